/*
 * Connects a SectionPostDetailActivity to the views of its layout, and lets it release them again.
 * The constructor looks up each view by id under the given root view, checks its type and stores
 * it straight into a field of the activity. unbind() later sets every one of those fields back to
 * null. The two must run in that order, with unbind called only once per binding; the target
 * reference is the state that records whether unbinding has already happened.
 */
package com.zenvetia.bbs.post;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Implements the Butter Knife Unbinder contract, so the activity can keep this object and call
 * unbind() when its views should be released.
 */
public class SectionPostDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(); null means the bindings have already
     * been cleared.
     */
    private SectionPostDetailActivity target;

    /**
     * Must run on the UI thread, and only after the layout holding all these ids has been inflated
     * under source.
     */
    @UiThread
    public SectionPostDetailActivity_ViewBinding(SectionPostDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing, or its view is not of the given class,
        // Butter Knife throws an exception whose message includes the quoted field description,
        // and binding stops at that line.
        target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_listview, "field 'listView'", PostListView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_more, "field 'ivMore'", ImageView.class);
        target.ivAt = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_at, "field 'ivAt'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_tv_count, "field 'tvCount'", TextView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_btn_send, "field 'btnSend'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_edittext, "field 'editText'", KeyBoardEdittext.class);
        target.editLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_editlayout, "field 'editLayout'", EditLayout.class);
        target.ivEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji, "field 'ivEmoji'", ImageView.class);
        target.ivEmoji2 = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji2, "field 'ivEmoji2'", ImageView.class);
        // The two ViewStub fields keep pointing at the stubs themselves; once Android inflates a
        // stub, the stub is replaced in the hierarchy and the inflated view must be reached
        // another way.
        target.viewStubEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_emoji_viewstub, "field 'viewStubEmoji'", ViewStub.class);
        target.viewStubImage = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_image_viewstub, "field 'viewStubImage'", ViewStub.class);

        // These views come from the detail screen's own layout, while the editlayout ids above and
        // below come from the included edit bar.
        target.btn2Top = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_btn_backToTop, "field 'btn2Top'", Button.class);
        target.llNull = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_null, "field 'llNull'", LinearLayout.class);
        target.viewNoNetwork = Utils.findRequiredViewAsType(source, ViewIds.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_main, "field 'rlMain'", RelativeLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_rl_bottom, "field 'layoutBottom'", RelativeLayout.class);
        target.llBottom2 = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom2, "field 'llBottom2'", LinearLayout.class);
        target.ivPraise = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_praise, "field 'ivPraise'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_share, "field 'ivShare'", ImageView.class);

        // Toolbar author views: avatar, VIP badge, user name and follow button.
        target.layoutAvatar = Utils.findRequiredViewAsType(source, ViewIds.layout_avatar, "field 'layoutAvatar'", RelativeLayout.class);
        target.tIvAvater = Utils.findRequiredViewAsType(source, ViewIds.toolbar_bbs_iv_user_avater, "field 'tIvAvater'", SimpleDraweeView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, ViewIds.iv_vip, "field 'ivVip'", ImageView.class);
        target.tTvUserName = Utils.findRequiredViewAsType(source, ViewIds.toolbar_bbs_tv_user_name, "field 'tTvUserName'", TextView.class);
        target.tTvFocus = Utils.findRequiredViewAsType(source, ViewIds.toolbar_bbs_tv_focus, "field 'tTvFocus'", TextView.class);
        target.layoutFocus = Utils.findRequiredViewAsType(source, ViewIds.layout_focus, "field 'layoutFocus'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference into a local first, so the field can be cleared before the views
        // are nulled.
        SectionPostDetailActivity target = this.target;
        // A second call to unbind() reaches this branch and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the reference before anything else, so the activity is no longer held by this
        // binding and any repeat call is detected.
        this.target = null;

        // Nulling the fields drops the activity's references to the views; any later use of these
        // fields in the activity would throw a NullPointerException.
        target.listView = null;
        target.ivMore = null;
        target.ivAt = null;
        target.tvCount = null;
        target.btnSend = null;
        target.rlBottom = null;
        target.editText = null;
        target.editLayout = null;
        target.ivEmoji = null;
        target.ivEmoji2 = null;
        target.viewStubEmoji = null;
        target.viewStubImage = null;

        target.btn2Top = null;
        target.llNull = null;
        target.viewNoNetwork = null;
        target.rlMain = null;
        target.layoutBottom = null;
        target.llBottom2 = null;
        target.ivPraise = null;
        target.ivShare = null;

        target.layoutAvatar = null;
        target.tIvAvater = null;
        target.ivVip = null;
        target.tTvUserName = null;
        target.tTvFocus = null;
        target.layoutFocus = null;
    }
}
