/*
 * Defines the data-binding contract for the activity_score_exchange layout: a nested top-section
 * binding, a ViewPager and a bindable ScoreExchangeViewModel. The class is abstract and
 * setViewModel has no body, so the objects returned by inflateInternal and ViewDataBinding.bind
 * are instances of a subclass that implements it. The non-deprecated inflate and bind overloads
 * first consult PatchProxy.proxy. They then call the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those overloads hand off to ViewDataBinding. The
 * deprecated overloads do not check the proxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class ActivityScoreExchangeBinding extends ViewDataBinding {
    /**
     * Used only by the three non-deprecated static methods when they call PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A binding of its own, so the top section's views are reached through its fields rather than
     * directly.
     */
    @NonNull
    public final LayoutScoreExchangeTopBinding layoutTop;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ScoreExchangeViewModel mViewModel;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * the two child references it receives.
     */
    public ActivityScoreExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutScoreExchangeTopBinding layoutTop, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
    }

    /**
     * Takes the binding component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step through ViewDataBinding, using whatever component the
        // caller supplies.
        return ViewDataBinding.<ActivityScoreExchangeBinding>inflateInternal(inflater, LayoutIds.activity_score_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7837, new Class[]{LayoutInflater.class}, ActivityScoreExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityScoreExchangeBinding) proxyResult.result;
        }
        // Ends in the deprecated two-argument overload, which inflates with a null root and attach
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attach false, so the result's root has no parent and no container
        // layout params.
        return ViewDataBinding.<ActivityScoreExchangeBinding>inflateInternal(inflater, LayoutIds.activity_score_exchange, null, false, component);
    }

    @NonNull
    public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7836, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityScoreExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityScoreExchangeBinding) proxyResult.result;
        }
        // Passes the caller's root and attach flag through unchanged; only the component is filled
        // in with the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ScoreExchangeViewModel getViewModel() {
        // Returns null until a model has been set through setViewModel.
        return mViewModel;
    }

    /**
     * Takes the binding component as a plain Object.
     */
    @Deprecated
    public static ActivityScoreExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id, with the result cast to this
        // type.
        return (ActivityScoreExchangeBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_score_exchange);
    }

    /**
     * Left abstract; the subclass produced by inflate or bind stores the model and updates the
     * bound views.
     */
    public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

    public static ActivityScoreExchangeBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7838, new Class[]{View.class}, ActivityScoreExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityScoreExchangeBinding) proxyResult.result;
        }
        // Uses the default component, so this behaves like the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
