/*
 * Gives typed access to the views of the layout LayoutIds.headerview_nice_topic_lsit: a
 * RelativeLayout root holding a search EditText, a search ImageView and a cancel TextView. Both
 * inflate overloads end in bind. bind looks up each child by id and builds the binding only if all
 * three are found. If one is missing, it throws with that view's resource name. Each static entry
 * point first calls PatchProxy.proxy, and when the returned result reports isSupported, that
 * result is returned in place of running the body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class HeaderviewNiceTopicLsitBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy at the start of every static method below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout only after all three children
   * are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityNiceTopicListEtSearch;

  @NonNull
  public final ImageView activityNiceTopicListIvSearch;

  @NonNull
  public final TextView activityNiceTopicListTvCancel;

  private HeaderviewNiceTopicLsitBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityNiceTopicListEtSearch,
      @NonNull ImageView activityNiceTopicListIvSearch,
      @NonNull TextView activityNiceTopicListTvCancel) {
    this.rootView = rootView;
    this.activityNiceTopicListEtSearch = activityNiceTopicListEtSearch;
    this.activityNiceTopicListIvSearch = activityNiceTopicListIvSearch;
    this.activityNiceTopicListTvCancel = activityNiceTopicListTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8267, new Class[]{LayoutInflater.class}, HeaderviewNiceTopicLsitBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewNiceTopicLsitBinding) proxyResult.result;
    }
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8268, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderviewNiceTopicLsitBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewNiceTopicLsitBinding) proxyResult.result;
    }
    // Passing attachToRoot false makes inflate return the layout's own root (with true it would
    // return parent) while parent can still supply layout params; attaching is then done by hand,
    // and parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.headerview_nice_topic_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewNiceTopicLsitBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8269, new Class[]{View.class}, HeaderviewNiceTopicLsitBinding.class);
    if(proxyResult.isSupported){
      return (HeaderviewNiceTopicLsitBinding) proxyResult.result;
    }
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found and
    // skips the remaining lookups.
    missingId: {
      // value of activity_nice_topic_list_et_search
      id = ViewIds.activity_nice_topic_list_et_search;
      // The cast fails with ClassCastException, not the missing-view exception, if the id belongs
      // to a view of another type.
      EditText activityNiceTopicListEtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (activityNiceTopicListEtSearch == null) {
        break missingId;
      }
      // value of activity_nice_topic_list_iv_search
      id = ViewIds.activity_nice_topic_list_iv_search;
      ImageView activityNiceTopicListIvSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityNiceTopicListIvSearch == null) {
        break missingId;
      }
      // value of activity_nice_topic_list_tv_cancel
      id = ViewIds.activity_nice_topic_list_tv_cancel;
      TextView activityNiceTopicListTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityNiceTopicListTvCancel == null) {
        break missingId;
      }
      return new HeaderviewNiceTopicLsitBinding((RelativeLayout) rootView,
          activityNiceTopicListEtSearch, activityNiceTopicListIvSearch,
          activityNiceTopicListTvCancel);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
