/*
 * Binds the study-welfare dialog layout, a RelativeLayout holding a cancel image and a welfare
 * image. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates R.layout.dialog_mine_study_welfare, attaches it if asked, and passes the root to bind
 * for the id lookups. Each of the three static methods first calls PatchProxy.proxy with
 * changeQuickRedirect and returns the proxy's result whenever it reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogMineStudyWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView studyWelfareImage;

  private DialogMineStudyWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView studyWelfareImage) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.studyWelfareImage = studyWelfareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineStudyWelfareBinding inflate(@NonNull LayoutInflater inflater) {

      // A supported proxy result returns here, before delegating, so the three-argument overload's
      // own check is not reached.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 892,
              new Class[]{LayoutInflater.class}, DialogMineStudyWelfareBinding.class);
      if (result.isSupported) {
          return (DialogMineStudyWelfareBinding) result.result;
      }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineStudyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

      // The boolean is passed boxed as a Byte, 1 for true and 0 for false, while the parameter
      // type list still names it as boolean.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
              null, changeQuickRedirect, true, 893, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
              DialogMineStudyWelfareBinding.class);
      if (result.isSupported) {
          return (DialogMineStudyWelfareBinding) result.result;
      }

    // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
    // adding is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_study_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineStudyWelfareBinding bind(@NonNull View rootView) {

      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 894, new Class[]{View.class},
              DialogMineStudyWelfareBinding.class);
      if (result.isSupported) {
          return (DialogMineStudyWelfareBinding) result.result;
      }

    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent; the
    // cancel view is checked first, then the welfare background.
    missingId: {
      id = R.ViewIds.cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.ViewIds.study_welfare_bg;
      ImageView studyWelfareImage = ViewBindings.findChildViewById(rootView, id);
      if (studyWelfareImage == null) {
        break missingId;
      }

      return new DialogMineStudyWelfareBinding((RelativeLayout) rootView, cancelImage,
          studyWelfareImage);
    }
    // The resolved resource name goes into the message of the NullPointerException thrown for the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Declared after the methods, but as a static field it exists from class load; every proxy call
   * in this class passes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

}
