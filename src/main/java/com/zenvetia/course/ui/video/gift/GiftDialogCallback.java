package com.zenvetia.course.ui.video.gift;

/** What a live screen does when its student has sent a gift in the room: announce it in the chat. */
public interface GiftDialogCallback {
    void onGiftSent(String giftCode, String sendName, int giftNumber);
}
