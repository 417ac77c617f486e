/*
 * Ties the activity_admissions_requirements layout to its agree text view and web view. inflate
 * and inflateWithParent inflate the layout and pass its root to bind, which finds both children by
 * id, agree first, and wraps them with the root. Every static method first offers its call to
 * PatchProxy through changeQuickRedirect and returns a supported result directly. If either child
 * is missing, bind throws a NullPointerException carrying the missing view's resource name.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityAdmissionsRequirementsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView agree;

    @NonNull
    public final WebView webView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after both children were found non-null.
     */
    private ActivityAdmissionsRequirementsBinding( @NonNull LinearLayout rootView,  @NonNull TextView agree,  @NonNull WebView webView) {
        this.rootView = rootView;
        this.agree = agree;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdmissionsRequirementsBinding inflate( @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 393, new Class[]{LayoutInflater.class}, ActivityAdmissionsRequirementsBinding.class);
        if (result.isSupported) {
            return (ActivityAdmissionsRequirementsBinding) result.result;
        }
        // Same as inflateWithParent with no parent and no attaching.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityAdmissionsRequirementsBinding inflateWithParent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup group,  boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 394, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAdmissionsRequirementsBinding.class);
        if (result.isSupported) {
            return (ActivityAdmissionsRequirementsBinding) result.result;
        }
        // attachToRoot stays false, so the returned view is this layout's root, which bind
        // expects. With z true, group must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_admissions_requirements, group, false);
        if (z) {
            group.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdmissionsRequirementsBinding bind( @NonNull View rootView) {
        TextView agree;
        WebView webView;
        String missingId;
        int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 395, new Class[]{View.class}, ActivityAdmissionsRequirementsBinding.class);
        if (result.isSupported) {
            return (ActivityAdmissionsRequirementsBinding) result.result;
        }
        // Lookup order decides the report: if both agree and m_webview are absent, id still holds
        // R.id.agree at the break, so only agree is named.
        missingView: {
            id = R.id.agree;
            agree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingView;
            }
            id = R.id.m_webview;
            webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingView;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityAdmissionsRequirementsBinding((LinearLayout) rootView, agree, webView);
        }
        // Only reached by breaking out of missingView, with id set to the absent view.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
