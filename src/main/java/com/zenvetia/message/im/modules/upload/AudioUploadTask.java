/*
 * Runnable that uploads one local audio file as a multipart POST and reports the result through a
 * callback supplied by the caller. run() checks the path, works out the upload file name, and
 * hands the request to the Http builder with mUploadRespCallback. That inner callback parses the
 * JSON array reply into AudioLinkModel items and forwards success, failure or progress to
 * mCallback. A null callback silences every outcome, including the failure for an empty path.
 */
package com.zenvetia.message.im.modules.upload;

import android.text.TextUtils;

import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.message.im.modules.upload.model.AudioLinkModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.net.callback.JSONArrayCallback;
import http.Http;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 文件上传任务
 */

public class AudioUploadTask implements Runnable{
    private String mFilePath;
    private UploadFileCallback mCallback;

    public static final String FILE_NAME_DEFAULT = "myAudio.amr";

    public static interface UploadFileCallback{
        void onUploadSuccess(AudioLinkModel audioLinkModel);

        void onUploadFailed();

        void onProgressChanged(float progress);
    }

    /**
     * Success needs a non-empty parsed list whose first element is non-null; only that first link
     * is delivered, and any later entries are dropped.
     */
    private final JSONArrayCallback mUploadRespCallback = new JSONArrayCallback() {

        @Override
        public void onResponse(JSONArray response, int id) {
            if (mCallback == null){
                return;
            }
            List<AudioLinkModel> responseObj = AudioLinkModel.parseJsonArray(response);

            if (CollectionUtils.isEmpty(responseObj) || (responseObj.get(0) == null)){
                mCallback.onUploadFailed();
            }else {
                mCallback.onUploadSuccess(responseObj.get(0));
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            if (mCallback != null){
                mCallback.onUploadFailed();
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            super.inProgress(progress, total, id);
            if (mCallback != null){
                mCallback.onProgressChanged(progress);
            }
        }
    };

    public AudioUploadTask(String filePath, UploadFileCallback callback) {
        this.mFilePath = filePath;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(mFilePath)) {
            if (mCallback != null){
                mCallback.onUploadFailed();
            }
            return;
        }

        String fileName;

        // The file name is the text after the last '/': "/sdcard/rec/a.amr" gives "a.amr". A path
        // without '/' uses FILE_NAME_DEFAULT, and one ending in '/' gives an empty name.
        int index = mFilePath.lastIndexOf('/');

        if (index != -1) {
            fileName = mFilePath.substring(index + 1);
        } else {
            fileName = FILE_NAME_DEFAULT;
        }

        // Sent as the multipart part "data" with five-minute connect, read and write limits;
        // outcomes reach the caller only through mUploadRespCallback.
        Http.newFileBuilder()
                .post()
                .url(HttpUrls.getUploadAudioUrl())
                .addFile("data", fileName, new File(mFilePath))
                .build()
                .connTimeOut(300000L)
                .readTimeOut(300000L)
                .writeTimeOut(300000L)
                .execute(mUploadRespCallback);
    }
}
