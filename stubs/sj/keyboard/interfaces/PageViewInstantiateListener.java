// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): makes the view of one page.
package sj.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface PageViewInstantiateListener<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
