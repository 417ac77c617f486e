/*
 * Binds the course-detail dialog layout, keeping a typed reference to each of its ten required
 * child views plus the RelativeLayout root. The single-argument inflate delegates to the
 * three-argument form. That form inflates the layout without attaching it, optionally adds it to
 * the given parent, and passes the root to bind. bind looks up the children in a fixed order and
 * either constructs the binding or throws an exception naming the first missing ID. Each public
 * static method first routes through PatchProxy with the shared changeQuickRedirect. If the proxy
 * reports support, its result replaces the method's own work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogCourseDetailBinding implements ViewBinding {
    /**
     * Shared static hook that every PatchProxy call here receives, together with a per-method
     * numeric key and the parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Layout root returned by getRoot; bind casts the supplied view to RelativeLayout, so a root
     * of another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SimpleDraweeView ivHeader;

    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final TextView tvCourseDetailTitle;

    @NonNull
    public final TextView tvCourseIntroduce;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    /**
     * Reachable only from bind, which calls it once all ten children are resolved, so no field is
     * ever null.
     */
    private DialogCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                      @NonNull SimpleDraweeView ivHeader, @NonNull LinearLayout llCourse, @NonNull TextView tvCourseDetailTitle,
                                      @NonNull TextView tvCourseIntroduce, @NonNull TextView tvCourseName, @NonNull TextView tvDeposit,
                                      @NonNull TextView tvOldPrice, @NonNull TextView tvPay, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.llCourse = llCourse;
        this.tvCourseDetailTitle = tvCourseDetailTitle;
        this.tvCourseIntroduce = tvCourseIntroduce;
        this.tvCourseName = tvCourseName;
        this.tvDeposit = tvDeposit;
        this.tvOldPrice = tvOldPrice;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Supported proxy results are returned as-is; otherwise the layout is inflated with no
        // parent and left unattached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18772, new Class[]{LayoutInflater.class}, DialogCourseDetailBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseDetailBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte of 1 or 0 in the argument array, even though the type
        // array declares Boolean.TYPE.
        Object[] objArr = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 18773, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCourseDetailBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseDetailBinding) proxyResult.result;
        }
        // Passing false keeps inflate from attaching, so it returns the layout root itself instead
        // of parent; that root is what bind expects.
        View root = inflater.inflate(LayoutIds.dialog_course_detail, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers must
        // supply a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18774, new Class[]{View.class}, DialogCourseDetailBinding.class);
        if (proxyResult.isSupported) {
            return (DialogCourseDetailBinding) proxyResult.result;
        }
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block with id left at the failing ID; the return
        // inside runs only when all ten views exist.
        missingId:
        {
            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.iv_header;
            // The lookup's generic result is cast to SimpleDraweeView here, so a view of a
            // different class under iv_header throws ClassCastException instead of yielding null.
            SimpleDraweeView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = ViewIds.ll_course;
            LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
            if (llCourse == null) {
                break missingId;
            }

            id = ViewIds.tv_course_detail_title;
            TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_course_introduce;
            TextView tvCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseIntroduce == null) {
                break missingId;
            }

            id = ViewIds.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            // Price-related views are checked after the name and introduction views, so when
            // several are absent, the message names whichever comes first in this sequence.
            id = ViewIds.tv_deposit;
            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = ViewIds.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new DialogCourseDetailBinding((RelativeLayout) rootView, ivClose, ivHeader,
                    llCourse, tvCourseDetailTitle, tvCourseIntroduce, tvCourseName, tvDeposit,
                    tvOldPrice, tvPay, tvPrice);
        }
        // getResourceName turns the numeric ID into a readable resource name. For example, if
        // tv_deposit and tv_pay are both missing, the loop stopped at tv_deposit, so only that
        // name appears in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
