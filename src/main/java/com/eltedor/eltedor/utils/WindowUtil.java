/*
 * Converts dp to pixels and reads screen and status-bar sizes from the context's display metrics.
 * It also checks whether a package is installed, and pushes a view below the status bar. One
 * lazily created instance is shared by all callers, and since it keeps no state, each result
 * depends only on the context passed in.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕、状态栏相关工具
 */
public class WindowUtil {
    private static WindowUtil instance;

    /**
     * Synchronized so that two threads racing on the first call cannot each create an instance.
     */
    public static synchronized WindowUtil getInstance() {
        if (instance == null) {
            instance = new WindowUtil();
        }
        return instance;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 5 dp at density
     * 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public int dipToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system dimension is absent, and the height then falls
        // back to 24 dp, for example 72 px at density 3.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dipToPx(context, 24);
    }

    /**
     * 是否安装了某应用（分享前检查微信、QQ、微博）
     */
    public boolean isAppInstall(Context context, String packageName) {
        try {
            // A missing package throws NameNotFoundException, which maps to false; flags 0 asks
            // for no extra package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备适配：沉浸式状态栏下，让页面最上方的 View 让出状态栏的高度，
     * 上边距为状态栏高度加 top（dp），下边距为 bottom（dp）
     */
    public void setStandard(View view, Context context, int top, int bottom) {
        // A null view, or one whose params are not margin params, is left untouched.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // For example, a 72 px status bar plus top 10 dp at density 3 gives a top margin of 102
        // px.
        params.topMargin = getStatusBarHeight(context) + dipToPx(context, top);
        params.bottomMargin = dipToPx(context, bottom);
        // Setting the params back makes the view lay itself out again with the new margins.
        view.setLayoutParams(params);
    }
}
