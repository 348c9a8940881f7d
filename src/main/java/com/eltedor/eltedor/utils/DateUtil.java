/*
 * Converts between second-based Unix timestamps, calendar fields and display strings in the
 * device's default time zone and locale, and splits plain second counts into day, hour, minute and
 * second parts. Most methods multiply the seconds by 1000L to get the milliseconds that Date and
 * Calendar expect. Each method then either formats with a new SimpleDateFormat or reads fields
 * from a new Calendar, so no formatter or calendar state is shared between calls or threads. The
 * relative-time helpers compare a timestamp with the current clock: stamp2TimeAgo counts whole
 * units through elapsed, houseTime finds today's midnight through getStringToDate, and the
 * getTimeShowString variants classify by year and day-of-year.
 */
package com.eltedor.eltedor.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public DateUtil() {
    }

    /**
     * Formats the instant at second precision and parses it back into a Calendar in the default
     * zone. The caller gets null only if that parse throws; the exception is caught and printed.
     */
    public static Calendar dateFormat(long s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // The seconds are turned into the milliseconds that Date expects before the round trip
            // through the pattern.
            Date date = sdf.parse(sdf.format(new Date(s * 1000L)));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将字符串转位日期类型，返回秒级时间戳
     */
    public static long getStringToDate(String dateString, String pattern) {
        // The pattern comes from the caller and must match dateString. For example, ("2017-06-28",
        // "yyyy-MM-dd") gives local midnight of that day in seconds.
        SimpleDateFormat df = new SimpleDateFormat(pattern);//设置日期格式
        // This current-time default is kept when parsing fails, so an unparseable string yields
        // roughly "now" in seconds rather than an error.
        Date date = new Date();
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer division drops the milliseconds.
        return date.getTime()/1000;
    }
    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：yyyy.MM.dd     2017.06.28
     、*/
    public static String dateFormatMin(int seconds) {
        // Gives the same output as dateFormatOrder. Because seconds is an int, the 1000L makes the
        // product a long. With a plain 1000 the product would overflow for any timestamp more than
        // about 24.8 days after the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date(seconds * 1000L));
    }
    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：MM-dd HH:mm
     、*/
    public static String dateFormatMoney(int seconds) {
        // There is no year in this pattern, only month-day and 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(seconds * 1000L));
    }

    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：yyyy-MM-dd HH:mm:ss
     、*/
    public static String dateFormatAll(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(seconds * 1000L));
    }
    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：yyyy.MM.dd     2017.06.28
     、*/
    public static String dateFormatOrder(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date(seconds * 1000L));
    }
    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：yyyy-MM-dd     2017-06-28
     、*/
    public static String dateFormatDay(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(seconds * 1000L));
    }
    /**
     、*  将秒级时间戳转为时间字符串
     、*  格式为：" HH:mm"
     、*/
    public static String dateFormatOrder1(int seconds) {
        // The leading space is part of the pattern, so the result starts with a space, for example
        // " 09:05".
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm");
        return sdf.format(new Date(seconds * 1000L));
    }

    /**
     * 获取指定日期是星期几（周日为"1"）
     */
    public static String getWeeks(int seconds) {
        // Returns the Calendar DAY_OF_WEEK as a digit string, from Sunday "1" to Saturday "7".
        // Each check reads the same field, so only the matching digit is kept.
        String mWay = "";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(seconds * 1000L));
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            mWay = "1";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            mWay = "2";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            mWay = "3";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            mWay = "4";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            mWay = "5";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            mWay = "6";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            mWay = "7";
        }
        return mWay;
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param timestamp 秒级
     */

    public static String stampToDateWithHMS(@NonNull String timestamp) {
        Calendar thatDay = Calendar.getInstance();
        // The timestamp must be a decimal integer string within int range; otherwise
        // Integer.valueOf throws NumberFormatException.
        thatDay.setTimeInMillis(Integer.valueOf(timestamp) * 1000L);
        // Minute and second are padded to two digits, but month, day and hour are not, so a time
        // gives something like "2017-6-8 9:05:03".
        String thatMinute = thatDay.get(Calendar.MINUTE) < 10 ? "0" + thatDay.get(Calendar.MINUTE) : String.valueOf(thatDay.get(Calendar.MINUTE));
        String thatSecond = thatDay.get(Calendar.SECOND) < 10 ? "0" + thatDay.get(Calendar.SECOND) : String.valueOf(thatDay.get(Calendar.SECOND));
        return thatDay.get(Calendar.YEAR) + "-" + (thatDay.get(Calendar.MONTH) + 1) + "-" + thatDay.get(Calendar.DAY_OF_MONTH) +
                " " + thatDay.get(Calendar.HOUR_OF_DAY) + ":" + thatMinute + ":" + thatSecond;
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param timestamp 秒级
     * @return 格式为：yyyy-MM-dd     2017-06-28
     */
    public static String stampToDate(int timestamp) {
        // Gives the same string as dateFormatDay.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(timestamp * 1000L));
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param timestamp 秒级
     * @return 格式为：yyyy年MM月dd日     2017年06月28日
     */
    public static String stampToDate1(int timestamp) {
        // The year, month and day markers are literal characters inside the pattern; month and day
        // stay two-digit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return sdf.format(new Date(timestamp * 1000L));
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param timestamp 秒级
     * @return 格式为：yyyy-MM-dd HH:mm
     */
    public static String stampToDateAll(int timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(timestamp * 1000L));
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param timestamp 秒级
     * @return 格式为：yyyy-MM     2017-06
     */
    public static String stampToDateWithoutDay(long timestamp) {
        // This method takes a long, so unlike the int versions its input is not limited to int
        // range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        return sdf.format(new Date(timestamp * 1000L));
    }

    public static String stampToMonthAndDay(long timestamp) {
        // There is no year, only a two-digit month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
        return sdf.format(new Date(timestamp * 1000L));
    }

    public static String stampToHourAndMinute(long timestamp) {
        // The hour is left unpadded while the minute is padded, so 9:05 becomes "9:05". getHMOnDay
        // pads both parts.
        Calendar thatDay = Calendar.getInstance();
        thatDay.setTimeInMillis(timestamp * 1000L);
        String minute = thatDay.get(Calendar.MINUTE) < 10 ? "0" + thatDay.get(Calendar.MINUTE) : String.valueOf(thatDay.get(Calendar.MINUTE));
        StringBuilder sb = new StringBuilder();
        sb.append(thatDay.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        sb.append(minute);
        String date = sb.toString();

        return date;
    }

    /**
     * 判断时间戳是否在今天
     *
     * @param timestamp 秒级时间戳
     * @return 是否在今天
     */
    public static boolean isToday(long timestamp) {
        // "Today" means the same calendar day in the default zone, not within 24 hours. For
        // example, 23:59 yesterday is false even though it is one minute ago.
        Calendar thatDay = Calendar.getInstance();
        thatDay.setTimeInMillis(timestamp * 1000L);
        Calendar today = Calendar.getInstance();
        return (thatDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)) &&
                (thatDay.get(Calendar.MONTH) == today.get(Calendar.MONTH)) &&
                (thatDay.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 判断当前时间是否在本年
     *
     * @param timestamp 秒级时间戳
     * @return 是
     */
    public static boolean isThisYear(long timestamp) {
        // Only the year field is compared, so any moment from January 1 to December 31 of the
        // current year matches.
        Calendar thatYear = Calendar.getInstance();
        thatYear.setTimeInMillis(timestamp * 1000L);
        Calendar thisYear = Calendar.getInstance();
        return (thatYear.get(Calendar.YEAR) == thisYear.get(Calendar.YEAR));
    }

    /**
     * 根据秒级时间戳获取当前年份
     *
     * @param timestamp 秒级时间戳
     * @return 年份（四位）
     */
    public static int getYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000L);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前年份
     *
     * @return 年份（四位）
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 根据秒级时间戳获取月份
     *
     * @param timestamp 秒级时间戳
     * @return 月份（1~12）
     */
    public static int getMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000L);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取月份
     *
     * @return 月份（1~12）
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * The day of the month is 1-based, from 1 to the month's last day.
     */
    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前星期
     *
     * @return 星期（周日为1）
     */
    public static int getWeek() {
        Calendar calendar = Calendar.getInstance();
        // Values run from Sunday = 1 to Saturday = 7.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据年月日计算是星期几
     *
     * @return 星期（周日为1）
     */
    public static int getWeek(int year, int month, int day) {
        // The time of day stays at the current clock, which does not affect the weekday. For
        // example, (2017, 6, 28) gives 4, a Wednesday.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The caller passes a 1-based month; Calendar needs it zero-based.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当前日历当月的最大天数
     */
    public static int getCurrentMonthDay() {
        // roll changes only the DATE field and does not carry into the month. Rolling back from
        // day 1 therefore wraps to the same month's last day; in February 2024 it returns 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 根据年 月 获取对应的月份 天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        // DATE must be set to 1 before the roll. If today were the 31st and the month were set to
        // February, the leftover day would push the lenient calendar into March. For example,
        // (2023, 2) gives 28.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 传入秒数，得到时分秒
     */
    public static String getHMS(int second) {
        int hour, min, s;
        // Hours are not capped at 24 and nothing is zero-padded. For example, 3725 splits into 1,
        // 2 and 5 and gives "1:2:5".
        hour = second / 3600;
        min = (second - hour * 3600) / 60;
        s = second - hour * 3600 - min * 60;
        return hour + ":" + min + ":" + s;
    }

    /**
     * 传入秒数，得到时分
     */
    public static String getHM(int second) {
        int day, hour, min;
        // Whole days are removed and not shown. For example, 90060 gives day 1, hour 1 and minute
        // 1, so the result is "1小时1分".
        day = second / (24 * 3600);
        hour = (second - day * 24 * 3600) / 3600;
        min = (second - day * 24 * 3600 - hour * 3600) / 60;
        return hour + "小时" + min + "分";
    }

    /**
     * 传入秒数，得到分秒
     */
    public static String getMS(int second) {
        int hour, min, s;
        // The hours are computed only to be subtracted; they are not shown, so 3725 gives "2:5".
        hour = second / 3600;
        min = (second - hour * 3600) / 60;
        s = second - hour * 3600 - min * 60;
        return min + ":" + s;
    }

    /**
     * 将时间戳转为HH:mm(一天)
     *
     * @param time 秒级
     * @return 格式为：HH:mm,输出为固定长度
     */
    public static String getHMOnDay(int time) {
        Calendar cal = Calendar.getInstance();
        // Both parts are zero-padded, so the result is always five characters, for example
        // "09:05".
        cal.setTimeInMillis(time * 1000L);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(minute);
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hourStr);
        sb.append(":");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minStr);
        return sb.toString();
    }

    /*** 传入秒数，得到天数 */
    public static String getD(int second) {
        // getD, getH, getM and getS split the same way. For example, 93784 gives "1", "2", "3" and
        // "4" in turn.
        int day = second / (24 * 3600);
        return String.valueOf(day);
    }

    /*** 传入秒数，得到小时 */
    public static String getH(int second) {
        int day, hour;
        day = second / (24 * 3600);
        // This is the hour left after whole days are removed, from 0 to 23.
        hour = (second - day * 24 * 3600) / 3600;
        return String.valueOf(hour);
    }

    /*** 传入秒数，得到分钟 */
    public static String getM(int second) {
        int day, hour, min;
        day = second / (24 * 3600);
        hour = (second - day * 24 * 3600) / 3600;
        min = (second - day * 24 * 3600 - hour * 3600) / 60;
        return String.valueOf(min);
    }

    /*** 传入秒数，得到秒 */
    public static String getS(int second) {
        int day, hour, min, s;
        day = second / (24 * 3600);
        hour = (second - day * 24 * 3600) / 3600;
        min = (second - day * 24 * 3600 - hour * 3600) / 60;
        // These are the seconds left after days, hours and minutes are removed, from 0 to 59.
        s = second - day * 24 * 3600 - hour * 3600 - min * 60;
        return String.valueOf(s);
    }

    /**
     * 判断时间戳与当前时间是否间隔三天
     *
     * @param time 秒级时间戳
     * @return true表明超过了三天
     */
    public static boolean isThreeDaysAgo(int time) {
        Calendar thatDay = Calendar.getInstance();
        thatDay.setTimeInMillis(time * 1000L);
        Calendar now = Calendar.getInstance();
        // The cutoff is the calendar date three days before now. The checks below compare year,
        // then month, then day, so times of day are ignored. For example, if now is June 10 the
        // cutoff is June 7: June 6 gives true and June 7 gives false.
        now.add(Calendar.DAY_OF_MONTH, -3);
        if (now.get(Calendar.YEAR) != thatDay.get(Calendar.YEAR)) {
            // When the years differ, the year alone decides.
            return now.get(Calendar.YEAR) > thatDay.get(Calendar.YEAR);
        } else if (now.get(Calendar.MONTH) != thatDay.get(Calendar.MONTH)) {
            return now.get(Calendar.MONTH) > thatDay.get(Calendar.MONTH);
        } else if (now.get(Calendar.DAY_OF_MONTH) > thatDay.get(Calendar.DAY_OF_MONTH)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     @desc 获取发布时间多久之前
     *
     *
     */
    public static String stamp2TimeAgo(long time) {
        //用来比较的当前时间
        Calendar thatDay = Calendar.getInstance();
        // The first unit, from years down to minutes, with a positive count wins. For example, 14
        // months ago gives "1年前发布" and 50 seconds ago gives "刚刚发布". Each smaller unit is tried
        // only when the larger ones are zero, so elapsed loops only a few times at each step. A
        // future time counts 0 everywhere and also gives "刚刚发布".
        Calendar now = Calendar.getInstance();
        // time is a long, so time * 1000 stays in long arithmetic.
        thatDay.setTimeInMillis(time * 1000);
        if (elapsed(thatDay, now, Calendar.YEAR) > 0) {
            return elapsed(thatDay, now, Calendar.YEAR) + "年前发布";
        } else if (elapsed(thatDay, now, Calendar.MONTH) > 0) {
            return elapsed(thatDay, now, Calendar.MONTH) + "月前发布";
        } else if (elapsed(thatDay, now, Calendar.DAY_OF_MONTH) > 0) {
            return elapsed(thatDay, now, Calendar.DAY_OF_MONTH) + "天前发布";
        } else if (elapsed(thatDay, now, Calendar.HOUR_OF_DAY) > 0) {
            return elapsed(thatDay, now, Calendar.HOUR_OF_DAY) + "小时前发布";
        } else if (elapsed(thatDay, now, Calendar.MINUTE) > 0) {
            return elapsed(thatDay, now, Calendar.MINUTE) + "分钟前发布";
        } else {
            return "刚刚发布";
        }

    }

    /**
     * Finds the largest n for which from plus n units is not after to, trying n + 1 each round.
     * Each try adds to a new clone of from, so month-end clamping is measured from the original
     * date: from Jan 31, one month is Feb 28 or 29 and two months is Mar 31. Returns 0 when to
     * comes before from plus one unit, including when to is before from.
     */
    private static int elapsed(Calendar from, Calendar to, int field) {
        int n = 0;
        Calendar c = (Calendar) from.clone();
        c.add(field, 1);
        while (!c.after(to)) {
            n++;
            c = (Calendar) from.clone();
            c.add(field, n + 1);
        }
        return n;
    }

    //时间比较 谁大谁小
    public static boolean TimeCompare(String date1, String date2) {
        // Returns true when date1 is the same day as date2 or later, compared as yyyy-MM-dd. For
        // example, ("2017-06-28", "2017-06-28") gives true. Any exception, such as a parse
        // failure, leaves the result false.
        boolean f = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                f = true;
            } else {
                if (dt1.getTime() >= dt2.getTime()) {
                    f = true;
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return f;
    }

    public static String timeAgo(long timestamp) {
        // The absolute difference makes a future timestamp read the same as a past one.
        long timeStamp = Math.abs(timestamp - System.currentTimeMillis() / 1000);
        long timeGap = timeStamp / 60;//分钟
        String timeText;

        // This branch covers differences under 60 seconds.
        if (timeGap <= 0) {
            timeText = "一分钟内";
        } else if (timeGap > 0 && timeGap < 60) {
            timeText = timeGap + "分钟前";
        } else {
            // Past 59 minutes the count switches to whole hours. Hours 1 to 24 are shown as hours,
            // so 24h30m gives "24小时前".
            timeGap = timeStamp / 3600;//小时
            if (timeGap > 0 && timeGap <= 24) {
                timeText = timeGap + "小时前";
            } else {
                // Days come from the truncated hours. For example, 100 hours gives 4, shown as
                // "4天前".
                timeGap = timeGap / 24;//天
                if (timeGap > 0 && timeGap <= 30) {
                    timeText = timeGap + "天前";
                } else {
                    // Months are 30-day blocks. For example, 40 days gives "1月前", and 400 days
                    // gives 13 months, then 1 year, shown as "1年前".
                    timeGap = timeGap/30;//月
                    if (timeGap > 0 && timeGap <=12) {
                        timeText = timeGap + "月前";
                    } else {
                        timeGap =timeGap/12;//年
                        if (timeGap > 0) {
                            timeText = timeGap + "年前";
                        } else {
                            timeText = "刚刚";
                        }
                    }
                }
            }
        }
        return timeText;
    }

/**
 * Times strictly after today's local midnight, up to and including 86400 seconds later, show as
 * "HH:mm". For example, midnight plus 3600 gives "01:00". Midnight itself, earlier times and later
 * times show as "MM-dd" with no year.
 */
public static String houseTime(int time){
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
    SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    // Formatting now as a date only and parsing it back through getStringToDate drops the time of
    // day, leaving today's midnight in seconds.
    String strTime1 = sdf1.format(new Date());
    // 今天零点的秒级时间戳
    long currentTime=  DateUtil.getStringToDate(strTime1,"yyyy-MM-dd");
    if(time>currentTime){
        if((time-currentTime)<=86400){
            return sdf3.format(new Date(time * 1000L));
        }else {
            return sdf2.format(new Date(time* 1000L));
        }
    }else {
        return sdf2.format(new Date(time* 1000L));

    }


}



    /**
     * Classifies the message against now by year and day-of-year, where the "D" pattern runs from
     * 1 to 366. In the same year, a difference of 1 gives "昨天" and 0 gives "今天". A labelled result
     * gets " HH:mm" appended. Anything else, including later days this year, gets "yyyy/MM/dd".
     */
    public static String getTimeShowString(long time) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(time * 1000L);
        String timeShowString = "";
        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
        int yearMessage = Integer.valueOf(dateFormatYear.format(date));
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("D");
        int dayMessage = Integer.valueOf(dateFormatDay.format(date));
        Date todayDate = new Date(currentTime);
        int yearStr = Integer.valueOf(dateFormatYear.format(todayDate));
        int dayStr = Integer.valueOf(dateFormatDay.format(todayDate));
        if (yearStr - yearMessage == 1) {
            //跨年
            if (dayStr == 1) {
                // In the previous-year case, "昨天" needs today to be day 1 and the message to be
                // its year's last day. That day is 366 in a Gregorian leap year (divisible by 400,
                // or by 4 but not 100). For example, Dec 31 2016 seen on Jan 1 2017 gives "昨天".
                if (dayMessage == ((yearMessage % 400 == 0 || ((yearMessage % 4 == 0) && (yearMessage % 100 != 0))) ? 366 : 365)) {
                    timeShowString = "昨天";
                }
            }
        } else if (yearStr == yearMessage) {
            int dayCapture = dayStr - dayMessage;
            if (dayCapture == 1) {
                timeShowString = "昨天";
            }
            if (dayCapture == 0) {
                timeShowString = "今天";
            }
        }
        if (TextUtils.isEmpty(timeShowString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            timeShowString = sdf.format(date);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            timeShowString = timeShowString + " " + sdf.format(date);
        }
        return timeShowString;
    }
    /**
     * Uses the same today/yesterday classification as getTimeShowString. A labelled day returns
     * only its HH:mm; any other day returns MM-dd.
     */
    public static String getTimeShowString1(long time) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(time * 1000L);
        String timeShowString = "";
        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
        int yearMessage = Integer.valueOf(dateFormatYear.format(date));
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("D");
        int dayMessage = Integer.valueOf(dateFormatDay.format(date));
        Date todayDate = new Date(currentTime);
        int yearStr = Integer.valueOf(dateFormatYear.format(todayDate));
        int dayStr = Integer.valueOf(dateFormatDay.format(todayDate));
        if (yearStr - yearMessage == 1) {
            //跨年
            if (dayStr == 1) {
                if (dayMessage == ((yearMessage % 400 == 0 || ((yearMessage % 4 == 0) && (yearMessage % 100 != 0))) ? 366 : 365)) {
                    timeShowString = "昨天";
                }
            }
        } else if (yearStr == yearMessage) {
            int dayCapture = dayStr - dayMessage;
            if (dayCapture == 1) {
                timeShowString = "昨天";
            }
            if (dayCapture == 0) {
                timeShowString = "今天";
            }
        }
        if (TextUtils.isEmpty(timeShowString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            timeShowString = sdf.format(date);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // The label is replaced, not prefixed, so today and yesterday look alike here.
            timeShowString = sdf.format(date);
        }
        return timeShowString;
    }


    /**
     * Uses the same classification again. Today and yesterday give the label plus " HH:mm"; any
     * other day gives "MM-dd HH:mm" with no year.
     */
    public static String getTimeShowString2(long time) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(time * 1000L);
        String timeShowString = "";
        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
        int yearMessage = Integer.valueOf(dateFormatYear.format(date));
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("D");
        int dayMessage = Integer.valueOf(dateFormatDay.format(date));
        Date todayDate = new Date(currentTime);
        int yearStr = Integer.valueOf(dateFormatYear.format(todayDate));
        int dayStr = Integer.valueOf(dateFormatDay.format(todayDate));
        if (yearStr - yearMessage == 1) {
            //跨年
            if (dayStr == 1) {
                if (dayMessage == ((yearMessage % 400 == 0 || ((yearMessage % 4 == 0) && (yearMessage % 100 != 0))) ? 366 : 365)) {
                    timeShowString = "昨天";
                }
            }
        } else if (yearStr == yearMessage) {
            int dayCapture = dayStr - dayMessage;
            if (dayCapture == 1) {
                timeShowString = "昨天";
            }
            if (dayCapture == 0) {
                timeShowString = "今天";
            }
        }
        if (TextUtils.isEmpty(timeShowString)) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            timeShowString = sdf.format(date);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            timeShowString = timeShowString + " " + sdf.format(date);
        }
        return timeShowString;
    }

    /**
     * Dates in the same year match when their WEEK_OF_YEAR values are equal. When the years differ
     * by one and the earlier date is in December, the week numbers are still compared. This
     * matters because Calendar can number the last December days as week 1 of the next year; for
     * example, Dec 31 in week 1 and Jan 2 in week 1 give true. The start of the week and week-1
     * rules come from the default locale.
     */
    public static boolean isSameWeekDates(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        // Any other year gap, or unequal week numbers, ends here as false.
        return false;
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value, such as the int from getWeek(), to an English
     * three-letter name. Values outside 1 to 7 give "".
     */
    public static String getWeek(int week) {
        switch (week) {
            case 1:
                return "Sun";
            case 2:
                return "Mon";
            case 3:
                return "Tue";
            case 4:
                return "Wed";
            case 5:
                return "Thu";
            case 6:
                return "Fri";
            case 7:
                return "Sat";
        }
        return "";
    }

}
