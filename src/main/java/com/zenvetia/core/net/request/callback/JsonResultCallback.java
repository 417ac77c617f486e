package com.zenvetia.core.net.request.callback;

/**
 * The same callback as core.net.http.callback.JsonResultCallback: its callers (the BaiJia live and
 * replay screens) read "resultMessage" from the whole answer.
 */
public abstract class JsonResultCallback extends com.zenvetia.core.net.http.callback.JsonResultCallback {
}
