package com.zenvetia.message.ui.chat.skynetconsult;

import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

/**
 * A social push makes the screen re-read its consult session; a sync of the latest social data
 * concerns no chat.
 */
class SkynetSocialMessageListener implements SimpleImManager.IMSocialMessageListener {
    private final SkynetChatActivity activity;

    SkynetSocialMessageListener(SkynetChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void receivePushMsg(SocialMessageEntity entity) {
        activity.loadConsultSession();
    }

    @Override
    public void syncLatestData(List<SocialMessageEntity> list) {
    }
}
