/*
 * Declares the binding for one lottery item view. It holds the item's icon ImageView and four
 * bindable inputs: an icon drawable, an index, a title and the shared ScoreExchangeViewModel.
 * Their setters are left to ItemScoreLotteryBindingImpl. The static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_score_lottery layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * three public non-deprecated entry points first offer the call to PatchProxy and return its
 * result instead when it reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemScoreLotteryBinding extends ViewDataBinding {
  /**
   * Passed to PatchProxy.proxy by each of the three non-deprecated static entry points below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivIcon;

  /**
   * These fields hold the last values given to the setters. The subclass reads them when it
   * rebinds, and the getters return them unchanged, null included.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ScoreExchangeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ItemScoreLotteryBindingImpl passes 2.
   */
  public ItemScoreLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @Deprecated
  @NonNull
  public static ItemScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads without a component, this one skips PatchProxy. root and attachToRoot
    // follow LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemScoreLotteryBinding>inflateInternal(inflater, LayoutIds.item_score_lottery, root, attachToRoot, component);
  }

  public static ItemScoreLotteryBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8651, new Class[]{View.class}, ItemScoreLotteryBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryBinding) proxyResult.result;
    }
    // Falls back to the default component, so binding adapters come from whatever DataBindingUtil
    // holds globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class.
    return (ItemScoreLotteryBinding)ViewDataBinding.bind(component, view, LayoutIds.item_score_lottery);
  }

  @NonNull
  public static ItemScoreLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8650, new Class[]{LayoutInflater.class}, ItemScoreLotteryBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryBinding) proxyResult.result;
    }
    // Ends in the component overload below, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array, while the Class
    // list still names boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8649, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemScoreLotteryBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the item view comes back detached, without parent layout params.
    return (ItemScoreLotteryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_score_lottery, null, false, component);
  }

  /**
   * ItemScoreLotteryBindingImpl stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

  @Nullable
  public ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }
}
