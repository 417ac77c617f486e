package com.zenvetia.bbs.user.album;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by AlbumActivity_ViewBinding: calls the target's onClick. */
class BottomButtonClickListener extends DebouncingOnClickListener {
    private final AlbumActivity target;

    BottomButtonClickListener(AlbumActivity_ViewBinding binding, AlbumActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
