/*
 * Binds WelfareListFragment's welfare RecyclerView to mList with a type-checked lookup, and clears
 * it on unbind, which may run only once.
 */
package com.zenvetia.app.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class WelfareListFragment_ViewBinding implements Unbinder {
    private WelfareListFragment target;

    @UiThread
    public WelfareListFragment_ViewBinding(WelfareListFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.welfare_list, "field 'mList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
    }
}
