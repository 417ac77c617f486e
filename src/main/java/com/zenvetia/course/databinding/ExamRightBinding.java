/*
 * Turns the exam_right layout into an ExamRightBinding: the inflate overloads inflate it and pass
 * the root to bind, and bind requires rv_exam and view_no_data beneath that root before returning.
 * A missing id ends in NullPointerException naming it, so callers never receive an instance with
 * an absent view. Each static method first consults PatchProxy.proxy and returns that result
 * instead when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * Binding for exam_right: a PostRecyclerView and a ZenvetiaNoNetworkLayout under a RelativeLayout
 * root.
 */
public final class ExamRightBinding implements ViewBinding {
    /**
     * Shared by all three PatchProxy.proxy calls here; it is public and mutable.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PostRecyclerView rvExam;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Reachable only through bind, after both views were found.
   */
  private ExamRightBinding(@NonNull RelativeLayout rootView, @NonNull PostRecyclerView rvExam,
      @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.rvExam = rvExam;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static ExamRightBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18960, new Class[]{View.class}, ExamRightBinding.class);
        if (result.isSupported) {
            return (ExamRightBinding) result.result;
        }
        int id;
    missingId: {
      // rv_exam is checked first, so when both views are absent the message names rv_exam.
      id = ViewIds.rv_exam;
      PostRecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = ViewIds.view_no_data;
      // A view with this id that is not a ZenvetiaNoNetworkLayout fails here with
      // ClassCastException, not with the missing-view exception.
      ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ExamRightBinding((RelativeLayout) rootView, rvExam, viewNoData);
    }
    // For a missing view_no_data, id still holds ViewIds.view_no_data, and the message ends in a
    // resource name of the form package:id/view_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ExamRightBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18958, new Class[]{LayoutInflater.class}, ExamRightBinding.class);
        if (result.isSupported) {
            return (ExamRightBinding) result.result;
        }
        // Equivalent to the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamRightBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 18959, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ExamRightBinding.class);
        if (result.isSupported) {
            return (ExamRightBinding) result.result;
        }
        // Inflating with attachToRoot false keeps the returned view the layout root;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.exam_right, parent, false);
        if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
