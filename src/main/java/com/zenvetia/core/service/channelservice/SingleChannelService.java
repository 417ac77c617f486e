/*
 * ARouter provider contract for checking for and fetching single-channel consult sessions as
 * ConsultSessionEntity lists.
 */
package com.zenvetia.core.service.channelservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import java.util.List;

public interface SingleChannelService extends IProvider{
    /*是否有单通道会话*/
    boolean isAvailable();
    /*获取单通道会话*/
    List<ConsultSessionEntity> getConsultSessions();
}
