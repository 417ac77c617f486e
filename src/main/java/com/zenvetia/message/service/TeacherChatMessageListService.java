/*
 * Runs a bound background service that polls the server for new teacher chat messages while
 * clients are bound. Each returned message is folded into one local row per conversation through a
 * content provider. Binding loads the stored list, seeds the highest known message id and starts a
 * chain of one-shot timer tasks. Each request schedules the next poll when its response or error
 * arrives, so polls are spaced six seconds after each reply rather than at a fixed rate. The min
 * and max message ids are shared state: they are sent as request cursors and widened by every
 * saved batch, and after each save the summed unread count is posted as a sticky event.
 */
package com.zenvetia.message.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;
import com.zenvetia.core.greendao.daoutils.TeacherChatMessageDaoUtil;
import com.zenvetia.core.greendao.daoutils.TeacherChatMessageEntityUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.message.notification.NotificationHelper;
import com.zenvetia.message.provider.TeacherChatMessageProvider;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import static com.zenvetia.core.greendao.dao.TeacherChatMessageEntityDao.Properties.*;

public class TeacherChatMessageListService extends Service
{
	private LocalBinder binder = new LocalBinder();
	/**
	 * Starts at the largest int so the first saved message id always replaces it; it is only ever
	 * lowered.
	 */
	private int minMessageId = Integer.MAX_VALUE;
	/**
	 * Highest message id seen, sent as curMaxMessageId so the server returns newer messages; stays
	 * 0 until onBind or a saved batch sets it.
	 */
	private int maxMessageId;
	/**
	 * Same value the framework defines for START_STICKY_COMPATIBILITY.
	 */
	private final static int START_COMPATIBILITY_MODE = 0;
	private final static int DIRECTION_NEWER = 1;
	private List<TeacherChatMessageEntity> messageList;
	private TeacherChatMessageDaoUtil daoUtil;
	private final static String TAG = TeacherChatMessageListService.class.getSimpleName();
	/**
	 * A cancelled Timer cannot schedule again, so cancelSync nulls it and onRebind creates a fresh
	 * one.
	 */
	private Timer syncTimer = new Timer();
	private TimerTask syncTask;
	/**
	 * Delay before each one-shot poll, counted from the previous reply or from binding.
	 */
	private static final int SYNC_INTERVAL_MS = 6 * 1000;

	@Override
	public IBinder onBind(Intent intent)
	{
		// Seeds the max id from the first stored entry so the first poll asks only for later
		// messages; an empty or null list leaves it at 0.
		messageList = daoUtil.getAllList();
		if (messageList != null && messageList.size() > 0)
		{
			maxMessageId = messageList.get(0).getMessageId();
		}
		scheduleSync();
		return binder;
	}

	@Override
	public void onRebind(Intent intent)
	{
		super.onRebind(intent);
		// After onUnbind the timer is null; without a new one scheduleSync would build a task but
		// never schedule it.
		if (syncTimer == null)
			syncTimer = new Timer();
		scheduleSync();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		daoUtil = new TeacherChatMessageDaoUtil(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		return START_COMPATIBILITY_MODE;
	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		cancelSync();
		// Returning true makes the system call onRebind, not onBind, when a client binds again,
		// and onRebind is where the timer is recreated.
		return true;
	}

	private void scheduleSync()
	{
		// Cancelling the pending task keeps a single poll queued even when both a reply and
		// onRebind trigger scheduling.
		if (syncTask != null)
			syncTask.cancel();
		syncTask = new TimerTask()
		{

			@Override
			public void run()
			{
				Log.d(TAG, "TimerTask is running, begin to sync message.");
				syncMessages();
			}
		};
		// When the timer is null after unbind, a late reply creates a task but schedules nothing,
		// which ends the poll chain.
		if (syncTimer != null && syncTask != null)
			syncTimer.schedule(syncTask, SYNC_INTERVAL_MS);
	}

	private void cancelSync()
	{
		if (syncTimer != null)
		{
			// Cancelling the timer also drops any task still queued on it.
			syncTimer.cancel();
			syncTimer = null;
		}
		if (syncTask != null)
		{
			syncTask.cancel();
			syncTask = null;
		}
	}

	private void syncMessages()
	{
		// Requests one page of up to 50 messages newer than maxMessageId; both onResponse and
		// onError call scheduleSync, so the chain continues whichever arrives.
		ZenvetiaOkHttp.post().url(NetConstant.NET_MESSAGE_TEACHERCHATMESSGELIST).putParams("userId", AccountUtils.getIntUserId(this)).putParams("reqTime", "2016-03-24 09:00:00").putParams("pageSize", 50).putParams("pageNo", 1).putParams("direction", DIRECTION_NEWER).putParams("curMaxMessageId", maxMessageId).putParams("curMinMessageId", minMessageId).build().execute(new JSONObjectCallback()
		{

			@Override
			public void onResponse(JSONObject response, int id)
			{
				handleResponse(response, id);
			}

			public void handleResponse(JSONObject response, int id)
			{
				// Rescheduling comes first so a null body or a JSON parse error still leaves the
				// next poll queued.
				scheduleSync();
				if (response == null)
					return;
				try
				{
					List<TeacherChatMessageEntity> resultList = TeacherChatMessageEntityUtil.parseFromJsonArray(response.getJSONArray("resultList"));
					Log.d("alex-teacher-chat", "lun xun back list: " + resultList);
					// Saving before counting makes the sum include this batch's MessageCount
					// values.
					saveMessages(resultList);
					int count = getUnreadCount();
					Log.d("alex-teacher-chat", "lun xun back unread count: " + count);
					// Posted sticky so subscribers registering later still receive the latest
					// count.
					EventBus.getDefault().postSticky(new UnreadCountEvent(count));
					// Notifies only when the batch is non-empty, the app is not in the foreground
					// and the user's message tip setting is on.
					if (resultList.size() > 0 && !NotificationHelper.isAppInForeground(TeacherChatMessageListService.this) && AccountUtils.getMessageTip(TeacherChatMessageListService.this))
						for (int i = 0; i < resultList.size(); i++)
							notifyNewMessage(resultList.get(i));
				} catch (JSONException e1)
				{
					e1.printStackTrace();
				}

			}

			@Override
			public void onError(Call call, Exception e, int id)
			{
				super.onError(call, e, id);
				scheduleSync();
			}
		});
	}

	private void notifyNewMessage(TeacherChatMessageEntity message)
	{
		// Messages sent by the current user are skipped; types 1 to 4 get different texts, any
		// other type shows nothing, and the message id is passed as the notification id.
		if (message.getFromUserId() != AccountUtils.getIntUserId(this))
		{
			if (message.getMessageType() == 1)
			{
				NotificationHelper.showNotification(this, "TeacherChatMessage", message.getMessageId(), message.getFromUserNickName() + "老师 : " + message.getContent());
			} else if (message.getMessageType() == 2)
			{
				NotificationHelper.showNotification(this, "TeacherChatMessage", message.getMessageId(), message.getFromUserNickName() + "老师发来一张图片");
			} else if (message.getMessageType() == 3)
			{
				NotificationHelper.showNotification(this, "TeacherChatMessage", message.getMessageId(), "您有一条班主任服务评价消息");
			} else if (message.getMessageType() == 4)
			{
				NotificationHelper.showNotification(this, "TeacherChatMessage", message.getMessageId(), "[文件]");
			}
		}
	}

	private int getUnreadCount()
	{
		// Total unread is the sum of the per-conversation MessageCount column across all rows.
		String sql = "select sum(" + MessageCount.columnName + ") from TEACHER_CHAT_MESSAGE_ENTITY";
		Cursor cursor = null;
		int unreadCount = 0;
		try
		{
			SQLiteDatabase sqLiteDatabase = DaoUtil.getSQLiteDatabase(this);
			if (sqLiteDatabase != null)
			{
				cursor = sqLiteDatabase.rawQuery(sql, null);
				// Any exception leaves the count at 0; the cursor is closed in finally either way.
				if (cursor != null && cursor.moveToFirst())
				{
					unreadCount = cursor.getInt(0);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return unreadCount;
	}

	public class LocalBinder extends Binder
	{
		/**
		 * Gives clients in the same process direct access to this service instance.
		 */
		public TeacherChatMessageListService getService()
		{
			return TeacherChatMessageListService.this;
		}
	}

	private void saveMessages(List<TeacherChatMessageEntity> chatMessageEntities)
	{
		// A null or empty batch returns before touching the id cursors.
		if (chatMessageEntities == null)
		{
			return;
		}
		if (chatMessageEntities.size() == 0)
		{
			return;
		}
		int count = 0;
		// One row per conversation, keyed by counterpart account, teacher id and package id.
		String where = ToUserAccount.columnName + " = ? and " + TeacherId.columnName + " = ? and " + PackageId.columnName + " = ? ";

		ContentValues[] valuesArray = new ContentValues[chatMessageEntities.size()];
		for (int i = 0; i < chatMessageEntities.size(); i++)
		{
			TeacherChatMessageEntity teacherChatMessageEntity = chatMessageEntities.get(i);
			// For sendFlag 1 the counterpart is the recipient, for 0 the sender; the insert branch
			// stores that counterpart in ToUserAccount, so this lookup finds the row on later
			// batches.
			boolean isSent = teacherChatMessageEntity.getSendFlag() == 1;
			int messageId = teacherChatMessageEntity.getMessageId();
			// Example: with max 100 and min 90, a batch with ids 103 and 88 leaves max 103 and min
			// 88.
			if (messageId > maxMessageId)
			{
				maxMessageId = messageId;
			}
			if (messageId < minMessageId)
			{
				minMessageId = messageId;
			}

			// Update the existing conversation row; messages with no matching row are queued for insert
			ContentValues values = new ContentValues();
			values.put(Content.columnName, teacherChatMessageEntity.getContent());
			values.put(IsOnDuty.columnName, teacherChatMessageEntity.getIsOnDuty());
			values.put(MessageId.columnName, messageId);
			values.put(MessageCount.columnName, teacherChatMessageEntity.getMessageCount());
			values.put(MessageType.columnName, teacherChatMessageEntity.getMessageType());
			values.put(SendFlag.columnName, teacherChatMessageEntity.getSendFlag());
			values.put(SendTime.columnName, teacherChatMessageEntity.getSendTime());
			// An exception from update leaves this at 0, so the message takes the insert path.
			int updateLines = 0;
			try
			{
				updateLines = getContentResolver().update(TeacherChatMessageProvider.CONTENT_URI, values, where, new String[] { isSent ? teacherChatMessageEntity.getToUserAccount() : teacherChatMessageEntity.getFromUserAccount(), teacherChatMessageEntity.getTeacherId() + "", teacherChatMessageEntity.getPackageId() + "" });
			} catch (Exception e)
			{

			}

			// No existing conversation row matched, so a full row is built for insertion.
			if (updateLines < 1)
			{
				ContentValues valuesInsert = new ContentValues();
				int fromUserId = -1;
				int toUserId = -1;
				String fromUserAccount = "";
				String toUserAccount = "";
				String fromUserNickName = "";
				String toUserNickName = "";
				String fromUserName = "";
				String toUserName = "";

				// Flag 1 keeps sender and recipient as given; flag 0 swaps them so the counterpart
				// lands in the To columns; any other flag keeps -1 and empty strings.
				if (1 == teacherChatMessageEntity.getSendFlag())
				{
					fromUserId = teacherChatMessageEntity.getFromUserId();
					fromUserAccount = teacherChatMessageEntity.getFromUserAccount();
					fromUserNickName = teacherChatMessageEntity.getFromUserNickName();
					fromUserName = teacherChatMessageEntity.getFromUserName();
					toUserId = teacherChatMessageEntity.getToUserId();
					toUserAccount = teacherChatMessageEntity.getToUserAccount();
					toUserNickName = teacherChatMessageEntity.getToUserNickName();
					toUserName = teacherChatMessageEntity.getToUserName();
				} else if (teacherChatMessageEntity.getSendFlag() == 0)
				{
					fromUserId = teacherChatMessageEntity.getToUserId();
					fromUserAccount = teacherChatMessageEntity.getToUserAccount();
					fromUserNickName = teacherChatMessageEntity.getToUserNickName();
					fromUserName = teacherChatMessageEntity.getToUserName();
					toUserId = teacherChatMessageEntity.getFromUserId();
					toUserAccount = teacherChatMessageEntity.getFromUserAccount();
					toUserNickName = teacherChatMessageEntity.getFromUserNickName();
					toUserName = teacherChatMessageEntity.getFromUserName();
				}
				valuesInsert.put(MessageId.columnName, messageId);
				valuesInsert.put(MessageType.columnName, teacherChatMessageEntity.getMessageType());
				valuesInsert.put(Content.columnName, teacherChatMessageEntity.getContent());
				valuesInsert.put(FromUserAccount.columnName, fromUserAccount);
				valuesInsert.put(FromUserId.columnName, fromUserId);
				valuesInsert.put(FromUserNickName.columnName, fromUserNickName);
				valuesInsert.put(FromUserName.columnName, fromUserName);
				valuesInsert.put(SendFlag.columnName, teacherChatMessageEntity.getSendFlag());
				valuesInsert.put(MessageCount.columnName, teacherChatMessageEntity.getMessageCount());
				valuesInsert.put(SendTime.columnName, teacherChatMessageEntity.getSendTime());
				valuesInsert.put(ToUserAccount.columnName, toUserAccount);
				valuesInsert.put(ToUserId.columnName, toUserId);
				valuesInsert.put(ToUserNickName.columnName, toUserNickName);
				valuesInsert.put(ToUserName.columnName, toUserName);
				valuesInsert.put(PackageId.columnName, teacherChatMessageEntity.getPackageId());
				valuesInsert.put(PackageName.columnName, teacherChatMessageEntity.getPackageName());
				valuesInsert.put(TeacherId.columnName, teacherChatMessageEntity.getTeacherId());
				valuesInsert.put(IsOnDuty.columnName, teacherChatMessageEntity.getIsOnDuty());
				valuesInsert.put(IsOnline.columnName, teacherChatMessageEntity.getIsOnline());

				// Inserts fill the array from index 0 and count tracks how many slots were used.
				valuesArray[count] = valuesInsert;
				count++;
			}
		}



		try
		{
			// bulkInsert runs only when at least one message had no row; only
			// IllegalArgumentException is caught here.
			if (count >= 1)
			{
				getContentResolver().bulkInsert(TeacherChatMessageProvider.CONTENT_URI, valuesArray);
			}
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
	}
}
