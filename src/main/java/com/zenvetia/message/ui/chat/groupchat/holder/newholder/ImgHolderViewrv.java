/*
 * Binds an image chat message into a list row: it loads the picture, preferring a local file over
 * the remote address, fills the sender avatar, name and badges according to the session type, and
 * opens a sorted photo preview when the picture is tapped. setSession must be called before
 * bindMessage, because bindMessage and bindSingle read the session without a null check.
 * bindMessage stores the message, group member, image list and presenter in fields that
 * openImagePreview reads later on click. Each private bind helper covers one ConsultType and ends
 * with setNameText, while setFailureVisible drives a frame animation on the inherited loading
 * view.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.ImageMessageInfo;
import com.zenvetia.message.im.common.IMDBHelper;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import res.DrawableRes;
import res.IdRes;
import res.StringRes;

import app.router.ConsultType;

import chatimage.ChatImageSizer;

import com.facebook.common.util.UriUtil;

/**
 * 图片的ItemView
 *
 */

public class ImgHolderViewrv extends BaseChatHolderrv {

    /**
     * Looked up once by the constructor and reused on every rebind; it is both the click and the
     * long-click target.
     */
    public SimpleDraweeView imageView;
    /**
     * Holds the caller's list itself, not a copy, so the in-place sort in openImagePreview also
     * reorders the caller's list.
     */
    private ArrayList<ImageMessageInfo> imageList;
    /**
     * Must be set through setSession before bindMessage runs; its type chooses which bind helper
     * fills the avatar and name.
     */
    private SessionEntity session;
    /**
     * Created on the first visible call to setFailureVisible and kept for later calls, so a row
     * reuses one animation.
     */
    private AnimationDrawable animation;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The picture view is looked up before the listeners are wired, because both listener calls
     * dereference imageView.
     */
    public ImgHolderViewrv(View view) {
        super(view);

        findImageView(view);

        // 长按
        bindLongClick(imageView, false);
        imageView.setOnClickListener(this);
    }

    private void findImageView(View view) {
        // When the proxy reports the call as supported, the method returns at once and skips its
        // body; each guarded method in these holders follows this pattern.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35935, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        imageView = view.findViewById(IdRes.img);
    }

    private void bindRefund(MessageEntity message, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35938, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Starts from the bundled default avatar so a sender with no portrait still shows an
        // image.
        Uri avatarUri = Uri.parse("res:///" + DrawableRes.im_button_avatar_default);
        String name = "";
        if (isSelf) {
            // The current user's avatar is built from their stored user id and drawn with level 1;
            // other senders are drawn with level 0.
            avatarUri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
            avatarView.setTag(UserPrefs.getUserId(context));
            setAvatarImage(avatarUri, 1);
        } else {
            // Other senders get tag -1 instead of a user id.
            avatarView.setTag(-1);
            if (message != null) {
                // An empty portrait keeps the default avatar; the name is still taken from the
                // message, and stays empty when the message is null.
                if (!android.text.TextUtils.isEmpty(message.getFromPortrait()))
                    avatarUri = Uri.parse(message.getFromPortrait());
                name = message.getFromName();
            }
            setAvatarImage(avatarUri, 0);
        }
        setNameText(name, -1, ConsultType.REFUND);
    }

    private void bindGroup(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        if (PatchProxy.proxy(new Object[]{groupMember, userInfo}, this, changeQuickRedirect, false, 35940, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Uri uri = Uri.parse("res:///" + DrawableRes.im_button_avatar_default);
        if (userInfo != null) {
            // Ids of 0 or below keep the default avatar, yet the tag still stores that id.
            if (userInfo.getUserId() > 0) {
                uri = Uri.parse(UserPrefs.buildUserUrlById(userInfo.getUserId()));
            }
            avatarView.setTag(userInfo.getUserId());
        } else {
            avatarView.setTag(0);
        }

        int groupRole = -1;
        if (groupMember != null) {
            groupRole = groupMember.getGroupRole();
        }
        String name = "";
        // Group nickname first unless it is empty or the literal text "null", then the account
        // nickname, else empty. Example: nickname "null" with account nickname "A" shows "A".
        if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) {
            name = groupMember.getUserGroupNickName();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            name = userInfo.getNickName();
        }

        int level = 0;
        if (userInfo != null) {
            level = userInfo.getIsVip();
        }
        // Group role 1 overrides the VIP value and draws level 2; role 0 with isVip 1 draws level
        // 1.
        setAvatarImage(uri, groupRole == 1 ? 2 : level);
        setNameText(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
    }

    private void bindTeacher(MessageEntity msg, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{msg, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35937, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Uri uri = Uri.parse("res:///" + DrawableRes.im_button_avatar_default);
        int fromIdentity = 0;
        String fromName = "";
        if (isSelf) {
            uri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
            avatarView.setTag(UserPrefs.getUserId(context));
            setAvatarImage(uri, 1);
        } else {
            avatarView.setTag(-1);
            if (msg != null) {
                // For identity 6 the identity is not copied, so the badge below receives 0; for
                // the current user identity and name also stay at 0 and empty.
                if (msg.getFromIdentity() != 6) {
                    if (!TextUtils.isEmpty(msg.getFromPortrait())) {
                        uri = Uri.parse(msg.getFromPortrait());
                    }
                    fromIdentity = msg.getFromIdentity();
                    fromName = msg.getFromName();
                } else {
                    // AI机器人设置专属头像
                    uri = UriUtil.getUriForResourceId(DrawableRes.robot_icon_sxd);
                    fromName = context.getString(StringRes.ai_robot_name);
                }
            }
            setAvatarImage(uri, 0);
        }
        // Runs for both self and other senders, after the avatar branch.
        setTeacherBadge(fromIdentity);
        setNameText(fromName, -1, ConsultType.TEACHER);
    }

    private void bindSingle(boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35939, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The peer's profile is read from the local database by session id; with no row the id
        // stays 0 and the avatar URL is built from 0.
        UserInfoEntity friendInfo = IMDBHelper.getUserInfoFromDB(context, session.getSessionId());
        int id = 0;
        if (isSelf) {
            id = UserPrefs.getUserId(context);
        } else {
            if (friendInfo != null) {
                id = friendInfo.getUserId();
            }
        }
        Uri uri = Uri.parse(UserPrefs.buildUserUrlById(id));
        avatarView.setTag(id);

        int level = 0;
        // Current user's level is statusTwo when the first flag is set, else statusOne when the
        // second is, else 0; the first flag wins when both are set.
        if (isSelf) {
            if (UserPrefs.isUserStatusFlag(context)) {
                level = PrefKeys.statusTwo;
            } else if (UserPrefs.isUserStatusFlagB(context)) {
                level = PrefKeys.statusOne;
            }
        } else {
            if (friendInfo != null) {
                level = friendInfo.getIsVip();
            }
        }
        setAvatarImage(uri, level);
        // Passes a null name, leaving how a single chat shows its name to setNameText.
        setNameText(null, -1, ConsultType.SINGLE);
    }

    @Override
    public void setFailureVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35943, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Attaches the kept animation as the loading view background and starts it only if not
        // already running, so repeated calls do not restart it.
        if (visible) {
            if (animation == null) {
                animation = createSendingAnimation();
            }
            loadingView.setBackground(animation);
            if (!animation.isRunning()) {
                animation.start();
            }
        } else {
            // Hiding stops whatever animation is currently the background, not the field, and
            // leaves it attached.
            AnimationDrawable sending = (AnimationDrawable) loadingView.getBackground();
            if (sending != null && sending.isRunning()) {
                sending.stop();
            }
        }
    }

    @Override
    boolean isFailureViewEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35941, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base holder handles the click first; the preview opens only for the picture view.
        super.onClick(v);
        int i = v.getId();
        if (i == IdRes.img) {
            openImagePreview();
        }
    }

    /**
     * Stores the row data, loads the picture, then binds the avatar area; showName is handed to
     * the bind helpers as their isSelf argument.
     */
    public void bindMessage(MessageEntity message, GroupMemberEntity groupMember, UserInfoEntity userInfo, boolean isSelf, boolean showName,
                            ArrayList<ImageMessageInfo> images, ChatPresenter<ChatView> callback) {
        if (PatchProxy.proxy(new Object[]{message, groupMember, userInfo, new Byte(isSelf ? (byte) 1 : (byte) 0), new Byte(showName ? (byte) 1 : (byte) 0), images, callback}, this, changeQuickRedirect, false, 35936, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ArrayList.class, ChatPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.message = message;
        this.groupMember = groupMember;
        this.imageList = images;
        this.callback = callback;

        setTimeText(message.getMessageTime(), isSelf);
        setSendStatus(message.getSendStatus());
        // Addresses ending in "gif" skip formatImageUrl and are used unchanged; other addresses
        // are reformatted.
        String logo = resolveLogo(message.getContent());
        if (!logo.endsWith("gif")) {
            logo = (DensityUtils.formatImageUrl(logo));
        }
        Uri uri;
        // A non-empty local path wins over the remote address, so the recorded file is shown when
        // there is one.
        String path = message.getLocalPath();
        if (TextUtils.isEmpty(path)) {
            uri = Uri.parse(logo);
        } else {
            uri = Uri.fromFile(new File(path));
        }

        // The sizer gets the final URI as text and sizes the view from it before loading.
        ChatImageSizer.Companion.create(context, imageView, uri.toString())
                .applyUriSizeParams()
                .loadImage();

        // Matches the session type against ConsultType ordinals; any other type leaves the avatar
        // and name from the last bind of this holder.
        if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            bindSingle(showName);
        } else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {
            bindGroup(groupMember, userInfo);
            // Only group sessions set the group identity, using role 0 when the member is unknown.
            setGroupIdentity(null, groupMember != null ? groupMember.getGroupRole() : 0, showName);
        } else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {
            bindTeacher(message, showName);
        } else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
            bindRefund(message, showName);
        } else if (session.getSessionType() == ConsultType.SKYNET_CONSULT.ordinal()) {
            bindSkynetAvatar(message, showName);
        }
    }

    /**
     * No other code in this class assigns the session, so this has to run before bindMessage.
     */
    public void setSession(SessionEntity session) {
        this.session = session;
    }

    /**
     * 打开图片预览
     */
    public void openImagePreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing opens when the image list is null or empty.
        if (CollectionUtils.isEmpty(imageList))
            return;

        // Items that are null or have no time go last and tie with each other; the rest compare
        // their time text as strings. Example: times "b", none, "a" sort to "a", "b", none.
        Collections.sort(imageList, new Comparator<ImageMessageInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public int compare(ImageMessageInfo o1, ImageMessageInfo o2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 35944, new Class[]{ImageMessageInfo.class, ImageMessageInfo.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                } else if ((o1 == null || android.text.TextUtils.isEmpty(o1.getTime())) && (o2 == null || android.text.TextUtils.isEmpty(o2.getTime()))) {
                    return 0;
                } else if (o1 == null || android.text.TextUtils.isEmpty(o1.getTime())) {
                    return 1;
                } else if (o2 == null || android.text.TextUtils.isEmpty(o2.getTime())) {
                    return -1;
                } else {
                    if (android.text.TextUtils.isEmpty(o1.getTime()) && android.text.TextUtils.isEmpty(o2.getTime())) {
                        return 0;
                    } else {
                        return o1.getTime().compareTo(o2.getTime());
                    }
                }
            }
        });
        int index = -1;                              //当前图片处于所有图片中的哪个位置
        // The message id is narrowed to int and matched against each item's id or local id; when
        // several match, the last one sets index.
        int id = (int) message.getMessageId();
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            ImageMessageInfo imageInfo = imageList.get(i);
            if (id == imageInfo.getId() || id == imageInfo.getLocalId()) {
                index = i;
            }
            // Every URL is collected in sorted order, so index points into the same list the
            // preview receives.
            imageUrls.add(imageInfo.getUrl());
        }
        // With no match (index -1) or no attached view, the preview is not shown.
        if (index >= 0 && this.callback.getView() != null)
            this.callback.getView().showPhotoList(imageUrls, index);
    }


}
