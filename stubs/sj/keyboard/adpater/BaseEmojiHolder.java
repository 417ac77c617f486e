// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the base of the app's emoji cell holders.
package sj.keyboard.adpater;

public class BaseEmojiHolder {
}
