package com.zenvetia.core.push;

import android.content.Context;

import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * The answer to XiaomiMessageReceiver's registerRegId: once the server took the new push id it is
 * stored, so the next register result with the same id sends nothing.
 */
public class RegIdRegisterCallback extends JSONObjectCallback {
    private final Context context;
    private final String regId;

    public RegIdRegisterCallback(XiaomiMessageReceiver receiver, Context context, String regId) {
        this.context = context;
        this.regId = regId;
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        AccountUtils.saveMiPushRegId(context, regId);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
