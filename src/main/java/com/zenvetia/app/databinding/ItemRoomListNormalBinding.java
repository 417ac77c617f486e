/*
 * Declares the typed view fields and the bindable room and view-model slots for the normal
 * room-list row, and leaves the setters to a subclass. The static bind methods attach a binding to
 * a view already inflated from item_room_list_normal. The one-argument form uses the default
 * binding component, unless the PatchProxy hook reports the call supported and supplies the result
 * itself.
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

public abstract class ItemRoomListNormalBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ShapeTextView teacherNameView;

  @NonNull
  public final TextView liveTimeView;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so the subclass setters can store into it directly and its click handler can read it
   * at tap time.
   */
  @Bindable
  protected LiveListViewModel viewModel;

  @Bindable
  protected LiveRoom room;

  /**
   * The subclass maps and casts the views; this constructor only stores them, so the argument
   * order must match the subclass's bindings indices.
   */
  public ItemRoomListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView, ShapeTextView actionButton, ShapeTextView teacherNameView,
      TextView liveTimeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.actionButton = actionButton;
    this.teacherNameView = teacherNameView;
    this.liveTimeView = liveTimeView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  public abstract void setRoom(@Nullable LiveRoom room);

  public static ItemRoomListNormalBinding bind(@NonNull View view) {
    // The hook gets a null target and true as the static flag, because no instance exists yet.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
        true, 1276, new Class[]{View.class}, ItemRoomListNormalBinding.class);
    if (proxyResult.isSupported) {
      return (ItemRoomListNormalBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListNormalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the data-binding library creates the binding class registered for
    // this layout.
    return (ItemRoomListNormalBinding)bind(bindingComponent, view, R.layout.item_room_list_normal);
  }
}
