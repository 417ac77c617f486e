package com.zenvetia.core.net.OkHttp.callback;

import com.google.gson.JsonElement;

import app.net.callback.GsonBaseCallback;
import okhttp3.Response;

/**
 * Base of the Gson callbacks: checks "rs" and hands over the "resultMessage" element.
 */
public abstract class BaseJsonObjCallback<T> extends GsonBaseCallback<T> {

    protected JsonElement convertRespToJsonBbj(Response response) throws Exception {
        return extractResult(response);
    }
}
