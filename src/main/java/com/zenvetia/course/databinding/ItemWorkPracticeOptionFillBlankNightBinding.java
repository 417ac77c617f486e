/*
 * Binds a second fill-in-the-blank option layout, item_work_practice_option_fill_blank_night, with
 * the same fields and the same lookup order as the plain variant, so both layouts must declare
 * answer, answerLayout, answerMark, editText and sequence with matching view types. inflate
 * creates the tree and hands the root to bind, and bind builds the binding only if every child is
 * present. Each static method first asks PatchProxy, via changeQuickRedirect, whether to return a
 * substitute result.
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
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemWorkPracticeOptionFillBlankNightBinding implements ViewBinding {
    /**
     * Read by every static entry point as the redirect argument to PatchProxy.proxy; its value
     * controls whether the normal inflate and bind bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView answer;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final LottieAnimationView answerMark;
    @NonNull
    public final EditTextAvoidParentScrollView editText;
    /**
     * Holds the root view, not a child, so it and getRoot refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView sequence;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after each lookup has returned non-null.
     */
    private ItemWorkPracticeOptionFillBlankNightBinding(@NonNull LinearLayout rootView, @NonNull TextView answer, @NonNull LinearLayout answerLayout, @NonNull LottieAnimationView answerMark, @NonNull EditTextAvoidParentScrollView editText, @NonNull LinearLayout optionLayout, @NonNull TextView sequence) {
        this.rootView = rootView;
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.answerMark = answerMark;
        this.editText = editText;
        this.optionLayout = optionLayout;
        this.sequence = sequence;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static ItemWorkPracticeOptionFillBlankNightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a supported proxy result this defers to the three-argument form with a null
        // parent and attachToParent false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19652, new Class[] {LayoutInflater.class}, ItemWorkPracticeOptionFillBlankNightBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankNightBinding)result.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }


    @NonNull
    public static ItemWorkPracticeOptionFillBlankNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 19653, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemWorkPracticeOptionFillBlankNightBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankNightBinding)result.result;
        } else {
            // Inflating with attachToRoot false always yields the item's own root, which is what
            // bind expects; the manual addView that follows throws if attachToParent is true and
            // parent is null.
            View root = inflater.inflate(LayoutIds.item_work_practice_option_fill_blank_night, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }


    @NonNull
    public static ItemWorkPracticeOptionFillBlankNightBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19654, new Class[] {View.class}, ItemWorkPracticeOptionFillBlankNightBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankNightBinding)result.result;
        } else {
            // Each step writes the ID it is about to search for into id, so when a later check
            // fails the error reports exactly that view; the next lookup runs only if the previous
            // one succeeded.
            int id = ViewIds.answer;
            TextView answer = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (answer != null) {
                id = ViewIds.answerLayout;
                LinearLayout answerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (answerLayout != null) {
                    id = ViewIds.answerMark;
                    LottieAnimationView answerMark = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                    if (answerMark != null) {
                        id = ViewIds.editText;
                        EditTextAvoidParentScrollView editText = (EditTextAvoidParentScrollView)ViewBindings.findChildViewById(rootView, id);
                        if (editText != null) {
                            // The root is cast rather than looked up, so this layout's root must
                            // be a LinearLayout or the cast throws.
                            LinearLayout optionLayout = (LinearLayout)rootView;
                            id = ViewIds.sequence;
                            TextView sequence = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (sequence != null) {
                                return new ItemWorkPracticeOptionFillBlankNightBinding((LinearLayout)rootView, answer, answerLayout, answerMark, editText, optionLayout, sequence);
                            }
                        }
                    }
                }
            }

            // Shared failure path for every null lookup; if only sequence is missing, id equals
            // ViewIds.sequence and getResourceName turns it into the resource name shown in the
            // message.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
