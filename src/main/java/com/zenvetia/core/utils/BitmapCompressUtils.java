/*
 * Turns image files into bitmaps whose longer side is at most 1080 pixels and whose JPEG encoding
 * is held near 100 KB, and turns bitmaps into JPEG bytes. loadBitmap hands the path to
 * loadScaledBitmap. That method reads only the bounds, then either decodes with a sample size from
 * calculateInSampleSize and rescales through decodeSampled, or decodes at full size. Either way
 * the result then passes through compressToLimit. Every method first calls PatchProxy.proxy with
 * the shared static changeQuickRedirect, and when the returned result is supported, that result is
 * returned and the method's own body is skipped.
 */
package com.zenvetia.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class BitmapCompressUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Encodes at JPEG quality 100; a null bitmap yields an empty array rather than null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 17214, new Class[]{Bitmap.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
        }
        return b.toByteArray();
    }

    /**
     * Limit in pixels for the longer side of a loaded image, read by loadScaledBitmap.
     */
    private static int maxImageSize = 1080;

    /**
     * 图片质量压缩
     *
     * @param maxSize 压缩到的大小（KB）
     */
    private static Bitmap compressToLimit(Bitmap image, int maxSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{image, new Integer(maxSize)}, null, changeQuickRedirect, true, 17210, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        if(image == null)
            return null;
        // The image is re-encoded at falling JPEG quality until its byte count divided by 1024
        // (integer division) is no more than maxSize. With maxSize 100 the loop keeps going while
        // the output is at least 103424 bytes. Quality steps through 90, 80 and so on, and the
        // check quality >= 30 lets one last pass run at 20, so 20 is the lowest quality tried.
        boolean needChange = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;

        while (baos.toByteArray().length / 1024 > maxSize && quality >= 30) {
            quality -= 10;// 每次都减少10
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%，把压缩后的数据存放到baos中
            System.out.println("质量压缩到原来的" + quality + "%时大小为：" + baos.toByteArray().length + "byte");
            needChange = true;
        }
        // Only when at least one re-encode happened is the last JPEG decoded into a new bitmap and
        // the input recycled, so callers must drop their reference to the input in that case;
        // otherwise the input itself is returned.
        if (needChange) {
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
            recycleBitmap(image);
            return bitmap;
        } else
            return image;
    }

    /**
     * Expects options whose outWidth and outHeight were filled by a bounds-only decode. It sets
     * the sample size, switches to a real decode, and returns null if decoding fails or runs out
     * of memory; otherwise the sampled bitmap is rescaled to exactly width by height.
     */
    private static Bitmap decodeSampled(String path, BitmapFactory.Options options, int width,
                                        int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, options, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 17209, new Class[]{String.class, BitmapFactory.Options.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        options.inSampleSize = calculateInSampleSize(width, height, options);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;

        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap loadBitmap(File imageFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageFile}, null, changeQuickRedirect, true, 17208, new Class[]{File.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // A null file gives null; otherwise the absolute path goes through loadScaledBitmap.
        if (imageFile == null) {
            return null;
        }
        String path = imageFile.getAbsolutePath();
        return loadScaledBitmap(path);
    }

    private static Bitmap loadScaledBitmap(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 17207, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565; // 这里不能用Alpha
        options.inJustDecodeBounds = true;
        // The outWidth and outHeight filled here drive both the size check below and
        // calculateInSampleSize.
        BitmapFactory.decodeFile(path, options); // 返回为null，也就是说并没有分配内存

        Bitmap ret;
        int width = options.outWidth;
        int height = options.outHeight;
        int maxSize = maxImageSize;
        // Scaling happens when either side exceeds the limit. For example, 4000x3000 becomes
        // 1080x810 (3000*1080/4000), and 4000x800 becomes 1080x216.
        if (width > maxSize || height > maxSize) {
            // 按比例把较长的一边缩放到maxSize
            if (width > height) {
                height = Math.max(1, (height * maxSize) / width);
                width = maxSize;
            } else {
                // A square image also lands here, so 3000x3000 becomes 1080x1080; Math.max keeps a
                // very thin image from getting a side of 0.
                width = Math.max(1, (width * maxSize) / height);
                height = maxSize;
            }
            ret = decodeSampled(path, options, width, height);
        } else {
            // Images within the limit are decoded without the options above, so the RGB_565
            // preference affects only the scaled path.
            ret = BitmapFactory.decodeFile(path);
        }
        // Every loaded image, scaled or not, is then held to 100 KB of JPEG output; a failed
        // decode stays null.
        ret = compressToLimit(ret, 100);
        return ret;
    }

    // 该方法用来计算缩放比例
    private static int calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(reqWidth), new Integer(reqHeight), options}, null, changeQuickRedirect, true, 17211, new Class[]{Integer.TYPE, Integer.TYPE, BitmapFactory.Options.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // For a 4000x3000 file and a 1080x810 target, both ratios are 3.70 and round to 4, so
        // about 1000x750 is decoded and then scaled up to 1080x810 by decodeSampled. The smaller
        // ratio is used when the two differ. Images no larger than the target keep a sample size
        // of 1.
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (width > reqWidth || height > reqHeight) {
            int widthRadio = Math.round((float) width / (float) reqWidth);
            int heightRadio = Math.round((float) height
                    / (float) reqHeight);
            inSampleSize = Math.min(widthRadio, heightRadio);
        }
        return inSampleSize;
    }

    private static void recycleBitmap(Bitmap message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 17213, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skips null and already recycled bitmaps, so calling it twice on the same bitmap is
        // harmless.
        if (message != null && !message.isRecycled()) {
            message.recycle();
        }
    }
}
