/*
 * Keeps the layout_mycash_top views in step with a MyCashViewModel by recording each kind of
 * change as a bit in mDirtyFlags. setViewModel, the LiveData from getCashDetailLiveData (local
 * field 0) and the CashDetailEntity it holds (local field 1) each set bits; the entity sets a
 * separate bit per property through onFieldChange. Each change leads to a rebind request.
 * executeBindings takes and clears the flags under the instance lock, re-registers both observed
 * objects, formats currMoney, totalAmount and drawAmount to two decimals, and writes only the
 * texts whose masks match. Clicks on the unnamed TextView go through mCallback3 to the view model.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.MyCashViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.core.bean.CashDetailEntity;

/**
 * Implements CallbackListener.CallbackInterface so the single click listener routes back into
 * _internalCallbackOnClick.
 */
public class LayoutMycashTopBindingImpl extends LayoutMycashTopBinding implements CallbackListener.CallbackInterface {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With both tables null, mapBindings finds all five views through their binding tags
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 cash LiveData emitted, 0x2 whole entity changed, 0x4 view model set, 0x8
     * currMoney, 0x10 totalAmount, 0x20 drawAmount, 0x40 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutMycashTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots, 0 to 4, filled in the order the constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutMycashTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 card, 1 tvCash, 2 the unnamed TextView, 3 tvTotalCash, 4 tvDrawCash. The 2
        // tells the base class to track two observed objects.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate each view. setRootTag then ties this binding
        // to the root so it can be looked up from that view.
        this.layoutCard.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCash.setTag(null);
        this.tvDrawCash.setTag(null);
        this.tvTotalCash.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8797, new Class[0],
                void.class).isSupported) {
            return;
        }

        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 8798, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Any other id is ignored and reported as false. A value that is not a MyCashViewModel
        // throws ClassCastException at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((MyCashViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable MyCashViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8799,
                new Class[]{MyCashViewModel.class}, void.class).isSupported) {
            return;
        }

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks all three texts dirty but not the click listener, which reads mViewModel only
            // when clicked.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's viewModel property hear of the swap; the views
        // update on the rebind that follows.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},
                this, changeQuickRedirect, false, 8800, new Class[]{int.class, Object.class, int.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Local ids match updateLiveDataRegistration(0) and updateRegistration(1) in
        // executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelCash((MutableLiveData<CashDetailEntity>) object, fieldId);
        case 1:
            return onChangeViewModelCashGetValue((CashDetailEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCash(MutableLiveData<CashDetailEntity> ViewModelCash, int fieldId) {
        // For the LiveData only a whole-value notification counts; any other field id returns
        // false and changes nothing.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCashGetValue(CashDetailEntity ViewModelCashGetValue, int fieldId) {
        // Each property notification sets its own bit so only the matching text is rebuilt:
        // currMoney 0x8, totalAmount 0x10, drawAmount 0x20. _all sets 0x2, which all three text
        // masks contain.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BindingIds.currMoney) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingIds.totalAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingIds.drawAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8801, new Class[0],
                void.class).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyCashViewModel viewModel = mViewModel;
        String totalCashText;
        String drawCashText;
        String cashText;

        // 0x7f covers every bit, so both registrations are refreshed on any change.
        if ((dirtyFlags & 0x7fL) != 0L) {
            LiveData viewModelCash = viewModel != null ? viewModel.getCashDetailLiveData() : null;
            // Re-registering on each pass follows a replaced LiveData or entity, and passing null
            // drops the old one. The LiveData is only observed once a lifecycle owner has been set
            // on the binding.
            updateLiveDataRegistration(0, viewModelCash);
            CashDetailEntity viewModelCashGetValue = viewModelCash != null
                    ? (CashDetailEntity) viewModelCash.getValue() : null;
            updateRegistration(1, viewModelCashGetValue);
            // Example: a drawAmount change alone gives 0x20. 0x20 & 0x67 is nonzero, so this text
            // is rebuilt. 0x20 & 0x4f and 0x20 & 0x57 are zero, so cashText and totalCashText stay
            // null, and the same masks skip their setText calls below.
            if ((dirtyFlags & 0x67L) != 0L) {
                // A missing entity formats as 0.00. %.2f rounds to two places, so 3.456 becomes
                // 3.46, and the decimal mark follows the default locale.
                drawCashText = "\u5df2\u63d0\u73b0\u73b0\u91d1\uff1a" + String.format("%.2f",
                        Double.valueOf(viewModelCashGetValue != null ? viewModelCashGetValue.getDrawAmount() : 0.0))
                        + "\u5143";
            } else {
                drawCashText = null;
            }
            if ((dirtyFlags & 0x4fL) != 0L) {
                cashText = String.format("%.2f",
                        Double.valueOf(viewModelCashGetValue != null ? viewModelCashGetValue.getCurrMoney() : 0.0));
            } else {
                cashText = null;
            }
            if ((dirtyFlags & 0x57L) != 0L) {
                totalCashText = "\u7d2f\u8ba1\u73b0\u91d1\uff1a" + String.format("%.2f",
                        Double.valueOf(viewModelCashGetValue != null ? viewModelCashGetValue.getTotalAmount() : 0.0))
                        + "\u5143";
            } else {
                totalCashText = null;
            }
        } else {
            drawCashText = null;
            totalCashText = null;
            cashText = null;
        }
        // Only a full rebind attaches the listener, so it is set after construction and later
        // passes leave it alone.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // These masks match the ones used to compute the texts, so a null placeholder text is
        // never written to a view.
        if ((dirtyFlags & 0x4fL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCash, cashText);
        }
        if ((dirtyFlags & 0x67L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDrawCash, drawCashText);
        }
        if ((dirtyFlags & 0x57L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalCash, totalCashText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false,
                8802, new Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }

        MyCashViewModel viewModel = mViewModel;
        // The view model is read at click time; with none set, the click is dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showWithdrawUnsupported();
        }
    }
}
