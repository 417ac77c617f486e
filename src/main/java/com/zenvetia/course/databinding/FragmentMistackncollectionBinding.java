/*
 * Binds the mistake-and-collection fragment layout to typed view references. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and hands it to bind. bind looks up
 * seven required children by id and builds the binding from them. Each static entry point first
 * offers the call to the PatchProxy hook in changeQuickRedirect; when the proxy result reports
 * isSupported, that result is returned and the body is skipped. bind throws if the root is not a
 * RelativeLayout or if any child is missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentMistackncollectionBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class. Each method runs its own
     * body unless the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind finds each view under the root by id before the constructor runs. bind throws if any
     * lookup fails, so these fields are never null.
     */
    @NonNull
    public final TextView allTxt;
    @NonNull
    public final ImageView arrows;
    @NonNull
    public final RelativeLayout mistakeNoData;
    @NonNull
    public final ZenvetiaNoNetworkLayout mistakeNoNetwork;
    @NonNull
    public final RecyclerView mistakeRecycler;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * The view given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so a binding can only be built through bind, which has already checked that every
     * view exists.
     */
    private FragmentMistackncollectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView allTxt, @NonNull ImageView arrows, @NonNull RelativeLayout mistakeNoData, @NonNull ZenvetiaNoNetworkLayout mistakeNoNetwork, @NonNull RecyclerView mistakeRecycler, @NonNull ImageView noDataImg, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.allTxt = allTxt;
        this.arrows = arrows;
        this.mistakeNoData = mistakeNoData;
        this.mistakeNoNetwork = mistakeNoNetwork;
        this.mistakeRecycler = mistakeRecycler;
        this.noDataImg = noDataImg;
        this.titleBar = titleBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMistackncollectionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw after the nested checks can name the first
        // missing view.
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19068, new Class[]{View.class}, FragmentMistackncollectionBinding.class);
        if (proxy.isSupported) {
            return (FragmentMistackncollectionBinding) proxy.result;
        }
        // Lookups run in a fixed order and stop at the first null. For example, if all_txt and
        // arrows are found but mistake_no_data is not, i still holds ViewIds.mistake_no_data when
        // control reaches the throw.
        i = ViewIds.all_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ViewIds.arrows;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ViewIds.mistake_no_data;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (relativeLayout != null) {
                    i = ViewIds.mistake_no_network;
                    ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, i);
                    if (zenvetiaNoNetworkLayout != null) {
                        i = ViewIds.mistake_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            i = ViewIds.no_data_img;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView2 != null) {
                                i = ViewIds.title_bar;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                if (relativeLayout2 != null) {
                                    // The cast throws ClassCastException if the layout root is not
                                    // a RelativeLayout.
                                    return new FragmentMistackncollectionBinding((RelativeLayout) rootView, textView, imageView, relativeLayout, zenvetiaNoNetworkLayout, recyclerView, imageView2, relativeLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of the id
        // left in i, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMistackncollectionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19066, new Class[]{LayoutInflater.class}, FragmentMistackncollectionBinding.class);
        return proxy.isSupported ? (FragmentMistackncollectionBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMistackncollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19067, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMistackncollectionBinding.class);
        if (proxy.isSupported) {
            return (FragmentMistackncollectionBinding) proxy.result;
        }
        // Always inflates with attachToRoot false, so the returned View is the layout's own root,
        // which bind expects. Attaching here would return the parent instead.
        View root = inflater.inflate(LayoutIds.fragment_mistackncollection, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }
}
