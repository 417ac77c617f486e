/*
 * Builds a typed holder for the views of an exam-result screen whose root is a RelativeLayout.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order,
 * which follows the id names alphabetically. It then either returns a holder with twelve child
 * references or throws, naming the first id it could not find. Each public entry first offers the
 * call to PatchProxy with the shared static changeQuickRedirect, and runs the normal path only
 * when the returned result does not report isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances cannot change after construction. Every field is final and set once in the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityNewExamResultKtBinding implements ViewBinding {

    /**
     * This static hook is handed to PatchProxy on every call of the three static methods below, so
     * one value governs inflate and bind alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the same view that was passed to bind, cast to RelativeLayout, and it is exposed
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button examFindResult;

    @NonNull
    public final LinearLayout examFindResultLayout;

    @NonNull
    public final RecyclerView examResultList;

    @NonNull
    public final LinearLayout llRefreshInto;

    @NonNull
    public final TextView questionAnalysisInto;

    @NonNull
    public final LinearLayout questionBottomBarLayout;

    @NonNull
    public final TextView questionNextKnowledge;

    @NonNull
    public final LinearLayout questionNextKonwledgeLayout;

    @NonNull
    public final TextView questionRefeshInto;

    /**
     * This holds the nested binding made by ToolbarBinding.bind, not the toolbar view itself; the
     * toolbar's own children are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoData;

    /**
     * The constructor only stores references and does no lookups or null checks, so the non-null
     * promise on each field depends on bind having checked every view before calling it.
     */
    private ActivityNewExamResultKtBinding(@NonNull RelativeLayout rootView,
            @NonNull Button examFindResult, @NonNull LinearLayout examFindResultLayout,
            @NonNull RecyclerView examResultList, @NonNull LinearLayout llRefreshInto,
            @NonNull TextView questionAnalysisInto, @NonNull LinearLayout questionBottomBarLayout,
            @NonNull TextView questionNextKnowledge,
            @NonNull LinearLayout questionNextKonwledgeLayout,
            @NonNull TextView questionRefeshInto, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvLine, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
        this.rootView = rootView;
        this.examFindResult = examFindResult;
        this.examFindResultLayout = examFindResultLayout;
        this.examResultList = examResultList;
        this.llRefreshInto = llRefreshInto;
        this.questionAnalysisInto = questionAnalysisInto;
        this.questionBottomBarLayout = questionBottomBarLayout;
        this.questionNextKnowledge = questionNextKnowledge;
        this.questionNextKonwledgeLayout = questionNextKonwledgeLayout;
        this.questionRefeshInto = questionRefeshInto;
        this.toolbar = toolbar;
        this.tvLine = tvLine;
        this.viewNoData = viewNoData;
    }

    /**
     * This returns the top of the bound hierarchy, the view given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload is for a standalone root: it inflates with no parent and no attaching, so the
     * root's XML layout params are not resolved against any container.
     */
    @NonNull
    public static ActivityNewExamResultKtBinding inflate(@NonNull LayoutInflater inflater) {
        // An installed patch gets the first chance to handle the call: the arguments and their
        // types go to PatchProxy, and if the result reports isSupported, its value is cast and
        // returned without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18473, new Class[]{LayoutInflater.class}, ActivityNewExamResultKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewExamResultKtBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives addView below.
     */
    @NonNull
    public static ActivityNewExamResultKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while the type array
        // still lists Boolean.TYPE for it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18474, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewExamResultKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewExamResultKtBinding) proxyResult.result;
        } else {
            // The inflater is given the parent but told not to attach, so the parent only supplies
            // layout params for the root; any attaching happens explicitly on the next lines.
            View root = inflater.inflate(LayoutIds.activity_new_exam_result_kt, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after any attach, so if a child view is missing, the exception comes after
            // the root has already been added to parent.
            return bind(root);
        }
    }

    /**
     * This wraps a hierarchy that is already inflated. rootView must be a RelativeLayout for the
     * final cast to succeed, and it must hold every required id among its descendants.
     */
    @NonNull
    public static ActivityNewExamResultKtBinding bind(@NonNull View rootView) {
        // This is the same patch check as in inflate; a supported result skips every lookup and
        // the exception below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18475, new Class[]{View.class}, ActivityNewExamResultKtBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityNewExamResultKtBinding) proxyResult.result;
        } else {
            // The id being looked up is kept so a missing view can be named in the exception.
            int id;
            // Each lookup sets id first and leaves this block on null, and only the return inside
            // the block avoids the throw. For example, if exam_find_result and
            // exam_find_result_layout are found but exam_result_list is not, the block is left
            // with id equal to ViewIds.exam_result_list, and that name is reported.
            missingId:
            {
                // ViewBindings.findChildViewById searches the root's children rather than the root
                // itself, and its generic result is assigned straight to the declared widget type.
                id = ViewIds.exam_find_result;
                Button examFindResult = ViewBindings.findChildViewById(rootView, id);
                if (examFindResult == null) {
                    break missingId;
                }

                id = ViewIds.exam_find_result_layout;
                LinearLayout examFindResultLayout = ViewBindings.findChildViewById(rootView, id);
                if (examFindResultLayout == null) {
                    break missingId;
                }

                id = ViewIds.exam_result_list;
                RecyclerView examResultList = ViewBindings.findChildViewById(rootView, id);
                if (examResultList == null) {
                    break missingId;
                }

                id = ViewIds.ll_refresh_into;
                LinearLayout llRefreshInto = ViewBindings.findChildViewById(rootView, id);
                if (llRefreshInto == null) {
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

                id = ViewIds.question_next_knowledge;
                TextView questionNextKnowledge = ViewBindings.findChildViewById(rootView, id);
                if (questionNextKnowledge == null) {
                    break missingId;
                }

                id = ViewIds.question_next_konwledge_layout;
                LinearLayout questionNextKonwledgeLayout = ViewBindings.findChildViewById(rootView, id);
                if (questionNextKonwledgeLayout == null) {
                    break missingId;
                }

                id = ViewIds.question_refesh_into;
                TextView questionRefeshInto = ViewBindings.findChildViewById(rootView, id);
                if (questionRefeshInto == null) {
                    break missingId;
                }

                id = ViewIds.toolbar;
                // The toolbar is fetched as a plain View because it is stored as a nested binding
                // rather than as a widget field.
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

                id = ViewIds.tv_line;
                TextView tvLine = ViewBindings.findChildViewById(rootView, id);
                if (tvLine == null) {
                    break missingId;
                }

                id = ViewIds.view_no_data;
                ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
                if (viewNoData == null) {
                    break missingId;
                }

                // This is reached only after all twelve lookups succeed, and the cast here needs
                // the root to be a RelativeLayout.
                return new ActivityNewExamResultKtBinding((RelativeLayout) rootView, examFindResult,
                        examFindResultLayout, examResultList, llRefreshInto, questionAnalysisInto,
                        questionBottomBarLayout, questionNextKnowledge,
                        questionNextKonwledgeLayout, questionRefeshInto, binding_toolbar, tvLine,
                        viewNoData);
            }
            // The numeric id left over from the failed lookup is turned into its full resource
            // name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // A missing layout view surfaces to callers as this NullPointerException, so no holder
            // with a null field is ever returned.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
