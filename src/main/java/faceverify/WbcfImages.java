/*
 * Gives this package's code drawable ids read straight from the app's R.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfImages {
    public static final int wbcf_back = R.drawable.wbcf_back;
    public static final int wbcf_change_camera_facing = R.drawable.wbcf_change_camera_facing;
    public static final int wbcf_protocal_black = R.drawable.wbcf_protocal_black;
    /**
     * Each image comes as a pair, such as protocal_black and protocal_white or verify_fail and
     * verify_fail_white, and each member of a pair is its own resource.
     */
    public static final int wbcf_protocal_white = R.drawable.wbcf_protocal_white;
    public static final int wbcf_protocol_checked = R.drawable.wbcf_protocol_checked;
    public static final int wbcf_protocol_uncheck = R.drawable.wbcf_protocol_uncheck;
    public static final int wbcf_verify_fail = R.drawable.wbcf_verify_fail;
    public static final int wbcf_verify_fail_white = R.drawable.wbcf_verify_fail_white;
    public static final int wbcf_verify_success = R.drawable.wbcf_verify_success;
    public static final int wbcf_verify_success_white = R.drawable.wbcf_verify_success_white;
}
