package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The course part's course push service, looked up by route /course/CoursePushServiceImpl.
 */
public interface CoursePushService extends IProvider {

    /** A tapped push (its message_type and jsonStr payload); acts on the course part's own type. */
    void onNotificationClicked(String messageType, String pushContent);
}
