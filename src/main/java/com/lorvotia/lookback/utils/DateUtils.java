/*
 * Turns millisecond timestamps into display strings and answers calendar questions about them,
 * such as same month, today or inside an hour window, using SimpleDateFormat and Calendar in the
 * default time zone. The relative formatters read the current clock on each call, compare the
 * input with it, and choose a label or pattern: by elapsed milliseconds, by local-midnight day
 * difference, or by day-of-year. Each call builds its own formatter and Calendar, so no mutable
 * state is shared between calls. Separate helpers turn second or millisecond durations into unit
 * strings or clock strings.
 */
package com.lorvotia.lookback.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils
{
    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads; the date is rendered in the default time zone.
     */
    public static String getFormatTime(Date time) {
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }

    public static String getFormatTimeHour(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        return sdf.format(time);
    }

    /**
     * The year is dropped, so the same month, day and time in different years give the same
     * string.
     */
    public static String getFormatTimeMonthDay(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(time);
    }

    /**
     * formatStyle must be a valid SimpleDateFormat pattern; an invalid one makes the constructor
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String getFormatTime(Date time, String formatStyle) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle);
        return sdf.format(time);
    }

    public static Date stampToDate(long time) {
        return new Date(time);
    }

    public static long dateToStamp(Date date) {
        return date.getTime();
    }


    // ======================================================================================
    // 时间长度（毫秒）
    // ------------------
    public static final long MINUTE = 60 * 1000;// 1分钟
    public static final long HOUR = 60 * MINUTE;// 1小时
    public static final long DAY = 24 * HOUR;// 1天
    /**
     * These are fixed lengths, not calendar lengths: MONTH is always 31 days, and YEAR is 12 such
     * months, or 372 days.
     */
    public static final long MONTH = 31 * DAY;// 月
    public static final long YEAR = 12 * MONTH;// 年

    /**
     * 获取秒级时间戳对应的星期几
     *
     * @param dateStr 秒级时间戳字符串
     * @return 星期几
     */
    public static String getWeek(String dateStr) {

        // The date and time are formatted to whole seconds with this pattern and then parsed back
        // with it, so the Calendar below reads the same local date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Long.valueOf(dateStr);
        // dateStr must be a decimal seconds count that fits in an int; a non-numeric or
        // overflowing value throws NumberFormatException, which this method does not catch.
        int date =Integer.parseInt(dateStr);

        // The 1000L literal makes the multiplication run in long; a ten-digit seconds value times
        // 1000 would overflow int arithmetic.
        String d = sdf.format(new Date(date * 1000L));

        Date date1 = null;
        int dayForWeek = 0;
        try {
            // If parsing fails, dayForWeek stays 0 and the method falls through to the empty
            // string.
            date1 = sdf.parse(d);
            Calendar c = Calendar.getInstance();

            c.setTime(date1);
            dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which this chain maps to
        // Chinese weekday names.
        if (dayForWeek == 1) {
            return "星期日";
        } else if (dayForWeek == 2) {
            return "星期一";
        } else if (dayForWeek == 3) {
            return "星期二";
        } else if (dayForWeek == 4) {
            return "星期三";
        } else if (dayForWeek == 5) {
            return "星期四";
        } else if (dayForWeek == 6) {
            return "星期五";
        } else if (dayForWeek == 7) {
            return "星期六";
        }
        return "";
    }

    /**
     * Of these labels, only TODAY is used by the relative-day formatters further down.
     */
    public static final String TODAY = "今天";
    public static final String YESTERDAY = "昨天";
    public static final String BEFORE_YESTERDAY = "前天";
    public static final String TOMORROW = "明天";
    public static final String AFTER_TOMORROW = "后天";

    /**
     * A 14-digit compact pattern with no separators, for use with strToDate or getFormatTime(Date,
     * String).
     */
    public static String YEAR_MONTH_DAY_HOUR_MIN_SEC =
            "yyyyMMddHHmmss";

    /**
     * A ParseException is logged and turned into a null return. An invalid pattern still throws
     * IllegalArgumentException, and SimpleDateFormat.parse may accept a string that has extra
     * trailing text.
     */
    public static Date strToDate(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * 是否为同一个月
     */
    public static boolean isSameMonth(long month1, long month2){
        // Both parts are read in the default zone, so two instants on either side of a local month
        // boundary count as different months even if they are one millisecond apart.
        return (getYear(month1).intValue() == getYear(month2).intValue()) //同一年
                && (getMonth(month1).intValue() == getMonth(month2).intValue()); //同一月份
    }

    /**
     * 获取年份
     */
    private static Integer getYear(long millis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        return calendar.get(Calendar.YEAR); //获取年份
    }

    /**
     * 获取月份
     */
    public static Integer getMonth(long millis){
        // Calendar.MONTH is zero-based, so the +1 below makes January 1 and December 12.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // 获取月份，0表示1月份
        return calendar.get(Calendar.MONTH) + 1;  //获取月份
    }

    /**
     * 获取小时（12小时制）
     */
    public static Integer getHour(long millis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // Calendar.HOUR runs from 0 to 11: noon and midnight both return 0, and 13:00 returns 1.
        return calendar.get(Calendar.HOUR);  //获取小时
    }

    /**
     * getTimeFormatText 对时间格式化处理
     * @param millis 时间(毫秒数值)
     * @return 显示在列表对应Item上
     */
    public static String getTimeFormatText(long millis) {
        // Thresholds are checked from largest to smallest and each is strict; an item of an earlier
        // calendar day shows its day. Exactly 60,000 ms still gives "刚刚", and so does a future time
        // (negative diff). For example, 150,000 ms earlier the same day gives "2分钟前".
        long diff = new Date().getTime() - millis;
        // Calendar days from the item's local date to today's
        long days = millis2Days(millis + diff, TimeZone.getDefault()) - millis2Days(millis, TimeZone.getDefault());
        // YEAR is 372 days, so only items older than that get the full date; a 370-day-old item
        // falls to the day rules below.
        if (diff > YEAR) {
            // > 1年，直接显示具体日期
            return getFormatTime( new Date(millis), "yyyy-MM-dd");
        }

        if (days > 1) {
            // 前天及更早，显示月-日 时:分
            return getFormatTime( new Date(millis), "MM-dd HH:mm");
        }

        // Yesterday is measured by local calendar day, not by 24 hours; 23:50 yesterday seen at
        // 00:10 still reads "昨天 23:50".
        if (days == 1) {
            // 昨天，显示“昨天”+

            return  "昨天 "+ getFormatTime(new Date(millis), "HH:mm");
        }

        // Only times earlier today reach this point, because days is 0 here.
        if (diff > HOUR) {
            // > 1小时，当天显示-时
            return getFormatTime( new Date(millis), "HH:mm");
        }

        // Integer division floors the minutes: 119,999 ms gives "1分钟前".
        if (diff > MINUTE) {
            return diff / MINUTE + "分钟前";
        }

        return "刚刚";
    }

    /**
     * 获取格式化日期时间
     *
     * 规则：
     * 1. 今天：1分钟内显示“刚刚”，1小时内显示“x分钟前”，否则显示时:分；
     * 2. 昨天：显示“昨天 时:分”；
     * 3. 其他同年日期：显示月-日 时:分；
     * 4. 跨年日期：显示完整的日期时间；
     *
     * @param time 时间(毫秒数值)
     * @return 格式化后的时间字符串
     */
    public static String getFormatTime1(long time) {

        // Now and the input are both truncated to local midnight, so their difference counts
        // calendar days rather than elapsed hours.
        Calendar inputTime = Calendar.getInstance();
        Calendar currCal = Calendar.getInstance();
        currCal.setTime(new Date());
        currCal.set(Calendar.HOUR_OF_DAY, 0);
        currCal.set(Calendar.MINUTE, 0);
        currCal.set(Calendar.SECOND, 0);
        currCal.set(Calendar.MILLISECOND, 0);

        inputTime.setTime(new Date(time));
        inputTime.set(Calendar.HOUR_OF_DAY, 0);
        inputTime.set(Calendar.MINUTE, 0);
        inputTime.set(Calendar.SECOND, 0);
        inputTime.set(Calendar.MILLISECOND, 0);

        StringBuilder stringBuilder = new StringBuilder();
        // This is negative for past days: yesterday gives -1 and today 0. Future days give
        // positive values and fall to the last branch.
        int dayc = (int) ((inputTime.getTimeInMillis() - currCal.getTimeInMillis()) / DAY); //得到日期差
        // cur keeps the untruncated input, which the final branch uses only for its year check.
        Calendar cur = Calendar.getInstance();
        cur.setTimeInMillis(time);
        if (dayc == -1) {
            //昨天
            DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            stringBuilder.setLength(0);
            stringBuilder .append("昨天 ").append(format.format(time));
            return stringBuilder.toString();
        } else if (dayc == 0) {
            //input为今天
            long diff = System.currentTimeMillis() - time;
            // A time in the future has a negative diff and also shows "刚刚".
            if (diff < MINUTE) { //刚刚
                return "刚刚";
            } else if (diff < HOUR) { //时间差在1个小时之内
                // Minutes are floored: 59 min 59 s gives "59分钟前".
                return (diff / MINUTE) + "分钟前";
            }
            //今天
            DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            stringBuilder.setLength(0);
            return stringBuilder.append(format.format(time)).toString();
        } else {
            //不是今天，也不是昨天的日期
            Calendar cure = Calendar.getInstance();
            cure.setTimeInMillis(System.currentTimeMillis());
            stringBuilder.setLength(0);
            // Days two or more back and any future day in the current year both use the month-day
            // pattern; other years get the four-digit year as well.
            if (cure.get(Calendar.YEAR) == cur.get(Calendar.YEAR)) { //同一年
                DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                return stringBuilder.append(format.format(time)).toString();
            }
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return stringBuilder.append(format.format(time)).toString();
        }
    }

    /**
     * 获取格式化日期时间
     *
     * 规则：
     * 1. 今天：显示时:分；
     * 2. 昨天：显示“昨天 时:分”；
     * 3. 其他同年日期：显示月-日 时:分；
     * 4. 跨年日期：显示完整的日期时间；
     *
     * @param time 时间(毫秒数值)
     * @return 格式化后的时间字符串
     */
    public static String getFormatTime2(long time) {

        // These are the same midnight-truncation and day-difference steps as getFormatTime1,
        // without the "刚刚" and minutes-ago cases, so a time 10 s ago still shows as HH:mm.
        Calendar inputTime = Calendar.getInstance();
        Calendar currCal = Calendar.getInstance();
        currCal.setTime(new Date());
        currCal.set(Calendar.HOUR_OF_DAY, 0);
        currCal.set(Calendar.MINUTE, 0);
        currCal.set(Calendar.SECOND, 0);
        currCal.set(Calendar.MILLISECOND, 0);

        inputTime.setTime(new Date(time));
        inputTime.set(Calendar.HOUR_OF_DAY, 0);
        inputTime.set(Calendar.MINUTE, 0);
        inputTime.set(Calendar.SECOND, 0);
        inputTime.set(Calendar.MILLISECOND, 0);

        StringBuilder stringBuilder = new StringBuilder();
        // dayc is -1 for yesterday and 0 for today; every other value goes to the year check
        // below.
        int dayc = (int) ((inputTime.getTimeInMillis() - currCal.getTimeInMillis()) / DAY); //得到日期差
        Calendar cur = Calendar.getInstance();
        cur.setTimeInMillis(time);
        if (dayc == -1) {
            //昨天
            DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            stringBuilder.setLength(0);
            stringBuilder .append("昨天 ").append(format.format(time));
            return stringBuilder.toString();
        } else if (dayc == 0) {
            //今天
            DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            stringBuilder.setLength(0);
            return stringBuilder.append(format.format(time)).toString();
        } else {
            //不是今天，也不是昨天的日期
            Calendar cure = Calendar.getInstance();
            cure.setTimeInMillis(System.currentTimeMillis());
            stringBuilder.setLength(0);
            // The year check compares the untruncated input with the live clock, not with the
            // truncated calendars.
            if (cure.get(Calendar.YEAR) == cur.get(Calendar.YEAR)) { //同一年
                DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                return stringBuilder.append(format.format(time)).toString();
            }
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return stringBuilder.append(format.format(time)).toString();
        }
    }

    /**
     * 判断是否是本周
     * @param time 时间(毫秒数值)
     */
    public static boolean isThisWeek(long time) {
        // The current week is read before setTime reuses the same Calendar for the input. Week
        // numbering follows the first-day-of-week and minimal-days settings of the default
        // locale's Calendar.
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        return paramWeek == currentWeek;
    }

    /**
     * 判断是否是今天,是就返回true，否就返回false
     * @param time 时间(毫秒数值)
     */
    public static boolean isToday(long time) {
        // The check compares formatted local dates, so any two instants on the same local date
        // match, whatever their hours.
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 判断是否是本月
     * @param time 时间(毫秒数值)
     */
    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 判断按给定格式是否与当前时间相同
     * @param time 时间(毫秒数值)
     */
    private static boolean isThisTime(long time, String pattern) {
        // Two instants match when every field in the pattern is equal in the default zone; a
        // coarser pattern therefore gives a wider match.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        return param.equals(now);
    }

    /**
     * 判断时间是否在某个时间段内
     * @param timeStamp 13位时间戳
     * @param startTime 为几点
     * @param endTime 为几点
     */
    public static boolean timeBetween(Long timeStamp, int startTime, int endTime){
        // timeStamp is auto-unboxed here, so a null argument throws NullPointerException.
        Date date = new Date(timeStamp);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int timeHour = calendar.get(Calendar.HOUR_OF_DAY);
        int timeMinute = calendar.get(Calendar.MINUTE);

        // These are minutes since local midnight; seconds are ignored, so 18:00:59 counts as
        // 18:00.
        int timeinminute = timeHour*60+timeMinute;

        // Both ends are inclusive at minute precision: with 9 and 18, the window runs from 09:00
        // to 18:00, and 18:01 falls outside it.
        if (timeinminute >= startTime*60 && timeinminute <= endTime*60){
            return true;
        }else {
            return false;
        }
    }

	/**
	 * A null or empty string gives the current time, and a string that does not parse gives null.
	 * The pattern expects a date and a space-separated hour, so a date-only string fails to parse
	 * and gives null.
	 */
	public static Long birthDayStrToLong(String birthDate) {
		Long time;
		if (!TextUtils.isEmpty(birthDate)) {
			Date date = strToDate(birthDate, "yyyy-MM-dd HH");
			if (date != null) {
				time = dateToStamp(date);
			} else {
				time = null;
			}
		} else {
			time = System.currentTimeMillis();
		}
		return time;
	}

    /**
     * 秒转时分秒
     *
     * @param seconds 秒
     * @return 时分秒
     */
    public static String formatSeconds(long seconds) {
        // The test below is strict, so exactly 60 s stays "60秒".
        String str = seconds + "秒";

        if (seconds > 60) {
            long miao = seconds % 60;
            long fen = seconds / 60;
            str = fen + "分" + miao + "秒";

            // This test is also strict: 3,600 s is 60 minutes and gives "60分0秒", not one hour.
            if (fen > 60) {
                // From here, xiaoshi holds the leftover minutes and fen holds the whole hours.
                long xiaoshi = fen % 60;
                fen = fen / 60;
                str = fen + "小时" + xiaoshi + "分" + miao + "秒";

                // A whole number of days drops the smaller units, e.g. 86,400 s gives "1天". Hour
                // counts under 24 keep the hour string, e.g. 3,661 s gives "1小时1分1秒".
                if (fen % 24 == 0 && xiaoshi == 0 && miao == 0) {
                    str = (fen / 24) + "天";
                } else {
                    // For example, 90,000 s is 25 hours with no spare minutes or seconds, which
                    // gives "1天1小时0分0秒".
                    long xiao = fen % 24;
                    if (fen >= 24) {
                        str = (fen / 24) + "天" + xiao + "小时" + xiaoshi + "分" + miao
                                + "秒";
                    }
                }
            }
        }
        return str;

    }

    /**
     * 判断是否同一天
     *
     * @param millis0 时间毫秒1
     * @param millis1 时间毫秒2
     * @param timeZone 时区
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isSameDay(final long millis0, final long millis1,
                                    final TimeZone timeZone) {
        // The span must be under one DAY in either direction and both instants must share a local
        // day index; the span check alone would accept 23:00 and 01:00 on the next day.
        long interval = millis0 - millis1;
        return interval < DAY && interval > -1 * DAY
                && millis2Days(millis0, timeZone) == millis2Days(millis1, timeZone);
    }

    /**
     * This is the count of whole local days since the epoch: the zone offset at that instant is
     * added before dividing, so at +8 h, 20:00 UTC counts toward the next local day.
     */
    private static long millis2Days(long millis, TimeZone timeZone) {
        return (millis + timeZone.getOffset(millis)) / DAY;
    }

    /**
     * 获取某一时间的时间字符串
     * <p>格式为 格式化字符串</p>
     *
     * @param profileTime 毫秒时间戳
     * @return 时间字符串
     */
    public static String getToday(Long profileTime, String formatStyle) {
        // Both instants are compared by year and then by DAY_OF_YEAR in the default zone.
        long currentTime = System.currentTimeMillis();

        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date(currentTime));
        Calendar otherTime = java.util.Calendar.getInstance();

        Date date = null;
        try {
            date = new Date(profileTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        otherTime.setTime(date);

        if (otherTime.get(java.util.Calendar.YEAR) == nowTime.get(java.util.Calendar.YEAR)) {
            int nowDay = nowTime.get(java.util.Calendar.DAY_OF_YEAR);
            int otherDay = otherTime.get(java.util.Calendar.DAY_OF_YEAR);
            // This is negative for earlier days and positive for later ones, and 0 only on the
            // same local date.
            int dayDiff = otherDay - nowDay;// 间隔天数(1、-1、-2...)
            return showDateDetail(dayDiff, (long) profileTime, formatStyle);
        } else {
            // Instants in another year use utilcode's default millis2String pattern, not
            // formatStyle.
            return TimeUtils.millis2String((long) profileTime);
        }
    }

    private static String showDateDetail(int dayDiff, long selectTime, String formatStyle) {
        // Only a difference of 0 is handled specially; every other day in the year uses
        // formatStyle.
        return dayDiff == 0 ? TODAY : TimeUtils.millis2String(selectTime, formatStyle);
    }

    /**
     * 首页-获取某一时间的时间字符串
     * 今天     13:00
     * 其他     10-26 12:00
     * @param profileTime 毫秒时间戳
     * @return 时间字符串
     */
    public static String getHomeCustomTimeStr(long profileTime) {
        // Today gives the label plus the time, such as "今天 13:00"; any other day, past or future,
        // gives "MM-dd HH:mm".
        if (isToday(profileTime)) {
            return showDateHomeDetail(0, profileTime, "HH:mm");
        } else {
            return showDateHomeDetail(1, profileTime, "MM-dd HH:mm");
        }
    }

    private static String showDateHomeDetail(int dayDiff, long selectTime, String formatStyle) {
        // On the today branch the time is always "HH:mm", whatever formatStyle was passed in.
        return dayDiff == 0 ? TODAY + " " +TimeUtils.millis2String(selectTime, "HH:mm") : TimeUtils.millis2String(selectTime, formatStyle);
    }

    /**
     * 毫秒时间转合适时间长度
     *
     * @param millis    毫秒时间
     * @param precision 精度
     *                  precision &lt;= 0，返回null
     *                  precision = 1，返回天
     *                  precision = 2，返回天和小时
     *                  precision = 3，返回天、小时和分钟
     *                  precision = 4，返回天、小时、分钟和秒
     *                  precision &gt;= 5，返回天、小时、分钟、秒和毫秒
     * @return 合适时间长度
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) return null;
        // Precision is capped at 5, so 9 behaves like 5.
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // Zero gives "0" with the smallest requested unit: precision 3 gives "0分钟".
        if (millis == 0) return 0 + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        // These are the unit lengths in milliseconds, in the same order as units.
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        for (int i = 0; i < precision; i++) {
            // Units with a zero count are skipped, so 86,400,500 ms at precision 4 gives "1天". A
            // nonzero value below the smallest requested unit gives an empty string, such as 500
            // ms at precision 4.
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }


    /**
     * 秒转时钟时间: "mm:ss", or "HH:mm:ss" from one hour on; e.g. 65 gives "01:05" and 3725 gives
     * "01:02:05". Zero or less gives "00:00".
     */
    public static String convertSecondsToTime(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        // Hours do not wrap at 24: 90,000 s gives "25:00:00". Locale.US keeps the digits ASCII
        // whatever the device locale is.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * 友好时间 (millis): "刚刚", "x秒前", "x分钟前", "今天HH:mm", "昨天HH:mm" or the date, as utilcode's
     * TimeUtils gives it.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        // This adds nothing to the library call; the labels and the cutoffs between them come from
        // utilcode.
        return TimeUtils.getFriendlyTimeSpanByNow(millis);
    }

}
