/*
 * Shows one card of the daily free course: the teacher avatar, title and counts, a rolling list of
 * comments, and a countdown that moves through three phases (before start, live, ended). The
 * course arrives as the "freeCard" argument in onAttach. onViewCreated binds the views and starts
 * a network load of today's courses, then fills the card from the argument and derives lessonDate
 * and the begin and end timestamps that the countdown code reads later. The refreshed list, or the
 * argument if the load fails, supplies the seconds until start, and updateCountdown picks the
 * phase from that. FreeCourseDownTimerView calls onTimerStop when a countdown reaches zero, which
 * moves the card to the next phase, and the comment list scrolls one pixel every 20 ms between
 * onResume and onPause.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;
import com.zenvetia.course.ui.customView.FreeCourseDownTimerView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import router.AppRouter;

import http.Http;
import app.net.callback.JSONArrayCallback;
import app.course.ui.CommentRollingAdapter;

/**
 * Class Name: HomeFreeCardFragment
 * Class description: DailyFreeCourse fragment
 * 每日免费课程的Fragment
 */
public class HomeFreeCardFragment extends Fragment implements ShareDialog.ShareListener,
            View.OnClickListener,
            FreeCourseDownTimerView.OnTimerStopListener {

    /**
     * When a patch object is stored here, the PatchProxy.proxy check at the top of each method can
     * run the patch instead. If the check reports isSupported, the method returns at once, or
     * returns the patch's result. Each anonymous class below keeps its own field of this name for
     * its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeFreeCardFragment.class.getSimpleName();
    private FreeCourseDownTimerView countDownView;
    private TextView courseNameText, courseStatusText, teacherNameText, joinNumText,
            commentNumText, livingText;
    private ListView commentList;
    private Button applyButton,applyOverButton,unapplyButton;
    private ImageView titleImage;
    /**
     * The course this card shows, read from the "freeCard" argument. applyFreeClass and
     * onTimerStop change it in place (registered flag, join count, diff), so later reads see those
     * changes.
     */
    private FreeCourseEntity courseEntity;
    private SimpleDraweeView teacherHead;
    /**
     * Position of this card in the server's list of today's courses, taken from the "num"
     * argument; showCardAt uses it to pick the refreshed entry.
     */
    private int cardIndex = 0;
    /**
     * Scratch values filled by updateCountdown and startCountdown just before they are handed to
     * countDownView.setTime.
     */
    private int seconds, minutes, hours;
    private Activity activity;
    /**
     * The scroll task and the timer that runs it are created in each onResume and cancelled in
     * onPause.
     */
    private ListScrollTask scrollTask;
    /**
     * Stays false while counting down to the start. startCountdown sets it once the remaining live
     * time is being counted, and onTimerStop reads it to tell which countdown just finished.
     */
    private boolean countDownStarted = false;
    /**
     * Set by getRemainingMillis: milliseconds until the course ends, or -1 once the end has passed
     * or the end time can't be parsed. startCountdown divides it by 1000 in place, so after that
     * call it holds seconds. A value above zero is what makes updateCountdown choose the live
     * state.
     */
    private long remainingMillis;
    /**
     * Chosen by the countdown code; onClick reads it to decide whether the apply button opens the
     * live room or registers.
     */
    private boolean isLiving = false;
    /**
     * Built in registerListener as lessonDate, a space, and the begin or end time;
     * getRemainingMillis parses both with yyyy-MM-dd HH:mm:ss. They stay null until
     * registerListener has run.
     */
    private String beginDateTime;
    private String endDateTime;
    private String lessonDate;  //课程日期字符串 (注： 按照yy-MM-dd 解析)
    private Timer timer;
    private String registeredFlag;//	报名标识|0(未报名)，1(已报名)


    /**
     * 展示指定位置课程的倒计时
     *
     * @param list FreeCourseEntity的list集合
     */
    private void showCardAt(List<FreeCourseEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 25175, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // A null or empty list leaves the card exactly as it is.
        if (list == null || list.size()==0){
            return;
        }
        // If the refreshed list is shorter than cardIndex + 1, nothing is updated and no countdown
        // is started for this card.
        if(list!=null&&list.size()>cardIndex){
            FreeCourseEntity todayCurrentFreeCourse =list.get(cardIndex);
            // getDiff holds the seconds until the course starts, as a string; zero or below means
            // it has already started.
            updateCountdown(todayCurrentFreeCourse.getDiff());
        }
    }

    /**
     * 显示课程是否已申请
     * @param registeredFlag
     */
    private void updateApplyButtons(String registeredFlag) {
        if (PatchProxy.proxy(new Object[]{registeredFlag}, this, changeQuickRedirect, false, 25156, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Only the exact string "1" counts as registered; any other value shows the apply button.
        // The flag must be non-null because equals is called on it.
        if (registeredFlag.equals("1")){ //已申请、去讨论
            applyButton.setVisibility(View.GONE);
            unapplyButton.setVisibility(View.VISIBLE);
        } else { //还未申请
            applyButton.setVisibility(View.VISIBLE);
            unapplyButton.setVisibility(View.GONE);
        }
    }

    /**
     * 显示吐司
     */
    private void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 25172, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }

        // With no host activity there is nowhere to show the toast, so the call does nothing.
        // Otherwise the toast is posted to the UI thread, which lets the network callbacks call
        // this method.
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25180, new Class[0], void.class).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(activity, message);
            }
        });

    }

    /**
     * Switches the title image to the advance variant and shows the whole number of days left
     * until the end of the lesson day.
     */
    private void showDayCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25163, new Class[0], void.class).isSupported) {
            return;
        }
        int timeDiff = 0;
        titleImage.setImageResource(DrawableRes2.free_course_advance);
        try{
            // lessonDate is the first 10 characters of the lesson date. When parsing,
            // SimpleDateFormat reads a year field with more than two digits literally, even with
            // the yy pattern.
            Date date = new SimpleDateFormat("yy-MM-dd").parse(lessonDate); // 作为基准时刻
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);//加一天
            instance.add(Calendar.DAY_OF_MONTH, 1);
            // Adding a day and taking off one millisecond gives the last millisecond of the lesson
            // day, so a lesson tomorrow counts as one day whether it is morning or evening now.
            long baseTimeInMillis = instance.getTimeInMillis() - 1; //减一毫秒
            long now = System.currentTimeMillis();
            // Integer division truncates. For example, if the lesson day ends 47 hours from now
            // the result is 1, and if it ends 23 hours from now the result is 0.
            timeDiff = (int) ((baseTimeInMillis - now) / (1000 * 60 * 60 * 24));
            countDownView.setDay(timeDiff);
        } catch (Exception e){
            // Any parse or calendar error leaves the day display unchanged; it is only logged.
            Log.e(TAG, "run: 免费课日期处理Error");
        }
    }

    private void stopTimers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25159, new Class[0], void.class).isSupported) {
            return;
        }
        // Both are cancelled together, and only when both exist. A cancelled Timer can't be
        // scheduled again, which is why startScrollTimer builds a new one each time.
        if(timer != null && scrollTask != null) {
            timer.cancel();
            scrollTask.cancel();
        }
    }

    /*===============================业务逻辑=======================================*/

    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25155, new Class[0], void.class).isSupported) {
            return;
        }
        // 头像显示尺寸
        final int imageSize = (int) DensityUtils.dip2px(activity, 70);
        // Fills the card from the argument entity. runOnUiThread runs the body at once when called
        // on the main thread, as from onViewCreated, and otherwise queues it.
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25176, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                // The avatar is clipped to a circle and shows the default course image until the
                // picture loads.
                RoundingParams roundingParams = RoundingParams.asCircle();
                GenericDraweeHierarchy draweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                        .setPlaceholderImage(getResources().getDrawable(DrawableRes2.logo_default_course_image))
                        .setRoundingParams(roundingParams)
                        .build();

                // ResizeOptions limits the decoded bitmap to the 70 dp square the avatar is drawn
                // at, rather than the full image size.
                final ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(courseEntity.getImgUrl()))
                        .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                        .setProgressiveRenderingEnabled(true)
                        .build();

                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .build();

                teacherHead.setHierarchy(draweeHierarchy);
                teacherHead.setController(controller);

                courseNameText.setText(courseEntity.getClassSubject());
                teacherNameText.setText(courseEntity.getClassOperator() + "\t" + courseEntity.getClassOperatorDetail());
                // The counts are ints; appending "" turns them into text, because setText(int)
                // would treat the number as a string resource id.
                joinNumText.setText(courseEntity.getPostSlaveCount()+"");
                commentNumText.setText(courseEntity.getPostReplyCount()+"");

                registeredFlag = courseEntity.getRegisteredFlag();
                updateApplyButtons(registeredFlag);

                // Keeps only the date part of the lesson date, which must be at least 10
                // characters long or substring throws.
                lessonDate = courseEntity.getLessonDate().substring(0, 10);
                beginDateTime = lessonDate + " " + courseEntity.getBeginTime();
                endDateTime = lessonDate + " " + courseEntity.getEndTime();
                // updateCountdown and onTimerStop read this value to decide between the live and
                // ended states.
                remainingMillis = getRemainingMillis();
            }
        });
    }


    @Override
    public void onTimelineShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25167, new Class[0], void.class).isSupported) {
            return;
        }
        if(activity == null) return;
        // Shares the course name, share subject and share URL to the WeChat timeline; nothing
        // happens without a host activity.
        WeChatShareUtils.shareWebpageToTimeline(activity, courseEntity.getLessonName(), courseEntity.getCircleShareSubject(),courseEntity.getShareUrl(), null);
    }

    @Override
    public void onTimerStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25173, new Class[0], void.class).isSupported) {
            return;
        }

        // If the live countdown was running, reaching zero means the course has ended. The card
        // shows the ended text and the discussion button, and remainingMillis becomes -1.
        if (countDownStarted){

            remainingMillis = -1;
            livingText.setText("课程已结束");
            applyButton.setVisibility(View.GONE);
            unapplyButton.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the countdown to the start has reached zero. Setting diff to "-1" makes a
            // later updateCountdown with this entity take the started branch instead of counting
            // down again. The live remainder is then recomputed from endDateTime and counted down.
            courseEntity.setDiff("-1");
            countDownView.setVisibility(View.GONE);
            livingText.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.VISIBLE);
            unapplyButton.setVisibility(View.GONE);
            applyButton.setText("去上课");
            courseStatusText.setVisibility(View.GONE);
            remainingMillis = getRemainingMillis();
            // Once this is true, the apply button (now labelled "去上课") opens the live room instead
            // of registering.
            isLiving = true;
            startCountdown();
        }
    }

    /**
     * 报名免费课程
     */
    public void applyFreeClass() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25171, new Class[0], void.class).isSupported) {
            return;
        }

        // Sends the user id, class id, Android SDK level and app version name to the registration
        // endpoint.
        Http.newJsonBuilder()
                .url(ApiUrls.FREE_CLASS_APPLY)
                .addParam("userId", UserPrefs.getCurrentUserId(activity))
                .addParam("classId", String.valueOf(courseEntity.getClassId()))
                .addParam("osVersion", "android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", DensityUtils.getAppVersionName(activity))
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25178,
                                new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getFreeClassApply onError ").append(id);
                        // On a network error the user only sees a failure toast; the card state is
                        // not changed.
                        showToast( "报名失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25179,
                                new Class[]{String.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // The response body is not read, so any successful response counts as
                        // registered. The share dialog is offered first.
                        showShareDialog(courseEntity.getClassId());
                        // Updates the card locally without fetching it again: the flag becomes
                        // "1", the join count goes up by one (e.g. 41 becomes 42), and the
                        // discussion button replaces the apply button.
                        registeredFlag = "1";
                        courseEntity.setRegisteredFlag(registeredFlag);// 1报名，0未报名
                        int postSlaveCount = courseEntity.getPostSlaveCount()+1;
                        courseEntity.setPostSlaveCount(postSlaveCount);
                        joinNumText.setText(""+postSlaveCount);
                        updateApplyButtons(registeredFlag);
                    }
                });
    }



    /**
     * 根据结束时间计算剩余的直播时间
     *
     * @return 剩余毫秒
     */
    public long getRemainingMillis() {
        // Works out the milliseconds left until the course ends, from endDateTime.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25165, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        long beginMillis = 0;
        long endMillis = 0;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If either string is null or fails to parse, endMillis stays 0. leftTime is then far
        // below zero and the result is -1, the same as for a course that has ended.
        if (beginDateTime != null && endDateTime != null) {
            try {
                beginMillis = sdf.parse(beginDateTime).getTime();
                endMillis = sdf.parse(endDateTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Example: if the end is 90 minutes away, leftTime is 5,400,000 and that value is
        // returned.
        long leftTime = endMillis - System.currentTimeMillis();
        if (leftTime > 0) {
            return leftTime;
        }
        // Callers test for a value above zero, so anything already ended comes back as exactly -1.
        return -1;
    }


    /**
     * 在主页面开始倒计时
     */
    public void updateCountdown(final String diff) {

        // Takes the seconds until start as a string and puts the card into one of three states:
        // counting down to the start (as hours or as days), live, or ended.
        if (PatchProxy.proxy(new Object[]{diff}, this, changeQuickRedirect, false, 25162, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25177, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                // diff must be a decimal integer string. Otherwise Integer.parseInt throws
                // NumberFormatException, and nothing in this Runnable catches it.
                final int parseInt = Integer.parseInt(diff);
                long d = Long.parseLong(diff);
                // 第一层：离免费课程开始大于0秒的情况(自动开始)
                if (parseInt > 0) {

                    countDownView.setVisibility(View.VISIBLE);
                    // Example: diff 5000 gives hours 1, minutes (5000 - 3600) / 60 = 23, and
                    // seconds 1400 % 60 = 20, which is 1:23:20.
                    if (parseInt >= 3600) {
                        hours = parseInt / 3600;
                        minutes = (parseInt - hours * 3600) / 60;
                        // Subtracting 3600 does not change the remainder, because 3600 is a
                        // multiple of 60.
                        seconds = (parseInt - 3600) % 60;
                    } else {
                        hours = 0;
                        minutes = parseInt / 60;
                        seconds = parseInt % 60;
                    }
                    //若距离开始大于24小时，显示达到多少天后开始
                    if (hours>=24){
                        // At 24 hours or more, the card shows days instead of a clock. For
                        // example, diff 90000 gives hours 25.
                        showDayCountdown();
                    } else {
                        //小于24小时，显示距离开始时间
                        try{
                            // lessonDate was set by registerListener; if it is still null, the
                            // parse throws and the catch below only logs.
                            Date date = new SimpleDateFormat("yy-MM-dd").parse(lessonDate); // 作为基准时刻
                            int startDay = -1;
                            Calendar c = Calendar.getInstance();
                            c.setTime(date);
                            // Compares days of the month. If the start is under 24 hours away but
                            // falls on a later day (for example, tomorrow morning while it is now
                            // evening), the card shows a day count (1) instead of hours, minutes
                            // and seconds.
                            startDay = c.get(Calendar.DAY_OF_MONTH);

                            Calendar instance1 = Calendar.getInstance();
                            long now = System.currentTimeMillis();
                            instance1.setTimeInMillis(now);
                            int currentDay = instance1.get(Calendar.DAY_OF_MONTH);
                            if (startDay > currentDay) {
                                showDayCountdown();
                            }else {
                                // A same-day start runs the countdown widget from hours, minutes
                                // and seconds; when it reaches zero, onTimerStop switches the card
                                // to live.
                                countDownView.startTimer();
                                countDownView.setTime(hours, minutes, seconds);
                            }
                        } catch (Exception e){
                            Log.e(TAG, "run: 免费课日期处理Error");
                        }
                    }
                    // 倒计时已结束
                } else  {
                    // diff at or below zero means the course has started. A remainingMillis above
                    // zero means the end has not passed, so the card goes live and counts down the
                    // remaining time; otherwise it shows the ended state.
                    if (remainingMillis > 0) {
                        countDownView.setVisibility(View.GONE);
                        livingText.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.VISIBLE);
                        unapplyButton.setVisibility(View.GONE);
                        courseStatusText.setVisibility(View.GONE);
                        applyButton.setText("去上课");
                        isLiving = true;
                        startCountdown();
                    } else  {
                        // In the ended state only the over button stays visible, and it leads to
                        // the discussion post.
                        courseStatusText.setVisibility(View.GONE);
                        livingText.setText("课程已结束");
                        livingText.setVisibility(View.VISIBLE);
                        applyOverButton.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.GONE);
                        unapplyButton.setVisibility(View.GONE);
                        isLiving = false;
                    }
                }
            }
        });
    }

    /**
     * HomeFragment页面,加载今日免费课程
     */
    public void loadTodayFreeCourses() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25174, new Class[0], void.class).isSupported) {
            return;
        }
        // Fetches today's free courses with user and device parameters, so the seconds until start
        // come from the server rather than only from the argument.
        Http.newJsonBuilder()
                .url(ApiUrls.TODAY_CURRENT_FREE_CLASS)
                .addUserParams(activity)
                .addDeviceInfo(activity)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25181,
                                new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // On a network error, the card falls back to the diff that came with the
                        // argument entity.
                        new StringBuilder().append("getTodayCurrentFreeClass onError ").append(id);
                        // 网络错误时展示传入的课程数据
                        updateCountdown(courseEntity.getDiff());
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25182,
                                new Class[]{JSONArray.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // A null response takes the same fallback to the argument's diff.
                        if(response == null) {
                            // 展示传入的课程数据
                            updateCountdown(courseEntity.getDiff());
                            return;
                        }

                        try {
                            // A JSONException is only printed, which leaves the card with no
                            // countdown state set.
                            List<FreeCourseEntity> dailyFreeCourseEntities = FreeCourseEntityUtil.parseFromJsonArray(response);
                            // Only the entry at cardIndex is used; the rest of the list is ignored
                            // here.
                            showCardAt(dailyFreeCourseEntities);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onBbsClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25168, new Class[0], void.class).isSupported) {
            return;
        }
        // Share dialog callback: opens the discussion post for this course's postMasterId through
        // the router path.
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", this.courseEntity.postMasterId).navigation();
    }

    /*===============================页面管理=======================================*/

    /**
     * 显示分享对话框
     */
    public void showShareDialog(int classId) {
        if (PatchProxy.proxy(new Object[]{new Integer(classId)}, this, changeQuickRedirect, false, 25160,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The dialog is built either way but only shown while the host activity exists and is not
        // finishing, so no window is added to a closing activity.
        ShareDialog shareDialog = new ShareDialog(activity, StyleRes2.shareDialogTheme, this);
        shareDialog.setRelId(classId);
        if (activity != null && !activity.isFinishing()) {
            shareDialog.show();
        }
    }

    /**
     * 滚动评论
     */
    public void startScrollTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25158, new Class[0], void.class).isSupported) {
            return;
        }
        // A fresh Timer and task are needed on each resume, because onPause cancelled the previous
        // ones.
        timer = new Timer();
        scrollTask = new ListScrollTask(activity, commentList,
                courseEntity.getAlbumContent());
        // Fires after 20 ms and then every 20 ms. At one pixel per tick, that is about 50 pixels
        // of scrolling per second.
        timer.schedule(scrollTask, 20, 20);
    }

    /**
     * 免费课程开始倒计时
     */
    public void startCountdown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25164, new Class[0], void.class).isSupported) {
            return;
        }
        // The threshold is one hour in milliseconds. Both branches divide the field by 1000 in
        // place. Example: 5,400,000 becomes 5400 seconds, which is 1 hour, 30 minutes, 0 seconds;
        // 125,000 becomes 125 seconds, which is 0:02:05.
        if (remainingMillis >= 1000 * 3600L) {
            remainingMillis /= 1000;
            hours = (int) (remainingMillis / 3600);
            minutes = (int) ((remainingMillis - hours * 3600) / 60);
            seconds = (int) ((remainingMillis - 3600) % 60);
        } else {
            remainingMillis /= 1000;
            hours = 0;
            minutes = (int) (remainingMillis / 60);
            seconds = (int) (remainingMillis % 60);
        }

        countDownView.setTime(hours, minutes, seconds);
        countDownView.startTimer();
        // The flag tells onTimerStop that the next time the widget reaches zero, the course has
        // ended.
        countDownStarted = true;
    }


    /**
     * init view
     *
     * @param view view to findId from
     */
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25154, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Looks up every view the card uses; this must run before registerListener, which writes
        // into them.
        teacherHead = (SimpleDraweeView) view.findViewById(ViewIds.item_free_course_cards_teacher_head);
        courseNameText = (TextView) view.findViewById(ViewIds.item_free_course_cards_course_name);
        countDownView = (FreeCourseDownTimerView) view.findViewById(ViewIds.item_free_course_cards_course_last_time);
        teacherNameText = (TextView) view.findViewById(ViewIds.item_free_course_cards_jiangshi_name);
        joinNumText = (TextView) view.findViewById(ViewIds.item_free_course_cards_join_in_num);
        commentNumText = (TextView) view.findViewById(ViewIds.item_free_course_cards_comment_num);
        commentList = (ListView) view.findViewById(ViewIds.item_free_course_cards_comment_content);
        applyButton = (Button) view.findViewById(ViewIds.item_free_course_cards_apply_btn);
        applyOverButton = (Button) view.findViewById(ViewIds.item_free_course_cards_apply_over_btn);
        courseStatusText = (TextView) view.findViewById(ViewIds.item_free_course_cards_course_status);
        unapplyButton = (Button) view.findViewById(ViewIds.item_free_course_cards_unapply_btn);
        livingText = (TextView) view.findViewById(ViewIds.item_free_course_cards_course_living_text);
        titleImage = (ImageView) view.findViewById(ViewIds.item_free_course_cards_title);

        applyButton.setOnClickListener(this);
        applyOverButton.setOnClickListener(this);
        unapplyButton.setOnClickListener(this);
        // This fragment receives the widget's onTimerStop calls.
        countDownView.setOnTimerStopListner(this);
        // The load starts here, before registerListener runs in onViewCreated. updateCountdown
        // depends on lessonDate and remainingMillis, which registerListener sets.
        loadTodayFreeCourses();
    }

    @Override
    public void onSessionShare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25166, new Class[0], void.class).isSupported) {
            return;
        }
        // Shares the same course name, share subject and URL to a WeChat chat instead of the
        // timeline.
        WeChatShareUtils.shareWebpageToFriend(activity, courseEntity.getLessonName(), courseEntity.getCircleShareSubject(), courseEntity.getShareUrl(), null);
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 25150, new Class[]{Activity.class},
                void.class).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity = activity;
        // The arguments must be present and hold a Serializable "freeCard". A missing "num" gives
        // 0 through getInt's default.
        courseEntity = (FreeCourseEntity) getArguments().getSerializable("freeCard");
        cardIndex = getArguments().getInt("num");
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25157, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Three buttons share this handler: apply or go to class, the discussion button after
        // registering, and the button shown after the course is over.
        if (v.getId() == ViewIds.item_free_course_cards_apply_btn){

            // 用户未登录时弹出登录框
            if (!UserPrefs.isLoggedIn(activity)) {
                // A user who is not logged in gets the login dialog; nothing else happens.
                LoginPromptHelper.showLoginDialog(activity);
            } else {
                // 已经登录
                // 直播中，免费课展示为去上课
                if(isLiving) {
                    // 去上课
                    if (courseEntity == null) return;
                    // Live: logs the action and opens the live room. A null liveStatus is passed
                    // as 0; otherwise it must be an integer string.
                    AnalyticsSender.logActionWithCode(activity, "livingnow", "freeclass", courseEntity.getClassId());
                    AppRouter.openLiveCourseDetail(
                            courseEntity.getLiveWebcastid(),
                            courseEntity.getLessonName(),
                            courseEntity.getClassId(),
                            "",
                            true, 0,
                            courseEntity.getLiveStatus() != null ? Integer.parseInt(courseEntity.getLiveStatus()):0,0,
                            courseEntity.getClassSubject(),
                            courseEntity.getBeginTime(),
                            "ONLIVE",
                            false,
                            courseEntity.getLiveProvider(),
                            true
                    );
                    // 跳直播间
                } else {
                    // Not live: logs the action and sends the registration request.
                    AnalyticsSender.logActionWithCode(activity, "application", "freeclass", courseEntity.getClassId());
                    // 用户点击报名
                    applyFreeClass();
                }
            }
        } else if (v.getId() == ViewIds.item_free_course_cards_unapply_btn){
            new StringBuilder().append("freeCourseEntity.postMasterId").append(this.courseEntity.postMasterId);
            // Shown once registered: opens the course's discussion post.
            AnalyticsSender.logActionWithCode(activity, "lesson_tiezi", "freeclass", courseEntity.getClassId());
            ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", this.courseEntity.postMasterId).navigation();
        } else if (v.getId() == ViewIds.item_free_course_cards_apply_over_btn){
            // Shown after the course has ended: opens the same discussion post.
            AnalyticsSender.logActionWithCode(activity, "livingover", "freeclass", courseEntity.getClassId());
            ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", this.courseEntity.postMasterId).navigation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 25152, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The third argument is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.item_free_course_cards, container, false);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25169, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        // Only the comment scrolling is stopped here; the countdown widget keeps its own state.
        stopTimers();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25170, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
        // Paired with onPause: each resume builds a new scroll timer, because the old one was
        // cancelled.
        startScrollTimer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 25153,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The views are bound first, because registerListener writes course data into them.
        initView(view);
        registerListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25161,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Only passes the visibility hint to the base class.
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25151, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        // Both onAttach overloads store the host. The cast assumes the context is an Activity.
        activity = (Activity) context;
    }

    /**
     * 免费课timeLine内容滚动处理Task
     */
    public class ListScrollTask extends TimerTask {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The list that the scroll handler moves.
         */
        private ListView listView;
        /**
         * A Handler built without a Looper uses the looper of the thread that creates it. Since
         * the task is made in onResume on the main thread, handleMessage runs there and can touch
         * the ListView.
         */
        private Handler scrollHandler = new Handler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void handleMessage(Message msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 25184,
                        new Class[]{Message.class}, void.class).isSupported) {
                    return;
                }
                // Each message scrolls the list down by one pixel.
                listView.smoothScrollBy(1, 0);
            }

        };

        /**
         * Each new task, made once per resume, gives the list a new adapter that holds the comment
         * strings.
         */
        ListScrollTask(Context context, ListView listView, List<String> data) {
            this.listView = listView;
            CommentRollingAdapter adapter = new CommentRollingAdapter(context,
                    data);
            listView.setAdapter(adapter);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25183, new Class[0], void.class).isSupported) {
                return;
            }
            // run executes on the Timer's background thread, so it only sends a message; the view
            // is changed on the handler's thread.
            Message message = scrollHandler.obtainMessage();
            scrollHandler.sendMessage(message);
        }
    }
}
