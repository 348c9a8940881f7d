/*
 * Converts dp to whole pixels using the display density; adding 0.5 before the cast rounds
 * positive results to the nearest pixel.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpUtil {

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
