/*
 * Ties the activity_agreement layout to its agree button and agreement web view. inflate forwards
 * to inflateWithParent, which inflates the layout, optionally adds it to a parent and hands its
 * root to bind. bind looks up bt_agree and then wb_agreement, and builds the instance only if both
 * exist. Each static method first lets PatchProxy, guided by changeQuickRedirect, supply the
 * result. A missing child makes bind throw a NullPointerException with that child's resource name.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityAgreementBinding implements ViewBinding {
    /**
     * Static hook read by PatchProxy.proxy in every factory method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button agreeButton;

    @NonNull
    public final WebView agreementWebView;

    @NonNull
    private final LinearLayout rootView;

    private ActivityAgreementBinding( @NonNull LinearLayout rootView,  @NonNull Button agreeButton,  @NonNull WebView agreementWebView) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.agreementWebView = agreementWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate( @NonNull LayoutInflater inflater) {
        // A supported proxy result is returned as is, skipping the delegation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 396, new Class[]{LayoutInflater.class}, ActivityAgreementBinding.class);
        if (result.isSupported) {
            return (ActivityAgreementBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflateWithParent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup group,  boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 397, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAgreementBinding.class);
        if (result.isSupported) {
            return (ActivityAgreementBinding) result.result;
        }
        // The layout is inflated unattached so bind always receives its root. Attaching happens
        // next, only when z is true, and then group must not be null.
        View root = inflater.inflate(R.layout.activity_agreement, group, false);
        if (z) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind( @NonNull View rootView) {
        Button agreeButton;
        WebView agreementWebView;
        String missingId;
        int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 398, new Class[]{View.class}, ActivityAgreementBinding.class);
        if (result.isSupported) {
            return (ActivityAgreementBinding) result.result;
        }
        // If bt_agree is found but wb_agreement is not, id holds R.id.wb_agreement at the break,
        // and that name goes into the exception.
        missingView: {
            id = R.id.bt_agree;
            agreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingView;
            }
            id = R.id.wb_agreement;
            agreementWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (agreementWebView == null) {
                break missingView;
            }
            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ActivityAgreementBinding((LinearLayout) rootView, agreeButton, agreementWebView);
        }
        // getResourceName turns the numeric id into readable package:type/name text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
