package com.zenvetia.bbs.user.album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The album's bottom button, bound by AlbumActivity_ViewBinding to the screen's onClick. */
class BottomButtonClickListener extends DebouncingOnClickListener {
    private final AlbumActivity target;

    BottomButtonClickListener(AlbumActivity_ViewBinding binding, AlbumActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
