/*
 * Binds the activity_prepare_exam layout, whose LinearLayout root holds two ImageViews and a
 * nested ToolbarBinding. The inflate overloads and bind form a single chain in which bind checks
 * that add_body, add_now and toolbar each exist before building the holder. Each static method
 * first hands its call to PatchProxy.proxy and returns that result when it reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityPrepareExamBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the given view to LinearLayout, so this layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBody;

  @NonNull
  public final ImageView addNow;

  /**
   * Built by ToolbarBinding.bind from the view with the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPrepareExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBody,
      @NonNull ImageView addNow, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addBody = addBody;
    this.addNow = addNow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 585, new Class[]{LayoutInflater.class}, ActivityPrepareExamBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPrepareExamBinding)patchProxyResult.result;
    }
    // Same as passing a null parent and false: the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is carried as a Byte of 1 or 0 in the argument array, while the type array
    // records Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 586, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPrepareExamBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPrepareExamBinding)patchProxyResult.result;
    }
    View root = inflater.inflate(R.layout.activity_prepare_exam, parent, false);
    // When this is true, parent must not be null; attaching happens before bind, so a bind failure
    // leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareExamBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 587, new Class[]{View.class}, ActivityPrepareExamBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPrepareExamBinding)patchProxyResult.result;
    }
    // Updated before each of the three lookups so that a break reports the ID that failed.
    int id;
    missingId: {
      id = R.ViewIds.add_body;
      ImageView addBody = ViewBindings.findChildViewById(rootView, R.ViewIds.add_body);
      if (addBody == null) {
        break missingId;
      }

      id = R.ViewIds.add_now;
      ImageView addNow = ViewBindings.findChildViewById(rootView, R.ViewIds.add_now);
      if (addNow == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view, which becomes the nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout, even when all three lookups
      // have succeeded.
      return new ActivityPrepareExamBinding((LinearLayout) rootView, addBody, addNow,
          binding_toolbar);
    }
    // Gives a readable resource name, for example one ending in id/add_now, in place of the
    // numeric ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
