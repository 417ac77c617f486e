/*
 * Runs the chat screen for one group session on top of BaseChatActivity and works as the
 * GroupChatView that GroupChatPresenter reports back to. initChat builds the presenter, registers
 * the group and unread listeners and reads the group from the local database; the presenter then
 * answers through showMembers, showHistoryMessages, showAnnouncement and onForbiddenStatus. The
 * four statusFlags feed one status tip, and that tip text goes to mHandler. Warn popups compare
 * the newest message id of each warn type against a MessageWarnEntity stored per group, so each
 * type is announced once. Mentions chosen while typing are collected in atMessages and matched
 * against the text when it is read back in onMessageRead.
 */
package com.zenvetia.message.ui.chat.sungroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.router.ConsultType;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.service.LongHolder;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.utils.CameraIntentHelper;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DimenIds;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.StyleRes2;
import com.zenvetia.message.entity.AtMessage;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;
import com.zenvetia.message.im.modules.announcement.interfaces.OnGroupAnnouncementChangeListener;
import com.zenvetia.message.im.modules.at.GroupAtHelper;
import com.zenvetia.message.im.modules.at.interfaces.GroupAtListener;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.at.ChatAtActivity;
import com.zenvetia.message.ui.chat.base.BaseChatActivity;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import helper.ChatEventListener;
import factory.MessageFactory;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import groupchat.GroupChatPresenter;
import groupchat.GroupChatView;
import permissions.dispatcher.PermissionRequest;
import com.zenvetia.message.widget.SunRecordKeyboardView;
import com.zenvetia.message.widget.audio.RecordingButton;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers the screen under this path, so it can be opened by path instead of by class
 * reference.
 */
@Route(path = "/message/GroupChatActivity")
public class GroupChatActivity extends BaseChatActivity implements GroupChatView, ChatEventListener {

    /**
     * Priority order for showWarnForTypes: the first type here that still has an unwarned message
     * is the one shown. The array is filled in the static block at the end of the class.
     */
    private static final int[] WARN_TYPES;
    /**
     * Matches a single ASCII letter or digit; checkAtTrigger tests the character just before a
     * typed "@" with it.
     */
    public static final Pattern ALNUM_PATTERN;
    private static final String TAG;
    /**
     * unreadPopup is created lazily by ensureUnreadPopup. bulletinPopup is built and reused by
     * showWarnPopup, and showEmotionKeyboard, playVideo and onResume dismiss it.
     */
    PopupWindow unreadPopup = null, bulletinPopup;
    /**
     * The three publish views exist only after showBulletinDialog has inflated the dialog, and
     * fillBulletinViews writes nothing until then.
     */
    TextView unreadTextView = null, publishContentView, publishTimeView, publishNameView;
    /**
     * unreadCount is copied from the session in scrollToBottom. atMessageId holds the id of the
     * mention to jump to and is set to -1 once that message is found in a loaded page.
     * receivedCount grows by one page size for each page handled.
     */
    private int unreadCount, atMessageId, receivedCount = 0;
    /**
     * publisherName is the group creator's display name shown in the bulletin dialog. myName is
     * used as the sender name of outgoing messages and is handed to the presenter.
     */
    private String publisherName, myName;
    /**
     * bulletinPopupHeight is measured once, when the warn popup is created, and it pushes the
     * unread popup further down while that popup is showing.
     */
    int bulletinPopupHeight, lastScrollOffset;
    /**
     * The current user's membership, found in showMembers or read from the database;
     * buildTextMessage takes the role, real name and portrait from it.
     */
    GroupMemberEntity myMember = null;
    /**
     * Taken from the first non-empty map given to showMembers and never replaced afterwards;
     * insertAtText falls back to its nicknames.
     */
    private SparseArray<UserInfoEntity> userInfoMap;
    /**
     * Mentions inserted into the input box, kept until onMessageRead compares them with the
     * message text and clears the list.
     */
    private List<AtMessage> atMessages = new ArrayList<AtMessage>();
    /**
     * group is loaded from the database in loadGroupFromDb and may stay null; bulletin is passed
     * to the detail screen and set back to null in onResume when the database has no announcement.
     */
    GroupEntity group;
    GroupBulletinEntity bulletin;
    private RecordingButton recordButton;
    GroupChatPresenter<GroupChatView> presenter4;
    /**
     * bulletinPending and windowFocused must both be true before the bulletin is shown.
     * audioKeyboardMode is decided in getLayoutId. isRemindedMode turns on when the mentioned
     * message is not in the first page.
     */
    private boolean bulletinPending, audioKeyboardMode, isRemindedMode, windowFocused;
    /**
     * Kept so that a new announcement can refill a dialog that is still open instead of stacking a
     * second one.
     */
    AlertDialog bulletinDialog;
    // [0] I am forbidden, [1] whole group forbidden, [2] out of group, [3] group dismissed
    boolean[] statusFlags;


    /**
     * Each listener holds a reference to this activity and is registered with SimpleImManager in
     * initChat.
     */
    private  SimpleImManager.NewMembersListener newMembersListener = new GroupNewMembersListener(this);
    private  SimpleImManager.MemberKickedListener memberKickedListener = new GroupMemberKickedListener(this);
    private  SimpleImManager.GroupDismissedListener groupDismissedListener = new GroupDismissListener(this);
    private  SimpleImManager.GroupInfoChangedListener groupInfoChangedListener = new GroupInfoChangeListener(this);
    private  SimpleImManager.GroupForbiddenListener groupForbiddenListener = new GroupForbidListener(this);
    private  SimpleImManager.MemberForbiddenListener memberForbiddenListener = new MemberForbidListener(this);
    private  SimpleImManager.MemberInfoChangedListener memberInfoChangedListener = new MemberInfoChangeListener(this);
    private  SimpleImManager.MemberIdentityUpdateListener memberIdentityListener = new MemberIdentityListener(this);
    private  SimpleImManager.UnreadSessionListener unreadSessionListener = new UnreadSessionCountListener(this);
    private  OnGroupAnnouncementChangeListener announcementListener = new AnnouncementChangeListener(this);
    private  GroupAtListener atListener = new GroupAtMessageListener(this);

    /**
     * Starts with every status flag off, so no tip text is chosen until a load or listener sets a
     * flag.
     */
    public GroupChatActivity() {

        publishContentView = null;
        publishTimeView = null;
        publishNameView = null;
        recordButton = null;
        audioKeyboardMode = false;
        bulletinPopup = null;
        bulletinDialog = null;
        statusFlags = new boolean[]{
                false, false, false, false
        };
    }

    /**
     * Scans the page from its end backwards for atMessageId. If the mention is found it is treated
     * as already reachable and the id is cleared; otherwise the screen enters reminded mode and
     * shows the mention tip.
     */
    private void checkAtMessages(List<MessageEntity> list) {

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        boolean isExist = false;
        for (int i = list.size() - 1; i > 0; i--) {
            MessageEntity messageEntity = list.get(i);
            if (messageEntity != null && messageEntity.getMessageId() == atMessageId) {
                isExist = true;
                break;
            }
        }
        if (isExist) {
            atMessageId = -1;
        } else {
            isRemindedMode = true;
            showAtTip();
        }
    }

    /**
     * If the current user's IM id is absent from a non-empty member list, the user is taken to be
     * out of the group. An empty or null list changes nothing.
     */
    private void checkSelfRemoved(List<GroupMemberEntity> members) {
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        int myImId = SimpleImManager.getInstance().getMyImId();
        boolean removed = true;
        Iterator<GroupMemberEntity> iterator = members.iterator();
        while (iterator.hasNext()) {
            GroupMemberEntity member = iterator.next();
            if (member.getUserImId() == myImId) {
                removed = false;
                break;
            }
        }
        if (removed) {
            statusFlags[2] = true;
            showGroupStatusTip();
        }
    }

    /**
     * Finds where the adapter's current first message sits inside a freshly loaded list, so that
     * only the part before it has to be added. A match needs both localId and messageId to be
     * equal. The first guess is newCount minus pageIndex times pageSize: for 60 messages,
     * pageIndex 2 and pageSize 20 it tries index 20. If that fails it scans backwards, and it
     * returns 0 when nothing matches or either list is empty.
     */
    private int findVisibleAnchorIndex(List<MessageEntity> newMessages) {
        if (CollectionUtils.isEmpty(newMessages) || chatAdapter.getCount() == 0) {
            return 0;
        }

        int newCount = newMessages.size();
        MessageEntity firstExisting = chatAdapter.getItem(0);

        int startIndex = newCount - presenter4.getPageIndex() * presenter4.getPageSize();
        if (startIndex >= 0 && startIndex < newCount) {
            MessageEntity candidate = newMessages.get(startIndex);
            if (candidate != null && candidate.getLocalId() == firstExisting.getLocalId() && candidate.getMessageId() == firstExisting.getMessageId()) {
                return startIndex;
            }
        }

        for (int i = newCount - 1; i >= 0; i--) {
            MessageEntity candidate = newMessages.get(i);
            if (candidate != null && candidate.getLocalId() == firstExisting.getLocalId() && candidate.getMessageId() == firstExisting.getMessageId()) {
                return i;
            }
        }
        return 0;
    }

    final void refreshMessageList(List<MessageEntity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // In reminded mode a list longer than 1000 is cut to its newest 1000 entries: for 1200
        // messages, indexes 200 to 1199 are kept.
        if (list.size() > 1000 && isRemindedMode) {
            list = list.subList(list.size() - 1000, list.size());
        }
        int anchorIndex = findVisibleAnchorIndex(list);
        if (anchorIndex > 0 && anchorIndex <= list.size()) {
            // Everything older than the current first item is prepended to the adapter.
            List<MessageEntity> prepend = list.subList(0, anchorIndex);
            chatAdapter.addMessages(prepend);
        } else if (anchorIndex == 0) {
            list.clear();
        }
        // Jumps the list to the top first; scrollToBottom2 then posts ScrollToBottomRunnable on
        // the UI thread.
        mChatListView.getRefreshableView().smoothScrollToPosition(0);
        scrollToBottom2();
    }

    /**
     * The threshold equals the unread count up to 500 and becomes 1000 above that. With 30 unread
     * and a page size of 20, the second page brings receivedCount to 40 and triggers the scroll.
     * With 600 unread the scroll waits until 1000 messages have arrived.
     */
    private void checkScrollThreshold(int newMessageCount) {
        int threshold = unreadCount > 500 ? 1000 : unreadCount;
        if (newMessageCount >= threshold) {
            scrollToBottom2();
        }
    }

    /**
     * Dismisses the warn popup first. Every warn type that appears among the last ten loaded
     * messages is stored as seen, because the user can already see it. If all six types were seen
     * there is nothing left to announce; otherwise the database is checked for a newer unwarned
     * message.
     */
    private void checkWarnMessages() {
        showEmotionKeyboard();
        if (group == null || chatAdapter == null) {
            return;
        }

        long peerId = group.getGroupId();
        ArrayList<MessageEntity> allMessages = chatAdapter.getMessageList();
        if (ListUtils.isEmpty(allMessages)) {
            return;
        }

        // Takes at most the last ten messages: with 25 loaded, indexes 15 to 24; with 7 loaded,
        // all of them.
        List<MessageEntity> recentMessages = allMessages.subList(allMessages.size() < 10 ? 0 : allMessages.size() - 10, allMessages.size());

        // Each saveWarnForType call also writes a warn record when it finds a message, so these
        // lines are not side-effect free.
        MessageEntity teacherEntity = saveWarnForType(recentMessages, 66, peerId);
        MessageEntity homeworkEntity = saveWarnForType(recentMessages, 64, peerId);
        MessageEntity examEntity = saveWarnForType(recentMessages, 72, peerId);
        MessageEntity recommendEntity = saveWarnForType(recentMessages, 73, peerId);
        MessageEntity mistakeEntity = saveWarnForType(recentMessages, 65, peerId);
        MessageEntity fileEntity = saveWarnForType(recentMessages, 4, peerId);

        if (homeworkEntity != null && mistakeEntity != null && fileEntity != null &&
            teacherEntity != null && examEntity != null && recommendEntity != null) {
            return;
        }

        // Searches the database in WARN_TYPES order and shows at most one popup.
        showWarnForTypes(peerId, WARN_TYPES);
    }

    /**
     * Reads the group for this session and sets status flags from it: group status 2 sets the
     * dismissed flag, and a dismiss state of 2 or 3 sets the out-of-group flag. A pending mention
     * flag makes the group's special message id the jump target, and the flag is cleared in either
     * case.
     */
    private void loadGroupFromDb() {
        group = IMDBHelper.getSingleGroupFromDB(this, sessionId);
        if (group != null) {
            // The member count is unknown here, so 0 is passed; showMembers sends the real count
            // later.
            updateGroupInfo(group.getGroupName(), 0);

            if (group.getGroupStatus() == 2) {
                statusFlags[3] = true;
                showGroupStatusTip();
            } else if (group.getIsDismissGroup() == 2 || group.getIsDismissGroup() == 3) {
                statusFlags[2] = true;
                showGroupStatusTip();
            }

            if (GroupAtHelper.isGroupAtFlag(this, group, group.getGroupId())) {
                atMessageId = group.getSpecialMsgId();
            }
            GroupAtHelper.clearGroupAtFlag(this, group, group.getGroupId());

            // The session is given to the adapter only when a group row exists.
            chatAdapter.setSessionEntity(session);
        }
        // These steps run even when no group row was found, so the presenter still loads the
        // forbidden state, the members and the announcement.
        AnnouncementHelper.clearGroupNewAnnounceFlag(this, null, sessionId);
        presenter4.loadForbiddenStatus();
        presenter4.loadGroupMembers();
        presenter4.loadAnnouncement();
    }

    /**
     * True only when a group is loaded and its creator's IM id equals the current user's.
     */
    private boolean isGroupOwner() {
        return group != null && group.getCreatorImId() == SimpleImManager.getInstance().getMyImId();
    }

    /**
     * Warn checks are skipped while isActivityRunning is false, so a background event cannot open
     * a popup.
     */
    final void loadWarnIfNeeded() {
        if (isActivityRunning) {
            checkWarnMessages();
        }
    }

    private void showBulletinIfReady() {
        // Called both from showAnnouncement and on window focus, so whichever comes second shows
        // the bulletin. The pending flag is cleared before the finishing check, so a bulletin that
        // arrives while the screen closes is dropped.
        if (windowFocused && bulletinPending) {
            bulletinPending = false;
            if (isFinishing()) {
                return;
            }
            runOnUiThread(new ShowBulletinRunnable(this));
        }
    }

    /**
     * Chooses one tip by priority: dismissed, then out of group, then whole group forbidden, then
     * user forbidden. The dismissed text differs for the owner. When no flag is set, a null text
     * is still sent with what 4099.
     */
    final void showGroupStatusTip() {
        String statusText = null;
        if (statusFlags[3]) {
            statusText = isGroupOwner() ?
                getString(MessageStrings.txt_group_dismiss_success) :
                getString(MessageStrings.tip_dismiss_group);
        } else if (statusFlags[2]) {
            statusText = getString(MessageStrings.tip_out_group);
        } else if (statusFlags[1]) {
            statusText = getString(MessageStrings.tip_group_all_forbid);
        } else if (statusFlags[0]) {
            statusText = getString(MessageStrings.tip_me_forbid);
        }
        Message msg = new Message();
        msg.what = 4099;
        msg.obj = statusText;
        mHandler.sendMessage(msg);
    }

    /**
     * Switches to the audio keyboard layout when the user setting is on and records that choice
     * for bindListeners.
     */
    @Override
    protected int getLayoutId() {
        if (UserUtils.isAudioKeyboardEnabled(this)) {
            audioKeyboardMode = true;
            return LayoutIds.activity_sunchat_audio_kb_layout;
        } else {
            return super.getLayoutId();
        }
    }

    /**
     * super.initChat runs first so that session is ready for the presenter, and the presenter must
     * exist before loadGroupFromDb, which calls it. Ten group listeners and one unread listener
     * are registered here.
     */
    @Override
    protected void initChat() {
        super.initChat();
        this.presenter4 = new GroupChatPresenter<GroupChatView>(this, session);
        presenter4.attachView(this);
        SimpleImManager.getInstance().registerGroupListener(this.newMembersListener);
        SimpleImManager.getInstance().registerGroupListener(this.memberKickedListener);
        SimpleImManager.getInstance().registerGroupListener(this.groupDismissedListener);
        SimpleImManager.getInstance().registerGroupListener(this.groupInfoChangedListener);
        SimpleImManager.getInstance().registerGroupListener(this.groupForbiddenListener);
        SimpleImManager.getInstance().registerGroupListener(this.memberForbiddenListener);
        SimpleImManager.getInstance().registerGroupListener(this.memberInfoChangedListener);
        SimpleImManager.getInstance().registerGroupListener(this.memberIdentityListener);
        SimpleImManager.getInstance().registerGroupListener(this.announcementListener);
        SimpleImManager.getInstance().registerGroupListener(this.atListener);
        SimpleImManager.getInstance().registerUnreadSessionListener(this.unreadSessionListener);
        loadGroupFromDb();
    }

    /**
     * The record button is only available when the keyboard is a SunRecordKeyboardView, and its
     * finish callback goes to RecordFinishListener.
     */
    @Override
    public void initEmotionKeyboard() {
        super.initEmotionKeyboard();
        mSunEkBar.setSpecialId(sessionId);
        if (mSunEkBar instanceof SunRecordKeyboardView) {
            recordButton = ((SunRecordKeyboardView) mSunEkBar).getRecordBtn();
            recordButton.setRecordingFinishListener(new RecordFinishListener(this));
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The button starts without record permission; hideEmotionKeyboard starts the permission
        // request, and enableRecordPermission turns the button on once permission is granted.
        if (audioKeyboardMode) {
            recordButton.setHasRecordPermissions(false);
            hideEmotionKeyboard();
        }
    }

    @Override
    public void showGroupInfoFailed() {
        hideLoading();
        setLoading(false);
    }

    /** The built GroupChatView's other calls: no member list still loads the history page (as showMembers does). */
    @Override
    public void showMembersFailed() {
        // The session message id is narrowed to int, and 0 or a negative id becomes 0.
        long l = session.getMessageId();
        presenter4.setMsgCursor(l > 0 ? (int) l : 0, session.getLastMessageTime());
    }

    @Override
    public void showHistoryLoading() {
        setLoading(true);
    }

    @Override
    public void showSessionInfo(String videoUrl, String title) {
        playVideo(videoUrl, title);
    }

    @Override
    public void showNoDataTip() {
        super.showNoDataTip();
        // An empty-data state clears every group status flag.
        for(int i = 0; i < statusFlags.length; ++i) {
            this.statusFlags[i] = false;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The header's right image becomes the group detail entry, which onClick handles.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(DrawableIds.ic_group_detail_new);
    }

    @Override
    public void onReady() {
        // Each ready signal asks the presenter for the next page of history.
        presenter4.loadNextPageMessages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 8738 is the request code openGroupDetail uses. When the detail screen reports
            // JustShowTeacherChanged, the list is emptied and paging restarts from a zero cursor
            // at the current time.
            if (requestCode == 8738) {
                if (data.getBooleanExtra("JustShowTeacherChanged", false)) {
                    chatAdapter.clearMessages();
                    presenter4.setPageIndex(0);
                    presenter4.setMsgCursor(0, DateTimeUtils.formatDateTime(System.currentTimeMillis()));
                }
            } else if (requestCode == 8739) {
                Bundle bundle = data.getExtras();
                insertAtText(bundle.getBoolean("isAtAll", false), (GroupMemberEntity)bundle.getParcelable("atMember"), false);
            }
        }
        // 1001 comes from the settings intent in showAudioPermissionDialog. Whatever the result,
        // the record permission is requested again on return.
        if (requestCode == 1001) {
            hideEmotionKeyboard();
        }
    }

    @Override
    public void onBackPressed() {
        // Dismisses the warn popup and posts a scroll; Jzvd.backPress gets the first chance to
        // consume the key, for example to leave a fullscreen video.
        this.showEmotionKeyboard();
        this.scrollToBottom2();
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ResourceIds.headerRightImage) {
            // The tap is recorded as a statistics action before the group detail screen opens.
            StatisticsUtils.recordAction(this, "view_groupdetail", "group_chatpage", this.sessionId);
            this.openGroupDetail();
        }
    }

    @Override
    public void showHistoryMessages(List<MessageEntity> dataList, boolean success) {
        // Loading indicators are cleared before the success check, so a failed request never
        // leaves a spinner.
        hideLoading();
        setLoading(false);
        if (!success) {
            return;
        }
        if (CollectionUtils.isEmpty(dataList)) {
            // An empty page with nothing more to load and a non-empty list shows a "no more
            // records" toast and selects the top item.
            if (!presenter4.isHasMore() && this.chatAdapter.getCount() > 0) {
                ToastUtils.showShort(this, "没有更多记录了~");
                mChatListView.getRefreshableView().setSelection(0);
            }

        } else {
            // A page whose first message id equals the current first item is treated as already
            // shown and only triggers the toast.
            if (this.chatAdapter.getCount() > 0 && dataList.get(0).getMessageId() == this.chatAdapter.getMessageList().get(0).getMessageId()) {
                ToastUtils.showShort(this, "没有更多记录了~");

            } else {
                if (this.chatAdapter.getCount() > 0) {
                    ConsultChatActivityrv.mergeMessageLists(chatAdapter.getMessageList(), dataList);
                }
                // The cursor just used is stored as the last request, before the page is added.
                presenter4.setLastReqMsgId(presenter4.getMsgId());
                presenter4.setLastReqMsgTime(presenter4.getMsgTime());
                // The first successful page replaces whatever the adapter held before, such as
                // messages inserted locally.
                if (presenter4.isFirstLoad()) {
                    chatAdapter.clearMessages();
                    presenter4.setFirstLoad(false);
                }

                // When the presenter marks the end and the adapter holds exactly one message, that
                // message and the page go to removeMessageFromList and the end flag is reset.
                if (presenter4.isEnd() && this.chatAdapter.getCount() == 1) {
                    presenter4.removeMessageFromList(chatAdapter.getMessageList().get(0), dataList);
                    presenter4.setEnd(false);
                }

                // A single item that equals the page's last message is removed from the adapter,
                // so the page supplies it only once.
                if (this.chatAdapter.getCount() == 1 && chatAdapter.getMessageList().get(0).getMessageId() == dataList.get(dataList.size() - 1).getMessageId()) {
                    this.chatAdapter.clearMessages();
                }

                this.chatAdapter.addMessages(dataList);
                // Keeps the old first item in view after the prepend, 25dp below the top: with 20
                // new and 15 old items, position 20 is selected. If the adapter holds only this
                // page, its last item is selected.
                if (chatAdapter.getCount() > dataList.size()) {
                    mChatListView.getRefreshableView().setSelectionFromTop(dataList.size(), (int) DensityUtils.dipToPx(this, 25.0f));
                } else {
                    mChatListView.getRefreshableView().setSelectionFromTop(dataList.size() - 1, 0);
                }

                // The mention check runs only for a full first page, and only while a mention id
                // is pending.
                if (presenter4.getPageIndex() == 0 && dataList.size() == presenter4.getPageSize() && this.atMessageId > 0) {
                    this.checkAtMessages(dataList);
                }

                if (presenter4.getPageIndex() == 0) {
                    loadWarnIfNeeded();
                }

                // pageIndex moves on after all uses above. receivedCount adds the configured page
                // size, not the length of this page.
                presenter4.setPageIndex(presenter4.getPageIndex() + 1);
                receivedCount = receivedCount + presenter4.getPageSize();
                // In reminded mode the view scrolls once the page reaches back to the mentioned
                // message, meaning the oldest id is at or below atMessageId. Otherwise a positive
                // unread count drives the threshold check.
                if (isRemindedMode) {
                    if (dataList.get(0).getMessageId() <= atMessageId) {
                        scrollToBottom2();
                    }
                } else if (unreadCount > 0) {
                    checkScrollThreshold(receivedCount);
                }
            }
        }
    }

    /**
     * Only dismisses the warn popup when it is showing; several lifecycle and navigation paths
     * call it for that reason.
     */
    public void showEmotionKeyboard() {
        if (this.bulletinPopup != null && this.bulletinPopup.isShowing()) {
            this.bulletinPopup.dismiss();
        }

    }

    /**
     * Goes through runOnUiThread, so presenter and listener callbacks may call it from any thread.
     */
    public void scrollToBottom2() {
        runOnUiThread(new ScrollToBottomRunnable(this));
    }

    /**
     * Asks GroupChatPermissionHelper for the record permission; the result returns through
     * onRequestPermissionsResult.
     */
    public void hideEmotionKeyboard() {
        GroupChatPermissionHelper.requestRecordPermission(this);
    }


    @Override
    public void onMessageRead(MessageEntity messageEntity) {
        if (messageEntity == null) {
            return;
        }
        // Each collected mention whose text occurs in the message is passed to
        // presenter.atMembers. The whole list is then cleared, even mentions that did not match,
        // so a mention deleted from the text is dropped.
        String messageContent = messageEntity.getContent();
        if (!CollectionUtils.isEmpty(this.atMessages)) {
            List<AtMessage> removeList = new ArrayList<>();
            for (AtMessage atMessage : atMessages) {
                if (messageContent.contains(atMessage.getMessage())) {
                    removeList.add(atMessage);
                }
            }
            if (!CollectionUtils.isEmpty(removeList)) {
                presenter4.atMembers(messageEntity, removeList);
            }
            atMessages.clear();
        }
    }

    /**
     * If MENTION_TAIL_PATTERN finds a match in content, that span is cut out of message and the
     * cursor is placed where it began. For a match from 5 to 9 in a 12-character message,
     * characters 0 to 4 and 9 to 11 remain and the cursor goes to 5. The code assumes content and
     * message line up index for index.
     */
    @Override
    public boolean shouldIntercept(String content, String message) {
        Matcher matcher = BaseChatActivity.MENTION_TAIL_PATTERN.matcher(content);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String MESSAGE = message.substring(0, start) + (message.length() > end ? message.substring(end) : "");
            this.mSunEkBar.getEtChat().setText(MESSAGE);
            this.mSunEkBar.getEtChat().setSelection(start);
            return true;
        }
        return false;
    }

    /**
     * Uses the same cursor rule as showMembersFailed: the session's last message id as int, or 0.
     */
    public void reloadMessages() {
        long lastMsgSection = this.session.getMessageId();
        int endId = lastMsgSection > 0L ? (int)this.session.getMessageId() : 0;
        presenter4.setMsgCursor(endId, this.session.getLastMessageTime());
    }

    @Override
    public void onTextInput(String content) {
        checkAtTrigger(content);
    }

    // Opens the member picker when "@" is typed and not preceded by a letter or digit.
    private void checkAtTrigger(String content) {
        boolean shouldAt = false;
        if (content.endsWith("@")) {
            if (content.length() > 1) {
                String prevChar = String.valueOf(content.charAt(content.length() - 2));
                shouldAt = !ALNUM_PATTERN.matcher(prevChar).find();
            } else {
                shouldAt = true;
            }
        }
        if (shouldAt) {
            // Request code 8739 brings the choice back to onActivityResult. The owner check is
            // passed twice, and the group type falls back to 0 when no group is loaded.
            ChatAtActivity.launch(this, 8739, this.sessionId, this.isGroupOwner(), 1, this.group != null ? this.group.getGroupType() : 0, this.isGroupOwner());
        }
    }

    /**
     * Posted to the UI thread; callers pass a null name or a 0 size for the part they do not know.
     */
    void updateGroupInfo(String groupName, int groupSize) {
        this.runOnUiThread(new UpdateGroupInfoRunnable(this, groupSize, groupName));
    }

    @Override
    public void onKeyboardToggled(boolean state) {
    }

    /**
     * This is the send path for typed text. Blank input or more than 500 characters after trimming
     * only shows a toast. Otherwise the message is built as content type 1, the input is cleared,
     * the send button is disabled, the message is added to the list and the presenter sends it.
     */
    @Override
    public void onTextChanged(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort(this, "您需要输入文字或添加图片");
        } else if (content.trim().length() > 500) {
            ToastUtils.showShort(this, "消息不支持超过500字，请重新编辑后发送~");
        } else {
            StatisticsUtils.recordAction(this, "send", "group_chatpage", this.sessionId);
            MessageEntity messageEntity = this.buildTextMessage(1, content);
            if (messageEntity != null) {
                this.mSunEkBar.getEtChat().setText("");
                this.mSunEkBar.getBtnSend().setEnabled(false);
                this.chatAdapter.addMessage(messageEntity);
                this.presenter4.sendTextMessage2(messageEntity);
            }
        }
    }

    @Override
    protected void onTextSent(String mailId) {
        presenter4.sendTextMessage5(mailId);
    }

    public void showUnreadTip(String tipText) {
        this.runOnUiThread(new UnreadTipRunnable(this, tipText));
    }

    void onRecordClick() {
        this.hideEmotionKeyboard();
    }

    /**
     * The positive button opens the app's settings page with request code 1001, which
     * onActivityResult handles by asking for the permission again.
     */
    void showAudioPermissionDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setTitle("请允许获取音频权限");
        builder.setMessage("由于示例应用无法获取音频权限，不能正常运行语音功能；请开启权限后再使用示例应用。<br>设置路径：系统设置->示例应用->权限");
        builder.setMessageGravity(8388611);
        builder.setPositiveText("确定");
        builder.setPositiveListener(v -> startActivityForResult(CameraIntentHelper.INSTANCE.createAppSettingsIntent(this), 1001));
        builder.setNegativeText("取消");
        builder.create().show();
    }

    /**
     * Builds the popup once and reuses it afterwards. It is not focusable, so the input box keeps
     * focus, and a tap on it goes to UnreadPopupClickListener.
     */
    public void ensureUnreadPopup() {
        if (this.unreadPopup == null) {
            View unreadPopupView = this.getLayoutInflater().inflate(LayoutIds.layout_unread_message_popup, null);
            this.unreadTextView = (TextView)unreadPopupView.findViewById(ResourceIds.txt_unread_msg_info);
            this.unreadPopup = new PopupWindow(unreadPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            this.unreadPopup.setOutsideTouchable(false);
            unreadPopupView.setOnClickListener(new UnreadPopupClickListener(this));
        }

    }

    /**
     * Runs on window focus. It only acts when the session has unread messages: it copies the count
     * and clears it in the presenter. The popup is skipped when fromSource is 1, when the group's
     * do-not-disturb value is 1, or when fewer than 10 messages are unread.
     */
    public void scrollToBottom() {
        if (this.session != null && this.session.getUnreadCount() > 0) {
            unreadCount = this.session.getUnreadCount();
            this.presenter4.clearUnreadCount();
            if (this.fromSource != 1) {
                GroupEntity groupEntity = IMDBHelper.getSingleGroupFromDB(this, this.sessionId);
                if (groupEntity == null || groupEntity.getIsNotDisturb() != 1) {
                    if (unreadCount >= 10) {
                        this.ensureUnreadPopup();
                        // A pending mention in reminded mode shows the mention tip instead of the
                        // count. Counts above 99 are shown as "99+": 150 gives "99+" and 42 gives
                        // "42".
                        if (atMessageId > 0 && isRemindedMode) {
                            this.showUnreadTip(this.getResources().getString(MessageStrings.txt_at_message_tip));
                        } else {
                            String UNREAD_TIP = String.valueOf(this.unreadCount);
                            if (this.unreadCount > 99) {
                                UNREAD_TIP = "99+";
                            }

                            this.showUnreadTip(this.getResources().getString(MessageStrings.txt_format_unread_message, UNREAD_TIP));
                        }

                        this.showUnreadPopup();
                    }
                }
            }

        }
    }

    /**
     * Shows nothing until ensureUnreadPopup has created the popup, so a mention tip requested
     * before that is dropped.
     */
    public void showAtTip() {
        if (this.unreadPopup != null) {
            this.showUnreadTip(this.getResources().getString(MessageStrings.txt_at_message_tip));
            this.showUnreadPopup();
        }
    }

    public void showUnreadPopup() {
        Log.i(TAG, "showOrUpdateUnreadPopup called");
        if (this.unreadPopup != null && this.toolbar != null) {
            // The popup is dismissed and shown again so that a new offset takes effect.
            if (this.unreadPopup.isShowing()) {
                this.unreadPopup.dismiss();
            }

            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            int dp15 = this.getResources().getDimensionPixelSize(DimenIds.dimen_15);
            // The vertical offset is 15dp, plus the warn popup's height while that popup is
            // showing: 45px plus 120px gives 165px. The horizontal offset is the full screen
            // width.
            int offsetY = dp15;
            if (this.bulletinPopup != null && this.bulletinPopup.isShowing() && this.bulletinPopupHeight > 0) {
                Log.d(TAG, "showOrUpdateUnreadPopup#offsetY = " +dp15+ ", bulletin popup height=" + bulletinPopupHeight);
                offsetY = dp15 + this.bulletinPopupHeight;
            }
            Log.w(TAG, "showOrUpdateUnreadPopup#final offsetY = " +offsetY);
            this.unreadPopup.showAsDropDown(this.toolbar, dm.widthPixels, offsetY);
        }

    }

    public void openGroupDetail() {
        // Request code 8738 brings the detail screen's result back to onActivityResult, together
        // with the current bulletin.
        GroupDetailActivity.startForResult(this, this.sessionId, 8738, this.bulletin, true);
    }

    public void loadUnreadMessages() {
        showLoading();
        int loadTotal = this.unreadCount;
        // Reminded mode asks for a total of -1 and records a different statistics action.
        // Otherwise the total is the unread count capped at 500, so 800 unread requests 500.
        if (this.isRemindedMode) {
            StatisticsUtils.recordAction(this, "click_reminded", "group_chatpage", this.sessionId);
            loadTotal = -1;
        } else {
            StatisticsUtils.recordAction(this, "click_unread", "group_chatpage", this.sessionId);
            loadTotal = this.unreadCount > 500 ? 500 : this.unreadCount;
        }

        // The request is anchored at the session's last message time and atMessageId, and the
        // result goes to UnreadHistoryCallback.
        SimpleImManager.getInstance().requestSectionHistoryMsg(ConsultType.GROUP, this.sessionId, -1, -1, this.session.getLastMessageTime(), this.atMessageId, "", 0, loadTotal, new UnreadHistoryCallback(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Messages still marked as sending are refreshed from the database before the screen
        // loads.
        IMDBHelper.refreshSendingMsgFromDb(this, ConsultType.GROUP, this.sessionId);
        // The EventBus registration is needed for the sticky onOfflineMsgLoadFinish subscriber,
        // and onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        SessionEntity sessionEntity = this.session;
        GroupBulletinEntity groupBulletinEntity = null;
        if (sessionEntity != null) {
            groupBulletinEntity = IMDBHelper.getAnnouncementFromDB(this, sessionEntity.getSessionId());
        }

        // When the database no longer holds an announcement for this session, the stored bulletin
        // is dropped and its popup closed.
        if (groupBulletinEntity == null) {
            this.bulletin = null;
            if (this.bulletinPopup != null && this.bulletinPopup.isShowing()) {
                this.bulletinPopup.dismiss();
            }
        }

        // Each return to the screen clears the unread count and checks for warn messages again.
        presenter4.clearUnreadCount();
        loadWarnIfNeeded();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A bundleData value of 1 carries a sign-in card, which is sent at once.
        if (intent.getIntExtra("bundleData", 0) == 1) {
            GroupSignInCardEntity groupSignInCardEntity = (GroupSignInCardEntity)intent.getParcelableExtra("bundleDataExt");
            if (groupSignInCardEntity != null) {
                sendSignInCard(groupSignInCardEntity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before EventBus is unregistered and before the base class
        // tears down.
        if (presenter4 != null) {
            presenter4.detachView();
        }

        scrollToBottom2();
        this.showEmotionKeyboard();
        
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void enableRecordPermission() {
        if (recordButton != null) {
            recordButton.setHasRecordPermissions(true);
        }

    }

    /**
     * The positive button lets the pending permission request continue; this dialog offers no
     * negative button.
     */
    void showAudioRationaleDialog(final PermissionRequest rationale) {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setTitle("请允许获取音频权限");
        builder.setMessage("我们需要获取音频权限，为您提供发送语音功能；否则您将不能正常使用该功能");
        builder.setMessageGravity(8388611);
        builder.setPositiveText("确定");
        builder.setPositiveListener(v -> rationale.proceed());
        builder.create().show();
    }

    public void sendSignInCard(GroupSignInCardEntity groupSignInCardEntity) {
        Log.e("GroupChatActivity", "start signin");
        // The card is serialized to JSON and sent as content type 71, on the same path as typed
        // text.
        MessageEntity messageEntity = this.buildTextMessage(71, JsonUtils.toJson(groupSignInCardEntity));
        if (messageEntity != null) {
            this.mSunEkBar.getEtChat().setText("");
            this.mSunEkBar.getBtnSend().setEnabled(false);
            this.chatAdapter.addMessage(messageEntity);
            this.presenter4.sendTextMessage2(messageEntity);
        }
    }

    @Override
    public void onMemberAvatarLongClick(GroupMemberEntity atMember) {
        // An avatar long-press inserts "@name" only when the group is not status 2, not banned
        // with value 2 and not in dismiss state 2 or 3.
        if (group.getGroupStatus() != 2 && group.getIsBanned() != 2) {
            if (group.getIsDismissGroup() != 2 && group.getIsDismissGroup() != 3) {
                this.insertAtText(false, atMember, true);
            }
        }
    }

    /**
     * Returns null for empty content, so callers must check the result before using it. The sender
     * name comes from the member's real name, then IMMessageHelper. The portrait falls back to the
     * user id turned into a string.
     */
    private MessageEntity buildTextMessage(int displayType, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        MessageEntity messageEntity = MessageFactory.createMessage(this, this.sessionId);
        messageEntity.setContent(content);
        messageEntity.setMessageType(ConsultType.GROUP.ordinal());
        if (this.group != null) {
            messageEntity.setToName(this.group.getGroupName());
        }
        messageEntity.setSendStatus(2);
        messageEntity.setContentType(displayType);
        Log.d("iii", "content = " + messageEntity.getContent());
        Log.d("iii", "displayType = " + messageEntity.getContentType());
        messageEntity.setFromName(this.myName);
        String senderName = "";
        String senderAvatar = "";
        if (this.myMember != null) {
            senderName = this.myMember.getRealName();
            messageEntity.setGroupIdentity(this.myMember.getGroupRole());
            senderAvatar = this.myMember.getPortrait();
        }

        if (TextUtils.isEmpty(senderName)) {
            senderName = IMMessageHelper.getMyRealName(this, this.sessionId);
        }

        if (TextUtils.isEmpty(senderAvatar)) {
            senderAvatar = String.valueOf(UserUtils.toIntValue(UserUtils.getUserId(this)));
        }

        messageEntity.setFromPortrait(senderAvatar);
        messageEntity.setRealName(senderName);
        return messageEntity;
    }

    void insertAtText(boolean isAtAll, GroupMemberEntity atMember, boolean needAt) {
        AtMessage atMessage;
        String tip;
        // "All members" is appended at the end of the input without an "@", while the stored
        // mention text has one, so it matches the final text that includes the typed "@".
        if (isAtAll) {
            tip = this.mSunEkBar.getEtChat().getText().toString();
            this.mSunEkBar.getEtChat().getText().insert(tip.length(), "全体成员 ");
            atMessage = new AtMessage();
            atMessage.setAtAll(true);
            atMessage.setAtMemberId(0);
            atMessage.setMessage("@" + "全体成员 ");
            this.atMessages.add(atMessage);
        } else if (atMember == null) {
            ToastUtils.showShort(this, "@失败了");
        } else {
            // The group nickname comes first and the user nickname from userInfoMap is the
            // fallback; when neither exists only a toast is shown.
            tip = atMember.getUserGroupNickName();
            if (TextUtils.isEmpty(tip)) {
                if (this.userInfoMap != null && this.userInfoMap.size() > 0) {
                    UserInfoEntity userInfo = this.userInfoMap.get(atMember.getUserImId());
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
                        tip = userInfo.getNickName();
                    }
                }
            }

            if (TextUtils.isEmpty(tip)) {
                ToastUtils.showShort(this, "就是找不到该同学名称呢");
            } else {
                if (needAt) {
                    tip = "@" + tip + " ";
                } else {
                    tip = tip + " ";
                }

                // The name goes at the end of the input, not at the cursor position.
                int startPoint = this.mSunEkBar.getEtChat().getText().toString().length();
                this.mSunEkBar.getEtChat().getText().insert(startPoint, tip);
                atMessage = new AtMessage();
                atMessage.setAtAll(false);
                atMessage.setAtMemberId(atMember.getUserImId());
                // The stored text must match what ends up in the input, which already has "@" when needAt is set.
                atMessage.setMessage(needAt ? tip : "@" + tip);
                this.atMessages.add(atMessage);
            }
        }
    }

    /**
     * Acts only when the new session has a newer message id. It resets paging and sets the
     * first-load flag, so the next page replaces the adapter's contents.
     */
    public void refreshSession(SessionEntity newSession) {
        if (session.getMessageId() < newSession.getMessageId()) {
            this.session = newSession;
            presenter4.setPageIndex(0);
            Log.d("kai-scroll", "checkAndRefreshMsgList()-->loadMessageList()");
            presenter4.setFirstLoad(true);
            presenter4.setMsgCursor(0, this.session.getLastMessageTime());
        }

    }

    @Override
    public void showMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> userInfoSparseArray) {
        // The removal check runs first, so the out-of-group tip can appear even while this member
        // list is being applied.
        checkSelfRemoved(members);
        int memberCount = members.size();
        updateGroupInfo(null, memberCount);

        GroupMemberEntity owner = null;
        // Members are keyed by IM id for the adapter, and the loop also picks out the group
        // creator and the current user.
        SparseArray<GroupMemberEntity> memberMap = new SparseArray<>();
        for (GroupMemberEntity member : members) {
            memberMap.put(member.getUserImId(), member);
            if (group != null && member.getUserImId() == group.getCreatorImId()) {
                owner = member;
            }
            if (member.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
                myMember = member;
            }
        }

        if (userInfoMap == null || userInfoMap.size() < 1) {
            userInfoMap = userInfoSparseArray;
        }

        chatAdapter.setMembers(memberMap, userInfoSparseArray);
        long l = session.getMessageId();
        int sectionId = l > 0 ? (int)l : 0;
        // The history cursor is set before the group null check, so history still loads when the
        // group row is missing.
        presenter4.setMsgCursor(sectionId, session.getLastMessageTime());
        if (group == null) {
            return;
        }

        // The database fills in the owner or the user when they are not in this list.
        if (owner == null) {
            owner = IMDBHelper.getSingleMemberFromDB(this, (int)group.getGroupId(), group.getCreatorImId());
        }

        if (myMember == null) {
            myMember = IMDBHelper.getSingleMemberFromDB(this, (int)group.getGroupId(), SimpleImManager.getInstance().getMyImId());
        }

        presenter4.setGroupMember(myMember);
        // Names are kept from earlier calls unless a non-empty group nickname or user nickname
        // replaces them.
        if (owner != null && !TextUtils.isEmpty(owner.getUserGroupNickName())) {
            publisherName = owner.getUserGroupNickName();
        }

        if (myMember != null && !TextUtils.isEmpty(myMember.getUserGroupNickName())) {
            myName = myMember.getUserGroupNickName();
        }

        if (TextUtils.isEmpty(publisherName) && userInfoSparseArray != null && userInfoSparseArray.size() > 0) {
            UserInfoEntity userInfo =  userInfoSparseArray.get(group.getCreatorImId());
            if (userInfo != null) {
                publisherName = userInfo.getNickName();
            }
        }

        if (TextUtils.isEmpty(myName) && userInfoSparseArray != null && userInfoSparseArray.size() > 0) {
            UserInfoEntity userInfo = userInfoSparseArray.get(SimpleImManager.getInstance().getMyImId());
            if (userInfo != null) {
                myName = userInfo.getNickName();
            }
        }
        presenter4.setSenderName(myName);
    }

    @Override
    public void onForbiddenStatus(int type, int forbid) {
        // Type 2 sets the whole-group flag and type 1 the user's own flag. A forbid value of 2
        // turns the flag on, any other value turns it off, and other types are ignored.
        if (type == 2) {
            this.statusFlags[1] = forbid == 2;
            showGroupStatusTip();
        } else if (type == 1) {
            this.statusFlags[0] = forbid == 2;
            showGroupStatusTip();
        }
    }

    @Override
    public void showAnnouncement(GroupBulletinEntity bulletinEntity) {
        // The bulletin waits until the window has focus, and showBulletinIfReady decides when it
        // appears.
        this.bulletinPending = true;
        this.bulletin = bulletinEntity;
        this.showBulletinIfReady();
    }

    void showBulletinDialog(GroupBulletinEntity bulletinEntity) {
        if (bulletinEntity != null) {
            // An open dialog is refilled with the new bulletin. Otherwise a dialog is built that
            // cannot be cancelled, so the OK button, through BulletinOkClickListener, is the way
            // out.
            if (this.bulletinDialog != null && this.bulletinDialog.isShowing()) {
                this.fillBulletinViews(bulletinEntity);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes2.BulletinDialogTheme);
                View popupView = this.getLayoutInflater().inflate(LayoutIds.dialog_bulletin_layout, null);
                builder.setView(popupView);
                this.publishNameView = (TextView)popupView.findViewById(ResourceIds.publish_name_tv);
                this.publishTimeView = (TextView)popupView.findViewById(ResourceIds.publish_time_tv);
                this.publishContentView = (TextView)popupView.findViewById(ResourceIds.publish_content_tv);
                Button okBtn = (Button)popupView.findViewById(ResourceIds.bulletin_ok_btn);
                okBtn.setOnClickListener(new BulletinOkClickListener(this, bulletinEntity));
                this.fillBulletinViews(bulletinEntity);
                this.bulletinDialog = builder.create();
                this.bulletinDialog.setCancelable(false);
                this.bulletinDialog.show();
            }
        }

    }

    /**
     * Empty fields leave the earlier text in place. The content is stored as spannable so that
     * DensityUtils.addLinks can mark links in it.
     */
    private void fillBulletinViews(GroupBulletinEntity bulletinEntity) {
        if (this.publishContentView != null && this.publishTimeView != null && this.publishNameView != null) {
            if (!TextUtils.isEmpty(this.publisherName)) {
                this.publishNameView.setText(this.publisherName);
            }

            if (!TextUtils.isEmpty(bulletinEntity.getUpdateTime())) {
                this.publishTimeView.setText(DateTimeUtils.formatTimestampAgo(bulletinEntity.getUpdateTime()));
            }

            if (!TextUtils.isEmpty(bulletinEntity.getContent())) {
                this.publishContentView.setText(bulletinEntity.getContent(), TextView.BufferType.SPANNABLE);
                DensityUtils.addLinks(this, (Spannable)this.publishContentView.getText());
            }
        }

    }

    /**
     * Builds a content type 5 message whose extra carries secondaryType as the file name,
     * displayType as the length and content as the URL and local path. A length at or above
     * RecordingButton.maxRecordSeconds delays the send by 1000 ms through DelayedSendRunnable;
     * shorter ones go to sendAudioMessage2 at once.
     */
    void sendSystemMessage(int displayType, String secondaryType, String content) {
        MessageEntity messageEntity = MessageFactory.createMessage(this, this.sessionId);
        messageEntity.setContent("");
        messageEntity.setSendStatus(2);
        messageEntity.setMessageType(ConsultType.GROUP.ordinal());
        messageEntity.setContentType(5);
        messageEntity.setLocalPath(content);
        messageEntity.setFromName(this.myName);
        if (this.group != null) {
            messageEntity.setToName(this.group.getGroupName());
        }

        MessageExtraEntity me = new MessageExtraEntity();
        me.setMessageId(messageEntity.getMessageId());
        me.setFileName(secondaryType);
        me.setFileLength(displayType);
        me.setFileType(5);
        me.setFileUrl(content);
        me.setFileStatus(1);
        messageEntity.setMessageExtraEntity(me);
        this.chatAdapter.addMessage(messageEntity);
        if (displayType >= RecordingButton.maxRecordSeconds) {
            (new Handler()).postDelayed(new DelayedSendRunnable(this, messageEntity), 1000L);
        } else {
            this.presenter4.sendAudioMessage2(messageEntity);
        }

    }

    @Override
    public void updateMessageStatus(MessageEntity messageEntity, boolean retry) {
        presenter4.sendMessage(messageEntity, retry);
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> photos, boolean original) {
        presenter4.sendImages(photos, original);
    }

    /**
     * An empty URL or a false isActive result only shows a toast. Otherwise the warn popup is
     * closed before the video player opens.
     */
    public void playVideo(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(this, "未能获取该视频链接！");
        } else if (isActive()) {
            if (this.bulletinPopup != null && this.bulletinPopup.isShowing()) {
                this.bulletinPopup.dismiss();
            }
            ZenvetiaRouter.startVideoPlayer(url, title);
        } else {
            ToastUtils.showShort(this, "没有网络连接不能播放哦~");
        }

    }

    private void showWarnPopup(MessageEntity msg) {
        if (msg == null) {
            return;
        }
        int displayType = msg.getContentType();
        TextView contentView;
        ImageView closeView;
        LinearLayout rootLayout;
        // The popup is built once. Measuring with a zero (unspecified) spec gives its natural
        // height, which showUnreadPopup later uses as an offset.
        if (this.bulletinPopup == null) {
            View popupView = this.getLayoutInflater().inflate(LayoutIds.popwindow_bulletin_layout, null);
            contentView = (TextView) popupView.findViewById(ResourceIds.bulletin_pop_content);
            closeView = (ImageView) popupView.findViewById(ResourceIds.bulletin_close_ib);
            rootLayout = (LinearLayout) popupView.findViewById(ResourceIds.m_bulletin_root);
            this.bulletinPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            this.bulletinPopup.getContentView().measure(0, 0);
            this.bulletinPopupHeight = this.bulletinPopup.getContentView().getMeasuredHeight();
            this.bulletinPopup.setOutsideTouchable(false);
        } else {
            contentView = (TextView) this.bulletinPopup.getContentView().findViewById(ResourceIds.bulletin_pop_content);
            closeView = (ImageView) this.bulletinPopup.getContentView().findViewById(ResourceIds.bulletin_close_ib);
            rootLayout = (LinearLayout) this.bulletinPopup.getContentView().findViewById(ResourceIds.m_bulletin_root);
        }
        if (contentView != null) {
            // The text is chosen by the normalized type, so types 4 and 8 share the file text;
            // other types leave the previous text in place.
            if (normalizeWarnType(displayType) == 66) {
                contentView.setText(MessageStrings.group_chat_warn_teacher_notify);
            } else if (normalizeWarnType(displayType) == 64) {
                contentView.setText(MessageStrings.group_chat_warn_homework);
            } else if (normalizeWarnType(displayType) == 72) {
                contentView.setText(MessageStrings.group_chat_warn_exam_exercise);
            } else if (normalizeWarnType(displayType) == 73) {
                contentView.setText(MessageStrings.group_chat_warn_recommendation_exercise);
            } else if (normalizeWarnType(displayType) == 65) {
                contentView.setText(MessageStrings.group_chat_warn_mistakes);
            } else if (normalizeWarnType(displayType) == 4) {
                contentView.setText(MessageStrings.group_chat_warn_file);
            }
            closeView.setOnClickListener(new WarnPopupCloseListener(this, displayType));
        }
        rootLayout.setOnClickListener(new WarnPopupClickListener(this, displayType, msg));
        // Posting to the toolbar delays the show until the toolbar's pending layout pass has run.
        this.toolbar.post(new ShowWarnPopupRunnable(this));
    }

    /**
     * Returns true without writing when the stored warn for this type already reaches this message
     * id. For example, with 500 stored, message 480 changes nothing, while message 520 is saved
     * and the save result is returned.
     */
    public static boolean warnMessage(Context context, int peerId, @NonNull MessageEntity msg) {
        if (peerId <= 0 || msg == null) {
            return false;
        }

        long groupId = peerId;
        MessageWarnEntity existingWarn = IMDBHelper.queryMsgWarn(context, groupId, normalizeWarnType(msg.getContentType()));
        if (existingWarn != null && existingWarn.getWarnTime() >= msg.getMessageId()) {
            return true;
        }

        MessageWarnEntity newWarn = new MessageWarnEntity();
        newWarn.setSessionId(groupId);
        newWarn.setWarnTime(msg.getMessageId());
        newWarn.setWarnType(normalizeWarnType(msg.getContentType()));
        return IMDBHelper.saveMsgWarn(context, newWarn);
    }

    /**
     * Stores the newest unwarned message of the type as seen. It returns true when there is
     * nothing to store, or else the save result.
     */
    public static boolean warnGroupType(Context context, long peerId, int displayType) {
        MessageEntity msg = findUnwarnedMessage(context, peerId, displayType);
        if (msg != null) {
            MessageWarnEntity warn = new MessageWarnEntity();
            warn.setSessionId(peerId);
            warn.setWarnTime(msg.getMessageId());
            warn.setWarnType(normalizeWarnType(msg.getContentType()));
            return IMDBHelper.saveMsgWarn(context, warn);
        }
        return true;
    }

    // Display types 4 and 8 share one warn type; others map to themselves.
    public static int normalizeWarnType(int displayType) {
        switch (displayType) {
            case 8:
            case 4:
                return 4;
            case 64:
                return 64;
            case 65:
                return 65;
            case 66:
                return 66;
            case 72:
                return 72;
            case 73:
                return 73;
            default:
                return displayType;
        }
    }

    /**
     * Warn records hold message ids in warnTime, so the newest message of the type counts as
     * unwarned only when its id is above the stored one.
     */
    private static MessageEntity findUnwarnedMessage(Context context, long peerId, int displayType) {
        MessageEntity msg = IMDBHelper.queryLastGroupMsg(context, peerId, displayType);
        if (msg == null) {
            return null;
        }

        MessageWarnEntity warn = IMDBHelper.queryMsgWarn(context, peerId, normalizeWarnType(displayType));
        if (warn != null && warn.getWarnTime() >= msg.getMessageId()) {
            return null;
        }

        return msg;
    }

    private void showWarnForTypes(long peerId, int[] types) {
        if (types == null) {
            return;
        }

        for (int type : types) {
            MessageEntity msg = findUnwarnedMessage(this, peerId, type);
            if (msg != null) {
                showWarnPopup(msg);
                return;
            }
        }
    }

    /**
     * Stores the newest listed message of the type as seen and returns it, so the caller can tell
     * which types were present.
     */
    private MessageEntity saveWarnForType(List<MessageEntity> messages, int displayType, long peerId) {
        if (ListUtils.isEmpty(messages)) {
            return null;
        }

        MessageEntity msg = findLastMessageOfType(messages, displayType);
        if (msg != null) {
            MessageWarnEntity warn = new MessageWarnEntity();
            warn.setWarnTime(msg.getMessageId());
            warn.setWarnType(msg.getContentType());
            warn.setSessionId(peerId);
            IMDBHelper.saveMsgWarn(this, warn);
        }
        return msg;
    }

    private MessageEntity findLastMessageOfType(@NonNull List<MessageEntity> messages, int displayType) {
        if (CollectionUtils.isEmpty(messages)) {
            return null;
        }

        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageEntity msg = messages.get(i);
            // Compares after normalizing, so a type 8 message matches a request for type 4.
            if (normalizeWarnType(msg.getContentType()) == displayType) {
                return msg;
            }
        }
        return null;
    }

    /**
     * As a sticky subscriber on the main thread, it also receives an event posted before this
     * screen registered.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onOfflineMsgLoadFinish(LongHolder offlineMsg) {
        Log.e("GroupChatActivity", "offline message load from service finish and peerid" + offlineMsg.getTimestamp());
        if (this.group != null) {
            long mPeerId = this.group.getGroupId();
            // The holder's timestamp is compared with the group id, and warn checks run only for
            // this group's offline load.
            if (offlineMsg.getTimestamp() == mPeerId) {
                loadWarnIfNeeded();
            }
        }

    }

    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null && userInfoEntity.getUserImId() > 0L) {
            // Replaces the entry for that IM id only when the adapter already holds a non-empty
            // map, then redraws the list.
            SparseArray<UserInfoEntity> sa = this.chatAdapter.getUserInfoMap();
            if (sa != null && sa.size() >= 1) {
                sa.remove((int)userInfoEntity.getUserImId());
                sa.put((int)userInfoEntity.getUserImId(), userInfoEntity);
                this.chatAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // GroupChatPermissionHelper turns the result into the grant or dialog callbacks above.
        GroupChatPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.windowFocused = hasFocus;
        // Both the bulletin and the unread popup wait for window focus, so gaining focus gives
        // each of them its chance to show.
        if (hasFocus) {
            this.showBulletinIfReady();
            this.scrollToBottom();
        }
    }

    static {
        TAG = GroupChatActivity.class.getSimpleName();
        ALNUM_PATTERN = Pattern.compile("[a-zA-Z0-9]");
        // The order sets popup priority: the type found first wins.
        WARN_TYPES = new int[]{66, 64, 72, 73, 65, 4};
    }
}
