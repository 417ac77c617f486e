package app.router;

import android.content.Context;

import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import java.util.ArrayList;

import router.AppRouter;

/**
 * The app's page router: AppRouter's pages, and the other names the callers use for them.
 */
public class ZenvetiaRouter extends AppRouter {

    public static void jumpToHomePage() {
        openHomeActivity();
    }

    public static void navigateToMain(int gotoHomeIndex, boolean clearTask) {
        openHomeWithIndex(gotoHomeIndex, clearTask);
    }

    public static void jumpToLogin(Context context) {
        jumpToWechatLogin(context);
    }

    public static void openUserPage(int userId) {
        openOtherUserBbs(userId);
    }

    public static void startUserProfile(int userId) {
        openOtherUserBbs(userId);
    }

    public static void toUserPage(int userId) {
        openOtherUserBbs(userId);
    }

    public static void openWebPage(String url, String title) {
        openWebPageTitled(url, title);
    }

    public static void startVideoPlayer(String url, String title) {
        openFullScreenPlayer(url, title);
    }

    public static void openConsultList(ArrayList<ConsultSessionEntity> consultSessions, Boolean hasDefaultChecked) {
        openConsultMajorChecked(consultSessions, hasDefaultChecked);
    }

    public static void openGroupPaperList(int groupId) {
        openGroupCoach(groupId);
    }

    public static void openQuestionBank() {
        openQuestionBankOther();
    }

    public static void openQuestionBankOther(SubjectEntityNew subjectEntity, CoursePackageEntityNew coursePackageEntity, boolean isStudy) {
        openQuestionBankHomepage(subjectEntity, coursePackageEntity, isStudy);
    }

    public static void openHomework(Context context, String paperCode, int teachUnitId, int resetFlag, boolean openViaNetEnv, boolean isExamModel) {
        openExamHomework(context, paperCode, teachUnitId, resetFlag, openViaNetEnv, isExamModel);
    }

    public static void openHomeworkDetail(Context context, String paperCode, int teachUnitId, int resetFlag, boolean openViaNetEnv, boolean isExamModel) {
        openExamHomework(context, paperCode, teachUnitId, resetFlag, openViaNetEnv, isExamModel);
    }

    public static void openHomeworkPage(Context context, String paperCode, int teachUnitId, int resetFlag, boolean openViaNetEnv, boolean isExamModel) {
        openExamHomework(context, paperCode, teachUnitId, resetFlag, openViaNetEnv, isExamModel);
    }

    public static void toHomework(Context context, String paperCode, int teachUnitId, int resetFlag, boolean openViaNetEnv, boolean isExamModel) {
        openExamHomework(context, paperCode, teachUnitId, resetFlag, openViaNetEnv, isExamModel);
    }

    /** A group's homework guide: the round goes out as the guide's "roundId". */
    public static void openExamWorkByLevel(String paperCode, int roundId, int groupId, int flag) {
        openGroupWorkGuide(paperCode, roundId, groupId, flag);
    }

    public static void openExamResultActivity(String examName, int examId, int paperId, int questionCnt) {
        openExamResult(examName, examId, paperId, questionCnt);
    }

    public static void openExamWorkResultByLevel(int lastLevelNodeId, int subjectId, String questionStatus, Boolean isExpire, Boolean littleExam) {
        openExamResultByLevel(lastLevelNodeId, subjectId, questionStatus, isExpire, littleExam);
    }

    public static void openExamWorkResultByPaper(int paperCode, int teachUnitId, int recordId) {
        openExamResultByPaper(paperCode, teachUnitId, recordId);
    }

    public static void openExamWorkResultStatus(int lastLevelNodeId, String questionStatus) {
        openExamResultStatus(lastLevelNodeId, questionStatus);
    }

    public static void openExamWorkResultSubject(int lastLevelNodeId, int subjectId, String questionStatus) {
        openExamResultSubject(lastLevelNodeId, subjectId, questionStatus);
    }

    public static void openPointVideo(String courseOnShowId, String productionName, long teachUnitId, String quizzesGroupId, boolean courseFreeTalkTrue, int courseisTraining, int courseStatus, int extraFlag, String courseSubjectsName, String courseBeginTime, String newVideoStatus, boolean isMakeMissed, String liveProvider, boolean newVideoIsAttend) {
        openLiveCourseDetail(courseOnShowId, productionName, teachUnitId, quizzesGroupId, courseFreeTalkTrue, courseisTraining, courseStatus, extraFlag, courseSubjectsName, courseBeginTime, newVideoStatus, isMakeMissed, liveProvider, newVideoIsAttend);
    }
}
