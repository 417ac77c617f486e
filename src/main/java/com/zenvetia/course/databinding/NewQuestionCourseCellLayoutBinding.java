/*
 * Binds the four child views of a RelativeLayout-rooted layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by ID and
 * either throws with the name of the first missing ID or builds the binding from all four. Each
 * static entry point first consults PatchProxy through the shared changeQuickRedirect hook and
 * returns the proxy's result instead when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewQuestionCourseCellLayoutBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoto;

    @NonNull
    public final TextView tvCourseProgress;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvCourseTotalProgress;

    /**
     * Only bind calls this constructor, after every lookup has returned a view.
     */
    private NewQuestionCourseCellLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGoto, @NonNull TextView tvCourseProgress,
            @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotalProgress) {
        this.rootView = rootView;
        this.ivGoto = ivGoto;
        this.tvCourseProgress = tvCourseProgress;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseTotalProgress = tvCourseTotalProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewQuestionCourseCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19895,
                new Class[]{LayoutInflater.class}, NewQuestionCourseCellLayoutBinding.class);
        if (result.isSupported) {
            return (NewQuestionCourseCellLayoutBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewQuestionCourseCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19896,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                NewQuestionCourseCellLayoutBinding.class);
        if (result.isSupported) {
            return (NewQuestionCourseCellLayoutBinding) result.result;
        }
        // Inflates with attachToRoot false so the returned view is the layout root, then attaches
        // it by hand only when asked; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(LayoutIds.new_question_course_cell_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewQuestionCourseCellLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19897,
                new Class[]{View.class}, NewQuestionCourseCellLayoutBinding.class);
        if (result.isSupported) {
            return (NewQuestionCourseCellLayoutBinding) result.result;
        }
        int id;
        // Lookups run in the order iv_goto, tv_course_progress, tv_course_title,
        // tv_course_total_progress. If both iv_goto and tv_course_title are missing, the break
        // happens at iv_goto and the message names only that one.
        missingId: {
            id = ViewIds.iv_goto;
            ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
            if (ivGoto == null) {
                break missingId;
            }

            id = ViewIds.tv_course_progress;
            TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseProgress == null) {
                break missingId;
            }

            id = ViewIds.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_course_total_progress;
            TextView tvCourseTotalProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTotalProgress == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // here with ClassCastException even when all four children exist.
            return new NewQuestionCourseCellLayoutBinding((RelativeLayout) rootView, ivGoto,
                    tvCourseProgress, tvCourseTitle, tvCourseTotalProgress);
        }
        // id still holds the ID from the failed lookup, which getResourceName turns into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
