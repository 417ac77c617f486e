// Stand-in for the MLink SDK's Util (cn.veltelio, not served): dp to pixels for MWFloatView's sizes.
package cn.veltelio.common.util;

import android.content.Context;

public class Util {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
