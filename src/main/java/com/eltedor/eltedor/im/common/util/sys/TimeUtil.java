/*
 * Turns a millisecond timestamp into a chat time label measured against the start of the current
 * day, in the default time zone.
 */
package com.eltedor.eltedor.im.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会话列表、消息里的时间显示
 */
public class TimeUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 今天：HH:mm；昨天：昨天；一周内：星期几；今年：M月d日；更早：yyyy年M月d日。
     * abbreviate 为 false 时，昨天及更早的日期后面带上 HH:mm
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);
        Date date = time.getTime();
        String hm = format(date, "HH:mm");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Midnight at the start of today. Each bucket below counts back from it in whole 24-hour
        // steps.
        long dayStart = today.getTimeInMillis();
        long day = 24L * 60 * 60 * 1000;

        String dayText;
        // Any time from today's midnight on, including future times, shows only HH:mm, whatever
        // abbreviate says.
        if (milliseconds >= dayStart) {
            return hm;
        } else if (milliseconds >= dayStart - day) {
            dayText = "昨天";
        } else if (milliseconds >= dayStart - 6 * day) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK starting from
            // Sunday.
            dayText = WEEK[time.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            dayText = format(date, "M月d日");
        } else {
            dayText = format(date, "yyyy年M月d日");
        }
        return abbreviate ? dayText : dayText + " " + hm;
    }

    private static String format(Date date, String pattern) {
        // A new formatter per call, because SimpleDateFormat instances cannot safely be shared
        // across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
