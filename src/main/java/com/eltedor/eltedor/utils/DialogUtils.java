/*
 * Builds the app's pop-up dialogs, each from its own layout resource, wires their buttons, and
 * returns the dialog unshown so the caller decides when to call show(). Results go back through
 * small callback interfaces. Most confirmations pass the strings "true" or "false", the wheel
 * pickers pass the chosen entry, and the share sheets pass the clicked View. One lazily created
 * instance is reached through getInstance, and apart from that reference the class keeps no state
 * between calls. The filter dialog reads and writes the saved filters in UserConfig as the user
 * edits. The agreement dialogs and the city picker fill in content from network responses that
 * arrive after the dialog is built.
 */
package com.eltedor.eltedor.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.pellalio.baselib.view.WheelRecyclerView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.AddressBean;
import com.eltedor.eltedor.model.ProtocolBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends DialogUtil for the setBottomLayout helper that the bottom-sheet style builders below
 * apply to their window. Every builder creates a fresh Dialog on each call, so no dialog is ever
 * shared between callers.
 */
public class DialogUtils extends DialogUtil {
    /**
     * Created lazily by getInstance and never reset, so one object serves the whole process.
     */
    private static DialogUtils instance;


    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private DialogUtils() {

    }

    /**
     * Double-checked creation. The unsynchronized test skips locking once the instance exists. The
     * second test inside the lock stops two threads that both saw null from each creating an
     * object.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Two-button confirmation: make_sure_rl reports "true" and cancel_rl reports "false", and each
     * then dismisses. A back-key dismissal, allowed because cancelable is true, reports nothing,
     * so callers must treat "no callback" as a third outcome.
     */
    public Dialog cacheDialog(Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_cache);
        // If getWindow() returns null, the dialog is returned bare with no listeners, because
        // every lookup that follows goes through the window. This guard must stay ahead of those
        // lookups. Most builders below repeat the same pattern.
        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.make_sure_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");


                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Shows the protocol text requested with id "0" inside a WebView. The request starts as soon
     * as the dialog is built, even before show() is called. Only onSuccess is overridden here, so
     * nothing in this method reacts to a failed request. The single login_btn reports "true", and
     * there is no negative button.
     */
    public Dialog agreementDialog(final Context context1, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context1, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_agreement);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        // Captured final so the asynchronous callback can fill it later. If the dialog is
        // dismissed before the response lands, the WebView is still loaded when it does.
        final WebView webView = dialog.findViewById(R.id.webview);

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showProtocolInfo("0"), new DataCallback<ProtocolBean>() {
            @Override
            public void onSuccess(ProtocolBean protocolBean) {
                // The settings are applied inside the callback, just before loading, so they are
                // in place when loadDataWithBaseURL runs. Built-in zoom is enabled while the
                // on-screen zoom buttons are hidden, which leaves pinch zoom as the only zoom
                // control.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBuiltInZoomControls(true);

                webView.getSettings().setDisplayZoomControls(false);
                webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().setBlockNetworkImage(false);

                // setMixedContentMode exists only from API 21 (Lollipop), so older devices skip
                // this call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }

                // The response carries the page as an HTML string rather than a URL. With a null
                // base URL, relative links inside it have no origin to resolve against. UTF-8 is
                // passed so non-ASCII text renders correctly.
                webView.loadDataWithBaseURL(null, protocolBean.getData(), "text/html", "UTF-8", null);

            }
        });

        dialog.getWindow().findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Same as agreementDialog except for the dialog_agreement1 layout and the protocol id in the
     * request. Any change to the WebView setup has to be made in both methods.
     */
    public Dialog agreementDialog1(final Context context1, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context1, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_agreement1);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        final WebView webView = dialog.findViewById(R.id.webview);


        // Requests protocol "1" instead of "0". The response handling below is line for line the
        // same as agreementDialog's.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showProtocolInfo("1"), new DataCallback<ProtocolBean>() {
            @Override
            public void onSuccess(ProtocolBean protocolBean) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBuiltInZoomControls(true);

                webView.getSettings().setDisplayZoomControls(false);
                webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().setBlockNetworkImage(false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }

                webView.loadDataWithBaseURL(null, protocolBean.getData(), "text/html", "UTF-8", null);

            }
        });

        dialog.getWindow().findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Confirmation where only make_sure_rl reaches the callback, with "true". cancel_rl just
     * dismisses, so on cancel the caller hears nothing, the same as a back-key dismissal.
     */
    public Dialog moneyDialog(Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_money);
        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.make_sure_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Reports "true" from ok_rl and "false" from cancel_rl, then dismisses. It is built exactly
     * like orderBusyDialog apart from the layout.
     */
    public Dialog orderDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_order);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Same two-outcome flow as orderDialog, over the dialog_order_busy layout and the same ok_rl
     * and cancel_rl ids.
     */
    public Dialog orderBusyDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_order_busy);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Only ok_rl reaches the callback. cancel_rl dismisses silently, as in moneyDialog, so the
     * caller sees either "true" or nothing.
     */
    public Dialog vipDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_vip);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * Collects a name, a bank and a card number, and passes them to WithDrawCallBack in the order
     * name, bank, number. That order differs from the order in which the fields are looked up.
     * Validation runs on ok_rl, and on any failure a toast is shown and the dialog stays open for
     * correction.
     */
    public Dialog withDrawDialog(final Context context, final WithDrawCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_withdraw);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        final EditText nameEt = dialog.getWindow().findViewById(R.id.name_et);
        final EditText numEt = dialog.getWindow().findViewById(R.id.num_et);
        final EditText bankEt = dialog.getWindow().findViewById(R.id.bank_et);
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The checks run in a fixed order and stop at the first failure: empty name, empty
                // bank, empty card number, then card-number length. The toasts ask in turn for the
                // name, the bank, the card number, and a correct card number.
                if (nameEt.getText().toString().isEmpty()) {
                    ToastUtil.getInstance().showShortToast("请输入姓名");
                    return;
                }
                if (bankEt.getText().toString().isEmpty()) {
                    ToastUtil.getInstance().showShortToast("请输入所属银行");
                    return;
                }
                if (numEt.getText().toString().isEmpty()) {
                    ToastUtil.getInstance().showShortToast("请输入银行卡号");
                    return;
                }
                // Accepts lengths from 16 to 19 inclusive. A 15- or 20-character entry fails and a
                // 16-character one passes. Only the length is checked, and the text is not
                // trimmed, so spaces count toward it.
                if (numEt.getText().toString().length() > 19 || numEt.getText().toString().length() < 16) {
                    ToastUtil.getInstance().showShortToast("请输入正确的银行卡号");
                    return;
                }

                // Reached only when all four checks pass. The strings are passed on exactly as
                // typed.
                callBack.onCallBack(nameEt.getText().toString(), bankEt.getText().toString(), numEt.getText().toString());

                dialog.dismiss();
            }
        });
        // Cancel dismisses without a callback, so the caller cannot tell it apart from a back-key
        // dismissal.
        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Standard confirmation over the dialog_black layout: ok_rl reports "true", cancel_rl reports
     * "false", and both dismiss.
     */
    public Dialog blackDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_black);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Same "true"/"false" confirmation as blackDialog, over the dialog_update layout.
     */
    public Dialog updateDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_update);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * "true"/"false" confirmation over the dialog_ops layout, wired exactly like updateDialog.
     */
    public Dialog opsDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_ops);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * "true"/"false" confirmation over the dialog_float layout. The callback carries only the
     * choice, so any follow-up action is left to the caller.
     */
    public Dialog floatPermissionDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_float);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Confirmation over dialog_delete_dynamic. ok_rl reports "true" and cancel_rl reports "false",
     * so the caller acts only on "true".
     */
    public Dialog deleteDynamicDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete_dynamic);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * Same confirmation flow over dialog_delete_group, with the same ok_rl and cancel_rl ids.
     */
    public Dialog deleteGroupDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete_group);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Same confirmation flow over dialog_drop_group.
     */
    public Dialog dropGroupDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_drop_group);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * "true"/"false" confirmation. Its layout is dialog_drop_msg, whatever the method name
     * suggests.
     */
    public Dialog msg20Dialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_drop_msg);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");
                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * Single-button notice. The content argument is shown in the cache_content TextView, and ok_rl
     * reports "true". No cancel button is wired, so a back-key dismissal is the only other way
     * out, and it reports nothing.
     */
    public Dialog videoFinishDialog(final Context context,String content, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_video_finish);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        // Looked up only after the window check, so content is not displayed when the window is
        // null.
        TextView tv = dialog.getWindow().findViewById(R.id.cache_content);

        tv.setText(content);

        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * One-button acknowledgement: ok_rl reports "true" and dismisses.
     */
    public Dialog successDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_success);

        if (dialog.getWindow() == null) {
            return dialog;
        }


        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Same one-button acknowledgement as successDialog, over the dialog_success_vip layout.
     */
    public Dialog vipSuccessDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_success_vip);

        if (dialog.getWindow() == null) {
            return dialog;
        }

        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Asks for a prepaid tip in et. On ok_rl, empty text is refused with a toast asking for the
     * tip, and the dialog stays open. Otherwise the text goes to the callback exactly as typed, so
     * any numeric parsing or range check belongs to the caller.
     */
    public Dialog orderDetailDialog(final Context context,int isVip, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_order_detail);

        if (dialog.getWindow() == null) {
            return dialog;
        }

        final EditText et = dialog.findViewById(R.id.et);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dialog.getWindow().findViewById(R.id.ok_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the empty case is rejected. A lone space or "0" is non-empty and passes
                // through.
                if (et.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入预付小费");
                } else {
                    callBack.onCallBack(et.getText().toString());

                    dialog.dismiss();
                }


            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * recharge_rl reports "true" and cancel_rl reports "false". The positive button here has its
     * own id instead of ok_rl.
     */
    public Dialog threeMinutesDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_three_minute);

        if (dialog.getWindow() == null) {
            return dialog;
        }


        dialog.getWindow().findViewById(R.id.recharge_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("true");

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("false");

                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * The value sent from ok_tv depends on the vip_tb toggle: "0" from the initial listener, "1"
     * after the toggle is switched on, and "0" again after it is switched off. cancel_tv dismisses
     * without a callback.
     */
    public Dialog deletePerson(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete_person);
        final ToggleButton vip_tb = dialog.findViewById(R.id.vip_tb);

        if (dialog.getWindow() == null) {
            return dialog;
        }
        // Default listener, which sends "0". It stays in place only until vip_tb changes state,
        // because setOnClickListener keeps just the latest listener.
        dialog.getWindow().findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("0");

                dialog.dismiss();
            }
        });

        // Instead of reading the toggle at tap time, each state change swaps in a new ok_tv
        // listener that sends the value for that state.
        vip_tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    dialog.getWindow().findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callBack.onCallBack("1");

                            dialog.dismiss();
                        }
                    });
                } else {
                    dialog.getWindow().findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callBack.onCallBack("0");

                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        dialog.getWindow().findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Filter sheet for sex, age range, distance and a VIP switch. Every edit is written to
     * UserConfig at once, so the saved preferences already hold the new choices while the sheet is
     * open. The values read at entry form a snapshot. close_select_iv writes the snapshot back,
     * undoing the edits. finish_btn keeps the edits and signals the caller. Any other dismissal,
     * such as the back key, leaves the edits saved.
     */
    public Dialog selectDialog(final Context context, final StringCallBackSelect callBack) {
        // Snapshot of the saved filters at opening time, captured final so the close handler can
        // restore them later.
        final int sex = UserConfig.getSpSexSelect();
        final int startAge = UserConfig.getSpStartSelect();
        final int endAge = UserConfig.getSpEndSelect();
        final int distance = UserConfig.getSpDistanceSelect();
        final int vip = UserConfig.getSpVipSelect();

        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select);
        // The inherited setBottomLayout is applied to the window here, as the other bottom-sheet
        // pickers do.
        setBottomLayout(dialog.getWindow());

        if (dialog.getWindow() == null) {
            return dialog;
        }
        dialog.getWindow().findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are fixed zeros, not the chosen filters. The caller can get the
                // choices only from UserConfig, where the listeners below have already stored
                // them.
                callBack.onCallBack(0, 0, 0, 0, 0);

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.close_select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores all five snapshot values, undoing every change made through the
                // listeners while the sheet was open.
                UserConfig.setSpDistanceSelect(distance);
                UserConfig.setSpStartSelect(startAge);
                UserConfig.setSpEndSelect(endAge);
                UserConfig.setSpSexSelect(sex);
                UserConfig.setSpVipSelect(vip);

                dialog.dismiss();
            }
        });
        final ConstraintLayout woman_cl = dialog.findViewById(R.id.woman_cl);
        final ConstraintLayout man_cl = dialog.findViewById(R.id.man_cl);
        final TextView all_tv = dialog.findViewById(R.id.all_tv);
        final TextView man_tv = dialog.findViewById(R.id.man_tv);
        final TextView woman_tv = dialog.findViewById(R.id.woman_tv);
        final ImageView man_iv = dialog.findViewById(R.id.man_iv);
        final ImageView woman_iv = dialog.findViewById(R.id.woman_iv);

        ToggleButton vip_tb = dialog.findViewById(R.id.vip_tb);

        // The toggle is set before its listener is attached, so restoring the saved state does not
        // write back to UserConfig. Any non-zero saved value shows as checked.
        if (UserConfig.getSpVipSelect() == 0) {
            vip_tb.setChecked(false);
        } else {
            vip_tb.setChecked(true);
        }
        vip_tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores 1 when the switch is on and 0 when it is off, so a reopened sheet maps
                // the value straight back through the check above.
                if (b) {
                    UserConfig.setSpVipSelect(1);
                } else {
                    UserConfig.setSpVipSelect(0);
                }

            }
        });

        // Sex codes: 0 highlights the woman option, 1 the man option, and 2 the all option. For
        // any other saved value the views keep their layout defaults. Each branch repeats the
        // styling of the matching click handler below, so the two must be changed together.
        if (UserConfig.getSpSexSelect() == 0) {
            all_tv.setBackgroundColor(Color.parseColor("#ffffff"));
            all_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            woman_tv.setTextColor(Color.parseColor("#ffffff"));
            man_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_select));
            man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_un));
            woman_cl.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
            man_cl.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (UserConfig.getSpSexSelect() == 1) {
            all_tv.setBackgroundColor(Color.parseColor("#ffffff"));
            all_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            man_tv.setTextColor(Color.parseColor("#ffffff"));
            woman_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_select));
            woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_un));
            man_cl.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
            woman_cl.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (UserConfig.getSpSexSelect() == 2) {
            // In the all case, all_tv gets the highlight drawable as its background and both
            // option containers go plain white.
            all_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
            all_tv.setTextColor(Color.parseColor("#ffffff"));
            man_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            woman_tv.setTextColor(Color.parseColor("#ff2a2e36"));
            man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_un));
            woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_un));
            man_cl.setBackgroundColor(Color.parseColor("#ffffff"));
            woman_cl.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Each handler repaints all three options, not just the clicked one, so exactly one
        // appears selected. It then stores the code: 2 for all, 1 for man, 0 for woman.
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
                all_tv.setTextColor(Color.parseColor("#ffffff"));
                man_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                woman_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_un));
                woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_un));
                man_cl.setBackgroundColor(Color.parseColor("#ffffff"));
                woman_cl.setBackgroundColor(Color.parseColor("#ffffff"));

                UserConfig.setSpSexSelect(2);
            }
        });
        man_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_tv.setBackgroundColor(Color.parseColor("#ffffff"));
                all_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                man_tv.setTextColor(Color.parseColor("#ffffff"));
                woman_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_select));
                woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_un));
                man_cl.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
                woman_cl.setBackgroundColor(Color.parseColor("#ffffff"));
                UserConfig.setSpSexSelect(1);
            }
        });
        woman_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all_tv.setBackgroundColor(Color.parseColor("#ffffff"));
                all_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                woman_tv.setTextColor(Color.parseColor("#ffffff"));
                man_tv.setTextColor(Color.parseColor("#ff2a2e36"));
                woman_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_woman_select));
                man_iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_man_un));
                woman_cl.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_blue17));
                man_cl.setBackgroundColor(Color.parseColor("#ffffff"));
                UserConfig.setSpSexSelect(0);
            }
        });


        // seek_bar uses two thumbs for the age range, while distance_seek_bar is read through
        // leftValue only, as a single value.
        RangeSeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        RangeSeekBar distance_seek_bar = dialog.findViewById(R.id.distance_seek_bar);
        final TextView age_tv = dialog.findViewById(R.id.age_tv);
        final TextView distance_tv = dialog.findViewById(R.id.distance_tv);

        // age range 18..50 mapped onto a 0..100 seek bar
        int startProgress = (UserConfig.getSpStartSelect() - 18) * 100 / 32;
        // The integer division truncates. A saved start of 20 gives 200/32 = 6. Mapping 6 back
        // below gives 6*32/100 + 18 = 19.92, which rounds to 20, so whole ages survive the round
        // trip. Ages 18 and 50 map to 0 and 100.
        int endProgress = (UserConfig.getSpEndSelect() - 18) * 100 / 32;
        // The range listener is attached only after this call, so positioning the thumbs here
        // cannot overwrite the saved ages, even if setValue notifies a listener.
        seekBar.setValue(startProgress, endProgress);
        // The label is computed from the progress values the same way onRangeChanged does, so it
        // matches what the listener would show for the same thumbs.
        int left = Math.round(startProgress * 32 / 100.0f + 18);
        int right = Math.round(endProgress * 32 / 100.0f + 18);
        LogUtil.e("tete", "left->" + left + "****" + "right->" + right);
        String plusStr = "";
        // 50 is the top of the range, so it is shown with a plus: a start of 26 and an end of 50
        // give "(26-50+)". When both ends are equal, the label collapses to one number, such as
        // "(30)".
        if (right == 50) {
            plusStr = "+";
        }
        if (left != right) {
            age_tv.setText("(" + left + "-" + right + plusStr + ")");
        }
        if (left == right) {
            age_tv.setText("(" + (right) + plusStr + ")");
        }
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // leftValue and rightValue are floats in 0..100. For example, 37.5 gives
                // 37.5*32/100 + 18 = 30. Each step of 100/32, about 3.1, in progress moves the age
                // by one year.
                int left = Math.round(leftValue * 32 / 100.0f + 18);
                int right = Math.round(rightValue * 32 / 100.0f + 18);
                LogUtil.e("tete", "left->" + left + "****" + "right->" + right);

                String plusStr = "";
                if (right == 50) {
                    plusStr = "+";
                }
                if (left != right) {
                    age_tv.setText("(" + left + "-" + right + plusStr + ")");
                }
                if (left == right) {
                    age_tv.setText("(" + (right) + plusStr + ")");
                }
                // The rounded ages are saved, not the raw progress, so reopening maps them back
                // through the integer formula above.
                UserConfig.setSpStartSelect(left);
                UserConfig.setSpEndSelect(right);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {


            }
        });

        // distance in metres, up to 200 km, mapped onto a 0..100 seek bar
        int distanceProgress = UserConfig.getSpDistanceSelect() * 100 / 200000;

        // The saved distance is in metres: 50000 gives 50000*100/200000 = 25. For the largest
        // value the listener stores, 200000, the intermediate product is 20,000,000, which fits in
        // an int.
        distance_seek_bar.setValue(distanceProgress);

        float currentDistance = UserConfig.getSpDistanceSelect();


        // The labels mirror the listener's snapping. Up to 700 m reads as 500 m, and up to 1000 m
        // as 1 km. Above that the label shows the nearest whole kilometre, so 1400 shows 1 km and
        // 1600 shows 2 km.
        if (currentDistance <= 1000) {
            if (currentDistance <= 700) {
                distance_tv.setText("（500m以内）");
            } else {
                distance_tv.setText("（1km以内）");
            }
        } else {
            distance_tv.setText("（" + Math.round(currentDistance / 1000) + "km以内）");
        }

        distance_seek_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Progress in 0..100 becomes 0..200000 m. For example, 0.3 gives 600 m, which is
                // stored as 500, and 25 gives 50000 m, which is stored as 50000. Values are
                // snapped before saving, so this listener stores only 500, 1000 or a whole number
                // of kilometres.
                float distance = leftValue * 200000 / 100.0f;


                if (distance <= 1000) {
                    if (distance <= 700) {
                        distance_tv.setText("（500m以内）");
                        UserConfig.setSpDistanceSelect(500);
                    } else {
                        distance_tv.setText("（1km以内）");
                        UserConfig.setSpDistanceSelect(1000);
                    }
                } else {
                    distance_tv.setText("（" + Math.round(distance / 1000) + "km以内）");
                    // Math.round on a float returns an int, so the kilometre count times 1000
                    // stays an int. For example, 12345.6 m rounds to 12 km and is saved as 12000.
                    UserConfig.setSpDistanceSelect(Math.round(distance / 1000) * 1000);
                }

                LogUtil.e("tete", distance + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        return dialog;
    }

    /**
     * ok_tv passes the phone_num_et text without any check, even when it is empty. cancel_tv
     * dismisses without a callback.
     */
    public Dialog signUpDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sign_up);

        if (dialog.getWindow() == null) {
            return dialog;
        }

        final EditText et = dialog.findViewById(R.id.phone_num_et);


        dialog.getWindow().findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack(et.getText().toString());

                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Chooser that returns "1" for video_cl and "2" for picture_cl. Unlike most builders here, it
     * calls only setCanceledOnTouchOutside(true), so an outside tap dismisses the dialog with no
     * callback.
     */
    public Dialog cameraDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_camera);

        if (dialog.getWindow() == null) {
            return dialog;
        }


        dialog.getWindow().findViewById(R.id.video_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callBack.onCallBack("1");


                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.picture_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("2");

                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Identical to cameraDialog except for the dialog_picture layout. The view ids and the "1"/"2"
     * codes are the same, so callers can share one handler.
     */
    public Dialog pictureDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_picture);

        if (dialog.getWindow() == null) {
            return dialog;
        }


        dialog.getWindow().findViewById(R.id.video_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callBack.onCallBack("1");


                dialog.dismiss();
            }
        });

        dialog.getWindow().findViewById(R.id.picture_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onCallBack("2");

                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Three-wheel date picker (year, month, day) that reports the selection as year-MM-dd text,
     * zero-padding single-digit months and days. The day wheel is rebuilt when the year or month
     * changes, so its length matches that month. The blank area and cancel both dismiss without a
     * callback.
     */
    public Dialog dateDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_date);
        setBottomLayout(dialog.getWindow());

        final WheelRecyclerView wheelRecyclerView1 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel1);
        final WheelRecyclerView wheelRecyclerView2 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel2);
        final WheelRecyclerView wheelRecyclerView3 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel3);

        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Padding depends only on the text length. Month "3" and day "5" produce "-03" and
                // "-05", so the result reads year + "-03-05". Two-digit entries keep a plain dash.
                String month = wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected());
                String day = wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected());

                String str1 = (month.length() == 1) ? "-0" : "-";
                String str2 = (day.length() == 1) ? "-0" : "-";

                // The year, month and day are read from the wheels again by index instead of
                // reusing month and day above. Both reads yield the same strings.
                callBack.onCallBack(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected())
                        + str1 + wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected())
                        + str2 + wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected()));
                dialog.dismiss();
            }
        });


        int comYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12. The month wheel index is then
        // comMonth-1, and the day wheel index is comDay-1.
        int comMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        int comDay = Calendar.getInstance().get(Calendar.DATE);
        LogUtil.d("tete", comYear + " " + comMonth + " " + comDay);

        wheelRecyclerView1.setData(CommonUtil.getDateYear());
        // Starts on the last entry of the year list.
        wheelRecyclerView1.setSelect(wheelRecyclerView1.getmDatas().size() - 1);

        wheelRecyclerView2.setData(CommonUtil.getDateMonth());
        wheelRecyclerView2.setSelect(comMonth-1);

        // The day list is built for the current year and month, so index comDay-1 falls inside it.
        wheelRecyclerView3.setData(CommonUtil.getDateDay(comYear, comMonth));
        wheelRecyclerView3.setSelect(comDay-1);

        wheelRecyclerView1.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, String data) {
                // Year and month are parsed from the wheel text with Integer.valueOf, so those
                // wheels must hold plain numbers. The day list is replaced only when its length
                // changes, so moving between two 31-day months keeps the current list and
                // selection.
                int year=Integer.valueOf(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()));
                int month=Integer.valueOf(wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected()));
                List<String> list = CommonUtil.getDateDay(year,month);
                if (wheelRecyclerView3.getmDatas().size() != list.size()) {
                    wheelRecyclerView3.setData(list);

                }
            }
        });

        wheelRecyclerView2.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, String data) {
                int year=Integer.valueOf(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()));
                int month=Integer.valueOf(wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected()));
                List<String> list = CommonUtil.getDateDay(year,month);
                if (wheelRecyclerView3.getmDatas().size() != list.size()) {
                    wheelRecyclerView3.setData(list);

                }

            }
        });



        return dialog;
    }

    /**
     * Date-and-time picker with a fourth wheel for the time. Confirm checks that the chosen moment
     * is not in the past. Only a confirmed dismissal reports a result, and it does so from the
     * dismiss listener rather than from the confirm handler.
     */
    public Dialog partyDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_party_date);
        setBottomLayout(dialog.getWindow());

        final WheelRecyclerView wheelRecyclerView1 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel1);
        final WheelRecyclerView wheelRecyclerView2 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel2);
        final WheelRecyclerView wheelRecyclerView3 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel3);
        final WheelRecyclerView wheelRecyclerView4 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel4);
        // A one-element array, so the anonymous listeners can change the flag. Confirm sets it and
        // the dismiss listener reads it. This lets cancel, the blank area and the back key dismiss
        // without calling back.
        final boolean[] confirmed = {false};

        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String month = wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected());
                String day = wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected());

                String str1 = (month.length() == 1) ? "-0" : "-";
                String str2 = (day.length() == 1) ? "-0" : "-";
                // Builds the same year-MM-dd text, adds a space and the time entry, and parses it
                // with the "yy-MM-dd HH:mm" pattern through DateUtil.
                long selectTime = DateUtil.getStringToDate(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected())
                        + str1 + wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected())
                        + str2 + wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected()) + " " + wheelRecyclerView4.getmDatas().get(wheelRecyclerView4.getSelected()), "yy-MM-dd HH:mm");

                // Compared with System.currentTimeMillis()/1000, the current time in whole
                // seconds, so the check holds only if getStringToDate returns seconds as well. A
                // choice that is too early shows a toast saying the time cannot be before now, and
                // the dialog stays open.
                if (selectTime < (System.currentTimeMillis() / 1000)) {
                    ToastUtil.getInstance().showShortToast("选择的时间不能小于当前时间");
                    return;
                }
                // Set before dismiss, so the dismiss listener finds the flag already set when it
                // runs.
                confirmed[0] = true;
                dialog.dismiss();

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal that did not pass through a successful confirm returns here
                // without calling back.
                if (!confirmed[0]) {
                    return;
                }
                String month = wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected());
                String day = wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected());

                String str1 = (month.length() == 1) ? "-0" : "-";
                String str2 = (day.length() == 1) ? "-0" : "-";

                // The result text is year + "-MM" + "-dd" + " " + the time entry, for example year
                // + "-03-05 " followed by the selected time string. The wheels are read again here
                // because the listener gets no values from the confirm handler.
                callBack.onCallBack(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected())
                        + str1 + wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected())
                        + str2 + wheelRecyclerView3.getmDatas().get(wheelRecyclerView3.getSelected())
                        + " " + wheelRecyclerView4.getmDatas().get(wheelRecyclerView4.getSelected()));
            }
        });

        int comYear = Calendar.getInstance().get(Calendar.YEAR);
        int comMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        int comDay = Calendar.getInstance().get(Calendar.DATE);
        LogUtil.d("tete", comYear + " " + comMonth + " " + comDay);

        wheelRecyclerView1.setData(CommonUtil.getDateYear1());
        // Starts on the first entry of getDateYear1's list, whereas dateDialog starts on the last
        // entry of getDateYear's list.
        wheelRecyclerView1.setSelect(0);

        wheelRecyclerView2.setData(CommonUtil.getDateMonth());
        wheelRecyclerView2.setSelect(comMonth-1);

        wheelRecyclerView3.setData(CommonUtil.getDateDay(comYear, comMonth));
        wheelRecyclerView3.setSelect(comDay-1);

        wheelRecyclerView4.setData(CommonUtil.getTime());
        wheelRecyclerView4.setSelect(0);


        wheelRecyclerView1.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, String data) {
                int year=Integer.valueOf(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()));
                int month=Integer.valueOf(wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected()));
                List<String> list = CommonUtil.getDateDay(year,month);
                if (wheelRecyclerView3.getmDatas().size() != list.size()) {
                    wheelRecyclerView3.setData(list);

                }
            }
        });

        wheelRecyclerView2.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, String data) {
                int year=Integer.valueOf(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()));
                int month=Integer.valueOf(wheelRecyclerView2.getmDatas().get(wheelRecyclerView2.getSelected()));
                List<String> list = CommonUtil.getDateDay(year,month);
                if (wheelRecyclerView3.getmDatas().size() != list.size()) {
                    wheelRecyclerView3.setData(list);

                }

            }
        });

        // When the day changes, the time list is rebuilt only if getTime() now returns a different
        // number of entries.
        wheelRecyclerView3.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int position, String data) {
                List<String> list = CommonUtil.getTime();
                if (wheelRecyclerView4.getmDatas().size() != list.size()) {
                    wheelRecyclerView4.setData(list);

                }


            }
        });

        return dialog;
    }

    /**
     * Single-wheel picker over the caller's list. Confirm passes both the selected text and its
     * index to StringCallBack1. The blank area and cancel dismiss without a callback.
     */
    public Dialog sexDialog(final Context context, List<String> list, final StringCallBack1 callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sex);
        setBottomLayout(dialog.getWindow());

        final WheelRecyclerView wheelRecyclerView1 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel1);
        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // getSelected is read twice, once to index the data and once as the reported
                // position. Both reads give the same index.
                callBack.onCallBack(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()), wheelRecyclerView1.getSelected());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });


        // The data is set after the listeners are wired, and the selection starts at index 0. The
        // caller's list needs at least one entry for confirm to have something to read.
        wheelRecyclerView1.setData(list);

        wheelRecyclerView1.setSelect(0);


        return dialog;
    }

    /**
     * Same wheel sheet as sexDialog, reusing the dialog_sex layout, but it reports only the
     * selected text, through StringCallBack.
     */
    public Dialog baseDialog(final Context context, List<String> list, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sex);
        setBottomLayout(dialog.getWindow());

        final WheelRecyclerView wheelRecyclerView1 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel1);
        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                callBack.onCallBack(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()));
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });


        wheelRecyclerView1.setData(list);

        wheelRecyclerView1.setSelect(0);


        return dialog;
    }

    /**
     * tv_ok calls back with an empty string, so only the fact that the call happened carries
     * meaning. tv_cancel dismisses silently.
     */
    public Dialog canNotDialog(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setContentView(R.layout.dialog_not);
        dialog.setCancelable(true);
        if (dialog.getWindow() == null) {
            return dialog;
        }

        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onCallBack("");
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Same structure as canNotDialog over the dialog_out_login layout: an empty-string callback on
     * tv_ok and a silent dismissal on tv_cancel.
     */
    public Dialog outLogin(final Context context, final StringCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setContentView(R.layout.dialog_out_login);
        dialog.setCancelable(true);
        if (dialog.getWindow() == null) {
            return dialog;
        }

        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onCallBack("");
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


        return dialog;
    }


    /**
     * Bottom chooser whose two rows report their own label text plus a fixed position: 0 for take
     * and 1 for photo. Callers can branch on the number whatever the label wording. The exit row
     * dismisses without a callback.
     */
    public Dialog selectImgType(final Context context, final TypeCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_img_select);
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so the
        // dialog spans the full width and its height fits the content.
        dialog.getWindow().setLayout(-1, -2);

        final TextView take = dialog.findViewById(R.id.take);
        final TextView photo = dialog.findViewById(R.id.photo);
        final LinearLayout exit = dialog.findViewById(R.id.exit);

        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getText() returns a CharSequence, and concatenating "" turns it into the String
                // the callback expects.
                callBack.onCallBack(take.getText() + "", 0);
                dialog.dismiss();
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onCallBack(photo.getText() + "", 1);
                dialog.dismiss();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible
        // around the rows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return dialog;
    }

    /**
     * Wheel picker over a fixed list of relationship statuses. Confirm passes the chosen label and
     * its index, so callers can store the index and map it back through the same order.
     */
    public Dialog emotionTypeDialog(final Context context, final StringCallBack1 callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sex);
        setBottomLayout(dialog.getWindow());
        final WheelRecyclerView wheelRecyclerView1 = (WheelRecyclerView) dialog.findViewById(R.id.dialog_date_wheel1);

        // The order defines the indices: 0 undisclosed, 1 single, 2 divorced, 3 married, 4
        // same-sex. Reordering the list changes what every stored index means.
        List<String> list = new ArrayList<>();

        list.add("保密");
        list.add("单身");
        list.add("离异");
        list.add("已婚");
        list.add("同性");

        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                callBack.onCallBack(wheelRecyclerView1.getmDatas().get(wheelRecyclerView1.getSelected()), wheelRecyclerView1.getSelected());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });


        wheelRecyclerView1.setData(list);

        wheelRecyclerView1.setSelect(0);


        return dialog;
    }

    /**
     * Two-level province and city picker. Provinces come from the data argument. Cities are
     * fetched from the server for the chosen province, once for the initial selection and again
     * whenever the province wheel moves. Confirm passes the province name, the city name and both
     * ids.
     */
    public Dialog cityDialog1(final Context context, final AddressBean data, final StringCallBack2 callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_city);
        setBottomLayout(dialog.getWindow());

        final WheelRecyclerView provinceRecycler = dialog.findViewById(R.id.dialog_province);
        final WheelRecyclerView cityRecycler = dialog.findViewById(R.id.dialog_city);

        // Province names are added in data.getData() order, so a wheel index is also an index into
        // data.getData(). Confirm relies on this to look up the province id.
        List<String> list = new ArrayList<>();
        for (AddressBean.DataBean bean : data.getData()) {
            list.add(bean.getRegion_name());
        }
        // city holds the names for the wheel, and cityDataList holds the matching beans. Both are
        // filled together from each response, so a name's index also finds its bean and id.
        final List city = new ArrayList<>();
        final List<AddressBean.DataBean> cityDataList = new ArrayList<>();


        dialog.findViewById(R.id.dialog_blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String provinceStr = provinceRecycler.getmDatas().get(provinceRecycler.getSelected());
                // Ignores the tap, leaving the dialog open, when the city list is empty or shorter
                // than the selection. That happens right after a province change has cleared the
                // lists and before the new response arrives.
                if (cityRecycler.getSelected() >= cityDataList.size()) {
                    return;
                }
                String cityStr = cityRecycler.getmDatas().get(cityRecycler.getSelected());
                int provinceId = data.getData().get(provinceRecycler.getSelected()).getId();
                int cityId = cityDataList.get(cityRecycler.getSelected()).getId();

                callBack.onCallBack(provinceStr, cityStr, provinceId, cityId);

                dialog.dismiss();
            }
        });


        provinceRecycler.setOnSelectListener(new WheelRecyclerView.OnSelectListener() {
            @Override
            public void onSelect(int id, String data) {
                // Both lists are cleared before the request, so confirm is ignored until the new
                // cities arrive.
                cityDataList.clear();
                city.clear();
                // The request argument comes from the wheel position: position 0 asks for 2, and
                // position 5 asks for 7. This matches the initial request below for the first
                // province. Inside onSuccess, data is the response and shadows the method's data
                // argument.
                RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showCityList(id + 2), new DataCallback<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean data) {


                        for (AddressBean.DataBean bean : data.getData()) {
                            city.add(bean.getRegion_name());
                            cityDataList.add(bean);
                        }

                        cityRecycler.setData(city);
                        cityRecycler.setSelect(0);
                    }
                });
            }
        });


        // The provinces appear at once. The city wheel fills only after the request below
        // succeeds.
        provinceRecycler.setData(list);

        provinceRecycler.setSelect(0);


        // Initial city list for the first province. The argument 2 is what position 0 produces in
        // the select listener above (0 + 2).
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showCityList(2), new DataCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {

                cityDataList.clear();
                city.clear();

                for (AddressBean.DataBean bean : data.getData()) {
                    city.add(bean.getRegion_name());
                    cityDataList.add(bean);
                }

                cityRecycler.setData(city);
                cityRecycler.setSelect(0);
            }
        });


        return dialog;
    }

    /**
     * Bottom share sheet that also offers delete or report. Every clickable view, including the
     * view_bg backdrop, uses one listener that hands the clicked View to the caller and then
     * dismisses, so the caller tells the actions apart by view id. type 0 hides delete, type 1
     * hides report, and any other value shows both.
     */
    public Dialog shareReportDelete(Context context, int type, final ViewCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);

        // Created before setContentView but attached only afterwards, because the views must exist
        // before they can receive it.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onViewCallBack(v);
                dialog.dismiss();
            }
        };

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share_report);

        setBottomLayout(dialog.getWindow());


        if (type == 0) {
            // The hidden views still get the listener below, but a GONE view cannot be tapped, so
            // those actions never reach the callback.
            dialog.findViewById(R.id.iv_delete).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_delete).setVisibility(View.GONE);

        } else if (type == 1) {
            dialog.findViewById(R.id.ic_report).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_report).setVisibility(View.GONE);

        }
        //删除
        dialog.findViewById(R.id.iv_delete).setOnClickListener(listener);
        dialog.findViewById(R.id.tv_delete).setOnClickListener(listener);
        //举报
        dialog.findViewById(R.id.ic_report).setOnClickListener(listener);
        dialog.findViewById(R.id.tv_report).setOnClickListener(listener);

        //微博分享
        dialog.findViewById(R.id.report_wb_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_wb_iv).setOnClickListener(listener);

        //QQ空间分享
        dialog.findViewById(R.id.report_kongjian_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_kongjian_iv).setOnClickListener(listener);

        //QQ分享
        dialog.findViewById(R.id.report_qq_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_qq_iv).setOnClickListener(listener);

        //朋友圈
        dialog.findViewById(R.id.report_pyq_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_pyq_iv).setOnClickListener(listener);

        //微信分享
        dialog.findViewById(R.id.report_wx_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_wx_iv).setOnClickListener(listener);

        //轮廓
        dialog.findViewById(R.id.view_bg).setOnClickListener(listener);

        return dialog;
    }

    /**
     * Share-only version of shareReportDelete over dialog_share_base. It uses the same kind of
     * shared listener and the same view ids for the share targets and the backdrop.
     */
    public Dialog shareReportBase(Context context, final ViewCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.PopDialog);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onViewCallBack(v);
                dialog.dismiss();
            }
        };

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share_base);

        setBottomLayout(dialog.getWindow());
        //微博分享
        dialog.findViewById(R.id.report_wb_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_wb_iv).setOnClickListener(listener);

        //QQ空间分享
        dialog.findViewById(R.id.report_kongjian_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_kongjian_iv).setOnClickListener(listener);

        //QQ分享
        dialog.findViewById(R.id.report_qq_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_qq_iv).setOnClickListener(listener);

        //朋友圈
        dialog.findViewById(R.id.report_pyq_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_pyq_iv).setOnClickListener(listener);

        //微信分享
        dialog.findViewById(R.id.report_wx_tv).setOnClickListener(listener);
        dialog.findViewById(R.id.report_wx_iv).setOnClickListener(listener);

        //轮廓
        dialog.findViewById(R.id.view_bg).setOnClickListener(listener);

        return dialog;
    }

    //点击事件接口回调
    public interface ViewCallBack {

        /**
         * Receives the clicked view, so the caller compares v.getId() with the layout ids to
         * choose the action. A tap on the backdrop arrives here too, the same way as a share
         * target.
         */
        void onViewCallBack(View v);
    }

    /**
     * Carries the tapped row's label and its fixed position, as sent by selectImgType.
     */
    public interface TypeCallBack {
        void onCallBack(String type, int position);
    }


}
