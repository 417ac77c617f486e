/*
 * Binds MedalActivity's single RecyclerView field from the given view and nulls it again on
 * unbind, which throws if called twice.
 */
package com.zenvetia.bbs.user.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class MedalActivity_ViewBinding implements Unbinder {
    private MedalActivity target;

    @UiThread
    public MedalActivity_ViewBinding(MedalActivity target, View view) {
        this.target = target;

        // Fails at bind time if the id is absent or not a RecyclerView, rather than later on first
        // use.
        target.medalList = Utils.findRequiredViewAsType(view, ViewIds.medalMainList, "field 'medalList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.medalList = null;
    }
}
