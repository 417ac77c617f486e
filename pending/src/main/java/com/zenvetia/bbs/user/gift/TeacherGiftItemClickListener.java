package com.zenvetia.bbs.user.gift;

import android.view.View;

/** Tap on a received gift: opens the screen for sending a gift to the same teacher. */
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
