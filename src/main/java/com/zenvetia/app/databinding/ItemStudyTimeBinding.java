/*
 * Gives typed access to a LinearLayout item's divider image and three text views. bind searches
 * the given item view for each child by id and returns a holder of the references if all four
 * exist. Otherwise it throws, naming the first missing view; it never sets any content itself.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemStudyTimeBinding implements ViewBinding {
  /**
   * Patch hook for this class: when it is set and handles a call, PatchProxy reports isSupported
   * and supplies the result, so the generated body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDividerLine;

  @NonNull
  public final TextView tvLiveVideoTime;

  @NonNull
  public final TextView tvReVideoTime;

  @NonNull
  public final TextView tvStudyTitle;

  private ItemStudyTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDividerLine,
      @NonNull TextView tvLiveVideoTime, @NonNull TextView tvReVideoTime,
      @NonNull TextView tvStudyTitle) {
    this.rootView = rootView;
    this.ivDividerLine = ivDividerLine;
    this.tvLiveVideoTime = tvLiveVideoTime;
    this.tvReVideoTime = tvReVideoTime;
    this.tvStudyTitle = tvStudyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTimeBinding bind(@NonNull View rootView) {
    // If a patch handles bind, its returned binding is used as is and no child lookups run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1322, new Class[]{View.class}, ItemStudyTimeBinding.class);
    if (result.isSupported) {
      return (ItemStudyTimeBinding) result.result;
    }
    int id;
    // Leaving this block means a required view was not found; id then holds its resource id
    missingView: {
      // Lookups run in this order, so when several views are absent only the first of them is
      // reported.
      id = R.id.iv_divider_line;
      ImageView ivDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerLine == null) {
        break missingView;
      }
      id = R.id.tv_live_video_time;
      TextView tvLiveVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVideoTime == null) {
        break missingView;
      }
      id = R.id.tv_re_video_time;
      TextView tvReVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReVideoTime == null) {
        break missingView;
      }
      id = R.id.tv_study_title;
      TextView tvStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTitle == null) {
        break missingView;
      }
      // The root is cast, not searched, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ItemStudyTimeBinding((LinearLayout) rootView, ivDividerLine, tvLiveVideoTime,
          tvReVideoTime, tvStudyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
