/*
 * Writes events with a reminder into the device calendar through the CalendarContract content
 * provider, and looks events up again. addEventWithReminder drives the main path: it finds this
 * class's local calendar with queryLocalCalendarId, creates it with insertLocalCalendar when it is
 * absent, inserts the event with insertEvent and then attaches an alert with insertReminder. The
 * static account fields are shared state: insertLocalCalendar writes accountName and accountType
 * into the new calendar row, and queryLocalCalendarId filters on the same two values, so a
 * calendar created once is found on later calls. hasEvent and hasEventAt test whether an event
 * exists by exact title and description, and optionally by exact start and end times. Each
 * provider call catches SQLite, security, null-pointer and illegal-argument exceptions and reports
 * failure through a return value (-1, 0 or false) instead of throwing.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.TimeZone;

/**
 * 向日历中添加事件
 *
 */
public class CalendarHelper {

    /**
     * Checked at the top of every method: when PatchProxy reports the call as supported, the
     * method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //账户信息
    private static String accountName = "";//账户
    /**
     * accountName above is stored as the calendar NAME and is one of the two values
     * queryLocalCalendarId filters on. ownerAccount is used three ways: as ACCOUNT_NAME, as
     * OWNER_ACCOUNT and as the account-name query parameter of the insert URI.
     */
    private static String ownerAccount = "";//拥有者账户
    /**
     * Only written as the calendar's display name; no lookup here reads it.
     */
    private static String displayName = "";//名称
    /**
     * ACCOUNT_TYPE_LOCAL marks a calendar that belongs to no synced account. The same value goes
     * into the row, into the insert URI and into queryLocalCalendarId's filter, so all three must
     * stay equal for the calendar to be found again.
     */
    private static String accountType = CalendarContract.ACCOUNT_TYPE_LOCAL;//类型

    /**
     * 向日历中添加一个本地日历
     *
     * @return calenderid
     */
    @SuppressLint("MissingPermission")
    public static long insertLocalCalendar(ContentResolver cr) {
        // Creates the calendar row and returns its id parsed from the returned URI. It returns -1
        // when the insert yields no URI or throws one of the caught exceptions.
        // addEventWithReminder treats any value <= 0 as failure.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr}, null, changeQuickRedirect, true, 18085, new Class[]{ContentResolver.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }


        long calId = -1;

        try {
            //定义要加入到日信息日历库的行事历事件的行事历信息
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, accountName);
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, ownerAccount);
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
            //  0  false  不可见
            //  1  true   可见
            //  日程是否可见
            value.put(CalendarContract.Calendars.VISIBLE, 1);
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            // 0  false  不同步
            // 1  true   同步
            // 日程是否同步
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            // The calendar's time zone is fixed to the device default at creation time, and
            // nothing in this class changes it later.
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ownerAccount);
            //组织者是否可以回复
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
            //修改uri
            //初始化uri构造器
            Uri calUri = CalendarContract.Calendars.CONTENT_URI;
            Uri.Builder uriBuilder = calUri.buildUpon();
            // The Calendars table accepts new rows only from a sync adapter, so the URI marks the
            // caller as one and names the owning account and type. These two parameters carry the
            // same values as the row itself.
            uriBuilder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
            uriBuilder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ownerAccount);
            uriBuilder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
            //生成新的uri
            calUri = uriBuilder.build();
            //添加加入到数据库返回的新的uri
            Uri newCalUri = cr.insert(calUri, value);
            if (newCalUri != null) {
                // parseId reads the trailing numeric segment, so a URI ending in /calendars/7
                // gives 7. A non-numeric segment throws NumberFormatException, which is an
                // IllegalArgumentException, so the catch below returns -1.
                calId = ContentUris.parseId(newCalUri);
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        }
        return calId;
    }

    /**
     * 向日历中添加一个事件
     *
     * @param cr          操作的cr
     * @param calendarsId calenderid
     * @param startTime   开始的时间
     * @param endTime     结束的时间
     * @param title       标题
     * @param description 描述
     * @return eventid
     */
    public static long insertEvent(ContentResolver cr, long calendarsId, long startTime, long endTime, String title, String description) {
        // Inserts one event row into calendar calendarsId and returns the new event id. Unlike
        // insertLocalCalendar, its failure value is 0 and not -1, both for a null URI and for a
        // caught exception.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, new Long(calendarsId), new Long(startTime), new Long(endTime), title, description}, null, changeQuickRedirect, true, 18087, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            ContentValues event = new ContentValues();
            //开始时间
            event.put(CalendarContract.Events.DTSTART, startTime);
            //结束时间
            event.put(CalendarContract.Events.DTEND, endTime);
            //标题
            event.put(CalendarContract.Events.TITLE, title);
            //事件描述
            event.put(CalendarContract.Events.DESCRIPTION, description);
            //插入到相应的行事历id
            event.put(CalendarContract.Events.CALENDAR_ID, calendarsId);
            // This only flags the event as having alarms. The reminder row itself is added
            // separately by insertReminder, which addEventWithReminder calls afterwards.
            event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
            // The provider rejects events that have no time zone, so the device default is used.
            // DTSTART and DTEND stay as the UTC milliseconds passed in.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());  //时区
            Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, event); //添加事件
            // A null URI means no row was created, which gives 0. Otherwise the last path segment
            // is parsed, so a URI ending in /events/42 returns 42. A non-numeric segment throws
            // NumberFormatException, an IllegalArgumentException subclass, which the catch turns
            // into 0.
            if (newEvent == null) {
                return 0;
            }
            //取得新加入的事件id
            return Long.parseLong(newEvent.getLastPathSegment());
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 添加一个带有提醒的日程
     *
     * @return eventid，失败返回-1或0
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public static long addEventWithReminder(ContentResolver cr, long startTime, long endTime, String title, String description) {
        // Returns the new event id on success and -1 when no calendar can be found or created.
        // When the event insert fails, it returns insertEvent's value of 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, new Long(startTime), new Long(endTime), title, description}, null, changeQuickRedirect, true, 18086, new Class[]{ContentResolver.class, Long.TYPE, Long.TYPE, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        try {
            //查询行事历是否存在
            long calId = queryLocalCalendarId(cr);
            // queryLocalCalendarId signals absence with -1, and an id of 0 is treated as absent as
            // well. Creation is tried at most twice before the method gives up with -1.
            if (calId <= 0L) {
                //添加行事历
                calId = insertLocalCalendar(cr);
                if (calId <= 0L) {
                    calId = insertLocalCalendar(cr);
                    if (calId <= 0L) {
                        return -1L;
                    }
                }
            }

            long eventId = insertEvent(cr, calId, startTime, endTime, title, description);
            if (eventId <= 0L) {
                return eventId;
            }
            // Minute 0 asks for the alert at the event's start time. The reminder's success or
            // failure does not change the id returned.
            insertReminder(cr, eventId, 0);
            return eventId;
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1L;
        }

    }

    /**
     * 添加提醒
     *
     * @param eventId 事件id
     * @param minute  提前提醒的分钟数
     * @return 是否添加成功
     */
    public static boolean insertReminder(ContentResolver cr, long eventId, int minute) {
        // Adds one alert-method reminder row for eventId, firing minute minutes before the start.
        // It returns true only when the provider returns a URI, and false on a null URI or a
        // caught exception.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, new Long(eventId), new Integer(minute)}, null, changeQuickRedirect, true, 18096, new Class[]{ContentResolver.class, Long.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ContentValues reminders = new ContentValues();
        //事件id
        reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
        //提前提醒的分钟数
        reminders.put(CalendarContract.Reminders.MINUTES, minute);
        //提醒方式
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        try {
            Uri reminder = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders); //添加事件提醒
            if (reminder != null) {
                return true;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断行事历是否已经存在
     *
     * @return 行事历id，不存在返回-1
     */
    @SuppressLint("MissingPermission")
    public static int queryLocalCalendarId(ContentResolver cr) {
        // Finds a calendar whose NAME equals accountName and whose ACCOUNT_TYPE equals
        // accountType, the pair that insertLocalCalendar writes. It returns the first match's _ID,
        // or -1 when nothing matches, the cursor is null or a caught exception occurs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr}, null, changeQuickRedirect, true, 18095, new Class[]{ContentResolver.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Despite its name, count holds the matched calendar id, not a number of rows.
        int count = -1;
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[]{accountName, accountType};
            String[] columns = new String[]{CalendarContract.Calendars.NAME, CalendarContract.Calendars._ID};
            //查询条件
            String selection = "((" + CalendarContract.Calendars.NAME + " = ?)AND (" + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?))";
            cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, columns, selection, selectionArgs, null);
            // If several calendars match, only the first row's id is used.
            if (cursor != null && cursor.getCount() > 0) {
                //存在行事历对象
                cursor.moveToFirst();
                count = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));//返回搜索到的id
                return count;
            } else {
                return -1;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // The finally block closes the cursor on every path, including the early returns
            // inside try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 查询行事历中是否存在该事件
     *
     * @return true 存在，false不存在
     */
    public static boolean hasEvent(ContentResolver cr, String title, String description) {
        // Delegates to queryEventId. Any id above -1, including 0, counts as present, so only the
        // -1 of no match or a failed query reads as absent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, title, description}, null, changeQuickRedirect, true, 18089, new Class[]{ContentResolver.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long eventid = queryEventId(cr, title, description);
        return eventid > -1;
    }

    /**
     * 查询行事历中是否存在该时间段的事件
     *
     * @return true 存在，false不存在
     */
    public static boolean hasEventAt(ContentResolver cr, String title, String description, long startTime, long endTime) {
        // Same test as hasEvent, but through queryEventIdAt, so the start and end times must also
        // match exactly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, title, description, new Long(startTime), new Long(endTime)}, null, changeQuickRedirect, true, 18091, new Class[]{ContentResolver.class, String.class, String.class, Long.TYPE, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long eventid = queryEventIdAt(cr, title, description, startTime, endTime);
        return eventid > -1;
    }

    /**
     * 获取事件id
     *
     * @return id，不存在返回-1
     */
    public static long queryEventId(ContentResolver cr, String title, String description) {
        // Returns the _ID of the first event whose DESCRIPTION and TITLE both equal the arguments
        // exactly, across all calendars, since the selection has no calendar filter. It returns -1
        // when there is no match, no cursor or a caught exception.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, title, description}, null, changeQuickRedirect, true, 18090, new Class[]{ContentResolver.class, String.class, String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        Uri uri = CalendarContract.Events.CONTENT_URI;
        //查询条件
        String selection = "((" + CalendarContract.Events.DESCRIPTION + " = ? )AND (" + CalendarContract.Events.TITLE + " = ?))";
        // Arguments bind in placeholder order, so description comes first and title second, the
        // reverse of the parameter order.
        String[] selectionArgs = new String[]{description, title};
        String[] projection = new String[]{CalendarContract.Events._ID};
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex(CalendarContract.Events._ID);
                    // The id is read as an int and widened to long on return.
                    int eventId = cursor.getInt(columnIndex);
                    return (long) eventId;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            // Unlike the other methods, this one does not print the exception; it only yields -1.
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 获取指定时间段事件的id
     *
     * @return id，不存在返回-1
     */
    public static long queryEventIdAt(ContentResolver cr, String title, String description, long startTime, long endTime) {
        // Same lookup as queryEventId, but DTSTART and DTEND must also equal startTime and
        // endTime.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cr, title, description, new Long(startTime), new Long(endTime)}, null, changeQuickRedirect, true, 18092, new Class[]{ContentResolver.class, String.class, String.class, Long.TYPE, Long.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        Uri uri = CalendarContract.Events.CONTENT_URI;
        //查询条件
        String selection = "((" + CalendarContract.Events.DESCRIPTION + " = ? )AND (" + CalendarContract.Events.TITLE + " = ?)" +
                "AND (" + CalendarContract.Events.DTSTART + " = ?)" + "AND (" + CalendarContract.Events.DTEND + " = ?))";
        // The times are bound as decimal strings in placeholder order. With startTime 1000 and
        // endTime 2000 the arguments are {description, title, "1000", "2000"}, so only an event
        // stored with exactly those millisecond values matches.
        String[] selectionArgs = new String[]{description, title, String.valueOf(startTime), String.valueOf(endTime)};
        String[] projection = new String[]{CalendarContract.Events._ID};
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex(CalendarContract.Events._ID);
                    int eventId = cursor.getInt(columnIndex);
                    return (long) eventId;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } catch (SQLiteException | SecurityException | NullPointerException | IllegalArgumentException e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


}
