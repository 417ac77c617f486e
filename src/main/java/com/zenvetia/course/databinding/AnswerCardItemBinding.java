/*
 * Holds the RelativeLayout root of answer_card_item with its result ImageView and number TextView.
 * inflate builds the tree and passes the root to bind, which finds both children by id and builds
 * the binding only if both exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Each static method first lets PatchProxy handle the call and returns its result when
 * it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class AnswerCardItemBinding implements ViewBinding {
  /**
   * Hook read by the PatchProxy calls below; null is passed as the target because the methods are
   * static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerCardResultIcon;

  @NonNull
  public final TextView tvAnswerCardNormalNumber;

  private AnswerCardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswerCardResultIcon,
      @NonNull TextView tvAnswerCardNormalNumber) {
    this.rootView = rootView;
    this.ivAnswerCardResultIcon = ivAnswerCardResultIcon;
    this.tvAnswerCardNormalNumber = tvAnswerCardNormalNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18628, new Class[]{LayoutInflater.class}, AnswerCardItemBinding.class);
    if(proxy.isSupported){
       return (AnswerCardItemBinding) proxy.result;
    }
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18629, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AnswerCardItemBinding.class);
    if(proxy.isSupported){
       return (AnswerCardItemBinding) proxy.result;
    }
      // Inflates unattached and adds the root manually, so bind receives the layout root;
      // attachToParent true with a null parent fails at addView with NullPointerException.
      View root = inflater.inflate(LayoutIds.answer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCardItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18630, new Class[]{View.class}, AnswerCardItemBinding.class);
    if(proxy.isSupported){
       return (AnswerCardItemBinding) proxy.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the number, so when both are missing the message names
      // iv_answer_card_result_icon.
      id = ViewIds.iv_answer_card_result_icon;
      ImageView ivAnswerCardResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCardResultIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_answer_card_normal_number;
      TextView tvAnswerCardNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCardNormalNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AnswerCardItemBinding((RelativeLayout) rootView, ivAnswerCardResultIcon,
          tvAnswerCardNormalNumber);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
