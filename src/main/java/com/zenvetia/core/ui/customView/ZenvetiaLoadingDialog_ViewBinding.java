/*
 * Binds two views of a loading dialog into its fields on construction and clears them on unbind.
 */
package com.zenvetia.core.ui.customView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

/**
 * Puts the loading dialog's image and text views (layout dialog_loading) into its fields, for
 * ButterKnife.bind(dialog).
 */
public class ZenvetiaLoadingDialog_ViewBinding implements Unbinder {
    private ZenvetiaLoadingDialog target;

    @UiThread
    public ZenvetiaLoadingDialog_ViewBinding(ZenvetiaLoadingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not the
        // given type; the quoted name appears in that error.
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.dialog_loading_iv_loading, "field 'ivLoading'", ImageView.class);
        target.dialogLoadingTvLoading = Utils.findRequiredViewAsType(source, R.id.dialog_loading_tv_loading, "field 'dialogLoadingTvLoading'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZenvetiaLoadingDialog target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the dialog no longer refers to these views.
        target.ivLoading = null;
        target.dialogLoadingTvLoading = null;
    }
}
