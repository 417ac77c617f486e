/*
 * Abstract data binding base for the live list screen. It exposes the back icon, subject selector,
 * subject text, tab strip and pager as final fields, set once through the constructor. The static
 * inflate methods build the view from R.layout.activity_live_list through
 * ViewDataBinding.inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout selectSubject;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view arguments are stored unchanged.
     */
    public ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RelativeLayout selectSubject,
            TabLayout tabLayout,
            TextView tvSubject,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.selectSubject = selectSubject;
        this.tabLayout = tabLayout;
        this.tvSubject = tvSubject;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 509, new Class[]{LayoutInflater.class}, ActivityLiveListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLiveListBinding) proxyResult.result;
        }
        // Uses the default binding component from DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and attach false, so the caller must add the root to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(layoutInflater, R.layout.activity_live_list, null, false, component);
    }
}
