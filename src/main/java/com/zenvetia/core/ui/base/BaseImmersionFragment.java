/*
 * Fragment base that drives the ImmersionBar library. An ImmersionProxy receives the fragment's
 * lifecycle and visibility callbacks and in turn calls the ImmersionOwner hooks, including
 * initImmersionBar, which sets dark status-bar text. The view with the toolbar id is found in
 * onViewCreated and fitted below the status bar by updateImmersionBar, which runs again after each
 * configuration change.
 */
package com.zenvetia.core.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import app.router.IdRes2;

public abstract class BaseImmersionFragment extends BaseFragment implements ImmersionOwner {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onAttach by casting the context, so attaching to a context that is not an Activity
     * throws ClassCastException.
     */
    protected Activity activity;
    /**
     * Created with this fragment as owner, so every forwarded callback reaches this fragment's
     * hooks.
     */
    private ImmersionProxy immersionHelper = new ImmersionProxy(this);
    /**
     * Null when the layout has no view with the toolbar id; it is passed to setTitleBar as is.
     */
    protected View toolbarView;

    private void updateImmersionBar() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15615, new Class[0], Void.TYPE).isSupported) {
            ImmersionBar.setTitleBar(this, this.toolbarView);
        }
    }

    /**
     * Returning true lets the proxy call initImmersionBar; return false to keep the status bar
     * untouched.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Hooks of ImmersionOwner that ImmersionProxy calls as the page is first laid out and as it is
     * shown or hidden; pages that react to them override these.
     */
    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Override to apply other colours or flags; the proxy decides when this runs.
     */
    @Override
    public void initImmersionBar() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15614, new Class[0], Void.TYPE).isSupported) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15617, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(bundle);
            // The proxy needs this and the other forwarded calls below to decide when the page is
            // visible and when to call the lazy hooks.
            this.immersionHelper.onActivityCreated(bundle);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15611, new Class[]{Context.class}, Void.TYPE).isSupported) {
            super.onAttach(context);
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (!PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 15613, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            super.onConfigurationChanged(configuration);
            // The toolbar is fitted again after the proxy handles the new configuration, since
            // status-bar height can change with it.
            this.immersionHelper.onConfigurationChanged(configuration);
            updateImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15618, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            this.immersionHelper.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15619, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.onHiddenChanged(z);
            this.immersionHelper.onHiddenChanged(z);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 15612, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            super.onViewCreated(view, bundle);
            this.toolbarView = view.findViewById(IdRes2.toolbar);
            updateImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15616, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.setUserVisibleHint(z);
            // Forwarded so that visibility changes reported through this hint reach the proxy and
            // trigger onVisible or onInvisible.
            this.immersionHelper.setUserVisibleHint(z);
        }
    }
}
