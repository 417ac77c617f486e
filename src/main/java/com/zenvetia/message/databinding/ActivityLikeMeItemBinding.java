/*
 * Binds one row of the "like me" list: a RelativeLayout root holding a content TextView, a
 * divider, a SimpleDraweeView image and a title TextView. inflate creates the
 * activity_like_me_item view and hands it to bind, which looks up the four children in order and
 * throws naming the first one missing. Both factories first let PatchProxy return a patched result
 * through changeQuickRedirect.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityLikeMeItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView content;

    /**
     * Plain View found under id divider; only its presence is checked.
     */
    @NonNull
    public final View divider;

    /**
     * Fresco drawee found under id img.
     */
    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView title;

    private ActivityLikeMeItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView content, @NonNull View divider, @NonNull SimpleDraweeView image, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.divider = divider;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLikeMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 33577, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLikeMeItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityLikeMeItemBinding)patchProxyResult.result;
        } else {
            View view = inflater.inflate(LayoutRes2.activity_like_me_item, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public static ActivityLikeMeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 33578, new Class[]{View.class}, ActivityLikeMeItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityLikeMeItemBinding)patchProxyResult.result;
        }
        // Lookups run content, divider, img, title, with id tracking the current one. If divider
        // is missing, the chain stops there and the exception names IdRes2.divider.
        int id = IdRes2.content;
        TextView content = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = IdRes2.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = IdRes2.img;
                SimpleDraweeView image = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = IdRes2.title;
                    TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ActivityLikeMeItemBinding((RelativeLayout)rootView, content, divider, image, title);
                    }
                }
            }
        }

        // Only reached after a failed lookup; id still holds the missing view's id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
