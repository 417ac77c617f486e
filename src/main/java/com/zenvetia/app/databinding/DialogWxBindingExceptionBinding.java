/*
 * Binds the dialog_wx_binding_exception layout: a LinearLayout root holding left, right and single
 * buttons, close and top icons, an inner two-button LinearLayout, and content and title texts.
 * Both inflate methods end in bind, the one-argument form by calling the three-argument form with
 * no parent; bind also works on a view inflated elsewhere. bind finds the eight children by id in
 * a fixed order and throws a NullPointerException naming the first id not present. Each static
 * method first passes its arguments to PatchProxy with the changeQuickRedirect hook and returns
 * the hook's result when isSupported is set.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenvetia.app.R;

public final class DialogWxBindingExceptionBinding implements ViewBinding {
  /**
   * Hook read by the PatchProxy calls in bind and both inflate methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button singleButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout twoButtonLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after confirming that every view is non-null.
   */
  private DialogWxBindingExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button leftButton, @NonNull Button rightButton, @NonNull Button singleButton,
      @NonNull ImageView close, @NonNull ImageView topIcon, @NonNull LinearLayout twoButtonLayout,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.singleButton = singleButton;
    this.close = close;
    this.topIcon = topIcon;
    this.twoButtonLayout = twoButtonLayout;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxBindingExceptionBinding bind(@NonNull View rootView) {
    // If the hook reports isSupported, its result is cast and returned, and every lookup below is
    // skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        rootView
    }, null, changeQuickRedirect, true, 950, new Class[]{View.class}, DialogWxBindingExceptionBinding.class);
    if (proxyResult.isSupported) {
      return (DialogWxBindingExceptionBinding) proxyResult.result;
    }
    int id;
    // Lookups run from btn_left to tv_title. If, say, iv_close is absent, the first three succeed,
    // id holds the close id when the break fires, and the exception names that id.
    missingId: {
      id = R.ViewIds.btn_left;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_right;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_single;
      Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_two_button;
      LinearLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the same type as twoButtonLayout, or this cast throws
      // ClassCastException.
      return new DialogWxBindingExceptionBinding((LinearLayout) rootView, leftButton, rightButton,
          singleButton, close, topIcon, twoButtonLayout, content, title);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogWxBindingExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 948, new Class[]{LayoutInflater.class}, DialogWxBindingExceptionBinding.class);
    if (proxyResult.isSupported) {
      return (DialogWxBindingExceptionBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBindingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 949, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, DialogWxBindingExceptionBinding.class);
    if (proxyResult.isSupported) {
      return (DialogWxBindingExceptionBinding) proxyResult.result;
    }
    // The view is inflated with attach set to false and added by hand below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_wx_binding_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
