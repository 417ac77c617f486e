/*
 * Binds a layout containing a title, a horizontal scroll view, a container and a clickable text
 * view to one HomeBBSWonderFulActivitiesLayout variable. The constructor takes the views from a
 * five-slot array built by mapBindings, then marks the binding dirty so a first binding pass is
 * queued. setView and invalidateAll record dirty bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits; if either tracked bit is set, it
 * points the text view's click listener at the variable's intent method. Each method that calls
 * PatchProxy returns that result instead of running its body when the call is reported as handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LayoutWonderfulActivitiesBindingImpl extends LayoutWonderfulActivitiesBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 of the bindings array are filled by id. Slots 0 and 1 are not in this map;
        // the constructor reads them as the RelativeLayout and the TextView.
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_title, 2);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.scrollView, 3);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    // cached click listener
    private OnClickListenerImpl viewClickListener;

    public LayoutWonderfulActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indexes 0 to 4, which matches the highest index, 4, put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWonderfulActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle. Slots 4, 3 and 2 go to the superclass as the LinearLayout,
        // HorizontalScrollView and CustomBoldTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.zenvetia.core.ui.customView.CustomBoldTextView) bindings[2]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2. executeBindings still treats
        // 0x2 as dirty because it lies inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8848, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. That loses nothing: 0x2 alone passes
                // the 0x3 test, and executeBindings reads the current mView in either case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind was requested that executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 8849, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }

        boolean variableSet = true;
        // Only the view variable id is accepted; any other id returns false without changing
        // state. A non-null value of the wrong type fails the cast with ClassCastException.
        if (com.zenvetia.bbs.BindingIds.view == variableId) {
            setView((com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout View) {
        if (PatchProxy.proxy(new Object[]{View}, this, changeQuickRedirect, false, 8850, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the variable dirty, so the next executeBindings call passes its 0x3
            // test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zenvetia.bbs.BindingIds.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8851, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step matters for a setView that arrives
        // during the pass. That call sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout view = mView;
        android.view.View.OnClickListener viewClickListener = null;

        // For example, after setView(v) the flags are 0x1, and 0x1 & 0x3 is 1. The cached listener
        // is then created once, given v and attached. With flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view leaves viewClickListener null, so the text view's click listener is
                // removed.
                if (view != null) {
                    // One OnClickListenerImpl instance is reused across passes, and only its
                    // target is swapped.
                    viewClickListener = (((this.viewClickListener == null) ? (this.viewClickListener = new OnClickListenerImpl()) : this.viewClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView1.setOnClickListener(viewClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This is the click target set by setValue. onClick dereferences it, and executeBindings
         * attaches the listener only after giving it a non-null value.
         */
        private com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout value;
        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8852, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }

            // Forwards the clicked view to the layout's intent method.
            this.value.intent(view);
        }
        public OnClickListenerImpl setValue(com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout value) {
            this.value = value;
            // Returns itself for a non-null target and null otherwise, so the result can go
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
