/*
 * Declares the data-binding handle for the all-subject screen, exposing the no-network layout, the
 * RecyclerView and the toolbar View as public final fields that subclasses set through the
 * constructor. Its plain inflate and bind entry points fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's ID, leaving the data binding library to choose and
 * build the concrete subclass. Only the non-deprecated entries consult PatchProxy first.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

public abstract class ActivityExtraAllSubjectBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ZenvetiaNoNetworkLayout noNet;

  @NonNull
  public final RecyclerView ryAllSubject;

  /**
   * Typed as a plain View, so the toolbar is exposed without a wrapper binding of its own.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  public ActivityExtraAllSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZenvetiaNoNetworkLayout noNet, RecyclerView ryAllSubject, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNet = noNet;
    this.ryAllSubject = ryAllSubject;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18374, new Class[]{LayoutInflater.class}, ActivityExtraAllSubjectBinding.class);
    if (result.isSupported) {
      return (ActivityExtraAllSubjectBinding) result.result;
    }
    // Forwards to the two-argument deprecated overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18373, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExtraAllSubjectBinding.class);
    if (result.isSupported) {
      return (ActivityExtraAllSubjectBinding) result.result;
    }
    // Attaching is left to inflateInternal, which receives attachToRoot directly instead of being
    // attached by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, so one installed through DataBindingUtil applies here as well.
   */
  public static ActivityExtraAllSubjectBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18375, new Class[]{View.class}, ActivityExtraAllSubjectBinding.class);
    if (result.isSupported) {
      return (ActivityExtraAllSubjectBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout ID passed along lets the library pick the binding
   * class that matches activity_extra_all_subject.
   */
  @Deprecated
  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtraAllSubjectBinding>inflateInternal(inflater, LayoutIds.activity_extra_all_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExtraAllSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtraAllSubjectBinding>inflateInternal(inflater, LayoutIds.activity_extra_all_subject, null, false, component);
  }

  @Deprecated
  public static ActivityExtraAllSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind selects
    // the binding by layout ID.
    return (ActivityExtraAllSubjectBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_extra_all_subject);
  }
}
