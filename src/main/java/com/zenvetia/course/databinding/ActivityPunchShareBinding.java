/*
 * Binds the punch-share layout: a LinearLayout root whose 23 required children, across six widget
 * types including two Fresco SimpleDraweeViews, become public final fields. The one-argument
 * inflate passes a null parent to the three-argument inflate, which inflates the layout,
 * optionally attaches it, and hands the root to bind; bind resolves the children in declaration
 * order and either calls the private constructor or throws for the first id it cannot find. Every
 * static method first offers its call to PatchProxy through changeQuickRedirect and returns that
 * result when isSupported is true. The binding holds no state beyond the view references and the
 * static redirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPunchShareBinding implements ViewBinding {
    /**
     * Static and shared by inflate, inflate and bind; while it does not take a call, PatchProxy
     * returns isSupported false and the method runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout flSignHead;
    
    @NonNull
    public final ImageView ivLogo;
    
    @NonNull
    public final LinearLayout llCurrentDay;
    
    @NonNull
    public final LinearLayout llDays;
    
    @NonNull
    public final LinearLayout llGoCalendar;
    
    @NonNull
    public final RelativeLayout rlContinueSign;
    
    @NonNull
    public final RelativeLayout rlShareBottom;
    
    @NonNull
    public final RelativeLayout rlShareView;
    
    /**
     * Found by id like every other child; nothing here loads an image into it.
     */
    @NonNull
    public final SimpleDraweeView sdPunchAvatar;
    
    @NonNull
    public final SimpleDraweeView sdvSignBg;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvLogo;
    
    @NonNull
    public final TextView tvNickName;
    
    @NonNull
    public final TextView tvOver;
    
    @NonNull
    public final TextView tvPunchDay;
    
    @NonNull
    public final TextView tvPunchMonth;
    
    @NonNull
    public final TextView tvSaveLocal;
    
    @NonNull
    public final TextView tvSelfShare;
    
    @NonNull
    public final TextView tvStudyTime;
    
    @NonNull
    public final TextView tvStudyTimeOver;
    
    @NonNull
    public final TextView tvStudyTimeTotal;
    
    @NonNull
    public final TextView tvTimelineShare;
    
    @NonNull
    public final TextView tvWechatShare;
    
    /**
     * Parameter order matches field order and lookup order in bind; with 13 TextViews, 3
     * LinearLayouts and 3 RelativeLayouts sharing types, swapping two same-typed arguments still
     * compiles but binds the wrong view.
     */
    private ActivityPunchShareBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSignHead, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llCurrentDay, @NonNull LinearLayout llDays,
            @NonNull LinearLayout llGoCalendar, @NonNull RelativeLayout rlContinueSign,
            @NonNull RelativeLayout rlShareBottom, @NonNull RelativeLayout rlShareView,
            @NonNull SimpleDraweeView sdPunchAvatar, @NonNull SimpleDraweeView sdvSignBg,
            @NonNull TextView tvCancel, @NonNull TextView tvLogo, @NonNull TextView tvNickName,
            @NonNull TextView tvOver, @NonNull TextView tvPunchDay, @NonNull TextView tvPunchMonth,
            @NonNull TextView tvSaveLocal, @NonNull TextView tvSelfShare,
            @NonNull TextView tvStudyTime, @NonNull TextView tvStudyTimeOver,
            @NonNull TextView tvStudyTimeTotal, @NonNull TextView tvTimelineShare,
            @NonNull TextView tvWechatShare) {
        this.rootView = rootView;
        this.flSignHead = flSignHead;
        this.ivLogo = ivLogo;
        this.llCurrentDay = llCurrentDay;
        this.llDays = llDays;
        this.llGoCalendar = llGoCalendar;
        this.rlContinueSign = rlContinueSign;
        this.rlShareBottom = rlShareBottom;
        this.rlShareView = rlShareView;
        this.sdPunchAvatar = sdPunchAvatar;
        this.sdvSignBg = sdvSignBg;
        this.tvCancel = tvCancel;
        this.tvLogo = tvLogo;
        this.tvNickName = tvNickName;
        this.tvOver = tvOver;
        this.tvPunchDay = tvPunchDay;
        this.tvPunchMonth = tvPunchMonth;
        this.tvSaveLocal = tvSaveLocal;
        this.tvSelfShare = tvSelfShare;
        this.tvStudyTime = tvStudyTime;
        this.tvStudyTimeOver = tvStudyTimeOver;
        this.tvStudyTimeTotal = tvStudyTimeTotal;
        this.tvTimelineShare = tvTimelineShare;
        this.tvWechatShare = tvWechatShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchShareBinding inflate(@NonNull LayoutInflater inflater) {
        // When no redirect takes the call, falls through to the three-argument overload with no
        // parent and no attaching.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18511, new Class[]{LayoutInflater.class}, ActivityPunchShareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPunchShareBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array while Boolean.TYPE is
        // kept as its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18512, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPunchShareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPunchShareBinding) proxyResult.result;
        }
        // The parent supplies layout params for the root even though attach is false; attaching
        // happens by hand so bind always gets the inflated LinearLayout itself.
        View root = inflater.inflate(LayoutIds.activity_punch_share, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchShareBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18513, new Class[]{View.class}, ActivityPunchShareBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPunchShareBinding) proxyResult.result;
        }
        // id holds the first required view id that could not be found.
        int id;
        // Each lookup assigns id before searching; a null result breaks out of this labeled block
        // with id still naming the view just tried, and only a full pass reaches the return.
        missingId: {
            id = ViewIds.fl_sign_head;
            // findChildViewById is generic, so a view with this id but of another class throws
            // ClassCastException here instead of returning null.
            FrameLayout flSignHead = ViewBindings.findChildViewById(rootView, id);
            if (flSignHead == null) {
                break missingId;
            }

            id = ViewIds.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = ViewIds.ll_current_day;
            LinearLayout llCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentDay == null) {
                break missingId;
            }

            id = ViewIds.ll_days;
            LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
            if (llDays == null) {
                break missingId;
            }

            id = ViewIds.ll_go_calendar;
            LinearLayout llGoCalendar = ViewBindings.findChildViewById(rootView, id);
            if (llGoCalendar == null) {
                break missingId;
            }

            id = ViewIds.rl_continue_sign;
            RelativeLayout rlContinueSign = ViewBindings.findChildViewById(rootView, id);
            if (rlContinueSign == null) {
                break missingId;
            }

            id = ViewIds.rl_share_bottom;
            RelativeLayout rlShareBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlShareBottom == null) {
                break missingId;
            }

            id = ViewIds.rl_share_view;
            RelativeLayout rlShareView = ViewBindings.findChildViewById(rootView, id);
            if (rlShareView == null) {
                break missingId;
            }

            // A SimpleDraweeView is checked only by id and class, the same as the plain widgets
            // around it.
            id = ViewIds.sd_punch_avatar;
            SimpleDraweeView sdPunchAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdPunchAvatar == null) {
                break missingId;
            }

            id = ViewIds.sdv_sign_bg;
            SimpleDraweeView sdvSignBg = ViewBindings.findChildViewById(rootView, id);
            if (sdvSignBg == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = ViewIds.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = ViewIds.tv_over;
            TextView tvOver = ViewBindings.findChildViewById(rootView, id);
            if (tvOver == null) {
                break missingId;
            }

            id = ViewIds.tv_punch_day;
            TextView tvPunchDay = ViewBindings.findChildViewById(rootView, id);
            if (tvPunchDay == null) {
                break missingId;
            }

            id = ViewIds.tv_punch_month;
            TextView tvPunchMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPunchMonth == null) {
                break missingId;
            }

            id = ViewIds.tv_save_local;
            TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocal == null) {
                break missingId;
            }

            id = ViewIds.tv_self_share;
            TextView tvSelfShare = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfShare == null) {
                break missingId;
            }

            id = ViewIds.tv_study_time;
            TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTime == null) {
                break missingId;
            }

            id = ViewIds.tv_study_time_over;
            TextView tvStudyTimeOver = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTimeOver == null) {
                break missingId;
            }

            id = ViewIds.tv_study_time_total;
            TextView tvStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTimeTotal == null) {
                break missingId;
            }

            id = ViewIds.tv_timeline_share;
            TextView tvTimelineShare = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelineShare == null) {
                break missingId;
            }

            // Last lookup; a view added to the layout needs a field, a constructor parameter and a
            // block here before the return, all in matching order.
            id = ViewIds.tv_wechat_share;
            TextView tvWechatShare = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatShare == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the inflated root is some other
            // type.
            return new ActivityPunchShareBinding((LinearLayout) rootView, flSignHead, ivLogo,
                    llCurrentDay, llDays, llGoCalendar, rlContinueSign, rlShareBottom, rlShareView,
                    sdPunchAvatar, sdvSignBg, tvCancel, tvLogo, tvNickName, tvOver, tvPunchDay,
                    tvPunchMonth, tvSaveLocal, tvSelfShare, tvStudyTime, tvStudyTimeOver,
                    tvStudyTimeTotal, tvTimelineShare, tvWechatShare);
        }
        // Reached only through a break; e.g. if tv_logo and tv_over are both missing, tv_logo is
        // named because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
