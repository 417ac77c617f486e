/*
 * Binds the course-work dialog layout, exposing a cancel image, two text views and a ListView
 * under a LinearLayout root. inflate without a parent delegates to the overload with a parent.
 * That overload inflates the layout detached, attaches it on request, and passes the root to bind.
 * bind finds the four children in order and throws an exception naming the first missing ID. Each
 * public static method first consults PatchProxy with the shared changeQuickRedirect and returns
 * the proxy's result when it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class DialogCourseWorkBinding implements ViewBinding {

    /**
     * Static hook handed to every PatchProxy call in this class, alongside each method's numeric
     * key and parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view returned by getRoot; bind casts the given view to LinearLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView viewCourseWorkCancel;

    @NonNull
    public final TextView viewCourseWorkContent;

    @NonNull
    public final TextView viewCourseWorkTitle;

    @NonNull
    public final ListView viewCoursewareListview;

    /**
     * Private and called only from bind once all four children are found, which keeps every field
     * non-null.
     */
    private DialogCourseWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewCourseWorkCancel,
                                    @NonNull TextView viewCourseWorkContent, @NonNull TextView viewCourseWorkTitle, @NonNull ListView viewCoursewareListview) {
        this.rootView = rootView;
        this.viewCourseWorkCancel = viewCourseWorkCancel;
        this.viewCourseWorkContent = viewCourseWorkContent;
        this.viewCourseWorkTitle = viewCourseWorkTitle;
        this.viewCoursewareListview = viewCoursewareListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18775, new Class[]{LayoutInflater.class}, DialogCourseWorkBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseWorkBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the result is never attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // declares Boolean.TYPE.
        Object[] objArr = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 18776, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCourseWorkBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseWorkBinding) proxyResult.result;
        }
        // Inflating unattached makes inflate return the layout root rather than parent, which is
        // the view bind has to receive.
        View root = inflater.inflate(LayoutIds.dialog_course_work, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseWorkBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18777, new Class[]{View.class}, DialogCourseWorkBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseWorkBinding) proxyResult.result;
        }
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // A null result breaks out of this labelled block with id still holding the failed ID; the
        // return inside is reached only when all four views exist.
        missingId:
        {
            id = ViewIds.view_course_work_cancel;
            ImageView viewCourseWorkCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseWorkCancel == null) {
                break missingId;
            }

            id = ViewIds.view_course_work_content;
            TextView viewCourseWorkContent = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseWorkContent == null) {
                break missingId;
            }

            id = ViewIds.view_course_work_title;
            TextView viewCourseWorkTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseWorkTitle == null) {
                break missingId;
            }

            id = ViewIds.view_courseware_listview;
            // The lookup's result is cast to ListView; a view of another class under this ID
            // throws ClassCastException rather than being reported as missing.
            ListView viewCoursewareListview = ViewBindings.findChildViewById(rootView, id);
            if (viewCoursewareListview == null) {
                break missingId;
            }

            return new DialogCourseWorkBinding((LinearLayout) rootView, viewCourseWorkCancel,
                    viewCourseWorkContent, viewCourseWorkTitle, viewCoursewareListview);
        }
        // The numeric ID becomes its resource name for the message. For example, if the title and
        // the list view are both absent, the title is checked first, so only its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
