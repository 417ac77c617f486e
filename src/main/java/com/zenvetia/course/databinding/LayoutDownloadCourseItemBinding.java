/*
 * Binds a course download row layout, holding a typed reference to each of its twelve child views
 * plus the RelativeLayout root. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id and throws a NullPointerException naming the first id it cannot find. Each of the
 * three static factories first offers the call to PatchProxy through the shared
 * changeQuickRedirect field, and returns the proxy's result instead when the proxy reports the
 * call as supported.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.CircleProgress;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutDownloadCourseItemBinding implements ViewBinding {

    /**
     * Static hook handed to each PatchProxy.proxy call below; because it is static, one value
     * applies to all three factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCourseMore;

    @NonNull
    public final ImageView ivCourseStatusDownload;

    @NonNull
    public final ImageView ivCourseTypeDownload;

    @NonNull
    public final ImageView ivSelectMyDownloading;

    @NonNull
    public final LinearLayout llDownloadError;

    @NonNull
    public final CircleProgress pbCourseStatusDownload;

    @NonNull
    public final RelativeLayout rlContentDownload;

    @NonNull
    public final RelativeLayout rlCourseNameDownload;

    @NonNull
    public final ConstraintLayout rlIconDownload1;

    @NonNull
    public final TextView tvCourseNameDownload;

    @NonNull
    public final TextView tvProgressTest;

    @NonNull
    public final View vDividerDownload;

    private LayoutDownloadCourseItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCourseMore, @NonNull ImageView ivCourseStatusDownload,
            @NonNull ImageView ivCourseTypeDownload, @NonNull ImageView ivSelectMyDownloading,
            @NonNull LinearLayout llDownloadError, @NonNull CircleProgress pbCourseStatusDownload,
            @NonNull RelativeLayout rlContentDownload,
            @NonNull RelativeLayout rlCourseNameDownload,
            @NonNull ConstraintLayout rlIconDownload1, @NonNull TextView tvCourseNameDownload,
            @NonNull TextView tvProgressTest, @NonNull View vDividerDownload) {
        this.rootView = rootView;
        this.ivCourseMore = ivCourseMore;
        this.ivCourseStatusDownload = ivCourseStatusDownload;
        this.ivCourseTypeDownload = ivCourseTypeDownload;
        this.ivSelectMyDownloading = ivSelectMyDownloading;
        this.llDownloadError = llDownloadError;
        this.pbCourseStatusDownload = pbCourseStatusDownload;
        this.rlContentDownload = rlContentDownload;
        this.rlCourseNameDownload = rlCourseNameDownload;
        this.rlIconDownload1 = rlIconDownload1;
        this.tvCourseNameDownload = tvCourseNameDownload;
        this.tvProgressTest = tvProgressTest;
        this.vDividerDownload = vDividerDownload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDownloadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The Object array and the Class array must match this method's parameters; when the
        // result reports the call as supported, its value is returned and the normal path below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19702,
                        new Class[]{LayoutInflater.class}, LayoutDownloadCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadCourseItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so no parent is available to supply layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the Object array boxed as a Byte holding 1 or 0, while the Class
        // array still declares boolean.class for that parameter.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true, 19703,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutDownloadCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadCourseItemBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params here; attaching is done by hand below.
        View root = inflater
                .inflate(LayoutIds.layout_download_course_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout lacking any expected child fails at
        // inflation time rather than later when a field is read.
        return bind(root);
    }

    @NonNull
    public static LayoutDownloadCourseItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19704,
                        new Class[]{View.class}, LayoutDownloadCourseItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutDownloadCourseItemBinding) proxyResult.result;
        }
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Setting id before each lookup is what lets a break report the right view. For
            // example, if the first six lookups succeed and rl_content_download is absent, id
            // still holds ViewIds.rl_content_download when control leaves the block.
            id = ViewIds.iv_course_more;
            ImageView ivCourseMore = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseMore == null) {
                break missingId;
            }

            id = ViewIds.iv_course_status_download;
            ImageView ivCourseStatusDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseStatusDownload == null) {
                break missingId;
            }

            id = ViewIds.iv_course_type_download;
            ImageView ivCourseTypeDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseTypeDownload == null) {
                break missingId;
            }

            id = ViewIds.iv_select_my_downloading;
            ImageView ivSelectMyDownloading = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMyDownloading == null) {
                break missingId;
            }

            id = ViewIds.ll_download_error;
            LinearLayout llDownloadError = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadError == null) {
                break missingId;
            }

            id = ViewIds.pb_course_status_download;
            CircleProgress pbCourseStatusDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbCourseStatusDownload == null) {
                break missingId;
            }

            id = ViewIds.rl_content_download;
            RelativeLayout rlContentDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlContentDownload == null) {
                break missingId;
            }

            id = ViewIds.rl_course_name_download;
            RelativeLayout rlCourseNameDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlCourseNameDownload == null) {
                break missingId;
            }

            id = ViewIds.rl_icon_download1;
            ConstraintLayout rlIconDownload1 = ViewBindings.findChildViewById(rootView, id);
            if (rlIconDownload1 == null) {
                break missingId;
            }

            id = ViewIds.tv_course_name_download;
            TextView tvCourseNameDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseNameDownload == null) {
                break missingId;
            }

            id = ViewIds.tv_progress_test;
            TextView tvProgressTest = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTest == null) {
                break missingId;
            }

            id = ViewIds.v_divider_download;
            View vDividerDownload = ViewBindings.findChildViewById(rootView, id);
            if (vDividerDownload == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast assumes the layout root is a
            // RelativeLayout.
            return new LayoutDownloadCourseItemBinding((RelativeLayout) rootView, ivCourseMore,
                    ivCourseStatusDownload, ivCourseTypeDownload, ivSelectMyDownloading,
                    llDownloadError, pbCourseStatusDownload, rlContentDownload,
                    rlCourseNameDownload, rlIconDownload1, tvCourseNameDownload, tvProgressTest,
                    vDividerDownload);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
