package com.zenvetia.bbs.user.impression;

import android.view.View;

/** Confirms deleting the floor (the comment) of the impression floor page. */
class DeleteFloorClickListener implements View.OnClickListener {
    private final ImpressionFloorActivity activity;

    DeleteFloorClickListener(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.presenter.deleteFloor();
    }
}
