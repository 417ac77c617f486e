package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class FontResIds {
    public static final int din_condensed_bold_woff = R.font.din_condensed_bold_woff;
    public static final int helvetica_lt_condensed_black = R.font.helvetica_lt_condensed_black;
}
