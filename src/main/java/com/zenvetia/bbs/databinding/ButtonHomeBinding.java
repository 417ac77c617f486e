/*
 * Declares the typed view fields and the vmodel variable for the button_home data-binding layout,
 * and leaves setVmodel to a concrete subclass. The non-deprecated factories pass through
 * PatchProxy first and, when not redirected, forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads ask ViewDataBinding to inflate or bind
 * LayoutIds.button_home and cast the returned binding to this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.home.HomeTabViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class ButtonHomeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivAnim;
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Current view model returned by getVmodel; it is assigned by the subclass's setVmodel, so the
     * getter returns null until a model is set.
     */
    @Bindable
    protected HomeTabViewModel mVmodel;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewNotice;

    public abstract void setVmodel(@Nullable HomeTabViewModel homeTabViewModel);

    /**
     * _localFieldCount is the number of observable slots the data-binding base tracks for this
     * layout; the view references are stored exactly as passed in.
     */
    public ButtonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnim2, ImageView ivHot2, ImageView ivIcon2, TextView tvAttention2, TextView tvTitle2, View viewNotice2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnim = ivAnim2;
        this.ivHot = ivHot2;
        this.ivIcon = ivIcon2;
        this.tvAttention = tvAttention2;
        this.tvTitle = tvTitle2;
        this.viewNotice = viewNotice2;
    }

    @Nullable
    public HomeTabViewModel getVmodel() {
        return this.mVmodel;
    }

    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8022, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ButtonHomeBinding.class);
        if (result.isSupported) {
            return (ButtonHomeBinding) result.result;
        }
        // Fills in the default binding component, so this is the path for callers that don't
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8023, new Class[]{LayoutInflater.class}, ButtonHomeBinding.class);
        if (result.isSupported) {
            return (ButtonHomeBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonHomeBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8024, new Class[]{View.class}, ButtonHomeBinding.class);
        if (result.isSupported) {
            return (ButtonHomeBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the overloads above, the three deprecated factories have no PatchProxy gate and
     * always run their own body.
     */
    @Deprecated
    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the data-binding library
        // maps to LayoutIds.button_home; the cast assumes that mapping yields a ButtonHomeBinding.
        return (ButtonHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ButtonHomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button_home, null, false, component);
    }

    @Deprecated
    public static ButtonHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (ButtonHomeBinding) ViewDataBinding.bind(component, view, LayoutIds.button_home);
    }
}
