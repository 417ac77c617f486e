/*
 * Decides which log files the file printer's cleaning step removes. A file qualifies only when it
 * exists, is a regular file and is strictly larger than the size given at construction.
 */
package app.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class FileSizeFilter implements com.elvishew.xlog.printer.file.clean.CleanStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final long maxSize;

    public FileSizeFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean shouldClean(File file) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 17859, new Class[]{File.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The comparison is strict: with maxSize 1024, a 1024-byte file is kept and a 1025-byte
        // file is cleaned. Directories and missing paths return false.
        return file.exists() && file.isFile() && file.length() > maxSize;
    }
}
