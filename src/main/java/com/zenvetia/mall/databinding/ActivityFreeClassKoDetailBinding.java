/*
 * Gives typed access to the views of the activity_free_class_ko_detail layout, so callers reach
 * them through fields instead of repeated id lookups. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each required child by id, wraps the
 * included toolbar view in its own ToolbarBinding, and builds the object through the private
 * constructor. bind either returns an instance with every public field set or throws, so a caller
 * never holds a partly filled binding. Each static entry point first asks PatchProxy whether it
 * should answer, and runs its own body only when the proxy declines.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.mall.ko.detail.LecturesTabLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityFreeClassKoDetailBinding implements ViewBinding {
    /**
     * Public and static, so it is assigned from outside. The shown code only reads it, passing it
     * to PatchProxy.proxy in every static entry point.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView allClassText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout bottomRelt;
    @NonNull
    public final View bottomReltDivision;
    @NonNull
    public final TextView classNameText;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView freeText;
    @NonNull
    public final TextView openClassTimeText;
    @NonNull
    public final TextView playContinueText;
    @NonNull
    public final JzvdStd player;
    @NonNull
    public final RelativeLayout playerRelt;
    @NonNull
    public final LinearLayout playerWarn;
    @NonNull
    public final SimpleDraweeView previewImg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView signinCountText;
    @NonNull
    public final TextView signinSubmitText;
    @NonNull
    public final TextView signupTimeText;
    /**
     * Not a view itself but the binding of the included toolbar layout. bind builds it by calling
     * ToolbarBinding.bind on the view found under the toolbar id.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout topTitle;
    @NonNull
    public final LecturesTabLayout tabLayout;
    /**
     * The layout's top-level view. It is private and reachable only through getRoot, which is what
     * ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Only bind calls this, and only after every lookup has succeeded. The parameter order differs
     * from the field order, and lecturesRecycler is stored in the recyclerView field. A new view
     * must therefore go at the same position both here and in the call inside bind.
     */
    private ActivityFreeClassKoDetailBinding(@NonNull RelativeLayout root,
            @NonNull TextView allClassText, @NonNull AppBarLayout appBarLayout,
            @NonNull RelativeLayout bottomRelt, @NonNull View bottomReltDivision,
            @NonNull TextView classNameText, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull TextView openClassTimeText, @NonNull TextView playContinueText,
            @NonNull JzvdStd player, @NonNull RelativeLayout playerRelt,
            @NonNull LinearLayout playerWarn, @NonNull SimpleDraweeView previewImg,
            @NonNull TextView signinCountText, @NonNull TextView signinSubmitText,
            @NonNull TextView signupTimeText, @NonNull LinearLayout topTitle,
            @NonNull TextView freeText, @NonNull LecturesTabLayout tabLayout,
            @NonNull RecyclerView lecturesRecycler, @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.allClassText = allClassText;
        this.appBarLayout = appBarLayout;
        this.bottomRelt = bottomRelt;
        this.bottomReltDivision = bottomReltDivision;
        this.classNameText = classNameText;
        this.collapsingToolbar = collapsingToolbar;
        this.openClassTimeText = openClassTimeText;
        this.playContinueText = playContinueText;
        this.player = player;
        this.playerRelt = playerRelt;
        this.playerWarn = playerWarn;
        this.previewImg = previewImg;
        this.recyclerView = lecturesRecycler;
        this.signinCountText = signinCountText;
        this.signinSubmitText = signinSubmitText;
        this.signupTimeText = signupTimeText;
        this.topTitle = topTitle;
        this.freeText = freeText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns exactly the view that was passed to bind, already cast to RelativeLayout there.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityFreeClassKoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // PatchProxy receives the argument, its type and the return type. When it reports
        // isSupported, its result is returned and nothing is inflated.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 30985, new Class[]{LayoutInflater.class}, ActivityFreeClassKoDetailBinding.class);
        return patchProxyResult.isSupported ? (ActivityFreeClassKoDetailBinding) patchProxyResult.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeClassKoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, before it goes to the proxy,
        // while the declared parameter type stays Boolean.TYPE.
        Object[] args = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, redirect, true, 30986, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFreeClassKoDetailBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityFreeClassKoDetailBinding) patchProxyResult.result;
        }
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs. When a parent is given, its layout params are still
        // applied to that root.
        View root = inflater.inflate(LayoutIds.activity_free_class_ko_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        // Throws NullPointerException if any required child is absent from the inflated tree.
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one produced by inflate. rootView must be a
     * RelativeLayout, or the cast in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityFreeClassKoDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 30987, new Class[]{View.class}, ActivityFreeClassKoDetailBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityFreeClassKoDetailBinding) patchProxyResult.result;
        }
        // id is reassigned just before each lookup, so the throw at the end can name whichever
        // view was not found.
        int id = ViewIds.ko_detail_all_class;
        // Leaves at the first missing view; id then holds that view's id.
        do {
            // Lookups run in this fixed order and stop at the first null. If several views are
            // absent, only the first one in this order is reported.
            TextView allClassText = ViewBindings.findChildViewById(rootView, id);
            if (allClassText == null) {
                break;
            }
            id = ViewIds.ko_detail_appbarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break;
            }
            id = ViewIds.ko_detail_bottom_relt;
            RelativeLayout bottomRelt = ViewBindings.findChildViewById(rootView, id);
            if (bottomRelt == null) {
                break;
            }
            id = ViewIds.ko_detail_bottom_relt_division;
            View bottomReltDivision = ViewBindings.findChildViewById(rootView, id);
            if (bottomReltDivision == null) {
                break;
            }
            id = ViewIds.ko_detail_class_name;
            TextView classNameText = ViewBindings.findChildViewById(rootView, id);
            if (classNameText == null) {
                break;
            }
            id = ViewIds.ko_detail_collaps;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break;
            }
            id = ViewIds.ko_detail_open_class_time;
            TextView openClassTimeText = ViewBindings.findChildViewById(rootView, id);
            if (openClassTimeText == null) {
                break;
            }
            id = ViewIds.ko_detail_play_continue;
            TextView playContinueText = ViewBindings.findChildViewById(rootView, id);
            if (playContinueText == null) {
                break;
            }
            id = ViewIds.ko_detail_player;
            // Each typed lookup casts its result to the declared type. A layout that puts a
            // different view class under this id therefore fails here with ClassCastException
            // instead of producing null.
            JzvdStd player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break;
            }
            id = ViewIds.ko_detail_player_relt;
            RelativeLayout playerRelt = ViewBindings.findChildViewById(rootView, id);
            if (playerRelt == null) {
                break;
            }
            id = ViewIds.ko_detail_player_warn;
            LinearLayout playerWarn = ViewBindings.findChildViewById(rootView, id);
            if (playerWarn == null) {
                break;
            }
            id = ViewIds.ko_detail_preview_img;
            SimpleDraweeView previewImg = ViewBindings.findChildViewById(rootView, id);
            if (previewImg == null) {
                break;
            }
            id = ViewIds.ko_detail_signin_count;
            TextView signinCountText = ViewBindings.findChildViewById(rootView, id);
            if (signinCountText == null) {
                break;
            }
            id = ViewIds.ko_detail_signin_submit;
            TextView signinSubmitText = ViewBindings.findChildViewById(rootView, id);
            if (signinSubmitText == null) {
                break;
            }
            id = ViewIds.ko_detail_signup_time;
            TextView signupTimeText = ViewBindings.findChildViewById(rootView, id);
            if (signupTimeText == null) {
                break;
            }
            id = ViewIds.ko_detail_top_title;
            LinearLayout topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break;
            }
            id = ViewIds.ko_detail_tv_free;
            TextView freeText = ViewBindings.findChildViewById(rootView, id);
            if (freeText == null) {
                break;
            }
            id = ViewIds.ko_tab_layout;
            LecturesTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break;
            }
            id = ViewIds.lectures_recycleview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break;
            }
            id = ViewIds.toolbar;
            // Kept as a plain View. ToolbarBinding.bind, called in the constructor arguments
            // below, turns it into the toolbar field.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break;
            }
            // Reached only when all twenty lookups found their view. The arguments follow the
            // constructor's parameter order, not the field order.
            return new ActivityFreeClassKoDetailBinding((RelativeLayout)rootView,
                                                           allClassText,
                                                           appBarLayout,
                                                           bottomRelt,
                                                           bottomReltDivision,
                                                           classNameText,
                                                           collapsingToolbar,
                                                           openClassTimeText,
                                                           playContinueText,
                                                           player,
                                                           playerRelt,
                                                           playerWarn,
                                                           previewImg,
                                                           signinCountText,
                                                           signinSubmitText,
                                                           signupTimeText,
                                                           topTitle,
                                                           freeText,
                                                           tabLayout,
                                                           recyclerView,
                                                           ToolbarBinding.bind(toolbar));
        } while (false);
        // Reached only through one of the breaks above. getResourceName turns the numeric id into
        // its full resource name, so the message says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
