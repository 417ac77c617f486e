/*
 * Aliases the app's view ids for three message tabs, each with a tab, a tab box and a tip icon,
 * for lookups with findViewById.
 */
package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ViewIds {
    public static final int tab_activity_notify = R.id.tab_activity_notify;
    public static final int tab_activity_notify_box = R.id.tab_activity_notify_box;
    public static final int tab_class_message = R.id.tab_class_message;
    public static final int tab_class_message_box = R.id.tab_class_message_box;
    public static final int tab_system_message = R.id.tab_system_message;
    public static final int tab_system_message_box = R.id.tab_system_message_box;
    /**
     * Each tip icon pairs with the tab above that has the same suffix.
     */
    public static final int tip_icon_activity_notify = R.id.tip_icon_activity_notify;
    public static final int tip_icon_class_message = R.id.tip_icon_class_message;
    public static final int tip_icon_system_message = R.id.tip_icon_system_message;
}
