package resources;

import com.zenvetia.app.R;

/** View ids of core's layouts. */
public final class CoreId {
    public static final int footer_postlist_pbar = R.id.footer_postlist_pbar;
    public static final int footer_postlist_tv_note = R.id.footer_postlist_tv_note;
}
