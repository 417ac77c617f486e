/*
 * Binds one normal room-list row: avatar, teacher name, live time and title come from a room, and
 * the row has two click targets. A tap on the whole row asks the view model to open the room. A
 * tap on actionButton selects the room by its id. The setters mark bits in mDirtyFlags and request
 * a rebind, and executeBindings applies only the parts those bits select. Both listeners report to
 * _internalCallbackOnClick with their own source id. Most methods first consult the PatchProxy
 * hook and skip their body when it reports the call supported.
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

public class ItemRoomListNormalBindingImpl extends ItemRoomListNormalBinding implements app.listener2.DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: every view this binding uses carries a binding tag in the layout,
        // so all six slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Tied to source id 1 and attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener roomClickCallback;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener subscribeCallback;

    public ItemRoomListNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root at index 0 and five children at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomListNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 1 is avatarView, 5 actionButton, 3 teacherNameView, 4 liveTimeView and 2
        // titleView. The order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.teacherNameView.setTag(null);
        this.liveTimeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        roomClickCallback = new app.listener2.DelegatingClickListener(this, 1);
        subscribeCallback = new app.listener2.DelegatingClickListener(this, 2);
        // Queues the first pass, which fills the text and image views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only 0x4 is set, yet both update blocks in executeBindings run, because 0x4 &
                // 0x5 = 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has taken and cleared every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1278, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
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
        if (PatchProxy.proxy(new Object[]{Room}, this, changeQuickRedirect, false, 1279, new Class[]{com.zenvetia.app.ui.live.list.LiveRoom.class}, Void.TYPE).isSupported) {
            return;
        }
        this.room = Room;
        synchronized(this) {
            // Marks only the room bit. The next pass reads the four getters again but leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.live.list.LiveListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1280, new Class[]{com.zenvetia.app.ui.live.list.LiveListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is tested by no mask in executeBindings, so a new view model refreshes no view.
            // Clicks read the field directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed to super is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step makes a setter call during binding
            // queue a new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.live.list.LiveRoom room = this.room;
        java.lang.String roomLiveTimeStr = null;
        java.lang.String roomTeacherName = null;
        java.lang.String roomVideoTitle = null;
        java.lang.String roomTeacherAvatarUrl = null;
        // Example: after setRoom alone the flags are 0x1, 0x1 & 0x5 is non-zero, and the getters
        // run. A null room leaves all four values null for the adapters.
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
        if ((dirtyFlags & 0x5L) != 0) {
            // call static bind adapter
            bindingutil.ViewUtils.setImageUrl(this.avatarView, roomTeacherAvatarUrl, 0.0f, 0.0f, null);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, roomTeacherName);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, roomLiveTimeStr);
            // call static bind adapter
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roomVideoTitle);
        }
        // The listeners are set only when 0x4 is present, which in practice is the constructor's
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(roomClickCallback);
            this.actionButton.setOnClickListener(subscribeCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The hook is checked before any field is read, so a supported patch handles the click
        // entirely.
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 1282, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }


        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // room != null
        boolean roomJavaLangObjectNull = false;
        // room
        com.zenvetia.app.ui.live.list.LiveRoom room = this.room;
        // viewModel
        com.zenvetia.app.ui.live.list.LiveListViewModel viewModel = this.viewModel;



        // A sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // room != null
                roomJavaLangObjectNull = (room) != (null);
                // Both checks are needed because room.getId() would dereference a null room. If
                // either value is null, the tap on actionButton is ignored.
                if (viewModelJavaLangObjectNull) {
                    if (roomJavaLangObjectNull) {

                        viewModel.selectLive(room.getId());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // room
                com.zenvetia.app.ui.live.list.LiveRoom room1 = this.room;
                // viewModel
                com.zenvetia.app.ui.live.list.LiveListViewModel viewModel1 = this.viewModel;



                // Only the view model is checked here; openRoom receives the room even if it is
                // null.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.openRoom(room1);
                }
                break;
            }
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
