/*
 * Uploads a local image file and reports the outcome through UploadImageCallback. run first checks
 * the path, then sets the image type from ImageZxingUtils, optionally compresses the file, and
 * builds an upload request. The response callback parses the server's JSON array and calls success
 * or failure. Callers that pass a ProgressUploadImageCallback also receive progress values.
 */
package com.zenvetia.message.im.modules.image;

import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.NetConstants;
import com.zenvetia.core.net.request.RequestFactory;
import com.zenvetia.core.net.request.UploadRequestBuilder;
import com.zenvetia.core.net.request.callback.JSONArrayCallback;
import com.zenvetia.core.utils.compress.ImageCompressor;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ImageUploadTask implements Runnable {
    private String mImagePath;
    private UploadImageCallback mCallback;
    /**
     * This is 1 when ImageZxingUtils.analyzeBitmap returned true for the image, else 0, and it is
     * copied onto the returned entity.
     */
    private int mImageType = 0;
    /**
     * 0，上传前压缩图片
     */
    private int mUploadType = 0;

    public interface UploadImageCallback {

        void onUploadSuccess(ImageLinkEntity imageEntity);

        void onUploadFailed();
    }

    public interface ProgressUploadImageCallback extends UploadImageCallback {

        void onProgressChanged(float progressBar);
    }

    public ImageUploadTask(String imagePath, UploadImageCallback callback) {
        mImagePath = imagePath;
        mCallback = callback;
    }

    /**
     * Any uploadType other than 0 skips compression.
     */
    public ImageUploadTask(int uploadType,String imagePath, UploadImageCallback callback) {
        mUploadType = uploadType;
        mCallback = callback;
        mImagePath = imagePath;
    }

    @Override
    public void run() {
        // A null or empty path fails at once through the callback, and no request is sent.
        if (TextUtils.isEmpty(mImagePath)) {
            if (mCallback != null)
                mCallback.onUploadFailed();

            return;
        }

        // The check runs before compression, so it sees the original file rather than the
        // compressed copy.
        analyzeImage();

        if (mUploadType == 0){
            ImageCompressor compressor = new ImageCompressor.Builder(mImagePath).withDefaultOptions().build();
            // From here on the compressed file's path replaces the original one, and the
            // compressed file is what gets uploaded.
            mImagePath = compressor.getPath();
        }

        UploadRequestBuilder uploadBuilder = RequestFactory.newUploadBuilder();
        uploadBuilder.withDefaults();
        uploadBuilder.url(NetConstants.UPLOAD_PICTURE_URL);              //设置上传图片的url
        uploadBuilder.addFile("data", "picture", new File(mImagePath)); //设置上传文件的name，file

        // Each of the next three calls receives 5 * 60 * 1000 = 300000, and the last call hands
        // over the response callback defined below.
        c.k.a.a.d.h_2 uploadFileTask = uploadBuilder.build();
        uploadFileTask.a(5 * 60 * 1000L);
        uploadFileTask.c(5 * 60 * 1000L);
        uploadFileTask.b(5 * 60 * 1000L);
        uploadFileTask.b(mUploadRespCallback);
    }

    /**
     * The timing is used only for logging, while the analysis result sets mImageType, which
     * onResponse later copies onto the entity.
     */
    private void analyzeImage() {
        Log.w("yang-up-img", "img path: " + mImagePath);
        long zxingStartTime = System.currentTimeMillis();
        Log.d("yang-up-img", "zxing start time: " + zxingStartTime);
        boolean isZxingImage = ImageZxingUtils.analyzeBitmap(mImagePath);
        if (isZxingImage) mImageType = 1;
        long zxingCostTime = System.currentTimeMillis() - zxingStartTime;

        Log.d("yang-up-img", "is zxing iamge: " + isZxingImage + " total time: " + zxingCostTime);
    }

    /**
     * 上传响应
     */
    private final JSONArrayCallback mUploadRespCallback = new JSONArrayCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            if (mCallback != null)
                mCallback.onUploadFailed();
        }

        @Override
        public void onResponse(JSONArray response, int id) {
            // With no callback there is nobody to notify, so the response is not parsed at all.
            if (mCallback == null) {
                return;
            }

            try {
                List<ImageLinkEntity> list = ImageLinkEntity.parseJsonArray(response);
                // Only the first parsed entry is used, and an empty list or a null first entry
                // counts as a failure.
                if (CollectionUtils.isEmpty(list)
                        || list.get(0) == null) {
                    mCallback.onUploadFailed();
                    return;
                }

                ImageLinkEntity imageLinkEntity = list.get(0);
                imageLinkEntity.setImageType(mImageType);
                imageLinkEntity.setLinkUrl(imageLinkEntity.getLinkUrl());
                mCallback.onUploadSuccess(imageLinkEntity);
            } catch (Exception e) {
                e.printStackTrace();
                mCallback.onUploadFailed();
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            super.inProgress(progress, total, id);
            // Progress is sent only when the callback implements the progress subinterface, so
            // plain callbacks get just success or failure.
            if (mCallback instanceof ProgressUploadImageCallback) {
                ((ProgressUploadImageCallback) mCallback).onProgressChanged(progress);
            }
        }
    };
}
