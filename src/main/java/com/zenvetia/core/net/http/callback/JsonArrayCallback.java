package com.zenvetia.core.net.http.callback;

/** The portal's JSON array callback under the name its callers use (see request.callback.JsonArrayCallback). */
public abstract class JsonArrayCallback extends com.zenvetia.core.net.request.callback.JsonArrayCallback {
}
