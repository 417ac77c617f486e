/*
 * Binds the follow group row layout by inflating it or taking an existing view, then finding two
 * required children, a plain View and a title TextView, under a RelativeLayout root. Both inflate
 * overloads end in bind, which is the only place a binding is constructed. Each static entry first
 * asks the Robust PatchProxy whether a patch handles the call, and returns the patched result when
 * isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemNiceTopicListGroupFollowBinding implements ViewBinding {
  /**
   * Shared patch hook that every static method passes to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View activityNiceTopicListItemGroupFollow;

  @NonNull
  public final TextView activityNiceTopicListItemGroupFollowTvTitle;

  private ItemNiceTopicListGroupFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityNiceTopicListItemGroupFollow,
      @NonNull TextView activityNiceTopicListItemGroupFollowTvTitle) {
    this.rootView = rootView;
    this.activityNiceTopicListItemGroupFollow = activityNiceTopicListItemGroupFollow;
    this.activityNiceTopicListItemGroupFollowTvTitle = activityNiceTopicListItemGroupFollowTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceTopicListGroupFollowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemNiceTopicListGroupFollowBinding.changeQuickRedirect, true, 8615, new Class[]{LayoutInflater.class}, ItemNiceTopicListGroupFollowBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupFollowBinding) patchProxyResult.result;
    }
    // A null parent with attach false returns a view with no parent; callers that need it placed
    // must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceTopicListGroupFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, ItemNiceTopicListGroupFollowBinding.changeQuickRedirect, true, 8616, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNiceTopicListGroupFollowBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupFollowBinding) patchProxyResult.result;
    }
    // The view is inflated unattached and added afterwards only when attachToParent is true, so a
    // null parent is allowed only with false.
    View inflate = inflater.inflate(LayoutIds.item_nice_topic_list_group_follow, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ItemNiceTopicListGroupFollowBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ItemNiceTopicListGroupFollowBinding.changeQuickRedirect, true, 8617, new Class[]{View.class}, ItemNiceTopicListGroupFollowBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemNiceTopicListGroupFollowBinding) patchProxyResult.result;
    }
    // The follow child is looked up as a plain View, so any view type with this id satisfies the
    // check.
    int id = ViewIds.activity_nice_topic_list_item_group_follow;
    View follow = ViewBindings.findChildViewById(rootView, id);
    if (follow != null) {
      // id moves to the title's id before its lookup, so a missing title yields a message naming
      // the title, while a missing follow view yields the follow id.
      id = ViewIds.activity_nice_topic_list_item_group_follow_tv_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        // The root cast fails with ClassCastException when the layout root is not a
        // RelativeLayout.
        return new ItemNiceTopicListGroupFollowBinding((RelativeLayout) rootView, follow, textView);
      }
    }
    // Reached only when a lookup returned null; the resource name of the last id tried goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
