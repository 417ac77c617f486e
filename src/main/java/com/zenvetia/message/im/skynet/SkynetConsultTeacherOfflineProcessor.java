/*
 * Handles notify type 2821, which carries a teacher-offline model. It looks up the skynet consult
 * session for the model's order id to get the teacher's name, then adds a tips message through the
 * SkynetConsultManager singleton. When asked to, it passes that message to every listener
 * registered in mResultListeners.
 */
package com.zenvetia.message.im.skynet;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.model.SkynetTeacherOfflineNotifyModel;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;
import com.melsanor.internal.imsdk.utils.ListenerUtils;

import app.router.ConsultType;

/**
 * 超辅老师下线处理类
 */
public class SkynetConsultTeacherOfflineProcessor extends AbstractProcessor<SkynetConsultManager.SkynetConsultTeacherOfflineListener, SkynetTeacherOfflineNotifyModel> {
    /**
     * Overwritten on each handled notification, so it holds only the most recent tips message.
     */
    MessageEntity msg = null;
    @Override
    public int getNotifyType() {
        return 2821;
    }

    @Override
    public void handleNotify(SkynetTeacherOfflineNotifyModel model, boolean isNotifyResult) {
        LogUtils.logInfo(getClass(), "handleNotify", "model=" + ((model == null) ? "" : model.toString())
        + ", isNotifyResult=" + isNotifyResult);
        if (model == null) {
            return;
        }

        // 查询老师名字
        String consultTitle = "";
        // The session is found by the SKYNET_CONSULT ordinal together with the order id; the
        // lookup may return no session.
        ConsultSessionEntity consultSessionEntity = ConsultDBHelper.getConsultSession(SkynetConsultManager.getInstance().getAppContext(),
                ConsultType.SKYNET_CONSULT.ordinal(), model.getOrderId());
        // With no session or an empty name, the title stays empty and the tip begins directly with
        // "老师已下线".
        if (consultSessionEntity != null && !TextUtils.isEmpty(consultSessionEntity.getTeacherName())) {
            consultTitle = consultSessionEntity.getTeacherName();
        }

       msg = SkynetConsultManager.getInstance().addTipsMessage(model.getStudentId(), model.getOrderId(),
                model.getCounselor_id(), consultTitle + "老师已下线，有任何问题可以给老师留言，谢谢您的配合。");
        // When isNotifyResult is false, the tips message is still added, but no listener is
        // called.
        if (isNotifyResult) {
            notifyTeacherOffline(msg);
        }
    }

    private void notifyTeacherOffline(final MessageEntity msg) {
        // Each registered offline listener receives the same tips message instance.
        ListenerUtils.notifyRegisterListener(mResultListeners, new ListenerUtils.GetListenerCallBack<SkynetConsultManager.SkynetConsultTeacherOfflineListener>() {
            @Override
            public void callBack(SkynetConsultManager.SkynetConsultTeacherOfflineListener skynetConsultTeacherOfflineListener) {
                skynetConsultTeacherOfflineListener.onSkynetConsultTeacherOffline(msg);
            }
        });
    }
}
