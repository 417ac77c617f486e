/*
 * Stores incoming raw messages in the local database and reports a stored message's position to an
 * offline-info handler. saveNewMessage logs, then passes the model and local type to
 * IMDBHelper.saveRawMsgToDB with the app context. updateOfflineInfo turns the entity's message
 * type into a ConsultType and passes the peer id and message id on. Both methods depend on the
 * context and handler from the two-argument constructor; the no-argument constructor leaves them
 * null.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;

import app.router.ConsultType;

public class BaseNewMessageHandler extends BaseHandler {

	protected Context mAppContext;

	protected OfflineInfoHandler mOfflineInfoHandler;

	@Override
	public BaseHandler initHandler() {
		return this;
	}

	public BaseNewMessageHandler() {
	}

	public BaseNewMessageHandler(Context appContext,
			OfflineInfoHandler offlineInfoHandler) {
		super();

		LogUtils.logInfo(getClass(), "BaseNewMessageHandler", "Constructor");
		this.mOfflineInfoHandler = offlineInfoHandler;
		this.mAppContext = appContext;
	}

	public MessageEntity saveNewMessage(BaseMessageModel msgModel,
			int localMsgType) {
		LogUtils.logInfo(getClass(), "saveNewMessage","localMsgType=" + localMsgType + ", msgModel="
				+ (msgModel == null ? "" : msgModel.toString()));
		return IMDBHelper.saveRawMsgToDB(mAppContext, msgModel, localMsgType);
	}

	public void updateOfflineInfo(MessageEntity message) {
		LogUtils.logInfo(getClass(), "updateOfflineInfo", "");
		if (message == null) {
			return;
		}
		if (mOfflineInfoHandler != null) {
			// The stored message type is used as an index into ConsultType.values(), so it must
			// lie between 0 and the constant count minus one; type 2 picks the third constant, and
			// an out-of-range value throws ArrayIndexOutOfBoundsException.
			mOfflineInfoHandler.updateOfflineInfo(ConsultType
							.values()[message.getMessageType()],
					IMMessageHelper.getMessagePeerId(message),
					message.getMessageId());
		}
	}
}
