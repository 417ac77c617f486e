package messageres;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Drawables {
    public static final int ic_kb_audio = R.drawable.ic_kb_audio;
}
