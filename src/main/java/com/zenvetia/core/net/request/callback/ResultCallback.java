package com.zenvetia.core.net.request.callback;

/** The portal's JSON callback under the name its callers use (see JsonCallback). */
public abstract class ResultCallback extends JsonCallback {
}
