package com.zenvetia.message.im.common;

/**
 * 分享结果回调
 */
public interface ShareResultListener {

    /**
     * 分享成功回调
     */
    void onShareSuccess();

    /**
     * 分享失败回调
     */
    void onShareFailed(int errCode, String errStr);
}
