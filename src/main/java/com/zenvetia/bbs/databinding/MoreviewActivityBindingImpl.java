/*
 * Binds a HomeBBSActivityMoreView to a layout whose root RelativeLayout holds one ImageView,
 * sending clicks on that image to the view's intentActivity method. setView stores the object and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later takes and clears these
 * bits under the binding's lock and re-applies the click listener when either bit is set. Each of
 * invalidateAll, setVariable, setView and executeBindings first offers the call to PatchProxy, and
 * returns the proxy's result instead of running its own body when the proxy reports the call as
 * supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;

public class MoreviewActivityBindingImpl extends MoreviewActivityBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Null, so mapBindings is given no included layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewIntentActivityAndroidViewViewOnClickListener;

    public MoreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two bound views into an array: index 0 is the root RelativeLayout
        // and index 1 is the ImageView, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones flags
        // with 0x2. The first pass then applies a listener even before any view is set, and with
        // mView still null that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x2, which
                // lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{variableId, variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8863, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Only BindingIds.view is accepted. Any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
        if (BindingIds.view == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setView((com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView View) {
        if (PatchProxy.proxy(new Object[]{View}, this, changeQuickRedirect, false, 8864, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mView = View;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting in one locked step means a setView that arrives
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when mView is null, so binding without a view clears the ImageView's click
        // listener.
        android.view.View.OnClickListener viewIntentActivityAndroidViewViewOnClickListener = null;
        com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView View = mView;

        if ((dirtyFlags & 0x3L) != 0) {
        // One OnClickListenerImpl is created lazily and then reused, and setValue points it at the
        // current view. For example, setView(a) followed by setView(b) leaves a single listener
        // whose value is b.
        if (View != null) {
            // read View::intentActivity
            viewIntentActivityAndroidViewViewOnClickListener = ((mViewIntentActivityAndroidViewViewOnClickListener == null) ? (mViewIntentActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewIntentActivityAndroidViewViewOnClickListener).setValue(View);
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask covers both bits, so either setView (0x1) or invalidateAll (0x2)
            // re-applies the listener.
            this.mboundView1.setOnClickListener(viewIntentActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView value
;        public static ChangeQuickRedirect changeQuickRedirect;


        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8866, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the clicked View to intentActivity on the object captured by the last
            // setValue.
            this.value.intentActivity(arg0); 
        }
        public OnClickListenerImpl setValue(com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all.
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
