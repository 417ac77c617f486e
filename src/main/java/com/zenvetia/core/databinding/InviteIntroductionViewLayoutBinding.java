/*
 * Wraps the invite introduction layout, a ConstraintLayout root with two ImageViews, and exposes
 * those views as fields. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. Both static
 * entry points first ask PatchProxy whether a patch handles the call, and return the patched
 * result if so.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class InviteIntroductionViewLayoutBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivInviteIntroductionIcon;
    
    @NonNull
    public final ImageView ivIvInviteIntroductionClose;
    
    private InviteIntroductionViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInviteIntroductionIcon, @NonNull ImageView ivIvInviteIntroductionClose) {
        this.rootView = rootView;
        this.ivInviteIntroductionIcon = ivInviteIntroductionIcon;
        this.ivIvInviteIntroductionClose = ivIvInviteIntroductionClose;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static InviteIntroductionViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // hot-patch hook: a loaded patch may replace this method
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13367, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, InviteIntroductionViewLayoutBinding.class);
        // The boolean argument travels as a Byte, 1 or 0, in the argument array; when isSupported
        // is true the patch's result is returned and nothing is inflated.
        if (result.isSupported) {
            return (InviteIntroductionViewLayoutBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while LayoutInflater still uses parent, when given, to build layout params.
        View root = inflater.inflate(LayoutRes2.invite_introduction_view_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the layout root as the value passed to bind; parent must be
            // non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static InviteIntroductionViewLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13368, new Class[]{View.class}, InviteIntroductionViewLayoutBinding.class);
        if (result.isSupported) {
            return (InviteIntroductionViewLayoutBinding) result.result;
        }
        // id is always set just before each lookup, so after a break it still holds the id of the
        // view that was missing.
        int id;
        missingId:
        {
            id = IdRes2.iv_invite_introduction_icon;
            ImageView ivInviteIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteIntroductionIcon == null) {
                break missingId;
            }
            
            id = IdRes2.iv_iv_invite_introduction_close;
            ImageView ivIvInviteIntroductionClose = ViewBindings.findChildViewById(rootView, id);
            if (ivIvInviteIntroductionClose == null) {
                break missingId;
            }
            
            // The cast requires the view given to bind to be the ConstraintLayout root; any other
            // root type throws ClassCastException.
            return new InviteIntroductionViewLayoutBinding((ConstraintLayout) rootView, ivInviteIntroductionIcon, ivIvInviteIntroductionClose);
        }
        // Reached only through break: the numeric id is turned into its resource name for the
        // message, so a layout without the close icon reports that icon's id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
