/*
 * Holds one topic feed item as observable fields for a data-bound row and opens the topic on tap.
 * FeedTopicViewHolder.bind creates a view model for each bind and fills it from JSON with
 * parseJson. It then adds the page key and position and hands the model to the binding. getCount
 * and intentTopic later read discussCount, topicId and pageKey from those fields.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemFeedTopicBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;

import app.router.BbsNavigator;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedTopicViewModel implements IViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObservableInt position = new ObservableInt();
    public ObservableInt topicId = new ObservableInt();
    public ObservableField<String> topicTitle = new ObservableField<>();
    public ObservableField<String> topicBrief = new ObservableField<>();
    public ObservableInt discussCount = new ObservableInt();
    public ObservableField<String> mediaLinks = new ObservableField<>();
    /**
     * Set by bindItem after parseJson; when empty, the tap is not logged.
     */
    public ObservableField<String> pageKey = new ObservableField<>();

    private Context context;

    private static final String TAG = "FeedTopicViewModel";

    public FeedTopicViewModel(Context context) {
        this.context = context;
    }

    public void parseJson(JSONObject ob) {
        if (PatchProxy.proxy(new Object[]{ob}, this, changeQuickRedirect, false, 9243, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null object leaves every field at its default.
        if (ob == null) {
            return;
        }

        // Each key is read in its own try block, so a missing or mistyped key leaves only that
        // field unchanged while the other keys are still read.
        try {
            topicId.set(ob.getInt("topicId"));
        } catch (JSONException e) {
        }

        try {
            // The title is wrapped in hash marks, e.g. "Cats" shows as "#Cats#".
            topicTitle.set("#" + ob.getString("topicTitle") + "#");
        } catch (JSONException e) {
        }

        try {
            topicBrief.set(ob.getString("topicBrief"));
        } catch (JSONException e) {
        }

        try {
            discussCount.set(ob.getInt("discussCount"));
        } catch (JSONException e) {
        }

        try {
            mediaLinks.set(ob.getString("mediaLinks"));
        } catch (JSONException e) {
        }
    }

    /**
     * Returns a new field on each call, built from the current count; e.g. discussCount 12 gives
     * "12人参与".
     */
    public ObservableField<String> getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9244, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        return new ObservableField<>(discussCount.get() + "人参与");
    }

    public void intentTopic(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9245, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logged-out users only get the login dialog; logged-in taps log "view_topic" when a page
        // key exists, then open the topic detail by topicId.
        if (UserPrefs.isLogin(context)) {
            if (!TextUtils.isEmpty(pageKey.get())) {
                UserActionLogger.logActionWithId(context, "view_topic", pageKey.get(), topicId.get());
            }
            BbsNavigator.startTopicDetail(topicId.get());
        } else
            LoginPrompt.showLoginDialog(context);
    }

    public static class FeedTopicViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ItemFeedTopicBinding binding;
        private Context context;

        public FeedTopicViewHolder(ItemFeedTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        public static void bind(RecyclerView.ViewHolder holder, JSONObject object, int position, String pageKey) {
            if (PatchProxy.proxy(new Object[]{holder, object, new Integer(position), pageKey}, null, changeQuickRedirect, true, 9247, new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Holders of any other type are ignored.
            if (holder == null || !(holder instanceof FeedTopicViewHolder)) return;
            FeedTopicViewHolder h = (FeedTopicViewHolder) holder;
            h.bindItem(object, position, pageKey);
        }

        private void bindItem(JSONObject object, int position, String pageKey) {
            if (PatchProxy.proxy(new Object[]{object, new Integer(position), pageKey}, this, changeQuickRedirect, false, 9246, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A new view model per bind keeps no fields from the topic shown before;
            // executePendingBindings then applies the values at once.
            FeedTopicViewModel vm = new FeedTopicViewModel(context);
            vm.parseJson(object);
            vm.pageKey.set(pageKey);
            vm.position.set(position);
            binding.setVmodel(vm);
            binding.executePendingBindings();
        }
    }
}
