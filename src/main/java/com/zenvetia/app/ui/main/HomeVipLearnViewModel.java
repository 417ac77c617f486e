/*
 * Loads a VIP user's daily tasks and course packages over HTTP and exposes them as observable
 * fields, with the loading state and the nav and tab alphas, to HomeVipLearnFragment. Each request
 * sets isLoading when it starts. When it finishes, it clears isLoading and stamps its fetch time.
 * The response JSON lands in taskJson or courseJson, and the fragment reacts through property
 * callbacks. The constructor starts the task request, and the refresh and switch methods are thin
 * triggers for the two requests.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IViewModel;
import http.Http;
import router.AppRouter;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.AnalyticsSender;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * VIP用户主页面viewmodel
 *
 */

@Deprecated
public class HomeVipLearnViewModel implements IViewModel {
    /**
     * Robust hot-patch hook shared by every method of this class; when a patch installed here
     * reports support for a call, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 顶部导航栏透明度属性
     */
    public ObservableFloat navAlpha = new ObservableFloat(0);

    /**
     * 隐藏显示透明度属性
     */
    public ObservableFloat hideAlpha = new ObservableFloat(1);

    /**
     * 支持双向绑定数据源,即用户课程
     */
    public ObservableField<JSONObject> courseJson = new ObservableField<>();

    /**
     * 支持双向绑定数据源,即用户任务
     */
    public ObservableField<JSONObject> taskJson = new ObservableField<>();

    /**
     * 指示数据刷新状态:完成和进行中
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * 上次获取今日任务时间
     */
    private long lastFetchTaskTime = 0;

    /**
     * 上次获取包信息
     */
    private long lastFetchPackageTime = 0;

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * The task request starts during construction, so creating the view model already sends a
     * request and sets isLoading.
     */
    public HomeVipLearnViewModel(Context context) {
        this.context = context;
        getUserDailyTask();
    }

    /**
     * 获取每日任务数据
     */
    private void getUserDailyTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4166, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The builder adds the common and user parameters from the context; the result comes back
        // through the JsonCallback below.
        Http.newJsonBuilder()
                .url("mobile_uc/pay_homepage/getUserDailyTask")
                .addCommonParams(context)
                .addUserParams(context)
                .build().execute(new JsonCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBefore(Request request, int id) {
                if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 4175, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBefore(request, id);
                // isLoading is shared with the package request, so with both requests in flight,
                // the first one to finish clears it while the other is still running.
                isLoading.set(true);
            }

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 4177, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                isLoading.set(false);
                // The timestamp is written in onAfter rather than onResponse, so it marks when the
                // call ended; isTaskDataFresh measures from this point.
                lastFetchTaskTime = System.currentTimeMillis();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4176, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Setting the field notifies the fragment's taskJson callback, which reloads the
                // task adapter.
                taskJson.set(response);
            }
        });
    }

    /**
     * 获取包数据
     */
    private void getUserPackages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the task request, this one sends only userId, without the common or user
        // parameters.
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson_upgrade/getUserPackages.action")
                .putParams("userId", AppUtils.getUserId(context))
                .build()
                .execute(new JsonCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 4178, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        isLoading.set(true);
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 4180, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        isLoading.set(false);
                        lastFetchPackageTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4179, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Setting the field notifies the fragment's courseJson callback, which
                        // loads the packages into the course adapter and attaches it.
                        courseJson.set(response);
                    }
                });
    }

    /**
     * 更新今日任务数据
     */
    public void refreshTodayTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getUserDailyTask();
    }

    /**
     * 更新学习包数据
     */
    public void refreshMyCourse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getUserPackages();
    }

    /**
     * 切换今日任务页面
     */
    public void switch2Task() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the same request as refreshTodayTask; the fragment calls this when the task tab is
        // chosen while its adapter is empty.
        getUserDailyTask();
    }

    /**
     * 切换我的课程页面
     */
    public void switch2Course() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the same request as refreshMyCourse; the fragment calls this when the course tab
        // is chosen while the course list is empty.
        getUserPackages();
    }

    /**
     * 切换到课表页面
     */
    public void intentSchedule(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4172, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AppRouter.openNewSchedule();
        AnalyticsSender.trackEvent(context,"Timetable","studypage");
    }

    /**
     * 任务数据时新的
     */
    public boolean isTaskDataFresh() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4173, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A 24-hour window: 24 * 3600 * 1000 is 86,400,000 ms, well within int range. While
        // lastFetchTaskTime is still 0, the difference is the whole current epoch time, so the
        // data counts as stale until a task request has finished.
        return System.currentTimeMillis() - lastFetchTaskTime < 24 * 3600 * 1000;
    }

    /**
     * 课程包数据是新的
     */
    public boolean isPackageDataFresh() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A one-hour window of 3,600,000 ms; as with tasks, this returns false until the first
        // package request completes.
        return System.currentTimeMillis() - lastFetchPackageTime < 3600 * 1000;
    }
}
