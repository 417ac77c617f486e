/*
 * Wires the views of the impression detail screen into fields of ImpressionDetailActivity and
 * later releases them. The constructor looks up each view by id inside the given source view and
 * stores it on the target. unbind reverses this by clearing the same thirteen fields. Construction
 * must come before unbind, and unbind may run only once per binding.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostListView;

public class ImpressionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding. It is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private ImpressionDetailActivity target;

  @UiThread
  public ImpressionDetailActivity_ViewBinding(ImpressionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from source or the view is not of the given
    // class. A layout change that drops or retypes one of these views therefore fails here rather
    // than later. The quoted field name only labels that error.
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_listview, "field 'listView'", PostListView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_more, "field 'ivMore'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_tv_count, "field 'tvCount'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_btn_send, "field 'btnSend'", Button.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Every id, including those of the included edit layout, is searched inside the same source,
    // so source must be a root that contains the list and the edit area together.
    target.editText = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_edittext, "field 'editText'", KeyBoardEdittext.class);
    target.editLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_editlayout, "field 'editLayout'", EditLayout.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.viewStubEmoji = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_emoji_viewstub, "field 'viewStubEmoji'", ViewStub.class);
    target.viewStubImage = Utils.findRequiredViewAsType(source, ViewIds.include_section_post_editlayout_image_viewstub, "field 'viewStubImage'", ViewStub.class);
    target.llNull = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_null, "field 'llNull'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_main, "field 'rlMain'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_post_detail_rl_bottom, "field 'layoutBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpressionDetailActivity target = this.target;
    // A second unbind call reaches this line with the target already null and fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its references to the views, so code that reads
    // them after unbind sees null.
    target.listView = null;
    target.ivMore = null;
    target.tvCount = null;
    target.btnSend = null;
    target.rlBottom = null;
    target.editText = null;
    target.editLayout = null;
    target.ivEmoji = null;
    target.viewStubEmoji = null;
    target.viewStubImage = null;
    target.llNull = null;
    target.rlMain = null;
    target.layoutBottom = null;
  }
}
