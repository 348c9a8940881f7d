/*
 * Static string helpers: a mainland mobile number check, meter distances formatted as m or km, and
 * case-insensitive keyword highlighting in a Spannable. It also finds the star sign for a
 * yyyy-MM-dd date and encodes a file's bytes as Base64. The only state is precompiled constants.
 * The date and file helpers return an empty string for input they cannot use.
 */
package com.eltedor.eltedor.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");//大陆手机号
    private static final int HIGHLIGHT = Color.parseColor("#FF6B8E");//搜索关键字颜色
    private static final String[] CONSTELLATIONS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Day of each month, January first, on which that month's sign begins; it runs parallel to
     * CONSTELLATIONS, whose first entry is the sign that starts in January.
     */
    private static final int[] CONSTELLATION_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 是否为大陆手机号
     */
    public static boolean isPhone(String phone) {
        // Surrounding spaces are trimmed first. The pattern then requires exactly 11 digits: a
        // leading 1, then a digit from 3 to 9.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 距离（米）：不到 1000 米显示 Nm，否则保留一位小数显示 N.Nkm
     */
    public static String howDistance(int distance) {
        // Negative values also take this branch.
        if (distance < 1000) {
            return distance + "m";
        }
        // For example, 1250 divides to 1.25, which rounds half up to 1.3km, and 1000 gives 1.0km.
        // Dividing by 1000 always terminates, so divide needs no scale.
        return new BigDecimal(distance).divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }

    /**
     * 把 text 中出现的关键字（不区分大小写）标成高亮色
     */
    public static CharSequence searchText(String keyword, String text) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Match positions found in lowerText are applied to text, which requires lowercasing to
        // leave the length unchanged.
        String lowerText = text.toLowerCase(Locale.getDefault());
        String lowerKey = keyword.toLowerCase(Locale.getDefault());
        int from = lowerText.indexOf(lowerKey);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(HIGHLIGHT), from, from + lowerKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after each match, so matches do not overlap: keyword "aa" in
            // "aaaa" marks 0 to 2 and 2 to 4.
            from = lowerText.indexOf(lowerKey, from + lowerKey.length());
        }
        return span;
    }

    /**
     * 由日期（yyyy-MM-dd）得到星座，日期不合法时返回空串
     */
    public static String Constellation(String date) {
        if (date == null) {
            return "";
        }
        String[] parts = date.trim().split("-");
        if (parts.length < 3) {
            return "";
        }
        int month, day;
        try {
            month = Integer.parseInt(parts[1].trim());
            day = Integer.parseInt(parts[2].trim());
        } catch (NumberFormatException e) {
            return "";
        }
        // Only ranges are checked, so a date such as February 31 passes and is treated like day
        // 31.
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return "";
        }
        // A day before the start day belongs to the previous month's sign, and (month + 10) % 12
        // is month - 2 wrapped. For January 10, 10 < 20 gives index 11, the last sign. For March
        // 25, 25 >= 21 gives index 2.
        int index = day < CONSTELLATION_START_DAY[month - 1] ? (month + 10) % 12 : month - 1;
        return CONSTELLATIONS[index];
    }

    /**
     * 文件内容的 Base64（不换行）；读取失败时返回空串
     */
    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length(); if the stream ends early, only the bytes
            // actually read are encoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
