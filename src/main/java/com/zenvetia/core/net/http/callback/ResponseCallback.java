package com.zenvetia.core.net.http.callback;

/** The portal's JSON callback under the name its callers use (see request.callback.JsonCallback). */
public abstract class ResponseCallback extends com.zenvetia.core.net.request.callback.JsonCallback {
}
