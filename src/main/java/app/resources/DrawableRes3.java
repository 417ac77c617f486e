/*
 * Declares drawable resource-id constants in the same form as DrawableRes2, whose values
 * AnswerCardAdapter passes to setImageResource and setBackgroundResource; a value from here fits
 * those calls the same way. Each field is a compile-time constant inlined into callers, so an edit
 * takes effect only after they recompile.
 */
package app.resources;

@SuppressWarnings("all")
public final class DrawableRes3 {

    @SuppressWarnings("all")
    public static final int aha = 0x7f0f0000;
    @SuppressWarnings("all")
    public static final int amaz = 0x7f0f0001;
    @SuppressWarnings("all")
    public static final int bt_dialog_look_over = 0x7f0f0004;
    @SuppressWarnings("all")
    public static final int bye = 0x7f0f0005;
    @SuppressWarnings("all")
    public static final int cool = 0x7f0f0008;
    @SuppressWarnings("all")
    public static final int emoji_cancel = 0x7f0f0009;
    @SuppressWarnings("all")
    public static final int flower = 0x7f0f000b;
    @SuppressWarnings("all")
    public static final int good = 0x7f0f000c;
    @SuppressWarnings("all")
    public static final int hard = 0x7f0f000d;
    /**
     * Values rise down the file and must stay unique, since compiled callers hold only the number
     * and never the name.
     */
    @SuppressWarnings("all")
    public static final int ic_zenvetia_logo = 0x7f0f0013;
    @SuppressWarnings("all")
    public static final int icon_dialog_close = 0x7f0f0017;
    @SuppressWarnings("all")
    public static final int icon_dialog_expired = 0x7f0f0018;
    @SuppressWarnings("all")
    public static final int icon_dialog_overdue = 0x7f0f0019;
    @SuppressWarnings("all")
    public static final int love = 0x7f0f001c;
    @SuppressWarnings("all")
    public static final int pitiful = 0x7f0f001d;
    @SuppressWarnings("all")
    public static final int melsanor_live = 0x7f0f001e;
    @SuppressWarnings("all")
    public static final int wbcf_back = 0x7f0f001f;
    @SuppressWarnings("all")
    public static final int wbcf_change_camera_facing = 0x7f0f0020;
    @SuppressWarnings("all")
    public static final int wbcf_protocal_black = 0x7f0f0021;
    @SuppressWarnings("all")
    public static final int wbcf_protocal_white = 0x7f0f0022;
    @SuppressWarnings("all")
    public static final int wbcf_protocol_checked = 0x7f0f0023;
    @SuppressWarnings("all")
    public static final int wbcf_protocol_uncheck = 0x7f0f0024;
    @SuppressWarnings("all")
    public static final int wbcf_verify_fail = 0x7f0f0025;
    @SuppressWarnings("all")
    public static final int wbcf_verify_fail_white = 0x7f0f0026;
    @SuppressWarnings("all")
    public static final int wbcf_verify_success = 0x7f0f0027;
    @SuppressWarnings("all")
    public static final int wbcf_verify_success_white = 0x7f0f0028;
    /**
     * This is the last and highest entry; every value here shares the 0x7f0f prefix.
     */
    @SuppressWarnings("all")
    public static final int why = 0x7f0f0029;
}
