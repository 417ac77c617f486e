/*
 * Holds typed references to the views of one download-list row whose root is a RelativeLayout, so
 * callers read fields instead of looking up IDs. Each public static entry first offers its
 * arguments to PatchProxy.proxy and returns the proxy's object unchanged when it is marked
 * supported. Otherwise the one-argument inflate delegates to the three-argument one, which
 * inflates LayoutIds.layout_item_my_download and passes the root to bind. bind looks up nine child
 * views in a fixed order and builds an instance only if every one is found; if any is missing, it
 * throws and names the first missing ID.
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

public final class LayoutItemMyDownloadBinding implements ViewBinding {
    /**
     * Shared static hook passed to every PatchProxy.proxy call in this class; whether a call's
     * result is marked supported depends on the proxy and this value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from the view given to bind, cast to RelativeLayout there, so a root of any other type
     * fails with a ClassCastException before an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every view field below, this is non-null by construction, because bind returns an
     * instance only after each lookup has found a view.
     */
    @NonNull
    public final ImageView ivFileItemMyDownload;

    @NonNull
    public final ImageView ivGotoItemMyDownload;

    @NonNull
    public final ImageView ivIconItemMyDownload;

    @NonNull
    public final ImageView ivSelectMyDownload;

    @NonNull
    public final TextView tvDescribeItemMyDownload;

    @NonNull
    public final TextView tvDownloadingNum;

    @NonNull
    public final TextView tvNameItemMyDownload;

    @NonNull
    public final View vRedPointMyDownload;

    @NonNull
    public final View vSelectMyDownload;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument; it
     * stores references and does no lookups of its own.
     */
    private LayoutItemMyDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFileItemMyDownload,
                                        @NonNull ImageView ivGotoItemMyDownload, @NonNull ImageView ivIconItemMyDownload,
                                        @NonNull ImageView ivSelectMyDownload, @NonNull TextView tvDescribeItemMyDownload,
                                        @NonNull TextView tvDownloadingNum, @NonNull TextView tvNameItemMyDownload,
                                        @NonNull View vRedPointMyDownload, @NonNull View vSelectMyDownload) {
        this.rootView = rootView;
        this.ivFileItemMyDownload = ivFileItemMyDownload;
        this.ivGotoItemMyDownload = ivGotoItemMyDownload;
        this.ivIconItemMyDownload = ivIconItemMyDownload;
        this.ivSelectMyDownload = ivSelectMyDownload;
        this.tvDescribeItemMyDownload = tvDescribeItemMyDownload;
        this.tvDownloadingNum = tvDownloadingNum;
        this.tvNameItemMyDownload = tvNameItemMyDownload;
        this.vRedPointMyDownload = vRedPointMyDownload;
        this.vSelectMyDownload = vSelectMyDownload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports isSupported, its result is cast and returned, and the inflate
        // path below is skipped entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19739, new Class[]{LayoutInflater.class}, LayoutItemMyDownloadBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadBinding) proxyResult.result;
        } else {
            // Passing a null parent and false means the row comes back unattached, and the caller
            // must add getRoot() to a container itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static LayoutItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes an
        // Object array; the Class array still records Boolean.TYPE for that slot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19740, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutItemMyDownloadBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadBinding) proxyResult.result;
        } else {
            // Inflates with attach forced to false, so a non-null parent can still supply layout
            // params, and attaching is done by hand just below.
            View root = inflater.inflate(LayoutIds.layout_item_my_download, parent, false);
            // When attachToParent is true, parent must be non-null; a null parent here makes
            // addView throw a NullPointerException.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static LayoutItemMyDownloadBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19741, new Class[]{View.class}, LayoutItemMyDownloadBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemMyDownloadBinding) proxyResult.result;
        } else {
            // id is reassigned before each lookup, so when a check fails the nested ifs fall
            // through with id holding the failing ID; for example, if the first three views exist
            // and iv_select_my_download does not, id holds that value at the throw.
            int id = ViewIds.iv_file_item_my_download;
            ImageView ivFileItemMyDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivFileItemMyDownload != null) {
                id = ViewIds.iv_goto_item_my_download;
                ImageView ivGotoItemMyDownload = ViewBindings.findChildViewById(rootView, id);
                if (ivGotoItemMyDownload != null) {
                    id = ViewIds.iv_icon_item_my_download;
                    ImageView ivIconItemMyDownload = ViewBindings.findChildViewById(rootView, id);
                    if (ivIconItemMyDownload != null) {
                        id = ViewIds.iv_select_my_download;
                        ImageView ivSelectMyDownload = ViewBindings.findChildViewById(rootView, id);
                        if (ivSelectMyDownload != null) {
                            id = ViewIds.tv_describe_item_my_download;
                            TextView tvDescribeItemMyDownload = ViewBindings.findChildViewById(rootView, id);
                            if (tvDescribeItemMyDownload != null) {
                                id = ViewIds.tv_downloading_num;
                                TextView tvDownloadingNum = ViewBindings.findChildViewById(rootView, id);
                                if (tvDownloadingNum != null) {
                                    id = ViewIds.tv_name_item_my_download;
                                    TextView tvNameItemMyDownload = ViewBindings.findChildViewById(rootView, id);
                                    if (tvNameItemMyDownload != null) {
                                        id = ViewIds.v_red_point_my_download;
                                        View vRedPointMyDownload = ViewBindings.findChildViewById(rootView, id);
                                        if (vRedPointMyDownload != null) {
                                            id = ViewIds.v_select_my_download;
                                            View vSelectMyDownload = ViewBindings.findChildViewById(rootView, id);
                                            if (vSelectMyDownload != null) {
                                                // Reached only when all nine lookups succeeded.
                                                return new LayoutItemMyDownloadBinding((RelativeLayout) rootView, ivFileItemMyDownload,
                                                        ivGotoItemMyDownload, ivIconItemMyDownload, ivSelectMyDownload,
                                                        tvDescribeItemMyDownload, tvDownloadingNum, tvNameItemMyDownload,
                                                        vRedPointMyDownload, vSelectMyDownload);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing int ID into a readable resource name for the
            // message, and it can itself throw if these resources do not know the ID.
            String missingId = rootView.getResources().getResourceName(id);
            // A missing view is reported as an exception, not returned as null, so callers never
            // receive a partly bound instance.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
