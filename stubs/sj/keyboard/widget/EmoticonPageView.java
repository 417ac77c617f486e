// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the grid of one emoticon page.
package sj.keyboard.widget;

import android.content.Context;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class EmoticonPageView extends RelativeLayout {
    private final GridView gridView;

    public EmoticonPageView(Context context) {
        super(context);
        gridView = new GridView(context);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return gridView;
    }

    public void setNumColumns(int row) {
        gridView.setNumColumns(row);
    }

    public void setVerticalSpacing(int spacing) {
        gridView.setVerticalSpacing(spacing);
    }
}
