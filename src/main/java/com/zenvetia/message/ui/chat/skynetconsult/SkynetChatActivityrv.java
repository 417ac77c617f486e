/*
 * Runs the chat screen for one skynet consult conversation identified by peerId. It loads paged
 * history, sends text, photos and emoticons, and appends live messages, and most of that work goes
 * through a ConsultPresenter. initAdapter creates the presenter and loads or creates
 * consultSession, so it must run before anything that reads either of them. Manager listeners are
 * registered in initAdapter, bindListeners and onResume, and some are removed in onBackPressed and
 * onDestroy. Push and offline-session events go to refreshConsultSession, which resets the
 * presenter's paging when the stored session holds a newer message. Most methods first call
 * PatchProxy.proxy and return at once, with its result where there is one, when it reports the
 * call as supported.
 */
package com.zenvetia.message.ui.chat.skynetconsult;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.consult.ConsultPresenter;
import app.consult.ConsultView;
import factory.MessageFactory;
import app.res2.StringRes2;
import app.router.ConsultType;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

@Route(path = "/message/SkynetChatActivityrv")
public class SkynetChatActivityrv extends BaseChatActivityrv implements ConsultView {
    /**
     * Static hook passed to every PatchProxy.proxy guard in this class; each guard decides from it
     * whether the method body that follows is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * consult session
     */
    private ConsultSessionEntity consultSession;
    /**
     * Created in initAdapter. loadHistory, sendText and the send delegates use it without a null
     * check, while refreshConsultSession and onDestroy check for null first.
     */
    private ConsultPresenter<ConsultView> consultPresenter;

    /**
     * Registered in every onResume and removed in onBackPressed or onDestroy.
     */
    SkynetConsultManager.OnNewConsultMessageListener newMessageListener = entity ->
            SkynetChatActivityrv.this.handleNewConsultMessage(entity);
    /**
     * Registered with ConsultManager in bindListeners; it forwards each offline session list to
     * handleOfflineSessions.
     */
    private ConsultManager.ConsultOfflineSessionListener offlineSessionListener = list -> SkynetChatActivityrv.this.handleOfflineSessions(list);
    /**
     * Registered with SkynetConsultManager in initAdapter; its callback has an empty body, so
     * teacher-offline events cause no change on this screen.
     */
    SkynetConsultManager.SkynetConsultTeacherOfflineListener teacherOfflineListener = new SkynetConsultManager.SkynetConsultTeacherOfflineListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSkynetConsultTeacherOffline(MessageEntity messageEntity) {
        }
    };
    /**
     * Registered in initAdapter and removed in onDestroy. Every pushed social message triggers
     * refreshConsultSession whatever its content, and batch syncs are ignored.
     */
    private SimpleImManager.IMSocialMessageListener socialMessageListener = new SimpleImManager.IMSocialMessageListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void receivePushMsg(SocialMessageEntity socialMessageEntity) {
            if (PatchProxy.proxy(new Object[]{socialMessageEntity}, this,
                    changeQuickRedirect, false, 36102, new Class[]{SocialMessageEntity.class}, Void.TYPE).isSupported)
                return;
            SkynetChatActivityrv.this.refreshConsultSession();
        }

        @Override
        public void syncLatestData(List<SocialMessageEntity> list) {

        }
    };


    /**
     * Re-reads the stored session for peerId and adopts it only when its message id is strictly
     * greater than the current one. For example, a stored 120 against a current 118 is adopted,
     * while 118 or a missing row returns early. On adoption the presenter goes back to page 0,
     * isEnd is set true and the cursor becomes 0 with an empty time. The next history page
     * reaching showHistoryMessages then clears the adapter before adding.
     */
    private void refreshConsultSession() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36099, new Class[0], Void.TYPE).isSupported)
            return;
        ConsultSessionEntity newSession = ConsultDBHelper.getConsultSession(this, ConsultType.SKYNET_CONSULT.ordinal(), peerId);
        if (newSession == null || newSession.getMessageId() <= consultSession.getMessageId()) {
            return;
        }

        consultSession = newSession;
        if (consultPresenter == null) {
            return;
        }
        consultPresenter.setPageIndex(0);
        consultPresenter.setEnd(true);
        consultPresenter.setMsgCursor(0, "");
    }

    /**
     * Returns -1 when the entity or the base-class session is null, when the activity is
     * finishing, or when the message type is not skynet consult. It returns peerId without posting
     * when the message carries another order id. Otherwise the entity is queued on messageHandler
     * with what 4097, which moves the list update onto that handler's looper, and its order id is
     * returned.
     */
    private int handleNewConsultMessage(MessageEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 36101,
                new Class[]{MessageEntity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (entity == null || session == null || isFinishing()) {
            return -1;
        }
        if (entity.getMessageType() != ConsultType.SKYNET_CONSULT.ordinal()) {
            return -1;
        }
        if (entity.getOrderId() != peerId) {
            return peerId;
        }
        Message msg = new Message();
        msg.what = 4097;
        msg.obj = entity;
        messageHandler.sendMessage(msg);
        return entity.getOrderId();
    }

    private void handleOfflineSessions(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect,
                false, 36100, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        if (isFinishing()) {
            return;
        }
        // An empty list refreshes unconditionally. A non-empty list is treated as
        // ConsultSessionEntity items, and a refresh runs once for each entry whose session id
        // equals peerId.
        if (CollectionUtils.isEmpty(list)) {
            refreshConsultSession();
            return;
        }
        List<ConsultSessionEntity> sessionEntities = list;
        for (ConsultSessionEntity sess : sessionEntities) {
            if (sess.getSessionId() == peerId) {
                refreshConsultSession();
            }
        }
    }

    @Override
    public void showHistoryMessages(List<MessageEntity> messageEntities, boolean succeed) {
        if (PatchProxy.proxy(new Object[]{messageEntities, new Byte(succeed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 36097, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // Loading state is cleared before the success check, so a failed request still ends the
        // spinner.
        hideLoading();
        setLoading(false);

        if (!succeed) {
            return;
        }

        List<MessageEntity> entities = messageEntities;
        if (!CollectionUtils.isEmpty(entities)) {
            if (adapter.getItemCount() > 0) {
                // If the page starts with the same message id as the adapter's first row, it is
                // treated as already shown, and only the "no more records" toast appears.
                if (entities.get(0).getMessageId() == adapter.getMessages().get(0).getMessageId()) {
                    ToastUtils2.showToast(this, "没有更多记录了~");
                    return;
                }
            }
            List<MessageEntity> sortedEntities = ConsultChatActivityrv.mergeMessageLists(adapter.getMessages(), entities);
            consultPresenter.setLastReqMsgId(consultPresenter.getMsgId());
            consultPresenter.setLastReqMsgTime(consultPresenter.getMsgTime());

            // isEnd, set by refreshConsultSession, means the list is being rebuilt from the start.
            // Old rows are dropped once and the flag is cleared so that later pages append.
            if (consultPresenter.isEnd()) {
                adapter.clearMessages();
                consultPresenter.setEnd(false);
            }

            adapter.addHistoryMessages(sortedEntities);

            LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
            if (layoutManager != null) {
                // With more adapter items than merged entries, the item at index
                // sortedEntities.size() is placed 25dp below the top edge. Otherwise the last
                // merged item is placed at the top.
                if (adapter.getItemCount() > sortedEntities.size()) {
                    int offset = (int) DensityUtils.dpToPx(SkynetChatActivityrv.this, 25);
                    layoutManager.scrollToPositionWithOffset(sortedEntities.size(), offset);
                } else
                    layoutManager.scrollToPositionWithOffset(sortedEntities.size() - 1, 0);
            }

            consultPresenter.setPageIndex(consultPresenter.getPageIndex() + 1);
        } else {
            // An empty page on the first load, or while the list is empty, stays silent. A later
            // empty page shows the toast and jumps to the top.
            if (consultPresenter.isFirstLoad() || adapter.getItemCount() <= 0) {
                return;
            }
            ToastUtils2.showToast(this, "没有更多记录了~");
            chatList.getRefreshableView().scrollToPosition(0);
        }
    }

    @Override
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36091, new Class[0], Void.TYPE).isSupported)
            return;
        // super.initAdapter runs first because the presenter is built from the session it sets up.
        super.initAdapter();
        consultPresenter = new ConsultPresenter<>(SkynetChatActivityrv.this, session);
        consultPresenter.attachView(this);
        consultPresenter.setPageSize(20);

        consultSession = ConsultDBHelper.getConsultSession(this, ConsultType.SKYNET_CONSULT.ordinal(), peerId);
        // With no stored row, a fresh ConsultSessionEntity keeps later reads of consultSession,
        // such as getMessageId in refreshConsultSession and getSessionId in sendText, off null.
        if (consultSession == null) {
            consultSession = new ConsultSessionEntity();
        }
        consultPresenter.setConsultSession(consultSession);

        setActionBarTitle(getString(StringRes2.skynet_consult_teacher_name));
        showLoading();
        // The cursor starts at the base session's message id, narrowed to int, when it is
        // positive, and at 0 otherwise. For example, an id of 0 or -1 starts at 0.
        consultPresenter.setMsgCursor(session.getMessageId() > 0 ? (int) session.getMessageId() : 0, session.getLastMessageTime());
        SkynetConsultManager.getInstance().registerConsultNotifyListener(teacherOfflineListener);
        SimpleImManager.getInstance().registerSocialMsgListener(socialMessageListener);
    }


    @Override
    public void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36092, new Class[0], Void.TYPE).isSupported)
            return;
        super.bindListeners();
        ConsultManager.getInstance().registerConsultOfflineSessionListener(offlineSessionListener);
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36090, new Class[0], Void.TYPE).isSupported)
            return;
        super.initViews();
        rightImage.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36088, new Class[0], Void.TYPE).isSupported)
            return;
        // newMessageListener is removed before leaving; onDestroy removes it again in case the
        // screen closes another way.
        SkynetConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                false, 36085, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36089, new Class[0], Void.TYPE).isSupported)
            return;
        // Clears the listeners and the create-consult callback, then detaches the presenter only
        // if initAdapter created it, all before super.onDestroy.
        SimpleImManager.getInstance().unregisterSocialMsgListener(socialMessageListener);
        SkynetConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
        ConsultManager.getInstance().setCreateConsultCallback(null);
        if (consultPresenter != null)
            consultPresenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36086, new Class[0], Void.TYPE).isSupported)
            return;
        super.onResume();
        // Registers on every resume and zeroes the stored unread count for this peer while the
        // screen is visible.
        SkynetConsultManager.getInstance().registerNewConsultMessageListener(newMessageListener);
        ConsultDBHelper.resetConsultSessionUnreadMsgCount(this, ConsultType.SKYNET_CONSULT.ordinal(), peerId);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36087, new Class[0], Void.TYPE).isSupported)
            return;
        super.onStop();
    }

    @Override
    public void onInputChanged(String text) {

    }

    @Override
    public void onFuncVisibilityChanged(boolean show) {

    }

    @Override
    public void sendText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect,
                false, 36093, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // text must be non-null, since trim is called on it directly. Whitespace-only input is
        // rejected. So is input longer than 500 characters after trimming: 501 is refused and 500
        // passes. The untrimmed text is what gets stored as content.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils2.showToast(SkynetChatActivityrv.this, "您需要输入文字或添加图片");
            return;
        }
        if (text.trim().length() > 500) {
            ToastUtils2.showToast(SkynetChatActivityrv.this, "消息不支持超过500字，请重新编辑后发送~");
            return;
        }

        MessageEntity entity = MessageFactory.create(this, consultSession.getSessionId());
        entity.setContent(text);
        entity.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
        entity.setToName(consultSession.getTeacherName());
        entity.setSendStatus(2);
        entity.setContentType(1);
        entity.setOrderId(peerId);
        entity.setFromName(UserPrefs.getUserName(this));
        entity.setFromPortrait(UserPrefs.getUserPortrait(this));
        entity.setFromIdentity(1);
        entity.setToIdentity(7);
        entity.setFromSource(1);
        // The input is cleared and the send button disabled before the entity is shown locally and
        // handed to consultPresenter.sendToSkynet.
        keyboard.getEtChat().setText("");

        keyboard.getBtnSend().setEnabled(false);
        adapter.addMessage(entity);
        consultPresenter.sendToSkynet(entity);
    }

    @Override
    public void loadHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 36096, new Class[0], Void.TYPE).isSupported)
            return;
        // Paging is left to the presenter; showHistoryMessages advances its page index after each
        // non-empty page.
        consultPresenter.loadNextPageMessages();
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> resultList, boolean sourcePicture) {
        if (PatchProxy.proxy(new Object[]{resultList, new Byte(sourcePicture ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 36094, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        consultPresenter.sendPhotoMessages(resultList, sourcePicture);
    }

    @Override
    public void onEmoticonImageClick(String emoticonName) {
        if (PatchProxy.proxy(new Object[]{emoticonName}, this, changeQuickRedirect,
                false, 36095, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        consultPresenter.sendTextMessage3(emoticonName);
    }

    @Override
    public void updateMessageStatus(MessageEntity message, boolean resend) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(resend ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 36098, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // The resend flag is passed through unchanged to consultPresenter.sendMessage2.
        consultPresenter.sendMessage2(message, resend);
    }
}
