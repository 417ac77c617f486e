package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import jl.u_2;

import rl.l_2;

import app.vod.VodApi;

/**
 * Receives the login token for a SUNLND_LIVE_PRO audio entry and requests its download URL. The
 * answer goes to Mp3UrlCallback.
 */
public class UrlFetchCallback implements l_2<String, u_2> {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    UrlFetchCallback(DownloadCoursewareService service, DownloadCoursewareEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public u_2 invoke(String token) {
        VodApi.getDownloadUrl(1, token, new Mp3UrlCallback(this));
        return null;
    }
}
