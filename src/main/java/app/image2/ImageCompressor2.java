/*
 * Compresses an image into a target file, first with the native JPEG transcoder and, if that
 * fails, by decoding a downsampled Bitmap and re-encoding it. compressTo prepares the target, runs
 * compressByLibjpeg, and on failure clears the partial output before calling compressByBitmap.
 * Both encoders rewrite the target once per quality step until its length is within
 * getMaxFileSize() or quality drops below getQuality(). Each method first asks PatchProxy, and a
 * supported result replaces the method body.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.nativecode.NativeJpegTranscoder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.ColorUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCompressor2 extends ImageCompressor {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageCompressor2(File file) {
        super(file);
    }

    /**
     * Returns true once a transcoded file meets the size rule, and false when the target cannot be
     * deleted between attempts or the transcoder or file I/O throws.
     */
    private boolean compressByLibjpeg(@NonNull File file, @NonNull File file2, @NonNull ImageSize imageSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file, file2, imageSize}, this, changeQuickRedirect, false, 18145, new Class[]{File.class, File.class, ImageSize.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            int calculateJpegScale = calculateJpegScale(imageSize);
            int quality = 100;
            // Each pass reopens the source and overwrites the target, and the loop exits with
            // false if the previous attempt's output cannot be deleted.
            while (!file2.exists() || file2.delete()) {
                inputStream = new FileInputStream(file);
                outputStream = new FileOutputStream(file2);
                NativeJpegTranscoder.transcodeJpeg(inputStream, outputStream, 0, calculateJpegScale, quality);
                outputStream.close();
                inputStream.close();
                // Done when small enough; below the lowest quality the last result is kept
                if (file2.length() <= getMaxFileSize() || quality < getQuality()) {
                    return true;
                }
                // With getQuality() of 80, attempts run from 100 down to 80 and then once at 79,
                // where 79 < 80 ends the loop with true even if the file is still too large.
                quality--;
            }
            return false;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private int calculateJpegScale(@NonNull ImageSize imageSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{imageSize}, this, changeQuickRedirect, false, 18146, new Class[]{ImageSize.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The multiply by 8 turns the ratio into a scale numerator over 8: with getMinSize() of
        // 1080 and a 4000x3000 image, 8640 / 3000 gives 2, and any result below 1 is raised to 1.
        int scale = (int) Math.floor(getMinSize() * 8 / Math.min(imageSize.getWidth(), imageSize.getHeight()));
        return scale >= 1 ? scale : 1;
    }

    /**
     * The sample size comes from ImageCompressor, with getMinSize() as both the required width and
     * height and the source file passed along.
     */
    public int calculateSampleSize(@NonNull ImageSize imageSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{imageSize}, this, changeQuickRedirect, false, 18148, new Class[]{ImageSize.class}, Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : ImageCompressor.calculateSampleSizeFromFile(imageSize.getWidth(), imageSize.getHeight(), getMinSize(), getMinSize(), getSourceFile());
    }

    /**
     * Decodes the source downsampled, then re-encodes it as JPEG starting at quality 90 and
     * stepping down by the same rule as compressByLibjpeg. Returns false if decoding yields null,
     * an encode fails, the target cannot be deleted, or an IOException occurs.
     */
    public boolean compressByBitmap(@NonNull File file, @NonNull File file2, @NonNull ImageSize imageSize) {
        BitmapFactory.Options options;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file, file2, imageSize}, this, changeQuickRedirect, false, 18144, new Class[]{File.class, File.class, ImageSize.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int calculateSampleSize = calculateSampleSize(imageSize);
        // Decode options differ by platform level: the ART variant is used for API 21 and up, the
        // Dalvik variant below.
        if (ColorUtils.isSdkVersionAtLeast(21)) {
            options = ImageCompressor.createArtOptions(calculateSampleSize, null);
        } else {
            options = ImageCompressor.createDalvikOptions(calculateSampleSize, null);
        }
        OutputStream outputStream = null;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return false;
            }
            int quality = 90;
            while (!file2.exists() || file2.delete()) {
                outputStream = new FileOutputStream(file2);
                boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
                outputStream.close();
                if (!compress) {
                    return false;
                }
                if (file2.length() <= getMaxFileSize() || quality < getQuality()) {
                    return true;
                }
                quality--;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The bitmap is recycled on every exit, including the early returns inside the loop.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public boolean compressTo(File file, File file2, ImageSize imageSize) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{file, file2, imageSize}, this, changeQuickRedirect, false, 18143, new Class[]{File.class, File.class, ImageSize.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("compressImage starttime");
        sb.append(System.currentTimeMillis());
        // An old target is removed before the first attempt, and if it cannot be deleted nothing
        // is written.
        if (file2.exists() && !file2.delete()) {
            return false;
        }
        if (!file2.getParentFile().exists() && !file2.getParentFile().mkdirs()) {
            return false;
        }
        boolean compressByLibjpeg = compressByLibjpeg(file, file2, imageSize);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("compressImage compressByLibjpeg stop");
        sb2.append(System.currentTimeMillis());
        StringBuilder sb3 = new StringBuilder();
        sb3.append("compressImage compressByLibjpeg result");
        sb3.append(compressByLibjpeg);
        if (compressByLibjpeg) {
            return true;
        }
        // A partial output from the failed transcode is deleted; if that first delete fails, the
        // method waits 100 ms and tries once more.
        if (file2.exists() && !file2.delete()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (file2.exists() && !file2.delete()) {
            // When the file still cannot be deleted, output moves to a file from getCompressFile,
            // and setOutputFile records it so callers see the new path.
            file2 = ImageCompressor.getCompressFile(file2);
            setOutputFile(file2);
        }
        boolean compressByBitmap = compressByBitmap(file, file2, imageSize);
        StringBuilder sb4 = new StringBuilder();
        sb4.append("compressImage compressByBitmap stop");
        sb4.append(System.currentTimeMillis());
        StringBuilder sb5 = new StringBuilder();
        sb5.append("compressImage compressByLibjpeg result");
        sb5.append(compressByBitmap);
        return compressByBitmap;
    }
}
