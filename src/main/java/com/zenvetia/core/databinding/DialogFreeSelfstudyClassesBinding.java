/*
 * Binds a dialog layout whose ConstraintLayout root holds a background image, a cancel Button and
 * a second ImageView found by the id free_receive. The one-argument inflate defers to the
 * three-argument one, which inflates the layout resource and passes its root to bind. bind fills
 * the fields through the private constructor. Each of the three static methods asks PatchProxy
 * first and returns early with the patch result when it is supported. A missing view stops bind
 * with an exception that names the first absent id.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogFreeSelfstudyClassesBinding implements ViewBinding {
    /**
     * Shared by the static inflate and bind methods as the redirect argument to PatchProxy.proxy,
     * with null as the target object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final Button cancel;

    @NonNull
    public final ImageView freeReceive;

    private DialogFreeSelfstudyClassesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgImg, @NonNull Button cancel, @NonNull ImageView freeReceive) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.cancel = cancel;
        this.freeReceive = freeReceive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,13306, new Class[]{LayoutInflater.class}, DialogFreeSelfstudyClassesBinding.class);
        if (result.isSupported){
            return (DialogFreeSelfstudyClassesBinding) result.result;
        }
        // A null parent means the inflated root takes no layout parameters from a container, and
        // passing false keeps it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as Byte 1 or Byte 0 so it fits the Object array handed to
        // PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true,13307, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, DialogFreeSelfstudyClassesBinding.class);
        if (result.isSupported){
            return (DialogFreeSelfstudyClassesBinding) result.result;
        }
        // Inflating with attach set to false returns the dialog root itself rather than parent,
        // which is what bind needs; parent still shapes the root's layout parameters.
        View root = inflater.inflate(LayoutRes2.dialog_free_selfstudy_classes, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent on this path throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeSelfstudyClassesBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true,13308, new Class[]{View.class}, DialogFreeSelfstudyClassesBinding.class);
        if (result.isSupported){
            return (DialogFreeSelfstudyClassesBinding) result.result;
        }
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in the order bg_img, cancel, free_receive, and each one sets id before
            // searching, so a failure leaves the failing id in place.
            id = IdRes2.bg_img;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = IdRes2.cancel;
            // A view found under the id cancel that is not a Button fails the implicit cast with a
            // ClassCastException.
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = IdRes2.free_receive;
            ImageView freeReceive = ViewBindings.findChildViewById(rootView, id);
            if (freeReceive == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new DialogFreeSelfstudyClassesBinding((ConstraintLayout) rootView, bgImg, cancel,
                    freeReceive);
        }
        // For example, if bg_img and cancel are found but free_receive is not, id still holds
        // free_receive, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
