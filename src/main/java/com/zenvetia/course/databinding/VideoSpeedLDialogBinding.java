/*
 * Binds the video_speed_l_dialog layout, a LinearLayout holding a title view and four speed
 * TextViews, to typed fields. The inflate overloads inflate the layout and hand the root to bind,
 * which resolves five IDs in a fixed order and throws on the first one absent, so every binding it
 * returns has all five views. Before running, each static entry gives the PatchProxy redirect in
 * changeQuickRedirect the chance to supply the result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class VideoSpeedLDialogBinding implements ViewBinding {
    /**
     * Checked by bind and both inflate overloads before their own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewDialogCommonTitle commonTitle;

    @NonNull
    public final TextView vDialogSpeedFour;

    @NonNull
    public final TextView vDialogSpeedOne;

    @NonNull
    public final TextView vDialogSpeedThree;

    @NonNull
    public final TextView vDialogSpeedTwo;

    /**
     * Takes the speed views in alphabetical name order (four, one, three, two) rather than numeric
     * order; any caller passing them by position must follow this order.
     */
    private VideoSpeedLDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ViewDialogCommonTitle commonTitle, @NonNull TextView vDialogSpeedFour,
            @NonNull TextView vDialogSpeedOne, @NonNull TextView vDialogSpeedThree,
            @NonNull TextView vDialogSpeedTwo) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.vDialogSpeedFour = vDialogSpeedFour;
        this.vDialogSpeedOne = vDialogSpeedOne;
        this.vDialogSpeedThree = vDialogSpeedThree;
        this.vDialogSpeedTwo = vDialogSpeedTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSpeedLDialogBinding bind(@NonNull View rootView) {
        // If the redirect reports isSupported, its result is returned and no view lookups happen.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20079,
                new Class[]{View.class}, VideoSpeedLDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedLDialogBinding) result.result;
        }
        // After a break, this still holds the ID whose lookup returned null.
        int id;
        // Lookups run title, four, one, three, two; for example, if only one and two are missing,
        // the message names v_dialog_speed_one, because it is checked first.
        missingId: {
            id = ViewIds.common_title;
            ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = ViewIds.v_dialog_speed_four;
            TextView vDialogSpeedFour = ViewBindings.findChildViewById(rootView, id);
            if (vDialogSpeedFour == null) {
                break missingId;
            }

            id = ViewIds.v_dialog_speed_one;
            TextView vDialogSpeedOne = ViewBindings.findChildViewById(rootView, id);
            if (vDialogSpeedOne == null) {
                break missingId;
            }

            id = ViewIds.v_dialog_speed_three;
            TextView vDialogSpeedThree = ViewBindings.findChildViewById(rootView, id);
            if (vDialogSpeedThree == null) {
                break missingId;
            }

            id = ViewIds.v_dialog_speed_two;
            TextView vDialogSpeedTwo = ViewBindings.findChildViewById(rootView, id);
            if (vDialogSpeedTwo == null) {
                break missingId;
            }

            // Arguments follow the constructor's alphabetical order; the root is cast unchecked,
            // so a non-LinearLayout root throws ClassCastException.
            return new VideoSpeedLDialogBinding((LinearLayout) rootView, commonTitle, vDialogSpeedFour, vDialogSpeedOne, vDialogSpeedThree, vDialogSpeedTwo);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoSpeedLDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20077,
                new Class[]{LayoutInflater.class}, VideoSpeedLDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedLDialogBinding) result.result;
        }
        // Uses a null parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSpeedLDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 20078,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoSpeedLDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedLDialogBinding) result.result;
        }
        // Attach is false here even when attaching, so the parent can still supply layout params;
        // addView follows and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.video_speed_l_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The children are looked up after any add, so a missing view throws with root already
        // attached.
        return bind(root);
    }
}
