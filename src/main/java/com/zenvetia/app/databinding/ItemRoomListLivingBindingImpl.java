/*
 * Binds one live-room list row. It maps the inflated row's six views, copies a room's avatar URL,
 * teacher name, live time and video title into them, and sends a tap anywhere on the row to the
 * view model. The setters store the room or view model, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views they
 * select. Most methods first ask the PatchProxy hook; when it reports the call supported, the
 * hook's result stands and the body is skipped.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public class ItemRoomListLivingBindingImpl extends ItemRoomListLivingBinding implements app.listener2.DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivEnterRoom has an id but no binding tag, so this entry tells mapBindings to put it at
        // index 5 of the six-slot array, where the constructor reads it as the ImageView.
        sViewsWithIds.put(R.id.ivEnterRoom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener roomClickCallback;

    public ItemRoomListLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array: the root at 0, the tagged children at 1 to 4 and
        // ivEnterRoom at 5. The private constructor then casts each slot to a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomListLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must follow the super constructor's parameter order: 1 is the cover, 5 the
        // ImageView, 3 statusText, 4 titleText and 2 nameText. The 0 is the local field count, so
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        // The root layout is kept only in this subclass because it is the click target for the
        // whole row.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        roomClickCallback = new app.listener2.DelegatingClickListener(this, 1);
        // Schedules the first binding pass, which fills the views and attaches the row's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x4 is set. executeBindings tests the masks 0x5 and 0x4, and 0x4 & 0x5
                // = 0x4, so a full invalidation refreshes both the room fields and the listener.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that executeBindings has not yet consumed means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1269, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 294 and 407 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, which tells the caller this layout has no such
        // variable.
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
    public void setRoom(@Nullable com.zenvetia.app.ui.live.list.LiveRoom Room) {
        if (PatchProxy.proxy(new Object[]{Room}, this, changeQuickRedirect, false, 1270, new Class[]{com.zenvetia.app.ui.live.list.LiveRoom.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mRoom = Room;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read all four room getters again; a null room
            // binds every view with null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.live.list.LiveListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1271, new Class[]{com.zenvetia.app.ui.live.list.LiveListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so setting only the view model
            // changes no view. It matters only when a click reads mViewModel.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.live.list.LiveRoom room = this.mRoom;
        java.lang.String roomLiveTimeStr = null;
        java.lang.String roomTeacherName = null;
        java.lang.String roomVideoTitle = null;
        java.lang.String roomTeacherAvatarUrl = null;
        // Runs for a room change (0x1) or a full invalidation (0x4); with a null room all four
        // strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (room != null) {
                // read room.liveTimeStr
                roomLiveTimeStr = room.getLiveTimeStr();
                // read room.teacherName
                roomTeacherName = room.getTeacherName();
                // read room.videoTitle
                roomVideoTitle = room.getVideoTitle();
                // read room.teacherAvatarUrl
                roomTeacherAvatarUrl = room.getTeacherAvatarUrl();
            }
        }
        // statusText receives the teacher name, titleText the live time, nameText the video title
        // and cover the avatar URL.
        if ((dirtyFlags & 0x5L) != 0) {
            // call static bind adapter
            bindingutil.ViewUtils.setImageUrl(this.cover, roomTeacherAvatarUrl, 0.0f, 0.0f, null);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, roomTeacherName);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, roomLiveTimeStr);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roomVideoTitle);
        }
        // The listener is attached only on a full invalidation, such as the constructor's pass. A
        // later setRoom sets only 0x1 and leaves the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(roomClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 1273, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }


        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // room
        com.zenvetia.app.ui.live.list.LiveRoom room = this.mRoom;
        // viewModel
        com.zenvetia.app.ui.live.list.LiveListViewModel viewModel = this.mViewModel;



        // Without a view model the tap is dropped. The room is passed to openRoom as it is, even
        // when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openRoom(room);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
