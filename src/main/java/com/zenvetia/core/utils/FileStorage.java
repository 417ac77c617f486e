/*
 * Chooses the directories the app writes to, preferring external storage when both storage
 * permissions are granted. One instance is kept in a static field and holds the Context from the
 * first getInstance call. When that Context is null, it falls back to the application from
 * AppInfo. getCacheDirectory and getStorageDirectory consult checkStoragePermission,
 * getStorageDirectory also needs isRootStorageExists and isSdCardMounted, and both path getters
 * read getStorageDirectory.
 */
package com.zenvetia.core.utils;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import permissions.dispatcher.PermissionUtils;

import java.io.File;

public class FileStorage {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily by getInstance without locking; every later call returns it and ignores its
     * own Context argument.
     */
    private static FileStorage instance;
    private Context context;
    private final String readPermission = "Manifest.permission.READ_EXTERNAL_STORAGE";
    private final String writePermission = "Manifest.permission.WRITE_EXTERNAL_STORAGE";

    private FileStorage(Context context) {
        this.context = context;
        // A null Context is swapped for the application instance; the later null checks on context
        // cover the case where that is null too.
        if (context == null) {
            this.context = AppInfo.getInstance().getApplication();
        }
    }

    public static FileStorage getInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17477, new Class[]{Context.class}, FileStorage.class);
        if (result.isSupported) {
            return (FileStorage) result.result;
        }
        if (instance == null) {
            instance = new FileStorage(context);
        }
        return instance;
    }

    public boolean checkStoragePermission() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17479, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both permissions must be granted; holding only one returns false.
        boolean isAllow = PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new StringBuilder().append("读写权限是否打开：").append(isAllow);
        return isAllow;
    }

    public boolean isRootStorageExists() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17481, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean isExists = Environment.getExternalStorageDirectory().exists();
        new StringBuilder().append("sd卡是否存在 isRootDirExists：").append(isExists);
        return isExists;
    }

    public boolean isSdCardMounted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17480, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean isExists = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
        new StringBuilder().append("sd卡是否存在 isSdCardExists：").append(isExists);
        return isExists;
    }

    public File getCacheDirectory() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17486, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        // With permission the external cache directory is returned, without it the internal cache
        // directory.
        if (checkStoragePermission()) {
            Context context = this.context;
            if (context == null) {
                return null;
            }
            return context.getExternalCacheDir();
        }
        Context context2 = this.context;
        if (context2 == null) {
            return null;
        }
        return context2.getCacheDir();
    }

    public File getStorageDirectory() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17483, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        // The external storage root is returned only when permission, root existence and mount
        // state all pass; failing any one falls back to the internal files directory.
        if (!checkStoragePermission() || !isRootStorageExists() || !isSdCardMounted()) {
            Context context = this.context;
            if (context == null) {
                return null;
            }
            return context.getFilesDir();
        }
        return Environment.getExternalStorageDirectory();
    }

    public String getStorageAbsolutePath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17484, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Both path getters follow getStorageDirectory, so they switch between external root and
        // internal files directory under the same checks.
        return getStorageDirectory().getAbsolutePath();
    }

    public String getStoragePath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17485, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getStorageDirectory().getPath();
    }
}
