/*
 * Binds question_collector_package_item: a RelativeLayout root holding one TextView and two
 * ImageViews, looked up by collector_item_packagename, iv_selected and iv_subject_status. The
 * short inflate delegates to the full one, which inflates detached, adds the view to parent on
 * request, and passes the root to bind. bind checks the ids in that order and either builds the
 * binding or throws naming the first missing id. Each static method first tries PatchProxy with
 * the shared changeQuickRedirect and returns its result when supported.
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

/**
 * Binds the views inside the layout. To use it, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class QuestionCollectorPackageItemBinding implements ViewBinding {

    /**
     * Shared by all three static methods through their PatchProxy.proxy calls; not assigned in
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cast from the root given to bind, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView collectorItemPackagename;

    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final ImageView ivSubjectStatus;

    /**
     * Reached only from bind after all three lookups succeeded, so every stored field is non-null.
     */
    private QuestionCollectorPackageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView collectorItemPackagename, @NonNull ImageView ivSelected, @NonNull ImageView ivSubjectStatus) {
        this.rootView = rootView;
        this.collectorItemPackagename = collectorItemPackagename;
        this.ivSelected = ivSelected;
        this.ivSubjectStatus = ivSubjectStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19936, new Class[]{LayoutInflater.class}, QuestionCollectorPackageItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorPackageItemBinding) proxyResult.result;
        }
        // Null parent and false attachment mean the parent is never touched on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19937, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuestionCollectorPackageItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorPackageItemBinding) proxyResult.result;
        }
        // Inflated against parent without attaching so parent can supply layout params; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.question_collector_package_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCollectorPackageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19938, new Class[]{View.class}, QuestionCollectorPackageItemBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionCollectorPackageItemBinding) proxyResult.result;
        }
        // CHECKSTYLE:OFF
        int viewResId;

        // viewResId always holds the id of the most recent lookup, which is what the error message
        // reports.
        viewResId = ViewIds.collector_item_packagename;
        TextView collectorItemPackagename = ViewBindings.findChildViewById(rootView, viewResId);
        if (collectorItemPackagename != null) {
            viewResId = ViewIds.iv_selected;
            // Example: if the package-name TextView is found but iv_selected is missing, control
            // falls out of the nesting with viewResId still set to ViewIds.iv_selected, and
            // iv_subject_status is never looked up.
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, viewResId);
            if (ivSelected != null) {
                viewResId = ViewIds.iv_subject_status;
                ImageView ivSubjectStatus = ViewBindings.findChildViewById(rootView, viewResId);
                if (ivSubjectStatus != null) {
                    return new QuestionCollectorPackageItemBinding((RelativeLayout) rootView, collectorItemPackagename,ivSelected,ivSubjectStatus
                    );
                }
            }

        }
        // Converts the failed id to its resource name; getResourceName throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(viewResId);
        // A missing view throws instead of producing a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
