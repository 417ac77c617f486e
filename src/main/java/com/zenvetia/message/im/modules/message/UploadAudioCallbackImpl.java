/*
 * Bridges AudioUploadTask events to the message sender. Each upload result or progress update is
 * forwarded to mSender together with the message and send callback stored by the base class
 * constructor. A success hands over the audio link info, progress passes only the callback, and a
 * failure passes the message and callback so the sender can report it.
 */
package com.zenvetia.message.im.modules.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.upload.AudioUploadTask;
import com.zenvetia.message.im.modules.upload.model.AudioLinkModel;

public class UploadAudioCallbackImpl extends BaseUploadCallbackImpl implements AudioUploadTask.UploadFileCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UploadAudioCallbackImpl(MessageEntity message, BaseMessageSender sender, SimpleImManager.BaseSendMessageCallback callback) {
        super(message, sender, callback);
        LogUtils.logInfo(UploadAudioCallbackImpl.this.getClass(), "UploadAudioCallbackImpl", "constructor");
    }

    /**
     * 音频文件上传成功
     *
     * @param audioInfo 音频链接信息
     */
    @Override
    public void onUploadSuccess(AudioLinkModel audioInfo) {
        if (PatchProxy.proxy(new Object[]{audioInfo}, this, changeQuickRedirect, false, 34904, new Class[]{AudioLinkModel.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(UploadAudioCallbackImpl.this.getClass(), "onUploadSuccess", "audioInfo" + (audioInfo == null ? "" : audioInfo.toString()));
        // A null audioInfo is passed on as is; only the log line checks for null.
        mSender.handleUploadAudioSuccess(mMessage, audioInfo, mCallback);
    }

    /**
     * 音频文件上传百分比
     *
     * @param progress
     */
    @Override
    public void onProgressChanged(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 34905, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logInfo(UploadAudioCallbackImpl.this.getClass(), "onProgressChanged", "progress" + progress);
        // Progress carries no message, only the callback to report through.
        mSender.handleUploadProgressChanged(progress, mCallback);
    }

    @Override
    public void onUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils.logError(UploadAudioCallbackImpl.this.getClass(), "onUploadFailed", "");
        // No failure detail is available from the upload task, so only the message and callback
        // are passed.
        mSender.handleUploadAudioFailed(mMessage, mCallback);
    }
}
