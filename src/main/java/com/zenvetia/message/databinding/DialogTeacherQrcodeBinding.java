/*
 * Binds the dialog_teacher_qrcode layout: a LinearLayout root with a close image, a Fresco
 * SimpleDraweeView for the QR image, and two text views. inflate creates the tree, attaches it
 * when asked, and delegates to bind. bind resolves the four children in order and refuses to build
 * a binding if any is absent. Both factories give the Robust patch proxy the first chance to
 * return a result.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogTeacherQrcodeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final SimpleDraweeView qrcodeImage;
    @NonNull
    public final TextView qrcodeText;
    @NonNull
    public final TextView warnText;

    /**
     * Argument order matches the lookups in bind: teacher_close, teacher_qrcode_img,
     * teacher_qrcode_text, teacher_warn.
     */
    private DialogTeacherQrcodeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.closeButton = imageView;
        this.qrcodeImage = simpleDraweeView;
        this.qrcodeText = textView;
        this.warnText = textView2;
    }

    @NonNull
    public static DialogTeacherQrcodeBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33662, new Class[]{View.class}, DialogTeacherQrcodeBinding.class);
        if (proxy.isSupported) {
            return (DialogTeacherQrcodeBinding) proxy.result;
        }
        // i tracks the ID being checked, so it always identifies the child that failed the null
        // test.
        int i = IdRes2.teacher_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = IdRes2.teacher_qrcode_img;
            // The cast assumes teacher_qrcode_img is declared as a SimpleDraweeView in the layout;
            // any other type throws ClassCastException.
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, i);
            if (simpleDraweeView != null) {
                i = IdRes2.teacher_qrcode_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = IdRes2.teacher_warn;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root must be a LinearLayout, otherwise this cast throws.
                        return new DialogTeacherQrcodeBinding((LinearLayout) view, imageView, simpleDraweeView, textView, textView2);
                    }
                }
            }
        }
        // For example, if only teacher_warn is missing, i is IdRes2.teacher_warn and the message
        // carries that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogTeacherQrcodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33661, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogTeacherQrcodeBinding.class);
        if (proxy.isSupported) {
            return (DialogTeacherQrcodeBinding) proxy.result;
        }
        // Inflated without attaching so the returned view is the layout's own LinearLayout root.
        inflate = layoutInflater.inflate(LayoutRes2.dialog_teacher_qrcode, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
