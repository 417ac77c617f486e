/*
 * Binds the result_node_item layout to typed fields: an ImageView and two TextViews found by id,
 * plus the RelativeLayout root, which is held twice, as rootView and as rlItem. Inflating goes
 * through inflate and then bind, which runs the lookups in order and builds the instance through
 * the private constructor only when all of them succeed. Every static method first hands its
 * arguments to PatchProxy.proxy with changeQuickRedirect and, when the result is marked supported,
 * returns that result instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ResultNodeItemBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; no code here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGo;

    /**
     * The same object as rootView, since bind fills it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvNodeFrequency;

    @NonNull
    public final TextView tvNodeName;

    /**
     * Private and called only from bind, so ivGo, tvNodeFrequency and tvNodeName are always views
     * that were actually found.
     */
    private ResultNodeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvNodeFrequency,
            @NonNull TextView tvNodeName) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.rlItem = rlItem;
        this.tvNodeFrequency = tvNodeFrequency;
        this.tvNodeName = tvNodeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19965, new Class[]{LayoutInflater.class}, ResultNodeItemBinding.class);
        if(proxyResult.isSupported){
            return (ResultNodeItemBinding) proxyResult.result;
        }
        // Same as inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultNodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19966, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ResultNodeItemBinding.class);
        if(proxyResult.isSupported){
            return (ResultNodeItemBinding) proxyResult.result;
        }
        // attachToRoot is false so the returned view is the item's root, which bind takes; when
        // attachToParent is true the view is added next, and a null parent then throws.
        View root = inflater.inflate(LayoutIds.result_node_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultNodeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19967, new Class[]{View.class}, ResultNodeItemBinding.class);
        if(proxyResult.isSupported){
            return (ResultNodeItemBinding) proxyResult.result;
        }
        // Any missing child view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            id = ViewIds.iv_go;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            // rlItem is the root itself rather than a child, so it gets no lookup and no null
            // check; the cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = ViewIds.tv_node_frequency;
            TextView tvNodeFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeFrequency == null) {
                break missingId;
            }

            id = ViewIds.tv_node_name;
            TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            return new ResultNodeItemBinding((RelativeLayout) rootView, ivGo, rlItem,
                    tvNodeFrequency, tvNodeName);
        }
        // Only a break reaches here, with id left at the failed lookup; for example, a missing
        // tv_node_frequency is reported by its resource name, and tv_node_name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
