package com.zenvetia.bbs.user.gift;

import android.view.View;

/** A gift of the grid opens the send screen for the user whose gifts these are. */
class TeacherGiftItemClickListener implements View.OnClickListener {
    private final TeacherGiftAdapter adapter;

    TeacherGiftItemClickListener(TeacherGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.sendGift();
    }
}
