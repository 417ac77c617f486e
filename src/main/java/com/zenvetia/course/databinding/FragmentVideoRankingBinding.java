/*
 * Wraps the fragment_video_ranking layout so callers get typed references to its fourteen child
 * views plus the root RelativeLayout. Both inflate overloads end in bind, which looks up each
 * required child by id and then either builds the binding through the private constructor or
 * throws when a child is absent. Every static entry point first calls PatchProxy.proxy with the
 * shared changeQuickRedirect field, and when that result reports isSupported its value is returned
 * and the normal path is skipped. After construction the references are final, and getRoot returns
 * the stored root.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentVideoRankingBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; if a call's result has
     * isSupported set, the method returns that result's value instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentOnliveVideoRankingRlEmpty;

    @NonNull
    public final LinearLayout fragmentVideoRankingBtnLayout;

    @NonNull
    public final RelativeLayout fragmentVideoRankingBtnRlLayout;

    @NonNull
    public final ListView fragmentVideoRankingDataListview;

    @NonNull
    public final LinearLayout fragmentVideoRankingMineLayout;

    @NonNull
    public final TextView fragmentVideoRankingMineTitleContent;

    @NonNull
    public final RelativeLayout fragmentVideoRankingMineTitleLayout;

    @NonNull
    public final TextView fragmentVideoRankingTitleContent;

    @NonNull
    public final RelativeLayout fragmentVideoRankingTitleLayout;

    @NonNull
    public final TextView fragmentVideoRankingWeekGiftContributionBtn;

    @NonNull
    public final ImageView itemVideoRankingContentShangdeyuanImage;

    @NonNull
    public final TextView itemVideoRankingContentTextview;

    @NonNull
    public final ImageView itemVideoRankingLearningTimeImage;

    @NonNull
    public final ImageView ivNoData;

    private FragmentVideoRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fragmentOnliveVideoRankingRlEmpty,
            @NonNull LinearLayout fragmentVideoRankingBtnLayout,
            @NonNull RelativeLayout fragmentVideoRankingBtnRlLayout,
            @NonNull ListView fragmentVideoRankingDataListview,
            @NonNull LinearLayout fragmentVideoRankingMineLayout,
            @NonNull TextView fragmentVideoRankingMineTitleContent,
            @NonNull RelativeLayout fragmentVideoRankingMineTitleLayout,
            @NonNull TextView fragmentVideoRankingTitleContent,
            @NonNull RelativeLayout fragmentVideoRankingTitleLayout,
            @NonNull TextView fragmentVideoRankingWeekGiftContributionBtn,
            @NonNull ImageView itemVideoRankingContentShangdeyuanImage,
            @NonNull TextView itemVideoRankingContentTextview,
            @NonNull ImageView itemVideoRankingLearningTimeImage, @NonNull ImageView ivNoData) {
        this.rootView = rootView;
        this.fragmentOnliveVideoRankingRlEmpty = fragmentOnliveVideoRankingRlEmpty;
        this.fragmentVideoRankingBtnLayout = fragmentVideoRankingBtnLayout;
        this.fragmentVideoRankingBtnRlLayout = fragmentVideoRankingBtnRlLayout;
        this.fragmentVideoRankingDataListview = fragmentVideoRankingDataListview;
        this.fragmentVideoRankingMineLayout = fragmentVideoRankingMineLayout;
        this.fragmentVideoRankingMineTitleContent = fragmentVideoRankingMineTitleContent;
        this.fragmentVideoRankingMineTitleLayout = fragmentVideoRankingMineTitleLayout;
        this.fragmentVideoRankingTitleContent = fragmentVideoRankingTitleContent;
        this.fragmentVideoRankingTitleLayout = fragmentVideoRankingTitleLayout;
        this.fragmentVideoRankingWeekGiftContributionBtn = fragmentVideoRankingWeekGiftContributionBtn;
        this.itemVideoRankingContentShangdeyuanImage = itemVideoRankingContentShangdeyuanImage;
        this.itemVideoRankingContentTextview = itemVideoRankingContentTextview;
        this.itemVideoRankingLearningTimeImage = itemVideoRankingLearningTimeImage;
        this.ivNoData = ivNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Arguments reach the proxy as an Object array with a matching Class array; the null
        // receiver and true fit a static call, whereas instance methods elsewhere pass this and
        // false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19175, new Class[]{LayoutInflater.class}, FragmentVideoRankingBinding.class);
        if (result.isSupported) {
            return (FragmentVideoRankingBinding) result.result;
        } else {
            // Uses a null parent and no attachment, so the layout is inflated standalone and the
            // caller must add getRoot() to a view hierarchy itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static FragmentVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to the proxy boxed as a Byte, 1 for true and 0 for false, next to a
        // parallel array of parameter types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19176,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoRankingBinding.class);
        if (result.isSupported) {
            return (FragmentVideoRankingBinding) result.result;
        } else {
            // False is passed even when attachToParent is true, because inflating with attachment
            // would return the parent rather than the layout root, and bind needs the layout root;
            // the parent still supplies the root's layout parameters.
            View root = inflater.inflate(LayoutIds.fragment_video_ranking, parent, false);
            // Parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static FragmentVideoRankingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19177, new Class[]{View.class}, FragmentVideoRankingBinding.class);
        if (result.isSupported) {
            return (FragmentVideoRankingBinding) result.result;
        } else {
            // Holds the id of the most recent lookup, so when a lookup fails and control leaves
            // the labeled block it still names the missing view.
            int id;
            // Labeled block: each failed lookup breaks out to the error path below, while success
            // returns from inside, so the code after the block runs only for a missing view.
            missingId:
            {
                id = ViewIds.fragment_onlive_video_ranking_rl_empty;
                // findChildViewById searches the children of rootView for the id; a null result
                // means the layout lacks this view.
                RelativeLayout fragmentOnliveVideoRankingRlEmpty = ViewBindings.findChildViewById(rootView, id);
                if (fragmentOnliveVideoRankingRlEmpty == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_btn_layout;
                LinearLayout fragmentVideoRankingBtnLayout = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingBtnLayout == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_btn_rl_layout;
                RelativeLayout fragmentVideoRankingBtnRlLayout = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingBtnRlLayout == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_data_listview;
                // Example: if the layout had no view with this id, the first three lookups
                // succeed, id holds fragment_video_ranking_data_listview, the break skips all
                // later lookups, and the exception reads "Missing required view with ID: "
                // followed by that resource name.
                ListView fragmentVideoRankingDataListview = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingDataListview == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_mine_layout;
                LinearLayout fragmentVideoRankingMineLayout = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingMineLayout == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_mine_title_content;
                TextView fragmentVideoRankingMineTitleContent = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingMineTitleContent == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_mine_title_layout;
                RelativeLayout fragmentVideoRankingMineTitleLayout = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingMineTitleLayout == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_title_content;
                TextView fragmentVideoRankingTitleContent = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingTitleContent == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_title_layout;
                RelativeLayout fragmentVideoRankingTitleLayout = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingTitleLayout == null) {
                    break missingId;
                }

                id = ViewIds.fragment_video_ranking_week_gift_contribution_btn;
                TextView fragmentVideoRankingWeekGiftContributionBtn = ViewBindings.findChildViewById(rootView, id);
                if (fragmentVideoRankingWeekGiftContributionBtn == null) {
                    break missingId;
                }

                id = ViewIds.item_video_ranking_content_shangdeyuan_image;
                ImageView itemVideoRankingContentShangdeyuanImage = ViewBindings.findChildViewById(rootView, id);
                if (itemVideoRankingContentShangdeyuanImage == null) {
                    break missingId;
                }

                id = ViewIds.item_video_ranking_content_textview;
                TextView itemVideoRankingContentTextview = ViewBindings.findChildViewById(rootView, id);
                if (itemVideoRankingContentTextview == null) {
                    break missingId;
                }

                id = ViewIds.item_video_ranking_learning_time_image;
                ImageView itemVideoRankingLearningTimeImage = ViewBindings.findChildViewById(rootView, id);
                if (itemVideoRankingLearningTimeImage == null) {
                    break missingId;
                }

                id = ViewIds.iv_no_data;
                ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
                if (ivNoData == null) {
                    break missingId;
                }

                // Reached only when all fourteen lookups returned non-null; the cast of rootView
                // throws ClassCastException if the root is not a RelativeLayout.
                return new FragmentVideoRankingBinding((RelativeLayout) rootView,
                        fragmentOnliveVideoRankingRlEmpty, fragmentVideoRankingBtnLayout,
                        fragmentVideoRankingBtnRlLayout, fragmentVideoRankingDataListview,
                        fragmentVideoRankingMineLayout, fragmentVideoRankingMineTitleContent,
                        fragmentVideoRankingMineTitleLayout, fragmentVideoRankingTitleContent,
                        fragmentVideoRankingTitleLayout, fragmentVideoRankingWeekGiftContributionBtn,
                        itemVideoRankingContentShangdeyuanImage, itemVideoRankingContentTextview,
                        itemVideoRankingLearningTimeImage, ivNoData);
            }
            // Turns the failing id into its resource name so the message says which view is
            // absent; getResourceName itself throws if the resources do not know the id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
