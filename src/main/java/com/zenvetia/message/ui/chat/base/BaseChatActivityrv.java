/*
 * Provides the shared logic for a chat screen: a pull-to-refresh message list backed by a
 * SunChatAdapterrv, and an emoticon keyboard whose text and image emoji go either into the input
 * or to subclasses. onCreate and onNewIntent run parseIntent, initViews, initAdapter and
 * bindListeners in that order, because each step needs the session, views or presenter set up by
 * the step before it. New messages reach newMsgListener, which is registered in onResume; messages
 * for the current session are passed on to MessageHandler. Presenter callbacks through ChatView
 * are moved onto the UI thread with runOnUiThread before they touch the adapter. Subclasses supply
 * sending, history loading, image-emoji clicks, and input and panel notifications.
 */
package com.zenvetia.message.ui.chat.base;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.groupchat.SunChatAdapterrv;
import com.zenvetia.message.widget.ZenvetiaAddPhotoView;

import emoticon.EmojiChecker;
import emoticon.EmoticonHelper;
import emoticon.EmoticonData;

import chatimage.AudioPlayer;
import chatimage.EmojiCache;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

import app.router.ConsultType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.FuncLayout;

import router.Router;

public abstract class BaseChatActivityrv extends BaseActivity implements ChatView, View.OnClickListener {
    /**
     * Methods below that begin with PatchProxy.proxy skip their own body when it reports
     * isSupported. In that case they return the proxy's result, or simply return.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = BaseChatActivityrv.class.getSimpleName();

    /**
     * Matches a bracketed token of ASCII letters, digits or CJK characters at the very end of the
     * string. For "hi[smile]" it finds "[smile]", which is 7 characters. The key listener uses it
     * to delete such a token with one backspace.
     */
    public static final Pattern emojiPattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]$");

    public static final Pattern atMentionPattern = Pattern.compile("@[^@]+\\s$");

    protected Toolbar toolbar;

    protected PullToRefreshRecyclerView chatList;

    protected TextView tipsView;

    LinearLayout contentLayout;
    FrameLayout guideRootLayout;
    protected XhsEmoticonsKeyBoard keyboard;
    protected ImageView backButton;
    protected ImageView rightImage;
    protected TextView titleView;
    protected TextView rightCountView;
    protected SessionEntity session;

    private AlertDialog dialog = null;
    /**
     * Read from the "mIsFrom" intent extra; it is 0 when the extra is absent.
     */
    protected int from = 0;

    /**
     * True while the keyboard's function panel is open. It is set only by funcListener and checked
     * before keyboard.reset() on touch, on a back click and when the emotion layout is hidden.
     */
    protected boolean funcShown;
    /**
     * Limits initInputView to a single run. initViews runs again from onNewIntent and would
     * otherwise add the text watcher, the size listener and the key listener a second time.
     */
    private boolean inputViewInitialized = false;

    /**
     * The session id narrowed to int in parseIntent. newMsgListener returns it for messages from
     * other peers, and it is logged with the add-picture action.
     */
    protected int peerId;
    protected SunChatAdapterrv adapter;

    protected ChatPresenter<ChatView> presenter;
    protected MessageHandler messageHandler;

    /**
     * Handles messages posted by newMsgListener on the Looper of the thread that built it.
     * initAdapter builds it during onCreate or onNewIntent, so that is the main thread. The
     * activity is held weakly so queued messages do not keep a finished screen alive. If the
     * activity has been collected, the message is dropped.
     */
    public static class MessageHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        private WeakReference<BaseChatActivityrv> activityRef;
        private SunChatAdapterrv adapter;

        public MessageHandler(BaseChatActivityrv activity, SunChatAdapterrv adapter) {
            activityRef = new WeakReference<BaseChatActivityrv>(activity);
            this.adapter = adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35549, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            BaseChatActivityrv activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // 4097 carries a new MessageEntity, 4098 an updated one, and 4099 either null (restore
            // the input) or a String notice. Any other what is ignored.
            switch (msg.what) {
                case 4097:
                    MessageEntity message = (MessageEntity) msg.obj;
                    // A content type of 13 redraws the existing row through refreshMessage instead
                    // of appending a new one; any other type is appended.
                    if (message.getContentType() == 13) {
                        adapter.refreshMessage(message);
                    } else {
                        adapter.addMessage(message);
                    }
                    break;
                case 4099:
                    Object msgObj = msg.obj;
                    if (msgObj == null) {
                        activity.resetInputState();
                    } else if (msgObj instanceof String) {
                        activity.showNotice((String) msgObj);
                    }
                    break;
                case 4098:
                    Object updateObj = msg.obj;
                    // The instanceof check also rejects a null obj, so a 4098 without an entity
                    // does nothing.
                    if (updateObj instanceof MessageEntity) {
                        adapter.updateMessage((MessageEntity) updateObj);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True while the list is being dragged or is settling; onScrolled only tracks position changes
     * while it is set.
     */
    boolean scrolling = false;

    /**
     * The lowest first-visible position seen while scrolling. It is lowered when the list moves up
     * past it and not raised here, so any later first position above it counts as movement away
     * from the top.
     */
    int lastFirstPosition = 0;


    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 35537, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // When the list comes to rest, history loads only if item 0 is first and fully shown,
            // i.e. its top is at or below the list's top edge. A first row partly scrolled off
            // (top < 0) does not load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = false;
                if (recyclerView == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                if (layoutManager.findFirstVisibleItemPosition() == 0
                        && recyclerView.getChildCount() > 0 && recyclerView.getChildAt(0) != null) {
                    int top = recyclerView.getChildAt(0).getTop();
                    if (top < 0)
                        return;
                    // 滚动到顶部时加载历史消息
                    presenter.setFirstLoad(true);
                    // For TEACHER sessions, the first idle-at-top while autoLoad is still true is
                    // skipped and clears autoLoad. Later ones load unless setAutoLoad(true) is
                    // called again. Other session types load every time.
                    if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
                        if (!autoLoad)
                            loadHistory();
                        autoLoad = false;
                    } else {
                        loadHistory();
                    }

                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                scrolling = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 35538, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (scrolling) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // While scrolling, a smaller first visible position updates lastFirstPosition. A
                // larger one calls onScrollUp(4) on each scroll event while autoLoad is true; e.g.
                // with lastFirstPosition 0, every event with the first position at 1 or more calls
                // it.
                if (layoutManager.findFirstVisibleItemPosition() < lastFirstPosition) {
                    lastFirstPosition = layoutManager.findFirstVisibleItemPosition();
                } else if (layoutManager.findFirstVisibleItemPosition() > lastFirstPosition) {
                    if (autoLoad)
                        onScrollUp(4);
                }

            }
        }
    };

    /**
     * Starts true. It is cleared by the first idle-at-top in a TEACHER session and can be set from
     * outside through setAutoLoad. While it is true, onScrolled forwards movement away from the
     * top to onScrollUp.
     */
    boolean autoLoad = true;

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /**
     * Hook for subclasses, called from onScrolled with 4 while autoLoad is true; it is empty here.
     */
    public void onScrollUp(int dp) {

    }


    /**
     * Closes an open function panel and notifies onTouchOutside. It then returns false so the list
     * still receives the touch for scrolling and pull-to-refresh.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 35539, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
            if (funcShown) {
                keyboard.reset();
            }
            onTouchOutside();
            return false;
        }
    };

    /**
     * 触摸聊天列表时的事件通知
     */
    public void onTouchOutside() {

    }

    private void showEmotionKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        keyboard.getEmotionKbLayout().setVisibility(View.VISIBLE);
    }

    /**
     * Resets the keyboard first when the function panel is open, then hides the emotion layout;
     * resetInputState shows the layout again.
     */
    private void hideEmotionKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (funcShown) {
            keyboard.reset();
        }
        keyboard.getEmotionKbLayout().setVisibility(View.GONE);
    }

    EmoticonClickListener emoticonListener = new EmoticonClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            //这里的o可能为空
            if (PatchProxy.proxy(new Object[]{o, new Integer(actionType), new Byte(isDelBtn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35544, new Class[]{Object.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // On the delete button, EmoticonHelper removes input before the cursor, even when o is
            // null.
            if (isDelBtn) {
                EmoticonHelper.handleBackspace(keyboard.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                // In PrefKeys.modeTwo the item is an image emoji, handed to onEmoticonImageClick
                // by its URL. Entries with an empty URL, or of another type, are ignored.
                if (actionType == PrefKeys.modeTwo) {
                    if (o instanceof ImageEmojiEntity) {
                        ImageEmojiEntity entity = (ImageEmojiEntity) o;
                        if (TextUtils.isEmpty(entity.getPicUrl())) {
                            return;
                        }
                        onEmoticonImageClick(entity.getPicUrl());
                    }

                } else {
                    // Otherwise the item's text is taken from EmoticonData.text or
                    // EmoticonEntity.getContent() and inserted at the selection start. E.g.
                    // "[smile]" inserted into "ab" with the cursor at 1 gives "a[smile]b". Empty
                    // text or an unknown type inserts nothing.
                    String content = null;
                    if (o instanceof EmoticonData) {
                        EmoticonData emoticonBean = (EmoticonData) o;
                        content = emoticonBean.text;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    int index = keyboard.getEtChat().getSelectionStart();
                    Editable editable = keyboard.getEtChat().getText();
                    editable.insert(index, content);
                    UserActionLogger.logActionInternal(BaseChatActivityrv.this, "clickimage", "group_chatpage", content);
                }
            }
        }
    };

    /**
     * Keeps funcShown in step with the function panel and tells the subclass. It then scrolls to
     * the last message after layout, since opening or closing the panel changes the list's height.
     */
    FuncLayout.OnFuncKeyBoardListener funcListener = new FuncLayout.OnFuncKeyBoardListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void OnFuncPop(int height) {
            if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 35545, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            funcShown = true;
            onFuncVisibilityChanged(true);
            scrollToBottomLater();
        }

        @Override
        public void OnFuncClose() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35546, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            funcShown = false;
            onFuncVisibilityChanged(false);
            scrollToBottomLater();
        }
    };

    /**
     * 功能菜单是否弹出或关闭的通知
     *
     * @param funcVisible 弹出显示的时候为true, 否则为false
     */
    public abstract void onFuncVisibilityChanged(boolean funcVisible);

    /**
     * Called by SimpleImManager for each new message while registered (from onResume until
     * onBackPressed or onDestroy). It returns -1 for a null entity or session, the message's
     * target IM id when its peer matches this session, and peerId otherwise. Matching messages are
     * posted as 4097 to messageHandler, so the adapter changes on the handler's thread.
     */
    SimpleImManager.OnNewMsgReceiveListener newMsgListener = new SimpleImManager.OnNewMsgReceiveListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int onNewMessage(MessageEntity entity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35548, new Class[]{MessageEntity.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            if (entity == null || BaseChatActivityrv.this.session == null) {
                return -1;
            }
            long senderId = IMMessageHelper.getMessagePeerId(entity);
            // Both sides are compared as longs, so the match does not depend on peerId's int
            // narrowing.
            if (senderId == BaseChatActivityrv.this.session.getSessionId()) {
                Message msg = new Message();
                msg.what = 4097;
                msg.obj = entity;
                messageHandler.sendMessage(msg);
                return entity.getToImId();
            }
            return peerId;
        }
    };

    /**
     * Reached through showMessageAdded, already on the UI thread.
     */
    private void addMessage(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35530, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.addMessage(entity);
    }

    private void onAddPictureClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35535, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only position 0 of the add-photo view is handled. It logs the action, opens the gallery
        // through the presenter and closes the function panel.
        switch (position) {
            case 0:
                UserActionLogger.logActionWithCode(this, "addpicture", "group_chatpage", peerId);
                presenter.openGallery();
                keyboard.reset();
                break;
            default:
                break;
        }

    }

    public abstract void onEmoticonImageClick(String gifUrl);

    private void onEditSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 35534, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Resizing the input, e.g. growing by a line, changes the list's space, so the last
        // message is brought back into view.
        scrollToBottomLater();
    }

    private void onPullRefresh(PullToRefreshBase refreshView) {
        if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 35536, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh loads history with setFirstLoad(false), while reaching the top by
        // scrolling uses true. setLoading(false) later ends the refresh indicator.
        presenter.setFirstLoad(false);
        loadHistory();
    }

    public abstract void loadHistory();

    private void deleteMessage(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35528, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A revoked message is passed to refreshMessage rather than removed here, so the adapter
        // decides how its row is shown.
        adapter.refreshMessage(entity);
    }

    private void scrollToBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clamps to the last index, or 0 for an empty or one-row list. E.g. 5 items scroll to 4,
        // while 0 or 1 item scroll to 0.
        int position = adapter.getItemCount() - 1 > 0 ? adapter.getItemCount() - 1 : 0;
        chatList.getRefreshableView().scrollToPosition(position);
    }

    private void showTips(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35529, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the tips text in place of the emotion layout; resetInputState reverses both
        // changes.
        hideEmotionKeyboard();
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setText(msg);
    }

    private void updateMessage(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35532, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.updateMessage(entity);
    }

    private void replaceMessage(MessageEntity toUpdatedEntity, MessageEntity newEntity, boolean isScroll) {
        if (PatchProxy.proxy(new Object[]{toUpdatedEntity, newEntity, new Byte(isScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35531, new Class[]{MessageEntity.class, MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The scroll to the bottom happens after the swap whatever isScroll is; isScroll is only
        // passed on to the adapter.
        adapter.replaceMessage(toUpdatedEntity, newEntity, isScroll);
        scrollToBottomLater();
    }


    /**
     * Called by the key listener on a backspace that did not delete a bracketed token. It receives
     * the text before the cursor and the whole text, and returning true consumes the key. Returns
     * false here.
     */
    public boolean onSendIntercept(String sendText, String fullText) {
        return false;
    }

    private void scrollToBottomLater() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posting to chatList defers the scroll until queued layout work has run, so getItemCount
        // and the positions include rows added just before.
        chatList.post(() -> scrollToBottom());
    }

    @Override
    public void setLoading(boolean loading) {
        if (PatchProxy.proxy(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35525, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only loading == false has an effect: it ends a running pull-to-refresh.
        if (loading) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
        } else {
            if (chatList.isRefreshing())
                chatList.onRefreshComplete();
        }
    }

    @Override
    public void showPhotoList(ArrayList<String> photos, int currentPos) {
        if (PatchProxy.proxy(new Object[]{photos, new Integer(currentPos)}, this, changeQuickRedirect, false, 35523, new Class[]{ArrayList.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = ImageGalleryActivity.createUrlIntent(this, photos, currentPos);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfoEntity entity) {

    }

    public void onMessageEvent(MessageEntity entity) {

    }

    @Override
    public void showNotice(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35517, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // showTips touches views, so it is run on the UI thread whichever thread calls this.
        runOnUiThread(() -> showTips(msg));
    }

    public void showDialog(String title, String msg) {
        if (PatchProxy.proxy(new Object[]{title, msg}, this, changeQuickRedirect, false, 35512, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // Only a negative button is set, so the dialog offers just a dismiss action.
        builder.setTitle(title).setMessage(msg).setNegativeText("我知道了").create().show();
    }


    @Override
    public void showUnreadCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 35522, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "clickavatar", "group_chatpage", count);
        Router.getInstance().build("/bbs/user").withInt("otherUserId", count).navigation();
    }

    public abstract void sendText(String text);


    @Override
    public void removeRevokedMessage(MessageEntity msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35521, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hops to the UI thread before the adapter redraws the revoked row.
        runOnUiThread(() -> deleteMessage(msg));
    }

    @Override
    public void updateMessage(MessageEntity toUpdatedEntity, MessageEntity newEntity, boolean isScroll) {
        if (PatchProxy.proxy(new Object[]{toUpdatedEntity, newEntity, new Byte(isScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35514, new Class[]{MessageEntity.class, MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The ChatView entry point for replacing a row. It moves to the UI thread and reaches the
        // private replaceMessage, which also scrolls to the bottom.
        runOnUiThread(() -> replaceMessage(toUpdatedEntity, newEntity, isScroll));
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> selectedPhotos, boolean orig) {

    }

    @Override
    public void showMessageAdded(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35515, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> addMessage(entity));
    }

    @Override
    public ArrayList<MessageEntity> getMessages() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35526, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // Null until initAdapter has created the adapter.
        if (adapter != null) {
            return adapter.getMessages();
        }
        return null;
    }

    @Override
    public void onMessageSent(MessageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35513, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Updates the entity's row on the UI thread through the private updateMessage;
        // onTextMessageSent routes here too.
        runOnUiThread(() -> updateMessage(entity));
    }

    /** A text the server took: its row gets the server id and status. */
    @Override
    public void onTextMessageSent(MessageEntity entity) {
        onMessageSent(entity);
    }

    /**
     * Used by onCreate for setContentView; subclasses can override it to supply another layout.
     */
    public int getLayoutId() {
        return LayoutRes2.activity_chat_default_layout_rv;
    }

    /**
     * 初始化输入法功能的view
     */
    public void initInputView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The emoticon filter is added to the input first. If EmojiCache holds image emojis, the
        // image-emoji adapter is used; if it is empty, the built-in emoticon adapter is used.
        EmoticonHelper.addEmoticonFilter(keyboard.getEtChat());
        List<ImageEmojiEntity> local = EmojiCache.getEmojis(this);
        if (CollectionUtils2.isEmptyCollection(local)) {
            keyboard.setAdapter(EmoticonHelper.createEmoticonAdapter(this, emoticonListener));
        } else {
            keyboard.setAdapter(EmoticonHelper.createImageEmojiAdapter(local, emoticonListener));
        }

        // The function panel gets the add-photo view, and its item clicks go to onAddPictureClick.
        keyboard.addOnFuncKeyBoardListener(funcListener);
        ZenvetiaAddPhotoView addView = new ZenvetiaAddPhotoView(this);
        addView.setItemPhotoClickListener(pos -> onAddPictureClick(pos));
        keyboard.addFuncView(addView);
        keyboard.getEtChat().setOnSizeChangedListener((w, h, oldw, oldh) -> onEditSizeChanged(w, h, oldw, oldh));
        keyboard.getEtChat().addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Carries state across the three callbacks of one edit. beforeLength comes from
            // beforeTextChanged, changeStart and changeCount from onTextChanged, and all are used
            // together in afterTextChanged.
            boolean matched;
            int beforeLength;
            int afterLength;
            CharSequence srcEmoji;
            int changeStart;
            int changeCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 35540, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e(TAG, "before text changed: " + s + "length: " + s.length());
                beforeLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 35541, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Send is enabled exactly when the input holds at least one character.
                // onInputChanged runs before the emoji check, so it can see text that is removed
                // just after.
                if (s.length() > 0) {
                    keyboard.getBtnSend().setEnabled(true);
                } else {
                    keyboard.getBtnSend().setEnabled(false);
                }
                onInputChanged(s.toString());

                // Only the range inserted by this change, from its start for the count of new
                // characters, is checked for system emoji. For example, inserting 2 characters at
                // position 3 checks characters 3 and 4. If an emoji is found, that range is
                // removed, the text is set again and the cursor moves to the end.
                afterLength = s.length();
                if (afterLength > beforeLength) {
                    int changeEnd = changeStart + changeCount;
                    srcEmoji = s.subSequence(changeStart, changeEnd);
                    matched = EmojiChecker.containsEmoji(srcEmoji);
                    if (matched) {
                        showDialog("抱歉", "暂不支持系统自带的表情，可以先使用示例表情系列！");
                        s.delete(changeStart, changeEnd);
                        keyboard.getEtChat().setText(s);
                        keyboard.getEtChat().setSelection(s.length());
                    }
                }
                Log.e(TAG, "after text changed: " + s + "  length: " + s.length());

            }
        });
        keyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35542, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The whole input is passed as is; this listener does no trimming or clearing,
                // which is left to sendText.
                String content = keyboard.getEtChat().getText().toString();
                sendText(content);
            }
        });

        keyboard.getEtChat().setOnKeyListener(new View.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, keyCode, keyEvent}, this, changeQuickRedirect, false, 35543, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return (boolean) proxy.result;
                }
                // Only a backspace press with a collapsed cursor after at least one character is
                // handled here. With a selection or the cursor at 0, the listener returns false
                // and normal deletion takes place.
                if (KeyEvent.KEYCODE_DEL == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String fullText;
                    String sendText;
                    int index = keyboard.getEtChat().getSelectionStart();
                    if (index != keyboard.getEtChat().getSelectionEnd())
                        return false;
                    if (index <= 0)
                        return false;
                    fullText = keyboard.getEtChat().getText().toString();
                    sendText = fullText.substring(0, index);
                    MatchResult result;
                    // If the text before the cursor ends in a bracketed token, onKeyDown is sent
                    // DEL once per character of the token and the key is consumed. E.g.
                    // "ok[smile]" with the cursor at the end gets 7 deletes and leaves "ok".
                    Matcher matcher = emojiPattern.matcher(sendText);
                    if (matcher.find()) {
                        result = matcher;
                        int deleteLen = result.end() - result.start();
                        for (int i = 0; i < deleteLen; ++i) {
                            keyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                        }
                        return true;
                    }
                    return onSendIntercept(sendText, fullText);
                }
                return false;
            }
        });

    }

    /**
     * 描述：文字输入变化的通知
     *
     * @param input 文字输入内容
     */
    public abstract void onInputChanged(String input);

    /**
     * Needs session from parseIntent and chatList from initViews. Builds the presenter, the
     * adapter and a MessageHandler tied to that adapter. On onNewIntent each is replaced, and
     * newMsgListener posts to whatever the messageHandler field holds at that time.
     */
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter = new ChatPresenter<>(this, session);
        presenter.attachView(this);
        showLoading();

        adapter = new SunChatAdapterrv(this, presenter, chatList.getRefreshableView());
        adapter.setSession(session);
        chatList.getRefreshableView().setAdapter(adapter);

        messageHandler = new MessageHandler(this, adapter);

    }


    /**
     * With no "mSessionEntity" extra, a toast is shown and an empty SessionEntity is used, so
     * later steps get a non-null session; peerId then keeps its earlier value. Otherwise the long
     * session id is cast to int for peerId.
     */
    public void parseIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        session = intent.getParcelableExtra("mSessionEntity");
        from = intent.getIntExtra("mIsFrom", 0);
        if (session == null) {
            ToastUtils2.showShortToast(this, "进入聊天界面入参为空！！！");
            session = new SessionEntity();
        } else {
            peerId = (int) session.getSessionId();
        }
    }

    public void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the back button and the right image route clicks to onClick, which acts only on the
        // back button here.
        backButton.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        chatList.getRefreshableView().setOnTouchListener(touchListener);
        chatList.setOnRefreshListener(refreshView -> onPullRefresh(refreshView));
        chatList.getRefreshableView().setOnScrollListener(scrollListener);
    }

    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toolbar = (Toolbar) findViewById(IdRes2.toolbar);
        chatList = (PullToRefreshRecyclerView) findViewById(IdRes2.chat_listView);
        tipsView = (TextView) findViewById(IdRes2.message_tips_tv);
        contentLayout = (LinearLayout) findViewById(IdRes2.content_layout_ll);
        guideRootLayout = (FrameLayout) findViewById(IdRes2.guide_root_fl);
        keyboard = (XhsEmoticonsKeyBoard) findViewById(IdRes2.sun_ek_bar);
        chatList.getRefreshableView().setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // These views are looked up in customActionBar from the base activity, not in the content
        // layout.
        titleView = (TextView) customActionBar.findViewById(IdRes2.actionbarTitle);
        backButton = (ImageView) customActionBar.findViewById(IdRes2.actionbarButtonBack);
        rightImage = (ImageView) customActionBar.findViewById(IdRes2.headerRightImage);
        rightCountView = (TextView) customActionBar.findViewById(IdRes2.headerRightCountTv);

        // Send starts disabled until the text watcher sees input; initInputView runs only on the
        // first call.
        keyboard.getBtnSend().setEnabled(false);
        if (!inputViewInitialized) {
            inputViewInitialized = true;
            initInputView();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35504, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The message listener is removed before leaving. An IllegalStateException from the base
        // back handling is printed and swallowed instead of propagating.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35527, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // With the function panel open, the back button only closes the panel; otherwise it acts
        // as a back press.
        if (view.getId() == IdRes2.actionbarButtonBack) {
            if (funcShown) {
                keyboard.reset();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35500, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(getLayoutId());
        super.onCreate(savedInstanceState);
        // parseIntent fills session, initViews finds the views, initAdapter needs both, and
        // bindListeners then attaches listeners to the found views.
        parseIntent();
        initViews();
        initAdapter();
        bindListeners();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Detaching the presenter and unregistering the listener stop callbacks into this finished
        // screen; the shared AudioPlayer is released here.
        hideLoading();
        if (presenter != null)
            presenter.detachView();
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        AudioPlayer.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35524, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onError(msg);
        ToastUtils2.showShortToast(this, msg);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 35501, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Reuses this screen for another session. The old presenter is detached and the new intent
        // replaces the old one so that parseIntent reads it. The setup chain then runs again,
        // replacing the presenter, adapter and handler, while initInputView is not repeated.
        if (presenter != null)
            presenter.detachView();
        setIntent(intent);
        parseIntent();
        initViews();
        initAdapter();
        bindListeners();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        showNetworkUnavailableToast();
        SimpleImManager.getInstance().checkOnlineState();
        // Unregistering first keeps a single registration, however often the screen resumes.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgListener);
        SimpleImManager.getInstance().registerNewMsgReceiveListener(newMsgListener);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        hideLoading();
        // Stops audio playback when the screen is no longer visible; the player is released only
        // in onDestroy.
        AudioPlayer.getInstance().stop();
    }

    /**
     * Reached from MessageHandler for a 4099 message with no object. It shows the emotion layout
     * again and hides the tips on the UI thread, undoing showTips.
     */
    public void resetInputState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35547, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showEmotionKeyboard();
                tipsView.setVisibility(View.GONE);
            }
        });
    }
}
