package keyboardres;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class KeyboardIds {
    public static final int ly_kvml = R.id.ly_kvml;
}
