/*
 * Measures, formats and deletes the app's cache files. clearInternalCache, clearExternalCache and
 * clearFilesCache empty a directory through clearDirectory. clearAllCache instead removes both
 * cache directories themselves through deleteRecursive. getCacheSize sums getFileSize over the
 * same two directories and hands the byte count to formatSize. External storage is touched only
 * while its state is MEDIA_MOUNTED, and every method except clearFilesCache first asks the Robust
 * PatchProxy hook, returning the patched result whenever isSupported is true.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Passed to every PatchProxy.proxy call below; when a patch is present the call reports
     * isSupported and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 清除外部缓存目录下的文件
     */
    public static void clearExternalCache(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17108, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The external cache directory is read only while storage is mounted; the directory stays
        // and only its entries are cleared.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 清除内部缓存目录下的文件
     */
    public static void clearInternalCache(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17109, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        clearDirectory(context.getCacheDir());
    }

    /**
     * 清除 files 目录下的文件（目录本身保留）
     */
    public static void clearFilesCache(Context context) {
        clearDirectory(context.getFilesDir());
    }

    /**
     * 清除所有的缓存数据
     */
    public static void clearAllCache(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17107, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike clearInternalCache, this deletes the cache directories themselves along with
        // everything inside them.
        deleteRecursive(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除传入的文件或目录（包括其本身）
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileOrDirectory}, null, changeQuickRedirect, true, 17115, new Class[]{File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Children go first because File.delete removes only empty directories: for dir holding
        // a.txt and sub/b.txt, b.txt goes before sub and sub before dir. The first failed child
        // returns false and leaves the remaining entries in place.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] fileName = fileOrDirectory.list();
            for (int i = 0; i < fileName.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, fileName[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // A null argument returns false; a plain file skips the loop and is deleted directly.
        return fileOrDirectory != null && fileOrDirectory.delete();
    }

    /**
     * 清理传入路径下的所有文件
     */
    private static void clearDirectory(File filePath) {
        if (PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 17114, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        if (filePath != null) {
            if (filePath.exists() && filePath.isDirectory()) {
                // Only direct children are deleted and failures are ignored, so a subdirectory
                // that still holds files stays, since File.delete leaves non-empty directories.
                for (File file : filePath.listFiles()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 返回文件大小，单位为Byte
     */
    public static long getFileSize(File file) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 17116, new Class[]{File.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Only file lengths are summed, recursing into subdirectories. Any exception is printed
        // and the total so far is returned; for a plain file listFiles gives null, so the result
        // is 0.
        long size = 0;
        try {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                size += files[i].isDirectory() ? getFileSize(files[i])
                        : files[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(double size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 17117, new Class[]{Double.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each step divides by 1024 and the first unit below 1024 wins: 500 returns "500.0B", 1536
        // gives 1.5 and "1.50KB", 1048576 gives "1.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps the short decimal form, so 1.005 rounds HALF_UP
            // to 1.01 rather than using its slightly smaller binary value, which would give 1.00.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static String getCacheSize(Context context) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17106, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: 2 MB internal plus 1 MB external is 3145728 bytes, returned as "3.00MB".
        long cacheSize = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }
}
