/*
 * Binds the activity_chat_file_download layout: a RelativeLayout root holding fileDownProgress,
 * fileDownStatusImg, fileDownload, fileLocTips, fileName, fileTypeImg, progressLayout and an
 * included toolbar. bind looks up these eight children in a fixed order and tracks the id in
 * progress, so a missing one is reported by name. It builds the binding only when all eight are
 * present. The inflate overloads create the view tree and route its root through bind.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityChatFileDownloadBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView fileDownload;
    @NonNull
    public final ProgressBar fileDownProgress;
    @NonNull
    public final ImageView fileDownStatusImg;
    @NonNull
    public final TextView fileLocTips;
    @NonNull
    public final TextView fileName;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView fileTypeImg;

    private ActivityChatFileDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar fileDownProgress, @NonNull ImageView fileDownStatusImg, @NonNull TextView fileDownload, @NonNull TextView fileLocTips, @NonNull TextView fileName, @NonNull ImageView fileTypeImg, @NonNull LinearLayout progressLayout, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.fileDownProgress = fileDownProgress;
        this.fileDownStatusImg = fileDownStatusImg;
        this.fileDownload = fileDownload;
        this.fileLocTips = fileLocTips;
        this.fileName = fileName;
        this.fileTypeImg = fileTypeImg;
        this.progressLayout = progressLayout;
        this.toolbar = toolbarBinding;
    }

    @NonNull
    public static ActivityChatFileDownloadBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33512, new Class[]{View.class}, ActivityChatFileDownloadBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFileDownloadBinding) proxy.result;
        }
        // Each step overwrites id before its lookup, so after a failure id names the first absent
        // view. For example, if file_down_progress and file_down_status_img are found but
        // file_download is not, the message names file_download.
        int id = IdRes2.file_down_progress;
        ProgressBar fileDownProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (fileDownProgress != null) {
            id = IdRes2.file_down_status_img;
            ImageView fileDownStatusImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (fileDownStatusImg != null) {
                id = IdRes2.file_download;
                TextView fileDownload = (TextView) ViewBindings.findChildViewById(view, id);
                if (fileDownload != null) {
                    id = IdRes2.file_loc_tips;
                    TextView fileLocTips = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fileLocTips != null) {
                        id = IdRes2.file_name;
                        TextView fileName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fileName != null) {
                            id = IdRes2.file_type_img;
                            ImageView fileTypeImg = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (fileTypeImg != null) {
                                // The field name and the id differ here: progressLayout is found
                                // through progress_ly.
                                id = IdRes2.progress_ly;
                                LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (progressLayout != null) {
                                    id = IdRes2.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(view, id);
                                    if (toolbarView != null) {
                                        // view is cast to RelativeLayout, so bind must receive the
                                        // layout's root itself, not a child or a different
                                        // container.
                                        return new ActivityChatFileDownloadBinding((RelativeLayout) view, fileDownProgress, fileDownStatusImg, fileDownload, fileLocTips, fileName, fileTypeImg, progressLayout, ToolbarBinding.bind(toolbarView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChatFileDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33510, new Class[]{LayoutInflater.class}, ActivityChatFileDownloadBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFileDownloadBinding) proxy.result;
        }
        // A shortcut for inflating with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatFileDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, inside the proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33511, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityChatFileDownloadBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFileDownloadBinding) proxy.result;
        }
        // attachToRoot is always false here, and the parent only supplies layout params. addView
        // below does the attaching when asked, and it throws NullPointerException if viewGroup is
        // null.
        View root = layoutInflater.inflate(LayoutRes2.activity_chat_file_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attaching, so a layout missing a child is still added to the parent
        // before the exception is thrown.
        return bind(root);
    }
}
