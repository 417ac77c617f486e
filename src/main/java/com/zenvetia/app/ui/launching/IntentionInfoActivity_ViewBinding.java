/*
 * Wires IntentionInfoActivity's @BindView fields to views found in a source view, and clears them
 * again on unbind. ButterKnife.bind on the activity constructs this binder.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class IntentionInfoActivity_ViewBinding<T extends IntentionInfoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public IntentionInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.actionbarButtonBack, "field 'ivBack'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.headerRightText, "field 'tvHeaderRight'", TextView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", IntentionInfoLayout.class);
        target.btnBegin = Utils.findRequiredViewAsType(source, R.id.btn_begin_study, "field 'btnBegin'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvHeaderRight = null;
        target.llCategory = null;
        target.btnBegin = null;

        this.target = null;
    }
}
