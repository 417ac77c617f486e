/*
 * Binds the recycler view, spacer and no-network layout of the all-subjects screen into the
 * activity's fields by id, and nulls them again when unbind is called.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public class AllSubjectsActivity_ViewBinding<T extends AllSubjectsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllSubjectsActivity_ViewBinding(T target, View view) {
        this.target = target;

        // All three ids must exist in the passed view; a missing one throws with the quoted field
        // name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.space = Utils.findRequiredViewAsType(view, R.id.view_space, "field 'space'", Space.class);
        target.viewNoData = Utils.findRequiredViewAsType(view, R.id.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise null fields on a target that was
        // already released.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.space = null;
        target.viewNoData = null;

        this.target = null;
    }
}
