/*
 * Binds the three views that VideoMoreDialog uses, its root LinearLayout and the feedback and
 * change-line TextViews, from the inflated layout into the dialog's fields, and sets them back to
 * null on unbind.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class VideoMoreDialog_ViewBinding implements Unbinder {
    private VideoMoreDialog target;

    @UiThread
    public VideoMoreDialog_ViewBinding(VideoMoreDialog target, View source) {
        this.target = target;

        // rootView must be a LinearLayout; a view of another class under that id makes the lookup
        // throw.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tvChangeLine = Utils.findRequiredViewAsType(source, R.id.tv_change_line, "field 'tvChangeLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMoreDialog target = this.target;
        // The first unbind nulls target, so a second call fails here instead of touching the
        // dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvFeedback = null;
        target.tvChangeLine = null;
    }
}
