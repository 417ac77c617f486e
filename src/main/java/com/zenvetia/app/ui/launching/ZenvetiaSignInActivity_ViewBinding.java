/*
 * Binds four views of ZenvetiaSignInActivity by id onto its fields in the constructor and clears
 * them in unbind, which throws if called twice.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class ZenvetiaSignInActivity_ViewBinding<T extends ZenvetiaSignInActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ZenvetiaSignInActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each id must exist in the layout with the given type, or binding fails with an exception
        // naming the field.
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'llWx'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to the views.
        target.btnLogin = null;
        target.btnRegister = null;
        target.llWx = null;
        target.ivLogo = null;

        this.target = null;
    }
}
