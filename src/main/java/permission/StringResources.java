/*
 * Holds named int constants, several per declaration, for other code to read; nothing here changes
 * at run time. Most are constant expressions that javac copies into each class that reads them.
 * The five permissionx names are blank finals set in the static initializer, so they are read from
 * this class when used and cannot serve as switch case labels.
 */
package permission;

public final class StringResources {

    public static final int abc_action_bar_home_description = 0x7f120019, abc_action_bar_up_description = 0x7f12001a;

    public static final int abc_action_menu_overflow_description = 0x7f12001b;

    public static final int abc_action_mode_done = 0x7f12001c, abc_activity_chooser_view_see_all = 0x7f12001d, abc_activitychooserview_choose_application = 0x7f12001e;

    public static final int abc_capital_off = 0x7f12001f, abc_capital_on = 0x7f120020, abc_menu_alt_shortcut_label = 0x7f120021, abc_menu_ctrl_shortcut_label = 0x7f120022;

    public static final int abc_menu_delete_shortcut_label = 0x7f120023, abc_menu_enter_shortcut_label = 0x7f120024, abc_menu_function_shortcut_label = 0x7f120025, abc_menu_meta_shortcut_label = 0x7f120026;

    public static final int abc_menu_shift_shortcut_label = 0x7f120027, abc_menu_space_shortcut_label = 0x7f120028, abc_menu_sym_shortcut_label = 0x7f120029, abc_prepend_shortcut_label = 0x7f12002a;

    public static final int abc_search_hint = 0x7f12002b, abc_searchview_description_clear = 0x7f12002c, abc_searchview_description_query = 0x7f12002d, abc_searchview_description_search = 0x7f12002e;

    public static final int abc_searchview_description_submit = 0x7f12002f, abc_searchview_description_voice = 0x7f120030, abc_shareactionprovider_share_with = 0x7f120031, abc_shareactionprovider_share_with_application = 0x7f120032;

    public static final int abc_toolbar_collapse_description = 0x7f120033, search_menu_title = 0x7f120959, status_bar_notification_info_overflow = 0x7f1209be;

    /**
     * Declared without initializers; each must be assigned exactly once in the static block below,
     * or compilation fails.
     */
    public static final int permissionx_access_background_location, permissionx_manage_external_storage, permissionx_request_install_packages, permissionx_system_alert_window;

    public static final int permissionx_write_settings;

    static {
        // Runs once when the class is initialized, before any code can read these five fields.
        permissionx_access_background_location = 0x7f120885;
        permissionx_manage_external_storage = 0x7f120886;
        permissionx_request_install_packages = 0x7f120887;
        permissionx_system_alert_window = 0x7f120888;
        permissionx_write_settings = 0x7f120889;
    }
}
