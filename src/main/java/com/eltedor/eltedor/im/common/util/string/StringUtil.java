/*
 * Treats null and a zero-length string as empty; " " counts as not empty.
 */
package com.eltedor.eltedor.im.common.util.string;

public class StringUtil {

    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
