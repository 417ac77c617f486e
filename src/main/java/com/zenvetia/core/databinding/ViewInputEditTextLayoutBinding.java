/*
 * Declares the data-binding base for a layout with a RelativeLayout, an EditText and a TextView,
 * and inflates it from LayoutRes2.view_input_edit_text_layout. The three-argument inflate lets
 * PatchProxy answer first, then delegates to the four-argument form with the default binding
 * component, which leaves inflation and view mapping to ViewDataBinding.inflateInternal.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.LayoutRes2;

public abstract class ViewInputEditTextLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView sendButton;

  public ViewInputEditTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, EditText inputEditText, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ViewInputEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed to PatchProxy as a Byte of 1 or 0, while the declared parameter type
    // stays Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 13488,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewInputEditTextLayoutBinding.class);
    if (result.isSupported) {
      return (ViewInputEditTextLayoutBinding) result.result;
    }
    // getDefaultComponent returns the globally set binding component, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewInputEditTextLayoutBinding>inflateInternal(inflater, LayoutRes2.view_input_edit_text_layout, root, attachToRoot, component);
  }
}
