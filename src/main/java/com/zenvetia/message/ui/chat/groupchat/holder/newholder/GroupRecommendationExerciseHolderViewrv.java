/*
 * Shows a recommended-exercise card by reusing the exam-exercise card binding of
 * GroupExamExerciseHolderViewrv and changing only what a tap does. bindMessage runs the parent's
 * bindMessage first, stores the position, then sets a new card click listener in place of the
 * parent's. For positive positions the listener calls saveWarnIfChanged and opens the
 * study-analysis homework for the paper id parsed from the message JSON. It then logs a
 * "click_test_point" action with the position.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatView;
import app.base.ChatPresenter;

import android.text.TextUtils;
import android.view.View;

import app.router.ZenvetiaRouter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;

public class GroupRecommendationExerciseHolderViewrv extends GroupExamExerciseHolderViewrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Its own position field, set after super.bindMessage and read by the listener at click time.
     */
    private int groupPosition;

    public GroupRecommendationExerciseHolderViewrv(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessage(MessageEntity entity, GroupMemberEntity memberEntity, UserInfoEntity entitiy, boolean showTime, boolean identityDisplay, ChatPresenter<ChatView> callback, int groupPosition) {
        if (PatchProxy.proxy(new Object[]{entity, memberEntity, entitiy, new Byte(showTime ? (byte)1 : (byte)0), new Byte(identityDisplay ? (byte)1 : (byte)0), callback, groupPosition}, this, changeQuickRedirect, false, 35917, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent binds time, header, title and its own listener first; the listener set below
        // must come after this call to take its place.
        super.bindMessage(entity, memberEntity, entitiy, showTime, identityDisplay, callback, groupPosition);
        this.groupPosition = groupPosition;
        cardView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35918, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The qualified this reads the outer holder's field, not a field of the anonymous
                // listener.
                if (GroupRecommendationExerciseHolderViewrv.this.groupPosition > 0) {
                    GroupChatActivityrv.saveWarnIfChanged(context, GroupRecommendationExerciseHolderViewrv.this.groupPosition, message);
                    int paperId = 0;
                    GroupMessageEntitiy entitiy = JsonUtils.jsonToBean(message.getContent(), GroupMessageEntitiy.class);
                    if (entitiy != null) {
                        if (!TextUtils.isEmpty(entitiy.getPaperId())) {
                            // An empty paperId keeps 0, so no screen opens; e.g. "7" opens paper
                            // 7.
                            paperId = Integer.parseInt(entitiy.getPaperId());
                        }

                        if (paperId > 0) {
                            ZenvetiaRouter.openStudyAnalysisHomework(paperId);
                        }
                    }

                    // Logged for every click with a positive position, even when no paper id was
                    // found.
                    UserActionLogger.logActionWithCode(context, "click_test_point", "groupchatpage", GroupRecommendationExerciseHolderViewrv.this.groupPosition);
                }
            }
        });
    }

    @Override
    boolean isFailureViewEnabled() {
        // False for this card.
        return false;
    }

    @Override
    public void setFailureVisible(boolean visible) {
    }
}
