/*
 * Shows one chat conversation. It reads the conversation and teacher state from intent extras,
 * binds ChatService and renders rows from the chat content provider through ChatAdapter. A
 * ContentObserver on the conversation URI reloads the newest page whenever the provider notifies.
 * Pull-to-refresh pauses that observer, widens pageOffset and queries older rows; when the local
 * store runs short, it asks ChatService for older messages from the server before re-registering.
 * Sending, picking pictures and resending go through ChatPresenter. For duty teachers, a FAQ
 * welcome row is saved once the service is connected, and leaving may open an evaluation screen
 * whose OK result closes this activity.
 */
package com.zenvetia.message.ui.chat.singlechat;

import android.content.AsyncQueryHandler;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import com.zenvetia.core.greendao.entity.TeacherDutyFaqWelEntity;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import emoticon.EmojiChecker;
import emoticon.EmoticonData;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.KeyConstant;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.message.callback.MessageCallback;
import com.zenvetia.message.callback.MessageResendListener;
import com.zenvetia.message.provider.ChatProvider;
import com.zenvetia.message.service.ChatService;
import com.zenvetia.message.widget.ChatFuncView;
import com.zenvetia.message.widget.SundlandsEmoticonsKeyboard;
import com.tencent.stat.StatService;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

@Route(path = "/message/ChatActivity")
public class ChatActivity extends BaseActivity implements View.OnTouchListener,
        MessageResendListener, FuncLayout.OnFuncKeyBoardListener {

    /**
     * One projection serves all three provider queries here, so ChatPresenter.convertCursor always
     * receives the same set of columns.
     */
    private static final String[] PROJECTION_FROM = new String[]{
            ChatMessageToUserEntityDao.Properties.Id.columnName,
            ChatMessageToUserEntityDao.Properties.MessageId.columnName,
            ChatMessageToUserEntityDao.Properties.MsgLocalId.columnName,
            ChatMessageToUserEntityDao.Properties.MessageType.columnName,
            ChatMessageToUserEntityDao.Properties.Content.columnName,
            ChatMessageToUserEntityDao.Properties.SendStatues.columnName,
            ChatMessageToUserEntityDao.Properties.FileLocalPath.columnName,
            ChatMessageToUserEntityDao.Properties.FromUserId.columnName,
            ChatMessageToUserEntityDao.Properties.FromUserNickName.columnName,
            ChatMessageToUserEntityDao.Properties.SendTime.columnName,
            ChatMessageToUserEntityDao.Properties.ToUserId.columnName,
            ChatMessageToUserEntityDao.Properties.ToUserNickName.columnName,
            ChatMessageToUserEntityDao.Properties.FileName.columnName,
            ChatMessageToUserEntityDao.Properties.FileSize.columnName,
            ChatMessageToUserEntityDao.Properties.FileUrl.columnName,
            ChatMessageToUserEntityDao.Properties.Score.columnName,
            ChatMessageToUserEntityDao.Properties.FileStatues.columnName,
            ChatMessageToUserEntityDao.Properties.IsFAQ.columnName,
            ChatMessageToUserEntityDao.Properties.AvatarUrl.columnName
    };
    private static final String TAG = ChatActivity.class.getSimpleName();

    public static final String ROLE_TEACHER = "teacher";
    public static final String ROLE_COUNSELOR = "counselor";
    /**
     * Matches a bracketed token at the very end of the text, made of ASCII letters, digits or CJK
     * unified ideographs, such as "[smile]". The delete-key handler uses it to remove a whole
     * emoticon token with one key press.
     */
    public static final Pattern SUN_RANGE = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]$");
    public static final String EXTRA_CHAT_MESSAGE_ENTITY = "chat_message_entity";
    public static final String EXTRA_TEACHER_DUTY = "EXTRA_TEACHER_DUTY";
    /**
     * pageLimit is never changed, so it stays 0. updateList treats offset - limit as the number of
     * rows a refresh expects, so the expected count equals pageOffset. For example, after one pull
     * it is 10 + 10 = 20.
     */
    private int pageLimit = 0;
    private int initPageSize = 10;
    private int pageSize = 10;
    private int pageOffset = initPageSize;
    /**
     * Guards register and unregister calls. The refresh listener unregisters the observer, and
     * onRefreshCompleted, send and image-send re-register only when this is false.
     */
    private boolean hasRegisterChatObserver = false;
    private boolean isFunPop = false;
    /**
     * Set when a welcome row could not be saved because chatService was still null.
     * onServiceConnected then calls insertFaqWelcome again with the stored mFaqWelEntity.
     */
    private boolean hasFaqWelNotInsert = false;
    /**
     * Duty-teacher chats load no initial page (initChatAdapter is skipped), so their first pull
     * sets pageOffset to pageSize instead of adding to it.
     */
    private boolean dutyFirstPull = true;
    private boolean hasPullDown = false;
    /**
     * Request code 16. It is handed to submitEvaluation, and onActivityResult finishes only when a
     * RESULT_OK comes back with this code.
     */
    private int startCommandCode = 0b10000;


    private ChatPresenter chatPresenter;
    private ContentObserver contentObserver;
    private boolean isDutyTeacher;
    private TextView tvHeader;
    private View headerView;
    private boolean isTeacher;
    private boolean isCounselor;
    @BindView(R.id.usercenter_album_addphoto)
    SundlandsEmoticonsKeyboard ekBar;
    @BindView(R.id.album_detail_viewpager)
    PullToRefreshListView chatListView;
    @Autowired
    TeachersOnDutyEntity mTeachersOnDutyEntity;
    private ChatService chatService;
    /**
     * 值班老师欢迎语时间
     */
    private String faqWelTime;
    private TeacherDutyFaqWelEntity mFaqWelEntity;
    @Autowired
    boolean isFromCounselor;

    /**
     * 不在值班时的提示弹窗
     */
    private boolean isShowNotOnDuty;
    /**
     * 0表示不在值班
     */
    @Autowired
    int isOnDuty;
    @Autowired
    int isOnLine;


    /**
     * Runs after bindChatService. It resets the service's in-flight sends, gives the service to
     * the presenter and then saves any welcome row that arrived before the connection existed.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            chatService = ((ChatService.ChatBinder) service).getService();
            chatService.resetSendingMessages();
            chatPresenter.bindService(chatService);
            if (hasFaqWelNotInsert) {
                insertFaqWelcome(mFaqWelEntity);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, every chatService use in this class is guarded by a null check,
            // so loading older messages and saving the welcome row are skipped instead of failing.
            chatService = null;
        }
    };

    @Autowired
    ChatMessageEntity chatEntity;
    /**
     * Set as soon as bindService is called. onDestroy uses it so unbindService runs once and only
     * when a bind was requested.
     */
    private boolean mIsBind;

    private ChatAdapter mChatAdapter;
    /**
     * One-shot timer that hides the loading indicator after 3 seconds even if no query or pull
     * completes. It is also cancelled in onDestroy.
     */
    private Timer loadingTimer;

    @Override
    public int getActionbarLayoutId() {
        return com.zenvetia.message.R.layout.chat_aty_toolbar_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(com.zenvetia.message.R.layout.activity_message_chating);
        super.onCreate(savedInstanceState);
        // Everything below depends on chatEntity. Without it, no views are bound and chatPresenter
        // stays null, and back still finishes because isDutyTeacher stays false.
        if (chatEntity != null) {
            isTeacher = ROLE_TEACHER.equals(chatEntity.getRole());
            isCounselor = ROLE_COUNSELOR.equals(chatEntity.getRole());
            isDutyTeacher = "dutyteacher".equals(chatEntity.getRole());
            contentObserver = new ActivityObserver(this);

            // The not-on-duty warning applies only when all three hold: the chat was not opened
            // from the counselor screen, the partner's role is "teacher", and isOnDuty is 0. The
            // same flag later blocks sending in OnSendBtnClick.
            isShowNotOnDuty = !isFromCounselor && isTeacher && (isOnDuty == 0);
            if (isShowNotOnDuty) {
                showDefaultDialog(this, "学员你好", "有问题请咨询值班班主任，祝你学习愉快。");
            }

            chatPresenter = new ChatPresenter(ChatActivity.this, chatEntity);
            chatPresenter.setShowNotOnDuty(isShowNotOnDuty);
            mChatAdapter = new ChatAdapter(this);
            mChatAdapter.setResendListener(ChatActivity.this);
            mChatAdapter.setChatEntity(chatEntity);
            mChatAdapter.setOnLine(isOnLine);
            // A duty teacher's avatar is passed to the adapter only when the entity and its image
            // URL are both present. Otherwise the adapter keeps its default.
            if (isDutyTeacher) {
                if (mTeachersOnDutyEntity != null) {
                    if (!TextUtils.isEmpty(mTeachersOnDutyEntity.getImgUrl())) {
                        mChatAdapter.setDutyTeacherImage(mTeachersOnDutyEntity.getImgUrl());
                    }
                }
            }
            // Binding happens before initView, so the welcome row and server paging can start as
            // soon as the connection returns. If the welcome arrives earlier, it waits through
            // hasFaqWelNotInsert.
            bindChatService();
            initView();
        }

    }

    @Override
    protected void onDestroy() {
        // The observer is unregistered, the timer cancelled and the service unbound here. Each
        // step is guarded, because onCreate may have skipped all setup.
        hideLoading();
        super.onDestroy();
        if (hasRegisterChatObserver) {
            unRegisterChatObserver();
        }
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        if (mIsBind) {
            unbindService(serviceConnection);
            mIsBind = false;
        }
    }


    @Override
    public void onBackPressed() {
        // Only offline chats (isOnLine 0) tell the presenter the user is leaving. The null check
        // covers the case where onCreate set nothing up.
        if (isOnLine == 0) {
            if (chatPresenter != null) chatPresenter.leaveChat();
        }
        isNeedToSubmitEvaluation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == startCommandCode) {
            finish();
        }
    }

    /**
     * Decides how the screen closes. Chats that are not with a duty teacher just finish. A
     * duty-teacher chat with no welcome time deletes FAQ rows and finishes. Otherwise, it counts
     * rows sent at or after the welcome time with status 3 and opens the evaluation only when
     * there are at least five.
     */
    private void isNeedToSubmitEvaluation() {
        // Collapses an open emoticon or function panel before the screen finishes.
        if (isFunPop)
            ekBar.reset();
        if (!isDutyTeacher) {
            finish();
        } else {
            if (TextUtils.isEmpty(faqWelTime)) {
                clearFAQinDB();
                finish();
            } else {
                Uri notificationUri = getNotificationUri();
                String selection = ChatMessageToUserEntityDao.Properties.SendTime.columnName + " >= ? and " +
                        ChatMessageToUserEntityDao.Properties.SendStatues.columnName + " = ? ";
                // The count runs on the AsyncQueryHandler so the query stays off the UI thread.
                // FAQ rows are deleted in the callback, before the decision, so they are removed
                // on both outcomes.
                new AsyncQueryHandler(getContentResolver()) {
                    @Override
                    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                        super.onQueryComplete(token, cookie, cursor);
                        clearFAQinDB();
                        if (cursor == null)
                            finish();
                        else {
                            // For example, a welcome at time T followed by 4 status-3 rows gives a
                            // count of 4, so the screen finishes. One more row makes 5 and opens
                            // the evaluation instead. The cursor is closed before deciding.
                            int count = cursor.getCount();
                            cursor.close();
                            if (count >= 5) {//欢迎语之后的消息达到5条时显示评价页面
                                chatPresenter.submitEvaluation(mTeachersOnDutyEntity, startCommandCode);
                            } else {
                                finish();
                            }
                        }
                    }
                }.startQuery(0, null, notificationUri,
                        PROJECTION_FROM, selection,
                        new String[]{faqWelTime, String.valueOf(3)}, null);
            }
        }
    }

    private void initView() {
        // ButterKnife.bind must run before any use of ekBar or chatListView. This is why initView
        // is called only after onCreate has built the presenter and adapter.
        ButterKnife.bind(this);
        showLoading();
        setChatWindowTitle();
        registerChatObserver();
        // The duty-teacher list gets a hidden header that onRefreshCompleted shows when the server
        // has no older messages. It does not run the initial local query; its rows arrive through
        // the observer after the presenter or service writes them.
        if (isDutyTeacher) {
            //值班老师
            headerView = getLayoutInflater().inflate(com.zenvetia.message.R.layout.header_view_chat_list, chatListView, false);
            tvHeader = (TextView) headerView.findViewById(com.zenvetia.message.R.id.tv_chat_header);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layoutParams);
            chatListView.getRefreshableView().addHeaderView(headerView);
            headerView.setVisibility(View.GONE);
            chatListView.setAdapter(mChatAdapter);
            // mTeachersOnDutyEntity is dereferenced here without a check, so a duty-teacher chat
            // relies on that extra being present.
            chatPresenter.setTeacherFamilyName(mTeachersOnDutyEntity.getFamilyName());
        } else {
            chatListView.setAdapter(mChatAdapter);
            initChatAdapter();
        }
        initEmoticonsKeyBoardBar();
        customizeInput();
        initListener();

        loadingTimer = new Timer();
        // The task cancels its own timer and then switches to the UI thread, because hideLoading
        // touches views and TimerTask runs on the timer's background thread.
        loadingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadingTimer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        }, 3000);

        // Offline chats ask the presenter for messages from position 0 right away. Online chats
        // rely on the local store and the observer.
        if (isOnLine == 0) {
            chatPresenter.pullMessages(0);
        }
    }

    private void initListener() {
        chatListView.getRefreshableView().setOnTouchListener(this);
        chatListView.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Loads older history. The observer is paused and auto-scroll is turned off so the inserted
     * rows do not snap the list back to the bottom. Then the window grows by pageSize and
     * updateChatData is called with isRefresh true.
     */
    PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            hasPullDown = true;
            StatService.trackCustomEvent(ChatActivity.this, "message-chat-refresh");
            if (isDutyTeacher) {//值班老师
                StatService.trackCustomEvent(ChatActivity.this, "v2.6.4IM_teacherchatbox_upload");
            }

            if (isTeacher) {
                StatService.trackCustomEvent(ChatActivity.this, "v2.6.4IM_banzhuren_lishixiaoxi");
            }

            /**
             * 删除监听器
             */
            unRegisterChatObserver();
            /***
             * 切换为普通滚动模式
             */
            chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            // For example, a regular chat starts at pageOffset 10 and queries 20, then 30 on later
            // pulls. A duty-teacher chat queries 10 on its first pull and then 20, 30 and so on.
            if (isDutyTeacher) {
                if (dutyFirstPull) {
                    pageOffset = pageSize;
                    dutyFirstPull = false;
                } else {
                    pageOffset = pageOffset + pageSize;
                }
            } else {
                pageOffset = pageOffset + pageSize;
            }
            updateChatData(pageLimit, pageOffset, true);
        }
    };

    public boolean isDutyTeacher() {
        return isDutyTeacher;
    }

    /**
     * Every refresh path ends here. It turns the observer back on so live updates resume, stops
     * the pull animation and, for duty teachers only, shows the "no more history" header when
     * hasNoMore is true.
     */
    private void onRefreshCompleted(boolean hasNoMore) {
        //开启监听器
        if (!hasRegisterChatObserver) {
            registerChatObserver();
        }
        //关闭加载动画
        if (chatListView.isRefreshing()) {
            chatListView.onRefreshComplete();
        }
        if (isDutyTeacher && headerView != null && tvHeader != null) {
            if (hasNoMore) {
                headerView.setVisibility(View.VISIBLE);
                tvHeader.setText("没有更多聊天记录了");
            } else {
                headerView.setVisibility(View.GONE);
            }

        }
    }

    private void setChatWindowTitle() {
        TextView tvTitle = (TextView) customActionBar.findViewById(com.zenvetia.message.R.id.chat_title_tv);
        TextView tvOnline = (TextView) customActionBar.findViewById(com.zenvetia.message.R.id.chat_line_tv);
        String title = chatEntity.getToUserName();
        String toUserNick = chatEntity.getToUserNickName();
        // The title prefers getToUserName and falls back to the nickname. A package name adds a
        // suffix: for example, name "Li" with package "P1" shows "Li_P1".
        tvTitle.setText((TextUtils.isEmpty(title) ? toUserNick : title) +
                (TextUtils.isEmpty(chatEntity.getPackageName()) ? "" : "_" + chatEntity.getPackageName()));
        ImageView backIv = (ImageView) customActionBar.findViewById(com.zenvetia.message.R.id.chat_back_iv);
        // isOnLine 1 shows the online label and 0 shows the offline label. Any other value hides
        // the status view.
        if (isOnLine == 1) {
            tvOnline.setVisibility(View.VISIBLE);
            tvOnline.setText("在线");
        } else if (isOnLine == 0) {
            tvOnline.setVisibility(View.VISIBLE);
            tvOnline.setText("离线");
        } else {
            tvOnline.setVisibility(View.GONE);
        }
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Loads the first page for chats that are not with a duty teacher. The sort-order argument
     * carries the direction and the two numbers, so with the defaults it is "DESC,0,10". An empty
     * result only logs, which leaves the loading indicator to the 3-second timer.
     */
    private void initChatAdapter() {
        Log.d(TAG, "-----startForResult init mChatAdapter-----");
        Uri sNotificationsUri = getNotificationUri();
        String sortOrder = "DESC," + pageLimit + "," + initPageSize;
        new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                super.onQueryComplete(token, cookie, cursor);
                if (cursor == null || cursor.getCount() <= 0) {
                    Log.d(TAG, "-----init mChatAdapter cursor no data");
                } else {
                    int countTv = cursor.getCount();
                    Log.d(TAG, "-----init cursor countTv: " + countTv);
                    final LinkedList<ChatMessageToUserEntity> list = chatPresenter.convertCursor(cursor);
                    // convertCursor runs on the query callback, and only the adapter update and
                    // scroll-to-last-row are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mChatAdapter.setMessages(list);
                            chatListView.getRefreshableView().setSelection(mChatAdapter.getCount() - 1);
                            hideLoading();
                        }
                    });
                }
            }
        }.startQuery(0, null, sNotificationsUri,
                PROJECTION_FROM, null, null, sortOrder);
    }

    /**
     * Builds a local welcome row that appears to come from the chat partner (from user id 0, type
     * 1, status 3, flagged as FAQ) and saves it through ChatService. It always records faqWelTime.
     * If the service is not yet connected, it keeps the entity and sets hasFaqWelNotInsert so
     * onServiceConnected retries. A null entity or an empty time does nothing except hide the
     * loading indicator.
     */
    public void insertFaqWelcome(TeacherDutyFaqWelEntity teacherDutyFaqWelEntity) {
        hideLoading();
        if (teacherDutyFaqWelEntity != null && !TextUtils.isEmpty(teacherDutyFaqWelEntity.getTime())) {
            ChatMessageToUserEntity chatMessageToUserEntity = new ChatMessageToUserEntity();
            // The id is the negated integer of a TimeUtil time id with its first two characters
            // removed. It is negative so it stays apart from positive server message ids.
            chatMessageToUserEntity.setMessageId(Integer.parseInt(TimeUtil.getTimeId(System.currentTimeMillis()).substring(2)) * -1);
            chatMessageToUserEntity.setFromUserAccount(chatEntity.getToUserAccount());
            chatMessageToUserEntity.setFromUserNickName(chatEntity.getToUserNickName());
            chatMessageToUserEntity.setFromUserId(0);
            chatMessageToUserEntity.setToUserId(chatEntity.getFromUserId());
            chatMessageToUserEntity.setToUserNickName(chatEntity.getFromUserNickName());
            chatMessageToUserEntity.setMessageType(1);
            chatMessageToUserEntity.setSendTime(teacherDutyFaqWelEntity.getTime());
            chatMessageToUserEntity.setContent(teacherDutyFaqWelEntity.getWelcomeMessage());
            chatMessageToUserEntity.setSendStatues(3);
            chatMessageToUserEntity.setIsFAQ(true);
            // Unlike the other fields, this uses mTeachersOnDutyEntity directly, so calling it
            // without that entity throws.
            chatMessageToUserEntity.setAvatarUrl(mTeachersOnDutyEntity.getImgUrl());
            faqWelTime = teacherDutyFaqWelEntity.getTime();
            hasFaqWelNotInsert = true;
            this.mFaqWelEntity = teacherDutyFaqWelEntity;
            if (!TextUtils.isEmpty(teacherDutyFaqWelEntity.getWelcomeMessage())) {
                if (chatService != null) {
                    chatService.saveMessage(chatMessageToUserEntity);
                    hasFaqWelNotInsert = false;
                    mFaqWelEntity = null;
                }
            } else {
                hasFaqWelNotInsert = false;
            }
        }
    }

    /**
     * 清除数据库中的FAQ消息
     */
    private void clearFAQinDB() {
        // Removes FAQ-flagged rows (IsFAQ = "1") across the whole provider URI, not only this
        // conversation. It does this only for duty-teacher chats, so local welcome rows do not
        // outlive the screen.
        if (isDutyTeacher) {
            String where = ChatMessageToUserEntityDao.Properties.IsFAQ.columnName + " = ?";
            getContentResolver().delete(ChatProvider.CONTENT_URI, where, new String[]{String.valueOf(1)});
        }
    }


    /**
     * 获取观察的Notification Uri
     */
    private Uri getNotificationUri() {
        Uri sNotificationUri;
        // A positive partner id gives CONTENT_URI/<id>. A zero or negative id falls back to a path
        // under "chat/" keyed by the partner account. The observer and every query here use this
        // same URI, so they watch and read the same rows.
        if (chatEntity.getToUserId() > 0) {
            sNotificationUri =
                    ContentUris.withAppendedId(ChatProvider.CONTENT_URI, chatEntity.getToUserId());
        } else {
            sNotificationUri = Uri.parse("content://" + ChatProvider.AUTHORITY +
                    "/" + "chat/" + chatEntity.getToUserAccount());
        }
        return sNotificationUri;
    }

    private void customizeInput() {
        ekBar.getBtnSend().setEnabled(false);
    }

    private void bindChatService() {
        /** 创建一个intent,启动Service*/
        Intent intent = new Intent(this, ChatService.class);
        // The service receives the conversation, and for duty teachers also the duty entity, as
        // extras on the bind intent.
        intent.putExtra(EXTRA_CHAT_MESSAGE_ENTITY, chatEntity);
        if (isDutyTeacher) {
            intent.putExtra(EXTRA_TEACHER_DUTY, mTeachersOnDutyEntity);
        }

        /**将一个连接注册到服务器端
         以便在服务器端创建成功后收到通知并得到IBinder*/
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        mIsBind = true;
    }


    /**
     * Observes the conversation URI with notifyForDescendants set to true, so changes reported on
     * child URIs also trigger onChange and a reload of the newest page.
     */
    public void registerChatObserver() {
        Uri sNotificationUri = getNotificationUri();
        getContentResolver().registerContentObserver(sNotificationUri, true,
                contentObserver);
        hasRegisterChatObserver = true;
    }

    /**
     * 注销ContentObserver观察者
     */
    private void unRegisterChatObserver() {
        // Unregistering does not check hasRegisterChatObserver, so the refresh listener can call
        // it even when the observer is already off.
        getContentResolver().unregisterContentObserver(contentObserver);
        hasRegisterChatObserver = false;
    }

    /**
     * Wires the emoticon keyboard: the emoji filter and adapter on the input, the function panel
     * with the picture picker, the auto-scroll on input resize, the send-button enabling, the
     * system-emoji rejection, the send click and whole-token backspace. It then hands the keyboard
     * to the presenter.
     */
    private void initEmoticonsKeyBoardBar() {
        EmoticonHelper.addEmoticonFilter(ekBar.getEtChat());
        ekBar.setAdapter(EmoticonHelper.createEmoticonAdapter(this, emoticonClickListener));
        ekBar.addOnFuncKeyBoardListener(this);
        ChatFuncView chatFuncView = new ChatFuncView(this);
        chatFuncView.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first grid item, picture picking, is handled. The panel is reset
                // afterwards so it closes once the picker starts.
                if (position == 0) {
                    AnalyticsSender.recordAction(ChatActivity.this, "addpicture", "single_chatpage", AccountUtils.getIntUserId(ChatActivity.this));
                    StatService.trackCustomEvent(ChatActivity.this, "message-chat-choosepicture");
                    //从相册选择图片
                    chatPresenter.pickPicture();
                    ekBar.reset();
                }
            }
        });
        ekBar.addFuncView(chatFuncView);
        ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                scrollToBottom();
            }
        });
        ekBar.getEtChat().addTextChangedListener(new TextWatcher() {
            // These fields live in the listener object, so the values captured in
            // beforeTextChanged and onTextChanged of one edit are still there when
            // afterTextChanged runs.
            int lengthBefore;
            int lengthAfter;
            CharSequence emojiText;
            boolean containsEmoji;
            int insertStart;
            int insertEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(TAG, "before text changed: " + s + "length: " + s.length());
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                insertStart = start;
                insertEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button tracks whether the input is non-empty. This undoes the initial
                // disable set in customizeInput.
                if (s.length() > 0) {
                    ekBar.getBtnSend().setEnabled(true);
                } else {
                    ekBar.getBtnSend().setEnabled(false);
                }

                lengthAfter = s.length();
                // A growth of exactly two chars is taken as one character outside the Basic
                // Multilingual Plane, which Java stores as two chars. Only the chars this change
                // inserted are checked; if the filter matches them, they are deleted and the cursor
                // is moved to the end.
                if (lengthAfter - lengthBefore == 2) {
                    emojiText = s.subSequence(insertStart, insertEnd);
                    Log.e(TAG, "emoji char: " + emojiText + "length: " + emojiText.length());
                    containsEmoji = EmojiChecker.containsEmoji(emojiText);
                    if (containsEmoji) {
                        showDefaultDialog(ChatActivity.this, "抱歉", "暂不支持系统自带的表情，可以先使用星禾表情系列！");
                        s.delete(insertStart, insertEnd);
                        ekBar.getEtChat().setText(s);
                        ekBar.getEtChat().setSelection(s.length());
                    }
                }
                Log.e(TAG, "after text changed: " + s + "length: " + s.length());
            }
        });
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSendBtnClick(ekBar.getEtChat().getText().toString());
            }
        });
        ekBar.getEtChat().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean delSunChar = false;
                // Handles only DEL key-down with no selection. The text up to the cursor is
                // matched against SUN_RANGE, and a match at its end is deleted as a unit.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        int idx = ekBar.getEtChat().getSelectionStart();
                        //不是选择状态
                        if (idx == ekBar.getEtChat().getSelectionEnd()) {
                            String content = ekBar.getEtChat().getText().toString().substring(0, idx);
                            Matcher matcher = getMatcher(content);
                            if (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                // For example, with "hi[smile]" and the cursor at the end, the
                                // match spans 2 to 9, so count is 7 and seven DEL events are sent
                                // to the input.
                                int count = end - start;
                                for (int i = 0; i < count; i++) {
                                    ekBar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                                }
                                delSunChar = true;
                            }
                        }
                    }
                }
                // Returning true consumes the original key press, so only the synthetic DELs
                // remove characters. When there is no token, false lets normal single-character
                // deletion run.
                return delSunChar;
            }
        });
        chatPresenter.bindKeyboard(ekBar);
    }

    /**
     * 匹配文本末尾的[表情]标记
     *
     * @param content
     * @return
     */
    public Matcher getMatcher(CharSequence content) {
        return SUN_RANGE.matcher(content);
    }

    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            StatService.trackCustomEvent(ChatActivity.this, "message-chat-chooseexpression");
            if (isDelBtn) {
                EmoticonHelper.handleBackspace(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                if (actionType == KeyConstant.EMOTICON_CLICK_BIGIMAGE) {
                    if (o instanceof EmoticonEntity) {
                        OnSendImage(((EmoticonEntity) o).getIconUri());
                    }
                } else {
                    String content = null;
                    if (o instanceof EmoticonData) {
                        content = ((EmoticonData) o).text;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // The text is inserted at the selection start, not appended, so emoticons land
                    // where the cursor is.
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);
                    AnalyticsSender.recordAction(ChatActivity.this, "clickimage", "single_chatpage", content);
                }
            }
        }
    };

    /*****
     * 以下是点击事件相关
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isFunPop)
            ekBar.reset();
        // Returning false lets the list keep handling the touch for scrolling. The only side
        // effect is closing an open panel.
        return false;
    }

    /**
     * A plain dialog with a single dismiss button, used for the not-on-duty notice and for
     * rejected system emojis.
     */
    public void showDefaultDialog(Context context, String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * 发送按钮
     */
    private void OnSendBtnClick(String text) {
        AnalyticsSender.recordAction(this, "send", "single_chatpage", AccountUtils.getIntUserId(this));
        // When isShowNotOnDuty is set, nothing is sent and the input is kept. The dialog is shown
        // again instead.
        if (isShowNotOnDuty) {
            showDefaultDialog(this, "学员你好", "有问题请咨询值班班主任，祝你学习愉快。");
        } else {
            StatService.trackCustomEvent(this, "message-chat-send");
            if (isDutyTeacher) {//值班老师
                StatService.trackCustomEvent(this, "v2.6.4IM_teacherchatbox_send");
            }
            if (isTeacher) {
                StatService.trackCustomEvent(this, "v2.6.4IM_banzhurenchatbox_send");
            }
            // If a pull left the observer off, it is re-registered before sending so the provider
            // write for the new message refreshes the list.
            if (!hasRegisterChatObserver) {
                registerChatObserver();
            }
            if (!TextUtils.isEmpty(text)) {
                Log.d(TAG, "input msg:" + text);
                // Empty text is dropped silently after the analytics calls, so a send button
                // enabled for text that later becomes empty does nothing.
                chatPresenter.sendText(text);
            }
        }
    }

    /**
     * 表情图片
     *
     * @param context
     */
    private void OnSendImage(String context) {
        if (!hasRegisterChatObserver) {
            registerChatObserver();
        }
        if (!TextUtils.isEmpty(context)) {
            // Images travel as text with an "[img]" prefix through the same send path, so the
            // not-on-duty block and analytics apply to them too.
            OnSendBtnClick("[img]" + context);
        }
    }

    /**
     * 下滑到底部
     */
    private void scrollToBottom() {
        chatListView.requestLayout();
        // The selection is posted so it runs after the layout requested on the line above, when
        // the resized list has its new height.
        chatListView.post(new Runnable() {
            @Override
            public void run() {
                chatListView.getRefreshableView().setSelection(chatListView.getBottom());
            }
        });
    }

    @Override
    public void OnFuncPop(int height) {
        Log.d(TAG, "===== func pop======" + height);
        isFunPop = true;
        // Always-scroll transcript mode keeps the newest row visible while the panel or keyboard
        // is open. This undoes the normal mode set by a pull.
        chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        scrollToBottom();
        StatService.trackCustomEvent(this, "message-chat-input");
    }

    @Override
    public void OnFuncClose() {
        isFunPop = false;
        chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        // Clamps to 0 so an empty adapter (count 0) does not select position -1.
        chatListView.getRefreshableView().setSelection(mChatAdapter.getCount() - 1 > 0 ?
                mChatAdapter.getCount() - 1 : 0);
        Log.d(TAG, "======== func close==========");
    }

    @Override
    public void onResendMessage(int position, String extraContent, int statusesFlag) {
        // Resends go straight to the presenter with the adapter's position and status flag.
        chatPresenter.resendMessage(position, extraContent, statusesFlag);
    }
/***
 * 以上是点击事件相关
 */


    /**
     * 获取更新数据，并刷新数据
     *
     * @param limit
     * @param offset
     * @param isRefresh
     */

    private void updateChatData(int limit, int offset, boolean isRefresh) {

        // Runs the paged query off the UI thread, for example "DESC,0,20" on a second pull. A null
        // or empty result ends the refresh as if more might exist, so the "no more" header is not
        // shown.
        Uri sNotificationsUri = getNotificationUri();
        String sortOrder = "DESC," + limit + "," + offset;
        new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                super.onQueryComplete(token, cookie, cursor);
                if (cursor != null && cursor.getCount() > 0) {
                    Log.d(TAG, "onChange the query result: " + cursor.getCount());
                    final LinkedList<ChatMessageToUserEntity> list = chatPresenter.convertCursor(cursor);
                    updateList(list, limit, offset, isRefresh);
                    hideLoading();
                } else {
                    Log.d(TAG, "onChange the query result null");
                    onRefreshCompleted(false);
                }
            }
        }.startQuery(0, null, sNotificationsUri,
                PROJECTION_FROM, null, null, sortOrder);
    }

    /**
     * 刷新或者更新列表
     *
     * @param messages
     * @param limit
     * @param offset
     * @param isRefresh
     */

    public void updateList(final LinkedList<ChatMessageToUserEntity> messages, final int limit, final int offset, boolean isRefresh) {
        // oldCount is taken before the adapter changes so the scroll position can be restored
        // after older rows are prepended.
        final int oldCount = mChatAdapter.getCount();
        int dbReCount = messages.size();
        // Observer updates (isRefresh false) replace the list and jump to the last row. Refreshes
        // compare the row count with the expected count, offset - limit.
        if (!isRefresh) {
            //不是滚动刷新
            Log.d(TAG, "onchange update list");
            chatListView.setAdapter(mChatAdapter);
            mChatAdapter.setMessages(messages);
            chatListView.getRefreshableView().setSelection(mChatAdapter.getCount() - 1);
        } else {
            Log.d(TAG, "refresh request countTv: " + (offset - limit));
            Log.d(TAG, "db result:" + (dbReCount));
            //刷新更新
            if (dbReCount == offset - limit) {
                //‘满的’结果集
                //刷新
                mChatAdapter.setMessages(messages);
                onRefreshCompleted(false);
                Log.d(TAG, "refresh just right, old mChatAdapter countTv:" + oldCount);
                // For example, 10 rows shown before and 20 returned gives 20 - 10 - 1 = 9, the
                // last of the newly loaded older rows, just above the previously first row.
                chatListView.getRefreshableView().setSelection(dbReCount - oldCount - 1);
            } else if (dbReCount < offset - limit) {
                Log.d(TAG, "refresh no more date, pull server, old mChatAdapter countTv:" + oldCount);
                // The local store ran out, so the window shrinks back by pageSize. It grows again
                // only if the server returns a full page.
                pageOffset = pageOffset - pageSize;
                if (dbReCount > 0) {
                    // Teacher, counselor and duty-teacher chats build a request entity from the
                    // first message's id plus both sides' ids and accounts. Student chats pass
                    // that first message directly to loadMessagesByUser.
                    if (chatService != null && (isTeacher || isCounselor || isDutyTeacher)) {
                        ChatMessageToUserEntity chatMessageToUserEntity = new ChatMessageToUserEntity();
                        chatMessageToUserEntity.setMessageId(messages.get(0).getMessageId());
                        chatMessageToUserEntity.setFromUserId(chatEntity.getFromUserId());
                        chatMessageToUserEntity.setFromUserAccount(chatEntity.getFromUserAccount());
                        chatMessageToUserEntity.setToUserId(chatEntity.getToUserId());
                        chatMessageToUserEntity.setToUserAccount(chatEntity.getToUserAccount());
                        //老师或顾问
                        chatService.loadMessagesByTeacher(chatMessageToUserEntity, new MessageCallback() {
                            @Override
                            public void onSuccess(final List<ChatMessageToUserEntity> list) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.w(TAG, "loading on success get list:" + list);
                                        if (list.size() > 0) {
                                            // Only a full page from the server widens pageOffset.
                                            // A shorter page leaves it, so the next pull asks the
                                            // local store for the same window.
                                            if (list.size() == pageSize) {
                                                pageOffset = pageOffset + pageSize;
                                            }

                                            // For example, 10 fetched rows, 15 local rows and 10
                                            // previously shown give 10 + 15 - 10 - 1 = 14, the row
                                            // just above the one the user was looking at.
                                            int curPos = list.size() + messages.size() - oldCount - 1;
                                            // Iterating backwards with addFirst keeps the server
                                            // list's own order at the front of messages.
                                            for (int i = list.size() - 1; i >= 0; i--) {
                                                ChatMessageToUserEntity msg = list.get(i);
                                                // Fetched rows are marked status 3 and given an
                                                // empty local path before they are shown and saved
                                                // through saveFetchedMessages.
                                                msg.setSendStatues(3);
                                                msg.setFileLocalPath("");
                                                messages.addFirst(msg);
                                            }
                                            mChatAdapter.setMessages(messages);
                                            Log.d(TAG, "cur mChatAdapter countTv: " + mChatAdapter.getCount() + " curPos: " + curPos);
                                            chatListView.getRefreshableView().setSelection(curPos);
                                            if (chatService != null) {
                                                chatService.saveFetchedMessages(list);
                                            }
                                            onRefreshCompleted(false);
                                        } else {
                                            // An empty server reply still shows the local rows and
                                            // reports hasNoMore true, which shows the duty-teacher
                                            // "no more" header.
                                            mChatAdapter.setMessages(messages);
                                            Log.d(TAG, "server list null, update:");
                                            int curPos = messages.size() - oldCount - 1;
                                            ListView refreshableView = chatListView.getRefreshableView();
                                            refreshableView.setSelection(curPos > 0 ? curPos - 1 : 0);
                                            onRefreshCompleted(true);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(final String message) {
                                //list请求错误
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(TAG, "load error:" + message);
                                        // On a failed load, only the local rows are shown.
                                        // hasNoMore stays false so the user can pull again.
                                        mChatAdapter.setMessages(messages);
                                        int curPos = messages.size() - oldCount - 1;
                                        ListView refreshableView = chatListView.getRefreshableView();
                                        refreshableView.setSelection(curPos > 0 ? curPos - 1 : 0);
                                        onRefreshCompleted(false);
                                    }
                                });
                            }
                        });
                    } else {
                        if (chatService != null) {
                            //学生
                            chatService.loadMessagesByUser(messages.get(0), new MessageCallback() {
                                @Override
                                public void onSuccess(final List<ChatMessageToUserEntity> list) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.d(TAG, "loading on success get list:" + list.size());
                                            if (list.size() > 0) {
                                                if (list.size() == pageSize) {
                                                    pageOffset = pageOffset + pageSize;
                                                }
                                                int curPos = list.size() + messages.size() - oldCount - 1;
                                                for (int i = list.size() - 1; i >= 0; i--) {
                                                    ChatMessageToUserEntity msg = list.get(i);
                                                    msg.setSendStatues(3);
                                                    msg.setFileLocalPath("");
                                                    messages.addFirst(msg);
                                                }
                                                mChatAdapter.setMessages(messages);
                                                Log.d(TAG, "cur mChatAdapter countTv: " + mChatAdapter.getCount() + " curPos: " + curPos);
                                                chatListView.getRefreshableView().setSelection(curPos);
                                                if (chatService != null) {
                                                    chatService.saveFetchedMessages(list);
                                                }
                                                onRefreshCompleted(false);
                                            } else {
                                                mChatAdapter.setMessages(messages);
                                                Log.d(TAG, "server list null, update:");
                                                int curPos = messages.size() - oldCount - 1;
                                                chatListView.getRefreshableView().setSelection(curPos > 0 ? curPos - 1 : 0);
                                                onRefreshCompleted(true);
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void onError(final String message) {
                                    //list请求错误
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.d(TAG, "load error:" + message);
                                            mChatAdapter.setMessages(messages);
                                            int curPos = messages.size() - oldCount - 1;
                                            ListView refreshableView = chatListView.getRefreshableView();
                                            refreshableView.setSelection(curPos > 0 ? curPos - 1 : 0);
                                            onRefreshCompleted(false);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Without a service connection there is no server fallback, and the
                            // refresh just ends.
                            onRefreshCompleted(false);
                        }
                    }
                } else {
                    Log.d(TAG, "refresh onchange no data");
                }
            } else {
                Log.d(TAG, "refresh args error");
            }
        }
    }

    //Activity弱引用
    private static class ActivityObserver extends ContentObserver {
        /**
         * The weak reference lets the observer outlive the activity without keeping it alive.
         * onChange does nothing once the activity is gone.
         */
        private WeakReference<ChatActivity> activityRef;

        public ActivityObserver(ChatActivity activity) {
            // The Handler binds to the looper of the thread that creates the observer, which is
            // onCreate's thread, so onChange and the reload it starts run there.
            super(new Handler());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChange(boolean selfChange) {
            Log.d("onChangeY", "MessageObserver onChange called.");
            ChatActivity chatActivity = activityRef.get();
            if (chatActivity != null) {
                // Every change reloads only the newest pageSize rows in replace mode. This is why
                // a pull first unregisters this observer, so that it does not discard the older
                // rows being loaded.
                chatActivity.updateChatData(0, chatActivity.pageSize, false);
            }
        }
    }

}
