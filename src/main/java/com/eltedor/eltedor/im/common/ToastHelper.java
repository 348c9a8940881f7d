/*
 * Shows short toasts from a string or a string resource. Toast gets the application context rather
 * than the caller's context; the resource overload resolves the string first.
 */
package com.eltedor.eltedor.im.common;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }
}
