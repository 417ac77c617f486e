/*
 * Looks up each view of one impression row by id and stores it into the matching field of the
 * holder, then clears those fields again on unbind. The constructor must run on the UI thread with
 * the inflated row view. unbind may run only once: it drops its own reference to the holder, and a
 * second call throws.
 */
package com.zenvetia.bbs.user.impression;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.BbsResources;

/**
 * Keeps the holder it filled so unbind can reach the same fields; it is null after unbind.
 */
public class ImpressionListAdapter$ViewHolder_ViewBinding<T extends ImpressionListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ImpressionListAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the view or
        // the view has another type, so the layout and these field types must agree.
        target.avater = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_iv_avater, "field 'avater'", SimpleDraweeView.class);
        target.identity = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_iv_identity, "field 'identity'", ImageView.class);
        target.shareImage = Utils.findRequiredViewAsType(view, BbsResources.Id.headerview_section_post_detail_iv_share, "field 'shareImage'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_tv_name, "field 'name'", TextView.class);
        target.grade = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_tv_grade, "field 'grade'", TextView.class);
        target.gradeName = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_tv_gradename, "field 'gradeName'", TextView.class);
        target.modifyTime = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_tv_modify_time, "field 'modifyTime'", TextView.class);
        target.msgCount = Utils.findRequiredViewAsType(view, BbsResources.Id.item_section_info_post_user_tv_msgcount, "field 'msgCount'", TextView.class);
        target.shareCount = Utils.findRequiredViewAsType(view, BbsResources.Id.headerview_section_post_detail_tv_share, "field 'shareCount'", TextView.class);
        target.starsView = Utils.findRequiredViewAsType(view, BbsResources.Id.starsView, "field 'starsView'", StarsView.class);
        target.content = Utils.findRequiredViewAsType(view, BbsResources.Id.headerview_section_post_detail_layout_content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the clearing work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avater = null;
        target.identity = null;
        target.shareImage = null;
        target.name = null;
        target.grade = null;
        target.gradeName = null;
        target.modifyTime = null;
        target.msgCount = null;
        target.shareCount = null;
        target.starsView = null;
        target.content = null;

        // Clearing the reference marks the binding as spent and lets the holder's views be
        // released.
        this.target = null;
    }
}
