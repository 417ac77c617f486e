/*
 * Looks up the title and content views of a content-row holder inside a row view by id and assigns
 * them to the holder. unbind clears those two fields, and it can run only once per binding.
 */
package com.zenvetia.bbs.rob;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public class RoboSofaAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private RoboSofaAdapter.ContentViewHolder target;

  @UiThread
  public RoboSofaAdapter$ContentViewHolder_ViewBinding(RoboSofaAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.item_section_info_post_content_tv_content, "field 'tvContent'", WeiboTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoboSofaAdapter.ContentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
