/*
 * Writes an hour-long event with one alert reminder into the calendar provider. addCalendarEvent
 * first gets a calendar id from getCalendarId, inserts the event row under that id, and then
 * inserts a reminder row tied to the new event's id. getCalendarId takes the first row of the
 * calendars table, or inserts a local calendar as a sync adapter when the table is empty. A
 * missing permission is caught as SecurityException and printed, so callers get no result either
 * way.
 */
package com.lorvotia.lookback.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 日历提醒: puts an event with a reminder into the phone's calendar. Needs the calendar permissions;
 * without them (or without any calendar) nothing is written.
 */
public class CalendarReminderUtils {

    private static final String ACCOUNT_NAME = "lookback";
    /**
     * One hour in milliseconds: a start of 1,000,000 ms gives an end of 4,600,000 ms.
     */
    private static final long EVENT_LENGTH = 60 * 60 * 1000;

    /**
     * @param title event title
     * @param description event text
     * @param startTime event start, epoch millis
     * @param reminderMinutes how many minutes before the start the reminder goes off
     */
    public static void addCalendarEvent(Context context, String title, String description, long startTime, int reminderMinutes) {
        if (context == null) {
            return;
        }
        try {
            long calendarId = getCalendarId(context);
            if (calendarId < 0) {
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startTime);
            event.put(CalendarContract.Events.DTEND, startTime + EVENT_LENGTH);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires EVENT_TIMEZONE when an event is inserted, so the device's
            // default zone is used.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null uri means the provider refused the row, so no reminder is added.
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the trailing number of the event uri, which links the reminder to that
            // event.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first calendar on the phone, or one made for the app when there is none; -1 when none can
     * be had.
     */
    private static long getCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // No sort order is given, so the first calendar listed may not be the user's main one.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Only sync adapters may insert calendars, so the uri carries CALLER_IS_SYNCADAPTER with
        // the same account name and local account type as the row.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, calendar);
        // A refused insert gives null, which becomes -1, and addCalendarEvent then adds nothing.
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
