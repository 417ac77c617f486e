/*
 * Concrete binding for header_mycash: a root ConstraintLayout holding an included
 * layout_mycash_top card and a title text view. Its main work is forwarding. Setting the view
 * model marks a dirty bit, and executeBindings passes the model to the card binding and then runs
 * the card's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * card as well, so the parent and the card stay in step.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.askv3.MyCashViewModel;

public class HeaderMycashBindingImpl extends HeaderMycashBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The include declared under the root (slot 0) puts layout_mycash_top
        // in slot 1, and tv_cash_title takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mycash_top"},
            new int[] {1},
            new int[] {LayoutIds.layout_mycash_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_cash_title, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: includeCard, 0x2: viewModel, 0x4: rebind all
    private long mDirtyFlags = -1L;


                public HeaderMycashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            }
        private HeaderMycashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One observed local field: slot 0 is includeCard, matching the single case in
            // onFieldChange.
            super(bindingComponent, root, 1
                , (LayoutMycashTopBinding) bindings[1]
                , (TextView) bindings[2]
                );
                    // Links the card binding to this one as its container.
                    setContainedBinding(this.includeCard);
                    this.mboundView0 = (ConstraintLayout) bindings[0];
                    this.mboundView0.setTag(null);
                    setRootTag(root);
                    // Starts with only the 0x4 bit, which is in the 0x6 mask, so the first pass
                    // sends the view model to the card.
                    invalidateAll();
        }


    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning 0x4 alone is enough, because the only mask in executeBindings (0x6)
                // contains it.
                mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so its own views are fully redrawn on the next pass.
        includeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8231, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the card has unexecuted bindings, even after this binding's own
        // flags are cleared.
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8232, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((MyCashViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCashViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 8233, new Class[]{MyCashViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next pass hands the new model to the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 8234, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The card receives the same lifecycle owner as this header.
        includeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int scanId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(scanId)}, this, changeQuickRedirect, false, 8235, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCard((LayoutMycashTopBinding) object, scanId);
        }
        return false;
    }
    /**
     * A card change sets 0x1, which the 0x6 mask leaves out, so it does not re-send the view
     * model; the card still executes because executeBindingsOn runs on every pass.
     */
    private boolean onChangeIncludeCard(LayoutMycashTopBinding IncludeCard, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCashViewModel viewModel = mViewModel;
        // 0x6 is the viewModel bit 0x2 combined with the rebind-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeCard.setViewModel(viewModel);
        }
        // Runs on every pass whatever the flags are, so a view model just set on the card is
        // applied within this same pass.
        executeBindingsOn(includeCard);
    }
}
