package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleRes {
    public static final int DialogActivity = R.style.DialogActivity;
}
