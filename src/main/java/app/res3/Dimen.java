package app.res3;

import com.zenvetia.app.R;

/** Dimension ids named by the mall's comment row binding. */
public final class Dimen {
    public static final int dimen35 = R.dimen.dimen35;
}
