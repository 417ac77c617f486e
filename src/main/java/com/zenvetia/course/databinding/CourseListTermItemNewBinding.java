/*
 * Wraps one list-item layout whose root is a LinearLayout, holding a CircleStudyBar, two
 * LinearLayouts, two RelativeLayouts and eight TextViews. The inflate methods produce the view and
 * pass it to bind, which fetches twelve children by id in a fixed order, takes the root itself for
 * llItemCourse, and throws on the first absent child. A returned binding therefore has all
 * fourteen fields set, rootView included. Before its own body, each static method gives PatchProxy
 * the chance to return a patched result from changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseListTermItemNewBinding implements ViewBinding {
    /**
     * Read on every call to the three static methods; PatchProxy.proxy uses it to decide whether a
     * patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inflated root, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleStudyBar circleBar;

    /**
     * Holds the same object as rootView, because bind assigns the root here by a cast instead of a
     * child lookup.
     */
    @NonNull
    public final LinearLayout llItemCourse;

    @NonNull
    public final LinearLayout llPass;

    @NonNull
    public final RelativeLayout rlInStudy;

    @NonNull
    public final RelativeLayout rlUnStartCourse;

    @NonNull
    public final TextView tvAttendWarning;

    @NonNull
    public final TextView tvBikao;

    @NonNull
    public final TextView tvJiakao;

    @NonNull
    public final TextView tvPassScore;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSubjectName;

    @NonNull
    public final TextView tvTikao;

    @NonNull
    public final TextView tvXuankao;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a view; it
     * stores the references without further checks.
     */
    private CourseListTermItemNewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleStudyBar circleBar, @NonNull LinearLayout llItemCourse,
            @NonNull LinearLayout llPass, @NonNull RelativeLayout rlInStudy,
            @NonNull RelativeLayout rlUnStartCourse, @NonNull TextView tvAttendWarning,
            @NonNull TextView tvBikao, @NonNull TextView tvJiakao, @NonNull TextView tvPassScore,
            @NonNull TextView tvProgress, @NonNull TextView tvSubjectName,
            @NonNull TextView tvTikao, @NonNull TextView tvXuankao) {
        this.rootView = rootView;
        this.circleBar = circleBar;
        this.llItemCourse = llItemCourse;
        this.llPass = llPass;
        this.rlInStudy = rlInStudy;
        this.rlUnStartCourse = rlUnStartCourse;
        this.tvAttendWarning = tvAttendWarning;
        this.tvBikao = tvBikao;
        this.tvJiakao = tvJiakao;
        this.tvPassScore = tvPassScore;
        this.tvProgress = tvProgress;
        this.tvSubjectName = tvSubjectName;
        this.tvTikao = tvTikao;
        this.tvXuankao = tvXuankao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseListTermItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 18709, new Class[] {LayoutInflater.class}, CourseListTermItemNewBinding.class);
        if (proxyResult.isSupported) {
            return (CourseListTermItemNewBinding) proxyResult.result;
        }
        // Without a patch, this inflates with a null parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseListTermItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18710, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, CourseListTermItemNewBinding.class);
        if (proxyResult.isSupported) {
            return (CourseListTermItemNewBinding) proxyResult.result;
        }
        // attachToRoot is false, so the inflater returns the new root and parent only supplies
        // layout params; attaching, if asked for, is done once below.
        View root = inflater.inflate(LayoutIds.course_list_term_item_new, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return CourseListTermItemNewBinding.bind(root);
    }

    @NonNull
    public static CourseListTermItemNewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 18711, new Class[] {View.class}, CourseListTermItemNewBinding.class);
        if (proxyResult.isSupported) {
            return (CourseListTermItemNewBinding) proxyResult.result;
        }
        // Each lookup records its id so that a failed lookup can name the missing view.
        int id;
        // Any failed lookup breaks out of this block to the exception; the block itself always
        // ends in the return, so the throw below runs only after a break.
        missingId: {
            // Lookups run in this order and the first miss wins: if circle_bar and ll_pass are
            // found but rl_in_study is not, the exception names rl_in_study even if later views
            // are missing too. A view of another class under one of these ids throws
            // ClassCastException at its assignment.
            id = ViewIds.circle_bar;
            CircleStudyBar circleBar = ViewBindings.findChildViewById(rootView, id);
            if (circleBar == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root is taken directly;
            // this cast throws ClassCastException when rootView is not a LinearLayout.
            LinearLayout llItemCourse = (LinearLayout) rootView;

            id = ViewIds.ll_pass;
            LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
            if (llPass == null) {
                break missingId;
            }

            id = ViewIds.rl_in_study;
            RelativeLayout rlInStudy = ViewBindings.findChildViewById(rootView, id);
            if (rlInStudy == null) {
                break missingId;
            }

            id = ViewIds.rl_un_start_course;
            RelativeLayout rlUnStartCourse = ViewBindings.findChildViewById(rootView, id);
            if (rlUnStartCourse == null) {
                break missingId;
            }

            id = ViewIds.tv_attend_warning;
            TextView tvAttendWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendWarning == null) {
                break missingId;
            }

            id = ViewIds.tv_bikao;
            TextView tvBikao = ViewBindings.findChildViewById(rootView, id);
            if (tvBikao == null) {
                break missingId;
            }

            id = ViewIds.tv_jiakao;
            TextView tvJiakao = ViewBindings.findChildViewById(rootView, id);
            if (tvJiakao == null) {
                break missingId;
            }

            id = ViewIds.tv_pass_score;
            TextView tvPassScore = ViewBindings.findChildViewById(rootView, id);
            if (tvPassScore == null) {
                break missingId;
            }

            id = ViewIds.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = ViewIds.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            id = ViewIds.tv_tikao;
            TextView tvTikao = ViewBindings.findChildViewById(rootView, id);
            if (tvTikao == null) {
                break missingId;
            }

            id = ViewIds.tv_xuankao;
            TextView tvXuankao = ViewBindings.findChildViewById(rootView, id);
            if (tvXuankao == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views.
            return new CourseListTermItemNewBinding((LinearLayout) rootView, circleBar, llItemCourse,
                    llPass, rlInStudy, rlUnStartCourse, tvAttendWarning, tvBikao, tvJiakao,
                    tvPassScore, tvProgress, tvSubjectName, tvTikao, tvXuankao);
        }
        // id still holds the value of the lookup that failed; getResourceName turns it into a
        // qualified resource name for the message, so the thrown NullPointerException names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
