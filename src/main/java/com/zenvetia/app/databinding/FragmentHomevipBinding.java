/*
 * Declares the abstract binding for the fragment_homevip layout. Public final fields hold the tab
 * row, the nav container, the post list, the course title and the subtitle views. Two bindable
 * fields hold the course view model and the VIP learning view model. Callers get an instance
 * through inflate, which builds the concrete subclass from the layout, and then pass it view
 * models through the two abstract setters; the subclass stores each model and schedules a rebind.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;
import com.zenvetia.app.ui.main.HomeVipLearnViewModel;
import com.zenvetia.core.PostRecyclerView;

public abstract class FragmentHomevipBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final RelativeLayout navContainer;

    @NonNull
    public final PostRecyclerView recyclerView;

    @Bindable
    protected HomeVipLearnViewModel vipLearnViewModel;

    @NonNull
    public final TextView tvMycourseTitle;

    @NonNull
    public final TextView tvSubtitle;

    @Bindable
    protected HomeMyCourseViewModel myCourseViewModel;

    /**
     * The views come from the subclass constructor, which reads them out of the array that
     * mapBindings filled. i goes straight to the base class; the subclass passes 2 here, one per
     * observable slot it registers.
     */
    public FragmentHomevipBinding(Object obj, View view, int i, LinearLayout linearLayout, RelativeLayout relativeLayout, PostRecyclerView postRecyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.layoutTabs = linearLayout;
        this.navContainer = relativeLayout;
        this.recyclerView = postRecyclerView;
        this.tvMycourseTitle = textView;
        this.tvSubtitle = textView2;
    }

    @NonNull
    public static FragmentHomevipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When the PatchProxy hook reports support, its result is returned as the binding.
        // Otherwise the call falls through to the four-argument overload with the default data
        // binding component. The boolean is boxed as a Byte of 1 or 0 for the hook's argument
        // array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 936, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomevipBinding.class);
        if (proxy.isSupported) {
            return (FragmentHomevipBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomevipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates R.layout.fragment_homevip and attaches it to viewGroup only
        // when z is true; viewGroup may be null. It returns the binding mapped to that layout, and
        // the result is cast to this type.
        return (FragmentHomevipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_homevip, viewGroup, z, obj);
    }

    /**
     * A null model is accepted: the subclass then registers no tab observables and reads the tab
     * status as 0.
     */
    public abstract void setMyCourseViewModel(@Nullable HomeMyCourseViewModel homeMyCourseViewModel);

    public abstract void setVipLearnViewModel(@Nullable HomeVipLearnViewModel homeVipLearnViewModel);
}
