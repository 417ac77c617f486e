/*
 * Handles server calls for the interest screen. Its constructor starts two loads at once, all
 * categories and the user's interests, and hands each parsed list to MyInterestActivity, which
 * merges them. The activity calls addMyFavInterest and updateMyFavInterest when items move. Those
 * responses are only logged, so the screen's lists never depend on their outcome.
 */
package com.zenvetia.app.ui.setting;

import android.util.Log;

import com.zenvetia.core.greendao.dao.CoursePackageCategoryEntity;
import com.zenvetia.core.greendao.dao.InterestEntity;
import com.zenvetia.core.greendao.daoutils.CoursePackageCategoryEntityUtil;
import com.zenvetia.core.greendao.daoutils.InterestEntityUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInterestPresenter {
    /**
     * Used both as the context for account and version parameters and as the receiver of parsed
     * lists.
     */
    private MyInterestActivity activity;
    private static final String TAG = MyInterestPresenter.class.getSimpleName();

    /**
     * The two loads run concurrently and may complete in either order. The activity must already
     * have its adapters, because both results are delivered to it.
     */
    public MyInterestPresenter(MyInterestActivity activity) {
        this.activity = activity;
        getAllInterest();
        getMyFavInterest();
    }

    // 获取所有兴趣
    private void getAllInterest() {
        // Unlike every other request here, this one sends no userId.
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.NET_VIP_PACKAGEC_ATEGORY)
                .addVersionInfo(activity)
                .build()
                .execute(new JSONArrayCallback() {

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        try {
                            // A parse failure is printed and the activity is not updated, so the
                            // recommended grid keeps what it had.
                            List<CoursePackageCategoryEntity> list = CoursePackageCategoryEntityUtil.parseFromJsonArray(response);
                            activity.setAllInterest(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged; the screen gets no notice.
                        super.onError(call, e, id);
                        Log.e(TAG, "getAllInterest onError status: ");
                    }
                });
    }

    // 获取我的兴趣
    private void getMyFavInterest() {
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.PATH_GET_MY_FAV_INTEREST)
                .putParams("userId", AccountUtils.getUserId(activity))
                .addVersionInfo(activity)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getMyFavInterest onCallBack: " + response);
                        try {
                            // The result goes straight to the activity, which clears the user's
                            // list if it receives null.
                            List<InterestEntity> list = InterestEntityUtil.parseFromJsonArray(response);
                            activity.setMyInterestItems(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e(TAG, "getMyFavInterest onError status: ");
                    }
                });
    }

    // 加入兴趣
    public void addMyFavInterest(int interestId) {
        // courseId is sent as a string. The local grids have already been changed by the time this
        // request is made.
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.PATH_ADD_MY_FAV_INTEREST)
                .putParams("userId", AccountUtils.getUserId(activity))
                .putParams("courseId", String.valueOf(interestId))
                .addVersionInfo(activity)
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The response body is only logged and never checked for success.
                        Log.i(TAG, "addMyFavInterest onCallBack status: " + response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e(TAG, "addMyFavInterest onError status: ");
                    }
                });
    }

    // 删除兴趣
    public void updateMyFavInterest(int interestId, int deleteFlag) {
        // deleteFlag is sent as a string; the activity passes 1 when an item leaves the user's
        // grid.
        ZenvetiaOkHttp
                .post()
                .url(NetConstant.PATH_UPDATE_MY_FAV_INTEREST)
                .putParams("userId", AccountUtils.getUserId(activity))
                .putParams("courseId", String.valueOf(interestId))
                .putParams("deleteFlag", String.valueOf(deleteFlag))
                .addVersionInfo(activity)
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "updateMyFavInterest onCallBack status: " + response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e(TAG, "updateMyFavInterest onError status: ");
                    }
                });
    }
}
