/*
 * Binds the instalment confirmation layout to typed fields: it inflates the layout or takes an
 * existing root, finds each required view by id and stores it. Control always ends in bind, which
 * looks up the eight views in a fixed order and fails fast on the first one that is absent. The
 * private constructor means bind is the only way to get an instance, so every instance holds all
 * eight views.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/** View binding of layout/activity_instalment_confirm: the instalment application form (order, phone, channel, amount, name, code) and its submit button. */
public final class ActivityInstalmentConfirmBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns the exact LinearLayout passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView instalmentOrderNameValue;
    @NonNull
    public final TextView instalmentPhoneValue;
    @NonNull
    public final TextView instalmentChannelValue;
    @NonNull
    public final TextView instalmentAmountValue;
    @NonNull
    public final EditText instalmentCNameValue;
    @NonNull
    public final TextView instalmentCCodeTitle;
    @NonNull
    public final EditText instalmentCCodeValue;
    @NonNull
    public final TextView instalmentSubmit;

    /**
     * Private, so instances exist only after bind has found all eight views and none of the fields
     * is null.
     */
    private ActivityInstalmentConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView instalmentOrderNameValue, @NonNull TextView instalmentPhoneValue, @NonNull TextView instalmentChannelValue, @NonNull TextView instalmentAmountValue, @NonNull EditText instalmentCNameValue, @NonNull TextView instalmentCCodeTitle, @NonNull EditText instalmentCCodeValue, @NonNull TextView instalmentSubmit) {
        this.rootView = rootView;
        this.instalmentOrderNameValue = instalmentOrderNameValue;
        this.instalmentPhoneValue = instalmentPhoneValue;
        this.instalmentChannelValue = instalmentChannelValue;
        this.instalmentAmountValue = instalmentAmountValue;
        this.instalmentCNameValue = instalmentCNameValue;
        this.instalmentCCodeTitle = instalmentCCodeTitle;
        this.instalmentCCodeValue = instalmentCCodeValue;
        this.instalmentSubmit = instalmentSubmit;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not generated
     * against any container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityInstalmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always asks the inflater not to attach, then adds the view itself. With attachment on, the
     * inflater would return the parent instead of the layout root, and bind needs the layout root.
     * If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityInstalmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent, even without attaching, lets the inflater build the root's layout params
        // for that container type.
        View root = inflater.inflate(R.layout.activity_instalment_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in field order and throws a NullPointerException naming the first missing id.
     * For example, if instalment_phone_value is absent, no view after it is searched.
     */
    @NonNull
    public static ActivityInstalmentConfirmBinding bind(@NonNull View rootView) {
        TextView instalmentOrderNameValue = rootView.findViewById(R.id.instalment_order_name_value);
        if (instalmentOrderNameValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_order_name_value));
        }
        TextView instalmentPhoneValue = rootView.findViewById(R.id.instalment_phone_value);
        if (instalmentPhoneValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_phone_value));
        }
        TextView instalmentChannelValue = rootView.findViewById(R.id.instalment_channel_value);
        if (instalmentChannelValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_channel_value));
        }
        TextView instalmentAmountValue = rootView.findViewById(R.id.instalment_amount_value);
        if (instalmentAmountValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_amount_value));
        }
        // The generic findViewById result is cast to EditText on assignment, so a view with this
        // id of another type raises a ClassCastException instead of the missing-view error.
        EditText instalmentCNameValue = rootView.findViewById(R.id.instalment_c_name_value);
        if (instalmentCNameValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_c_name_value));
        }
        TextView instalmentCCodeTitle = rootView.findViewById(R.id.instalment_c_code_title);
        if (instalmentCCodeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_c_code_title));
        }
        EditText instalmentCCodeValue = rootView.findViewById(R.id.instalment_c_code_value);
        if (instalmentCCodeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_c_code_value));
        }
        TextView instalmentSubmit = rootView.findViewById(R.id.instalment_submit);
        if (instalmentSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.instalment_submit));
        }
        // Casts rootView to LinearLayout. A root of any other type fails here even after all eight
        // views were found.
        return new ActivityInstalmentConfirmBinding((LinearLayout) rootView, instalmentOrderNameValue, instalmentPhoneValue, instalmentChannelValue, instalmentAmountValue, instalmentCNameValue, instalmentCCodeTitle, instalmentCCodeValue, instalmentSubmit);
    }
}
