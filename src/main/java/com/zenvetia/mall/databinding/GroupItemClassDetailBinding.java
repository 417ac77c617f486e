/*
 * Binds an inflated layout with a LinearLayout root to four required children: an arrow ImageView,
 * a divider View and two TextViews for arrow status and subject name. bind looks them up in that
 * order and throws on the first missing ID. Only then does it cast the root and build the holder
 * that getRoot later returns from.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class GroupItemClassDetailBinding implements ViewBinding {
    /**
     * Hook read by PatchProxy on entry to bind; a supported call returns the proxied binding in
     * place of the lookups below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * There is no separate container field here; the root is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout root;


    @NonNull
    public final ImageView arrowIcon;
    /**
     * Declared as plain View, so whatever widget type carries the divider ID satisfies the lookup.
     */
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView arrowStatus;
    @NonNull
    public final TextView subjectName;

    private GroupItemClassDetailBinding(@NonNull LinearLayout root,
                                        @NonNull ImageView arrowIcon,
                                        @NonNull View dividerLine,
                                        @NonNull TextView arrowStatus,
                                        @NonNull TextView subjectName) {
        this.root = root;

        this.arrowIcon = arrowIcon;
        this.dividerLine = dividerLine;
        this.arrowStatus = arrowStatus;
        this.subjectName = subjectName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GroupItemClassDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31237, new Class[]{View.class}, GroupItemClassDetailBinding.class);
        if (proxyResult.isSupported) return (GroupItemClassDetailBinding) proxyResult.result;

        int id = ViewIds.iv_arrow;
        // Lookups run in declaration order; a layout missing both the arrow and the divider
        // reports only the arrow.
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // getResourceName turns the int ID into its package:type/entry name for a readable
            // failure message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.line_divider;
        View dividerLine = ViewBindings.findChildViewById(rootView, id);
        if (dividerLine == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.tv_arrow_status;
        TextView arrowStatus = ViewBindings.findChildViewById(rootView, id);
        if (arrowStatus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ViewIds.tv_subject_name;
        TextView subjectName = ViewBindings.findChildViewById(rootView, id);
        if (subjectName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes last, so a root that is not a LinearLayout passes all four lookups
        // and then fails with ClassCastException.
        return new GroupItemClassDetailBinding((LinearLayout) rootView, arrowIcon, dividerLine,
                arrowStatus, subjectName);
    }
}
