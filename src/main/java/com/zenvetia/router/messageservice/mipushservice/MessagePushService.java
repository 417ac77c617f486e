package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The message part's push service, looked up by route /message/MessagePushServiceImpl.
 */
public interface MessagePushService extends IProvider {
}
