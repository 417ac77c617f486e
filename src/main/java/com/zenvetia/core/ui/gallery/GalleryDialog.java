/*
 * A dialog fragment anchored to the bottom of the screen, with Save and Cancel buttons. onCreate
 * picks the dialog theme, onCreateView positions the window and inflates the view binding, and
 * onClick runs the optional save callback. Every click routed to onClick ends by dismissing the
 * dialog, whichever view was tapped.
 */
package com.zenvetia.core.ui.gallery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.DialogGalleryBinding;

import app.router.IdRes2;
import app.router.StyleIds;

public class GalleryDialog extends DialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DialogGalleryBinding binding;
    private View root;

    /**
     * Callback for the Save button. It receives no arguments, so the dialog passes nothing back to
     * the caller.
     */
    public interface OnSaveListener {

        void onClick();
    }

    private void initViews(LayoutInflater inflater, ViewGroup parent) {
        if (PatchProxy.proxy(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 16334, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflated without attaching to the parent, because the fragment returns root from
        // onCreateView and the framework adds it.
        binding = DialogGalleryBinding.inflate(inflater, parent, false);
        root = binding.getRoot();
        binding.dialogGalleryBtnCancel.setOnClickListener(this);
        binding.dialogGalleryBtnSave.setOnClickListener(this);
    }

    private OnSaveListener saveListener;

    /**
     * Can be set at any time before a click. Null is allowed and makes Save behave exactly like
     * Cancel.
     */
    public void setSaveListener(OnSaveListener click) {
        this.saveListener = click;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16335, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The save callback runs before dismiss, so it executes while the dialog is still showing.
        if (v.getId() == IdRes2.dialog_gallery_btn_save) {
            if (saveListener != null)
                saveListener.onClick();
            this.dismiss();
        } else if (v.getId() == IdRes2.dialog_gallery_btn_cancel) {
            this.dismiss();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16332, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog object is built, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.Theme_DeviceDefault_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16333, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        // When the fragment is shown as a dialog, the dialog already exists at this point, so its
        // window can be pinned to the bottom centre before the content is inflated.
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        initViews(inflater, container);
        return root;
    }
}
