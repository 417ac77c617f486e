/*
 * Shows a dialog on a transparent window with one acknowledge control. Clicking knowText logs
 * Click_know for Signin_Page, using the context saved in onAttach, then dismisses the dialog.
 * Unlike SignDialogFragment, it reads no arguments and reports nothing back to its host.
 */
package com.zenvetia.app.ui.signin;

import android.app.Dialog;
import android.content.Context;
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
import com.zenvetia.app.databinding.ReSignInNoAmountDialogBinding;
import com.zenvetia.core.utils.UserActionLogger;

public class SignNoAmountDialogFragment extends DialogFragment {

    /**
     * Taken from whatever host attaches. onKnowClicked needs it for the log call.
     */
    private Context context;
    private ReSignInNoAmountDialogBinding binding;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6555,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            // When the patch redirect reports the call as supported, even super.onAttach is
            // skipped.
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6556,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Clears the default dialog window background so only the inflated layout is
                // drawn.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        binding = ReSignInNoAmountDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        // The anonymous listener only forwards to onKnowClicked, so logging and dismissal live in
        // one method.
        binding.knowText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 6558,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onKnowClicked(view);
            }
        });
        return binding.getRoot();
    }

    /**
     * Public and takes any view; the view argument is not read.
     */
    public void onKnowClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6557,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logAction(context, "Click_know", "Signin_Page");
        // Allows dismissal after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
