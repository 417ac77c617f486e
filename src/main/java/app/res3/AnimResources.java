/*
 * Holds a flat table of int identifiers for animation resources, one public static final field per
 * name and no methods, so callers simply read a field and pass its value on. Most fields are
 * initialised inline and are compile-time constants, so the Java compiler copies their values into
 * the code that reads them. Four are set in the static initializer at the end instead, so reads of
 * those go through the class at run time. Values rise with the alphabetical order of names.
 */
package app.res3;

/**
 * Resources of animation.
 *
 */
public final class AnimResources {
    /**
     * This first value, 2130771968, is the lowest in the class, and each following field is
     * normally one higher than the one before.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_bottom_in = 2130771980;
    public static final int anim_bottom_out = 2130771981;
    /**
     * The value jumps from 2130771981 to 2130771983 here. Similar skips occur before
     * anim_right_in, breath_animation, design_bottom_sheet_slide_in, gf_flip_horizontal_in and
     * push_bottom_in, so a value cannot be worked out from the field's position in the list.
     */
    public static final int anim_left_in = 2130771983;
    public static final int anim_left_out = 2130771984;
    public static final int anim_right_in = 2130771986;
    public static final int anim_right_out = 2130771987;
    public static final int anim_top_in = 2130771988;
    public static final int anim_top_out = 2130771989;
    public static final int breath_animation = 2130771992;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771994;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772004;
    public static final int design_bottom_sheet_slide_in = 2130772007;
    public static final int design_bottom_sheet_slide_out = 2130772008;
    public static final int design_snackbar_in = 2130772009;
    public static final int design_snackbar_out = 2130772010;
    public static final int dialog_anticipate_interpolator = 2130772011;
    public static final int dialog_enter = 2130772012;
    public static final int dialog_exit = 2130772013;
    public static final int dialog_overshoot_interpolator = 2130772014;
    public static final int down_out = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int gf_flip_horizontal_in = 2130772018;
    public static final int gf_flip_horizontal_out = 2130772019;
    public static final int in_from_right = 2130772020;
    public static final int introduce_entry = 2130772021;
    public static final int introduce_exit = 2130772022;
    public static final int mtrl_bottom_sheet_slide_in = 2130772023;
    public static final int mtrl_bottom_sheet_slide_out = 2130772024;
    public static final int mtrl_card_lowers_interpolator = 2130772025;
    /**
     * A blank final: the static block gives it 2130772026, which sits between its neighbours'
     * 2130772025 and 2130772027. Java requires it to be assigned exactly once there, or the class
     * does not compile.
     */
    public static final int none;
    public static final int out_to_stay = 2130772027;
    public static final int out_to_stay_500 = 2130772028;
    public static final int push_bottom_in = 2130772031;
    public static final int push_bottom_out = 2130772032;
    public static final int question_guide_alpha_in = 2130772033;
    public static final int question_guide_alpha_out = 2130772034;
    public static final int question_guide_slide_in = 2130772035;
    public static final int question_guide_slide_out = 2130772036;
    /**
     * Also blank; the static block assigns 2130772037, one below slide_down_out's 2130772038, set
     * in the same block.
     */
    public static final int scale_question_detail_like;
    public static final int slide_down_out;
    public static final int slide_from_bottom = 2130772039;
    public static final int slide_from_right = 2130772040;
    public static final int slide_from_up = 2130772041;
    public static final int slide_in_from_bottom = 2130772042;
    public static final int slide_in_from_top = 2130772043;
    public static final int slide_left_out = 2130772044;
    public static final int slide_out_bottom = 2130772045;
    public static final int slide_out_right = 2130772046;
    public static final int slide_out_to_bottom = 2130772047;
    public static final int slide_out_to_top = 2130772048;
    public static final int slide_out_up = 2130772049;
    public static final int slide_right_in = 2130772050;
    /**
     * Also blank; it is set to 2130772051, between slide_right_in and test_animations.
     */
    public static final int slide_up_in;
    public static final int test_animations = 2130772052;
    public static final int translate_new_video_from_right_into = 2130772053;
    public static final int translate_new_video_from_right_out = 2130772054;
    public static final int umcsdk_anim_loading = 2130772055;
    /**
     * The last inline constant, 2130772056, is the highest value in the class.
     */
    public static final int up_in = 2130772056;

    // These four are assigned here, so they are not compile-time constants.
    static {
        // These assignments run once, when the class is initialized. Because these four fields are
        // not constant expressions, they cannot serve as switch case labels, unlike the
        // inline-initialised fields.
        none = 2130772026;
        scale_question_detail_like = 2130772037;
        slide_down_out = 2130772038;
        slide_up_in = 2130772051;
    }
}
