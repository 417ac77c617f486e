/*
 * Shows a voice message in the group chat and plays it on tap. bindMessage must run first: it
 * picks the audio source and duration, sizes the bubble, sets avatar, name, time, send status and
 * bubble style, and tags the bubble with whether the message is the user's own. A tap checks the
 * path and the network. If the shared AudioPlayer is already playing this same path, the tap stops
 * it; otherwise it starts the play animation and hands the path and listener to the player.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.ClickFilter;
import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.im.common.ParseUtils;
import app.base.ChatView;
import app.base.ChatPresenter;
import chatimage.AudioPlayer;

import java.io.File;

/**
 * 语音消息显示view
 */
public class AudioHolderView extends BaseHolderView {
    ImageView mAudioIv;
    RelativeLayout mAudioRl;
    TextView mAudioLengthTv;

    /**
     * Either an existing local file path or the remote file URL, chosen in setAudioInfo. When it
     * is null or empty, a tap shows a toast and does nothing else.
     */
    private String mAudioPath;
    /**
     * The duration as stored in the message extra, shown followed by two quote marks and used to
     * widen the bubble.
     */
    private int mAudioLength = 0;
    private boolean mIsMine;
    private int mPosition;
    private UserInfoEntity mUserInfo;
    Context mContext;
    /**
     * Taps that it reports as fast are ignored before any analytics or playback. It is built with
     * an interval of 1000.
     */
    private final ClickFilter mClickFilter = new ClickFilter(1000);

    public AudioHolderView(Context context, View itemView) {
        super(context, itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
        initContentView(mAudioRl, false);
        mAudioRl.setOnClickListener(this);
    }

    private final AudioPlayer.PlayerListener mPlayListener = new AudioPlayListener(this);

    private AnimationDrawable animationDrawable;

    final void startPlayAnimation() {
        if (mIsMine) {
            mAudioIv.setImageResource(DrawableIds.anim_chat_play_audio_me);
        } else {
            mAudioIv.setImageResource(DrawableIds.anim_chat_play_audio);
        }
        // The animation is started later from the view's message queue through
        // PlayAnimationRunnable, not inline.
        mAudioIv.post(new PlayAnimationRunnable(this));
    }

    final void stopPlayAnimation() {
        // Only an AnimationDrawable is stopped, but the static icon is restored in every case.
        if (mAudioIv.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) mAudioIv.getDrawable();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }

        if (mIsMine) {
            mAudioIv.setImageResource(DrawableIds.ic_audio_from_me);
        } else {
            mAudioIv.setImageResource(DrawableIds.ic_audio_from_other);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mAudioRl) {
            if (mClickFilter.isFastClick()) return;
            String analytic;
            // The tag is the Boolean isMine set by bindMessage, so the analytics event names the
            // sender side. A view that was never bound records nothing.
            if(v.getTag() instanceof Boolean) {
                analytic = ((boolean)v.getTag()) ? "listen_myvoice" : "listen_othervoice";
                StatisticsUtils.recordAction(mContext, analytic, "group_chatpage", mPosition);
            }

            if (TextUtils.isEmpty(mAudioPath)) {
                ToastUtils.show(mContext, "语音地址解析失败~");
                return;
            }

            // The network check runs before playback only when the path is not an existing local file.
            if(!new File(mAudioPath).exists() && !DensityUtils.isNetworkAvailable(mContext)) {
                ToastUtils.show(mContext, "请联网后再播放语音哦~");
                return;
            }

            AudioPlayer.getInstance().setContext(mContext);
            // When the same path is already playing, this tap stops it; in any other state it
            // starts playback of this path.
            if (TextUtils.equals(mAudioPath, AudioPlayer.getInstance().getUrl()) && AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stop();
            } else {
                startPlayAnimation();
                AudioPlayer manager = AudioPlayer.getInstance();
                manager.setContext(mContext);
                manager.setUrl(mAudioPath);
                manager.setListener(mPlayListener);
                manager.play();
            }
        }
    }

    public void bindMessage(MessageEntity entity, GroupMemberEntity member, UserInfoEntity user,
                            boolean isContinuous, boolean isMine, ChatPresenter<ChatView> listener, int position) {
        mMessage = entity;
        mMember = member;
        mUserInfo = user;
        mListener = listener;
        mIsMine = isMine;
        setAudioInfo(entity);

        showTime(entity.getMessageTime(), isContinuous);
        showStatus(entity.getSendStatus());

        bindAvatarAndName(member, user, position);
        mAudioRl.setTag(Boolean.valueOf(isMine));
        if (isMine) {
            mAudioIv.setImageResource(DrawableIds.ic_audio_from_me);
        } else {
            mAudioIv.setImageResource(DrawableIds.ic_audio_from_other);
        }

        int groupMemberType = 0;
        if (member != null) {
            groupMemberType = member.getGroupRole();
        }
        setBubbleStyle(mAudioRl, groupMemberType, isMine);
    }

    /**
     * 绑定用户头像和用户角色
     */
    private void bindAvatarAndName(GroupMemberEntity member, UserInfoEntity user, int position) {
        //头像相关
        Uri avatarUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        // Starts from the default avatar resource and switches to the user's avatar URL only for a
        // positive user id. The avatar view's tag holds that id, or 0 when there is no user.
        if (user != null) {
            if (user.getUserId() > 0) {
                avatarUri = Uri.parse(UserUtils.getAvatarUrl(user.getUserId()));
            }
            mAvatarView.setTag(Integer.valueOf(user.getUserId()));
        } else {
            mAvatarView.setTag(Integer.valueOf(0));
        }

        //姓名相关
        int memberType = -1;
        String name = "";
        if (member != null) {
            memberType = member.getGroupRole();
        }
        mPosition = position;
        // The group nickname wins unless it is empty or the literal text null. Otherwise the
        // user's nickname is used, or an empty name.
        if (null != member && !TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
            name = member.getUserGroupNickName();
        } else {
            name = (user != null && !TextUtils.isEmpty(user.getNickName())) ? user.getNickName() : "";
        }
        int type = 0;
        if (user != null) {
            type = user.getUserType();
        }

        // Group role 1 forces avatar type 2; otherwise the user's type applies, or 0 without a
        // user. For example, role 1 with user type 5 gives 2, and role 0 with type 5 gives 5.
        setAvatar(avatarUri, memberType == 1 ? 2 : type);

        setName(name, member != null ? member.getGroupRole() : 0, ConsultType.GROUP);

        if (mUserInfo != null) {
            mAvatarView.setTag(Integer.valueOf(mUserInfo.getUserId()));
        }
    }

    /**
     * 绑定语音消息相关信息
     */
    private void setAudioInfo(MessageEntity entity) {
        if (entity == null) return;
        MessageExtraEntity audioInfo = entity.getMessageExtraEntity();
        if (audioInfo != null) {
            // The local path is used only when that file exists; otherwise the remote URL is used,
            // even if it is null.
            if (!TextUtils.isEmpty(audioInfo.getLocalPath()) && new File(audioInfo.getLocalPath()).exists()) {
                mAudioPath = audioInfo.getLocalPath();
            } else {
                mAudioPath = audioInfo.getFileUrl();
            }
            mAudioLength = audioInfo.getFileLength();
        } else {
            // Without an extra entity the values are reset first, so a failed parse cannot leave a
            // path from a previously bound message.
            mAudioPath = null;
            mAudioLength = 0;
            // Falls back to parsing the message content, with the message id narrowed to int.
            MessageExtraEntity extra = ParseUtils.parseMultimediaMsgExtra(entity.getContent(), (int) entity.getMessageId());
            if (extra != null) {
                mAudioPath = extra.getFileUrl();
                mAudioLength = extra.getFileLength();
            }
        }

        mAudioLengthTv.setText(mAudioLength + "''");

        RelativeLayout.LayoutParams mAudioRlParams = (RelativeLayout.LayoutParams) mAudioRl.getLayoutParams();
        int audioLength = mAudioLength;
        if(audioLength > 60) {
            audioLength = 60;
        }
        // 宽度随语音时长增加，最多按60秒计算
        if (mAudioRlParams != null) {
            // Width in dp is 60 plus the capped length: 15 gives 75 dp, 90 is capped to 60 and
            // gives 120 dp, and 0 gives 60 dp.
            mAudioRlParams.width = (int) DensityUtils.dpToPx(mContext, 60 + audioLength);
            mAudioRl.setLayoutParams(mAudioRlParams);
        }
    }

    /**
     * 开启或停止状态动画
     */
    @Override
    protected void updateStateAnimation(boolean isPlaying) {
        if (isPlaying) {
            if (animationDrawable == null) {
                animationDrawable = createStateAnimation();
            }
            // Shows the cached animation as the state view's background and starts it only if it
            // is not already running.
            mStateView.setBackground(animationDrawable);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            // The cast expects the background to be null or an AnimationDrawable. This local
            // shadows the cached field.
            AnimationDrawable animationDrawable = (AnimationDrawable) mStateView.getBackground();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    @Override
    boolean isAudioMessage() {
        return true;
    }
}
