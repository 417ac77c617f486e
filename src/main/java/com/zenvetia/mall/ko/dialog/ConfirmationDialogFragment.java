/*
 * Shows a two-button dialog and turns taps on its cancel and OK views into calls on a listener the
 * host supplies. onCreateView clears the window background, inflates the layout and has initView
 * register this fragment as click handler for both buttons; onClick then routes each tap by view
 * id. The listener lives only in a field, so setListener must be called on the instance being
 * shown, and taps made while it is null do nothing.
 */
package com.zenvetia.mall.ko.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public class ConfirmationDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Hot-patch hook read by PatchProxy at the start of each method; when the proxy reports a call
     * as supported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May stay null; every callback site checks for null first.
     */
    private ConfirmationListener listener;
    public interface ConfirmationListener{
        void onCancel();
        void onConfirm();
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this,
                changeQuickRedirect, false, 32441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.findViewById(ViewIds.ko_confirmation_cancel).setOnClickListener(this);
        view.findViewById(ViewIds.ko_confirmation_ok).setOnClickListener(this);
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this,
                changeQuickRedirect, false, 32442, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ids other than the two buttons fall through both branches and are ignored.
        int i = v.getId();
        if (i == ViewIds.ko_confirmation_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (i == ViewIds.ko_confirmation_ok) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 32440, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getDialog can be null, for example when the fragment is not shown as a dialog, so the
        // window styling is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own drawing show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(LayoutIds.dialogfragment_confirmation, container, false);
        initView(view);
        return view;
    }
}
