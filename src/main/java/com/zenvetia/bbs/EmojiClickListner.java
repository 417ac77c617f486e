/*
 * Callback for emoji selection and a delete action from an emoji picker.
 */
package com.zenvetia.bbs;

public interface EmojiClickListner {
    void onEmojiClick(String emoji);
    void onDeleteClick();
}
