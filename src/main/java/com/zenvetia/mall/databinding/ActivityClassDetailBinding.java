/*
 * Declares the typed view references for the class detail screen as final fields and fills them
 * through one protected constructor. A concrete data-binding subclass calls that constructor with
 * the views it has located. Nothing here reads or writes the views: the constructor passes the
 * component, root and observed-field count to ViewDataBinding, then stores each view once. Because
 * every field is final, showing a different view means building a new binding, not reassigning a
 * field.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_class_detail (class detail screen). Fields follow the Impl's constructor order;
 * they carry the names ClassDetailActivity uses (e.g. layout_gift is rlGift, fl_calendar_class_detail holds the
 * class plan foot view as llPlanContainer, rv_introduce_class_detail is the service list).
 */
public abstract class ActivityClassDetailBinding extends ViewDataBinding {
    /**
     * Declared as a FrameLayout, so code that adds child views to it must use FrameLayout layout
     * params.
     */
    @NonNull
    public final android.widget.FrameLayout llPlanContainer;
    @NonNull
    public final android.widget.ImageView ivAimClassDetail;
    @NonNull
    public final android.widget.ImageView ivGiftArrow;
    @NonNull
    public final android.widget.ImageView ivIntroduceClassDetail;
    @NonNull
    public final android.widget.ImageView ivJieshaoClassDetail;
    @NonNull
    public final android.widget.ImageView ivPeopleClassDetail;
    /**
     * Uses the shared WrapContentDraweeView from the core UI package instead of a plain ImageView,
     * so image loading for the class picture goes through that view's own API.
     */
    @NonNull
    public final com.zenvetia.core.ui.customView.WrapContentDraweeView ivClassPic;
    @NonNull
    public final android.widget.ImageView ivSignUpClassDetail;
    /**
     * A video player widget from the cn.jzvd library. Its playback lifecycle belongs to that
     * library, not to this binding, which only keeps the reference.
     */
    @NonNull
    public final cn.jzvd.JzvdStd videoPlayer;
    @NonNull
    public final android.widget.RelativeLayout rlGift;
    /**
     * Declared as a LinearLayout, whatever its prefix, so casts and layout params applied to it
     * must use LinearLayout types.
     */
    @NonNull
    public final android.widget.LinearLayout rlClassPic;
    @NonNull
    public final android.widget.LinearLayout llGuideClassDetail;
    /**
     * Also a LinearLayout, so the same rule as rlClassPic applies to code that positions children
     * inside it.
     */
    @NonNull
    public final android.widget.LinearLayout rlContinuePlay;
    /**
     * The first of three RecyclerViews, with recyclerService and recyclerApplicant. Each needs its
     * own adapter and layout manager set by the screen before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerInsurance;
    @NonNull
    public final android.widget.RelativeLayout rlLearningTarget;
    @NonNull
    public final android.widget.RelativeLayout rlBriefClassDetail;
    @NonNull
    public final android.widget.RelativeLayout rlService;
    @NonNull
    public final android.widget.RelativeLayout rlFeature;
    @NonNull
    public final android.widget.RelativeLayout rlLoanClassDetail;
    @NonNull
    public final android.widget.RelativeLayout rlApplicant;
    @NonNull
    public final android.widget.RelativeLayout rlPlanClassDetail;
    @NonNull
    public final android.widget.RelativeLayout rlVideo;
    @NonNull
    public final android.widget.RelativeLayout rlSignUpClassDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerService;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerApplicant;
    /**
     * A custom scroll view from the core UI package. Scroll listeners attached to it work through
     * that class, not a stock ScrollView.
     */
    @NonNull
    public final com.zenvetia.core.ui.customView.NoConflicScrollView scrollView;
    /**
     * Typed only as View, so code that needs toolbar-specific methods has to cast, and the cast
     * fails if the layout element is not that type.
     */
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvLearningTarget;
    @NonNull
    public final android.widget.TextView tvBriefTab;
    @NonNull
    public final android.widget.TextView tvContinuePlaySchool;
    @NonNull
    public final android.widget.TextView tvGiftLabel;
    @NonNull
    public final android.widget.TextView tvGiftName;
    @NonNull
    public final android.widget.TextView tvFeature;
    @NonNull
    public final android.widget.TextView tvSupportLoan;
    @NonNull
    public final android.widget.TextView tvMIconClassDetail;
    @NonNull
    public final android.widget.TextView tvItemName;
    @NonNull
    public final android.widget.TextView tvLearnerCount;
    @NonNull
    public final android.widget.TextView tvPlanTab;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * From here to the end the fields are plain View references, used as dividers and indicators.
     * Only View methods, such as visibility and background, are available on them without a cast.
     */
    @NonNull
    public final android.view.View v2PicClassDetail;
    @NonNull
    public final android.view.View vAimClassDetail;
    /**
     * Paired with planIndicator. Both are plain Views, so switching the highlighted tab means
     * toggling their visibility or background directly.
     */
    @NonNull
    public final android.view.View briefIndicator;
    @NonNull
    public final android.view.View insuranceTitle;
    @NonNull
    public final android.view.View vIntroduceClassDetail;
    @NonNull
    public final android.view.View vJieshaoClassDetail;
    @NonNull
    public final android.view.View vPeopleClassDetail;
    @NonNull
    public final android.view.View vPicClassDetail;
    @NonNull
    public final android.view.View planIndicator;
    @NonNull
    public final android.view.View viewDivider;

    /**
     * Takes every view by position. Many parameters share a type, such as TextView, RelativeLayout
     * and View, so a subclass that passes two of them in the wrong order still compiles but binds
     * the wrong views. The argument order must match this parameter list exactly.
     */
    protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout llPlanContainer
            , android.widget.ImageView ivAimClassDetail
            , android.widget.ImageView ivGiftArrow
            , android.widget.ImageView ivIntroduceClassDetail
            , android.widget.ImageView ivJieshaoClassDetail
            , android.widget.ImageView ivPeopleClassDetail
            , com.zenvetia.core.ui.customView.WrapContentDraweeView ivClassPic
            , android.widget.ImageView ivSignUpClassDetail
            , cn.jzvd.JzvdStd videoPlayer
            , android.widget.RelativeLayout rlGift
            , android.widget.LinearLayout rlClassPic
            , android.widget.LinearLayout llGuideClassDetail
            , android.widget.LinearLayout rlContinuePlay
            , androidx.recyclerview.widget.RecyclerView recyclerInsurance
            , android.widget.RelativeLayout rlLearningTarget
            , android.widget.RelativeLayout rlBriefClassDetail
            , android.widget.RelativeLayout rlService
            , android.widget.RelativeLayout rlFeature
            , android.widget.RelativeLayout rlLoanClassDetail
            , android.widget.RelativeLayout rlApplicant
            , android.widget.RelativeLayout rlPlanClassDetail
            , android.widget.RelativeLayout rlVideo
            , android.widget.RelativeLayout rlSignUpClassDetail
            , androidx.recyclerview.widget.RecyclerView recyclerService
            , androidx.recyclerview.widget.RecyclerView recyclerApplicant
            , com.zenvetia.core.ui.customView.NoConflicScrollView scrollView
            , android.view.View toolbar
            , android.widget.TextView tvLearningTarget
            , android.widget.TextView tvBriefTab
            , android.widget.TextView tvContinuePlaySchool
            , android.widget.TextView tvGiftLabel
            , android.widget.TextView tvGiftName
            , android.widget.TextView tvFeature
            , android.widget.TextView tvSupportLoan
            , android.widget.TextView tvMIconClassDetail
            , android.widget.TextView tvItemName
            , android.widget.TextView tvLearnerCount
            , android.widget.TextView tvPlanTab
            , android.widget.TextView tvPrice
            , android.view.View v2PicClassDetail
            , android.view.View vAimClassDetail
            , android.view.View briefIndicator
            , android.view.View insuranceTitle
            , android.view.View vIntroduceClassDetail
            , android.view.View vJieshaoClassDetail
            , android.view.View vPeopleClassDetail
            , android.view.View vPicClassDetail
            , android.view.View planIndicator
            , android.view.View viewDivider
    ) {
        // Must run first, as Java requires. It gives ViewDataBinding the component, the root and
        // the number of observable fields it will track for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each view exactly once. The fields are marked NonNull, so the subclass must pass
        // a located view for every parameter.
        this.llPlanContainer = llPlanContainer;
        this.ivAimClassDetail = ivAimClassDetail;
        this.ivGiftArrow = ivGiftArrow;
        this.ivIntroduceClassDetail = ivIntroduceClassDetail;
        this.ivJieshaoClassDetail = ivJieshaoClassDetail;
        this.ivPeopleClassDetail = ivPeopleClassDetail;
        this.ivClassPic = ivClassPic;
        this.ivSignUpClassDetail = ivSignUpClassDetail;
        this.videoPlayer = videoPlayer;
        this.rlGift = rlGift;
        this.rlClassPic = rlClassPic;
        this.llGuideClassDetail = llGuideClassDetail;
        this.rlContinuePlay = rlContinuePlay;
        this.recyclerInsurance = recyclerInsurance;
        this.rlLearningTarget = rlLearningTarget;
        this.rlBriefClassDetail = rlBriefClassDetail;
        this.rlService = rlService;
        this.rlFeature = rlFeature;
        this.rlLoanClassDetail = rlLoanClassDetail;
        this.rlApplicant = rlApplicant;
        this.rlPlanClassDetail = rlPlanClassDetail;
        this.rlVideo = rlVideo;
        this.rlSignUpClassDetail = rlSignUpClassDetail;
        this.recyclerService = recyclerService;
        this.recyclerApplicant = recyclerApplicant;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvLearningTarget = tvLearningTarget;
        this.tvBriefTab = tvBriefTab;
        this.tvContinuePlaySchool = tvContinuePlaySchool;
        this.tvGiftLabel = tvGiftLabel;
        this.tvGiftName = tvGiftName;
        this.tvFeature = tvFeature;
        this.tvSupportLoan = tvSupportLoan;
        this.tvMIconClassDetail = tvMIconClassDetail;
        this.tvItemName = tvItemName;
        this.tvLearnerCount = tvLearnerCount;
        this.tvPlanTab = tvPlanTab;
        this.tvPrice = tvPrice;
        this.v2PicClassDetail = v2PicClassDetail;
        this.vAimClassDetail = vAimClassDetail;
        this.briefIndicator = briefIndicator;
        this.insuranceTitle = insuranceTitle;
        this.vIntroduceClassDetail = vIntroduceClassDetail;
        this.vJieshaoClassDetail = vJieshaoClassDetail;
        this.vPeopleClassDetail = vPeopleClassDetail;
        this.vPicClassDetail = vPicClassDetail;
        this.planIndicator = planIndicator;
        this.viewDivider = viewDivider;
    }
}
