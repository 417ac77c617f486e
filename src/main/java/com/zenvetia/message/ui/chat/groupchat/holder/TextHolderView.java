/*
 * Renders a text message row for several session kinds. The constructor binds the text view, caps
 * its width and prepares it as content view. bind sets the time and the text, or a fixed notice
 * for unsupported messages, and starts or stops the bubble animation from the send status. It then
 * compares the session type with ConsultType ordinals to draw the avatar and name for a single,
 * group, teacher, refund or consult session. setSession has to come before bind, because bind
 * reads the session's type directly.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import app.text.LinkTouchListener;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.AvatarDefaults;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.im.common.IMDBHelper;
import app.base.ChatView;
import app.base.ChatPresenter;

public class TextHolderView extends BaseHolderView {
    public TextView contentTv;

    private Context context;
    private SessionEntity session;
    private AnimationDrawable animationDrawable;

    public TextHolderView(Context context, View v) {
        super(context,v);
        ButterKnife.bind(this, v);
        this.context=context;
        // Max width is two thirds of the first value from getScreenSize minus 30 pixels; with 1080
        // that is 1080*2/3 - 30 = 690.
        contentTv.setMaxWidth(DensityUtils.getScreenSize(context)[0]*2/3 - 30);
        initContentView(contentTv,true);

    }

    /**
     * Own messages show the logged-in user's avatar with type 1 and that user's id as tag. Others
     * get tag -1, type 0 and the message's sender portrait, falling back to the default drawable
     * when it is empty. The name stays empty for own messages.
     */
    private void bindRefund(MessageEntity message, boolean sendByMe) {
        Uri avatarUri = Uri.parse("res:///" + R.drawable.im_button_avatar_default);
        String name = "";
        if (sendByMe) {
            avatarUri = Uri.parse(com.zenvetia.core.utils.UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            avatar.setTag(UserUtils.getIntUserId(context));
            setAvatar(avatarUri, 1);
        } else {
            avatar.setTag(-1);
            if (message != null) {
                if (!TextUtils.isEmpty(message.getFromPortrait())) {
                    avatarUri = Uri.parse(message.getFromPortrait());
                }
                name =  message.getFromName();
            }
            setAvatar(avatarUri, 0);
        }
        setName(name, -1, ConsultType.REFUND);
    }
    /**
     * Works like bindRefund, except that an incoming message from identity 6 shows the robot
     * drawable and robot name string. setTeacher gets the sender identity, or 0 for own messages.
     */
    private void bindTeacher(MessageEntity message, boolean sendByMe) {
        Uri avatarUri = Uri.parse("res:///" + R.drawable.im_button_avatar_default);
        String name = "";
        int userType = 0;
        if (sendByMe) {
            avatarUri = Uri.parse(com.zenvetia.core.utils.UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            avatar.setTag(UserUtils.getIntUserId(context));
            setAvatar(avatarUri, 1);
        } else {
            avatar.setTag(-1);
            if (message != null) {
                userType = message.getFromIdentity();
                // sender type 6 is the consult robot
                if(message.getFromIdentity()==6){
                    avatarUri = UriUtil.getUriForResourceId(R.drawable.ic_robot_avatar);
                    name = context.getString(R.string.im_consult_robot_name);
                }else {
                    if (!TextUtils.isEmpty(message.getFromPortrait())) {
                        avatarUri = Uri.parse(message.getFromPortrait());
                    }
                    name =  message.getFromName();
                }

            }
            setAvatar(avatarUri, 0);
        }
        setTeacher(userType);
        setName(name, -1, ConsultType.TEACHER);
    }
    public void setSession(SessionEntity session) {
        this.session = session;
    }

    /**
     * message must be non-null, since its time, content and send status are read without checks.
     */
    public void bind(MessageEntity message, GroupMemberEntity member, UserInfoEntity userInfo, boolean showTime,boolean isUnsupport ,boolean sendByMe, ChatPresenter<ChatView> listener) {
        this.message = message;
        groupMember=member;
        this.listener = listener;
        setTime(message.getMessageTime(), showTime);
        if(isUnsupport){
            // Unsupported messages get a fixed notice and skip emoticon, link and span handling.
            contentTv.setText("此版本不支持该类型消息，请下载最新版本App查看");
        }else{
            // Setting the text as SPANNABLE makes later plain setText calls on this view keep that
            // buffer type, which the Spannable cast below depends on.
            contentTv.setText(message.getContent(), TextView.BufferType.SPANNABLE);
            setRichText(contentTv, contentTv.getText().toString());
            contentTv.setOnTouchListener(new LinkTouchListener());
            DensityUtils.formatSpannable(context, (Spannable) contentTv.getText());
        }
        // Send status 2 starts the bubble animation; any other status stops it.
        setAnimating(message.getSendStatus() == 2);
        // Branches compare against enum ordinals, so reordering ConsultType changes the branch
        // taken. A session type matching none leaves the avatar and name as they are.
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()){
            bindSingle(sendByMe);
        }else if(session.getSessionType() == ConsultType.GROUP.ordinal()){
            bindAvatarAndName(groupMember,userInfo);
            // Only the group branch sets a fixed text color and passes the content view to
            // setPresentMark.
            contentTv.setTextColor(ContextCompat.getColor(context,R.color.color_value_323232));
            int role = member != null ? member.getGroupRole() : 0;
            setPresentMark(contentTv, role, sendByMe);
        }else if(session.getSessionType() == ConsultType.TEACHER.ordinal()){
            bindTeacher(message,sendByMe);
        }else if(session.getSessionType() == ConsultType.REFUND.ordinal()){// 退款
            bindRefund(message,sendByMe);
        }else if(session.getSessionType()==ConsultType.SKYNET_CONSULT.ordinal()){
            setAvatarAndName(message,sendByMe);
        }
    }

    /**
     * The other user is read from the local database by session id. Own messages use the logged-in
     * user's id, with the primary badge type winning over the secondary, else 0. Others use the
     * stored user's id and type, or 0 and 0 when the lookup finds nothing.
     */
    private void bindSingle(boolean sendByMe) {
        UserInfoEntity userInfo=IMDBHelper.getUserInfoFromDB(context,session.getSessionId());
        int userId = 0;
        if (sendByMe) {
            //当前用户头像，设置为登录用户的头像
            userId = UserUtils.getIntUserId(context);
        }else{
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
        }
        Uri avatarUri = Uri.parse(com.zenvetia.core.utils.UserUtils.getAvatarUrl(userId));
        avatar.setTag(userId);
        int userType = 0;
        if (sendByMe) {
            if (UserUtils.hasPrimaryBadge(context)) {
                userType = AvatarDefaults.PRIMARY_BADGE_TYPE;
            } else if (UserUtils.hasSecondaryBadge(context)) {
                userType = AvatarDefaults.SECONDARY_BADGE_TYPE;
            }
        }else {
           if (userInfo!=null) {
               userType = userInfo.getUserType();
           }
        }
        setAvatar(avatarUri, userType);
        // A null name is passed for single chats, unlike the empty string other branches may pass.
        setName(null, -1, ConsultType.SINGLE);
    }

    @Override
    boolean isAnimatable() {
        return true;
    }




    /**
     * Passes the plain string of the text to the emoticon helper, which sets it on the view.
     */
    public void setRichText(TextView tvRich, String content) {
        EmoticonHelper.setEmoticonText(tvRich, content);
    }
    /**
     * Same avatar, tag, name and type rules as the other group holders, but the name is set before
     * the avatar. Role 1 forces avatar type 2.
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
        type = role == 1 ? 2 : type;
        setName(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
        setAvatar(avatarUri, type);
    }

    /**
     * Starting reuses one AnimationDrawable per holder, created on first need, sets it as bubble
     * background and starts it unless it is running. Stopping reads the current bubble background
     * as an AnimationDrawable and stops it only while it runs, leaving it as background.
     */
    @Override
    protected void setAnimating(boolean isAnimating) {
        if (isAnimating) {
            if (animationDrawable == null) {
                animationDrawable = createBubbleAnimation();
            }
            bubbleView.setBackground(animationDrawable);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            AnimationDrawable tmp = (AnimationDrawable) bubbleView.getBackground();
            if (tmp != null && tmp.isRunning()) {
                tmp.stop();
            }
        }
    }
}
