/*
 * Declares the typed view fields of the course detail layout and the static factories that produce
 * its concrete binding. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id. A subclass supplies the three views through the
 * constructor. The component-free three-argument inflate, the one-argument inflate and the
 * one-argument bind each check PatchProxy first and return its result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

  /**
   * Static redirect read by the PatchProxy.proxy calls in this class; whatever assigns it decides
   * whether the normal bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final View toolbar;

  /**
   * Public so a subclass can hand in the views it mapped. _localFieldCount goes to the base class
   * unchanged together with the component and root.
   */
  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout layoutTabs, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutTabs = layoutTabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18289, new Class[]{LayoutInflater.class}, ActivityCourseDetailBinding.class);
    if(proxyResult.isSupported) {
        return (ActivityCourseDetailBinding) proxyResult.result;
    }
    // Routes to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot is boxed as a Byte of 1 or 0 so it can sit in the proxy's Object array.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18288, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCourseDetailBinding.class);
      if(proxyResult.isSupported) {
          return (ActivityCourseDetailBinding) proxyResult.result;
      }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, passing attachToRoot and component
    // through, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, LayoutIds.activity_course_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attach set to false, so the result is a detached view
    // tree.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, LayoutIds.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18290, new Class[]{View.class}, ActivityCourseDetailBinding.class);
      if(proxyResult.isSupported) {
          return (ActivityCourseDetailBinding) proxyResult.result;
      }
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with the component, the view and this layout id, and its result is
    // cast to this type.
    return (ActivityCourseDetailBinding)bind(component, view, LayoutIds.activity_course_detail);
  }
}
