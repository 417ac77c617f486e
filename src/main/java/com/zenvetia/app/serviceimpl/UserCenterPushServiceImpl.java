package com.zenvetia.app.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.push.XiaomiPushlinkUrl;
import com.zenvetia.router.messageservice.mipushservice.UserCenterPushService;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.ZenvetiaRouter;

/**
 * The user center's push taps: a push with no extras opens the home screen; a reply or like of
 * one's post (the REPLY_POST / LIKE_POST switches of the push settings) opens the page its payload's
 * linkUrl names, a user page with no user named being the payload's userId's.
 */
@Route(path = "/app/UserCenterPushServiceImpl")
public class UserCenterPushServiceImpl implements UserCenterPushService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void handleDefaultClick() {
        ZenvetiaRouter.openHomeWithIndex(0, false);
    }

    @Override
    public void onNotificationClicked(String messageType, String pushContent) {
        if (!"REPLY_POST".equals(messageType) && !"LIKE_POST".equals(messageType)) {
            return;
        }
        try {
            JSONObject payload = new JSONObject(pushContent);
            XiaomiPushlinkUrl.skipToLinkUrl(payload.optString("linkUrl"), payload.optInt("userId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
