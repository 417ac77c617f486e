package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import app.router.ZenvetiaRouter;

import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.utils.JsonUtils;

/** A homework card opens the group's exercise (its round, paper code and name) for the group the row's position names. */
class HomeworkCardClickListener implements View.OnClickListener {
    private final HomeworkHolderView holder;

    HomeworkCardClickListener(HomeworkHolderView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.position > 0) {
            GroupMessageEntitiy entity = JsonUtils.jsonToBean(holder.message.getContent(), GroupMessageEntitiy.class);
            if (entity != null) {
                ZenvetiaRouter.openGroupExerciseHomework(holder.context, entity.getRoundId(), entity.getPaperCode(),
                        entity.getPaperName(), holder.position, true, false, 0);
            }
        }
    }
}
