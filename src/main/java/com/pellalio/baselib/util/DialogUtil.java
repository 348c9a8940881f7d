/*
 * Builds the app's reusable dialogs from layout resources: two static factories for loading
 * spinners, instance methods for confirm and alert dialogs and an animated share sheet, and a
 * helper that stretches a window across the screen. Each factory creates a new Dialog, wires its
 * buttons or show and dismiss listeners, and returns it unshown, so the caller decides when to
 * call show(). The share sheet staggers its children with Handler-posted delays and uses the
 * nested easing evaluator, which gives each slide a small overshoot. The nested interfaces are
 * callback types for callers; only CallBack is used here.
 */
package com.pellalio.baselib.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellalio.baselib.R;
import com.pellalio.baselib.view.AVLoadingIndicatorView;

public class DialogUtil {


    //展示弹窗的动画
    private class KickBackAnimator implements TypeEvaluator<Float> {
        /**
         * Sets how far the curve overshoots its end value; a larger value overshoots further
         * before settling.
         */
        private final float s = 1.70158f;

        /**
         * Must be set to a nonzero value before the animator runs, because calculate divides by it
         * and 0 gives NaN. evaluate multiplies by it and calculate divides by it again, so it
         * cancels out: any nonzero value gives the same curve, driven only by fraction.
         */
        float mDuration = 0f;

        void setDuration(float d) {
            mDuration = d;
        }

        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
            // Turns the animator's fraction into elapsed time and passes the total change (end
            // minus start) as c.
            return calculate(mDuration * fraction, startValue, endValue - startValue, mDuration);
        }

        Float calculate(float t, float b, float c, float d) {
            // Maps t onto the range -1 to 0: fraction 0 gives -1 and fraction 1 gives 0.
            t = t / d - 1;
            // At fraction 0 this returns b and at fraction 1 it returns b + c. At fraction 0.8, t
            // = -0.2 and the factor is about 1.046, so the value passes the end by about 4.6% of c
            // before it settles back.
            return c * (t * t * ((s + 1) * t + s) + 1) + b;
        }
    }

    /**
     * Dialog is cancelable by default, so back can close this spinner.
     */
    public static Dialog loadingDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_loading);
        final AVLoadingIndicatorView av_loading = (AVLoadingIndicatorView) dialog.findViewById(R.id.av_loading);
        // The indicator is started only when the dialog appears and stopped on dismiss, so its
        // animation follows the dialog's visibility.
        dialog.setOnShowListener(dialog1 -> av_loading.smoothToShow());
        dialog.setOnDismissListener(dialog1 -> av_loading.smoothToHide());
        return dialog;
    }

    public static Dialog uploadDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // Back cannot close this dialog, so the caller must call dismiss() itself when the upload
        // finishes.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_uploading);
        final AVLoadingIndicatorView av_loading = (AVLoadingIndicatorView) dialog.findViewById(R.id.av_loading);
        dialog.setOnShowListener(dialog1 -> av_loading.smoothToShow());
        dialog.setOnDismissListener(dialog1 -> av_loading.smoothToHide());
        return dialog;
    }


    //带取消按钮的弹窗
    public Dialog getConfirmDialog(Context context, String title, String msg, CallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_confirm);
        // The callback runs before the dismiss. A null callBack makes this click throw
        // NullPointerException.
        dialog.findViewById(R.id.bt_confirm).setOnClickListener(v-> {
                callBack.onCallBack();
                dialog.dismiss();
        });
        // Cancel, back and an outside touch only close the dialog; the callback is not called.
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(v->dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        return dialog;
    }

    //展示警告信息，不带取消按钮
    public Dialog getDialog(Context context, String title, String msg, String confirm, CallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirm);
        // With cancel hidden and the dialog not cancelable, the confirm button is the only way for
        // the user to close it.
        dialog.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(v->dialog.dismiss());
        Button bt_confirm = (Button) dialog.findViewById(R.id.bt_confirm);
        bt_confirm.setText(confirm);
        bt_confirm.setOnClickListener(v-> {
                callBack.onCallBack();
                dialog.dismiss();
        });
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        return dialog;
    }

    //微信分享弹窗
    public Dialog liveShareDialog(Context context, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setCancelable(true);
        // Inflating with a null parent means the root's own layout_ attributes are not applied.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog.setContentView(relativeLayout);
        RelativeLayout share_relative = (RelativeLayout) relativeLayout.findViewById(R.id.share_relative);
        // A tap on the container collapses its children in reverse order and then dismisses the
        // dialog.
        share_relative.setOnClickListener(v -> {
            //子控件依次收起，之后关闭弹窗
            for (int i = 0; i < share_relative.getChildCount(); i++) {
                View child = share_relative.getChildAt(i);
                // Delay is (count - i - 1) * 50 + 400 ms. With 3 children, child 2 starts at 400,
                // child 1 at 450 and child 0 at 500, so the last child goes first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        // Slides the child from rest down by the container's height, which is read
                        // when the runnable runs, after layout.
                        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, share_relative.getHeight());
                        valueAnimator.setDuration(400);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setDuration(400);
                        valueAnimator.setEvaluator(kickBackAnimator);
                        valueAnimator.start();
                        valueAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Keeps the child hidden once it has slid away.
                                child.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    }
                }, ((share_relative.getChildCount() - i - 1) * 50 + 400));
                // Dismissal is timed from share_wechat's index. At index 0 of 3 children it is
                // posted at (3 - 0) * 50 + 500 = 650 ms after the tap.
                if (child.getId() == R.id.share_wechat) {
                    new Handler().postDelayed(() -> dialog.dismiss(), ((share_relative.getChildCount() - i) * 50 + 500));
                }
            }
        });
        dialog.setOnShowListener(dialog1 -> {
            // Each child is hidden first and then slides up from the container's height to 0 at
            // 400 + 50 * i ms (400, 450, 500 for 3 children), so the first child goes first, the
            // reverse of the collapse.
            for (int i = 0; i < share_relative.getChildCount(); i++) {
                View child = share_relative.getChildAt(i);
                child.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(child, "translationY", share_relative.getHeight(), 0);
                        valueAnimator.setDuration(400);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setDuration(400);
                        valueAnimator.setEvaluator(kickBackAnimator);
                        valueAnimator.start();
                    }
                }, (400 + 50 * i));
            }
        });
        // Taps on the two share targets go straight to the caller's listener, which receives the
        // tapped view and can branch on its id. This method does not dismiss the dialog on those
        // taps.
        dialog.findViewById(R.id.share_wechat).setOnClickListener(listener);
        dialog.findViewById(R.id.share_weixin_friends).setOnClickListener(listener);
        return dialog;
    }

    /**
     * 设置弹窗的布局宽度
     */
    public void setBottomLayout(Window window) {
        // A null window is ignored; callers pass a dialog's getWindow().
        if (null != window) {
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the content reach the screen edges. The window then
            // fills both dimensions and is anchored to the bottom.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public interface StringCallBack2 {
        void onCallBack(String data1, String data2,int position ,int i);
    }

    public interface StringCallBack1 {
        void onCallBack(String data1,int i);
    }
    public interface StringCallBack {
        void onCallBack(String data);
    }

    public interface WithDrawCallBack {
        void onCallBack(String data, String accountId, String pwd);
    }
    public interface StringCallBackSelect {
        void onCallBack(int max,int now,int top, int nowDate, int TopDate);
    }

    public interface IntCallBack {
        void onCallBack(int data);
    }

    /**
     * The only callback type the dialogs here use. It is called with no arguments when confirm is
     * tapped.
     */
    public interface CallBack {
        void onCallBack();
    }

}
