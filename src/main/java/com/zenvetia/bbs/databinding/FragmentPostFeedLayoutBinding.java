/*
 * Wraps the post-feed layout as a data binding whose two views, a RecyclerView and a
 * SmartRefreshLayout, are exposed as final fields set once by the constructor. The three
 * undeprecated static entry points first let Robust's PatchProxy answer the call. When no patch
 * handles it, they fall through to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads hand LayoutIds.fragment_post_feed_layout to ViewDataBinding, so the
 * data-binding mapper picks the concrete instance for this layout id.
 */
package com.zenvetia.bbs.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.bbs.LayoutIds;

public abstract class FragmentPostFeedLayoutBinding extends ViewDataBinding {
  /**
   * Read by each PatchProxy.proxy call in this class; the shown code never assigns it, so it
   * starts null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl subclass
   * passes 0.
   */
  public FragmentPostFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentPostFeedLayoutBinding bind(@NonNull View view) {
    // If an installed patch supports this method, its result replaces the normal bind and is cast
    // straight to this type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 8165, new Class[]{View.class}, FragmentPostFeedLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFeedLayoutBinding)proxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static FragmentPostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean goes to the patch as byte 1 or 0, while the class array still declares
    // Boolean.TYPE.
    Object[] args = new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 8163, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentPostFeedLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFeedLayoutBinding)proxyResult.result;
    } else {
      // Delegates with the default component; attachToRoot is acted on by inflateInternal, not
      // here.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentPostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostFeedLayoutBinding>inflateInternal(inflater, LayoutIds.fragment_post_feed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8164, new Class[]{LayoutInflater.class}, FragmentPostFeedLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentPostFeedLayoutBinding)proxyResult.result;
    } else {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  @Deprecated
  public static FragmentPostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPostFeedLayoutBinding>inflateInternal(inflater, LayoutIds.fragment_post_feed_layout, null, false, component);
  }

  @Deprecated
  public static FragmentPostFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding.bind, which resolves the binding class through this
    // layout id.
    return (FragmentPostFeedLayoutBinding)ViewDataBinding.<FragmentPostFeedLayoutBinding>bind(component, view, LayoutIds.fragment_post_feed_layout);
  }
}
