/*
 * Renders a group chat message that shares a ranking list as a card. bind stores the message,
 * member, listener and position in the holder. It draws the time, the sender's avatar, name and
 * role mark through the base class, and picks the card icon and rank type from the content type.
 * It then fills the title and related values from the message's JSON body. Each bind sets a new
 * RanklistClickListener on the card, built with this holder.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.GroupDataEntity;
import app.base.ChatView;
import app.base.ChatPresenter;
import group.rank.RankType;
import com.zenvetia.message.widget.ChatCardView;

public class RanklistHolderView extends BaseHolderView {

    ChatCardView shareChatView;
    Context context;
    /**
     * Holds values parsed from the bound message; bind resets title, classId, rankCount and
     * queryTime before parsing, so values from an earlier message on a recycled holder do not leak
     * into this one.
     */
    String title=null;
    int rankCount=0;
    String queryTime=null;
    RankType rankType=null;
    int position;
    int classId=0;
    public RanklistHolderView(Context context,View convertView){
        super(context,convertView);
        this.context=context;
        ButterKnife.bind(this,convertView);
    }
    public void bind(MessageEntity mMessage, GroupMemberEntity groupMember, UserInfoEntity userInfo, boolean showTime, boolean sendByMe, ChatPresenter<ChatView> mListener, int pos){
        // With no bound card view, bind returns before touching any holder state.
        if(shareChatView==null){
            return;
        }
        this.listener = mListener;
        this.message = mMessage;
        this.groupMember = groupMember;
        position=pos;
        setTime(mMessage.getMessageTime(), showTime);
        bindAvatarAndName(groupMember, userInfo);
        // setPresentMark gets no content view here, and gets role 0 when there is no member.
        setPresentMark(null, groupMember != null ? groupMember.getGroupRole() : 0, sendByMe);
        if(message!=null){
            int contentType=message.getContentType();
            // Content types 67 to 70 each pick an icon and a rank type; for example, 69 shows the
            // estimated-score icon and sets RANKLIST_ESTIMATED_SCORE. Other types change neither.
            switch (contentType){
                case 67:
                    shareChatView.setIconRes(R.drawable.ranklist_icon_activity);
                    rankType=RankType.LIVENESS;
                    break;
                case 68:
                    shareChatView.setIconRes(R.drawable.ranklist_icon_estimated_increament);
                    rankType=RankType.RANKLIST_ESTIMATED_INCREAMENT;
                    break;
                case 69:
                    shareChatView.setIconRes(R.drawable.ranklist_icon_esimated_score);
                    rankType=RankType.RANKLIST_ESTIMATED_SCORE;
                    break;
                case 70:
                    shareChatView.setIconRes(R.drawable.ranklits_icon_study_hours);
                    rankType=RankType.ATTEND;
                    break;
                    default:
                        break;
            }
        }
        title=null;
        classId=0;
        rankCount=0;
        queryTime=null;
        // Null or empty content skips parsing, so the card ends up with an empty title.
        if(message!=null&&!TextUtils.isEmpty(message.getContent())) {
            // The content is parsed as GroupDataEntity JSON; a null result leaves the four fields
            // at their defaults.
            GroupDataEntity groupDataEntity= JsonUtils.fromJson(message.getContent(), GroupDataEntity.class);
            if(groupDataEntity!=null) {
                title = groupDataEntity.getTitle();
                classId=groupDataEntity.getClassId();
                rankCount = groupDataEntity.getRankCount();
                queryTime = groupDataEntity.getQueryTime();
            }
        }
        shareChatView.setContentVisibile(View.VISIBLE);
        // A null title clears the title the card shows.
        if(title!=null) {
            shareChatView.setTitle(title);
        } else {
            shareChatView.setTitle("");
        }
        // Content and bottom text come from fixed string resources, not from the message.
        shareChatView.setContent(context.getResources().getString(R.string.ranklist_default_content));
        shareChatView.setBottomText(context.getResources().getString(R.string.group_data));
        shareChatView.setBottomImg(R.drawable.ranklist_icon_group_data);
        // A fresh listener per bind replaces the one from the message this holder showed before.
        shareChatView.setOnClickListener(new RanklistClickListener(this));

    }
    /**
     * Avatar falls back to the default drawable unless the user id is positive; the avatar tag is
     * the user id, or 0 without user info. The name prefers the group nickname unless it is empty
     * or the literal text "null", then the user's nickname, then an empty string.
     */
    private void bindAvatarAndName(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        Uri avatarUri = Uri.parse("res:///" + R.drawable.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0) {
                avatarUri = Uri.parse(com.zenvetia.core.utils.UserUtils.getAvatarUrl(userInfo.getUserId()));
            }

            avatar.setTag(userInfo.getUserId());
        } else {
            avatar.setTag(0);
        }
        int role = groupMember != null ? groupMember.getGroupRole() : -1;

        String name = groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null") ?
                groupMember.getUserGroupNickName() : userInfo != null && !TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : "";
        int type = userInfo != null ? userInfo.getUserType() : 0;
        // Role 1 forces avatar type 2 over the user's own type, so role 1 with user type 0 gives
        // 2. With no member the role is -1, and the user type stands.
        type = role == 1 ? 2 : type;
        setAvatar(avatarUri, type);
        setName(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
    }

    @Override
    boolean isAnimatable() {
        // Reports this card as not animatable; setAnimating below is empty to match.
        return false;
    }

    @Override
    protected void setAnimating(boolean isAnimating) {

    }
}
