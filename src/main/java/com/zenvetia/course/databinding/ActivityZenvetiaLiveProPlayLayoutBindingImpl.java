/*
 * Concrete data binding for the playback layout. It maps twenty view ids to fixed slots in an
 * array that mapBindings fills, with slot 0 for the root LinearLayout. The constructor casts those
 * slots into the superclass fields and wraps the four stubs in ViewStubProxy objects linked back
 * to this binding. It then tags the root and calls invalidateAll to schedule a first pass. The
 * layout declares no variables and no observed fields. A binding pass therefore only clears the
 * dirty flags and runs pending bindings of any stubs that have already been inflated.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ActivityZenvetiaLiveProPlayLayoutBindingImpl extends ActivityZenvetiaLiveProPlayLayoutBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, send_btn maps to 20, so bindings[20] becomes sendBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.superVodPlayerView, 1);
        sViewsWithIds.put(ViewIds.view_stub_room_status, 2);
        sViewsWithIds.put(ViewIds.view_stub_play_error, 3);
        sViewsWithIds.put(ViewIds.view_stub_live_room_pause, 4);
        sViewsWithIds.put(ViewIds.view_stub_live_room_end, 5);
        sViewsWithIds.put(ViewIds.user_code_tv, 6);
        sViewsWithIds.put(ViewIds.no_screen_record_mv, 7);
        sViewsWithIds.put(ViewIds.consult, 8);
        sViewsWithIds.put(ViewIds.consultClose, 9);
        sViewsWithIds.put(ViewIds.marqueeView, 10);
        sViewsWithIds.put(ViewIds.course_name_tv, 11);
        sViewsWithIds.put(ViewIds.teacher_header_iv, 12);
        sViewsWithIds.put(ViewIds.teacher_name_tv, 13);
        sViewsWithIds.put(ViewIds.chat_list_rv, 14);
        sViewsWithIds.put(ViewIds.add_teacher, 15);
        sViewsWithIds.put(ViewIds.add_notice, 16);
        sViewsWithIds.put(ViewIds.ic_close, 17);
        sViewsWithIds.put(ViewIds.bottom_edit_send_rl, 18);
        sViewsWithIds.put(ViewIds.input_msg_et, 19);
        sViewsWithIds.put(ViewIds.send_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZenvetiaLiveProPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot 0 plus the twenty mapped slots; adding an id to the map with slot 21
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityZenvetiaLiveProPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; addNotice, the first
        // view parameter, comes from bindings[16]. A local field count of 0 means no observables
        // are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.zenvetia.core.ui.customView.MarqueeView) bindings[10]
            , (com.zenvetia.core.ui.customView.MarqueeView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.tencent.liteav.superplayer.SuperPlayerView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag; setRootTag below then registers this binding on root.
        this.mboundView0.setTag(null);
        // Links each stub proxy to this binding before any stub is inflated.
        this.viewStubLiveRoomEnd.setContainingBinding(this);
        this.viewStubLiveRoomPause.setContainingBinding(this);
        this.viewStubPlayError.setContainingBinding(this);
        this.viewStubRoomStatus.setContainingBinding(this);
        setRootTag(root);
        // Runs last, once every field is set, because it can request a rebind that reads the stub
        // proxies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,18556,new Class[]{},Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // One flag bit is enough because no variables or fields can dirty the binding
                // individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,18557,new Class[]{},Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Flags are cleared under the lock before child bindings run, so hasPendingBindings
            // reports false during and after this pass.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated; only inflated stubs have their pending
        // bindings executed.
        if (viewStubLiveRoomEnd.getBinding() != null) {
            executeBindingsOn(viewStubLiveRoomEnd.getBinding());
        }
        if (viewStubLiveRoomPause.getBinding() != null) {
            executeBindingsOn(viewStubLiveRoomPause.getBinding());
        }
        if (viewStubPlayError.getBinding() != null) {
            executeBindingsOn(viewStubPlayError.getBinding());
        }
        if (viewStubRoomStatus.getBinding() != null) {
            executeBindingsOn(viewStubRoomStatus.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
