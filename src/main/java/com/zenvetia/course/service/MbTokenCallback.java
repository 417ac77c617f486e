/*
 * Second step of the Melsanor audio route. The room id from the mbToken reply is joined, and the
 * result goes to PlatformInitCallback, which keeps this object to reach the service and entity.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

import live.platform.LivePlatform;

/**
 * Melsanor audio step: takes liveRoomId from the mbToken response, removes spaces and joins that
 * room.
 */
public class MbTokenCallback extends JSONObjectCallback {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    MbTokenCallback(DownloadCoursewareService service, DownloadCoursewareEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        String liveRoomId = response.optString("liveRoomId").replace(" ", "");
        LivePlatform.joinRoom(service.getApplicationContext(), liveRoomId, new PlatformInitCallback(this));
    }

    /**
     * A failed request is dropped: the row keeps status 1 and no download starts.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }
}
