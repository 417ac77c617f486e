/*
 * Binds a homework-question screen with a RelativeLayout root to a holder of ten direct child
 * references. Inflation always funnels into bind. bind finds each id among the root's descendants
 * in a fixed order, which follows the id names alphabetically, and throws on the first one absent.
 * Unlike a screen with a toolbar, every field here is a view found directly, with no nested
 * binding. Each static entry point checks PatchProxy through the shared changeQuickRedirect before
 * doing any work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.course.newExamlibrary.NewExamBottomTitleView;
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * All fields are final and filled once by the private constructor, which only bind reaches, so a
 * holder always reflects the hierarchy it was bound to.
 */
public final class ActivityNewHomeworkLayoutKtBinding implements ViewBinding {

    /**
     * The three static methods share this hook, passing it to PatchProxy on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the root given to bind after its cast to RelativeLayout, kept private and handed out
     * by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NewExamBottomTitleView activityNewHomeworkBottomTitle;

    @NonNull
    public final LinearLayout activityNewHomeworkNodataLayout;

    @NonNull
    public final NewExamTitleView activityNewHomeworkTitle;

    /**
     * The view-pager field uses a custom view type, so the layout must declare that exact class
     * under this id for the holder to expose it correctly.
     */
    @NonNull
    public final HomeworkQuestionViewPager activityNewHomeworkViewpager;

    @NonNull
    public final RelativeLayout dialogNewQuizzesOne;

    @NonNull
    public final TextView dialogNewQuizzesOneContent;

    @NonNull
    public final RelativeLayout dialogNewQuizzesTwo;

    @NonNull
    public final TextView dialogNewQuizzesTwoContent;

    @NonNull
    public final ImageView ivNoNetworkPicture;

    @NonNull
    public final TextView tvNoNetworkTips;

    /**
     * The constructor assigns references without checking them; callers rely on bind having
     * rejected any null before getting here.
     */
    private ActivityNewHomeworkLayoutKtBinding(@NonNull RelativeLayout rootView,
            @NonNull NewExamBottomTitleView activityNewHomeworkBottomTitle,
            @NonNull LinearLayout activityNewHomeworkNodataLayout,
            @NonNull NewExamTitleView activityNewHomeworkTitle,
            @NonNull HomeworkQuestionViewPager activityNewHomeworkViewpager,
            @NonNull RelativeLayout dialogNewQuizzesOne,
            @NonNull TextView dialogNewQuizzesOneContent,
            @NonNull RelativeLayout dialogNewQuizzesTwo,
            @NonNull TextView dialogNewQuizzesTwoContent, @NonNull ImageView ivNoNetworkPicture,
            @NonNull TextView tvNoNetworkTips) {
        this.rootView = rootView;
        this.activityNewHomeworkBottomTitle = activityNewHomeworkBottomTitle;
        this.activityNewHomeworkNodataLayout = activityNewHomeworkNodataLayout;
        this.activityNewHomeworkTitle = activityNewHomeworkTitle;
        this.activityNewHomeworkViewpager = activityNewHomeworkViewpager;
        this.dialogNewQuizzesOne = dialogNewQuizzesOne;
        this.dialogNewQuizzesOneContent = dialogNewQuizzesOneContent;
        this.dialogNewQuizzesTwo = dialogNewQuizzesTwo;
        this.dialogNewQuizzesTwoContent = dialogNewQuizzesTwoContent;
        this.ivNoNetworkPicture = ivNoNetworkPicture;
        this.tvNoNetworkTips = tvNoNetworkTips;
    }

    /**
     * This returns the bound root, the view to place on screen or attach to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is the single-argument form for a root with no container. It delegates with a null
     * parent and no attaching, so no parent-based layout params apply.
     */
    @NonNull
    public static ActivityNewHomeworkLayoutKtBinding inflate(@NonNull LayoutInflater inflater) {
        // PatchProxy gets the inflater first; a result that reports isSupported is cast and
        // returned in place of the default inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18476, new Class[]{LayoutInflater.class}, ActivityNewHomeworkLayoutKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkLayoutKtBinding) proxyResult.result;
        } else {
            // This delegates to the three-argument overload, so the patch check runs again there.
            return inflate(inflater, null, false);
        }
    }

    /**
     * parent is needed whenever attachToParent is true, because the root is then added to it
     * directly.
     */
    @NonNull
    public static ActivityNewHomeworkLayoutKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed as a Byte of 1 or 0 in the argument array, and its declared
        // type is still given as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18477, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewHomeworkLayoutKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkLayoutKtBinding) proxyResult.result;
        } else {
            // attachToRoot is always false here, and parent only shapes the root's layout params;
            // attaching is decided separately below.
            View root = inflater.inflate(LayoutIds.activity_new_homework_layout_kt, parent, false);
            // The root is attached before bind, so if a required child is missing, the parent
            // keeps the added root when the exception is thrown.
            if (attachToParent) {
                parent.addView(root);
            }
            // Binding happens last, so the returned holder points at the same root that may
            // already sit inside parent.
            return bind(root);
        }
    }

    /**
     * rootView must be a RelativeLayout and must contain all ten ids below, or this method throws
     * instead of returning.
     */
    @NonNull
    public static ActivityNewHomeworkLayoutKtBinding bind(@NonNull View rootView) {
        // If a patch handles bind, its result is returned as is, and none of the id checks below
        // take place.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18478, new Class[]{View.class}, ActivityNewHomeworkLayoutKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkLayoutKtBinding) proxyResult.result;
        } else {
            // The id being looked up is kept so a missing view can be named in the exception.
            int id;
            // Every null check jumps to the end of this labeled block with id still holding the
            // failed lookup. For example, if both title views are found but
            // activity_new_homework_viewpager is absent, the message names that id, and the
            // lookups after it never run.
            missingId:
            {
                // Lookups search the root's descendants, not the root itself, and each assigns the
                // found view straight to its declared type.
                id = ViewIds.activity_new_homework_bottom_title;
                NewExamBottomTitleView activityNewHomeworkBottomTitle = ViewBindings.findChildViewById(rootView, id);
                if (activityNewHomeworkBottomTitle == null) {
                    break missingId;
                }

                id = ViewIds.activity_new_homework_nodata_layout;
                LinearLayout activityNewHomeworkNodataLayout = ViewBindings.findChildViewById(rootView, id);
                if (activityNewHomeworkNodataLayout == null) {
                    break missingId;
                }

                id = ViewIds.activity_new_homework_title;
                NewExamTitleView activityNewHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
                if (activityNewHomeworkTitle == null) {
                    break missingId;
                }

                id = ViewIds.activity_new_homework_viewpager;
                HomeworkQuestionViewPager activityNewHomeworkViewpager = ViewBindings.findChildViewById(rootView, id);
                if (activityNewHomeworkViewpager == null) {
                    break missingId;
                }

                // The two quiz containers and their content texts are looked up as separate ids,
                // so both each container and its text must exist in the layout.
                id = ViewIds.dialog_new_quizzes_one;
                RelativeLayout dialogNewQuizzesOne = ViewBindings.findChildViewById(rootView, id);
                if (dialogNewQuizzesOne == null) {
                    break missingId;
                }

                id = ViewIds.dialog_new_quizzes_one_content;
                TextView dialogNewQuizzesOneContent = ViewBindings.findChildViewById(rootView, id);
                if (dialogNewQuizzesOneContent == null) {
                    break missingId;
                }

                id = ViewIds.dialog_new_quizzes_two;
                RelativeLayout dialogNewQuizzesTwo = ViewBindings.findChildViewById(rootView, id);
                if (dialogNewQuizzesTwo == null) {
                    break missingId;
                }

                id = ViewIds.dialog_new_quizzes_two_content;
                TextView dialogNewQuizzesTwoContent = ViewBindings.findChildViewById(rootView, id);
                if (dialogNewQuizzesTwoContent == null) {
                    break missingId;
                }

                id = ViewIds.iv_no_network_picture;
                ImageView ivNoNetworkPicture = ViewBindings.findChildViewById(rootView, id);
                if (ivNoNetworkPicture == null) {
                    break missingId;
                }

                id = ViewIds.tv_no_network_tips;
                TextView tvNoNetworkTips = ViewBindings.findChildViewById(rootView, id);
                if (tvNoNetworkTips == null) {
                    break missingId;
                }

                // This runs only when all ten lookups have returned non-null views; the cast
                // requires a RelativeLayout root.
                return new ActivityNewHomeworkLayoutKtBinding((RelativeLayout) rootView, activityNewHomeworkBottomTitle,
                        activityNewHomeworkNodataLayout, activityNewHomeworkTitle, activityNewHomeworkViewpager,
                        dialogNewQuizzesOne, dialogNewQuizzesOneContent, dialogNewQuizzesTwo,
                        dialogNewQuizzesTwoContent, ivNoNetworkPicture, tvNoNetworkTips);
            }
            // The id of the lookup that failed is resolved to its resource name so the message
            // identifies the view.
            String missingId = rootView.getResources().getResourceName(id);
            // Callers see a missing layout view as a NullPointerException at bind time, not as a
            // null field later.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
