/*
 * Pulls one session's history page by page on its own thread until the stored offline gaps are
 * filled. Each pass reads the first offline-info row for the chat type and peer and asks the
 * fetcher for a page starting at that row's pull id. The run loop then spins until the inner
 * callback clears isLoading. A successful page goes to the caller's callback and updates the
 * offline info. A short or empty page, a missing row or a failure removes the task from the
 * manager and ends the loop. The setters are meant to be called before the thread starts; mLock
 * guards only the callback reference.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.OffLineEntity;
import com.zenvetia.message.im.common.BaseTask;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

import java.util.List;

import app.router.ConsultType;

public class HistoryMsgRequestTask extends BaseTask {

	/**
	 * isLoading is set before a request and cleared by the inner callback; while it is true, run
	 * requests nothing new.
	 */
	private volatile boolean isLoading = false;
	private volatile boolean isExit = false;
	/**
	 * Last id of the row being fetched, kept so the success path can hand it to the offline-info
	 * handler; -1 before the first request.
	 */
	private long mCurLastId = -1;

	private MsgFetcher mMsgFetcher;
	private ConsultType mChatType;
	private long mPeerId;
	private int mPageSize;
	private SimpleImManager.RequestOfflineMsgCallback mCallback;
	private OfflineInfoHandler mOfflineInfoHandler;

	private Context mContext;

	private final Object mLock = new Object();

	public HistoryMsgRequestTask(Context context, SimpleImManager imManager) {
		super(imManager);

		LogUtils.logInfo(getClass(), "HistoryMsgRequestTask", "constructor");
		this.mContext = context;
	}

	private SimpleImManager.RequestMessageCallback innerMsgCallback = new SimpleImManager.RequestMessageCallback() {
		@Override
		public void onGetMessageFailed(int errCode, String errMsg) {
			LogUtils.logInfo(HistoryMsgRequestTask.class, "innerMsgCallback", "onGetMessageFailed");
			setLoadFailed();
			HistoryMsgRequestTask.this.isLoading = false;
		}

		@Override
		public void onGetMessageSuccess(List<MessageEntity> msgList) {
			LogUtils.logInfo(HistoryMsgRequestTask.class, "innerMsgCallback", "onGetMessageSuccess");
			synchronized (mLock) {
				if (mCallback != null) {
					mCallback.onGetMessageSuccess(msgList);
				}
			}

			if (!CollectionUtils.isEmpty(msgList)) {
				// The first message's id, cast to int, is reported as the new last id along with
				// the old last id and the page length.
				int lastMsgId = (int) msgList.get(0).getMessageId();
				if (mOfflineInfoHandler != null) {
					mOfflineInfoHandler.updateOfflineInfo(mChatType, mPeerId,
							mCurLastId, lastMsgId, msgList.size());
				}
				// A page shorter than mPageSize ends the task: 7 messages with a page size of 20
				// completes it, while a full page leaves isExit false and the loop asks again.
				if (msgList.size() < mPageSize) {
					setLoadComplete();
				}
			} else {
				// An empty page clears every offline row for this session before finishing.
				removeOfflineInfos();
				setLoadComplete();
			}
			HistoryMsgRequestTask.this.isLoading = false;
		}
	};

	@Override
	public void run() {
		while (!this.isExit) {
			if (isLoading) {
				continue;
			}
			requestHistoryMsgs();
		}
	}

	private void requestHistoryMsgs() {
		LogUtils.logInfo(getClass(), "requestHistoryMsgs", "");
		OffLineEntity offlineInfo = getLatestOfflineInfo(this.mContext,this.mChatType, this.mPeerId);
		if (offlineInfo == null) {
			setLoadComplete();
			return;
		}
		// The pull id has reached the last id, so the gap is closed: the row is deleted and the
		// next pass reads the following row, with no completion signalled.
		if (offlineInfo.getPullId() == offlineInfo.getLastId()) {
			IMDBHelper.removeOfflineInfo(this.mContext, offlineInfo);
			return;
		}

		// A negative count counts as failure, which ends the task without notifying the callback.
		if (offlineInfo.getCount() < 0) {
			setLoadFailed();
			return;
		}
		requestOfflineMsgByOfflineInfo(offlineInfo);
	}

	/**
	 * 取离线消息化信息
	 */
	private OffLineEntity getLatestOfflineInfo(Context context, ConsultType chatType, long peerId) {
		LogUtils.logInfo(getClass(), "getLatestOfflineInfo", "peerId="+peerId);
		if(context == null) {
			return null;
		}
		List<OffLineEntity> offlineInfos = IMDBHelper
				.getSessionOfflineInfos(context, chatType, peerId);
		if (!CollectionUtils.isEmpty(offlineInfos)) {
			return offlineInfos.get(0);
		}
		return null;
	}

	private void requestOfflineMsgByOfflineInfo(OffLineEntity offlineInfo) {
		LogUtils.logInfo(getClass(), "requestOfflineMsgByOfflineInfo", "");
		if (offlineInfo == null) {
			return;
		}
		// With no fetcher this returns before isLoading is set, so run calls requestHistoryMsgs
		// again on the next pass.
		if (this.mMsgFetcher == null) {
			return;
		}
		// These are set before the checks below, so on those failure paths the loop ends through
		// isExit, not through the callback.
		isLoading = true;
		mCurLastId = offlineInfo.getLastId();
		if (this.mPeerId <= 0) {
			setLoadFailed();
			return;
		}

		if (!NetworkUtil.isNetWorkAvalible(this.mContext)) {
			setLoadFailed();
			return;
		}
		this.mMsgFetcher.requestMsgFromServer(mChatType, this.mPeerId,
				offlineInfo.getPullId(), this.mPageSize, 1, this.innerMsgCallback);
	}

	private void setLoadComplete() {
		LogUtils.logInfo(getClass(), "setLoadComplete", "");
		synchronized (mLock) {
			if (this.mCallback != null) {
				this.mCallback.onLoadAllOfflineMsg();
			}
		}
		SimpleImManager.getInstance().removeLoadTask(this.mPeerId);
		this.isExit = true;
	}

	/**
	 * Unlike setLoadComplete, this ends the task without telling the callback.
	 */
	private void setLoadFailed() {
		SimpleImManager.getInstance().removeLoadTask(this.mPeerId);
		this.isExit = true;
	}

	private void removeOfflineInfos() {
		
		Context context = this.mContext;
		IMDBHelper.removeAllOfflineInfos(context,
				IMDBHelper.getSessionOfflineInfos(context, mChatType, this.mPeerId));
	}

	/**
	 * 设置回调
	 *
	 * @param callback
	 *            回调
	 */
	public HistoryMsgRequestTask setCallback(SimpleImManager.RequestOfflineMsgCallback callback) {
		synchronized (mLock) {
			this.mCallback = callback;
		}
		return this;
	}

	public HistoryMsgRequestTask setChatType(ConsultType chatType) {
		this.mChatType = chatType;
		return this;
	}

	public HistoryMsgRequestTask setMsgFetcher(MsgFetcher msgFetcher) {
		this.mMsgFetcher = msgFetcher;
		return this;
	}

	/**
	 * @param peerId
	 *            the peerId to set
	 */
	public HistoryMsgRequestTask setPeerId(long peerId) {
		this.mPeerId = peerId;
		return this;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public synchronized HistoryMsgRequestTask setPageSize(int pageSize) {
		this.mPageSize = pageSize;
		return this;
	}

	public HistoryMsgRequestTask setOfflineInfoHandler(
			OfflineInfoHandler handler) {
		this.mOfflineInfoHandler = handler;
		return this;
	}

	/**
	 * @return the peerId
	 */
	public long getPeerId() {
		return mPeerId;
	}

}
