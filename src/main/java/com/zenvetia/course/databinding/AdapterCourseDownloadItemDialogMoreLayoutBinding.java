/*
 * Declares the data-binding form of the adapter_course_download_item_dialog_more_layout layout: an
 * abstract ViewDataBinding holding four TextViews and an ImageView. Creating the concrete object
 * is left to ViewDataBinding's inflateInternal and bind helpers. The non-deprecated inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component and forward to
 * the deprecated overloads that take an explicit component. Only those non-deprecated entry points
 * consult PatchProxy through changeQuickRedirect first; the deprecated ones go straight to
 * ViewDataBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class AdapterCourseDownloadItemDialogMoreLayoutBinding extends ViewDataBinding {

  /**
   * Static redirect checked by the two non-deprecated inflate overloads and the one-argument bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView courseCopyLinkTv;

  @NonNull
  public final TextView courseDissTv;

  @NonNull
  public final TextView courseLikeTv;

  @NonNull
  public final TextView courseTitleTv;

  @NonNull
  public final ImageView iconCourseTitleIv;

  /**
   * Public so a subclass can hand over the views it resolved; _localFieldCount is the number of
   * observable fields that ViewDataBinding should track for this binding.
   */
  public AdapterCourseDownloadItemDialogMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseCopyLinkTv, TextView courseDissTv, TextView courseLikeTv,
      TextView courseTitleTv, ImageView iconCourseTitleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCopyLinkTv = courseCopyLinkTv;
    this.courseDissTv = courseDissTv;
    this.courseLikeTv = courseLikeTv;
    this.courseTitleTv = courseTitleTv;
    this.iconCourseTitleIv = iconCourseTitleIv;
  }

  @NonNull
  public static AdapterCourseDownloadItemDialogMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18598, new Class[]{LayoutInflater.class}, AdapterCourseDownloadItemDialogMoreLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterCourseDownloadItemDialogMoreLayoutBinding)proxyResult.result;}

    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCourseDownloadItemDialogMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18597, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCourseDownloadItemDialogMoreLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterCourseDownloadItemDialogMoreLayoutBinding)proxyResult.result;}

    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCourseDownloadItemDialogMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class;
    // root and attachToRoot are passed straight through to the inflater.
    return ViewDataBinding.<AdapterCourseDownloadItemDialogMoreLayoutBinding>inflateInternal(inflater, LayoutIds.adapter_course_download_item_dialog_more_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterCourseDownloadItemDialogMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<AdapterCourseDownloadItemDialogMoreLayoutBinding>inflateInternal(inflater, LayoutIds.adapter_course_download_item_dialog_more_layout, null, false, component);
  }

  public static AdapterCourseDownloadItemDialogMoreLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ view}, null, changeQuickRedirect, true, 18599, new Class[]{View.class}, AdapterCourseDownloadItemDialogMoreLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterCourseDownloadItemDialogMoreLayoutBinding)proxyResult.result;}

    // Supplies the default component so the view is bound like one inflated through the
    // component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind}
   * @param view The view to be inflated and binded.
   * @param bindingComponent The binding components.
   */
  @Deprecated
  public static AdapterCourseDownloadItemDialogMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout's id; the cast requires that layout to
    // map to a binding of this type.
    return (AdapterCourseDownloadItemDialogMoreLayoutBinding)bind(bindingComponent, view, LayoutIds.adapter_course_download_item_dialog_more_layout);
  }
}
