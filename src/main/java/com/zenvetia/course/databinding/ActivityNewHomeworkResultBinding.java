/*
 * Binds a homework-result screen whose root is a FrameLayout, producing a holder of thirteen child
 * references. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each id in a fixed order, which follows the id names alphabetically, and wraps the
 * toolbar in a nested binding. It fails with an exception naming the first id not found. Every
 * static entry first asks PatchProxy, through the shared changeQuickRedirect, whether to return a
 * supplied result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The holder keeps its final references for its whole life. The private constructor sets them once
 * and is reached only from bind.
 */
public final class ActivityNewHomeworkResultBinding implements ViewBinding {

    /**
     * This one static hook is passed to PatchProxy by inflate and bind alike, so it controls all
     * three entry points together.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This stores the view passed to bind after casting it to FrameLayout, so the root type
     * differs from screens whose binding returns a RelativeLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout addWechatLayout;

    @NonNull
    public final ConstraintLayout addWechatLayoutBg;

    /**
     * This field's type comes from an external shape-view library, and the layout must use that
     * class under the consult id.
     */
    @NonNull
    public final ShapeTextView consult;

    @NonNull
    public final Button homeworkFindResult;

    @NonNull
    public final LinearLayout homeworkFindResultLayout;

    @NonNull
    public final RecyclerView itemHomeworkAnswerCardList;

    @NonNull
    public final TextView questionAnalysisInto;

    @NonNull
    public final LinearLayout questionBottomBarLayout;

    @NonNull
    public final TextView questionRefeshInto;

    /**
     * This is the toolbar's nested binding rather than a View, built by ToolbarBinding.bind during
     * the lookup sequence.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoData;

    @NonNull
    public final ImageView wechatClose;

    @NonNull
    public final TextView wechatDesc;

    /**
     * No validation happens here; the non-null promise on all thirteen references comes from bind
     * checking each one first.
     */
    private ActivityNewHomeworkResultBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout addWechatLayout,
            @NonNull ConstraintLayout addWechatLayoutBg, @NonNull ShapeTextView consult,
            @NonNull Button homeworkFindResult, @NonNull LinearLayout homeworkFindResultLayout,
            @NonNull RecyclerView itemHomeworkAnswerCardList,
            @NonNull TextView questionAnalysisInto,
            @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView questionRefeshInto,
            @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout viewNoData,
            @NonNull ImageView wechatClose, @NonNull TextView wechatDesc) {
        this.rootView = rootView;
        this.addWechatLayout = addWechatLayout;
        this.addWechatLayoutBg = addWechatLayoutBg;
        this.consult = consult;
        this.homeworkFindResult = homeworkFindResult;
        this.homeworkFindResultLayout = homeworkFindResultLayout;
        this.itemHomeworkAnswerCardList = itemHomeworkAnswerCardList;
        this.questionAnalysisInto = questionAnalysisInto;
        this.questionBottomBarLayout = questionBottomBarLayout;
        this.questionRefeshInto = questionRefeshInto;
        this.toolbar = toolbar;
        this.viewNoData = viewNoData;
        this.wechatClose = wechatClose;
        this.wechatDesc = wechatDesc;
    }

    /**
     * This returns the root as a FrameLayout, the top of the hierarchy that bind wrapped.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates without a parent or attaching, so the root gets no parent-derived layout
     * params.
     */
    @NonNull
    public static ActivityNewHomeworkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch registered through changeQuickRedirect may answer this call; when the result
        // reports isSupported, that value is returned and the delegation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18479, new Class[]{LayoutInflater.class}, ActivityNewHomeworkResultBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkResultBinding) proxyResult.result;
        } else {
            // Delegation reaches the three-argument overload, which performs its own patch check
            // before inflating.
            return inflate(inflater, null, false);
        }
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because addView is called on
     * it.
     */
    @NonNull
    public static ActivityNewHomeworkResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while Boolean.TYPE
        // describes it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18480, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewHomeworkResultBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkResultBinding) proxyResult.result;
        } else {
            // The parent is passed only to size the root's layout params; false keeps the inflater
            // from attaching so the choice stays with attachToParent.
            View root = inflater.inflate(LayoutIds.activity_new_homework_result, parent, false);
            if (attachToParent) {
                // The root joins parent before bind checks its children, so a failed bind leaves
                // the root attached.
                parent.addView(root);
            }
            // The holder returned wraps the same root that may already be in parent.
            return bind(root);
        }
    }

    /**
     * rootView has to be a FrameLayout holding all thirteen ids below among its descendants;
     * otherwise this method throws rather than returning.
     */
    @NonNull
    public static ActivityNewHomeworkResultBinding bind(@NonNull View rootView) {
        // A supported patch result bypasses all of the lookups and the missing-id exception.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18481, new Class[]{View.class}, ActivityNewHomeworkResultBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewHomeworkResultBinding) proxyResult.result;
        } else {
            // The id being looked up is kept so a missing view can be named in the exception.
            int id;
            // Each failed lookup breaks out of this block with id still set to that lookup's id.
            // For example, if addWechatLayout, addWechatLayoutBg and consult are found but
            // homework_find_result is not, id equals ViewIds.homework_find_result, and the later
            // ids are never looked up.
            missingId:
            {
                // findChildViewById searches the root's children, and its result is assigned
                // straight to the declared type; the id names here mix camel case and underscores
                // and are used as they stand.
                id = ViewIds.addWechatLayout;
                ConstraintLayout addWechatLayout = ViewBindings.findChildViewById(rootView, id);
                if (addWechatLayout == null) {
                    break missingId;
                }

                id = ViewIds.addWechatLayoutBg;
                ConstraintLayout addWechatLayoutBg = ViewBindings.findChildViewById(rootView, id);
                if (addWechatLayoutBg == null) {
                    break missingId;
                }

                id = ViewIds.consult;
                ShapeTextView consult = ViewBindings.findChildViewById(rootView, id);
                if (consult == null) {
                    break missingId;
                }

                id = ViewIds.homework_find_result;
                Button homeworkFindResult = ViewBindings.findChildViewById(rootView, id);
                if (homeworkFindResult == null) {
                    break missingId;
                }

                id = ViewIds.homework_find_result_layout;
                LinearLayout homeworkFindResultLayout = ViewBindings.findChildViewById(rootView, id);
                if (homeworkFindResultLayout == null) {
                    break missingId;
                }

                id = ViewIds.item_homework_answer_card_list;
                RecyclerView itemHomeworkAnswerCardList = ViewBindings.findChildViewById(rootView, id);
                if (itemHomeworkAnswerCardList == null) {
                    break missingId;
                }

                id = ViewIds.question_analysis_into;
                TextView questionAnalysisInto = ViewBindings.findChildViewById(rootView, id);
                if (questionAnalysisInto == null) {
                    break missingId;
                }

                id = ViewIds.question_bottom_bar_layout;
                LinearLayout questionBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
                if (questionBottomBarLayout == null) {
                    break missingId;
                }

                id = ViewIds.question_refesh_into;
                TextView questionRefeshInto = ViewBindings.findChildViewById(rootView, id);
                if (questionRefeshInto == null) {
                    break missingId;
                }

                id = ViewIds.toolbar;
                // The toolbar is looked up as a plain View, since it is stored as a nested binding
                // rather than as a widget field.
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }
                // Wrapping happens at this point in the sequence, before view_no_data and the
                // later ids are looked up.
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

                id = ViewIds.view_no_data;
                ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
                if (viewNoData == null) {
                    break missingId;
                }

                id = ViewIds.wechatClose;
                ImageView wechatClose = ViewBindings.findChildViewById(rootView, id);
                if (wechatClose == null) {
                    break missingId;
                }

                id = ViewIds.wechatDesc;
                TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
                if (wechatDesc == null) {
                    break missingId;
                }

                // This is reached only when all thirteen lookups succeed; the cast requires the
                // root to be a FrameLayout.
                return new ActivityNewHomeworkResultBinding((FrameLayout) rootView, addWechatLayout,
                        addWechatLayoutBg, consult, homeworkFindResult, homeworkFindResultLayout,
                        itemHomeworkAnswerCardList, questionAnalysisInto, questionBottomBarLayout,
                        questionRefeshInto, binding_toolbar, viewNoData, wechatClose, wechatDesc);
            }
            // The failed lookup's numeric id is turned into its resource name so the exception
            // message can identify it.
            String missingId = rootView.getResources().getResourceName(id);
            // A missing required view reaches callers as a NullPointerException from bind, never
            // as a holder with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
