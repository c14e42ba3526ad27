package com.lorvotia.lookback.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Groups list rows for sectioned lists (e.g. account rows by month).
 */
public class SplitUtil {

    /**
     * Splits list into groups in their order of first appearance; a row joins the first group whose
     * first row it compares equal (0) to, else starts a new group. Rows keep their order within a
     * group.
     */
    public static <T> List<List<T>> dividerList(List<T> list, Comparator<? super T> comparator) {
        List<List<T>> groups = new ArrayList<>();
        if (list == null) {
            return groups;
        }
        for (T item : list) {
            List<T> target = null;
            for (List<T> group : groups) {
                if (comparator.compare(group.get(0), item) == 0) {
                    target = group;
                    break;
                }
            }
            if (target == null) {
                target = new ArrayList<>();
                groups.add(target);
            }
            target.add(item);
        }
        return groups;
    }

    /**
     * Section title of the month holding millis, as "yyyy年MM月".
     */
    public static String getMonthTitleFormat(long millis) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The day of millis as "yyyy-MM-dd", for telling rows of one day apart.
     */
    public static String sortstampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
