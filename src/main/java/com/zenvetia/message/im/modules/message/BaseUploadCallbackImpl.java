/*
 * Holds the message, the sender and the send callback that upload callbacks in subclasses need;
 * the constructor only logs and keeps the three references.
 */
package com.zenvetia.message.im.modules.message;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

public class BaseUploadCallbackImpl {

	protected MessageEntity mMessage;

	protected BaseMessageSender mSender;

	protected SimpleImManager.BaseSendMessageCallback mCallback;

	public BaseUploadCallbackImpl(MessageEntity message,
			BaseMessageSender sender, SimpleImManager.BaseSendMessageCallback callback) {
		LogUtils.logInfo(getClass(), "BaseUploadCallbackImpl","constructor");
		this.mCallback = callback;
		this.mMessage = message;
		this.mSender = sender;
	}
}
