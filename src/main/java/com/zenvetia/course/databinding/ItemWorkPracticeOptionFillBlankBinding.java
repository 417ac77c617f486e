/*
 * Binds the fill-in-the-blank option item layout: inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up each required child by ID and only then
 * constructs the binding. Each static entry point first offers its call to PatchProxy through the
 * shared changeQuickRedirect field and returns the proxy's result instead when isSupported is
 * true. After construction the binding only exposes the found views through public final fields.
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

public final class ItemWorkPracticeOptionFillBlankBinding implements ViewBinding {
    /**
     * Shared by all three static methods and passed to PatchProxy.proxy on every call, so whatever
     * it holds decides whether their normal bodies run.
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
     * Not found by a child lookup: bind fills this with the root view itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView sequence;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, which reaches this constructor only after every
     * view has been found.
     */
    private ItemWorkPracticeOptionFillBlankBinding(@NonNull LinearLayout rootView, @NonNull TextView answer, @NonNull LinearLayout answerLayout, @NonNull LottieAnimationView answerMark, @NonNull EditTextAvoidParentScrollView editText, @NonNull LinearLayout optionLayout, @NonNull TextView sequence) {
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
    public static ItemWorkPracticeOptionFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
        // The proxy receives this overload's arguments and parameter types; when it reports no
        // support, the call falls through to the three-argument inflate with no parent and no
        // attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19649, new Class[] {LayoutInflater.class}, ItemWorkPracticeOptionFillBlankBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankBinding)result.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }


    @NonNull
    public static ItemWorkPracticeOptionFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 19650, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemWorkPracticeOptionFillBlankBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankBinding)result.result;
        } else {
            // attachToRoot is passed as false so inflate returns the item root rather than the
            // parent, and attaching is done by hand afterwards; parent must therefore be non-null
            // whenever attachToParent is true.
            View root = inflater.inflate(LayoutIds.item_work_practice_option_fill_blank, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }


    @NonNull
    public static ItemWorkPracticeOptionFillBlankBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19651, new Class[] {View.class}, ItemWorkPracticeOptionFillBlankBinding.class);
        if (result.isSupported) {
            return (ItemWorkPracticeOptionFillBlankBinding)result.result;
        } else {
            // Lookups run in a fixed order, and each stores its ID in id before searching below
            // the root, so a failure leaves id naming the first view that is missing.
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
                            // The root is cast to LinearLayout here and again for the rootView
                            // argument, so a root of another type fails with ClassCastException
                            // rather than the missing-view error.
                            LinearLayout optionLayout = (LinearLayout)rootView;
                            id = ViewIds.sequence;
                            TextView sequence = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (sequence != null) {
                                return new ItemWorkPracticeOptionFillBlankBinding((LinearLayout)rootView, answer, answerLayout, answerMark, editText, optionLayout, sequence);
                            }
                        }
                    }
                }
            }

            // Reached when any lookup returns null; for example, if answer and answerLayout are
            // found but answerMark is not, id still holds ViewIds.answerMark and the message names
            // that resource.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
