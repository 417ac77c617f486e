/*
 * Turns an image upload's outcome into a call to a JavaScript function on the pick request's
 * WebView. The function name comes from that request's params: on failure failedCallback gets the
 * error message, and on success succeedCallback gets a JSON string holding path and key.
 */
package com.zenvetia.app.ui.web;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.im.modules.image.ChengKaoImageUploadTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片的回调，结果回传给H5
 */
public class ImageUploadCallback implements ChengKaoImageUploadTask.UploadChengKaoImageCallback{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The pick callback supplies the WebView and the request params, both read only when the
     * upload ends.
     */
    private final ImagePickCallback pickCallback;

    ImageUploadCallback(ImagePickCallback pickCallback) {
        this.pickCallback = pickCallback;
    }

    @Override
    public void onUploadFailed(String errMsg) {
        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 6654, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("上传图片失败，通知Ｈ5:").append(errMsg);
        // Without request params there is no callback name, so the page is not told of the
        // failure.
        if (pickCallback.params != null) {
            JSBridge.callBackH5(pickCallback.bridge.mWebView, pickCallback.params.optString("failedCallback"), errMsg);
        }
    }

    @Override
    public void onUploadSuccess(String imgPath, String imgKey) {
        if (PatchProxy.proxy(new Object[]{imgPath, imgKey}, this, changeQuickRedirect, false, 6653, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: path a.jpg and key k1 give the payload {"path":"a.jpg","content":"k1"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("path", imgPath);
            jsonObject.put("content", imgKey);
            new StringBuilder().append("回调参数 : ").append(jsonObject.toString());
            if (pickCallback.params != null) {
                JSBridge.callBackH5(pickCallback.bridge.mWebView, pickCallback.params.optString("succeedCallback"), jsonObject.toString());
            }
        } catch (JSONException e) {
            // If building the payload throws, the page is never told of the success.
            e.printStackTrace();
        }
    }
}
