package com.zenvetia.bbs.user.album;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.JSONArrayCallback;
import okhttp3.Call;

import org.json.JSONArray;

/** The album's photos (resultMessage, a list): kept as the loaded album and shown in the grid. */
class AlbumListCallback extends JSONArrayCallback {
    private final AlbumActivity activity;

    AlbumListCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response, int id) {
        activity.requestInProgress = false;
        List<HomeAlbumListEntity> photos = JsonUtils.fromJsonList(response.toString(),
                new TypeToken<List<HomeAlbumListEntity>>() {});
        activity.albumList = photos == null ? new ArrayList<HomeAlbumListEntity>() : photos;
        activity.photoAdapter.setData(activity.albumList);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.requestInProgress = false;
    }
}
