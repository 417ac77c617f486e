/*
 * Binds question_collector_subject_item: a RelativeLayout root holding one ImageView and two
 * TextViews under ids collector_course_image, collector_course_number and
 * collector_course_subjectname. inflate(inflater) calls the full inflate with no parent; the full
 * inflate inflates detached, optionally adds the view to parent, then calls bind, which checks
 * each id in that order and either builds the binding or throws naming the first one absent. All
 * three static methods first offer the call to PatchProxy with the shared changeQuickRedirect and
 * return the proxied result when it reports support.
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

/**
 * Binds the views inside the layout. To use it, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class QuestionCollectorSubjectItemBinding implements ViewBinding {

    /**
     * Passed into every PatchProxy.proxy call of this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by casting the root passed to bind, so a root that is not a RelativeLayout throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView collectorCourseImage;

    @NonNull
    public final TextView collectorCourseNumber;

    @NonNull
    public final TextView collectorCourseSubjectname;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private QuestionCollectorSubjectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView collectorCourseImage, @NonNull TextView collectorCourseNumber,
            @NonNull TextView collectorCourseSubjectname) {
        this.rootView = rootView;
        this.collectorCourseImage = collectorCourseImage;
        this.collectorCourseNumber = collectorCourseNumber;
        this.collectorCourseSubjectname = collectorCourseSubjectname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is cast and returned, and the normal delegation is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19939, new Class[]{LayoutInflater.class}, QuestionCollectorSubjectItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorSubjectItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handed to the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19940, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuestionCollectorSubjectItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorSubjectItemBinding) proxyResult.result;
        }
        // Passing parent lets the inflater derive layout params while attachToRoot false keeps the
        // view detached; the optional addView below needs a non-null parent.
        View root = inflater.inflate(LayoutIds.question_collector_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a bad layout throws even though the view may already
        // be in parent.
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorSubjectItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19941, new Class[]{View.class}, QuestionCollectorSubjectItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorSubjectItemBinding) proxyResult.result;
        }
        // CHECKSTYLE:OFF
        int viewResId;
        // viewResId is reassigned before each lookup so that it names the failing view on exit
        // from the nesting.
        viewResId = ViewIds.collector_course_image;
        ImageView collectorCourseImage = ViewBindings.findChildViewById(rootView, viewResId);
        if (collectorCourseImage != null) {
            viewResId = ViewIds.collector_course_number;
            // Example: with the image found but collector_course_number missing, viewResId stays
            // ViewIds.collector_course_number and the subject-name lookup never runs.
            TextView collectorCourseNumber = ViewBindings.findChildViewById(rootView, viewResId);
            if (collectorCourseNumber != null) {
                viewResId = ViewIds.collector_course_subjectname;
                TextView collectorCourseSubjectname = ViewBindings.findChildViewById(rootView, viewResId);
                if (collectorCourseSubjectname != null) {

                    // Reached only when all three lookups returned non-null.
                    return new QuestionCollectorSubjectItemBinding((RelativeLayout) rootView, collectorCourseImage,
                            collectorCourseNumber, collectorCourseSubjectname);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
        // resources; otherwise its result goes into the message.
        String missingId = rootView.getResources().getResourceName(viewResId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
