package com.zenvetia.core.net.http.callback;

/** The portal's JSON callback under the name its callers use (see request.callback.JsonCallback). */
public abstract class ResultCallback extends com.zenvetia.core.net.request.callback.JsonCallback {
}
