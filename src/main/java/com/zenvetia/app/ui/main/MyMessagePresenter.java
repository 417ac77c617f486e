/*
 * Fetches three kinds of profile data for the mine screen over HTTP POST and hands each result to
 * the fragment passed into the call: attendance count and time, coin amount and grade, and
 * collect, follow and fan counts. Each method builds its request with the user id read from the
 * fragment's context and reports back from an asynchronous JSON callback. The attendance values
 * are kept in fields between calls, so a later failed or partial response re-reports the last
 * known numbers. The other two methods keep no state of their own.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessagePresenter {

    private static final String TAG = MyMessagePresenter.class.getSimpleName();
    /**
     * Held from construction; the three request methods report to the fragment given as their
     * argument instead.
     */
    private HomeMineFragment fragment;
    /**
     * Last attendance count received, starting at 0, kept so that a missing key or a failed
     * request still reports the previous value.
     */
    private int attendCount = 0;
    /**
     * Last attendance time received, starting at 0, kept across calls for the same reason as the
     * count.
     */
    private long attendTime = 0;

    public MyMessagePresenter(HomeMineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 考勤
     */
    public void getAttendInfo(final HomeMineFragment fragment) {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/queryAttendInfoByUserId.action")
                .putParams("userId", AccountUtils.getUserId(fragment.getContext()))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("getAttendInfo", "getAttendInfo: response------------>" + response);

                        // A null response reports nothing. Otherwise each key is read in its own
                        // try, so one missing key leaves only that value at its old state; for
                        // example, a body with attendCount 5 but no attendTime reports 5 and the
                        // earlier time.
                        if (response != null) {
                            try {
                                attendCount = response.getInt("attendCount");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                attendTime = response.getLong("attendTime");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            fragment.updateStudyTime(attendCount, attendTime);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        // On failure the fragment still receives the stored values, which are 0
                        // and 0 if no request has succeeded yet.
                        fragment.updateStudyTime(attendCount, attendTime);
                    }
                });
    }

    /**
     * 协乐币和等级
     */
    public void getAmountAndLevel(final HomeMineFragment fragment) {
        String userId = AccountUtils.getUserId(fragment.getContext());
        // The request carries an MD5 digest of the user id followed by a fixed string, sent
        // alongside the plain user id.
        String encryptStr = MD5Coder.getMD5Code(userId + "YOUR_SALT_HERE");
        ZenvetiaOkHttp.post()
                .url("mobile_um/score_system/getUserCurrentAccount.action")
                .putParams("userId", userId)
                .putParams("encryptStr", encryptStr)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("ykn", "onResponse: " + response);

                        // A null or empty body leaves the display untouched. A missing or mistyped
                        // key among the three resets it to 0, "0" and an empty name.
                        if (response != null && response.length() != 0) {
                            try {
                                int zenvetiaAmount = response.getInt("totalZenvetiaAmount");
                                String gradeCode = response.getString("gradeCode");
                                String gradeName = response.getString("gradeName");

                                fragment.setMineLevel(zenvetiaAmount, gradeCode, gradeName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                fragment.setMineLevel(0, "0", "");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i("ykn", "onError: " + e.getMessage());
                        // A failed request shows the same reset values as a parse failure.
                        fragment.setMineLevel(0, "0", "");
                    }
                });
    }

    public void getCafCount(final HomeMineFragment fragment) {
        final Context context = fragment.getContext();
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_GET_CAF_COUNT)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("osVersion", "Android-"+Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(context))
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getCafCount onResponse: "+response);
                        // All four counts must parse for the fragment to be updated. A missing key
                        // or a failed request only logs and keeps whatever is already shown.
                        if(response!=null && response.length()!=0){
                            try {
                                int collectCount = response.getInt("collectCount");
                                int attentCount = response.getInt("attentCount");
                                int fansCount = response.getInt("fansCount");
                                int newFansCount = response.getInt("newFansCount");

                                fragment.updateCounts(collectCount,attentCount,fansCount,newFansCount);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getCafCount onError: "+e.getMessage());
                    }
                });
    }
}
