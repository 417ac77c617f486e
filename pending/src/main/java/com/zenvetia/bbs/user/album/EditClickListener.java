package com.zenvetia.bbs.user.album;

import android.view.View;

/** "编辑" starts editing the album; in edit mode the same button, now "保存", saves the changes. */
class EditClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    EditClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.requestInProgress) {
            return;
        }
        if (activity.mode == activity.modeEditing) {
            activity.saveChanges();
        } else {
            activity.enterEditMode();
        }
    }
}
