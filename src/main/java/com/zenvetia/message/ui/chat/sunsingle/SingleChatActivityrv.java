package com.zenvetia.message.ui.chat.sunsingle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ChatView;
import app.chat.SingleChatPresenter;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;

import app.router.ConsultType;

import factory.MessageFactory;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.singlechat.SingleDetailActivity;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

/**
 * One-to-one chat screen opened by route path. Paging and sending go through presenter3, and the
 * peer's user info is stored once it has been fetched.
 */
@Route(path = "/message/SingleChatActivityrv")
public class SingleChatActivityrv extends BaseChatActivityrv {
    /**
     * The hot-patch framework fills this hook. Every method below asks PatchProxy first and
     * returns at once when a patch has handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserInfoEntity userInfo;

    private SingleChatPresenter<ChatView> presenter3;


    private SimpleImManager.UnreadSessionListener unreadSessionListener = this::handleSessions;

    /**
     * An empty list means there is no pushed session for this chat, so the stored session for
     * peerId is used instead. Otherwise only the first non-null entry whose id equals peerId is
     * applied. If nothing matches, nothing changes.
     */
    private void handleSessions(List<SessionEntity> sessionEntityList) {
        if (PatchProxy.proxy(new Object[]{sessionEntityList}, this, changeQuickRedirect, false, 36445, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(sessionEntityList)) {
            // If the database has no row for this peer, the current session is kept.
            SessionEntity sessionDB = IMDBHelper.getSessionFromDB(this, peerId);
            if (sessionDB != null) {
                updateSession(sessionDB);
            }
        } else {
            for (SessionEntity sessionEntity : sessionEntityList) {
                if (sessionEntity != null && sessionEntity.getSessionId() == peerId) {
                    updateSession(sessionEntity);
                    return;
                }
            }
        }
    }


    private SimpleImManager.SingleForbiddenListener forbiddenListener = this::handleForbidden;

    /**
     * Type 2 shows the forbidden notice and type 1 restores the input state. Any other value is
     * ignored.
     */
    private void handleForbidden(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 36444, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (type == 2) {
            showNotice(getString(StringRes2.tip_single_forbid));
        } else if (type == 1) {
            resetInputState();
        }
    }

    /**
     * Only a session with a larger message id replaces the current one. Equal or older ids are
     * dropped, so repeated pushes of the same session are no-ops.
     */
    public void updateSession(SessionEntity sessionEntity) {
        if (PatchProxy.proxy(new Object[]{sessionEntity}, this, changeQuickRedirect, false, 36438, new Class[]{SessionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (session.getMessageId() < sessionEntity.getMessageId()) {
            //会话有意义的更新时才刷新
            session = sessionEntity;
            // Paging restarts from page 0 at cursor id 0. Setting end makes the next history
            // result clear the list first, so it is rebuilt from the new cursor.
            presenter3.setPageIndex(0);
            presenter3.setEnd(true);
            presenter3.setMsgCursor(0, session.getLastMessageTime());
        }
    }


    @Override
    public void showHistoryMessages(List<MessageEntity> messageList, boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{messageList, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36443, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        setLoading(false);
        // A failed load stops here, after the loading state is reset, and leaves the list as it
        // was.
        if (!isSuccess) {
            return;
        }
        // An empty page stays silent on the first load or when the list is empty. Otherwise it
        // tells the user there is no more history and scrolls to the top.
        if (CollectionUtils.isEmpty(messageList)) {
            if (!presenter3.isFirstLoad()) {
                if (adapter.getItemCount() > 0) {
                    ToastUtils2.showShortToast(this, "没有更多记录了~");
                    chatList.getRefreshableView().scrollToPosition(0);
                }
            }
        } else {
            // The page starts with the same message the list already starts with, so it repeats
            // what is on screen. This returns before paging state is touched.
            if (adapter.getItemCount() > 0 && messageList.get(0).getMessageId() == adapter.getMessages().get(0).getMessageId()) {
                ToastUtils2.showShortToast(this, "没有更多记录了~");
                return;
            }
            // From here on only template is added, never messageList.
            List<MessageEntity> template = ConsultChatActivityrv.mergeMessageLists(adapter.getMessages(), messageList);
            presenter3.setLastReqMsgId(presenter3.getMsgId());
            presenter3.setLastReqMsgTime(presenter3.getMsgTime());
            // End is set by updateSession. The list is cleared once and the flag is reset so later
            // pages append.
            if (presenter3.isEnd()) {
                adapter.clearMessages();
                presenter3.setEnd(false);
            }
            //为了防止服务返回和当前效果一样的list则需要删除第一条
            if (presenter3.isHasMore()
                    && adapter.getItemCount() == 1) {
                presenter3.removeMessageFromList(adapter.getMessages().get(0), template);
                // Clearing hasMore limits this trim to once until something sets the flag again.
                presenter3.setHasMore(false);
            }
            // A single shown message equal to the page's last entry would appear twice, so the
            // list is rebuilt from the page alone.
            if (adapter.getItemCount() == 1 && adapter.getMessages().get(0).getMessageId() == template.get(template.size() - 1).getMessageId()) {
                adapter.clearMessages();
            }
            adapter.addHistoryMessages(template);
            LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
            if (layoutManager != null) {
                // With more rows than this page, position template.size() is the first row past
                // the page, shown 25 dp from the top. For example, a page of 20 in 35 rows scrolls
                // to row 20. Otherwise it scrolls to the page's last row, index size - 1.
                if (adapter.getItemCount() > template.size()) {
                    layoutManager.scrollToPositionWithOffset(template.size(), (int) DensityUtils.dipToPx(this, 25));
                } else {
                    layoutManager.scrollToPositionWithOffset(template.size() - 1, 0);
                }
            }
            // The page index grows only for a non-empty, non-repeated page.
            presenter3.setPageIndex(presenter3.getPageIndex() + 1);
        }
    }

    @Override
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initAdapter();
        // presenter3 exists only after this point. Of the methods here, only onDestroy checks it
        // for null.
        presenter3 = new SingleChatPresenter<>(this, session);
        presenter3.attachView(this);
        showLoading();
        // The listener is registered before the state request, so the reply has a receiver.
        SimpleImManager.getInstance().registerIMOtherListener(forbiddenListener);
        presenter3.requestForbiddenState();
        SimpleImManager.getInstance().requestUserInfoByImId((int) session.getSessionId(), userInfoCallback);
        // A message id of zero or less becomes cursor 0.
        int messageId = session.getMessageId() > 0 ? (int) session.getMessageId() : 0;
        presenter3.setMsgCursor(messageId, session.getLastMessageTime());
        presenter3.clearUnreadCount();
        SimpleImManager.getInstance().registerUnreadSessionListener(unreadSessionListener);
    }

    @Override
    public void parseIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.parseIntent();
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(DrawableRes2.ic_single_chat_rt_more);
        // The title is set here only if user info is already present. Otherwise the user-info
        // callback sets it.
        if (userInfo != null) {
            setActionBarTitle(userInfo.getNickName());
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The unread count is cleared both in initAdapter and on back.
        presenter3.clearUnreadCount();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36436, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(v);
        // Until user info has loaded, tapping the header image does nothing.
        if (v.getId() == IdRes2.headerRightImage) {
            if (userInfo != null) {
                AnalyticsSender.logAction(this, "See chat details", "Chat-details-page");
                SingleDetailActivity.start(this, (int) session.getSessionId(), userInfo.getUserId(), userInfo.getNickName());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36430, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        IMDBHelper.refreshSendingMsgFromDb(this, ConsultType.SINGLE, peerId);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (presenter3 != null) {
            presenter3.detachView();
        }
        super.onDestroy();
    }

    private SimpleImManager.RequestUserInfoCallback userInfoCallback = new SimpleImManager.RequestUserInfoCallback() {

        @Override
        public void onGetUserSuccess(UserInfoEntity u) {
            if (PatchProxy.proxy(new Object[]{u}, this, changeQuickRedirect, false, 36446, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // On failure nothing is stored, so the title and the details button stay without user
            // info.
            userInfo = u;
            presenter3.setUserInfo(userInfo);
            setActionBarTitle(userInfo.getNickName());
        }

        @Override
        public void onGetUserFailed(int imId, String appId) {
        }
    };

    @Override
    public void sendText(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 36439, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Blank or whitespace-only input is refused. A trimmed length over 500 is refused, so 500
        // characters pass and 501 do not. The untrimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils2.showShortToast(this, "您需要输入文字或添加图片");
            return;
        }
        if (content.trim().length() > 500) {
            ToastUtils2.showShortToast(this, "消息不支持超过500字，请重新编辑后发送~");
            return;
        }
        // The message is added to the list before the presenter sends it. Recipient names are set
        // only if user info has loaded.
        MessageEntity sayHello = MessageFactory.create(this, peerId);
        sayHello.setContent(content);
        sayHello.setMessageType(ConsultType.SINGLE.ordinal());
        if (userInfo != null) {
            sayHello.setToName(userInfo.getNickName());
            sayHello.setToAppUserId(userInfo.getUserId());
        }
        sayHello.setSendStatus(2);
        sayHello.setSingleChatType(1);
        sayHello.setContentType(1);
        sayHello.setFromName(UserPrefs.getNickName(this));
        // Input is cleared and send is disabled only after the text has been accepted.
        keyboard.getEtChat().setText("");
        keyboard.getBtnSend().setEnabled(false);
        adapter.addMessage(sayHello);
        presenter3.sendTextMessage2(sayHello);
    }

    @Override
    public void loadHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter3.loadNextPageMessages();
    }

    @Override
    public void onInputChanged(String oldFragment) {

    }

    @Override
    public void onEmoticonImageClick(String face) {
        if (PatchProxy.proxy(new Object[]{face}, this, changeQuickRedirect, false, 36437, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter3.sendTextMessage6(face);
    }

    @Override
    public void onFuncVisibilityChanged(boolean visibility) {

    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> photoInfoList, boolean isOriginPic) {
        if (PatchProxy.proxy(new Object[]{photoInfoList, new Byte(isOriginPic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36440, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter3.sendPhotoMessages(photoInfoList, isOriginPic);
    }

    @Override
    public void updateMessageStatus(MessageEntity message, boolean result) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36442, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter3.sendMessage(message, result);
    }
}
