/*
 * Re-exposes ZenvetiaPostFormBuilder's setters with RequestBuilder as the return type, so a chain
 * of calls keeps access to this class's extra methods. Several alias names are added for the URL,
 * parameter and context setters. Each alias forwards to one of the overridden setters, so a change
 * to a setter reaches all of its aliases.
 */
package com.zenvetia.core.net.request;

import android.content.Context;

import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;

import java.util.Map;

/**
 * The portal's form request (ZenvetiaPostFormBuilder: relative paths joined to the mobile server,
 * parameters sent as one JSON "data" part) under the member names its callers use. The context a
 * caller attaches tags the request, so that it can be cancelled with its screen.
 */
public class RequestBuilder extends ZenvetiaPostFormBuilder {

    /**
     * These overrides only narrow the return type; the real work stays in the superclass.
     */
    @Override
    public RequestBuilder url(String url) {
        super.url(url);
        return this;
    }

    /**
     * Joins the two strings exactly as they are, with no slash added or removed, before url
     * handles the result.
     */
    public RequestBuilder url(String baseUrl, String path) {
        return url(baseUrl + path);
    }

    public RequestBuilder setUrl(String url) {
        return url(url);
    }

    @Override
    public RequestBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    public RequestBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    @Override
    public RequestBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    /**
     * The value is an Object; how it becomes text is decided by the superclass putParams.
     */
    @Override
    public RequestBuilder putParams(String key, Object value) {
        super.putParams(key, value);
        return this;
    }

    @Override
    public RequestBuilder putInt(String key, int value) {
        super.putInt(key, value);
        return this;
    }

    /**
     * addParam, putParam, putObject, putString and param all make the same call as putParams, and
     * the four int aliases below all go to putInt.
     */
    public RequestBuilder addParam(String key, Object value) {
        return putParams(key, value);
    }

    public RequestBuilder putParam(String key, Object value) {
        return putParams(key, value);
    }

    public RequestBuilder putObject(String key, Object value) {
        return putParams(key, value);
    }

    public RequestBuilder putString(String key, String value) {
        return putParams(key, value);
    }

    public RequestBuilder param(String key, Object value) {
        return putParams(key, value);
    }

    public RequestBuilder addIntParam(String key, int value) {
        return putInt(key, value);
    }

    public RequestBuilder putIntParam(String key, int value) {
        return putInt(key, value);
    }

    public RequestBuilder putIntParams(String key, int value) {
        return putInt(key, value);
    }

    public RequestBuilder intParam(String key, int value) {
        return putInt(key, value);
    }

    /**
     * The context becomes the request tag; the four context methods differ only in their names.
     */
    public RequestBuilder withContext(Context context) {
        return tag(context);
    }

    public RequestBuilder setContext(Context context) {
        return tag(context);
    }

    public RequestBuilder context(Context context) {
        return tag(context);
    }

    public RequestBuilder attachContext(Context context) {
        return tag(context);
    }
}
