/*
 * Inflates or binds the phone-number entry layout, whose root is a RelativeLayout. It exposes
 * eight typed children: the SMS code button, phone input, clear and back controls, logo, and the
 * country row with its code and short-name texts. Both inflate overloads end in bind. bind finds
 * every child by id in a fixed order and builds the binding only when all are present; otherwise
 * it throws. Each static entry first asks PatchProxy whether to supply the result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityWxPhoneBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button smsCodeButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout countryLayout;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TextView countryShortText;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so none
     * of the fields is null.
     */
    private ActivityWxPhoneBinding(@NonNull RelativeLayout root, @NonNull Button smsCodeButton,
            @NonNull EditText phoneInput, @NonNull ImageButton clearButton,
            @NonNull ImageView backButton, @NonNull ImageView logoImage,
            @NonNull RelativeLayout countryLayout, @NonNull TextView countryCodeText,
            @NonNull TextView countryShortText) {
        this.root = root;
        this.smsCodeButton = smsCodeButton;
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.countryLayout = countryLayout;
        this.countryCodeText = countryCodeText;
        this.countryShortText = countryShortText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWxPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,743,new Class[]{LayoutInflater.class},ActivityWxPhoneBinding.class);
        if (result.isSupported){
            return (ActivityWxPhoneBinding) result.result;
        }
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null,changeQuickRedirect,true,744,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ActivityWxPhoneBinding.class);
        if (result.isSupported){
            return (ActivityWxPhoneBinding) result.result;
        }
        // The view is never attached during inflation. With attachToParent true, the parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_wx_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxPhoneBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,745,new Class[]{View.class},ActivityWxPhoneBinding.class);
        if (result.isSupported){
            return (ActivityWxPhoneBinding) result.result;
        }
        int id;
        // Lookups run in this fixed order and stop at the first missing view. If several views are
        // absent, the error names only the first one, which is recorded in id.
        missingId: {
            id = R.id.btn_sms_code;
            Button smsCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeButton == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.ib_clear;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.rl_country;
            RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.tv_country_short;
            TextView countryShortText = ViewBindings.findChildViewById(rootView, id);
            if (countryShortText == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found. A root that is not a
            // RelativeLayout throws ClassCastException at this point, not the missing-view error.
            return new ActivityWxPhoneBinding((RelativeLayout) rootView, smsCodeButton, phoneInput,
                    clearButton, backButton, logoImage, countryLayout, countryCodeText,
                    countryShortText);
        }
        // Turns the failing id into its resource name, so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
