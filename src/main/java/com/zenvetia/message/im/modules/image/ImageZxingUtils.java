/*
 * Tests whether an image decodes through the reader built from the lib_zxing-based classes. It
 * returns true only when the reader's decode call gives a non-null result, and false when that
 * call throws. The path overload first loads a downsampled copy of the file and recycles it
 * afterwards. The Bitmap overload uses the caller's bitmap as it is and leaves freeing it to the
 * caller.
 */
package com.zenvetia.message.im.modules.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.f.b.b.j;
import c.f.b.c_2;
import c.f.b.e_2;
import c.f.b.i_2;
import c.f.b.m;

import com.uuzuche.lib_zxing.b.b_2;

import java.util.Hashtable;
import java.util.Vector;

public class ImageZxingUtils {

    public static boolean analyzeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills in the bounds in options, and decodeFile returns null here.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The sample size comes from the height: 1000 px gives 1000 / 400 = 2.5, truncated to 2.
        // Any height under 800 px ends as 1, because a result of 0 becomes 1.
        int ratio = (int) (options.outHeight / (400f));
        if (ratio <= 0)
            ratio = 1;
        options.inSampleSize = ratio;
        bitmap = BitmapFactory.decodeFile(path, options);

        i_2 mReader = new i_2();
        Hashtable<e_2, Object> hints = new Hashtable<e_2, Object>(2);

        Vector<Object> decodeFormats = new Vector<Object>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<Object>();

            // 这里设置可扫描的类型
            decodeFormats.addAll(b_2.c_4);
            decodeFormats.addAll(b_2.d);
            decodeFormats.addAll(b_2.e);
        }
        // The POSSIBLE_FORMATS hint limits the reader to the formats gathered above.
        hints.put(e_2.POSSIBLE_FORMATS, decodeFormats);
        mReader.a(hints);
        m result = null;
        try {
            result = mReader.a(new c_2(new j(new com.uuzuche.lib_zxing.a.b_2(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs whether decoding succeeded or threw, so the downsampled bitmap this method
            // created is recycled either way.
            mReader.reset();
            if (null != bitmap && bitmap.isRecycled() == false) {
                bitmap.recycle();
            }
        }
        return result != null;
    }

    /**
     * Decodes the same way as the path overload, but skips the reset and recycle steps, so the
     * bitmap stays usable and remains the caller's to free.
     */
    public static boolean analyzeBitmap(Bitmap bitmap) {
        i_2 mReader = new i_2();

        Hashtable<e_2, Object> hints = new Hashtable<e_2, Object>(2);

        Vector<Object> decodeFormats = new Vector<Object>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<Object>();

            // 这里设置可扫描的类型
            decodeFormats.addAll(b_2.c_4);
            decodeFormats.addAll(b_2.d);
            decodeFormats.addAll(b_2.e);
        }
        hints.put(e_2.POSSIBLE_FORMATS, decodeFormats);
        mReader.a(hints);
        m result = null;
        try {
            result = mReader.a(new c_2(new j(new com.uuzuche.lib_zxing.a.b_2(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null;
    }
}
