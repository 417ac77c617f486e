/*
 * Provides the binding for the user-info layout: the included avatar binding, grade and name text
 * views, and three bindable inputs (custom url, post, avatar-click flag) with getters. Subclasses
 * must implement the setters. Callers get an instance from the static inflate and bind methods,
 * which resolve LayoutIds.layout_userinfo through ViewDataBinding. Each non-deprecated factory
 * first calls PatchProxy.proxy and returns its result when isSupported is true. Otherwise it
 * delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class LayoutUserinfoBinding extends ViewDataBinding {
  /**
   * Redirect handed to every PatchProxy.proxy call in this class; the static factories pass null
   * as the target because they have no instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Binding of the included avatar layout; LayoutUserinfoBindingImpl pushes the image url, click
   * flag, user id and badge flags into it.
   */
  @NonNull
  public final LayoutUserAvatarBinding avatar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  /**
   * Bindable inputs read when the subclass rebinds; each may be null, and each getter returns the
   * last value stored by the subclass setter.
   */
  @Bindable
  protected String mCustomUrl;

  @Bindable
  protected PostDetailEntity mPost;

  @Bindable
  protected Boolean mIsEnableClickAvatar;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the three views come from
   * its mapped bindings array.
   */
  public LayoutUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LayoutUserAvatarBinding avatar, TextView tvGrade, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  public abstract void setCustomUrl(@Nullable String customUrl);

  @Nullable
  public String getCustomUrl() {
    return mCustomUrl;
  }

  public abstract void setPost(@Nullable PostDetailEntity post);

  @Nullable
  public PostDetailEntity getPost() {
    return mPost;
  }

  public abstract void setIsEnableClickAvatar(@Nullable Boolean isEnableClickAvatar);

  @Nullable
  public Boolean getIsEnableClickAvatar() {
    return mIsEnableClickAvatar;
  }

  @NonNull
  @Deprecated
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, LayoutIds.layout_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[] argument
    // list; when the hook reports isSupported, its result replaces the normal inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8832, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutUserinfoBinding.class);
    if (result.isSupported) {
      return (LayoutUserinfoBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, LayoutIds.layout_userinfo, null, false, component);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8833, new Class[]{LayoutInflater.class}, LayoutUserinfoBinding.class);
    if (result.isSupported) {
      return (LayoutUserinfoBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of layout_userinfo through the inherited
    // ViewDataBinding.bind.
    return (LayoutUserinfoBinding)bind(component, view, LayoutIds.layout_userinfo);
  }

  public static LayoutUserinfoBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8834, new Class[]{View.class}, LayoutUserinfoBinding.class);
    if (result.isSupported) {
      return (LayoutUserinfoBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
