/*
 * Binds five views of the post search screen into fields of PostSearchActivity when built with the
 * activity and its root view, and nulls them again in unbind. Each lookup throws if the id is
 * missing or the view has another type, so the layout must hold all five.
 */
package com.zenvetia.bbs.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostListView;

public class PostSearchActivity_ViewBinding implements Unbinder {
  private PostSearchActivity target;

  @UiThread
  public PostSearchActivity_ViewBinding(PostSearchActivity target, View source) {
    this.target = target;

    target.etPostSearch = Utils.findRequiredViewAsType(source, ViewIds.et_post_search, "field 'etPostSearch'", EditText.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, ViewIds.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_post_search_cancel, "field 'tvCancel'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, ViewIds.rl_emptyView, "field 'rlEmpty'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.search_post_list_view, "field 'listView'", PostListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity even if a
    // later step fails.
    this.target = null;

    target.etPostSearch = null;
    target.ivSearchDelete = null;
    target.tvCancel = null;
    target.rlEmpty = null;
    target.listView = null;
  }
}
