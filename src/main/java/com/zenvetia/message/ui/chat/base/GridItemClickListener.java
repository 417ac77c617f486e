/*
 * Handles taps in the add-photo panel of a BaseChatActivity; any position other than 0 is ignored.
 */
package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.message.widget.ZenvetiaAddPhotoView;

/** The add-photo panel: item 0 opens the gallery and closes the panel. */
class GridItemClickListener implements ZenvetiaAddPhotoView.ItemPhotoClickListener {
    private final BaseChatActivity activity;

    GridItemClickListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Logs the event with the session id, has the presenter open the gallery, then resets the
        // input bar.
        if (position == 0) {
            StatisticsUtils.recordEvent(activity, "addpicture", "group_chatpage", activity.sessionId);
            activity.presenter.openGallery();
            activity.mSunEkBar.reset();
        }
    }
}
