/*
 * Wraps the dialog_order_expire layout, a ShapeConstraintLayout holding a title, a content text,
 * two shaped buttons and a close image. The inflate overloads build the tree and always end in
 * bind. bind resolves the five children in a fixed order and fails on the first one it cannot
 * find. Every public factory first asks the Robust patch proxy and returns the patched result
 * whenever it reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class DialogOrderExpireBinding implements ViewBinding {
    /**
     * Robust redirect consulted by each PatchProxy.proxy call below, to decide whether a patched
     * body replaces the generated one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ShapeTextView leftButton;
    @NonNull
    public final ShapeTextView rightButton;
    @NonNull
    private final ShapeConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order follows the lookup order in bind, not the field order, so a new child
     * must be threaded through both.
     */
    private DialogOrderExpireBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull TextView textView, @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.root = shapeConstraintLayout;
        this.content = textView;
        this.leftButton = shapeTextView;
        this.rightButton = shapeTextView2;
        this.titleText = textView2;
        this.closeButton = imageView;
    }

    @NonNull
    public static DialogOrderExpireBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33650, new Class[]{View.class}, DialogOrderExpireBinding.class);
        if (proxy.isSupported) {
            return (DialogOrderExpireBinding) proxy.result;
        }
        // i always holds the ID most recently looked up, so after any failed check it names the
        // view that was missing.
        int i = IdRes2.base_content;
        // The lookups are nested so that the first null stops the search; later children are not
        // looked up once one is absent.
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
            i = IdRes2.base_left_btn;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
            if (shapeTextView != null) {
                i = IdRes2.base_right_btn;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                if (shapeTextView2 != null) {
                    i = IdRes2.base_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = IdRes2.close;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            // The root cast throws ClassCastException if bind is given a view
                            // whose root is not a ShapeConstraintLayout.
                            return new DialogOrderExpireBinding((ShapeConstraintLayout) view, textView2, shapeTextView, shapeTextView2, textView3, imageView);
                        }
                    }
                }
            }
        }
        // Worked case: content is found but base_left_btn is not, so i equals base_left_btn and
        // the message ends in that entry's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogOrderExpireBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33648, new Class[]{LayoutInflater.class}, DialogOrderExpireBinding.class);
        return proxy.isSupported ? (DialogOrderExpireBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogOrderExpireBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33649, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogOrderExpireBinding.class);
        if (proxy.isSupported) {
            return (DialogOrderExpireBinding) proxy.result;
        }
        // attachToRoot stays false so the returned view is the layout root; attaching to the
        // parent happens separately below.
        inflate = layoutInflater.inflate(LayoutRes2.dialog_order_expire, viewGroup, false);
        // Only reached when z is true, and viewGroup must then be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.root;
    }
}
