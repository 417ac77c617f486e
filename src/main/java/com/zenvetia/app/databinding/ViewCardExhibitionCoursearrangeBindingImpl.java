/*
 * Binds a card layout: the card's name goes to a TextView, its remind flag sets an ImageView's
 * visibility, and a click on the inner RelativeLayout calls openSchedule on the view model. The
 * card entity is observed in registration slot 0, and onFieldChange turns its change events into
 * bits of mDirtyFlags, as the setters also do. executeBindings snapshots and clears the bits and
 * updates only the views whose masks match. The view model is stored but updates no view; it is
 * read only when a click arrives. The public methods other than hasPendingBindings first offer the
 * call to PatchProxy and return early if it reports the call handled.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewCardExhibitionCoursearrangeBindingImpl extends ViewCardExhibitionCoursearrangeBinding implements DelegatingClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all four slots of the bindings array hold bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Click listener attached to mboundView1 only on a full invalidate (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewCardExhibitionCoursearrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionCoursearrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, used for the card entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new DelegatingClickListener(this, 1);
        // Called last, after the listener exists; it replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every mask executeBindings tests, so this refreshes all bound views and
     * attaches the listener.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ new Integer(variableId), variable}, this, changeQuickRedirect, false, 1557, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Ids 34 and 411 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (34 == variableId) {
            setCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else if (411 == variableId) {
            setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardExhibition(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition) {
        if (PatchProxy.proxy(new Object[]{ CardExhibition}, this, changeQuickRedirect, false, 1558, new Class[]{com.zenvetia.core.greendao.entity.CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering before storing means property changes on the new entity reach onFieldChange
        // through slot 0, and the previous entity in that slot is no longer observed.
        updateRegistration(0, CardExhibition);
        this.mCardExhibition = CardExhibition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{ Vmodel}, this, changeQuickRedirect, false, 1559, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the card, the view model is not registered, and bit 0x2 is in no mask, so setting
        // it redraws nothing; it is read only in the click callback.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1560, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only slot 0 is registered, so only the card entity's events are handled; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardExhibition(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1, which refreshes both the name and the
        // remind icon. fieldId 39 sets only 0x4, which refreshes the name alone. Other property
        // ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = mCardExhibition;
        java.lang.String cardExhibitionCardName = null;
        boolean remindJavaLangObjectNull = false;

        // Example: after a fieldId 39 change dirtyFlags is 0x4. 0xd matches, so the name is
        // re-read and set, while 0x9 does not, so isRemind is not called and the icon's visibility
        // stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null card leaves the name null, which clears the text, and the remind flag
                // false, which hides the icon.
                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                    if (cardExhibition != null) {
                        // read cardExhibition.remind
                        remindJavaLangObjectNull = cardExhibition.isRemind();
                    }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidate, so the listener is attached once after construction.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardExhibitionCardName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            bindingutil.ViewUtils.setVisible(this.mboundView3, remindJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; the single listener here uses id 1.
        if (PatchProxy.proxy(new Object[]{ new Integer(sourceId), callbackArg_0 }, this, changeQuickRedirect, false, 1562, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety

        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = mVmodel;



        vmodelJavaLangObjectNull = (vmodel) != (null);
        // The view model is read once into a local before the null check, and a click with no view
        // model does nothing.
        if (vmodelJavaLangObjectNull) {


            vmodel.openSchedule();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
