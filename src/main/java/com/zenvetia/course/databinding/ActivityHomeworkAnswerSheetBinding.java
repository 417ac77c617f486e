/*
 * Binds the answer sheet layout's list, two text views and an included toolbar to typed final
 * fields. The inflate overloads load LayoutIds.activity_homework_answer_sheet and pass the root to
 * bind. bind finds each view by ID in order, wraps the toolbar view in its own ToolbarBinding, and
 * then builds the instance or throws with the first missing ID. Each static method returns the
 * PatchProxy result instead of running when isSupported is true.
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

public final class ActivityHomeworkAnswerSheetBinding implements ViewBinding {
  /**
   * Given to every PatchProxy.proxy call in this class with the call's arguments and types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerActivityHomeworkAnswerSheet;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHandActivityHomeworkAnswerSheet;

  @NonNull
  public final TextView tvHintActivityAnswerSheet;

  /**
   * Reachable only through bind, which has already located every view and built the toolbar
   * binding.
   */
  private ActivityHomeworkAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswerActivityHomeworkAnswerSheet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHandActivityHomeworkAnswerSheet,
      @NonNull TextView tvHintActivityAnswerSheet) {
    this.rootView = rootView;
    this.rvAnswerActivityHomeworkAnswerSheet = rvAnswerActivityHomeworkAnswerSheet;
    this.toolbar = toolbar;
    this.tvHandActivityHomeworkAnswerSheet = tvHandActivityHomeworkAnswerSheet;
    this.tvHintActivityAnswerSheet = tvHintActivityAnswerSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityHomeworkAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18407, new Class[]{LayoutInflater.class}, ActivityHomeworkAnswerSheetBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityHomeworkAnswerSheetBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is encoded as a Byte of 1 or 0 for the object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18408, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityHomeworkAnswerSheetBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityHomeworkAnswerSheetBinding) proxyResult.result;
    }
    // Inflating with false returns the layout root that bind expects; attaching happens next, by
    // hand.
    View root = inflater.inflate(LayoutIds.activity_homework_answer_sheet, parent, false);
    // Calls addView on parent, which therefore must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkAnswerSheetBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18409, new Class[]{View.class}, ActivityHomeworkAnswerSheetBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityHomeworkAnswerSheetBinding) proxyResult.result;
    }
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      // If the list is absent, the block is left before the toolbar is looked up or bound.
      id = ViewIds.rv_answer_activity_homework_answer_sheet;
      RecyclerView rvAnswerActivityHomeworkAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerActivityHomeworkAnswerSheet == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Typed as a plain View because only its ID is checked here; its inner views are resolved by
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the two text views are looked up, so the nested binding is built even if one
      // of them later turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_hand_activity_homework_answer_sheet;
      TextView tvHandActivityHomeworkAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvHandActivityHomeworkAnswerSheet == null) {
        break missingId;
      }

      id = ViewIds.tv_hint_activity_answer_sheet;
      TextView tvHintActivityAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvHintActivityAnswerSheet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is a different type.
      return new ActivityHomeworkAnswerSheetBinding((LinearLayout) rootView,
          rvAnswerActivityHomeworkAnswerSheet, binding_toolbar, tvHandActivityHomeworkAnswerSheet,
          tvHintActivityAnswerSheet);
    }
    // For example, if the list and toolbar are present but tv_hint_activity_answer_sheet is not,
    // that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
