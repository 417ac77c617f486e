/*
 * Gives typed access to the fragment_home_bbs layout: final fields for the tab row, the four tab
 * TextViews and the CustomViewPager, plus the bindable view-model slot mVmodel. Callers get an
 * instance through the static inflate or bind methods. The short overloads pass DataBindingUtil's
 * default component to the component-taking overloads, which hand LayoutIds.fragment_home_bbs to
 * ViewDataBinding. Each short entry point first asks PatchProxy.proxy for a replacement result and
 * returns it when isSupported is set. Storing a new view model is left to the subclass through
 * setVmodel, while getVmodel only reads the field.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecommunity.HomeBBSFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.CustomViewPager;

public abstract class FragmentHomeBbsBinding extends ViewDataBinding {

    /**
     * Static redirect hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected HomeBBSFragment.ViewModel mVmodel;

    @NonNull
    public final ConstraintLayout layoutTabs;

    @NonNull
    public final TextView tabFocus;

    @NonNull
    public final TextView tabRecommend;

    @NonNull
    public final TextView tabSchool;

    @NonNull
    public final TextView tabSelect;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is the number of
     * observables it tracks, one in FragmentHomeBbsBindingImpl.
     */
    public FragmentHomeBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout layoutTabs, TextView tabFocus, TextView tabRecommend,
                                  TextView tabSchool, TextView tabSelect, CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.tabFocus = tabFocus;
        this.tabRecommend = tabRecommend;
        this.tabSchool = tabSchool;
        this.tabSelect = tabSelect;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the declared parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8101,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomeBbsBinding.class);
        // A supported proxy result replaces the whole method, so no inflation happens.
        if (result.isSupported) {
            return (FragmentHomeBbsBinding) result.result;
        }
        // Uses the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBbsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8102,
                new Class[]{LayoutInflater.class}, FragmentHomeBbsBinding.class);
        if (result.isSupported) {
            return (FragmentHomeBbsBinding) result.result;
        }
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBbsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8103,
                new Class[]{View.class}, FragmentHomeBbsBinding.class);
        if (result.isSupported) {
            return (FragmentHomeBbsBinding) result.result;
        }
        // The view must come from the fragment_home_bbs layout, because the component-taking bind
        // looks it up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // ViewDataBinding inflates the layout and builds the binding for it; the result is the
        // concrete subclass.
        return ViewDataBinding.<FragmentHomeBbsBinding>inflateInternal(inflater, LayoutIds.fragment_home_bbs, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBbsBinding>inflateInternal(inflater, LayoutIds.fragment_home_bbs, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBbsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is created for this layout id.
        return (FragmentHomeBbsBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_home_bbs);
    }

    /**
     * The implementation must also mark the binding dirty, or the new model never reaches the
     * views.
     */
    public abstract void setVmodel(@Nullable HomeBBSFragment.ViewModel viewModel);

    @Nullable
    public HomeBBSFragment.ViewModel getVmodel() {
        return mVmodel;
    }
}
