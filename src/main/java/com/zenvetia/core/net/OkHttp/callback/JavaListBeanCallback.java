/*
 * Callback that reads a response body as JSON and turns each array element into the type argument
 * T fixed by a subclass, using gson. It finds T by walking up the generic superclass chain. A body
 * that is not an array yields null. Errors are only logged.
 */
package com.zenvetia.core.net.OkHttp.callback;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback that parses a JSON array response into a list of T.
 */

public abstract class JavaListBeanCallback<T> extends BaseJsonObjCallback<ArrayList<T>> {

    @Override
    public ArrayList<T> parseNetworkResponse(Response response, int id) throws Exception {
        JsonElement jsonElement = convertRespToJsonBbj(response);
        // An object body, for example, gives null, not an empty list.
        if (!jsonElement.isJsonArray()) {
            return null;
        }
        Type itemType = elementType();
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement item : jsonElement.getAsJsonArray()) {
            list.add(gson.<T>fromJson(item, itemType));
        }
        return list;
    }

    private Type elementType() {
        Type type = getClass().getGenericSuperclass();
        // Climbs superclasses until it reaches JavaListBeanCallback<...>; for class A extends
        // JavaListBeanCallback<User>, that gives User.
        while (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getRawType() != JavaListBeanCallback.class) {
            Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
            type = ((Class<?>) raw).getGenericSuperclass();
        }
        // The first and only type argument is the element type.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Only logs the message; nothing is passed on to the caller.
        Log.e("JavaListBeanCallback", "JavaListBeanCallback onError : " + e.getMessage());
    }
}
