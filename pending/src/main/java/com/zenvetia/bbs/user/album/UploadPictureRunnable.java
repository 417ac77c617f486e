package com.zenvetia.bbs.user.album;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * Uploads the photo file (run on a worker thread); the url the server gives back is then added to
 * the album on the UI thread.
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
        ZenvetiaOkHttp.postImage()
                .unSafe()
                .url(NetConstant.NET_BBS_UPLOAD_PICTURE)
                .addFile("data", "picture", new File(picturePath))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.runOnUiThread(() -> {
                            activity.requestInProgress = false;
                            ToastUtils.showToast(activity, "图片上传失败,请稍后重试");
                        });
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        List<ImageLinkEntity> links = ImageLinkEntity.parseJsonArray(response);
                        if (links == null || links.isEmpty()) {
                            onError(null, null, id);
                            return;
                        }
                        final String url = links.get(0).getLinkUrl();
                        activity.runOnUiThread(() -> activity.addPhoto(url));
                    }
                });
    }
}
