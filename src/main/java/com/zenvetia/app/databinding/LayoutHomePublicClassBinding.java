/*
 * Declares the binding for the simpler public class layout: a root ConstraintLayout, a divider, a
 * RecyclerView and a category label. It also holds the bindable publicClass and presenter fields,
 * whose setters a subclass implements. The view fields are assigned once in the constructor.
 * Instances come from inflate, which defers to the Robust patch proxy when it handles the call and
 * otherwise inflates layout_home_public_class with no parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean;

import homepage.publicclass.PublicClassViewModel;

public abstract class LayoutHomePublicClassBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView publicClassRecycler;

  @NonNull
  public final TextView categoryText;

  /**
   * Protected and given no getter here, so only subclasses read the bound value.
   */
  @Bindable
  protected PublicClassListBean publicClass;

  @Bindable
  protected PublicClassViewModel presenter;

  public LayoutHomePublicClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View lineView,
      RecyclerView publicClassRecycler, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lineView = lineView;
    this.publicClassRecycler = publicClassRecycler;
    this.categoryText = categoryText;
  }

  public abstract void setPublicClass(@Nullable PublicClassListBean publicClass);

  public abstract void setPresenter(@Nullable PublicClassViewModel presenter);

  @NonNull
  public static LayoutHomePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is cast and returned as the binding; otherwise inflation falls
    // through to the default binding component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1412, new Class[]{LayoutInflater.class}, LayoutHomePublicClassBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutHomePublicClassBinding) proxyResult.result;
    } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static LayoutHomePublicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller receives a detached root and
    // must attach it itself.
    return ViewDataBinding.<LayoutHomePublicClassBinding>inflateInternal(inflater, com.zenvetia.app.R.layout.layout_home_public_class, null, false, bindingComponent);
  }
}
