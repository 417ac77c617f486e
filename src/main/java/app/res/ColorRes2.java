/*
 * Holds int identifiers for color resources as static final fields; nothing in the class resolves
 * or uses them. Most fields carry a literal initializer and are compile-time constants. Three of
 * them, possible_result_points, result_view and viewfinder_mask, are blank finals filled in by the
 * static initializer at the end, so callers read those three from this class at run time.
 */
package app.res;

/**
 * Color资源列表
 */
public final class ColorRes2 {
	/**
	 * A field with a literal initializer is a constant variable: javac copies its value into every
	 * class that reads it. Editing a number here therefore does not reach those callers until they
	 * are recompiled as well.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
	public static final int abc_background_cache_hint_selector_material_light = 2131099650;
	public static final int abc_btn_colored_borderless_text_material = 2131099651;
	public static final int abc_btn_colored_text_material = 2131099652;
	public static final int abc_color_highlight_material = 2131099653;
	public static final int abc_hint_foreground_material_dark = 2131099656;
	public static final int abc_hint_foreground_material_light = 2131099657;
	public static final int abc_primary_text_disable_only_material_dark = 2131099658;
	public static final int abc_primary_text_disable_only_material_light = 2131099659;
	public static final int abc_primary_text_material_dark = 2131099660;
	public static final int abc_primary_text_material_light = 2131099661;
	public static final int abc_search_url_text = 2131099662;
	public static final int abc_search_url_text_normal = 2131099663;
	public static final int abc_search_url_text_pressed = 2131099664;
	public static final int abc_search_url_text_selected = 2131099665;
	public static final int abc_secondary_text_material_dark = 2131099666;
	public static final int abc_secondary_text_material_light = 2131099667;
	public static final int abc_tint_btn_checkable = 2131099668;
	public static final int abc_tint_default = 2131099669;
	public static final int abc_tint_edittext = 2131099670;
	public static final int abc_tint_seek_thumb = 2131099671;
	public static final int abc_tint_spinner = 2131099672;
	public static final int abc_tint_switch_track = 2131099673;
	public static final int accent_material_dark = 2131099674;
	public static final int accent_material_light = 2131099675;
	/**
	 * Each dark and light variant is a separate field with its own value, so the caller must pick
	 * one explicitly; nothing here chooses by theme.
	 */
	public static final int background_floating_material_dark = 2131099685;
	public static final int background_floating_material_light = 2131099686;
	public static final int background_material_dark = 2131099687;
	public static final int background_material_light = 2131099688;
	public static final int bg_color = 2131099691;
	public static final int bright_foreground_disabled_material_dark = 2131099697;
	public static final int bright_foreground_disabled_material_light = 2131099698;
	public static final int bright_foreground_inverse_material_dark = 2131099699;
	public static final int bright_foreground_inverse_material_light = 2131099700;
	public static final int bright_foreground_material_dark = 2131099701;
	public static final int bright_foreground_material_light = 2131099702;
	public static final int button_material_dark = 2131099706;
	public static final int button_material_light = 2131099707;
	public static final int cc = 2131099713;
	public static final int contents_text = 2131100212;
	public static final int dim_foreground_disabled_material_dark = 2131100259;
	public static final int dim_foreground_disabled_material_light = 2131100260;
	public static final int dim_foreground_material_dark = 2131100261;
	public static final int dim_foreground_material_light = 2131100262;
	public static final int encode_view = 2131100266;
	public static final int foreground_material_dark = 2131100342;
	public static final int foreground_material_light = 2131100343;
	public static final int grgray = 2131100349;
	public static final int header = 2131100351;
	public static final int help_button_view = 2131100352;
	public static final int help_view = 2131100353;
	public static final int highlighted_text_material_dark = 2131100354;
	public static final int highlighted_text_material_light = 2131100355;
	public static final int material_blue_grey_800 = 2131100358;
	public static final int material_blue_grey_900 = 2131100359;
	public static final int material_blue_grey_950 = 2131100360;
	public static final int material_deep_teal_200 = 2131100362;
	public static final int material_deep_teal_500 = 2131100363;
	public static final int material_grey_100 = 2131100364;
	public static final int material_grey_300 = 2131100365;
	public static final int material_grey_50 = 2131100366;
	public static final int material_grey_600 = 2131100367;
	public static final int material_grey_800 = 2131100368;
	public static final int material_grey_850 = 2131100369;
	public static final int material_grey_900 = 2131100370;
	public static final int notification_action_color_filter = 2131100447;
	public static final int notification_icon_bg_color = 2131100448;
	public static final int notification_material_background_media_default_color = 2131100449;
	/**
	 * Declared without an initializer, so this is a blank final rather than a constant. Its value
	 * exists only once the static block below has run, and it cannot be used as a switch case
	 * label.
	 */
	public static final int possible_result_points;
	public static final int primary_dark_material_dark = 2131100456;
	public static final int primary_dark_material_light = 2131100457;
	public static final int primary_material_dark = 2131100458;
	public static final int primary_material_light = 2131100459;
	public static final int primary_text_default_material_dark = 2131100460;
	public static final int primary_text_default_material_light = 2131100461;
	public static final int primary_text_disabled_material_dark = 2131100462;
	public static final int primary_text_disabled_material_light = 2131100463;
	public static final int result_image_border = 2131100469;
	public static final int result_minor_text = 2131100470;
	public static final int result_points = 2131100471;
	public static final int result_text = 2131100472;
	/**
	 * A blank final like possible_result_points. Giving it a literal initializer instead would
	 * turn it into a compile-time constant, which changes how callers bind to it: they would copy
	 * the value in rather than read it here.
	 */
	public static final int result_view;
	public static final int ripple_material_dark = 2131100476;
	public static final int ripple_material_light = 2131100477;
	public static final int sbc_header_text = 2131100478;
	public static final int sbc_header_view = 2131100479;
	public static final int sbc_layout_view = 2131100480;
	public static final int sbc_list_item = 2131100481;
	public static final int sbc_page_number_text = 2131100482;
	public static final int sbc_snippet_text = 2131100483;
	public static final int secondary_text_default_material_dark = 2131100484;
	public static final int secondary_text_default_material_light = 2131100485;
	public static final int secondary_text_disabled_material_dark = 2131100486;
	public static final int secondary_text_disabled_material_light = 2131100487;
	public static final int share_text = 2131100490;
	public static final int share_view = 2131100491;
	public static final int status_text = 2131100494;
	public static final int status_view = 2131100495;
	public static final int switch_thumb_disabled_material_dark = 2131100516;
	public static final int switch_thumb_disabled_material_light = 2131100517;
	public static final int switch_thumb_material_dark = 2131100518;
	public static final int switch_thumb_material_light = 2131100519;
	public static final int switch_thumb_normal_material_dark = 2131100520;
	public static final int switch_thumb_normal_material_light = 2131100521;
	public static final int transparent = 2131100533;
	public static final int viewfinder_frame = 2131100544;
	public static final int viewfinder_laser = 2131100545;
	/**
	 * The compiler requires exactly one assignment to this blank final on the static
	 * initialization path, so deleting or duplicating its line in the static block fails
	 * compilation.
	 */
	public static final int viewfinder_mask;

	static {
		// Runs once during class initialization. The literal initializers above and these
		// assignments execute then, in textual order, before outside code can observe the fields.
		possible_result_points = 2131100455;
		result_view = 2131100473;
		// Reading any of these three fields from another class triggers initialization of
		// ColorRes2, because they are not constant variables; reading a literal-initialized field
		// does not.
		viewfinder_mask = 2131100546;
	}
}
