/*
 * Binds a LinearLayout dialog root and its two TextViews to typed fields. inflate creates
 * LayoutIds.dialog_video_more detached, adds it to the parent when asked, and passes the root to
 * bind. bind looks up tv_change_line and then tv_feedback, and throws naming the first id it
 * cannot find. Each public entry point first lets PatchProxy supply the result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogVideoMoreBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call here; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backs getRoot and holds the same LinearLayout as the public rootView field, since bind
     * passes one object for both.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Public handle on the root layout, identical to the object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvChangeLine;

    @NonNull
    public final TextView tvFeedback;

    private DialogVideoMoreBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
            @NonNull TextView tvChangeLine, @NonNull TextView tvFeedback) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvChangeLine = tvChangeLine;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogVideoMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18922, new Class[]{View.class}, DialogVideoMoreBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoMoreBinding) patchProxyResult.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before the id checks.
            LinearLayout layout = (LinearLayout) rootView;

            id = ViewIds.tv_change_line;
            TextView tvChangeLine = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLine == null) {
                break missingId;
            }

            id = ViewIds.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            // layout is passed twice, filling both rootView_ and rootView.
            return new DialogVideoMoreBinding(layout, layout, tvChangeLine,
                    tvFeedback);
        }
        // Reached only through a break, with id left at the lookup that failed; for example, a
        // missing tv_feedback puts its resource name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18920, new Class[]{LayoutInflater.class}, DialogVideoMoreBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoMoreBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for PatchProxy's argument array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18921, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogVideoMoreBinding.class);
        if(patchProxyResult.isSupported){
            return (DialogVideoMoreBinding) patchProxyResult.result;
        }
        // Inflated without attaching so that bind gets the layout root itself; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.dialog_video_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
