package com.zenvetia.core.utils;

import android.content.Context;

import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * A share of a post, whatever channel the user picked, counts once on the post itself (its
 * share counter, post/shareCounts); the per-channel share record is the caller's own call.
 * The answer is not used: a failed count leaves the share flow unchanged.
 */
public class RelationDataLoader {

    public static void fetchRelationData(Context context, int postMasterId) {
        if (context == null || postMasterId <= 0) return;
        ZenvetiaOkHttp.post()
                .url(NetConstant.COUNT_SHARE_UNM)
                .putParams("userId", AccountUtils.getIntUserId(context))
                .addVersionInfo(context)
                .putParams("serviceId", postMasterId)
                .putParams("serviceType", 1)
                .putParams("operateType", 1)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });
    }
}
