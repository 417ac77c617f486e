/*
 * Fetches the home screen's data from several backend endpoints and hands each result to a
 * HomeDataView. Every public load method starts one independent asynchronous request and returns
 * at once; its callback parses the JSON and calls the matching view method, so the methods can be
 * called in any order. The activity and view given to the constructor are the only shared state:
 * the activity supplies the user id from UserPrefs and, in loadLearnTime, the loading indicator
 * and toasts. loadSignInStatus also writes the sign-in day count to preferences.
 */
package com.zenvetia.app.ui.main;

import android.os.Build;
import android.util.Log;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.studyDialog.StudyTimeEntity;
import com.zenvetia.core.bean.UserAdInfoBean;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;
import app.net.callback.JSONObjectCallback;

import app.http.BodyRequest;
import app.http.RequestBuilderFactory;

import security.AesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataLoader
{

    /**
     * Context for UserPrefs and version lookups; loadLearnTime also uses it to show and hide
     * loading and to show toasts.
     */
    private HomeActivity activity;

    /**
     * Result target; when it is null, most callbacks drop their result instead of calling it.
     */
    private HomeDataView view;

    public HomeDataLoader(HomeActivity activity, HomeDataView view)
    {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 回显出勤次数与时长
     */
    private void notifyAttendChanged(int count, long time)
    {
        // The null check lets a network callback finish after the view has been cleared.
        if (view != null)
        {
            view.showAttendInfo(count, time);
        }
    }

    /**
     * 回显账户信息
     */
    private void notifyAccountChanged(int amount, String gradeCode, String gradeName)
    {
        if (view != null)
        {
            view.showAccount(amount, gradeCode, gradeName);
        }
    }

    /**
     * Returns the current user id encrypted with AesUtil.encrypt; only loadOrderStatus uses it. If
     * encryption throws, the trace is printed and the plain id is returned, so the request still
     * goes out.
     */
    private String getDecryptedUserId()
    {
        String userId = UserPrefs.getCurrentUserId(activity);
        // A build type of exactly "debug" selects quaternaryKeyBytes; any other build type selects
        // quinaryKeyBytes.
        byte[] aesKey = NetEnv.buildType.equals("debug") ? AesUtil.quaternaryKeyBytes : AesUtil.quinaryKeyBytes;
        try
        {
            userId = AesUtil.encrypt(userId, aesKey);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * 加载用户当前账户信息
     */
    public void loadCurrentAccount()
    {
        String userId = UserPrefs.getCurrentUserId(activity);
        // encryptStr is the MD5 digest of the user id with a fixed suffix appended, e.g. id 42 is
        // hashed as "42" followed by that suffix, and it is sent beside the plain id.
        String param = userId + "ENCRYPT_SALT_PLACEHOLDER";
        String encryptStr = MD5Coder.getMD5Code(param);
        Http.newJsonBuilder().url("mobile_um/score_system/getUserCurrentAccount.action")
                .addParam("userId", userId)
                .addParam("encryptStr", encryptStr)
                .build().execute(new JSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                super.onError(call, e, id);
                // A failed request resets the view to amount 0, grade code "0" and an empty name,
                // the same values the parser falls back to for missing keys.
                notifyAccountChanged(0, "0", "");
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                // A null or empty object leaves the view unchanged, unlike an error, which resets
                // it.
                if (response == null || response.length() == 0)
                {
                    return;
                }
                int totalZenvetiaAmount = response.optInt("totalZenvetiaAmount", 0);
                String gradeCode = response.optString("gradeCode", "0");
                String gradeName = response.optString("gradeName", "");
                notifyAccountChanged(totalZenvetiaAmount, gradeCode, gradeName);
            }
        });
    }


    /**
     * 加载出勤信息
     */
    public void loadAttendInfo()
    {
        Http.newJsonBuilder().url("mobile_uc/my_lesson/queryAttendInfoByUserId.action")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .build().execute(new JSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                super.onError(call, e, id);
                // Failure shows zero attendances and zero time.
                notifyAttendChanged(0, 0);
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                // There is no emptiness check here: an empty object passes, and the optInt and
                // optLong defaults show 0 and 0.
                if (response == null) {
                    return;
                }
                int attendCount = response.optInt("attendCount");
                long attendTime = response.optLong("attendTime");
                notifyAttendChanged(attendCount, attendTime);
            }
        });
    }

    /**
     * 加载收藏、关注、粉丝数量
     */
    public void loadCafCount()
    {
        Http.newJsonBuilder().url(ApiUrls.CAF_COUNT_URL)
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", DensityUtils.getVersionName(activity))
                .addParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new JSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                // Only the base handling runs; the view keeps whatever counts it showed before.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                if (response == null || response.length() == 0)
                {
                    return;
                }
                int collectCount = response.optInt("collectCount");
                int attentCount = response.optInt("attentCount");
                int fansCount = response.optInt("fansCount");
                int newFansCount = response.optInt("newFansCount");
                if (null != view)
                {
                    view.showCafCounts(collectCount, attentCount, fansCount, newFansCount);
                }
            }
        });
    }

    /**
     * 加载订单状态数据
     */
    public void loadOrderStatus()
    {
        // stuId carries the encrypted id from getDecryptedUserId; the raw callback receives the
        // whole envelope, so flag and data are unpacked here.
        Http.newPostBuilder().url(NetEnv.getCwUrl() + "cw/app/haveFlowOrder")
                .addParams("stuId", getDecryptedUserId())
                .build().execute(new RawJSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                if (response == null)
                {
                    return;
                }
                int flag = response.optInt("flag");
                // Only flag 1 reaches the view; any other flag, or a missing data object, drops
                // the response.
                if (flag == 1)
                {
                    JSONObject data = response.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    int result = data.optInt("result");
                    int redPoint = data.optInt("redPoint");
                    String orderListUrl = data.optString("orderListUrl");
                    if (null != view) {
                        view.showOrderStatus(result, redPoint, orderListUrl);
                    }
                }
            }
        });
    }


    /**
     * 加载首页Tab显示控制信息
     */
    public void loadTabShowInfo()
    {
        // Unlike most loaders here, stuId is sent as the int from UserPrefs.getUserId rather than
        // the string id, and the body is sent as text.
        RequestBuilderFactory.formBuilder().setUrl(NetEnv.getApiUrl() + "/operationSv/app/tabShowInfo")
                .putInt("stuId", UserPrefs.getUserId(activity))
                .withChannelAppId()
                // signed by SignatureInterceptor: the form builder sends the gateway header
                .setBodyType(BodyRequest.BodyType.TextBodyType)
                .build().execute(new RawJSONObjectCallback()
        {
            @Override
            public void onResponse(JSONObject rspJSON, int id)
            {
                if (null == rspJSON) { return; }

                if (null == view) { return; }

                final JSONObject dataObject = rspJSON.optJSONObject("data");

                if (null == dataObject) { return; }

                final JSONArray tabShowInfoArray = dataObject.optJSONArray("tabShowInfo");

                // The view is called only for a non-empty data.tabShowInfo array; a null or empty
                // array keeps the current tabs.
                if (null != tabShowInfoArray)
                {
                    if (tabShowInfoArray.length() != 0)
                    {
                        view.showTabShowInfo(tabShowInfoArray);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id)
            {

            }
        });
    }


    /**
     * 加载首页签到状态
     */
    public void loadSignInStatus()
    {
        String url = NetEnv.getAsServiceUrl() + "user/userManage/checkSignedInOrNot";

        Http.newJsonBuilder().url(url)
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .build().execute(new RawJSONObjectCallback()
        {

            @Override
            public void onError(Call call, Exception e, int id)
            {
                // Errors, and the null or data-less responses routed here, show not signed in with
                // "--" and store "--" as the saved day count.
                view.showSignInStatus(false, "--");
                UserPrefs.setPref(activity, "sign_info_days", "--");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id)
            {
                if (jsonObject == null)
                {
                    // Reuses the error path with a null call and exception so a missing body is
                    // handled like a failure.
                    onError(null, null, 0);
                    return;
                }
                String flag = jsonObject.optString("flag");
                String message = jsonObject.optString("message");
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null)
                {
                    onError(null, null, 0);
                    return;
                }
                int signedIn = data.optInt("signedIn");
                int totalDays = data.optInt("totalDays");
                if (view != null)
                {
                    // signedIn 1 means signed in and 0 means not signed in; any other value leaves
                    // the view as it was, yet the day count below is still saved.
                    if (signedIn == 1)
                    {
                        //已签到
                        view.showSignInStatus(true, String.valueOf(totalDays));
                    }
                    else if (signedIn == 0)
                    {
                        //未签到
                        view.showSignInStatus(false, String.valueOf(totalDays));
                    }
                }
                // Saved even when the view is null, e.g. totalDays 12 stores "12" under
                // sign_info_days.
                UserPrefs.setPref(activity, "sign_info_days", String.valueOf(totalDays));
            }
        });

    }


    /**
     * 加载学习时长
     */
    public void loadLearnTime()
    {
        // Without an activity nothing is requested and no loading indicator is shown.
        if (activity == null)
        {
            return;
        }

        // Both callbacks hide the indicator again, on error and on any response.
        activity.showLoading();
        Http.newJsonBuilder().url("mobile_uc/my_lesson/queryAttendInfoOfPackageByUserId")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addParam("osVersion", DensityUtils.getOsVersion())
                .addParam("appVersion", DensityUtils.getAppVersion())
                .addParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new JSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                super.onError(call, e, id);
                activity.hideLoading();
                ToastUtils2.showShortToast(activity, activity.getString(R.string.usercenter_learn_time_req_error));
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                if (activity == null)
                {
                    return;
                }
                // Hidden before the null-response check so the indicator clears even when nothing
                // is shown.
                activity.hideLoading();
                if (response == null)
                {
                    return;
                }

                // A missing or empty list shows the empty toast; otherwise the array is parsed
                // into StudyTimeEntity objects through a Gson TypeToken and passed to the view.
                if (response.optJSONArray("list") == null || response.optJSONArray("list").length() == 0)
                {
                    ToastUtils2.showShortToast(activity, activity.getString(R.string.usercenter_learn_time_empty));
                }
                else
                {
                    List<StudyTimeEntity> studyTimes = JsonUtils.fromJsonList(response.optJSONArray("list").toString(), new TypeToken<List<StudyTimeEntity>>()
                    {
                    });
                    if (view != null)
                    {
                        view.showStudyTimes((ArrayList<StudyTimeEntity>) studyTimes);
                    }
                }
            }
        });
    }

    /**
     * 加载广告相关信息
     */
    public void loadAdInfo(final int planType)
    {
        // planType is sent and also handed back to showAdInfo so the view can tell which plan a
        // result belongs to; the order fields go out empty and the channel values are fixed.
        Http.newJsonBuilder().url(NetEnv.getAsMainServiceUrl() + "/api/v1/adPlan/getUserAdInfo")
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addIntParam("planType", planType)
                .addParam("ordDetailSerialNo", "")
                .addParam("ordDetailId", "")
                .addParam("appVersion", DensityUtils.getAppVersion())
                .addParam("channelCode", "CS_APP_ANDROID")
                .addParam("channelId", "14")
                .build().execute(new RawJSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                // Failures are only logged.
                Log.e("getUserAdInfo", String.valueOf(e));
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                if (response != null && view != null)
                {
                    try
                    {
                        // getInt and getString throw JSONException when flag or data is missing,
                        // which is caught and logged below; a flag other than 1 or a null bean
                        // means no view call.
                        if (response.getInt("flag") == 1)
                        {
                            String data = response.getString("data");
                            UserAdInfoBean adInfoBean = JsonUtils.jsonToBean(data, UserAdInfoBean.class);
                            if (adInfoBean != null)
                            {
                                view.showAdInfo(adInfoBean, planType);
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        Log.e("getUserAdInfo", e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * Receives each loader result; each of the eight methods is called by exactly one load method,
     * e.g. showAccount by loadCurrentAccount and showStudyTimes by loadLearnTime.
     */
    public interface HomeDataView
    {
        void showAttendInfo(int attendCount, long attendTime);

        void showAccount(int amount, String gradeCode, String gradeName);

        void showCafCounts(int collectCount, int attentCount, int fansCount, int newFansCount);

        void showOrderStatus(int result, int redPoint, String orderListUrl);

        void showTabShowInfo(JSONArray tabArray);

        /**
         * signDays is the total day count as text, or "--" after a failure.
         */
        void showSignInStatus(boolean isSignIn, String signDays);

        void showStudyTimes(ArrayList<StudyTimeEntity> studyTimes);

        void showAdInfo(UserAdInfoBean adInfo, int planType);
    }
}
