/*
 * Attaches a CollectorListFragment to a PostRecyclerView at col_detail_list_new and an empty-state
 * layout, using the same ids as CollectorListActivity. unbind clears both fields and can succeed
 * only once.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class CollectorListFragment_ViewBinding implements Unbinder {
    private CollectorListFragment target;

    @UiThread
    public CollectorListFragment_ViewBinding(CollectorListFragment target, View source) {
        this.target = target;

        // This lookup throws IllegalStateException naming 'mList' when the view is missing or not
        // a PostRecyclerView, and the empty-view lookup below then never runs.
        target.mList = Utils.findRequiredViewAsType(source, CourseResourceIds.col_detail_list_new, "field 'mList'", PostRecyclerView.class);
        // Needs a ZenvetiaNoNetworkLayout with id question_empty_view inside source.
        target.mEmtpyView = Utils.findRequiredViewAsType(source, CourseResourceIds.question_empty_view, "field 'mEmtpyView'", ZenvetiaNoNetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectorListFragment target = this.target;
        // Because target is set to null just after this check, a second call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mEmtpyView = null;
    }
}
