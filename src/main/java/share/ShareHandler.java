/*
 * Carries out a tap on a share target: opening the address-book screen with the share's fields,
 * sending the page to a WeChat chat or timeline, shortening the link for Weibo, or copying the
 * link. After each handled tap, done reports the type to dialogListener and sets menuVisible; for
 * Weibo that happens only once the shortening request returns. Taps are ignored while
 * shortUrlLoading is set, so only one Weibo share runs at a time.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.WeiboShareActivity;
import com.zenvetia.bbs.share.ZenvetiaShareAdapter;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ShareUtils;
import com.zenvetia.core.utils.ToastUtils2;

import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The share sheet's model: shares a tapped target (ShareItem.type is the dialog's FLAG_ bit) and
 * reports it to dialogListener. ShareItem carries the builder's title in webPage, its text in
 * content and its link in url. menuVisible turns true once a share is under way (the sheet then
 * closes); shortUrlLoading is true while the Weibo link is being shortened.
 */
public class ShareHandler {
    public final ObservableBoolean ready = new ObservableBoolean(false);
    public final ObservableBoolean menuVisible = new ObservableBoolean(false);
    public final ObservableBoolean shortUrlLoading = new ObservableBoolean(false);
    /**
     * May be null; done then skips the report but still sets menuVisible.
     */
    private ZenvetiaShareDialog.OnShareClickListener dialogListener;
    private final Context context;

    public ShareHandler(Context context) {
        this.context = context;
    }

    public ObservableBoolean getReady() {
        return ready;
    }

    public ZenvetiaShareDialog.OnShareClickListener getDialogListener() {
        return dialogListener;
    }

    public void setDialogListener(ZenvetiaShareDialog.OnShareClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void onItemClick(View view, ZenvetiaShareAdapter.ShareItem item) {
        // A null item or a pending Weibo shortening makes the tap do nothing, with no report.
        if (item == null || shortUrlLoading.get()) {
            return;
        }
        String title = item.getWebPage();
        String content = item.getContent();
        String link = item.getUrl();
        // Types are single bits: 1 address book, 2 WeChat chat, 4 WeChat timeline, 8 Weibo, 16
        // copy link; any other value returns without reporting.
        switch (item.getType()) {
            case 1:
                // The first image, if any, is the logo; an empty list gives an empty logo, and a
                // null msgParam gives empty params.
                String logo = item.getImages().isEmpty() ? "" : item.getImages().get(0);
                ARouter.getInstance().build("/message/AddrBookActivity")
                        .withString("shareTitle", title)
                        .withString("shareContent", content)
                        .withInt("shareType", item.getMsgType())
                        .withString("shareParams", item.getMsgParam() == null ? "" : item.getMsgParam().toString())
                        .withString("shareLogo", logo)
                        .withString("shareRemark", "")
                        .navigation(context);
                break;
            case 2:
                ShareUtils.sharePageToWeChatSession(context, title, content, link, null);
                break;
            case 4:
                ShareUtils.sharePageToWeChatTimeline(context, title, content, link, null);
                break;
            case 8:
                // A blank title falls back to the content. This returns rather than breaks,
                // because openWeibo calls done(8) after the request.
                shareWeibo(TextUtils.isEmpty(title) ? content : title, link);
                return;
            case 16:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the link is copied, not the title or text.
                cm.setPrimaryClip(ClipData.newPlainText("url", link));
                ToastUtils2.showShortToast(context, "复制成功");
                break;
            default:
                return;
        }
        done(item.getType());
    }

    /** Weibo gets the text (at most 70 characters) and the shortened link; the long one if shortening fails. */
    private void shareWeibo(String text, final String link) {
        // Texts longer than 70 characters are cut: a 100-character text keeps its first 70, a
        // 40-character one stays whole, and null becomes empty.
        final String message = text == null ? "" : text.length() > 70 ? text.substring(0, 70) : text;
        // Set before the request, so further taps are ignored until openWeibo clears it.
        shortUrlLoading.set(true);
        ZenvetiaOkHttp.post().url(HttpUrls.getApiUrl() + "/shortUrlApi/create")
                .putParams("longUrl", link)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request still shares, with the long link.
                        openWeibo(message, link);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response or an empty shortUrl falls back to the long link.
                        String shortUrl = response == null ? "" : response.optString("shortUrl");
                        openWeibo(message, TextUtils.isEmpty(shortUrl) ? link : shortUrl);
                    }
                });
    }

    private void openWeibo(String message, String link) {
        shortUrlLoading.set(false);
        // Message and link are joined with one space to form the post text, for example "Hello"
        // and link L give "Hello L"; no images are attached.
        context.startActivity(WeiboShareActivity.Companion.createIntent(context, message + " " + link, new ArrayList<>()));
        done(8);
    }

    private void done(int type) {
        if (dialogListener != null) {
            dialogListener.onShareClick(type);
        }
        // Set true after every reported share and never set back to false in this class.
        menuVisible.set(true);
    }
}
