package com.zenvetia.bbs.user.gift;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.TeacherReceiveGiftEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONObject;

/** The gifts the user received: shown in the grid. */
class GiftListCallback extends JSONObjectCallback {
    private final TeacherGiftActivity activity;

    GiftListCallback(TeacherGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response == null) {
            return;
        }
        TeacherReceiveGiftEntity entity = new Gson().fromJson(response.toString(), TeacherReceiveGiftEntity.class);
        activity.adapter.setItems(entity == null ? null : entity.getGiftList());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.showToast(activity, "礼物列表加载失败");
    }
}
