package com.zenvetia.bbs.user.album;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils;

import java.io.File;

import http.Http;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs on its own thread: uploads the cropped photo (a local path) as the community's pictures are
 * uploaded, then, on the main thread, adds the returned link to the album. A failed upload ends the
 * request and says so.
 */
class UploadPictureRunnable implements Runnable {
    private final AlbumActivity activity;
    private final String picturePath;

    UploadPictureRunnable(AlbumActivity activity, String picturePath) {
        this.activity = activity;
        this.picturePath = picturePath;
    }

    @Override
    public void run() {
        String link = null;
        try {
            Response response = Http.newFileBuilder().post()
                    .url(ApiUrls.UPLOAD_PICTURE)
                    .addFile("data", "picture", new File(picturePath))
                    .build()
                    .execute();
            JSONObject json = new JSONObject(response.body().string());
            JSONArray links = json.optJSONArray("resultMessage");
            if (json.optInt("rs") == 1 && links != null && links.length() > 0) {
                link = links.getJSONObject(0).optString("linkUrl", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String pictureUrl = link;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pictureUrl == null) {
                    activity.requestInProgress = false;
                    ToastUtils.showToast(activity, "上传照片失败");
                } else {
                    activity.addPhoto(pictureUrl);
                }
            }
        });
    }
}
