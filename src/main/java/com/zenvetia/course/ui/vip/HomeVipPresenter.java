/*
 * Loads the VIP home screen's data: reminder tasks with the server time and slogan, the user's
 * course packages, and the package categories. Each comes from its own POST request with version
 * info attached. The pull-down listener reruns all three requests when a network is available, and
 * updateTaskStatus sends one task's state back without using the reply. The requests are
 * asynchronous and independent, so the HomeVipActivity setters can be called in any order. Only
 * the package request drives the loading indicator, and failures are logged without telling the
 * user.
 */
package com.zenvetia.course.ui.vip;

import android.util.Log;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.dao.CoursePackageCategoryEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.greendao.daoutils.CoursePackageCategoryEntityUtil;
import com.zenvetia.core.greendao.daoutils.CoursePackageEntityUtil;
import com.zenvetia.core.greendao.daoutils.RemindingTaskEntityUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeVipPresenter {

    private static final String TAG = HomeVipPresenter.class.getSimpleName();
    /**
     * Receives every result and serves as the Context for the account, network and toast calls.
     */
    private HomeVipActivity activity;

    HomeVipPresenter(HomeVipActivity activity) {
        this.activity = activity;
    }

    /**
     * Given to the activity's pull-to-refresh view; only the pull-down direction does any work.
     */
    PullToRefreshBase.OnRefreshListener2<ScrollView> refreshScrollListerner2 = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // The refresh header is hidden at once rather than after the requests finish, so the
            // gesture never waits on the network.
            activity.hideRefreshLayout();
            // A network state of 0 counts as offline, and then only a toast is shown and no
            // request is made.
            if (NetUtil.getNetworkState(activity) != 0) {
                getTaskReminding();
                getUserPackages();
                getCoursePackageCategory();
            } else {
                Toast.makeText(activity, "请检查网络连接", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

        }
    };

    /**
     * Fetches the current reminders. sysTime, slogan and taskList are read with throwing getters,
     * so a reply missing one stops at that field; for example, a reply with sysTime and slogan but
     * no taskList sets the first two and never calls setRemindingTaskList.
     */
    void getTaskReminding() {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/taskReminding.action")
                .putParams("userId", AccountUtils.getUserId(activity))
                .addVersionInfo(activity)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getTaskReminding onError");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            activity.setSysTime(response.getLong("sysTime"));
                            activity.setSlogan(response.getString("slogan"));
                            List<RemindingTaskEntity> taskList = RemindingTaskEntityUtil
                                    .parseFromJsonArray(response.getJSONArray("taskList"));
                            activity.setRemindingTaskList(taskList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Reports one task's finished state. courseId and taskFinished are turned into strings before
     * sending, while taskType is passed as it is, and the 20-second timeouts apply to this request
     * only.
     */
    void updateTaskStatus(RemindingTaskEntity entity) {
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/updateTask.action")
                .putParams("userId", AccountUtils.getUserId(activity))
                .putParams("courseId", String.valueOf(entity.getCourseId()))
                .putParams("taskType", entity.getTaskType())
                .putParams("taskFinished", String.valueOf(entity.getTaskFinished()))
                .addVersionInfo(activity)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getUserPackages onError");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response body is ignored; reaching this callback only means the
                        // server answered.
                        Log.d(TAG, "updateTaskStatus successfully!");
                    }
                });
    }



    /**
     * 访问后台服务器地址，获取用户的题包数据
     */
    void getUserPackages() {
        // Loading is dismissed first in both callbacks, so every outcome of this request clears
        // it, including a parse failure.
        activity.showLoading();
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_lesson/getUserPackages.action")
                .putParams("userId", AccountUtils.getUserId(activity))
                .addVersionInfo(activity)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.dismissLoading();
                        Log.d(TAG, "getUserPackages onError");
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        activity.dismissLoading();

                        try {
                            List<CoursePackageEntity> packages = CoursePackageEntityUtil
                                    .parseFromJsonArray(response);
                            // The raw array is passed along with the parsed list, so the activity
                            // receives both forms of the same reply.
                            activity.setCoursePackages(packages, response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 题库的分类
     */
    void getCoursePackageCategory() {
        // The category list is requested without a userId, from the address held in NetConstant.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_VIP_PACKAGEC_ATEGORY)
                .addVersionInfo(activity)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, "getCoursePackageCategory onError");
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        try {
                            List<CoursePackageCategoryEntity> list =
                                    CoursePackageCategoryEntityUtil.parseFromJsonArray(response);
                            activity.setCoursePackageCategory(list);
                        } catch (JSONException e) {
                            // A parse failure leaves the categories unset and shows no message.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
