/*
 * Aliases two string ids of the app's R, the topic list's loading and loading-more texts.
 */
package resources;

import com.zenvetia.app.R;

/** Texts of core's views. */
public final class CoreString {
    public static final int topic_list_loading = R.string.topic_list_loading;
    public static final int topic_list_loading_more = R.string.topic_list_loading_more;
}
