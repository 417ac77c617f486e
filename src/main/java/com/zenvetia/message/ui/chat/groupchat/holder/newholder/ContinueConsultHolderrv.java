/*
 * Shows a continue-consult prompt: the message content followed by its local-path text, with that
 * trailing part colored by whether it can be used. Tapping the content resumes the consult. bind
 * stores the presenter and the enabled flag in fields that onClick reads later, so a tap acts on
 * the most recent bind. Only a ConsultPresenter can resume; with any other presenter the tap does
 * nothing.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.consult.ui.ConsultPresenter;
import app.res2.IdRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;

/**
 * 继续提问消息
 */
public class ContinueConsultHolderrv extends BaseChatAdapterHolderrv implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	TextView timeView;
	TextView contentView;
	Context context;
	private ChatPresenter<ChatView> listener;
	/**
	 * Set on each bind; onClick resumes the consult only while this is true.
	 */
	private boolean contentEnable;

	public ContinueConsultHolderrv(View itemView) {
		super(itemView);
		bindViews(itemView);
		// The listener is attached once here and reads the current fields when tapped, so bind
		// does not need to register it again.
		contentView.setOnClickListener(this);
		context = itemView.getContext();
	}

	/**
	 * 初始化xml
	 */
	private void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35901, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		timeView = (TextView) view.findViewById(IdRes2.tv_time);
		contentView = (TextView) view.findViewById(IdRes2.tv_content);
	}

	/**
	 * 设置view绑定数据
	 */
	public void bind(MessageEntity message, boolean canShowTime, boolean contentEnable, ChatPresenter<ChatView> listener) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(canShowTime ? (byte) 1 : (byte) 0), new Byte(contentEnable ? (byte) 1 : (byte) 0), listener}, this, changeQuickRedirect, false, 35902, new Class[]{MessageEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
		this.listener = listener;
		this.contentEnable = contentEnable;
		// When canShowTime is false the time view is GONE and takes no space in the row.
		if (canShowTime) {
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(DateTimeUtils.getRelativeDateTime(message.getMessageTime()));
		} else {
			timeView.setVisibility(View.GONE);
		}
		// The span covers only the appended part. With 5-character content and a 4-character
		// suffix, contentFull has 9 characters and the span runs from index 5 to 9, leaving the
		// content in the default color.
		String contentFull = message.getContent() + message.getLocalPath();

		SpannableStringBuilder itemContentBuilder = new SpannableStringBuilder(contentFull);
		// Enabled colors the suffix red (#ce0000) and disabled colors it gray (#888888); the
		// suffix color is the only difference between the two branches.
		if (contentEnable) {
			itemContentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ce0000")), message.getContent().length(), contentFull.length(), Spannable
					.SPAN_EXCLUSIVE_EXCLUSIVE);
			contentView.setText(itemContentBuilder);
		} else {
			itemContentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), message.getContent().length(), contentFull.length(), Spannable
					.SPAN_EXCLUSIVE_EXCLUSIVE);
			contentView.setText(itemContentBuilder);
		}
	}

	/**
	 * 点击继续提问
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35903, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
		// Only taps on the content view act, even though this holder is a click listener for any
		// view.
		if (v == contentView) {
			if (listener != null) {
				if (contentEnable && listener instanceof ConsultPresenter) {
					((ConsultPresenter) listener).resumeConsult();
				}
			}
		}
	}

}
