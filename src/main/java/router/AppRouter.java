/*
 * Static entry points that open app screens. Most build a route path with named extras and call
 * navigation on the router. Some send a "JumpToFlutter" local broadcast that carries a pagePath,
 * and a few open a web screen through WebActivityBuilder. Live-course entries first pass the
 * provider strings to showLiveHint and navigate only when no hint dialog was shown.
 * requestCountdownAndBroadcast sends its broadcast only after the server returns a positive
 * countdown. refreshUserIntention stores the returned selection in UserPrefs and then reopens the
 * home screen. Extra keys often differ from the parameter names, and the target screen reads the
 * key.
 */
package router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.HintDialogUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.cache.MemoryCache;
import app.course.FreeCourseAction;
import app.router.ActivityLifecycleTracker;
import app.router.ConsultType;
import app.router.WebActivityBuilder;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Has no fields and every method is static. Whatever state it reads or writes lives in UserPrefs,
 * in MemoryCache or in the intents it sends.
 */
public class AppRouter {

    /**
     * 课程安排
     **/
    public static void openCourseSchedule() {
        // Opens the schedule URL as it is. openCourseScheduleForOrder below opens the same page
        // with an order query added.
        new WebActivityBuilder()
                .setUrl(NetEnv.getArrangeCourseUrl())
                .setTitle("课程安排")
                .navigate();
    }

    public static void openCourseScheduleForOrder(Long orderDetailId) {
        // The id is appended after a leading "?", so the base URL must not already carry a query.
        // A null id is joined as the text "null", giving base + "?orderDetailId=null".
        String url = NetEnv.getArrangeCourseUrl() +
                "?orderDetailId=" + orderDetailId;
        new WebActivityBuilder()
                .setUrl(url)
                .setTitle("课程安排")
                .navigate();
    }

    /**
     * Delegates to openLiveCourseFull with no short-video parcelable and with
     * isHideEvaluateTeacher false.
     */
    public static void openLiveCourseWithIds(String courseOnShowId, String productionName, long teachUnitId, String quizzesGroupId, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int extraFlag, String courseSubjectsName, String courseBeginTime, String newVideoStatus, boolean isMakeMissed, String liveProvider, boolean newVideoIsAttend, String attendClassTeacher, String course_type_live) {
        openLiveCourseFull(courseOnShowId, productionName, teachUnitId, quizzesGroupId, courseFreeTalkTrue, courseisTraining, courseStatus, extraFlag, courseSubjectsName, courseBeginTime, newVideoStatus, isMakeMissed, liveProvider, newVideoIsAttend, null, false, attendClassTeacher, course_type_live);

    }

    /**
     * Same as openLiveCourseWithIds but also passes null for the teacher and the live type. A null
     * live type is then one of the two strings handed to the hint check.
     */
    public static void openLiveCourseDetail(String courseOnShowId, String productionName, long teachUnitId, String quizzesGroupId, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int extraFlag, String courseSubjectsName, String courseBeginTime, String newVideoStatus, boolean isMakeMissed, String liveProvider, boolean newVideoIsAttend) {
        openLiveCourseFull(courseOnShowId, productionName, teachUnitId, quizzesGroupId, courseFreeTalkTrue, courseisTraining, courseStatus, extraFlag, courseSubjectsName, courseBeginTime, newVideoStatus, isMakeMissed, liveProvider, newVideoIsAttend, null, false, null, null);

    }


    /**
     * liveProvider is checked first and course_type_live second. If no activity can be found, the
     * check returns false and the page still opens.
     */
    public static void openLiveCourseFull(String courseOnShowId, String productionName, long teachUnitId, String quizzesGroupId, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int extraFlag, String courseSubjectsName, String courseBeginTime, String newVideoStatus, boolean isMakeMissed, String liveProvider, boolean newVideoIsAttend, ShortVideoEntity peepVideo, boolean isHideEvaluateTeacher, String attendClassTeacher, String course_type_live) {
        // 已为直播商弹出提示时不再进入直播页
        if (!showLiveHint(AppInfo.getInstance().getApplication(), new String[]{liveProvider, course_type_live})) {
            // The provider string reaches the screen only as its numeric code under
            // newVideoSupplier, and an unknown provider becomes -1. course_type_live is sent as
            // the raw string.
            Router.getInstance().build("/course/NewVideoOnliveActivity").withInt("courseStatus", courseStatus)
                    .withString("newVideoStatus", newVideoStatus)
                    .withString("courseSubjectsName", courseSubjectsName)
                    .withInt("newVideoSupplier", getLiveProviderCode(liveProvider))
                    .withBoolean("isMakeMissed", isMakeMissed)
                    .withBoolean("courseFreeTalkTrue", courseFreeTalkTrue)
                    .withBoolean("isHideEvaluateTeacher", isHideEvaluateTeacher)
                    .withInt("courseisTraining", courseisTraining)
                    .withLong("teachUnitId", teachUnitId)
                    .withString("quizzesGroupId", quizzesGroupId)
                    .withString("productionName", productionName)
                    .withString("courseOnShowId", courseOnShowId)
                    .withBoolean("newVideoIsAttend", newVideoIsAttend)
                    .withParcelable("newVideoShortVideo", peepVideo)
                    .withString("attendClassTeacher", attendClassTeacher)
                    .withString("course_type_live", course_type_live)
                    .withString("courseBeginTime", courseBeginTime)
                    .navigation();

        }
    }


    public static void openSchoolList() {
        Router.getInstance().build("/app/schoollistactivity").navigation();
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this process get the intent. If none
     * listens for "JumpToFlutter", the call has no effect.
     */
    public static void jumpToRMHome(Context mContext) {
        //发送通知，让Flutter界面跳转到RMHomePage
        Intent eventIntent = new Intent("JumpToFlutter");
        eventIntent.putExtra("pagePath", "/RMHomePage");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(eventIntent);
    }

    /**
     * fromPush and goHome are unboxed Boolean values, so both must be non-null.
     */
    public static void jumpToNewUserWelfare(Context mContext, Boolean fromPush, Boolean goHome) {
        //发送通知，让Flutter界面跳转到新手福利主页
        Intent eventIntent = new Intent("JumpToFlutter");
        eventIntent.putExtra("pagePath", "/NewUserWelfarePage");
        // The user's stored subject, province and major go with the intent, so the target page
        // starts from the current selection.
        eventIntent.putExtra("subjectName", UserPrefs.getSelectSubjectName(mContext));
        eventIntent.putExtra("subjectId", UserPrefs.getChapterSubjectId(mContext));
        eventIntent.putExtra("provinceId", UserPrefs.getProvinceId(mContext));
        eventIntent.putExtra("majorId", UserPrefs.getMajorId(mContext));
        if (fromPush){
            eventIntent.putExtra("fromPage", "Push");
            // The push entry uses a fixed countdown of 24 * 3600 = 86400 and does not ask the
            // server.
            eventIntent.putExtra("countDown",24 * 3600);
        }
        if (goHome){
            eventIntent.putExtra("goHome", true);
        }
        // The push path broadcasts at once. Otherwise the intent goes to
        // requestCountdownAndBroadcast, which adds the server countdown and may not broadcast at
        // all.
        if (fromPush){
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(eventIntent);
        }else {
            requestCountdownAndBroadcast(mContext, eventIntent);
        }

    }


    public static void jumpToMembership(Context mContext) {
        //发送通知，让Flutter界面跳转到会员权益主页
        Intent eventIntent = new Intent("JumpToFlutter");
        // Carries the same four preference extras as the welfare page, with no countdown and no
        // network call.
        eventIntent.putExtra("pagePath", "/MembershipPage");
        eventIntent.putExtra("subjectName",UserPrefs.getSelectSubjectName(mContext));
        eventIntent.putExtra("subjectId",UserPrefs.getChapterSubjectId(mContext));
        eventIntent.putExtra("provinceId",UserPrefs.getProvinceId(mContext));
        eventIntent.putExtra("majorId",UserPrefs.getMajorId(mContext));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(eventIntent);
    }

    /**
     * Posts the device UUID, the current user id and a fixed app code to the countdown endpoint.
     * The caller's intent is sent only after a successful reply, and the callback changes that
     * same intent by adding countDown.
     */
    public static void requestCountdownAndBroadcast(final Context context, final Intent eventIntent) {
        final Long sessionId = UserPrefs.getDeviceUuid(context);
        final String url = NetEnv.getAsServiceUrl() + "/assist/terminalCountdown";
        Http.newJsonBuilder()
                .url(url)
                .putParams("uuid", sessionId)
                .putParams("stuId", UserPrefs.getCurrentUserId(context))
                .putParams("appCode", "melsanorApp")
                .build()
                .execute(new RawJSONObjectCallback() {
                    // On failure it shows a short toast and prints the stack trace, and no
                    // broadcast is sent, so the page does not open.
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        //错误
                        ToastUtils2.showShortToast(context, "请求加微接口失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        // No broadcast is sent if the body is null, the flag is not 1, data is
                        // missing, or countdownTime is 0 or less. optInt returns 0 when the field
                        // is absent.
                        if (response == null) return;
                        int flag = response.optInt("flag");
                        if (flag == 1) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                int countDown = data.optInt("countdownTime");
                                if (countDown > 0) {
                                    // countdownTime is read a second time and gives the same value
                                    // as countDown. For example, countdownTime 3600 puts 3600
                                    // under countDown and then broadcasts.
                                    eventIntent.putExtra("countDown", data.optInt("countdownTime"));
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(eventIntent);
                                }
                            }

                        }
                    }
                });
    }


    /**
     * Only forwards to jumpToWechatLogin.
     */
    @SuppressLint("WrongConstant")
    public static void openWechatLoginSimple(Context context) {
        //发送通知，让Flutter界面跳转到微信登录页
        jumpToWechatLogin(context);
    }

    public static void jumpToWechatLogin(Context context) {
        //发送通知，让Flutter界面跳转到微信登录页
        Intent eventIntent = new Intent("JumpToFlutter");
        eventIntent.putExtra("pagePath", "/WechatLoginPage");
        LocalBroadcastManager.getInstance(context).sendBroadcast(eventIntent);
    }

    /**
     * Sends the same action and pagePath as jumpToWechatLogin, so the two have the same effect.
     */
    public static void jumpToWechatLoginPage(Context context) {
        //发送通知，让Flutter界面跳转到微信登录页
        Intent eventIntent = new Intent("JumpToFlutter");
        eventIntent.putExtra("pagePath", "/WechatLoginPage");
        LocalBroadcastManager.getInstance(context).sendBroadcast(eventIntent);
    }


    @Deprecated
    public static void openWelfare() {
        Router.getInstance().build("/app/mywelfareactivity").navigation();
    }

    public static void openSignCard() {
        Router.getInstance().build("/app/signcardactivity").navigation();
    }

    public static void openFreeLogin(Context context) {
        Router.getInstance().build("/app/freeloginactivity").navigation();
    }

    /**
     * The from-page preference is written before navigation starts, so the coin screen can already
     * read it.
     */
    public static void openCoinCenter(Context context) {
        UserPrefs.setFromPage(context,"zenvetia_coin_page");
        Router.getInstance().build("/app/sunlandcoinactivity").navigation();
    }

    public static void openUserLevel(int userId) {
        Router.getInstance().build("/app/sunlandlevelactivity").withInt("userId", userId).navigation();
    }

    public static void openNewSchedule() {
        Router.getInstance().build("/course/newscheduleactivity").navigation();
    }

    public static void openCourseQuestions(int packageId) {
        Router.getInstance().build("/course/coursequestionsactivity").withInt("package_intent_key", packageId).navigation();
    }

    public static void openHomeFreeCourse(String albumParentId) {
        Router.getInstance().build("/course/homefreecourseactivity").withString("albumParentId", albumParentId).navigation();
    }

    public static void openTeacherQRCode(String qrUrl) {
        Router.getInstance().build("/app/TeacherQRCodeActivity").withString("QRUrl", qrUrl).navigation();
    }

    public static void openOtherUserBbs(int otherUserId) {
        Router.getInstance().build("/bbs/user").withInt("otherUserId", otherUserId).navigation();
    }

    /**
     * Unlike most entries here, navigation starts from the given context.
     */
    public static void openAskDetail(Context context, int userId, int topicId) {
        Router.getInstance().build("/bbs/AskDetailActivity").withInt("userId", userId).withInt("topicId", topicId).navigation(context);
    }

    public static void openCardDetail(int pageType, int categoryId, int prodId) {
        Router.getInstance().build("/app/carddetailactivity").withInt("pageType", pageType).withInt("categoryId", categoryId).withInt("prodId", prodId).navigation();
    }


    /**
     * clearTask true starts home in a new task and removes every other activity. false keeps the
     * task and, through CLEAR_TOP, clears the activities above an existing home instance instead
     * of adding a new one. For example, openHomeWithIndex(2, false) returns to home with
     * goto_home_index 2 and keeps the activities below it.
     */
    public static void openHomeWithIndex(int gotoHomeIndex, boolean clearTask) {
        Postcard postcard = Router.getInstance().build("/app/homeactivity");
        postcard.withInt("goto_home_index", gotoHomeIndex);
        if (clearTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcard.navigation();
    }

    /**
     * Always uses the CLEAR_TOP variant and adds a free-form homeIndexParam string next to the
     * index.
     */
    public static void openHomeTab(int gotoHomeIndex, String homeIndexParam) {
        Router.getInstance().build("/app/homeactivity").withInt("goto_home_index", gotoHomeIndex)
                .withString("homeIndexParam", homeIndexParam)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openHomeActivity() {
        Router.getInstance().build("/app/homeactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)  //清空原有任务栈后启动HomeActivity
                .navigation();
    }

    public static void refreshUserIntention() {
        final Context context = AppInfo.getInstance().getApplication();
        // Intention type 2 is stored before the request, so that value stays if the reply is not a
        // success.
        UserPrefs.setIntentionType(context, 2);
        String refreshIntentionUrl = NetEnv.getAsProdServiceUrl() + "as/proxy/fresh/applet/userIntentionSku/v2";
        Http.newJsonBuilder()
                .url(refreshIntentionUrl)
                .putParams("stuId", UserPrefs.getCurrentUserId(context))
                .build()
                .execute(new RawJSONObjectCallback() {
                    // Any network error still opens home with whatever preferences are already
                    // stored.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppRouter.openHomeActivity();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // optString turns a numeric flag 1 into "1", so both string and number
                        // replies pass. Any other flag, or a missing data object, returns without
                        // opening home.
                        if (response != null && "1".equals(response.optString("flag"))) {
                            JSONObject data = response.optJSONObject("data");
                            if (data == null) return;
                            // When a field is absent the defaults are skuId 0, an empty name and
                            // code, and zikaoFlag 1.
                            int skuId = data.optInt("skuId", 0);
                            String skuName = data.optString("skuName", "");
                            int zikaoFlag = data.optInt("zikaoFlag", 1);
                            String skuCode = data.optString("skuCode", "");
                            UserPrefs.setUserSelectedSkuId(context, skuId);
                            UserPrefs.setUserSelectedSkuName(context, skuName);
                            UserPrefs.setUserSelectedSkuFlag(context, zikaoFlag);
                            UserPrefs.setUserSelectedSkuCode(context, skuCode);
                            // zikaoFlag 1 selects intention type 1. Any other value selects type 2
                            // and also stores vbMode, where every value except 1 (such as 0 or 3)
                            // is saved as 2.
                            if (zikaoFlag == 1) {
                                UserPrefs.setIntentionType(context, 1);
                            } else {
                                UserPrefs.setIntentionType(context, 2);
                                int modelFlag = data.optInt("vbMode", 1);
                                if (modelFlag == 1) {
                                    UserPrefs.setVbMode(context, 1);
                                } else {
                                    UserPrefs.setVbMode(context, 2);
                                }
                            }
                            // Home opens with a cleared task only after all four selection values
                            // and the mode are written.
                            AppRouter.openHomeActivity();
                        }
                    }
                });
    }


    public static void openGroupCoach(int groupId) {
        Router.getInstance().build("/message/GroupCoachActivity").withInt("group_id", groupId).navigation();
    }

    public static void openGroupHomework(int groupId) {
        Router.getInstance().build("/message/GroupHomeworkActivity").withInt("group_id", groupId).navigation();
    }

    public static void openNotifyHome() {
        Router.getInstance().build("/message/NotifyHomeActivity").navigation();
    }

    public static void openQuestionDetail(int questionId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/questiondetailact").withInt("questionId", questionId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * openPostFloor and openPostFloorReply use the same route. The reply variant adds the target
     * user id and the reply id.
     */
    public static void openPostFloor(int postSlaveId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/floor").withInt("postSlaveId", postSlaveId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    public static void openPostFloorReply(int postSlaveId, int replyUserId, int replyPostReplyId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/floor").withInt("postSlaveId", postSlaveId).withString("nickName", nickName).withInt("replyUserId", replyUserId).withInt("replyPostReplyId", replyPostReplyId).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * Both answer-floor methods use one route. openAnswerFloor also sends the reply user and reply
     * ids.
     */
    public static void openAnswerFloorSimple(int commentId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/answerFloor").withInt("commentId", commentId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    public static void openAnswerFloor(int commentId, int replyUserId, int replyPostReplyId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/answerFloor").withInt("commentId", commentId).withInt("replyUserId", replyUserId).withInt("replyPostReplyId", replyPostReplyId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    public static void openAnswerDetail(int answerId, String nickName, boolean fromInteract) {
        Router.getInstance().build("/bbs/answerdetailact").withInt("answerId", answerId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    public static void openLikeMe() {
        Router.getInstance().build("/message/LikeMeActivity").navigation();
    }

    public static void openNotifyList(int messageType) {
        Router.getInstance().build("/message/NotifyListActivity").withInt("messageType", messageType).navigation();
    }

    public static void openLecturesList() {
        Router.getInstance().build("/course/LecturesListActivity").navigation();
    }

    public static void openLecturesShare(int courseId) {
        Router.getInstance().build("/course/LecturesShareActivity").withInt("courseId", courseId).navigation();
    }

    /**
     * Delegates to FreeCourseAction instead of the router.
     */
    public static void openCourseShare(Context context, CourseEntity courseEntity) {
        FreeCourseAction.INSTANCE.perform(context, courseEntity);
    }

    public static void openSubjectList(int groupId, int subjectId, String subjectName) {
        Router.getInstance().build("/message/SubjectListActivity").withInt("group_id", groupId).withInt("subject_id", subjectId).withString("subject_name", subjectName).navigation();
    }

    public static void openTranscriptShare() {
        Router.getInstance().build("/course/TranscriptShareActivity").navigation();
    }

    public static void openTranscript() {
        Router.getInstance().build("/course/TranscriptActivity").navigation();
    }

    public static void openMessageNotifyHome() {
        Router.getInstance().build("/message/MessageNotifyHomeActivity").navigation();
    }

    /**
     * Only opens a route screen with wxUserName and wxPath. Whatever launch follows is done by
     * that screen.
     */
    public static void launchWechatApp(String wxUserName, String wxPath) {
        Router.getInstance().build("/bbs/LaunchWechatApp").withString("wxUserName", wxUserName).withString("wxPath", wxPath).navigation();
    }

    public static void openQuickPractice(int knowledgeTreeId) {
        Router.getInstance().build("/course/StudyReportQuickPracticeActivity").withInt("knowledgeTreeId", knowledgeTreeId).navigation();
    }

    /**
     * The entities go as JSON strings made by JsonUtils.toJson2, not as parcelables. isStudy picks
     * one of two point-name labels and is also sent under intent_data_key3.
     */
    public static void openQuestionBankHomepage(SubjectEntityNew subjectEntity, CoursePackageEntityNew coursePackageEntity, boolean isStudy) {
        String point = isStudy ? "学习-展示" : "我的-展示";
        Router.getInstance().build("/course/NewQuestionBankHomepageActivity")
                .withString("intent_data_key", JsonUtils.toJson2(subjectEntity))
                .withString("intent_data_key2", JsonUtils.toJson2(coursePackageEntity))
                .withBoolean("intent_data_key3", isStudy)
                .withString("pointName", point)
                .navigation();
    }

    /**
     * Opens the same screen with a third point-name label and none of the data keys.
     */
    public static void openQuestionBankOther() {
        Router.getInstance().build("/course/NewQuestionBankHomepageActivity")
                .withString("pointName", "其他-展示")
                .navigation();
    }

    /**
     * The list goes as a parcelable ArrayList. openConsultMajorChecked adds orderCheck, which is
     * unboxed and must be non-null.
     */
    public static void openConsultMajor(ArrayList<ConsultSessionEntity> consultSessionEntities) {
        Router.getInstance().build("/message/ConsultMajorActivity").withParcelableArrayList("consultSessions", consultSessionEntities).navigation();
    }

    public static void openConsultMajorChecked(ArrayList<ConsultSessionEntity> consultSessionEntities, Boolean hasDefaultChecked) {
        Router.getInstance().build("/message/ConsultMajorActivity").withParcelableArrayList("consultSessions", consultSessionEntities).withBoolean("orderCheck", hasDefaultChecked).navigation();
    }

    /**
     * Each NewHomeworkActivity entry below selects its mode by questionStatus and adds only the
     * ids that mode reads.
     */
    public static void openWrongQuestionHomework(int wrongQuestionPushId) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("wrongQuestionPushId", wrongQuestionPushId)
                .withString("questionStatus", "QUESTION_GROUP_MISTAKE_HOMEWORK")
                .navigation();
    }

    public static void openExamPk(int recordId, int selectQuestionId, int from) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("recordId", recordId)
                .withInt("selectQuestionId", selectQuestionId)
                .withInt("from", from)
                .withString("questionStatus", "QUESTION_EXAM_PK")
                .navigation();
    }

    /**
     * recordId -1 and from 1 are fixed values here, and no knowledge or paper id is sent.
     */
    public static void openIntelligentExercise() {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("recordId", -1)
                .withInt("from", 1)
                .withString("questionStatus", "INTELLIGENT_EXERCISE")
                .navigation();
    }

    public static void openIntelligentPush(int knowledgeTreeId) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("from", 1)
                .withString("questionStatus", "QUESTION_INTELLIGENT_PUSH")
                .withInt("knowledgeTreeId", knowledgeTreeId)
                .navigation();
    }

    public static void openStudyAnalysisHomework(int studyAnalysisId) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("studyAnalysisId", studyAnalysisId)
                .withString("questionStatus", "QUESTION_STUDY_ANALYSIS")
                .navigation();
    }

    public static void openHomeworkByPaper(String paperCode, int teachUnitId) {
        Router.getInstance().build("/course/NewHomeworkActivity")
                .withInt("from", 1)
                .withString("paperCode", paperCode)
                .withInt("teachUnitId", teachUnitId)
                .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                .navigation();
    }

    /**
     * teachUnitId is sent under roundId with fromGroup true. openGroupWorkGuideFlag sends it under
     * teachUnitId with fromGroup false.
     */
    public static void openGroupWorkGuide(String paperCode, int teachUnitId, int groupId, int flag) {
        Router.getInstance().build("/course/GroupWorkGuideActivity")
                .withString("paperCode", paperCode)
                .withInt("roundId", teachUnitId)
                .withInt("groupId", groupId)
                .withInt("flag", flag)
                .withBoolean("fromGroup", true)
                .navigation();
    }

    public static void openGroupWorkGuideFlag(String paperCode, int teachUnitId, int flag) {
        Router.getInstance().build("/course/GroupWorkGuideActivity")
                .withString("paperCode", paperCode)
                .withBoolean("fromGroup", false)
                .withInt("flag", flag)
                .withInt("teachUnitId", teachUnitId)
                .navigation();
    }

    /**
     * subjectId is sent under resetFlag, not under subjectId, and openExamWorkWithSubject uses the
     * subjectId key for packageId. For example, (10, 3, s, 7) in that method gives lastLevelNodeId
     * 10, resetFlag 3 and subjectId 7.
     */
    public static void openExamWorkByLevel(int nodeId, int subjectId, String questionStatus) {
        Router.getInstance().build("/course/ExamWorkActivity")
                .withInt("lastLevelNodeId", nodeId)
                .withInt("resetFlag", subjectId)
                .withString("questionStatus", questionStatus)
                .navigation();
    }

    public static void openExamWorkWithSubject(int nodeId, int subjectId, String questionStatus, int packageId) {
        Router.getInstance().build("/course/ExamWorkActivity")
                .withInt("lastLevelNodeId", nodeId)
                .withInt("resetFlag", subjectId)
                .withInt("subjectId", packageId)
                .withString("questionStatus", questionStatus)
                .navigation();
    }

    /**
     * isExpire and littleExam are unboxed by withBoolean, so both must be non-null.
     */
    public static void openExamWorkWithExpire(int nodeId, int subjectId, String questionStatus, int packageId, Boolean isExpire, Boolean littleExam) {
        Router.getInstance().build("/course/ExamWorkActivity")
                .withInt("lastLevelNodeId", nodeId)
                .withInt("resetFlag", subjectId)
                .withInt("subjectId", packageId)
                .withBoolean("isExpire", isExpire)
                .withBoolean("littleExam", littleExam)
                .withString("questionStatus", questionStatus)
                .navigation();
    }

    /**
     * Result screens open with CLEAR_TOP | NEW_TASK. The activities above an existing result
     * instance are cleared instead of another result screen being added on top.
     */
    public static void openExamResultSubject(int lastLevelNodeId, int subjectId, String questionStatus) {
        Router.getInstance().build("/course/ExamWorkResultActivity")
                .withInt("lastLevelNodeId", lastLevelNodeId)
                .withString("questionStatus", questionStatus)
                .withInt("subjectId", subjectId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * Sends examMode false together with showQuestoinId. openExamMode sends true and
     * openExamNoMode sends false, and neither passes a question to show.
     */
    public static void openExamPreview(String examName, int examId, int paperId, int questionCnt, int questoinId) {
        Router.getInstance().build("/course/exam").withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionCnt)
                .withBoolean("examMode", false)
                .withInt("showQuestoinId", questoinId)
                .navigation();
    }

    public static void openExamResult(String examName, int examId, int paperId, int questionCnt) {
        Router.getInstance().build("/course/examresultactivity").withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionCnt)
                .navigation();
    }

    public static void openExamResultByLevel(int lastLevelNodeId, int subjectId, String questionStatus, Boolean isExpire, Boolean littleExam) {
        Router.getInstance().build("/course/ExamWorkResultActivity")
                .withInt("lastLevelNodeId", lastLevelNodeId)
                .withString("questionStatus", questionStatus)
                .withInt("subjectId", subjectId)
                .withBoolean("isExpire", isExpire)
                .withBoolean("littleExam", littleExam)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * paperCode is an int here, sent with withInt, unlike the String paper codes of the homework
     * entries.
     */
    public static void openExamResultByPaper(int paperCode, int teachUnitId, int recordId) {
        Router.getInstance().build("/course/ExamWorkResultActivity")
                .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                .withInt("recordId", recordId)
                .withInt("paperCode", paperCode)
                .withInt("teachUnitId", teachUnitId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * teachUnitId is sent under roundId, matching the group keys of openGroupWorkGuide.
     */
    public static void openGroupHomeworkResult(int paperCode, int teachUnitId, int groupId, int recordId) {
        Router.getInstance().build("/course/ExamWorkResultActivity")
                .withString("questionStatus", "QUESTION_GROUP_HOMEWORK")
                .withInt("recordId", recordId)
                .withInt("paperCode", paperCode)
                .withInt("roundId", teachUnitId)
                .withInt("groupId", groupId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * paperId goes under lastLevelNodeId and resetFlag under paperCode. A value of -1 in resetFlag
     * or recordId leaves that extra out. For example, (5, s, -1, 8) sends lastLevelNodeId 5 and
     * paperCode 8 but no recordId.
     */
    public static void openExamWorkResultPostcard(int paperId, String questionStatus, int recordId, int resetFlag) {
        Postcard postcard = Router.getInstance().build("/course/ExamWorkResultActivity");
        postcard.withInt("lastLevelNodeId", paperId);
        postcard.withString("questionStatus", questionStatus);
        if (resetFlag != -1) {
            postcard.withInt("paperCode", resetFlag);
        }
        if (recordId != -1) {
            postcard.withInt("recordId", recordId);
        }
        // If no user is logged in, unlogin_answer_question true is added.
        if (!UserPrefs.isLogin(AppInfo.getInstance().getApplication())) {
            postcard.withBoolean("unlogin_answer_question", true);
        }
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation();
    }

    /**
     * Same as openExamWorkResultPostcard plus the two Boolean flags, which are unboxed and must be
     * non-null.
     */
    public static void openExamWorkResultExpire(int paperId, String questionStatus, int recordId, int resetFlag, Boolean isExpire, Boolean littleExam) {
        Postcard postcard = Router.getInstance().build("/course/ExamWorkResultActivity");
        postcard.withInt("lastLevelNodeId", paperId);
        postcard.withString("questionStatus", questionStatus);
        postcard.withBoolean("isExpire", isExpire);
        postcard.withBoolean("littleExam", littleExam);
        if (resetFlag != -1) {
            postcard.withInt("paperCode", resetFlag);
        }
        if (recordId != -1) {
            postcard.withInt("recordId", recordId);
        }
        if (!UserPrefs.isLogin(AppInfo.getInstance().getApplication())) {
            postcard.withBoolean("unlogin_answer_question", true);
        }
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation();
    }

    public static void openExamResultStatus(int lastLevelNodeId, String questionStatus) {

        Router.getInstance().build("/course/ExamWorkResultActivity")
                .withInt("lastLevelNodeId", lastLevelNodeId)
                .withString("questionStatus", questionStatus)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openExamMode(String examName, int examId, int paperId, int questionCnt) {
        Router.getInstance().build("/course/exam").withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionCnt)
                .withBoolean("examMode", true)
                .navigation();
    }

    public static void openExamNoMode(String examName, int examId, int paperId, int questionCnt) {
        Router.getInstance().build("/course/exam").withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionCnt)
                .withBoolean("examMode", false)
                .navigation();
    }

    /**
     * paperId is sent under examId and resetFlag under ordDetailId.
     */
    public static void openRalsaRia(int paperId, int resetFlag) {
        Router.getInstance().build("/course/ralsaria").withInt("examId", paperId).withInt("ordDetailId", resetFlag).navigation();
    }

    public static void openExamHomework(Context context, String paperCode, int teachUnitId, int resetFlag, boolean openViaNetEnv, boolean isExamModel) {
        // A null, empty or all-blank code becomes "0", and the code is then trimmed, so " 12 "
        // becomes "12".
        if (TextUtils.isEmpty(paperCode) || paperCode.trim().length() == 0) paperCode = "0";
        paperCode = paperCode.trim();
        // With openViaNetEnv true, the call goes to HomeworkLauncher with -1 for the round and
        // group ids, and resetFlag and isExamModel are not used.
        if (openViaNetEnv) {
            HomeworkLauncher.open(context, UserPrefs.getUserId(context), paperCode, -1, -1, "ASSIGNMENTS", "QUESTION_EXAM_HOMEWORK", teachUnitId);
        } else {
            Router.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode", Integer.parseInt(paperCode))
                    .withBoolean("isExamModel", isExamModel)
                    .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                    .withInt("resetFlag", resetFlag)
                    .withInt("teachUnitId", teachUnitId)
                    .navigation();
        }
    }

    /**
     * The keys differ from the parameters: paperId goes under ordDetailId, nodeId under subjectId
     * and questionStatus under subjectName.
     */
    public static void openReportDetail(int paperId, int nodeId, String questionStatus) {
        Router.getInstance().build("/course/ReportDetailActivity")
                .withInt("ordDetailId", paperId)
                .withInt("subjectId", nodeId)
                .withString("subjectName", questionStatus)
                .navigation();
    }

    public static void openChapter(int ordDetailId, int subjectId, String subjectName, int tabIndex, Boolean isExpire, Boolean littleExam) {
        Router.getInstance().build("/course/ChapterActivity")
                .withInt("ordDetailId", ordDetailId)
                .withInt("subjectId", subjectId)
                .withString("subjectName", subjectName)
                .withInt("tabIndex", tabIndex)
                .withBoolean("isExpire", isExpire)
                .withBoolean("littleExam", littleExam)
                .navigation();
    }

    /**
     * Sends the same extras as openChapter except isExpire and littleExam.
     */
    public static void openChapterSimple(int ordDetailId, int subjectId, String subjectName, int tabIndex) {
        Router.getInstance().build("/course/ChapterActivity")
                .withInt("ordDetailId", ordDetailId)
                .withInt("subjectId", subjectId)
                .withString("subjectName", subjectName)
                .withInt("tabIndex", tabIndex)
                .navigation();
    }

    public static void openGroupExerciseHomework(Context context, int roundId, String paperCode, String uri, int groupId, boolean openViaNetEnv, boolean isExamModel, int resetFlag) {
        // Only a null or empty code becomes "0". The code is not trimmed here, so the router
        // branch needs a string that Integer.parseInt accepts as it is.
        if (TextUtils.isEmpty(paperCode)) paperCode = "0";
        if (openViaNetEnv) {
            // This branch passes roundId and groupId and uses -1 for the teach unit.
            HomeworkLauncher.open(context, UserPrefs.getUserId(context), paperCode, roundId, groupId, "GROUP_EXERCISE", "QUESTION_GROUP_HOMEWORK", -1);
        } else {
            Router.getInstance().build("/course/ExamWorkActivity")
                    .withInt("paperCode", Integer.parseInt(paperCode))
                    .withBoolean("isExamModel", isExamModel)
                    .withString("questionStatus", "QUESTION_GROUP_HOMEWORK")
                    .withInt("roundId", roundId)
                    .withInt("groupId", groupId)
                    .withInt("resetFlag", resetFlag)
                    .navigation();
        }
    }

    public static void openGreatCourse(String validDate, String coursePackageName, int subjectId, Long majorSkuPackageId, int crossAppPoint, int addinfoStatus) {
        // Delegates with an empty subSerialNo.
        openGreatCourseWithSerial(validDate, coursePackageName, subjectId, majorSkuPackageId, crossAppPoint, addinfoStatus, "");
    }

    public  static void openGreatCourseWithSerial(String validDate, String coursePackageName, int subjectId, Long majorSkuPackageId, int crossAppPoint, int addinfoStatus, String subSerialNo) {
        // The keys differ: subjectId goes under packageId, majorSkuPackageId under orderDetailId,
        // crossAppPoint under hasExamPlan and addinfoStatus under isPaid. withLong unboxes
        // majorSkuPackageId, so it must be non-null.
        Router.getInstance().build("/app/greatcourseactivity").withString("validityDate", validDate)
                .withString("coursePackageName", coursePackageName)
                .withInt("packageId", subjectId)
                .withLong("orderDetailId", majorSkuPackageId)
                .withInt("hasExamPlan", crossAppPoint)
                .withInt("isPaid", addinfoStatus)
                .withString("subSerialNo", subSerialNo)
                .navigation();
    }

    public  static void openGreatCourseWithWechat(String validDate, String coursePackageName, int subjectId, Long majorSkuPackageId, int crossAppPoint, int addinfoStatus, String subSerialNo, boolean canAddWechatPackage) {
        // Sends the same extras as openGreatCourseWithSerial plus canAddWechatPackage.
        Router.getInstance().build("/app/greatcourseactivity").withString("validityDate", validDate)
                .withString("coursePackageName", coursePackageName)
                .withInt("packageId", subjectId)
                .withLong("orderDetailId", majorSkuPackageId)
                .withInt("hasExamPlan", crossAppPoint)
                .withInt("isPaid", addinfoStatus)
                .withString("subSerialNo", subSerialNo)
                .withBoolean("canAddWechatPackage", canAddWechatPackage)
                .navigation();
    }

    /**
     * The great-course page without a chosen package: only the paid flag and the WeChat-package
     * flag are passed, so the page shows its defaults for the rest.
     */
    public static void openGreatCourseWithWechat(Context context, boolean isPaid, boolean canAddWechatPackage) {
        // isPaid true becomes 1 and false becomes 0, the same int form the other overloads send.
        // Navigation starts from the given context.
        Router.getInstance().build("/app/greatcourseactivity")
                .withInt("isPaid", isPaid ? 1 : 0)
                .withBoolean("canAddWechatPackage", canAddWechatPackage)
                .navigation(context);
    }

    public static void openNewVideoOnliveSimple(CourseEntity courseEntity, int courseStatus, String courseSubjectsName, String newVideoStatus, boolean isMakeMissed, String liveProvider) {
        // The hint check looks at the entity's own provider first and then at liveProvider. Only
        // when neither shows a hint is the entity stored in MemoryCache under a fixed key and the
        // page opened.
        if (!hasLivePermission(AppInfo.getInstance().getApplication(), courseEntity, liveProvider)) {
            // The same entity is also sent as the course_entity parcelable.
            MemoryCache.getDefault().put("NewVideoOnliveActivitycourseEntity", courseEntity);
            Router.getInstance().build("/course/NewVideoOnliveActivity").withInt("courseStatus", courseStatus)
                    .withString("newVideoStatus", newVideoStatus)
                    .withString("courseSubjectsName", courseSubjectsName)
                    .withInt("newVideoSupplier", getLiveProviderCode(liveProvider))
                    .withBoolean("isMakeMissed", isMakeMissed)
                    .withParcelable("course_entity", courseEntity)
                            .navigation();
        }
    }

    public static void openNewVideoOnlive(CourseEntity courseEntity, boolean courseFreeTalkTrue, int courseStatus, String courseSubjectsName, String newVideoStatus, boolean isMakeMissed, String liveProvider, boolean isHideEvaluateTeacher) {
        // Same as openNewVideoOnliveSimple plus the free-talk and hide-evaluate flags.
        if (!hasLivePermission(AppInfo.getInstance().getApplication(), courseEntity, liveProvider)) {
            MemoryCache.getDefault().put("NewVideoOnliveActivitycourseEntity", courseEntity);
            Router.getInstance().build("/course/NewVideoOnliveActivity").withInt("courseStatus", courseStatus)
                    .withString("newVideoStatus", newVideoStatus)
                    .withString("courseSubjectsName", courseSubjectsName)
                    .withInt("newVideoSupplier", getLiveProviderCode(liveProvider))
                    .withBoolean("isMakeMissed", isMakeMissed)
                    .withBoolean("courseFreeTalkTrue", courseFreeTalkTrue)
                    .withBoolean("isHideEvaluateTeacher", isHideEvaluateTeacher)
                    .withParcelable("course_entity", courseEntity)
                            .navigation();
        }
    }

    /**
     * Four provider strings are recognised. The first maps to 0, the next two both map to 1 and
     * the fourth maps to 3, so no string maps to 2. null or any other string gives -1, because
     * equals is called on the literal.
     */
    public static int getLiveProviderCode(String liveProvider) {
        if ("gensee".equals(liveProvider)) {
            return 0;
        } else if ("talk-fun".equals(liveProvider)) {
            return 1;
        } else if ("rye-teach".equals(liveProvider)) {
            return 1;
        } else if ("melsanor".equals(liveProvider)) {
            return 3;
        }

        return -1;
    }

    /**
     * h5界面
     */
    @Deprecated
    public static void openWebPage(Context context, String url, String title, boolean clickBackToHome) {
        // Unlike openWebPageTitled, this goes straight to the web route and starts from the given
        // context.
        Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withString("title", title).withBoolean("clickBackToHome", clickBackToHome).navigation(context);
    }

    @Deprecated
    public static void openWebPageTitled(String url, String title) {
        new WebActivityBuilder()
                .setUrl(url)
                .setTitle(title)
                .navigate();
    }

    @Deprecated
    public static void openWebPageWithShare(String url, boolean dontAppend, String title, boolean isShowShareBtn) {
        // dontAppend and isShowShareBtn are passed through unchanged.
        Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withBoolean("dontAppend", dontAppend).withBoolean("isShowShareBtn", isShowShareBtn).withString("title", title).navigation();
    }

    @Deprecated
    @SuppressLint("WrongConstant")
    public static void openWebPageFlags(String url, String title) {
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP clears the activities
        // above an existing web instance.
        Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withString("title", title).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    @Deprecated
    public static void openInformDetail(String urlString, String userId, Boolean isFlag) {
        // Both branches add isTeacher=1 and userId through Uri.Builder, which encodes the values.
        // isFlag is unboxed and must be non-null; it only chooses openWebPageFlags over
        // openWebPageTitled.
        if (isFlag) {
            Uri.Builder builder = Uri.parse(urlString).buildUpon();
            builder.appendQueryParameter("isTeacher", "1");
            builder.appendQueryParameter("userId", userId);
            openWebPageFlags(builder.toString(), AppInfo.getInstance().getString2(StringRes2.core_inform_detail));
        } else {
            Uri.Builder builder = Uri.parse(urlString).buildUpon();
            builder.appendQueryParameter("isTeacher", "1");
            builder.appendQueryParameter("userId", userId);
            openWebPageTitled(builder.toString(), AppInfo.getInstance().getString2(StringRes2.core_inform_detail));

        }
    }

    public static void openFullScreenPlayer(String url, String title) {
        Router.getInstance().build("/message/FullScreenPlayerActivity").withString("url", url).withString("title", title).navigation();
    }

    public static void openSkynetConsultSession(ConsultSessionEntity consultSessionEntity) {
        // Copies the id, name and avatar into a new SessionEntity and marks it with the
        // SKYNET_CONSULT ordinal, which openChatSessionWithFrom maps to its chat route.
        SessionEntity sessionEntity = new SessionEntity();
        sessionEntity.setSessionId(consultSessionEntity.getSessionId());
        sessionEntity.setSessionType(ConsultType.SKYNET_CONSULT.ordinal());
        sessionEntity.setSessionName(consultSessionEntity.getSessionName());
        sessionEntity.setSessionAvatar(consultSessionEntity.getSessionAvatar());
        sessionEntity.toString();
        openChatSession(sessionEntity);
    }

    public static void openChatSession(SessionEntity sessionEntity) {
        // Opens the session with from set to 0.
        openChatSessionWithFrom(sessionEntity, 0);
    }

    public static void openTeacherConsultSession(ConsultSessionEntity consultSessionEntity) {
        // Same as openSkynetConsultSession but with the TEACHER ordinal, which routes to the
        // consult chat screen.
        SessionEntity sessionEntity = new SessionEntity();
        sessionEntity.setSessionId(consultSessionEntity.getSessionId());
        sessionEntity.setSessionType(ConsultType.TEACHER.ordinal());
        sessionEntity.setSessionName(consultSessionEntity.getSessionName());
        sessionEntity.setSessionAvatar(consultSessionEntity.getSessionAvatar());
        sessionEntity.toString();
        openChatSession(sessionEntity);
    }

    @SuppressLint("WrongConstant")
    public static void openChatSessionWithFrom(SessionEntity sessionEntity, int from) {
        // The stored int is compared with enum ordinals, so changing the order of ConsultType
        // would change which route a stored type reaches. Only five types have a route, and any
        // other type leaves path empty.
        String path = "";

        if (sessionEntity.getSessionType() == ConsultType.SINGLE.ordinal()) {
            path = "/message/SingleChatActivityrv";
        } else if (sessionEntity.getSessionType() == ConsultType.GROUP.ordinal()) {
            path = "/message/GroupChatActivityrv";
        } else if (sessionEntity.getSessionType() == ConsultType.TEACHER.ordinal()) {
            path = "/message/ConsultChatActivityrv";
        } else if (sessionEntity.getSessionType() == ConsultType.REFUND.ordinal()) {
            path = "/message/AFTSaleActivityrv";
        } else if (sessionEntity.getSessionType() == ConsultType.SKYNET_CONSULT.ordinal()) {
            path = "/message/SkynetChatActivityrv";
        }

        // With CLEAR_TOP | NEW_TASK, the activities above an existing instance of the route are
        // cleared before the session is shown.
        Router.getInstance().build(path)
                .withParcelable("mSessionEntity", sessionEntity)
                .withInt("mIsFrom", from)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openAddrBookShare(String title, String content) {
        // The share type is fixed, and only the title and content vary.
        Router.getInstance().build("/message/AddrBookActivity")
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .withInt("shareType", 10)
                .navigation();
    }

    /**
     * Returns true when a hint dialog was shown, and callers navigate only on false. A null entity
     * adds an empty provider entry, so it is never dereferenced.
     */
    private static boolean hasLivePermission(Context context, CourseEntity courseEntity, String liveProvider) {
        boolean hasHint =  showLiveHint(context, new String[]{courseEntity != null ? courseEntity.getLiveProvider() : "", liveProvider});
        return hasHint;
    }

    // 依次检查直播商，任一弹出提示即返回true
    private static boolean showLiveHint(Context context, String[] provideArray) {
        // An Activity context is used directly. Otherwise the tracked top activity is used,
        // because the dialog needs an activity.
        Activity activity = null;
        boolean spinfoData = false;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ActivityLifecycleTracker.getTopActivity();
        }
        // If there is no activity, nothing is shown and false is returned, so callers go on to
        // navigate.
        if (activity != null) {
            // Strings are tried in array order and showSmallClassHint decides for each one. The
            // loop ends at the first dialog, so at most one dialog appears per call.
            for (String s : provideArray) {
                spinfoData = HintDialogUtils.INSTANCE.showSmallClassHint(activity, s);
                if (spinfoData) break;
            }
        }
        return spinfoData;
    }

    public static void openGotoVideoCourse(int intExtra) {
        // The id is sent under goto_video_course_id.
        Router.getInstance().build("/course/gotovideoactivity").withInt("goto_video_course_id", intExtra).navigation();

    }
}
