/*
 * Binds the exam-failure layout's message text and refresh button to typed fields. inflate
 * inflates LayoutIds.view_exam_guide_fail and passes the new view to bind. bind finds the two
 * children by id, reuses the root LinearLayout as viewRalsaRiaFail, and throws a
 * NullPointerException naming the first id that is absent. Each static entry point instead returns
 * PatchProxy's result when that result reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewRalsaRiaFailBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Same object as viewRalsaRiaFail; getRoot() returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examFailContent;

  @NonNull
  public final Button examFailRefresh;

  @NonNull
  public final LinearLayout viewRalsaRiaFail;

  private ViewRalsaRiaFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examFailContent, @NonNull Button examFailRefresh,
      @NonNull LinearLayout viewRalsaRiaFail) {
    this.rootView = rootView;
    this.examFailContent = examFailContent;
    this.examFailRefresh = examFailRefresh;
    this.viewRalsaRiaFail = viewRalsaRiaFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRalsaRiaFailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20100, new java.lang.Class[]{LayoutInflater.class}, ViewRalsaRiaFailBinding.class);
    if (proxyResult.isSupported) {
      return (ViewRalsaRiaFailBinding) proxyResult.result;
    }
    // With no parent there is nothing to attach to, so this delegates with parent null and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRalsaRiaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 20101, new java.lang.Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewRalsaRiaFailBinding.class);
    if (proxyResult.isSupported) {
      return (ViewRalsaRiaFailBinding) proxyResult.result;
    }
    // Inflates with attach set to false so the returned view is the layout root, not the parent.
    // When attachToParent is true, parent must be non-null because the view is added to it by hand
    // below.
    View root = inflater.inflate(LayoutIds.view_exam_guide_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRalsaRiaFailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20102, new java.lang.Class[]{View.class}, ViewRalsaRiaFailBinding.class);
    if (proxyResult.isSupported) {
      return (ViewRalsaRiaFailBinding) proxyResult.result;
    }
    // The first child view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = ViewIds.exam_fail_content;
      // Lookups run in field order. If both children are absent, only exam_fail_content is
      // reported, since the first null breaks out of the block.
      TextView examFailContent = ViewBindings.findChildViewById(rootView, id);
      if (examFailContent == null) {
        break missingId;
      }

      id = ViewIds.exam_fail_refresh;
      Button examFailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (examFailRefresh == null) {
        break missingId;
      }

      // viewRalsaRiaFail is the root itself rather than a child found by id.
      LinearLayout viewRalsaRiaFail = (LinearLayout) rootView;

      // The root is passed both as rootView and as viewRalsaRiaFail, so the two fields always
      // refer to one view.
      return new ViewRalsaRiaFailBinding((LinearLayout) rootView, examFailContent, examFailRefresh,
          viewRalsaRiaFail);
    }
    // Reached only by a break. For example, a layout with exam_fail_content but no
    // exam_fail_refresh leaves id at ViewIds.exam_fail_refresh, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
