/*
 * Binds the option_item layout: a LinearLayout root with a TextView under the id option and an
 * ImageTextLayout under the id title. inflate builds the view tree and passes the root to bind,
 * which looks up both children and throws if either is absent. Each static factory first lets
 * PatchProxy return a substituted result through changeQuickRedirect.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OptionItemBinding implements ViewBinding {
  /**
   * Passed to PatchProxy by all three factories; a supported result is returned in place of the
   * factory body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView option;

  /**
   * The view with id title must be an ImageTextLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageTextLayout title;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView option,
      @NonNull ImageTextLayout title) {
    this.rootView = rootView;
    this.option = option;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19907, new Class[]{LayoutInflater.class}, OptionItemBinding.class);
   if(proxyResult.isSupported){
     return (OptionItemBinding)proxyResult.result;
    } else {
      // Delegates with no parent and no attach.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 19908, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, OptionItemBinding.class);
    if(proxyResult.isSupported){
     return (OptionItemBinding)proxyResult.result;
    } else {
      // false keeps the returned view as the layout root; with true, inflate would return parent
      // and bind would cast the wrong view.
      View root = inflater.inflate(LayoutIds.option_item, parent, false);
      // Needs a non-null parent when true, because addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19909, new Class[]{View.class}, OptionItemBinding.class);
    if(proxyResult.isSupported){
     return (OptionItemBinding)proxyResult.result;
    } else {
      int id;
      missingId: {
        // If option is missing, id still holds ViewIds.option at the break, so the message names
        // it and title is never looked up.
        id = ViewIds.option;
        TextView option = ViewBindings.findChildViewById(rootView, id);
        if (option == null) {
          break missingId;
        }

        id = ViewIds.title;
        ImageTextLayout title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout.
        return new OptionItemBinding((LinearLayout) rootView, option, title);
      }
      // The resource name of the missing id goes into the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
