package com.zenvetia.message.ui.chat.groupchat.holder;

import com.zenvetia.message.entity.ImageMessageInfo;

import java.util.Comparator;

/** Orders the chat's pictures by message time, oldest first, as the gallery pages them. */
class ImageMessageComparator implements Comparator<ImageMessageInfo> {
    private final ImgHolderView holder;

    ImageMessageComparator(ImgHolderView holder) {
        this.holder = holder;
    }

    @Override
    public int compare(ImageMessageInfo a, ImageMessageInfo b) {
        return String.valueOf(a.getTime()).compareTo(String.valueOf(b.getTime()));
    }
}
