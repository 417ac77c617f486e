/*
 * Reacts to the consult manager's list of offline sessions for the skynet chat screen: while the
 * activity is not finishing, an empty list makes it reload its consult session, and so does each
 * entry whose id equals the screen's sessionId.
 */
package com.zenvetia.message.ui.chat.skynetconsult;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.message.im.consult.ConsultManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

/**
 * Offline consult sessions: an empty list, or one naming this chat's session, makes the screen
 * re-read its consult session.
 */
class SkynetConsultOfflineListener implements ConsultManager.ConsultOfflineSessionListener {
    private final SkynetChatActivity activity;

    SkynetConsultOfflineListener(SkynetChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsultOfflineSessions(List<ConsultSessionEntity> offlineSessions) {
        if (activity.isFinishing()) {
            return;
        }
        if (CollectionUtils.isEmpty(offlineSessions)) {
            activity.loadConsultSession();
            return;
        }
        // The loop doesn't stop at a match, so a list naming this session twice reloads it twice.
        for (ConsultSessionEntity session : offlineSessions) {
            if (session.getSessionId() == activity.sessionId) {
                activity.loadConsultSession();
            }
        }
    }
}
