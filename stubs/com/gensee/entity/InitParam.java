// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): what identifies a room or recording to join.
package com.gensee.entity;

import com.gensee.common.ServiceType;

/**
 * Here the setters only store their values, nothing reads them back, and the service type starts
 * as WEBCAST.
 */
public class InitParam {
    private String domain, number, loginAccount, loginPwd, nickName, joinPwd, liveId;
    private long userId;
    private ServiceType serviceType = ServiceType.WEBCAST;

    public void setDomain(String domain) { this.domain = domain; }
    public void setNumber(String number) { this.number = number; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public void setUserId(long userId) { this.userId = userId; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
}
