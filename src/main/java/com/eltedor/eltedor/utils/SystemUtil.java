/*
 * Hides the soft keyboard for the window that holds the given view; a null view or a missing input
 * method service does nothing.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关工具
 */
public class SystemUtil {

    /**
     * 收起软键盘；view 为当前获得焦点的 View（可为空）
     */
    public static void closeKeyBoard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the hide is not
            // restricted.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
