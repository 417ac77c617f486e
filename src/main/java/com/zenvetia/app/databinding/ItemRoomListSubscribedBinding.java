/*
 * Declares the typed view fields and the bindable room and view-model slots for the subscribed
 * room-list row, and leaves the setters to a subclass. The subscribe button is not exposed here;
 * the subclass keeps it. The static bind methods attach a binding to a view inflated from
 * item_room_list_subscribed, using the default component unless the PatchProxy hook reports the
 * call supported.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.live.list.LiveListViewModel;
import com.zenvetia.app.ui.live.list.LiveRoom;

public abstract class ItemRoomListSubscribedBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ShapeTextView teacherNameView;

  @NonNull
  public final TextView liveTimeView;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so the subclass can assign it in its setter and read it when a click arrives.
   */
  @Bindable
  protected LiveListViewModel viewModel;

  @Bindable
  protected LiveRoom room;

  /**
   * Receives views the subclass has already mapped and cast; the argument order must match the
   * subclass's bindings indices.
   */
  public ItemRoomListSubscribedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarView, ShapeTextView teacherNameView,
      TextView liveTimeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.teacherNameView = teacherNameView;
    this.liveTimeView = liveTimeView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  public abstract void setRoom(@Nullable LiveRoom room);

  public static ItemRoomListSubscribedBinding bind(@NonNull View view) {
    // A null target with the static flag true, because this runs before any binding instance
    // exists.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
        true, 1285, new Class[]{View.class}, ItemRoomListSubscribedBinding.class);
    if (proxyResult.isSupported) {
      return (ItemRoomListSubscribedBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListSubscribedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class the data-binding library creates for this view.
    return (ItemRoomListSubscribedBinding)bind(bindingComponent, view, R.layout.item_room_list_subscribed);
  }
}
