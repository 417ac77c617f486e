package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The course part's exam push service, looked up by route /course/ExamPushServiceImpl.
 */
public interface ExamPushService extends IProvider {

    /** A tapped push (its message_type and jsonStr payload); acts on the exam part's own type. */
    void onNotificationClicked(String messageType, String pushContent);
}
