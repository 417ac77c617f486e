/*
 * Describes a share with ShareParams, filled through Builder, and shows it as a bottom sheet. The
 * builder writes into one ShareParams instance, and build() hands that same object to the dialog,
 * which passes it on to a ZenvetiaShareViewModel. onCreate builds the sheet in code: one
 * equal-width item per channel the view model's flags allow, a copy-link item when bit 16 is set,
 * and a cancel row. A channel tap runs the matching view model share. The sheet dismisses itself
 * when the view model's close flag turns true, or right after the link is copied.
 */
package com.zenvetia.bbs.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Observable;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet for sharing a page: to contacts or groups in the app (1), WeChat (2), Moments (4),
 * Weibo (8) and copying the link (16). The chosen channel goes to the listener; sharing itself is
 * done by ZenvetiaShareViewModel.
 */
public class ShareDialog extends Dialog {

    /** Told which channel was used: 1, 2, 4, 8 or 16. */
    public interface OnShareClickListener {
        /**
         * Within this class only copyLink calls it, passing 16.
         */
        void onShare(int which);
    }

    /**
     * Adds nothing, so any OnShareListener can be used where an OnShareClickListener is expected.
     */
    public interface OnShareListener extends OnShareClickListener {
    }

    /** What is shared and on which channels. */
    public static class ShareParams {
        /**
         * The text fields start empty rather than null, so readers get a string even when the
         * builder never set one.
         */
        private String title = "";
        private String content = "";
        private String webPage = "";
        private Bitmap icon;
        private String iconUrl = "";
        private Bitmap shareImage;
        /**
         * An empty message object unless setExtra or setPostInfo replaces it.
         */
        private JSONObject msgParam = new JSONObject();
        private OnShareClickListener onShareClick;
        private int shareType;
        /**
         * Bit set of the channel numbers listed above; for example, enableGroupShare plus
         * enableCopyLink gives 1 | 16 = 17.
         */
        private int shareChannels;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getWebPage() {
            return webPage;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Bitmap getShareImage() {
            return shareImage;
        }

        public JSONObject getMsgParam() {
            return msgParam;
        }

        public OnShareClickListener getOnShareClick() {
            return onShareClick;
        }

        public int getShareType() {
            return shareType;
        }

        public int getShareChannels() {
            return shareChannels;
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Every setter writes into this one instance, and build() passes it to the dialog, so
         * building twice gives two dialogs sharing the same params.
         */
        private final ShareParams params = new ShareParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setContent(String content) {
            params.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            params.webPage = url;
            return this;
        }

        /**
         * setShareUrl, setShareData, enableWechat, enableMoments and create are plain aliases of
         * other builder methods.
         */
        public Builder setShareUrl(String url) {
            return setUrl(url);
        }

        public Builder setImageUrl(String iconUrl) {
            params.iconUrl = iconUrl;
            return this;
        }

        /** The message sent to contacts and groups in the app, of the given share type. */
        public Builder setExtra(JSONObject msgParam, int shareType) {
            params.msgParam = msgParam;
            params.shareType = shareType;
            return this;
        }

        public Builder setShareData(JSONObject msgParam, int shareType) {
            return setExtra(msgParam, shareType);
        }

        public Builder enableGroupShare() {
            // Channels are ORed in, so calls add up and a repeated call changes nothing.
            params.shareChannels |= 1;
            return this;
        }

        public Builder enableWeixinShare() {
            params.shareChannels |= 2;
            return this;
        }

        public Builder enableWechat() {
            return enableWeixinShare();
        }

        public Builder enableFriendsShare() {
            params.shareChannels |= 4;
            return this;
        }

        public Builder enableMoments() {
            return enableFriendsShare();
        }

        /**
         * No single enable method sets bit 8; only setPostInfo's full mask includes it.
         */
        public Builder enableCopyLink() {
            params.shareChannels |= 16;
            return this;
        }

        public Builder setOnShareListener(OnShareClickListener listener) {
            params.onShareClick = listener;
            return this;
        }

        /** A community post, on every channel. */
        public Builder setPostInfo(PostDetailEntity post, OnShareClickListener listener) {
            // Overwrites the title, content, link, message, type, channels and listener set
            // earlier; builder calls made after it still change them.
            params.title = post.getPostSubject();
            params.content = post.getContent();
            params.webPage = ShareUtils.buildPostWebPage(context, post);
            // The in-app message carries the post and its author, as share type 5.
            JSONObject msgParam = new JSONObject();
            // A failed put is printed, and the message keeps whatever was added before it.
            try {
                msgParam.put("postId", post.getPostMasterId());
                msgParam.put("userId", post.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.msgParam = msgParam;
            params.shareType = 5;
            // 1 | 2 | 4 | 8 | 16 = 31, which is every channel.
            params.shareChannels = 1 | 2 | 4 | 8 | 16;
            params.onShareClick = listener;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(context, params);
        }

        public ShareDialog create() {
            return build();
        }
    }

    private final ShareParams params;
    private final ZenvetiaShareViewModel viewModel;

    /**
     * Private, so dialogs come only from Builder.
     */
    private ShareDialog(Context context, ShareParams params) {
        super(context);
        this.params = params;
        // The view model receives the same params object.
        this.viewModel = new ZenvetiaShareViewModel(context, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before content is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout channels = new LinearLayout(context);
        channels.setOrientation(LinearLayout.HORIZONTAL);
        // These four items depend on the view model's flags, not on reading shareChannels here;
        // copy link reads its bit directly.
        if (viewModel.showMsg.get()) {
            addChannel(channels, "站内好友", v -> viewModel.shareMsg());
        }
        if (viewModel.showWechat.get()) {
            addChannel(channels, "微信", v -> viewModel.shareWechat());
        }
        if (viewModel.showTimeline.get()) {
            addChannel(channels, "朋友圈", v -> viewModel.shareTimeline());
        }
        if (viewModel.showWeibo.get()) {
            addChannel(channels, "微博", v -> viewModel.shareWeibo());
        }
        // Copy link is handled in this class rather than by the view model.
        if ((params.getShareChannels() & 16) != 0) {
            addChannel(channels, "复制链接", v -> copyLink());
        }
        root.addView(channels);
        TextView cancel = newItem("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        // Bottom gravity and full width make the window sit as a sheet along the bottom edge of
        // the screen.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The view model raises close after any share; the sheet goes away then.
        viewModel.close.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true dismisses the sheet; a change to false is ignored.
                if (viewModel.close.get()) {
                    dismiss();
                }
            }
        });
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The page link goes to the clipboard as plain text labelled "link".
        clipboard.setPrimaryClip(ClipData.newPlainText("link", params.getWebPage()));
        Toast.makeText(getContext(), "链接已复制", Toast.LENGTH_SHORT).show();
        // The sheet closes before the listener hears 16, so the listener runs with the sheet
        // already dismissed.
        dismiss();
        if (params.getOnShareClick() != null) {
            params.getOnShareClick().onShare(16);
        }
    }

    private void addChannel(LinearLayout channels, String name, View.OnClickListener listener) {
        TextView item = newItem(name);
        item.setOnClickListener(listener);
        // Width 0 with weight 1 splits the row evenly; four channels take a quarter each.
        channels.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    private TextView newItem(String text) {
        TextView item = new TextView(getContext());
        // Converts 16dp to pixels: at density 2 the padding is 32 px above and below.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#323232"));
        item.setText(text);
        return item;
    }
}
