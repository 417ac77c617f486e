/*
 * Holds the five views of the valid-term warning dialog and creates them from the dialog layout.
 * The generated subclass passes the views it mapped to the protected constructor. The single
 * inflate factory delegates to the data binding library with its default component.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Base binding of R.layout.dialog_valid_term_warning: top image, title, end date, warning text and
 * the close button.
 */
public abstract class DialogValidTermWarningBinding extends ViewDataBinding {
    /**
     * Each final view field is set once in the constructor and never reassigned, so callers can
     * keep the references.
     */
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView warnText;

    protected DialogValidTermWarningBinding(Object bindingComponent, View root, int localFieldCount,
            Button closeButton, ImageView topImage, TextView endDateText, TextView titleText, TextView warnText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.topImage = topImage;
        this.endDateText = endDateText;
        this.titleText = titleText;
        this.warnText = warnText;
    }

    /**
     * Layout params come from root when one is given; attachToRoot decides whether the inflated
     * dialog view is added to it.
     */
    @NonNull
    public static DialogValidTermWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_valid_term_warning, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
