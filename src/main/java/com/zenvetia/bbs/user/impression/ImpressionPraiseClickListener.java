/*
 * Click listener for the praise button in the impression header; the header view does the toggle
 * itself.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.zenvetia.core.greendao.entity.ImpressionByIdEntity;

/** Praise button of the impression header: toggles the praise of the impression. */
class ImpressionPraiseClickListener implements View.OnClickListener {
    private final ImpressionDetailHeaderView headerView;
    private final ImpressionByIdEntity entity;

    ImpressionPraiseClickListener(ImpressionDetailHeaderView headerView, ImpressionByIdEntity entity) {
        this.headerView = headerView;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Passes the entity captured when the listener was built, which may differ from whatever
        // the header shows later.
        headerView.togglePraise(entity);
    }
}
