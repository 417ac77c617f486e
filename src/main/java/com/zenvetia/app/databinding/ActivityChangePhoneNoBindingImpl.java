/*
 * Binds the phone-number change screen's views to a data-binding object that has no binding
 * expressions. A static table gives each of fourteen view ids a slot from 1 to 14, and the public
 * constructor calls mapBindings with 15 slots so that slot 0 holds the root. The private
 * constructor passes the found views to the superclass and wraps slot 1 in a ToolbarBinding. A
 * view model can be stored through setVariable, but executeBindings only clears the dirty flags,
 * so no view is ever written from it.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityChangePhoneNoBindingImpl extends ActivityChangePhoneNoBinding  {
    /**
     * Hook passed to the PatchProxy.proxy calls in this class; when a call reports isSupported,
     * the method returns at once, with the proxy's result where one is needed, instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the indices read in the private constructor: for example, slot 6
        // is cast to EditText and passed as the phone field, and slot 1 is wrapped as the toolbar
        // binding.
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.mOriginPhoneNoTv, 2);
        sViewsWithIds.put(R.ViewIds.mPleaseInputNoTv, 3);
        sViewsWithIds.put(R.ViewIds.tv_country_short, 4);
        sViewsWithIds.put(R.ViewIds.tv_country_code, 5);
        sViewsWithIds.put(R.ViewIds.et_phone, 6);
        sViewsWithIds.put(R.ViewIds.ib_clear, 7);
        sViewsWithIds.put(R.ViewIds.view_phone_line, 8);
        sViewsWithIds.put(R.ViewIds.mVerificationCodeTv, 9);
        sViewsWithIds.put(R.ViewIds.mInputVerCodeEt, 10);
        sViewsWithIds.put(R.ViewIds.mGetVerCodeTv, 11);
        sViewsWithIds.put(R.ViewIds.view_ver_code_line, 12);
        sViewsWithIds.put(R.ViewIds.tv_no_receive_ver_code, 13);
        sViewsWithIds.put(R.ViewIds.btn_start_learn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChangePhoneNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered. The casts follow the superclass
        // constructor's parameter order, and a missing toolbar view gives a null ToolbarBinding
        // rather than an exception.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced; executeBindings
                // later resets the value to zero.
                mDirtyFlags = 0x2L;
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
        Object[] change = new Object[]{new java.lang.Integer(variableId), variable};
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(change, this, changeQuickRedirect, false, 409, new Class[]{java.lang.Integer.TYPE, java.lang.Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only id 192 is accepted; any other id leaves the view model unchanged and returns false.
        if (192 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.ChangePhoneNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.ChangePhoneNoViewModel ViewModel) {
        // No dirty flag is set and no rebind is requested, and executeBindings never reads the
        // value.
        this.mViewModel = ViewModel;
    }

    /**
     * @return is any variable changed
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so a bind pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
