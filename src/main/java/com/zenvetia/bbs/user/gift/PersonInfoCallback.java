package com.zenvetia.bbs.user.gift;

import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import org.json.JSONObject;

/** Answer of the ranked user's profile ("userInfo"): the screen's header and the list's first row show it. */
class PersonInfoCallback extends JSONObjectCallback {
    private final TeacherRankActivity activity;

    PersonInfoCallback(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        JSONObject userInfo = response.optJSONObject("userInfo");
        if (userInfo == null) return;
        PersonDetailEntity entity = PersonDetailEntity.parseJSONObject(userInfo);
        activity.bindPersonInfo(entity);
        activity.adapter.setHeaderUser(entity);
    }
}
