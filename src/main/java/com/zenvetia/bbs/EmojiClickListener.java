package com.zenvetia.bbs;

/**
 * Listener of the emoji keyboard (KeyboardEmojiPager/KeyboardEmojiLayout): the chosen emoji's
 * name, or the delete key.
 */
public interface EmojiClickListener extends EmojiClickListner {
}
