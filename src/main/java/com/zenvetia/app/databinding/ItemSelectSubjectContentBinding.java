/*
 * Abstract data-binding holder for a selectable subject item, holding four view references and
 * three bindable variables: a view model, a subject and an int position. Subclasses implement the
 * setters for those variables. The inflate overloads first let PatchProxy supply a result.
 * Otherwise they inflate the item_select_subject_content layout through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.freeuser.SelectSubjectViewModel;
import com.zenvetia.app.ui.learn.freeuser.Subject;

public abstract class ItemSelectSubjectContentBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ShapeRelativeLayout container;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SelectSubjectViewModel mViewModel;

  @Bindable
  protected Subject mSubject;

  /**
   * Holds 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Views are stored in the order the subclass passes them from its bindings array.
   */
  public ItemSelectSubjectContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkedIcon, ShapeRelativeLayout container,
      TextView descView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedIcon = checkedIcon;
    this.container = container;
    this.descView = descView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SelectSubjectViewModel viewModel);

  public abstract void setSubject(@Nullable Subject subject);

  public abstract void setPosition(int position);

  @NonNull
  public static ItemSelectSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 because the proxy takes an Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1301, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectSubjectContentBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectSubjectContentBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The cast assumes this
    // layout's binding class is this type.
    return (ItemSelectSubjectContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subject_content, root, attachToRoot, component);
  }
}
