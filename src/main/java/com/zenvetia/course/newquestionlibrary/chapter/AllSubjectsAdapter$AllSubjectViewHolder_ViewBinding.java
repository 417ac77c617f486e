/*
 * Binds the three views of one all-subjects row (the order label, the nested subject list and the
 * empty image) into the row holder's fields, and nulls them on unbind.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class AllSubjectsAdapter$AllSubjectViewHolder_ViewBinding<T extends AllSubjectsAdapter.AllSubjectViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public AllSubjectsAdapter$AllSubjectViewHolder_ViewBinding(T target, View view) {
        // The view passed in is the inflated row, so these ids are resolved within that row only.
        this.target = target;
        target.tvOrderName = Utils.findRequiredViewAsType(view, R.id.tv_subject_order, "field 'tvOrderName'", TextView.class);
        target.rvSubject = Utils.findRequiredViewAsType(view, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
        target.ivNoData = Utils.findRequiredViewAsType(view, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the target was already cleared at the end of the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOrderName = null;
        target.rvSubject = null;
        target.ivNoData = null;

        this.target = null;
    }
}
