package resources;

import com.zenvetia.app.R;

/** Layouts of core's views. */
public final class CoreLayout {
    public static final int footer_preloadlist = R.layout.footer_preloadlist;
}
