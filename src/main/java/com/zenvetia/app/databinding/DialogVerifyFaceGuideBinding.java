/*
 * Abstract data binding base for the dialog_verify_face_guide layout, exposing a text button and
 * three icon images that a subclass supplies through the constructor. The three-argument inflate
 * first lets the PatchProxy hook in changeQuickRedirect answer, then forwards to the deprecated
 * four-argument form with the default component from DataBindingUtil, which inflates the layout
 * through inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class DialogVerifyFaceGuideBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * The view arguments are stored as given; their order must match what the subclass passes from
   * its bindings array.
   */
  public DialogVerifyFaceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView icon1, ImageView icon2, ImageView icon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
  }

  @NonNull
  public static DialogVerifyFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 944, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, DialogVerifyFaceGuideBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVerifyFaceGuideBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the overload above, this form has no PatchProxy check and goes straight to
    // inflateInternal.
    return inflateInternal(inflater, R.layout.dialog_verify_face_guide, parent, attachToParent, component);
  }
}
