package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/** Ends a pending comment praise request, so the comment rows take taps again. */
class CommentPraiseCallback extends JSONObjectCallback {
    private final ImpressionDetailAdapter adapter;

    CommentPraiseCallback(ImpressionDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        adapter.setIsThumbing(false);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        adapter.setIsThumbing(false);
    }
}
