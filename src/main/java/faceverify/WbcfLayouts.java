/*
 * Gives this package's code layout ids read straight from the app's R, for inflating the screens
 * and dialogs that use these names.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfLayouts {
    public static final int wbcf_base_fragment_layout = R.layout.wbcf_base_fragment_layout;
    public static final int wbcf_dialog_layout = R.layout.wbcf_dialog_layout;
    public static final int wbcf_face_guide_layout = R.layout.wbcf_face_guide_layout;
    public static final int wbcf_face_protocol_layout = R.layout.wbcf_face_protocol_layout;
    public static final int wbcf_face_record_layout = R.layout.wbcf_face_record_layout;
    public static final int wbcf_face_verify_layout = R.layout.wbcf_face_verify_layout;
    public static final int wbcf_fragment_face_live = R.layout.wbcf_fragment_face_live;
    public static final int wbcf_title_bar_layout = R.layout.wbcf_title_bar_layout;
    public static final int wbcf_verify_result_layout = R.layout.wbcf_verify_result_layout;
}
