/*
 * Binding for WechatShareDialog: the constructor assigns five view fields from the given view
 * through butterknife.a.c_2.b with each id, a field description and the expected class. unbind
 * nulls the same fields and the stored target, and a repeated call throws IllegalStateException.
 */
package com.zenvetia.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ResourceIds;

public class WechatShareDialog_ViewBinding implements Unbinder {

    private WechatShareDialog target;

    @UiThread
    public WechatShareDialog_ViewBinding(WechatShareDialog target, View view) {
        this.target = target;

        target.ivWechat = butterknife.a.c_2
                .b(view, ResourceIds.dialog_share_iv_wechat, "field 'ivWechat'", ImageView.class);
        target.ivWxTimeline = butterknife.a.c_2
                .b(view, ResourceIds.dialog_share_iv_wxtimeline, "field 'ivWxTimeline'", ImageView.class);
        // The same layout id as in CourseShareDialog's binding, but here the field is typed
        // RelativeLayout, so the layout this dialog inflates must use that class for it.
        target.dialogShareLayoutItems = butterknife.a.c_2
                .b(view, ResourceIds.dialog_share_layout_items, "field 'dialogShareLayoutItems'", RelativeLayout.class);
        target.tvCancel = butterknife.a.c_2
                .b(view, ResourceIds.dialog_share_tv_cancel, "field 'tvCancel'", TextView.class);
        target.ivIcon = butterknife.a.c_2
                .b(view, ResourceIds.dialog_share_iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWechat = null;
        target.ivWxTimeline = null;
        target.dialogShareLayoutItems = null;
        target.tvCancel = null;
        target.ivIcon = null;
    }
}
