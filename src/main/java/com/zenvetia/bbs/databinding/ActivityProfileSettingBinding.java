/*
 * Declares the data-binding base for the profile setting screen: it holds four child views and a
 * bindable ProfileSettingViewModel, and leaves setting that view model to a subclass. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * activity_profile_setting layout id. The non-deprecated entry points first consult the patch
 * proxy and return its result when it handles the call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.user.ProfileSettingViewModel;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    protected ProfileSettingViewModel mVmodel;

    // views
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RelativeLayout avatar;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final View toolbar;

    /**
     * _localFieldCount goes straight to the superclass. The four views arrive already resolved by
     * whichever subclass calls this constructor.
     */
    public ActivityProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView arrow, RelativeLayout avatar, SwitchButton switchButton, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.avatar = avatar;
        this.switchButton = switchButton;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so a concrete subclass decides how a new view model is stored and applied.
     */
    public abstract void setVmodel(@Nullable ProfileSettingViewModel vmodel);
    @Nullable
    public ProfileSettingViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7814, new Class[]{LayoutInflater.class}, ActivityProfileSettingBinding.class);
        if (result.isSupported) {
            return (ActivityProfileSettingBinding) result.result;
        }
        // Fetching the default component here lets callers skip the deprecated component-taking
        // overloads.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7813, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityProfileSettingBinding.class);
        if (result.isSupported) {
            return (ActivityProfileSettingBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast, so the layout must map to this binding type or
        // the cast fails.
        return (ActivityProfileSettingBinding)inflateInternal(inflater, LayoutIds.activity_profile_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (ActivityProfileSettingBinding)inflateInternal(inflater, LayoutIds.activity_profile_setting, null, false, component);
    }

    public static ActivityProfileSettingBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7815, new Class[]{View.class}, ActivityProfileSettingBinding.class);
        if (result.isSupported) {
            return (ActivityProfileSettingBinding) result.result;
        }
        // Unlike the inflate overloads, this one carries no @NonNull on its result.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the superclass's static bind, which resolves the binding for the view from
        // the given layout id.
        return (ActivityProfileSettingBinding)ActivityProfileSettingBinding.bind(component, view, LayoutIds.activity_profile_setting);
    }

}
