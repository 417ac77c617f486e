package com.zenvetia.bbs.user.impression;

import android.view.View;

/** "删除" in the impression floor page's title bar: asks before the floor is deleted. */
class TitleDeleteClickListener implements View.OnClickListener {
    private final ImpressionFloorActivity activity;

    TitleDeleteClickListener(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDeleteFloor();
    }
}
