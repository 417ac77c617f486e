/*
 * Binds the five views of one subject row (the clickable root, the name and three count labels)
 * into the holder's fields by id. Unbind nulls them so the holder no longer keeps those views.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class SubjectItemAdapter$SubjectItemHolder_ViewBinding<T extends SubjectItemAdapter.SubjectItemHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectItemAdapter$SubjectItemHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws with the quoted field name if the row layout lacks the id or holds a
        // different view type there.
        target.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.tvTermName = Utils.findRequiredViewAsType(view, R.id.tv_term_name, "field 'tvTermName'", TextView.class);
        target.tvNodeCount = Utils.findRequiredViewAsType(view, R.id.tv_node_count, "field 'tvNodeCount'", TextView.class);
        target.tvDoneCount = Utils.findRequiredViewAsType(view, R.id.tv_done_count, "field 'tvDoneCount'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed per binding; the target is cleared at the end, so a repeat
        // call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlRoot = null;
        target.tvTermName = null;
        target.tvNodeCount = null;
        target.tvDoneCount = null;
        target.tvTotalCount = null;

        this.target = null;
    }
}
