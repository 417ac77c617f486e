/*
 * Gives callers typed, non-null handles on the five views of the item_home_class layout and
 * creates bindings for it, either by inflating the layout or by wrapping a view that is already
 * inflated. Each public shortcut first hands its arguments to PatchProxy.proxy and returns
 * proxy.result when that reports the call as supported. Otherwise it adds DataBindingUtil's
 * default component and delegates to the overload that passes LayoutIds.item_home_class to
 * ViewDataBinding. The concrete subclass supplies the view references through the constructor, so
 * each field is set once and never reassigned.
 */
package com.zenvetia.bbs.databinding;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeClassBinding extends ViewDataBinding {
    /**
     * Hook read by every PatchProxy.proxy call in this class; the static methods pass it with a
     * null receiver and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView desc;
    
    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeTextView tag1;
    
    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeTextView tag2;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView teacherList;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    
    
    /**
     * Called by the concrete subclass with views already collected from the layout tree;
     * _localFieldCount goes to ViewDataBinding unchanged, and each view is stored in the field of
     * the same name.
     */
    public ItemHomeClassBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView desc, com.hjq.shape.view.ShapeTextView tag1, com.hjq.shape.view.ShapeTextView tag2, androidx.recyclerview.widget.RecyclerView teacherList, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.teacherList = teacherList;
        this.title = title;
    }
    
    public static ItemHomeClassBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view is packed into an Object array with a matching Class array, so the proxy can
        // tell this one-argument bind apart from the other overloads.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 8495, new Class[]{android.view.View.class}, ItemHomeClassBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassBinding) proxy.result;
        }
        // Without a supported proxy result, the call falls through to the two-argument bind with
        // the default component, which that overload accepts even when it is null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    @androidx.annotation.NonNull
    public static ItemHomeClassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels in the argument array as a Byte of 1 or 0, while the Class array
        // still lists boolean.class for that slot.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, root, new Byte((byte)(attachToRoot ? 1 : 0)) }, null, changeQuickRedirect, true, 8493, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, ItemHomeClassBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassBinding) proxy.result;
        }
        // Delegates to the four-argument inflate so that all inflation by layout id goes through
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    public static ItemHomeClassBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Builds or looks up the binding for an already inflated item_home_class view; the cast
        // assumes ViewDataBinding returns a binding of this type for that layout id.
        return (ItemHomeClassBinding)ViewDataBinding.bind(component, view, LayoutIds.item_home_class);
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeClassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // root and attachToRoot are passed straight through, so the caller decides whether the new
        // view is added to root or only measured against it.
        return (ItemHomeClassBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_class, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    public static ItemHomeClassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8494, new Class[]{android.view.LayoutInflater.class}, ItemHomeClassBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeClassBinding) proxy.result;
        }
        // Chains to the two-argument inflate, which in turn ends in inflateInternal with a null
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeClassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any parent
        // and receives no parent layout parameters.
        return (ItemHomeClassBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_class, null, false, component);
    }
}
