/*
 * Gives typed access to a layout whose root is a single CheckBox. Both inflate overloads end in
 * bind, which wraps the root without any child lookup. Every static entry point first calls
 * PatchProxy.proxy, and when the returned result's isSupported is true, that result is returned as
 * is and the method body is skipped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class NewExamErrorTypeItemBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    /**
     * This is the same object as rootView, because bind passes the one root view for both
     * constructor arguments.
     */
    @NonNull
    public final CheckBox cbMistakType;

    private NewExamErrorTypeItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbMistakType) {
        this.rootView = rootView;
        this.cbMistakType = cbMistakType;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    /**
     * Every PatchProxy.proxy call in this class reads this field. Each call also passes its own
     * integer constant, the method's parameter types and this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static NewExamErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19872, new Class[]{LayoutInflater.class}, NewExamErrorTypeItemBinding.class);
        if (proxyResult.isSupported) return (NewExamErrorTypeItemBinding) proxyResult.result;
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewExamErrorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean is boxed into the argument array as a Byte holding 1 or 0, while the Class
        // array still declares boolean.class for that slot.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19873, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewExamErrorTypeItemBinding.class);
        if (proxyResult.isSupported) return (NewExamErrorTypeItemBinding) proxyResult.result;
        // The view is always inflated with attach set to false, so a non-null parent only supplies
        // layout params. Attaching is then done by hand, which means a true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.new_exam_error_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewExamErrorTypeItemBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19874, new Class[]{View.class}, NewExamErrorTypeItemBinding.class);
        if (proxyResult.isSupported) return (NewExamErrorTypeItemBinding) proxyResult.result;
        // A null view fails here with the message rootView. A view that is not a CheckBox fails
        // with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NewExamErrorTypeItemBinding((CheckBox) rootView, (CheckBox) rootView);
    }
}
