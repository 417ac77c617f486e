package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The message part's push service, looked up by route /message/MessagePushServiceImpl.
 */
public interface MessagePushService extends IProvider {

    /** A push shown: its message_type, the text shown (body or title) and its jsonStr payload. */
    void onNotificationArrived(String messageType, String content, String pushContent);

    /** A tapped push (its message_type and jsonStr payload); acts on the message part's own types. */
    void onNotificationClicked(String messageType, String pushContent);

    /** A tapped push of the IM source, with all its extras. */
    void onImNotificationClicked(Map<String, String> extra);
}
