/*
 * Binds a homework option row: a LinearLayout root holding an option TextView, an option ImageView
 * and an ImageTextLayout title. Both inflate overloads end in bind, which looks up each child by
 * ID in a fixed order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Every static method first asks
 * PatchProxy.proxy about the call and, when the result is supported, returns that result instead
 * of running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HomeworkOptionItemBinding implements ViewBinding {
  /**
   * Handed to every PatchProxy.proxy call in this class; whatever it holds is what those calls
   * consult before the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeworkOption;

  @NonNull
  public final ImageView homeworkOptionIcon;

  @NonNull
  public final ImageTextLayout homeworkTitle;

  private HomeworkOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeworkOption, @NonNull ImageView homeworkOptionIcon,
      @NonNull ImageTextLayout homeworkTitle) {
    this.rootView = rootView;
    this.homeworkOption = homeworkOption;
    this.homeworkOptionIcon = homeworkOptionIcon;
    this.homeworkTitle = homeworkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports isSupported, its result is returned as is and the delegation below
    // never runs.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,19229,new Class[]{LayoutInflater.class},HomeworkOptionItemBinding.class);
    if (result.isSupported){
      return (HomeworkOptionItemBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // no parent was available to supply layout params while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the Object array boxed as a Byte of 1 or 0, while the class array
    // still declares it as Boolean.TYPE.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,19230,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},HomeworkOptionItemBinding.class);
    if (result.isSupported){
      return (HomeworkOptionItemBinding) result.result;
    }
    // Inflates with attach set to false even when attaching is wanted, so parent only supplies
    // layout params and the view is added explicitly below. With attachToParent true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(LayoutIds.homework_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkOptionItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,19231,new Class[]{View.class},HomeworkOptionItemBinding.class);
    if (result.isSupported){
      return (HomeworkOptionItemBinding) result.result;
    }
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's ID for
    // the message after the block.
    missingId: {
      id = ViewIds.homework_option;
      TextView homeworkOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkOption == null) {
        break missingId;
      }

      id = ViewIds.homework_option_icon;
      ImageView homeworkOptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkOptionIcon == null) {
        break missingId;
      }

      id = ViewIds.homework_title;
      ImageTextLayout homeworkTitle = (ImageTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeworkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // raises ClassCastException here.
      return new HomeworkOptionItemBinding((LinearLayout) rootView, homeworkOption,
          homeworkOptionIcon, homeworkTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
