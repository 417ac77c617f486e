/*
 * Binds the exam rank list layout. inflate builds LayoutIds.activity_exam_rank_list and hands the
 * root to bind, which looks up a RecyclerView, an included toolbar and a ZenvetiaNoNetworkLayout
 * by ID. The toolbar is wrapped in its own ToolbarBinding, so this binding holds a nested binding
 * for it. A missing view ends in a NullPointerException naming its ID, and each entry point first
 * checks PatchProxy.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 考试排名列表页面
 *
 */
public final class ActivityExamRankListBinding implements ViewBinding {
  /**
   * Shared static value handed to each of the three PatchProxy checks in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityExamRanklistRvRank;

  /**
   * A nested binding rather than a view; its root is the view found under ViewIds.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityExamRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityExamRanklistRvRank, @NonNull ToolbarBinding toolbar,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.activityExamRanklistRvRank = activityExamRanklistRvRank;
    this.toolbar = toolbar;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18340, new Class[]{LayoutInflater.class}, ActivityExamRankListBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankListBinding) result.result;
    }
    // Same as passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18341, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamRankListBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankListBinding) result.result;
    }
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_exam_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18342, new Class[]{View.class}, ActivityExamRankListBinding.class);
    if (result.isSupported) {
      return (ActivityExamRankListBinding) result.result;
    }
    int id;
    missingId: {
      id = ViewIds.activity_exam_ranklist_rv_rank;
      RecyclerView activityExamRanklistRvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityExamRanklistRvRank == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Found as a plain View with no cast, then passed to ToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the view_no_data lookup, so ToolbarBinding.bind is called even if view_no_data
      // turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout.
      return new ActivityExamRankListBinding((RelativeLayout) rootView, activityExamRanklistRvRank,
          binding_toolbar, viewNoData);
    }
    // id holds the ID of whichever lookup failed first; for example it is ViewIds.toolbar if the
    // recycler view was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
