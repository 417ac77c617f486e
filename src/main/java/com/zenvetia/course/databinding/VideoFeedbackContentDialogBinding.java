/*
 * Binds the content of a feedback dialog: a common title view, a RecyclerView and a submit button.
 * The only inflate method adds the layout's views straight into the caller's parent and then binds
 * that parent, so the binding's root is the parent rather than a new view. bind finds each child
 * by id and throws, naming the first one missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoFeedbackContentDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final ViewDialogCommonTitle commonTitle;

    @NonNull
    public final RecyclerView feedbackRecyclerview;

    @NonNull
    public final Button feedbackSubmit;

    private VideoFeedbackContentDialogBinding(
            @NonNull View rootView,
            @NonNull ViewDialogCommonTitle commonTitle,
            @NonNull RecyclerView feedbackRecyclerview,
            @NonNull Button feedbackSubmit) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.feedbackRecyclerview = feedbackRecyclerview;
        this.feedbackSubmit = feedbackSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoFeedbackContentDialogBinding bind(@NonNull View rootView) {
        // A handled proxy call returns its result and skips the lookups.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20046, new Class[]{View.class}, VideoFeedbackContentDialogBinding.class);
        if (proxyResult.isSupported) {
            return (VideoFeedbackContentDialogBinding) proxyResult.result;
        }
        int id;
        // id is set before each search, so breaking out leaves the id of the first missing view,
        // checked in the order title, list, button.
        missingId: {
            id = ViewIds.common_title;
            ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = ViewIds.feedback_recyclerview;
            RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRecyclerview == null) {
                break missingId;
            }

            id = ViewIds.feedback_submit;
            Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSubmit == null) {
                break missingId;
            }

            // rootView is stored as given with no cast, so any View type is accepted as the root.
            return new VideoFeedbackContentDialogBinding(rootView, commonTitle, feedbackRecyclerview,
                    feedbackSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoFeedbackContentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 20045, new Class[]{LayoutInflater.class, ViewGroup.class}, VideoFeedbackContentDialogBinding.class);
        if (proxyResult.isSupported) {
            return (VideoFeedbackContentDialogBinding) proxyResult.result;
        }
        // A parent is required because the inflated views are attached to it and it becomes the
        // root; a null parent throws before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. bind then searches all of parent,
        // not only the new views, so a view with the same id already inside parent could be found
        // instead.
        inflater.inflate(LayoutIds.video_feedback_content_dialog, parent);
        return bind(parent);
    }
}
