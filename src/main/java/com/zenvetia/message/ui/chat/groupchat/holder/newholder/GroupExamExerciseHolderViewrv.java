/*
 * Shows a group homework card by reusing the card bound by GroupMistakesHolderViewrv and replacing
 * its bottom image, bottom text and icon. After the parent binds, it stores groupId in
 * examPosition and sets a click listener. For a positive id, a tap saves warning state, reads the
 * paper id from the message's JSON content, opens the homework analysis for that paper, and logs
 * the click.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.text.TextUtils;
import android.view.View;

import app.base.ChatPresenter;
import app.base.ChatView;
import app.res2.DrawableRes2;
import app.res2.StringRes2;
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

/**
 * 群聊作业
 */
public class GroupExamExerciseHolderViewrv extends GroupMistakesHolderViewrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int examPosition;

    public GroupExamExerciseHolderViewrv(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMessage(MessageEntity message, GroupMemberEntity member, UserInfoEntity userInfo, boolean showTime, boolean isSelf, ChatPresenter<ChatView> listeners, int groupId) {
        if (PatchProxy.proxy(new Object[]{message, member, userInfo, new Byte(showTime ? (byte) 1 : (byte) 0), new Byte(isSelf ? (byte) 1 : (byte) 0), listeners, new Integer(groupId)}, this, changeQuickRedirect, false, 35911, new Class[]{MessageEntity.class, GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE, ChatPresenter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The parent binds first, so the card settings below overwrite what it set, and
        // setOnClickListener below replaces any listener cardView already has.
        super.bindMessage(message, member, userInfo, showTime, isSelf, listeners, groupId);
        cardView.setBottomImg(DrawableRes2.exam_exercise_bottem_icon);
        cardView.setBottomText(context.getResources().getString(StringRes2.exam_exercise));
        cardView.setIconRes(DrawableRes2.exam_exercise_icon);
        // examPosition receives the group id and is read when the card is tapped, so a tap uses
        // the latest bind's id.
        this.examPosition = groupId;
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35912, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A zero or negative id makes the whole tap do nothing, including the log.
                if (examPosition > 0) {
                    GroupChatActivityrv.saveWarnIfChanged(context, examPosition, GroupExamExerciseHolderViewrv.this.message);
                    // The content is parsed as JSON; a null result skips navigation, but the click
                    // is still logged.
                    GroupMessageEntitiy entitiy = JsonUtils.jsonToBean(GroupExamExerciseHolderViewrv.this.message.getContent(), GroupMessageEntitiy.class);
                    if (entitiy != null) {
                        int paperId = 0;
                        // An empty paper id leaves paperId at 0, and only a positive id opens the
                        // analysis; for example "12" opens paper 12, while "0" opens nothing.
                        if (!TextUtils.isEmpty(entitiy.getPaperId())) {
                            paperId = Integer.parseInt(entitiy.getPaperId());
                        }
                        if (paperId > 0) {
                            ZenvetiaRouter.openStudyAnalysisHomework(paperId);
                        }
                    }
                    UserActionLogger.logActionWithCode(context, "click_test_point", "groupchatpage", examPosition);
                }
            }
        });
    }

    @Override
    public void setFailureVisible(boolean isVisible) {

    }

    @Override
    boolean isFailureViewEnabled() {
        return false;
    }

}
