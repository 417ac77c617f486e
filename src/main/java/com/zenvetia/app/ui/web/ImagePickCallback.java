/*
 * Receives the gallery result for a page's image request and keeps the first photo that passes the
 * bridge's size filter. It hands that photo to a background upload task. The task reports back
 * through ImageUploadCallback, which reads this object's params and bridge to answer the page.
 */
package com.zenvetia.app.ui.web;

import android.util.Log;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.im.modules.image.ChengKaoImageUploadTask;

import java.util.List;

import app.image.TaskExecutor;

import org.json.JSONObject;

/**
 * 图库选择图片完成回调
 */
public class ImagePickCallback implements GalleryFinal.OnHanlderResultCallback {

    /**
     * PatchProxy checks this Robust redirect at the start of each method; when the proxy reports
     * the call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The page's request parameters. ImageUploadCallback reads the succeedCallback and
     * failedCallback names from here and does not answer the page when this is null.
     */
    final JSONObject params;
    final JSBridge bridge;
    /**
     * Passed unchanged to ChengKaoImageUploadTask together with uploadExtra.
     */
    final String uploadTag;
    final String uploadExtra;

    ImagePickCallback(JSBridge bridge, JSONObject params, String uploadTag, String uploadExtra) {
        this.bridge = bridge;
        this.params = params;
        this.uploadTag = uploadTag;
        this.uploadExtra = uploadExtra;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultPhotoList, boolean czBox) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), resultPhotoList, new Byte(czBox ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6652, new Class[]{Integer.TYPE, List.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // Only request code 17 is handled; results for any other request are ignored.
        if (requestCode != 17) {
            return;
        }
        if (resultPhotoList == null || resultPhotoList.size() == 0) {
            // 无图片数据返回
            return;
        }

        //验证图片大小。
        List<PhotoInfo> photoInfos = bridge.filterGtFileSize(resultPhotoList);

        // If the filter leaves no photo, nothing is uploaded and the page gets no callback.
        if (photoInfos == null || photoInfos.size() == 0) {
            return;
        }

        // Only the first remaining photo is uploaded, even when several were picked.
        String imgPath = photoInfos.get(0).getPhotoPath();
        Log.e("imgPath", imgPath);
        //上传图片

        TaskExecutor.getInstance().execute(new ChengKaoImageUploadTask(imgPath, new ImageUploadCallback(ImagePickCallback.this), uploadTag, uploadExtra));
    }

    /**
     * Empty body, so a failed pick sends the page no callback.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {

    }
}
