/*
 * Looks up WelfareCodeFragment's code input and receive button by id and assigns them, failing
 * immediately if either is missing or has another type. unbind nulls both fields and can run only
 * once.
 */
package com.zenvetia.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class WelfareCodeFragment_ViewBinding implements Unbinder {
    private WelfareCodeFragment target;

    @UiThread
    public WelfareCodeFragment_ViewBinding(WelfareCodeFragment target, View source) {
        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etCode'", EditText.class);
        target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any repeat call hits the check above.
        this.target = null;

        target.etCode = null;
        target.btnReceive = null;
    }
}
