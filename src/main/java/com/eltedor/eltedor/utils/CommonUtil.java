/*
 * Builds the string lists used as picker wheel items. These are year ranges relative to the
 * current calendar year, months 1 to 12, the real day count of a given month, and half-hour times
 * of day. Each call returns a new list. Numbers are written without leading zeros, except in the
 * time list.
 */
package com.eltedor.eltedor.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期、时间选择器（WheelRecyclerView）的数据
 */
public class CommonUtil {

    private static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 生日年份：近 80 年，以今年结尾
     */
    public static List<String> getDateYear() {
        List<String> list = new ArrayList<>();
        int year = currentYear();
        // Both ends are included, so with current year Y the list runs from Y-80 through Y, 81
        // entries.
        for (int i = year - 80; i <= year; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 派对日期年份：今年和明年
     */
    public static List<String> getDateYear1() {
        List<String> list = new ArrayList<>();
        int year = currentYear();
        // Two entries: the current year and the next.
        for (int i = year; i <= year + 1; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public static List<String> getDateMonth() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 某年某月的天数对应的日期列表
     */
    public static List<String> getDateDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 decide
        // which month is measured.
        calendar.clear();
        // Calendar months are zero-based, so month 2 becomes index 1 (February), giving 29 days in
        // a leap year and 28 otherwise.
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 一天中的时间，每半小时一项，格式 HH:mm
     */
    public static List<String> getTime() {
        List<String> list = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            // Locale.US keeps ASCII digits; the loop yields 48 entries, from 00:00 through 23:30.
            list.add(String.format(Locale.US, "%02d:00", h));
            list.add(String.format(Locale.US, "%02d:30", h));
        }
        return list;
    }
}
