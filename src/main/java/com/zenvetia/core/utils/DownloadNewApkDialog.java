/*
 * Listens for a finished download and hands it on for install: the inner receiver matches the id
 * in the broadcast against the dialog's downloadId, queries the dialog's DownloadManager for that
 * entry, and reads its local file name and local URI before calling installApk. The receiver reads
 * both fields of the enclosing dialog, which is why it is an inner, non-static class.
 */
package com.zenvetia.core.utils;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DownloadNewApkDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    private long downloadId;
    private DownloadManager downloadManager;

    protected DownloadNewApkDialog() {
        super(null);
    }

    private void installApk() {
        throw null;
    }

    public class updateBroadCastReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 17146, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            // -1 comes back when the intent carries no id, so such a broadcast matches only if
            // downloadId is also -1.
            long longExtra = intent.getLongExtra("extra_download_id", -1L);
            long j = DownloadNewApkDialog.this.downloadId;
            if (longExtra == j) {
                DownloadManager.Query query = new DownloadManager.Query();
                // Filtering by id limits the cursor to that one download, so moveToFirst is false
                // when no entry has this id.
                query.setFilterById(j);
                Cursor query2 = DownloadNewApkDialog.this.downloadManager.query(query);
                try {
                if (query2.moveToFirst()) {
                    int columnIndex = query2.getColumnIndex("local_filename");
                    int columnIndex2 = query2.getColumnIndex("local_uri");
                    String string = query2.getString(columnIndex);
                    String string2 = query2.getString(columnIndex2);
                    StringBuilder append = new StringBuilder().append(string);
                    append.append(" : ");
                    append.append(string2);
                    DownloadNewApkDialog.this.installApk();
                    throw null;
                }
                } finally {
                // The finally block closes the cursor on every path, including when the code
                // inside throws.
                query2.close();
                }
            }
        }
    }
}
