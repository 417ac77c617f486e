/*
 * Runs the teacher consultation chat screen: it extends the shared chat activity, forwards user
 * actions to a ConsultPresenter and renders what the presenter reports back through the
 * ConsultView methods. Listeners registered with the ConsultManager singleton deliver new teacher
 * messages, queue-size changes, teacher-offline and artificial-service events, and most of them
 * pass the work to the UI through chatHandler or the base class's messageHandler. FAQ content
 * appears in two places: a swipeable card pager inside the app bar and a horizontal question strip
 * at the bottom. It is fetched only after both the consult state and the first history page have
 * arrived, which two flags guarded by sessionLock track. initAdapter creates consultPresenter,
 * chatHandler, consultSession and contentLayoutParams, so it must run before anything that reads
 * them. Most methods first ask PatchProxy.proxy whether the call is handled there and return early
 * when it is.
 */
package com.zenvetia.message.ui.chat.sunconsult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.ConsultFaqExtraEntity;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.ui.customView.ElasticViewPager;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ColorUtils.ClickHelper;
import com.zenvetia.message.entity.CardQuestionDtosEntity;
import com.zenvetia.message.entity.FaqWrapper;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity.TeacherQRCodeConv;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.ConsultStatus;
import com.zenvetia.message.im.consult.TeacherQRCodeDialog;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.consult.model.TeacherOfflineNotifyModel;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.groupchat.faq.BottomFaqAdapter;
import com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity;
import com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.consult.ui.ConsultView;
import app.consult.ui.ConsultPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;
import app.res2.StyleRes2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.ConsultType;
import router.AppRouter;
import channelevents.IntHolder;
import factory.MessageFactory;

/**
 * Registered with ARouter under this path so it can be opened by route. It implements ConsultView
 * so the presenter can call back into it.
 */
@Route(path = "/message/ConsultChatActivityrv")
public class ConsultChatActivityrv extends BaseChatActivityrv implements ConsultView
{
    /**
     * Passed to every PatchProxy.proxy guard in the outer class's own methods; the anonymous and
     * inner classes each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only the value 1 counts as on. Callers map a null switch to 0, so a missing value reads as
     * off, and so does any other number.
     */
    public static final boolean isSwitchOn(int switchStatus)
    {
        return switchStatus == 1;
    }
    /**
     * Leave-and-evaluate dialog, built lazily in showLeaveConfirmDialog and reused. Its continue
     * button keeps the whereFrom value from the call that built it.
     */
    AlertDialog commentDialog;
    /**
     * Stay-or-leave-queue dialog, built lazily by showQueueDialog and reused.
     */
    AlertDialog queueDialog;
    /**
     * Built together with noticeContentView on the first showTeacherNotice call; later calls reuse
     * both and only change the text and the detail listener.
     */
    AlertDialog teacherNoticeDialog;
    TextView noticeContentView;
    /**
     * Latest consult state this screen has seen. The create callback and the close listener set
     * it, and the queue listener and onBackPressed fill it lazily from ConsultManager, so it can
     * be null until one of them runs.
     */
    ConsultInfoModel consultInfo;
    private ElasticViewPager topFaqPager;
    private RecyclerView bottomFaqRecycler;
    private RelativeLayout bottomFaqLayout;
    BottomFaqAdapter bottomFaqAdapter;
    private LinearLayout topFaqPointLayout;
    private ConsultChatTopFaqPagerAdapter topFaqAdapter;
    private ImageView selectedPointView;
    private AppBarLayout appBarLayout;
    PopupWindow faqPopup;
    /**
     * Created and attached in initAdapter; most ConsultView callbacks and user actions go through
     * it.
     */
    public ConsultPresenter<ConsultView> consultPresenter;
    /**
     * Created in initAdapter on the thread that runs it; receives codes 4100 and 4101.
     */
    private ChatMessageHandler chatHandler;
    private ImageView evaluateTeacherView;
    /**
     * Set under sessionLock by onConsultStateReady; paired with historyLoaded to start FAQ loading
     * once.
     */
    private boolean consultStateReady;
    /**
     * Set under sessionLock by showHistoryMessages only when the list was empty before that call,
     * so later pages do not set it again.
     */
    private boolean historyLoaded;
    List<FaqQuestionEntity> faqQuestions = new ArrayList<>();

    /**
     * Set when the user leaves the queue, so the onBackPressed call that follows skips the queue
     * dialog and really exits.
     */
    boolean leaveQueueRequested = false;
    // 轮播展示的FAQ Fragment
    private ArrayList<Fragment> topFaqFragments = new ArrayList<>();
    /**
     * Cached session row for this teacher order. After initAdapter it is never null, because an
     * empty entity replaces a missing database row; refreshConsultSession swaps in a newer row.
     */
    private ConsultSessionEntity consultSession;
    /**
     * The LayoutParams object of chatList, captured in initAdapter. onScrollUp edits its top
     * margin directly, so onScrollUp must not run before initAdapter has set it.
     */
    private RelativeLayout.LayoutParams contentLayoutParams = null;
    ConsultManager.CreateConsultCallback createConsultCallback = new ConsultManager.CreateConsultCallback()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCreateConsultSuccess(final ConsultInfoModel consultInfo)
        {
            if(PatchProxy.proxy(new Object[]{consultInfo}, this, changeQuickRedirect, false, 36181, new Class[]{ConsultInfoModel.class}, Void.TYPE).isSupported)
                return;
            // Stores the created consult so later evaluation and queue checks read it.
            ConsultChatActivityrv.this.consultInfo = consultInfo;
            if (consultInfo.getType() != ConsultStatus.CONSULT_NORMAL.ordinal())
            {
                consultInfo.getType();
                ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal();
            }
        }

        @Override
        public void onCreateConsultFailed(int type, String msg)
        {
            if(PatchProxy.proxy(new Object[]{Integer.valueOf(type), msg}, this, changeQuickRedirect, false, 36182, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
                return;
            // On any failure, messages still marked as sending for this session are updated in the
            // database before the list is redrawn.
            resetSendingMessages();
            // Failure type -12 turns input back on through showConsultResumed(true), which posts
            // applyInputMode(true) to the UI thread.
            if (type == -12)
                showConsultResumed(true);
            // The callback can arrive off the main thread, so the list refresh is posted with
            // runOnUiThread.
            runOnUiThread(() -> refreshAdapter());
        }
        private void refreshAdapter()
        {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36183, new Class[0], Void.TYPE).isSupported)
                return;
            adapter.notifyDataSetChanged();
        }
    };
    ConsultManager.CloseConsultListener consultNotifyListener = new ConsultManager.CloseConsultListener()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCloseConsult(ConsultCloseNotifyModel consultNotifyModel)
        {
            // Keeps the close notification as the current consult info, so later reads of
            // consultInfo, such as the one passed to EvaluateTeacherActivity.newIntent, receive
            // it.
            consultInfo = consultNotifyModel;
        }
    };
    ConsultManager.OnNewConsultMessageListener newConsultMessageListener = new ConsultManager.OnNewConsultMessageListener()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int onNewConsultMessage(MessageEntity messageEntity)
        {
            // Returns the order id for a teacher message meant for this chat, this screen's peerId
            // for a teacher message meant for another order, and -1 when the message is null, the
            // screen is finishing, there is no session, or the type is not TEACHER.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 36184, new Class[]{MessageEntity.class}, Integer.TYPE);
            if(result.isSupported)
                return (Integer) result.result;
            if(messageEntity != null && ConsultChatActivityrv.this.session != null && !ConsultChatActivityrv.this.isFinishing() && messageEntity.getMessageType() == ConsultType.TEACHER.ordinal())
            {
                // Only messages for this order are shown. Each is posted twice: 4100 to
                // chatHandler for robot-answer flags and related questions, and 4097 to the base
                // class's messageHandler.
                if(messageEntity.getOrderId() == ConsultChatActivityrv.this.peerId)
                {
                    Message msg = new Message();
                    msg.what = 4100;
                    msg.obj = messageEntity;
                    ConsultChatActivityrv.this.chatHandler.sendMessage(msg);
                    Message msg1 = new Message();
                    msg1.what = 4097;
                    msg1.obj = messageEntity;
                    ConsultChatActivityrv.this.messageHandler.sendMessage(msg1);
                    return messageEntity.getOrderId();
                }
                return  ConsultChatActivityrv.this.peerId;
            }
            return -1;
        }
    };
    ConsultManager.OnCurrentQueueSizeChangeListener queueSizeChangeListener = new ConsultManager.OnCurrentQueueSizeChangeListener()
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCurrentQueueSizeChangeListeners(ConsultInfoModel queueSizeChangeModel)
        {
            if(PatchProxy.proxy(new Object[]{queueSizeChangeModel}, this, changeQuickRedirect, false, 36185, new Class[]{ConsultInfoModel.class}, Void.TYPE).isSupported)
                return;
            if(queueSizeChangeModel == null)
                return;
            // Fills consultInfo lazily from ConsultManager when no create callback has set it yet.
            new StringBuilder().append("收到排队人数变化通知 == ").append(queueSizeChangeModel.getmQueueCnt());
            if(ConsultChatActivityrv.this.consultInfo == null)
                ConsultChatActivityrv.this.consultInfo = ConsultManager.getInstance().getConsultInfoModel();
            ConsultInfoModel currentConsultInfo = ConsultChatActivityrv.this.consultInfo;
            // Acts only while this consult is queued, and only when the notice carries the same
            // order id and service as the current consult; other notices are dropped.
            if(currentConsultInfo != null && currentConsultInfo.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal() && queueSizeChangeModel.getOrderId() == ConsultChatActivityrv.this.consultInfo.getOrderId() && queueSizeChangeModel.getService() == ConsultChatActivityrv.this.consultInfo.getService())
            {
                // The adapter updates its queue item and returns its position, or -1 when it has
                // none. updateQueueItemText then rewrites the visible row's text with the new
                // count.
                int updateIndex = ConsultChatActivityrv.this.adapter.updateQueueStatus(queueSizeChangeModel, ConsultChatActivityrv.this.consultInfo);
                ConsultChatActivityrv.this.updateQueueItemText(updateIndex, queueSizeChangeModel);
            }
        }
    };
    /**
     * The three listeners below are assigned in the constructor as lambdas that forward to private
     * methods of this activity.
     */
    ConsultManager.ResendConsultCallback resendCallback;
    private ConsultManager.ConsultOfflineSessionListener offlineSessionListener;
    private final ConsultManager.ConsultTeacherOfflineListener teacherOfflineListener;


    /**
     * Assigns the lambda listeners and the lock. artificialSuccessListener and sessionLock are
     * final with no initializer, so Java requires each to be assigned exactly once here even
     * though they are declared at the bottom of the class.
     */
    public ConsultChatActivityrv()
    {
        resendCallback = entity -> onConsultMessageArrived(entity);
        offlineSessionListener = list -> onConsultSessionsChanged(list);
        teacherOfflineListener = model -> onTeacherOffline(model);
        sessionLock = new Object();
        artificialSuccessListener = model -> insertTeacherWelcomeMsg(model);
    }

    /**
     * Closes the teacher notice and logs the close click against this order.
     */
    private void onNoticeCancelClick(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36170, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        teacherNoticeDialog.dismiss();
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_close", "headteacher_popup_page", peerId);
    }

    /**
     * Runs the shared ClickHelper on the view before opening the QR code dialog for the given
     * entity.
     */
    private void onQRCodeOpenClick(TeacherQRCodeEntity teacherQRCode, View view) {
        if(PatchProxy.proxy(new Object[]{teacherQRCode, view}, this, changeQuickRedirect, false, 36167, new Class[]{TeacherQRCodeEntity.class, View.class}, Void.TYPE).isSupported)
            return;
        ClickHelper.handleClick(view);
        showTeacherQRCode2(teacherQRCode);
    }

    /**
     * Keeps the user in the chat: it only closes the leave dialog and logs the cancel click.
     */
    private void onLeaveDenyClick(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36175, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        commentDialog.dismiss();
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_canceal_close_conversation", "chat_exit_page", peerId);
    }

    /**
     * Clears the manager's comment-needed state before opening evaluation, so a later back press
     * does not show the leave dialog again.
     */
    private void onLeaveContinueClick(String whereFrom, View view) {

        if(PatchProxy.proxy(new Object[]{whereFrom, view}, this, changeQuickRedirect, false, 36174, new Class[]{String.class, View.class}, Void.TYPE).isSupported)
            return;
        commentDialog.dismiss();
        ConsultManager.getInstance().setConsultCommentState(false);
        // Started for a result with request code 8740, so a RESULT_OK return closes this chat as
        // well.
        startActivityForResult(EvaluateTeacherActivity.newIntent(this, session, consultInfo, whereFrom), 8740);
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_leave_and_evaluate", "chat_exit_page", peerId);
    }

    /**
     * Keeps the user queued: it only closes the dialog and logs the click.
     */
    private void onQueueWaitClick(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36173, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        queueDialog.dismiss();
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_wait_continue", "queue_exit_page", peerId);
    }

    private void onQueueLeaveClick(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36172, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        queueDialog.dismiss();
        // Cancels the queue first, then sets leaveQueueRequested before onBackPressed. Without the
        // flag, onBackPressed would find the consult still queued and reopen this dialog instead
        // of exiting.
        ConsultManager.getInstance().cancelQueue(session.getSessionId(), 0, null);
        leaveQueueRequested = true;
        onBackPressed();
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_no_wait", "queue_exit_page", peerId);
    }

    /**
     * Enables or disables the message adapter. When disabling while neither the soft keyboard nor
     * the emoji panel is open, it opens the emoji keyboard.
     */
    private void applyInputMode(boolean inputEnabled)
    {
        if (PatchProxy.proxy(new Object[]{new Byte(inputEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36171, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        adapter.setEnabled(inputEnabled);
        if(!inputEnabled &&!keyboard.isShowKeyBoardOrEmoji())
            keyboard.showEmojiKb();
    }

    /**
     * Shows the AI welcome message at most once per day, then loads FAQ cards from the database
     * cache when it is fresh, or through the presenter's loadFaq otherwise.
     */
    private void loadFaqData()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36156, new Class[0], Void.TYPE).isSupported)
            return;
        MessageEntity messageEntity = IMDBHelper.getLastWelcomeMsg(ConsultChatActivityrv.this, peerId);
        // The welcome is shown when no earlier welcome message exists for this order, or when the
        // last one's time is not on the same day as now according to DateTimeUtils.isSameDay.
        boolean  z = messageEntity == null || !DateTimeUtils.isSameDay(DateTimeUtils.parseDateTime(messageEntity.getMessageTime()), System.currentTimeMillis());
        if(z)
            consultPresenter.showAiWelcomeMsg(peerId);
        ConsultFaqEntity consultFaqEntity = IMDBHelper.getConsultFaqData(ConsultChatActivityrv.this, peerId);
        // The cache counts as fresh only when an entry exists and its update time falls on the
        // same day as now.
        boolean b = consultFaqEntity != null && DateTimeUtils.isSameDay(consultFaqEntity.getUpdateTime(), System.currentTimeMillis());
        if(b)
        // if we have the data cached but data is not expired, load FAQ from database
            consultPresenter.loadFaqFromDb(ConsultChatActivityrv.this, peerId);
        else // otherwise, reload the card question data
            consultPresenter.loadFaq(peerId);
    }

    /**
     * Decides whether the FAQ switch must be fetched again or can be read from the cached session
     * row.
     */
    private void loadConsultFaqState()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36155, new Class[0], Void.TYPE).isSupported)
            return;
        ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), peerId);
        // 如果session数据过期或者没数据，重新查询开关状态，否则直接使用数据库中的开关状态
        boolean isExpired = consultSessionEntity == null || !DateTimeUtils.isSameDay(consultSessionEntity.getFaqUpdateTime() != null ? consultSessionEntity.getFaqUpdateTime() : 0, System.currentTimeMillis());
        // A null row or a null faqUpdateTime (treated as 0) makes the state expired, so
        // checkAskOpen runs and its answer comes back through setAskOpen.
        if (isExpired)
            consultPresenter.checkAskOpen(peerId);
        else if (isSwitchOn(consultSessionEntity.getHasAskOpen() != null ? consultSessionEntity.getHasAskOpen() : 0))
            loadFaqData();
    }

    /**
     * Removes from list1 the tail entries that list also contains, so a newly fetched history page
     * does not repeat rows already shown. list is first cut to list1's size. The loop then walks
     * list1 from its end and stops at the first entry not found; list1 itself is changed and
     * returned. Example: shown [A,B,C,D], fetched [X,Y,A,B]: B and A are removed, Y stops the
     * loop, and the result is [X,Y]. Matching uses equals of T.
     */
    public static <T> List<T> mergeMessageLists(List<T> list, List<T> list1)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, list1}, null, changeQuickRedirect, true, 36153, new Class[]{List.class, List.class}, List.class);
        if(result.isSupported)
            return (List) result.result;
        if(list.size() > list1.size())
            list = list.subList(0, list1.size());
        for(int i = list1.size() - 1; i > 0 && list.contains(list1.get(i)); i--)
            list1.remove(i);

        return list1;
    }

    /**
     * Stores the QR code state per teacher order in one JSON object in UserPrefs, keyed by
     * peerKey. Any earlier entry for the same key is overwritten and entries for other keys are
     * kept. If JSON parsing fails, the stack trace is printed and nothing is saved.
     */
    private void saveTeacherQRCode(String peerKey, TeacherQRCodeEntity entity) {
        if(PatchProxy.proxy(new Object[]{peerKey, entity}, this, changeQuickRedirect, false, 36160, new Class[]{String.class, TeacherQRCodeEntity.class}, Void.TYPE).isSupported)
            return;
        String codeConvJson = UserPrefs.getTeacherQRCodeJson(ConsultChatActivityrv.this);
        try{
            JSONObject codeConv;
            if(!TextUtils.isEmpty(codeConvJson)) {
                codeConv = new JSONObject(codeConvJson);
            } else {
                codeConv = new JSONObject();
            }
            codeConv.put(peerKey, new JSONObject(JsonUtils.toJson(entity.converEntity())));
            UserPrefs.saveTeacherQRCodeJson(ConsultChatActivityrv.this, codeConv.toString());
        }catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the notice count on rightCountView with a background sized to the digits. Examples: 0
     * or less hides the view; 7 uses the single-digit background; 42 the two-digit one; 150 shows
     * "99+" with the widest background.
     */
    private void updateUnreadBadge(int count)
    {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(count)}, this, changeQuickRedirect, false, 36134, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        rightCountView.setText(String.valueOf(count));
        if(count <= 0)
            rightCountView.setVisibility(View.GONE );
        else {
            rightCountView.setVisibility(View.VISIBLE);
            rightCountView.setTextColor(Color.WHITE);
            if(count < 10) {
                rightCountView.setBackgroundResource(DrawableRes2.message_remind_bg_x);
            } else if (count < 100) {
                rightCountView.setBackgroundResource(DrawableRes2.message_remind_bg_xx);
            } else {
                rightCountView.setText("99+");
                rightCountView.setBackgroundResource(DrawableRes2.message_remind_bg_xxx);
            }
        }
    }

    private void showBottomFaq()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36145, new Class[0], Void.TYPE).isSupported)
            return;
        bottomFaqLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog is built once and reused. Later calls replace the content text and the detail
     * button's notice before showing it again.
     */
    private void showTeacherNotice(final TeacherNotifyEntity teacherNotifyEntity)
    {
        if(PatchProxy.proxy(new Object[]{teacherNotifyEntity}, this, changeQuickRedirect, false, 36152, new Class[]{TeacherNotifyEntity.class}, Void.TYPE).isSupported)
            return;
        if(teacherNotifyEntity == null)
            return;
        // The detail listener is bound on both paths because the lambda captures the entity passed
        // to this call.
        if(teacherNoticeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ConsultChatActivityrv.this, StyleRes2.advisorDialogTheme);
            View dialogLayout = getLayoutInflater().inflate(LayoutRes2.dialog_teacher_notice_layout, null);
            noticeContentView = (TextView)dialogLayout.findViewById(IdRes2.m_notice_content_tv);
            noticeContentView.setText(teacherNotifyEntity.getContent());
            dialogLayout.findViewById(IdRes2.m_notice_cancel_btn).setOnClickListener(view -> onNoticeCancelClick(view));

            dialogLayout.findViewById(IdRes2.m_detail_btn).setOnClickListener(view -> onNoticeDetailClick(teacherNotifyEntity, view));
            builder.setView(dialogLayout);
            teacherNoticeDialog = builder.create();
            teacherNoticeDialog.show();
        } else {
            noticeContentView.setText(teacherNotifyEntity.getContent());
            teacherNoticeDialog.findViewById(IdRes2.m_detail_btn).setOnClickListener(view -> onNoticeDetailClick(teacherNotifyEntity, view));
            teacherNoticeDialog.show();
        }
    }

    /**
     * Passes the entity to a new TeacherQRCodeDialog through its arguments under "bundleData". The
     * dialog is shown only while the activity is neither finishing nor destroyed, and an exception
     * from show is caught and ignored.
     */
    private void showTeacherQRCode2(TeacherQRCodeEntity teacherQRCode) {
        if(PatchProxy.proxy(new Object[]{teacherQRCode}, this, changeQuickRedirect, false, 36162, new Class[]{TeacherQRCodeEntity.class}, Void.TYPE).isSupported)
            return;
        TeacherQRCodeDialog teacherQRCodeDialog = new TeacherQRCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", teacherQRCode);
        teacherQRCodeDialog.setArguments(bundle);
        if(!isFinishing() &&!isDestroyed())
            try
            {
                teacherQRCodeDialog.show(getSupportFragmentManager(), "TeacherQRCodeDialog");
            }
                catch(Exception e) {}

    }
    /**
     * Shows the dialog asking whether to leave and evaluate the teacher. whereFrom is "1" from
     * onBackPressed; it reaches EvaluateTeacherActivity only from the call that first built the
     * dialog.
     */
    private void showLeaveConfirmDialog(final String whereFrom)
    {
        if(PatchProxy.proxy(new Object[]{whereFrom}, this, changeQuickRedirect, false, 36139, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if(commentDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View dialogLayout = getLayoutInflater().inflate(LayoutRes2.dialog_to_command_layout, null);
            dialogLayout.findViewById(IdRes2.m_deny_btn).setOnClickListener(view -> onLeaveDenyClick(view));

            dialogLayout.findViewById(IdRes2.m_continue_btn).setOnClickListener(view -> onLeaveContinueClick(whereFrom, view));

            builder.setView(dialogLayout);
            commentDialog = builder.create();
        }
        commentDialog.show();
    }


    /**
     * Shows the dialog offered when leaving while queued: the deny button keeps waiting and the
     * continue button leaves the queue and exits.
     */
    private void showQueueDialog()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36140, new Class[0], Void.TYPE).isSupported)
            return;
        if(queueDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View dialogLayout = getLayoutInflater().inflate(LayoutRes2.dialog_wait_connect_layout, null);
            dialogLayout.findViewById(IdRes2.m_deny_btn).setOnClickListener(view -> onQueueWaitClick(view));

            dialogLayout.findViewById(IdRes2.m_continue_btn).setOnClickListener(view -> onQueueLeaveClick(view));

            builder.setView(dialogLayout);
            queueDialog = builder.create();
        }
        queueDialog.show();
    }

    /**
     * Asks ConsultDBHelper to update messages of the current TEACHER session that are still in the
     * sending state. It runs on startup and after a failed create.
     */
    private void resetSendingMessages()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36137, new Class[0], Void.TYPE).isSupported)
            return;
        ConsultDBHelper.updateSendingMessage(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), (int)session.getSessionId());
    }

    /**
     * Rewrites the queue count text of one chat row, but only when that row is currently on
     * screen. RecyclerView children hold only laid-out rows, so the child index is the position
     * minus the first visible position. Example: first visible 5 and queue row 7 gives child 2; a
     * row at 12 while 5 to 10 are visible is skipped.
     */
    private void updateQueueItemText(int queueUpdateIndex, ConsultInfoModel queueSizeChangeModel)
    {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(queueUpdateIndex), queueSizeChangeModel}, this, changeQuickRedirect, false, 36135, new Class[]{Integer.TYPE, ConsultInfoModel.class}, Void.TYPE).isSupported)
            return;
        if(queueUpdateIndex == -1)
            return;
        LinearLayoutManager manager = (LinearLayoutManager)chatList.getRefreshableView().getLayoutManager();
        if(manager != null)
        {
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            if(queueUpdateIndex < first || queueUpdateIndex > last)
                return;
            View itemView = chatList.getRefreshableView().getChildAt(queueUpdateIndex - first);
            if(itemView != null)
            {
                TextView contentView = itemView.findViewById(IdRes2.tv_content);
                if(contentView != null)
                    contentView.setText(getResources().getString(StringRes2.txt_consulting_in_queue, queueSizeChangeModel.getmQueueCnt()));
            }
        }
    }

    /**
     * Reloads the session row and, when it has a larger message id than the cached one, adopts it
     * and resets the presenter's paging. The reset sets end to true, so the next
     * showHistoryMessages clears the list before adding the page.
     */
    private void refreshConsultSession()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36136, new Class[0], Void.TYPE).isSupported)
            return;
        ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), peerId);
        if(consultSessionEntity != null && consultSessionEntity.getMessageId() > consultSession.getMessageId())
        {
            consultSession = consultSessionEntity;
            if(consultPresenter == null)
                return;
            consultPresenter.setPageIndex(0);
            consultPresenter.setEnd(true);
            consultPresenter.setMsgCursor(0, "");
        }
    }

    /**
     * Both callers hold sessionLock, so only the second of the two ready signals sees both flags
     * set and starts loading.
     */
    private void loadFaqIfReady()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36154, new Class[0], Void.TYPE).isSupported)
            return;
        // FAQ 只在咨询状态和历史消息都加载完成后获取
        if (consultStateReady && historyLoaded)
            loadConsultFaqState();
    }

    /**
     * Reads this order's stored QR code state from UserPrefs. It returns null when nothing is
     * stored, when the key is missing or empty, or when the JSON cannot be parsed.
     */
    private TeacherQRCodeConv loadTeacherQRCodeConv(String peerKey)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{peerKey}, this, changeQuickRedirect, false, 36161, new Class[]{String.class}, TeacherQRCodeConv.class);
        if(result.isSupported)
            return (TeacherQRCodeConv) result.result;
        String codeConvJson = UserPrefs.getTeacherQRCodeJson(ConsultChatActivityrv.this);
        if(!TextUtils.isEmpty(codeConvJson))
            try{
                JSONObject codeConv = new JSONObject(codeConvJson);
                String convJson = codeConv.optString(peerKey);
                if(!TextUtils.isEmpty(convJson))
                    return JsonUtils.fromJson(convJson, TeacherQRCodeConv.class);
            }catch (JSONException e){
                e.printStackTrace();
            }
        return null;
    }

    private void hideBottomFaq()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36144, new Class[0], Void.TYPE).isSupported)
            return;
        bottomFaqLayout.setVisibility(View.GONE);
    }

    /**
     * Sets up the bottom question strip as a horizontal list; tapping a question sends it as a
     * message through onBottomFaqClick.
     */
    private void initBottomFaq()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36164, new Class[0], Void.TYPE).isSupported)
            return;
        bottomFaqRecycler = findViewById(IdRes2.bottom_faq_recycler);
        bottomFaqLayout = findViewById(IdRes2.bottom_faq_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ConsultChatActivityrv.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomFaqRecycler.setLayoutManager(layoutManager);

        bottomFaqAdapter = new BottomFaqAdapter();
        bottomFaqAdapter.setOnFaqClickListener(guessQuestionsEntity -> onBottomFaqClick(guessQuestionsEntity));
        bottomFaqRecycler.setAdapter(bottomFaqAdapter);
    }

    private void initEvaluateButton()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36119, new Class[0], Void.TYPE).isSupported)
            return;
        // Tapping the evaluate icon goes through onEvaluateClick, which checks with ConsultManager
        // first.
        evaluateTeacherView = (ImageView)findViewById(IdRes2.iv_evaluate_teacher);
        evaluateTeacherView.setOnClickListener(view -> onEvaluateClick(view));
    }

    /**
     * Builds one indicator dot per FAQ page. Each dot is sized from the decoded normal dot bitmap
     * with 10 px side margins, and the first dot starts selected and is remembered in
     * selectedPointView.
     */
    private void buildTopFaqPoints(int pointCount)
    {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(pointCount)}, this, changeQuickRedirect, false, 36151, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        Bitmap pointBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.top_faq_pager_point_normal);
        topFaqPointLayout.removeAllViews();

        ImageView pointImage;
        pointImage = null;
        for(int i = 0; i < pointCount; i++) {
            pointImage = new ImageView(this);
            if(i == 0)
            {
                pointImage.setBackgroundResource(DrawableRes2.top_faq_pager_point_selected);
                selectedPointView = pointImage;
            } else
            {
                pointImage.setBackgroundResource(DrawableRes2.top_faq_pager_point_normal);
            }
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(pointBitmap.getWidth(), pointBitmap.getHeight());
            lp.setMargins(10, 0, 10, 0);
            pointImage.setLayoutParams(lp);
            topFaqPointLayout.addView(pointImage);
        }
    }

    /**
     * Finds the app bar and the FAQ pager. The app bar stays hidden until showConsultFaq has
     * cards. With an offscreen limit of 4, up to four pages on each side of the current one stay
     * alive. The dot layout is looked up after the listener is attached; the listener reads it
     * only when a page is selected.
     */
    private void initTopFaqPager()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36163, new Class[0], Void.TYPE).isSupported)
            return;
        appBarLayout = (AppBarLayout)findViewById(IdRes2.appbar);
        appBarLayout.setVisibility(View.GONE);
        topFaqPager = (ElasticViewPager)findViewById(IdRes2.top_faq_view_pager);
        topFaqPager.setOffscreenPageLimit(4);
        topFaqPager.setCurrentItem(0);
        topFaqPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int i)
            {
            }

            @Override
            public void onPageScrolled(int i, float f, int i1)
            {
            }

            // Moves the selected look from the previous dot to the dot at the new position. If no
            // dot exists there, selectedPointView becomes null and the next selection only sets
            // the new dot.
            @Override
            public void onPageSelected(int position)
            {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36186, new Class[]{int.class}, Void.TYPE).isSupported)
                    return;
                if(selectedPointView != null)
                    selectedPointView.setBackgroundResource(DrawableRes2.top_faq_pager_point_normal);
                ImageView currentPointImage = (ImageView) topFaqPointLayout.getChildAt(position);
                if (null != currentPointImage)
                    currentPointImage.setBackgroundResource(DrawableRes2.top_faq_pager_point_selected);
                selectedPointView = currentPointImage;
            }
        });
        topFaqPointLayout = (LinearLayout)findViewById(IdRes2.top_faq_point);
    }

    /**
     * Passes false, so the sent question carries enter type 300 rather than the FAQ-card 200.
     */
    private void onBottomFaqClick(GuessQuestionsEntity guessQuestionsEntity)
    {
        if(PatchProxy.proxy(new Object[]{guessQuestionsEntity}, this, changeQuickRedirect, false, 36166, new Class[]{GuessQuestionsEntity.class}, Void.TYPE).isSupported)
            return;
        showGuessQuestionItem(guessQuestionsEntity, false);
    }

    /**
     * Runs when ConsultManager.getConsultState finishes for this order; it marks the state ready
     * and may start FAQ loading.
     */
    private void onConsultStateReady()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36178, new Class[0], Void.TYPE).isSupported)
            return;
        synchronized(sessionLock) {
            consultStateReady = true;
            loadFaqIfReady();
        }
    }

    /**
     * Evaluation opens only when ConsultManager allows it for TEACHER consults. It passes "2" as
     * the source and is not started for a result, so returning from it never closes this chat.
     */
    private void onEvaluateClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36179, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        if(ConsultManager.getInstance().isEvaluateTeacherClickable(ConsultType.TEACHER.ordinal()))
        {
            UserActionLogger.logActionWithExtra(this, "click_evaluate_teacher", "teacher_student_chat_page", UserPrefs.getUserAccount(this));
            ConsultManager.getInstance().setConsultCommentState(false);
            startActivity(EvaluateTeacherActivity.newIntent(this, session, consultInfo, "2"));
        }
    }

    /**
     * Ignores notices for other orders and notices that arrive while finishing; for this order it
     * asks ConsultManager to check and resume the queue.
     */
    private void onTeacherOffline(final TeacherOfflineNotifyModel teacherOfflineNotifyModel)
    {
        if(PatchProxy.proxy(new Object[]{teacherOfflineNotifyModel}, this, changeQuickRedirect, false, 36168, new Class[]{TeacherOfflineNotifyModel.class}, Void.TYPE).isSupported)
            return;
        if(isFinishing())
            return;
        if(teacherOfflineNotifyModel == null || teacherOfflineNotifyModel.getOrderId() != (long)peerId)
            return;
        ConsultManager.getInstance().checkAndResumeQueue();
    }

    /**
     * Builds a local message from the teacher for this order once ConsultManager reports
     * artificial service started. The message has empty content, content type 1000, send status 4
     * and the current time. It is added to the list, saved to the database, and the list scrolls
     * to its end.
     */
    private void insertTeacherWelcomeMsg(final ConsultInfoModel consultInfoModel)
    {
        if(PatchProxy.proxy(new Object[]{consultInfoModel}, this, changeQuickRedirect, false, 36165, new Class[]{ConsultInfoModel.class}, Void.TYPE).isSupported)
            return;
        if(isFinishing())
            return;
        if(consultInfoModel == null || consultInfoModel.getOrderId() != (long)peerId)
            return;
        MessageEntity msgTeacherWelcome = new MessageEntity();
        msgTeacherWelcome.setFromName(consultInfoModel.getTeacherName());
        msgTeacherWelcome.setFromPortrait(consultInfoModel.getTeacherPortrait());
        msgTeacherWelcome.setContent("");
        msgTeacherWelcome.setContentType(1000);
        long currentTimeMillis = System.currentTimeMillis();
        String sendTime = DateTimeUtils.formatDateTime(currentTimeMillis);
        msgTeacherWelcome.setFromAppUserId(consultInfoModel.getTeacherId());
        msgTeacherWelcome.setFromIdentity(consultInfoModel.getTeacherIdentity());
        msgTeacherWelcome.setSendStatus(4);
        msgTeacherWelcome.setMessageTime(sendTime);
        msgTeacherWelcome.setToAppUserId(UserPrefs.getUserId(ConsultChatActivityrv.this.getApplicationContext()));
        msgTeacherWelcome.setOrderId(peerId);
        msgTeacherWelcome.setMessageType(ConsultType.TEACHER.ordinal());

        adapter.addMessage(msgTeacherWelcome);
        IMDBHelper.saveMsgToDB(ConsultChatActivityrv.this, msgTeacherWelcome);
        // Scrolls to the last item, or to 0 when the list has one item or none, which avoids
        // asking for -1.
        chatList.getRefreshableView().scrollToPosition(adapter.getItemCount() - 1 > 0 ? adapter.getItemCount() - 1 : 0);
    }
    /**
     * Receives messages from ConsultManager's resend callback and posts them with code 4098 to the
     * base class's messageHandler; other orders, a null session and a finishing screen are
     * ignored.
     */
    private void onConsultMessageArrived(MessageEntity msg) {
        if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 36177, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        if(msg != null && session != null && !isFinishing() && msg.getOrderId() == (long)peerId)
        {
            Message liveMessage = new Message();
            liveMessage.what = 4098;
            liveMessage.obj = msg;
            messageHandler.sendMessage(liveMessage);
        }
    }

    /**
     * An empty or null list triggers one refresh. Otherwise the method refreshes once for each
     * entry whose order id matches peerId, which is zero times when none match.
     */
    private void onConsultSessionsChanged(List allSessions) {
        if(PatchProxy.proxy(new Object[]{allSessions}, this, changeQuickRedirect, false, 36176, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        if(isFinishing()) {
            return;
        } else if(CollectionUtils.isEmpty(allSessions)) {
            refreshConsultSession();
        } else {
            for(Iterator sessions = allSessions.iterator(); sessions.hasNext();)
            {
                ConsultSessionEntity sessionEntity = (ConsultSessionEntity)sessions.next();
                if(sessionEntity.getOrderId() == (long)peerId)
                    refreshConsultSession();
            }
        }
    }

    /**
     * Opens the notice's link through AppRouter with the user account, then logs the detail click.
     */
    private void onNoticeDetailClick(TeacherNotifyEntity teacherNotifyEntity, View view) {
        if(PatchProxy.proxy(new Object[]{teacherNotifyEntity, view}, this, changeQuickRedirect, false, 36169, new Class[]{TeacherNotifyEntity.class, View.class}, Void.TYPE).isSupported)

            return;
        AppRouter.openInformDetail(teacherNotifyEntity.getLinkUrl(), UserPrefs.getUserAccount(ConsultChatActivityrv.this), Boolean.valueOf(false));
        UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_see_detail_button", "headteacher_popup_page", peerId);
    }

    /**
     * Rebuilds the top FAQ pager from the card list. An empty list hides the app bar and stops.
     * Otherwise the app bar is shown, onScrollUp re-evaluates the layout for the current message
     * count, and one TopFaqFragment is made per card with its index and order id in the arguments.
     * A new adapter then shares topFaqFragments, and the dots are rebuilt.
     */
    @Override
    public void showConsultFaq(ConsultFaqEntity consultFaqEntity)
    {
        if(PatchProxy.proxy(new Object[]{consultFaqEntity}, this, changeQuickRedirect, false, 36146, new Class[]{ConsultFaqEntity.class}, Void.TYPE).isSupported)
            return;
        topFaqFragments.clear();
        if(CollectionUtils2.isEmptyCollection(consultFaqEntity.getCardQuestionDtos()))
        {
            appBarLayout.setVisibility(View.GONE );
            return;
        } else {
            appBarLayout.setVisibility(View.VISIBLE);
            onScrollUp(adapter.getItemCount());

        }
        for(int i = 0; i < consultFaqEntity.getCardQuestionDtos().size(); i++) {
            CardQuestionDtosEntity cardQuestion = consultFaqEntity.getCardQuestionDtos().get(i);
            Fragment topFaqFragment = new TopFaqFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("cardQuestionDtos", cardQuestion);
            bundle.putInt("fragmentIndex", i);
            bundle.putInt("orderId", peerId);
            topFaqFragment.setArguments(bundle);
            topFaqFragments.add(topFaqFragment);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        topFaqAdapter = new ConsultChatTopFaqPagerAdapter(fragmentManager, topFaqFragments);
        topFaqPager.setAdapter(topFaqAdapter);
        buildTopFaqPoints(topFaqFragments.size());
    }

    /**
     * A bind status other than 1 or 2 makes the QR code entry in the action bar visible and
     * clickable. Status 1 or 2 only stores the entity in UserPrefs under this order, which
     * initAdapter reads on the next launch.
     */
    @Override
    public void showTeacherQRCode(final TeacherQRCodeEntity teacherQRCode)
    {
        if (PatchProxy.proxy(new Object[]{teacherQRCode}, this, changeQuickRedirect, false, 36159, new Class[]{TeacherQRCodeEntity.class}, Void.TYPE).isSupported)
            return;
        if(teacherQRCode.getBindStatus() != 1 && teacherQRCode.getBindStatus() != 2) {
            View qrcodeEntry = customActionBar.findViewById(IdRes2.teacher_qrcode_open);
            qrcodeEntry.setVisibility(View.VISIBLE);
            qrcodeEntry.setOnClickListener(view -> onQRCodeOpenClick(teacherQRCode, view));
        } else {
            saveTeacherQRCode(String.valueOf(peerId), teacherQRCode);
        }
    }

    /**
     * Sends the chosen question as the user's own text message. isFaqItem selects enter type 200
     * (FAQ card) or 300 (bottom strip), and the question id goes into the message's extra entity.
     * The message starts with send status 2, or 5 when the consult is not in the normal state. It
     * is added and scrolled to before sending, so it shows immediately.
     */
    @Override
    public void showGuessQuestionItem(GuessQuestionsEntity guessQuestionsEntity, boolean isFaqItem)
    {
        if(PatchProxy.proxy(new Object[]{guessQuestionsEntity, new Byte(isFaqItem ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36148, new Class[]{GuessQuestionsEntity.class, boolean.class}, Void.TYPE).isSupported)
            return;
        MessageEntity guessQuestionMessage = MessageFactory.createMessage(ConsultChatActivityrv.this, peerId);
        guessQuestionMessage.setContent(guessQuestionsEntity.getQuestion());
        guessQuestionMessage.setMessageType(ConsultType.TEACHER.ordinal());
        guessQuestionMessage.setToName(consultSession.getSessionName());
        guessQuestionMessage.setSendStatus(2);
        guessQuestionMessage.setContentType(1);
        guessQuestionMessage.setOrderId(peerId);
        guessQuestionMessage.setFromName(UserPrefs.getUserNickName(ConsultChatActivityrv.this));
        guessQuestionMessage.setFromPortrait(UserPrefs.getUserAccount(ConsultChatActivityrv.this));
        int enterType = isFaqItem ? 200 : 300;
        ConsultFaqExtraEntity entity = new ConsultFaqExtraEntity();
        entity.setEnterType(enterType);
        entity.setQuestionId(guessQuestionsEntity.getQuestionId());
        guessQuestionMessage.setConsultFaqExtraEntity(entity);
        if(!consultPresenter.isConsultNormal())
            guessQuestionMessage.setSendStatus(5);
        if(funcShown)
            keyboard.reset();
        adapter.addMessage(guessQuestionMessage);
        chatList.getRefreshableView().scrollToPosition(adapter.getItemCount() - 1 > 0 ? adapter.getItemCount() - 1 : 0);
        consultPresenter.sendMessage3(guessQuestionMessage);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores null notices and notices without a rel id. Otherwise it shows the notice dialog and
     * lowers the badge by one from the cached session's count (3 becomes 2). It then lowers the
     * stored unread count for this order in the database.
     */
    @Override
    public void showTeacherNotify(TeacherNotifyEntity teacherNotifyEntity)
    {
        if(PatchProxy.proxy(new Object[]{teacherNotifyEntity}, this, changeQuickRedirect, false, 36141, new Class[]{TeacherNotifyEntity.class}, Void.TYPE).isSupported)
            return;
        if(teacherNotifyEntity == null || TextUtils.isEmpty(teacherNotifyEntity.getRelId()))
        {
            return;
        } else {
            showTeacherNotice(teacherNotifyEntity);
            updateUnreadBadge(consultSession.getUnreadNotifyCnt() - 1);
            ConsultDBHelper.reduceConsultSessionNotifyUnreadCnt(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), peerId);
            return;
        }
    }

    /**
     * An empty or null list hides the bottom strip; otherwise the strip is shown and its questions
     * are replaced.
     */
    @Override
    public void showGuessQuestionList(List<GuessQuestionsEntity> guessQuestions)
    {
        if(PatchProxy.proxy(new Object[]{guessQuestions}, this, changeQuickRedirect, false, 36147, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        if(CollectionUtils2.isEmptyCollection(guessQuestions)) {
            hideBottomFaq();
        } else {
            showBottomFaq();
            bottomFaqAdapter.replaceQuestions(guessQuestions);
        }
    }

    /**
     * Receives a page of history from the presenter and merges it into the list. It also marks
     * history as loaded when the list was empty before this call.
     */
    @Override
    public void showHistoryMessages(List<MessageEntity> messages, boolean scrollToBottom)
    {
        if(PatchProxy.proxy(new Object[]{messages, new Byte(scrollToBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36132, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported)
            return;
        hideLoading();
        setLoading(false);
        // Captured before any rows are added, so it tells whether this is the first page that
        // reached an empty list.
        boolean isEmpty = adapter.getItemCount() == 0;
        if(CollectionUtils.isEmpty(messages)) {
            // An empty page on a later load with rows already shown means the history is
            // exhausted: a toast is shown, the list scrolls to the top, and auto-load is turned
            // back on.
            if(!consultPresenter.isFirstLoad() && adapter.getItemCount() > 0)
            {
                ToastUtils2.showToast(ConsultChatActivityrv.this, "没有更多记录了~");
                chatList.getRefreshableView().scrollToPosition(0);
                onScrollUp(0);
                setAutoLoad(true);
            }
        } else {
            // When the page starts with the same message id as the first shown row, the same page
            // came back. The method shows the toast and returns early, without touching
            // historyLoaded.
            if(adapter.getItemCount() > 0 && messages.get(0).getMessageId() == adapter.getMessages().get(0).getMessageId())
            {
                ToastUtils2.showToast(ConsultChatActivityrv.this, "没有更多记录了~");
                onScrollUp(0);
                setAutoLoad(true);
                return;
            }
            setAutoLoad(false);
            // 去掉与已显示消息重复的部分
            List<MessageEntity> mergedList = adapter.getItemCount() <= 0 ? messages : mergeMessageLists(adapter.getMessages(), messages);
            // Records the cursor that produced this page as the last requested one before the list
            // changes.
            consultPresenter.setLastReqMsgId(consultPresenter.getMsgId());
            consultPresenter.setLastReqMsgTime(consultPresenter.getMsgTime());
            // The end flag, set by refreshConsultSession when a newer session appears, makes this
            // page replace the whole list instead of being added to it.
            if(consultPresenter.isEnd()) {
                adapter.clearMessages();
                consultPresenter.setEnd(false);
            }

            adapter.addHistoryMessages(mergedList);
            LinearLayoutManager layoutManager = (LinearLayoutManager)chatList.getRefreshableView().getLayoutManager();
            // With older rows already shown, the view lands on the first previously shown row, 25
            // dp from the top. On a first page it lands on the last new row. Example: 20 shown
            // plus 10 merged gives 30 rows, so it goes to position 10; a first page of 15 goes to
            // position 14.
            if(layoutManager != null)
                if(adapter.getItemCount() > mergedList.size())
                    layoutManager.scrollToPositionWithOffset(mergedList.size(), (int)AppUtils2.dp2px(ConsultChatActivityrv.this, 25F));
                else
                    layoutManager.scrollToPositionWithOffset(mergedList.size() - 1, 0);
            // The page index rises only for non-empty, non-repeated pages. When it reaches 1,
            // after the first real page, ConsultManager checks whether the last consult should
            // resume.
            consultPresenter.setPageIndex(consultPresenter.getPageIndex() + 1);
            if(consultPresenter.getPageIndex() == 1)
                ConsultManager.getInstance().checkResumeLastConsult(peerId);
        }
        // Under sessionLock, only a call that started with an empty list sets historyLoaded and
        // tries to start FAQ loading.
        synchronized(sessionLock)
        {
            if(!isEmpty) {
                return;
            } else {
                historyLoaded = true;
                loadFaqIfReady();
            }
        }
    }

    @Override
    public void showMessage(MessageEntity messageEntity)
    {
        if(PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 36143, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        adapter.addMessage(messageEntity);
    }

    /**
     * Falls back to whatever FAQ data is cached for this order, whatever its age; when nothing is
     * cached, nothing happens.
     */
    @Override
    public void showNoFaq()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36157, new Class[0], Void.TYPE).isSupported)
            return;
        ConsultFaqEntity faq = IMDBHelper.getConsultFaqData(ConsultChatActivityrv.this, peerId);
        if(faq != null)
            consultPresenter.loadFaqFromDb(ConsultChatActivityrv.this, peerId);
    }

    @Override
    public int getLayoutId()
    {
        return LayoutRes2.activity_consult_chat_layout_rv;
    }

    @Override
    public void onFuncVisibilityChanged(boolean visible)
    {
    }

    @Override
    public void onInputChanged(String s)
    {
    }

    /**
     * Hands the sent message to chatHandler with code 4101, which marks its status, adds it to the
     * list and sends it through the presenter on the handler's thread.
     */
    @Override
    public void onTextMessageSent(MessageEntity messageEntity)
    {
        if(PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 36149, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        Message msg = new Message();
        msg.what = 4101;
        msg.obj = messageEntity;
        chatHandler.sendMessage(msg);
    }

    /**
     * Saves the switch from checkAskOpen to the session row so that later same-day visits can skip
     * the check. Then it loads the FAQ when the switch is 1, or hides the bottom strip otherwise.
     */
    @Override
    public void setAskOpen(int status)
    {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(status)}, this, changeQuickRedirect, false, 36158, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ConsultDBHelper.updateConsultSessionFaqSwitch(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), peerId, status);
        if(isSwitchOn(status))
            loadFaqData();
        else
            hideBottomFaq();
    }

    /**
     * Requires showConsultFaq to have built topFaqAdapter and the card at cardIndex to have been
     * instantiated.
     */
    @Override
    public void showFaqWrapper(FaqWrapper faqWrapper, int cardIndex)
    {
        if(PatchProxy.proxy(new Object[]{faqWrapper, Integer.valueOf(cardIndex)}, this, changeQuickRedirect, false, 36150, new Class[]{FaqWrapper.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        topFaqAdapter.updateFaq(faqWrapper, cardIndex);
    }

    /**
     * super.initAdapter must run first, because the steps below use chatList, adapter and session
     * from the base class.
     */
    @Override
    public void initAdapter()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36122, new Class[0], Void.TYPE).isSupported)
            return;
        super.initAdapter();
        chatHandler = new ChatMessageHandler();
        contentLayoutParams = (RelativeLayout.LayoutParams)chatList.getLayoutParams();
        consultPresenter = new ConsultPresenter<>(ConsultChatActivityrv.this, session);
        consultPresenter.attachView(this);
        // The session row comes from the database; an empty entity replaces a missing one, so
        // later reads of its name and counts do not hit null.
        consultSession = ConsultDBHelper.getConsultSession(ConsultChatActivityrv.this, ConsultType.TEACHER.ordinal(), peerId);
        if(consultSession == null)
            consultSession = new ConsultSessionEntity();
        consultPresenter.setConsultSession(consultSession);
        updateUnreadBadge(consultSession.getUnreadNotifyCnt());
        setActionBarTitle(consultSession.getSessionName());
        // The consult state is fetched asynchronously; its callback is one of the two signals that
        // gate FAQ loading.
        ConsultManager.getInstance().getConsultState(peerId, 0, () -> onConsultStateReady());
        ConsultManager.getInstance().setCreateConsultCallback(createConsultCallback);
        ConsultManager.getInstance().registerConsultNotifyListener(consultNotifyListener);
        ConsultManager.getInstance().registerNewConsultMessageListener(newConsultMessageListener);
        ConsultManager.getInstance().registerConsultNotifyListener(teacherOfflineListener);
        ConsultManager.getInstance().registerArtificialSuccessListener(this.artificialSuccessListener);
        resetSendingMessages();
        // A message id of 0 or less starts history paging from 0.
        int loadIndex = session.getMessageId() <= 0 ? 0 : (int)session.getMessageId();
        consultPresenter.setMsgCursor(loadIndex, session.getLastMessageTime());
        consultPresenter.loadTeacherNotify(peerId);
        consultPresenter.setFirstLoad(true);
        adapter.notifyDataSetChanged();
        // Every change in the adapter's item count re-runs onScrollUp, so the top FAQ layout
        // follows the number of messages.
        adapter.setItemCountListener(displayedMessageCount -> onScrollUp(displayedMessageCount));
        TeacherQRCodeConv teacherQRCodeConv = loadTeacherQRCodeConv(String.valueOf(peerId));
        // && binds tighter than ||, so the QR code is requested when nothing is stored, or when
        // the stored bind status is 2 and its date differs from today's formatted date. A stored
        // status of 1 is never refreshed here.
        if(teacherQRCodeConv == null || teacherQRCodeConv.getBindStatus() == 2 && !DateTimeUtils.formatDate(System.currentTimeMillis()).equals(teacherQRCodeConv.getData()))
            consultPresenter.loadTeacherQRCode(peerId);
    }

    @Override
    public void initInputView()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36127, new Class[0], Void.TYPE).isSupported)
            return;
        // Keeps the base input setup and changes only the hint text and its color.
        super.initInputView();
        keyboard.getEtChat().setHint("输入您想说的话");
        keyboard.getEtChat().setHintTextColor(ContextCompat.getColor(ConsultChatActivityrv.this, ColorRes2.color_value_cccccc));
    }

    @Override
    public void bindListeners()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36124, new Class[0], Void.TYPE).isSupported)
            return;
        super.bindListeners();
        // Adds the offline-session listener after the base listeners, so session changes from
        // ConsultManager can refresh consultSession.
        ConsultManager.getInstance().registerConsultOfflineSessionListener(offlineSessionListener);
    }

    @Override
    public void initViews()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36121, new Class[0], Void.TYPE).isSupported)
            return;
        // The base views are created first; the FAQ and evaluate setup below look up views from
        // the same layout.
        super.initViews();
        initTopFaqPager();
        initBottomFaq();
        initEvaluateButton();
        rightImage.setVisibility(View.GONE );
    }

    /**
     * Input changes are posted with runOnUiThread because this is also called from ConsultManager
     * callbacks; false disables input and true enables it.
     */
    @Override
    public void showConsultResumed(final boolean inputEnabled)
    {
        if (PatchProxy.proxy(new Object[]{new Byte(inputEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36142, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> applyInputMode(inputEnabled));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 36117, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported)
            return;
        super.onActivityResult(requestCode, resultCode, data);
        // 8740 is the request code used in onLeaveContinueClick.
        if(resultCode == Activity.RESULT_OK && requestCode == 8740)
            finish();
    }

    /**
     * Checks in order: an open FAQ popup is closed; a consult needing a comment shows the leave
     * dialog; a queued consult asks whether to leave the queue, unless that was already chosen.
     * Only when none apply are the message, queue-size and artificial-service listeners removed
     * and the base back handling run.
     */
    @Override
    public void onBackPressed()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36118, new Class[0], Void.TYPE).isSupported)
            return;
        if(faqPopup != null && faqPopup.isShowing()) {
            faqPopup.dismiss();
            return;
        }
        if(consultInfo == null)
            consultInfo = ConsultManager.getInstance().getConsultInfoModel();
        if(ConsultManager.getInstance().isConsultNeedComment(ConsultType.TEACHER.ordinal())) {
            showLeaveConfirmDialog("1");
            return;
        }
        if(consultInfo != null && consultInfo.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal() && !leaveQueueRequested)
            showQueueDialog();
        else
        {
            ConsultManager.getInstance().unregisterNewConsultMessageListener(newConsultMessageListener);
            ConsultManager.getInstance().unregisterCurrentQueueSizeChangeListener(queueSizeChangeListener);
            ConsultManager.getInstance().unregisterArtificialSuccessListener(this.artificialSuccessListener);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view)
    {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36125, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        super.onClick(view);
        // The header's right image opens the teacher notice list for this order.
        if(view.getId() == IdRes2.headerRightImage)
        {
            TeacherNoticeActivity.start(ConsultChatActivityrv.this, peerId);
            UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_headteacher_notice_button", "teacher_student_chat_page", peerId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36114, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        // Registering here delivers the sticky IntHolder event to
        // onSingleChannalUnReadMessageEvent right away, if EventBus holds one.
        EventBus.getDefault().register(ConsultChatActivityrv.this);
    }

    @Override
    public void onDestroy()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36120, new Class[0], Void.TYPE).isSupported)
            return;
        // Unregisters from EventBus, clears the create callback and detaches the presenter before
        // ConsultManager stores its pending list for this order.
        EventBus.getDefault().unregister(ConsultChatActivityrv.this);
        ConsultManager.getInstance().setCreateConsultCallback(null);
        if(consultPresenter != null)
            consultPresenter.detachView();
        ConsultManager.getInstance().insertPendingListToDB(peerId);
        super.onDestroy();
    }

    @Override
    public void onEmoticonImageClick(String text)
    {
        if(PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 36126, new Class[]{String.class}, Void.TYPE).isSupported)
        {
            return;
        } else
        {
            // Sends the emoticon's text as a message through the presenter.
            consultPresenter.sendTextMessage4(text);
            return;
        }
    }

    /**
     * Runs the status and input changes with runOnUiThread, which runs at once when already on the
     * main thread and otherwise posts. It then passes the message to the base class.
     */
    @Override
    public void onMessageSent(final MessageEntity messageEntity)
    {
        if(PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 36131, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        runOnUiThread(new Runnable()
        {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36180, new Class[0], Void.TYPE).isSupported)
                    return;
                // A consult not in the normal state gets send status 5, and input is disabled once
                // a message has gone out.
                if(!consultPresenter.isConsultNormal())
                    messageEntity.setSendStatus(5);
                if(adapter.isEnabled())
                    showConsultResumed(false);
            }
        });
        super.onMessageSent(messageEntity);
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> list, boolean isOriginChecked)
    {
        if(PatchProxy.proxy(new Object[]{list, new Byte(isOriginChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36129, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported)
            return;
        // Hands the picked photos and the original-size choice to the presenter for sending.
        consultPresenter.sendImages(list, isOriginChecked);
    }

    @Override
    public void updateMessageStatus(MessageEntity message, boolean requiresConfirm)
    {
        if(PatchProxy.proxy(new Object[]{message, new Byte(requiresConfirm ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36138, new Class[]{MessageEntity.class, boolean.class}, Void.TYPE).isSupported)
            return;
        // Delegates the resend, with its confirm flag, to the presenter.
        consultPresenter.resendMessage(message, requiresConfirm);
    }

    @Override
    public void onResume()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36115, new Class[0], Void.TYPE).isSupported)
            return;
        super.onResume();
        // The message and queue-size listeners are registered on every resume; onBackPressed
        // removes them when leaving, and the resend callback is removed in onStop.
        ConsultManager.getInstance().registerNewConsultMessageListener(newConsultMessageListener);
        ConsultManager.getInstance().registerCurrentQueueSizeChangeListener(queueSizeChangeListener);
        ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(this, ConsultType.TEACHER.ordinal(), peerId);
        if(consultSessionEntity != null) {
            updateUnreadBadge(consultSessionEntity.getUnreadNotifyCnt());
        }
        // The badge shows the notice count from the database, and this chat's unread message count
        // is reset because the user is now viewing it.
        ConsultDBHelper.resetConsultSessionUnreadMsgCount(this, ConsultType.TEACHER.ordinal(), peerId);
        ConsultManager.getInstance().registerResendCallback(resendCallback);
    }

    /**
     * The event's value is only logged; the badge is always reloaded from this order's session
     * row, and nothing happens while finishing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSingleChannalUnReadMessageEvent(IntHolder intHolder)
    {
        if (PatchProxy.proxy(new Object[]{intHolder}, this, changeQuickRedirect, false, 36133, new Class[]{IntHolder.class}, Void.TYPE).isSupported)
            return;
        Log.e("yang-single", (new StringBuilder()).append("in HomePageFragment receive single channel unread count: ").append(intHolder.getValue()).toString());
        if(isFinishing())
            return;
        ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(this, ConsultType.TEACHER.ordinal(), peerId);
        if(consultSessionEntity != null)
            updateUnreadBadge(consultSessionEntity.getUnreadNotifyCnt());
    }

    @Override
    public void onStop()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36116, new Class[0], Void.TYPE).isSupported)
            return;
        super.onStop();
        // Pairs with the registration in onResume, so resends are only received while the screen
        // is started.
        ConsultManager.getInstance().unregisterResendCallback();
    }

    @Override
    public void onTouchOutside()
    {
    }

    @Override
    public void sendText(String text)
    {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 36128, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // The text is trimmed only for the checks; the message keeps it as typed. Empty or blank
        // input and more than 500 trimmed characters each show a toast and send nothing, so
        // exactly 500 is accepted.
        if(TextUtils.isEmpty(text.trim())) {
            ToastUtils2.showToast(ConsultChatActivityrv.this, "您需要输入文字或添加图片");
        } else
        if(text.trim().length() > 500) {
            ToastUtils2.showToast(ConsultChatActivityrv.this, "消息不支持超过500字，请重新编辑后发送~");
        } else {
            UserActionLogger.logActionWithCode(ConsultChatActivityrv.this, "click_send_button", "teacher_student_chat_page", peerId);
            MessageEntity textMessage = MessageFactory.createMessage(ConsultChatActivityrv.this, peerId);
            textMessage.setContent(text);
            textMessage.setMessageType(ConsultType.TEACHER.ordinal());
            textMessage.setToName(consultSession.getSessionName());
            textMessage.setSendStatus(2);
            textMessage.setContentType(1);
            textMessage.setOrderId(peerId);
            textMessage.setFromName(UserPrefs.getUserNickName(ConsultChatActivityrv.this));
            textMessage.setFromPortrait(UserPrefs.getUserAccount(ConsultChatActivityrv.this));
            // Same send status rule as showGuessQuestionItem: 2, or 5 while the consult is not
            // normal. Sending also disables input when it is enabled.
            if(!consultPresenter.isConsultNormal())
                textMessage.setSendStatus(5);
            if(adapter.isEnabled())
                showConsultResumed(false);
            // The input is cleared and the send button disabled before the message is added and
            // sent.
            keyboard.getEtChat().setText("");
            keyboard.getBtnSend().setEnabled(false);
            adapter.addMessage(textMessage);
            consultPresenter.sendMessage3(textMessage);
            adapter.notifyDataSetChanged();
            chatList.getRefreshableView().scrollToPosition(adapter.getItemCount() - 1 > 0 ? adapter.getItemCount() - 1 : 0);
        }
    }

    @Override
    public void loadHistory()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36130, new Class[0], Void.TYPE).isSupported)
            return;
        // The presenter fetches the next older page; it arrives through showHistoryMessages.
        consultPresenter.loadNextPageMessages();
    }

    @Override
    public int getActionbarLayoutId()
    {
        return LayoutRes2.activity_consult_chat_titlebar_layout;
    }

    /**
     * Pins or frees the top FAQ card area depending on how many messages are shown.
     */
    @Override
    public void onScrollUp(int displayedMessageCount)
    {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(displayedMessageCount)}, this, changeQuickRedirect, false, 36123, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        View appBarChild = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams appBarChildParams = (AppBarLayout.LayoutParams)appBarChild.getLayoutParams();
        // 消息较少且顶部FAQ显示时，列表下移并固定顶部FAQ，否则允许其随列表滚动
        if(appBarLayout.getVisibility() == View.VISIBLE && displayedMessageCount <= 3)
        {
            contentLayoutParams.setMargins(contentLayoutParams.leftMargin, (int)AppUtils2.dp2px(ConsultChatActivityrv.this, 180F), contentLayoutParams.rightMargin, contentLayoutParams.bottomMargin);
            if(appBarChildParams != null)
            {
                // Scroll flags 0 keep the app bar child fixed while the list is pushed down 180 dp
                // below it.
                appBarChildParams.setScrollFlags(0);
                appBarChild.setLayoutParams(appBarChildParams);
            }
        } else
        {
            contentLayoutParams.setMargins(contentLayoutParams.leftMargin, (int)AppUtils2.dp2px(ConsultChatActivityrv.this, 0F), contentLayoutParams.rightMargin, contentLayoutParams.bottomMargin);
            if(appBarChildParams != null)
            {
                // Flags 5 combine AppBarLayout's SCROLL_FLAG_SCROLL (1) and
                // SCROLL_FLAG_ENTER_ALWAYS (4): the FAQ scrolls away with the list and comes back
                // on any downward scroll.
                appBarChildParams.setScrollFlags(5);
                appBarChild.setLayoutParams(appBarChildParams);
            }
        }
    }

    /**
     * Set in the constructor; registered in initAdapter and removed in onBackPressed.
     */
    private final ConsultManager.OnArtificialSuccessListener artificialSuccessListener;
    /**
     * Guards consultStateReady and historyLoaded, whose callbacks may come from different paths.
     */
    private final Object sessionLock;

    /**
     * Handles codes posted by this activity. Code 4100 flags robot answers and shows related
     * questions; code 4101 adds and sends a message from onTextMessageSent. Built with the
     * no-argument constructor, so it uses the looper of the thread that runs initAdapter.
     */
    public class ChatMessageHandler extends Handler
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void handleMessage(Message message)
        {
            if(PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 36187, new Class[]{Message.class}, Void.TYPE).isSupported)
                return;
            switch(message.what)
            {
                case 4100: {
                    MessageEntity messageEntity = (MessageEntity)message.obj;
                    ConsultRobotAnswerEntity robotAnswer = JsonUtils.fromJson(messageEntity.getContent(), ConsultRobotAnswerEntity.class);
                    // A reply gets a clickable list only when the content parses, its content type
                    // is 99, and the answer is present without "##" and has answer type 200 or
                    // 300.
                    final boolean isTextRobotAnswer = robotAnswer != null && messageEntity.getContentType() == 99 && robotAnswer.getAnswer() != null && !robotAnswer.getAnswer().contains("##") && robotAnswer.getAnswerType() != null && (robotAnswer.getAnswerType() == 200 || robotAnswer.getAnswerType() == 300);
                    if(isTextRobotAnswer) {
                        messageEntity.setShowListClickable(true);
                    }
                    // Answer type 100 on a content type 99 message makes the artificial-service
                    // option clickable.
                    if(robotAnswer != null && messageEntity.getContentType() == 99 && robotAnswer.getAnswerType() != null && robotAnswer.getAnswerType() == 100)
                        messageEntity.setArtificialClickable(true);
                    // Related questions come from the message's extra JSON; when there are any,
                    // the presenter is asked to show them as guess questions.
                    ConsultFaqExtraEntity consultRobotRelationQuestionEntity = JsonUtils.fromJson(messageEntity.getExtra(), ConsultFaqExtraEntity.class);
                    if(consultRobotRelationQuestionEntity != null && !CollectionUtils2.isEmptyCollection(consultRobotRelationQuestionEntity.getRelationQuestions()))
                        consultPresenter.showGuessQuestions(consultRobotRelationQuestionEntity.getRelationQuestions());
                    break;
                }
                case 4101: {
                    MessageEntity messageEntity = (MessageEntity)message.obj;
                    // Applies the same status and keyboard handling as showGuessQuestionItem
                    // before adding and sending.
                    if(!consultPresenter.isConsultNormal())
                        messageEntity.setSendStatus(5);
                    if(funcShown)
                        keyboard.reset();
                    adapter.addMessage(messageEntity);
                    chatList.getRefreshableView().scrollToPosition(adapter.getItemCount() - 1 > 0 ? adapter.getItemCount() - 1 : 0);
                    consultPresenter.sendMessage3(messageEntity);
                    break;
                }
            }
        }
    }

    /**
     * Pages the top FAQ fragments. It keeps the tag of each fragment it instantiates so that
     * updateFaq can find a live fragment later. fragments is the same list object as the
     * activity's topFaqFragments.
     */
    public class ConsultChatTopFaqPagerAdapter extends FragmentPagerAdapter
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Tags in the order their pages were first instantiated, with no repeats; updateFaq
         * indexes this list by card index.
         */
        List<String> fragmentTags = new ArrayList<>();
        ArrayList<Fragment> fragments;
        private FragmentManager fragmentManager;

        /**
         * Finds the fragment through the tag recorded at fragmentIndex and passes it the new FAQ
         * data. The index must already be in fragmentTags, and the fragment must still be
         * registered with fragmentManager.
         */
        public void updateFaq(FaqWrapper faqWrapper, int fragmentIndex) {
            if (PatchProxy.proxy(new Object[]{faqWrapper, Integer.valueOf(fragmentIndex)}, this, changeQuickRedirect, false, 36192, new Class[]{FaqWrapper.class, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            TopFaqFragment topFaqFragment = (TopFaqFragment) fragmentManager.findFragmentByTag(fragmentTags.get(fragmentIndex));
            topFaqFragment.updateFaqs(faqWrapper);
        }
        /**
         * Builds the tag FragmentPagerAdapter gives each page: "android:switcher:", the container
         * id and the item id. With the default item id, that id is the position, e.g.
         * "android:switcher:" + viewId + ":2" for page 2.
         */
        private String makeFragmentName(int viewId, long id)
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(viewId), Long.valueOf(id)}, this, changeQuickRedirect, false, 36191, new Class[]{Integer.TYPE, Long.TYPE}, String.class);
            if(result.isSupported)
                return (String) result.result;
            else
                return (new StringBuilder()).append("android:switcher:").append(viewId).append(":").append(id).toString();
        }

        @Override
        public int getCount()
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36189, new Class[0], Integer.TYPE);
            if(result.isSupported)
                return (Integer) result.result;
            else
                return fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 36188, new Class[]{Integer.TYPE}, Fragment.class);
            if(result.isSupported)
                return (Fragment) result.result;
            else
                return fragments.get(position);
        }

        @Override
        public float getPageWidth(int position)
        {
            // Each page takes 70% of the pager's width, so part of the next card stays visible.
            return 0.7F;
        }

        /**
         * Records the page's tag before the base class instantiates it; the contains check
         * prevents repeats when a page is instantiated again.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position)}, this, changeQuickRedirect, false, 36190, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if(result.isSupported)
            {
                return result.result;
            } else
            {
                String fragmentName = makeFragmentName(container.getId(), position);
                if(!fragmentTags.contains(fragmentName))
                    fragmentTags.add(fragmentName);
                return super.instantiateItem(container, position);
            }
        }

        /**
         * Keeps the manager so updateFaq can look fragments up by tag.
         */
        ConsultChatTopFaqPagerAdapter(FragmentManager fm, ArrayList<Fragment> topFaqFragments)
        {
            super(fm);
            fragments = topFaqFragments;
            fragmentManager = fm;
        }
    }
}
