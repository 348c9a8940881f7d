/*
 * Base activity that gives each screen the same slide transitions and keyboard hiding on
 * navigation. It also offers reflective view injection, loading and upload dialogs built on first
 * use, and package lookups for the version code and signing-certificate fingerprint. Subclasses
 * call loadView after their layout is set, so fields marked with the nested id annotation are
 * filled from findViewById. The loading and upload dialogs are kept per instance: the show methods
 * create them on first use and reuse them after that, and dismissLoading closes both.
 */
package com.eltedor.eltedor.ui.match;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pellalio.baselib.util.DialogUtil;
import com.eltedor.eltedor.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public abstract class LiveBaseActivity extends FragmentActivity implements View.OnClickListener {


    /**
     * Set to this in onCreate, so it is null until then.
     */
    protected Context context;
    private Dialog loadingDialog;
    private Dialog uploadDialog;
    private TextView uploadingTv;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that overridePendingTransition applies to the closing
        // transition; push_left animations are used on exit and push_right on entry.
        hideInputKeyboard();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        hideInputKeyboard();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        hideInputKeyboard();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * Walks from the runtime class up through each superclass and stops before LiveBaseActivity,
     * so its own fields are never scanned. Call it after the layout is set, or findViewById yields
     * null for every field. A failing set, such as a field whose type does not match the found
     * view, is logged. It then skips the remaining fields of that class only; superclasses are
     * still processed.
     */
    public void loadView() {
        Class clazz = getClass();
        while (clazz != LiveBaseActivity.class) {
            Field[] fid = clazz.getDeclaredFields();
            //This is a speed consuming operation
            try {
                for (Field f : fid) {
                    if (f.isAnnotationPresent(id.class)) {
                        f.setAccessible(true);
                        int id = f.getAnnotation(id.class).value();
                        f.set(this, findViewById(id));
                    }
                }
            } catch (Exception e) {
                Log.e(LiveBaseActivity.class.getName(), e.toString());
            }
            clazz = clazz.getSuperclass();
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * The cast is unchecked, so a wrong type shows up as a ClassCastException where the result is
     * assigned, not here.
     */
    public <T extends View> T f(int id) {
        return (T) findViewById(id);
    }

    public <T extends View> T f(int id, View convertView) {
        return (T) convertView.findViewById(id);
    }


    /**
     * 隐藏软键盘
     */
    public void hideInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    // 点击空白隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the touch is treated as a tap outside the input, and the hide
        // result is returned instead of passing the event on.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 显示软键盘
     */
    public void showInputKeyboard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Both helpers ignore null and skip the call when the dialog is already in the target state.
     */
    public void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Created once and cached in loadingDialog, so later calls show the same dialog again.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = DialogUtil.loadingDialog(this);
            loadingDialog.show();
        }
    }

    /**
     * Also closes the upload dialog, so this one call clears what either show method opened.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    public void showUploading() {
        if (uploadDialog != null) {
            uploadDialog.show();
        } else {
            uploadDialog = DialogUtil.uploadDialog(this);
            uploadDialog.show();
        }
    }

    public void updateUploading(int cur, int total) {
        if (uploadDialog == null) {
            uploadDialog = DialogUtil.uploadDialog(this);
            uploadDialog.show();
        } else if (!uploadDialog.isShowing()) {
            uploadDialog.show();
        }

        // The text view is looked up once from the cached dialog and kept.
        if (uploadingTv == null) {
            uploadingTv = uploadDialog.findViewById(R.id.uploading_tv);
        }
        uploadingTv.setText(cur + "/" + total);
    }

    public int getVersionCode() {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }



    /**
     * Hashes the first signing certificate with SHA-1 and writes each byte as two uppercase hex
     * digits followed by a colon, then drops the last colon. For example, byte 0x0A gives "A",
     * which is padded to "0A"; a 20-byte digest yields 20 pairs and 59 characters. Returns null
     * when the package or algorithm lookup fails.
     */
    public String getSHA1(Context context) {
        String sh = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns negative bytes into 0 to 255, so toHexString gives at
                // most two digits.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            sh = result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sh;
    }

    /**
     * Runtime retention is required for isAnnotationPresent in loadView to see it.
     */
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    protected @interface id {

        int value();

    }



}
