/*
 * Binds the activity's view fields to the views in its layout by id, and clears them again. The
 * constructor looks up each id in the source view and casts it; findRequiredViewAsType throws an
 * exception that names the field when a view is missing or has the wrong type. unbind may run only
 * once: it detaches the target, so a second call throws IllegalStateException, and it sets every
 * field it filled back to null.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.ViewIds;

public class ImpressionFloorActivity_ViewBinding implements Unbinder {
    private ImpressionFloorActivity target;

    @UiThread
    public ImpressionFloorActivity_ViewBinding(ImpressionFloorActivity target, View source) {
        this.target = target;

        target.btnSend = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_btn_send, "field 'btnSend'", Button.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_layout_listview, "field 'listView'", PullToRefreshListView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_more, "field 'ivMore'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_tv_count, "field 'tvCount'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_edittext, "field 'editText'", KeyBoardEdittext.class);
        // editLayout is the container that the activity measures in onGlobalLayout and searches
        // for the inflated emoji panel.
        target.editLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_editlayout, "field 'editLayout'", EditLayout.class);
        target.viewStubEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_emoji_viewstub, "field 'viewStubEmoji'", ViewStub.class);
        target.ivEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji, "field 'ivEmoji'", ImageView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_layout_edit, "field 'layoutBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImpressionFloorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above catches any repeated unbind.
        this.target = null;

        // Activity callbacks that run after this point find listView null and return early.
        target.btnSend = null;
        target.rlBottom = null;
        target.listView = null;
        target.ivMore = null;
        target.tvCount = null;
        target.editText = null;
        target.editLayout = null;
        target.viewStubEmoji = null;
        target.ivEmoji = null;
        target.layoutBottom = null;
    }
}
