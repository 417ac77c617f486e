/*
 * Content provider over the CHAT_MESSAGE_TO_USER_ENTITY table, organised by conversation. The bare
 * chat URI stands for the whole table, and chat/<segment> stands for one conversation: a segment
 * that parses as an int matches the from or to user id, and any other segment matches the from or
 * to account. query returns pages, either the newest 20 rows or a window given through sortOrder
 * as "x, offset, count". insert requires six columns, writes with replace, and returns and
 * notifies a URI for the other party of the message. As in the other providers, onCreate sets the
 * static DaoSession that getDatabase needs.
 */
package com.zenvetia.message.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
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

import com.zenvetia.app.ChatMessageToUserEntityDao;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppInstance;

import java.util.ArrayList;

public class ChatProvider extends ContentProvider {
    private static final String TAG = ChatProvider.class.getSimpleName();
    public static final String PATH = "chat";
    public static final String AUTHORITY = AppInstance.APPLICATION_ID + ".message.provider.ChatProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH);
    private static final String TABLE_NAME = "CHAT_MESSAGE_TO_USER_ENTITY";
    /**
     * These four column names are used to build the conversation filter in query.
     */
    private static final String FROM_USER_ID_COLUMN = ChatMessageToUserEntityDao.Properties.FromUserId.columnName;
    private static final String TO_USER_ID_COLUMN = ChatMessageToUserEntityDao.Properties.ToUserId.columnName;
    private static final String FROM_USER_ACCOUNT_COLUMN = ChatMessageToUserEntityDao.Properties.FromUserAccount.columnName;
    private static final String TO_USER_ACCOUNT_COLUMN = ChatMessageToUserEntityDao.Properties.ToUserAccount.columnName;
    private static final int CHAT_DIR_CODE = 0;
    private static final int CHAT_ITEM_CODE = 1;

    /**
     * MIME types returned by getType for the dir URI and the item URI.
     */
    public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/" + PATH;
    public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/" + PATH;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Static and shared by all instances; getDatabase throws until onCreate has set it.
     */
    public static DaoSession sDaoSession;

    static {
        URI_MATCHER.addURI(AUTHORITY, PATH, CHAT_DIR_CODE);
        // "*" matches any single segment, so both chat/1007 and chat/abc reach the item case.
        URI_MATCHER.addURI(AUTHORITY, PATH + "/*", CHAT_ITEM_CODE);
    }

    public static final class QueryDefaults {
        public static final String SORT_ORDER = ChatMessageToUserEntityDao.Properties.SendTime.columnName + " DESC";

        /**
         * insert needs all six columns; the user id and account columns are read right after the
         * check.
         */
        public static final ArrayList<String> REQUIRED_COLUMNS = new ArrayList<String>();

        static {
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.MessageId.columnName);
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.FromUserId.columnName);
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.FromUserAccount.columnName);
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.ToUserId.columnName);
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.ToUserAccount.columnName);
            REQUIRED_COLUMNS.add(ChatMessageToUserEntityDao.Properties.SendTime.columnName);
        }
    }

    public ChatProvider() {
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
        return (SQLiteDatabase) sDaoSession.getDatabase().getRawDatabase();
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        switch (URI_MATCHER.match(uri)) {
            case CHAT_DIR_CODE: {
                queryBuilder.setTables(TABLE_NAME);
                break;
            }
            case CHAT_ITEM_CODE: {
                queryBuilder.setTables(TABLE_NAME);
                String chatId = uri.getLastPathSegment();
                try {
                    // The parse result is discarded; it only chooses the branch. chat/1007 takes
                    // the id branch, while chat/abc, or a number too large for an int such as
                    // 99999999999, takes the account branch.
                    Integer.parseInt(chatId);
                    Log.d(TAG, "Chat is from userId!");
                    // The segment can be concatenated directly because the parse has shown it to
                    // be an integer.
                    queryBuilder.appendWhere(FROM_USER_ID_COLUMN + "=" + chatId + " OR " + TO_USER_ID_COLUMN + "=" + chatId);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "Chat is from userAccount!");
                    // the account comes from the URI, so it is escaped as a literal
                    queryBuilder.appendWhere(FROM_USER_ACCOUNT_COLUMN + "=");
                    queryBuilder.appendWhereEscapeString(chatId);
                    queryBuilder.appendWhere(" OR " + TO_USER_ACCOUNT_COLUMN + "=");
                    // Gives "FromUserAccount='abc' OR ToUserAccount='abc'". The builder wraps this
                    // clause in parentheses before combining it with the caller's selection using
                    // AND.
                    queryBuilder.appendWhereEscapeString(chatId);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase database = getDatabase();

        Cursor cursor;

        if (TextUtils.isEmpty(sortOrder)) {
            // "0,20" in SQLite means skip 0 rows and return 20, so a plain query gets the 20
            // newest messages.
            cursor = queryBuilder.query(database, projection, selection, selectionArgs,
                    null, null, QueryDefaults.SORT_ORDER, "0,20");
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        // For example, "desc, 40, 20" splits into three parts. The first part is ignored, the sort
        // is always the default, and the limit becomes "40,20", which returns rows 41 to 60.
        String[] sortArr = sortOrder.split(",");

        if(sortArr.length == 3) {
            sortOrder = QueryDefaults.SORT_ORDER;
            String limit;
            try {
                // Each number is parsed and rebuilt, so only integers reach the LIMIT clause.
                limit = Integer.parseInt(sortArr[1].trim()) + "," + Integer.parseInt(sortArr[2].trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("arg sortOrder must like this [desc, 0, 20]" + uri);
            }
            Log.d(TAG, "query limit: " + limit);
            cursor = queryBuilder.query(database, projection, selection, selectionArgs,
                    null, null, sortOrder, limit);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }else {
            // Any other number of parts is rejected, so an ordinary sort such as "SendTime DESC"
            // cannot be passed.
            throw new IllegalArgumentException("arg sortOrder must like this [desc, 0, 20]" + uri);
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String mimeType;
        switch (URI_MATCHER.match(uri)) {
            case CHAT_DIR_CODE:
                mimeType = CONTENT_TYPE_DIR;
                break;
            case CHAT_ITEM_CODE:
                mimeType = CONTENT_TYPE_ITEM;
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        return mimeType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows can be inserted only through the bare chat URI; chat/<segment> is rejected.
        if (URI_MATCHER.match(uri) != CHAT_DIR_CODE) {
            throw new IllegalArgumentException("Cannot insert into URI: " + uri);
        }
        ContentValues realValues;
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
        // These values are read only to build the returned URI; realValues is stored unchanged.
        int fromUserId = realValues.getAsInteger(ChatMessageToUserEntityDao.Properties.FromUserId.columnName);
        int toUserId = realValues.getAsInteger(ChatMessageToUserEntityDao.Properties.ToUserId.columnName);
        String fromAccount = realValues.getAsString(ChatMessageToUserEntityDao.Properties.FromUserAccount.columnName);
        String toAccount = realValues.getAsString(ChatMessageToUserEntityDao.Properties.ToUserAccount.columnName);
        // the chat is keyed by the other party of the message
        if (AccountUtils.getIntUserId(getContext()) != fromUserId) {
            toAccount = fromAccount;
            toUserId = fromUserId;
        }
        long rowId = getDatabase().insertWithOnConflict(TABLE_NAME, null, realValues, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId < 0) {
            throw new SQLException("Failed to insert row into " + uri);
        }
        Uri chatUri;
        // A positive id gives chat/<id>; otherwise the account is appended to the path as is.
        if (toUserId > 0) {
            chatUri = ContentUris.withAppendedId(CONTENT_URI, toUserId);
        } else {
            chatUri = Uri.parse("content://" + AUTHORITY + "/" + PATH + "/" + toAccount);
        }
        // Cursors from query register for descendants of their URI, so a cursor on the bare chat
        // URI also receives this notification.
        getContext().getContentResolver().notifyChange(chatUri, null);
        return chatUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the bare chat URI is accepted, and the caller's selection picks the rows to delete.
        if (URI_MATCHER.match(uri) != CHAT_DIR_CODE) {
            throw new IllegalArgumentException("Cannot delete URI: " + uri);
        }
        int count = getDatabase().delete(TABLE_NAME, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // Item URIs and unmatched URIs return -1 without throwing, and they do not update anything
        // or send a notification.
        int count = -1;
        switch (URI_MATCHER.match(uri)) {
            case CHAT_DIR_CODE:
                count = getDatabase().update(TABLE_NAME, values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
            default:
                break;
        }
        return count;
    }
}
