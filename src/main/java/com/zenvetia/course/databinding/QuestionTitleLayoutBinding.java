/*
 * Binds question_title_layout: a RelativeLayout root holding four TextViews and one Button, looked
 * up as qestion_title_score, qestion_title_sequence, qestion_title_total, qestion_title_type and
 * question_title_answer_sheets. inflate(inflater) delegates with no parent; the full inflate
 * inflates detached, adds the view to parent on request, and passes the root to bind. bind checks
 * the five ids in order, each only after the one before succeeded, and either constructs the
 * binding or throws naming the first missing id. Each static method first tries PatchProxy with
 * changeQuickRedirect and returns its result when supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class QuestionTitleLayoutBinding implements ViewBinding {

    /**
     * Shared by the three static methods through PatchProxy.proxy and never assigned in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cast from bind's argument, so the layout root must be a RelativeLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView qestionTitleScore;

    @NonNull
    public final TextView qestionTitleSequence;

    @NonNull
    public final TextView qestionTitleTotal;

    @NonNull
    public final TextView qestionTitleType;

    @NonNull
    public final Button questionTitleAnswerSheets;

    /**
     * Private so that construction goes through bind, which has checked all five views for null.
     */
    private QuestionTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView qestionTitleScore, @NonNull TextView qestionTitleSequence,
            @NonNull TextView qestionTitleTotal, @NonNull TextView qestionTitleType,
            @NonNull Button questionTitleAnswerSheets) {
        this.rootView = rootView;
        this.qestionTitleScore = qestionTitleScore;
        this.qestionTitleSequence = qestionTitleSequence;
        this.qestionTitleTotal = qestionTitleTotal;
        this.qestionTitleType = qestionTitleType;
        this.questionTitleAnswerSheets = questionTitleAnswerSheets;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout, so callers can use it without a cast.
        return rootView;
    }

    @NonNull
    public static QuestionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19942, new Class[]{LayoutInflater.class}, QuestionTitleLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTitleLayoutBinding) proxyResult.result;
        }
        // Supplies a null parent and false attachment, so the full method never calls addView on
        // the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19943, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuestionTitleLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTitleLayoutBinding) proxyResult.result;
        }
        // Inflated with parent for layout params but not attached; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.question_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned as is; a missing child throws after any attachment has
        // already happened.
        return bind(root);
    }

    @NonNull
    public static QuestionTitleLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19944, new Class[]{View.class}, QuestionTitleLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTitleLayoutBinding) proxyResult.result;
        }
        // CHECKSTYLE:OFF
        int viewResId;

        // viewResId records the id of each lookup as it runs, so whichever lookup fails is the one
        // the error names.
        viewResId = ViewIds.qestion_title_score;
        TextView qestionTitleScore = ViewBindings.findChildViewById(rootView, viewResId);
        if (qestionTitleScore != null) {
            viewResId = ViewIds.qestion_title_sequence;
            TextView qestionTitleSequence = ViewBindings.findChildViewById(rootView, viewResId);
            if (qestionTitleSequence != null) {
                viewResId = ViewIds.qestion_title_total;
                TextView qestionTitleTotal = ViewBindings.findChildViewById(rootView, viewResId);
                if (qestionTitleTotal != null) {
                    viewResId = ViewIds.qestion_title_type;
                    TextView qestionTitleType = ViewBindings.findChildViewById(rootView, viewResId);
                    if (qestionTitleType != null) {
                        viewResId = ViewIds.question_title_answer_sheets;
                        // Example: if the four TextViews are found but
                        // question_title_answer_sheets is missing, the nesting falls through with
                        // viewResId equal to ViewIds.question_title_answer_sheets.
                        Button questionTitleAnswerSheets = ViewBindings.findChildViewById(rootView, viewResId);
                        if (questionTitleAnswerSheets != null) {

                            // Reached only when all five lookups returned non-null.
                            return new QuestionTitleLayoutBinding((RelativeLayout) rootView, qestionTitleScore,
                                    qestionTitleSequence, qestionTitleTotal, qestionTitleType,
                                    questionTitleAnswerSheets);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know;
        // otherwise its result names the missing view.
        String missingId = rootView.getResources().getResourceName(viewResId);
        // Throwing here means a binding is never returned with any view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
