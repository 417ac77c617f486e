package com.zenvetia.bbs.user.gift;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.GiftRankEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

/** The gift ranking: shown in the list once the loading dialog is gone. */
class GiftRankCallback extends JSONObjectCallback {
    private final TeacherRankActivity activity;

    GiftRankCallback(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        if (response == null) {
            return;
        }
        GiftRankEntity entity = new Gson().fromJson(response.toString(), GiftRankEntity.class);
        activity.adapter.setItems(entity == null ? null : entity.getUserList());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.hideLoading();
        ToastUtils.showToast(activity, "排行榜加载失败");
    }
}
