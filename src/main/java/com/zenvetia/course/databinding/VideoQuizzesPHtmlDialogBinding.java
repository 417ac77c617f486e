/*
 * Binds the video_quizzes_p_html_dialog layout, a RelativeLayout holding a title view and a
 * WebView, to typed fields. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves both children by ID and throws, naming the first absent one. Each static entry is
 * first routed through the PatchProxy redirect in changeQuickRedirect, whose result is returned
 * when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoQuizzesPHtmlDialogBinding implements ViewBinding {
    /**
     * Read by bind and both inflate overloads ahead of their own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewDialogCommonTitle commonTitle;

    @NonNull
    public final WebView fragmentOnliveQuizzWebview;

    /**
     * Only bind calls this, and only once both lookups have succeeded.
     */
    private VideoQuizzesPHtmlDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewDialogCommonTitle commonTitle, @NonNull WebView fragmentOnliveQuizzWebview) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuizzesPHtmlDialogBinding bind(@NonNull View rootView) {
        // A supported redirect result is returned in place of the lookups below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20076,
                new Class[]{View.class}, VideoQuizzesPHtmlDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPHtmlDialogBinding) result.result;
        }
        // Keeps the last ID attempted so the error path can name the missing view.
        int id;
        // The title is looked up before the WebView, so if both are absent the message names
        // common_title.
        missingId: {
            id = ViewIds.common_title;
            ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = ViewIds.fragment_onlive_quizz_webview;
            WebView fragmentOnliveQuizzWebview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOnliveQuizzWebview == null) {
                break missingId;
            }

            // The cast is unchecked: a root that is not a RelativeLayout throws ClassCastException
            // here.
            return new VideoQuizzesPHtmlDialogBinding((RelativeLayout) rootView, commonTitle,
                    fragmentOnliveQuizzWebview);
        }
        // Resolves the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoQuizzesPHtmlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20074,
                new Class[]{LayoutInflater.class}, VideoQuizzesPHtmlDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPHtmlDialogBinding) result.result;
        }
        // Delegates with a null parent and no attach, returning a detached view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuizzesPHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 20075,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoQuizzesPHtmlDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPHtmlDialogBinding) result.result;
        }
        // Inflated unattached so the parent still supplies layout params; the parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(LayoutIds.video_quizzes_p_html_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
