/*
 * Binds a FeedAdViewModel to an ad feed item: a RelativeLayout root holding an image view, plus an
 * included divider layout. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, reads the view model's contentPic
 * and position observables, and pushes the image URL, click listener, divider position and a fixed
 * corner radius into the views. Reading an observable re-registers it under its local field id, so
 * its later changes come back through onFieldChange and set that field's bit again. Most methods
 * first ask PatchProxy and return its result when it reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.feed.FeedAdViewModel;

import bindingutil.ViewUtils;

public class ItemFeedAdBindingImpl extends ItemFeedAdBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // The table is sized for 3 bindings; entry 0, the root, includes layout_feed_divider,
        // whose binding is stored at index 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_divider"},
            new int[] {2},
            new int[] {LayoutIds.layout_feed_divider});
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // listeners
    private OnClickListenerImpl mVmodelOnAdClickAndroidViewViewOnClickListener;

    public ItemFeedAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: index 0 is the root, 1 the
        // image view, 2 the included divider binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.zenvetia.bbs.databinding.LayoutFeedDividerBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include as a contained binding routes its changes to onFieldChange with
        // local field id 1.
        setContainedBinding(include);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // constant corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the PatchProxy hook reports that it handled the call, the method returns without
        // running its own body; the same guard opens most methods below.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8421, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Setting only bit 0x10 is enough, because every mask tested in executeBindings
                // contains 0x10, so all bindings rerun; the include is invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8422, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Work is pending if either this binding or the included divider has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8423, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only the vmodel variable is accepted; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BindingIds.vmodel == variableId) {
            setVmodel((FeedAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable FeedAdViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8424, new Class[]{FeedAdViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized (this) {
            // Bit 0x8 marks the view model as replaced, which forces contentPic, position and the
            // click handler to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 8425, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 8426, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field ids follow the flag mapping: 0 is contentPic (bit 0x1), 1 the include (0x2),
        // 2 position (0x4); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelContentPic((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutFeedDividerBinding) object, fieldId);
            case 2 :
                return onChangeVmodelPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelContentPic(ObservableField<java.lang.String> VmodelContentPic, int fieldId) {
        // Only a whole-object change (BindingIds.all) marks the field dirty; any other property id
        // is reported as unhandled.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutFeedDividerBinding include, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPosition(ObservableInt VmodelPosition, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8427, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelContentPicGet = null;
        int vmodelPositionGet = 0;
        FeedAdViewModel vmodel = mVmodel;
        androidx.databinding.ObservableField<java.lang.String> vmodelContentPic = null;
        ObservableInt vmodelPosition = null;
        OnClickListenerImpl vmodelOnAdClickAndroidViewViewOnClickListener = null;

        // 0x1d covers contentPic, position, the view model and full refresh; a contentPic change
        // alone gives 0x1, which passes both this check and the 0x19 check below.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (vmodel != null) {
                    // read vmodel.contentPic
                    vmodelContentPic = vmodel.contentPic;
                }
                // Registering the current observable, or null, moves the change listener off any
                // previous view model's contentPic.
                updateRegistration(0, vmodelContentPic);


                if (vmodelContentPic != null) {
                    // read vmodel.contentPic.get()
                    vmodelContentPicGet = vmodelContentPic.get();
                }
            }
        }
        // 0x18 means the view model was replaced or everything was invalidated; the click listener
        // depends on nothing else.
        if ((dirtyFlags & 0x18L) != 0) {
            vmodel = mVmodel;

            if (vmodel != null) {
                // read vmodel::onAdClick
                OnClickListenerImpl vmodelOnAdClickAndroidViewViewOnClickListener1 = mVmodelOnAdClickAndroidViewViewOnClickListener;
                if (vmodelOnAdClickAndroidViewViewOnClickListener1 == null) {
                    vmodelOnAdClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mVmodelOnAdClickAndroidViewViewOnClickListener = vmodelOnAdClickAndroidViewViewOnClickListener1;
                }
                // One OnClickListenerImpl is kept and reused across rebinds; setValue returns null
                // for a null view model, so the image is then left with no click listener.
                vmodelOnAdClickAndroidViewViewOnClickListener = vmodelOnAdClickAndroidViewViewOnClickListener1.setValue(vmodel);
            }
        }
        // Position is reread on bit 0x4, 0x8 or 0x10; vmodel here is the value read from mVmodel
        // at the start of the pass.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vmodel != null) {
                    // read vmodel.position
                    vmodelPosition = vmodel.position;
                }
                updateRegistration(2, vmodelPosition);


                if (vmodelPosition != null) {
                    // read vmodel.position.get()
                    vmodelPositionGet = vmodelPosition.get();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or no position observable, vmodelPositionGet stays 0 and 0 is
            // passed to the divider.
            this.include.setPosition(vmodelPositionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(vmodelOnAdClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no contentPic observable, a null URL is passed.
            ViewUtils.setImageUrl(this.mboundView1, vmodelContentPicGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The radius comes from a dimension resource and depends on no variable, so it is
            // applied only on a full refresh (bit 0x10).
            ViewUtils.setCornerRadius(this.mboundView1, this.mboundView1.getResources().getDimension(DimenIds.dimen4));
        }
        // Runs the included divider's own pending bindings after its position has been set above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced by setValue on each rebind that
         * touches the listener.
         */
        private FeedAdViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        public OnClickListenerImpl setValue(FeedAdViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener with the
            // same assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8428, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Passes the clicked view on to the view model's onAdClick.
            this.value.onAdClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = vmodel.contentPic]
        flag 1 = include]
        flag 2 = vmodel.position]
        flag 3 = vmodel]
        flag 4 = null]
    flag mapping end*/
}
