/*
 * Binds the group sign-in screen layout. It finds six parts under a LinearLayout root: the
 * bulletin popup and the toolbar (both wrapped as nested bindings), the content RelativeLayout,
 * the image RecyclerView, the no-network layout and a SimpleDraweeView preview. The inflate
 * overloads create the activity_group_signin view and pass it to bind. bind resolves the parts one
 * after another and fails fast naming the first missing id. Each static factory first lets
 * PatchProxy return a patched result through changeQuickRedirect.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityGroupSigninBinding implements ViewBinding {
    /**
     * Patch hook read by PatchProxy at the top of each static factory below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PopwindowBulletinLayoutBinding bulletin;

    @NonNull
    public final RelativeLayout signinContentLayout;

    @NonNull
    public final RecyclerView signinImages;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    @NonNull
    public final SimpleDraweeView signinPreview;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityGroupSigninBinding(@NonNull LinearLayout rootView, @NonNull PopwindowBulletinLayoutBinding bulletin, @NonNull RelativeLayout signinContentLayout, @NonNull RecyclerView signinImages, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout, @NonNull SimpleDraweeView signinPreview, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.bulletin = bulletin;
        this.signinContentLayout = signinContentLayout;
        this.signinImages = signinImages;
        this.noNetworkLayout = noNetworkLayout;
        this.signinPreview = signinPreview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSigninBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 33554, new Class[]{LayoutInflater.class}, ActivityGroupSigninBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupSigninBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ActivityGroupSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 33555, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGroupSigninBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupSigninBinding)patchProxyResult.result;
        } else {
            // Passes attach false to the inflater so the returned view is the layout root, then
            // attaches it manually. This keeps bind working on the root. A true attachToParent
            // with a null parent fails at addView.
            View view = inflater.inflate(LayoutRes2.activity_group_signin, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public static ActivityGroupSigninBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 33556, new Class[]{View.class}, ActivityGroupSigninBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupSigninBinding)patchProxyResult.result;
        }
        // Looks up ids in the order bulletin, signin_conent_relt, signin_imgs, signin_no_network,
        // signin_preview, toolbar. id tracks the current one, so the exception reports the first
        // that is absent. For example, a root lacking signin_preview but holding the four ids
        // before it throws with the signin_preview resource name.
        int id = IdRes2.bulletin;
        View bulletinView = ViewBindings.findChildViewById(rootView, id);
        if (bulletinView != null) {
            // The bulletin view is bound right away; later lookups still search from rootView, not
            // from inside the bulletin.
            PopwindowBulletinLayoutBinding bulletin = PopwindowBulletinLayoutBinding.bind(bulletinView);
            id = IdRes2.signin_conent_relt;
            RelativeLayout signinContentLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (signinContentLayout != null) {
                id = IdRes2.signin_imgs;
                RecyclerView signinImages = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (signinImages != null) {
                    id = IdRes2.signin_no_network;
                    ZenvetiaNoNetworkLayout noNetworkLayout = (ZenvetiaNoNetworkLayout)ViewBindings.findChildViewById(rootView, id);
                    if (noNetworkLayout != null) {
                        id = IdRes2.signin_preview;
                        SimpleDraweeView signinPreview = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
                        if (signinPreview != null) {
                            id = IdRes2.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarView != null) {
                                // The toolbar is the last required part, so its nested binding is
                                // built just before the constructor call.
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                return new ActivityGroupSigninBinding((LinearLayout)rootView, bulletin, signinContentLayout, signinImages, noNetworkLayout, signinPreview, toolbar);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
