/*
 * Content provider over the CHAT_MESSAGE_ENTITY table of the app's greenDAO database. query reads
 * the table newest first by send time, insert stores a row after checking for a message id, delete
 * removes rows matching the caller's selection, and update changes one row picked by its Id from
 * the URI. onCreate stores the DaoSession in a static field that getDatabase reads, so every
 * operation needs onCreate to have run first. Every write notifies observers of CONTENT_URI.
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
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.app.ChatMessageEntityDao;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.AppInstance;

import java.util.ArrayList;

/**
 * 查询最近联系人的列表资源提供者
 */

public class ChatMessageListProvider extends ContentProvider {
    private static final String TAG = ChatMessageListProvider.class.getSimpleName();
    public static final String PATH = "chatList";
    public static final String AUTHORITY = AppInstance.APPLICATION_ID + ".message.provider.ChatMessageListProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);
    public static final String TABLE_NAME = "CHAT_MESSAGE_ENTITY";
    private static final int CHAT_LIST_CODE = 0;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Static, so it is shared by all instances and is overwritten each time onCreate runs.
     */
    public static DaoSession sDaoSession;

    static {
        // Only chatList/<digits> matches. update checks this pattern, delete accepts only the bare
        // CONTENT_URI, and query and insert do not check the URI.
        URI_MATCHER.addURI(AUTHORITY, PATH + "/#", CHAT_LIST_CODE);
    }

    public static final class QueryDefaults {
        /**
         * Used when the caller gives no sort order, for example "<SendTime column> DESC".
         */
        public static final String SORT_ORDER = ChatMessageEntityDao.Properties.SendTime.columnName + " DESC";

        /**
         * Columns that every insert must contain, or the insert is rejected before the database is
         * touched.
         */
        public static final ArrayList<String> REQUIRED_COLUMNS = new ArrayList<String>();

        static {
            REQUIRED_COLUMNS.add(ChatMessageEntityDao.Properties.MessageId.columnName);
        }
    }

    public ChatMessageListProvider() {
    }

    @Override
    public boolean onCreate() {
        sDaoSession = DaoUtil.getDaoSession(getContext());
        Log.d(TAG, "Content Provider started: " + CONTENT_URI);
        return true;
    }

    protected SQLiteDatabase getDatabase() {
        if (sDaoSession == null) {
            throw new IllegalStateException("DaoSession must be set during content provider is active");
        }
        // The cast relies on greenDAO's database wrapper holding an Android SQLiteDatabase.
        return (SQLiteDatabase) sDaoSession.getDatabase().getRawDatabase();
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(TABLE_NAME);

        // A null or empty sort order falls back to newest first.
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = QueryDefaults.SORT_ORDER;
        }

        // No grouping and no limit are applied, so every row that matches the selection is
        // returned.
        Cursor cursor = queryBuilder.query(getDatabase(), projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues realValues;
        if (values != null) {
            // The values are copied so that the caller's ContentValues stay unchanged; null is
            // treated as an empty set and then fails the column check.
            realValues = new ContentValues(values);
        } else {
            realValues = new ContentValues();
        }

        for (String columnName : QueryDefaults.REQUIRED_COLUMNS) {
            if (!realValues.containsKey(columnName)) {
                throw new IllegalArgumentException("Missing column: " + columnName);
            }
        }

        // With CONFLICT_REPLACE, a row that collides on a unique key is deleted and the new row is
        // written in its place. A result of -1 means the write failed.
        long rowId = getDatabase().insertWithOnConflict(TABLE_NAME, null, realValues, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId < 0) {
            throw new SQLException("Failed to insert row into " + uri);
        }

        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        // Returns the list URI, not a URI for the new row.
        return CONTENT_URI;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // chatList/5 is rejected here, even though update accepts that form.
        if (!CONTENT_URI.equals(uri)) {
            throw new IllegalArgumentException("Cannot delete URI: " + uri);
        }
        int count = getDatabase().delete(TABLE_NAME, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        if (URI_MATCHER.match(uri) != CHAT_LIST_CODE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The matcher guarantees that the last segment is digits, which are put directly into the
        // WHERE clause. For example, chatList/42 becomes "<Id column>=42". The caller's selection
        // and selectionArgs are ignored.
        String messageId = uri.getLastPathSegment();

        int count = getDatabase().update(TABLE_NAME, values, ChatMessageEntityDao.Properties.Id.columnName + "=" + messageId, null);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }
}
