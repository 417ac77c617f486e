/*
 * Holds typed references to the views of the item_video_new_quizzes_dialog layout: a no-data
 * LinearLayout, two RelativeLayouts, two content TextViews, a NewExamTitleView, a
 * HomeworkQuestionViewPager, and a no-network image and tips text. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id and fails at once,
 * naming the first one it cannot find. Every static entry point first asks PatchProxy, through the
 * shared changeQuickRedirect field, whether a replacement implementation handles the call, and
 * returns that result when it does. Once bound, the instance only exposes final fields and the
 * RelativeLayout root.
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
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoNewQuizzesDialogBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads. When the proxy result
     * comes back with isSupported false, the method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view handed to bind, cast to RelativeLayout, and returned by getRoot. The lookups search
     * beneath it; it is not one of the looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout activityNewHomeworkNodataLayout;
    @NonNull
    public final RelativeLayout dialogNewQuizzesOne;
    @NonNull
    public final TextView dialogNewQuizzesOneContent;
    @NonNull
    public final NewExamTitleView dialogNewQuizzesTitle;
    @NonNull
    public final RelativeLayout dialogNewQuizzesTwo;
    @NonNull
    public final TextView dialogNewQuizzesTwoContent;
    @NonNull
    public final HomeworkQuestionViewPager dialogNewQuizzesViewpager;
    @NonNull
    public final ImageView ivNoNetworkPicture;
    @NonNull
    public final TextView tvNoNetworkTips;

    /**
     * Private, so bind is the only way to get an instance, and every field below holds a view that
     * bind has already checked for null.
     */
    private ItemVideoNewQuizzesDialogBinding(@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayout activityNewHomeworkNodataLayout,
                                     @NonNull RelativeLayout dialogNewQuizzesOne,
                                     @NonNull TextView dialogNewQuizzesOneContent,
                                     @NonNull NewExamTitleView dialogNewQuizzesTitle,
                                     @NonNull RelativeLayout dialogNewQuizzesTwo,
                                     @NonNull TextView dialogNewQuizzesTwoContent,
                                     @NonNull HomeworkQuestionViewPager dialogNewQuizzesViewpager,
                                     @NonNull ImageView ivNoNetworkPicture,
                                     @NonNull TextView tvNoNetworkTips) {
        this.rootView = rootView;
        this.activityNewHomeworkNodataLayout = activityNewHomeworkNodataLayout;
        this.dialogNewQuizzesOne = dialogNewQuizzesOne;
        this.dialogNewQuizzesOneContent = dialogNewQuizzesOneContent;
        this.dialogNewQuizzesTitle = dialogNewQuizzesTitle;
        this.dialogNewQuizzesTwo = dialogNewQuizzesTwo;
        this.dialogNewQuizzesTwoContent = dialogNewQuizzesTwoContent;
        this.dialogNewQuizzesViewpager = dialogNewQuizzesViewpager;
        this.ivNoNetworkPicture = ivNoNetworkPicture;
        this.tvNoNetworkTips = tvNoNetworkTips;
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding bind(@NonNull View view) {
        // Passes the argument, its parameter types and the return type to PatchProxy. If a
        // replacement implementation supports this call, its result is returned and none of the
        // lookups below run.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19604, new Class[]{View.class}, ItemVideoNewQuizzesDialogBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemVideoNewQuizzesDialogBinding) patchProxyResult.result;
        }
        // Each lookup writes its id into this one variable before searching. When a lookup returns
        // null, the nesting falls through with id still naming that missing view. For example, if
        // dialog_new_quizzes_title is absent, the later ids are never assigned and the error
        // reports dialog_new_quizzes_title.
        int id = ViewIds.activity_new_homework_nodata_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ViewIds.dialog_new_quizzes_one;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = ViewIds.dialog_new_quizzes_one_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ViewIds.dialog_new_quizzes_title;
                    NewExamTitleView newExamTitleView = (NewExamTitleView) ViewBindings.findChildViewById(view, id);
                    if (newExamTitleView != null) {
                        id = ViewIds.dialog_new_quizzes_two;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout2 != null) {
                            id = ViewIds.dialog_new_quizzes_two_content;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = ViewIds.dialog_new_quizzes_viewpager;
                                HomeworkQuestionViewPager homeworkQuestionViewPager = (HomeworkQuestionViewPager) ViewBindings.findChildViewById(view, id);
                                if (homeworkQuestionViewPager != null) {
                                    id = ViewIds.iv_no_network_picture;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = ViewIds.tv_no_network_tips;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // Reached only when all nine children were found. The
                                            // cast of the root throws ClassCastException if the
                                            // layout's top view is not a RelativeLayout.
                                            return new ItemVideoNewQuizzesDialogBinding((RelativeLayout) view, linearLayout, relativeLayout, textView, newExamTitleView, relativeLayout2, textView2, homeworkQuestionViewPager, imageView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer id into its full resource name, so the NullPointerException message
        // shows a readable name instead of a raw number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19602, new Class[]{LayoutInflater.class}, ItemVideoNewQuizzesDialogBinding.class);
        // Without a patch, delegates to the three-argument overload with no parent and no
        // attaching, so the inflated root gets no layout params from a parent.
        return patchProxyResult.isSupported ? (ItemVideoNewQuizzesDialogBinding) patchProxyResult.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoNewQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19603, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemVideoNewQuizzesDialogBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemVideoNewQuizzesDialogBinding) patchProxyResult.result;
        }
        // Always inflates with attachToParent false, so the returned view is the layout's own
        // root, which bind needs to cast to RelativeLayout. A non-null parent still supplies
        // layout params.
        View view = inflater.inflate(LayoutIds.item_video_new_quizzes_dialog, parent, false);
        // Attaching is done by hand after inflation instead. parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
