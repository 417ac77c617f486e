package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableIds {
    public static final int barrage_close_icon = R.drawable.barrage_close_icon;
    public static final int barrage_open_icon = R.drawable.barrage_open_icon;
}
