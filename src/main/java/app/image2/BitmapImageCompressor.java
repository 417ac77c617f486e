/*
 * Compresses an image into a target file using only the decoded-bitmap path inherited from
 * ImageCompressor2, skipping the native transcoder that the parent's compressTo tries first.
 */
package app.image2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

public class BitmapImageCompressor extends ImageCompressor2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BitmapImageCompressor(File file) {
        super(file);
    }

    @Override
    public boolean compressTo(File file, File file2, ImageSize imageSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file, file2, imageSize}, this, changeQuickRedirect, false, 18149, new Class[]{File.class, File.class, ImageSize.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("compressImage starttime");
        sb.append(System.currentTimeMillis());
        // A stale target must be removed and its parent directory must exist before writing, and
        // failure of either step returns false without compressing.
        if (file2.exists() && !file2.delete()) {
            return false;
        }
        if (!file2.getParentFile().exists() && !file2.getParentFile().mkdirs()) {
            return false;
        }
        // This recompresses at falling quality until the file is small enough.
        boolean compressByBitmap = compressByBitmap(file, file2, imageSize);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("compressImage stop");
        sb2.append(System.currentTimeMillis());
        return compressByBitmap;
    }
}
