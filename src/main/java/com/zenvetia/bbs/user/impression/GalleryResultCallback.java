/*
 * Gallery result handler: a success replaces the activity's photo selection and its
 * original-picture flag, then redraws the images; a failure shows the gallery's message as a
 * toast.
 */
package com.zenvetia.bbs.user.impression;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.core.utils.ToastUtils;

/** The gallery's answer on the impression detail screen: the picked photos replace the selection. */
class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    private final ImpressionDetailActivity activity;

    GalleryResultCallback(ImpressionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isSelectOriginPic) {
        // A null result leaves the selection, the original flag and the images as they were.
        if (resultList == null) {
            return;
        }
        activity.isOriginalPic = isSelectOriginPic;
        // Clear then addAll replaces the selection instead of adding to it: with 3 photos picked
        // and 2 chosen now, 2 remain.
        activity.selectedPhotos.clear();
        activity.selectedPhotos.addAll(resultList);
        // Runs after the list is updated, so the redraw sees the new photos.
        activity.refreshImages();
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // errorMsg is shown as given.
        ToastUtils.showToast(activity, errorMsg);
    }
}
