/*
 * Wraps an inflated teacher Q&A list item, a RelativeLayout root holding a divider and four
 * TextViews, in typed final fields. Both inflate overloads end in bind, as does any caller passing
 * an already inflated view, and bind resolves every child by id, failing on the first one absent.
 * Each static entry point first asks PatchProxy whether a patch held in changeQuickRedirect takes
 * the call, and only runs its own body when it does not.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ItemTeacherQaBinding implements ViewBinding {
  /**
   * Static, so one value serves every entry point of this class; PatchProxy reads it to decide
   * whether a patch replaces the method being called.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvQuestion;

  private ItemTeacherQaBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvAnswer, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAnswer = tvAnswer;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherQaBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8731, new Class[]{LayoutInflater.class}, ItemTeacherQaBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTeacherQaBinding) proxyResult.result;
    } else {
      // A null parent with no attaching means the root receives no layout params from any parent.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ItemTeacherQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it can sit in the Object array handed to
    // PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8732, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTeacherQaBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTeacherQaBinding) proxyResult.result;
    } else {
      // Always inflates unattached so a given parent only supplies layout params, with attaching
      // done separately below. A true attachToParent with a null parent fails with a
      // NullPointerException at addView.
      View root = inflater.inflate(LayoutIds.item_teacher_qa, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ItemTeacherQaBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8733, new Class[]{View.class}, ItemTeacherQaBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTeacherQaBinding) proxyResult.result;
    } else {
      // On the first missing child view, id holds its resource id for the error message.
      int id;
      // Lookups run in a fixed order and any null breaks out of this labeled block, so the
      // constructor call is reached only when all five views were found.
      missingId: {
        id = ViewIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = ViewIds.tv_answer;
        TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
        if (tvAnswer == null) {
          break missingId;
        }

        id = ViewIds.tv_comment_count;
        TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentCount == null) {
          break missingId;
        }

        id = ViewIds.tv_like_count;
        TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
        if (tvLikeCount == null) {
          break missingId;
        }

        id = ViewIds.tv_question;
        TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestion == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the bound view is not a RelativeLayout.
        return new ItemTeacherQaBinding((RelativeLayout) rootView, divider, tvAnswer, tvCommentCount,
            tvLikeCount, tvQuestion);
      }
      // Turns the numeric id of the missing view into its full resource name, so the message names
      // the absent view rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
