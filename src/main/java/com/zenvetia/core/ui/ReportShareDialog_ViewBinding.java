/*
 * Binding for ReportShareDialog: the constructor assigns its five view fields from the source view
 * using butterknife.a.c_2.b with each view id, a field description and the expected class. unbind
 * clears them and the stored target; a repeated call throws.
 */
package com.zenvetia.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ResourceIds;

public class ReportShareDialog_ViewBinding implements Unbinder {
    private ReportShareDialog target;

    @UiThread
    public ReportShareDialog_ViewBinding(ReportShareDialog target, View source) {
        this.target = target;

        target.ivClose = butterknife.a.c_2.b(source, ResourceIds.dialog_share_iv_close, "field 'ivClose'", ImageView.class);
        target.ivScreenshot = butterknife.a.c_2.b(source, ResourceIds.iv_screenshot, "field 'ivScreenshot'", SimpleDraweeView.class);
        target.llWeChat = butterknife.a.c_2.b(source, ResourceIds.dialog_share_ll_wechat, "field 'llWeChat'", LinearLayout.class);
        target.llWxTimeLine = butterknife.a.c_2.b(source, ResourceIds.dialog_share_ll_wxtimeline, "field 'llWxTimeLine'", LinearLayout.class);
        target.llSave = butterknife.a.c_2.b(source, ResourceIds.dialog_share_ll_save, "field 'llSave'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportShareDialog target = this.target;
        // The null check plus clearing the target first makes a second unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivScreenshot = null;
        target.llWeChat = null;
        target.llWxTimeLine = null;
        target.llSave = null;
    }
}
