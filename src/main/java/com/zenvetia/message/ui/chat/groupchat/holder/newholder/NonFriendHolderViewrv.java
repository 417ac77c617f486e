/*
 * Shows a plain notice row: an optional time label formatted as a relative date, plus a content
 * text, with both views found in the constructor and filled by setContent on each bind.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DateTimeUtils;

import res.IdRes;

public class NonFriendHolderViewrv extends BaseChatAdapterHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView timeView;
    TextView contentView;

    public NonFriendHolderViewrv(View convertView) {
        super(convertView);
        findViews(convertView);
    }

    /**
     * setContent uses both views without null checks, so these lookups have to succeed first.
     */
    private void findViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 35945, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        timeView = convertView.findViewById(IdRes.tv_time);
        contentView = convertView.findViewById(IdRes.tv_content);
    }

    /**
     * 设置显示的时间和内容
     */
    public void setContent(String time, String content, boolean showTime) {
        if (PatchProxy.proxy(new Object[]{time, content, new Byte(showTime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35946, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When showTime is false the label is GONE, taking no space and keeping its old text; the
        // content is set either way.
        if (showTime) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateTimeUtils.getRelativeDateTime(time));
        } else {
            timeView.setVisibility(View.GONE);
        }
        contentView.setText(content);
    }
}
