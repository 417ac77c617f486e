package app.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.WechatMiniProgramHelper;

import org.json.JSONObject;

/**
 * Opens the target of an ad, banner or activity entry (skipType, skipName, skipId as the backend
 * sends them): a mini program when it names one (originalId and pagePath), a web page for type 3
 * or a link in skipName, else the in-app route skipName names, with skipId as its "id".
 */
public class SkipRouter {

    public static final int SKIP_TYPE_WEB = 3;

    public static void openSkip(Context context, int skipType, String skipName, int skipId, String title) {
        openSkipWithUrl(context, skipType, skipName, skipId, title, null, null);
    }

    public static void openSkipFromJson(Context context, JSONObject data) {
        openSkipWithUrl(context, data.optInt("skipType"), data.optString("skipName"), data.optInt("skipId"),
                data.optString("title"), data.optString("pagePath"), data.optString("originalId"));
    }

    public static void openSkipWithUrl(Context context, int skipType, String skipName, int skipId, String title,
                                       String pagePath, String originalId) {
        if (!TextUtils.isEmpty(originalId) && !TextUtils.isEmpty(pagePath)) {
            WechatMiniProgramHelper.launchMiniProgram(context, originalId, pagePath, WxConfig.APP_ID, null);
        } else if (TextUtils.isEmpty(skipName)) {
            return;
        } else if (skipType == SKIP_TYPE_WEB || skipName.startsWith("http")) {
            new WebActivityBuilder().setUrl(skipName).setTitle(title == null ? "" : title).navigate();
        } else if (skipName.startsWith("/")) {
            ARouter.getInstance().build(skipName).withInt("id", skipId).navigation(context);
        }
    }
}
