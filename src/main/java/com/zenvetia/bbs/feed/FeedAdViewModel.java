/*
 * Backs one advertisement row in a feed list. FeedAdViewHolder.bindIfFeedAd checks the holder
 * type, and bindAd builds a fresh FeedAdViewModel, fills it from the row's JSON through parse,
 * sets position and page key, and binds it to the ItemFeedAdBinding layout. On a tap, onAdClick
 * shows the login dialog when no user is signed in. Otherwise it logs the view, opens the target
 * described by the stored JSON through SkipRouter, and reports a click event.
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
import com.zenvetia.bbs.databinding.ItemFeedAdBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;

import org.json.JSONObject;

import slog.SlogReporter;

import app.router.SkipRouter;

public class FeedAdViewModel implements IViewModel {
    private static final String TAG = "FeedAdViewModel";
    // 广告条需要显示时会用到的数据，对应服务器返回的JSON的field
    private JSONObject data;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 当前ViewModel在列表中的位置
    public ObservableInt position = new ObservableInt();
    // 页面类型标识符
    public ObservableField<String> pageKey = new ObservableField<>();
    // 与SkipRouter.openSkipFromJson()方法有对应关系，参考该方法了解各种类型
    private ObservableInt skipType = new ObservableInt();
    // 广告类型的名字
    private ObservableField<String> skipName = new ObservableField<>();
    // 与skipType有对应的关系，具体每种类型都对应什么id，也参考SkipRouter.openSkipFromJson()方法
    private ObservableInt skipId = new ObservableInt();
    // 图片的url
    public ObservableField<String> contentPic = new ObservableField<>();
    // 图片的title
    public ObservableField<String> title = new ObservableField<>();
    // 上下文，在初始化的时候传入
    private Context context;

    public FeedAdViewModel(Context context) {
        this.context = context;
    }

    // item被点击的方法
    public void onAdClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9210, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Without a signed-in user nothing is logged, opened or reported; only the login dialog
        // appears.
        if (UserPrefs.isLoggedIn(context)) {
            if (!TextUtils.isEmpty(pageKey.get())) {
                // 用户行为记录
                UserActionLogger.logActionInternal(context, "view_pic", pageKey.get(), contentPic.get());
            }

            // data is null when parse was never called or was given null, so the tap then only
            // logs and reports the click.
            if (data != null) {
                SkipRouter.openSkipFromJson(context, data);
            }

            // The click event is reported whether or not there was JSON to open.
            SlogReporter.INSTANCE.report(context, "click_feed_ad");

        } else {
            LoginPrompt.showLoginDialog(context);
        }
    }

    /**
     * 将JSON解析出来赋值给对应的field
     */
    public void parse(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 9209, new Class[]{JSONObject.class},
                void.class).isSupported) {
            return;
        }
        // data is stored before the null check, so parsing null clears the earlier JSON but leaves
        // the other fields as they were.
        this.data = data;
        if (data == null) {
            return;
        }
        // optInt and optString fall back to 0 and the empty string when a key is missing, so a
        // sparse object never throws here.
        skipType.set(data.optInt("skipType"));
        skipName.set(data.optString("skipName"));
        skipId.set(data.optInt("skipId"));

        contentPic.set(data.optString("contentPic"));
        // The title is read from the skipTitle key.
        title.set(data.optString("skipTitle"));
    }

    /**
     * 这是一个ViewHolder，与FeedAdViewModel想关联
     */
    public static class FeedAdViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ItemFeedAdBinding binding;
        private Context context;

        public FeedAdViewHolder(ItemFeedAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context comes from the item view and is passed to every model built in bindAd,
            // which needs it for login checks and navigation.
            this.context = binding.getRoot().getContext();
        }

        /**
         * 用于判断是否是广告条，是则绑定数据
         */
        public static void bindIfFeedAd(RecyclerView.ViewHolder holder, JSONObject data, int position, String pageKey) {
            // Static methods pass a null target and true as the static flag to PatchProxy.
            if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), pageKey}, null, changeQuickRedirect, true, 9212,
                    new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, int.class, String.class}, void.class).isSupported) {
                return;
            }
            // Holders of other types are ignored, so callers can pass any holder from a mixed
            // list.
            if (holder instanceof FeedAdViewHolder) {
                ((FeedAdViewHolder) holder).bindAd(data, position, pageKey);
            }
        }

        /**
         * 创建FeedAdViewModel并绑定到布局
         */
        public void bindAd(JSONObject data, int position, String pageKey) {
            if (PatchProxy.proxy(new Object[]{data, new Integer(position), pageKey}, this, changeQuickRedirect, false, 9211,
                    new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                return;
            }
            // A new model is built on every bind, so nothing from the row's previous item carries
            // over.
            FeedAdViewModel viewModel = new FeedAdViewModel(context);
            viewModel.position.set(position);
            viewModel.parse(data);
            viewModel.pageKey.set(pageKey);
            binding.setVmodel(viewModel);
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous ad.
            binding.executePendingBindings();
        }
    }
}
