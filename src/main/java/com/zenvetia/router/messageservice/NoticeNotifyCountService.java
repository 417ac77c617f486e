/*
 * ARouter provider whose single method asks for a notice-count refresh.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NoticeNotifyCountService extends IProvider{

    void refreshNoticeCount();
}
