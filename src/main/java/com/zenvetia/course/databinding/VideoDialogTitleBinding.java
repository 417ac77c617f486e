/*
 * Wraps a dialog title layout whose RelativeLayout root holds a close image and two text views.
 * The inflate methods create the layout and pass its root to bind. bind finds each child by id and
 * either returns a binding with all three or throws, naming the first id that was not found.
 * Callers read the public fields directly, and nothing changes after construction.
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

public final class VideoDialogTitleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commonDialogClose;

    @NonNull
    public final TextView commonDialogDesc;

    @NonNull
    public final TextView commonDialogTitle;

    private VideoDialogTitleBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView commonDialogClose,
            @NonNull TextView commonDialogDesc,
            @NonNull TextView commonDialogTitle) {
        this.rootView = rootView;
        this.commonDialogClose = commonDialogClose;
        this.commonDialogDesc = commonDialogDesc;
        this.commonDialogTitle = commonDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogTitleBinding bind(@NonNull View rootView) {
        // If the proxy reports the call as handled, its result is returned and no lookup takes
        // place.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20041, new Class[]{View.class}, VideoDialogTitleBinding.class);
        if (proxyResult.isSupported) {
            return (VideoDialogTitleBinding) proxyResult.result;
        }
        int id;
        // Each step stores its id before searching, so breaking out of the labelled block leaves
        // id naming the missing view. When several are absent, the order close, desc, title
        // decides which one is reported.
        missingId: {
            id = ViewIds.common_dialog_close;
            ImageView commonDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogClose == null) {
                break missingId;
            }

            id = ViewIds.common_dialog_desc;
            TextView commonDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogDesc == null) {
                break missingId;
            }

            id = ViewIds.common_dialog_title;
            TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new VideoDialogTitleBinding((RelativeLayout) rootView, commonDialogClose,
                    commonDialogDesc, commonDialogTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20039, new Class[]{LayoutInflater.class}, VideoDialogTitleBinding.class);
        if (proxyResult.isSupported) {
            return (VideoDialogTitleBinding) proxyResult.result;
        }

        // With no parent and no attaching, the root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20040, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoDialogTitleBinding.class);
        if (proxyResult.isSupported) {
            return (VideoDialogTitleBinding) proxyResult.result;
        }

        // Inflating with attach set to false still lets the parent supply layout params. The view
        // is added only when attachToParent is true, and parent must then be non-null or addView
        // throws.
        View root = inflater.inflate(LayoutIds.video_dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
