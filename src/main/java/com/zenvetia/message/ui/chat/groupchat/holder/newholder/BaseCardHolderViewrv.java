/*
 * Base holder for card messages; subclasses read cardContent and cardView and override onCardClick
 * to react to taps. bindData parses the message content into a CardMessageContentModel and then
 * fills in sender info according to the session type. A one-to-one chat takes it from the local
 * database and preferences, and a group chat takes it from the group member and user entities.
 * setSession has to be called before bindData, because bindData and bindSingleInfo both read the
 * session.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.router.ConsultType;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.model.CardMessageContentModel;
import com.zenvetia.message.widget.ChatCardView;

public class BaseCardHolderViewrv extends BaseChatHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Rebuilt from the message content on every bind.
     */
    protected CardMessageContentModel cardContent;
    protected ChatCardView cardView;
    private AnimationDrawable cardAnimation;
    /**
     * Set through setSession; its type selects the sender branch in bindData, and its message id
     * is the key for the user lookup.
     */
    private SessionEntity session;

    public BaseCardHolderViewrv(View itemView) {
        super(itemView);
        // The card view is looked up once; its click listener is attached in bindData.
        cardView = itemView.findViewById(IdRes2.share_chat_view);
        //长按事件
        bindLongClick(cardView, false);
    }

    /**
     * 群组中的用户
     */
    private void bindSender(GroupMemberEntity groupMem, UserInfoEntity userInfo) {
        if (PatchProxy.proxy(new Object[]{groupMem, userInfo}, this, changeQuickRedirect, false, 35841, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Default avatar resource URI, used unless the user has a positive id.
        Uri headUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0)
                headUri = Uri.parse(UserPrefs.buildUserUrlById(userInfo.getUserId()));
            avatarView.setTag(userInfo.getUserId());
        } else {
            avatarView.setTag(0);
        }
        String nickName = null;
        int groupRole = -1;
        // The group nickname comes first unless it is empty or the literal text null; then the
        // user's nickname, else an empty string.
        if (groupMem == null || TextUtils.isEmpty(groupMem.getUserGroupNickName()) || groupMem.getUserGroupNickName().equals("null"))
            nickName = userInfo == null || TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName();
        else nickName = groupMem.getUserGroupNickName();
        int identity = 0;
        if (userInfo != null)
            identity = userInfo.getUserType();
        /**
         * 如果在群组里面
         * 如果是群组中的user，显示群头衔，否则用用户的身份信息
         */
        if (groupMem != null)
            groupRole = groupMem.getGroupRole();
        // Group role 1 forces identity 2 in place of the user type.
        if (groupRole == 1)
            identity = 2;
        setAvatarImage(headUri, identity);
        setNameText(nickName, groupMem == null ? 0 : groupMem.getGroupRole(), ConsultType.GROUP);
    }

    /**
     * 普通聊天
     */
    private void bindSingleInfo(boolean isFromMe) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFromMe ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35842, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Uri headUri;
        UserInfoEntity userInfo;
        int identity = 0;
        int userId = 0;
        // The user is looked up by the session's message id, whatever the message direction.
        userInfo = IMDBHelper.getUserInfoFromDB(context, session.getMessageId());
        // For one's own messages the id comes from stored preferences; for others it comes from
        // the looked-up user, or is 0 if none was found, and a URL is built even for 0.
        if (isFromMe) {
            userId = UserPrefs.getUserId(context);
        } else {
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
        }
        headUri = Uri.parse(UserPrefs.buildUserUrlById(userId));
        avatarView.setTag(userId);
        // One's own identity comes from two status flags checked in order: the first gives
        // statusTwo, else the second gives statusOne, else it stays 0.
        if (isFromMe) {
            if (UserPrefs.isUserStatusFlag(context)) {
                identity = PrefKeys.statusTwo;
            } else if (UserPrefs.isUserStatusFlagB(context)) {
                identity = PrefKeys.statusOne;
            }
        } else {
            if (userInfo != null) {
                identity = userInfo.getUserType();
            }
        }
        setAvatarImage(headUri, identity);
        // A one-to-one row gets no name text and role -1.
        setNameText(null, -1, ConsultType.SINGLE);
    }

    @Override
    public void setFailureVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35843, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When shown, the sending animation cached in cardAnimation becomes loadingView's
        // background and is started; when hidden, the background animation is only stopped.
        if (visible) {
            if (cardAnimation == null) {
                cardAnimation = createSendingAnimation();
            }
            loadingView.setBackground(cardAnimation);
            if (!cardAnimation.isRunning()) {
                cardAnimation.start();
            }
        } else {
            AnimationDrawable animation = (AnimationDrawable) loadingView.getBackground();
            if (animation != null) {
                if (animation.isRunning()) {
                    animation.stop();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35844, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(v);
        // Card taps are recognized by view id and then handed to onCardClick.
        if (v.getId() == IdRes2.share_chat_view) {
            onCardClick();
        }
    }

    public void bindData(MessageEntity messageEntity, GroupMemberEntity groupMemberEntity, UserInfoEntity userInfoEntity,
                         boolean showTime, boolean isFromMe, ChatPresenter<ChatView> msgCallback) {
        if (PatchProxy.proxy(new Object[]{messageEntity, groupMemberEntity, userInfoEntity, new Byte(showTime ? (byte) 1 : (byte) 0),
                new Byte(isFromMe ? (byte) 1 : (byte) 0), msgCallback}, this, changeQuickRedirect, false, 35840, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.message = messageEntity;
        this.groupMember = groupMemberEntity;
        this.callback = msgCallback;
        /**
         * 设置时间
         */
        setTimeText(messageEntity.getMessageTime(), showTime);
        setSendStatus(messageEntity.getSendStatus());
        // The message content is parsed into the card model before the sender is bound.
        String cardMessageBody = messageEntity.getContent();
        cardContent = new CardMessageContentModel(cardMessageBody);
        // Set on each bind; the holder itself handles the click.
        cardView.setOnClickListener(this);
        // Session types other than SINGLE and GROUP bind no sender info, leaving whatever an
        // earlier bind showed.
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            bindSingleInfo(isFromMe);
        } else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
            bindSender(groupMemberEntity, userInfoEntity);
            int groupRole = 0;
            if (groupMemberEntity != null)
                groupRole = groupMemberEntity.getGroupRole();
            // Group identity is set only for group sessions, with role 0 when there is no member.
            setGroupIdentity(cardView, groupRole, isFromMe);
        }
    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    @Override
    boolean isFailureViewEnabled() {
        return true;
    }

    /**
     * Called on a card tap; it is empty here, so a tap does nothing beyond the base class handling
     * unless a subclass overrides it.
     */
    public void onCardClick() {

    }
}
