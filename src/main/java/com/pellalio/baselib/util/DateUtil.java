/*
 * Turns Unix timestamps in seconds and durations in seconds into display strings in Chinese or
 * English, and maps a month and day to a zodiac sign name. The timestamp methods multiply by 1000
 * before building a Date. The relative formatters choose a phrase from the number of seconds
 * elapsed since the timestamp and fall back to a yyyy-MM-dd date. The only state is the singleton
 * returned by getInstance.
 */
package com.pellalio.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 对时间进行操作的工具类
 */

public class DateUtil {
    private static DateUtil instance;

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        if (instance == null) {
            synchronized (DateUtil.class) {
                if (instance == null) {
                    instance = new DateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 时间戳自动转为日期格式
     */
    public String autoFormat(long dateLong) {
        // since is the number of whole seconds elapsed. The ranges are: 1 to 3599 gives minutes,
        // where 0 minutes gives 刚刚; under 86400 gives hours; under 172800 gives 昨天; under 259200
        // gives 前天. Zero, negative (future) or older values give a date. For example, 150 gives
        // 2分钟前 and 5400 gives 1小时前. since / 60 is already integer division, so floor changes
        // nothing.
        long format = dateLong * 1000;
        Date now = new Date();
        long since = ((now.getTime() - format) / 1000);
        if (since > 0 && (since < 60 * 60)) {
            double v = Math.floor(since / 60);
            return v == 0 ? "刚刚" : (int) v + "分钟前";
        } else if (since > 0 && since < 86400) {
            int floor = (int) Math.floor(since / 3600);
            return floor + "小时前";
        } else if (since > 0 && since < 86400 * 2) {
            return "昨天";
        } else if (since > 0 && since < 86400 * 3) {
            return "前天";
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(format));
        }
    }


    public String autoFormatEng(long dateLong) {
        long format = dateLong * 1000;
        Date now = new Date();
        long since = ((now.getTime() - format) / 1000);
        // Uses the same second ranges as autoFormat; for example, since 150 gives 2 minute(s) ago.
        if (since > 0 && (since < 60 * 60)) {
            double v = Math.floor(since / 60);
            return v == 0 ? "just now" : (int) v + " minute(s) ago";
        } else if (since > 0 && since < 86400) {
            int floor = (int) Math.floor(since / 3600);
            return floor + "hour(s) ago";
        } else if (since > 0 && since < 86400 * 2) {
            return "yesterday";
        } else if (since > 0 && since < 86400 * 3) {
            return "3 days age";
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(format));
        }
    }

    /**
     * 秒数转为：分钟:秒
     */
    public String autoFormatMin(long dateLong) {
        // Minutes are not wrapped into hours, so 3725 gives 62:05.
        long min = dateLong / 60;
        long sec = dateLong % 60;
        return String.format(Locale.CHINA, "%02d", min) +
                ":" +
                String.format(Locale.CHINA, "%02d", sec);
    }


    /**
     * 根据总时间和已看的时间判断显示
     * 1）如果两个时间相等--已看完；
     * 2）如果时间不相等，但已看时间（分钟）>= 1--已观看mm:ss；
     * 3）如果时间不相等，但已看时间（分钟）< 1--观看不足1分钟
     */
    public String autoFormatHistory(long historyTime, long time) {
        // Equal times are tested first. After that, any historyTime under 60 gives the
        // under-a-minute text. For example, history 600 with time 600 gives 已看完, 30 with 600 gives
        // 观看不足1分钟, and 125 with 600 gives 已观看02:05.
        if (time == historyTime) {
            return "已看完";
        } else if (historyTime / 60 < 1) {
            return "观看不足1分钟";
        } else {
            return "已观看" + autoFormatMin(historyTime);
        }
    }

    /**
     * 根据总时间和已看的时间判断显示（英文）
     * 1）如果两个时间相等--Have watched；
     * 2）如果时间不相等，但已看时间（分钟）>= 1--already watched mm:ss；
     * 3）如果时间不相等，但已看时间（分钟）< 1--watch less than 1 minutes
     */
    public String autoFormatHistoryEng(long historyTime, long time) {
        if (time == historyTime) {
            return "Have watched";
        } else if (historyTime / 60 < 1) {
            return "watch less than 1 minutes";
        } else {
            return "already watched " + autoFormatMin(historyTime);
        }
    }

    /**
     * 时间戳转为：年月日
     */
    public String autoFormatStandard(long dateLong) {
        // These formatters use the default time zone, so the same timestamp can print a different
        // day on devices set to different zones.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(dateLong * 1000));
    }

    /**
     * 时间戳转为：年月日时分秒
     */
    public String autoFormatSecond(long dateLong) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(dateLong * 1000));
    }

    /**
     * 时间戳转为：年月日时分
     */

    public String autoFormatTime(long dateLong) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(dateLong * 1000));
    }

    /**
     * 时间戳转为：月日
     */
    public String autoMonthTime(long dateLong) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(dateLong * 1000));
    }

    /**
     * 当前系统时间和另一个时间的时间差
     * 有天数显示天数，无天数显示时:分:秒
     */
    public String getDays(long sTime) {
        // Past targets are clamped to 0. Under one day, the difference is formatted as a Date in
        // GMT, so HH:mm:ss shows the duration itself; for example, 3,725,000 ms gives 01:02:05.
        // Otherwise only whole days are shown, so 1.5 days gives 1天.
        long sub = Math.max(0, sTime * 1000 - System.currentTimeMillis());
        //无天数
        if (sub / (24 * 60 * 60 * 1000) == 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            // 时间差不受本地时区影响
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(new Date(sub % (24 * 60 * 60 * 1000)));
        } else {
            return String.valueOf(sub / (24 * 60 * 60 * 1000)) + "天";
        }
    }

    /**
     * 输入日期月份和日期，返回对应的星座
     */
    public String getStarSeat(int month, int day) {
        // Branches are checked in order. Any pair that no earlier branch matches ends in the last
        // branch, including out-of-range input such as month 13.
        String result;
        if ((month == 3 && day >= 21) || (month == 4 && day <= 19))// 3.21-4.19
            result = "白羊座";
        else if ((month == 4 && day >= 20) || (month == 5 && day <= 20))// 4.20-5.20
            result = "金牛座";
        else if ((month == 5 && day >= 21) || (month == 6 && day <= 21))//5.21-6.21
            result = "双子座";
        else if ((month == 6 && day >= 22) || (month == 7 && day <= 22))//6.22-7.22
            result = "巨蟹座";
        else if ((month == 7 && day >= 23) || (month == 8 && day <= 22))//7.23-8.22
            result = "狮子座";
        else if ((month == 8 && day >= 23) || (month == 9 && day <= 22))//8.23-9.22
            result = "处女座";
        else if ((month == 9 && day >= 23) || (month == 10 && day <= 23))//9.23-10.23
            result = "天秤座";
        else if ((month == 10 && day >= 24) || (month == 11 && day <= 22))//10.24-11.22
            result = "天蝎座";
        else if ((month == 11 && day >= 23) || (month == 12 && day <= 21))//11.23-12.21
            result = "射手座";
        else if ((month == 12 && day >= 22) || (month == 1 && day <= 19))//12.22-1.19
            result = "摩羯座";
        else if ((month == 1 && day >= 20) || (month == 2 && day <= 18))//1.20-2.18
            result = "水瓶座";
        else//2.19-3.20
            result = "双鱼座";
        return result;
    }

}
