/*
 * Binds the dialog_invitation_finish_test layout. inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds five required children by id and stores them
 * along with the RelativeLayout root, or throws naming the first missing id. Each static method
 * first lets PatchProxy.proxy handle the call through changeQuickRedirect, and returns that result
 * when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * Instances come only from bind through the private constructor, so all five view fields are
 * non-null on any instance.
 */
public final class DialogInvitationFinishTestBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final ImageView line;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView travelTo;

    private DialogInvitationFinishTestBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull ImageView iconImg,
            @NonNull ImageView line,
            @NonNull LinearLayout titleBar,
            @NonNull TextView travelTo) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.iconImg = iconImg;
        this.line = line;
        this.titleBar = titleBar;
        this.travelTo = travelTo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult stub = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18822,
                        new Class[]{LayoutInflater.class},
                        DialogInvitationFinishTestBinding.class);
        if (stub.isSupported) {
            return (DialogInvitationFinishTestBinding) stub.result;
        }
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0, while the Class array names boolean.class for it.
        PatchProxyResult stub = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18823,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogInvitationFinishTestBinding.class);
        if (stub.isSupported) {
            return (DialogInvitationFinishTestBinding) stub.result;
        }
        // The layout is inflated without attaching, and then it is added by hand, so root stays
        // the inflated view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_invitation_finish_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInvitationFinishTestBinding bind(@NonNull View rootView) {
        PatchProxyResult stub = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 18824, new Class[]{View.class}, DialogInvitationFinishTestBinding.class);
        if (stub.isSupported) {
            return (DialogInvitationFinishTestBinding) stub.result;
        }
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId:
        {
            // Lookups stop at the first null. For example, if btn_close is found but icon_img is
            // not, id holds ViewIds.icon_img at the break and the exception names it.
            id = ViewIds.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = ViewIds.icon_img;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = ViewIds.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.travel_to;
            TextView travelTo = ViewBindings.findChildViewById(rootView, id);
            if (travelTo == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogInvitationFinishTestBinding((RelativeLayout) rootView, btnClose,
                    iconImg, line, titleBar, travelTo);
        }
        // Reached only through a break, so id is always the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
