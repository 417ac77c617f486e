/*
 * Shrinks an image file on disk when it is both heavy in bytes and large in pixels, and leaves the
 * actual re-encoding to a subclass's compressTo. Builder sniffs the file's format, picks a
 * BMP-specific or a general subclass, and copies its settings into the private fields. compress()
 * reads the EXIF orientation first, then checks the byte threshold (needsCompression) and the
 * pixel threshold (isBigEnough). It then either copies or returns the source unchanged, or has
 * compressTo write to getOutputFile() and writes the saved orientation back onto the result. The
 * public static helpers compute decode sample sizes, build BitmapFactory.Options, and read or
 * write orientation.
 */
package app.image2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;

public abstract class ImageCompressor {
    /**
     * Patch hook handed to every PatchProxy.proxy call in this class, each call with its own
     * numeric id; when PatchProxy reports isSupported, the method returns the patched result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ob.a";

    /**
     * Pixel threshold for the shorter image side, which isBigEnough requires to be strictly
     * exceeded; like the other settings it is filled in only by Builder.build.
     */
    private int minSize;
    private int quality;
    /**
     * Byte threshold: needsCompression treats files at least this long as candidates.
     */
    private long maxFileSize;
    private File sourceFile;
    /**
     * Destination derived lazily next to the source by getOutputFile when no outputFile is set,
     * then reused on later calls.
     */
    private File tempFile;
    /**
     * Explicit destination; when non-null it takes precedence over tempFile and also receives a
     * plain copy of the source when compression is skipped.
     */
    private File outputFile;

    public ImageCompressor(File file) {
        this.sourceFile = file;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request, or 1
     * unless the image exceeds the request on both sides. Example: 4000x3000 against 1080x1080
     * gives halves 2000 and 1500; at 1 both exceed 1080, so it doubles to 2, and at 2 the height
     * gives 750, so the result is 2.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(reqWidth), new Integer(reqHeight)}, null, changeQuickRedirect, true, 18136, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int inSampleSize = 1;

        if (height > reqHeight && width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        new StringBuilder().append("calculateInSampleSize inSampleSize").append(inSampleSize);
        return inSampleSize;
    }

    /**
     * Searches every integer factor starting at 2, not only powers of two, and returns 2 unchanged
     * when the image does not exceed the request on both sides; the file is used only to check the
     * factor with a bounds-only decode.
     */
    public static int calculateSampleSizeFromFile(int width, int height, int reqWidth, int reqHeight, File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(reqWidth), new Integer(reqHeight), file}, null, changeQuickRedirect, true, 18137, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, File.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int inSampleSize = 2;

        if (height > reqHeight && width > reqWidth) {
            // Step the sample size up by one until either side drops below the requested size.
            while (height / inSampleSize >= reqHeight && width / inSampleSize >= reqWidth) {
                inSampleSize++;
            }
            // The bounds-only decode shows the size the decoder really produces with this factor,
            // which may be larger when it applies a smaller factor; if both output sides still
            // exceed the request, the power-of-two result of calculateInSampleSize replaces it.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = inSampleSize;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (options.outHeight > reqHeight && options.outWidth > reqWidth) {
                inSampleSize = calculateInSampleSize(width, height, reqWidth, reqHeight);
            }
        }
        new StringBuilder().append("calculateInSampleSizeUnofficial inSampleSize").append(inSampleSize);
        return inSampleSize;
    }

    /**
     * Copies src to dst with one FileChannel.transferTo call and returns true once that call
     * returns. An IOException is printed and yields false, while any other throwable is rethrown.
     * On every path both channels and both streams are closed, with close errors ignored. Opening
     * dst with FileOutputStream truncates any existing content.
     */
    private boolean copyFile(File src, File dst) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{src, dst}, this, changeQuickRedirect, false, 18138, new Class[]{File.class, File.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean ret = false;
        FileInputStream in = null;
        FileOutputStream out = null;
        FileChannel inFileChannel = null;
        FileChannel outFileChannel = null;
        new StringBuilder().append("copyFileUsingNIO originfile").append(src.toString()).append("desFile").append(dst.toString()).append("starttime").append(System.currentTimeMillis());
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            inFileChannel = in.getChannel();
            outFileChannel = out.getChannel();
            inFileChannel.transferTo(0, inFileChannel.size(), outFileChannel);
            ret = true;
            // Cleanup for the success path; the same four closes are repeated in each catch block
            // because there is no finally.
            if (inFileChannel != null && inFileChannel.isOpen()) {
                try {
                    inFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (outFileChannel != null && outFileChannel.isOpen()) {
                try {
                    outFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (inFileChannel != null && inFileChannel.isOpen()) {
                try {
                    inFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (outFileChannel != null && outFileChannel.isOpen()) {
                try {
                    outFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable th) {
            if (inFileChannel != null && inFileChannel.isOpen()) {
                try {
                    inFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (outFileChannel != null && outFileChannel.isOpen()) {
                try {
                    outFileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            new StringBuilder().append("copyFileUsingNIO stopstoptime").append(System.currentTimeMillis());
            throw th;
        }
        new StringBuilder().append("copyFileUsingNIO stopstoptime").append(System.currentTimeMillis());
        return ret;
    }

    /**
     * Derives the destination in the source's own directory. Everything from the last occurrence
     * of char code 46 in the name is dropped, or the whole name is kept if there is none, and
     * _cps.jpgsl is appended. The file itself is not created here.
     */
    public static File getCompressFile(File sourceFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sourceFile}, null, changeQuickRedirect, true, 18131, new Class[]{File.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        String fileName = sourceFile.getName();
        File targetFile = new File(sourceFile.getParent(), (fileName.lastIndexOf(46) < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf(46))) + "_cps.jpgsl");
        new StringBuilder().append("createCompressPath ").append(targetFile.toString());
        return targetFile;
    }

    @TargetApi(21)
    public static BitmapFactory.Options createArtOptions(int inSampleSize, Bitmap.Config inPreferredConfig) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(inSampleSize), inPreferredConfig}, null, changeQuickRedirect, true, 18130, new Class[]{Integer.TYPE, Bitmap.Config.class}, BitmapFactory.Options.class);
        if (result.isSupported) {
            return (BitmapFactory.Options) result.result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inDither = true;
        options.inPreferredConfig = inPreferredConfig == null ? Bitmap.Config.RGB_565 : inPreferredConfig;
        options.inSampleSize = inSampleSize;
        options.inMutable = true;
        new StringBuilder().append("getArtBitmapFactoryOptions sampleSize").append(inSampleSize).append(" bitmapconfig").append(options.inPreferredConfig);
        return options;
    }

    /**
     * Resolves where compressTo writes: outputFile if set, otherwise tempFile, computed through
     * getCompressFile on first use. Because tempFile is cached, repeated calls in compress()
     * return the same file.
     */
    private File getOutputFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18135, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File file = this.outputFile;
        if (file == null) {
            if (tempFile == null) {
                tempFile = getCompressFile(this.sourceFile);
            }
            file = tempFile;
        }
        return file;
    }

    @TargetApi(19)
    public static
    BitmapFactory.Options createDalvikOptions(int sampleSize, Bitmap.Config preferredConfig) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sampleSize), preferredConfig}, null, changeQuickRedirect, true, 18129, new Class[]{Integer.TYPE, Bitmap.Config.class}, BitmapFactory.Options.class);
        if (result.isSupported) {
            return (BitmapFactory.Options) result.result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = preferredConfig == null ? Bitmap.Config.RGB_565 : preferredConfig;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = sampleSize;
        new StringBuilder().append("getDalvikBitmapFactoryOptions sampleSize").append(sampleSize).append(" bitmapconfig").append(options.inPreferredConfig);
        return options;
    }

    /**
     * Returns the EXIF orientation tag, 1 when the tag is absent, and 0 when ExifInterface throws
     * an IOException, which is only printed.
     */
    public static int readOrientation(File rawFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rawFile}, null, changeQuickRedirect, true, 18126, new Class[]{File.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int orientation = 0;
        try {
            orientation = new ExifInterface(rawFile.getAbsolutePath()).getAttributeInt("Orientation", 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Reads only the header (inJustDecodeBounds), so no pixel memory is allocated; if the file
     * cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1, and isBigEnough then
     * rejects the image.
     */
    public static ImageSize getImageSize(File imageFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageFile}, null, changeQuickRedirect, true, 18128, new Class[]{File.class}, ImageSize.class);
        if (result.isSupported) {
            return (ImageSize) result.result;
        }
        new StringBuilder().append("getimageSize path").append(imageFile.getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        return new ImageSize(options.outWidth, options.outHeight);
    }

    /**
     * Stores the orientation as a decimal string in the file's EXIF and saves it back to the file;
     * an IOException is only printed, so the caller cannot tell whether the write happened.
     */
    public static void writeOrientation(File saveFile, int orientation) {
        if (PatchProxy.proxy(new Object[]{saveFile, new Integer(orientation)}, null, changeQuickRedirect, true, 18127, new Class[]{File.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            ExifInterface exifInterface = new ExifInterface(saveFile.getAbsolutePath());
            exifInterface.setAttribute("Orientation", String.valueOf(orientation));
            exifInterface.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file the caller should use: the compressed output, a copy in outputFile, or the
     * untouched source. A missing or null source is returned as is, so the result may be null.
     */
    public File compress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18134, new Class[0], File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        File result;
        if (this.sourceFile == null || !this.sourceFile.exists()) {
            File file = this.sourceFile;
            new StringBuilder().append("doCompress prepare path not exists").append(file == null ? "" : file.getPath());
            return this.sourceFile;
        }
        // Orientation is captured before compressTo runs so it can be written back onto the new
        // file afterwards.
        final int sourceOrientation = readOrientation(getSourceFile());
        new StringBuilder().append("doCompress start").append(System.currentTimeMillis());
        // Files below maxFileSize go to the final copy-or-return branch without any pixel check.
        if (needsCompression()) {
            ImageSize imageSize = getImageSize(this.sourceFile);
            // Shorter side not above minSize: copy into outputFile when one is set and the copy
            // succeeds, otherwise hand back the source itself.
            if (!isBigEnough(imageSize)) {
                if (this.outputFile != null && copyFile(this.sourceFile, this.outputFile)) {
                    result = this.outputFile;
                    new StringBuilder().append("doCompress notcompress copy file size stop").append(System.currentTimeMillis());
                } else {
                    result = this.sourceFile;
                    new StringBuilder().append("doCompress notcompress size copy file false stop").append(System.currentTimeMillis());
                }
                return result;
            }
            // A false return from compressTo makes the source the result below.
            boolean compressed = compressTo(this.sourceFile, getOutputFile(), imageSize);
            if (compressed && this.outputFile != null && !this.outputFile.equals(getOutputFile())) {
                if (copyFile(this.sourceFile, this.outputFile)) {
                    new StringBuilder().append("doCompress compress copy file stop").append(System.currentTimeMillis());
                    writeOrientation(getOutputFile(), sourceOrientation);
                    return getOutputFile();
                }
                writeOrientation(getOutputFile(), sourceOrientation);
                new StringBuilder().append("doCompress compress copy file false stop").append(System.currentTimeMillis());
                return getOutputFile();
            }
            // Orientation is written only when the result is a different file, so the source is
            // never rewritten here.
            File compressResult = compressed ? getOutputFile() : this.sourceFile;
            new StringBuilder().append("doCompress resturn targetImg path").append(this.sourceFile.getPath());
            new StringBuilder().append("doCompress resturn compressSaveImg path").append(getOutputFile().getPath());
            if (!this.sourceFile.equals(compressResult)) {
                writeOrientation(compressResult, sourceOrientation);
            }
            new StringBuilder().append("doCompress resturn result file path").append(compressResult.getPath());
            return compressResult;
        }
        // Under the byte threshold the same rule applies as for small pixel sizes: copy to
        // outputFile if possible, else return the source.
        if (this.outputFile != null && copyFile(this.sourceFile, this.outputFile)) {
            result = this.outputFile;
            new StringBuilder().append("doCompress notcompress copy file stop").append(System.currentTimeMillis());
        } else {
            result = this.sourceFile;
            new StringBuilder().append("doCompress notcompress copy file false stop").append(System.currentTimeMillis());
        }
        return result;
    }

    public int getMinSize() {
        return this.minSize;
    }

    public int getQuality() {
        return this.quality;
    }

    public long getMaxFileSize() {
        return this.maxFileSize;
    }

    public File getSourceFile() {
        return this.sourceFile;
    }

    /**
     * Subclass hook that receives the source, the destination from getOutputFile and the measured
     * size; it must return whether the destination now holds the result, since compress() chooses
     * between output and source from that value.
     */
    public abstract boolean compressTo(File file, File file2, ImageSize imageSize);

    public boolean needsCompression() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18132, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Inclusive comparison: with the default 307200 bytes, a file of exactly 307200 bytes is
        // compressed. File.length() gives 0 for a missing file, which qualifies only if
        // maxFileSize is 0 or less.
        return this.sourceFile.length() >= getMaxFileSize();
    }

    public boolean isBigEnough(ImageSize imageSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageSize}, this, changeQuickRedirect, false, 18133, new Class[]{ImageSize.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Strict comparison on the shorter side: with minSize 1080, a 1080x1920 image fails and a
        // 1081x1920 image passes.
        return Math.min(imageSize.getHeight(), imageSize.getWidth()) > getMinSize();
    }

    public void setOutputFile(File file) {
        if (this.outputFile != null) {
            this.outputFile = file;
        } else {
            this.tempFile = file;
        }
    }

    /**
     * Collects settings and creates the concrete compressor; the defaults set in each constructor
     * apply unless a setter overrides them.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int minSize;
        private int quality;
        private long maxFileSize;
        private File sourceFile;
        private File outputFile;

        public Builder(File file) {
            // Defaults: minSize 1080 pixels, quality 30, maxFileSize 307200 bytes (300 x 1024).
            this.minSize = 1080;
            this.quality = 30;
            this.maxFileSize = 307200;
            this.sourceFile = file;
        }

        public Builder setMaxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public Builder setQuality(int quality) {
            // Values outside 0..100 are ignored, and the previous quality stays in place.
            if (quality > 100 || quality < 0) {
                return this;
            }
            this.quality = quality;
            return this;
        }

        public Builder(String str) {
            this.minSize = 1080;
            this.quality = 30;
            this.maxFileSize = 307200;
            this.sourceFile = new File(str);
        }

        /**
         * Opens the source to sniff its format from its leading bytes. BMP gets
         * BitmapImageCompressor; any other format, an unrecognised one or an unreadable file gets
         * ImageCompressor2. The settings are then written straight into the outer class's private
         * fields, which a nested class may access.
         */
        public ImageCompressor build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18139, new Class[0], ImageCompressor.class);
            if (result.isSupported) {
                return (ImageCompressor) result.result;
            }
            ImageCompressor.getTag();
            new StringBuilder().append("Builder build starttime").append(System.currentTimeMillis());
            ImageFormat format = null;
            FileInputStream is = null;
            try {
                is = new FileInputStream(this.sourceFile);
                format = ImageFormatChecker.getInstance().determineImageFormat(is);
                // The stream is closed by hand on each path; an IOException leaves format null and
                // is only printed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Throwable th) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
            ImageCompressor image = null;
            if (format != null) {
                // Formats are matched by name rather than by object identity.
                if (DefaultImageFormats.BMP.getName().equals(format.getName())) {
                    image = new BitmapImageCompressor(this.sourceFile);
                } else {
                    image = new ImageCompressor2(this.sourceFile);
                }
            }
            if (image == null) {
                image = new ImageCompressor2(this.sourceFile);
            }
            image.maxFileSize = this.maxFileSize;
            image.minSize = this.minSize;
            image.quality = this.quality;
            image.outputFile = this.outputFile;
            image.sourceFile = this.sourceFile;
            return image;
        }
    }
}
