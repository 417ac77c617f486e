/*
 * Binds the video_quizzes_p_dialog layout to typed references: a title view, a no-data view, a
 * no-network wrapper and a RecyclerView, all under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up each child by ID and throws if one is absent, so any binding it returns
 * holds all four views. Every static entry first offers the call to the PatchProxy redirect held
 * in changeQuickRedirect, and returns that redirect's result when it reports the call as
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoQuizzesPDialogBinding implements ViewBinding {
    /**
     * Consulted by bind and both inflate overloads before their own bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewDialogCommonTitle commonTitle;

    @NonNull
    public final ZenvetiaNoDataLayout videoQuizzesEmpty;

    @NonNull
    public final ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork;

    @NonNull
    public final RecyclerView videoQuizzesRecyclerview;

    private VideoQuizzesPDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ViewDialogCommonTitle commonTitle,
            @NonNull ZenvetiaNoDataLayout videoQuizzesEmpty,
            @NonNull ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork,
            @NonNull RecyclerView videoQuizzesRecyclerview) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.videoQuizzesEmpty = videoQuizzesEmpty;
        this.videoQuizzesNetwork = videoQuizzesNetwork;
        this.videoQuizzesRecyclerview = videoQuizzesRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuizzesPDialogBinding bind(@NonNull View rootView) {
        // When the redirect reports isSupported, its result is returned unchanged and none of the
        // lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20073,
                new Class[]{View.class}, VideoQuizzesPDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPDialogBinding) result.result;
        }
        // Holds the ID of the last lookup tried, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; reaching the
        // return inside means all four views were found. When several views are absent, the first
        // one in this order is the one reported.
        missingId: {
            id = ViewIds.common_title;
            ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = ViewIds.video_quizzes_empty;
            ZenvetiaNoDataLayout videoQuizzesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (videoQuizzesEmpty == null) {
                break missingId;
            }

            id = ViewIds.video_quizzes_network;
            ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork = ViewBindings.findChildViewById(rootView, id);
            if (videoQuizzesNetwork == null) {
                break missingId;
            }

            id = ViewIds.video_quizzes_recyclerview;
            RecyclerView videoQuizzesRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (videoQuizzesRecyclerview == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if rootView is not a LinearLayout, even
            // though all four children were found.
            return new VideoQuizzesPDialogBinding((LinearLayout) rootView, commonTitle,
                    videoQuizzesEmpty, videoQuizzesNetwork, videoQuizzesRecyclerview);
        }
        // Turns the numeric ID into its resource name for the message; for example, if only the
        // RecyclerView is absent, id still holds video_quizzes_recyclerview and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoQuizzesPDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20071,
                new Class[]{LayoutInflater.class}, VideoQuizzesPDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPDialogBinding) result.result;
        }
        // No parent and no attach, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuizzesPDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 20072,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoQuizzesPDialogBinding.class);
        if (result.isSupported) {
            return (VideoQuizzesPDialogBinding) result.result;
        }
        // Inflates with attach false so the parent still supplies layout params, then adds the
        // view by hand; passing attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(LayoutIds.video_quizzes_p_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing child throws only once root is already inside
        // parent.
        return bind(root);
    }
}
