/*
 * Builds a typed handle for a teacher-comment row whose LinearLayout root must contain a
 * SimpleDraweeView and a TextView. The no-parent inflate forwards to the parent-aware inflate,
 * which inflates detached, optionally adds the root to the parent, and calls bind. bind resolves
 * the two ids in order, and a lookup failure becomes a NullPointerException carrying the resource
 * name. PatchProxy is consulted at the start of each static method, and a supported patch result
 * short-circuits the rest.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemCommentTeacherBinding implements ViewBinding {
  /**
   * This is the redirect object handed to each PatchProxy.proxy call, and this class never writes
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView svHead;

  @NonNull
  public final TextView tvCommentContent;

  /**
   * Private, so only bind creates instances, and only after both children exist.
   */
  private ItemCommentTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView svHead, @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.svHead = svHead;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the root passed into bind after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemCommentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19307, new Class[]{LayoutInflater.class}, ItemCommentTeacherBinding.class);
    if (result.isSupported) {
      return (ItemCommentTeacherBinding) result.result;
    }
    // The result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is wrapped as Byte 1 or 0 because the argument array holds objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19308, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCommentTeacherBinding.class);
    if (result.isSupported) {
      return (ItemCommentTeacherBinding) result.result;
    }
    // Inflating with false keeps the inflated root as the return value while still using parent
    // for layout params.
    View root = inflater.inflate(LayoutIds.item_comment_teacher, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTeacherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19309, new Class[]{View.class}, ItemCommentTeacherBinding.class);
    if (result.isSupported) {
      return (ItemCommentTeacherBinding) result.result;
    }
    // Leaving the labeled block early keeps in id the first view id that is missing.
    int id;
    missingId: {
      // The avatar is checked before the text, so when both are missing the message names sv_head.
      id = ViewIds.sv_head;
      SimpleDraweeView svHead = ViewBindings.findChildViewById(rootView, id);
      if (svHead == null) {
        break missingId;
      }

      id = ViewIds.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCommentTeacherBinding((LinearLayout) rootView, svHead, tvCommentContent);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
