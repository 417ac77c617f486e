package com.zenvetia.bbs.user.album;

import android.view.View;

/** "放弃修改并返回": drops the unsaved order and deletions and leaves the album. */
class DiscardChangesListener implements View.OnClickListener {
    private final AlbumActivity activity;

    DiscardChangesListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setHasChanges(false);
        activity.finish();
    }
}
