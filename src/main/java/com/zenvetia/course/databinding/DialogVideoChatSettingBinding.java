/*
 * Declares the typed views of the video chat-setting dialog, which holds a close icon and two seek
 * bars, together with a bindable FragmentVideoViewModel. The concrete instance comes from the base
 * class's inflateInternal and bind helpers, called with this layout's id. Each non-deprecated
 * inflate and bind overload checks PatchProxy.proxy first and otherwise supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work and casts the
 * result. Views are fixed at construction, while the view model is stored through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;

import app.resources.LayoutIds;

public abstract class DialogVideoChatSettingBinding extends ViewDataBinding {
    /**
     * Read only by the non-deprecated static methods, each of which passes it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SeekBar seekbarAlpha;

    @NonNull
    public final SeekBar seekbarLine;

    /**
     * Protected, so the concrete subclass's setViewModel can store the model here. It is null
     * until that setter is called.
     */
    @Bindable
    protected FragmentVideoViewModel mViewModel;

    /**
     * Takes the views already resolved by the subclass and forwards the component, root and local
     * field count to the base class unchanged.
     */
    public DialogVideoChatSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, SeekBar seekbarAlpha,
            SeekBar seekbarLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.seekbarAlpha = seekbarAlpha;
        this.seekbarLine = seekbarLine;
    }

    @NonNull
    public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18875, new Class[]{LayoutInflater.class}, DialogVideoChatSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoChatSettingBinding) proxyResult.result;
        } else {
            // Uses the default component, so most callers never pass one themselves.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with no parent.
        return (DialogVideoChatSettingBinding)inflateInternal(inflater, LayoutIds.dialog_video_chat_setting, null, false, component);
    }

    @NonNull
    public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type is Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18874, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoChatSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoChatSettingBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogVideoChatSettingBinding)inflateInternal(inflater, LayoutIds.dialog_video_chat_setting, root, attachToRoot, component);
    }

    /**
     * Like the other bind methods here, this returns the proxy result when supported and otherwise
     * binds with the default component.
     */
    public static DialogVideoChatSettingBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18876, new Class[]{View.class}, DialogVideoChatSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogVideoChatSettingBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static DialogVideoChatSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base class's binding for this layout id to this type.
        return (DialogVideoChatSettingBinding)bind(component, view, LayoutIds.dialog_video_chat_setting);
    }

    @Nullable
    public FragmentVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so storing the model in mViewModel and any rebind are left to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable FragmentVideoViewModel viewModel);
}
