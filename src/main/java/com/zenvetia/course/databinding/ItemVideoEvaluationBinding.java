/*
 * Declares the data-binding holder for the item_video_evaluation layout: one CheckBox plus a
 * bindable FeedBackLabelsEntity variable read through getFeed. The class is abstract, so setFeed
 * is left for a subclass. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, not from a constructor call here. The non-deprecated inflate and bind
 * methods first try PatchProxy with changeQuickRedirect. They then fall through to the deprecated
 * overloads using DataBindingUtil.getDefaultComponent(). Those deprecated overloads take an
 * explicit component and call ViewDataBinding directly, without the proxy check.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;

import app.resources.LayoutIds;

public abstract class ItemVideoEvaluationBinding extends ViewDataBinding {
  /**
   * Hook passed to the three PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected FeedBackLabelsEntity mFeed;

  public ItemVideoEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Abstract, so the value is stored and change notification is handled by an implementing
   * subclass, not in this class.
   */
  public abstract void setFeed(@Nullable FeedBackLabelsEntity feed);

  @Nullable
  public FeedBackLabelsEntity getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19584, new Class[]{ LayoutInflater.class }, ItemVideoEvaluationBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoEvaluationBinding) proxyResult.result;
    } 
    // Takes the component route with no root and attach false, ending in inflateInternal below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19583, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ItemVideoEvaluationBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoEvaluationBinding) proxyResult.result;
    } 
    // Uses the default component, so both non-deprecated inflate overloads share one component
    // source.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding, cast to this class through
    // the type argument.
    return ViewDataBinding.<ItemVideoEvaluationBinding>inflateInternal(inflater, LayoutIds.item_video_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent LayoutParams.
    return ViewDataBinding.<ItemVideoEvaluationBinding>inflateInternal(inflater, LayoutIds.item_video_evaluation, null, false, component);
  }

  public static ItemVideoEvaluationBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 19585, new Class[]{ View.class }, ItemVideoEvaluationBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoEvaluationBinding) proxyResult.result;
    } 
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout id, then
    // casts the returned binding to this class.
    return (ItemVideoEvaluationBinding)bind(component, view, LayoutIds.item_video_evaluation);
  }
}
