/*
 * Holds the views of the medal share layout, found once by id in the private constructor: the
 * medal picture, the close control and four share targets. inflate inflates the layout unattached,
 * adds it to a parent when asked and hands the root to bind, which wraps it.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;

/** View binding for the activity_medal_share layout (the views MedalShareActivity uses). */
public final class ActivityMedalShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The four share targets are plain Views, so only View methods such as click listeners are
     * reachable through them.
     */
    @NonNull
    public final View medalDialogShareLlBbs;
    @NonNull
    public final View medalDialogShareLlGroup;
    @NonNull
    public final View medalDialogShareLlWechat;
    @NonNull
    public final View medalDialogShareLlWxtimeline;
    @NonNull
    public final SimpleDraweeView medalSharePic;
    @NonNull
    public final View medalShareShut;

    private ActivityMedalShareBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        medalDialogShareLlBbs = rootView.findViewById(R.id.medal_dialog_share_ll_bbs);
        medalDialogShareLlGroup = rootView.findViewById(R.id.medal_dialog_share_ll_group);
        medalDialogShareLlWechat = rootView.findViewById(R.id.medal_dialog_share_ll_wechat);
        medalDialogShareLlWxtimeline = rootView.findViewById(R.id.medal_dialog_share_ll_wxtimeline);
        medalSharePic = rootView.findViewById(R.id.medal_share_pic);
        medalShareShut = rootView.findViewById(R.id.medal_share_shut);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root, not the parent; addView attaches it
        // afterwards.
        View root = inflater.inflate(R.layout.activity_medal_share, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalShareBinding bind(@NonNull View rootView) {
        // The layout root must be a LinearLayout for this cast.
        return new ActivityMedalShareBinding((LinearLayout) rootView);
    }
}
