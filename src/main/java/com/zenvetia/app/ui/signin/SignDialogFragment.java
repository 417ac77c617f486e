/*
 * Shows the re-sign prompt. onAttach reads the cost, upgrade-day and break-day counts from the
 * fragment arguments and keeps the host as the callback. onCreateView inflates the layout on a
 * transparent window and fills it through updateViews. Clicking the leave text logs an event and
 * closes the dialog. Clicking the re-sign text logs an event, tells the host through
 * onReSignClicked, then closes. breakDay chooses both the picture shown and which event name is
 * logged.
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
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ReSignInDialogBinding;
import com.zenvetia.core.utils.UserActionLogger;

public class SignDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only when the host implements ReSignCallback. Otherwise it stays null, and trackClick
     * passes it to the logger as is.
     */
    private Context context;
    private ReSignCallback listener;
    private ReSignInDialogBinding binding;

    private int zenvetiaAmount;
    private int upgradeDay;
    private int breakDay;

    public static ChangeQuickRedirect changeQuickRedirect;

    private void updateViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6517,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // breakDay 1 and 2 each have their own image. Any other value, including 0 or 4, falls
        // through to re_sign_3.
        if (breakDay == 1) {
            binding.breakImage.setImageResource(R.drawable.re_sign_1);
        } else if (breakDay == 2) {
            binding.breakImage.setImageResource(R.drawable.re_sign_2);
        } else {
            binding.breakImage.setImageResource(R.drawable.re_sign_3);
        }

        binding.signUseMoneyText.setText(String.valueOf(zenvetiaAmount));
        binding.upgradeDayText.setText(String.valueOf(upgradeDay));
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6512,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The re-sign branch of onClick calls listener directly, so the host is expected to
        // implement ReSignCallback.
        if (context instanceof ReSignCallback) {
            this.context = context;
            listener = (ReSignCallback) context;
        }
        Bundle args = getArguments();
        // Without arguments the three counts stay at 0. updateViews then shows re_sign_3 and "0"
        // texts, and trackClick logs nothing.
        if (args == null) {
            return;
        }
        zenvetiaAmount = args.getInt("re_sign_zenvetia_amount");
        upgradeDay = args.getInt("re_sign_upgrade_day");
        breakDay = args.getInt("re_sign_break_day");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6513,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // A transparent window background means only the inflated layout is drawn, not the
                // default dialog frame.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        binding = ReSignInDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        binding.signLeaveText.setOnClickListener(this);
        binding.reSignText.setOnClickListener(this);
        // Must follow inflation, because updateViews writes into binding.
        updateViews();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6514,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == R.id.tv_sign_leave) {
            trackClick("Click_leave1", "Click_leave2", "Click_leave3");
            // Dismisses even after the host has saved its state, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_re_sign) {
            trackClick("Click_immediately1", "Click_immediately2", "Click_immediately3");
            // The host is notified before the dialog is dismissed.
            listener.onReSignClicked();
            dismissAllowingStateLoss();
        }
    }


    private void trackClick(String action1, String action2, String action3) {
        if (PatchProxy.proxy(new Object[]{action1, action2, action3}, this, changeQuickRedirect, false, 6516,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only breakDay 1, 2 or 3 logs anything. For example, breakDay 2 with a leave click logs
        // Click_leave2 on Signin_Page.
        if (breakDay == 1) {
            UserActionLogger.logAction(context, action1, "Signin_Page");
        } else if (breakDay == 2) {
            UserActionLogger.logAction(context, action2, "Signin_Page");
        } else if (breakDay == 3) {
            UserActionLogger.logAction(context, action3, "Signin_Page");
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 6515,
                new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Exceptions from showing, such as IllegalStateException after the host saved its state,
        // are printed and swallowed so the caller carries on.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
