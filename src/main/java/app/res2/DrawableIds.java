/*
 * Named int constants for drawable resource identifiers. Each is static final with a literal
 * value, so the compiler copies the number into every class that reads it. Changing a value here
 * therefore only takes effect in classes recompiled against it.
 */
package app.res2;

/**
 * Unlike the verify.res classes, which fill non-final fields in a static initializer, nothing here
 * runs at load time. Reading these constants never triggers initialization of this class.
 */
public final class DrawableIds
{
    public static final int bt_dialog_look_over=2131689476;

    public static final int chatting_photo=2131689478;

    public static final int emoji_cancel=2131689481;

    public static final int emoji_keyboard=2131689482;

    public static final int ic_keyboard_audio=2131689486;

    public static final int ic_keyboard_emoji=2131689487;

    public static final int ic_keyboard_kb=2131689488;

    public static final int ic_keyboard_plus=2131689489;

    public static final int ic_zenvetia_logo=2131689491;

    public static final int icon_dialog_close=2131689495;

    public static final int icon_dialog_expired=2131689496;

    public static final int icon_dialog_overdue=2131689497;

    public static final int wbcf_back=2131689503;

    public static final int wbcf_change_camera_facing=2131689504;

    public static final int wbcf_protocal_black=2131689505;

    public static final int wbcf_protocal_white=2131689506;

    public static final int wbcf_protocol_checked=2131689507;

    public static final int wbcf_protocol_uncheck=2131689508;

    public static final int wbcf_verify_fail=2131689509;

    public static final int wbcf_verify_fail_white=2131689510;

    public static final int wbcf_verify_success=2131689511;

    public static final int wbcf_verify_success_white=2131689512;
}
