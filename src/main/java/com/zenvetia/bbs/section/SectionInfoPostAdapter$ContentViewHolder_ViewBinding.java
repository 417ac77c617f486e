/*
 * Binds the title and content views of a post's text row into a ContentViewHolder, and unbinds
 * them. The constructor looks up each view by id under source and requires it to exist with the
 * expected type. unbind nulls both fields and refuses a second call.
 */
package com.zenvetia.bbs.section;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class SectionInfoPostAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private SectionInfoPostAdapter.ContentViewHolder target;

  @UiThread
  public SectionInfoPostAdapter$ContentViewHolder_ViewBinding(
      SectionInfoPostAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_content, "field 'tvContent'", WeiboTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionInfoPostAdapter.ContentViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
