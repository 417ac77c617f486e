/*
 * Binds the RecyclerView found in an AllPackageHeaderView's source view to its mRecyclerView field
 * on construction and clears that field in unbind. The constructor is marked for the UI thread and
 * must run before the field is read, and each binding may be unbound only once.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class AllPackageHeaderView_ViewBinding implements Unbinder {
    private AllPackageHeaderView target;

    @UiThread
    public AllPackageHeaderView_ViewBinding(AllPackageHeaderView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType searches source for rv_headerview and throws
        // IllegalStateException quoting the description string if the view is missing or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_headerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPackageHeaderView target = this.target;
        // A null target means unbind already ran, so a second call fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
