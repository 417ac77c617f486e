package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The course part's exam push service, looked up by route /course/ExamPushServiceImpl.
 */
public interface ExamPushService extends IProvider {
}
