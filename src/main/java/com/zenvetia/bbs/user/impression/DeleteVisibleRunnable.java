package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.ImageView;

/** The delete button shows only on the user's own floor. */
class DeleteVisibleRunnable implements Runnable {
    private final ImageView btnDelete;
    private final boolean visible;

    DeleteVisibleRunnable(ImageView btnDelete, boolean visible) {
        this.btnDelete = btnDelete;
        this.visible = visible;
    }

    @Override
    public void run() {
        btnDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
