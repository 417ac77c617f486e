/*
 * Renders a group chat video message as a preview frame with a play icon and a length label. bind
 * copies the file URL, frame URL, file name and length from the message's extra data into the
 * holder, then shows the frame and the length. A click on the frame or on the play icon records a
 * statistics event with the row position. When the presenter's view is a GroupChatView, it also
 * hands that view the stored video URL and name.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.message.R;
import app.base.ChatView;
import app.base.ChatPresenter;
import groupchat.GroupChatView;
import com.zenvetia.message.widget.ChatImgDraweeView;

/*
 * 群聊 - 视频holderView
 */
public class VideoHolderView extends BaseHolderView {
    ChatImgDraweeView img;
    ImageView playIv;
    TextView lengthTv;
    FrameLayout videoFl;
    private int duration;
    private String imgUrl;
    private String videoId;
    private String videoUrl;
    private int position;
    private Context context;

    /**
     * The image and the play icon share this holder as click listener, so onClick tells them apart
     * by view identity.
     */
    public VideoHolderView(Context context, View v) {
        super(context,v);
        this.context=context;
        ButterKnife.bind(this, v);
        initContentView(img, false);
        img.setOnClickListener(this);
        playIv.setOnClickListener(this);
    }

    public void bind(MessageEntity message, GroupMemberEntity groupMember, UserInfoEntity userInfo, boolean showTime, boolean sendByMe, ChatPresenter<ChatView> listener1, int pos) {
        listener = listener1;
        this.message = message;
        this.groupMember=groupMember;
        position=pos;
        setTime(message.getMessageTime(), showTime);
        bindSender(groupMember, userInfo);
        MessageExtraEntity extra=message.getMessageExtraEntity();
        // Without extra data, the URLs, id and duration are cleared.
        if(extra!=null) {
            videoUrl=extra.getFileUrl();
            imgUrl=extra.getFrameUrl();
            videoId=extra.getFileName();
            duration=extra.getFileLength();
        } else {
            videoUrl=null;
            imgUrl=null;
            videoId=null;
            duration=0;
        }
        // The message side is set on the image view before its URI.
        img.setSource(sendByMe);
        // An empty image URL clears the image on the recycled view.
        img.setImgUri(TextUtils.isEmpty(imgUrl) ? Uri.EMPTY : Uri.parse(imgUrl));
        // Length is split by 60 into a whole part and a remainder padded to two digits: 125 gives
        // 2:05, 7 gives 0:07.
        lengthTv.setText(duration/60+":"+(duration%60<10?"0":"")+duration%60);
        setPresentMark(null, groupMember != null ? groupMember.getGroupRole() : 0, sendByMe);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, before the video check.
        super.onClick(v);
        if (v == img || v==playIv) {
            StatisticsUtils.recordEvent(context,"click_vedio","groupchatmessagepage",position);
            // Depends on bind having set listener, whose view decides whether the video is opened.
            if (listener.getView() instanceof GroupChatView){
                ((GroupChatView)listener.getView()).showSessionInfo(videoUrl,videoId);
            }
        }
    }
    /**
     * Default avatar unless the user id is positive; tag is the user id or 0. The name falls back
     * from group nickname, skipping empty and "null", to user nickname to empty. Role 1 forces
     * avatar type 2.
     */
    private void bindSender(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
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
        setAvatar(avatarUri, type);
        setName(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
    }
    @Override
    boolean isAnimatable() {
        return false;
    }

    @Override
    protected void setAnimating(boolean isAnimating) {

    }

}
