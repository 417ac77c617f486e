/*
 * Opens a ranked giver's profile when the name is tapped, using the same "/bbs/user" route and
 * "otherUserId" key as the row and portrait taps.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.GiftRankEntity;

/** Tap on a ranked giver's name: opens that user's profile. */
class TeacherGiftRankNameClickListener implements View.OnClickListener {
    private final TeacherGiftRankAdapter adapter;
    /**
     * The giver bound to this name view when the listener is made; its id is read only at tap
     * time.
     */
    private final GiftRankEntity.UserListEntity entity;

    TeacherGiftRankNameClickListener(TeacherGiftRankAdapter adapter, GiftRankEntity.UserListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/bbs/user")
                .withInt("otherUserId", entity.getUserId())
                .navigation(v.getContext());
    }
}
