/*
 * Holds the views of the sign-in card layout and its two bindable variables, the view model and
 * the activity. A generated subclass calls the protected constructor with the views it mapped from
 * the layout. The four theme views are not mapped that way; the constructor finds them by id on
 * the root. The static inflate and bind methods create or attach a binding through the data
 * binding library's default component. The subclass implements the two setters that store each
 * variable.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Base binding of R.layout.activity_sign_card (old sign-in card: header, streak row, QR code card, banner); the dark/light theme views are looked up by id.
 */
public abstract class ActivitySignCardBinding extends ViewDataBinding {
    /**
     * Each final view field is filled once from the matching constructor argument, so callers read
     * the same view instance for the whole life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout headerContainer;
    @NonNull
    public final android.widget.ImageView qrCodeImage;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivForward;
    @NonNull
    public final android.widget.LinearLayout llContinueSign;
    @NonNull
    public final android.widget.LinearLayout llCurrentDay;
    @NonNull
    public final android.widget.RelativeLayout rlContinueSign;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.RelativeLayout cardContainer;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView signDayRecycler;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView backgroundImage;
    @NonNull
    public final com.zenvetia.core.ui.customView.CustomViewPager bannerPager;
    @NonNull
    public final android.widget.ScrollView slSign;
    @NonNull
    public final android.widget.TextView continueSignDayText;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvEnglishDay;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout;

    /**
     * Unlike the fields above, these four views are not constructor arguments; the constructor
     * looks them up by id on the root view.
     */
    @NonNull
    public final View darkBackground;
    @NonNull
    public final View lightBackground;
    @NonNull
    public final View darkDecorStart;
    @NonNull
    public final View darkDecorEnd;

    /**
     * Backing field for the viewModel variable; the subclass's setViewModel writes it and
     * getViewModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.zenvetia.app.ui.signin.SignCardViewModel mViewModel;

    /**
     * Backing field for the activity variable; setActivity writes it and getActivity returns it.
     */
    @Bindable
    protected com.zenvetia.app.ui.signin.SignCardActivity mActivity;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected ActivitySignCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout headerContainer,
            android.widget.ImageView qrCodeImage,
            android.widget.ImageView backImage,
            android.widget.ImageView ivDownload,
            android.widget.ImageView ivForward,
            android.widget.LinearLayout llContinueSign,
            android.widget.LinearLayout llCurrentDay,
            android.widget.RelativeLayout rlContinueSign,
            android.widget.RelativeLayout rlRoot,
            android.widget.RelativeLayout cardContainer,
            android.widget.RelativeLayout titleBar,
            androidx.recyclerview.widget.RecyclerView signDayRecycler,
            com.facebook.drawee.view.SimpleDraweeView backgroundImage,
            com.zenvetia.core.ui.customView.CustomViewPager bannerPager,
            android.widget.ScrollView slSign,
            android.widget.TextView continueSignDayText,
            android.widget.TextView tvDay,
            android.widget.TextView tvEnglishDay,
            android.widget.TextView tvMonth,
            android.widget.TextView titleText,
            com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout) {
        super(bindingComponent, root, localFieldCount);
        // The lookups search the root passed in, so they find this inflated layout's views rather
        // than views of any enclosing window.
        this.darkBackground = root.findViewById(R.id.dark_background);
        this.lightBackground = root.findViewById(R.id.light_background);
        this.darkDecorStart = root.findViewById(R.id.dark_decor_start);
        this.darkDecorEnd = root.findViewById(R.id.dark_decor_end);
        this.headerContainer = headerContainer;
        this.qrCodeImage = qrCodeImage;
        this.backImage = backImage;
        this.ivDownload = ivDownload;
        this.ivForward = ivForward;
        this.llContinueSign = llContinueSign;
        this.llCurrentDay = llCurrentDay;
        this.rlContinueSign = rlContinueSign;
        this.rlRoot = rlRoot;
        this.cardContainer = cardContainer;
        this.titleBar = titleBar;
        this.signDayRecycler = signDayRecycler;
        this.backgroundImage = backgroundImage;
        this.bannerPager = bannerPager;
        this.slSign = slSign;
        this.continueSignDayText = continueSignDayText;
        this.tvDay = tvDay;
        this.tvEnglishDay = tvEnglishDay;
        this.tvMonth = tvMonth;
        this.titleText = titleText;
        this.noNetworkLayout = noNetworkLayout;
    }

    /**
     * The subclass implements this by storing the value in mViewModel, which the getter below
     * returns.
     */
    public abstract void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel viewModel);

    @Nullable
    public com.zenvetia.app.ui.signin.SignCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable com.zenvetia.app.ui.signin.SignCardActivity activity);

    @Nullable
    public com.zenvetia.app.ui.signin.SignCardActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no container layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Layout params come from root when one is given; attachToRoot decides whether the inflated
     * view is added to it.
     */
    @NonNull
    public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_sign_card; the library's result is cast
     * to this type.
     */
    public static ActivitySignCardBinding bind(@NonNull View view) {
        return (ActivitySignCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_card);
    }
}
