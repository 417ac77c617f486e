/*
 * Binds the exam result layout, whose root is a LinearLayout, to a Button, a LinearLayout, a
 * RecyclerView and a nested ToolbarBinding. inflate inflates LayoutIds.activity_exam_result and
 * passes it to bind. bind finds the four views by ID in that order and throws a
 * NullPointerException naming the first ID it cannot find. Each public static method first lets
 * PatchProxy handle the call and returns its result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

/**
 * 考试结果
 *
 */
public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Shared by the three entry points below as an argument to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityExamResultBtnRefresh;

  @NonNull
  public final LinearLayout activityExamResultLlEmpty;

  @NonNull
  public final RecyclerView activityExamResultRvResult;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityExamResultBtnRefresh,
      @NonNull LinearLayout activityExamResultLlEmpty,
      @NonNull RecyclerView activityExamResultRvResult, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityExamResultBtnRefresh = activityExamResultBtnRefresh;
    this.activityExamResultLlEmpty = activityExamResultLlEmpty;
    this.activityExamResultRvResult = activityExamResultRvResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18343, new Class[]{LayoutInflater.class}, ActivityExamResultBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultBinding) result.result;
    }
    // Delegates with no parent and no attaching; a proxied result short-circuits this call first.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18344, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamResultBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultBinding) result.result;
    }
    // Parent is passed only for layout params; attaching happens separately so bind gets the
    // inflated root.
    View root = inflater.inflate(LayoutIds.activity_exam_result, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18345, new Class[]{View.class}, ActivityExamResultBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultBinding) result.result;
    }
    // Kept outside the block so the error path can read the last ID tried.
    int id;
    missingId: {
      id = ViewIds.activity_exam_result_btn_refresh;
      Button activityExamResultBtnRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (activityExamResultBtnRefresh == null) {
        break missingId;
      }

      id = ViewIds.activity_exam_result_ll_empty;
      LinearLayout activityExamResultLlEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityExamResultLlEmpty == null) {
        break missingId;
      }

      id = ViewIds.activity_exam_result_rv_result;
      RecyclerView activityExamResultRvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityExamResultRvResult == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a missing toolbar is reported only when the three other
      // views exist.
      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding; the constructor runs only after this
      // succeeds.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityExamResultBinding((LinearLayout) rootView, activityExamResultBtnRefresh,
          activityExamResultLlEmpty, activityExamResultRvResult, binding_toolbar);
    }
    // For example, if the refresh button exists but activity_exam_result_ll_empty does not, id is
    // still that view's ID here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
