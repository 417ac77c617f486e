/*
 * Handles taps on the homepage header shortcuts. intent maps a displayed title to one navigation
 * method, and each method records analytics before opening its destination. Titles are compared
 * with localized string resources, so the caller must pass the exact displayed text. A title that
 * matches none, or a null title, does nothing. intentAsk is the only method that records no event.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;

import com.zenvetia.bbs.StringIds;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.StatisticsUtils;
import com.tencent.stat.StatService;

public class HomepageHeaderViewModel implements IViewModel {

    private Context context;

    public HomepageHeaderViewModel(Context mContext) {
        this.context = mContext;
    }

    public void intent(String titleName) {
        // Checked in order; the first resource whose text equals titleName decides the
        // destination.
        if (context.getString(StringIds.ask).equals(titleName)) {
            // 问达人
            intentAsk();
        } else if (context.getString(StringIds.course).equals(titleName)) {
            // VIP课程
            intentCourse();
        }else if (context.getString(StringIds.school).equals(titleName)) {
            // 校内
            intentSchool();
        }else if (context.getString(StringIds.quizz).equals(titleName)) {
            // 题库
            intentQuizz();
        }else if (context.getString(StringIds.mate).equals(titleName)) {
            // 校友
            intentMate();
        }else if (context.getString(StringIds.lecture).equals(titleName)) {
            // 外显
            intentLecture();
        }
    }

    /**
     * 问达人
     */
    public void intentAsk() {
        // Navigates directly, with no analytics call before it.
        BBSIntent.intentAskList();
    }

    /**
     * VIP课程
     */
    public void intentCourse() {
        //vip点击打点
        StatService.trackCustomEvent(context, "homepage_vip");
        // Course taps are reported twice, through two analytics calls; this one passes -1 as its
        // last argument, as the quiz and school events do.
        StatisticsUtils.trackEvent(context, "homepage_vip", "homepage", -1);
        ModuleIntent.intentVip();
    }

    /**
     * 外显
     */
    public void intentLecture() {
        //首页图标打点
        StatisticsUtils.trackEvent(context, "freeclass","homepage");
        // Follows a tracking call that has no trailing number, unlike the course, quiz and school
        // events.
        ModuleIntent.intentFreeCourse();

    }

    /**
     * 校友
     */
    public void intentMate() {
        //首页图标打点
        StatisticsUtils.trackEvent(context, "classmate_click","Classmate");
        // Opened after an event whose category is "Classmate", while the other icons report under
        // "homepage".
        ModuleIntent.intentLorveDor();
    }

    /**
     * 题库
     */
    public void intentQuizz() {
        //首页图标打点
        StatisticsUtils.trackEvent(context, "homepage_tiku", "homepage", -1);
        // The question bank is opened through the app router rather than ModuleIntent.
        ZenvetiaRouter.openQuestionBank();
    }

    /**
     * 校内
     */
    public void intentSchool() {
        //首页图标打点
        StatisticsUtils.trackEvent(context, "homepage_school", "homepage", -1);
        // Opened after the "homepage_school" event is recorded.
        ModuleIntent.intentSchoolList();
    }
}
