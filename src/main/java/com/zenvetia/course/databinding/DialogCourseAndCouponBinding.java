/*
 * Holds direct references to the views of the course-and-coupon dialog layout so callers can reach
 * them without repeated lookups. Both inflate overloads lead to the three-argument form. That form
 * inflates the layout unattached, adds it to the parent if asked, and hands the root to bind. bind
 * resolves each required child by ID and builds the instance, or throws an exception naming the
 * first ID it could not find. Every static entry point first offers its call to PatchProxy through
 * the shared changeQuickRedirect field. Whenever the proxy reports isSupported, the method returns
 * the proxy's result and skips its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogCourseAndCouponBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy call in this class; each method passes it along with
     * its own numeric key, its argument values and its parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to
     * MaxHeightRelativeLayout, so binding a root of any other type throws ClassCastException.
     */
    @NonNull
    private final MaxHeightRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final Space spacePlaceholder;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCourseTitle;

    /**
     * Private, so instances come only from bind after all six child views have been found, which
     * keeps every final field non-null.
     */
    private DialogCourseAndCouponBinding(@NonNull MaxHeightRelativeLayout rootView,
                                         @NonNull ImageView ivClose,
                                         @NonNull RecyclerView rvCoupon,
                                         @NonNull RecyclerView rvCourse,
                                         @NonNull Space spacePlaceholder,
                                         @NonNull TextView tvCouponTitle,
                                         @NonNull TextView tvCourseTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCoupon = rvCoupon;
        this.rvCourse = rvCourse;
        this.spacePlaceholder = spacePlaceholder;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCourseTitle = tvCourseTitle;
    }

    @Override
    @NonNull
    public MaxHeightRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseAndCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy does not take the call, this delegates with no parent and no attachment,
        // so the returned root starts out detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18769, new Class[]{LayoutInflater.class}, DialogCourseAndCouponBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseAndCouponBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseAndCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // lists Boolean.TYPE.
        Object[] objArr = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 18770, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCourseAndCouponBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseAndCouponBinding) proxyResult.result;
        }
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // that root is the view bind must receive; parent, when given, still supplies layout
        // parameters.
        View root = inflater.inflate(LayoutIds.dialog_course_and_coupon, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and parent null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseAndCouponBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18771, new Class[]{View.class}, DialogCourseAndCouponBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseAndCouponBinding) proxyResult.result;
        }
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out of this labelled block while id still holds the ID that failed;
        // reaching the return inside means all six views were found.
        missingId:
        {
            id = ViewIds.iv_close;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the ID; the generic result is cast to the variable's type, so a view of the
            // wrong class under this ID throws ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.rv_coupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = ViewIds.rv_course;
            RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvCourse == null) {
                break missingId;
            }

            id = ViewIds.space_placeholder;
            Space spacePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (spacePlaceholder == null) {
                break missingId;
            }

            id = ViewIds.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            return new DialogCourseAndCouponBinding((MaxHeightRelativeLayout) rootView, ivClose,
                    rvCoupon, rvCourse, spacePlaceholder, tvCouponTitle, tvCourseTitle);
        }
        // Turns the numeric ID into its resource name for the message. For example, if rv_coupon
        // and tv_course_title are both absent, the lookup stops at rv_coupon, so only that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
