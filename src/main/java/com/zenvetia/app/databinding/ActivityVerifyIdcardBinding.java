/*
 * Declares the view fields and the bindable viewModel that the identity-verification layout
 * binding exposes. setViewModel and the binding logic are left to a subclass.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.face.VerifyIDCardViewModel;

public abstract class ActivityVerifyIdcardBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final EditText idCardEt;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final TextView warnTv;

    /**
     * Read by the subclass's bindings and click handler, and set through setViewModel.
     */
    @Bindable
    protected VerifyIDCardViewModel viewModel;

    /**
     * The subclass supplies the views it found and the number of observable slots, which the
     * parent class uses when registering field listeners.
     */
    public ActivityVerifyIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText idCardEt, EditText nameEt, ImageView logoIv, TextView hintTv,
                                          TextView warnTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardEt = idCardEt;
        this.nameEt = nameEt;
        this.logoIv = logoIv;
        this.hintTv = hintTv;
        this.warnTv = warnTv;
    }

    public abstract void setViewModel(@Nullable VerifyIDCardViewModel viewModel);
}
