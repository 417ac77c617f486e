/*
 * Binds the activity_course_download_search_result layout through data binding and exposes three
 * things: its frame root, the search header as a nested binding, and a divider view. Every bind
 * overload ends in the inherited ViewDataBinding.bind with the layout ID. Every inflate overload
 * ends in inflateInternal with that same ID. Overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(). The three non-deprecated public factories first let
 * PatchProxy.proxy answer the call, and they return its result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ActivityCourseDownloadSearchResultBinding extends ViewDataBinding {
  /**
   * Hook read by PatchProxy.proxy in the static factories below; this class only reads it and
   * never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout courseFrameRoot;

  @NonNull
  public final CourseDownloadSearchHeaderLayoutBinding includeCourseSearchHeader;

  @NonNull
  public final View vDividerCourseDownload;

  /**
   * Stores the views that the concrete subclass finds in the inflated tree; _localFieldCount is
   * passed to ViewDataBinding as the number of observed fields.
   */
  public ActivityCourseDownloadSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout courseFrameRoot,
      CourseDownloadSearchHeaderLayoutBinding includeCourseSearchHeader, View vDividerCourseDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFrameRoot = courseFrameRoot;
    this.includeCourseSearchHeader = includeCourseSearchHeader;
    this.vDividerCourseDownload = vDividerCourseDownload;
  }

  public static ActivityCourseDownloadSearchResultBinding bind(@NonNull View view) {
    // If proxyResult.isSupported, its result is returned as is and the default binding path is
    // skipped; the same pattern opens each factory here that takes no component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18298, new Class[]{View.class}, ActivityCourseDownloadSearchResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCourseDownloadSearchResultBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDownloadSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18296, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCourseDownloadSearchResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCourseDownloadSearchResultBinding) proxyResult.result;
    }
    // Same as the four-argument overload but with the default component; unless attachToRoot is
    // true, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDownloadSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding builds for this layout ID is an instance
    // of this class.
    return (ActivityCourseDownloadSearchResultBinding)bind(component, view, LayoutIds.activity_course_download_search_result);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCourseDownloadSearchResultBinding)inflateInternal(inflater, LayoutIds.activity_course_download_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDownloadSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18297, new Class[]{LayoutInflater.class}, ActivityCourseDownloadSearchResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCourseDownloadSearchResultBinding) proxyResult.result;
    }
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDownloadSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root is detached, so the caller must
    // add it to a view hierarchy itself.
    return (ActivityCourseDownloadSearchResultBinding)inflateInternal(inflater, LayoutIds.activity_course_download_search_result, null, false, component);
  }
}
