/*
 * Implements the header entry binding: it maps a root LinearLayout, the image and a TextView,
 * records which variables changed as bits in mDirtyFlags, and applies them in executeBindings.
 * Each setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and updates only the views whose
 * inputs changed. Clicks on the root go through a CallbackListener to _internalCallbackOnClick,
 * which passes the current title to vmodel.intent.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.BindingIds;

public class IncludeHomepageHeaderEntriBindingImpl extends IncludeHomepageHeaderEntriBinding implements com.zenvetia.bbs.generated.callback.CallbackListener.CallbackInterface {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeHomepageHeaderEntriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor reads as root (0), image
        // (1) and text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeHomepageHeaderEntriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ivAsk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.zenvetia.bbs.generated.callback.CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it matches all three masks in executeBindings (0x8&0xc,
                // 0x8&0x8 and 0x8&0x9 are non-zero), so one full pass sets the image, the listener
                // and the text.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.homefragment.HomepageHeaderViewModel) variable);
        }
        else if (BindingIds.picuri == variableId) {
            setPicuri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits accumulate until the next pass. For example, setTitle then setPicuri gives 0x5,
            // which updates the text (0x5&0x9) and the image (0x5&0xc) but not the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homefragment.HomepageHeaderViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new vmodel updates no view;
            // the click handler reads it when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }
    @Override
    public void setPicuri(@Nullable android.net.Uri Picuri) {
        this.mPicuri = Picuri;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.picuri);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked local fields, changes inside the variables never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means any bit a setter sets
            // during this pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zenvetia.bbs.homefragment.HomepageHeaderViewModel vmodel = mVmodel;
        android.net.Uri picuri = mPicuri;
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenvetia.core.binding.ImageBindingAdapter.setImageUri(this.ivAsk, picuri);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields directly, so a click sees values set since the last pass.
        java.lang.String title = mTitle;
        com.zenvetia.bbs.homefragment.HomepageHeaderViewModel vmodel = mVmodel;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;



        vmodelJavaLangObjectNull = (vmodel) != (null);
        // Without a view model the click does nothing.
        if (vmodelJavaLangObjectNull) {


            vmodel.intent(title);
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback28;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vmodel
        flag 2 (0x4L): picuri
        flag 3 (0x8L): null
    flag mapping end*/
}
