/*
 * Exposes the views of the feedback detail layout as final fields and supplies factories that
 * inflate the layout or bind an existing view. It declares no bindable variable, so no data
 * reaches these views through layout expressions. The screen must set texts and attach adapters to
 * the two image lists from code. The toolbar arrives as a nested binding object. Callers obtain an
 * instance through inflate or bind, then read the fields directly.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Base binding of R.layout.activity_screenshot_feedback_details: one feedback record (type, date, text, images) and the teacher's reply.
 */
public abstract class ActivityScreenshotFeedbackDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constReply;
    @NonNull
    public final android.widget.LinearLayout linCommitDate;
    /**
     * linDv1 and linDv2 are typed as plain View. Code can change their visibility or size, but
     * gets no widget-specific API without a cast.
     */
    @NonNull
    public final android.view.View linDv1;
    @NonNull
    public final android.view.View linDv2;
    @NonNull
    public final android.widget.LinearLayout linFeedbackType;
    @NonNull
    public final android.widget.LinearLayout linReplyDate;
    /**
     * recycleReplyFeedBackImg and recycleSendFeedBackImg are RecyclerViews. Each shows nothing
     * until a LayoutManager and an adapter are set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleReplyFeedBackImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleSendFeedBackImg;
    /**
     * Nested binding of a shared core toolbar layout; its views are reached through this object.
     */
    @NonNull
    public final com.zenvetia.core.databinding.ToolbarBinding toolbar;
    /**
     * Most text views come in pairs named X and XContent, for example tvCommitDate and
     * tvCommitDateContent. tvFeedBackInfo has no partner.
     */
    @NonNull
    public final android.widget.TextView tvCommitDate;
    @NonNull
    public final android.widget.TextView tvCommitDateContent;
    @NonNull
    public final android.widget.TextView tvFeedBackInfo;
    @NonNull
    public final android.widget.TextView tvFeedBackType;
    @NonNull
    public final android.widget.TextView tvFeedBackTypeContent;
    @NonNull
    public final android.widget.TextView tvQuestionDetail;
    @NonNull
    public final android.widget.TextView tvQuestionDetailContent;
    @NonNull
    public final android.widget.TextView tvReplyDate;
    @NonNull
    public final android.widget.TextView tvReplyDateContent;
    @NonNull
    public final android.widget.TextView tvTeacherReply;
    @NonNull
    public final android.widget.TextView tvTeacherReplyContent;

    /**
     * Twenty views are taken by position after localFieldCount. Eleven of them are TextViews, so
     * swapping two of those would compile but wire the wrong label or content view.
     */
    protected ActivityScreenshotFeedbackDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constReply,
            android.widget.LinearLayout linCommitDate,
            android.view.View linDv1,
            android.view.View linDv2,
            android.widget.LinearLayout linFeedbackType,
            android.widget.LinearLayout linReplyDate,
            androidx.recyclerview.widget.RecyclerView recycleReplyFeedBackImg,
            androidx.recyclerview.widget.RecyclerView recycleSendFeedBackImg,
            com.zenvetia.core.databinding.ToolbarBinding toolbar,
            android.widget.TextView tvCommitDate,
            android.widget.TextView tvCommitDateContent,
            android.widget.TextView tvFeedBackInfo,
            android.widget.TextView tvFeedBackType,
            android.widget.TextView tvFeedBackTypeContent,
            android.widget.TextView tvQuestionDetail,
            android.widget.TextView tvQuestionDetailContent,
            android.widget.TextView tvReplyDate,
            android.widget.TextView tvReplyDateContent,
            android.widget.TextView tvTeacherReply,
            android.widget.TextView tvTeacherReplyContent) {
        // Java requires the super call first, so the ViewDataBinding state is set up before any
        // view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.constReply = constReply;
        this.linCommitDate = linCommitDate;
        this.linDv1 = linDv1;
        this.linDv2 = linDv2;
        this.linFeedbackType = linFeedbackType;
        this.linReplyDate = linReplyDate;
        this.recycleReplyFeedBackImg = recycleReplyFeedBackImg;
        this.recycleSendFeedBackImg = recycleSendFeedBackImg;
        this.toolbar = toolbar;
        this.tvCommitDate = tvCommitDate;
        this.tvCommitDateContent = tvCommitDateContent;
        this.tvFeedBackInfo = tvFeedBackInfo;
        this.tvFeedBackType = tvFeedBackType;
        this.tvFeedBackTypeContent = tvFeedBackTypeContent;
        this.tvQuestionDetail = tvQuestionDetail;
        this.tvQuestionDetailContent = tvQuestionDetailContent;
        this.tvReplyDate = tvReplyDate;
        this.tvReplyDateContent = tvReplyDateContent;
        this.tvTeacherReply = tvTeacherReply;
        this.tvTeacherReplyContent = tvTeacherReplyContent;
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds getRoot() to the hierarchy.
     */
    @NonNull
    public static ActivityScreenshotFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_screenshot_feedback_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only lends layout parameters, and the caller must add the
     * view later.
     */
    @NonNull
    public static ActivityScreenshotFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_screenshot_feedback_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the given view was inflated from activity_screenshot_feedback_details. The
     * result is not annotated NonNull.
     */
    public static ActivityScreenshotFeedbackDetailsBinding bind(@NonNull View view) {
        return (ActivityScreenshotFeedbackDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_screenshot_feedback_details);
    }
}
