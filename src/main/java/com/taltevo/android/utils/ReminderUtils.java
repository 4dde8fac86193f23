package com.taltevo.android.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts a booking into the phone's calendar, with a reminder the given minutes before it starts.
 * An all-day booking (allDay) covers every day from begin to end.
 */
public class ReminderUtils {

    /** Opens the calendar app with the event filled in, for the user to save. */
    public static void addCalendarIntent(Context context, long begin, long end, String title, String description,
                                         int reminderMinutes, boolean allDay) {
        // The reminder minutes themselves are not passed; they only decide HAS_ALARM.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.HAS_ALARM, reminderMinutes > 0 ? 1 : 0);
        // Starting an activity from a non-activity context requires NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Writes the event into the first calendar of the phone; false when there is none or it fails. */
    public static boolean addCalendarEvent(Context context, long begin, long end, String title, String description,
                                           int reminderMinutes, boolean allDay) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = -1;
        // The first calendar the provider returns is used, whatever its account.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        } catch (SecurityException e) {
            return false;
        }
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, begin);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
        // A reminder is always added here. 0 minutes alerts at the start.
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider rejects event inserts without a time zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri;
        try {
            eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (SecurityException e) {
            return false;
        }
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the URI's last segment, e.g. ".../events/42" gives 42.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // This is true only when both the event and the reminder were written. A failed reminder
        // insert leaves the event in place.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }
}
