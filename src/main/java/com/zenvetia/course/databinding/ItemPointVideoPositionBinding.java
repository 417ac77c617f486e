/*
 * View binding for a row whose root RelativeLayout holds a drawee image, a time text inside its
 * own layout, and a position icon. inflate creates the row without attaching it, adds it to the
 * parent when asked, then passes it to bind. bind looks up each required child by id in a fixed
 * order and builds the holder, or throws with the resource name of the first child it cannot find.
 * Every public static method first offers the call to the Robust PatchProxy, and when a patch
 * reports it as supported, that result is returned and the rest is skipped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemPointVideoPositionBinding implements ViewBinding {
    /**
     * Patch redirect read by every static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView itemPointVideoPositionImage;
    @NonNull
    public final RelativeLayout itemPointVideoPositionLayout;
    @NonNull
    public final AppCompatTextView itemPointVideoPositionTime;
    @NonNull
    public final RelativeLayout itemPointVideoPositionTimeLayout;
    @NonNull
    public final AppCompatImageView positionIv;
    /**
     * This is the same object as itemPointVideoPositionLayout, because bind passes the root view
     * for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only path to an instance, and only after all four children are
     * found.
     */
    private ItemPointVideoPositionBinding(@NonNull RelativeLayout relativeLayout, @NonNull SimpleDraweeView simpleDraweeView, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = relativeLayout;
        this.itemPointVideoPositionImage = simpleDraweeView;
        this.itemPointVideoPositionLayout = relativeLayout2;
        this.itemPointVideoPositionTime = appCompatTextView;
        this.itemPointVideoPositionTimeLayout = relativeLayout3;
        this.positionIv = appCompatImageView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPointVideoPositionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19510, new Class[]{LayoutInflater.class}, ItemPointVideoPositionBinding.class);
        // Falls back to no parent and no attach.
        return proxy.isSupported ? (ItemPointVideoPositionBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPointVideoPositionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2 = z;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z2 ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 19511, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPointVideoPositionBinding.class);
        if (proxy.isSupported) {
            return (ItemPointVideoPositionBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the row root, not the parent, which is what
        // bind needs. A non-null viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds.item_point_video_position, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z2) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemPointVideoPositionBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19512, new Class[]{View.class}, ItemPointVideoPositionBinding.class);
        if (proxy.isSupported) {
            return (ItemPointVideoPositionBinding) proxy.result;
        }
        // id of the view being looked up, used in the error message if it is missing
        int id = ViewIds.item_point_video_position_image;
        // findChildViewById searches only the children of the given view, so the root itself is
        // never matched.
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (simpleDraweeView != null) {
            // The cast runs only after the image is found. A root that is not a RelativeLayout
            // fails here with a ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = ViewIds.item_point_video_position_time;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = ViewIds.item_point_video_position_time_layout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout2 != null) {
                    id = ViewIds.position_iv;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        // The root is passed twice: once as rootView and once as
                        // itemPointVideoPositionLayout.
                        return new ItemPointVideoPositionBinding(relativeLayout, simpleDraweeView, relativeLayout, appCompatTextView, relativeLayout2, appCompatImageView);
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing child. For
        // example, if the image is found but the time text is not, the message carries the time
        // text's resource name.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
