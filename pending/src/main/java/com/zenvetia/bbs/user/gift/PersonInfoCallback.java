package com.zenvetia.bbs.user.gift;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/** The ranked teacher's profile: shown in the page header and in the list's first row. */
class PersonInfoCallback extends JSONObjectCallback {
    private final TeacherRankActivity activity;

    PersonInfoCallback(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        if (response == null) {
            return;
        }
        PersonDetailEntity entity = new Gson().fromJson(response.toString(), PersonDetailEntity.class);
        activity.bindPersonInfo(entity);
        activity.adapter.setHeaderUser(entity);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The header keeps its layout when the profile cannot be read.
    }
}
