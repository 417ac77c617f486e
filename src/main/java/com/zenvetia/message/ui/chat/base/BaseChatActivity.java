/*
 * Provides the shared screen logic for chat pages. It reads the session from the launching intent,
 * wires the action bar, the emoticon keyboard and a pull-to-refresh message list, and connects a
 * ChatPresenter to a ChatAdapter. Setup runs in the fixed order parseIntent, initViews, initChat,
 * bindListeners, both in onCreate and again in onNewIntent. ChatView callbacks are forwarded to
 * the UI thread as small task objects, and MessageHandler applies queued messages to the adapter.
 * Subclasses supply text input, keyboard toggling and readiness handling.
 */
package com.zenvetia.message.ui.chat.base;

import app.base.ChatPresenter;
import app.base.ChatView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.groupchat.ChatAdapter;
import com.zenvetia.message.widget.ZenvetiaAddPhotoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import chatimage.AudioPlayer;
import chatimage.EmojiCache;
import emoticon.EmoticonHelper;
import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.FuncLayout;

public abstract class BaseChatActivity extends BaseActivity implements ChatView, View.OnClickListener {
    static final String TAG = BaseChatActivity.class.getSimpleName();
    //Emoji pattern
    public static final Pattern EMOJI_TAIL_PATTERN = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]$");
    //@ pattern
    public static final Pattern MENTION_TAIL_PATTERN = Pattern.compile("@[^@]+\\s$");


    /**
     * ListView
     */
    public PullToRefreshListView mChatListView;
    /**
     * 数据适配器
     */
    public ChatAdapter chatAdapter;
    /**
     * The emoticon keyboard bar. Its input field, send button, emotion panel and function views
     * are configured in initViews and initEmotionKeyboard.
     */
    public XhsEmoticonsKeyBoard mSunEkBar;
    /**
     * 消息处理器
     */
    public MessageHandler mHandler;
    /**
     * Replaced with a new instance by every initChat call; the old one is detached first in
     * onNewIntent, and the current one in onDestroy.
     */
    protected ChatPresenter<ChatView> presenter;
    protected TextView messageTipsTv;
    protected TextView titleView;
    protected ImageView backButton;
    protected ImageView rightImage;
    protected TextView rightCountTv;
    FrameLayout guideRootFl;
    LinearLayout contentLayoutLl;
    protected int fromSource = 0;
    public SessionEntity session;
    public Toolbar toolbar;
    private AlertDialog alertDialog = null;
    public boolean keyboardShowing;
    /**
     * Taken from the session entity by an int cast, and left unchanged when the intent carries no
     * session.
     */
    public int sessionId;
    /**
     * Each listener is created with a reference to this activity when the field is initialised.
     * They are attached later in bindListeners, initEmotionKeyboard or onResume.
     */
    PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new RefreshListener(this);
    AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
    View.OnTouchListener touchListener = new TouchListener(this);
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener2(this);
    FuncLayout.OnFuncKeyBoardListener funcKeyBoardListener = new FuncKeyBoardListener(this);
    SimpleImManager.OnNewMsgReceiveListener newMsgListener = new NewMsgListener(this);
    /**
     * Guards initEmotionKeyboard so that adapters, function views and input listeners are attached
     * only once, even though initViews runs again on every new intent.
     */
    private boolean emotionKeyboardInited = false;

    void hideEmotionKeyboard() {
        // Resets the bar only while the keyboard is up, then hides the emotion panel in either
        // case.
        if (this.keyboardShowing) {
            this.mSunEkBar.reset();
        }
        this.mSunEkBar.getEmotionKbLayout().setVisibility(View.GONE);
    }

    void scrollToBottom() {
        // The scroll is posted rather than done inline, so it runs after the current UI-thread
        // work, once the list has had its requested layout.
        this.mChatListView.requestLayout();
        this.mChatListView.post(new ScrollToBottomTask(this));
    }

    void showEmotionKeyboard() {
        this.mSunEkBar.getEmotionKbLayout().setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses may override this to supply another content layout; onCreate inflates whatever it
     * returns.
     */
    protected int getLayoutId() {
        return LayoutIds.activity_chat_default_layout;
    }

    protected void initChat() {
        // Needs session from parseIntent, so initChat must run after it.
        this.presenter = new ChatPresenter<ChatView>(this, session);
        this.presenter.attachView(this);
        showLoading();
        this.chatAdapter = new ChatAdapter(this, this.presenter);
        this.chatAdapter.setSessionEntity(this.session);
        this.mChatListView.setAdapter(this.chatAdapter);
        // The handler is tied to this adapter. After onNewIntent a new handler replaces it, so
        // messages already posted to the old handler still reach the old adapter.
        this.mHandler = new MessageHandler(this, this.chatAdapter);
    }

    protected void onResumeChat() {
    }

    public void initEmotionKeyboard() {
        if (emotionKeyboardInited) {
            return;
        }
        emotionKeyboardInited = true;
        EmoticonHelper.addEmoticonFilter(this.mSunEkBar.getEtChat());

        List<ImageEmojiEntity> emojiList = EmojiCache.getEmojis(this);

        // without image emojis the default emoticon set is used
        if (ListUtils.isEmpty(emojiList)) {
            mSunEkBar.setAdapter(EmoticonHelper.createEmoticonAdapter(this, emoticonClickListener));
        } else {
            mSunEkBar.setAdapter(EmoticonHelper.createImageEmojiAdapter(emojiList, emoticonClickListener));
        }

        mSunEkBar.addOnFuncKeyBoardListener(funcKeyBoardListener);

        ZenvetiaAddPhotoView photoView = new ZenvetiaAddPhotoView(this);

        photoView.setItemPhotoClickListener(new GridItemClickListener(this));
        mSunEkBar.addFuncView(photoView);

        mSunEkBar.getEtChat().setOnSizeChangedListener(new SizeChangedListener(this));

        mSunEkBar.getEtChat().addTextChangedListener(new InputTextWatcher(this));

        mSunEkBar.getBtnSend().setOnClickListener(new SendClickListener(this));

        mSunEkBar.getEtChat().setOnKeyListener(new InputKeyListener(this));
    }

    protected void parseIntent() {
        Intent intent = getIntent();
        session = intent.getParcelableExtra("mSessionEntity");
        fromSource = intent.getIntExtra("mIsFrom", 0);
        // A missing session is not fatal: a toast is shown and an empty SessionEntity is used, so
        // later setup steps do not meet null.
        if (session == null) {
            ToastUtils.showToast(this, "进入聊天界面入参为空！！！");
            session = new SessionEntity();
        } else {
            sessionId = (int)session.getSessionId();
        }

        Log.d("dev-acmechat", "entity: " + session);
    }

    protected void bindListeners() {
        backButton.setOnClickListener(this);
        rightImage.setOnClickListener(this);

        mChatListView.getRefreshableView().setOnTouchListener(touchListener);

        mChatListView.setOnRefreshListener(refreshListener);
        mChatListView.setOnScrollListener(scrollListener);
    }

    protected void initViews() {
        // The four header views are looked up inside customActionBar from BaseActivity;
        // bindListeners relies on backButton and rightImage found here.
        titleView = (TextView)customActionBar.findViewById(ResourceIds.actionbarTitle);
        backButton = (ImageView)customActionBar.findViewById(ResourceIds.actionbarButtonBack);
        rightImage = (ImageView)customActionBar.findViewById(ResourceIds.headerRightImage);
        rightCountTv = (TextView)customActionBar.findViewById(ResourceIds.headerRightCountTv);

        // Send starts disabled each time the views are initialised, including on a new intent.
        mSunEkBar.getBtnSend().setEnabled(false);

        initEmotionKeyboard();
    }

    public void onNewMessage(MessageEntity message) {
        // Hands the message to the UI thread, so this method can be called from any thread.
        runOnUiThread(new MessageReceivedTask(this, message));
    }

    public void showAlert(String title, String text) {
        com.zenvetia.core.utils.BaseDialog.Builder builder = new com.zenvetia.core.utils.BaseDialog.Builder(this);
        builder.setTitle(title);
        builder.setContent(text);
        builder.setPositiveButtonText("我知道了");
        builder.create().show();
    }

    public void showNoDataTip() {
        runOnUiThread(new NoDataTipTask(this));
    }

    public boolean shouldIntercept(String method, String result) {
        return false;
    }

    @Override
    public ArrayList<MessageEntity> getMessages() {
        // Returns null until initChat has created the adapter.
        if (this.chatAdapter != null) {
            return this.chatAdapter.getMessageList();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The IM listener is removed before leaving. An IllegalStateException from the
        // superclass's back handling is printed and swallowed instead of ending the activity.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here. While the keyboard is up, a press resets the
        // keyboard; only a press with it hidden leaves the screen. rightImage clicks, also routed
        // here by bindListeners, do nothing in this class.
        if (v.getId() == ResourceIds.actionbarButtonBack) {
            if(keyboardShowing) {
                mSunEkBar.reset();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields already
        // exist when the base class's onCreate runs.
        setContentView(getLayoutId());

        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // The order matters: initChat needs session from parseIntent, and bindListeners needs the
        // header views found by initViews.
        parseIntent();
        initViews();
        initChat();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Teardown detaches the presenter if initChat created one, releases the shared
        // AudioPlayer, and removes the IM listener.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }
        AudioPlayer.getInstance().release();
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        ToastUtils.showToast(this, error);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("Acme", "onNewIntent");
        // The old presenter is detached before the whole setup sequence runs again for the new
        // intent, which builds a new presenter, adapter and handler.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }
        setIntent(intent);
        parseIntent();
        initViews();
        initChat();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNetworkUnavailableToast();
        SimpleImManager.getInstance().checkOnlineState();
        // Registered on every resume. Unregistering happens in onBackPressed and onDestroy.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        SimpleImManager.getInstance().registerNewMsgReceiveListener(newMsgListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoading();
        // Audio playback stops whenever the screen stops; the full release waits for onDestroy.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void updateMessage(MessageEntity message, MessageEntity updated, boolean updateContent) {
        // Posts a MessageAddTask carrying both entities and the updateContent flag to the UI
        // thread.
        runOnUiThread(new MessageAddTask(this, message, updated, updateContent));
    }

    public abstract void onTextInput(String input);

    @Override
    public void showUserInfo(UserInfoEntity info) {
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> photos, boolean isFromCamera) {
    }

    @Override
    public void onMessageSent(MessageEntity message) {
        runOnUiThread(new MessageUpdateTask(this, message));
    }

    @Override
    public void onTextMessageSent(MessageEntity message) {
        onMessageSent(message);
    }

    @Override
    public void removeRevokedMessage(MessageEntity message) {
        // The list change and the redraw both run on the UI thread, the same thread that draws the
        // adapter.
        runOnUiThread(() -> {
            presenter.removeMessageFromList(message, chatAdapter.getMessageList());
            chatAdapter.notifyDataSetChanged();
        });
    }

    public void onMessageRead(MessageEntity message) {
    }

    @Override
    public void showMessageAdded(MessageEntity message) {
        runOnUiThread(new MessageSentTask(this, message));
    }

    @Override
    public void showNotice(String error) {
        runOnUiThread(new SystemErrorTask(this, error));
    }

    @Override
    public void showUnreadCount(int clickedUid) {
        // Records a clickavatar statistics event for clickedUid and opens the /bbs/user route with
        // clickedUid as otherUserId.
        StatisticsUtils.recordEvent(this, "clickavatar", "group_chatpage", clickedUid);
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", clickedUid).navigation();
    }

    public abstract void onTextChanged(String text);

    @Override
    public void showPhotoList(ArrayList<String> images, int index) {
        startActivity(ImageGalleryActivity.newIntent(this, images, index));
    }

    @Override
    public void setLoading(boolean isOn) {
        // Turning loading on sets TRANSCRIPT_MODE_NORMAL, under which the ListView follows new
        // items only when its bottom was already visible. Turning it off ends a running
        // pull-to-refresh and otherwise does nothing.
        if (isOn) {
            this.mChatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        } else if (this.mChatListView.isRefreshing()) {
            this.mChatListView.onRefreshComplete();
        }
    }

    public abstract void onKeyboardToggled(boolean enabled);

    public abstract void onReady();

    protected abstract void onTextSent(String text);

    /**
     * Applies messages to the chat adapter on the thread that owns this Handler. The activity is
     * held weakly so a queued message does not keep a finished activity alive; once it has been
     * collected, every message is dropped.
     */
    public static class MessageHandler extends Handler {
        private WeakReference<BaseChatActivity> activityRef;
        /**
         * A strong reference to the adapter passed in by initChat. It is not updated when the
         * activity later builds a new adapter.
         */
        private ChatAdapter chatAdapter;

        public MessageHandler(BaseChatActivity activity, ChatAdapter adapter) {
            this.activityRef = new WeakReference<BaseChatActivity>(activity);
            this.chatAdapter = adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            BaseChatActivity activity = this.activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 4097:
                        MessageEntity message = (MessageEntity)msg.obj;
                        // what 4097 carries a MessageEntity. Message type 13 goes through
                        // addSpecialMessage and every other type through addMessage.
                        if (message.getMessageType() == 13) {
                            this.chatAdapter.addSpecialMessage(message);
                            return;
                        } else {
                            this.chatAdapter.addMessage(message);
                            return;
                        }
                    case 4098:
                        Object object = msg.obj;
                        // what 4098 updates the adapter only when obj is a MessageEntity; anything
                        // else is ignored.
                        if (object instanceof MessageEntity) {
                            this.chatAdapter.updateMessage((MessageEntity)object);
                            return;
                        }
                        return;
                    case 4099:
                        object = msg.obj;
                        // For what 4099, a null obj shows the no-data tip, a String is shown as a
                        // notice, and any other object is ignored. Other what values fall through
                        // the switch unhandled.
                        if (object == null) {
                            activity.showNoDataTip();
                            return;
                        } else if (object instanceof String) {
                            activity.showNotice((String)object);
                            return;
                        } else {
                            return;
                        }
                }
            }
        }
    }

}
