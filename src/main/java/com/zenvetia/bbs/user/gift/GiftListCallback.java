/*
 * Fills the received-gifts grid: the answer is mapped by Gson onto a TeacherReceiveGiftEntity,
 * whose gift list replaces the items of the activity's adapter.
 */
package com.zenvetia.bbs.user.gift;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.TeacherReceiveGiftEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import org.json.JSONObject;

/** Answer of the gifts a user received: the grid shows them. */
class GiftListCallback extends JSONObjectCallback {
    private final TeacherGiftActivity activity;

    GiftListCallback(TeacherGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // The JSONObject is turned back into text so that Gson can map it.
        TeacherReceiveGiftEntity entity = new Gson().fromJson(response.toString(), TeacherReceiveGiftEntity.class);
        activity.adapter.setItems(entity.getGiftList());
    }
}
