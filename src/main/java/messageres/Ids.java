/*
 * Each constant copies the app module's R.id entry of the same name, so code in messageres can
 * name these views without importing com.zenvetia.app.R itself.
 */
package messageres;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Ids {
    public static final int btn_face_sun = R.id.btn_face_sun;
    public static final int btn_multimedia_sun = R.id.btn_multimedia_sun;
    public static final int btn_send_sun = R.id.btn_send_sun;
    public static final int emotion_key_board_layout = R.id.emotion_key_board_layout;
    public static final int et_chat_sun = R.id.et_chat_sun;
    public static final int gv_apps = R.id.gv_apps;
    public static final int m_audio_iv = R.id.m_audio_iv;
    public static final int m_start_record_btn = R.id.m_start_record_btn;
}
