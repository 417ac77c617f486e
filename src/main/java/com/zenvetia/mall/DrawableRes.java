/*
 * Gives this package its own names for five drawable ids, each equal to the same-named id in the
 * app module's R class.
 */
package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableRes {
    public static final int back_black = R.drawable.back_black;
    public static final int back_white = R.drawable.back_white;
    public static final int store_area_black = R.drawable.store_area_black;
    public static final int store_area_white = R.drawable.store_area_white;
    public static final int store_search_icon = R.drawable.store_search_icon;
}
