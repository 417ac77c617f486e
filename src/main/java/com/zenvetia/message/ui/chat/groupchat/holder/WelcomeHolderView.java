/*
 * Renders a welcome message row in a chat list: the constructor binds tvTime and tvContent from
 * the row view through ButterKnife, and bindMessage fills them each time the row is used.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.utils.DateTimeUtils;

/**
 * 聊天-欢迎消息
 */

public class WelcomeHolderView {

    TextView tvTime;
    TextView tvContent;

    public WelcomeHolderView(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    /**
     * When needShow is false the time view is removed from layout rather than left blank, and the
     * content is always parsed as HTML.
     */
    public void bindMessage(String StrTime, String StrContent, boolean needShow) {
        if (needShow) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateTimeUtils.getRelativeDateTime(StrTime));
        } else {
            tvTime.setVisibility(View.GONE);
        }
        tvContent.setText(Html.fromHtml(StrContent));
    }

}
