/*
 * View binding for the ask-topic screen. It holds direct references to the pager, tab strip,
 * bottom button area, question button, collapsing toolbar, advertising image and refresh layout,
 * plus a nested binding for the included title bar. Both inflate overloads inflate
 * LayoutIds.activity_ask_topic and hand the root to bind. bind looks up every required child and
 * fails with a NullPointerException naming the first id it cannot find. Each static entry point
 * first offers the call to the changeQuickRedirect hook and returns its result if it is marked
 * supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

public final class ActivityAskTopicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager ackTopicViewPager;
    @NonNull
    public final LinearLayout askTopicBottomButton;
    @NonNull
    public final Button askTopicQsButton;
    @NonNull
    public final SimpleTabLayout askTopicTab;
    @NonNull
    public final CollapsingToolbarLayout koDetailCollaps;
    @NonNull
    public final SimpleDraweeView sdvAdvertising;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    /**
     * Binding for the included title layout, created from the view found under ViewIds.title_bar.
     */
    @NonNull
    public final ActivityAskTopicTitleBinding titleBar;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private ActivityAskTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager ackTopicViewPager, @NonNull LinearLayout askTopicBottomButton, @NonNull Button askTopicQsButton, @NonNull SimpleTabLayout askTopicTab, @NonNull CollapsingToolbarLayout koDetailCollaps, @NonNull SimpleDraweeView sdvAdvertising, @NonNull SmartRefreshLayout smartRefresh, @NonNull ActivityAskTopicTitleBinding titleBar) {
        this.rootView = rootView;
        this.ackTopicViewPager = ackTopicViewPager;
        this.askTopicBottomButton = askTopicBottomButton;
        this.askTopicQsButton = askTopicQsButton;
        this.askTopicTab = askTopicTab;
        this.koDetailCollaps = koDetailCollaps;
        this.sdvAdvertising = sdvAdvertising;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7719, new Class[]{LayoutInflater.class}, ActivityAskTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicBinding) proxyResult.result;
        }
        // No parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7720, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAskTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false so the parent only supplies layout params. The manual
        // addView below does the attaching, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.activity_ask_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach and searches only below root.
        return bind(root);
    }

    @NonNull
    public static ActivityAskTopicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7721, new Class[]{View.class}, ActivityAskTopicBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicBinding) proxyResult.result;
        }
        // Holds the id of the last lookup. When a lookup fails, the throw after the block uses it
        // to name the missing view.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path. Reaching the
        // end of the block without a return means a view was missing.
        missingId:
        {
            id = ViewIds.ack_topic_viewPager;
            ViewPager ackTopicViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (ackTopicViewPager == null) {
                break missingId;
            }
            id = ViewIds.ask_topic_bottom_button;
            LinearLayout askTopicBottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (askTopicBottomButton == null) {
                break missingId;
            }
            id = ViewIds.ask_topic_qs_button;
            Button askTopicQsButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (askTopicQsButton == null) {
                break missingId;
            }
            id = ViewIds.ask_topic_tab;
            SimpleTabLayout askTopicTab = (SimpleTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (askTopicTab == null) {
                break missingId;
            }
            id = ViewIds.ko_detail_collaps;
            CollapsingToolbarLayout koDetailCollaps = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (koDetailCollaps == null) {
                break missingId;
            }
            id = ViewIds.sdv_advertising;
            SimpleDraweeView sdvAdvertising = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (sdvAdvertising == null) {
                break missingId;
            }
            id = ViewIds.smart_refresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }
            id = ViewIds.title_bar;
            // Found as a plain View, because it is the root of the included layout and is bound
            // separately.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException if any title-bar child is
            // missing.
            ActivityAskTopicTitleBinding binding = ActivityAskTopicTitleBinding.bind(titleBar);
            return new ActivityAskTopicBinding((ConstraintLayout) rootView,
                    ackTopicViewPager, askTopicBottomButton, askTopicQsButton, askTopicTab,
                    koDetailCollaps, sdvAdvertising, smartRefresh, binding);
        }
        // getResourceName turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
