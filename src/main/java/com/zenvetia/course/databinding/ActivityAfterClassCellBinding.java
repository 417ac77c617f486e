/*
 * Defines the abstract data-binding class for the after-class cell layout. It holds that layout's
 * divider, course row list, row title and empty-course text views, plus one bindable term entity.
 * Callers get an instance through the static inflate and bind methods. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the overloads that
 * take one, which hand the cell layout id to ViewDataBinding to build the concrete binding. The
 * subclass's setter stores the term entity, and the getter reads it back.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterClassTermEntity;

import app.resources.LayoutIds;

public abstract class ActivityAfterClassCellBinding extends ViewDataBinding {
  /**
   * Holds the entity last passed to setExtraItem; only subclasses write it, and it may be null.
   */
  @Bindable
  protected AfterClassTermEntity mExtraItem;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView rvCourseCellRow;

  @NonNull
  public final TextView tvCourseCellRowTitle;

  @NonNull
  public final TextView tvNoCourse;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * four views arrive already located in the inflated hierarchy.
   */
  public ActivityAfterClassCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, RecyclerView rvCourseCellRow, TextView tvCourseCellRowTitle,
      TextView tvNoCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.rvCourseCellRow = rvCourseCellRow;
    this.tvCourseCellRowTitle = tvCourseCellRowTitle;
    this.tvNoCourse = tvNoCourse;
  }

  /**
   * Implementations must store the entity and schedule a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setExtraItem(@Nullable AfterClassTermEntity extraItem);

  @Nullable
  public AfterClassTermEntity getExtraItem() {
    return mExtraItem;
  }

  /**
   * Shared hook read first by each static factory below; when PatchProxy.proxy reports its result
   * as supported, the factory returns that result instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18255, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAfterClassCellBinding.class);
    if(proxy.isSupported) {
      return (ActivityAfterClassCellBinding)proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18256, new Class[]{LayoutInflater.class}, ActivityAfterClassCellBinding.class);
    if(proxy.isSupported) {
      return (ActivityAfterClassCellBinding)proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAfterClassCellBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18257, new Class[]{View.class}, ActivityAfterClassCellBinding.class);
    if(proxy.isSupported) {
      return (ActivityAfterClassCellBinding)proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cell layout under root and returns the binding ViewDataBinding
    // creates for it, typed as this class.
    return ViewDataBinding.<ActivityAfterClassCellBinding>inflateInternal(inflater, LayoutIds.activity_after_class_cell, root, attachToRoot, component);
  }

  @Deprecated @NonNull
  public static ActivityAfterClassCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAfterClassCellBinding>inflateInternal(inflater, LayoutIds.activity_after_class_cell, null, false, component);
  }

  @Deprecated
  public static ActivityAfterClassCellBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for the cell layout id against the given view, and the
    // result is cast to this type.
    return (ActivityAfterClassCellBinding) bind(component, view, LayoutIds.activity_after_class_cell);
  }
}
