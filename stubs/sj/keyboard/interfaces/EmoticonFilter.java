// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): rewrites the text of an EmoticonsEditText as it changes.
package sj.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** The emoticon's drawable by resource id (null when there is none). */
    public static Drawable getDrawable(Context context, int emoticon) {
        if (context == null || emoticon <= 0) return null;
        try {
            return ContextCompat.getDrawable(context, emoticon);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
