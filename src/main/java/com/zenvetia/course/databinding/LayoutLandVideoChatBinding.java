/*
 * Holds the views of the landscape video chat layout: the send button, chat list, close button,
 * announcement row and notice marquee. It also provides static entry points that inflate the
 * layout or attach to an existing view, and it declares no bindable variables. Every inflate
 * overload ends in inflateInternal with LayoutIds.layout_land_video_chat, and bind ends in the
 * base bind with the same id. The undeprecated overloads first let PatchProxy supply the result,
 * and otherwise fill in DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.MarqueeTextview;

import app.resources.LayoutIds;

public abstract class LayoutLandVideoChatBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView activityOnVideoChatSendBtn;

  @NonNull
  public final ListView chatList;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final MarqueeTextview tvValidNotice;

  /**
   * A subclass passes views already located in the inflated hierarchy; the count of observed local
   * fields goes straight to the base class.
   */
  public LayoutLandVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView activityOnVideoChatSendBtn
      , ListView chatList
      , ImageView imgClose
      , LinearLayout llAnnouncement
      , MarqueeTextview tvValidNotice
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOnVideoChatSendBtn = activityOnVideoChatSendBtn;
    this.chatList = chatList;
    this.imgClose = imgClose;
    this.llAnnouncement = llAnnouncement;
    this.tvValidNotice = tvValidNotice;
  }

  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19753, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLandVideoChatBinding.class);
    if (proxy.isSupported) {
        return (LayoutLandVideoChatBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19754, new Class[]{LayoutInflater.class}, LayoutLandVideoChatBinding.class);
    if (proxy.isSupported) {
        return (LayoutLandVideoChatBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a view
    // hierarchy.
    return inflateInternal(inflater, LayoutIds.layout_land_video_chat, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLandVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflateInternal(inflater, LayoutIds.layout_land_video_chat, root, attachToRoot, bindingComponent);
  }

  public static LayoutLandVideoChatBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19755, new Class[]{View.class}, LayoutLandVideoChatBinding.class);
    if (proxy.isSupported) {
        return (LayoutLandVideoChatBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandVideoChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding by this layout id, and the cast assumes view is the root
    // of layout_land_video_chat.
    return (LayoutLandVideoChatBinding)bind(bindingComponent, view, LayoutIds.layout_land_video_chat);
  }
}
