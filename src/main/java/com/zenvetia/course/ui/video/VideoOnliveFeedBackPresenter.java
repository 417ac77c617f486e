/*
 * Sends a feedback report about a teaching unit to the server and tells the user the outcome with
 * a short toast. setFeedBackForNet posts the current user id together with the unit and problem
 * fields. The callback then switches to the activity's UI thread before showing the success or
 * failure message.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.widget.Toast;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class VideoOnliveFeedBackPresenter {
    private Activity act;

    public VideoOnliveFeedBackPresenter(Activity act) {
        this.act = act;
    }

    public void setFeedBackForNet(String teachUnitName, long teachUnitId, String feedbackProblem, String problemDetail){
        // Without an activity no user id can be read and no toast shown, so nothing is sent.
        if(act == null) return;
        int userId = AccountUtils.getIntUserId(act);
        ZenvetiaOkHttp.post()
                .url("mobile_uc/problem_back/addFeedBack")
                .putParams("userId", userId)
                .putParams("teachUnitId", teachUnitId)
                .putParams("feedbackProblem", feedbackProblem)
                .putParams("problemDetail", problemDetail)
                .putParams("teachUnitName", teachUnitName)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response shows neither toast.
                        if(response != null && act != null){
                            // The toast is shown on the UI thread through runOnUiThread, whatever
                            // thread delivers the callback.
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(act, "反馈成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(act != null){
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(act, "反馈失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
    }
}
