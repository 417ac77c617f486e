// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a chat message.
package com.baijiahulian.livecore.models.imodels;

import java.util.Date;

public interface IMessageModel {
    String getContent();

    IUserModel getFrom();

    Date getTimestamp();
}
