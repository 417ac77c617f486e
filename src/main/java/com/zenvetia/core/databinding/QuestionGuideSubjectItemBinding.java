/*
 * Binds an already inflated item view: a ConstraintLayout holding a guideline, an icon and two
 * text views. Only bind is offered, so callers inflate the layout themselves. After the patch-hook
 * check, bind looks up the four children in a fixed order, stops at the first one missing and
 * names it in the exception. The root is cast only once all four are found.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;

public final class QuestionGuideSubjectItemBinding
        implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final TextView knowledgeName;

    @NonNull
    public final TextView questionCount;

    private QuestionGuideSubjectItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull ImageView typeIcon, @NonNull TextView knowledgeName, @NonNull TextView questionCount) {

        this.rootView = rootView;

        this.guideline = guideline;

        this.typeIcon = typeIcon;

        this.knowledgeName = knowledgeName;

        this.questionCount = questionCount;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static QuestionGuideSubjectItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13460, new Class[]{View.class}, QuestionGuideSubjectItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionGuideSubjectItemBinding) proxyResult.result;
        }
        // id is reassigned before each lookup, so on failure it holds the id that was not found;
        // for example, if the guideline is present but the icon is not, the message names iv_type.
        int id = IdRes2.guide_line;
        Guideline guidelineView = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guidelineView != null) {
            id = IdRes2.iv_type;
            ImageView typeView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (typeView != null) {
                id = IdRes2.tv_knowledge_name;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                if (nameView != null) {
                    id = IdRes2.tv_question_count;
                    TextView countView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (countView != null) {
                        // The root is cast only here, after every child is found; a root of
                        // another type throws ClassCastException.
                        return new QuestionGuideSubjectItemBinding((ConstraintLayout) view, guidelineView, typeView, nameView, countView);
                    }
                }
            }
        }
        // Reached when any lookup returned null; lookups after the failed one are skipped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
