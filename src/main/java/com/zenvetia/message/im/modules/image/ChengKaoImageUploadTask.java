/*
 * Runnable that uploads one image file as a multipart POST to the uploadStuFile path under the
 * wechat base URL, sending stuId and imgName as parameters. While mUploadType is 0, the image is
 * compressed first and the compressed file is uploaded in place of the original. The outcome
 * arrives through mUploadChengKaoRespCallback: statusCode 0 becomes onUploadSuccess with the path
 * and content from data, and any other status or a request error becomes onUploadFailed. An empty
 * image path fails at once with a null message.
 */
package com.zenvetia.message.im.modules.image;

import android.text.TextUtils;

import com.zenvetia.core.net.NetEnv;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.io.File;

import app.image2.ImageCompressor;

import okhttp3.Call;

import org.json.JSONObject;

public class ChengKaoImageUploadTask implements Runnable {
    private String mImagePath;
    private UploadChengKaoImageCallback mCallback;
    private String mStuId;
    private String mImgName;
    public ChengKaoImageUploadTask(String imagePath, UploadChengKaoImageCallback callback, String stuId, String imgName){
        this.mCallback = callback;
        this.mImagePath = imagePath;
        this.mStuId = stuId;
        this.mImgName = imgName;
    }
    private int mUploadType = 0; //默认是压缩图片上传；1为非压缩上传（原图上传）

    @Override
    public void run() {
        if(TextUtils.isEmpty(mImagePath)) {
            if (mCallback != null) {
                mCallback.onUploadFailed(null);
            }
            return;
        }

        if(mUploadType == 0) {
            ImageCompressor imageCompressor = new ImageCompressor.Builder(mImagePath).build();
            File compressedFile = imageCompressor.compress();
            // The field is overwritten with the compressed file's path. A second run of the same
            // task would therefore compress the already compressed file.
            mImagePath = compressedFile.getPath();
        }
        // The file part is always named "file" with the file name "image.jpg", whatever the source
        // format. The connect, read and write timeouts are each 300000 ms, which is five minutes.
        Http.newFileBuilder()
                .post()
                .url(NetEnv.getWechatUrl()+"operation/adultExam/uploadStuFile")
                .addFile("file", "image.jpg", new File(mImagePath))
                .addParams("stuId", mStuId)
                .addParams("imgName", mImgName)
                .build()
                .connTimeOut(300000L)
                .readTimeOut(300000L)
                .writeTimeOut(300000L)
                .execute(mUploadChengKaoRespCallback);
    }
    private final RawJSONObjectCallback mUploadChengKaoRespCallback = new RawJSONObjectCallback() {
        public void onResponse(JSONObject response, int id) {
            // When the response is null or no callback is set, neither callback method is called.
            if (response != null && mCallback != null) {
                if(response.optInt("statusCode") == 0) {
                    JSONObject object = response.optJSONObject("data");
                    mCallback.onUploadSuccess(object.optString("path") ,object.optString("content"));
                } else {
                    // The server's statusDesc is forwarded as the error message.
                    String errMsg = response.optString("statusDesc");
                    mCallback.onUploadFailed(errMsg);
                }
            }
        }
        public void onError(Call call, Exception e, int id){
            if (mCallback != null) {
                // A null exception is reported as a null message.
                mCallback.onUploadFailed(e != null ? e.getMessage() : null);
            }
        }

    };
    public interface UploadChengKaoImageCallback {
        /**
         * 成功
         */
        void onUploadSuccess(String path, String content);

        /**
         * 失败
         */
        void onUploadFailed(String errMsg);
    }
}
