/*
 * Decides whether an image file holds a readable one-dimensional, QR or Data Matrix code by
 * running it through the ZXing MultiFormatReader. The file is read twice: once for its bounds
 * only, then as a downsampled bitmap whose height is cut toward about 400 pixels. The bitmap goes
 * through a HybridBinarizer, and hasBarcode returns true only when decodeWithState yields a
 * result. Any exception during decoding counts as no code. The reader is reset and the bitmap
 * recycled in every case.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.uuzuche.lib_zxing.decoding.DecodeFormatManager;
import com.uuzuche.lib_zxing.camera.BitmapLuminanceSource;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 使用ZXing来判断图片是否为二维码，只适用于较为清晰的图片
 */
public class BarcodeDecoder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判断图片是否为二维码,解码成功为二维码，否则不是
     */
    public static boolean hasBarcode(String path) {
        PatchProxyResult proxy;
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped.
        if ((proxy = PatchProxy.proxy(new Object[]{path}, null, BarcodeDecoder.changeQuickRedirect, true, 18123, new Class[]{String.class}, Boolean.TYPE)).isSupported) {
            return (boolean) proxy.result;
        }
        String imgPath = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels; the flag is cleared so the second decode returns a real bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.inJustDecodeBounds = false;

        int h = 400;
        // Integer division by the 400-pixel target, for example outHeight 1800 gives 4 (from 4.5),
        // while a 300-pixel image gives 0, which the next check raises to 1 so the image is not
        // scaled.
        options.inSampleSize = (int) (options.outHeight / (float) h);
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }

        Bitmap scanBitmap = null;
        scanBitmap = BitmapFactory.decodeFile(imgPath, options);
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        //#region 定义哈希表
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        // The reader only tries the listed formats, which keeps decoding of ordinary photos short.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);
        //#endregion

        Result result = null;

        try {
            LuminanceSource source = new BitmapLuminanceSource(scanBitmap);
            Binarizer binarizer = new HybridBinarizer(source);
            BinaryBitmap binaryBitmap = new BinaryBitmap(binarizer);
            result = multiFormatReader.decodeWithState(binaryBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled here, so it must not be used after this method returns.
            multiFormatReader.reset();
            if (scanBitmap != null && !scanBitmap.isRecycled()) {
                scanBitmap.recycle();
            }
        }

        return result != null;
    }
}
