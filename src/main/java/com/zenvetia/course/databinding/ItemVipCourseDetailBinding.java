/*
 * Holds typed references to the views of the item_vip_course_detail layout, eighteen final fields
 * set once in the constructor. Callers get an instance only through the static inflate and bind
 * methods. The non-deprecated ones first let the Robust patch hook return a result, then pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding, which inflates or maps the view tree and builds the concrete subclass
 * that fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ItemVipCourseDetailBinding extends ViewDataBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; the patching library uses it to
     * decide whether a method body is replaced at run time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivDownloadVipCourseAdapter;
    @NonNull
    public final ImageView ivHomeworkVipCourseAdapter;
    @NonNull
    public final LinearLayout llBelowVipCourseAdapter;
    /**
     * Root view of the layout: the subclass passes the mapped root (slot 0 of its bindings array)
     * into this field.
     */
    @NonNull
    public final RelativeLayout rlContentVipCourseAdapter;
    @NonNull
    public final RelativeLayout rlDownloadVipCourseDapter;
    @NonNull
    public final RelativeLayout rlEmpty2VipCourseAdapter;
    @NonNull
    public final RelativeLayout rlEmptyVipCourseAdapter;
    @NonNull
    public final RelativeLayout rlGotoClassVipCourseAdapter;
    @NonNull
    public final RelativeLayout rlHomeworkVipCourseAdapter;
    @NonNull
    public final SimpleDraweeView sdvAvaterVipCourseAdapter;
    @NonNull
    public final TextView tvCoureTimeVipCourse;
    @NonNull
    public final TextView tvGotoClassVipCourseAdapter;
    @NonNull
    public final TextView tvHomeworkVipCourseAdapter;
    @NonNull
    public final TextView tvNameVipCourseAdapter;
    @NonNull
    public final TextView tvStatusVipCourseAdapter;
    @NonNull
    public final TextView tvUserNameVipCourse;
    @NonNull
    public final View vDiviverBottomVipCourseDapter;
    @NonNull
    public final View vVerticalVipCourseAdapter;

    /**
     * Views must arrive in exactly this parameter order, because each one is assigned to the field
     * of the same position. localFieldCount goes to ViewDataBinding as the number of observable
     * fields it should track.
     */
    public ItemVipCourseDetailBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivDownloadVipCourseAdapter, ImageView ivHomeworkVipCourseAdapter, LinearLayout llBelowVipCourseAdapter, RelativeLayout rlContentVipCourseAdapter, RelativeLayout rlDownloadVipCourseDapter, RelativeLayout rlEmpty2VipCourseAdapter, RelativeLayout rlEmptyVipCourseAdapter, RelativeLayout rlGotoClassVipCourseAdapter, RelativeLayout rlHomeworkVipCourseAdapter, SimpleDraweeView sdvAvaterVipCourseAdapter, TextView tvCoureTimeVipCourse, TextView tvGotoClassVipCourseAdapter, TextView tvHomeworkVipCourseAdapter, TextView tvNameVipCourseAdapter, TextView tvStatusVipCourseAdapter, TextView tvUserNameVipCourse, View vDiviverBottomVipCourseDapter, View vVerticalVipCourseAdapter) {
        super(bindingComponent, view, localFieldCount);
        this.ivDownloadVipCourseAdapter = ivDownloadVipCourseAdapter;
        this.ivHomeworkVipCourseAdapter = ivHomeworkVipCourseAdapter;
        this.llBelowVipCourseAdapter = llBelowVipCourseAdapter;
        this.rlContentVipCourseAdapter = rlContentVipCourseAdapter;
        this.rlDownloadVipCourseDapter = rlDownloadVipCourseDapter;
        this.rlEmpty2VipCourseAdapter = rlEmpty2VipCourseAdapter;
        this.rlEmptyVipCourseAdapter = rlEmptyVipCourseAdapter;
        this.rlGotoClassVipCourseAdapter = rlGotoClassVipCourseAdapter;
        this.rlHomeworkVipCourseAdapter = rlHomeworkVipCourseAdapter;
        this.sdvAvaterVipCourseAdapter = sdvAvaterVipCourseAdapter;
        this.tvCoureTimeVipCourse = tvCoureTimeVipCourse;
        this.tvGotoClassVipCourseAdapter = tvGotoClassVipCourseAdapter;
        this.tvHomeworkVipCourseAdapter = tvHomeworkVipCourseAdapter;
        this.tvNameVipCourseAdapter = tvNameVipCourseAdapter;
        this.tvStatusVipCourseAdapter = tvStatusVipCourseAdapter;
        this.tvUserNameVipCourse = tvUserNameVipCourse;
        this.vDiviverBottomVipCourseDapter = vDiviverBottomVipCourseDapter;
        this.vVerticalVipCourseAdapter = vVerticalVipCourseAdapter;
    }

    @NonNull
    public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // When the patch hook reports the call as supported, its result replaces the normal
        // inflation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19639, new Class[]{LayoutInflater.class}, ItemVipCourseDetailBinding.class);
        if (result.isSupported) {
            return (ItemVipCourseDetailBinding) result.result;
        }
        // Delegates with no parent and no attach, so the inflated root comes back detached and
        // without parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[]
        // argument array the patch hook expects.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19638, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemVipCourseDetailBinding.class);
        if (result.isSupported) {
            return (ItemVipCourseDetailBinding) result.result;
        }
        // Same path as the one-argument inflate, but keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipCourseDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind maps an existing view against the item_vip_course_detail layout id.
        // The cast assumes the binding it returns belongs to this layout.
        return (ItemVipCourseDetailBinding) bind(bindingComponent, view, LayoutIds.item_vip_course_detail);
    }

    public static ItemVipCourseDetailBinding bind(@NonNull View view) {
        // Patch hook check first; without a patch the default component is used for binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19640, new Class[]{View.class}, ItemVipCourseDetailBinding.class);
        if (result.isSupported) {
            return (ItemVipCourseDetailBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent is used for layout params. When attachToParent is true, the root is also
        // added to it before the binding is returned.
        return (ItemVipCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_vip_course_detail, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing null and false means the view is inflated standalone, the same result as the
        // one-argument inflate.
        return (ItemVipCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_vip_course_detail, null, false, bindingComponent);
    }
}
