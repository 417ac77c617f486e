/*
 * Defines the abstract data-binding type for the teacher profile post layout. It exposes one bound
 * view, recyclerView, and one bindable variable, the TeacherPFilePostFragment, which subclasses
 * store through setFragment. Each non-deprecated inflate or bind first offers the call to
 * PatchProxy. If the proxy does not handle it, the call passes DataBindingUtil's default component
 * to a deprecated overload, which asks ViewDataBinding to build or attach the binding for
 * LayoutIds.fragment_teacher_pf_post.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;

public abstract class FragmentTeacherPfPostBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Abstract; the concrete binding decides how storing the fragment affects pending bindings.
   */
  public abstract void setFragment(@Nullable TeacherPFilePostFragment fragment);

  /**
   * Backing field read by getFragment and written by subclasses through setFragment; it may be
   * null.
   */
  @Bindable
  protected TeacherPFilePostFragment mFragment;

  @Nullable
  public TeacherPFilePostFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Proxy check first; the normal path only fills in the default component and delegates.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8202, new Class[]{LayoutInflater.class}, FragmentTeacherPfPostBinding.class);
    if (proxy.isSupported) {
      return (FragmentTeacherPfPostBinding) proxy.result;
    }
    // Inflates with no parent and no attach, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8201, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentTeacherPfPostBinding.class);
    if (proxy.isSupported) {
      return (FragmentTeacherPfPostBinding) proxy.result;
    }
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTeacherPfPostBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8203, new Class[]{View.class}, FragmentTeacherPfPostBinding.class);
    if (proxy.isSupported) {
      return (FragmentTeacherPfPostBinding) proxy.result;
    }
    // Looks up or creates the binding for a view that has already been inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assigned once in the constructor from the view the concrete subclass finds in its mapped
   * bindings.
   */
  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; subclasses pass their own count.
   */
  public FragmentTeacherPfPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      PostRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding created for it, with
    // the return type inferred from this method's signature.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_teacher_pf_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherPfPostBinding>inflateInternal(inflater, LayoutIds.fragment_teacher_pf_post, null, false, component);
  }

  @Deprecated
  public static FragmentTeacherPfPostBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against this layout ID; the result is
    // cast to this type.
    return (FragmentTeacherPfPostBinding)bind(component, view, LayoutIds.fragment_teacher_pf_post);
  }

}
