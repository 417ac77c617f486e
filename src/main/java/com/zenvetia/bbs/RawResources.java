/*
 * Holds int constants named after raw entries such as beep, JSON states and wbcf prompts. As in
 * AnimationResources, they are compile-time constants that ascend with gaps, for example beep
 * 2131820546 followed by item_chip_complete 2131820549.
 */
package com.zenvetia.bbs;

public final class RawResources {
    public static final int adapter_video_frag_animation = 2131820544;
    public static final int beauty = 2131820545;
    public static final int beep = 2131820546;
    public static final int item_chip_complete = 2131820549;
    public static final int item_chip_virtual_line = 2131820550;
    public static final int json_complete = 2131820551;
    public static final int json_error = 2131820552;
    public static final int json_load = 2131820562;
    public static final int json_warning = 2131820563;
    public static final int wbcf_blinking = 2131820567;
    public static final int wbcf_good = 2131820568;
    public static final int wbcf_keep_face_in = 2131820569;
    public static final int wbcf_open_mouth = 2131820570;
    public static final int wbcf_shake_head = 2131820571;
}
