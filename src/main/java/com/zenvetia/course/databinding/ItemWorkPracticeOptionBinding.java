/*
 * View-binding wrapper for the item_work_practice_option layout, without data-binding state or
 * dirty tracking. inflate inflates the layout, optionally attaches it, and hands the root to bind.
 * bind looks up the three required children by id, uses the root LinearLayout as both rootView and
 * optionLayout, and fails fast if any child is missing. Each public static method first lets the
 * Robust patch hook return a result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemWorkPracticeOptionBinding implements ViewBinding {
    /**
     * Hook passed to each PatchProxy.proxy call below; it decides whether a method body is
     * replaced at run time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ExamTitleView optionContent;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final LottieAnimationView optionResult;
    @NonNull
    public final TextView optionTitle;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemWorkPracticeOptionBinding(@NonNull LinearLayout rootView, @NonNull ExamTitleView optionContent, @NonNull LinearLayout optionLayout, @NonNull LottieAnimationView optionResult, @NonNull TextView optionTitle) {
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionLayout = optionLayout;
        this.optionResult = optionResult;
        this.optionTitle = optionTitle;
    }

    @NonNull
    public static ItemWorkPracticeOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19646, new Class[]{LayoutInflater.class}, ItemWorkPracticeOptionBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionBinding) result.result;
        }
        // No parent and no attach, so the root has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWorkPracticeOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19647, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemWorkPracticeOptionBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionBinding) result.result;
        }
        // Inflating with attach false and adding manually still uses viewGroup for layout params.
        // attachToParent true needs a non-null viewGroup, or addView fails.
        View root = layoutInflater.inflate(LayoutIds.item_work_practice_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkPracticeOptionBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19648, new Class[]{View.class}, ItemWorkPracticeOptionBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionBinding) result.result;
        }
        // id always holds the id currently being looked up, so the exception below can name the
        // view that was missing.
        int id = ViewIds.optionContent;
        ExamTitleView examTitleView = (ExamTitleView) ViewBindings.findChildViewById(view, id);
        if (examTitleView != null) {
            // Assumes the bound view is this layout's root LinearLayout; any other view type makes
            // this cast throw.
            LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.optionResult;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = ViewIds.optionTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ItemWorkPracticeOptionBinding(linearLayout, examTitleView, linearLayout, lottieAnimationView, textView);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if optionResult is absent, id
        // still holds ViewIds.optionResult, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
