/*
 * Displays a dialog that cannot be dismissed by the user and that the host switches between a
 * progress look and two result looks. onCreate sets a title-less style, and onCreateView makes the
 * dialog uncancellable with a clear, undimmed window, inflates the binding and applies the
 * progress look. showSuccessState and showFailureState swap the spinner for a result image and new
 * texts. They read the binding field, so they may only be called after onCreateView has run;
 * before that the field is null and they throw a NullPointerException.
 */
package com.zenvetia.mall.ko.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.databinding.DialgofragmnetWaitForLoadingBinding;

import app.res3.CommonThemeRes;
import app.res3.DrawableIds;

public class WaitForLoadingDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in onCreateView and dereferenced by all three state methods.
     */
    private DialgofragmnetWaitForLoadingBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this,
                changeQuickRedirect, false, 32446, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, CommonThemeRes.ko_wait_for_loading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 32447, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // A dim amount of 0 keeps the screen behind the dialog at full brightness.
                window.setDimAmount(0);
            }
            // With both back-press and outside-touch cancelling turned off, only the host can
            // close the dialog, by dismissing it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        binding = DialgofragmnetWaitForLoadingBinding.inflate(inflater, container, false);
        // Every newly created view starts in the progress look, whatever state an earlier view
        // showed.
        showLoadingState();
        return binding.getRoot();
    }

    private void showLoadingState() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32448, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The spinner and the result image are switched as a pair in all three state methods, so
        // exactly one of them is visible at a time.
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.successOrFailImage.setVisibility(View.GONE);
        binding.loadingTitle.setText("正在报名中");
        binding.loadingContent.setText("请耐心等待");
    }

    public void showSuccessState() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32449, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Shares its view switching with showFailureState; the two differ only in the image
        // resource and the two texts.
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.successOrFailImage.setVisibility(View.VISIBLE);
        binding.successOrFailImage.setImageResource(DrawableIds.ko_wait_for_loading_sucess);
        binding.loadingTitle.setText("报名完成");
        binding.loadingContent.setText("即将前往学习页");
    }

    public void showFailureState() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32450, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The result image replaces the spinner in the same place, and the texts are overwritten,
        // so calling either result method again simply repaints.
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.successOrFailImage.setVisibility(View.VISIBLE);
        binding.successOrFailImage.setImageResource(DrawableIds.ko_wait_for_loading_fail);
        binding.loadingTitle.setText("报名失败");
        binding.loadingContent.setText("请重试");
    }
}
