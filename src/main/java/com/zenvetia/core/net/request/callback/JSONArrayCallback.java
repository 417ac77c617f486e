package com.zenvetia.core.net.request.callback;

/** The portal's JSON array callback under the name its callers use (see JsonArrayCallback). */
public abstract class JSONArrayCallback extends JsonArrayCallback {
}
