package com.zenvetia.core.net.request.callback;

/** The portal's whole-answer JSON callback under the name its caller uses (see ResponseCallback). */
public abstract class DefaultResponseCallback extends ResponseCallback {
}
