/*
 * ButterKnife binding for CourseShareDialog: the constructor looks up each required view under the
 * given root by id, casts it to the field type and assigns it to the dialog's package-visible
 * field. findRequiredViewAsType throws when a view is missing or of the wrong type, so the dialog
 * layout must contain every id listed here. unbind clears those fields and the stored target, so a
 * second call throws.
 */
package com.zenvetia.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ResourceIds;

public class CourseShareDialog_ViewBinding implements Unbinder {

    private CourseShareDialog target;

    @UiThread
    public CourseShareDialog_ViewBinding(CourseShareDialog target, View view) {
        this.target = target;

        target.ivWechat = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_iv_wechat, "field 'ivWechat'", ImageView.class);
        target.ivWxTimeline = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_iv_wxtimeline, "field 'ivWxTimeline'", ImageView.class);
        target.dialogShareLayoutItems = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_layout_items, "field 'dialogShareLayoutItems'", LinearLayout.class);
        target.tvCancel = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_tv_cancel, "field 'tvCancel'", TextView.class);
        target.ivIcon = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.ivGroup = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_iv_group, "field 'ivGroup'", ImageView.class);
        target.tvGroup = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_tv_group, "field 'tvGroup'", TextView.class);
        target.llWxTimeLine = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_ll_wxtimeline, "field 'llWxTimeLine'", LinearLayout.class);
        target.llWeChat = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_ll_wechat, "field 'llWeChat'", LinearLayout.class);
        target.llGroup = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_ll_group, "field 'llGroup'", LinearLayout.class);
        target.llBbs = Utils
                .findRequiredViewAsType(view, ResourceIds.dialog_share_ll_bbs, "field 'llBbs'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field nulled before the views are cleared, so
        // only the first unbind succeeds and any later one throws IllegalStateException.
        CourseShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWechat = null;
        target.ivWxTimeline = null;
        target.dialogShareLayoutItems = null;
        target.tvCancel = null;
        target.ivIcon = null;
        target.ivGroup = null;
        target.tvGroup = null;
        target.llWxTimeLine = null;
        target.llWeChat = null;
        target.llGroup = null;
        target.llBbs = null;
    }
}
