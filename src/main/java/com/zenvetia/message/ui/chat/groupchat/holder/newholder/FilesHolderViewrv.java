/*
 * Renders a file message as an icon, a name and a size, and opens an in-app preview when the file
 * allows it. bind reads the file details from the message's extra data, then chooses how to draw
 * the sender's avatar and name from the session type. Single chats get nothing, groups use member
 * data, and teacher and refund sessions use the message's sender fields. setSession must run
 * before bind, because bind reads the session type. A click logs the action, saves warning state
 * when groupId is positive, and then either routes to the download screen or shows a toast.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;
import app.router.ConsultType;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.activity.ChatFileDownloadActivity;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;

import com.facebook.common.util.UriUtil;

import router.Router;

public class FilesHolderViewrv extends BaseChatHolderrv {
	public static ChangeQuickRedirect changeQuickRedirect;
	TextView fileSize, fileName;
	ImageView fileIcon;
	private SessionEntity session;
	RelativeLayout fileLayout;
	/**
	 * Kept from bind so the click listener, which bind creates, reads the latest bind's group id
	 * through FilesHolderViewrv.this.
	 */
	private int groupId;

	public FilesHolderViewrv(View itemView) {
		super(itemView);
		bindViews(itemView);
		bindLongClick(fileLayout,false);
	}

	private void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35904, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		fileIcon = (ImageView) view.findViewById(IdRes2.file_img);
		fileName = (TextView) view.findViewById(IdRes2.file_name);
		fileSize = (TextView) view.findViewById(IdRes2.file_size);
		fileLayout = (RelativeLayout) view.findViewById(IdRes2.file_layout);
	}

	public void bind(MessageEntity message, GroupMemberEntity groupMember, UserInfoEntity userInfo, boolean showTime, boolean isSelf, ChatPresenter<ChatView> listener, int groupId) {
        if (PatchProxy.proxy(new Object[]{message, groupMember, userInfo, new Byte(showTime ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), listener, new Integer(groupId)}, this, changeQuickRedirect, false, 35905, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.message = message;
		this.groupMember = groupMember;
		this.callback = listener;
		this.groupId = groupId;
		setTimeText(message.getMessageTime(), showTime);
		MessageExtraEntity extra = message.getMessageExtraEntity();
		// tempName stays empty when there is no extra data; only the click listener uses it, and
		// that listener is attached only when extra exists.
		String tempName = "";
		if (extra != null) {
			tempName = extra.getFileName();
			// The icon resource is looked up from the file name by ChatFileDownloadActivity.
			fileIcon.setBackgroundResource(ChatFileDownloadActivity.getFileIcon(tempName));
			fileName.setText(tempName);
			long size = extra.getFileSize();
			// The byte count from extra is turned into display text by
			// DensityUtils.formatFileSize.
			fileSize.setText(DensityUtils.formatFileSize(size));
		} else {
			// Without extra data both texts are cleared, so a recycled holder does not show the
			// previous file's name or size.
			fileName.setText("");
			fileSize.setText("");
		}
		/*处理用户头像和名字*/
		if (session.getSessionType() == ConsultType.SINGLE.ordinal()) {//单聊
			//什么都不执行
		} else if (session.getSessionType() == ConsultType.GROUP.ordinal()) {//群聊
			bindGroupUser(groupMember, userInfo);
			// A missing member counts as role 0 when the group identity is placed around the file
			// layout.
			int userRole = groupMember != null ? groupMember.getGroupRole() : 0;
			setGroupIdentity(fileLayout, userRole, isSelf);
		} else if (session.getSessionType() == ConsultType.TEACHER.ordinal()) {//老师
			bindTeacher(message, isSelf);
		} else if (session.getSessionType() == ConsultType.REFUND.ordinal()) {
			bindRefund(message, isSelf);
		}

		if (null != extra) {
			// tempName is reassigned above, so it is not effectively final and the anonymous
			// listener cannot capture it; this copy can be captured.
			String clickedFileName = tempName;
			fileLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35910, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
					UserActionLogger.logActionWithCode(context, "click_file", "groupchatmessagepage", FilesHolderViewrv.this.groupId);
					// Warning state is saved only for a positive group id; a zero or negative id
					// skips it but still opens the file.
					if (FilesHolderViewrv.this.groupId > 0) {
						GroupChatActivityrv.saveWarnIfChanged(context, FilesHolderViewrv.this.groupId, FilesHolderViewrv.this.message);
					}
					openFile(clickedFileName, extra);
				}
			});
		} else {
			// Clearing the listener stops a recycled holder from opening the previous message's
			// file.
			fileLayout.setOnClickListener(null);
		}
	}

	private void openFile(String filename, MessageExtraEntity extraEntity) {
        if (PatchProxy.proxy(new Object[]{filename, extraEntity}, this, changeQuickRedirect, false, 35906, new Class[]{String.class, MessageExtraEntity.class}, Void.TYPE).isSupported) {
            return;
        }
		// Files that cannot be previewed only get a toast saying the phone cannot open the file.
		boolean isCanOpen = ChatFileDownloadActivity.isPreviewableFile(filename);
		if (isCanOpen) {
			ChatMessageToUserEntity chatMessageToUserEntity = new ChatMessageToUserEntity();
			// The message id is narrowed to int for the parcelable passed to the download screen.
			chatMessageToUserEntity.setMessageId((int) message.getMessageId());
			chatMessageToUserEntity.setFileName(extraEntity.getFileName());
			chatMessageToUserEntity.setFileSize(extraEntity.getFileSize());
			chatMessageToUserEntity.setFileUrl(extraEntity.getFileUrl());

			Router.getInstance().build("/message/ChatFileDownloadActivity")
					.withParcelable("chatMsgEntity", chatMessageToUserEntity)
					.navigation();
		} else {
			ToastUtils2.showShortToast(context, "手机不支持打开该文件！");
		}
	}

	/**
	 * Own messages use the current user's avatar URL and id as the tag, with an empty name. Other
	 * messages get tag -1 and the sender's name and portrait, keeping the default drawable when
	 * the portrait is empty.
	 */
	private void bindRefund(MessageEntity message, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35909, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
		Uri uri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
		int userID = -1;
		String name = "";
		ConsultType groupRole = ConsultType.REFUND;
		if (isSelf) {
			uri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
			avatarView.setTag(UserPrefs.getUserId(context));
		} else {
			avatarView.setTag(userID);
			if (message != null) {
				if (!TextUtils.isEmpty(message.getFromPortrait())) {
					uri = Uri.parse(message.getFromPortrait());
				}
				name = message.getFromName();
			}
		}
		setAvatarImage(uri, 0);
		setNameText(name, userID, groupRole);
	}

	private void bindGroupUser(GroupMemberEntity groupMember, UserInfoEntity userInfo) {
        if (PatchProxy.proxy(new Object[]{groupMember, userInfo}, this, changeQuickRedirect, false, 35907, new Class[]{GroupMemberEntity.class, UserInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
		// The default avatar is replaced only when the user id is positive. The tag is the user
		// id, or 0 when there is no user info.
		Uri uri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
		if (userInfo != null) {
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
		// A group nickname that is empty or equals the text "null" counts as missing, so the
		// user's nickname is tried next; if neither is set, the name stays empty.
		if (groupMember != null && !TextUtils.isEmpty(groupMember.getUserGroupNickName()) && !groupMember.getUserGroupNickName().equals("null")) {
			name = groupMember.getUserGroupNickName();
		} else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
			name = userInfo.getNickName();
		}
		int avatarType = userInfo != null ? userInfo.getIsVip() : 0;
		// Role 1 forces avatar type 2; any other role uses the VIP value. For example, role 0 with
		// VIP 1 gives type 1, and role 1 with VIP 0 gives type 2.
		setAvatarImage(uri, groupRole == 1 ? 2 : avatarType);
		setNameText(name, groupMember != null ? groupMember.getGroupRole() : 0, ConsultType.GROUP);
	}

	private void bindTeacher(MessageEntity message, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35908, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
		Uri uri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
		int userID = -1;
		String name = "";
		int groupRole = 0;
		if (isSelf) {
			uri = Uri.parse(UserPrefs.buildUserUrlById(UserPrefs.getUserId(context)));
			avatarView.setTag(UserPrefs.getUserId(context));
		} else {
			avatarView.setTag(userID);
			if (message != null) {
				// Identity 6 is shown with the robot name and icon and keeps role 0, so
				// setTeacherBadge gets 0. Any other identity passes its own value as the badge
				// role.
				if (message.getFromIdentity() != 6) {
					if (!TextUtils.isEmpty(message.getFromPortrait())) {
						uri = Uri.parse(message.getFromPortrait());
					}
					name = message.getFromName();
					groupRole = message.getFromIdentity();
				} else {
					name = context.getString(StringRes2.ai_robot_name);
					uri = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
				}
			}
		}
		setAvatarImage(uri, 0);
		setTeacherBadge(groupRole);
		setNameText(name, userID, ConsultType.TEACHER);
	}

	@Override
	public void setFailureVisible(boolean isVisible) {
	}

	@Override
	boolean isFailureViewEnabled() {
		return false;
	}

	public void setSession(SessionEntity session) {
		this.session = session;
	}
}
