/*
 * Binds the ask-main layout's inflated view tree to typed fields, including a nested binding for
 * an included title bar. The inflate overloads inflate the layout resource and pass its root to
 * bind; bind can also be called directly on a root the caller already holds. bind looks up sixteen
 * plain views plus the included toolbar view, then builds the nested ActivityAskMyTitleBinding
 * from that toolbar view before building this binding. A missing view at either level throws
 * NullPointerException naming the ID. Each public static method first offers its call to
 * PatchProxy.proxy with the shared changeQuickRedirect field and returns the proxy's result when
 * that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.SimpleTabLayout;

/**
 * One final field per required view, plus toolbarLayout, which holds a whole nested binding
 * instead of a view; the private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityAskMainBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; being public, static and non-final, it
     * can be assigned from outside the class and is read again on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager ackMainViewPager;

    @NonNull
    public final LinearLayout askMainBottomButton;

    @NonNull
    public final Button askMainQsButton;

    @NonNull
    public final SimpleTabLayout askMainTab;

    /**
     * A ConstraintLayout found below the root, distinct from rootView, which is also a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout askMainTitleLayout;

    @NonNull
    public final TextView askTitleDesc;

    @NonNull
    public final TextView askTitleLike;

    @NonNull
    public final TextView askTitleLikeCount;

    @NonNull
    public final TextView askTitleReplay;

    @NonNull
    public final TextView askTitleReplayCount;

    @NonNull
    public final SimpleDraweeView askTitleUserAvatar;

    @NonNull
    public final ConstraintLayout clMyAdvertising;

    @NonNull
    public final CollapsingToolbarLayout koDetailCollaps;

    @NonNull
    public final SimpleDraweeView sdvMyAdvertising;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView titleAllHarvest;

    /**
     * Typed as the nested binding, so callers reach the title bar's views through toolbarLayout's
     * own fields and getRoot.
     */
    @NonNull
    public final ActivityAskMyTitleBinding toolbarLayout;

    /**
     * Only bind calls this, after every lookup and the nested bind have succeeded, so no field is
     * ever null.
     */
    private ActivityAskMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager ackMainViewPager, @NonNull LinearLayout askMainBottomButton,
            @NonNull Button askMainQsButton, @NonNull SimpleTabLayout askMainTab,
            @NonNull ConstraintLayout askMainTitleLayout, @NonNull TextView askTitleDesc,
            @NonNull TextView askTitleLike, @NonNull TextView askTitleLikeCount,
            @NonNull TextView askTitleReplay, @NonNull TextView askTitleReplayCount,
            @NonNull SimpleDraweeView askTitleUserAvatar, @NonNull ConstraintLayout clMyAdvertising,
            @NonNull CollapsingToolbarLayout koDetailCollaps,
            @NonNull SimpleDraweeView sdvMyAdvertising, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView titleAllHarvest,
            @NonNull ActivityAskMyTitleBinding toolbarLayout) {
        this.rootView = rootView;
        this.ackMainViewPager = ackMainViewPager;
        this.askMainBottomButton = askMainBottomButton;
        this.askMainQsButton = askMainQsButton;
        this.askMainTab = askMainTab;
        this.askMainTitleLayout = askMainTitleLayout;
        this.askTitleDesc = askTitleDesc;
        this.askTitleLike = askTitleLike;
        this.askTitleLikeCount = askTitleLikeCount;
        this.askTitleReplay = askTitleReplay;
        this.askTitleReplayCount = askTitleReplayCount;
        this.askTitleUserAvatar = askTitleUserAvatar;
        this.clMyAdvertising = clMyAdvertising;
        this.koDetailCollaps = koDetailCollaps;
        this.sdvMyAdvertising = sdvMyAdvertising;
        this.smartRefresh = smartRefresh;
        this.titleAllHarvest = titleAllHarvest;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskMainBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result is supported, its result object is cast and returned and the
        // normal path is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7703,
                new Class[]{LayoutInflater.class}, ActivityAskMainBinding.class);
        if (result.isSupported) {
            return (ActivityAskMainBinding) result.result;
        }
        // A null parent means the root gets no parent layout params and stays unattached until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, and boolean.class
        // keeps its declared type for the proxy.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7704,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAskMainBinding.class);
        if (result.isSupported) {
            return (ActivityAskMainBinding) result.result;
        }
        // Always inflates with attachToRoot false so the layout's own root comes back; with true,
        // LayoutInflater would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(LayoutIds.activity_ask_main, parent, false);
        // Calling addView here requires a non-null parent; a null parent with attachToParent true
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view, including one inside the included title bar, makes this throw instead
        // of returning a partial binding.
        return bind(root);
    }

    @NonNull
    public static ActivityAskMainBinding bind(@NonNull View rootView) {
        // Same proxy check as the inflate overloads; a supported result replaces all the lookups
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7705,
                new Class[]{View.class}, ActivityAskMainBinding.class);
        if (result.isSupported) {
            return (ActivityAskMainBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this labeled block with id holding the failed ID; only the
        // failure path reaches the lines after it, because success returns from inside.
        missingId: {
            id = ViewIds.ack_main_viewPager;
            // The found view is cast to the declared variable type, so a view of another class
            // under this ID throws ClassCastException here.
            ViewPager ackMainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (ackMainViewPager == null) {
                break missingId;
            }

            id = ViewIds.ask_main_bottom_button;
            LinearLayout askMainBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (askMainBottomButton == null) {
                break missingId;
            }

            id = ViewIds.ask_main_qs_button;
            Button askMainQsButton = ViewBindings.findChildViewById(rootView, id);
            if (askMainQsButton == null) {
                break missingId;
            }

            id = ViewIds.ask_main_tab;
            SimpleTabLayout askMainTab = ViewBindings.findChildViewById(rootView, id);
            if (askMainTab == null) {
                break missingId;
            }

            id = ViewIds.ask_main_title_layout;
            ConstraintLayout askMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (askMainTitleLayout == null) {
                break missingId;
            }

            id = ViewIds.ask_title_desc;
            TextView askTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (askTitleDesc == null) {
                break missingId;
            }

            id = ViewIds.ask_title_like;
            TextView askTitleLike = ViewBindings.findChildViewById(rootView, id);
            if (askTitleLike == null) {
                break missingId;
            }

            id = ViewIds.ask_title_like_count;
            TextView askTitleLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (askTitleLikeCount == null) {
                break missingId;
            }

            id = ViewIds.ask_title_replay;
            TextView askTitleReplay = ViewBindings.findChildViewById(rootView, id);
            if (askTitleReplay == null) {
                break missingId;
            }

            id = ViewIds.ask_title_replay_count;
            TextView askTitleReplayCount = ViewBindings.findChildViewById(rootView, id);
            if (askTitleReplayCount == null) {
                break missingId;
            }

            id = ViewIds.ask_title_user_avatar;
            SimpleDraweeView askTitleUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (askTitleUserAvatar == null) {
                break missingId;
            }

            id = ViewIds.cl_my_advertising;
            ConstraintLayout clMyAdvertising = ViewBindings.findChildViewById(rootView, id);
            if (clMyAdvertising == null) {
                break missingId;
            }

            id = ViewIds.ko_detail_collaps;
            CollapsingToolbarLayout koDetailCollaps = ViewBindings.findChildViewById(rootView, id);
            if (koDetailCollaps == null) {
                break missingId;
            }

            id = ViewIds.sdv_my_advertising;
            SimpleDraweeView sdvMyAdvertising = ViewBindings.findChildViewById(rootView, id);
            if (sdvMyAdvertising == null) {
                break missingId;
            }

            id = ViewIds.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = ViewIds.title_all_harvest;
            TextView titleAllHarvest = ViewBindings.findChildViewById(rootView, id);
            if (titleAllHarvest == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            // Looked up as a plain View because it is only handed to the nested bind, which checks
            // the included layout's own root type and children.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind searches only under the toolbar view and throws its own
            // NullPointerException naming the missing inner ID, so a broken title bar aborts this
            // bind before construction.
            ActivityAskMyTitleBinding binding_toolbarLayout = ActivityAskMyTitleBinding.bind(toolbarLayout);

            // The root cast requires a ConstraintLayout, and the nested binding takes the
            // toolbarLayout slot in place of the raw view.
            return new ActivityAskMainBinding((ConstraintLayout) rootView, ackMainViewPager,
                    askMainBottomButton, askMainQsButton, askMainTab, askMainTitleLayout, askTitleDesc,
                    askTitleLike, askTitleLikeCount, askTitleReplay, askTitleReplayCount, askTitleUserAvatar,
                    clMyAdvertising, koDetailCollaps, sdvMyAdvertising, smartRefresh, titleAllHarvest,
                    binding_toolbarLayout);
        }
        // For example, if ask_main_tab is missing, the first three lookups succeed, id then holds
        // ViewIds.ask_main_tab, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
