/*
 * Gives typed access to the views of the activity_topic_list layout through the same
 * inflate-then-bind path. inflate creates the tree detached, optionally adds it to a parent and
 * passes the root to bind. bind collects the required children and builds the instance through the
 * private constructor. The toolbar is the exception: it is found as a plain View and wrapped in
 * its own ToolbarBinding, so its inner views are reached through the toolbar field. Every static
 * entry first offers the call to the PatchProxy hook.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout activityTopicList;

  @NonNull
  public final Button btnTopicListRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final ListView lvTopic;

  /**
   * Nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTopicList, @NonNull Button btnTopicListRefresh,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNoNetwork, @NonNull ListView lvTopic,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityTopicList = activityTopicList;
    this.btnTopicListRefresh = btnTopicListRefresh;
    this.llEmpty = llEmpty;
    this.llNoNetwork = llNoNetwork;
    this.lvTopic = lvTopic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook consulted before each default path below; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7941, new Class[]{LayoutInflater.class}, ActivityTopicListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTopicListBinding) patchProxyResult.result;
    }
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, (byte) (attachToParent ? 1 : 0)}, null, changeQuickRedirect, true, 7942, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTopicListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTopicListBinding) patchProxyResult.result;
    }
    // Inflated detached so bind receives the layout root and not the parent. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7943, new Class[]{View.class}, ActivityTopicListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTopicListBinding) patchProxyResult.result;
    }

    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById only looks below the
      // root. A root that is not a LinearLayout throws ClassCastException before any child is
      // checked.
      LinearLayout activityTopicList = (LinearLayout) rootView;

      id = ViewIds.btn_topic_list_refresh;
      Button btnTopicListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicListRefresh == null) {
        break missingId;
      }

      id = ViewIds.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = ViewIds.ll_no_network;
      LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = ViewIds.lv_topic;
      ListView lvTopic = ViewBindings.findChildViewById(rootView, id);
      if (lvTopic == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Typed as View because only ToolbarBinding.bind interprets the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar itself has been found; how it treats a missing
      // inner view is decided inside ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityTopicListBinding((LinearLayout) rootView, activityTopicList,
          btnTopicListRefresh, llEmpty, llNoNetwork, lvTopic, binding_toolbar);
    }
    // Reports the first id that failed. For example, with the refresh button found but ll_empty
    // absent, the message names ll_empty and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
