package com.zenvetia.bbs.user.album;

import android.view.View;

/** "放弃修改并返回" of the unsaved-changes prompt: leaves the album without saving. */
class DiscardChangesListener implements View.OnClickListener {
    private final AlbumActivity activity;

    DiscardChangesListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
