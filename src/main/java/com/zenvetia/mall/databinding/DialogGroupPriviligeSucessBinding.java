/*
 * Inflates the dialog_group_privilige_sucess layout and binds its three required views, two
 * ImageViews and a Button, to final fields beside the ConstraintLayout root. Calls flow from the
 * one-argument inflate through the three-argument inflate to bind, which looks each view up and
 * builds the instance. Every static entry point first lets PatchProxy hand the call to a patch.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DialogGroupPriviligeSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView enterClassGroup;

  /**
   * Reached only from bind once all three views are found.
   */
  private DialogGroupPriviligeSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull Button cancelBtn, @NonNull ImageView enterClassGroup) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cancelBtn = cancelBtn;
    this.enterClassGroup = enterClassGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupPriviligeSucessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null,changeQuickRedirect,true,31158, new Class[]{LayoutInflater.class}, DialogGroupPriviligeSucessBinding.class);
    if (proxyResult.isSupported) {
      return (DialogGroupPriviligeSucessBinding)proxyResult.result;
    }
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupPriviligeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null,changeQuickRedirect,true,31159, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogGroupPriviligeSucessBinding.class);
    if (proxyResult.isSupported) {
      return (DialogGroupPriviligeSucessBinding)proxyResult.result;
    }
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching,
    // when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_group_privilige_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupPriviligeSucessBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null,changeQuickRedirect,true,31160, new Class[]{View.class}, DialogGroupPriviligeSucessBinding.class);
    if (proxyResult.isSupported) {
      return (DialogGroupPriviligeSucessBinding)proxyResult.result;
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here, skipping the return, and falls through to the exception.
    missingId: {
      id = ViewIds.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // The id is named cancel while the field is cancelBtn, so renaming one leaves the other
      // unchanged.
      id = ViewIds.cancel;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ViewIds.enter_class_group;
      ImageView enterClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterClassGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new DialogGroupPriviligeSucessBinding((ConstraintLayout) rootView, bgImg, cancelBtn,
          enterClassGroup);
    }
    // If enter_class_group is absent, bg_img and cancel are found first, id ends as
    // ViewIds.enter_class_group, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Shared static patch hook read by each PatchProxy.proxy call here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
