/*
 * Binds the landscape-style quizzes dialog layout, whose root is a ConstraintLayout, to four typed
 * children: a title, a no-data view, a no-network wrapper and a RecyclerView. inflate loads
 * LayoutIds.video_quizzes_l_dialog and passes the root to bind. bind checks each child by id in a
 * fixed order and constructs the binding only if all are present. Each public static method first
 * consults PatchProxy.proxy and returns its result when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoQuizzesLDialogBinding implements ViewBinding {

    /**
     * Static hook given to each PatchProxy.proxy call with that method's int; this class never
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final ZenvetiaNoDataLayout videoQuizzesEmpty;

  @NonNull
  public final ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork;

  @NonNull
  public final RecyclerView videoQuizzesRecyclerview;

  private VideoQuizzesLDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull ZenvetiaNoDataLayout videoQuizzesEmpty,
      @NonNull ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork,
      @NonNull RecyclerView videoQuizzesRecyclerview) {
    // Called only from bind once all four lookups are non-null, so each public field refers to a
    // real child view.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.videoQuizzesEmpty = videoQuizzesEmpty;
    this.videoQuizzesNetwork = videoQuizzesNetwork;
    this.videoQuizzesRecyclerview = videoQuizzesRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesLDialogBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20068, new Class[]{LayoutInflater.class}, VideoQuizzesLDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesLDialogBinding) result.result;
  }

        return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean enters the argument array as a Byte of 1 or 0, with Boolean.TYPE listed as
        // its parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20069, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoQuizzesLDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesLDialogBinding) result.result;
  }

    // The parent supplies layout params without adoption; it is added to below only on request.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_quizzes_l_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuizzesLDialogBinding bind(@NonNull View rootView) {

        // The redirect check comes first; a supported result is returned without searching for any
        // child view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20070, new Class[]{View.class}, VideoQuizzesLDialogBinding.class);

  if (result.isSupported) {

        return (VideoQuizzesLDialogBinding) result.result;
  }

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing child breaks out of this block. Example: if video_quizzes_network is
    // absent, common_title and video_quizzes_empty were found, id holds
    // ViewIds.video_quizzes_network, and the RecyclerView lookup is skipped.
    missingId: {
      id = ViewIds.common_title;
      ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = ViewIds.video_quizzes_empty;
      ZenvetiaNoDataLayout videoQuizzesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (videoQuizzesEmpty == null) {
        break missingId;
      }

      id = ViewIds.video_quizzes_network;
      ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork = ViewBindings.findChildViewById(rootView, id);
      if (videoQuizzesNetwork == null) {
        break missingId;
      }

      id = ViewIds.video_quizzes_recyclerview;
      RecyclerView videoQuizzesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoQuizzesRecyclerview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new VideoQuizzesLDialogBinding((ConstraintLayout) rootView, commonTitle,
          videoQuizzesEmpty, videoQuizzesNetwork, videoQuizzesRecyclerview);
    }
    // Reached only through a break, so id holds the first child that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates out of bind and both inflate overloads to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
