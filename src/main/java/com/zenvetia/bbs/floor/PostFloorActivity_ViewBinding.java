/*
 * Wires the post-floor screen's views into PostFloorActivity's fields and clears them again. The
 * constructor looks up fifteen views under the given source view by id. It checks each one against
 * the expected class and stores it on the target. unbind nulls those same fields, so the activity
 * stops holding its views. The constructor needs a layout that contains every listed id, and
 * unbind may succeed only once.
 */
package com.zenvetia.bbs.floor;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PostFloorActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared, which
   * unbind relies on to reject a second call.
   */
  private PostFloorActivity target;

  @UiThread
  public PostFloorActivity_ViewBinding(PostFloorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted text names the field in that error message.
    target.btnSend = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_btn_send, "field 'btnSend'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_layout_listview, "field 'listView'", PullToRefreshListView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_more, "field 'ivMore'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_tv_count, "field 'tvCount'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_edittext, "field 'editText'", KeyBoardEdittext.class);
    target.editLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_editlayout, "field 'editLayout'", EditLayout.class);
    // Bound as the ViewStub itself. A ViewStub removes itself from the hierarchy once inflated, so
    // this lookup only succeeds while the stub is still in place.
    target.viewStubEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_emoji_viewstub, "field 'viewStubEmoji'", ViewStub.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.ivEmoji2 = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji2, "field 'ivEmoji2'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, ViewIds.fragment_post_floor_layout_edit, "field 'layoutBottom'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_share, "field 'ivShare'", ImageView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_praise, "field 'ivPraise'", ImageView.class);
    target.ivAt = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_at, "field 'ivAt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are nulled, so a repeated call hits the null check and
    // throws instead of touching the activity again.
    PostFloorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be released even while the activity object is
    // still referenced.
    target.btnSend = null;
    target.rlBottom = null;
    target.listView = null;
    target.ivMore = null;
    target.tvCount = null;
    target.editText = null;
    target.editLayout = null;
    target.viewStubEmoji = null;
    target.ivEmoji = null;
    target.ivEmoji2 = null;
    target.layoutBottom = null;
    target.ivShare = null;
    target.llBottom2 = null;
    target.ivPraise = null;
    target.ivAt = null;
  }
}
