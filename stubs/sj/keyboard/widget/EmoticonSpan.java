// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the span type of an emoticon inside text.
package sj.keyboard.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmoticonSpan extends ImageSpan {
    public EmoticonSpan(Drawable drawable) {
        super(drawable);
    }
}
