/*
 * Binds the homework_answer_card_item layout, a RelativeLayout root holding one required TextView.
 * inflate builds the view tree and passes its root to bind, which looks up the text view by ID and
 * throws if it is absent. Each static method first offers the call to the PatchProxy hook.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HomeworkAnswerCardItemBinding implements ViewBinding {
  /**
   * Read by all three static methods. A supported proxy result replaces their normal work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswerCardNormalNumber;

  private HomeworkAnswerCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnswerCardNormalNumber) {
    this.rootView = rootView;
    this.tvAnswerCardNormalNumber = tvAnswerCardNormalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy does not handle the call, it falls through to the three-argument overload
    // with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19217, new Class[]{LayoutInflater.class}, HomeworkAnswerCardItemBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerCardItemBinding) proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 19218, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, HomeworkAnswerCardItemBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerCardItemBinding) proxyResult.result;
    // Inflated unattached so that bind receives the item root. Attaching, if requested, follows by
    // addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.homework_answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAnswerCardItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19219, new Class[] { View.class }, HomeworkAnswerCardItemBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerCardItemBinding) proxyResult.result;
    int id;
    // Even with a single lookup, the labeled block gives one exit for failure: a null result
    // breaks past the return to the exception, with id still set to tv_answer_card_normal_number.
    missingId: {
      id = ViewIds.tv_answer_card_normal_number;
      TextView tvAnswerCardNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCardNormalNumber == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new HomeworkAnswerCardItemBinding((RelativeLayout) rootView, tvAnswerCardNormalNumber);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
