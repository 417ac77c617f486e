/*
 * Wraps the inflated exercise toast layout, a LinearLayout root holding one TextView, so callers
 * reach the text through a typed field instead of a manual lookup. Both inflate overloads lead to
 * bind, which finds the child and builds the instance through the private constructor. Each static
 * method first offers its arguments to PatchProxy along with the shared static
 * changeQuickRedirect. When the proxy result has isSupported set, the method returns that result
 * in place of running its own body.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ExerciseToastViewBinding implements ViewBinding {
    /**
     * Static state shared by all three static methods, passed as the redirect argument of every
     * PatchProxy.proxy call in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textToast;

    private ExerciseToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textToast) {
        this.rootView = rootView;
        this.textToast = textToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The int literal and Class array go to the proxy with the arguments; the cast below
        // assumes any supported result is an ExerciseToastViewBinding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18978, new Class[] {LayoutInflater.class}, ExerciseToastViewBinding.class);
        if (result.isSupported) {
            return (ExerciseToastViewBinding) result.result;
        }
        // With a null parent and false, the root comes back detached and without layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
         // The boolean goes into the Object array boxed as a Byte, 1 for true and 0 for false.
         PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 18979, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class }, ExerciseToastViewBinding.class);
         if (result.isSupported) {
            return (ExerciseToastViewBinding) result.result;
         }
        // Inflating with attach false keeps the returned view the layout root, while a non-null
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.exercise_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseToastViewBinding bind(@NonNull View rootView) {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18980, new Class[] {View.class}, ExerciseToastViewBinding.class);
         if (result.isSupported) {
            return (ExerciseToastViewBinding) result.result;
         }
        int id;
        // id is set before the lookup so that after the break it still holds the ID of the view
        // that was not found.
        missingId: {
            id = ViewIds.text_toast;
            TextView textToast = ViewBindings.findChildViewById(rootView, id);
            if (textToast == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ExerciseToastViewBinding((LinearLayout) rootView, textToast);
        }
        // Reached only when text_toast is absent; the message ends with that ID's resource name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
