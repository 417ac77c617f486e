/*
 * Gives typed access to the views of the homework rank list layout: a RecyclerView, five TextViews
 * and the included toolbar. Callers reach it through the inflate overloads, which build the layout
 * and pass its root to bind, or through bind on an existing view. bind finds each child by id in
 * turn, wraps the toolbar in its own binding, and throws a NullPointerException naming the first
 * id it does not find. Every static entry point first offers the call to PatchProxy through the
 * shared changeQuickRedirect field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityHomeworkRankListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityHomeworkRanklistRvRank;

  @NonNull
  public final TextView activityHomeworkRanklistTvFifth;

  @NonNull
  public final TextView activityHomeworkRanklistTvFirst;

  @NonNull
  public final TextView activityHomeworkRanklistTvFourth;

  @NonNull
  public final TextView activityHomeworkRanklistTvSec;

  @NonNull
  public final TextView activityHomeworkRanklistTvThird;

  /**
   * Binding for the included toolbar, created by ToolbarBinding.bind in bind, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come from bind or a supported proxy result; arguments are stored without
   * checks.
   */
  private ActivityHomeworkRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityHomeworkRanklistRvRank,
      @NonNull TextView activityHomeworkRanklistTvFifth,
      @NonNull TextView activityHomeworkRanklistTvFirst,
      @NonNull TextView activityHomeworkRanklistTvFourth,
      @NonNull TextView activityHomeworkRanklistTvSec,
      @NonNull TextView activityHomeworkRanklistTvThird, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityHomeworkRanklistRvRank = activityHomeworkRanklistRvRank;
    this.activityHomeworkRanklistTvFifth = activityHomeworkRanklistTvFifth;
    this.activityHomeworkRanklistTvFirst = activityHomeworkRanklistTvFirst;
    this.activityHomeworkRanklistTvFourth = activityHomeworkRanklistTvFourth;
    this.activityHomeworkRanklistTvSec = activityHomeworkRanklistTvSec;
    this.activityHomeworkRanklistTvThird = activityHomeworkRanklistTvThird;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static field passed to PatchProxy.proxy by each of the three static methods in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityHomeworkRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result replaces the whole method and is returned cast to this binding.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18413, new Class[]{LayoutInflater.class}, ActivityHomeworkRankListBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkRankListBinding)result.result;
    }
    // No parent means the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the proxy as a Byte of 1 or 0, matched by boolean.class in the
    // type array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18414, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityHomeworkRankListBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkRankListBinding)result.result;
    }
    // Always inflates unattached; a given parent is used only for layout params until addView
    // below.
    View root = inflater.inflate(LayoutIds.activity_homework_rank_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking to attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkRankListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18415, new Class[]{View.class}, ActivityHomeworkRankListBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkRankListBinding)result.result;
    }
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order and the first miss wins: with both the fifth TextView and
    // the toolbar absent, the error names the fifth one.
    missingId: {
      id = ViewIds.activity_homework_ranklist_rv_rank;
      RecyclerView activityHomeworkRanklistRvRank = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistRvRank == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_ranklist_tv_fifth;
      TextView activityHomeworkRanklistTvFifth = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistTvFifth == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_ranklist_tv_first;
      TextView activityHomeworkRanklistTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistTvFirst == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_ranklist_tv_fourth;
      TextView activityHomeworkRanklistTvFourth = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistTvFourth == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_ranklist_tv_sec;
      TextView activityHomeworkRanklistTvSec = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistTvSec == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_ranklist_tv_third;
      TextView activityHomeworkRanklistTvThird = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkRanklistTvThird == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHomeworkRankListBinding((LinearLayout) rootView,
          activityHomeworkRanklistRvRank, activityHomeworkRanklistTvFifth,
          activityHomeworkRanklistTvFirst, activityHomeworkRanklistTvFourth,
          activityHomeworkRanklistTvSec, activityHomeworkRanklistTvThird, binding_toolbar);
    }
    // id still holds the lookup that failed, and its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
