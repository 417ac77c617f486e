// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): binds one cell of an image-emoji page.
package sj.keyboard.interfaces;

import sj.keyboard.adpater.BaseEmojiHolder;

public interface ImgEmojiDisplayListener<T> {
    void onBindView(int position, BaseEmojiHolder viewHolder, T t);
}
