/*
 * Holds direct references to the views of the new_fragment_exam_synthesis_qusetion layout: a
 * RelativeLayout root holding a sliding TextView and sliding layout, a SplitView, a title
 * TextView, a NewExamQuestionView and a ViewPager. Both inflate overloads lead to the
 * three-argument one, which inflates the layout and hands its root to bind. bind looks up each
 * child by id and builds the instance, or throws when one is missing. Each static factory first
 * asks PatchProxy for a substitute result and returns that result if it is supported.
 */
package com.zenvetia.course.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class NewFragmentExamSynthesisQusetionBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call. A supported result replaces the factory's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView examSynthesiseQuestionSlidingImage;

    @NonNull
    public final RelativeLayout examSynthesiseQuestionSlidingLayout;

    @NonNull
    public final SplitView fragmentExamSynthesiseQuestionLayout;

    @NonNull
    public final TextView fragmentExamSynthesiseQuestionTitle;

    @NonNull
    public final NewExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry;

    @NonNull
    public final ViewPager fragmentExamSynthesiseQuestionViewPage;

    /**
     * Private, so instances come only from bind, which passes a view for every field only after
     * finding all six.
     */
    private NewFragmentExamSynthesisQusetionBinding(@NonNull RelativeLayout rootView, @NonNull TextView examSynthesiseQuestionSlidingImage,
            @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout,
            @NonNull SplitView fragmentExamSynthesiseQuestionLayout,
            @NonNull TextView fragmentExamSynthesiseQuestionTitle,
            @NonNull NewExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry,
            @NonNull ViewPager fragmentExamSynthesiseQuestionViewPage) {
        this.rootView = rootView;
        this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
        this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
        this.fragmentExamSynthesiseQuestionLayout = fragmentExamSynthesiseQuestionLayout;
        this.fragmentExamSynthesiseQuestionTitle = fragmentExamSynthesiseQuestionTitle;
        this.fragmentExamSynthesiseQuestionTopicOfDry = fragmentExamSynthesiseQuestionTopicOfDry;
        this.fragmentExamSynthesiseQuestionViewPage = fragmentExamSynthesiseQuestionViewPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFragmentExamSynthesisQusetionBinding inflate(
            @NonNull LayoutInflater inflater) {
        Object[] args = new Object[]{inflater};
        ChangeQuickRedirect changeQuickRedirect = NewFragmentExamSynthesisQusetionBinding.changeQuickRedirect;
        Class[] paramTypes = new Class[1];
        paramTypes[0] = LayoutInflater.class;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19889, paramTypes, NewFragmentExamSynthesisQusetionBinding.class);
        if (patchProxyResult.isSupported) {
            return (NewFragmentExamSynthesisQusetionBinding)patchProxyResult.result;
        }
        // Inflates without a parent and without attaching; the result's root is the layout's own
        // RelativeLayout.
        return NewFragmentExamSynthesisQusetionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static NewFragmentExamSynthesisQusetionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as Byte 1 or 0, while the type array still
        // names the primitive boolean type.
        Object[] args = new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)};
        ChangeQuickRedirect changeQuickRedirect = NewFragmentExamSynthesisQusetionBinding.changeQuickRedirect;
        Class[] paramTypes = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19890, paramTypes, NewFragmentExamSynthesisQusetionBinding.class);
        if (patchProxyResult.isSupported) {
            return (NewFragmentExamSynthesisQusetionBinding)patchProxyResult.result;
        }
        // Inflates with attach false and adds the view by hand, so the returned root is always the
        // layout's root rather than the parent. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View view = inflater.inflate(LayoutIds.new_fragment_exam_synthesis_qusetion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return NewFragmentExamSynthesisQusetionBinding.bind(view);
    }

    @NonNull
    public static NewFragmentExamSynthesisQusetionBinding bind(@NonNull View rootView) {
        Object[] args = new Object[]{rootView};
        ChangeQuickRedirect changeQuickRedirect = NewFragmentExamSynthesisQusetionBinding.changeQuickRedirect;
        Class[] paramTypes = new Class[]{View.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19891, paramTypes, NewFragmentExamSynthesisQusetionBinding.class);
        if (patchProxyResult.isSupported) {
            return (NewFragmentExamSynthesisQusetionBinding)patchProxyResult.result;
        }
        // id of the view being looked up, reported if it is missing
        int n = ViewIds.exam_synthesise_question_sliding_image;
        // Views are looked up in a fixed order, and the lookups stop at the first one that is
        // missing.
        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, n);
        if (textView != null) {
            n = ViewIds.exam_synthesise_question_sliding_layout;
            RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, n);
            if (relativeLayout != null) {
                n = ViewIds.fragment_exam_synthesise_question_layout;
                SplitView splitView = (SplitView)ViewBindings.findChildViewById(rootView, n);
                if (splitView != null) {
                    n = ViewIds.fragment_exam_synthesise_question_title;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, n);
                    if (textView2 != null) {
                        n = ViewIds.fragment_exam_synthesise_question_topic_of_dry;
                        NewExamQuestionView newExamQuestionView = (NewExamQuestionView)ViewBindings
                                .findChildViewById(rootView, n);
                        if (newExamQuestionView != null) {
                            n = ViewIds.fragment_exam_synthesise_question_view_page;
                            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, n);
                            if (viewPager != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new NewFragmentExamSynthesisQusetionBinding((RelativeLayout)rootView, textView,
                                        relativeLayout, splitView, textView2, newExamQuestionView,
                                        viewPager);
                            }
                        }
                    }
                }
            }
        }
        Resources resources = rootView.getResources();
        // n still holds the id of the first view that was not found, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(n)));
    }
}
