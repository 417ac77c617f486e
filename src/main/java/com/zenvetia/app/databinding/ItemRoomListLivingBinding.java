/*
 * Data-binding class for item_room_list_living that declares five views and two bindable
 * variables, a LiveListViewModel and a LiveRoom. Its setters for those variables are left abstract
 * here. The bind overloads pass the view, a binding component and the layout id to
 * ViewDataBinding.bind, and cast the result to this type.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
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

public abstract class ItemRoomListLivingBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ShapeTextView statusText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected LiveListViewModel mViewModel;

  @Bindable
  protected LiveRoom mRoom;

  public ItemRoomListLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, ImageView liveIcon, ShapeTextView statusText, TextView titleText,
      TextView nameText) {
    // The super constructor receives the binding component, the root view and the count of local
    // fields the binding tracks, before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.liveIcon = liveIcon;
    this.statusText = statusText;
    this.titleText = titleText;
    this.nameText = nameText;
  }

  public static ItemRoomListLivingBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1267, new Class[]{View.class}, ItemRoomListLivingBinding.class);
    if (proxyResult.isSupported) {
       return (ItemRoomListLivingBinding) proxyResult.result;
    }
     // Without an explicit component, the default one from DataBindingUtil is used; the patch
     // proxy check above can still replace the whole call.
     return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListLivingBinding bind(@NonNull View view, @Nullable Object component) {
     // This overload has no patch proxy check, so calling it directly bypasses
     // changeQuickRedirect; the layout id ties the view to item_room_list_living.
     return (ItemRoomListLivingBinding)bind(component, view, R.layout.item_room_list_living);
  }

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  public abstract void setRoom(@Nullable LiveRoom room);

  /**
   * nameText is assigned in the constructor like the other views, even though its declaration
   * comes last.
   */
  @NonNull
  public final TextView nameText;
}
