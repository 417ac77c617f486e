/*
 * Wraps the activity_downloading layout so callers get its six views as typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each view by id in a fixed
 * order and builds the instance through the private constructor. If a view is missing, bind throws
 * and names the first id it could not find. Every static entry point first offers the call to
 * PatchProxy with the shared changeQuickRedirect field, and runs its own body only when that call
 * reports it as unsupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.Download.DownloadingListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityDownloadingBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to RelativeLayout, so a layout with
   * a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityDownloadingBtnDelete;

  @NonNull
  public final Button activityDownloadingBtnSelectall;

  @NonNull
  public final View activityDownloadingLine;

  /**
   * Typed as the custom DownloadingListView, so the layout must declare that class at this id or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final DownloadingListView activityDownloadingListview;

  @NonNull
  public final RelativeLayout activityDownloadingRlBottom;

  @NonNull
  public final RelativeLayout activityDownloadingRlControl;

  /**
   * Private, so instances come only from bind or from a PatchProxy result. bind has already
   * checked every argument for null.
   */
  private ActivityDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityDownloadingBtnDelete, @NonNull Button activityDownloadingBtnSelectall,
      @NonNull View activityDownloadingLine, @NonNull DownloadingListView activityDownloadingListview,
      @NonNull RelativeLayout activityDownloadingRlBottom,
      @NonNull RelativeLayout activityDownloadingRlControl) {
    this.rootView = rootView;
    this.activityDownloadingBtnDelete = activityDownloadingBtnDelete;
    this.activityDownloadingBtnSelectall = activityDownloadingBtnSelectall;
    this.activityDownloadingLine = activityDownloadingLine;
    this.activityDownloadingListview = activityDownloadingListview;
    this.activityDownloadingRlBottom = activityDownloadingRlBottom;
    this.activityDownloadingRlControl = activityDownloadingRlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shared by the three static methods below and passed into each of their PatchProxy calls, which
   * use it to decide whether a replacement result is returned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result;
    // When PatchProxy reports the call as supported, its result is cast and returned and the
    // normal body is skipped; inflate with a parent and bind open with the same guard.
    if ((result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 18315, new Class[]{LayoutInflater.class}, ActivityDownloadingBinding.class)).isSupported)
    {
      return(ActivityDownloadingBinding)result.result;
    }
    // With no parent and no attach, the inflated root gets no layout params from a container; use
    // the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result;
    // The boolean is boxed as a Byte holding 1 or 0 in the argument array, while the type list
    // still names boolean.class.
    if ((result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18316,  new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityDownloadingBinding.class)).isSupported)
    {
      return(ActivityDownloadingBinding)result.result;
    }
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // needs and not the parent. Passing parent still lets the inflater build layout params from
    // it.
    View root = inflater.inflate(LayoutIds.activity_downloading, parent, false);
    // Attaching by hand keeps the layout root as the bind target. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18317,
            new Class[]{View.class}, ActivityDownloadingBinding.class)).isSupported)
    {
      return (ActivityDownloadingBinding) result.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the id that failed.
    // The first missing view in this order is the one reported: if both buttons are absent, only
    // btn_delete is named.
    missingId: {
      id = ViewIds.activity_downloading_btn_delete;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      Button activityDownloadingBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingBtnDelete == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_btn_selectall;
      Button activityDownloadingBtnSelectall = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingBtnSelectall == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_line;
      View activityDownloadingLine = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingLine == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_listview;
      DownloadingListView activityDownloadingListview = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingListview == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_rl_bottom;
      RelativeLayout activityDownloadingRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingRlBottom == null) {
        break missingId;
      }

      id = ViewIds.activity_downloading_rl_control;
      RelativeLayout activityDownloadingRlControl = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadingRlControl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityDownloadingBinding((RelativeLayout) rootView, activityDownloadingBtnDelete,
          activityDownloadingBtnSelectall, activityDownloadingLine, activityDownloadingListview,
          activityDownloadingRlBottom, activityDownloadingRlControl);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
