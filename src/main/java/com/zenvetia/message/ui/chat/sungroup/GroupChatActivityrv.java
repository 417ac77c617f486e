package com.zenvetia.message.ui.chat.sungroup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

import java.util.List;

import app.router.ZenvetiaRouter;
import app.res2.IdRes2;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import groupchat.GroupChatPresenter;
import groupchat.GroupChatView;
import helper.ChatEventListener;

/**
 * The group chat on the RecyclerView list: history by pages from the IM server, text, emoticons
 * and photos sent through GroupChatPresenter, the group's name in the title. A long press on a
 * member's avatar puts "@name " into the input. The cards of the group (homework, files, exercises)
 * record through saveWarnIfChanged/saveWarnRecord which of them the user has seen.
 */
@Route(path = "/message/GroupChatActivityrv")
public class GroupChatActivityrv extends BaseChatActivityrv implements GroupChatView, ChatEventListener {

    private GroupChatPresenter<GroupChatView> groupPresenter;
    private GroupBulletinEntity bulletin;

    /** Records msg as the newest seen card of its kind in group peerId; false when nothing was stored. */
    public static boolean saveWarnIfChanged(Context context, int peerId, @NonNull MessageEntity msg) {
        if (peerId <= 0 || msg == null) return false;
        int warnType = warnTypeOf(msg.getContentType());
        MessageWarnEntity seen = IMDBHelper.queryMsgWarn(context, peerId, warnType);
        if (seen != null && seen.getWarnTime() >= msg.getMessageId()) return true;
        MessageWarnEntity warn = new MessageWarnEntity();
        warn.setSessionId(peerId); // the group (GROUP_ID column)
        warn.setWarnTime(msg.getMessageId()); // the newest seen card (MSG_ID column)
        warn.setWarnType(warnType);
        return IMDBHelper.saveMsgWarn(context, warn);
    }

    /** Records the group's newest card of displayType as seen (the card's own page was opened). */
    public static boolean saveWarnRecord(Context context, long groupId, int displayType) {
        MessageEntity last = IMDBHelper.queryLastGroupMsg(context, groupId, displayType);
        return last == null || saveWarnIfChanged(context, (int) groupId, last);
    }

    /** Display types 4 and 8 (files) share one kind; the others are their own. */
    private static int warnTypeOf(int displayType) {
        return displayType == 8 ? 4 : displayType;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter.setQueueCount(peerId); // the group id the cards (homework, rank, files, exercises) open their pages with
        groupPresenter = new GroupChatPresenter<>(this, session);
        groupPresenter.attachView(this);
        groupPresenter.setMsgCursor(session.getMessageId() > 0 ? (int) session.getMessageId() : 0, session.getLastMessageTime());
        groupPresenter.clearUnreadCount();
        groupPresenter.loadForbiddenStatus();
        groupPresenter.loadGroupMembers();
        groupPresenter.loadAnnouncement();
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(DrawableIds.ic_group_detail_new);
        sendSignInCard(getIntent());
    }

    /**
     * The group sign-in screen opens the chat with its card (bundleData 1, the card as bundleDataExt): the card goes to
     * the group as a sign-in card message (display type 71), as the first commit's GroupChatActivity sends it.
     */
    private void sendSignInCard(Intent intent) {
        GroupSignInCardEntity card = intent.getIntExtra("bundleData", 0) == 1 ? intent.getParcelableExtra("bundleDataExt") : null;
        if (card == null) return;
        MessageEntity message = groupPresenter.createMessage(false, 0, null);
        message.setContent(JsonUtils.toJson(card));
        message.setContentType(71);
        showMessageAdded(message);
        groupPresenter.sendTextMessage2(message);
    }

    /** The title's right image opens the group's page, as the first commit's group chat did. */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == IdRes2.headerRightImage) GroupDetailActivity.startForResult(this, peerId, 8738, bulletin, true);
    }

    @Override
    public void onBackPressed() {
        groupPresenter.clearUnreadCount();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (groupPresenter != null) groupPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void sendText(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils2.showShortToast(this, "您需要输入文字或添加图片");
            return;
        }
        if (content.trim().length() > 500) {
            ToastUtils2.showShortToast(this, "消息不支持超过500字，请重新编辑后发送~");
            return;
        }
        keyboard.getEtChat().setText("");
        keyboard.getBtnSend().setEnabled(false);
        groupPresenter.sendTextMessage5(content);
    }

    @Override
    public void loadHistory() {
        groupPresenter.loadNextPageMessages();
    }

    @Override
    public void showHistoryMessages(List<MessageEntity> messages, boolean isSuccess) {
        hideLoading();
        setLoading(false);
        if (!isSuccess || messages == null || messages.isEmpty()) return;
        adapter.addHistoryMessages(messages);
        groupPresenter.setPageIndex(groupPresenter.getPageIndex() + 1);
    }

    @Override
    public void onEmoticonImageClick(String face) {
        groupPresenter.sendTextMessage5(face);
    }

    @Override
    public void onInputChanged(String input) {
    }

    @Override
    public void onFuncVisibilityChanged(boolean visible) {
    }

    @Override
    public void showSelectedPhotos(List<PhotoInfo> photos, boolean isOriginPic) {
        groupPresenter.sendImages(photos, isOriginPic);
    }

    /** A text the server took: its row gets the server id and status. */
    @Override
    public void onTextMessageSent(MessageEntity message) {
        onMessageSent(message);
    }

    @Override
    public void updateMessageStatus(MessageEntity message, boolean result) {
        groupPresenter.sendMessage(message, result);
    }

    @Override
    public void onMemberAvatarLongClick(GroupMemberEntity member) {
        if (member == null || TextUtils.isEmpty(member.getUserGroupNickName())) return;
        keyboard.getEtChat().append("@" + member.getUserGroupNickName() + " ");
    }

    @Override
    public void showMembers(List<GroupMemberEntity> data, SparseArray<UserInfoEntity> dictionary) {
        SparseArray<GroupMemberEntity> members = new SparseArray<>();
        for (GroupMemberEntity member : data) members.put(member.getUserImId(), member);
        adapter.setMemberAndUserInfos(members, dictionary);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupInfoFailed() {
        setLoading(false);
    }

    @Override
    public void showMembersFailed() {
    }

    @Override
    public void showHistoryLoading() {
        setLoading(true);
    }

    /** A tapped video row (VideoHolderViewrv) hands over its video's address and title: play it. */
    @Override
    public void showSessionInfo(String videoUrl, String title) {
        ZenvetiaRouter.startVideoPlayer(videoUrl, title);
    }

    @Override
    public void showAnnouncement(GroupBulletinEntity announcement) {
        bulletin = announcement;
        if (announcement != null && !TextUtils.isEmpty(announcement.getContent())) showNotice(announcement.getContent());
    }

    @Override
    public void onForbiddenStatus(int type, int isBanned) {
        if (isBanned == 1) showNotice("本群已禁言");
        else {
            resetInputState();
            showAnnouncement(bulletin);
        }
    }
}
