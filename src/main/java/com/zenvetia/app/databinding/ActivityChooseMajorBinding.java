/*
 * Looks up the major-selection screen's views once and holds them in final fields for direct
 * access. inflate delegates to inflateAndAttach, which inflates the layout without attaching it,
 * optionally adds it to the parent itself, and passes the root to bind. bind finds each required
 * child by id in a fixed order and builds the object through the private constructor. The first
 * missing view ends the search with a NullPointerException that names its id. Each static entry
 * point first lets the PatchProxy hook return its own result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityChooseMajorBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final ShapeTextView changeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectedProvinceText;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final MaterialTextView confirmText;
    @NonNull
    public final TextView titleText;
    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityChooseMajorBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backButton,
            @NonNull LinearLayout bottomSheet, @NonNull ShapeTextView changeButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView selectedProvinceText,
            @NonNull RelativeLayout toolbar, @NonNull MaterialTextView confirmText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.changeButton = changeButton;
        this.recyclerView = recyclerView;
        this.selectedProvinceText = selectedProvinceText;
        this.toolbar = toolbar;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseMajorBinding inflate(@NonNull LayoutInflater inflater) {
        Object[] change = new Object[]{inflater};
        PatchProxyResult proxy = PatchProxy.proxy(change, null, changeQuickRedirect, true, 423, new Class[]{android.view.LayoutInflater.class}, ActivityChooseMajorBinding.class);
        if (proxy.isSupported) {
            return (ActivityChooseMajorBinding) proxy.result;
        }
        // No parent and no attaching: the caller receives a detached root to place itself.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseMajorBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] change = new Object[]{inflater, parent, new java.lang.Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(change, null, changeQuickRedirect, true, 424, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, java.lang.Boolean.TYPE}, ActivityChooseMajorBinding.class);
        if (proxy.isSupported) {
            return (ActivityChooseMajorBinding) proxy.result;
        }
        // Inflating with attach set to false keeps the return value as the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        android.view.View root = inflater.inflate(R.layout.activity_choose_major, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseMajorBinding bind(@NonNull View rootView) {
        Object[] change = new Object[]{rootView};
        PatchProxyResult proxy = PatchProxy.proxy(change, null, changeQuickRedirect, true, 425, new Class[]{android.view.View.class}, ActivityChooseMajorBinding.class);
        if (proxy.isSupported) {
            return (ActivityChooseMajorBinding) proxy.result;
        }
        // Holds the id being looked up, so after a failed lookup it still names the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block. The block ends in a return, so
        // reaching the code after it always means a view was missing.
        missingId: {
            id = R.ViewIds.actionbarButtonBack;
            // Field names differ from the ids they are read from; for example, backButton comes
            // from actionbarButtonBack and toolbar from tb.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.ViewIds.bottomSheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.ViewIds.change;
            ShapeTextView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewIds.selectedProvince;
            TextView selectedProvinceText = ViewBindings.findChildViewById(rootView, id);
            if (selectedProvinceText == null) {
                break missingId;
            }

            id = R.ViewIds.tb;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewIds.tv_confirm;
            MaterialTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ActivityChooseMajorBinding((CoordinatorLayout) rootView, backButton, bottomSheet,
                    changeButton, recyclerView, selectedProvinceText, toolbar, confirmText, titleText);
        }
        // getResourceName turns the numeric id into its resource name for the message; for
        // example, it names the bottomSheet entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
