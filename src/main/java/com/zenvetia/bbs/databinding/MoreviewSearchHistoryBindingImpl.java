/*
 * Binds a SearchHistoryMoreView to a row whose root RelativeLayout holds one TextView, and
 * switches the row between two states using the view's moreVisible ObservableBoolean.
 * executeBindings reads moreVisible and registers it as local field 0 so that its changes reach
 * onFieldChange. From the negated value it picks the TextView's text, its right-hand drawable, and
 * which click listener the whole row gets. setView sets bit 0x2, invalidateAll sets 0x4, and a
 * moreVisible change sets 0x1; any of these makes the next pass recompute all three outputs. Most
 * overridden methods first offer the call to PatchProxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;

public class MoreviewSearchHistoryBindingImpl extends MoreviewSearchHistoryBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewDeleteAllHistoryAndroidViewViewOnClickListener;
    /**
     * Like the delete-all listener above, this one is created on the first pass that needs it and
     * reused afterwards.
     */
    private OnClickListenerImpl1 mViewShowAllHistoryAndroidViewViewOnClickListener;

    public MoreviewSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreviewSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the moreVisible observable registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs the whole 0x7 block
        // even before any view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped in favour of 0x4,
                // which alone is enough to recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is the binding id of the property that changed on the observable.
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = MoreviewSearchHistoryBindingImpl.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8873, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Slot 0 is the only slot ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDeleteType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDeleteType(androidx.databinding.ObservableBoolean ViewDeleteType, int fieldId) {
        // Reacts only to a change reported under BindingIds.all. Returning true tells the base
        // binding that a rebind is needed.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    // Bit 0x1 lies inside the 0x7 mask, so the next pass re-reads moreVisible.
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{variableId, variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8871, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Only BindingIds.view is accepted; other ids change nothing and return false.
        if (BindingIds.view == variableId) {
            setView((com.zenvetia.bbs.search.SearchHistoryMoreView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.zenvetia.bbs.search.SearchHistoryMoreView View) {
        if (PatchProxy.proxy(new Object[]{View}, this, changeQuickRedirect, false, 8872, new Class[]{com.zenvetia.bbs.search.SearchHistoryMoreView.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mView = View;
        synchronized(this) {
            // OR keeps pending bits. Bit 0x2 forces moreVisible to be read and registered again,
            // because the new view may hold a different observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.view);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a moreVisible change during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewShowTextValue = null;
        com.zenvetia.bbs.search.SearchHistoryMoreView View = mView;
        // The defaults give true: with no view or no moreVisible, the read value stays false and
        // its negation is true.
        boolean viewDeleteType = false;
        android.view.View.OnClickListener viewDeleteAllHistoryAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewShowDrawable = null;
        androidx.databinding.ObservableBoolean ViewDeleteType = null;
        android.view.View.OnClickListener viewShowAllHistoryAndroidViewViewOnClickListener = null;
        boolean viewDeleteTypeMBoolGet0 = false;

        // 0x7 covers a moreVisible change, setView and invalidateAll. Without any of these nothing
        // is recomputed or registered, and the local bits 0x8 and 0x10 are never set.
        if ((dirtyFlags & 0x7L) != 0) {
        if (View != null) {
            // read View.moreVisible
            ViewDeleteType = View.moreVisible;
        }
        // Registering on each pass in this block keeps slot 0 pointing at the current observable;
        // with no view it passes null.
        updateRegistration(0, ViewDeleteType);


        if (ViewDeleteType != null) {
            // read View.moreVisible.get()
            viewDeleteTypeMBoolGet0 = ViewDeleteType.get();
        }
        // read !View.moreVisible.get()
        viewDeleteType = !viewDeleteTypeMBoolGet0;


        // These bits exist only in the local copy and decide which listener block runs below. For
        // example, moreVisible false gives viewDeleteType true, which sets 0x10, 0x40 and 0x100,
        // so only the show-more listener is built.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewDeleteType) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read @string/whole_history : @string/delete_history
        viewShowTextValue = this.mboundView1.getResources().getString(viewDeleteType ? StringRes2.whole_history : StringRes2.delete_history);


        // read @drawable/moreview_search_history_icon_down : @drawable/item_search_history_icon_delete
        viewShowDrawable = viewDeleteType ? AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableRes2.moreview_search_history_icon_down) : AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableRes2.item_search_history_icon_delete);
        }
        // Reached only when moreVisible read as true, so the delete-all listener is built only in
        // that state.
        if ((dirtyFlags & 0x8L) != 0) {
        if (View != null) {
            // read View::onDeleteAllClick
            viewDeleteAllHistoryAndroidViewViewOnClickListener = ((mViewDeleteAllHistoryAndroidViewViewOnClickListener == null) ? (mViewDeleteAllHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewDeleteAllHistoryAndroidViewViewOnClickListener).setValue(View);
        }
        }
        // Reached only when viewDeleteType is true, including the case with no view or no
        // moreVisible.
        if ((dirtyFlags & 0x10L) != 0) {
        if (View != null) {
            // read View::onShowMoreClick
            viewShowAllHistoryAndroidViewViewOnClickListener = ((mViewShowAllHistoryAndroidViewViewOnClickListener == null) ? (mViewShowAllHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewShowAllHistoryAndroidViewViewOnClickListener).setValue(View);
        }
        }
        // The listener goes on the whole row, not the text. The listener not built on this pass
        // stays null but is never chosen; with no view both are null and the row gets no click
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setOnClickListener(viewDeleteType ? viewShowAllHistoryAndroidViewViewOnClickListener : viewDeleteAllHistoryAndroidViewViewOnClickListener);
            // The drawable and text were resolved above from mboundView1's own context and
            // resources, using the same viewDeleteType.
            TextViewBindingAdapter.setDrawableRight(this.mboundView1, viewShowDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, viewShowTextValue);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.bbs.search.SearchHistoryMoreView value
;        public static ChangeQuickRedirect changeQuickRedirect;


        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8875, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the clicked view to onDeleteAllClick on the object captured by the last
            // setValue.
            this.value.onDeleteAllClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.zenvetia.bbs.search.SearchHistoryMoreView value) {
            this.value = value;
            // Returns null for a null value, so no listener is installed for a missing view.
            return this.value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenvetia.bbs.search.SearchHistoryMoreView value
;        public static ChangeQuickRedirect changeQuickRedirect;


        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8876, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the clicked view to onShowMoreClick on the object captured by the last
            // setValue.
            this.value.onShowMoreClick(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.zenvetia.bbs.search.SearchHistoryMoreView value) {
            this.value = value;
            // Same null rule as the delete-all listener: a null value yields no listener.
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.moreVisible
        flag 1 (0x2L): View
        flag 2 (0x4L): null
        flag 3 (0x8L): !View.moreVisible.get() false: delete-all listener
        flag 4 (0x10L): !View.moreVisible.get() true: show-all listener
        flag 5 (0x20L): !View.moreVisible.get() false
        flag 6 (0x40L): !View.moreVisible.get() true
        flag 7 (0x80L): !View.moreVisible.get() false
        flag 8 (0x100L): !View.moreVisible.get() true
    flag mapping end*/
}
