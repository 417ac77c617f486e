/*
 * Declares the abstract binding for the dialog_subscribe_remind_success1 layout. It holds the
 * close ImageView and a bindable content string, and creates instances through inflate, while the
 * subclass supplies setContent and the view updates.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

public abstract class DialogSubscribeRemindSuccess1Binding extends ViewDataBinding
{

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	public final ImageView closeButton;
	@Bindable
	protected String content;

	public DialogSubscribeRemindSuccess1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
	}

	@NonNull
	public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag reaches PatchProxy boxed as a Byte of 1 or 0, while the declared parameter type
        // stays Boolean.TYPE.
        Object[] objArr = new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)};
        Class[] clsArr = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 31182, clsArr, DialogSubscribeRemindSuccess1Binding.class);
        if (proxyResult.isSupported) {
            return (DialogSubscribeRemindSuccess1Binding) proxyResult.result;
        }
        // Without a supported redirect, inflation uses the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates this layout and returns the binding mapped to it; the cast
		// expects that binding to be this type.
		return (DialogSubscribeRemindSuccess1Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_subscribe_remind_success1, root, attachToRoot, component);
	}

	public abstract void setContent(@Nullable String content);
}
