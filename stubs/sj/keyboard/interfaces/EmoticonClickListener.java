// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): a click on an emoticon cell (isDelBtn for the delete cell).
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
