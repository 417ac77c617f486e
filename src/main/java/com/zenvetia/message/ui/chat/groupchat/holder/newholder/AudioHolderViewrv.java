/*
 * Displays a voice message in a chat list and plays it on tap. bindData stores the message and
 * sender, then updateAudioLength picks the audio source and duration and widens the bubble, and
 * bindSender fills in the avatar and name. A tap on the bubble passes a throttle and source
 * checks, then goes to the process-wide AudioPlayer instance: it pauses if this URL is the one
 * loaded and playing, and otherwise starts playback with audioListener. The player's callbacks
 * swap the icon between an animated drawable and a static one chosen by isFromMe.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.router.ConsultType;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.ParseUtils;

import chatimage.AudioPlayer;

import java.io.File;

public class AudioHolderViewrv extends BaseChatHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView audioIcon;
    RelativeLayout audioLayout;
    TextView audioLengthText;
    /**
     * Sending animation created on first use by setFailureVisible and reused afterwards, so
     * repeated calls never build a second drawable.
     */
    private AnimationDrawable audioAnimation;
    private UserInfoEntity userInfo;
    /**
     * Local file path when that file exists on disk, else the remote file URL; null or empty when
     * neither is known, which onClick rejects with a toast.
     */
    private String audioUrl;
    /**
     * Duration taken from the message extra data; it drives both the label and the bubble width.
     */
    private int audioDuration = 0;
    private boolean isFromMe;
    /**
     * Adapter position from the last bind, sent with the logged listening action.
     */
    private int position;
    /**
     * Taps it reports as repeated are ignored in onClick; without it, a quick second tap on a
     * playing clip would reach the pause branch.
     */
    private final ClickThrottle clickFilter = new ClickThrottle(1000);

    public AudioHolderViewrv(View itemView) {
        super(itemView);
        initViews(itemView);
        bindLongClick(audioLayout, false);
        // Clicks go to this holder's onClick, which passes them to the base class first.
        audioLayout.setOnClickListener(this);
    }

    /**
     * 初始哈views
     */
    private void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35826, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        audioIcon = view.findViewById(IdRes2.audio_iv);
        audioLayout = view.findViewById(IdRes2.audio_rl);
        audioLengthText = view.findViewById(IdRes2.audio_length_tv);
    }

    /**
     * 设置数据
     */
    private void updateAudioLength(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35829, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no message, the previous source, duration and width stay as they were.
        if (messageEntity == null) {
            return;
        }
        MessageExtraEntity extraEntity = messageEntity.getMessageExtraEntity();
        if (extraEntity != null) {
            // A stored local path is used only if the file still exists, so a deleted local copy
            // falls back to the remote URL.
            if (!TextUtils.isEmpty(extraEntity.getLocalPath()) && (new File(extraEntity.getLocalPath()).exists())) {
                audioUrl = extraEntity.getLocalPath();
            } else {
                audioUrl = extraEntity.getFileUrl();
            }
            audioDuration = extraEntity.getFileLength();
        } else {
            // Without extra data the fields are reset first, so a failed parse leaves no URL and a
            // zero duration instead of values from a message bound earlier.
            audioUrl = null;
            audioDuration = 0;
            // Parses the extra data out of the message content; the message id is narrowed to int
            // for this call.
            extraEntity = ParseUtils.parseMultimediaMsgExtra(messageEntity.getContent(), (int) messageEntity.getMessageId());
            if (extraEntity != null) {
                audioUrl = extraEntity.getFileUrl();
                audioDuration = extraEntity.getFileLength();
            }
        }
        // Shown as the number followed by two apostrophes; for example, 15 gives 15''.
        audioLengthText.setText(audioDuration + "''");

        //------更新宽度-------
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) audioLayout.getLayoutParams();
        // The width is 60 dp plus the duration capped at 60: 15 gives 75 dp, and 90 is capped to
        // give 120 dp, so the bubble stops growing past 60.
        int tempdur = audioDuration;
        if (tempdur > 60) {
            tempdur = 60;
        }
        // Without layout params the width is left unchanged.
        if (layoutParams != null) {
            layoutParams.width = (int) DensityUtils.dp2px(context, 60 + tempdur);
            audioLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setFailureVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35830, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // When visible, the cached sending animation becomes loadingView's background and is
        // started unless it is already running; when hidden, the background animation is stopped
        // but left in place.
        if (visible) {
            if (audioAnimation == null) {
                audioAnimation = createSendingAnimation();
            }
            loadingView.setBackground(audioAnimation);
            if (!audioAnimation.isRunning()) {
                audioAnimation.start();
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

    /**
     * 绑定头像及昵称
     */
    private void bindSender(GroupMemberEntity groupMem, UserInfoEntity userInfo, int position) {
        if (PatchProxy.proxy(new Object[]{groupMem, userInfo, new Integer(position)}, this, changeQuickRedirect, false, 35828, new Class[]{GroupMemberEntity.class, UserInfoEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Default avatar resource URI, replaced by the user's URL only for a positive user id.
        Uri headUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0)
                headUri = Uri.parse(UserPrefs.buildUserUrlById(userInfo.getUserId()));
            // The avatar tag holds the user id, or 0 when there is no user info.
            avatarView.setTag(userInfo.getUserId());
        } else {
            avatarView.setTag(0);
        }
        int groupRole = -1;
        this.position = position;
        String nickName;
        // The group nickname is used unless it is missing, empty or the literal text null; then
        // the user's own nickname is used, or an empty string.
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
        // Group role 1 overrides the user type with identity 2, so userType 0 with role 1 gives 2;
        // with no member, the role stays -1 and the user type is kept.
        if (groupRole == 1)
            identity = 2;
        setAvatarImage(headUri, identity);
        // The name row gets the member's raw role, or 0 without a member, not the -1 used above.
        setNameText(nickName, groupMem == null ? 0 : groupMem.getGroupRole(), ConsultType.GROUP);
        if (this.userInfo != null)
            avatarView.setTag(this.userInfo.getUserId());
    }

    /**
     * 开启动画
     */
    private void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The direction picks one of two animated drawables, matching the static icons that
        // stopAnimation restores.
        if (isFromMe) {
            audioIcon.setImageResource(DrawableRes2.anim_chat_play_audio_me);
        } else {
            audioIcon.setImageResource(DrawableRes2.anim_chat_play_audio);
        }

        // The start is posted to run on the UI thread after this call returns, once the new
        // drawable is in place; the instanceof check skips it if the icon has been set to a
        // non-animated drawable by then.
        audioIcon.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35839, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (audioIcon.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) audioIcon.getDrawable();
                    animation.start();
                }
            }
        });
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a running animation is stopped, but the static icon replaces the drawable either
        // way.
        if (audioIcon.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDraw = (AnimationDrawable) audioIcon.getDrawable();
            if (animationDraw != null && animationDraw.isRunning()) {
                animationDraw.stop();
            }
        }
        if (isFromMe) {
            audioIcon.setImageResource(DrawableRes2.ic_audio_from_me);
        } else {
            audioIcon.setImageResource(DrawableRes2.ic_audio_from_other);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35831, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(view);
        // Only bubble taps play audio; other views are handled by the base class call above.
        if (view == audioLayout) {
            if (clickFilter.isRepeatedClick()) {
                return;
            }
            // The tag is the isFromMe flag set in bindData; it picks which listening action is
            // logged along with the position.
            if (view.getTag() instanceof Boolean) {
                String userActionId = ((Boolean) view.getTag()) ? "listen_myvoice" : "listen_othervoice";
                UserActionLogger.logActionWithCode(context, userActionId,
                        "group_chatpage", position);
            }
            // With no URL, or no network for a file not on disk, a toast is shown and the player is
            // not touched.
            if (TextUtils.isEmpty(audioUrl)) {
                ToastUtils2.showShortToast(context, "\u8bed\u97f3\u5730\u5740\u89e3\u6790\u5931\u8d25~");
                return;
            }
            // A source that is not an existing file is treated as remote and needs a network
            // connection.
            if (!new File(audioUrl).exists() && !DensityUtils.isNetworkAvailable(context)) {
                ToastUtils2.showShortToast(context, "\u8bf7\u8054\u7f51\u540e\u518d\u64ad\u653e\u8bed\u97f3\u54e6~");
                return;
            }
            // Sent to the shared player on every accepted tap, before the same-clip check.
            AudioPlayer.getInstance().notifyStop();
            // 同一条语音正在播放时暂停，否则开始播放
            if (TextUtils.equals(audioUrl, AudioPlayer.getInstance().getUrl()) && AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().pause();
            } else {
                // The animated icon starts at once rather than waiting for onStart; audioListener
                // keeps it in step with the player afterwards.
                startAnimation();
                AudioPlayer.getInstance().setContext(context).setUrl(audioUrl).setListener(audioListener).play();
            }
        }
    }

    /**
     * 绑定数据
     */
    public void bindData(MessageEntity messageEntity, GroupMemberEntity groupMemberEntity, UserInfoEntity userInfoEntity,
                         boolean showTime, boolean isFromMe, ChatPresenter<ChatView> msgCallback, int position) {
        if (PatchProxy.proxy(new Object[]{messageEntity, groupMemberEntity, userInfoEntity, new Byte(showTime ? (byte) 1 : (byte) 0),
                new Byte(isFromMe ? (byte) 1 : (byte) 0), msgCallback, new Integer(position)}, this, changeQuickRedirect, false, 35827, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fields are stored first so that onClick, updateAudioLength and the base class all see
        // this message.
        this.message = messageEntity;
        this.groupMember = groupMemberEntity;
        this.userInfo = userInfoEntity;
        this.callback = msgCallback;
        this.isFromMe = isFromMe;
        // Must run before any tap can be handled, since onClick plays whatever audioUrl this sets.
        updateAudioLength(messageEntity);
        /**
         * 设置时间
         */
        setTimeText(messageEntity.getMessageTime(), showTime);
        setSendStatus(messageEntity.getSendStatus());
        /**
         * 绑定头像及昵称
         */
        bindSender(groupMemberEntity, userInfoEntity, position);
        // Read back by onClick to choose the logged action.
        audioLayout.setTag(isFromMe);
        // Resets the icon to its static form, dropping any animation left over from a message this
        // recycled holder showed before.
        if (isFromMe) {
            audioIcon.setImageResource(DrawableRes2.ic_audio_from_me);
        } else {
            audioIcon.setImageResource(DrawableRes2.ic_audio_from_other);
        }
        // Without a group member, role 0 is passed.
        int groupRole = 0;
        if (groupMemberEntity != null)
            groupRole = groupMemberEntity.getGroupRole();
        setGroupIdentity(audioLayout, groupRole, isFromMe);
    }

    /**
     * Player callbacks: onStart shows the animated icon, onComplete and onStop restore the static
     * icon, and onError also shows a toast.
     */
    private final AudioPlayer.PlayerListener audioListener = new AudioPlayer.PlayerListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35838, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            stopAnimation();
            ToastUtils2.showShortToast(context, "\u8bed\u97f3\u64ad\u653e\u51fa\u9519\u4e86~");
        }

        @Override
        public void onComplete() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35835, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            stopAnimation();
        }

        @Override
        public void onStart() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35834, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            startAnimation();
        }

        @Override
        public void onStop() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35836, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            stopAnimation();
        }
    };

    @Override
    boolean isFailureViewEnabled() {
        return true;
    }
}
