/*
 * Loads data for the course recommendation detail screen and pushes the results into
 * CourseRecommendDetailActivity setters. The constructor stores the activity and immediately
 * starts two independent POSTs for the category: brand VIP modules, and icon course packages
 * unless the category is -1. Parse failures and network errors are only logged, so the activity is
 * simply not updated. getVIPConsultor is called separately and hands a parsed chat message to the
 * activity passed to it, or shows a failure toast.
 */
package com.zenvetia.course.ui.vip;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zenvetia.core.greendao.dao.CoursePackageWithIconEntity;
import com.zenvetia.core.greendao.daoutils.AdviceChatEntityUtil;
import com.zenvetia.core.greendao.daoutils.CoursePackageWithIconUtil;
import com.zenvetia.core.greendao.entity.AdviceChatEntity;
import com.zenvetia.core.greendao.entity.BrandVipModuleEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.Utils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseRecommendDetaiPresenter {


    /**
     * Used by the callbacks of both constructor requests, so it is held for as long as the
     * presenter is.
     */
    private CourseRecommendDetailActivity activity;
    private static final String TAG = CourseRecommendDetaiPresenter.class.getSimpleName();

    /**
     * Requests start during construction, so the activity must be ready to receive
     * setBrandVipModule and setCoursePackageWithIcon calls before it creates the presenter.
     */
    public CourseRecommendDetaiPresenter(CourseRecommendDetailActivity activity, int categoryId){
        this.activity = activity;
        getBrandVipModule(categoryId);
        getCoursePackageWithIcon(categoryId);
    }

    private void getBrandVipModule(int categoryId) {
        // Sends the category as a string, the OS as "android-" plus the SDK level (SDK 28 gives
        // "android-28"), and the app version name.
        ZenvetiaOkHttp.post().url(NetConstant.NET_VIP_BRAND_MODULE)
                .putParams("courseId", String.valueOf(categoryId))
                .putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(activity))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged; setBrandVipModule is not called.
                        Log.d(TAG, "getBrandVipModule onError");
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.d(TAG, "getBrandVipModule onResponse");
                        List<BrandVipModuleEntity> list = null;
                        // If parsing fails, the activity is never updated and the error is logged.
                        try {
                            list = BrandVipModuleEntity.parseFromJsonArray(response);
                            activity.setBrandVipModule(list);
                        } catch (JSONException e) {
                            Log.e(TAG, "getBrandVipModule parse error", e);
                        }
                    }
                });
    }

    private void getCoursePackageWithIcon(int categoryId) {
        // -1 means no category: no request is sent and setCoursePackageWithIcon is never called.
        if (categoryId != -1) {
            ZenvetiaOkHttp.post().url(NetConstant.NET_VIP_PACKAGE_CATEGORY_WITH_ICON)
                    .putParams("courseId", String.valueOf(categoryId))
                    .putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                    .putParams("appVersion", Utils.getAppVersionName(activity))
                    .build()
                    .execute(new JSONArrayCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d(TAG, "getCoursePackageWithIcon onError");
                        }

                        @Override
                        public void onResponse(JSONArray response, int id) {
                            List<CoursePackageWithIconEntity> list = null;
                            try {
                                list = CoursePackageWithIconUtil.parseFromJsonArray(response);
                                activity.setCoursePackageWithIcon(list);
                            } catch (JSONException e) {
                                // On a parse error the trace is printed and the activity gets no
                                // list.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The parameter shadows the field, so the callbacks use the activity passed here; it is final
     * so the anonymous callback can capture it.
     */
    void getVIPConsultor(final CourseRecommendDetailActivity activity) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_MESSAGE_GET_VIPCONSULTOR)
                .putParams("userId", AccountUtils.getIntUserId(activity))
                .putParams("userNickName", AccountUtils.getNickName(activity))
                .putParams("reqTime", TimeUtil.getTimeSecond(System.currentTimeMillis()))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response is ignored: no message is set and no toast is shown.
                        if (response != null) {
                            try {
                                // The payload must hold a "resultMessage" object; a missing key or
                                // a parse failure throws JSONException and shows the toast.
                                JSONObject jsonObject = response.getJSONObject("resultMessage");
                                AdviceChatEntity chatMessage = AdviceChatEntityUtil.parseFromJsonObject(jsonObject);
                                activity.setChatMessage(chatMessage);
                            } catch (JSONException e) {
                                Toast.makeText(activity, "获得咨询师信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures show the same toast as parse failures.
                        Toast.makeText(activity, "获得咨询师信息失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
