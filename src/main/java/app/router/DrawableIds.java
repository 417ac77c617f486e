package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableIds {
    public static final int emoji_cancel = R.drawable.emoji_cancel;
}
