/*
 * Runs a Skynet consultation chat screen on top of BaseChatActivity. initChat builds a
 * ConsultPresenter for the session, loads or creates the stored consult session and sets the
 * message cursor from the session's message id and time. onReady then asks the presenter for the
 * next history page, which comes back through showHistoryMessages. Typed text is checked and sent
 * in onTextChanged, while photos and status updates go through the presenter. IM listeners are
 * registered in initChat, bindListeners and onResume, and some of them are removed in
 * onBackPressed and onDestroy.
 */
package com.zenvetia.message.ui.chat.skynetconsult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.consult.ConsultPresenter;
import app.consult.ConsultView;
import app.router.ConsultType;
import factory.MessageFactory;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivity;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

@Route(path = "/message/SkynetChatActivity")
public class SkynetChatActivity extends BaseChatActivity implements ConsultView {
    /**
     * Stays non-null once initChat has run, because an empty entity is put in when nothing is
     * stored and the only other assignment is a non-null value.
     */
    private ConsultSessionEntity consultSession;
    private ConsultPresenter<ConsultView> presenter2;

    /**
     * Replaces the held session only when the stored one has a larger message id, then resets the
     * presenter to page 0, first-load mode and a zero cursor so its paging starts over. Example:
     * held id 40 and stored id 42 replaces the session and resets paging; stored id 40 changes
     * nothing.
     */
    final void loadConsultSession() {
        ConsultSessionEntity latestSession = ConsultDBHelper.getConsultSession(this,
                ConsultType.SKYNET_CONSULT.ordinal(), sessionId);
        if (latestSession != null && latestSession.getMessageId() > consultSession.getMessageId()) {
            this.consultSession = latestSession;
            if (presenter2 != null) {
                presenter2.setPageIndex(0);
                presenter2.setFirstLoad(true);
                presenter2.setMsgCursor(0, "");
            }
        }
    }

    /**
     * 教师离线
     */
    SkynetConsultManager.SkynetConsultTeacherOfflineListener teacherOfflineListener = new SkynetTeacherOfflineListener(this);

    /**
     * 收到新消息通知
     */
    SkynetConsultManager.OnNewConsultMessageListener newMessageListener = new SkynetNewMessageListener(this);

    private ConsultManager.ConsultOfflineSessionListener consultOfflineListener = new SkynetConsultOfflineListener(this);

    private SimpleImManager.IMSocialMessageListener socialMessageListener = new SkynetSocialMessageListener(this);

    @Override
    public void onTextChanged(String text) {
        // Blank or whitespace-only text only shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort(this, "\u60a8\u9700\u8981\u8f93\u5165\u6587\u5b57\u6216\u6dfb\u52a0\u56fe\u7247");
            return;
        }
        // Length is measured after trimming, so 500 characters of content with extra spaces around
        // them still pass, while 501 are rejected with a toast.
        if (text.trim().length() > 500) {
            ToastUtils.showShort(this,
                    "\u6d88\u606f\u4e0d\u652f\u6301\u8d85\u8fc7500\u5b57\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91\u540e\u53d1\u9001~");
            return;
        }

        // The message takes its session id from the stored consult session but its order id from
        // this screen's sessionId.
        MessageEntity textMessage = MessageFactory.createMessage(this,
                consultSession.getSessionId());
        textMessage.setContent(text);
        textMessage.setMessageType(ConsultType.SKYNET_CONSULT.ordinal());
        textMessage.setToName(consultSession.getTeacherName());
        textMessage.setSingleChatType(2);
        textMessage.setContentType(1);
        textMessage.setOrderId(sessionId);
        textMessage.setFromName(UserUtils.getNickname(this));
        textMessage.setFromAppUserId(UserUtils.getIntUserId(this));
        textMessage.setSendStatus(2);
        textMessage.setToIdentity(7);
        textMessage.setFromIdentity(1);

        // The input box is cleared and send disabled, the message is shown in the list with the
        // send status set above, and only then is it handed to sendToSkynet.
        mSunEkBar.getEtChat().setText("");
        mSunEkBar.getBtnSend().setEnabled(false);
        chatAdapter.addMessage(textMessage);
        presenter2.sendToSkynet(textMessage);
    }

    @Override
    protected void onTextSent(String text) {
        presenter2.sendTextMessage3(text);
    }

    @Override
    protected void initChat() {
        super.initChat();

        // The presenter must exist before the cursor call below and before onReady and the view
        // callbacks, all of which use it without a null check.
        presenter2 = new ConsultPresenter<ConsultView>(this, session);
        presenter2.attachView(this);
        presenter2.setPageSize(20);

        consultSession = ConsultDBHelper.getConsultSession(this, ConsultType.SKYNET_CONSULT.ordinal(), sessionId);
        // A missing stored session becomes an empty entity, so later calls such as getSessionId
        // and getTeacherName have an object to read.
        if (consultSession == null)
            consultSession = new ConsultSessionEntity();
        presenter2.setConsultSession(consultSession);
        SkynetChatActivity.this.setActionBarTitle(getString(MessageStrings.skynet_consult_teacher_name));
        showLoading();

        // A message id of zero or less gives cursor 0; for example id 57 gives cursor 57 and id -1
        // gives 0.
        int GodyAnswerCount = session.getMessageId() > 0 ?
                (int) session.getMessageId() : 0;
        presenter2.setMsgCursor(GodyAnswerCount, session.getLastMessageTime());
        SkynetConsultManager.getInstance().registerConsultNotifyListener(teacherOfflineListener);
        SimpleImManager.getInstance().registerSocialMsgListener(socialMessageListener);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        ConsultManager.getInstance().registerConsultOfflineSessionListener(consultOfflineListener);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rightImage.setVisibility(View.GONE);
    }

    @Override
    public void showHistoryMessages(List<MessageEntity> messages, boolean newSession) {
        hideLoading();
        setLoading(false);

        // Results not flagged as a new session only stop the loading indicators.
        if (!newSession) {
            return;
        }
        if (CollectionUtils.isEmpty(messages)) {  //历史消息为空，表明已经没有更多记录
            // The end-of-history toast shows only when the presenter reports no more pages and the
            // list already has rows; the list then scrolls to the top.
            if (!presenter2.isHasMore() && chatAdapter.getCount() > 0) {
                ToastUtils.showShort(SkynetChatActivity.this, "\u6ca1\u6709\u66f4\u591a\u8bb0\u5f55\u4e86~");
                mChatListView.getRefreshableView().setSelection(0);
            }
        } else {
            //再次判断之前有无消息
            if (chatAdapter.getCount() > 0
                    && messages.get(0).getMessageId() == chatAdapter.getMessageList().get(0).getMessageId()) {
                // Reaching here means the page starts with the same message id as the list does,
                // so it is treated as already shown and nothing is added.
                ToastUtils.showShort(SkynetChatActivity.this, "\u6ca1\u6709\u66f4\u591a\u8bb0\u5f55\u4e86~");
                return;
            }

            ConsultChatActivityrv.mergeMessageLists(chatAdapter.getMessageList(), messages);

            // The cursor used for this request is recorded as the last requested one before paging
            // moves on.
            presenter2.setLastReqMsgId(presenter2.getMsgId());
            presenter2.setLastReqMsgTime(presenter2.getMsgTime());

            // On the first load the list is emptied before the page is added, so rows added
            // locally are replaced by the fetched history.
            if (presenter2.isFirstLoad()) {
                chatAdapter.clearMessages();
                presenter2.setFirstLoad(false);
            }

            chatAdapter.addMessages(messages);
            // Example: 20 fetched rows in a list of 60 select position 20, 25dp from the top; if
            // the list holds only those 20, position 19 is selected at the top.
            if (chatAdapter.getCount() > messages.size()) {
                mChatListView.getRefreshableView().setSelectionFromTop(
                        messages.size(), (int) (DensityUtils.dpToPx(this, 25.0F)));
            } else {
                mChatListView.getRefreshableView().setSelectionFromTop(messages.size() - 1, 0);
            }
            // The page index only moves on after a non-empty page that is not a repeat.
            presenter2.setPageIndex(presenter2.getPageIndex() + 1);
        }
    }

    @Override
    public void onReady() {
        presenter2.loadNextPageMessages();
    }

    @Override
    public void onBackPressed() {
        // The new-message listener is removed here as well as in onDestroy, so it stops before the
        // back navigation goes ahead.
        SkynetConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        SimpleImManager.getInstance().unregisterSocialMsgListener(socialMessageListener);
        SkynetConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
        ConsultManager.getInstance().setCreateConsultCallback(null);

        if (presenter2 != null) {
            presenter2.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on each resume, and the session's unread count is reset each time the
        // screen comes back.
        SkynetConsultManager.getInstance().registerNewConsultMessageListener(newMessageListener);
        ConsultDBHelper.resetConsultSessionUnreadMsgCount(this, ConsultType.SKYNET_CONSULT.ordinal(),
                sessionId);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> photos, boolean original) {
        presenter2.sendPhotoMessages(photos, original);
    }

    @Override
    public void onKeyboardToggled(boolean visible) {

    }

    @Override
    public void updateMessageStatus(MessageEntity message, boolean success) {
        presenter2.sendMessage2(message, success);
    }

    @Override
    public void onTextInput(String text) {

    }
}
