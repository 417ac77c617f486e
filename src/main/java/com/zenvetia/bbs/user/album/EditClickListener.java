package com.zenvetia.bbs.user.album;

import android.view.View;

/** The album header's right text: "编辑" enters edit mode, "保存" (in edit mode) saves the order and deletions. */
class EditClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    EditClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mode == activity.modeEditing) {
            activity.saveChanges();
        } else {
            activity.enterEditMode();
        }
    }
}
