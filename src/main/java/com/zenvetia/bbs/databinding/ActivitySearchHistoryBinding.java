/*
 * Declares the abstract binding base for the search history screen. It holds final references to
 * the cancel button, search field, result container and top bar, plus the bindable view model
 * field that getVmodel reads. Each non-deprecated factory first asks PatchProxy whether a
 * replacement handles the call, and returns that result when isSupported is true. Otherwise it
 * forwards DataBindingUtil's default component to a deprecated overload, which inflates or binds
 * against LayoutIds.activity_search_history through ViewDataBinding and casts the result to this
 * type. setVmodel is left to a subclass.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

import app.search.SearchViewModel;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  /**
   * Static hook read by the three non-deprecated factories; a supported PatchProxy result is
   * returned in place of the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Stays null until a subclass's setVmodel assigns it, so getVmodel may return null.
   */
  @Bindable
  protected SearchViewModel mVmodel;

  public ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, EditText etSearch, LinearLayout layoutResult, RelativeLayout layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.layoutResult = layoutResult;
    this.layoutTop = layoutTop;
  }

  public abstract void setVmodel(@Nullable SearchViewModel vmodel);

  @Nullable
  public SearchViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, in the argument array handed to
    // PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7859, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchHistoryBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchHistoryBinding) proxyResult.result;
          }
    // Runs only when no patch handled the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 7860, new Class[]{
                LayoutInflater.class}, ActivitySearchHistoryBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchHistoryBinding) proxyResult.result;
          }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast assumes this layout maps to this binding type; a different type fails with
    // ClassCastException.
    return (ActivitySearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach, so the returned root is
    // detached.
    return (ActivitySearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_history, null, false, component);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 7861, new Class[]{
                View.class}, ActivitySearchHistoryBinding.class);
          if (proxyResult.isSupported) {
              return (ActivitySearchHistoryBinding) proxyResult.result;
          }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id rather than inflating a new one.
    return (ActivitySearchHistoryBinding)bind(component, view, LayoutIds.activity_search_history);
  }
}
