/*
 * Builds typed access to the LayoutIds.item_video_point_learing_mode view tree: a LinearLayout
 * root holding two RelativeLayouts and three TextViews, all required. inflate(inflater) defers to
 * inflate(inflater, parent, attachToParent), which inflates without attaching, adds the view to
 * parent on request and hands it to bind. bind resolves the five children in a fixed order and
 * builds the binding, with its final fields, only when all of them are present.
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

public final class ItemVideoPointLearingModeBinding implements ViewBinding {
  /**
   * Passed to PatchProxy by each static entry point below; this class never writes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemVideoPointLearingHightMarksModeLayout;

  @NonNull
  public final TextView itemVideoPointLearingHightMarksTitle;

  @NonNull
  public final TextView itemVideoPointLearingMakeUpAMissedModeCancel;

  @NonNull
  public final RelativeLayout itemVideoPointLearingMakeUpAMissedModeLayout;

  @NonNull
  public final TextView itemVideoPointLearingMakeUpAMissedTitle;

  /**
   * Only bind calls this, after its lookups have succeeded, so no argument is null.
   */
  private ItemVideoPointLearingModeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemVideoPointLearingHightMarksModeLayout,
      @NonNull TextView itemVideoPointLearingHightMarksTitle,
      @NonNull TextView itemVideoPointLearingMakeUpAMissedModeCancel,
      @NonNull RelativeLayout itemVideoPointLearingMakeUpAMissedModeLayout,
      @NonNull TextView itemVideoPointLearingMakeUpAMissedTitle) {
    this.rootView = rootView;
    this.itemVideoPointLearingHightMarksModeLayout = itemVideoPointLearingHightMarksModeLayout;
    this.itemVideoPointLearingHightMarksTitle = itemVideoPointLearingHightMarksTitle;
    this.itemVideoPointLearingMakeUpAMissedModeCancel = itemVideoPointLearingMakeUpAMissedModeCancel;
    this.itemVideoPointLearingMakeUpAMissedModeLayout = itemVideoPointLearingMakeUpAMissedModeLayout;
    this.itemVideoPointLearingMakeUpAMissedTitle = itemVideoPointLearingMakeUpAMissedTitle;
  }

  /**
   * Returns the LinearLayout given to bind, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPointLearingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // If PatchProxy reports the method supported, its result is returned as this binding and the
    // default delegation below is skipped.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19620, new Class[]{LayoutInflater.class}, ItemVideoPointLearingModeBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPointLearingModeBinding) proxy.result;
    }
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPointLearingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19621, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoPointLearingModeBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPointLearingModeBinding) proxy.result;
    }
    // Inflating with attach false keeps the return value as the new root instead of parent;
    // attaching is done by hand below so that bind gets the right view.
    View root = inflater.inflate(LayoutIds.item_video_point_learing_mode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPointLearingModeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19622, new Class[]{View.class}, ItemVideoPointLearingModeBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPointLearingModeBinding) proxy.result;
    }
    // Holds whichever ID is being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = ViewIds.item_video_point_learing_hight_marks_mode_layout;
      // findChildViewById looks only beneath rootView, so an ID set on rootView itself is not
      // found; a miss yields null.
      RelativeLayout itemVideoPointLearingHightMarksModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPointLearingHightMarksModeLayout == null) {
        break missingId;
      }

      id = ViewIds.item_video_point_learing_hight_marks_title;
      TextView itemVideoPointLearingHightMarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPointLearingHightMarksTitle == null) {
        break missingId;
      }

      // If this cancel TextView is missing, id already points at
      // item_video_point_learing_make_up_a_missed_mode_cancel and the two remaining lookups are
      // skipped.
      id = ViewIds.item_video_point_learing_make_up_a_missed_mode_cancel;
      TextView itemVideoPointLearingMakeUpAMissedModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPointLearingMakeUpAMissedModeCancel == null) {
        break missingId;
      }

      id = ViewIds.item_video_point_learing_make_up_a_missed_mode_layout;
      RelativeLayout itemVideoPointLearingMakeUpAMissedModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPointLearingMakeUpAMissedModeLayout == null) {
        break missingId;
      }

      id = ViewIds.item_video_point_learing_make_up_a_missed_title;
      TextView itemVideoPointLearingMakeUpAMissedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPointLearingMakeUpAMissedTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a view of another type.
      return new ItemVideoPointLearingModeBinding((LinearLayout) rootView,
          itemVideoPointLearingHightMarksModeLayout, itemVideoPointLearingHightMarksTitle,
          itemVideoPointLearingMakeUpAMissedModeCancel, itemVideoPointLearingMakeUpAMissedModeLayout,
          itemVideoPointLearingMakeUpAMissedTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing title
    // gives text ending in id/item_video_point_learing_make_up_a_missed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
