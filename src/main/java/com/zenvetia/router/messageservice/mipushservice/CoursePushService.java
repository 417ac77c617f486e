package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The course part's course push service, looked up by route /course/CoursePushServiceImpl.
 */
public interface CoursePushService extends IProvider {
}
