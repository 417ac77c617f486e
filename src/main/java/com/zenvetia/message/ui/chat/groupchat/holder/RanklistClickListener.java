/*
 * On a click, builds a GroupRankRequestEntity from the holder's rank type, position, rank count,
 * query time, title and class id, with 0 as the last argument, and starts GroupRankActivity with
 * its intent.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import com.zenvetia.message.entity.GroupRankRequestEntity;
import com.zenvetia.message.ui.grouprank.GroupRankActivity;

/** A rank card opens the group's rank page of the card's rank type. */
class RanklistClickListener implements View.OnClickListener {
    private final RanklistHolderView holder;

    RanklistClickListener(RanklistHolderView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A holder position of 0 or below opens no page.
        if (holder.position > 0) {
            GroupRankRequestEntity entity = new GroupRankRequestEntity(holder.rankType, holder.position, holder.rankCount,
                    holder.queryTime, holder.title, holder.classId, 0);
            holder.context.startActivity(GroupRankActivity.createIntent(holder.context, entity));
        }
    }
}
