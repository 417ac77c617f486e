/*
 * Tracks whether any activity of the app is visible by counting the activity start and stop
 * callbacks it receives, and reacts each time that switches. On the switch to the foreground it
 * re-checks a saved mobile login and tells the registered listeners. On the switch to the
 * background it tells them again. Every resume also posts an active-user record and reports to
 * StatService, and every pause may open the home route when a page from pushActivities closes as
 * the root of its task. Listeners are held weakly in one shared list that the register, unregister
 * and notify paths lock on.
 */
package com.zenvetia.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.finalteam.toolsfinal.logger.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.AccountNetUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceUtil;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.Utils;
import com.tencent.stat.StatService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private int resumed;
    private int paused;
    /**
     * started counts onActivityStarted calls and stopped counts onActivityStopped calls. Both only
     * grow, so their difference is the number of activities that have started but not yet stopped.
     */
    private int started;
    private int stopped;
    /**
     * Each listener is wrapped in a WeakReference, so this list does not keep it alive. Cleared
     * entries are pruned during notification. Because registerAppVisibleListeners removes first,
     * the list keeps at most one live entry per listener class.
     */
    private final List<WeakReference<LifecycleHandler.AppVisibleListener>> mAppVisibleListeners = new ArrayList();

    /**
     * Compared against getSimpleName in backWhenIsTaskRootTrue, so a class with the same simple
     * name in any package also matches.
     */
    private static String[] pushActivities = new String[]{"LikeMeActivity", "SystemMessageActivity", "ZenvetiaAmountRecordActivity", "ReplyMeActivity", "GenseeOnliveVideoActivity", "ZalreRexOnliveVideoActivity"};

    public interface AppVisibleListener {
        void onAppVisible();

        void onAppInVisible();
    }

    public LifecycleHandler() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, so the active-user request is sent each time any activity comes to
        // the front, not once per session.
        ++resumed;
        recordActiveUser(activity);
        StatService.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
        StatService.onPause(activity);
        // Checked on pause because isFinishing is already true at this point for an activity that
        // is closing.
        backWhenIsTaskRootTrue(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
        // Example: A starts, then B starts, so started is 2. When A stops, stopped becomes 1 and
        // nothing fires. When B stops, stopped becomes 2, and 2 <= 2 reports the app invisible.
        if (started <= stopped) {
            notifyAppInVisible();
        }
        Log.w("test", "application is visible: " + (started > stopped));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The test runs before the increment. When every started activity has also stopped (for
        // example started 2 and stopped 2 after going home), the next start is the return to the
        // foreground. Only then is the saved login checked and are listeners notified.
        if (started - stopped == 0) {
            Logger.getDefaultLogger().d("app on foreground");
            checkPwdWhenSwitchForeground(activity);
            notifyAppVisible();
        }
        ++started;
    }

    /**
     * 推送打开的页面关闭时，若它是任务栈的根，则跳转到首页
     */
    private void backWhenIsTaskRootTrue(Activity activity) {
        // Only a finishing activity whose simple name is in pushActivities qualifies. If it is the
        // task root, nothing is below it, so the home route is opened instead of letting the task
        // empty. The loop stops at the first name match.
        if (activity.isFinishing()) {
            for (String name : pushActivities) {
                if (name.equals(activity.getClass().getSimpleName())) {
                    if (activity.isTaskRoot()) {
                        ARouter.getInstance().build("/app/homeactivity").navigation();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 记录用户活跃数据
     */
    private void recordActiveUser(final Context context) {
        // Sends the current account fields, device model, version info, channel and location
        // names. Both callbacks only log, so a failure changes no state.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_RECORD_ACTIVE_USER)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("userNickname", AccountUtils.getNickName(context))
                .putParams("type", "android")
                .putParams("osModel", Build.MODEL)
                .addVersionInfo(context)
                .putParams("appSource", Utils.getChannel(context))
                .putParams("province", AccountUtils.getProvinceName(context))
                .putParams("city", AccountUtils.getCityName(context))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            // context is the Activity passed from onActivityResumed, so the cast
                            // holds for this caller.
                            Log.d("LifecycleHandler", ((Activity) context).getClass().getSimpleName() + "recordActiveUser onCallBack: " + response.toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e != null) {
                            Log.d("LifecycleHandler", ((Activity) context).getClass().getSimpleName() + "recordActiveUser onError: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 注册App是否可见监听
     */
    public void registerAppVisibleListeners(LifecycleHandler.AppVisibleListener appVisibleListener) {
        if (mAppVisibleListeners != null && appVisibleListener != null) {
            synchronized (mAppVisibleListeners) {
                // Removing first means that registering a second listener of the same class
                // replaces the earlier entry instead of adding another.
                unregisterAppVisibleListeners(appVisibleListener);
                mAppVisibleListeners.add(new WeakReference<>(appVisibleListener));
            }
        }
    }

    /**
     * 注销指定App是否可见监听
     */
    public void unregisterAppVisibleListeners(LifecycleHandler.AppVisibleListener appVisibleListener) {
        // Matching is by runtime class, not identity: the first live entry whose listener has the
        // same class as the argument is removed, even if it is a different instance. Cleared
        // entries are skipped here and left for notification to prune.
        if (mAppVisibleListeners != null && !mAppVisibleListeners.isEmpty() && appVisibleListener != null) {
            synchronized (mAppVisibleListeners) {
                for (int i = 0; i < mAppVisibleListeners.size(); i++) {
                    WeakReference<LifecycleHandler.AppVisibleListener> listenerRef = mAppVisibleListeners.get(i);
                    if (listenerRef != null && listenerRef.get() != null) {
                        if (listenerRef.get().getClass() == appVisibleListener.getClass()) {
                            mAppVisibleListeners.remove(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 通知所有监听器app回到前台
     */
    private void notifyAppVisible() {
        if (mAppVisibleListeners != null && !mAppVisibleListeners.isEmpty()) {
            synchronized (mAppVisibleListeners) {
                for (int i = 0; i < mAppVisibleListeners.size(); i++) {
                    WeakReference<LifecycleHandler.AppVisibleListener> listenerRef = mAppVisibleListeners.get(i);
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onAppVisible();
                    } else {
                        // A cleared reference is removed and i is stepped back, so the element
                        // that shifts into index i is not skipped. Example: with live, cleared,
                        // live, index 1 is removed and the third entry, now at index 1, is visited
                        // next.
                        mAppVisibleListeners.remove(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * 通知所有监听器app进入后台
     */
    private void notifyAppInVisible() {
        if (mAppVisibleListeners != null && !mAppVisibleListeners.isEmpty()) {
            synchronized (mAppVisibleListeners) {
                for (int i = 0; i < mAppVisibleListeners.size(); i++) {
                    WeakReference<LifecycleHandler.AppVisibleListener> listenerRef = mAppVisibleListeners.get(i);
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onAppInVisible();
                    } else {
                        // Uses the same pruning as notifyAppVisible, so whichever notification
                        // runs first drops the dead entries.
                        mAppVisibleListeners.remove(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * 切到前台后检查一下是否要重新登录
     */
    private void checkPwdWhenSwitchForeground(Activity activity) {
        // Only runs when getLoginStatus reports a login and getIsWxLogin is false. Otherwise
        // nothing is checked.
        if (!AccountUtils.getIsWxLogin(activity) && AccountUtils.getLoginStatus(activity)) {
            PreferenceUtil sp = PreferenceUtil.getInstance(activity);
            String login_account = sp.getString("login_account", "");
            String login_password = sp.getString("login_password", "");
            Log.i("LifecycleHandler", "login_account: " + login_account);
            // An empty saved account or password cannot be re-checked. The user is signed out at
            // once, T.showShort is given the expired-login message, and no request is sent.
            if (TextUtils.isEmpty(login_account) || TextUtils.isEmpty(login_password)) {
                AccountUtils.signOut(activity);
                T.showShort(activity,"登录状态已过期，请重新登录。");
                return;
            }
            Log.i("G_C", "checkPwdFromServer: ");
            checkPwdFromServer(login_account, login_password, activity);
        }
    }

    /**
     * 网络静默登录
     */
    private void checkPwdFromServer(String login_account, String login_password, final Activity activity) {
        // Logs in again silently with the saved credentials. A successful response is only logged,
        // so nothing stored is updated here.
        AccountNetUtil.mobileLogin(login_account, login_password, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                Log.i("G_C", "onResponse: " + response);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only an error whose message contains the wrong-password text signs the user out.
                // A network failure or any other error keeps the current login.
                if (e != null) {
                    String errorStr = e.getMessage();
                    if (errorStr != null) {
                        /*密码错误的话，需要重新登录*/
                        if (errorStr.contains("密码错误")) {
                            AccountUtils.signOut(activity);
                            T.showShort(activity,"登录状态已过期，请重新登录。");
                        }
                    }
                }
            }
        });
    }
}
