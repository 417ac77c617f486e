package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfActionStrings {
    public static final int wbcf_blinking = R.string.wbcf_blinking;
    public static final int wbcf_good = R.string.wbcf_good;
    public static final int wbcf_keep_face_in = R.string.wbcf_keep_face_in;
    public static final int wbcf_open_mouth = R.string.wbcf_open_mouth;
    public static final int wbcf_shake_head = R.string.wbcf_shake_head;
}
