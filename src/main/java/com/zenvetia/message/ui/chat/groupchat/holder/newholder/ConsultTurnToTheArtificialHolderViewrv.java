/*
 * Renders the robot's message that offers to hand the consult over to a human teacher, and sends
 * that request when its button is pressed. The constructor finds the button and content views and
 * makes the content long-clickable. bind always shows the robot name and icon, and styles the
 * button from the message's clickable flag. The click handler checks that flag against the consult
 * ConsultManager currently holds. setSession must be called before the button is pressed, because
 * the request reads the session id.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.base.ChatPresenter;
import app.base.ChatView;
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
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.im.consult.ConsultManager;

import com.facebook.common.util.UriUtil;
import slog.SlogReporter;

public class ConsultTurnToTheArtificialHolderViewrv extends BaseChatHolderrv {
	public static ChangeQuickRedirect changeQuickRedirect;
	private TextView artificialButton, contentView;
	/**
	 * Set from outside through setSession and read only when the hand-over request is sent.
	 */
	private SessionEntity session;

	public ConsultTurnToTheArtificialHolderViewrv(View itemView) {
		super(itemView);
		bindViews(itemView);
		bindLongClick(contentView,true);
	}

	private void bindViews(View view) {
        // When a redirect is installed in changeQuickRedirect and reports the call as handled, the
        // method returns without running its own body; every proxied method in these holders uses
        // this guard with its own index.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35895, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		artificialButton = (TextView) view.findViewById(IdRes2.btn_artificial);
		contentView = (TextView) view.findViewById(IdRes2.tv_content);
	}

	public void bind(MessageEntity message, GroupMemberEntity member, UserInfoEntity userInfo, boolean showTime, boolean isSelf, ChatPresenter<ChatView> listener) {
        if (PatchProxy.proxy(new Object[]{message, member, userInfo, new Byte(showTime ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), listener}, this, changeQuickRedirect, false, 35896, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.message = message;
		this.groupMember = member;
		this.callback = listener;
		setTimeText(message.getMessageTime(), showTime);
		setSendStatus(message.getSendStatus());
		// The avatar tag and the user id given to setNameText are both -1, because the shown
		// sender is always the robot and never the message's sender.
		avatarView.setTag(-1);
		int userID = -1;
		String name = context.getString(StringRes2.ai_robot_name);
		ConsultType groupRole = ConsultType.TEACHER;
		Uri uri = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
		int avatarType = 0;
		setAvatarImage(uri, avatarType);
		setNameText(name, userID, groupRole);
		// The clickable flag is stored on the MessageEntity, so a recycled holder reads it again
		// here and a button already used keeps its normal style.
		if (message.isArtificialClickable()) {
			artificialButton.setBackgroundResource(DrawableRes2.bg_show_list_view_item_selected);
			artificialButton.setTextColor(context.getResources().getColor(ColorRes2.color_value_ff7767));
		} else {
			artificialButton.setBackgroundResource(DrawableRes2.bg_show_list_view_item_normal);
			artificialButton.setTextColor(context.getResources().getColor(ColorRes2.color_value_666));
		}
		// The listener is replaced on every bind so that it captures the message shown now, not
		// one from an earlier recycle.
		artificialButton.setOnClickListener(v -> onArtificialClick(message, v));
	}

	private void onArtificialClick(MessageEntity message, View v) {
        if (PatchProxy.proxy(new Object[]{message, v}, this, changeQuickRedirect, false, 35898, new Class[]{MessageEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
		// The click is reported before any check, so it is logged whether or not the request is
		// sent.
		SlogReporter.report(context, "click_transfer_to_teacher");
		// The request is sent only if the flag is still set and the message's consult id equals
		// the current consult's id. For example, message consult 42 against current 42 sends it,
		// while current 43 or no current consult shows the invalid-consult toast.
		if (message.isArtificialClickable() && null != ConsultManager.getInstance().getConsultInfoModel()
				&& message.getConsultId() == ConsultManager.getInstance().getConsultInfoModel().getConsultId()) {
			artificialButton.setBackgroundResource(DrawableRes2.bg_show_list_view_item_normal);
			artificialButton.setTextColor(context.getResources().getColor(ColorRes2.color_value_666));
			// Clearing the flag before sending means a second tap, or a later rebind, takes the
			// else branch instead of sending again.
			message.setArtificialClickable(false);
			// The session id is narrowed to int by the cast, and session must already have been
			// set.
			ConsultManager.getInstance().artificialCreateConsult((int) session.getSessionId(), message.getConsultId(), message.getFromImId());
		} else {
			// Both branches leave the button in the normal style with the flag cleared, so the
			// offer can be used at most once.
			message.setArtificialClickable(false);
			artificialButton.setBackgroundResource(DrawableRes2.bg_show_list_view_item_normal);
			artificialButton.setTextColor(context.getResources().getColor(ColorRes2.color_value_666));
			ToastUtils2.showShortToast(context, context.getResources().getString(StringRes2.consult_invalid));
		}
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
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35897, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		super.onClick(v);
	}

	public void setSession(SessionEntity session) {
		this.session = session;
	}
}
