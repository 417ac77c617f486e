/*
 * Binds the video_speed_p_dialog layout to typed fields: a LinearLayout root with a title view and
 * four TextViews for speed choices. Calls flow from either inflate overload into bind, which finds
 * each view by ID in a fixed sequence and throws NullPointerException naming the first one absent.
 * Every static entry first asks the PatchProxy redirect in changeQuickRedirect and returns its
 * result when the redirect reports the call as supported.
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

public final class VideoSpeedPDialogBinding implements ViewBinding {
    /**
     * bind and both inflate overloads pass their arguments through this before doing their own
     * work.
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
     * Parameters come in alphabetical name order (four, one, three, two); positional callers must
     * match it, or the speed fields will point at the wrong views.
     */
    private VideoSpeedPDialogBinding(@NonNull LinearLayout rootView,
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
    public static VideoSpeedPDialogBinding bind(@NonNull View rootView) {
        // A supported redirect result short-circuits all the view lookups.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20082,
                new Class[]{View.class}, VideoSpeedPDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedPDialogBinding) result.result;
        }
        // Tracks the ID currently being resolved, so the error path can report it.
        int id;
        // Order is title, four, one, three, two; with several views absent, the earliest in this
        // order is reported, for example v_dialog_speed_four when four and two are both missing.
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

            // The unchecked LinearLayout cast throws ClassCastException for a root of another
            // type.
            return new VideoSpeedPDialogBinding((LinearLayout) rootView, commonTitle, vDialogSpeedFour, vDialogSpeedOne, vDialogSpeedThree, vDialogSpeedTwo);
        }
        // Resource name lookup for the failing ID, used only to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoSpeedPDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20080,
                new Class[]{LayoutInflater.class}, VideoSpeedPDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedPDialogBinding) result.result;
        }
        // Detached inflation: null parent, attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSpeedPDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 20081,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoSpeedPDialogBinding.class);
        if (result.isSupported) {
            return (VideoSpeedPDialogBinding) result.result;
        }
        // Inflated without attaching so parent layout params still apply, then added explicitly;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.video_speed_p_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs last, so a missing child surfaces after root has been added to parent.
        return bind(root);
    }
}
