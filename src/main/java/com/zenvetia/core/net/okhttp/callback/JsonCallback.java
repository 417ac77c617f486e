package com.zenvetia.core.net.okhttp.callback;

/** The portal's JSON callback under the name its callers use (see request.callback.JsonCallback). */
public abstract class JsonCallback extends com.zenvetia.core.net.request.callback.JsonCallback {
}
