/*
 * Declares named int resource-id constants, one per resource, that code can pass wherever Android
 * expects a resource id. The class has no methods or state; every member is a public static final
 * int, and values rise down the file. Nothing here checks them at run time, so each value must
 * match the id the build assigns, or a lookup by it fails or finds a different resource.
 */
package app.resources;

@SuppressWarnings("all")
public final class AnimRes2 {

    /**
     * Each field is a compile-time constant: javac copies 0x7f010000 into every class that reads
     * abc_fade_in, so a changed value reaches callers only after they are recompiled.
     */
    @SuppressWarnings("all")
    public static final int abc_fade_in = 0x7f010000;

    @SuppressWarnings("all")
    public static final int abc_fade_out = 0x7f010001;

    @SuppressWarnings("all")
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    @SuppressWarnings("all")
    public static final int abc_popup_enter = 0x7f010003;

    @SuppressWarnings("all")
    public static final int abc_popup_exit = 0x7f010004;

    @SuppressWarnings("all")
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    @SuppressWarnings("all")
    public static final int abc_slide_in_bottom = 0x7f010006;

    @SuppressWarnings("all")
    public static final int abc_slide_in_top = 0x7f010007;

    @SuppressWarnings("all")
    public static final int abc_slide_out_bottom = 0x7f010008;

    @SuppressWarnings("all")
    public static final int abc_slide_out_top = 0x7f010009;

    @SuppressWarnings("all")
    public static final int abc_tooltip_enter = 0x7f01000a;

    @SuppressWarnings("all")
    public static final int abc_tooltip_exit = 0x7f01000b;

    /**
     * Constant expressions like this can also serve as switch case labels, where every label in
     * one switch must be distinct.
     */
    @SuppressWarnings("all")
    public static final int anim_bottom_in = 0x7f01000c;

    @SuppressWarnings("all")
    public static final int anim_bottom_out = 0x7f01000d;

    @SuppressWarnings("all")
    public static final int anim_left_in = 0x7f01000f;

    @SuppressWarnings("all")
    public static final int anim_left_out = 0x7f010010;

    @SuppressWarnings("all")
    public static final int anim_right_in = 0x7f010012;

    @SuppressWarnings("all")
    public static final int anim_right_out = 0x7f010013;

    @SuppressWarnings("all")
    public static final int anim_top_in = 0x7f010014;

    @SuppressWarnings("all")
    public static final int anim_top_out = 0x7f010015;
    /**
     * Values must stay unique within the class, because two names with one value cannot be told
     * apart once compiled and inlined.
     */
    @SuppressWarnings("all")
    public static final int answer_card_from_bottom = 0x7f010016;

    @SuppressWarnings("all")
    public static final int barrage_tips_anim = 0x7f010017;

    @SuppressWarnings("all")
    public static final int breath_animation = 0x7f010018;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010019;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001a;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001b;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001c;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001d;

    @SuppressWarnings("all")
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001e;

    @SuppressWarnings("all")
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001f;

    @SuppressWarnings("all")
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010020;

    @SuppressWarnings("all")
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010021;

    @SuppressWarnings("all")
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010022;

    @SuppressWarnings("all")
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010023;

    @SuppressWarnings("all")
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010024;
    @SuppressWarnings("all")
    public static final int course_goods_card_alpha_in = 0x7f010025;

    @SuppressWarnings("all")
    public static final int course_goods_card_alpha_out = 0x7f010026;

    @SuppressWarnings("all")
    public static final int design_bottom_sheet_slide_in = 0x7f010027;

    @SuppressWarnings("all")
    public static final int design_bottom_sheet_slide_out = 0x7f010028;

    @SuppressWarnings("all")
    public static final int design_snackbar_in = 0x7f010029;

    @SuppressWarnings("all")
    public static final int design_snackbar_out = 0x7f01002a;

    @SuppressWarnings("all")
    public static final int dialog_anticipate_interpolator = 0x7f01002b;

    @SuppressWarnings("all")
    public static final int dialog_enter = 0x7f01002c;

    @SuppressWarnings("all")
    public static final int dialog_exit = 0x7f01002d;

    @SuppressWarnings("all")
    public static final int dialog_overshoot_interpolator = 0x7f01002e;

    @SuppressWarnings("all")
    public static final int down_out = 0x7f01002f;

    @SuppressWarnings("all")
    public static final int fragment_fast_out_extra_slow_in = 0x7f010030;
    @SuppressWarnings("all")
    public static final int free_learn_like_anim = 0x7f010031;

    @SuppressWarnings("all")
    public static final int gf_flip_horizontal_in = 0x7f010032;

    @SuppressWarnings("all")
    public static final int gf_flip_horizontal_out = 0x7f010033;

    @SuppressWarnings("all")
    public static final int in_from_right = 0x7f010034;
    @SuppressWarnings("all")
    public static final int introduce_entry = 0x7f010035;

    @SuppressWarnings("all")
    public static final int introduce_exit = 0x7f010036;

    @SuppressWarnings("all")
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;

    @SuppressWarnings("all")
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;

    @SuppressWarnings("all")
    public static final int mtrl_card_lowers_interpolator = 0x7f010039;

    /**
     * none holds a nonzero id like every other entry, so it is not interchangeable with the
     * literal 0.
     */
    @SuppressWarnings("all")
    public static final int none = 0x7f01003a;

    @SuppressWarnings("all")
    public static final int out_to_stay = 0x7f01003b;
    @SuppressWarnings("all")
    public static final int out_to_stay_500 = 0x7f01003c;

    @SuppressWarnings("all")
    public static final int pop_enter_anim = 0x7f01003d;
    @SuppressWarnings("all")
    public static final int pop_exit_anim = 0x7f01003e;

    @SuppressWarnings("all")
    public static final int push_bottom_in = 0x7f01003f;

    @SuppressWarnings("all")
    public static final int push_bottom_out = 0x7f010040;

    @SuppressWarnings("all")
    public static final int question_guide_alpha_in = 0x7f010041;

    @SuppressWarnings("all")
    public static final int question_guide_alpha_out = 0x7f010042;
    @SuppressWarnings("all")
    public static final int question_guide_slide_in = 0x7f010043;

    @SuppressWarnings("all")
    public static final int question_guide_slide_out = 0x7f010044;
    /**
     * Declaration order follows the value, so inserting new entries in order keeps duplicates easy
     * to spot.
     */
    @SuppressWarnings("all")
    public static final int slide_from_bottom = 0x7f010047;

    @SuppressWarnings("all")
    public static final int slide_from_right = 0x7f010048;

    @SuppressWarnings("all")
    public static final int slide_from_up = 0x7f010049;

    @SuppressWarnings("all")
    public static final int slide_in_from_bottom = 0x7f01004a;

    @SuppressWarnings("all")
    public static final int slide_in_from_top = 0x7f01004b;

    @SuppressWarnings("all")
    public static final int slide_left_out = 0x7f01004c;
    @SuppressWarnings("all")
    public static final int slide_out_bottom = 0x7f01004d;

    @SuppressWarnings("all")
    public static final int slide_out_right = 0x7f01004e;

    @SuppressWarnings("all")
    public static final int slide_out_to_bottom = 0x7f01004f;

    @SuppressWarnings("all")
    public static final int slide_out_to_top = 0x7f010050;

    @SuppressWarnings("all")
    public static final int slide_out_up = 0x7f010051;

    @SuppressWarnings("all")
    public static final int slide_right_in = 0x7f010052;

    @SuppressWarnings("all")
    public static final int slide_up_in = 0x7f010053;

    @SuppressWarnings("all")
    public static final int test_animations = 0x7f010054;
    @SuppressWarnings("all")
    public static final int translate_new_video_from_right_into = 0x7f010055;
    @SuppressWarnings("all")
    public static final int translate_new_video_from_right_out = 0x7f010056;

    @SuppressWarnings("all")
    public static final int umcsdk_anim_loading = 0x7f010057;

    @SuppressWarnings("all")
    public static final int up_in = 0x7f010058;
    @SuppressWarnings("all")
    public static final int video_gift_count_out = 0x7f010059;
    @SuppressWarnings("all")
    public static final int video_gift_in = 0x7f01005a;
    /**
     * This is the highest value in the class; all values here share the 0x7f01 prefix, unlike
     * AttrRes2, DrawableRes3 and RawRes2.
     */
    @SuppressWarnings("all")
    public static final int video_gift_out = 0x7f01005b;
}
