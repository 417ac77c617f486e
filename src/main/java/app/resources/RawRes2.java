/*
 * Declares raw resource-id constants; a value from here is what Resources.openRawResource takes to
 * return the resource's bytes as an InputStream. Like the other resource classes, each field is a
 * compile-time constant copied into callers, so changing a value requires rebuilding them.
 */
package app.resources;

@SuppressWarnings("all")
public final class RawRes2 {

    /**
     * Values ascend from 0x7f110000 and must stay unique, because a compiled caller keeps only the
     * number and never the name.
     */
    @SuppressWarnings("all")
    public static final int adapter_video_frag_animation = 0x7f110000;
    @SuppressWarnings("all")
    public static final int beauty = 0x7f110001;
    @SuppressWarnings("all")
    public static final int beep = 0x7f110002;
    @SuppressWarnings("all")
    public static final int fragment_question_dialog_error = 0x7f110003;
    @SuppressWarnings("all")
    public static final int fragment_question_dialog_right = 0x7f110004;
    @SuppressWarnings("all")
    public static final int item_chip_complete = 0x7f110005;
    @SuppressWarnings("all")
    public static final int item_chip_virtual_line = 0x7f110006;
    @SuppressWarnings("all")
    public static final int json_complete = 0x7f110007;
    @SuppressWarnings("all")
    public static final int json_error = 0x7f110008;
    @SuppressWarnings("all")
    public static final int json_exam_after_text_error = 0x7f110009;
    /**
     * Day and night variants are separate ids; nothing in this class picks between them, so the
     * caller chooses which one to load.
     */
    @SuppressWarnings("all")
    public static final int json_exam_after_text_error_night = 0x7f11000a;
    @SuppressWarnings("all")
    public static final int json_exam_after_text_right = 0x7f11000b;
    @SuppressWarnings("all")
    public static final int json_exam_after_text_right_night = 0x7f11000c;
    @SuppressWarnings("all")
    public static final int json_exam_choose_error_option_make_user_scroll_top_tip = 0x7f11000d;
    @SuppressWarnings("all")
    public static final int json_exam_option_error = 0x7f11000e;
    @SuppressWarnings("all")
    public static final int json_exam_option_error_night = 0x7f11000f;
    @SuppressWarnings("all")
    public static final int json_exam_option_right = 0x7f110010;
    @SuppressWarnings("all")
    public static final int json_exam_option_right_night = 0x7f110011;
    @SuppressWarnings("all")
    public static final int json_load = 0x7f110012;
    @SuppressWarnings("all")
    public static final int json_warning = 0x7f110013;
    @SuppressWarnings("all")
    public static final int study_punch_complete = 0x7f110016;
    @SuppressWarnings("all")
    public static final int wbcf_blinking = 0x7f110017;
    @SuppressWarnings("all")
    public static final int wbcf_good = 0x7f110018;
    @SuppressWarnings("all")
    public static final int wbcf_keep_face_in = 0x7f110019;
    @SuppressWarnings("all")
    public static final int wbcf_open_mouth = 0x7f11001a;
    /**
     * This is the last entry; all values here share the 0x7f11 prefix, unlike DrawableRes3's
     * 0x7f0f.
     */
    @SuppressWarnings("all")
    public static final int wbcf_shake_head = 0x7f11001b;
}
