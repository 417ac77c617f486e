/*
 * Declares the typed API of the score dialog's data binding: five views, plus the button text,
 * icon and title variables the layout reads. The class is abstract; the setters are implemented by
 * a subclass that records which variables changed and writes them to the views. inflate and bind
 * pick up the default binding component from DataBindingUtil and forward to the deprecated
 * overloads. Those overloads do the real work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, for layout LayoutIds.dialog_score_base.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.bbs.LayoutIds;

public abstract class DialogScoreBaseBinding extends ViewDataBinding {
    /**
     * Passed to the PatchProxy.proxy calls in the non-deprecated static methods; the deprecated
     * overloads do not consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ConstraintLayout layoutContent;
    @Bindable
    protected String mButton;
    @Bindable
    protected Integer mIcon;
    @Bindable
    protected String mTitle;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view references arrive already resolved from the subclass, which maps them out of the
     * inflated layout and then calls this constructor.
     */
    public DialogScoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ConstraintLayout layoutContent, TextView tvButton, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getButton() {
        return this.mButton;
    }

    @Nullable
    public Integer getIcon() {
        return this.mIcon;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Abstract: the subclass stores the value and schedules a rebind, so calling a setter does not
     * change any view at once.
     */
    public abstract void setButton(@Nullable String button);

    public abstract void setIcon(@Nullable Integer icon);

    public abstract void setTitle(@Nullable String title);

    /**
     * When the proxy has no result, this inflates through the deprecated two-argument overload
     * with the default component, with no parent and no attachment.
     */
    @NonNull
    public static DialogScoreBaseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8059, new Class[]{LayoutInflater.class}, DialogScoreBaseBinding.class);
        return patchProxyResult.isSupported ? (DialogScoreBaseBinding)patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same chain as the one-argument form, but the parent and attachToParent flag are passed on to
     * inflateInternal.
     */
    @NonNull
    public static DialogScoreBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 8058, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogScoreBaseBinding.class);
        return patchProxyResult.isSupported ? (DialogScoreBaseBinding)patchProxyResult.result : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogScoreBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The data-binding library inflates dialog_score_base and returns its binding for that
        // layout, cast to this type.
        return (DialogScoreBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_score_base, (ViewGroup)null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogScoreBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScoreBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_score_base, root, attachToRoot, component);
    }

    /**
     * Binds a view tree that is already inflated; it uses the default component when the proxy
     * supplies no result.
     */
    public static DialogScoreBaseBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 8060, new Class[]{View.class}, DialogScoreBaseBinding.class);
        return patchProxyResult.isSupported ? (DialogScoreBaseBinding)patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScoreBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for dialog_score_base from the component and
        // view; the cast assumes that binding is a DialogScoreBaseBinding.
        return (DialogScoreBaseBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_score_base);
    }
}
