/*
 * Inflates or binds the in-app browser screen, whose root is a FrameLayout holding a YouzanBrowser
 * and a back image. Both inflate overloads end in bind, which looks up the browser and then the
 * back image by id. bind returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id. Each static entry first asks PatchProxy
 * whether to supply the result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.youzan.androidsdk.basic.YouzanBrowser;

public final class ActivityYouzanBrowserBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout root;

    /**
     * Found under the id R.id.view, not a browser-specific id, so renaming that view in the layout
     * breaks binding.
     */
    @NonNull
    public final YouzanBrowser browser;

    @NonNull
    public final ImageView backImage;

    private ActivityYouzanBrowserBinding(@NonNull FrameLayout root,
            @NonNull YouzanBrowser browser, @NonNull ImageView backImage) {
        this.root = root;
        this.browser = browser;
        this.backImage = backImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityYouzanBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,746,new Class[]{LayoutInflater.class},ActivityYouzanBrowserBinding.class);
        if (result.isSupported){
            return (ActivityYouzanBrowserBinding) result.result;
        }
        // Inflates without a parent, so the new view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYouzanBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null,changeQuickRedirect,true,747,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ActivityYouzanBrowserBinding.class);
        if (result.isSupported){
            return (ActivityYouzanBrowserBinding) result.result;
        }
        // Inflation never attaches by itself. Attaching is done by hand below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_youzan_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYouzanBrowserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,748,new Class[]{View.class},ActivityYouzanBrowserBinding.class);
        if (result.isSupported){
            return (ActivityYouzanBrowserBinding) result.result;
        }
        int id;
        // id always holds the id being searched, so a break leaves it pointing at the missing
        // view.
        missingId: {
            id = R.id.view;
            YouzanBrowser browser = ViewBindings.findChildViewById(rootView, id);
            if (browser == null) {
                break missingId;
            }

            id = R.id.web_iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after both children are found. A differently
            // typed root fails here with ClassCastException.
            return new ActivityYouzanBrowserBinding((FrameLayout) rootView, browser, backImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
