package com.zenvetia.course.service;

import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean;

import jl.u_2;

import rl.l_2;

/**
 * Last step of the SUNLND_LIVE_PRO chain. It queues the mp3 URL on the service's pool.
 */
public class Mp3UrlCallback implements l_2<ZenvetiaProDownloadUrlBean, u_2> {

    final UrlFetchCallback urlFetchCallback;

    Mp3UrlCallback(UrlFetchCallback callback) {
        urlFetchCallback = callback;
    }

    @Override
    public u_2 invoke(ZenvetiaProDownloadUrlBean bean) {
        String url = bean.getMp3Url();
        urlFetchCallback.service.startDownloadFromUrl(urlFetchCallback.entity, url);
        return null;
    }
}
