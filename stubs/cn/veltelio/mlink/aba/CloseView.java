// Stand-in for the MLink SDK's CloseView (cn.veltelio, not served): the float bar's close mark, a
// plain placeholder (one solid square of the given size in dp).
package cn.veltelio.mlink.aba;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class CloseView extends View {
    private final int sizePx;

    public CloseView(Context context, int sizeDp) {
        super(context);
        sizePx = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(sizePx, sizePx);
    }
}
