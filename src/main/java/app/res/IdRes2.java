/*
 * Holds int identifiers for views, actions and display-option names as static final fields;
 * nothing in the class resolves or uses them. Most are compile-time constants. Eleven are blank
 * finals that get their values in the static initializer at the end, so callers read those from
 * this class at run time instead of having the values copied in.
 */
package app.res;

/**
 * Final with only static fields, so it cannot be subclassed and serves purely as a namespace for
 * the identifiers.
 */
public final class IdRes2 {
	/**
	 * A literal-initialized field is a constant variable: javac copies the value into each class
	 * that reads it. Changing a number here reaches callers only after they are recompiled, and
	 * such fields can serve as switch case labels.
	 */
	public static final int action0 = 2131361856;
	public static final int action_bar = 2131361861;
	public static final int action_bar_activity_content = 2131361862;
	public static final int action_bar_container = 2131361863;
	public static final int action_bar_root = 2131361864;
	public static final int action_bar_spinner = 2131361865;
	public static final int action_bar_subtitle = 2131361866;
	public static final int action_bar_title = 2131361867;
	public static final int action_container = 2131361868;
	public static final int action_context_bar = 2131361869;
	public static final int action_divider = 2131361870;
	public static final int action_image = 2131361871;
	public static final int action_menu_divider = 2131361872;
	public static final int action_menu_presenter = 2131361873;
	public static final int action_mode_bar = 2131361874;
	public static final int action_mode_bar_stub = 2131361875;
	public static final int action_mode_close_button = 2131361876;
	public static final int action_text = 2131361878;
	public static final int actions = 2131361885;
	public static final int activity_chooser_view_content = 2131361914;
	public static final int add = 2131362284;
	public static final int alertTitle = 2131362330;
	public static final int always = 2131362343;
	/**
	 * A blank final, assigned once in the static block. Because it is not a constant expression, a
	 * switch that needs to match it must use if/else comparisons instead of a case label.
	 */
	public static final int auto_focus;
	public static final int beginning = 2131362472;
	public static final int bottom = 2131362494;
	public static final int buttonPanel = 2131362652;
	public static final int cancel_action = 2131362663;
	public static final int checkbox = 2131362716;
	public static final int chronometer = 2131362740;
	public static final int collapseActionView = 2131362838;
	public static final int contentPanel = 2131362907;
	public static final int custom = 2131363053;
	public static final int customPanel = 2131363054;
	/**
	 * decode, decode_failed and decode_succeeded are blank finals, so their values come from the
	 * static block rather than being fixed at compile time.
	 */
	public static final int decode;
	public static final int decode_failed;
	public static final int decode_succeeded;
	public static final int decor_content_parent = 2131363090;
	public static final int default_activity_button = 2131363091;
	public static final int disableHome = 2131363171;
	public static final int edit_query = 2131363235;
	public static final int encode_failed = 2131363257;
	public static final int encode_succeeded = 2131363258;
	public static final int end = 2131363260;
	public static final int end_padder = 2131363262;
	public static final int expand_activities_button = 2131363363;
	public static final int expanded_menu = 2131363364;
	/**
	 * A blank final. Reading it from another class forces IdRes2 to initialize, whereas reading a
	 * literal-initialized field does not.
	 */
	public static final int fl_zxing_container;
	public static final int home = 2131363743;
	public static final int homeAsUp = 2131363744;
	public static final int icon = 2131363800;
	public static final int icon_group = 2131363804;
	public static final int ifRoom = 2131363825;
	public static final int image = 2131363833;
	public static final int info = 2131363920;
	public static final int launch_product_query;
	public static final int line1 = 2131365046;
	public static final int line3 = 2131365048;
	public static final int listMode = 2131365078;
	public static final int list_item = 2131365082;
	public static final int media_actions = 2131365604;
	public static final int middle = 2131365623;
	public static final int multiply = 2131365707;
	public static final int never = 2131365735;
	public static final int none = 2131365799;
	public static final int normal = 2131365800;
	public static final int notification_background = 2131365811;
	public static final int notification_main_column = 2131365812;
	public static final int notification_main_column_container = 2131365813;
	public static final int parentPanel = 2131365882;
	/**
	 * preview_view, quit, restart_preview and return_scan_result follow the same rule: each needs
	 * exactly one assignment in the static block, or compilation fails.
	 */
	public static final int preview_view;
	public static final int progress_circular = 2131365976;
	public static final int progress_horizontal = 2131365978;
	public static final int quit;
	public static final int radio = 2131366060;
	public static final int restart_preview;
	public static final int return_scan_result;
	public static final int right_icon = 2131366177;
	public static final int right_side = 2131366180;
	public static final int screen = 2131366486;
	public static final int scrollIndicatorDown = 2131366499;
	public static final int scrollIndicatorUp = 2131366500;
	public static final int scrollView = 2131366504;
	public static final int search_badge = 2131366535;
	public static final int search_bar = 2131366536;
	public static final int search_book_contents_failed = 2131366537;
	public static final int search_book_contents_succeeded = 2131366538;
	public static final int search_button = 2131366539;
	public static final int search_close_btn = 2131366540;
	public static final int search_edit_frame = 2131366542;
	public static final int search_go_btn = 2131366544;
	public static final int search_mag_icon = 2131366551;
	public static final int search_plate = 2131366552;
	public static final int search_src_text = 2131366554;
	public static final int search_voice_btn = 2131366557;
	public static final int select_dialog_listview = 2131366580;
	public static final int shortcut = 2131366645;
	public static final int showCustom = 2131366646;
	public static final int showHome = 2131366647;
	public static final int showTitle = 2131366648;
	public static final int spacer = 2131366718;
	public static final int split_action_bar = 2131366723;
	public static final int src_atop = 2131366731;
	public static final int src_in = 2131366732;
	public static final int src_over = 2131366733;
	public static final int status_bar_latest_event_content = 2131366751;
	public static final int submenuarrow = 2131366786;
	public static final int submit_area = 2131366788;
	public static final int tabMode = 2131366920;
	public static final int text = 2131367025;
	public static final int text2 = 2131367026;
	public static final int textSpacerNoButtons = 2131367030;
	public static final int textSpacerNoTitle = 2131367031;
	public static final int time = 2131367081;
	public static final int title = 2131367111;
	public static final int titleDividerNoCustom = 2131367117;
	public static final int title_template = 2131367128;
	public static final int top = 2131367195;
	public static final int topPanel = 2131367199;
	public static final int up = 2131368148;
	public static final int useLogo = 2131368151;
	/**
	 * The last blank final; its value is set in the static block, not here.
	 */
	public static final int viewfinder_view;
	public static final int withText = 2131368482;
	public static final int wrap_content = 2131368487;

	static {
		// Runs once during class initialization. These assignments and the literal initializers
		// above execute in textual order before outside code can observe the fields.
		auto_focus = 2131362429;
		decode = 2131363087;
		decode_failed = 2131363088;
		decode_succeeded = 2131363089;
		fl_zxing_container = 2131363423;
		launch_product_query = 2131364825;
		preview_view = 2131365957;
		quit = 2131366057;
		restart_preview = 2131366155;
		return_scan_result = 2131366164;
		// Removing or duplicating any assignment in this block is a compile error, because each
		// blank final must be definitely assigned exactly once.
		viewfinder_view = 2131368369;
	}
}
