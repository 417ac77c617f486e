package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Images {
    public static final int logo_activity_launching_bac = R.drawable.logo_activity_launching_bac;
}
