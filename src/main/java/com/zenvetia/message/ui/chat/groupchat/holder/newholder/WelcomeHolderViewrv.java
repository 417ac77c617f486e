/*
 * Shows a welcome row. showWelcome either hides the time label or fills it with a relative date
 * built from the given string. It then renders the given HTML into the content view.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DateTimeUtils;

import app.res2.IdRes2;

public class WelcomeHolderViewrv extends BaseChatAdapterHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView timeView;
    TextView contentView;

    public WelcomeHolderViewrv(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    private void findViews(View root) {
        if(PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 35976, new Class[]{View.class}, Void.TYPE).isSupported) return;
        timeView = root.findViewById(IdRes2.tv_time);
        contentView = root.findViewById(IdRes2.tv_content);
    }

    public void showWelcome(String date, String html, boolean needDate) {
        if(PatchProxy.proxy(new Object[]{date, html, new Byte(needDate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35977, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // When the date is hidden the label is GONE, so it takes no space in the row.
        if(needDate){
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(DateTimeUtils.getRelativeDateTime(date));
        }else{
            timeView.setVisibility(View.GONE);
        }
        // The markup is parsed into styled text, so tags show as formatting rather than as raw
        // characters.
        contentView.setText(Html.fromHtml(html));
    }
}
