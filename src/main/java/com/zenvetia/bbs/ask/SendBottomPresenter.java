/*
 * Fetches the current user's score balance, the list of reward levels and the last chosen reward
 * as soon as the presenter is built, and writes them into SendBottomViewModel. Because the
 * constructor starts the request, the view model must be passed in ready. The stored context is
 * used both for the request and for the error toast. Each response key is read separately, so one
 * missing key does not stop the others.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;

import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赏金，获取用户积分
 */

public class SendBottomPresenter {
    private SendBottomViewModel viewModel;
    private Context context;

    public SendBottomPresenter(Context context, SendBottomViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // Calling loadUserScores here means each new presenter sends one request.
        loadUserScores();
    }

    //获得用户积分
    private void loadUserScores() {
        Http.newJsonBuilder()
                .url(ApiUrls.USER_SCORES)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .addDeviceInfo(context)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            // A null body is treated like a network failure and shows the same
                            // toast.
                            onError(null, null, 0);
                            return;
                        }
                        try {
                            int myScores = response.getInt("myScores");
                            viewModel.haveMoney.set(myScores);
                        } catch (JSONException e) {
                        }

                        try{
                            // Any exception, not only a JSON one, from reading scoreList or from
                            // setMoneyLevel is swallowed, leaving the levels unchanged.
                            JSONArray scoreList = response.getJSONArray("scoreList");
                            viewModel.setMoneyLevel(scoreList);
                        }catch (Exception e){
                        }

                        try {
                            int lastScore = response.getInt("lastChoices");
                            viewModel.chooseMoney.set(lastScore);
                        } catch (JSONException e) {
                            // Without lastChoices the choice falls back to 0 rather than keeping
                            // an earlier value.
                            viewModel.chooseMoney.set(0);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtils2.showShortToast(context, context.getString(StringRes2.network_unavailable));
                    }
                });
    }
}
