/*
 * Holds typed references to the views of the verification-code layout, found by looking each one
 * up under the inflated or supplied root. Both inflate overloads end in bind, which checks the six
 * required child views in a fixed order and fails with the resource name of the first one that is
 * absent. The constructor only stores what bind found. Each static entry point first offers the
 * call to PatchProxy and returns the proxy's result instead when the proxy reports the call as
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.VerificationCodeView;

public final class ActivityVerificationCodeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * These views are required: bind throws rather than leave any of these fields null.
     */
    @NonNull
    public final VerificationCodeView codeView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView sendSmsCodeTv;

    @NonNull
    public final TextView sendTipsTv;

    @NonNull
    public final TextView sendVoiceCodeTv;

    @NonNull
    public final TextView titleTv;

    private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
                                            @NonNull VerificationCodeView codeView, @NonNull ImageView backIv,
                                            @NonNull TextView sendSmsCodeTv, @NonNull TextView sendTipsTv,
                                            @NonNull TextView sendVoiceCodeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.backIv = backIv;
        this.sendSmsCodeTv = sendSmsCodeTv;
        this.sendTipsTv = sendTipsTv;
        this.sendVoiceCodeTv = sendVoiceCodeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 696, new Class[] {LayoutInflater.class}, ActivityVerificationCodeBinding.class);
        if (proxy.isSupported) return (ActivityVerificationCodeBinding) proxy.result;

        // Inflates with no parent and no attaching, so the root gets no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 697, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVerificationCodeBinding.class);
        if (proxy.isSupported) return (ActivityVerificationCodeBinding) proxy.result;

        // The parent is passed so the root's layout parameters are built for it, but attaching is
        // done by hand on the next lines. When attachToParent is true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 698, new Class[] {View.class}, ActivityVerificationCodeBinding.class);
        if (proxy.isSupported) return (ActivityVerificationCodeBinding) proxy.result;

        int id;
        // Each lookup stores its id in id before searching, so on any break, id names the view
        // that was missing. If code_view and iv_back are both absent, only code_view is reported,
        // because it is checked first.
        missingId: {
            id = R.ViewIds.code_view;
            VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = R.ViewIds.iv_back;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_send_sms_code;
            TextView sendSmsCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCodeTv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_send_tips;
            TextView sendTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (sendTipsTv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_send_voice_code;
            TextView sendVoiceCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendVoiceCodeTv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all six views were found. The root itself must be a LinearLayout,
            // or this cast fails.
            return new ActivityVerificationCodeBinding((LinearLayout) rootView, codeView, backIv,
                    sendSmsCodeTv, sendTipsTv, sendVoiceCodeTv, titleTv);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
