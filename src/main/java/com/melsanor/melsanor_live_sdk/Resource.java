package com.melsanor.melsanor_live_sdk;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Resource {
    public static class Id extends R.id {}
    public static class Layout2 extends R.layout {}
    public static class StringIds extends R.string {}
}
