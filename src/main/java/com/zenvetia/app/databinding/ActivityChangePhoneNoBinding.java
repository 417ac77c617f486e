/*
 * Gives typed access to the views of the phone-number change layout and carries one bindable
 * ChangePhoneNoViewModel for its expressions. The constructor only stores the view references it
 * is handed, in a fixed order. A concrete subclass implements setViewModel, while getViewModel
 * reads the stored field directly. Callers obtain an instance through inflate, or wrap an existing
 * view with bind, and can then read the view fields without any lookup.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Base binding of R.layout.activity_change_phone_no: old number, new number with country code, SMS code row and the confirm button.
 */
public abstract class ActivityChangePhoneNoBinding extends ViewDataBinding {
    /**
     * Every view field is final and NonNull, and is assigned exactly once in the constructor.
     */
    @NonNull
    public final android.widget.Button btnStartLearn;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageButton ibClear;
    @NonNull
    public final android.widget.TextView mGetVerCodeTv;
    @NonNull
    public final android.widget.EditText mInputVerCodeEt;
    @NonNull
    public final android.widget.TextView mOldPhoneNoTv;
    @NonNull
    public final android.widget.TextView mPleaseInputNoTv;
    @NonNull
    public final android.widget.TextView mVerificationCodeTv;
    /**
     * The toolbar is a nested binding of a core layout, so reach its views through this object
     * rather than through fields here.
     */
    @NonNull
    public final com.zenvetia.core.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCountryCode;
    @NonNull
    public final android.widget.TextView tvCountryShort;
    @NonNull
    public final android.widget.TextView tvNoReceiveVerCode;
    @NonNull
    public final android.view.View viewPhoneLine;
    @NonNull
    public final android.view.View viewVerCodeLine;

    /**
     * Protected so the implementing subclass can assign it. It holds null unless a model has been
     * set, and getViewModel returns that null as is.
     */
    @Bindable
    protected com.zenvetia.app.ui.main.ChangePhoneNoViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The fourteen views are assigned by
     * position, so callers must pass them in exactly this order. Swapping two arguments of the
     * same type, such as two TextViews, would still compile but would wire the wrong view.
     */
    protected ActivityChangePhoneNoBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnStartLearn,
            android.widget.EditText etPhone,
            android.widget.ImageButton ibClear,
            android.widget.TextView mGetVerCodeTv,
            android.widget.EditText mInputVerCodeEt,
            android.widget.TextView mOldPhoneNoTv,
            android.widget.TextView mPleaseInputNoTv,
            android.widget.TextView mVerificationCodeTv,
            com.zenvetia.core.databinding.ToolbarBinding toolbar,
            android.widget.TextView tvCountryCode,
            android.widget.TextView tvCountryShort,
            android.widget.TextView tvNoReceiveVerCode,
            android.view.View viewPhoneLine,
            android.view.View viewVerCodeLine) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartLearn = btnStartLearn;
        this.etPhone = etPhone;
        this.ibClear = ibClear;
        this.mGetVerCodeTv = mGetVerCodeTv;
        this.mInputVerCodeEt = mInputVerCodeEt;
        this.mOldPhoneNoTv = mOldPhoneNoTv;
        this.mPleaseInputNoTv = mPleaseInputNoTv;
        this.mVerificationCodeTv = mVerificationCodeTv;
        this.toolbar = toolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryShort = tvCountryShort;
        this.tvNoReceiveVerCode = tvNoReceiveVerCode;
        this.viewPhoneLine = viewPhoneLine;
        this.viewVerCodeLine = viewVerCodeLine;
    }

    /**
     * The parameter is Nullable, so null is an accepted value. What the layout shows then depends
     * on the implementing class.
     */
    public abstract void setViewModel(@Nullable com.zenvetia.app.ui.main.ChangePhoneNoViewModel viewModel);

    @Nullable
    public com.zenvetia.app.ui.main.ChangePhoneNoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself, for example with setContentView.
     */
    @NonNull
    public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_no, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters and the caller attaches the view later.
     */
    @NonNull
    public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated; the cast assumes that view came from
     * activity_change_phone_no.
     */
    public static ActivityChangePhoneNoBinding bind(@NonNull View view) {
        return (ActivityChangePhoneNoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone_no);
    }
}
