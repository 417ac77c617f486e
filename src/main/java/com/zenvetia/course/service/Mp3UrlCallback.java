/*
 * Last step of the SUNLND_LIVE_PRO audio route: takes the mp3 URL from the reply and queues a URL
 * download for the entity held by UrlFetchCallback.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class Mp3UrlCallback implements Function1<ZenvetiaProDownloadUrlBean, Unit> {

    final UrlFetchCallback urlFetchCallback;

    Mp3UrlCallback(UrlFetchCallback callback) {
        urlFetchCallback = callback;
    }

    @Override
    public Unit invoke(ZenvetiaProDownloadUrlBean bean) {
        String url = bean.getMp3Url();
        urlFetchCallback.service.startDownloadFromUrl(urlFetchCallback.entity, url);
        return null;
    }
}
