/*
 * Binds the views of the user-info dialog layout to typed, non-null fields, so callers reach each
 * view without repeated lookups. Each static entry point first asks PatchProxy.proxy for a result,
 * and if that result reports isSupported, it returns that result instead of running the body.
 * Otherwise the one-argument inflate delegates to the three-argument inflate with no parent. That
 * inflate loads the layout, optionally attaches it and hands the root to bind. bind looks up every
 * child by id and either builds the binding or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogUserInfoBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, so this one static value governs
     * whether the bodies of inflate and bind run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so the
     * layout's top element must be a RelativeLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView goldIcon;

    @NonNull
    public final TextView tvCurGetGold;

    @NonNull
    public final SimpleDraweeView userIcon;

    @NonNull
    public final LinearLayout userInfoRl;

    @NonNull
    public final TextView userLevel;

    @NonNull
    public final TextView userLevelPrivileges;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNextLevelTotalTime;

    @NonNull
    public final TextView userTotalGold;

    @NonNull
    public final TextView userTotalTime;

    /**
     * Private, so instances come only from bind, which constructs one only after every lookup
     * returned a non-null view.
     */
    private DialogUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull ImageView goldIcon, @NonNull TextView tvCurGetGold,
            @NonNull SimpleDraweeView userIcon, @NonNull LinearLayout userInfoRl,
            @NonNull TextView userLevel, @NonNull TextView userLevelPrivileges,
            @NonNull TextView userName, @NonNull TextView userNextLevelTotalTime,
            @NonNull TextView userTotalGold, @NonNull TextView userTotalTime) {
        this.rootView = rootView;
        this.close = close;
        this.goldIcon = goldIcon;
        this.tvCurGetGold = tvCurGetGold;
        this.userIcon = userIcon;
        this.userInfoRl = userInfoRl;
        this.userLevel = userLevel;
        this.userLevelPrivileges = userLevelPrivileges;
        this.userName = userName;
        this.userNextLevelTotalTime = userNextLevelTotalTime;
        this.userTotalGold = userTotalGold;
        this.userTotalTime = userTotalTime;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy result is not supported, this falls through to the three-argument form with
        // a null parent and false, so the view comes back detached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18864, new Class[]{LayoutInflater.class}, DialogUserInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUserInfoBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the class
        // array declares Boolean.TYPE for that slot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18865, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogUserInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUserInfoBinding) proxyResult.result;
        } else {
            // Inflating with attach set to false and then adding the view by hand keeps the
            // returned view the layout's own root rather than the parent, which is what bind
            // needs. A non-null parent still supplies layout params.
            View root = inflater.inflate(LayoutIds.dialog_user_info, parent, false);
            // attachToParent may be true only with a non-null parent, because addView is called on
            // parent without a check.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogUserInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18866, new Class[]{View.class}, DialogUserInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUserInfoBinding) proxyResult.result;
        } else {
            // Any missing view breaks out to the error below with its id.
            int id;
            missingId:
            {
                // Lookups run in field order, so when several views are missing the message names
                // the earliest. For example, with both gold_icon and user_name absent it names
                // gold_icon.
                id = ViewIds.close;
                // id is assigned before each search, so it still holds the failing id when a break
                // leaves the block.
                ImageView close = ViewBindings.findChildViewById(rootView, id);
                if (close == null) {
                    break missingId;
                }

                id = ViewIds.gold_icon;
                ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
                if (goldIcon == null) {
                    break missingId;
                }

                id = ViewIds.tv_cur_get_gold;
                TextView tvCurGetGold = ViewBindings.findChildViewById(rootView, id);
                if (tvCurGetGold == null) {
                    break missingId;
                }

                id = ViewIds.user_icon;
                SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
                if (userIcon == null) {
                    break missingId;
                }

                id = ViewIds.user_info_rl;
                LinearLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
                if (userInfoRl == null) {
                    break missingId;
                }

                id = ViewIds.user_level;
                TextView userLevel = ViewBindings.findChildViewById(rootView, id);
                if (userLevel == null) {
                    break missingId;
                }

                id = ViewIds.user_level_privileges;
                TextView userLevelPrivileges = ViewBindings.findChildViewById(rootView, id);
                if (userLevelPrivileges == null) {
                    break missingId;
                }

                id = ViewIds.user_name;
                TextView userName = ViewBindings.findChildViewById(rootView, id);
                if (userName == null) {
                    break missingId;
                }

                id = ViewIds.user_next_level_total_time;
                TextView userNextLevelTotalTime = ViewBindings.findChildViewById(rootView, id);
                if (userNextLevelTotalTime == null) {
                    break missingId;
                }

                id = ViewIds.user_total_gold;
                TextView userTotalGold = ViewBindings.findChildViewById(rootView, id);
                if (userTotalGold == null) {
                    break missingId;
                }

                id = ViewIds.user_total_time;
                TextView userTotalTime = ViewBindings.findChildViewById(rootView, id);
                if (userTotalTime == null) {
                    break missingId;
                }

                // Reached only after all eleven lookups succeed.
                return new DialogUserInfoBinding((RelativeLayout) rootView, close, goldIcon,
                        tvCurGetGold, userIcon, userInfoRl, userLevel, userLevelPrivileges, userName,
                        userNextLevelTotalTime, userTotalGold, userTotalTime);
            }
            // Runs only on the break path and turns the numeric id into its resource name for the
            // exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
