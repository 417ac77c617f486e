/*
 * Exposes the SESSION_ENTITY table of the local greenDAO database through the Android
 * content-provider interface, under an authority built from the package name. onCreate must run
 * first: it stores the shared DaoSession that getDatabase checks and registers the one URI pattern
 * that update accepts. query accepts any URI and reads the whole table, insert accepts any URI and
 * returns the list URI, delete accepts only the list URI, and update targets one row by session
 * id. When a context exists, each write notifies observers of the list URI so cursors from query
 * refresh. Most methods first offer the call to PatchProxy and return its result instead when it
 * reports the call supported.
 */
package com.zenvetia.message.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class SessionListProvider extends ContentProvider {
  private static final String TAG = SessionListProvider.class.getSimpleName();
  public static Uri sessionListUri;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Static, so every instance shares one session; onCreate sets it, and getDatabase only
   * null-checks it before opening the database through DaoUtil.
   */
  public static DaoSession daoSession;
  private UriMatcher uriMatcher;

  public static Uri getSessionListUri(Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 35090, new Class[]{Context.class}, Uri.class);
    if (result.isSupported) {
      return (Uri) result.result;
    }
    if (sessionListUri == null) {
      sessionListUri = Uri.parse("content://"
          + context.getPackageName()
          + ".message.provider."
          + "SessionListProvider"
          + "/"
          + "sessionList");
    }
    return sessionListUri;
  }

  @Override
  public boolean onCreate() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35091, new Class[0], boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    daoSession = DaoUtil.getDaoSession(getContext());
    // Code 0 matches the list URI followed by a numeric segment, e.g. .../sessionList/17; the bare
    // list URI gives NO_MATCH, so update rejects it. Without a context no pattern is added and
    // every update throws.
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    if (getContext()!=null) {
      uriMatcher.addURI(getContext().getPackageName() + "." + "message" + ".provider.SessionListProvider", "sessionList/#",
          0);
    }
    return false;
  }

  public SQLiteDatabase getDatabase() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35092, new Class[0],
        SQLiteDatabase.class);
    if (result.isSupported) {
      return (SQLiteDatabase) result.result;
    }

    // Stops use of the database before onCreate has stored the session.
    if (daoSession == null) {
      throw new IllegalStateException("DaoSession must be set during content provider is active");
    }
    return DaoUtil.getSQLiteDatabase(getContext());
  }

  @Nullable @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, changeQuickRedirect, false, 35093, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class);
    if (result.isSupported) {
      return (Cursor) result.result;
    }

    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    qb.setTables("SESSION_ENTITY");
    // In strict mode the builder checks the caller's selection so it cannot alter the shape of the
    // generated statement.
    qb.setStrict(true);
    String orderBy;
    // A null or empty sortOrder falls back to SessionColumns.sortOrder, newest LastMessageTime
    // first.
    if (TextUtils.isEmpty(sortOrder)) {
      orderBy = SessionColumns.sortOrder;
    } else {
      orderBy = sortOrder;
    }
    Cursor c = qb.query(getDatabase(), projection, selection, selectionArgs, null, null, orderBy);
    // Cursors registered on the list URI are told to refresh by the notifyChange calls in insert,
    // delete and update.
    if (getContext()!=null) {
      c.setNotificationUri(getContext().getContentResolver(), uri);
    }

    return c;
  }
  @Nullable @Override
  public String getType(Uri uri) {
    return null;
  }

  @Nullable @Override
  public Uri insert(Uri uri, ContentValues values) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, values}, this, changeQuickRedirect, false, 35094, new Class[]{Uri.class, ContentValues.class}, Uri.class);
    if (result.isSupported) {
      return (Uri) result.result;
    }

    // A copy, so the caller's values are not changed; null becomes an empty set, which then fails
    // the required-column check.
    ContentValues insertValues = values != null ? new ContentValues(values) : new ContentValues();
    Iterator columnIterator = SessionColumns.requiredColumns.iterator();

    String required;
    // Walks SessionColumns.requiredColumns. The first name missing from the values ends the loop
    // and throws below, and the row is written only once every name is present. E.g. values
    // without the MessageId column throw "Missing column: " plus that column's name.
    do {
      if (!columnIterator.hasNext()) {
        SQLiteDatabase db = this.getDatabase();
        // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a unique key replaces the
        // stored one instead of failing; a negative row id means nothing was written.
        long rowId = db.insertWithOnConflict("SESSION_ENTITY", null, values, 5);
        if (rowId < 0L) {
          throw new SQLException("Failed to insert row into " + uri);
        } else {
          // The list URI is returned rather than a per-row URI, so callers get no row id back.
          Uri chatlistUri = SessionListProvider.getSessionListUri(getContext());
          if (getContext()!=null) {
            getContext().getContentResolver().notifyChange(chatlistUri, null);
          }

          return chatlistUri;
        }
      }

      required = (String) columnIterator.next();
    } while(insertValues.containsKey(required));

    throw new IllegalArgumentException("Missing column: " + required);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, selection, selectionArgs}, this, changeQuickRedirect, false, 35095, new Class[]{Uri.class, String.class, String[].class}, int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }

    Uri chatlistUri = SessionListProvider.getSessionListUri(getContext());
    // Only the exact list URI is accepted, so a URI with an id segment is rejected; a null
    // selection deletes every row.
    if (chatlistUri.equals(uri)) {
      SQLiteDatabase db = this.getDatabase();
      int rows = db.delete("SESSION_ENTITY", selection, selectionArgs);
      if (getContext()!=null) {
        getContext().getContentResolver().notifyChange(chatlistUri, null);
      }

      return rows;
    } else {
      throw new IllegalArgumentException("Cannot delete URI: " + uri);
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, values, selection, selectionArgs}, this, changeQuickRedirect, false, 35096, new Class[]{Uri.class, ContentValues.class, String.class, String[].class}, int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }

    Uri chatlistUri = SessionListProvider.getSessionListUri(getContext());
    String segment;
    int rows;
    switch (uriMatcher.match(uri)) {
      case 0:
        // For .../sessionList/17 the last segment "17" is bound as the SessionId value, so only
        // rows with that session id change.
        segment = uri.getLastPathSegment();
        SQLiteDatabase db = this.getDatabase();
        rows = db.update("SESSION_ENTITY", values, SessionEntityDao.Properties.SessionId.columnName +
            "=?", new String[]{segment});
        if (getContext()!=null) {
          getContext().getContentResolver().notifyChange(chatlistUri, null);
        }

        return rows;
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
  }

  /**
   * Column rules used by insert and query.
   */
  public static final class SessionColumns {
    // Columns that every inserted row must contain
    public static final ArrayList<String> requiredColumns = new ArrayList();

    /**
     * Default ordering used by query, newest conversation first by LastMessageTime.
     */
    public static final String sortOrder = SessionEntityDao.Properties.LastMessageTime.columnName + " DESC";

    static {
      // MessageId is the only entry, so insert rejects just rows lacking that column.
      requiredColumns.add(SessionEntityDao.Properties.MessageId.columnName);
    }
  }
}
