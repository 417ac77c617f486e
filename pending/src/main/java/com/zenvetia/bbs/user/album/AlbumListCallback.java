package com.zenvetia.bbs.user.album;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/** The album's photos: kept as the last loaded list and shown in the grid. */
class AlbumListCallback extends JSONArrayCallback {
    private final AlbumActivity activity;

    AlbumListCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response, int id) {
        activity.requestInProgress = false;
        List<HomeAlbumListEntity> list = response == null ? null
                : new Gson().<List<HomeAlbumListEntity>>fromJson(response.toString(),
                        new TypeToken<List<HomeAlbumListEntity>>() {
                        }.getType());
        activity.albumList = list == null ? new ArrayList<>() : list;
        activity.photoAdapter.setData(activity.albumList);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.requestInProgress = false;
        ToastUtils.showToast(activity, "相册加载失败");
    }
}
