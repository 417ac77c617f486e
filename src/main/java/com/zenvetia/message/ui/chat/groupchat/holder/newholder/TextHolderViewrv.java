/*
 * Renders a text chat message in a list row. bind() stores the message, sets the time and the text
 * (emoticons plus tappable links, or a fixed notice for unsupported types), then picks an
 * avatar-and-name routine from the session's type. setSession() has to run before bind(), because
 * both the type check and the single-chat lookup read the session. Each routine settles an avatar
 * URI, an avatar tag, a name and a level, then hands them to base-class setters. The looping
 * sending animation is created on first use and reused for later status changes.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;

import app.router.ConsultType;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;

import emoticon.EmoticonHelper;

import app.text.LinkTouchListener;

import com.facebook.common.util.UriUtil;

public class TextHolderViewrv extends BaseChatHolderrv {
    /**
     * Read by each PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView contentView;
    private SessionEntity session;

    /**
     * Built lazily by setFailureVisible and kept for the holder's life, so repeated status changes
     * reuse one animation instead of allocating a new one.
     */
    private AnimationDrawable loadingAnimation;

    public TextHolderViewrv(View itemView) {
        super(itemView);
        findViews(itemView);
        //限制文本最大宽度为屏幕宽度的三分之二
        contentView.setMaxWidth(DensityUtils.getScreenSize(context)[0] * 2 / 3 - 30);
        bindLongClick(contentView, true);
    }

    private void findViews(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 35964, new Class[]{View.class}, Void.TYPE).isSupported) return;
        contentView = root.findViewById(IdRes2.tv_content);
    }

    private void bindRefund(MessageEntity entity, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{entity, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35968, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // Default avatar as a resource URI; it is replaced only when the sender has a non-empty
        // portrait string.
        Uri absoluteUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        String name = "";
        // For one's own message, the avatar comes from the stored user id with level 1, and the
        // name stays empty.
        if(isSelf){
            Uri avatarUrl = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
            avatarView.setTag(UserPrefs.getUserId(context));
            setAvatarImage(avatarUrl,1);
        }else{
            // Other senders get tag -1; with a null entity the default avatar and an empty name
            // are kept.
            avatarView.setTag(-1);
            if(entity != null){
                if (!TextUtils.isEmpty(entity.getFromPortrait())) {
                    absoluteUri = Uri.parse(entity.getFromPortrait());
                }
                name = entity.getFromName();
            }
            setAvatarImage(absoluteUri, 0);
        }
        setNameText(name, -1, ConsultType.REFUND);
    }

    private void bindGroupInfo(GroupMemberEntity member, UserInfoEntity user) {
        if (PatchProxy.proxy(new Object[]{member, user}, this, changeQuickRedirect, false, 35969, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) return;
        //绑定头像
        Uri absoluteUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        // The avatar URL is built only for a positive user id, but the tag takes the id even when
        // it is zero or negative; with no user the tag is 0.
        if (user != null) {
            if (user.getUserId() > 0)
                absoluteUri = Uri.parse(UserPrefs.buildUserUrlById(user.getUserId()));
            avatarView.setTag(user.getUserId());
        } else {
            avatarView.setTag(0);
        }
        int role = member != null ? member.getGroupRole() : -1;
        String name = "";
        int level = 0;
        // A group nickname that is empty or the literal text "null" falls through to the user's
        // own nickname, and failing that the name stays empty.
        if (member != null && !TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
            name = member.getUserGroupNickName();
        } else if (user != null && !TextUtils.isEmpty(user.getNickName())) {
            name = user.getNickName();
        }

        level = user != null ? user.getIsVip() : 0;
        // Group role 1 overrides the VIP level: a user with isVip 0 and role 1 is shown at level
        // 2.
        if (role == 1) level = 2;
        setNameText(name, member != null ? member.getGroupRole() : 0, ConsultType.GROUP);
        setAvatarImage(absoluteUri, level);
    }

    private void bindTeacher(MessageEntity entity, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{entity, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35967, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        Uri absoluteUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        String name = "";
        int subRole = 0;
        if(isSelf){
            Uri avatarUrl = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
            avatarView.setTag(UserPrefs.getUserId(context));
            setAvatarImage(avatarUrl,1);
        }else{
            avatarView.setTag(-1);
            if(entity != null){

                // subRole is set only for someone else's message with an entity; self or a null
                // entity leaves it at 0 for setTeacherBadge.
                subRole = entity.getFromIdentity();

                if(entity.getFromIdentity() == 6){
                    //类型为6时显示机器人头像和名称
                    absoluteUri = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
                    name = context.getString(StringRes2.ai_robot_name);
                }else {
                    if (!TextUtils.isEmpty(entity.getFromPortrait())) {
                        absoluteUri = Uri.parse(entity.getFromPortrait());
                    }
                    name = entity.getFromName();
                }
            }
            setAvatarImage(absoluteUri, 0);
        }
        setTeacherBadge(subRole);
        setNameText(name, -1, ConsultType.TEACHER);
    }

    private void bindSingle(boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35970, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) return;
        // Needs setSession first, or session is null here; the session id is passed as the key for
        // the peer's user record.
        UserInfoEntity info = IMDBHelper.getUserInfoFromDB(context, session.getSessionId());
        int id = 0;
        if (isSelf){
            id = UserPrefs.getUserId(context);
        }
        else {
            if (info != null){
                // With no stored record, id stays 0 and the avatar URL is built for id 0.
                id = info.getUserId();
            }
        }
        Uri absoluteUri = Uri.parse(UserPrefs.buildUserUrlById(id));
        avatarView.setTag(id);
        int level = 0;

        if (isSelf) {
            // The first flag wins: if both flags are set, the level is statusTwo.
            if (UserPrefs.isUserStatusFlag(context)) {
                level = PrefKeys.statusTwo;
            } else if (UserPrefs.isUserStatusFlagB(context)) {
                level = PrefKeys.statusOne;
            }
        } else {
            if (info != null){
                level = info.getIsVip();
            }
        }
        setAvatarImage(absoluteUri, level);
        // A null name is passed because single chats use no sender name.
        setNameText(null, -1, ConsultType.SINGLE);
    }

    @Override
    boolean isFailureViewEnabled() {
        return true;
    }

    @Override
    public void setFailureVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35971, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) return;
        if (visible) {
            // The drawable is made once and then reattached, and start() is skipped if it is
            // already running.
            if (loadingAnimation == null)
                loadingAnimation = createSendingAnimation();
            loadingView.setBackground(loadingAnimation);
            if (!loadingAnimation.isRunning())
                loadingAnimation.start();
        } else {
            // Hiding only stops whatever animation sits in the background. It does not detach the
            // drawable or hide the view.
            AnimationDrawable background = (AnimationDrawable) loadingView.getBackground();
            if (background != null && background.isRunning())
                background.stop();
        }
    }

    public void bind(MessageEntity entity, GroupMemberEntity member, UserInfoEntity user, boolean needDate, boolean unsupported, boolean isSelf, ChatPresenter<ChatView> callback) {
        if(PatchProxy.proxy(new Object[]{entity, member, user, new Byte(needDate ? (byte) 1 : (byte) 0), new Byte(unsupported ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 35965, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class}, Void.TYPE).isSupported) return;
        // Stored first so base-class handlers such as the long-click and status views see the
        // current row's data.
        this.message = entity;
        this.groupMember = member;
        this.callback = callback;
        //绑定时间
        setTimeText(entity.getMessageTime(), needDate);
        //绑定内容
        if (unsupported) {
            // A fixed notice replaces the message body when the caller marks the type unsupported;
            // no emoticon or link handling runs then.
            contentView.setText("\u6b64\u7248\u672c\u4e0d\u652f\u6301\u8be5\u7c7b\u578b\u6d88\u606f\uff0c\u8bf7\u4e0b\u8f7d\u6700\u65b0\u7248\u672cApp\u67e5\u770b");
        } else {
            // The order matters: the raw content is set, then rewritten with emoticons from its
            // plain string, and only then linkified. The cast to Spannable relies on the text left
            // by applyText being spannable.
            contentView.setText(entity.getContent(), TextView.BufferType.SPANNABLE);
            applyText(contentView, contentView.getText().toString());
            contentView.setOnTouchListener(new LinkTouchListener());
            DensityUtils.linkifySpannable(context, (Spannable) contentView.getText());
        }
        setSendStatus(entity.getSendStatus());

        // Session types are matched by ConsultType ordinal; a type matching none of these branches
        // leaves the avatar and name unbound.
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            bindSingle(isSelf);
        } else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
            bindGroupInfo(member, user);
            // Group rows force a fixed text colour before the role tag is applied to the content
            // view.
            contentView.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
            //判断是否有群角色标签
            int role = 0;
            if (member != null) role = member.getGroupRole();
            //判断角色标签
            setGroupIdentity(contentView, role, isSelf);
        } else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
            bindTeacher(entity, isSelf);
        } else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
            bindRefund(entity, isSelf);
        } else if (session.getSessionType() == ConsultType.SKYNET_CONSULT.ordinal()){
            bindSkynetAvatar(entity, isSelf);
        }
    }

    public void applyText(TextView view, String text) {
        // The emoticon rendering itself is done by EmoticonHelper.
        if (PatchProxy.proxy(new Object[]{view, text}, this, changeQuickRedirect, false, 35966, new Class[]{TextView.class, String.class}, Void.TYPE).isSupported) return;
        EmoticonHelper.setEmoticonText(view, text);
    }

    public void setSession(SessionEntity session) {
        // Must be called before bind, which reads the session's type and id.
        this.session = session;
    }
}
