/*
 * Checks DateUtils' clock-style durations and day labels, and SplitUtil's grouping of timestamps
 * into calendar months with their titles.
 */
package com.lorvotia.lookback.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateFormatsTest {

    /**
     * Takes a 1-based month and passes month - 1 to Calendar. clear() first zeroes the seconds and
     * milliseconds, so each value is an exact local hour.
     */
    private static long at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void durationsShowAsClockTime() {
        assertEquals("00:00", DateUtils.convertSecondsToTime(0));
        assertEquals("00:59", DateUtils.convertSecondsToTime(59));
        assertEquals("01:05", DateUtils.convertSecondsToTime(65));
        assertEquals("59:59", DateUtils.convertSecondsToTime(3599));
        // 3725 s is 1 h 2 min 5 s, so from one hour up an hours field is added. Below that the
        // result is minutes and seconds only.
        assertEquals("01:02:05", DateUtils.convertSecondsToTime(3725));
        assertEquals("00:00", DateUtils.convertSecondsToTime(-3));
    }

    @Test
    public void accountRowsGroupByMonthUnderMonthTitles() {
        List<Long> rows = Arrays.asList(at(2023, 3, 31, 23), at(2023, 3, 1, 0), at(2023, 2, 28, 12), at(2023, 3, 15, 8));
        // the comparator the balance screens pass: 0 for the same month
        List<List<Long>> groups = SplitUtil.dividerList(rows, (a, b) -> DateUtils.isSameMonth(a, b) ? 0 : -1);

        // Rows of one month share a group even when another month's row sits between them. Within
        // a group they keep input order, and the groups come in order of first appearance.
        assertEquals(2, groups.size());
        assertEquals(Arrays.asList(rows.get(0), rows.get(1), rows.get(3)), groups.get(0));
        assertEquals(Arrays.asList(rows.get(2)), groups.get(1));
        assertEquals("2023年03月", SplitUtil.getMonthTitleFormat(groups.get(0).get(0)));
        assertEquals("2023年02月", SplitUtil.getMonthTitleFormat(groups.get(1).get(0)));
        assertEquals("2023-03-31", SplitUtil.sortstampToDate(rows.get(0)));
    }

    @Test
    public void listTimesAreLabelledByTheirCalendarDay() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1, day = now.get(Calendar.DAY_OF_MONTH);
        // 23:59 of last evening is yesterday's, and 23:59 of the evening before is two days old
        assertEquals("昨天 23:59", DateUtils.getTimeFormatText(at(year, month, day, 0) - DateUtils.MINUTE));
        // On the first of a month, day - 1 is 0, which the lenient Calendar turns into the
        // previous month's last day. One DateUtils.MINUTE before that midnight is 23:59 two days
        // back.
        long older = at(year, month, day - 1, 0) - DateUtils.MINUTE;
        assertEquals(DateUtils.getFormatTime(new Date(older), "MM-dd") + " 23:59", DateUtils.getTimeFormatText(older));
    }
}
