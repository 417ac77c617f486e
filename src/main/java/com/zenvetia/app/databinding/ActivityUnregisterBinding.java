/*
 * Binds the activity_unregister layout: a button, a no-data placeholder, a list of reasons, an
 * included toolbar and a title, under a ConstraintLayout root. The inflate methods build the view
 * tree and pass its root to bind, which checks the five ids in a fixed order and returns a binding
 * only when all are present; the first missing one is reported by name in a NullPointerException.
 * Each static entry point first offers the call to a hot patch registered through
 * changeQuickRedirect.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;

public final class ActivityUnregisterBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts its argument to ConstraintLayout before storing it here, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUnRegister;

    /**
     * Found under the id no_data, not under a name matching this field.
     */
    @NonNull
    public final ZenvetiaNoDataLayout noDataLayout;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnUnRegister, @NonNull ZenvetiaNoDataLayout noDataLayout,
            @NonNull RecyclerView rvReason, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUnRegister = btnUnRegister;
        this.noDataLayout = noDataLayout;
        this.rvReason = rvReason;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A patch that supports this call returns its binding; otherwise the layout is inflated with
     * no parent and without attaching.
     */
    @NonNull
    public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 685, new Class[]{LayoutInflater.class}, ActivityUnregisterBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUnregisterBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 686, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUnregisterBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityUnregisterBinding) patchProxyResult.result;
        } else {
            // Inflated unattached so bind works on the layout root; when attachToParent is true
            // the parent must be non-null because addView is then called on it.
            View root = inflater.inflate(R.layout.activity_unregister, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityUnregisterBinding bind(@NonNull View rootView) {
        PatchProxyResult bindingPatchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 687, new Class[]{View.class}, ActivityUnregisterBinding.class);
        if (bindingPatchProxyResult.isSupported) {
            return (ActivityUnregisterBinding) bindingPatchProxyResult.result;
        } else {
            int id;
            // Lookups stop at the first null result, leaving id set to that view's id for the
            // error below; only a complete pass reaches the constructor.
            missingId:
            {
                // Example: if btn_un_register is found but no_data is missing, the block exits
                // with id equal to R.id.no_data, and rv_reason, toolbar and tv_title are never
                // searched.
                id = R.id.btn_un_register;
                Button btnUnRegister = ViewBindings.findChildViewById(rootView, R.id.btn_un_register);
                if (btnUnRegister == null) {
                    break missingId;
                }

                id = R.id.no_data;
                ZenvetiaNoDataLayout noDataLayout = ViewBindings.findChildViewById(rootView, R.id.no_data);
                if (noDataLayout == null) {
                    break missingId;
                }

                id = R.id.rv_reason;
                RecyclerView rvReason = ViewBindings.findChildViewById(rootView, R.id.rv_reason);
                if (rvReason == null) {
                    break missingId;
                }

                id = R.id.toolbar;
                // The include is found as a plain View and then bound through ToolbarBinding, so
                // its inner views are reached via the toolbar field.
                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar == null) {
                    break missingId;
                }
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle == null) {
                    break missingId;
                }

                // Runs only when all five lookups returned non-null views.
                return new ActivityUnregisterBinding((ConstraintLayout) rootView, btnUnRegister,
                        noDataLayout, rvReason, binding_toolbar, tvTitle);
            }
            // getResourceName converts the stored id into its full resource name, such as
            // package:id/rv_reason, for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
