/*
 * Implements the search-history row binding: it shows the model's keyword text and wires two click
 * handlers back to the model. State lives in mDirtyFlags, a bit set guarded by synchronized(this).
 * Bit 1 marks a change in the observed keyword field, bit 2 a new view model and bit 4 a full
 * invalidation. setVmodel, invalidateAll and onFieldChange only set bits and request a rebind;
 * executeBindings later takes and clears the bits and updates just the parts they cover. The two
 * listener objects are created once, cached, and pointed at the current model on each rebind.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.search.SearchHistoryItemView;
import com.zenvetia.bbs.search.SearchHistoryItemView.ItemViewModel;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Cached across rebinds so a new model reuses the same listener object instead of allocating
     * another.
     */
    private OnClickListenerImpl mVmodelDeleteAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mVmodelSearchAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor then narrows it to 4 through invalidateAll, so
     * the first executeBindings rebinds everything.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects three views: index 0 is the root RelativeLayout, 1 the keyword
        // TextView and 2 the delete ImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ImageView) bindings[2]);
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.ivDelete.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Marks the whole binding dirty so the first pass writes the current model into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8672, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assignment rather than OR: bit 4 alone already makes both masks in
                // executeBindings match, since 4 & 6 and 4 & 7 are nonzero.
                this.mDirtyFlags = 4;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8673, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the vmodel variable is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.vmodel != variableId) {
            return false;
        }
        setVmodel((ItemViewModel) variable);
        return true;
    }

    @Override
    public void setVmodel(@Nullable ItemViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8674, new Class[]{ItemViewModel.class}, Void.TYPE).isSupported) {
            this.mVmodel = Vmodel;
            synchronized (this) {
                // Bit 2 makes executeBindings rebuild both click listeners and reread the keyword:
                // flags 0 become 2, and 2 & 6 and 2 & 7 are both nonzero.
                this.mDirtyFlags |= 2;
            }
            // Observers of the @Bindable property are told first, then a rebind is scheduled.
            notifyPropertyChanged(BindingIds.vmodel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8675, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (localFieldId != 0) {
            return false;
        } else {
            return onChangeVmodelContent((ObservableField) object, fieldId);
        }
    }

    private boolean onChangeVmodelContent(ObservableField<String> vmodelContent, int fieldId) {
        // Only a notification whose id equals BindingIds._all sets bit 1; any other property id
        // leaves the flags alone and returns false.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String vmodelContentGet;
        OnClickListenerImpl vmodelDeleteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmodelSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8676, new Class[0], Void.TYPE).isSupported) {
            // Flags are copied and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits for the next pass instead of being wiped.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            ItemViewModel vmodel = this.mVmodel;
            ObservableField<String> vmodelContent = null;
            String vmodelContentGetStr = null;
            // Mask 7 covers all three bits, so any change rereads the keyword.
            if ((dirtyFlags & 7) != 0) {
                // Listeners are rebuilt only for bit 2 or 4 and only when a model exists. A
                // keyword-only change (flags 1) skips this because 1 & 6 is 0. With a null model
                // both locals stay null, and the views lose their click handlers below.
                if (!((dirtyFlags & 6) == 0 || vmodel == null)) {
                    OnClickListenerImpl vmodelDeleteAndroidViewViewOnClickListener = this.mVmodelDeleteAndroidViewViewOnClickListener;
                    if (vmodelDeleteAndroidViewViewOnClickListener == null) {
                        vmodelDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mVmodelDeleteAndroidViewViewOnClickListener = vmodelDeleteAndroidViewViewOnClickListener;
                    }
                    // setValue points the cached listener at the model and returns it, or null
                    // when the model is null.
                    vmodelDeleteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = vmodelDeleteAndroidViewViewOnClickListener.setValue(vmodel);
                    OnClickListenerImpl1 vmodelSearchAndroidViewViewOnClickListener = this.mVmodelSearchAndroidViewViewOnClickListener;
                    if (vmodelSearchAndroidViewViewOnClickListener == null) {
                        vmodelSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mVmodelSearchAndroidViewViewOnClickListener = vmodelSearchAndroidViewViewOnClickListener;
                    }
                    vmodelSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = vmodelSearchAndroidViewViewOnClickListener.setValue(vmodel);
                }
                if (vmodel != null) {
                    vmodelContent = vmodel.getDisplayKeyword();
                }
                // Registers the keyword field as local field 0, replacing any earlier one, so
                // later changes to it reach onFieldChange; passing null drops the registration.
                updateRegistration(0, vmodelContent);
                if (vmodelContent != null) {
                    vmodelContentGet = vmodelContent.get();
                } else {
                    vmodelContentGet = null;
                }
            } else {
                vmodelContentGet = null;
            }
            // Handlers are set only when the model or the whole binding changed: the delete icon
            // calls onDeleteClick and a tap on the root row calls onSearchClick.
            if ((dirtyFlags & 6) != 0) {
                this.ivDelete.setOnClickListener(vmodelDeleteAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                this.mboundView0.setOnClickListener(vmodelSearchAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 7) != 0) {
                vmodelContentGetStr = vmodelContentGet;
            }
            // The text is written only when some bit was set; a null model or a null field passes
            // null to setText.
            if ((dirtyFlags & 7) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, vmodelContentGetStr);
            }
        }
    }

    /**
     * Forwards a click on the delete icon to the model stored by the last setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SearchHistoryItemView.ItemViewModel value;

        public OnClickListenerImpl setValue(SearchHistoryItemView.ItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener, which then removes the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8677, new Class[]{View.class}, Void.TYPE).isSupported) {
                this.value.onDeleteClick(view);
            }
        }
    }

    /**
     * Same as OnClickListenerImpl, but forwards to onSearchClick; executeBindings attaches it to
     * the root row.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SearchHistoryItemView.ItemViewModel value;

        public OnClickListenerImpl1 setValue(SearchHistoryItemView.ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8678, new Class[]{View.class}, Void.TYPE).isSupported) {
                this.value.onSearchClick(view);
            }
        }
    }
}
