/*
 * Abstract data binding base for the ask-send (v3) activity layout. It holds final references to
 * the toolbar, warning, content, image and bottom views, plus the included
 * IncludeAskSendPostEditlayoutBinding. It also keeps the bound AskSendViewModel, which a generated
 * subclass sets through setViewModel. The static inflate and bind entry points first ask the
 * Robust PatchProxy for a result. If none is supported, they fill in the default
 * DataBindingComponent and hand off to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.activity_send_ask_v3.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;
import com.zenvetia.bbs.LayoutIds;

public abstract class ActivitySendAskV3Binding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected AskSendViewModel mViewModel;
    @NonNull
    public final ImageView askSendWarnClose;
    @NonNull
    public final TextView askSendWarnTitle;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RelativeLayout fragmentSectionSendRlContent;
    @NonNull
    public final IncludeAskSendPostEditlayoutBinding includeBottom;
    @NonNull
    public final EditLayout layout;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final SectionSendPostImageLayout layoutImage;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvSend;

    /**
     * The caller passes views already located in the layout; _localFieldCount sets how many
     * observable slots the subclass can register.
     */
    public ActivitySendAskV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView askSendWarnClose
        , TextView askSendWarnTitle
        , EditText etContent
        , RelativeLayout fragmentSectionSendRlContent
        , IncludeAskSendPostEditlayoutBinding includeBottom
        , EditLayout layout
        , RelativeLayout layoutBottom
        , SectionSendPostImageLayout layoutImage
        , RelativeLayout layoutToolbar
        , TextView tvBack
        , TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askSendWarnClose = askSendWarnClose;
        this.askSendWarnTitle = askSendWarnTitle;
        this.etContent = etContent;
        this.fragmentSectionSendRlContent = fragmentSectionSendRlContent;
        this.includeBottom = includeBottom;
        this.layout = layout;
        this.layoutBottom = layoutBottom;
        this.layoutImage = layoutImage;
        this.layoutToolbar = layoutToolbar;
        this.tvBack = tvBack;
        this.tvSend = tvSend;
    }

    /**
     * The implementing subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AskSendViewModel viewModel);
    @Nullable
    public AskSendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7897, new Class[]{LayoutInflater.class}, ActivitySendAskV3Binding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySendAskV3Binding)patchProxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 to build the argument array for the patch
        // proxy.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)};
        ChangeQuickRedirect changeQuickRedirect = ActivitySendAskV3Binding.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = Boolean.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 7896, clsArr, ActivitySendAskV3Binding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySendAskV3Binding)patchProxyResult.result;
        }
        // Without a patch result, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_send_ask_v3 and returns the binding for it, which is
        // cast to this type.
        return (ActivitySendAskV3Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_send_ask_v3, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySendAskV3Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_send_ask_v3, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects the root view of an inflated activity_send_ask_v3 layout. It resolves the default
     * component before delegating to the two-argument bind.
     */
    public static ActivitySendAskV3Binding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7898, new Class[]{View.class}, ActivitySendAskV3Binding.class);
        if (patchProxyResult.isSupported) {
            return (ActivitySendAskV3Binding)patchProxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    public static ActivitySendAskV3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id; the cast assumes the view
        // came from that layout.
        return (ActivitySendAskV3Binding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_send_ask_v3);
    }
}
