/*
 * Runs one chat screen for the session passed in the launching intent, in one of three modes
 * (single, group or teacher consult) chosen from that session's type. onCreate and onNewIntent
 * read the extras and pick a layout, then call findViews, initChatComponents and bindListeners in
 * that order, since each step uses views or objects the one before it set up. A ChatPresenter does
 * the loading and sending and reports back through the ChatView methods, several of which hand the
 * work to runnables posted with runOnUiThread. Fields such as pendingMessages, atMessages, the
 * popups and the group member data are shared between these callbacks and the package's listener
 * classes, which each receive this activity.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.ColorRes;
import com.zenvetia.message.DimenRes;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.StyleRes2;
import com.zenvetia.message.entity.AtMessage;
import com.zenvetia.message.entity.FAQQuestionEntity;
import com.zenvetia.message.entity.FAQTypeEntity;
import com.zenvetia.message.entity.FaqAnswerEntity;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.ConsultStatus;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;
import com.zenvetia.message.im.modules.at.GroupAtHelper;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.at.ChatAtActivity;
import com.zenvetia.message.ui.chat.bulletin.GroupBulletinActivity;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import com.zenvetia.message.ui.chat.groupchat.faq.FAQTypeAdapter;
import com.zenvetia.message.ui.chat.groupchat.faq.FaqQsAdapter;
import chatimage.AudioPlayer;
import com.zenvetia.message.widget.FullScreenDialog;
import com.zenvetia.message.widget.IMGuideDialog;
import com.zenvetia.message.widget.SunRecordKeyboardView;
import com.zenvetia.message.widget.ZenvetiaAddPhotoView;
import com.zenvetia.message.widget.audio.RecordingButton;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import factory.MessageFactory;
import app.res2.DrawableRes2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.FuncLayout;


/**
 * Implements ChatView so that the ChatPresenter built in initChatComponents reports loads, sends
 * and state changes through the overridden methods below. The listener and runnable classes it
 * creates are separate classes in this package that take this activity as a constructor argument.
 */
@Deprecated
@Route(path = "/message/SunChatActivity")
public class SunChatActivity extends BaseActivity implements ChatView {

    static final String TAG;
    /**
     * Matches a bracketed run of ASCII letters, digits or CJK ideographs at the very end of the
     * text; for "hi[ab1]" it finds "[ab1]", and for "hi[ab1] " it finds nothing because of the
     * trailing space.
     */
    public static final Pattern emojiTailPattern;
    public static final Pattern atTailPattern;
    /**
     * A single ASCII letter or digit; checkAtTrigger tests the character before "@" against it.
     */
    public static final Pattern alphanumPattern;

    // Opens the member picker when "@" is typed at the start or after a non-alphanumeric character.
    final void checkAtTrigger(String s) {
        // Traced cases: "abc@" has 'c' before the "@", which matches alphanumPattern, so nothing
        // opens (an e-mail style address); "hi @" has a space before it and opens the picker; a
        // lone "@" also opens it. Text not ending in "@" does nothing.
        boolean flag = false;
        if (s.endsWith("@")) {
            if (s.length() > 1) {
                s = String.valueOf(s.charAt(s.length() - 2));
                if (!alphanumPattern.matcher(s).find()) {
                    flag = true;
                }
            } else {
                flag = true;
            }
        }
        if (flag) {
            // Request code 8739 is the one onActivityResult maps to insertAtMention. The session
            // id is narrowed to int, and the group type falls back to 0 while groupEntity is still
            // null.
            ChatAtActivity.launch(this, 8739, (int) sessionEntity.getSessionId(), isGroupOwner, 1, groupEntity != null ? groupEntity.getGroupType() : 0, isGroupOwner);
        }
    }

    final void sendTextMessage(String s) {
        // The trimmed copy is used only for the empty and length checks; the untrimmed s is what
        // gets stored as content, so leading and trailing spaces are kept in the sent message.
        String s1 = s.trim();
        if (!TextUtils.isEmpty(s1)) {
            // The limit counts UTF-16 chars of the trimmed text: 500 passes, 501 shows the toast
            // and returns without clearing the input, so the user can edit the text.
            if (s1.length() > 500) {
                ToastUtils.show(this, "\u6d88\u606f\u4e0d\u652f\u6301\u8d85\u8fc7500\u5b57\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91\u540e\u53d1\u9001~");
                return;
            }
            Log.d(TAG, (new StringBuilder()).append("input msg:").append(s).toString());
            // The message is created against this session's id narrowed to int; every later branch
            // fills this one entity rather than building a new one.
            MessageEntity messageentity = MessageFactory.create(this, (int) sessionEntity.getSessionId());
            messageentity.setContent(s);
            // The stored message type is the enum ordinal, so reordering the ChatType constants
            // would change the values written to messages.
            messageentity.setMessageType(chatType.ordinal());
            messageentity.setToName(getChatTargetId());
            // Every text message starts at send status 2; only the teacher path below can change
            // it, to 5, before it is queued.
            messageentity.setSendStatus(2);
            if (chatType == ChatType.SINGLE) {
                messageentity.setSingleChatType(1);
            }
            messageentity.setContentType(1);
            // For groups, the real name and app user id come from myGroupMember, which
            // onGroupMembersLoaded fills. Until then, or when its fields are empty, they fall back
            // to the helper lookup and to the logged-in user id.
            if (chatType == ChatType.GROUP) {
                messageentity.setFromName(myGroupNickname);
                String s2;
                String s3;
                if (myGroupMember != null) {
                    s2 = myGroupMember.getRealName();
                    messageentity.setToName(String.valueOf(myGroupMember.getUserImId()));
                    s3 = String.valueOf(myGroupMember.getUserImId());
                } else {
                    s2 = "";
                    s3 = "";
                }
                if (TextUtils.isEmpty(s2)) {
                    s2 = IMMessageHelper.getMyRealName(this, (int) sessionEntity.getSessionId());
                }
                if (TextUtils.isEmpty(s3)) {
                    s3 = String.valueOf(UserUtils.toInt(UserUtils.getUserId(this)));
                }
                messageentity.setFromAppUserId(UserUtils.toInt(s3));
                messageentity.setRealName(s2);
            } else if (chatType == ChatType.SINGLE) {
                messageentity.setFromName(UserUtils.getNickname(this));
                if (userInfo != null) {
                    messageentity.setFromPortrait(userInfo.getAvatarUrl());
                }
            }
            // The input is cleared and the send button disabled before the message is dispatched,
            // so a second tap cannot send the same text again.
            keyboard.getEtChat().setText("");
            keyboard.getBtnSend().setEnabled(false);
            // Single and group chats both use sendGroupMessage. The row is added to the adapter
            // first, so it shows at once while the send runs.
            if (chatType == ChatType.GROUP || chatType == ChatType.SINGLE) {
                messageAdapter.addMessage(messageentity);
                chatPresenter.sendGroupMessage(messageentity);
            } else if (chatType == ChatType.TEACHER) {
                // The consult id reuses the session id, and the sender name and IM id are taken
                // from the logged-in user rather than from any group member.
                messageentity.setConsultId((int) sessionEntity.getSessionId());
                messageentity.setContent(s);
                messageentity.setFromName(UserUtils.getNickname(this));
                messageentity.setFromImId(UserUtils.toInt(UserUtils.getImAccount(this)));
                // Messages typed before the consult is open are queued and resent later.
                if (!chatPresenter.isConsultOpen()) {
                    messageentity.setSendStatus(5);
                    pendingMessages.add(messageentity);
                }
                // While the adapter is showing the queue tip, the loading indicator is hidden
                // before the user's message is appended.
                if (messageAdapter.isShowingQueueTip()) {
                    setLoadingVisible(false);
                }
                messageAdapter.addMessage(messageentity);
                // The message is passed to sendConsultMessage even when it was just queued, so a
                // queued message is both attempted now and kept in pendingMessages for
                // sendPendingMessages.
                chatPresenter.sendConsultMessage(messageentity);
                return;
            }
        } else {
            ToastUtils.show(this, "\u60a8\u9700\u8981\u8f93\u5165\u6587\u5b57\u6216\u6dfb\u52a0\u56fe\u7247");
            return;
        }
    }

    /**
     * Gives the display name of the chat target, used as the message's toName and as the window
     * title. It returns "" when the backing entity (group, user info or consult session) has not
     * been loaded.
     */
    private String getChatTargetId() {
        String s = "";
        if (chatType == ChatType.GROUP) {
            if (groupEntity != null) {
                s = groupEntity.getGroupName();
            }
        } else if (chatType == ChatType.SINGLE) {
            s = "";
            if (userInfo != null) {
                s = userInfo.getNickName();
            }
        } else {
            s = "";
            if (chatType == ChatType.TEACHER) {
                s = "";
                if (consultSession != null) {
                    s = consultSession.getSessionName();
                }
            }
        }
        return s;
    }

    private void checkMyMembership(List<GroupMemberEntity> list) {
        // A null or empty member list proves nothing, so no notice is shown; otherwise the list is
        // scanned for the current user's IM id.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        int myImId = SimpleImManager.getInstance().getMyImId();
        boolean flag = true;
        Iterator<GroupMemberEntity> iterator = list.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator.next().getUserImId() == myImId) {
                flag = false;
                break;
            }
        } while (true);
        // The flag stays true only if no member matched; for example, members with ids 5 and 9
        // while my id is 7 give notice type 3 with the out-of-group text.
        if (flag) {
            showNotice(3, getString(MessageStrings.tip_out_group));
        }
    }

    final void hideEmotionKeyboard() {
        // The keyboard is reset first only when needsKeyboardReset is set; the emoticon panel is
        // hidden either way.
        if (needsKeyboardReset) {
            keyboard.reset();
        }
        keyboard.getEmotionKbLayout().setVisibility(View.GONE);
    }

    private void hideFaqList() {
        faqRecyclerView.setVisibility(View.GONE);
    }

    final void refreshOnUiThread() {
        // The refresh runs on the UI thread even when called from a background callback; onResume
        // calls this first.
        runOnUiThread(new RefreshOnUiRunnable(this));
    }

    final void dismissFaqPopup() {
        if (faqPopup != null && faqPopup.isShowing()) {
            faqPopup.dismiss();
            // Setting the selection to -1 clears the highlighted FAQ type, which also makes
            // onFaqQuestionsLoaded drop late answers for the type that was selected before.
            faqTypeAdapter.setSelected(-1);
        }
    }

    private void initChatComponents() {
        // The presenter is created and attached before onChatStateChanged and before any load
        // call, because the loads below report back through this activity as the view.
        chatPresenter = new ChatPresenter<>(this, chatType, sessionEntity);
        chatPresenter.attach(this);
        onChatStateChanged();
        messageAdapter.setSessionEntity(sessionEntity);
        // The adapter gets the session before it is bound to the list, so rows drawn on the first
        // layout already know their session.
        chatListView.setAdapter(messageAdapter);
        mHandler = new MessageHandler(this, messageAdapter);
        // The list controller is set up entirely through setters, then init and resetPaging run;
        // it must be ready before the per-type branch, because loadGroupInfo scrolls it and the
        // other branches call refreshList.
        listController = new ChatListController(this);
        listController.setSession(sessionEntity);
        listController.setPresenter(chatPresenter);
        listController.setListView(chatListView);
        listController.setAdapter(messageAdapter);
        listController.setChatType(chatType);
        listController.setFromSource(fromSource);
        listController.init();
        listController.resetPaging();
        if (chatType == ChatType.GROUP) {
            loadGroupInfo();
        } else if (chatType == ChatType.SINGLE) {
            chatPresenter.initSingle();
            chatSetupHelper = new ChatSetupHelper(this);
            chatSetupHelper.setChatType(chatType);
            chatSetupHelper.setAdapter(messageAdapter);
            chatSetupHelper.setSession(sessionEntity);
            chatSetupHelper.init();
            listController.refreshList();
            // In a single chat, a bulletin popup that is still showing is dismissed and released
            // so that showBulletinPopup builds a new one later.
            if (bulletinPopup != null && bulletinPopup.isShowing()) {
                bulletinPopup.dismiss();
                bulletinPopup = null;
                return;
            }
        } else if (chatType == ChatType.TEACHER) {
            // Consult state is requested from the ConsultManager singleton and this activity's
            // callbacks are registered on it; onDestroy clears the create callback, and
            // onBackPressed unregisters the message listener.
            ConsultManager.getInstance().getConsultState((int) sessionEntity.getSessionId(), 0);
            ConsultManager.getInstance().setCreateConsultCallback(createConsultCallback);
            ConsultManager.getInstance().registerConsultNotifyListener(closeConsultListener);
            ConsultManager.getInstance().registerNewConsultMessageListener(newConsultMessageListener);
            // Queued consult messages from before are dropped and the database's sending messages
            // for this session are updated before history is loaded, so old sends are not replayed
            // into the new consult.
            clearPendingConsultMessages();
            listController.refreshList();
            String s;
            if (consultSession != null) {
                s = consultSession.getTeacherName();
            } else {
                s = "";
            }
            // With no consult session in the database, the presenter gets allot IM id 0 and an
            // empty teacher name.
            chatPresenter.setConsultInfo(consultSession != null ? consultSession.getCurrentAllotImid() : 0, s);
            chatPresenter.loadConsultHistory((int) sessionEntity.getSessionId());
        }
    }

    private void initFaqViews() {
        // Only teacher chats reach this, through findViews; in other modes faqRecyclerView stays
        // null, so the FAQ methods below are only safe to call in teacher mode.
        faqRecyclerView = (RecyclerView) findViewById(ResourceIds.m_faq_rv);
        faqRecyclerView.setVisibility(View.VISIBLE);
        faqLayoutManager = new LinearLayoutManager(this);
        faqLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        faqTypeSelectListener = new FaqTypeSelectListener(this);
        faqRecyclerView.setLayoutManager(faqLayoutManager);
        // The adapter is given the faqTypes list itself; onFaqTypesLoaded refills that same list
        // in place, so replacing the field with a new list would leave the adapter showing stale
        // data.
        faqTypeAdapter = new FAQTypeAdapter(this, faqTypes, faqTypeSelectListener);
        faqRecyclerView.setAdapter(faqTypeAdapter);
    }

    final void selectFaqType(int i) {
        // Taps are ignored while the FAQ bar is hidden.
        if (faqRecyclerView.getVisibility() == View.GONE) {
            return;
        }
        faqTypeAdapter.setSelected(i);
        FAQTypeEntity faqtypeentity = faqTypes.get(i);
        // The index i is passed through the request so that onFaqQuestionsLoaded can compare it
        // with the current selection; i must be a valid index into faqTypes.
        chatPresenter.loadFaqQuestions((int) sessionEntity.getSessionId(), faqtypeentity.getFaqTypeId(), 0, i);
    }

    private void loadGroupInfo() {
        // The four flags go to chatSetupHelper.setGroupStates; only index 3 (group status 2) and
        // index 2 (dismiss value 2 or 3) are set here, and the others stay false.
        boolean aflag[] = new boolean[4];
        aflag[0] = false;
        aflag[1] = false;
        aflag[2] = false;
        aflag[3] = false;
        chatSetupHelper = new ChatSetupHelper(this);
        chatSetupHelper.setChatType(chatType);
        chatSetupHelper.setAdapter(messageAdapter);
        chatSetupHelper.setSession(sessionEntity);
        chatSetupHelper.init();
        // The group is reread from the database here, replacing any copy that readIntentExtras
        // loaded, so that the owner check and status flags use current data.
        groupEntity = IMDBHelper.getSingleGroupFromDB(this, sessionEntity.getSessionId());
        if (groupEntity != null) {
            boolean flag;
            if (groupEntity.getCreatorImId() == SimpleImManager.getInstance().getMyImId()) {
                flag = true;
            } else {
                flag = false;
            }
            isGroupOwner = flag;
            // Status 2 is checked first, so a group that matches both conditions shows only the
            // notice of type 4.
            if (groupEntity.getGroupStatus() == 2) {
                aflag[3] = true;
                showNotice(4, getString(MessageStrings.tip_dismiss_group));
            } else if (groupEntity.getIsDismissGroup() == 2 || groupEntity.getIsDismissGroup() == 3) {
                aflag[2] = true;
                showNotice(3, getString(MessageStrings.tip_out_group));
            }
            // If the group has a pending @ flag, the list scrolls to the flagged message; the flag
            // is then cleared, so the scroll happens only once per flag.
            if (GroupAtHelper.isGroupAtFlag(this, groupEntity, groupEntity.getGroupId())) {
                listController.scrollToAtMessage(groupEntity.getSpecialMsgId());
            }
            GroupAtHelper.clearGroupAtFlag(this, groupEntity, groupEntity.getGroupId());
        }
        chatSetupHelper.setGroupStates(aflag);
        // The new-announcement flag for this session is cleared as the chat opens.
        AnnouncementHelper.clearGroupNewAnnounceFlag(this, null, sessionEntity.getSessionId());
        // These three loads complete asynchronously; the member list arrives in
        // onGroupMembersLoaded, which sets the title count and the nicknames.
        chatPresenter.loadGroupMembers();
        chatPresenter.loadMessages();
        chatPresenter.loadUnreadCount();
    }

    private void updateUnreadBadge(int i) {
        // Traced cases: 0 or less hides the badge; 7 shows "7" on the one-digit background; 42
        // shows "42" on the two-digit background; 150 shows "99+" on the widest background.
        unreadCountText.setText(String.valueOf(i));
        if (i <= 0) {
            unreadCountText.setVisibility(View.GONE);
        } else {
            unreadCountText.setVisibility(View.VISIBLE);
            unreadCountText.setTextColor(Color.WHITE);
            if (i < 10) {
                unreadCountText.setBackgroundResource(DrawableIds.message_remind_bg_x);
            } else if (i < 100) {
                unreadCountText.setBackgroundResource(DrawableIds.message_remind_bg_xx);
            } else {
                unreadCountText.setText("99+");
                unreadCountText.setBackgroundResource(DrawableIds.message_remind_bg_xxx);
            }
        }
    }

    // Returns true when the session extra is missing and the chat cannot be shown.
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        // On onNewIntent this rereads every field from the new intent; a missing session extra
        // makes the caller stop setup.
        sessionEntity = (SessionEntity) intent.getParcelableExtra("mSessionEntity");
        fromSource = intent.getIntExtra("mIsFrom", 0);
        if (sessionEntity == null) {
            ToastUtils.show(this, "\u8fdb\u5165\u804a\u5929\u754c\u9762\u5165\u53c2\u4e3a\u7a7a\uff01\uff01\uff01");
            return true;
        }
        // The last message is looked up by the message id stored on the session.
        lastMessageEntity = IMDBHelper.getMsgFromDB(this, sessionEntity.getMessageId());
        Log.d("dev-sunchat", (new StringBuilder()).append("entity: ").append(sessionEntity).toString());
        // The mode comes from the session type compared with ChatType ordinals; if no ordinal
        // matches, chatType keeps its previous value, which is SINGLE for a new activity.
        if (sessionEntity.getSessionType() == ChatType.SINGLE.ordinal()) {
            chatType = ChatType.SINGLE;
            // User info for a single chat is requested asynchronously; userInfoCallback receives
            // it later, so userInfo may still be null during the first send or title.
            SimpleImManager.getInstance().requestUserInfoByImId((int) sessionEntity.getSessionId(), userInfoCallback);
        } else if (sessionEntity.getSessionType() == ChatType.GROUP.ordinal()) {
            chatType = ChatType.GROUP;
            groupEntity = IMDBHelper.getSingleGroupFromDB(this, sessionEntity.getSessionId());
        } else if (sessionEntity.getSessionType() == ChatType.TEACHER.ordinal()) {
            chatType = ChatType.TEACHER;
        }
        if (chatType == ChatType.TEACHER) {
            // The consult session record is read only in teacher mode and is later used for the
            // title, the teacher name and the unread badge.
            consultSession = ConsultDBHelper.getConsultSession(this, chatType.ordinal(), (int) sessionEntity.getSessionId());
        }
        return false;
    }

    private void bindListeners() {
        backButton.setOnClickListener(new ChatBackClickListener(this));
        headerRightImage.setOnClickListener(new HeaderRightClickListener(this));
        chatListView.getRefreshableView().setOnTouchListener(touchListener);
        // In the audio keyboard layout, record permission starts as false and a runnable checks
        // again 300 ms later. This needs recordButton to be set, which setupKeyboard does only
        // when the keyboard is a SunRecordKeyboardView.
        if (audioKeyboardMode) {
            recordButton.setHasRecordPermissions(false);
            (new Handler()).postDelayed(new DelayedRecordRunnable(this), 300L);
        }
    }

    private void findViews() {
        // Must run after setContentView has inflated the chosen layout; the action bar views are
        // looked up inside customActionBar rather than in the content view.
        toolbarView = findViewById(ResourceIds.toolbar);
        chatListView = (PullToRefreshListView) findViewById(ResourceIds.chat_listView);
        keyboard = (XhsEmoticonsKeyBoard) findViewById(ResourceIds.sun_ek_bar);
        guideTipImage = (ImageView) findViewById(ResourceIds.guide_tip_iv);
        guideLayout = (RelativeLayout) findViewById(ResourceIds.guide_rl);
        messageTipsText = (TextView) findViewById(ResourceIds.message_tips_tv);
        actionBarTitle = (TextView) customActionBar.findViewById(ResourceIds.actionbarTitle);
        backButton = (ImageView) customActionBar.findViewById(ResourceIds.actionbarButtonBack);
        headerRightImage = (ImageView) customActionBar.findViewById(ResourceIds.headerRightImage);
        unreadCountText = (TextView) customActionBar.findViewById(ResourceIds.headerRightCountTv);
        if (chatType == ChatType.TEACHER) {
            initFaqViews();
        }
        // Each mode shows the right header image with its own icon; its click goes to
        // HeaderRightClickListener, bound in bindListeners.
        if (chatType == ChatType.GROUP) {
            headerRightImage.setVisibility(View.VISIBLE);
            headerRightImage.setImageResource(DrawableIds.ic_group_detail_new);
        } else if (chatType == ChatType.SINGLE) {
            headerRightImage.setVisibility(View.VISIBLE);
            headerRightImage.setImageResource(DrawableIds.ic_single_chat_rt_more);
        } else if (chatType == ChatType.TEACHER) {
            headerRightImage.setVisibility(View.VISIBLE);
            headerRightImage.setImageResource(DrawableIds.ic_teacher_channel_notify);
            if (consultSession != null) {
                updateUnreadBadge(consultSession.getUnreadNotifyCnt());
            }
        }
        // The title starts with member count 0; onGroupMembersLoaded sets it again with the real
        // count.
        setChatWindowTitle(getChatTargetId(), 0);
        // The send button starts disabled; it is enabled again outside this method, after text is
        // entered.
        keyboard.getBtnSend().setEnabled(false);
        setupKeyboard();
        // The group guide clears its own show flag inside showGroupGuideDialog, while the channel
        // guide flag is cleared here right after showing.
        if (chatType == ChatType.GROUP && UserUtils.shouldShowGroupGuide(this)) {
            showGroupGuideDialog();
        }
        if (chatType == ChatType.TEACHER && UserUtils.shouldShowChannelGuide(this)) {
            showChannelGuide();
            UserUtils.setShowChannelGuide(this, false);
        }
    }

    // Shows a received bulletin once the window has focus.
    private void flushPendingBulletin() {
        // A bulletin waits until both the window has focus and one is pending; onBulletinReceived
        // sets pending and onWindowFocusChanged calls this again when focus arrives.
        if (!windowFocused || !pendingBulletin) {
            return;
        }
        // The pending flag is cleared before the finishing check, so a bulletin that arrives while
        // the activity is finishing is dropped rather than kept.
        pendingBulletin = false;
        if (isFinishing()) {
            return;
        } else {
            runOnUiThread(new FlushBulletinRunnable(this));
            return;
        }
    }

    final void sendPendingMessages() {
        // Each queued message is passed to resendMessage with false, and none is removed here; a
        // message leaves the queue only when onMessageProcessed sees it with send status 3.
        if (ListUtils.isEmpty(pendingMessages)) {
            return;
        }
        int i = pendingMessages.size();
        for (int j = 0; j < i; j++) {
            chatPresenter.resendMessage(pendingMessages.get(j), false);
        }
    }

    final void relayoutChatList() {
        // The list asks for layout now and runs a second step after that layout pass, through
        // post.
        chatListView.requestLayout();
        chatListView.post(new RelayoutRunnable(this));
    }

    private void showChannelGuide() {
        // Showing a fragment dialog can throw, for example after the instance state has been
        // saved; the exception is printed and the guide is skipped.
        try {
            FullScreenDialog fullscreendialog = new FullScreenDialog();
            fullscreendialog.show(getFragmentManager(), "channelGuideDialog");
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    final void showEmotionKeyboard() {
        keyboard.getEmotionKbLayout().setVisibility(View.VISIBLE);
    }

    private void showFaqList() {
        faqRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showCommandDialog() {
        // The dialog is built once, with its deny and continue handlers, and reused on each later
        // back press.
        if (commandDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View view = getLayoutInflater().inflate(LayoutIds.dialog_to_command_layout, null);
            view.findViewById(ResourceIds.m_deny_btn).setOnClickListener(new DenyCommandListener(this));
            view.findViewById(ResourceIds.m_continue_btn).setOnClickListener(new ContinueCommandListener(this));
            builder.setView(view);
            commandDialog = builder.create();
        }
        commandDialog.show();
    }

    private void showWaitConnectDialog() {
        // Built lazily like the command dialog; onBackPressed shows it only while the consult is
        // queued and waitDialogShown is false.
        if (waitConnectDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View view = getLayoutInflater().inflate(LayoutIds.dialog_wait_connect_layout, null);
            view.findViewById(ResourceIds.m_deny_btn).setOnClickListener(new DenyWaitListener(this));
            view.findViewById(ResourceIds.m_continue_btn).setOnClickListener(new ContinueWaitListener(this));
            builder.setView(view);
            waitConnectDialog = builder.create();
        }
        waitConnectDialog.show();
    }

    final void clearPendingConsultMessages() {
        // Clears the in-memory queue and then updates the database's sending messages for this
        // teacher session, so both places agree.
        if (!ListUtils.isEmpty(pendingMessages)) {
            pendingMessages.clear();
        }
        ConsultDBHelper.updateSendingMessage(this, ChatType.TEACHER.ordinal(), (int) sessionEntity.getSessionId());
    }

    public void dismissBulletinPopup() {
        // The reference is dropped after dismissing, so the next showBulletinPopup inflates and
        // measures a new popup.
        if (bulletinPopup != null && bulletinPopup.isShowing()) {
            bulletinPopup.dismiss();
            bulletinPopup = null;
        }
    }

    public void setupKeyboard() {
        // The emoticon filter is added to the input before the emoticon adapter and
        // function-keyboard listener are set.
        EmoticonHelper.addEmoticonFilter(keyboard.getEtChat());
        keyboard.setAdapter(EmoticonHelper.createEmoticonAdapter(this, emoticonClickListener));
        keyboard.addOnFuncKeyBoardListener(funcKeyBoardListener);
        if (chatType == ChatType.GROUP) {
            // In group chats the keyboard gets the session id through setSpecialId.
            keyboard.setSpecialId((int) sessionEntity.getSessionId());
        } else if (chatType == ChatType.TEACHER) {
            // Teacher chats get their own hint text and hint color in the input.
            keyboard.getEtChat().setHint("\u8bf7\u63cf\u8ff0\u4f60\u7684\u95ee\u9898");
            keyboard.getEtChat().setHintTextColor(ContextCompat.getColor(this, ColorRes.color_value_d5d5d5));
        }
        ZenvetiaAddPhotoView sunlandaddphotoview = new ZenvetiaAddPhotoView(this);
        sunlandaddphotoview.setItemPhotoClickListener(new PhotoItemClickListener(this));
        keyboard.addFuncView(sunlandaddphotoview);
        keyboard.getEtChat().setOnSizeChangedListener(new EtSizeChangedListener(this));
        keyboard.getEtChat().addTextChangedListener(new ChatTextWatcher(this));
        // Only the audio layout's keyboard class exposes a record button; in other layouts
        // recordButton stays null.
        if (keyboard instanceof SunRecordKeyboardView) {
            recordButton = ((SunRecordKeyboardView) keyboard).getRecordBtn();
            recordButton.setRecordingFinishListener(new RecordFinishListener(this));
        }
        if (chatType == ChatType.TEACHER) {
            keyboard.setOnKbBtnClickListener(new KbBtnClickListener(this));
        }
        // Both the send button and the input's key listener route to sending, so either a button
        // tap or a key in the field can send.
        keyboard.getBtnSend().setOnClickListener(new SendClickListener(this));
        keyboard.getEtChat().setOnKeyListener(new ChatKeyListener(this));
    }

    public void initUnreadPopup() {
        if (unreadPopup == null) {
            // Built once and reused; showUnreadPopup needs this to have run first, or it does
            // nothing.
            View view = getLayoutInflater().inflate(LayoutIds.layout_unread_message_popup, null);
            unreadInfoText = (TextView) view.findViewById(ResourceIds.txt_unread_msg_info);
            // The popup is not focusable and ignores outside
            // touches.
            unreadPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            unreadPopup.setOutsideTouchable(false);
            // Tapping anywhere on the popup content is handled by UnreadPopupClickListener.
            view.setOnClickListener(new UnreadPopupClickListener(this));
        }
    }

    public void openGroupBulletin() {
        // Passes the owner flag, the creator's nickname and the latest bulletin; groupNickname and
        // groupBulletin may still be null before members and bulletin have loaded.
        GroupBulletinActivity.start(this, isGroupOwner, groupNickname, groupBulletin, groupEntity);
    }

    public void openGroupDetail() {
        // Request code 8738 is matched in onActivityResult, which reloads the messages when the
        // result reports a teacher change.
        GroupDetailActivity.startForResult(this, (int) sessionEntity.getSessionId(), 8738, groupBulletin, true);
    }

    public void showGroupGuideDialog() {
        // The guide flag is cleared before the attempt, so a show that throws is not tried again
        // on the next visit.
        UserUtils.setShowGroupGuide(this, false);
        DialogFragment imguidedialog = IMGuideDialog.newInstance(new int[]{DrawableRes2.ic_guide_group_v8});
        try {
            imguidedialog.show(getFragmentManager(), "group-v3-GuideDialog");
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showUnreadPopup() {
        Log.i(SunChatActivity.class.getSimpleName(), "showOrUpdateUnreadPopup called");
        // Does nothing until initUnreadPopup has built the popup and findViews has found the
        // toolbar.
        if (unreadPopup != null && toolbarView != null) {
            if (unreadPopup.isShowing()) {
                unreadPopup.dismiss();
            }
            // The popup is dismissed and shown again rather than updated, so its new vertical
            // offset takes effect.
            int i = getResources().getDimensionPixelSize(DimenRes.dimen_15);
            // Place the popup below the bulletin popup when that one is visible.
            if (bulletinPopup != null && bulletinPopup.isShowing() && bulletinPopupHeight > 0) {
                Log.d(SunChatActivity.class.getSimpleName(), (new StringBuilder()).append("showOrUpdateUnreadPopup#offsetY = ").append(i).append(", bulletin popup height=").append(bulletinPopupHeight).toString());
                // Example: a base offset of 45 px with a 120 px bulletin popup gives 165 px, so
                // the unread popup sits below the bulletin instead of over it.
                i += bulletinPopupHeight;
            }
            Log.w(SunChatActivity.class.getSimpleName(), (new StringBuilder()).append("showOrUpdateUnreadPopup#final offsetY = ").append(i).toString());
            // The x offset is the full screen width in pixels, measured from the toolbar's left
            // edge.
            unreadPopup.showAsDropDown(toolbarView, getResources().getDisplayMetrics().widthPixels, i);
        }
    }

    public void showAtUnreadTip() {
        // The tip text is posted to the UI thread before the popup is shown, and neither happens
        // unless initUnreadPopup has run.
        if (unreadPopup != null) {
            showTipOnUiThread(getResources().getString(MessageStrings.txt_at_message_tip));
            showUnreadPopup();
        }
    }

    @Override
    public void onChatStateChanged() {
        // Presenter state changes can arrive off the main thread, so the handling is posted to the
        // UI thread.
        runOnUiThread(new ChatStateRunnable(this));
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        // -1 is Activity.RESULT_OK; cancelled results do nothing.
        if (j == -1) {
            if (i == 8738) {
                if (intent.getBooleanExtra("JustShowTeacherChanged", false)) {
                    // After a teacher change the list is cleared, paging restarts, and messages
                    // load from the current time formatted as a date string.
                    messageAdapter.clearMessages();
                    listController.resetPaging();
                    String s = DateTimeUtils.formatDateTime(System.currentTimeMillis());
                    listController.loadMessages(false, 0, s, false);
                }
            } else if (i == 8739) {
                // The member picker's result gives either an all-members mention or one
                // GroupMemberEntity; insertAtMention handles both.
                Bundle bundle = intent.getExtras();
                insertAtMention(bundle.getBoolean("isAtAll", false), (GroupMemberEntity) bundle.getParcelable("atMember"));
            } else if (i == 8740) {
                // Request code 8740 with an OK result closes this chat.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Both popups are dismissed first, whatever the back press goes on to do.
        dismissBulletinPopup();
        dismissTipOnUiThread();
        // An open FAQ question popup consumes the back press.
        if (faqPopup != null && faqPopup.isShowing()) {
            faqPopup.dismiss();
            return;
        }
        // A video player can consume the back press, for example to leave full screen, before the
        // activity is left.
        if (Jzvd.backPress()) {
            return;
        }
        if (chatType == ChatType.TEACHER) {
            // The consult model is fetched once from ConsultManager and cached for later back
            // presses.
            if (consultInfoModel == null) {
                consultInfoModel = ConsultManager.getInstance().getConsultInfoModel();
            }
            // If the consult needs a comment, the command dialog is shown and the activity stays
            // open.
            if (ConsultManager.getInstance().isConsultNeedComment(UserUtils.getIntUserId(this))) {
                showCommandDialog();
                return;
            }
            // While the consult is still queued, the wait dialog is shown once; after
            // waitDialogShown is set, back leaves normally.
            if (consultInfoModel != null && consultInfoModel.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal() && !waitDialogShown) {
                showWaitConnectDialog();
                return;
            }
        }
        try {
            // An IllegalStateException from the framework back handling is swallowed, so the
            // listener cleanup below still runs.
            super.onBackPressed();
        } catch (IllegalStateException e) {}
        // The listener registered in onResume is removed on this back path and in onDestroy.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgReceiveListener);
        // The consult message listener is also registered in initChatComponents and onResume; this
        // back path removes it for teacher chats.
        if (chatType == ChatType.TEACHER) {
            ConsultManager.getInstance().unregisterNewConsultMessageListener(newConsultMessageListener);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        Log.d(TAG, "----------onCreate----------");
        // The activity must still call super.onCreate before finishing, otherwise the framework
        // throws; the chat views are never set up on this path.
        if (readIntentExtras()) {
            super.onCreate(bundle);
            finish();
            return;
        }
        // The audio keyboard layout is only used for group chats, and only when the user setting
        // enables it.
        if (chatType == ChatType.GROUP && UserUtils.isAudioKeyboardEnabled(this)) {
            setContentView(LayoutIds.activity_sunchat_audio_kb_layout);
            audioKeyboardMode = true;
        } else {
            setContentView(LayoutIds.activity_sunchat_layout);
        }
        // super.onCreate runs after setContentView here, so BaseActivity's setup sees the chosen
        // layout.
        super.onCreate(bundle);
        findViews();
        initChatComponents();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Video and audio playback are released, and the presenter is detached first so that late
        // callbacks stop reaching this activity.
        Jzvd.releaseAllVideos();
        Log.d(TAG, "----------onDestroy----------");
        if (chatPresenter != null) {
            chatPresenter.detach();
        }
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgReceiveListener);
        if (chatType == ChatType.TEACHER) {
            // Clearing the create callback on the singleton drops its reference to this activity's
            // callback.
            ConsultManager.getInstance().setCreateConsultCallback(null);
        }
        AudioPlayer.getInstance().release();
        dismissTipOnUiThread();
        dismissBulletinPopup();
        super.onDestroy();
    }

    @Override
    public void onError(String s) {
        // Besides the base handling, the error text is shown to the user as a toast.
        super.onError(s);
        ToastUtils.show(this, s);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reuses this instance: the old presenter is detached, the new intent is
        // stored so that readIntentExtras reads it, and the layout is inflated again.
        super.onNewIntent(intent);
        Log.d("Sun", "onNewIntent");
        if (chatPresenter != null) {
            chatPresenter.detach();
        }
        setIntent(intent);
        if (readIntentExtras()) {
            return;
        }
        if (chatType == ChatType.GROUP && UserUtils.isAudioKeyboardEnabled(this)) {
            setContentView(LayoutIds.activity_sunchat_audio_kb_layout);
            audioKeyboardMode = true;
        } else {
            setContentView(LayoutIds.activity_sunchat_layout);
            // audioKeyboardMode is reset here because this instance may have been in audio mode
            // for the previous session.
            audioKeyboardMode = false;
        }
        // The shared adapter keeps its object across intents, so its messages are cleared before
        // initChatComponents binds it to the new list view.
        messageAdapter.clearMessages();
        findViews();
        initChatComponents();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnUiThread();
        // The online state is checked on each resume, before the new-message listener is
        // registered again.
        SimpleImManager.getInstance().checkOnlineState();
        // Registered on every resume, after removing any earlier registration of the same listener.
        SimpleImManager.getInstance().unregisterNewMsgReceiveListener(newMsgReceiveListener);
        SimpleImManager.getInstance().registerNewMsgReceiveListener(newMsgReceiveListener);
        if (chatType == ChatType.GROUP) {
            GroupBulletinEntity bulletinentity;
            if (sessionEntity != null) {
                // If the group has no bulletin in the database any more, the cached bulletin is
                // dropped and its popup closed; an existing bulletin is left as it is.
                bulletinentity = IMDBHelper.getAnnouncementFromDB(this, sessionEntity.getSessionId());
            } else {
                bulletinentity = null;
            }
            if (bulletinentity == null) {
                groupBulletin = null;
                if (bulletinPopup != null && bulletinPopup.isShowing()) {
                    bulletinPopup.dismiss();
                    bulletinPopup = null;
                }
            }
        } else if (chatType == ChatType.TEACHER) {
            // The consult message listener is registered again on resume, since the back path
            // removes it.
            ConsultManager.getInstance().registerNewConsultMessageListener(newConsultMessageListener);
            if (consultSession != null) {
                // The badge shows the notify count cached in consultSession, and then the
                // session's unread message count is reset in the database.
                updateUnreadBadge(consultSession.getUnreadNotifyCnt());
            }
            ConsultDBHelper.resetConsultSessionUnreadMsgCount(this, chatType.ordinal(), (int) sessionEntity.getSessionId());
            return;
        }
    }

    @Override
    protected void onStop() {
        // Playback stops when the screen is no longer visible; onDestroy releases the audio player
        // fully.
        Jzvd.releaseAllVideos();
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean flag) {
        super.onWindowFocusChanged(flag);
        // The focus state is stored for flushPendingBulletin, which runs again whenever focus is
        // gained.
        windowFocused = flag;
        if (windowFocused) {
            flushPendingBulletin();
            // Teacher chats skip the list controller's focus handling; the null check covers focus
            // changes before initChatComponents has run.
            if (chatType != ChatType.TEACHER && listController != null) {
                listController.onWindowFocused();
            }
        }
    }

    private void removePendingMessage(MessageEntity messageentity) {
        // Matches by local id and removes only the first match; a message that is not queued
        // leaves the list unchanged.
        if (ListUtils.isEmpty(pendingMessages)) {
            return;
        }
        int k = -1;
        for (int i = 0; i < pendingMessages.size(); i++) {
            if (pendingMessages.get(i).getLocalId() == messageentity.getLocalId()) {
                k = i;
                break;
            }
        }
        if (k >= 0) {
            pendingMessages.remove(k);
        }
    }

    @Override
    public void onMessageProcessed(MessageEntity messageentity) {
        // The content is searched for each recorded mention string.
        if (messageentity == null) {
            return;
        }
        String s = messageentity.getContent();
        // Attach the @ mentions that are still present in the sent text.
        if (!CollectionUtils.isEmpty(atMessages)) {
            // Example: recorded "@Ann " and "@Bob " with content "hi @Ann " attach only Ann,
            // because Bob's text was deleted before sending.
            List<AtMessage> list = new ArrayList<AtMessage>();
            Iterator<AtMessage> iterator = atMessages.iterator();

            while (iterator.hasNext()) {
                AtMessage atMessage = iterator.next();
                if (s.contains(atMessage.getMessage())) {
                    list.add(atMessage);
                }
            }

            if (!CollectionUtils.isEmpty(list)) {
                chatPresenter.attachAtMessages(messageentity, list);
            }
            // The recorded mentions are cleared after every processed message, whether or not any
            // matched, so they never carry over to the next message.
            atMessages.clear();
        }

        // In teacher chats, status 3 takes the message out of the resend queue.
        if (chatType == ChatType.TEACHER && messageentity.getSendStatus() == 3) {
            removePendingMessage(messageentity);
        }
    }

    public void showMessageDialog(String s, String s1) {
        // A one-button dialog with the given title and message.
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setTitle(s);
        builder.setMessage(s1);
        builder.setPositiveText("\u6211\u77e5\u9053\u4e86");
        builder.create().show();
    }

    @Override
    public void refreshMessages() {
        // Reloads from the first page with a null time, unlike the teacher-change reload in
        // onActivityResult, which passes the current time.
        listController.loadMessages(false, 0, null, false);
    }

    public void showTipOnUiThread(String s) {
        // The tip text is applied on the UI thread, so this can be called from any thread.
        runOnUiThread(new ShowTipRunnable(this, s));
    }

    public void dismissTipOnUiThread() {
        // Both onBackPressed and onDestroy call this, so a tip never outlives the screen.
        runOnUiThread(new DismissTipRunnable(this));
    }

    // Gives the separate listener classes of this package access to the private sender.
    static void dispatchSystemMessage(SunChatActivity activity, int i, String s, String s1) {
        // Reached from the package's listener classes.
        activity.sendSystemMessage(i, s, s1);
    }

    final void showBulletinPopup(GroupBulletinEntity groupbulletinentity) {
        // A null bulletin does nothing.
        if (groupbulletinentity == null) {
            return;
        }
        if (bulletinPopup == null) {
            View view = getLayoutInflater().inflate(LayoutIds.popwindow_bulletin_layout, null);
            bulletinContentText = (TextView) view.findViewById(ResourceIds.bulletin_pop_content);
            bulletinCloseImage = (ImageView) view.findViewById(ResourceIds.bulletin_close_ib);
            bulletinRoot = (LinearLayout) view.findViewById(ResourceIds.m_bulletin_root);
            bulletinPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Measuring with 0, 0 (unspecified) gives the content's natural height, which is
            // stored for showUnreadPopup to offset below this popup.
            bulletinPopup.getContentView().measure(0, 0);
            bulletinPopupHeight = bulletinPopup.getContentView().getMeasuredHeight();
            // Shown only when first built; later calls only change the text and call update.
            bulletinPopup.showAsDropDown(toolbarView);
            bulletinPopup.setOutsideTouchable(false);
            bulletinCloseImage.setOnClickListener(new BulletinCloseListener(this, groupbulletinentity));
            bulletinRoot.setOnClickListener(new BulletinRootListener(this));
            bulletinContentText.post(new BulletinPostRunnable(this));
        }
        // Empty bulletin content leaves the previous text in place.
        if (bulletinContentText != null && !TextUtils.isEmpty(groupbulletinentity.getContent())) {
            bulletinContentText.setText(groupbulletinentity.getContent());
        }
        bulletinPopup.update();
    }

    // Gives the separate listener classes of this package access to the private bulletin dialog.
    static void openBulletinDialog(SunChatActivity activity, GroupBulletinEntity entity) {
        // Reached from the package's listener classes.
        activity.showBulletinDialog(entity);
    }

    @Override
    public void onSessionUpdated(SessionEntity sessionentity) {
        // The list controller receives the updated session entity.
        listController.updateSession(sessionentity);
    }

    @Override
    public void onMessageReceived(MessageEntity messageentity) {
        // The received message is handled on the UI thread, as the adapter needs.
        runOnUiThread(new ReceiveMessageRunnable(this, messageentity));
    }

    private void showTeacherNotice(TeacherNotifyEntity teachernotifyentity) {
        // A null notice does nothing.
        if (teachernotifyentity == null) {
            return;
        }
        // Built on first use; later notices reuse the dialog, replace its text and show it again.
        if (teacherNoticeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.advisorDialogTheme);
            View view = getLayoutInflater().inflate(LayoutIds.dialog_teacher_notice_layout, null);
            teacherNoticeContent = (TextView) view.findViewById(ResourceIds.m_notice_content_tv);
            teacherNoticeContent.setText(teachernotifyentity.getContent());
            view.findViewById(ResourceIds.m_notice_cancel_btn).setOnClickListener(new TeacherNoticeCancelListener(this));
            view.findViewById(ResourceIds.m_detail_btn).setOnClickListener(new TeacherDetailListener(this, teachernotifyentity));
            builder.setView(view);
            teacherNoticeDialog = builder.create();
            teacherNoticeDialog.show();
        } else {
            teacherNoticeContent.setText(teachernotifyentity.getContent());
            teacherNoticeDialog.show();
        }
    }

    @Override
    public void setChatWindowTitle(String s, int i) {
        Log.d("dev-group", (new StringBuilder()).append("setChatWindowTitle name: ").append(s).append(" num: ").append(i).toString());
        // Only group titles carry the member count, and chatSetupHelper gets the raw name and
        // count before the suffix is added.
        if (chatType == ChatType.GROUP) {
            if (chatSetupHelper != null) {
                chatSetupHelper.updateTitle(s, i);
            }
            if (i > 0) {
                // Example: "Study" with 12 members becomes "Study(12)"; with 0 the title stays
                // "Study".
                s = (new StringBuilder()).append(s).append("(").append(i).append(")").toString();
            }
        }
        // The title is set on the UI thread, as the presenter may call this from elsewhere.
        runOnUiThread(new SetTitleRunnable(this, s));
    }

    @Override
    public void onFaqTypesLoaded(List<FAQTypeEntity> list, boolean flag) {
        // A failed load hides the FAQ bar.
        if (!flag) {
            hideFaqList();
            return;
        }
        if (!ListUtils.isEmpty(list)) {
            showFaqList();
            // Cleared and refilled in place, then the shared adapter is told to refresh; an empty
            // result hides the bar instead.
            faqTypes.clear();
            faqTypes.addAll(list);
            faqTypeAdapter.notifyDataSetChanged();
        } else {
            hideFaqList();
        }
    }

    /**
     * i is stored as the extra's duration. At RecordingButton.maxRecordSeconds or above, the message
     * is shown now but sent one second later.
     */
    private void sendSystemMessage(int i, String s, String s1) {
        // Builds a voice-type entry (content type 5, file type 5) with empty text; s is the file
        // name, and s1 is both the local path and the file URL.
        MessageEntity messageentity = MessageFactory.create(this, (int) sessionEntity.getSessionId());
        messageentity.setContent("");
        messageentity.setSendStatus(2);
        messageentity.setMessageType(chatType.ordinal());
        messageentity.setContentType(5);
        messageentity.setLocalPath(s1);
        if (chatType == ChatType.GROUP) {
            messageentity.setFromName(myGroupNickname);
        }
        messageentity.setToName(getChatTargetId());
        MessageExtraEntity messageextraentity = new MessageExtraEntity();
        // The extra takes its id from the message, and its status starts at 1.
        messageextraentity.setMessageId(messageentity.getMessageId());
        messageextraentity.setFileName(s);
        messageextraentity.setFileLength(i);
        messageextraentity.setFileType(5);
        messageextraentity.setFileUrl(s1);
        messageextraentity.setFileStatus(1);
        messageentity.setMessageExtraEntity(messageextraentity);
        // The row is added before sending in both branches, so it appears at once.
        messageAdapter.addMessage(messageentity);
        // A recording that hit the length limit is sent after a one-second delay; any shorter one
        // is sent straight away.
        if (i >= RecordingButton.maxRecordSeconds) {
            (new Handler()).postDelayed(new DelayedSendRunnable(this, messageentity), 1000L);
        } else {
            chatPresenter.sendMessage(messageentity);
        }
    }

    public void setLoadingVisible(boolean flag) {
        // Posted to the UI thread.
        runOnUiThread(new LoadingVisibleRunnable(this, flag));
    }

    private void fillBulletinDialog(GroupBulletinEntity groupbulletinentity) {
        // Does nothing until showBulletinDialog has inflated its views.
        if (bulletinDetailText == null || bulletinTimeText == null || bulletinNameText == null) {
            return;
        }
        // Each field is set only when its source is not empty, so missing data leaves the earlier
        // value.
        if (!TextUtils.isEmpty(groupNickname)) {
            bulletinNameText.setText(groupNickname);
        }
        if (!TextUtils.isEmpty(groupbulletinentity.getUpdateTime())) {
            bulletinTimeText.setText(DateTimeUtils.formatSmartDateTime(groupbulletinentity.getUpdateTime()));
        }
        if (!TextUtils.isEmpty(groupbulletinentity.getContent())) {
            // The content is set as a spannable so that formatSpannable can change its spans in
            // place.
            bulletinDetailText.setText(groupbulletinentity.getContent(), TextView.BufferType.SPANNABLE);
            DensityUtils.formatSpannable(this, (Spannable) bulletinDetailText.getText());
        }
    }

    private void showBulletinDialog(GroupBulletinEntity groupbulletinentity) {
        if (groupbulletinentity == null) {
            return;
        }
        // A dialog that is already showing is refilled with the new bulletin instead of opening a
        // second one.
        if (bulletinDialog != null && bulletinDialog.isShowing()) {
            fillBulletinDialog(groupbulletinentity);
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.BulletinDialogTheme);
            View view = getLayoutInflater().inflate(LayoutIds.dialog_bulletin_layout, null);
            builder.setView(view);
            bulletinNameText = (TextView) view.findViewById(ResourceIds.publish_name_tv);
            bulletinTimeText = (TextView) view.findViewById(ResourceIds.publish_time_tv);
            bulletinDetailText = (TextView) view.findViewById(ResourceIds.publish_content_tv);
            ((Button) view.findViewById(ResourceIds.bulletin_ok_btn)).setOnClickListener(new BulletinOkListener(this, groupbulletinentity));
            fillBulletinDialog(groupbulletinentity);
            // The dialog is created after its views are filled and cannot be cancelled, so back or
            // an outside touch does not close it.
            bulletinDialog = builder.create();
            bulletinDialog.setCancelable(false);
            bulletinDialog.show();
            return;
        }
    }

    @Override
    public void onMessageUpdated(MessageEntity messageentity) {
        // Message updates are applied on the UI thread.
        runOnUiThread(new ProcessMessageRunnable(this, messageentity));
    }

    private void insertAtMention(boolean flag, GroupMemberEntity groupmemberentity) {
        if (flag) {
            // The text goes at the end of the input, not at the cursor, after the "@" the user
            // typed.
            int length = keyboard.getEtChat().getText().toString().length();
            keyboard.getEtChat().getText().insert(length, "\u5168\u4f53\u6210\u5458 ");
            AtMessage atmessage = new AtMessage();
            atmessage.setAtAll(true);
            atmessage.setAtMemberId(0);
            // The recorded string adds "@" in front and keeps the trailing space, which makes it
            // match the typed "@" plus inserted text that onMessageProcessed searches for.
            atmessage.setMessage((new StringBuilder()).append("@").append("\u5168\u4f53\u6210\u5458 ").toString());
            atMessages.add(atmessage);
            return;
        }
        // A null member with no all-members flag shows a failure toast and inserts nothing.
        if (groupmemberentity == null) {
            ToastUtils.show(this, "@\u5931\u8d25\u4e86");
            return;
        }
        // Name order: the member's group nickname, then the nickname from userInfoArray keyed by
        // the member's IM id; if neither is found, a toast is shown and nothing is inserted.
        String s1 = groupmemberentity.getUserGroupNickName();
        if (TextUtils.isEmpty(s1) && userInfoArray != null && userInfoArray.size() > 0) {
            UserInfoEntity userinfoentity = userInfoArray.get(groupmemberentity.getUserImId());
            if (userinfoentity != null && !TextUtils.isEmpty(userinfoentity.getNickName())) {
                s1 = userinfoentity.getNickName();
            }
        }
        if (TextUtils.isEmpty(s1)) {
            ToastUtils.show(this, "\u5c31\u662f\u627e\u4e0d\u5230\u8be5\u540c\u5b66\u540d\u79f0\u5462");
        } else {
            // Example: "hi @" with member "Ann" becomes "hi @Ann ", and "@Ann " is recorded with
            // Ann's IM id.
            String s = (new StringBuilder()).append(s1).append(" ").toString();
            int i = keyboard.getEtChat().getText().toString().length();
            keyboard.getEtChat().getText().insert(i, s);
            AtMessage atmessage1 = new AtMessage();
            atmessage1.setAtAll(false);
            atmessage1.setAtMemberId(groupmemberentity.getUserImId());
            atmessage1.setMessage((new StringBuilder()).append("@").append(s).toString());
            atMessages.add(atmessage1);
        }
    }

    @Override
    public void onMessageReplaced(MessageEntity messageentity, MessageEntity messageentity1, boolean flag) {
        // The old and new entities and the flag are passed to the UI thread together.
        runOnUiThread(new ReplaceMessageRunnable(this, messageentity, messageentity1, flag));
    }

    @Override
    public void onGroupMembersLoaded(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> sparsearray) {
        Log.d("dev", (new StringBuilder()).append("onMembersCallBack memberList:  ").append(list.toString()).toString());
        Log.d("dev", (new StringBuilder()).append("onMembersCallBack array:  ").append(sparsearray.toString()).toString());
        // The list is checked for membership before the title is set, so a user who has left sees
        // the notice along with the count.
        checkMyMembership(list);
        setChatWindowTitle(getChatTargetId(), list.size());
        SparseArray<GroupMemberEntity> sparsearray0 = new SparseArray<>();
        GroupMemberEntity groupmemberentity1 = null;
        for (GroupMemberEntity groupmemberentity : list) {
            // Builds the IM id to member map for the adapter and, in the same pass, picks out the
            // creator and the current user.
            sparsearray0.put(groupmemberentity.getUserImId(), groupmemberentity);
            if (groupEntity != null && groupmemberentity.getUserImId() == groupEntity.getCreatorImId()) {
                groupmemberentity1 = groupmemberentity;
            }
            if (groupmemberentity.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
                myGroupMember = groupmemberentity;
            }
        }
        // userInfoArray is filled only when it is null or empty, so later loads do not replace it.
        if (userInfoArray == null || userInfoArray.size() < 1) {
            userInfoArray = sparsearray;
        }
        messageAdapter.setMembers(sparsearray0, sparsearray);
        listController.refreshList();
        // Without a group record the code returns here, so no member or nickname reaches the
        // presenter.
        if (groupEntity == null) {
            return;
        }
        // Members missing from the loaded list are read from the database by group id and IM id.
        if (groupmemberentity1 == null) {
            groupmemberentity1 = IMDBHelper.getSingleMemberFromDB(this, (int) groupEntity.getGroupId(), groupEntity.getCreatorImId());
        }
        if (myGroupMember == null) {
            myGroupMember = IMDBHelper.getSingleMemberFromDB(this, (int) groupEntity.getGroupId(), SimpleImManager.getInstance().getMyImId());
        }
        chatPresenter.setMyMember(myGroupMember);
        if (groupmemberentity1 != null && !TextUtils.isEmpty(groupmemberentity1.getUserGroupNickName())) {
            groupNickname = groupmemberentity1.getUserGroupNickName();
        }
        if (myGroupMember != null && !TextUtils.isEmpty(myGroupMember.getUserGroupNickName())) {
            myGroupNickname = myGroupMember.getUserGroupNickName();
        }
        // Nicknames fall back from group nickname to user nickname; the creator's becomes
        // groupNickname and the user's own becomes myGroupNickname, which sendTextMessage uses as
        // the sender name.
        if (TextUtils.isEmpty(groupNickname)) {
            UserInfoEntity userinfoentity = sparsearray.get(groupEntity.getCreatorImId());
            if (userinfoentity != null) {
                groupNickname = userinfoentity.getNickName();
            }
        }
        if (TextUtils.isEmpty(myGroupNickname)) {
            UserInfoEntity userinfoentity = sparsearray.get(SimpleImManager.getInstance().getMyImId());
            if (userinfoentity != null) {
                myGroupNickname = userinfoentity.getNickName();
            }
        }
        chatPresenter.setMyNickname(myGroupNickname);
    }

    @Override
    public void onGroupCounterChanged(int i, int j) {
        // Kind 2 updates the @ count and kind 1 updates the unread count; other kinds are ignored.
        // This needs chatSetupHelper, which initChatComponents creates only for group and single
        // chats.
        if (i == 2) {
            chatSetupHelper.updateAtCount(j);
        } else if (i == 1) {
            chatSetupHelper.updateUnreadCount(j);
        }
    }

    @Override
    public void showNotice(int i, String s) {
        // The notice is shown on the UI thread; the type and text go with it.
        runOnUiThread(new ShowNoticeRunnable(this, s, i));
    }

    @Override
    public void onBulletinReceived(GroupBulletinEntity groupbulletinentity) {
        // The bulletin is stored at once but shown only when flushPendingBulletin finds the window
        // focused.
        pendingBulletin = true;
        groupBulletin = groupbulletinentity;
        flushPendingBulletin();
    }

    private void showFaqQuestionPopup(int i, List<FAQQuestionEntity> list) {
        // First call: builds the popup and its adapter, measures it, and stores its screen
        // position; later calls only swap the questions.
        if (faqPopup == null) {
            View view = getLayoutInflater().inflate(LayoutIds.popup_window_faq_question_list, null);
            faqTipsText = (TextView) view.findViewById(ResourceIds.m_faq_tips_tv);
            faqQsList = (ListView) view.findViewById(ResourceIds.m_faq_qs_list);
            faqQsAdapter = new FaqQsAdapter(this, list);
            faqQsList.setAdapter(faqQsAdapter);
            faqPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Above API 19 the popup is made non-focusable, so the chat input can keep focus while
            // it is open.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                faqPopup.setFocusable(false);
            } else {
                faqPopup.setFocusable(true);
            }
            faqPopup.setOutsideTouchable(false);
            faqPopup.getContentView().measure(0, 0);
            faqPopupHeight = faqPopup.getContentView().getMeasuredHeight();
            faqPopupWidth = faqPopup.getContentView().getMeasuredWidth();
            faqPopupMargin = (int) DensityUtils.dip2px(this, 15F);
            faqPopupLocation = new int[2];
            // Example: a FAQ bar at y 1500, a popup 400 px tall, and 3 dp being 9 px put the popup
            // top at 1091, just above the bar.
            faqRecyclerView.getLocationOnScreen(faqPopupLocation);
            // Show the question list just above the FAQ type bar.
            faqPopup.showAtLocation(faqRecyclerView, Gravity.NO_GRAVITY, faqPopupLocation[0], faqPopupLocation[1] - faqPopupHeight - (int) DensityUtils.dip2px(this, 3F));
        } else {
            // Later calls reuse the position stored on the first call.
            faqQsAdapter.setQuestions(list);
            if (faqPopup.isShowing()) {
                faqPopup.update();
            } else {
                faqPopup.showAtLocation(faqRecyclerView, Gravity.NO_GRAVITY, faqPopupLocation[0], faqPopupLocation[1] - faqPopupHeight);
            }
        }
        // The item click listener is set again on every call.
        faqQsList.setOnItemClickListener(new FaqItemClickListener(this));
    }

    @Override
    public void onFaqQuestionsLoaded(List<FAQQuestionEntity> list, int i, boolean flag) {
        // Failed loads do nothing.
        if (!flag) {
            return;
        }
        // Results are shown only when their type index still matches the selection; if the user
        // picked another type or the popup was dismissed, they are dropped.
        if (faqTypeAdapter.getSelected() == i) {
            showFaqQuestionPopup(i, list);
        }
    }

    @Override
    public void onFaqAnswerLoaded(int i, FaqAnswerEntity faqanswerentity) {
        // A missing answer shows a failure toast.
        if (faqanswerentity == null) {
            ToastUtils.show(this, "\u83b7\u53d6\u8fd9\u4e2a\u95ee\u9898\u7684\u7b54\u6848\u5931\u8d25\u4e86");
            return;
        }
        // The answer is added to the list as a local row with status 3 and is not sent through the
        // presenter.
        MessageEntity messageentity = MessageFactory.createMessage(this, (int) sessionEntity.getSessionId());
        messageentity.setContent(faqanswerentity.getFaqAnswer());
        messageentity.setSendStatus(3);
        messageAdapter.addMessage(messageentity);
    }

    @Override
    public void onTeacherNotify(TeacherNotifyEntity teachernotifyentity) {
        // A notice without a related id is ignored.
        if (teachernotifyentity == null || TextUtils.isEmpty(teachernotifyentity.getRelId())) {
            return;
        }
        showTeacherNotice(teachernotifyentity);
        // The notify count is decremented in the database, then the session is reread so that the
        // badge shows the stored value.
        ConsultDBHelper.reduceConsultSessionNotifyUnreadCnt(this, ChatType.TEACHER.ordinal(), (int) sessionEntity.getSessionId());
        consultSession = ConsultDBHelper.getConsultSession(this, ChatType.TEACHER.ordinal(), (int) sessionEntity.getSessionId());
        if (consultSession != null) {
            updateUnreadBadge(consultSession.getUnreadNotifyCnt());
        }
    }

    /**
     * Static, and holding the activity only through a WeakReference, so queued messages do not
     * keep a finished activity in memory; the adapter is held strongly.
     */
    static class MessageHandler extends Handler {
        private WeakReference<SunChatActivity> activityRef;
        private ChatAdapter adapter;

        public MessageHandler(SunChatActivity activity, ChatAdapter adapter) {
            activityRef = new WeakReference<>(activity);
            this.adapter = adapter;
        }

        @Override
        public void handleMessage(Message message) {
            // Only what == 4097 is handled, and only while the activity has not been collected;
            // message.obj must be a MessageEntity.
            if (activityRef.get() != null && message.what == 4097) {
                MessageEntity messageentity = (MessageEntity) message.obj;
                // Content type 13 updates an existing row; any other type is appended as a new
                // row.
                if (messageentity.getContentType() == 13) {
                    adapter.updateMessage(messageentity);
                } else {
                    adapter.addMessage(messageentity);
                }
            }
        }
    }

    static {
        TAG = "SunChatActivity";
        emojiTailPattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]$");
        atTailPattern = Pattern.compile("@[^@]+\\s$");
        alphanumPattern = Pattern.compile("[a-zA-Z0-9]");
    }

    PopupWindow faqPopup;
    FAQTypeAdapter.OnTypeClickListener faqTypeSelectListener;
    TextView faqTipsText;
    ListView faqQsList;
    FaqQsAdapter faqQsAdapter;
    int faqPopupHeight;
    int faqPopupWidth;
    int faqPopupMargin;
    /**
     * Filled by getLocationOnScreen when the FAQ popup is first built, and reused for later
     * showings.
     */
    int faqPopupLocation[];
    public SessionEntity sessionEntity;
    public MessageEntity lastMessageEntity;
    UserInfoEntity userInfo;
    ChatPresenter<ChatView> chatPresenter;
    ChatSetupHelper chatSetupHelper;
    ChatListController listController;
    /**
     * Created when the activity is constructed and kept across onNewIntent, which clears it rather
     * than replacing it.
     */
    ChatAdapter messageAdapter = new ChatAdapter(this, null);
    /**
     * Filled once from the first member load; insertAtMention uses it for nickname lookups.
     */
    private SparseArray<UserInfoEntity> userInfoArray;
    private boolean windowFocused;
    /**
     * Set by onBulletinReceived and cleared by flushPendingBulletin.
     */
    private boolean pendingBulletin;
    RecordingButton recordButton;
    boolean isGroupOwner;
    private String groupNickname;
    private String myGroupNickname;
    private GroupEntity groupEntity;
    GroupBulletinEntity groupBulletin;
    PopupWindow bulletinPopup;
    AlertDialog bulletinDialog;
    View toolbarView;
    /**
     * Stays 0 until the bulletin popup is first measured; showUnreadPopup adds it only when it is
     * greater than 0.
     */
    int bulletinPopupHeight;
    PullToRefreshListView chatListView;
    XhsEmoticonsKeyBoard keyboard;
    ConsultInfoModel consultInfoModel;
    ImageView guideTipImage;
    RelativeLayout guideLayout;
    TextView messageTipsText;
    private ConsultSessionEntity consultSession;
    ImageView headerRightImage;
    MessageHandler mHandler;
    TextView actionBarTitle;
    ImageView backButton;
    TextView unreadCountText;
    TextView bulletinContentText;
    ImageView bulletinCloseImage;
    LinearLayout bulletinRoot;
    TextView bulletinNameText;
    TextView bulletinTimeText;
    TextView bulletinDetailText;
    RecyclerView faqRecyclerView;
    AlertDialog commandDialog;
    FAQTypeAdapter faqTypeAdapter;
    AlertDialog waitConnectDialog;
    LinearLayoutManager faqLayoutManager;
    AlertDialog teacherNoticeDialog;
    TextView teacherNoticeContent;
    List<FAQTypeEntity> faqTypes = new ArrayList<>();
    /**
     * SINGLE is the default until readIntentExtras matches the session type.
     */
    ChatType chatType = ChatType.SINGLE;
    private boolean audioKeyboardMode = false;
    boolean needsKeyboardReset = false;
    GroupMemberEntity myGroupMember = null;
    /**
     * Mentions inserted since the last processed message; cleared in onMessageProcessed.
     */
    private List<AtMessage> atMessages = new ArrayList<>();
    private int fromSource = 0;
    /**
     * Once true, onBackPressed no longer shows the wait dialog.
     */
    boolean waitDialogShown = false;
    /**
     * Teacher messages typed before the consult is open; sendPendingMessages resends them and
     * removePendingMessage takes them out.
     */
    List<MessageEntity> pendingMessages = new ArrayList<>();
    /**
     * The listener fields are built with this activity at construction; unregistering on the IM
     * manager and ConsultManager uses these same instances.
     */
    private SimpleImManager.RequestUserInfoCallback userInfoCallback = new UserInfoCallback(this);
    PopupWindow unreadPopup = null;
    TextView unreadInfoText = null;
    View.OnTouchListener touchListener = new ChatTouchListener(this);
    FuncLayout.OnFuncKeyBoardListener funcKeyBoardListener = new FuncKeyBoardListener(this);
    EmoticonClickListener emoticonClickListener = new ChatEmoticonClickListener(this);
    SimpleImManager.OnNewMsgReceiveListener newMsgReceiveListener = new NewMessageReceiveListener(this);
    ConsultManager.OnNewConsultMessageListener newConsultMessageListener = new NewConsultMessageListener(this);
    ConsultManager.CreateConsultCallback createConsultCallback = new ConsultCreateCallback(this);
    ConsultManager.CloseConsultListener closeConsultListener = new ConsultCloseListener(this);

}
