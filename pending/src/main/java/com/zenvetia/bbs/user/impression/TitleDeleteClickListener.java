package com.zenvetia.bbs.user.impression;

import android.view.View;

/** The title bar's delete action: asks before deleting the floor. */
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
