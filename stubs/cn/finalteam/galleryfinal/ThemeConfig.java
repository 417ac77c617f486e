// Stand-in for GalleryFinal's ThemeConfig (not served): the picker's colours and icons.
package cn.finalteam.galleryfinal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();

    public int getIconBack() {
        return android.R.drawable.ic_menu_revert;
    }

    public int getTitleBarIconColor() {
        return Color.WHITE;
    }

    public int getTitleBarBgColor() {
        return Color.rgb(0x3F, 0x51, 0xB5);
    }

    public Drawable getPreviewBg() {
        return null;
    }
}
