package com.melsanor.internal.imsdk.http.builder;

import android.net.Uri;

/**
 * Builds a GET url: the base url with the parameters put, in order, as its query.
 */
public class GetRequestUrlBuilder {

    private final Uri.Builder mBuilder;

    public GetRequestUrlBuilder(String url) {
        mBuilder = Uri.parse(url == null ? "" : url).buildUpon();
    }

    public GetRequestUrlBuilder putParams(String key, String value) {
        mBuilder.appendQueryParameter(key, value == null ? "" : value);
        return this;
    }

    public String build() {
        return mBuilder.build().toString();
    }
}
