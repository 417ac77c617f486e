package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.router.ConsultType;
import app.user.role.Role;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.im.model.CardMessageContentModel;

import helper.MessageFactory;

/**
 * Base of the old chat rows (ListView holders): finds the row's shared views (time, name, avatar
 * with its badges, send state), as the RecyclerView rows' BaseChatHolderrv does, and fills them
 * for the subclasses. The subclasses keep the row's message, member and presenter under the names
 * they use.
 */
public abstract class BaseHolderView implements View.OnClickListener, View.OnLongClickListener {
    protected final View itemView;
    MessageEntity message;
    MessageEntity mMessage;
    GroupMemberEntity groupMember;
    GroupMemberEntity mMember;
    ChatPresenter<ChatView> listener;
    ChatPresenter<ChatView> chatListener;
    ChatPresenter<ChatView> mListener;
    SimpleDraweeView avatar;
    SimpleDraweeView mAvatarView;
    View bubbleView;
    View mStateView;
    ImageView loadingView;
    TextView timeView;
    TextView nameView;
    ImageView vipIcon;
    ImageView identityIcon;
    ImageView teacherBgIcon;
    ImageView failureIcon;
    private boolean copyable;

    protected BaseHolderView(Context context, View itemView) {
        this.itemView = itemView;
        if (itemView == null) {
            return;
        }
        timeView = itemView.findViewById(IdRes2.tv_time);
        nameView = itemView.findViewById(IdRes2.user_group_name);
        avatar = itemView.findViewById(IdRes2.avatar_draweeview);
        mAvatarView = avatar;
        vipIcon = itemView.findViewById(IdRes2.vip_teacher_iv);
        identityIcon = itemView.findViewById(IdRes2.member_identity_iv);
        teacherBgIcon = itemView.findViewById(IdRes2.ic_bg_teacher_iv);
        failureIcon = itemView.findViewById(IdRes2.failure_img);
        loadingView = itemView.findViewById(IdRes2.m_loadingView);
        mStateView = loadingView;
        avatar.setOnClickListener(this);
        // Rows without send-state views (the item_sun_chat_* rows) leave these null.
        if (failureIcon != null) {
            failureIcon.setOnClickListener(this);
        }
    }

    /** The row's message under whichever name the subclass set it. */
    private MessageEntity rowMessage() {
        return message != null ? message : mMessage;
    }

    private ChatPresenter<ChatView> presenter() {
        return listener != null ? listener : chatListener != null ? chatListener : mListener;
    }

    /** The bubble view; a copyable one copies the message text on a long press. */
    void initContentView(View content, boolean copyable) {
        this.bubbleView = content;
        this.copyable = copyable;
        content.setOnLongClickListener(this);
    }

    /** As initContentView: the view is the bubble, copying its text only when enabled. */
    void setViewEnabled(View content, boolean enabled) {
        initContentView(content, enabled);
    }

    void setTime(String time, boolean show) {
        timeView.setText(DateTimeUtils.getRelativeDateTime(time));
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void showTime(String time, boolean show) {
        setTime(time, show);
    }

    /** role 2 shows the teacher badge, 1 the vip badge, others none. */
    void setAvatar(Uri uri, int role) {
        avatar.setImageURI(uri);
        vipIcon.setVisibility(View.VISIBLE);
        if (role == 2) {
            vipIcon.setImageResource(DrawableRes2.teacher);
        } else if (role == 1) {
            vipIcon.setImageResource(DrawableRes2.zenvetia_vip);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /** Teacher, after-sale and skynet chats show the name as given; group chats add the real name and role. */
    void setName(String text, int groupRole, ConsultType type) {
        nameView.setVisibility(View.VISIBLE);
        if (type == ConsultType.TEACHER || type == ConsultType.REFUND || type == ConsultType.SKYNET_CONSULT) {
            nameView.setText(text);
        } else if (type == ConsultType.GROUP) {
            int maxLength = MessageFactory.getMaxNameLength((DensityUtils.getScreenSize(itemView.getContext())[0] * 2 / 3) - 30,
                    (int) DensityUtils.toPixels(itemView.getContext(), 12));
            MessageEntity msg = rowMessage();
            int role = groupRole > 0 ? groupRole : (msg == null ? 0 : msg.getGroupIdentity());
            String roleName = role > 0 && role <= Role.values().length ? Role.getRoleName(role) : "";
            String realName = msg == null ? "" : msg.getRealName();
            GroupMemberEntity member = groupMember != null ? groupMember : mMember;
            if (member != null && TextUtils.isEmpty(realName)) {
                realName = member.getRealName();
            }
            nameView.setText(MessageFactory.buildDisplayName(UserPrefs.isUserStatusFlag(itemView.getContext()), maxLength, text, realName, roleName));
        } else {
            nameView.setVisibility(View.INVISIBLE);
        }
    }

    /** Teacher badges 2 and 3 show the head-teacher background, others hide it. */
    void setRoleTag(int role) {
        teacherBgIcon.setVisibility(role == 2 || role == 3 ? View.VISIBLE : View.GONE);
        if (role == 2 || role == 3) {
            teacherBgIcon.setBackgroundResource(DrawableRes2.ic_bg_head_teacher);
        }
    }

    void setTeacher(int userType) {
        setRoleTag(userType);
    }

    /** The group role's identity icon (Role order, 1-based); roles without an icon hide it. */
    void setGroupInfo(View content, int groupRole, boolean mine) {
        Role role = groupRole > 0 && groupRole <= Role.values().length ? Role.values()[groupRole - 1] : Role.NORMAL;
        identityIcon.setVisibility(View.VISIBLE);
        switch (role) {
            case OWN: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_own); break;
            case TEACHER: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_teacher); break;
            case MONITOR: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_monitor); break;
            case STUDY: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_study); break;
            case DISCIPLINE: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_discipline); break;
            case LEADER: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_leader); break;
            case SPEAK: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_speak); break;
            case PRIMARY: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_primary); break;
            case MIDDLE: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_middle); break;
            case SENIOR: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_senior); break;
            case WEALTHY: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_wealthy); break;
            case MANAGER: identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_manager); break;
            default: identityIcon.setVisibility(View.GONE);
        }
    }

    void setPresentMark(View content, int role, boolean mine) {
        setGroupInfo(content, role, mine);
    }

    /** The bubble of the row's content: own messages on the own-side colour, others on the other side's. */
    void setBubbleStyle(int messageType, boolean mine) {
        if (bubbleView != null) {
            bubbleView.setBackgroundResource(mine ? com.zenvetia.app.R.drawable.old_chat_bubble_mine : com.zenvetia.app.R.drawable.old_chat_bubble_other);
        }
    }

    /** As above for the given content; another's message from a group owner (role 1) takes the teacher bubble. */
    void setBubbleStyle(View content, int groupRole, boolean mine) {
        bubbleView = content;
        if (!mine && groupRole == 1) {
            content.setBackgroundResource(com.zenvetia.app.R.drawable.superplayer_shape_chat_item_teacher_bg);
        } else {
            setBubbleStyle(0, mine);
        }
    }

    /** Skynet consult rows: own avatar, or the sender's (the skynet icon when it has none). */
    void setAvatarAndName(MessageEntity entity, boolean mine) {
        Uri avatarUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        String name = "";
        if (mine) {
            int userId = UserPrefs.getUserId(itemView.getContext());
            avatar.setTag(userId);
            setAvatar(Uri.parse(UserPrefs.getAvatarUrl(String.valueOf(userId))), 1);
        } else {
            avatar.setTag(-1);
            if (entity != null) {
                name = entity.getFromName();
                avatarUri = TextUtils.isEmpty(entity.getFromPortrait()) ? UriUtil.getUriForResourceId(DrawableRes2.msg_skynet_icon) : Uri.parse(entity.getFromPortrait());
            }
            setAvatar(avatarUri, 0);
        }
        teacherBgIcon.setVisibility(View.GONE);
        setName(name, -1, ConsultType.SKYNET_CONSULT);
    }

    /** 2 sending, 1 failed, others sent; the subclass's sending animation follows. */
    void setSendStatus(int status) {
        if (loadingView != null) {
            loadingView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
            failureIcon.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        }
        if (isAnimatable()) {
            setAnimating(status == 2);
        }
        // setLoading draws on the row's loading view, which rows without send-state views lack.
        if (isLoadingEnabled() && loadingView != null) {
            setLoading(status == 2);
        }
        if (isAudioMessage()) {
            updateStateAnimation(status == 2);
        }
    }

    void showStatus(int status) {
        setSendStatus(status);
    }

    /** A medal card's logo, other picture content as it is, "" for none. */
    String resolveUrl(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        CardMessageContentModel card = new CardMessageContentModel(content);
        return card.getType() == IMShareType.MEDAL.ordinal() ? card.getLogo() : content;
    }

    AnimationDrawable createBubbleAnimation() {
        return createLoadingAnim();
    }

    AnimationDrawable createStateAnimation() {
        return createLoadingAnim();
    }

    AnimationDrawable createLoadingAnim() {
        AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(itemView.getContext(), DrawableRes2.message_sending);
        drawable.setOneShot(false);
        return drawable;
    }

    boolean isAnimatable() {
        return false;
    }

    /** Called only when isAnimatable. */
    protected void setAnimating(boolean isAnimating) {
    }

    boolean isLoadingEnabled() {
        return false;
    }

    /** Called only when isLoadingEnabled. */
    protected void setLoading(boolean isLoading) {
    }

    boolean isAudioMessage() {
        return false;
    }

    /** Called only when isAudioMessage. */
    protected void updateStateAnimation(boolean isPlaying) {
    }

    /** The avatar opens the sender's page (its user id tag); the failure icon resends. */
    @Override
    public void onClick(View v) {
        ChatPresenter<ChatView> presenter = presenter();
        if (presenter == null || presenter.getView() == null) {
            return;
        }
        if (v == avatar) {
            if (v.getTag() instanceof Integer && (Integer) v.getTag() > 0) {
                presenter.getView().showUnreadCount((Integer) v.getTag());
            }
        } else if (v == failureIcon) {
            presenter.getView().updateMessageStatus(rowMessage(), true);
        }
    }

    /** A copyable bubble copies the message text. */
    @Override
    public boolean onLongClick(View v) {
        MessageEntity msg = rowMessage();
        if (!copyable || msg == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.getContent()));
        ToastUtils2.showShortToast(itemView.getContext(), "已复制");
        return true;
    }
}
