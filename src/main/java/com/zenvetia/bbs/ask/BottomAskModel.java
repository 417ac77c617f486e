/*
 * Fetches the user's score balance and the selectable reward levels for posting a question, and
 * fills a SendBottomViewModel with them. The request starts from the constructor, so the view
 * model must already exist when a BottomAskModel is created. The response callback writes balance,
 * level list and last choice into the view model one field at a time. Failures, including a null
 * body, end in a network-unavailable toast.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;

import com.zenvetia.bbs.R;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BottomAskModel {

    private Context context;
    private SendBottomViewModel vModel;

    public BottomAskModel(Context context, SendBottomViewModel vModel) {
        this.context = context;
        this.vModel = vModel;
        // Loading starts as soon as the model is constructed; there is no separate call to trigger
        // it.
        getAskMoneyLevel();
    }

    private void getAskMoneyLevel() {
        ZenvetiaOkHttp.post()
                .url(NetConstant.RETRIEVE_MYSCORES)
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null body is routed to onError so the user sees the same toast as for
                        // a network failure.
                        if (response == null) {
                            onError(null, null, 0);
                        } else {
                            try {
                                int haveMoney = response.getInt("myScores");
                                vModel.haveMoney.set(haveMoney);
                            } catch (JSONException e) {

                            }
                            try {
                                JSONArray scores = response.getJSONArray("scoreList");
                                vModel.setMoneyLevel(scores);
                            } catch (Exception e) {

                            }
                            try {
                                int lastMoney = response.getInt("lastChoices");
                                vModel.chooseMoney.set(lastMoney);
                            } catch (JSONException e) {
                                // Without a saved "lastChoices" the chosen amount is set to 0
                                // instead of keeping an earlier value.
                                vModel.chooseMoney.set(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        T.showShort(context, context.getString(R.string.network_unavailable));
                    }
                });
    }
}
