/*
 * Holds the views of one inflated layout whose root is a RelativeLayout: two RelativeLayouts, two
 * RecyclerViews, three TextViews and a ZenvetiaNoNetworkLayout, all as final fields. The
 * one-argument inflate calls the three-argument inflate, which calls bind. Only bind calls the
 * private constructor, and only after every lookup succeeds, so no instance has an unset field.
 * Each static method first asks PatchProxy, with the shared changeQuickRedirect, and returns its
 * result unchanged when isSupported is true, skipping the code below.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ChapterLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llLastPractise;

  @NonNull
  public final RelativeLayout llStartPractise;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvStartLearn;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  private ChapterLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llLastPractise, @NonNull RelativeLayout llStartPractise,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvContinue,
      @NonNull TextView tvRecordName, @NonNull TextView tvStartLearn,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.llLastPractise = llLastPractise;
    this.llStartPractise = llStartPractise;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvContinue = tvContinue;
    this.tvRecordName = tvRecordName;
    this.tvStartLearn = tvStartLearn;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Read by every PatchProxy.proxy call in this class; a method body runs only when the result it
   * gets back has isSupported false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ChapterLeftBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18647, new Class[]{LayoutInflater.class}, ChapterLeftBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftBinding)proxyResult.result;
    }
    // Passing a null parent leaves the root without container LayoutParams and unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte to fit the Object array, true as 1 and false as 0, while
    // boolean.class in the Class array keeps the declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18648, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterLeftBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftBinding)proxyResult.result;
    }
    // Inflation never attaches here; the parent, if any, only supplies layout parameters, and
    // attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.chapter_left, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterLeftBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18649, new Class[]{View.class}, ChapterLeftBinding.class);
    if (proxyResult.isSupported) {
      return (ChapterLeftBinding)proxyResult.result;
    }
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first miss ends the block, so only one id is ever
    // reported: if rv_left and tv_continue are both absent, the message names rv_left.
    missingId: {
      id = ViewIds.ll_last_practise;
      RelativeLayout llLastPractise = ViewBindings.findChildViewById(rootView, id);
      if (llLastPractise == null) {
        break missingId;
      }

      id = ViewIds.ll_start_practise;
      RelativeLayout llStartPractise = ViewBindings.findChildViewById(rootView, id);
      if (llStartPractise == null) {
        break missingId;
      }

      id = ViewIds.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = ViewIds.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = ViewIds.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = ViewIds.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = ViewIds.tv_start_learn;
      TextView tvStartLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearn == null) {
        break missingId;
      }

      id = ViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ChapterLeftBinding((RelativeLayout) rootView, llLastPractise, llStartPractise,
          rvLeft, rvRight, tvContinue, tvRecordName, tvStartLearn, viewNoData);
    }
    // getResourceName turns the numeric id into its full resource name, which the exception text
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
