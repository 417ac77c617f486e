/*
 * Receives Xiaomi push SDK callbacks, keeps the latest command and message details in fields, and
 * uploads a new registration id to the server. A successful "register" result sets the static
 * mRegId, and only onReceiveRegisterResult goes on to call registerRegId, which posts the id when
 * it differs from the stored one and a user id is present. Notification arrival and click read the
 * extras map ("message_type", "jsonStr", "messageSource") and pass them to module services found
 * through ARouter paths. For messages whose source is not "IM", they then record statistics keyed
 * by strategy, capacity and message ids parsed from the "jsonStr" JSON.
 */
package com.zenvetia.core.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.RequestBuilder;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UMengAnalytics;
import com.zenvetia.core.utils.UMengMobPointParam;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.router.messageservice.mipushservice.CoursePushService;
import com.zenvetia.router.messageservice.mipushservice.ExamPushService;
import com.zenvetia.router.messageservice.mipushservice.MessagePushService;
import com.zenvetia.router.messageservice.mipushservice.UserCenterPushService;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each callback below first copies the message body and its target (topic, alias or user account)
 * into these instance fields; the command callbacks store their first one or two arguments only
 * when the result code is 0.
 */
public class XiaomiMessageReceiver extends PushMessageReceiver {
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mSystemMsg;
    private String mReplyMsg;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    /**
     * Records a "receive_notification" event for an arrived notification; the key is empty when
     * the payload is missing or lacks the ids.
     */
    private void actionPushArrayStatis(Context context, String pushContent) {
        String action_key = extractActionKey(pushContent);
        StatisticsUtils.recordAction(context, "receive_notification",
                "notification_page", action_key);
    }

    /**
     * Records a "click_notification" event for a clicked non-IM notification, with the same key
     * format as on arrival.
     */
    private void actionPushClickStatis(Context context, String pushContent) {
        String action_key = extractActionKey(pushContent);
        StatisticsUtils.recordAction(context, "click_notification",
                "refer_page", action_key);
    }

    /**
     * Builds "strategyId|capacityId|messageId" from the JSON payload; for example
     * {"strategyId":"7","capacityId":"3","messageId":"12"} gives "7|3|12", and with no messageId
     * it gives "7|3|". Null or empty input, JSON lacking either id, or a JsonParseException all
     * leave the key "".
     */
    private String extractActionKey(String result) {
        String key = "";
        if (!TextUtils.isEmpty(result)) {
            try {
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                // Both ids are required; messageId is optional and becomes an empty last segment.
                if (jsonObject.has("strategyId") && jsonObject.has("capacityId")) {
                    String strategyId = jsonObject.get("strategyId").getAsString();
                    String capacityId = jsonObject.get("capacityId").getAsString();
                    String messageId = jsonObject.has("messageId") ? jsonObject.get("messageId").getAsString() : "";
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(strategyId).append("|").append(capacityId).append("|").append(messageId);
                    key = stringBuffer.toString();
                }
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        return key;
    }

    /**
     * Static, so the id from a successful register result is shared by every receiver instance,
     * not only the one that got the callback.
     */
    public static String mRegId;

    /**
     * 注册小米推送
     *
     * @param regId   小米返回的regID
     */
    private void registerRegId(final Context context, final String regId) {
        // A null id, which onReceiveRegisterResult passes when the SDK gave no arguments, ends the
        // call with no request.
        if (regId == null) {
            return;
        }
        int userId = UserUtils.getIntUserId(context);
        String deviceModel = Build.DEVICE;
        String oldRegId = UserUtils.getMiPushRegId(context);
        // Uploads only when the id has changed and UserUtils reports a non-zero user id; for
        // example stored "abc" and new "abc" sends nothing, and user id 0 sends nothing whatever
        // the id.
        if (!regId.equals(oldRegId) && userId != 0) {
            RequestBuilder builder = HttpRequestFactory.create();
            builder.url(ApiUrls.REGISTER_REG_ID);
            builder.unsafe();
            builder.putInt("userId", userId);
            builder.putParam("regId", regId);
            // The previous id is sent next to the new one, and the device model from Build.DEVICE
            // is sent as osModel.
            builder.putParam("oldRegId", oldRegId);
            builder.withContext(context);
            builder.putParam("type", "android");
            builder.putParam("osModel", deviceModel);
            // The new id is handed to RegIdRegisterCallback along with this receiver and the
            // context.
            builder.build().execute(new RegIdRegisterCallback(this, context, regId));

        }
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The size checks give null rather than an exception when the argument list is null or
        // shorter than needed.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
             if (message.getResultCode() == 0) {
                // Stores the id but sends nothing to the server; the upload happens only in
                // onReceiveRegisterResult.
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        Map<String, String> extra = message.getExtra();
        if (extra == null) {
            // An empty map lets the extras lookups below give null instead of failing when the
            // message has no extras.
            extra = Collections.emptyMap();
        }
        String messageType = extra.get("message_type");
        Log.d("yang-push", "xiaomi onNotificationMessageArrived,  messageType: " + messageType + " message: " + message);
        String messageSourceNS = extra.get("jsonStr");
        // System notices pass the message body to the service; every other type passes the title.
        String content = "SYSTEM_NOTICE".equals(messageType) ? message.getContent() : message.getTitle();
        MessagePushService messagePushService = (MessagePushService) ARouter.getInstance().build("/message/MessagePushServiceImpl").navigation();
        messagePushService.onNotificationArrived(messageType, content, messageSourceNS);
        // IM messages are passed to the message service but left out of the arrival statistics.
        if (!"IM".equals(extra.get("messageSource"))) {
            actionPushArrayStatis(context, messageSourceNS);
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // The click is counted by notify id and an "app_push_active" analytics event is sent for
        // each click.
        StatisticsUtils.recordActionWithId(context, "clickpush", "messagepage", message.getNotifyId());
        UMengAnalytics.trackEvent(context, "app_push_active", new UMengMobPointParam());
        if (message == null) {
            return;
        }

        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        Map<String, String> extra = message.getExtra();
        // A notification without extras falls back to the user center's default click handling and
        // stops there.
        if (extra == null) {
            UserCenterPushService userCenterService = (UserCenterPushService) ARouter.getInstance().build("/app/UserCenterPushServiceImpl").navigation();
            userCenterService.handleDefaultClick();
            return;
        }

        Log.d("yang-push", "xiaomi onNotificationMessageClicked,  extra: " + extra);
        String messageSource = extra.get("messageSource");
        // IM clicks get the whole extras map; every other type goes to the message, user center,
        // course and exam services in that order, each with the same type and "jsonStr" payload,
        // and then click statistics are recorded.
        if ("IM".equals(messageSource)) {
            MessagePushService service = (MessagePushService) ARouter.getInstance().build("/message/MessagePushServiceImpl").navigation();
            service.onImNotificationClicked(extra);

        } else {
            String userId = extra.get("userId");
            String messageType = extra.get("message_type");
            String pushContent = extra.get("jsonStr");
            MessagePushService messagePushService = (MessagePushService) ARouter.getInstance().build("/message/MessagePushServiceImpl").navigation();
            messagePushService.onNotificationClicked(messageType, pushContent);
            UserCenterPushService userCenterService = (UserCenterPushService) ARouter.getInstance().build("/app/UserCenterPushServiceImpl").navigation();
            userCenterService.onNotificationClicked(messageType, pushContent);

            CoursePushService coursePushService = (CoursePushService) ARouter.getInstance().build("/course/CoursePushServiceImpl").navigation();
            coursePushService.onNotificationClicked(messageType, pushContent);

            ExamPushService examPushService = (ExamPushService) ARouter.getInstance().build("/course/ExamPushServiceImpl").navigation();
            examPushService.onNotificationClicked(messageType, pushContent);
            actionPushClickStatis(context, pushContent);
        }


    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        // Defers to the SDK base class behaviour.
        super.onReceiveMessage(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                registerRegId(context,mRegId);
            }
        }
    }
}
