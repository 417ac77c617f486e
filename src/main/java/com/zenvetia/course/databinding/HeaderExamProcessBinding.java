/*
 * Declares the typed binding for the header_exam_process layout, exposing two TextViews and a
 * bindable ExamProcessViewModel slot whose setter a subclass must supply. The inflate and bind
 * overloads mirror each other. The proxy-checked ones fall back to DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

import app.resources.LayoutIds;

public abstract class HeaderExamProcessBinding extends ViewDataBinding {
    /**
     * Static hook checked by the three non-deprecated static methods; when the proxy result has
     * isSupported set, its value is returned instead of delegating.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @Bindable
    protected ExamProcessViewModel mViewModel;

    public HeaderExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tv1, TextView tv2) {
        // The base constructor receives the component, root view and count of observable slots;
        // tv1 and tv2 arrive already resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

    @Nullable
    public ExamProcessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19187, new Class[]{LayoutInflater.class}, HeaderExamProcessBinding.class);
        if (result.isSupported) {
            return (HeaderExamProcessBinding) result.result;
        } else {
            // Goes to the two-argument overload, so the header is inflated without a parent and
            // left unattached; the caller adds getRoot() where needed.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19186, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeaderExamProcessBinding.class);
        if (result.isSupported) {
            return (HeaderExamProcessBinding) result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // These deprecated overloads skip the proxy check; the cast assumes inflateInternal
        // returns this binding type for header_exam_process.
        return (HeaderExamProcessBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.header_exam_process, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeaderExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderExamProcessBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.header_exam_process, null, false, component);
    }

    public static HeaderExamProcessBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19188, new Class[]{View.class}, HeaderExamProcessBinding.class);
        if (result.isSupported) {
            return (HeaderExamProcessBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static HeaderExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing header_exam_process view instead of inflating one.
        return (HeaderExamProcessBinding) ViewDataBinding.bind(component, view, LayoutIds.header_exam_process);
    }
}
