package com.zenvetia.bbs.user.impression;

import android.view.View;

/** Confirmed deletion of the floor: closes the dialog and asks the server to delete it. */
class DeleteFloorClickListener implements View.OnClickListener {
    private final ImpressionFloorActivity activity;

    DeleteFloorClickListener(ImpressionFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.presenter.deleteFloor();
    }
}
