/*
 * Declares the abstract data-binding class for the term subject item layout: five view fields,
 * plus two @Bindable variables (the list activity and a subject entity) that concrete subclasses
 * fill through setActivity and setSubjectItem. The non-deprecated static inflate and bind methods
 * first offer the call to PatchProxy.proxy. They then fall back to the overloads that take a
 * binding component, passing DataBindingUtil.getDefaultComponent(). Those overloads hand the
 * item_term_subject layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.course.entity.AfterAllTermEntity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraSubjectListActivity;

import app.resources.LayoutIds;

public abstract class ItemTermSubjectBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RelativeLayout rlItemSubject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTermSequence;

  @NonNull
  public final View viewSpace;

  /**
   * Holds the activity last passed to setActivity; the implementing class reads it in its click
   * callback.
   */
  @Bindable
  protected ExtraSubjectListActivity mActivity;

  /**
   * Holds the subject last passed to setSubjectItem; it is null until one is set, and
   * getSubjectItem returns it as is.
   */
  @Bindable
  protected AfterAllTermEntity.SubjectEntity mSubjectItem;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  public ItemTermSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoto, RelativeLayout rlItemSubject, TextView tvSubject, TextView tvTermSequence,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoto = ivGoto;
    this.rlItemSubject = rlItemSubject;
    this.tvSubject = tvSubject;
    this.tvTermSequence = tvTermSequence;
    this.viewSpace = viewSpace;
  }

  public abstract void setActivity(@Nullable ExtraSubjectListActivity activity);

  public abstract void setSubjectItem(@Nullable AfterAllTermEntity.SubjectEntity subjectItem);

  @Nullable
  public ExtraSubjectListActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public AfterAllTermEntity.SubjectEntity getSubjectItem() {
    return mSubjectItem;
  }

  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19556, new Class[]{LayoutInflater.class}, ItemTermSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTermSubjectBinding) proxyResult.result;
    }
    // Delegates with a null root and attach false, through the deprecated component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19555, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTermSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTermSubjectBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTermSubjectBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19557, new Class[]{View.class}, ItemTermSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTermSubjectBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_term_subject through ViewDataBinding; root and attachToRoot carry their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemTermSubjectBinding>inflateInternal(inflater, LayoutIds.item_term_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTermSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermSubjectBinding>inflateInternal(inflater, LayoutIds.item_term_subject, null, false, component);
  }

  @Deprecated
  public static ItemTermSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_term_subject and casts the base result to this type.
    return (ItemTermSubjectBinding)bind(component, view, LayoutIds.item_term_subject);
  }
}
