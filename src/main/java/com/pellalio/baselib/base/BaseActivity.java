/*
 * Abstract activity base that gives subclasses reflection-based view binding, a reusable loading
 * dialog, soft keyboard control, the app's version code and warm toasts. A subclass sets its
 * layout, then calls loadView to fill every field marked with the nested id annotation.
 */
package com.pellalio.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.ToastUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * 基础 Activity：注解注入控件、加载框、软键盘与提示
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; it is null before that runs.
     */
    protected Context context;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * 为子类中带 @id 注解的字段查找控件，须在设置布局后调用
     */
    public void loadView() {
        Class clazz = getClass();
        // Walks from the runtime class up to, but not including, BaseActivity, so annotated fields
        // declared in intermediate subclasses are bound too.
        while (clazz != BaseActivity.class) {
            for (Field f : clazz.getDeclaredFields()) {
                if (f.isAnnotationPresent(id.class)) {
                    try {
                        f.setAccessible(true);
                        // findViewById returns null for an id that is not in the layout, so the
                        // field becomes null. A type mismatch throws, is logged, and leaves that
                        // field unset while the loop moves on.
                        f.set(this, findViewById(f.getAnnotation(id.class).value()));
                    } catch (Exception e) {
                        Log.e(BaseActivity.class.getName(), e.toString());
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so with nothing focused the keyboard is
        // left alone.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public void showInputKeyboard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void showLoading() {
        // The dialog is created on first use and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.loadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void showWarmToast(String msg) {
        ToastUtil.getInstance().showWarmToast(msg);
    }

    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    protected @interface id {
        int value();
    }
}
