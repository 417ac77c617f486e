/*
 * Writes course reminders into the device calendar through a ContentResolver and removes them
 * again. addCourseEvent and addCourseEventWithReminder build a title and a description.
 * addCalendarEvent then finds or creates one local calendar under the fixed account, inserts the
 * event with insertEvent and attaches a reminder at start time with addEventReminder.
 * deleteCourseEvent rebuilds the same title and description and deletes every event that matches
 * both exactly, so the builders must not change between adding and deleting. reportCourseReminder
 * separately posts the user id and live id to a server endpoint.
 */
package app.quiz;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.TimeZone;

import http.Http;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserPrefs;

public class CalendarHelper {
    /**
     * These four values are shared by createLocalCalendar and findLocalCalendarId. The name and
     * account type used to create the calendar are the same ones queried to find it again. If
     * either changes, calendars made earlier are no longer found, and a new calendar is created.
     */
    private static String calendarDisplayName = "示例学堂";
    private static String calendarName = "示例学堂";
    private static String accountName = "示例学堂";
    private static String accountType = CalendarContract.ACCOUNT_TYPE_LOCAL;

    /**
     * Passed to every PatchProxy.proxy call in this class. When a call reports isSupported, its
     * result is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Removes events added by addCourseEvent by rebuilding the title and description with the same
     * builders and deleting exact matches. Events from addCourseEventWithReminder have a fixed
     * title and a different description, so this method does not match them.
     */
    public static boolean deleteCourseEvent(ContentResolver resolver, String liveName, String reminderLink) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, liveName, reminderLink}, null, changeQuickRedirect, true, 30759, new Class[]{ContentResolver.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return deleteEvents(resolver, buildEventTitle(liveName), buildLinkDescription(reminderLink));
    }

    /**
     * Returns true when at least one event matched both the title and the description, after
     * deleting each matched row by its _id; the delete counts are not checked. Returns false when
     * nothing matched, when the cursor is null, or when a caught exception occurs, such as
     * SecurityException without calendar permission.
     */
    public static boolean deleteEvents(ContentResolver resolver, String title, String description) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, title, description}, null, changeQuickRedirect, true, 30770, new Class[]{ContentResolver.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Cursor cursor = null;
        try {
            Uri uri = CalendarContract.Events.CONTENT_URI;
            cursor = resolver.query(uri, new String[]{"_id"}, "((description = ? )AND (title = ?))", new String[]{description, title}, null);
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    resolver.delete(ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex("_id"))), null, null);
                }
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Accepts only an Application context and throws IllegalArgumentException for any other, such
     * as an Activity. The request is built and executed, and its result is not handled here.
     */
    public static void reportCourseReminder(Context context, String liveId) {
        if (PatchProxy.proxy(new Object[]{context, liveId}, null, changeQuickRedirect, true, 30762, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context instanceof Application) {
            Http.newJsonBuilder().url(ApiUrls.COURSE_REMINDER_REPORT).putParam("userId", UserPrefs.getCurrentUserId(context)).putParam("id", liveId).withContext(context).build().execute(null);
            return;
        }
        throw new IllegalArgumentException("context not a application context");
    }

    /**
     * Attaches one reminder row to eventId that fires the given number of minutes before the event
     * starts. Returns true when the provider returns a Uri, and false on a null Uri or a caught
     * exception.
     */
    public static boolean addEventReminder(ContentResolver resolver, long eventId, int minutes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, new Long(eventId), new Integer(minutes)}, null, changeQuickRedirect, true, 30772, new Class[]{ContentResolver.class, Long.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ContentValues values = new ContentValues();
        values.put("event_id", Long.valueOf(eventId));
        values.put(CalendarContract.Reminders.MINUTES, Integer.valueOf(minutes));
        // The value 1 is CalendarContract.Reminders.METHOD_ALERT.
        values.put(CalendarContract.Reminders.METHOD, Integer.valueOf(1));
        try {
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, values) != null) {
                return true;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * start and end pass unchanged to insertEvent as dtstart and dtend. The return value follows
     * the rules described at addCalendarEvent.
     */
    public static long addCourseEvent(ContentResolver resolver, long start, long end, String liveName, String reminderLink) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, new Long(start), new Long(end), liveName, reminderLink}, null, changeQuickRedirect, true, 30756, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return addCalendarEvent(resolver, start, end, buildEventTitle(liveName), buildLinkDescription(reminderLink));
    }

    /**
     * Uses a fixed title instead of buildEventTitle and puts the live name into the description
     * through buildEventDescription.
     */
    public static long addCourseEventWithReminder(ContentResolver resolver, long start, long end, String liveName, String link, int minutes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, new Long(start), new Long(end), liveName, link, new Integer(minutes)}, null, changeQuickRedirect, true, 30757, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, String.class, String.class, Integer.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return addCalendarEvent(resolver, start, end, "示例学堂上课提醒", buildEventDescription(liveName, link));
    }

    /**
     * Wraps the live name and the link in braces inside fixed text. A null or empty link falls
     * back to the fixed default link. A null liveName is appended as the text null by
     * StringBuilder, so liveName null with link x produces fixed text followed by {null}, more
     * fixed text, then {x} and a trailing space.
     */
    private static String buildEventDescription(String liveName, String link) {
        String target;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{liveName, link}, null, changeQuickRedirect, true, 30758, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder append = new StringBuilder().append("您报名的{").append(liveName).append("}开课了,点击链接立即进入直播间{");
        if (TextUtils.isEmpty(link)) {
            target = "http://mobile.example/activity/mlink_upgrade/goToJumpPage?mlinkId=66770";
        } else {
            target = link;
        }
        return append.append(target).append("} ").toString();
    }

    /**
     * Uses the same fallback as buildEventDescription for a null or empty link. The result is both
     * the stored description of addCourseEvent and the match key in deleteCourseEvent. Any edit to
     * this text leaves events added earlier out of reach of deleteCourseEvent.
     */
    private static String buildLinkDescription(String link) {
        String target;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{link}, null, changeQuickRedirect, true, 30761, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder append = new StringBuilder().append("点击链接，开始上课{");
        if (TextUtils.isEmpty(link)) {
            target = "http://mobile.example/activity/mlink_upgrade/goToJumpPage?mlinkId=66770";
        } else {
            target = link;
        }
        return append.append(target).append("} ，每次打开你都能获得大量知识，日积月累的知识，会大大你的工作能力！分分钟用能力赚更多钱！").toString();
    }

    /**
     * A null or empty liveName becomes an empty string, giving the fixed prefix followed directly
     * by a space and the fixed suffix. For liveName Java, the title is the prefix, then Java, a
     * space and the suffix.
     */
    private static String buildEventTitle(String liveName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{liveName}, null, changeQuickRedirect, true, 30760, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return new StringBuilder().append("【示例学堂公开课】").append(TextUtils.isEmpty(liveName) ? "" : liveName).append(" 开课了").toString();
    }

    /**
     * Returns the _id of the first calendar whose name and account type equal calendarName and
     * accountType. Returns -1 when no such calendar exists, when the cursor is null, or when a
     * caught exception occurs.
     */
    public static int findLocalCalendarId(ContentResolver resolver) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver}, null, changeQuickRedirect, true, 30771, new Class[]{ContentResolver.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars.NAME, "_id"}, "((name = ?)AND (account_type = ?))", new String[]{calendarName, accountType}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.close();
                return id;
            } else if (cursor == null) {
                return -1;
            } else {
                cursor.close();
                return -1;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            if (cursor == null) {
                return -1;
            }
            cursor.close();
            return -1;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Returns the new event id when it is positive. Returns 0 when insertEvent got no Uri or
     * failed, and -1 when no calendar could be found or created, or when a caught exception
     * occurs. A failed reminder insert does not change the result.
     */
    public static long addCalendarEvent(ContentResolver resolver, long start, long end, String title, String description) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, new Long(start), new Long(end), title, description}, null, changeQuickRedirect, true, 30764, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            // A found id of 0 or less counts as missing. Creation is then tried, with one more
            // attempt if the first fails.
            long localCalendar = (long) findLocalCalendarId(resolver);
            if (localCalendar <= 0) {
                localCalendar = createLocalCalendar(resolver);
                if (localCalendar <= 0) {
                    // Retries creating the local calendar once
                    localCalendar = createLocalCalendar(resolver);
                    if (localCalendar <= 0) {
                        return -1;
                    }
                }
            }
            long insertEvent = insertEvent(resolver, localCalendar, start, end, title, description);
            // A reminder is added only for a real event id, at 0 minutes, which means at the event
            // start.
            if (insertEvent > 0) {
                addEventReminder(resolver, insertEvent, 0);
            }
            return insertEvent;
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Inserts the calendar as a sync adapter. CalendarContract allows only sync adapters to insert
     * into Calendars, and that requires caller_is_syncadapter plus the account name and type as
     * query parameters. Returns the id parsed from the returned Uri, or -1 on a null Uri or a
     * caught exception.
     */
    public static long createLocalCalendar(ContentResolver resolver) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver}, null, changeQuickRedirect, true, 30763, new Class[]{ContentResolver.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Calendars.NAME, calendarName);
            values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
            values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
            values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
            values.put(CalendarContract.Calendars.VISIBLE, Integer.valueOf(1));
            values.put("calendar_color", Integer.valueOf(-16776961));
            // Owner access level and sync_events set to 1 give this calendar full access, so its
            // events can be written and shown.
            values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, Integer.valueOf(CalendarContract.CalendarEntity.CAL_ACCESS_OWNER));
            values.put(CalendarContract.Calendars.SYNC_EVENTS, Integer.valueOf(1));
            values.put("calendar_timezone", TimeZone.getDefault().getID());
            values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
            values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, Integer.valueOf(0));
            Uri created = resolver.insert(CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", accountName).appendQueryParameter("account_type", accountType).build(), values);
            if (created != null) {
                return ContentUris.parseId(created);
            }
            return -1;
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Times are milliseconds since the epoch in UTC, as CalendarContract expects. The provider
     * requires an event time zone, here the device default. Returns the id taken from the last
     * path segment of the returned Uri. Returns 0 on a null Uri or a caught exception, including
     * NumberFormatException from a segment that is not numeric.
     */
    public static long insertEvent(ContentResolver resolver, long calID, long dtStart, long dtEnd, String title, String description) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resolver, new Long(calID), new Long(dtStart), new Long(dtEnd), title, description}, null, changeQuickRedirect, true, 30765, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("dtstart", Long.valueOf(dtStart));
            values.put("dtend", Long.valueOf(dtEnd));
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put("calendar_id", Long.valueOf(calID));
            values.put(CalendarContract.Events.HAS_ALARM, Integer.valueOf(1));
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri newEvent = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (newEvent == null) {
                return 0;
            }
            return Long.parseLong(newEvent.getLastPathSegment());
        } catch (SQLiteException | SecurityException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
