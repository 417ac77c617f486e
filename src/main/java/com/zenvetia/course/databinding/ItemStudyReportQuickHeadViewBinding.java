/*
 * Wraps one inflated row layout so callers reach its root LinearLayout and twelve required child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and then builds the instance through the
 * private constructor, or throws naming the first id it cannot find. All three static factories
 * first offer the call to PatchProxy with the shared changeQuickRedirect field, and they return
 * the proxy's result unchanged when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ItemStudyReportQuickHeadViewBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to PatchProxy.proxy by all three static factories; it is
   * public, static and non-final, so whatever it holds when a factory runs is what the proxy
   * receives.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot; it is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is set once in the constructor from a lookup in bind that was checked
   * for null, so a built binding never holds a null view; fields and constructor parameters follow
   * the lookup order in bind.
   */
  @NonNull
  public final View activityStudyReportMiddleFrequencyLine;

  @NonNull
  public final TextView itemStudyReportQuickHeadNoHaveNumber;

  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout;

  @NonNull
  public final View itemStudyReportQuickHeadViewFrequencyLine;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewHaveNumber;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewHaveTitle;

  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewLayout;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewLetterHaveNumber;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewLetterHaveTitle;

  @NonNull
  public final View itemStudyReportQuickHeadViewLine;

  @NonNull
  public final RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout;

  @NonNull
  public final TextView itemStudyReportQuickHeadViewTitle;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * checks of its own, relying on bind to pass non-null views in this exact parameter order.
   */
  private ItemStudyReportQuickHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull View activityStudyReportMiddleFrequencyLine,
      @NonNull TextView itemStudyReportQuickHeadNoHaveNumber,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout,
      @NonNull View itemStudyReportQuickHeadViewFrequencyLine,
      @NonNull TextView itemStudyReportQuickHeadViewHaveNumber,
      @NonNull TextView itemStudyReportQuickHeadViewHaveTitle,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewLayout,
      @NonNull TextView itemStudyReportQuickHeadViewLetterHaveNumber,
      @NonNull TextView itemStudyReportQuickHeadViewLetterHaveTitle,
      @NonNull View itemStudyReportQuickHeadViewLine,
      @NonNull RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout,
      @NonNull TextView itemStudyReportQuickHeadViewTitle) {
    this.rootView = rootView;
    this.activityStudyReportMiddleFrequencyLine = activityStudyReportMiddleFrequencyLine;
    this.itemStudyReportQuickHeadNoHaveNumber = itemStudyReportQuickHeadNoHaveNumber;
    this.itemStudyReportQuickHeadViewFrequencyLayout = itemStudyReportQuickHeadViewFrequencyLayout;
    this.itemStudyReportQuickHeadViewFrequencyLine = itemStudyReportQuickHeadViewFrequencyLine;
    this.itemStudyReportQuickHeadViewHaveNumber = itemStudyReportQuickHeadViewHaveNumber;
    this.itemStudyReportQuickHeadViewHaveTitle = itemStudyReportQuickHeadViewHaveTitle;
    this.itemStudyReportQuickHeadViewLayout = itemStudyReportQuickHeadViewLayout;
    this.itemStudyReportQuickHeadViewLetterHaveNumber = itemStudyReportQuickHeadViewLetterHaveNumber;
    this.itemStudyReportQuickHeadViewLetterHaveTitle = itemStudyReportQuickHeadViewLetterHaveTitle;
    this.itemStudyReportQuickHeadViewLine = itemStudyReportQuickHeadViewLine;
    this.itemStudyReportQuickHeadViewMiddleFrequencyLayout = itemStudyReportQuickHeadViewMiddleFrequencyLayout;
    this.itemStudyReportQuickHeadViewTitle = itemStudyReportQuickHeadViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the new root gets no layout params from
   * a container and stays detached.
   */
  @NonNull
  public static ItemStudyReportQuickHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The receiver is passed as null because the method is static; if the proxy reports the call
    // as supported, its result is cast and returned and nothing below runs.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19540, new Class[] {LayoutInflater.class}, ItemStudyReportQuickHeadViewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickHeadViewBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_study_report_quick_head_view and binds it; a given parent supplies layout
   * params, and attachToParent decides whether the new root is added to it, so true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemStudyReportQuickHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false, while
    // the type array still lists boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19541, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ItemStudyReportQuickHeadViewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickHeadViewBinding) patchProxyResult.result;
    }
    // Always inflated with attachToRoot false, so inflate returns the new root itself and not the
    // parent; attaching is done separately below so bind still gets the right view.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view; rootView must be a LinearLayout that holds all twelve ids,
   * otherwise the lookups end in NullPointerException or the cast in ClassCastException.
   */
  @NonNull
  public static ItemStudyReportQuickHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 19542, new Class[] {View.class}, ItemStudyReportQuickHeadViewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickHeadViewBinding) patchProxyResult.result;
    }
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        // id is reassigned before every lookup, so after a break it holds exactly the id that
        // failed; if both the first and third views are absent, only the first is reported.
        id = ViewIds.activity_study_report_middle_frequency_line;
        View activityStudyReportMiddleFrequencyLine = ViewBindings.findChildViewById(rootView, id);
        if (activityStudyReportMiddleFrequencyLine == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_no_have_number;
        TextView itemStudyReportQuickHeadNoHaveNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadNoHaveNumber == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_frequency_layout;
        RelativeLayout itemStudyReportQuickHeadViewFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewFrequencyLayout == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_frequency_line;
        View itemStudyReportQuickHeadViewFrequencyLine = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewFrequencyLine == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_have_number;
        TextView itemStudyReportQuickHeadViewHaveNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewHaveNumber == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_have_title;
        TextView itemStudyReportQuickHeadViewHaveTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewHaveTitle == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_layout;
        RelativeLayout itemStudyReportQuickHeadViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewLayout == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_letter_have_number;
        TextView itemStudyReportQuickHeadViewLetterHaveNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewLetterHaveNumber == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_letter_have_title;
        TextView itemStudyReportQuickHeadViewLetterHaveTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewLetterHaveTitle == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_line;
        View itemStudyReportQuickHeadViewLine = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewLine == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_middle_frequency_layout;
        RelativeLayout itemStudyReportQuickHeadViewMiddleFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewMiddleFrequencyLayout == null) {
          break missingId;
        }

        id = ViewIds.item_study_report_quick_head_view_title;
        TextView itemStudyReportQuickHeadViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemStudyReportQuickHeadViewTitle == null) {
          break missingId;
        }

        // Reached only when all twelve lookups succeeded; the cast to LinearLayout comes after the
        // id checks, so a wrong root type that lacks an id fails on the id first.
        return new ItemStudyReportQuickHeadViewBinding((LinearLayout) rootView,
            activityStudyReportMiddleFrequencyLine, itemStudyReportQuickHeadNoHaveNumber,
            itemStudyReportQuickHeadViewFrequencyLayout, itemStudyReportQuickHeadViewFrequencyLine,
            itemStudyReportQuickHeadViewHaveNumber, itemStudyReportQuickHeadViewHaveTitle,
            itemStudyReportQuickHeadViewLayout, itemStudyReportQuickHeadViewLetterHaveNumber,
            itemStudyReportQuickHeadViewLetterHaveTitle, itemStudyReportQuickHeadViewLine,
            itemStudyReportQuickHeadViewMiddleFrequencyLayout, itemStudyReportQuickHeadViewTitle);
      }
      // getResourceName turns the numeric id into its full package:type/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // A layout that does not match this binding raises an exception instead of returning null,
      // so callers never get a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
