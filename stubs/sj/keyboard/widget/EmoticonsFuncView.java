// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the pager that shows the emoticon pages of a PageSetAdapter.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class EmoticonsFuncView extends ViewPager {
    public EmoticonsFuncView(Context context) {
        super(context);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
