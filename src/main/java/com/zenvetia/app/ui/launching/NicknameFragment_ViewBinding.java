/*
 * Assigns NicknameFragment's six @BindView fields from the fragment's inflated view and nulls them
 * again on unbind. ButterKnife.bind(this, view) in onCreateView constructs this binder, so the
 * fields are usable only after that call.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class NicknameFragment_ViewBinding<T extends NicknameFragment> implements Unbinder {
    protected T target;

    @UiThread
    public NicknameFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.btn = Utils.findRequiredViewAsType(source, R.id.btn_nickname, "field 'btn'", Button.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon_nickname, "field 'iv_icon'", ImageView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.input_number_line, "field 'iv_line'", ImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit'", EditText.class);
        target.ib_clear = Utils.findRequiredViewAsType(source, R.id.ib_nickname, "field 'ib_clear'", ImageButton.class);
        target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once: target is nulled at the end, so a repeat throws. The fields
        // are set to null, so any later access to them sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn = null;
        target.iv_icon = null;
        target.iv_line = null;
        target.edit = null;
        target.ib_clear = null;
        target.text_tip = null;

        this.target = null;
    }
}
