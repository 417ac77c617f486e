/*
 * Middle step of the SUNLND_LIVE_PRO audio route: the login token goes to VodApi.getDownloadUrl,
 * and Mp3UrlCallback, built on this object, queues the download.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.vod.VodApi;

public class UrlFetchCallback implements Function1<String, Unit> {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    UrlFetchCallback(DownloadCoursewareService service, DownloadCoursewareEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public Unit invoke(String token) {
        VodApi.getDownloadUrl(1, token, new Mp3UrlCallback(this));
        return null;
    }
}
