/*
 * Abstract data binding for the footer score product layout, exposing two TextViews and a bindable
 * ScoreExchangeViewModel whose setter a subclass supplies. The static inflate and bind factories
 * either inflate the layout or wrap an already inflated view. The three non-deprecated factories
 * first offer the call to PatchProxy, returning its result when it reports the call supported.
 * Otherwise they fall through to the deprecated overloads using DataBindingUtil's default
 * component, and those overloads delegate to ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class FooterScoreProductBinding extends ViewDataBinding {
  /**
   * Static redirect handed to every PatchProxy.proxy call in this class; the proxied factories
   * consult it before running their own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected ScoreExchangeViewModel mViewModel;

  public FooterScoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRule, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

  @Nullable
  public ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8085, new Class[]{LayoutInflater.class}, FooterScoreProductBinding.class);
    // A supported proxy result replaces the whole method, so the default inflate below is skipped.
    if (result.isSupported) {
      return (FooterScoreProductBinding) result.result;
    }
    // Falls through to the deprecated two-argument overload, which inflates with a null root and
    // no attachment.
    return FooterScoreProductBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 because the argument array holds Objects only.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 8084, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FooterScoreProductBinding.class);
    if (result.isSupported) {
      return (FooterScoreProductBinding) result.result;
    }
    return FooterScoreProductBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.footer_score_product under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FooterScoreProductBinding>inflateInternal(inflater, LayoutIds.footer_score_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterScoreProductBinding>inflateInternal(inflater, LayoutIds.footer_score_product, null, false, component);
  }

  public static FooterScoreProductBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8086, new Class[]{View.class}, FooterScoreProductBinding.class);
    if (result.isSupported) {
      return (FooterScoreProductBinding) result.result;
    }
    // Uses the default component, then binds through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterScoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this type.
    return (FooterScoreProductBinding)bind(component, view, LayoutIds.footer_score_product);
  }
}
