/*
 * Shows a time and a text in two text views of a message row; the constructor binds the views, and
 * bindTimeAndContent formats and shows the time or hides it, and always sets the content.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.utils.DateTimeUtils;

@Deprecated
public class NonFriendHolderView {
    TextView tvTime;
    TextView tvContent;

    public NonFriendHolderView(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindTimeAndContent(String time, String content, boolean isShowTime) {
        if (isShowTime) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateTimeUtils.getRelativeDateTime(time));
        } else {
            // GONE rather than INVISIBLE, so a hidden time takes no space in the row.
            tvTime.setVisibility(View.GONE);
        }

        tvContent.setText(content);
    }
}
