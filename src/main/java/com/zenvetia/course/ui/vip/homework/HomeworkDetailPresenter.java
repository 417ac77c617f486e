/*
 * Backs the homework detail screen with two jobs: fetching the paper's answer cards for the
 * activity, and running a once-per-second clock that shows elapsed answering time as HH:MM:SS. The
 * clock fires on a java.util.Timer thread, and each tick moves to the UI thread through
 * runOnUiThread before it formats and shows the time. startTimer counts up from the elapsedSeconds
 * field, while startTimerFrom counts up from a given start through TimerTickTask. Each start
 * method replaces the stored task and timer, so stopTimer reaches only the pair from the most
 * recent start.
 */
package com.zenvetia.course.ui.vip.homework;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;

import app.net.callback.JSONObjectCallback;

import http.Http;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONObject;

public class HomeworkDetailPresenter {
    /**
     * Package-private so TimerTickTask and TimerTickRunnable can reach the screen.
     */
    HomeworkDetailActivity activity;
    public static ChangeQuickRedirect changeQuickRedirect;
    private SharedPrefsHelper cache;
    private Timer timer = null;
    private TimerTask timerTask;
    /**
     * Package-private so TimerTickRunnable can write its own count back here; startTimer advances
     * it directly.
     */
    int elapsedSeconds = 0;

    public HomeworkDetailPresenter(HomeworkDetailActivity activity) {
        this.activity = activity;
        cache = SharedPrefsHelper.getInstance(activity);
    }

    /**
     * 格式化时间函数
     */
    final String formatTime(int seconds){
        // A patch may supply the formatted string, and that string is returned as it is.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(seconds)}, this, changeQuickRedirect, false, 29748, new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }

        // Example: 3725 seconds gives hour 1, minute 125 / 60 = 2 and second 5, so 01:02:05; hours
        // are not capped at 24, so 360000 seconds prints 100:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        // The fixed locale keeps the digit format the same whatever language the device uses.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
    /**
     * 得到问题列表
     */
    public void loadCardList(final String paperId, int teachUnitId, String userId){
        if (PatchProxy.proxy(new Object[]{paperId, new Integer(teachUnitId), userId}, this, changeQuickRedirect, false, 29744, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other presenters, userId is sent here as a string parameter.
        Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action")
                .putParam("paperId", paperId)
                .putIntParam("teachUnitId", teachUnitId)
                .putParam("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    public void onError(Call call, Exception exception, int id) {
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(id)}, this, changeQuickRedirect, false, 29749, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, exception, id);
                    }

                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 29750, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only null is filtered here; an object with no keys still goes through
                        // Gson.
                        if (response == null) {
                            return;
                        }
                        QuestionDetailEntity questionDetailEntity = (new Gson()).fromJson(response.toString(), QuestionDetailEntity.class);
                        if (questionDetailEntity != null || activity != null) {
                            activity.onCardsLoaded(questionDetailEntity.getCardList());
                        }
                    }
                });
    }
    /**
     * 开始计算已做时间
     */
    public void startTimerFrom(final int time){
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 29745, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // TimerTickTask keeps its own counter starting at time, so the display resumes from a
        // saved value; with time 90 the first tick shows 00:01:30.
        timerTask = new TimerTickTask(this, time);
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs right away, then one follows each
        // second.
        timer.schedule(timerTask,0,1000);
    }
    /**
     * 开始计算已做时间
     */
    public void startTimer(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This task counts from the current elapsedSeconds field, so a new presenter starts at
        // 00:00:00.
        timerTask = new TimerTask() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29753, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // With no activity the tick is skipped, but the timer keeps firing.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29754, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The post-increment formats the current count and then advances it, so
                        // the first tick shows 00:00:00 while setTimeText receives 1.
                        String timeString = formatTime(elapsedSeconds++);
                        activity.setTimeText(timeString, elapsedSeconds);
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(timerTask,0,1000);
    }
    /**
     * 停止计算已做时间
     */
    public void stopTimer(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing unless one of the start methods has run, because both fields start out
        // null.
        if (timerTask != null && timer != null){
            if (!timerTask.cancel()){
                timerTask.cancel();
                timer.cancel();
            }
        }
    }
}
