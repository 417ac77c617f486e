// Stand-in for the MLink SDK's CustomStyle (cn.veltelio, not served): the float bar's default colours.
package cn.veltelio;

import android.graphics.Color;

public class CustomStyle {
    public static int getMWFloatViewBgColor() {
        return Color.BLACK;
    }

    public static int getMWFloatViewTextColor() {
        return Color.WHITE;
    }
}
