package com.zenvetia.bbs.user.gift;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.GiftRankEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import okhttp3.Call;
import org.json.JSONObject;

/** Answer of the gift ranking: the givers are listed, most coins first as the server orders them; loading ends either way. */
class GiftRankCallback extends JSONObjectCallback {
    private final TeacherRankActivity activity;

    GiftRankCallback(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        activity.adapter.setItems(new Gson().fromJson(response.toString(), GiftRankEntity.class).getUserList());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideLoading();
    }
}
