/*
 * Forwards image-upload events from ImageUploadTask to the message sender, along with the callback
 * and, for failure and success, the message that the constructor hands to the superclass.
 */
package com.zenvetia.message.im.modules.message;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.image.ImageUploadTask;

public class UploadImageCallbackImpl extends BaseUploadCallbackImpl implements ImageUploadTask.ProgressListener {

    public UploadImageCallbackImpl(MessageEntity message, BaseMessageSender sender, SimpleImManager.BaseSendMessageCallback callback) {
        super(message, sender, callback);
        LogUtils.logInfo(getClass(), "UploadImageCallbackImpl", "constructor");
    }

    @Override
    public void onProgressChanged(float progress) {
        LogUtils.logInfo(getClass(), "sendImageMessage", "onProgressChanged progress=" + progress);
        // Progress goes to the sender with only the callback, not the message, so the sender
        // cannot tell which message the progress value belongs to.
        mSender.handleUploadProgressChanged(progress, mCallback);
    }

    @Override
    public void onUploadFailed() {
        LogUtils.logError(getClass(), "onUploadFailed", "");
        mSender.handleUploadImageFailed(mMessage, mCallback);
    }

    @Override
    public void onUploadSuccess(ImageLinkEntity imageInfo) {
        LogUtils.logInfo(getClass(), "onUploadSuccess", "imageInfo=" + (imageInfo == null ? "" : imageInfo.toString()));
        // A null imageInfo is logged as empty text but is still passed on to
        // handleUploadImageSuccess unchanged.
        mSender.handleUploadImageSuccess(mMessage, imageInfo, mCallback);
    }
}
