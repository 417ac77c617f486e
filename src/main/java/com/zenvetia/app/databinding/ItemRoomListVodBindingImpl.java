/*
 * Concrete binding for the row layout, whose constructor maps six views into an array, hands five
 * to the base class, clears their tags and calls invalidateAll so the first pass runs every
 * binding. Dirty state lives in mDirtyFlags, a bit mask where 0x1 marks the room, 0x2 the view
 * model and 0x4 a full refresh. Each setter ORs in its bit and requests a rebind. executeBindings
 * takes and clears the mask under the object lock, then pushes the room's text and avatar into the
 * views. A click on the root layout reaches _internalCallbackOnClick through a
 * DelegatingClickListener, which hands the current room to the view model's openReplay.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.live.list.LiveListViewModel;
import com.zenvetia.app.ui.live.list.LiveRoom;

import bindingutil.ViewUtils;

public class ItemRoomListVodBindingImpl extends ItemRoomListVodBinding implements DelegatingClickListener.ClickCallback {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The button view is found by this id and lands in slot 5, which the private constructor reads
    // as the button.
    sViewsWithIds.put(R.ViewIds.tvLearn, 5);
  }
  /**
   * Root ConstraintLayout from slot 0; executeBindings attaches the click listener to it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Built once in the constructor with source id 1; its clicks arrive in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with all bits set, so the binding reads as pending until invalidateAll narrows the mask
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemRoomListVodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots because the private constructor reads indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRoomListVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false. Slot 1 is the avatar, 5 the button, 3 the name, 4 the time and 2 the
    // title.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.teacherAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.teacherNameView.setTag(null);
    this.liveTimeView.setTag(null);
    this.videoTitleView.setTag(null);
    setRootTag(root);
    // The listener must exist before the first executeBindings pass, which attaches it.
    mCallback1 = new DelegatingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1295, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // This sets only bit 0x4. It also matches the 0x5 test in executeBindings (0x4 & 0x5 =
        // 0x4), so a full refresh rebinds the room views as well as the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1296, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // Id 294 goes to the room setter and 407 to the view-model setter. Any other id changes
    // nothing and returns false. A value of the wrong type makes the cast throw
    // ClassCastException.
    if (294 == variableId) {
      setRoom((com.zenvetia.app.ui.live.list.LiveRoom) variable);
    }
    else if (407 == variableId) {
      setViewModel((com.zenvetia.app.ui.live.list.LiveListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoom(@Nullable LiveRoom Room) {
    if (PatchProxy.proxy(new Object[]{Room}, this, changeQuickRedirect, false, 1297, new Class[]{LiveRoom.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mRoom = Room;
    synchronized(this) {
        // Bit 0x1 is picked up by the 0x5 test in executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(294);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LiveListViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1298, new Class[]{LiveListViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 is not covered by either mask that executeBindings tests, so a new view model
        // alone rebinds no view. The view model is read only when a click arrives.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(407);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1299, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and resetting under the lock means a setter running concurrently sets its bit
        // for the next pass rather than losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zenvetia.app.ui.live.list.LiveRoom room = mRoom;
    java.lang.String roomLiveTimeStr = null;
    java.lang.String roomTeacherName = null;
    java.lang.String roomVideoTitle = null;
    java.lang.String roomTeacherAvatarUrl = null;

    // For example, flags of 0x2 give 0x2 & 0x5 = 0, so neither this block nor the view updates
    // below run.
    if ((dirtyFlags & 0x5L) != 0) {
            // With a null room all four strings stay null, and the views below are still written
            // with those nulls.
            if (room != null) {
                roomLiveTimeStr = room.getLiveTimeStr();
                roomTeacherName = room.getTeacherName();
                roomVideoTitle = room.getVideoTitle();
                roomTeacherAvatarUrl = room.getTeacherAvatarUrl();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewUtils.loadImage(this.teacherAvatar, roomTeacherAvatarUrl, 0f, 0f, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, roomTeacherName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, roomLiveTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleView, roomVideoTitle);
    }
    // Only a full refresh attaches the click listener; room updates leave it as it is.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1300, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }
        // Fields are read at click time, so the most recently set room is used, and it may be null
        // when passed to openReplay.
        com.zenvetia.app.ui.live.list.LiveRoom room = mRoom;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.zenvetia.app.ui.live.list.LiveListViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.openReplay(room);
        }
  }
}
