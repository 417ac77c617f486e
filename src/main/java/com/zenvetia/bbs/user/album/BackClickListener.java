package com.zenvetia.bbs.user.album;

import android.view.View;

/** The album header's back arrow: goes back as the back key does (asking first about unsaved edits). */
class BackClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    BackClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
