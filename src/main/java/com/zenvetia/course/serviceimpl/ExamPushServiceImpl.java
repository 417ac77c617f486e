/*
 * Opens the page named in the payload of a tapped exam-type push notification. ARouter builds this
 * service from its route path, and init keeps the context. onNotificationClicked ignores other
 * message types and passes the payload's linkUrl to XiaomiPushlinkUrl.
 */
package com.zenvetia.course.serviceimpl;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.push.XiaomiPushlinkUrl;
import com.zenvetia.router.messageservice.mipushservice.ExamPushService;

/**
 * 考试相关推送
 */
@Route(path = "/course/ExamPushServiceImpl")
public class ExamPushServiceImpl implements ExamPushService {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /** A tapped push of the exam type ("EXAM") opens the page its payload's linkUrl names. */
    @Override
    public void onNotificationClicked(String messageType, String pushContent) {
        if (!"EXAM".equals(messageType)) {
            return;
        }
        try {
            // A missing linkUrl becomes optString's default value instead of throwing; a payload
            // that is not valid JSON only prints the stack trace and opens nothing.
            XiaomiPushlinkUrl.skipToLinkUrl(new JSONObject(pushContent).optString("linkUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
