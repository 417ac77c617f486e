/*
 * Turns one user JSON object into observable fields for a data-bound feed row, and handles taps on
 * that row. FeedUserViewHolder.bindData creates a fresh view model for each bind. It sets position
 * and pageKey, runs parse, then hands the model to the binding and flushes it. parse fills in
 * identity, counts and signature, then derives the grade label, colour and background drawable
 * from gradeCode. Every method other than the constructors first calls PatchProxy.proxy and
 * returns early when that call reports it is supported.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.ItemFeedUserBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.ZenvetiaRouter;

/**
 * 用户资料
 */

public class FeedUserViewModel implements IViewModel {

    /**
     * Passed to every PatchProxy.proxy call in this class; when the proxy result is supported, the
     * method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObservableInt position = new ObservableInt();

    public ObservableInt userId = new ObservableInt();

    public ObservableField<String> userNickname = new ObservableField<>();

    public ObservableField<String> userHeadImage = new ObservableField<>();

    public ObservableInt gradeCode = new ObservableInt();

    public ObservableField<String> grade = new ObservableField<>();

    public ObservableInt gradeColor = new ObservableInt();

    public ObservableField<Drawable> gradeDrawable = new ObservableField<>();

    public ObservableInt postCount = new ObservableInt();

    public ObservableInt concernCount = new ObservableInt();

    public ObservableInt concernedCount = new ObservableInt();

    public ObservableField<String> signature = new ObservableField<>();

    /**
     * The tap is logged with this key only when it is neither null nor empty; it does not affect
     * navigation.
     */
    public ObservableField<String> pageKey = new ObservableField<>();

    @SuppressWarnings("unused")
    private static final String TAG = "FeedUserViewModel";

    /**
     * Used for resource lookups in parse, and for the login check, action logging and login dialog
     * in intentUser.
     */
    private Context context;

    public FeedUserViewModel(Context context) {
        this.context = context;
    }

    /**
     * 获取用户状态 "帖子 0 | 关注 0 | 粉丝 0"
     */
    public ObservableField<String> getUserStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField<String>) result.result;
        }
        // Counts are read when this is called, and a new field is built each time, so later
        // changes to the counts do not update a field returned earlier. For example, 3 posts, 1
        // follow and 0 fans give "帖子 3 | 关注 1 | 粉丝 0".
        int posts = postCount.get();
        int concerns = concernCount.get();
        int fans = concernedCount.get();
        String temp = "帖子 " + posts + " | 关注 " + concerns + " | 粉丝 " + fans;
        return new ObservableField<>(temp);
    }

    /**
     * 跳转用户资料页
     */
    public void intentUser(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9250, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logged-out users get only the login dialog, with no logging and no navigation.
        if (UserPrefs.isLoggedIn(context)) {
            if (!TextUtils.isEmpty(pageKey.get())) {
                UserActionLogger.logActionWithId(context, "view_person", pageKey.get(), userId.get());
            }
            // Opens the page with whatever userId holds; it is 0 if parse never found an "id".
            ZenvetiaRouter.openUserPage(userId.get());
        } else {
            LoginPrompt.showLoginDialog(context);
        }
    }


    public void parse(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 9248, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each key is read in its own try, so a missing or mistyped key leaves only that field at
        // its prior value (0 or null on a fresh model) and parsing continues.
        try {
            userId.set(json.getInt("id"));
        } catch (JSONException e) {
        }
        try {
            userNickname.set(json.getString("nickname"));
        } catch (JSONException e) {
        }
        // Must stay after the id is read, because the avatar is looked up from userId.
        userHeadImage.set(AccountUtils.getAccountAvatarByUserId(userId.get()));

        try {
            gradeCode.set(json.getInt("gradeCode"));
        } catch (JSONException e) {
        }
        try {
            postCount.set(json.getInt("postCount"));
        } catch (JSONException e) {
        }
        try {
            concernCount.set(json.getInt("concernCount"));
        } catch (JSONException e) {
        }
        try {
            concernedCount.set(json.getInt("concernedCount"));
        } catch (JSONException e) {
        }
        try {
            signature.set(json.getString("signature"));
        } catch (JSONException e) {
        }

        // gradeCode is turned into a string and inserted into the grade format resource.
        grade.set(context.getString(StringRes2.mine_grade_code, gradeCode.get() + ""));
        int res;
        // Three tiers: at most 5 (which includes 0 when gradeCode is missing) is low, 6 to 10 is
        // mid, and above 10 is high. For example, gradeCode 7 selects the mid drawable and colour.
        if (gradeCode.get() <= 5) {
            res = DrawableRes2.item_section_info_post_user_background_grade_low;
            gradeColor.set(Color.parseColor("#6BBFFF"));
        } else if (gradeCode.get() > 5 && gradeCode.get() <= 10) {
            res = DrawableRes2.item_section_info_post_user_background_grade_mid;
            gradeColor.set(Color.parseColor("#FDB829"));
        } else {
            res = DrawableRes2.item_section_info_post_user_background_grade_high;
            gradeColor.set(Color.parseColor("#FF9865"));
        }

        // The drawable is loaded without a theme.
        gradeDrawable.set(ResourcesCompat.getDrawable(context.getResources(), res, null));
    }


    /**
     * Holds one ItemFeedUserBinding and takes its context from the binding's root view.
     */
    public static class FeedUserViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemFeedUserBinding binding;
        private Context context;

        public FeedUserViewHolder(ItemFeedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        /**
         * 绑定
         */
        public static void bindHolder(RecyclerView.ViewHolder viewHolder, JSONObject json, int position, String pageKey) {
            if (PatchProxy.proxy(new Object[]{viewHolder, json, new Integer(position), pageKey}, null, changeQuickRedirect, true, 9252, new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null holders and holders of any other type are ignored without error.
            if (viewHolder != null && viewHolder instanceof FeedUserViewHolder) {
                ((FeedUserViewHolder) viewHolder).bindData(json, position, pageKey);
            }
        }


        /**
         * 绑定
         */
        public void bindData(JSONObject json, int position, String pageKey) {
            if (PatchProxy.proxy(new Object[]{json, new Integer(position), pageKey}, this, changeQuickRedirect, false, 9251, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A new model per bind means no field left over from a recycled row can leak into this
            // one.
            FeedUserViewModel viewModel = new FeedUserViewModel(context);

            viewModel.position.set(position);
            viewModel.pageKey.set(pageKey);
            // position and pageKey are set beforehand; parse does not touch them.
            viewModel.parse(json); // 解析json对象为viewModel对象

            binding.setVmodel(viewModel);
            // Forces the binding to apply the new model now rather than on the next frame, so a
            // recycled row shows the new values at once.
            binding.executePendingBindings();
        }
    }
}
