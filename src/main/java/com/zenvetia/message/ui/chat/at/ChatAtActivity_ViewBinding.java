/*
 * Connects eight fields of ChatAtActivity to views by resource id: the search box, the cancel
 * button, the list, the index bar, the centre label, the all-members avatar and layout, and the
 * empty-result label. unbind nulls the same eight fields and rejects a second call with an
 * IllegalStateException.
 */
package com.zenvetia.message.ui.chat.at;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.widget.stickylist.IndexBar;

public class ChatAtActivity_ViewBinding implements Unbinder {
  private ChatAtActivity target;

  @UiThread
  public ChatAtActivity_ViewBinding(ChatAtActivity target, View source) {
    this.target = target;

    // Each field is looked up as required and cast to its declared class. Any missing or mistyped
    // view makes construction throw, so the activity's layout must contain all eight ids.
    target.mSearchView = Utils.findRequiredViewAsType(source, ResourceIds.m_searchView, "field 'mSearchView'", SearchView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, ResourceIds.m_cancel_btn, "field 'mCancelBtn'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.m_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, ResourceIds.m_indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mCenterTv = Utils.findRequiredViewAsType(source, ResourceIds.m_center_tv, "field 'mCenterTv'", TextView.class);
    target.allMemAvatar = Utils.findRequiredViewAsType(source, ResourceIds.all_mem_avatar, "field 'allMemAvatar'", SimpleDraweeView.class);
    target.allMemLayout = Utils.findRequiredViewAsType(source, ResourceIds.all_mem_layout, "field 'allMemLayout'", RelativeLayout.class);
    target.filterResultNoData = Utils.findRequiredViewAsType(source, ResourceIds.filter_result_no_data, "field 'filterResultNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields are nulled, so a second unbind finds null and
    // throws rather than silently succeeding.
    ChatAtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mCancelBtn = null;
    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mCenterTv = null;
    target.allMemAvatar = null;
    target.allMemLayout = null;
    target.filterResultNoData = null;
  }
}
