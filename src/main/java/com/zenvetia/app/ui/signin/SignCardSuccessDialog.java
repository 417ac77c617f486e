/*
 * Shows a centred, title-less dialog bound to a SignCardViewModel2's sign info, with a close
 * button and four actions (WeChat, Moments, private share, save locally) that each call the
 * matching ShareActions method and then dismiss. The three-argument constructor supplies the view
 * model and listener; the empty one lets the fragment manager re-create the fragment, and in that
 * case viewModel is null and onViewCreated dismisses at once. The layout is inflated in
 * onCreateView, listeners are bound in onViewCreated, and the window is sized in onStart.
 */
package com.zenvetia.app.ui.signin;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.DialogSigncardSuccessBinding;

public class SignCardSuccessDialog extends DialogFragment implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private NewSignCardActivity activity;
    private SignCardViewModel2 viewModel;
    private DialogSigncardSuccessBinding binding;
    private ShareActions shareListener;

    public SignCardSuccessDialog() {
    }

    public SignCardSuccessDialog(NewSignCardActivity activity, SignCardViewModel2 viewModel, ShareActions shareListener) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.shareListener = shareListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6475, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.videoDialogPortraitTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6476, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getDialog() is null when the fragment is used as a plain embedded fragment; the no-title
        // feature must be requested before content is attached to the window.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSigncardSuccessBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6477, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Re-created by the fragment manager without its view model, so it cannot be shown.
        if (viewModel == null) {
            dismissAllowingStateLoss();
            return;
        }
        bindViews();
    }

    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.setViewModel(viewModel);
        // signInfo is read once here, so a later change to the view model's field does not update
        // this binding variable unless it is set again.
        binding.setSignInfo(viewModel.getSignInfo().get());
        // Each action has an icon and a text label; both get this listener and share one case in
        // onClick.
        binding.imgClose.setOnClickListener(this);
        binding.iconPrivate.setOnClickListener(this);
        binding.iconWechat.setOnClickListener(this);
        binding.iconWechatMoments.setOnClickListener(this);
        binding.iconSaveLocal.setOnClickListener(this);
        binding.tvPrivate.setOnClickListener(this);
        binding.tvWechat.setOnClickListener(this);
        binding.tvWechatMoments.setOnClickListener(this);
        binding.tvSaveLocal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6479, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.img_close:
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would
                // throw after the host's state is saved.
                dismissAllowingStateLoss();
                break;
            // A missing listener only skips the callback; the dialog is still dismissed, and the
            // other three actions work the same way.
            case R.id.icon_wechat:
            case R.id.tv_wechat:
                if (shareListener != null)
                    shareListener.onShareWeChat();
                dismissAllowingStateLoss();
                break;
            case R.id.icon_wechat_moments:
            case R.id.tv_wechat_moments:
                if (shareListener != null)
                    shareListener.onShareMoments();
                dismissAllowingStateLoss();
                break;
            case R.id.icon_private:
            case R.id.tv_private:
                if (shareListener != null)
                    shareListener.onSharePrivate();
                dismissAllowingStateLoss();
                break;
            case R.id.icon_save_local:
            case R.id.tv_save_local:
                if (shareListener != null)
                    shareListener.onSaveLocal();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Window attributes are applied in onStart because the dialog's window exists by then:
        // wrap-content size, centred, and touches outside do not close it.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Callbacks supplied through the constructor; onClick calls one of them per tap, before
     * dismissing.
     */
    public static interface ShareActions {
        void onShareWeChat();

        void onSaveLocal();

        void onSharePrivate();

        void onShareMoments();
    }
}
