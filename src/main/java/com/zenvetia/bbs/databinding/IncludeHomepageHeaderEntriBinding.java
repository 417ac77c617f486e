/*
 * Declares the binding for the include_homepage_header_entri layout: one image view, plus title,
 * vmodel and picuri variables. A subclass supplies the setters, while the getters here only return
 * the stored fields. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * substituting the default binding component when none is given, and cast the result to this type.
 */
package com.zenvetia.bbs.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.homefragment.HomepageHeaderViewModel;

public abstract class IncludeHomepageHeaderEntriBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAsk;

  /**
   * The three variable fields are written by the subclass setters; reading them through the
   * getters starts no rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected HomepageHeaderViewModel mVmodel;

  @Bindable
  protected Uri mPicuri;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected IncludeHomepageHeaderEntriBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAsk = ivAsk;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVmodel(@Nullable HomepageHeaderViewModel vmodel);

  @Nullable
  public HomepageHeaderViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setPicuri(@Nullable Uri picuri);

  @Nullable
  public Uri getPicuri() {
    return mPicuri;
  }

  @NonNull
  public static IncludeHomepageHeaderEntriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomepageHeaderEntriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<IncludeHomepageHeaderEntriBinding>inflateInternal(inflater, LayoutIds.include_homepage_header_entri, null, false, component);
  }

  @NonNull
  public static IncludeHomepageHeaderEntriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomepageHeaderEntriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomepageHeaderEntriBinding>inflateInternal(inflater, LayoutIds.include_homepage_header_entri, root, attachToRoot, component);
  }

  public static IncludeHomepageHeaderEntriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomepageHeaderEntriBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id; the cast
    // relies on that id matching this type.
    return (IncludeHomepageHeaderEntriBinding)bind(component, view, LayoutIds.include_homepage_header_entri);
  }
}
