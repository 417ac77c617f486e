/*
 * Binds a group rank-list card message: it fills the sender avatar, name and group identity, picks
 * the card icon and rank type from the message content type, and parses the content as group data
 * JSON for the card title and request values. Those values live in fields that the card's click
 * listener reads when tapped, building a rank request, opening GroupRankActivity and logging the
 * click. bindMessage does nothing when the card view is missing, and the failure view is disabled
 * for this row.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.GroupDataEntity;
import com.zenvetia.message.entity.GroupRankRequestEntity;
import com.zenvetia.message.ui.grouprank.GroupRankActivity;
import com.zenvetia.message.widget.ChatCardView;

import res.DrawableRes;
import res.IdRes;
import res.StringRes;

import app.router.ConsultType;

import group.rank.RankType;

/**
 * 榜单item
 */

public class RanklistHolderViewrv extends BaseChatHolderrv {
    /**
     * Title, class id, rank count and query time are reset and refilled on every bind and read by
     * the click listener at tap time, so a later bind changes what a tap sends.
     */
    private String title = null;
    /**
     * Position passed to bindMessage; a tap opens the rank page only when it is above 0.
     */
    private int rankIndex;
    private int rankCount = 0;
    private String queryTime = null;
    /**
     * Set only for content types 67, 68, 69, 70 and 80; other content types leave the value from
     * the previous bind of this holder.
     */
    private RankType type = null;
    private int classId = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Found once in the constructor; when the layout lacks it, bindMessage returns before storing
     * anything.
     */
    ChatCardView cardView;

    public RanklistHolderViewrv(View view) {
        super(view);
        findCardView(view);
    }

    private void findCardView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35950, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        cardView = view.findViewById(IdRes.share_chat_view);
    }

    private void bindGroup(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        if (PatchProxy.proxy(new Object[]{groupMember, userInfo}, this, changeQuickRedirect, false, 35952, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same rules as the image row's group binding: default avatar unless the user id is above
        // 0, and tag 0 when user info is missing.
        Uri uri = Uri.parse("res:///" + DrawableRes.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0) {
                uri = Uri.parse(UserPrefs.buildUserUrlById(userInfo.getUserId()));
            }
            avatarView.setTag(userInfo.getUserId());          //设置按钮的setTag
        } else {
            avatarView.setTag(0);
        }

        int groupRole = -1;
        if (groupMember != null) {
            groupRole = groupMember.getGroupRole();
        }

        String name = "";
        // Group nickname first unless empty or the literal text "null", then the account nickname,
        // else empty.
        if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) {
            name = groupMember.getUserGroupNickName();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            name = userInfo.getNickName();
        }

        int level = 0;
        if (userInfo != null) {
            level = userInfo.getIsVip();
        }
        // Role 1 draws avatar level 2; any other role uses the VIP value.
        setAvatarImage(uri, groupRole == 1 ? 2 : level);
        setNameText(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
    }

    public void bindMessage(final MessageEntity msg, final GroupMemberEntity groupMember, final UserInfoEntity userInfo,
                            boolean isSelf, boolean showName, final ChatPresenter<ChatView> callback, int index,
                            final int pageSize) {
        if (PatchProxy.proxy(new Object[]{msg, groupMember, userInfo, new Byte(isSelf ? (byte) 1 : (byte) 0), new Byte(showName ? (byte) 1 : (byte) 0), callback, new Integer(index), new Integer(pageSize)}, this, changeQuickRedirect, false, 35951, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without the card view nothing is bound, not even time or avatar.
        if (cardView == null) {
            return;
        }

        this.callback = callback;
        this.message = msg;
        this.groupMember = groupMember;
        this.rankIndex = index;

        // The header is bound before the card and does not depend on the card content.
        setTimeText(msg.getMessageTime(), isSelf);
        bindGroup(groupMember, userInfo);
        setGroupIdentity(null, groupMember != null ? groupMember.getGroupRole() : 0, showName);

        if (message != null) {
            // Each listed content type picks both the card icon and the rank type sent on click;
            // the default branch changes neither.
            switch (message.getContentType()) {
                case 67:
                    cardView.setIconRes(DrawableRes.ranklist_icon_activity);
                    type = RankType.LIVENESS;
                    break;
                case 68:
                    cardView.setIconRes(DrawableRes.ranklist_icon_estimated_increament);
                    type = RankType.RANKLIST_ESTIMATED_INCREAMENT;
                    break;
                case 69:
                    cardView.setIconRes(DrawableRes.ranklist_icon_esimated_score);
                    type = RankType.RANKLIST_ESTIMATED_SCORE;
                    break;
                case 70:
                    cardView.setIconRes(DrawableRes.ranklits_icon_study_hours);
                    type = RankType.ATTEND;
                    break;
                case 80:
                    cardView.setIconRes(DrawableRes.ranklits_icon_exercises_count);
                    type = RankType.RANKLIST_EXERCISES_COUNT;
                    break;
                default:
                    break;
            }
        }

        // Cleared before parsing so values from the previous bind do not carry over when the
        // content is empty or unparsable.
        this.title = null;
        this.classId = 0;
        this.rankCount = 0;
        this.queryTime = null;
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // Content is GroupDataEntity JSON. A null parse result leaves title, class id, rank
            // count and query time at their defaults.
            GroupDataEntity entity = JsonUtils.jsonToBean(message.getContent(), GroupDataEntity.class);
            if (entity != null) {
                this.title = entity.getTitle();
                this.classId = entity.getClassId();
                this.rankCount = entity.getRankCount();
                this.queryTime = entity.getQueryTime();
            }
        }

        //设置标题
        cardView.setContentVisibile(View.VISIBLE);
        // A null title clears the card's title text.
        if (this.title != null) {
            cardView.setTitle(this.title);
        } else {
            cardView.setTitle("");
        }
        // Body text, bottom label and bottom icon are fixed resources, the same for every rank
        // type.
        cardView.setContent(context.getResources().getString(StringRes.ranklist_default_content));
        cardView.setBottomText(context.getResources().getString(StringRes.group_data));
        cardView.setBottomImg(DrawableRes.ranklist_icon_group_data);

        // A new listener replaces the previous one on each bind; it captures pageSize from this
        // call but reads the other values from fields when tapped.
        cardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35953, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Taps do nothing when rankIndex is 0 or below. Example: index 3 with a type set
                // opens the page and logs "3|" followed by the type value.
                if (rankIndex > 0) {
                    GroupRankRequestEntity entity = new GroupRankRequestEntity(type, rankIndex, rankCount, queryTime, title, classId, pageSize);
                    context.startActivity(GroupRankActivity.createIntent(context, entity));
                    // The page opens even with a null type, but the click is logged only when a
                    // type is set.
                    if (type != null) {
                        UserActionLogger.logActionInternal(RanklistHolderViewrv.this.context, "click_chart_card", "groupchatpage", rankIndex + "|" + type.getValue());
                    }
                }
            }
        });
    }

    @Override
    boolean isFailureViewEnabled() {
        return false;
    }

    @Override
    public void setFailureVisible(boolean visible) {
    }
}
