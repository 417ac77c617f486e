/*
 * Wires an ImpressionHeaderView's view fields to the views found under a source view, and later
 * clears them. The constructor looks up each id with Utils.findRequiredViewAsType, which fails if
 * a view is absent or of another type, and stores the result in the target's field. unbind then
 * nulls those same eleven fields and forgets the target. The constructor must run before the
 * fields are used, and unbind may run only once.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.post.SectionPostDetailImageLayout;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class ImpressionHeaderView_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private ImpressionHeaderView target;

    @UiThread
    public ImpressionHeaderView_ViewBinding(ImpressionHeaderView target, View source) {
        this.target = target;

        // Each lookup's description string goes into the error message if the id is missing or the
        // view's class does not match, so it names the field being filled.
        target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_delete, "field 'btnDelete'", ImageView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_btn_back, "field 'btnReply'", ImageView.class);
        target.tvThumb = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_thumb_num, "field 'tvThumb'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_name, "field 'tvName'", TextView.class);
        target.tvTimeFloor = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_time, "field 'tvTimeFloor'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_content_tv_content, "field 'tvContent'", WeiboTextView.class);
        target.rl_thumbUpLayout = Utils.findRequiredViewAsType(source, ViewIds.item_section_floor_post_detail_layout, "field 'rl_thumbUpLayout'", RelativeLayout.class);
        target.imVip = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_vip, "field 'imVip'", ImageView.class);
        target.layoutImage = Utils.findRequiredViewAsType(source, ViewIds.headerview_post_floor_layout_images, "field 'layoutImage'", SectionPostDetailImageLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, ViewIds.item_section_post_detail_user_tv_grade, "field 'tvGrade'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImpressionHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes a second unbind call fail fast at the
        // null check above.
        this.target = null;

        // Nulling the fields lets the views be released while the header object itself stays
        // reachable.
        target.ivAvatar = null;
        target.btnDelete = null;
        target.btnReply = null;
        target.tvThumb = null;
        target.tvName = null;
        target.tvTimeFloor = null;
        target.tvContent = null;
        target.rl_thumbUpLayout = null;
        target.imVip = null;
        target.layoutImage = null;
        target.tvGrade = null;
    }
}
