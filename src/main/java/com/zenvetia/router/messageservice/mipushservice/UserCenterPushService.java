package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app part's (user center) push service, looked up by route /app/UserCenterPushServiceImpl.
 */
public interface UserCenterPushService extends IProvider {

    /** A tapped push that carries no extras. */
    void handleDefaultClick();

    /** A tapped push (its message_type and jsonStr payload); acts on the user center's own types. */
    void onNotificationClicked(String messageType, String pushContent);
}
