/*
 * Handles push-notification callbacks and opens pages from push payloads. openPushPage parses a
 * semicolon-separated key=value string with parseExtras and adds the current user id to pagePath.
 * It calls ZenvetiaRouter.launchWechatApp only when both pagePath and originalId are non-empty.
 * The three callbacks each route one event: an arrival refreshes notice counts, a notice tap
 * follows a JSON linkUrl, and a chat tap opens the home screen.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.push.XiaomiPushlinkUrl;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.router.messageservice.mipushservice.MessagePushService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.ZenvetiaRouter;

@Route(path = "/message/MessagePushServiceImpl")
public class MessagePushServiceImpl implements MessagePushService {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context context;

  public static void openPushPage(Context context, String extra) {
    if (PatchProxy.proxy(new Object[]{context, extra}, null, changeQuickRedirect, true, 35111,
        new Class[]{Context.class, String.class}, void.class).isSupported) {
      return;
    }

    // Any exception while parsing or launching is caught and printed, so a bad payload never
    // reaches the caller.
    try {
      Map<String, String> map = parseExtras(extra);
      String pagePath = map.get("pagePath");
      if (!TextUtils.isEmpty(pagePath)) {
        // E.g. extra "pagePath=pages/home;originalId=abc" with user 42 yields pagePath
        // "pages/home&stuId=42"; the id is joined with '&' whether or not the path already has a
        // query.
        pagePath += "&stuId=" + UserPrefs.getCurrentUserId(context);
      }
      String originalId = map.get("originalId");
      if (!TextUtils.isEmpty(pagePath) && !TextUtils.isEmpty(originalId)) {
        ZenvetiaRouter.launchWechatApp(originalId, pagePath);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static Map<String, String> parseExtras(String extra) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{extra}, null, changeQuickRedirect, true, 35112,
        new Class[]{String.class}, Map.class);
    if (result.isSupported) {
      return (Map) result.result;
    }
    
    Map<String, String> map = new HashMap<>();
    if (TextUtils.isEmpty(extra)) return map;
    String[] arr = extra.split(";");
    if (CollectionUtils2.isEmptyArray(arr)) return map;
    for (String item : arr) {
      // Split on every '=', but only the first two pieces are kept: "pagePath=p?a=1" stores "p?a"
      // and drops "1". A key with no '=' maps to an empty string, and a repeated key keeps its
      // last value.
      String[] itemArr = item.split("=");
      if (CollectionUtils2.isEmptyArray(itemArr)) continue;
      map.put(itemArr[0], itemArr.length > 1 ? itemArr[1] : "");
    }
    return map;
  }

  @Override
  public void init(Context context) {
    this.context = context;
  }

  /** A push shown: the notice counts are asked for again, so the unread marks take it in. */
  @Override
  public void onNotificationArrived(String messageType, String content, String pushContent) {
    ARouter.getInstance().navigation(NoticeNotifyCountService.class).refreshNoticeCount();
  }

  /** A tapped message or system notice push opens the page its payload's linkUrl names. */
  @Override
  public void onNotificationClicked(String messageType, String pushContent) {
    if (!"MESSAGE".equals(messageType) && !"SYSTEM_NOTICE".equals(messageType)) {
      return;
    }
    try {
      // optString gives an empty string when linkUrl is absent; malformed JSON is caught and
      // printed, so nothing opens.
      XiaomiPushlinkUrl.skipToLinkUrl(new JSONObject(pushContent).optString("linkUrl"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /** A tapped chat push opens the home screen on its message tab. */
  @Override
  public void onImNotificationClicked(Map<String, String> extra) {
    ZenvetiaRouter.openHomeWithIndex(2, false);
  }
}
