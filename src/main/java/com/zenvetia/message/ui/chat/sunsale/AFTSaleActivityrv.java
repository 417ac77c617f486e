/*
 * Shows the after-sale chat for one order, whose id is peerId, and tags every message it builds
 * with the REFUND consult type. initAdapter loads the stored consult session, builds presenter2
 * over the base session, sets the title and message cursor, and registers callbacks with
 * ConsultManager and SimpleImManager. Those callbacks store the consult state in consultInfo, hand
 * new or resent messages to messageHandler, rewrite the visible queue line, and reload the session
 * after an offline sync. Sending, resending and history paging go through presenter2, whose pages
 * come back in showHistoryMessages. onBackPressed picks between the waiting dialog, the
 * leave-and-evaluate dialog, or unregistering and leaving. Most methods first ask PatchProxy.proxy
 * whether a redirect in their class's changeQuickRedirect takes the call, and return at once (with
 * its result where a value is due) if it does.
 */
package com.zenvetia.message.ui.chat.sunsale;

import app.base.ChatView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.ConsultStatus;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.consult.model.TeacherOfflineNotifyModel;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.Iterator;
import java.util.List;

import app.consult.ui.ConsultPresenter;
import app.consult.ui.ConsultView;

import app.res2.ColorRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;
import app.res2.StyleRes2;

import app.router.ConsultType;

import factory.MessageFactory;

/**
 * 售后聊天界面
 */
@Route(path = "/message/AFTSaleActivityrv")
public class AFTSaleActivityrv extends BaseChatActivityrv implements ConsultView {
    /**
     * Public and static, so one value governs every instance; each guarded method passes it to
     * PatchProxy.proxy together with its own method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built on the first showWaitDialog call and reused afterwards; its two buttons lead to
     * onWaitDenyClick and onWaitContinueClick.
     */
    AlertDialog waitingDialog;
    /**
     * Built on the first showLeaveDialog call and reused, so its continue button keeps the
     * argument captured at that first call even if later calls pass another one.
     */
    AlertDialog leaveDialog;

    /**
     * Consult state for this order, taken from a create success, a close notice, or lazily from
     * ConsultManager.getConsultInfoModel; onBackPressed reads its type and both evaluation paths
     * pass it on.
     */
    ConsultInfoModel consultInfo;
    /**
     * Stored session row for this order; after initAdapter it is never null, because an empty
     * entity replaces a missing row, and refreshConsultSession swaps it only for a newer row.
     */
    private ConsultSessionEntity consultSession;
    private ImageView evaluateButton;
    private ConsultPresenter<ConsultView> presenter2;
    /**
     * Set once the user confirms leaving the queue, so the next onBackPressed skips the waiting
     * dialog; nothing resets it.
     */
    boolean cancelledQueue = false;
    /**
     * Installed in initAdapter and cleared in onDestroy.
     */
    ConsultManager.CreateConsultCallback createConsultCallback = new ConsultManager.CreateConsultCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        private void refreshList() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36425, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCreateConsultFailed(int code, String message) {
            if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 36424, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // On failure the stored sending messages of this session are updated first, and the
            // redraw is posted with runOnUiThread so it runs on the UI thread whatever thread
            // delivers the callback.
            updateSendingMessage();
            runOnUiThread(() -> refreshList());
        }

        @Override
        public void onCreateConsultSuccess(ConsultInfoModel model) {
            // Only stores the model; nothing is redrawn on success.
            consultInfo = model;
        }
    };

    ConsultManager.CloseConsultListener closeConsultListener = new ConsultManager.CloseConsultListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCloseConsult(ConsultCloseNotifyModel consultInfoModel) {
            // The notice model replaces consultInfo, so the later checks in onBackPressed and the
            // queue listener read it.
            consultInfo = consultInfoModel;
        }
    };

    ConsultManager.OnNewConsultMessageListener newMessageListener = new ConsultManager.OnNewConsultMessageListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Returns the order id when it takes the message, peerId for a refund message of another
        // order, and -1 otherwise. With peerId 88: a refund message for order 88 is posted and 88
        // returned; one for order 90 is not posted and 88 is returned; a message of another type,
        // a null entity, a missing session or a finishing activity give -1.
        @Override
        public int onNewConsultMessage(MessageEntity entity) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 36426, new Class[]{MessageEntity.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            if (entity != null && session != null && !isFinishing() && entity.getMessageType() == ConsultType.REFUND.ordinal()) {
                if (entity.getOrderId() == peerId) {
                    // The entity reaches messageHandler under code 0x1001; resent messages use
                    // 0x1002.
                    Message message = new Message();
                    message.what = 0x1001;
                    message.obj = entity;
                    messageHandler.sendMessage(message);

                    return entity.getOrderId();
                }
                return peerId;
            }
            return -1;
        }
    };

    ConsultManager.OnCurrentQueueSizeChangeListener queueSizeListener = new ConsultManager.OnCurrentQueueSizeChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Redraws the queue line only while consultInfo says this consult is queued and the notice
        // has both the same order and the same service.
        @Override
        public void onCurrentQueueSizeChangeListeners(ConsultInfoModel consultInfoModel) {
            if (PatchProxy.proxy(new Object[]{consultInfoModel}, this, changeQuickRedirect, false, 36427, new Class[]{ConsultInfoModel.class}, Void.TYPE).isSupported) {
                return;
            }
            if (consultInfoModel == null) {
                return;
            }
            new StringBuilder().append("收到排队人数变化通知 == ").append(consultInfoModel.getmQueueCnt());
            // consultInfo may still be empty if no create or close notice has arrived, so the
            // manager's current model is used.
            if (consultInfo == null) {
                consultInfo = ConsultManager.getInstance().getConsultInfoModel();
            }
            if (consultInfo != null && consultInfo.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                if (consultInfoModel.getOrderId() == consultInfo.getOrderId() && consultInfoModel.getService() == consultInfo.getService()) {
                    // The adapter returns the row it changed; -1 means no row, which
                    // updateQueuePosition ignores.
                    int position = adapter.updateQueueStatus(consultInfoModel, consultInfo);
                    updateQueuePosition(position, consultInfoModel);
                }
            }
        }
    };

    ConsultManager.ResendConsultCallback resendCallback = new ConsultManager.ResendConsultCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Only a resend for this order, while the session exists and the activity is not
        // finishing, is posted under code 0x1002.
        @Override
        public void onResendSuccess(MessageEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 36428, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (entity != null && session != null && !isFinishing() && entity.getOrderId() == peerId) {
                Message message = new Message();
                message.what = 0x1002;
                message.obj = entity;
                messageHandler.sendMessage(message);
            }
        }
    };
    /**
     * Registered in bindListeners.
     */
    private ConsultManager.ConsultOfflineSessionListener offlineSessionListener = (offlineSession) -> handleOfflineSessions(offlineSession);
    /**
     * Reloads the stored session and keeps it only if its messageId is greater than the held one:
     * 120 against 100 replaces it, 100 against 100 changes nothing. After a swap, paging restarts
     * at page 0 with an empty cursor and isEnd set, which makes showHistoryMessages clear the list
     * before adding the next page. If presenter2 is still null the row is swapped without
     * resetting paging.
     */
    private void refreshConsultSession() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This local hides the field of the same name; the field is read and written through this.
        ConsultSessionEntity consultSession = ConsultDBHelper.getConsultSession(this, ConsultType.REFUND.ordinal(), peerId);
        if (consultSession != null && consultSession.getMessageId() > this.consultSession.getMessageId()) {
            this.consultSession = consultSession;

            if (presenter2 == null) {
                return;
            }

            presenter2.setPageIndex(0);
            presenter2.setEnd(true);
            presenter2.setMsgCursor(0, "");
        }
    }
    private void initEvaluateButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        evaluateButton = (ImageView) findViewById(IdRes2.iv_evaluate_teacher);
        evaluateButton.setOnClickListener((view) -> onEvaluateClick(view));
    }

    /**
     * Acts only when ConsultManager allows evaluation for the refund type. It opens
     * EvaluateTeacherActivity with "2" and without a request code, so returning from it leaves
     * this screen open, unlike the leave dialog path.
     */
    private void onEvaluateClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36422, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean clickable = ConsultManager.getInstance().isEvaluateTeacherClickable(ConsultType.REFUND.ordinal());
        if (clickable) {
            UserActionLogger.logActionWithUserId(this, "click_ evaluate _teacher", "complaint_chat_page", UserPrefs.getCurrentUserId(this));
            ConsultManager.getInstance().setConsultCommentState(false);

            startActivity(EvaluateTeacherActivity.newIntent(this, session, consultInfo, "2"));
        }
    }
    /**
     * An empty list still triggers a session reload. Otherwise each entry for this order triggers
     * one; a second matching entry finds no newer messageId and changes nothing.
     */
    private void handleOfflineSessions(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36419, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (CollectionUtils.isEmpty(list)) {
            refreshConsultSession();
            return;
        }
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            ConsultSessionEntity session = (ConsultSessionEntity) iter.next();
            if (session.getOrderId() == this.peerId) {
                refreshConsultSession();
            }
        }
    }
    /**
     * Registered in initAdapter through registerConsultNotifyListener.
     */
    private final ConsultManager.ConsultTeacherOfflineListener teacherOfflineListener = (model) -> handleTeacherOffline(model);

    private final SimpleImManager.IMLoginStatusListener loginStatusListener = new SimpleImManager.IMLoginStatusListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        // After an IM login succeeds, asks ConsultManager to check and resume the queue, unless
        // the activity is finishing.
        @Override
        public void onLoginSuccess(int code) {
            if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 36429, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }

            if (isFinishing()) {
                return;
            }

            ConsultManager.getInstance().checkAndResumeQueue();
        }

        @Override
        public void onLoginFailed(int i, int i1, String s) {
        }

        @Override
        public void onLogOut() {
        }
    };

    /**
     * Only a teacher-offline notice for this order triggers a queue check.
     */
    private void handleTeacherOffline(TeacherOfflineNotifyModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 36416, new Class[]{TeacherOfflineNotifyModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (model != null && model.getOrderId() == peerId) {
            ConsultManager.getInstance().checkAndResumeQueue();
        }
    }

    /**
     * Closes the leave dialog and stays in the chat.
     */
    private void onLeaveDenyClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36421, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        leaveDialog.dismiss();

        //点击“返回”按钮弹框-“取消”
        UserActionLogger.logActionWithCode(this, "click_canceal_close_conversation_aftersale", "chat_exit_page", peerId);
    }

    /**
     * Opens the evaluation page for a result with request code 0xc8 (200); onActivityResult closes
     * this chat when that page returns RESULT_OK.
     */
    private void onLeaveContinueClick(String str, View view) {
        if (PatchProxy.proxy(new Object[]{str, view}, this, changeQuickRedirect, false, 36420, new Class[]{String.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        leaveDialog.dismiss();
        ConsultManager.getInstance().setConsultCommentState(false);
        startActivityForResult(EvaluateTeacherActivity.newIntent(this, session, consultInfo, str), 0xc8);
        //点击“返回”按钮弹框-“确定”
        UserActionLogger.logActionWithCode(this, "click_leave_and_evaluate_aftersale", "chat_exit_page", peerId);
    }

    /**
     * Closes the waiting dialog and stays in the queue.
     */
    private void onWaitDenyClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36418, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        waitingDialog.dismiss();
        //点击“返回”按钮时的弹框-“取消”
        UserActionLogger.logActionWithCode(this, "Go on queque", "If Cancel queue", peerId);
    }

    /**
     * The flag is set before onBackPressed is called again, so that call skips the waiting dialog
     * and goes on to unregister listeners and leave.
     */
    private void onWaitContinueClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36417, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        waitingDialog.dismiss();
        ConsultManager.getInstance().cancelQueue(peerId, 1, null);
        cancelledQueue = true;
        this.onBackPressed();
        //点击“返回”按钮时的弹框-“确定”
        UserActionLogger.logActionWithCode(this, "Cancel queque", "If Cancel queue", peerId);
    }
    /**
     * -1 is RESULT_OK; only an OK result for request 0xc8 closes this chat, and any other result
     * leaves it open.
     */
    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        if (PatchProxy.proxy(new Object[]{i, i1, intent}, this, changeQuickRedirect, false, 36399, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(i, i1, intent);
        if (i1 == -1 && i == 0xc8) {
            finish();
        }
    }
    /**
     * Builds the leave dialog once and shows it; the argument becomes the source value passed to
     * EvaluateTeacherActivity.
     */
    private void showLeaveDialog(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 36398, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (leaveDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View view = getLayoutInflater().inflate(LayoutRes2.dialog_to_command_layout, null);
            view.findViewById(IdRes2.m_deny_btn).setOnClickListener((v) -> onLeaveDenyClick(v));
            view.findViewById(IdRes2.m_continue_btn).setOnClickListener((v) -> onLeaveContinueClick(str, v));
            builder.setView(view);
            leaveDialog = builder.create();
        }
        leaveDialog.show();
    }

    /**
     * Builds the waiting dialog once from its layout and shows it.
     */
    private void showWaitDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (waitingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View view = getLayoutInflater().inflate(LayoutRes2.dialog_wait_connect_layout, null);
            view.findViewById(IdRes2.m_deny_btn).setOnClickListener((v) -> onWaitDenyClick(v));
            view.findViewById(IdRes2.m_continue_btn).setOnClickListener((v) -> onWaitContinueClick(v));
            builder.setView(view);
            waitingDialog = builder.create();
        }
        waitingDialog.show();
    }
    /**
     * Updates the stored sending messages of this refund session, identified by the base session's
     * id narrowed to int.
     */
    private void updateSendingMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConsultDBHelper.updateSendingMessage(this, ConsultType.REFUND.ordinal(), (int) session.getSessionId());
    }
    /**
     * Rewrites the queue text only when the row is on screen. With rows 10 to 18 visible, position
     * 13 is child 3 and gets the new count; position 20, or -1, changes nothing.
     */
    private void updateQueuePosition(int i, ConsultInfoModel consultInfoModel) {
        if (PatchProxy.proxy(new Object[]{i, consultInfoModel}, this, changeQuickRedirect, false, 36412, new Class[]{Integer.TYPE, ConsultInfoModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (i == -1) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
        if (layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            if (i >= first && i <= last) {
                // getChildAt counts attached views from the first visible row, so the adapter
                // position is turned into a child index.
                View item = chatList.getRefreshableView().getChildAt(i - first);
                if (item != null) {
                    TextView queueItem = (TextView) item.findViewById(IdRes2.tv_content);
                    if (queueItem != null) {
                        queueItem.setText(getResources().getString(StringRes2.txt_consulting_in_queue, consultInfoModel.getmQueueCnt()));
                    }
                }
            }
        }
    }

    /**
     * z false only ends the loading state. An empty page shows "no more records" and scrolls to
     * the top, but only after the first load and with rows present. A page whose first messageId
     * equals the list's first row's messageId is treated as a repeat and stops with the same
     * message.
     */
    @Override
    public void showHistoryMessages(List<MessageEntity> messageEntities, boolean z) {
        if (PatchProxy.proxy(new Object[]{messageEntities, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36410, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        setLoading(false);
        if (!z) {
            return;
        }
        if (CollectionUtils.isEmpty(messageEntities)) {
            if (!presenter2.isFirstLoad() && adapter.getItemCount() > 0) {
                ToastUtils2.showShortToast(this, "没有更多记录了~");
                chatList.getRefreshableView().scrollToPosition(0);
                return;
            }
            return;
        }

        if (adapter.getItemCount() > 0 && messageEntities.get(0).getMessageId() == adapter.getMessages().get(0).getMessageId()) {
            ToastUtils2.showShortToast(this, "没有更多记录了~");
            return;
        }

        //下拉获取新的列表
        List<MessageEntity> newMessages = ConsultChatActivityrv.mergeMessageLists(adapter.getMessages(), messageEntities);

        // The cursor this page was requested with is recorded as the last request.
        presenter2.setLastReqMsgId(presenter2.getMsgId());
        presenter2.setLastReqMsgTime(presenter2.getMsgTime());
        // isEnd set by refreshConsultSession means a reload from scratch, so the old rows are
        // cleared once and the flag dropped.
        if (presenter2.isEnd()) {
            adapter.clearMessages();
            presenter2.setEnd(false);
        }
        adapter.addHistoryMessages(newMessages);

        //保持刚才的位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) chatList.getRefreshableView().getLayoutManager();
        if (layoutManager != null) {
            // With 35 rows and 20 merged messages, row 20 is placed 25 dp below the top; with 20
            // rows and 20 merged messages, row 19 is placed at the top.
            if (adapter.getItemCount() > newMessages.size()) {
                layoutManager.scrollToPositionWithOffset(newMessages.size(), (int) DensityUtils.dipToPx(this, 25.0F));
            } else {
                layoutManager.scrollToPositionWithOffset(newMessages.size() - 1, 0);
            }
        }
        // The page index advances only after a page that was not empty and not a repeat.
        presenter2.setPageIndex(presenter2.getPageIndex() + 1);
    }


    /**
     * Supplies the layout id the base activity inflates.
     */
    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_consult_chat_layout_rv;
    }

    /**
     * super.initAdapter runs first, because presenter2 needs session and the code below uses
     * adapter state. Pages hold 20 messages and the first load is flagged. The title is the order
     * name plus "_售后服务", or only "售后服务" when the name is empty. The consult state is requested,
     * the callbacks are registered, stored sending messages are updated, and the cursor is set
     * from the session.
     */
    @Override
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initAdapter();
        presenter2 = new ConsultPresenter<>(this, session);
        presenter2.attachView(this);
        presenter2.setPageSize(20);
        consultSession = ConsultDBHelper.getConsultSession(this, ConsultType.REFUND.ordinal(), peerId);
        if (consultSession == null) {
            consultSession = new ConsultSessionEntity();
        }

        presenter2.setConsultSession(consultSession);

        setActionBarTitle(TextUtils.isEmpty(consultSession.getOrderName()) ? "售后服务" : consultSession.getOrderName() + "_售后服务");

        presenter2.setFirstLoad(true);

        // 查询用户咨询状态
        ConsultManager.getInstance().getConsultState(peerId, 1);

        ConsultManager.getInstance().setCreateConsultCallback(createConsultCallback);
        ConsultManager.getInstance().registerConsultNotifyListener(closeConsultListener);
        ConsultManager.getInstance().registerNewConsultMessageListener(newMessageListener);

        SimpleImManager.getInstance().registerIMLoginStatusListener(loginStatusListener);
        ConsultManager.getInstance().registerConsultNotifyListener(teacherOfflineListener);

        updateSendingMessage();

        // A zero or negative messageId gives cursor 0; a positive one is narrowed to int.
        int lastMessageId = session.getMessageId() > 0 ? (int) session.getMessageId() : 0;
        presenter2.setMsgCursor(lastMessageId, session.getLastMessageTime());
    }

    /**
     * Sets the input hint text and its color after the base input view is built.
     */
    @Override
    public void initInputView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initInputView();
        keyboard.getEtChat().setHint("请描述你的问题");
        keyboard.getEtChat().setHintTextColor(ContextCompat.getColor(this, ColorRes2.color_value_d5d5d5));
    }

    /**
     * Adds the offline session listener after the base listeners are bound.
     */
    @Override
    public void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindListeners();
        ConsultManager.getInstance().registerConsultOfflineSessionListener(offlineSessionListener);
    }

    /**
     * Hides rightImage and wires the evaluate button once the base views exist.
     */
    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        rightImage.setVisibility(View.GONE);
        initEvaluateButton();
    }

    /**
     * With a queued consult and no cancel yet, the waiting dialog is shown and the activity stays.
     * With a consult that is not queued and needs a comment for the refund type, the leave dialog
     * is shown with "1". In every other case, including a null consultInfo or a cancelled queue,
     * the message and queue listeners are removed and the base back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (consultInfo == null) {
            consultInfo = ConsultManager.getInstance().getConsultInfoModel();
        }
        if (consultInfo != null) {
            if (consultInfo.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                if (!cancelledQueue) {
                    showWaitDialog();
                    return;
                }
            } else if (ConsultManager.getInstance().isConsultNeedComment(ConsultType.REFUND.ordinal())) {
                showLeaveDialog("1");
                return;
            }
        }

        ConsultManager.getInstance().unregisterNewConsultMessageListener(newMessageListener);
        ConsultManager.getInstance().unregisterCurrentQueueSizeChangeListener(queueSizeListener);
        super.onBackPressed();
    }

    /**
     * Only delegates to the base onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 36393, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
    }

    /**
     * Clears the create callback and detaches presenter2 if it was built, before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConsultManager.getInstance().setCreateConsultCallback(null);
        if (presenter2 != null) {
            presenter2.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onInputChanged(String str) {
    }

    /**
     * Registers the message and queue listeners on each resume; onBackPressed removes them. Unread
     * counts are reset, and the resend callback is registered here and removed in onStop, so
     * resend notices arrive only between resume and stop.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        ConsultManager.getInstance().registerNewConsultMessageListener(newMessageListener);
        ConsultManager.getInstance().registerCurrentQueueSizeChangeListener(queueSizeListener);
        //更新咨询会话的消息条数
        ConsultDBHelper.resetConsultSessionUnreadMsgCount(this, ConsultType.REFUND.ordinal(), peerId);

        ConsultManager.getInstance().registerResendCallback(resendCallback);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        ConsultManager.getInstance().unregisterResendCallback();
    }

    /**
     * Checks the trimmed text: "   " is rejected as empty and 501 characters as too long, but "
     * hi  " passes and is sent with its spaces. The message gets send status 2, or 5 when the
     * consult is not normal, and content type 1. The input is cleared and the send button
     * disabled; the message is added to the list before presenter2 sends it.
     */
    @Override
    public void sendText(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 36405, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(str.trim())) {
            ToastUtils2.showShortToast(this, "您需要输入文字或添加图片");
            return;
        }
        if (str.trim().length() > 500) {
            ToastUtils2.showShortToast(this, "消息不支持超过500字，请重新编辑后发送~");
            return;
        }
        MessageEntity create = MessageFactory.create(this, peerId);
        create.setContent(str);

        create.setMessageType(ConsultType.REFUND.ordinal());
        create.setToName(consultSession.getOrderName());
        create.setSendStatus(2);
        create.setContentType(1);
        create.setOrderId(peerId);
        create.setFromName(UserPrefs.getNickName(this));
        create.setFromPortrait(UserPrefs.getCurrentUserId(this));
        if (!presenter2.isConsultNormal()) {
            create.setSendStatus(5);
        }

        keyboard.getEtChat().setText("");
        keyboard.getBtnSend().setEnabled(false);

        adapter.addMessage(create);
        presenter2.sendMessage3(create);
    }

    /**
     * Results come back through showHistoryMessages.
     */
    @Override
    public void loadHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter2.loadNextPageMessages();
    }

    /**
     * The emoticon string is sent as a text message through presenter2.
     */
    @Override
    public void onEmoticonImageClick(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 36407, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter2.sendTextMessage4(str);
    }

    @Override
    public void onFuncVisibilityChanged(boolean z) {
    }

    /**
     * The status change is posted with runOnUiThread while super.showMessageAdded runs at once. On
     * the UI thread runOnUiThread runs the Runnable immediately, so the status is set first; from
     * another thread the order is not fixed.
     */
    @Override
    public void showMessageAdded(final MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 36408, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36423, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (!presenter2.isConsultNormal()) {
                    messageEntity.setSendStatus(5);
                }
            }
        });
        super.showMessageAdded(messageEntity);
    }

    /**
     * Photos and the flag go straight to presenter2.sendImages.
     */
    @Override
    public void showSelectedPhotos(List<PhotoInfo> list, boolean z) {
        if (PatchProxy.proxy(new Object[]{list, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36406, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter2.sendImages(list, z);
    }

    /**
     * A status update here means a resend through presenter2 with the same flag.
     */
    @Override
    public void updateMessageStatus(MessageEntity messageEntity, boolean z) {
        if (PatchProxy.proxy(new Object[]{messageEntity, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36411, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter2.resendMessage(messageEntity, z);
    }

    // The consult presenter's view: the after-sale chat has no FAQ cards, guessed questions, teacher
    // notice or QR code, and never asks the presenter for them; a message it hands on is shown.
    @Override
    public void showMessage(MessageEntity data) {
        adapter.addMessage(data);
    }

    /**
     * Whether the consult resumed changes nothing on this screen.
     */
    @Override
    public void showConsultResumed(boolean isResumed) {
    }

    @Override
    public void showConsultFaq(com.zenvetia.core.greendao.imentity.ConsultFaqEntity consultFaq) {
    }

    @Override
    public void showTeacherQRCode(com.zenvetia.message.entity.TeacherQRCodeEntity data) {
    }

    @Override
    public void showGuessQuestionItem(com.zenvetia.core.greendao.imentity.GuessQuestionsEntity data, boolean cover) {
    }

    @Override
    public void showTeacherNotify(com.zenvetia.message.entity.TeacherNotifyEntity data) {
    }

    @Override
    public void showGuessQuestionList(List<com.zenvetia.core.greendao.imentity.GuessQuestionsEntity> list) {
    }

    @Override
    public void showNoFaq() {
    }

    /**
     * The ask-open value is ignored.
     */
    @Override
    public void setAskOpen(int hasAskOpen) {
    }

    @Override
    public void showFaqWrapper(com.zenvetia.message.entity.FaqWrapper data, int requestCode) {
    }
}
