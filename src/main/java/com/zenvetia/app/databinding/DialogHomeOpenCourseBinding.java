/*
 * Declares the data binding for R.layout.dialog_home_open_course, exposing the debug, title and
 * content text views and the button. It also holds the HomeOpenCourseDialog variable that a
 * concrete subclass binds through setDialog. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which creates the concrete binding for the layout. The
 * three-argument form first checks PatchProxy and otherwise supplies the default binding
 * component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.face.HomeOpenCourseDialog;

public abstract class DialogHomeOpenCourseBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Written by setDialog in the concrete binding and read there each time the texts are refreshed;
   * null is allowed and clears the bound texts.
   */
  @Bindable
  protected HomeOpenCourseDialog mDialog;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; the four views
   * arrive already cast from the mapped layout.
   */
  public DialogHomeOpenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugText, Button button, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugText = debugText;
    this.button = button;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Implementations store the dialog and schedule a rebind, so the texts follow the dialog's
   * fields.
   */
  public abstract void setDialog(@Nullable HomeOpenCourseDialog dialog);

  @NonNull
  public static DialogHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // A supported proxy result is returned as is; otherwise the global default component from
        // DataBindingUtil is used.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 881, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogHomeOpenCourseBinding.class);
        if (result.isSupported) {
            return (DialogHomeOpenCourseBinding) result.result;
        }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeOpenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so no manual addView is needed, unlike in plain
    // view bindings.
    return ViewDataBinding.<DialogHomeOpenCourseBinding>inflateInternal(inflater, R.layout.dialog_home_open_course, root, attachToRoot, component);
  }
}
