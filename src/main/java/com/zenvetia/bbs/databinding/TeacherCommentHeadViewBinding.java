/*
 * Holds typed references to the four TextViews of the teacher_comment_head_view layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, then either builds the holder or throws an exception that names the first id it
 * could not find. Every static entry point first asks PatchProxy, through the shared
 * changeQuickRedirect field, whether a replacement is active, and returns that replacement's
 * result if so.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class TeacherCommentHeadViewBinding implements ViewBinding {
  /**
   * Shared by all three static methods and passed to each PatchProxy.proxy call, where it decides
   * whether the method body below is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMiddle;

  private TeacherCommentHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The proxy call gets the arguments and a null receiver, because the method is static. It also
    // gets this overload's own index and parameter types, so a replacement can be matched to this
    // exact signature.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8920,
        new Class[]{LayoutInflater.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    // With no parent, the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0, while the type list still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8921,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(LayoutIds.teacher_comment_head_view, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCommentHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8922,
        new Class[]{View.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    int id;
    // Each failed lookup breaks out while id still holds the id that was not found. Example: if
    // tv_all is found but tv_bad is absent, the message names tv_bad and tv_good is never
    // searched.
    missingId: {
      id = ViewIds.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = ViewIds.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = ViewIds.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = ViewIds.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new TeacherCommentHeadViewBinding((LinearLayout) rootView, tvAll, tvBad, tvGood,
          tvMiddle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
