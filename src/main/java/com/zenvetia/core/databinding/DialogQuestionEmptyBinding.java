/*
 * Wraps an inflated dialog_question_empty layout in a typed holder that exposes its
 * ConstraintLayout root and four child views directly. inflate passes no parent to
 * inflateWithParent. That method inflates the layout unattached, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each child by id and builds the holder through
 * the private constructor. Each static method first asks the Robust PatchProxy whether a patch
 * handles the call, and if so returns the patch's result instead of running its own body.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogQuestionEmptyBinding implements ViewBinding {
    /**
     * Robust redirect read by every PatchProxy.proxy call in this class; while it is unset, the
     * proxy reports the call as unsupported and the normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView questArrow;
    @NonNull
    public final Button questButton;
    @NonNull
    public final TextView questTitle;
    @NonNull
    public final ImageView questTitleClose;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private DialogQuestionEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView questArrow,
            @NonNull Button questButton,
            @NonNull TextView questTitle,
            @NonNull ImageView questTitleClose) {
        this.rootView = rootView;
        this.questArrow = questArrow;
        this.questButton = questButton;
        this.questTitle = questTitle;
        this.questTitleClose = questTitleClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13328, new Class[]{LayoutInflater.class}, DialogQuestionEmptyBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionEmptyBinding) proxy.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionEmptyBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0 in the argument array, while the class
        // array still declares it as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13329, new Class[]{LayoutInflater.class,
                ViewGroup.class, Boolean.TYPE}, DialogQuestionEmptyBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionEmptyBinding) proxy.result;
        }
        // Passing false lets the parent supply layout params without attaching, so attaching stays
        // under this method's control below.
        View root = inflater.inflate(LayoutRes2.dialog_question_empty, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionEmptyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13330, new Class[]{View.class}, DialogQuestionEmptyBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionEmptyBinding) proxy.result;
        }
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first view
        // not found. For example, if questButton is absent, id is IdRes2.d_quest_button and the
        // two remaining lookups never run.
        missingId: {
            id = IdRes2.d_quest_arrow;
            ImageView questArrow = ViewBindings.findChildViewById(rootView, id);
            if (questArrow == null) {
                break missingId;
            }

            id = IdRes2.d_quest_button;
            Button questButton = ViewBindings.findChildViewById(rootView, id);
            if (questButton == null) {
                break missingId;
            }

            id = IdRes2.d_quest_title;
            TextView questTitle = ViewBindings.findChildViewById(rootView, id);
            if (questTitle == null) {
                break missingId;
            }

            id = IdRes2.d_quest_title_close;
            ImageView questTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (questTitleClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogQuestionEmptyBinding((ConstraintLayout) rootView, questArrow,
                    questButton, questTitle, questTitleClose);
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
