/*
 * Declares the typed view fields and the bindable FeedbackViewModel slot for the search feedback
 * layout, and leaves setVmodel to a concrete subclass. Every static bind and inflate entry point
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * activity_search_feedback layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever binding the data binding
 * library maps to that layout, cast to this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenvetia.bbs.LayoutIds;

import app.search.FeedbackViewModel;

public abstract class ActivitySearchFeedbackBinding extends ViewDataBinding {

    /**
     * Used by the non-deprecated static factories; when PatchProxy reports a call as supported,
     * its result replaces the normal bind or inflate.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final RelativeLayout layoutDescription;

    @NonNull
    public final RelativeLayout layoutFeedback;

    @NonNull
    public final TextView searchDescription;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tv200;

    /**
     * Read through getVmodel; writes go through the subclass's setVmodel, which also marks
     * bindings dirty and requests a rebind.
     */
    @Bindable
    protected FeedbackViewModel mVmodel;

    /**
     * The int bindingComponent is forwarded as the superclass's third argument, the observed local
     * field count; the subclass passes 1 there.
     */
    public ActivitySearchFeedbackBinding(Object object, View view, int bindingComponent,
                                            EditText etFeedback, RelativeLayout layoutDescription, RelativeLayout layoutFeedback,
                                            TextView searchDescription, View toolbar, TextView tv200) {
        super(object, view, bindingComponent);
        this.etFeedback = etFeedback;
        this.layoutDescription = layoutDescription;
        this.layoutFeedback = layoutFeedback;
        this.searchDescription = searchDescription;
        this.toolbar = toolbar;
        this.tv200 = tv200;
    }

    @Nullable
    public FeedbackViewModel getVmodel() {
        return this.mVmodel;
    }

    public abstract void setVmodel(@Nullable FeedbackViewModel vmodel);

    /**
     * The result of ViewDataBinding.bind is cast, so the view must be the root of a layout whose
     * binding has this type.
     */
    @Deprecated
    public static ActivitySearchFeedbackBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (ActivitySearchFeedbackBinding) ViewDataBinding.bind(
                component,
                view,
                LayoutIds.activity_search_feedback);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal does the inflating and any attaching itself, then returns the binding
        // for the inflated root.
        return (ActivitySearchFeedbackBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.activity_search_feedback,
                root,
                attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return (ActivitySearchFeedbackBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.activity_search_feedback,
                null,
                false,
                component);
    }

    public static ActivitySearchFeedbackBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7851, new Class[]{View.class}, ActivitySearchFeedbackBinding.class);
        if (result.isSupported) {
            return (ActivitySearchFeedbackBinding) result.result;
        }
        // Supplies the default component set through DataBindingUtil, which is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7849, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchFeedbackBinding.class);
        if (result.isSupported) {
            return (ActivitySearchFeedbackBinding) result.result;
        }
        // Delegates to the deprecated overload, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7850, new Class[]{LayoutInflater.class}, ActivitySearchFeedbackBinding.class);
        if (result.isSupported) {
            return (ActivitySearchFeedbackBinding) result.result;
        }
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
