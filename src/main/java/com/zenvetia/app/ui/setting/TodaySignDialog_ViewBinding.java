/*
 * Connects TodaySignDialog to its layout. The constructor finds each required view in the given
 * source, stores it in the dialog's fields, and attaches click listeners to the leave and
 * supplement buttons; each listener is given both this binding and the dialog. unbind undoes this
 * exactly once by clearing the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.zenvetia.app.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class TodaySignDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; setting it to null marks the bindings as cleared.
     */
    private TodaySignDialog target;

    /**
     * Kept apart from target.leave and target.supplementSign so unbind can still remove the
     * listeners after it nulls the dialog's fields.
     */
    private View leaveView;
    private View supplementSignView;

    @UiThread
    public TodaySignDialog_ViewBinding(TodaySignDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout missing any of
        // these views fails at bind time.
        target.signMissLayout = Utils.findRequiredView(source, R.id.signMissLayout, "field 'signMissLayout'");
        target.signSuccessLayout = Utils.findRequiredView(source, R.id.signSuccessLayout, "field 'signSuccessLayout'");
        target.signMissContentUp = Utils.findRequiredViewAsType(source, R.id.signMissContentUp, "field 'signMissContentUp'", TextView.class);
        target.signMissContentDown = Utils.findRequiredViewAsType(source, R.id.signMissContentDown, "field 'signMissContentDown'", TextView.class);
        target.signMissHead = Utils.findRequiredViewAsType(source, R.id.signMissHead, "field 'signMissHead'", TextView.class);
        target.verticalLine = Utils.findRequiredView(source, R.id.verticalLine, "field 'verticalLine'");
        // The view is found once, cast to TextView for the field, remembered, and then given its
        // listener, so the field and the listener always refer to the same object.
        view = Utils.findRequiredView(source, R.id.leave, "field 'leave' and method 'onClick'");
        target.leave = Utils.castView(view, R.id.leave, "field 'leave'", TextView.class);
        leaveView = view;
        view.setOnClickListener(new LeaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.supplementSign, "field 'supplementSign' and method 'onClick'");
        target.supplementSign = Utils.castView(view, R.id.supplementSign, "field 'supplementSign'", TextView.class);
        supplementSignView = view;
        view.setOnClickListener(new SupplementSignClickListener(this, target));
        target.todayZenvetiaAmount = Utils.findRequiredViewAsType(source, R.id.todayZenvetiaAmount, "field 'todayZenvetiaAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodaySignDialog target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signMissLayout = null;
        target.signSuccessLayout = null;
        target.signMissContentUp = null;
        target.signMissContentDown = null;
        target.signMissHead = null;
        target.verticalLine = null;
        target.leave = null;
        target.supplementSign = null;
        target.todayZenvetiaAmount = null;

        // Detaching the listeners drops their references to this binding and the dialog.
        leaveView.setOnClickListener(null);
        leaveView = null;
        supplementSignView.setOnClickListener(null);
        supplementSignView = null;
    }
}
