package com.zenvetia.core.net.OkHttp.callback;

import app.net.callback.RawJSONObjectCallback;

/**
 * Hands over the whole response object; callers read "rs" and "resultMessage" themselves.
 */
public abstract class JSONObjectCallback2 extends RawJSONObjectCallback {
}
