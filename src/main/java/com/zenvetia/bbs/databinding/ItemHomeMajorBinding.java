/*
 * Gives typed, non-null access to the ten views of the item_home_major layout and creates bindings
 * for it, either by inflating LayoutIds.item_home_major or by wrapping a view that is already
 * inflated. Nine of the views are TextViews and line is a plain View, so callers must not cast it
 * to a text widget. Each public shortcut first offers its arguments to PatchProxy.proxy and
 * returns proxy.result when the proxy reports support. Otherwise it adds DataBindingUtil's default
 * component and delegates to an overload that calls ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeMajorBinding extends ViewDataBinding {
    /**
     * Hook passed to every PatchProxy.proxy call here; the static factory methods pass a null
     * receiver and true for the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView code;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView collegeNum;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView consultNum;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView desc;
    
    /**
     * Typed only as View, because this entry in the layout is not a text widget.
     */
    @androidx.annotation.NonNull
    public final android.view.View line;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView name;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView t1;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView t2;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView t3;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView type;
    
    
    /**
     * The concrete subclass supplies all ten views in this parameter order, which need not match
     * their order in the layout; each is stored once in the matching final field.
     */
    public ItemHomeMajorBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView code, android.widget.TextView collegeNum, android.widget.TextView consultNum, android.widget.TextView desc, android.view.View line, android.widget.TextView name, android.widget.TextView t1, android.widget.TextView t2, android.widget.TextView t3, android.widget.TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.collegeNum = collegeNum;
        this.consultNum = consultNum;
        this.desc = desc;
        this.line = line;
        this.name = name;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.type = type;
    }
    
    public static ItemHomeMajorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The single view goes into the argument array, and its Class entry identifies this
        // overload to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 8504, new Class[]{android.view.View.class}, ItemHomeMajorBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeMajorBinding) proxy.result;
        }
        // Falls through to the two-argument bind with the default component, which that overload
        // accepts as null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    @androidx.annotation.NonNull
    public static ItemHomeMajorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to the proxy as a Byte of 1 or 0, with boolean.class recorded as
        // its type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, root, new Byte((byte)(attachToRoot ? 1 : 0)) }, null, changeQuickRedirect, true, 8502, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, ItemHomeMajorBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeMajorBinding) proxy.result;
        }
        // Adds the default component and keeps the caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    public static ItemHomeMajorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps an inflated item_home_major view; the cast relies on ViewDataBinding returning a
        // binding of this type for that layout id.
        return (ItemHomeMajorBinding)ViewDataBinding.bind(component, view, LayoutIds.item_home_major);
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeMajorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // root and attachToRoot go straight to inflateInternal, so the caller controls whether the
        // new view is attached.
        return (ItemHomeMajorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_major, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    public static ItemHomeMajorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The proxy call lists only the LayoutInflater type, which matches this shortest overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8503, new Class[]{android.view.LayoutInflater.class}, ItemHomeMajorBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeMajorBinding) proxy.result;
        }
        // Chains to the two-argument inflate, whose path ends with a null root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeMajorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null root with attachToRoot false yields a detached view with no parent layout
        // parameters.
        return (ItemHomeMajorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_major, null, false, component);
    }
}
