/*
 * Content provider over the TEACHER_CHAT_MESSAGE_ENTITY table of the greenDAO database. query
 * reads it newest first by send time, insert stores a row after checking for a message id, and
 * delete and update apply the caller's selection. onCreate sets the static DaoSession that
 * getDatabase depends on, and every write notifies observers of CONTENT_URI.
 */
package com.zenvetia.message.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao;
import com.zenvetia.core.utils.AppInstance;

import java.util.ArrayList;

/**
 * 查询会话列表的资源提供者
 */

public class TeacherChatMessageProvider extends ContentProvider {
    public static final String PATH = "teacherChatMessage";
    public static final String AUTHORITY = AppInstance.APPLICATION_ID + ".message.provider.TeacherChatMessageProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);
    public static final String TABLE_NAME = "TEACHER_CHAT_MESSAGE_ENTITY";
    private static final int TEACHER_CHAT_CODE = 0;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Static and shared by all instances; it is reassigned whenever onCreate runs.
     */
    public static DaoSession sDaoSession;

    static {
        URI_MATCHER.addURI(AUTHORITY, PATH + "/#", TEACHER_CHAT_CODE);
    }

    public static final class QueryDefaults {
        /**
         * The sort used when query receives an empty sort order.
         */
        public static final String SORT_ORDER = TeacherChatMessageEntityDao.Properties.SendTime.columnName + " DESC";

        /**
         * Inserts that lack any of these columns are rejected before the database is used.
         */
        public static final ArrayList<String> REQUIRED_COLUMNS = new ArrayList<String>();

        static {
            REQUIRED_COLUMNS.add(TeacherChatMessageEntityDao.Properties.MessageId.columnName);
        }
    }

    protected SQLiteDatabase getDatabase() {
        if (sDaoSession == null) {
            throw new IllegalStateException("DaoSession must be set during content provider is active");
        }
        // The cast expects greenDAO's wrapper to hold an Android SQLiteDatabase.
        return (SQLiteDatabase) sDaoSession.getDatabase().getRawDatabase();
    }
    @Override
    public boolean onCreate() {
        sDaoSession = DaoUtil.getDaoSession(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(TABLE_NAME);

        // A null or empty sort order falls back to newest first.
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = QueryDefaults.SORT_ORDER;
        }

        // No limit is applied, so every row that matches the selection is returned; the URI only
        // sets which observers the cursor registers with.
        Cursor cursor = queryBuilder.query(getDatabase(), projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues realValues;
        // The values are copied so that the caller's ContentValues are not changed; null becomes
        // an empty set, which then fails the column check.
        if (values != null) {
            realValues = new ContentValues(values);
        } else {
            realValues = new ContentValues();
        }

        for (String columnName : QueryDefaults.REQUIRED_COLUMNS) {
            if (!realValues.containsKey(columnName)) {
                throw new IllegalArgumentException("Missing column: " + columnName);
            }
        }

        // CONFLICT_REPLACE overwrites a row that clashes on a unique key. A result of -1 means the
        // write failed.
        long rowId = getDatabase().insertWithOnConflict(TABLE_NAME, null, realValues, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId < 0) {
            throw new SQLException("Failed to insert row into " + uri);
        }

        // Observers are notified on the fixed CONTENT_URI whatever URI was passed in, and the same
        // URI is returned.
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return CONTENT_URI;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the exact CONTENT_URI is accepted; a URI with an extra segment is rejected.
        if (!CONTENT_URI.equals(uri)) {
            throw new IllegalArgumentException("Cannot delete URI: " + uri);
        }
        int count = getDatabase().delete(TABLE_NAME, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Unlike delete, update does not check the URI, so any URI routed to this provider updates
        // the rows matched by the selection.
        int count = getDatabase().update(TABLE_NAME, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }
}
