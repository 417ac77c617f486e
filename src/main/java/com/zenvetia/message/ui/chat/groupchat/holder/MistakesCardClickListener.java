/*
 * On a click, parses the holder's message content as JSON into a GroupMessageEntitiy and, when its
 * paper id parses to a positive number, opens the wrong-question exercise for that id.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.text.TextUtils;
import android.view.View;

import app.router.ZenvetiaRouter;

import com.zenvetia.core.greendao.imentity.GroupMessageEntitiy;
import com.zenvetia.core.utils.JsonUtils;

/** A mistakes card opens the wrong-question exercise of the paper it names. */
class MistakesCardClickListener implements View.OnClickListener {
    private final GroupMistakesHolderView holder;

    MistakesCardClickListener(GroupMistakesHolderView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only rows whose holder position is above 0 respond; position 0 or below does nothing.
        if (holder.position > 0) {
            GroupMessageEntitiy entity = JsonUtils.jsonToBean(holder.message.getContent(), GroupMessageEntitiy.class);
            if (entity != null && !TextUtils.isEmpty(entity.getPaperId())) {
                // A paper id that is not a plain integer, such as "12a", makes parseInt throw a
                // NumberFormatException out of onClick.
                int paperId = Integer.parseInt(entity.getPaperId());
                // A parsed id of 0 or below, for example "-3", opens nothing.
                if (paperId > 0) {
                    ZenvetiaRouter.openWrongQuestionHomework(paperId);
                }
            }
        }
    }
}
