/*
 * View binding for the view_free_course_share layout, holding its LinearLayout root, two
 * RelativeLayouts and two ImageViews. inflate always inflates detached, adds the root to parent
 * only on request, and then calls bind. bind finds the four children by id in a fixed order and
 * constructs the binding only if all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id. Each public static entry lets PatchProxy handle the call first when
 * it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewFreeCourseShareBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout shareCancel;
    @NonNull
    public final RelativeLayout shareGotoBbs;
    @NonNull
    public final ImageView shareSessionImage;
    @NonNull
    public final ImageView shareTimelineImage;
    /**
     * Private: bind is the only caller and guarantees each argument is non-null.
     */
    private ViewFreeCourseShareBinding(@NonNull
    LinearLayout rootView, @NonNull
    RelativeLayout shareCancel, @NonNull
    RelativeLayout shareGotoBbs, @NonNull
    ImageView shareSessionImage, @NonNull
    ImageView shareTimelineImage) {
        this.rootView = rootView;
        this.shareCancel = shareCancel;
        this.shareGotoBbs = shareGotoBbs;
        this.shareSessionImage = shareSessionImage;
        this.shareTimelineImage = shareTimelineImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFreeCourseShareBinding inflate(@NonNull
    LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20177, new Class[]{LayoutInflater.class}, ViewFreeCourseShareBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseShareBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFreeCourseShareBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 because PatchProxy takes an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20178, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFreeCourseShareBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseShareBinding) result.result;
        }
        // Inflating with attachToRoot false keeps root as the layout's own root, which bind
        // requires, rather than the parent.
        View root = inflater.inflate(LayoutIds.view_free_course_share, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFreeCourseShareBinding bind(@NonNull
    View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20179, new Class[]{View.class}, ViewFreeCourseShareBinding.class);
        if (result.isSupported) {
            return (ViewFreeCourseShareBinding) result.result;
        }
        // id holds the last looked-up view id so the error can name the missing view
        int id;
        // Any failed lookup breaks out with id naming that view, and only a full pass reaches the
        // return.
        missingId: {
            id = ViewIds.share_cancel;
            // Returns null when no view under rootView carries this id, which triggers the break.
            RelativeLayout shareCancel = ViewBindings.findChildViewById(rootView, id);
            if (shareCancel == null) {
                break missingId;
            }
            id = ViewIds.share_goto_bbs;
            RelativeLayout shareGotoBbs = ViewBindings.findChildViewById(rootView, id);
            if (shareGotoBbs == null) {
                break missingId;
            }
            // Checked third: if shareCancel and shareGotoBbs exist but this image is absent, id
            // exits as share_session_image, and share_timeline_image is never looked up.
            id = ViewIds.share_session_image;
            ImageView shareSessionImage = ViewBindings.findChildViewById(rootView, id);
            if (shareSessionImage == null) {
                break missingId;
            }
            id = ViewIds.share_timeline_image;
            ImageView shareTimelineImage = ViewBindings.findChildViewById(rootView, id);
            if (shareTimelineImage == null) {
                break missingId;
            }
            // All four children are non-null at this point, as the constructor's annotations
            // require.
            return new ViewFreeCourseShareBinding((LinearLayout) rootView, shareCancel, shareGotoBbs,
                    shareSessionImage, shareTimelineImage);
        }
        // Runs only after a break; getResourceName converts the numeric id into its readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so callers never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
