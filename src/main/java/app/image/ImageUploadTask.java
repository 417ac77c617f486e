/*
 * Uploads one image file as the multipart field "data" to ApiUrls.UPLOAD_IMAGE and reports the
 * outcome through an UploadListener. run rejects an empty path, marks the image as a QR code when
 * BarcodeDecoder finds one, and compresses the file first when compressMode is 0. The barcode
 * check and compression run on the thread that calls run. The uploadCallback turns the HTTP result
 * into listener calls. Errors, empty responses and parse failures give onUploadFailed, the first
 * parsed ImageLinkEntity, tagged with imageType, goes to onUploadSuccess, and progress is
 * forwarded only to a ProgressListener.
 */
package app.image;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;

import app.image2.ImageCompressor;
import app.net.callback.JSONArrayCallback;
import http.Http;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ImageUploadTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 二维码
     */
    private static final int IMAGE_TYPE_QR_CODE = 1;
    /**
     * Stays 0 unless detectBarcode finds a code, then becomes IMAGE_TYPE_QR_CODE; the value is
     * copied onto the uploaded entity.
     */
    private int imageType = 0;
    private String imagePath;
    private UploadListener listener;
    /**
     * 0, the default of the two-argument constructor, means compress before uploading; any other
     * value uploads the file as given.
     */
    private int compressMode = 0;
    private final JSONArrayCallback uploadCallback = new JSONArrayCallback(){
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(Call call, Exception e, int id) {
            PatchProxyResult proxy;
            if ((proxy = PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 18120, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)).isSupported) {
                return;
            }
            // With a null listener, failures are dropped silently.
            if (ImageUploadTask.this.listener != null) {
                ImageUploadTask.this.listener.onUploadFailed();
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            PatchProxyResult proxy;
            if ((proxy = PatchProxy.proxy(new Object[]{Float.valueOf(progress), Long.valueOf(total), Integer.valueOf(id)}, this, changeQuickRedirect, false, 18122, new Class[]{Float.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE)).isSupported) {
                return;
            }
            super.inProgress(progress, total, id);
            // The instanceof check lets a plain UploadListener ignore progress updates.
            if (ImageUploadTask.this.listener instanceof ProgressListener) {
                ((ProgressListener)ImageUploadTask.this.listener).onProgressChanged(progress);
            }
        }

        @Override
        public void onResponse(JSONArray r, int id) {
            PatchProxyResult proxy;
            if ((proxy = PatchProxy.proxy(new Object[]{r, Integer.valueOf(id)}, this, changeQuickRedirect, false, 18121, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE)).isSupported) {
                return;
            }
            // Without a listener the response is not parsed at all.
            if (ImageUploadTask.this.listener == null) {
                return;
            }
            try {
                List<ImageLinkEntity> entities = ImageLinkEntity.parseJsonArray(r);
                // Only the first entity is used; an empty or null list, or a null first element,
                // counts as failure, and the catch below also turns parse exceptions into
                // onUploadFailed.
                if (CollectionUtils2.isEmpty(entities) || entities.get(0) == null) {
                    ImageUploadTask.this.listener.onUploadFailed();
                    return;
                }
                ImageLinkEntity entity = entities.get(0);
                entity.setImageType(ImageUploadTask.this.imageType);
                entity.setLinkUrl(entity.getLinkUrl());
                ImageUploadTask.this.listener.onUploadSuccess(entity);
            }
            catch(Exception e) {
                e.printStackTrace();
                ImageUploadTask.this.listener.onUploadFailed();
            }
        }
    };

    public ImageUploadTask(String path, UploadListener listener) {
        this.imagePath = path;
        this.listener = listener;
    }

    private void detectBarcode() {
        PatchProxyResult proxy;
        if ((proxy = PatchProxy.proxy(new Object[0], this, ImageUploadTask.changeQuickRedirect, false, 18119, new Class[0], Void.TYPE)).isSupported) {
            return;
        }
        new StringBuilder().append("img path: ").append(this.imagePath);
        long startTime = System.currentTimeMillis();
        new StringBuilder().append("zxing start time: ").append(startTime);
        boolean hasBarcode = BarcodeDecoder.hasBarcode(this.imagePath);
        if (hasBarcode) {
            this.imageType = IMAGE_TYPE_QR_CODE;
        }
        long endTime = System.currentTimeMillis();
        new StringBuilder().append("is zxing iamge: ").append(hasBarcode).append(" total time: ").append(endTime - startTime);
    }

    @Override
    public void run() {
        PatchProxyResult proxy;
        if ((proxy = PatchProxy.proxy(new Object[0], this, ImageUploadTask.changeQuickRedirect, false, 18118, new Class[0], Void.TYPE)).isSupported) {
            return;
        }
        // A null or empty path fails at once, before any decoding or network call.
        if (TextUtils.isEmpty(this.imagePath)) {
            if (this.listener != null) {
                this.listener.onUploadFailed();
            }
            return;
        }
        // Detection reads the original file, because the compression step that follows replaces
        // imagePath with the compressed copy's path.
        this.detectBarcode();
        if (compressMode == 0){
            ImageCompressor compressor = new ImageCompressor.Builder(this.imagePath).build();
            this.imagePath = compressor.compress().getPath();
        }
        // Each of the three timeouts is 5 × 60000 = 300000.
        Http.newFileBuilder().post().url(ApiUrls.UPLOAD_IMAGE).addFile("data", "picture", new File(this
                .imagePath)).build().connTimeOut(5L * 60000L).readTimeOut(5L * 60000L).writeTimeOut(5L * 60000L).execute(this.uploadCallback);
    }

    /**
     * Same as the two-argument constructor, but lets the caller choose compressMode, where a
     * nonzero value skips compression.
     */
    public  ImageUploadTask(int compressMode, String path, UploadListener listener) {
        this.compressMode = compressMode;
        this.listener = listener;
        this.imagePath = path;
    }



    public interface ProgressListener extends UploadListener {
        public abstract void onProgressChanged(float percentage);
    }

    public interface UploadListener {
        abstract void onUploadSuccess(ImageLinkEntity imageLinkEntity);

        abstract void onUploadFailed();
    }
}
