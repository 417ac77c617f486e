/*
 * Holds typed references to the views of the free-course home layout, plus the bindable fragment
 * variable. It also offers static ways to get a binding, either by inflating that layout or by
 * binding a view already inflated from it. Each public inflate and bind overload first asks the
 * patch proxy for a replacement result. Otherwise it falls through, with the default binding
 * component, to a deprecated overload that hands the layout id to ViewDataBinding. A concrete
 * subclass supplies setView and the view-update logic; until setView is called, the bound fragment
 * is null.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.NoConflicScrollView;

public abstract class FragmentHomeFreeCourseBbsBinding extends ViewDataBinding {
    /**
     * Patch hook checked by each public factory here through PatchProxy.proxy. Whenever the
     * proxy's result is marked supported, that result is returned in place of the method's own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LottieAnimationView freeClass;
    @NonNull
    public final ImageView ivClose1;
    @NonNull
    public final ImageView ivClose2;
    @NonNull
    public final ImageView ivMajorTest;
    @NonNull
    public final LinearLayout llClose1;
    @NonNull
    public final LinearLayout llClose2;
    @NonNull
    public final LinearLayout llHomeFreeNull;
    @NonNull
    public final RecyclerView rvHomeFreeCourse1;
    @NonNull
    public final RecyclerView rvHomeFreeCourse2;
    @NonNull
    public final RecyclerView rvHomeFreeCourse3;
    @NonNull
    public final RecyclerView rvHomeFreeCourse4;
    @NonNull
    public final NoConflicScrollView slContentHomeFree;
    @NonNull
    public final RelativeLayout toolbarHomeFree;
    @NonNull
    public final TextView tvLocationFreeCourse;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;
    @Bindable
    protected HomeFreeCourseFragment mView;

    /**
     * Stores the views the subclass has located. _localFieldCount goes to the base class to size
     * its table of observed fields, which the subclass indexes by local field id.
     */
    public FragmentHomeFreeCourseBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView freeClass, ImageView ivClose1, ImageView ivClose2, ImageView ivMajorTest, LinearLayout llClose1, LinearLayout llClose2, LinearLayout llHomeFreeNull, RecyclerView rvHomeFreeCourse1, RecyclerView rvHomeFreeCourse2, RecyclerView rvHomeFreeCourse3, RecyclerView rvHomeFreeCourse4, NoConflicScrollView slContentHomeFree, RelativeLayout toolbarHomeFree, TextView tvLocationFreeCourse, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeClass = freeClass;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivMajorTest = ivMajorTest;
        this.llClose1 = llClose1;
        this.llClose2 = llClose2;
        this.llHomeFreeNull = llHomeFreeNull;
        this.rvHomeFreeCourse1 = rvHomeFreeCourse1;
        this.rvHomeFreeCourse2 = rvHomeFreeCourse2;
        this.rvHomeFreeCourse3 = rvHomeFreeCourse3;
        this.rvHomeFreeCourse4 = rvHomeFreeCourse4;
        this.slContentHomeFree = slContentHomeFree;
        this.toolbarHomeFree = toolbarHomeFree;
        this.tvLocationFreeCourse = tvLocationFreeCourse;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    /**
     * Implementations store the fragment, mark it dirty and schedule a rebind. The annotation
     * allows null.
     */
    public abstract void setView(@Nullable HomeFreeCourseFragment View);

    @Nullable
    public HomeFreeCourseFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0, while its declared type is
        // Boolean.TYPE. With no patch, the call goes to the four-argument overload with the
        // default component, so the view is attached to root only when attachToRoot is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8112, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomeFreeCourseBbsBinding.class);
        if (result.isSupported) {
            return (FragmentHomeFreeCourseBbsBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8113, new Class[]{LayoutInflater.class}, FragmentHomeFreeCourseBbsBinding.class);
        if (result.isSupported) {
            return (FragmentHomeFreeCourseBbsBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot to inflateInternal, which builds the
        // concrete binding for this layout id.
        return (FragmentHomeFreeCourseBbsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home_free_course_bbs, null, false, component);
    }

    @NonNull
    public static FragmentHomeFreeCourseBbsBinding bind(@NonNull View view) {
        // Wraps a view that already has this layout's hierarchy, using the default component
        // unless a patch replaces the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8114, new Class[]{View.class}, FragmentHomeFreeCourseBbsBinding.class);
        if (result.isSupported) {
            return (FragmentHomeFreeCourseBbsBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component lets a caller supply binding adapters other than the default
        // ones.
        return (FragmentHomeFreeCourseBbsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home_free_course_bbs, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeFreeCourseBbsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout id; the cast assumes
        // the returned binding is this type.
        return (FragmentHomeFreeCourseBbsBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_home_free_course_bbs);
    }
}
