/*
 * Exposes the five views of the home BBS subject item layout: an icon drawee, a space and three
 * text views. It also holds two bindable variables, an ObservableField<String> index and a
 * BBSSubjectEntity subject. The getters return the stored references, and the setters are left to
 * a subclass. The static factories wrap an existing view or inflate
 * LayoutIds.item_homebbs_subject. The forms without a component consult PatchProxy first; when it
 * does not report isSupported, they forward with DataBindingUtil's default component to the
 * deprecated forms that call ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.entity.BBSSubjectEntity;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomebbsSubjectBinding extends ViewDataBinding {
  /**
   * Static redirect read by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as an ObservableField, so the string can change without the field being replaced.
   * getIndex returns this same object, which may be null.
   */
  @Bindable
  protected ObservableField<String> mIndex;

  /**
   * Subject entity, returned as-is by getSubject.
   */
  @Bindable
  protected BBSSubjectEntity mSubject;

  /**
   * The subclass passes the five views in the order ivIcon, space, tvIndex, tvNote, tvTitle, and
   * that order must match its bindings array.
   */
  public ItemHomebbsSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivIcon, Space space, TextView tvIndex, TextView tvNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvIndex = tvIndex;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how a new index field is stored and whether views refresh; null is
   * allowed.
   */
  public abstract void setIndex(@Nullable ObservableField<String> index);

  @Nullable
  public ObservableField<String> getIndex() {
    return mIndex;
  }

  public abstract void setSubject(@Nullable BBSSubjectEntity subject);

  @Nullable
  public BBSSubjectEntity getSubject() {
    return mSubject;
  }

  public static ItemHomebbsSubjectBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8541, new Class[]{View.class}, ItemHomebbsSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomebbsSubjectBinding)proxyResult.result;
    }
    // Reached only when the proxy did not supply a result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomebbsSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_homebbs_subject, since that id is what the
    // inherited bind receives.
    return (ItemHomebbsSubjectBinding)bind(component, view, LayoutIds.item_homebbs_subject);
  }

  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A Byte of 1 or 0 carries attachToRoot inside the Object array, while the Class array keeps
    // boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8539, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomebbsSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomebbsSubjectBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the resulting
    // binding.
    return (ItemHomebbsSubjectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_homebbs_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path; see the component overload below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8540, new Class[]{LayoutInflater.class}, ItemHomebbsSubjectBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomebbsSubjectBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached and without parent layout
    // params.
    return (ItemHomebbsSubjectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_homebbs_subject, null, false, component);
  }
}
