/*
 * Declares an abstract data-binding class for the teacher-profile layout: fifteen view fields and
 * a bindable TeacherProfileActivity variable. The constructor only forwards the binding component,
 * root and local field count to ViewDataBinding and stores the views. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_teacher_profile layout id. The overloads without a component use DataBindingUtil's
 * default one. The non-deprecated overloads first try PatchProxy.proxy with the shared
 * changeQuickRedirect and return its result when isSupported is true. The two deprecated overloads
 * skip that step.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity;
import com.zenvetia.core.ui.SimpleTabLayout;
import com.zenvetia.core.ui.customView.ViewPagerDynamicHeight;

public abstract class ActivityTeacherProfileBinding extends ViewDataBinding {

    /**
     * Static and shared: the three non-deprecated static methods each pass it to PatchProxy.proxy
     * before running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppBarLayout koDetailAppbarLayout;

    @NonNull
    public final TextView koDetailClassName;

    @NonNull
    public final CollapsingToolbarLayout koDetailCollaps;

    @NonNull
    public final TextView koDetailPlayContinue;

    @NonNull
    public final JzvdStd koDetailPlayer;

    @NonNull
    public final RelativeLayout koDetailPlayerRelt;

    @NonNull
    public final LinearLayout koDetailPlayerWarn;

    @NonNull
    public final SimpleDraweeView koDetailPreviewImg;

    @NonNull
    public final LinearLayout koDetailTopTitle;

    @NonNull
    public final LottieAnimationView lottieAnim;

    @NonNull
    public final TextView studentNum;

    @NonNull
    public final SimpleTabLayout teacherProfileTabLayout;

    @NonNull
    public final Toolbar teacherProfileToolbar;

    @NonNull
    public final ViewPagerDynamicHeight teacherProfileViewPager;

    @Bindable
    protected TeacherProfileActivity mActivity;

    /**
     * Public so that subclasses and the data-binding machinery can call it. _localFieldCount goes
     * straight to ViewDataBinding, and the views are stored as given, with no null checks here.
     */
    public ActivityTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView back, AppBarLayout koDetailAppbarLayout,
                                         TextView koDetailClassName, CollapsingToolbarLayout koDetailCollaps,
                                         TextView koDetailPlayContinue, JzvdStd koDetailPlayer,
                                         RelativeLayout koDetailPlayerRelt, LinearLayout koDetailPlayerWarn,
                                         SimpleDraweeView koDetailPreviewImg, LinearLayout koDetailTopTitle,
                                         LottieAnimationView lottieAnim, TextView studentNum,
                                         SimpleTabLayout teacherProfileTabLayout,
                                         Toolbar teacherProfileToolbar,
                                         ViewPagerDynamicHeight teacherProfileViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.koDetailAppbarLayout = koDetailAppbarLayout;
        this.koDetailClassName = koDetailClassName;
        this.koDetailCollaps = koDetailCollaps;
        this.koDetailPlayContinue = koDetailPlayContinue;
        this.koDetailPlayer = koDetailPlayer;
        this.koDetailPlayerRelt = koDetailPlayerRelt;
        this.koDetailPlayerWarn = koDetailPlayerWarn;
        this.koDetailPreviewImg = koDetailPreviewImg;
        this.koDetailTopTitle = koDetailTopTitle;
        this.lottieAnim = lottieAnim;
        this.studentNum = studentNum;
        this.teacherProfileTabLayout = teacherProfileTabLayout;
        this.teacherProfileToolbar = teacherProfileToolbar;
        this.teacherProfileViewPager = teacherProfileViewPager;
    }

    /**
     * Left abstract, so how the activity is stored and pushed into the views depends on the
     * implementing subclass.
     */
    public abstract void setActivity(@Nullable TeacherProfileActivity activity);

    @Nullable
    public TeacherProfileActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, to fit the Object[] argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7929,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTeacherProfileBinding.class);
        if (result.isSupported) {
            return (ActivityTeacherProfileBinding) result.result;
        }
        // This passes the default component to the four-argument overload, which has no patch
        // check of its own.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7930,
                new Class[]{LayoutInflater.class}, ActivityTeacherProfileBinding.class);
        if (result.isSupported) {
            return (ActivityTeacherProfileBinding) result.result;
        }
        // Goes through the two-argument overload, which inflates with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding through the given component.
        // With attachToParent true, the root is added to parent.
        return ViewDataBinding.<ActivityTeacherProfileBinding>inflateInternal(inflater, LayoutIds.activity_teacher_profile, parent,
                attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToParent false, so the root
        // comes back detached and gets no layout params from a parent.
        return ViewDataBinding.<ActivityTeacherProfileBinding>inflateInternal(inflater, LayoutIds.activity_teacher_profile, null, false, component);
    }

    public static ActivityTeacherProfileBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7931,
                new Class[]{View.class}, ActivityTeacherProfileBinding.class);
        if (result.isSupported) {
            return (ActivityTeacherProfileBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeacherProfileBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // ViewDataBinding.bind binds the existing view using the given layout id. The cast assumes
        // the binding it returns is of this type.
        return (ActivityTeacherProfileBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_teacher_profile);
    }
}
