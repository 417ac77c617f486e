/*
 * Click handler that opens the community profile page through ARouter for the impression's author,
 * using the header view's context to navigate.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.ImpressionByIdEntity;

/** Avatar tap in the impression header: opens the author's community profile. */
class AvatarClickListener implements View.OnClickListener {
    private final ImpressionDetailHeaderView headerView;
    private final ImpressionByIdEntity entity;

    AvatarClickListener(ImpressionDetailHeaderView headerView, ImpressionByIdEntity entity) {
        this.headerView = headerView;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the entity when the tap happens, and the path and the "otherUserId"
        // key must match what the profile page expects.
        ARouter.getInstance().build("/bbs/user")
                .withInt("otherUserId", entity.getUserId())
                .navigation(headerView.getContext());
    }
}
