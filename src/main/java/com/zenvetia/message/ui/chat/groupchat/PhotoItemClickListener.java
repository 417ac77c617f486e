package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.message.widget.ZenvetiaAddPhotoView;

/** The add-photo panel: its first item opens the gallery (the chosen photos are sent). */
class PhotoItemClickListener implements ZenvetiaAddPhotoView.ItemPhotoClickListener {
    private final SunChatActivity activity;

    PhotoItemClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            activity.chatPresenter.openGallery();
        }
    }
}
