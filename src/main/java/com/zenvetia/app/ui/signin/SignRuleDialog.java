/*
 * Shows a closable dialog styled with commonDialogTheme. onCreate applies the style before any
 * dialog is built. onCreateView inflates the layout and wires closeText to onCloseClicked, which
 * dismisses the dialog. The context is kept only when the host is a SignCardActivity.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.SignInRuleDialogBinding;

public class SignRuleDialog extends DialogFragment {

    private Context context;
    private SignInRuleDialogBinding binding;

    public static ChangeQuickRedirect changeQuickRedirect;



    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6559,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Any other host leaves context null.
        if (context instanceof SignCardActivity) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6560,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs here and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.commonDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6561,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unlike the other two dialogs, the window background is left to the theme set in
        // onCreate.
        binding = SignInRuleDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        binding.closeText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 6563,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Forwards to onCloseClicked, so every close path goes through one method.
                onCloseClicked(view);
            }
        });
        return binding.getRoot();
    }

    /**
     * Public and ignores its view argument. Dismissal works even after the host has saved its
     * state.
     */
    public void onCloseClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6562,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissAllowingStateLoss();
    }

}
