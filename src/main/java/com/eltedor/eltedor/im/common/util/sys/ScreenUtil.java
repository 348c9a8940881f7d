/*
 * Keeps screen size and density from the display metrics for pixel arithmetic across the UI.
 */
package com.eltedor.eltedor.im.common.util.sys;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp 换算，启动时由 NimUIKit.init 初始化
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    /**
     * Starts at 1, and screenWidth and screenHeight start at 0, so before init 1dp converts to 1
     * px.
     */
    public static float density = 1f;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static int dip2px(float dipValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dipValue * density + 0.5f);
    }
}
