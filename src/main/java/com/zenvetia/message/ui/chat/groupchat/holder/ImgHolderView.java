/*
 * Shows an image message. bind hands the drawee view a local file URI when the message has a local
 * path, and otherwise a thumbnail or full gif URL, then binds the sender by session type. A tap on
 * the view with id img sorts the image list that bind supplied and asks the presenter's view to
 * show every URL, starting at this message. setSession must precede bind, and setLoading drives a
 * cached frame animation on the loading view.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import app.router.ConsultType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.AvatarDefaults;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.entity.ImageMessageInfo;
import com.zenvetia.message.im.common.IMDBHelper;
import app.base.ChatView;
import app.base.ChatPresenter;
import com.zenvetia.message.widget.ChatImgDraweeView;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import com.facebook.common.util.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImgHolderView extends BaseHolderView {
    public ChatImgDraweeView mChatImgDraweeView;
    public Context context;
    /**
     * These are the chat's image messages, replaced on each bind, and showImagePreview sorts this
     * same list in place.
     */
    private ArrayList<ImageMessageInfo> images;
    /**
     * Created once by createLoadingAnim and reused for every later loading request.
     */
    private AnimationDrawable loadingAnim;
    private SessionEntity session;

    public ImgHolderView(Context context, View parent) {
        super(context, parent);
        this.context = context;
        ButterKnife.bind(this, parent);
        setViewEnabled(mChatImgDraweeView, false);
        mChatImgDraweeView.setOnClickListener(this);
    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    public void bind(MessageEntity message, GroupMemberEntity groupMember, UserInfoEntity userInfo, boolean showCheckbox, boolean checked, ArrayList<ImageMessageInfo> images, ChatPresenter<ChatView> chatListener) {
        this.message = message;
        this.groupMember = groupMember;
        this.images = images;
        this.chatListener = chatListener;
        setBubbleStyle(message.getMessageType(), showCheckbox);
        setSendStatus(message.getSendStatus());
        String imgUrl = resolveUrl(message.getContent());
        // A URL ending in gif keeps the full image, and any other URL is swapped for its
        // thumbnail. The suffix test is case-sensitive, so a URL ending in "GIF" still gets a
        // thumbnail.
        if (!imgUrl.endsWith("gif")) { //判断是否是gif的图片
            imgUrl = DensityUtils.getThumbnailUrl(imgUrl);
        }
        Uri imgUri;
        String localImg = message.getLocalPath();
        // A non-empty local path takes priority over the remote URL.
        if (!TextUtils.isEmpty(localImg)) {
            imgUri = Uri.fromFile(new File(localImg));
        } else {
            imgUri = Uri.parse(imgUrl);
        }
        mChatImgDraweeView.setSource(checked);
        mChatImgDraweeView.setImgUri(imgUri);

        // Five session types are handled here, and the last one uses setAvatarAndName from the
        // base class. Any other type binds no sender.
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            bindSingle(checked);
        } else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
            bindGroupMember(groupMember, userInfo);
            int groupRole = groupMember != null ? groupMember.getGroupRole() : 0;
            setGroupInfo(null, groupRole, checked);
        } else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
            bindTeacher(message, checked);
        } else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
            bindRefund(message, checked);
        } else if (session.getSessionType() == ConsultType.SKYNET_CONSULT.ordinal()) {
            setAvatarAndName(message, checked);
        }
    }

    /**
     * The other user is read from the database by session id, but checked uses the current user's
     * id instead. When unchecked with no userInfo, the id is 0, so the avatar URL is built for 0
     * and the role stays 0.
     */
    private void bindSingle(boolean checked) {
        UserInfoEntity userInfo = IMDBHelper.getUserInfoFromDB(context, session.getSessionId());
        int role = 0;
        int userId = 0;
        if (checked) {
            userId = UserUtils.getIntUserId(context);
        } else if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        Uri imgUrl = Uri.parse(UserUtils.getAvatarUrl(userId));
        this.avatar.setTag(userId);

        // Verified is tested before VIP, so a user who is both gets VERIFIED_ROLE, and a user who
        // is neither keeps role 0.
        if (checked) {
            if (UserUtils.isVerifiedUser(context)) {
                role = AvatarDefaults.VERIFIED_ROLE;
            } else if (UserUtils.isVipUser(context)) {
                role = AvatarDefaults.VIP_ROLE;
            }
        } else if (userInfo != null) {
            role = userInfo.getUserType();
        }
        setAvatar(imgUrl, role);
        setName(null, -1, ConsultType.SINGLE);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, and only the view whose id is img then
        // opens the preview.
        super.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.img) {
            showImagePreview();
        }
    }

    /**
     * Sorts the images with ImageMessageComparator, collects their URLs in that order and finds
     * this message's index by matching its int id against each entry's id or local id, with a
     * later match overriding an earlier one. For example, sorted ids 5 and 9 with message id 9
     * give urls [url5, url9] and position 1. Nothing is shown when no entry matches or the
     * presenter has no view.
     */
    public void showImagePreview() {
        // A null or empty list returns before any sorting happens.
        if (CollectionUtils.isEmpty(images)) {
            return;
        }
        Collections.sort(images, new ImageMessageComparator(this));
        int currentPosition = -1;
        int messageId = (int) message.getMessageId();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageMessageInfo messageInfo = images.get(i);
            if (messageId == messageInfo.getId() || messageId == messageInfo.getLocalId()) {
                currentPosition = i;
            }
            urls.add(messageInfo.getUrl());
        }
        if (currentPosition >= 0) {
            if (chatListener.getView() != null) {
                chatListener.getView().showPhotoList(urls, currentPosition);
            }
        }
    }

    /**
     * Binds the sender of a group message. The avatar URL is used only for a positive user id, the
     * tag is the id or 0, and a group nickname other than empty or "null" wins over the user
     * nickname. Group role 1 forces role 2.
     */
    private void bindGroupMember(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        if (userInfo != null) {
            if (userInfo.getUserId() > 0) {
                imgUri = Uri.parse(UserUtils.getAvatarUrl(userInfo.getUserId()));
            }
            this.avatar.setTag(userInfo.getUserId());
        } else {
            this.avatar.setTag(0);
        }
        int groupRole = -1;
        if (groupMember != null) {
            groupRole = groupMember.getGroupRole();
        }
        String nickName = "";
        if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) { //判断是否是群昵称
            nickName = groupMember.getUserGroupNickName();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            nickName = userInfo.getNickName();
        }

        int role = 0;
        if (userInfo != null) {
            role = userInfo.getUserType();
        }
        if (groupRole == 1) {
            role = 2;
        }
        setAvatar(imgUri, role);
        setName(nickName, (groupMember != null ? groupMember.getGroupRole() : 0), ConsultType.GROUP);
    }

    /**
     * When checked, the own avatar is set with role 1. Otherwise the default or message avatar is
     * set with role 0. The robot branch leaves role at 0, so setRoleTag gets 0 for robots and for
     * the checked case.
     */
    private void bindTeacher(MessageEntity message, boolean checked) {
        int role = 0;
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        String nickName = "";
        if (checked) {
            imgUri = Uri.parse(UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            this.avatar.setTag(UserUtils.getIntUserId(context));
            setAvatar(imgUri, 1);
        } else {
            this.avatar.setTag(-1);
            if (message != null) {
                if (message.getFromIdentity() != 6) { //类型6为咨询机器人
                    if (!TextUtils.isEmpty(message.getFromPortrait())) {
                        imgUri = Uri.parse(message.getFromPortrait());
                    }
                    nickName = message.getFromName();
                    role = message.getFromIdentity();
                } else {
                    imgUri = UriUtil.getUriForResourceId(DrawableIds.ic_robot_avatar);
                    nickName = context.getString(MessageStrings.im_consult_robot_name);
                }
            }
            setAvatar(imgUri, 0);
        }
        setRoleTag(role);
        setName(nickName, -1, ConsultType.TEACHER);
    }

    /**
     * This works like bindTeacher but has no role tag and no robot case. Checked shows the current
     * user's avatar with role 1, and otherwise the tag is -1 and the portrait and name come from
     * the message.
     */
    private void bindRefund(MessageEntity message, boolean checked) {
        Uri imgUri = Uri.parse("res:///" + DrawableIds.im_button_avatar_default);
        String nickName = "";
        if (checked) {
            imgUri = Uri.parse(UserUtils.getAvatarUrl(UserUtils.getIntUserId(context)));
            this.avatar.setTag(UserUtils.getIntUserId(context));
            setAvatar(imgUri, 1);
        } else {
            this.avatar.setTag(-1);
            if (message != null) {
                if (!TextUtils.isEmpty(message.getFromPortrait())) {
                    imgUri = Uri.parse(message.getFromPortrait());
                }
                nickName = message.getFromName();
            }
            setAvatar(imgUri, 0);
        }
        setName(nickName, -1, ConsultType.REFUND);
    }

    @Override
    boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Starting reuses the cached animation and starts it only if it is not running, so repeated
     * calls do not restart it. Stopping reads the loading view's background back as an
     * AnimationDrawable and stops it if it is running, and the cached instance is kept.
     */
    @Override
    protected void setLoading(boolean isLoading) {
        if (isLoading) {
            if (loadingAnim == null) {
                loadingAnim = createLoadingAnim();
            }
            loadingView.setBackground(loadingAnim);
            if (!loadingAnim.isRunning()) {
                loadingAnim.start();
                Log.d("ross-jb", "loading anim start");
            }
        } else {
            AnimationDrawable oldAnim = (AnimationDrawable) loadingView.getBackground();
            if (oldAnim != null && oldAnim.isRunning()) {
                oldAnim.stop();
            }
        }
    }
}
