package com.zenvetia.bbs.user.impression;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/** Takes the photos picked in the gallery as the comment's images. */
class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    private final ImpressionDetailActivity activity;

    GalleryResultCallback(ImpressionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean selectOriginPic) {
        activity.isOriginalPic = selectOriginPic;
        activity.selectedPhotos = resultList == null ? new ArrayList<>() : new ArrayList<>(resultList);
        activity.refreshImages();
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        ToastUtils.showToast(activity, errorMsg);
    }
}
