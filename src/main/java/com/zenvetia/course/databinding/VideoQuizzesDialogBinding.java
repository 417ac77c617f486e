/*
 * Binds the quizzes dialog layout, whose root is a RelativeLayout, to six typed child views: a
 * title, a list, a web view and the views used for empty and no-network states. inflate loads
 * LayoutIds.video_quizzes_dialog and hands the root to bind. bind finds each child by id and
 * builds the binding only when all six are present. Each public static method first asks
 * PatchProxy.proxy and returns that result instead when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoQuizzesDialogBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call along with that method's int; nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final RecyclerView fragmentOnliveQuizzList;

  @NonNull
  public final ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout;

  @NonNull
  public final RelativeLayout fragmentOnliveQuizzRlEmpty;

  @NonNull
  public final WebView fragmentOnliveQuizzWebview;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded, so no public field is
   * null.
   */
  private VideoQuizzesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull RecyclerView fragmentOnliveQuizzList,
      @NonNull ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout,
      @NonNull RelativeLayout fragmentOnliveQuizzRlEmpty, @NonNull WebView fragmentOnliveQuizzWebview,
      @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.fragmentOnliveQuizzList = fragmentOnliveQuizzList;
    this.fragmentOnliveQuizzNoNetworkLayout = fragmentOnliveQuizzNoNetworkLayout;
    this.fragmentOnliveQuizzRlEmpty = fragmentOnliveQuizzRlEmpty;
    this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20065, new Class[]{LayoutInflater.class}, VideoQuizzesDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesDialogBinding) result.result;
  }

        return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while its parameter type
        // is given as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20066, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoQuizzesDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesDialogBinding) result.result;
  }

    // The parent only supplies layout params at this point; it is added to below, and only when
    // attachToParent is true. That step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.video_quizzes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes bind throw, so this call does not
    // return in that case.
    return bind(root);
  }

  @NonNull
  public static VideoQuizzesDialogBinding bind(@NonNull View rootView) {

        // The redirect check comes before any lookup, so a supported result skips the view checks
        // entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20067, new Class[]{View.class}, VideoQuizzesDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesDialogBinding) result.result;
  }

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out of the block. Example: if
    // fragment_onlive_quizz_webview is missing, the four lookups before it succeed, id keeps that
    // id, and iv_no_data is never searched.
    missingId: {
      id = ViewIds.common_title;
      ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_list;
      RecyclerView fragmentOnliveQuizzList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzList == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_no_network_layout;
      ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzNoNetworkLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_rl_empty;
      RelativeLayout fragmentOnliveQuizzRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzRlEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_quizz_webview;
      WebView fragmentOnliveQuizzWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveQuizzWebview == null) {
        break missingId;
      }

      id = ViewIds.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new VideoQuizzesDialogBinding((RelativeLayout) rootView, commonTitle,
          fragmentOnliveQuizzList, fragmentOnliveQuizzNoNetworkLayout, fragmentOnliveQuizzRlEmpty,
          fragmentOnliveQuizzWebview, ivNoData);
    }
    // Reached only through a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so the failure passes out through both inflate overloads to whoever builds
    // the dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
