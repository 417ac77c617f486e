/*
 * Renders the confirmation shown once a consult has passed to a human teacher, drawn as a
 * teacher's message. bind copies the message, member and presenter into the base holder's fields,
 * then sets time and send status. It shows the sender's name with a teacher suffix, plus the
 * sender's portrait when the message carries one.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.net.Uri;
import android.view.View;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.router.ConsultType;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

public class ConsultTurnToTheArtificialSucessHolderViewrv extends BaseChatHolderrv {
	public static ChangeQuickRedirect changeQuickRedirect;
	private SessionEntity session;

	public ConsultTurnToTheArtificialSucessHolderViewrv(View itemView) {
		super(itemView);
	}

	public void bind(MessageEntity message, GroupMemberEntity member, UserInfoEntity userInfo, boolean showTime, boolean isSelf, ChatPresenter<ChatView> listener) {
        if (PatchProxy.proxy(new Object[]{message, member, userInfo, new Byte(showTime ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), listener}, this, changeQuickRedirect, false, 35899, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.message = message;
		this.groupMember = member;
		this.callback = listener;
		setTimeText(message.getMessageTime(), showTime);
		setSendStatus(message.getSendStatus());
		avatarView.setTag(-1);
		// The suffix means teacher, so a sender name X is shown as X老师.
		String name = message.getFromName() + "老师";
		// The avatar shows the portrait URL when the message carries one, and is cleared otherwise.
		if (message.getFromPortrait() != null) {
			Uri uri = Uri.parse(message.getFromPortrait());
			setAvatarImage(uri, 0);
		} else {
			setAvatarImage(Uri.EMPTY, 0);
		}
		// User id -1 and the TEACHER type are fixed, so the name is always styled as a teacher's,
		// whatever the sender's real role.
		setNameText(name, -1, ConsultType.TEACHER);
	}

	@Override
	public void setFailureVisible(boolean isVisible) {
	}
	@Override
	boolean isFailureViewEnabled() {
		return true;
	}

	@Override
	public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35900, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		super.onClick(v);
	}

	public void setSession(SessionEntity session) {
		this.session = session;
	}
}
