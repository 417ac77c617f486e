/*
 * Binds a layout with a FrameLayout root that contains a ViewPager, a NewExamQuestionView, a
 * Space, a SplitView, three TextViews and a RelativeLayout. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up eight children by ID in a fixed order and
 * throws NullPointerException naming the first one it cannot find. The root is exposed twice,
 * through getRoot() and through choiceQuestionScrollview. Every static method first calls
 * PatchProxy.proxy and returns its result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewFragmentClozeQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This holds the same FrameLayout as rootView rather than a separate child. bind assigns it by
     * casting the root, with no ID lookup.
     */
    @NonNull
    public final FrameLayout choiceQuestionScrollview;

    @NonNull
    public final ViewPager clozeOptionViewpager;

    @NonNull
    public final NewExamQuestionView clozeQuestionBody;

    @NonNull
    public final Space clozeQuestionSpace;

    @NonNull
    public final SplitView clozeQuestionSplitview;

    @NonNull
    public final TextView clozeQuestionTitleName;

    @NonNull
    public final TextView clozeQuestionTitleScore;

    @NonNull
    public final TextView examSynthesiseQuestionSlidingImage;

    @NonNull
    public final RelativeLayout examSynthesiseQuestionSlidingLayout;

    /**
     * The constructor is private, and bind is its only caller. bind passes the root for both the
     * first and second arguments.
     */
    private NewFragmentClozeQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout choiceQuestionScrollview, @NonNull ViewPager clozeOptionViewpager,
            @NonNull NewExamQuestionView clozeQuestionBody, @NonNull Space clozeQuestionSpace,
            @NonNull SplitView clozeQuestionSplitview, @NonNull TextView clozeQuestionTitleName,
            @NonNull TextView clozeQuestionTitleScore,
            @NonNull TextView examSynthesiseQuestionSlidingImage,
            @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout) {
        this.rootView = rootView;
        this.choiceQuestionScrollview = choiceQuestionScrollview;
        this.clozeOptionViewpager = clozeOptionViewpager;
        this.clozeQuestionBody = clozeQuestionBody;
        this.clozeQuestionSpace = clozeQuestionSpace;
        this.clozeQuestionSplitview = clozeQuestionSplitview;
        this.clozeQuestionTitleName = clozeQuestionTitleName;
        this.clozeQuestionTitleScore = clozeQuestionTitleScore;
        this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
        this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Every PatchProxy.proxy call in this class reads this field, together with a distinct integer
     * constant and the parameter types of the calling method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static NewFragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19878, new Class[]{LayoutInflater.class}, NewFragmentClozeQuestionBinding.class);
        if (proxyResult.isSupported) return (NewFragmentClozeQuestionBinding) proxyResult.result;
        // This passes a null parent with no attach, so the redirect check runs here and again in
        // the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The attach flag travels as a Byte of 1 or 0 in the argument array, while the Class array
        // lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19879, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewFragmentClozeQuestionBinding.class);
        if (proxyResult.isSupported) return (NewFragmentClozeQuestionBinding) proxyResult.result;
        // Inflating with attach false lets a non-null parent only shape the layout params.
        // Attachment is then manual, so a true flag with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(LayoutIds.new_fragment_cloze_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFragmentClozeQuestionBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19880, new Class[]{View.class}, NewFragmentClozeQuestionBinding.class);
        if (proxyResult.isSupported) return (NewFragmentClozeQuestionBinding) proxyResult.result;
        // id is kept outside the labeled block so the message below can name whichever lookup
        // broke out.
        int id;
        missingId:
        {
            // The root layout doubles as the scroll container
            FrameLayout choiceQuestionScrollview = (FrameLayout) rootView;

            // The root cast just above happens before any ID is checked, so a root that is not a
            // FrameLayout fails with ClassCastException. From here on, lookups stop at the first
            // null. For example, if the space and the splitview are both absent, only
            // cloze_question_space is reported.
            id = ViewIds.cloze_option_viewpager;
            ViewPager clozeOptionViewpager = ViewBindings.findChildViewById(rootView, id);
            if (clozeOptionViewpager == null) {
                break missingId;
            }

            id = ViewIds.cloze_question_body;
            // The generic result is cast at this assignment. A view found under this ID that is
            // not a NewExamQuestionView throws ClassCastException instead of producing the
            // missing-ID message.
            NewExamQuestionView clozeQuestionBody = ViewBindings.findChildViewById(rootView, id);
            if (clozeQuestionBody == null) {
                break missingId;
            }

            id = ViewIds.cloze_question_space;
            Space clozeQuestionSpace = ViewBindings.findChildViewById(rootView, id);
            if (clozeQuestionSpace == null) {
                break missingId;
            }

            id = ViewIds.cloze_question_splitview;
            SplitView clozeQuestionSplitview = ViewBindings.findChildViewById(rootView, id);
            if (clozeQuestionSplitview == null) {
                break missingId;
            }

            id = ViewIds.cloze_question_title_name;
            TextView clozeQuestionTitleName = ViewBindings.findChildViewById(rootView, id);
            if (clozeQuestionTitleName == null) {
                break missingId;
            }

            id = ViewIds.cloze_question_title_score;
            TextView clozeQuestionTitleScore = ViewBindings.findChildViewById(rootView, id);
            if (clozeQuestionTitleScore == null) {
                break missingId;
            }

            id = ViewIds.exam_synthesise_question_sliding_image;
            TextView examSynthesiseQuestionSlidingImage = ViewBindings.findChildViewById(rootView, id);
            if (examSynthesiseQuestionSlidingImage == null) {
                break missingId;
            }

            id = ViewIds.exam_synthesise_question_sliding_layout;
            RelativeLayout examSynthesiseQuestionSlidingLayout = ViewBindings.findChildViewById(rootView, id);
            if (examSynthesiseQuestionSlidingLayout == null) {
                break missingId;
            }

            // This is reached only when all eight lookups returned non-null views. The root is
            // cast to FrameLayout again, matching the earlier cast.
            return new NewFragmentClozeQuestionBinding((FrameLayout) rootView, choiceQuestionScrollview, clozeOptionViewpager, clozeQuestionBody, clozeQuestionSpace, clozeQuestionSplitview, clozeQuestionTitleName, clozeQuestionTitleScore, examSynthesiseQuestionSlidingImage, examSynthesiseQuestionSlidingLayout);
        }
        // This is reached only through a break. getResourceName converts the failing ID to its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
