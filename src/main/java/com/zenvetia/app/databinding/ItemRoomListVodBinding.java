/*
 * Abstract data-binding holder for a list row that exposes five view references as final fields
 * and two bindable variables, a room and a view model, whose setters a subclass implements. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding and
 * stores the views it is given. The static bind methods first let PatchProxy supply a result.
 * Otherwise they call ViewDataBinding.bind with DataBindingUtil's default component and the
 * item_room_list_vod layout, then cast the result to this type.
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

public abstract class ItemRoomListVodBinding extends ViewDataBinding {

  /**
   * Passed as the redirect argument to PatchProxy.proxy by the static bind method; when that call
   * reports isSupported, its result replaces the normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView teacherAvatar;

  @NonNull
  public final ShapeTextView learnButton;

  @NonNull
  public final ShapeTextView teacherNameView;

  @NonNull
  public final TextView liveTimeView;

  @NonNull
  public final TextView videoTitleView;

  @Bindable
  protected LiveRoom mRoom;

  @Bindable
  protected LiveListViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass from its bindings array, and their order must match
   * these parameters.
   */
  public ItemRoomListVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView teacherAvatar, ShapeTextView learnButton, ShapeTextView teacherNameView,
      TextView liveTimeView, TextView videoTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherAvatar = teacherAvatar;
    this.learnButton = learnButton;
    this.teacherNameView = teacherNameView;
    this.liveTimeView = liveTimeView;
    this.videoTitleView = videoTitleView;
  }

  public abstract void setRoom(@Nullable LiveRoom room);

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  /**
   * Returns the proxy result when PatchProxy reports it supported; otherwise it falls through to
   * the overload below with the default component.
   */
  public static ItemRoomListVodBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1294, new Class[]{View.class}, ItemRoomListVodBinding.class);
    if (proxyResult.isSupported) {
      return (ItemRoomListVodBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomListVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind resolves for this layout id is of
    // this type.
    return (ItemRoomListVodBinding)bind(component, view, R.layout.item_room_list_vod);
  }
}
