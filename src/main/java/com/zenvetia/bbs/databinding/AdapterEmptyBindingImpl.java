/*
 * Binds EmptyViewModel's two observable fields onto adapter_empty: emptyNote becomes the
 * TextView's text and emptyDrawable the ImageView's drawable. State lives in the bitmask
 * mDirtyFlags, where bit 1 marks a note change, 2 a drawable change, 4 a new model and 8 a full
 * invalidation. setVmodel and invalidateAll set bits and request a rebind, and onFieldChange
 * routes callbacks from slot 0 or 1 to the matching bit. executeBindings snapshots and clears the
 * mask, re-registers the observed fields and pushes only the values whose bits are set.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.feed.EmptyViewModel;

public class AdapterEmptyBindingImpl extends AdapterEmptyBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so a pass before any explicit invalidation updates both views.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AdapterEmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 sizes the mapped array for the root, the ImageView and the TextView, in that order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVmodelEmptyDrawable(ObservableField<Drawable> observableField, int i) {
        // Only the all-properties change id marks the drawable dirty; any other id returns false,
        // so no rebind follows.
        if (i == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelEmptyNote(ObservableField<String> observableField, int i) {
        if (i == BindingIds.all) {
            synchronized (this) {
                // Bit 1 pairs with slot 0, which executeBindings registers for emptyNote.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        Drawable drawable = null;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmptyViewModel emptyViewModel = this.mVmodel;
        // 15 is 1|2|4|8. If only emptyNote changed, j is 1: 1 & 13 is nonzero, so the text is
        // refreshed, while 1 & 14 is 0, so the image is left alone.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableField<String> emptyNote = emptyViewModel != null ? emptyViewModel.emptyNote : null;
                // Re-registers slot 0 on the current model's field, so a replaced model's old
                // field no longer reaches this binding; a null field removes the registration.
                updateRegistration(0, emptyNote);
                str = emptyNote != null ? emptyNote.get() : null;
            } else {
                str = null;
            }
            if ((j & 14) != 0) {
                ObservableField<Drawable> emptyDrawable = emptyViewModel != null ? emptyViewModel.emptyDrawable : null;
                // Slot 1 reaches onChangeVmodelEmptyDrawable through onFieldChange.
                updateRegistration(1, emptyDrawable);
                if (emptyDrawable != null) {
                    drawable = emptyDrawable.get();
                }
            }
        } else {
            str = null;
        }
        // 14 is 2|4|8, so the image changes only on a drawable, model or full-invalidation bit;
        // with a null model it is set to null.
        if ((j & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 8 is in both masks, 13 and 14, so the next pass rewrites the text and the image.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        Object[] objArr = {new Integer(i), obj, new Integer(i2)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        clsArr[2] = cls;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, redirect, false, 7957, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot numbers match the updateRegistration calls: 0 is emptyNote and 1 is emptyDrawable;
        // any other slot returns false.
        if (i == 0) {
            return onChangeVmodelEmptyNote((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeVmodelEmptyDrawable((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 7955, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the vmodel id is accepted; any other id returns false and leaves the model
        // unchanged.
        if (BindingIds.vmodel != i) {
            return false;
        }
        setVmodel((EmptyViewModel) obj);
        return true;
    }

    @Override
    public void setVmodel(@Nullable EmptyViewModel emptyViewModel) {
        if (PatchProxy.proxy(new Object[]{emptyViewModel}, this, changeQuickRedirect, false, 7956, new Class[]{EmptyViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigned before the dirty bit is set, so the requested rebind reads the new model.
        this.mVmodel = emptyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells listeners on this binding that vmodel changed, then schedules executeBindings.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    private AdapterEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the number of observable slots used by updateRegistration.
        super(dataBindingComponent, view, 2);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(view);
        // Invalidating after the views are assigned makes the first pass bind both views.
        invalidateAll();
    }
}
