/*
 * Data-binding class for the headerview_homepage_focus layout, holding references to its close
 * icon, recommend container, recommend list and recommend title. The undeprecated static inflate
 * and bind helpers forward to the deprecated variants with DataBindingUtil's default component.
 * Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and cast the result to this type. The class is abstract, so the concrete instance is whatever
 * the data-binding runtime builds for that layout.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.CustomBoldTextView;

public abstract class HeaderviewHomepageFocusBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The four view fields are final and set once in the constructor from views found in the
     * inflated layout.
     */
    @NonNull
    public final ImageView ivCloseHeadviewHomepageFocus;

    @NonNull
    public final RelativeLayout rlRecommendHeadviewHomepageFocus;

    @NonNull
    public final RecyclerView rvRecommendHeadviewHomepageFocus;

    @NonNull
    public final CustomBoldTextView tvRecommendHeadviewHomepageFocus;

    public HeaderviewHomepageFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseHeadviewHomepageFocus, RelativeLayout rlRecommendHeadviewHomepageFocus, RecyclerView rvRecommendHeadviewHomepageFocus, CustomBoldTextView tvRecommendHeadviewHomepageFocus) {
        // _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its
        // tracking of observed variables from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseHeadviewHomepageFocus = ivCloseHeadviewHomepageFocus;
        this.rlRecommendHeadviewHomepageFocus = rlRecommendHeadviewHomepageFocus;
        this.rvRecommendHeadviewHomepageFocus = rvRecommendHeadviewHomepageFocus;
        this.tvRecommendHeadviewHomepageFocus = tvRecommendHeadviewHomepageFocus;
    }

    @NonNull
    public static HeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean argument is packed into the proxy's argument array as a Byte holding 1 or 0,
        // while the type array still declares it as boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, root, new Byte((byte) (attachToRoot ? 1 : 0)) }, null, changeQuickRedirect, true, 8256, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderviewHomepageFocusBinding.class);
        if (proxyResult.isSupported) {
            return (HeaderviewHomepageFocusBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 8257, new Class[]{LayoutInflater.class}, HeaderviewHomepageFocusBinding.class);
        if (proxyResult.isSupported) {
            return (HeaderviewHomepageFocusBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment; the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderviewHomepageFocusBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 8258, new Class[]{View.class}, HeaderviewHomepageFocusBinding.class);
        if (proxyResult.isSupported) {
            return (HeaderviewHomepageFocusBinding) proxyResult.result;
        }
        // Binds to a view that is already inflated rather than inflating a new one; the view must
        // come from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, and the cast depends on the runtime
        // mapping this layout id to this binding type.
        return (HeaderviewHomepageFocusBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.headerview_homepage_focus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (HeaderviewHomepageFocusBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.headerview_homepage_focus, null, false, component);
    }

    @Deprecated
    public static HeaderviewHomepageFocusBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, unlike the public bind helper, which takes only the
        // view.
        return (HeaderviewHomepageFocusBinding) ViewDataBinding.bind(component, view, LayoutIds.headerview_homepage_focus);
    }
}
