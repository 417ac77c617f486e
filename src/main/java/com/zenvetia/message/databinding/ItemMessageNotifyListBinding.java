/*
 * Binds a notification list row to typed fields for its flag icon, image, image line, source,
 * content, time and title. inflate creates the row from its layout resource and passes the view to
 * bind, which resolves seven required children by id in a fixed order and builds the binding only
 * when all are present.
 */
package com.zenvetia.message.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemMessageNotifyListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final SimpleDraweeView image;
    /**
     * Typed as a plain View because bind stores its lookup result without a cast.
     */
    @NonNull
    public final View imageLine;
    @NonNull
    public final TextView messageSource;
    @NonNull
    public final TextView notifyContent;
    @NonNull
    public final TextView notifyTime;
    @NonNull
    public final TextView notifyTitle;
    @NonNull
    private final RelativeLayout rootView;

    private ItemMessageNotifyListBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView flagIcon2, @NonNull SimpleDraweeView image2, @NonNull View imageLine2, @NonNull TextView messageSource2, @NonNull TextView notifyContent2, @NonNull TextView notifyTime2, @NonNull TextView notifyTitle2) {
        this.rootView = rootView2;
        this.flagIcon = flagIcon2;
        this.image = image2;
        this.imageLine = imageLine2;
        this.messageSource = messageSource2;
        this.notifyContent = notifyContent2;
        this.notifyTime = notifyTime2;
        this.notifyTitle = notifyTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array; a supported
        // result replaces the whole method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33812, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMessageNotifyListBinding.class);
        if (proxy.isSupported) {
            return (ItemMessageNotifyListBinding) proxy.result;
        }
        // The row is inflated unattached so the parent's layout parameters still apply; it is
        // added to parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.item_message_notify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, so a layout missing a required child fails here even when the
        // view was already added to parent.
        return bind(root);
    }

    /**
     * Checks the seven children in sequence: flag, img, img_line, message_source, notify_content,
     * notify_time, notify_title. Each check sits inside the previous one, so the first absent id
     * ends the lookup with a NullPointerException naming that id's resource, and later ids are
     * never checked.
     */
    @NonNull
    public static ItemMessageNotifyListBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 33813, new Class[]{View.class}, ItemMessageNotifyListBinding.class);
        if (proxy.isSupported) {
            return (ItemMessageNotifyListBinding) proxy.result;
        }
        int id = IdRes2.flag;
        ImageView flagIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (flagIcon2 != null) {
            int id2 = IdRes2.img;
            SimpleDraweeView image2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id2);
            if (image2 != null) {
                int id3 = IdRes2.img_line;
                View imageLine2 = ViewBindings.findChildViewById(rootView2, id3);
                if (imageLine2 != null) {
                    int id4 = IdRes2.message_source;
                    TextView messageSource2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (messageSource2 != null) {
                        int id5 = IdRes2.notify_content;
                        TextView notifyContent2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (notifyContent2 != null) {
                            int id6 = IdRes2.notify_time;
                            TextView notifyTime2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (notifyTime2 != null) {
                                int id7 = IdRes2.notify_title;
                                TextView notifyTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (notifyTitle2 != null) {
                                    // The root is cast only here, after all seven lookups succeed,
                                    // so a root that is not a RelativeLayout surfaces as
                                    // ClassCastException.
                                    return new ItemMessageNotifyListBinding((RelativeLayout) rootView2, flagIcon2, image2, imageLine2, messageSource2, notifyContent2, notifyTime2, notifyTitle2);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id7)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id6)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        }
        // Reached when even the first lookup, the flag icon, returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
