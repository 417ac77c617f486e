/*
 * Static helpers that open screens in other modules through ARouter by route path, so callers
 * never reference the target activity classes. Each helper builds a route, attaches its arguments
 * as named extras and calls navigation() right away. Several routes are shared by more than one
 * helper and differ only in the extras set: the exam route uses its examMode flag, and the floor
 * routes add reply fields only for a reply to a reply. The helpers that add CLEAR_TOP with
 * NEW_TASK can be called from a context that is not an activity, and they clear any screens
 * stacked above an existing instance of the target.
 */
package com.zenvetia.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.utils.AccountUtils;

import java.util.ArrayList;

public class ModuleIntent {
    /**
     * dontAppend and title are passed through unchanged. This overload leaves isShowShareBtn
     * unset, so the web screen falls back to its own default.
     */
    public static void intentWeb(String url, boolean dontAppend, String title) {
        ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withBoolean("dontAppend", dontAppend)
                .withString("title", title)
                .navigation();
    }

    /**
     * Takes the same extras as intentWeb. FLAG_ACTIVITY_NEW_TASK allows a start from a context
     * that is not an activity, and FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
     * web screen in that task.
     */
    public static void intentWebNewTask(String url, boolean dontAppend, String title) {
        ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withBoolean("dontAppend", dontAppend)
                .withString("title", title)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void intentWebFromSingleChannel(String url, String userId, Boolean isNewTask) {
        // buildUpon keeps the parsed path and query and appends two encoded parameters. Example:
        // "page?a=1" with userId "42" becomes "page?a=1&isTeacher=1&userId=42". dontAppend is
        // fixed to true and the title to the notice-details text.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("isTeacher", "1");
        builder.appendQueryParameter("userId", userId);
        // isNewTask is a boxed Boolean, so a null value throws NullPointerException when unboxed
        // here. true picks the new-task variant; false picks plain intentWeb.
        if (isNewTask)
            intentWebNewTask(builder.toString(), true, "通知详情");
        else
            intentWeb(builder.toString(), true, "通知详情");
    }

    /**
     * The only web overload that sets isShowShareBtn. It opens the same route as the other two.
     */
    public static void intentWeb(String url, boolean dontAppend, String title, boolean isShowShareBtn) {
        ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withBoolean("dontAppend", dontAppend)
                .withBoolean("isShowShareBtn", isShowShareBtn)
                .withString("title", title)
                .navigation();
    }

    public static void intentVip() {
        ARouter.getInstance().build("/course/coursepackagesactivity").navigation();
    }

    public static void intentVideo(int courseId){
        ARouter.getInstance().build("/course/gotovideoactivity").withInt("goto_video_course_id",courseId).navigation();
    }

    public static void intentNiceTopicList(){
        ARouter.getInstance().build("/bbs/nicetopiclistact").navigation();
    }

    public static void intentCourseQuestion(int key){
        ARouter.getInstance().build("/course/coursequestionsactivity").withInt("package_intent_key",key).navigation();
    }

    public static void intentUser(int userId) {
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation();
    }

    /**
     * isOnLine is always sent as -1 by this helper. Both entities travel as Parcelable extras
     * under fixed keys.
     */
    public static void intentChatTeacher(ChatMessageEntity chatMessage, TeachersOnDutyEntity teacher) {
        ARouter.getInstance().build("/message/ChatActivity")
                .withParcelable("chatEntity", chatMessage)
                .withParcelable("mTeachersOnDutyEntity", teacher)
                .withInt("isOnLine", -1)
                .navigation();
    }

    /**
     * The list goes in whole as a Parcelable ArrayList under on_duty_list.
     */
    public static void intentTeacherOnDuty(ArrayList<TeachersOnDutyEntity> onDutyTeachersList) {
        ARouter.getInstance().build("/message/TeachersOnDutyActivity")
                .withParcelableArrayList("on_duty_list", onDutyTeachersList)
                .navigation();
    }

    public static void intentLeaveAMessage(TeachersOnDutyEntity entity) {
        ARouter.getInstance().build("/message/LeaveAMessageActivity").withParcelable("teacher_onduty", entity).navigation();
    }

    public static void intentSignin(boolean isFromWelfareDialog) {
        ARouter.getInstance().build("/app/sunlandsigninactivity").withBoolean("isFromWelfareDialog", isFromWelfareDialog).navigation();
    }

    public static void intentSignCard() {
        ARouter.getInstance().build("/app/todaysigncardactivity").navigation();
    }

    /**
     * The from-page marker is written through AccountUtils before navigation is requested.
     */
    public static void intentZenvetiaCoin(Context context) {
        AccountUtils.saveFromPage(context, "zenvetia_coin_page");
        ARouter.getInstance().build("/app/sunlandcoinactivity").navigation();
    }

    public static void intentZenvetiaLevel(int userId) {
        ARouter.getInstance().build("/app/sunlandlevelactivity").withInt("userId", userId).navigation();
    }

    public static void intentWelfare() {
        ARouter.getInstance().build("/app/mywelfareactivity").navigation();
    }

    /**
     * Three ints under pageType, categoryId and prodId. The order of the arguments is type, then
     * category, then product.
     */
    public static void intentCard(int type, int categoryId, int prodId) {
        ARouter.getInstance().build("/app/carddetailactivity").withInt("pageType", type).withInt("categoryId", categoryId).withInt("prodId", prodId).navigation();
    }

    public static void intentFreeCourse() {
        ARouter.getInstance().build("/course/homefreecourseactivity").navigation();
    }

    /**
     * Same route as the no-argument overload, with albumParentId added as a string extra.
     */
    public static void intentFreeCourse(String albumParentId) {
        ARouter.getInstance().build("/course/homefreecourseactivity").withString("albumParentId", albumParentId).navigation();
    }

    public static void intentTeacherMessage() {
        ARouter.getInstance().build("/message/TeacherMessageActivity").navigation();
    }

    public static void intentSchedule() {
        ARouter.getInstance().build("/course/newscheduleactivity").navigation();
    }

    public static void intentSchoolList() {
        ARouter.getInstance().build("/app/schoollistactivity").navigation();
    }

    public static void intentLorveDor() {
        ARouter.getInstance().build("/message/LorvedorActivity").navigation();
    }

    public static void intentSunChat(ChatMessageEntity mEntity, boolean isShareMessage) {
        // Delegates with mIsFrom set to 0, so the chat screen receives the same flags as every
        // other chat launch.
        intentSunChat(mEntity, isShareMessage, 0);
    }

    //咨询直接进入ConsultSessionEntity所代表会话
    public static void intentSunChat(ConsultSessionEntity mEntity) {
        // Builds a chat entity from a consult session. The order name becomes the peer nickname,
        // the order id becomes the package id, the family id becomes the peer user id, and the
        // unread count becomes the message count. The session type is the ordinal of
        // ChatType.TEACHER.
        ChatMessageEntity entity = new ChatMessageEntity();
        entity.setToUserNickName(mEntity.getOrderName());
        entity.setSessionType(ChatType.TEACHER.ordinal());
        // An int cast narrows the message id, so a value outside the int range does not pass
        // through unchanged.
        entity.setMessageId((int) mEntity.getMessageId());
        entity.setPackageID(mEntity.getOrderId());
        entity.setToUserId(mEntity.getFamilyId());
        entity.setMessageCount(mEntity.getUnreadMsgCnt());
        // A null allotted id becomes teacher id 0 instead of failing on unboxing.
        entity.setTeacherID(mEntity.getCurrentAllotImid() == null ? 0 : mEntity.getCurrentAllotImid());
        Log.d("yang-consult",entity.toString());
        // Goes through the two-argument overload, so isShareMessage is false and mIsFrom is 0.
        intentSunChat(entity, false);
    }

    /**
     * Every chat launch adds CLEAR_TOP with NEW_TASK, so opening chat again clears the screens
     * stacked above an existing chat screen in that task.
     */
    public static void intentSunChat(ChatMessageEntity mEntity, boolean isShareMessage, int mIsFrom) {
        ARouter.getInstance().build("/message/SunChatActivity")
                .withParcelable("mSessionEntity", mEntity)
                .withBoolean("isShareMessage", isShareMessage)
                .withInt("mIsFrom", mIsFrom)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }




    /**
     * The sessions are passed whole as a Parcelable ArrayList under consultSessions.
     */
    public static void intentConsultList(ArrayList<ConsultSessionEntity> consultSession) {
        ARouter.getInstance().build("/message/ConsultMajorActivity")
                .withParcelableArrayList("consultSessions", consultSession)
                .navigation();
    }

    /**
     * examMode true is set only by this helper. intentExamWithQuestionId and intentExamAnalysis
     * open the same route with examMode false.
     */
    public static void intentExam(String examName, int examId, int paperId, int questionAmount) {
        ARouter.getInstance().build("/course/exam")
                .withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionAmount)
                .withBoolean("examMode", true)
                .navigation();
    }

    /**
     * Adds the starting question under the key spelled showQuestoinId, so the receiving side must
     * read that exact spelling.
     */
    public static void intentExamWithQuestionId(String examName, int examId, int paperId, int questionAmount, int showQuestoinId) {
        ARouter.getInstance().build("/course/exam")
                .withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionAmount)
                .withBoolean("examMode", false)
                .withInt("showQuestoinId", showQuestoinId)
                .navigation();
    }

    /**
     * Identical to intentExam except that examMode is false and no question id is sent.
     */
    public static void intentExamAnalysis(String examName, int examId, int paperId, int questionAmount) {
        ARouter.getInstance().build("/course/exam")
                .withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionAmount)
                .withBoolean("examMode", false)
                .navigation();
    }

    public static void intentRalsaRia(int examId, int ordDetailId) {
        ARouter.getInstance().build("/course/ralsaria")
                .withInt("examId", examId)
                .withInt("ordDetailId", ordDetailId)
                .navigation();
    }

    /**
     * A separate result route that takes the same four extras as the exam helpers but no examMode.
     */
    public static void intentExamResult(String examName, int examId, int paperId, int questionAmount) {
        ARouter.getInstance().build("/course/examresultactivity")
                .withString("examName", examName)
                .withInt("examId", examId)
                .withInt("paperId", paperId)
                .withInt("questionAmount", questionAmount)
                .navigation();
    }

    public static void intentLikeMe() {
        ARouter.getInstance().build("/message/LikeMeActivity").navigation();
    }

    public static void intentNotifyHome() {
        ARouter.getInstance().build("/message/NotifyHomeActivity").navigation();
    }

    /**
     * messageType is passed as given, with no check on its range.
     */
    public static void intentNotifyList(int messageType) {
        ARouter.getInstance().build("/message/NotifyListActivity").withInt("messageType", messageType).navigation();
    }

    /**
     * 跳转到楼层页面
     */
    public static void intentReplyFloor(int postSlaveId, String nickName, boolean fromInteract) {
        // fromInteract is passed through unchanged, and nickName may be null, since withString
        // accepts any value.
        ARouter.getInstance().build("/bbs/floor").withInt("postSlaveId", postSlaveId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * 跳转到回复回复详细
     */
    public static void intentReplyToReplyFloor(int postSlaveId, int replyUserId, int replyPostReplyId, String nickName, boolean fromInteract) {
        // Uses the same /bbs/floor route as intentReplyFloor. Only the added replyUserId and
        // replyPostReplyId differ.
        ARouter.getInstance().build("/bbs/floor").withInt("postSlaveId", postSlaveId).withString("nickName", nickName).withInt("replyUserId", replyUserId).withInt("replyPostReplyId", replyPostReplyId)
                .withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * 通过回答id跳转到回答详细
     */
    public static void intentAnswerDetailById(int answerId, String nickName, boolean fromInteract) {
        ARouter.getInstance().build("/bbs/answerdetailact").withInt("answerId", answerId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * 跳转到评论楼层页面
     */
    public static void intentAnswerFloor(int commentId, String nickName, boolean fromInteract) {
        // Opens the comment floor with only commentId, nickName and fromInteract set.
        ARouter.getInstance().build("/bbs/answerFloor").withInt("commentId", commentId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * 跳转到回复回复详细
     */
    public static void intentAnswerFloor(int commentId, int replyUserId, int replyPostReplyId, String nickName, boolean fromInteract) {
        // Same /bbs/answerFloor route as the three-argument overload, adding replyUserId and
        // replyPostReplyId for a reply to a reply.
        ARouter.getInstance().build("/bbs/answerFloor").withInt("commentId", commentId).withInt("replyUserId", replyUserId).withInt("replyPostReplyId", replyPostReplyId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }

    /**
     * 通过问题id跳转到问题详细
     */
    public static void intentQuestionDetailById(int questionId, String nickName, boolean fromInteract) {
        // Opens the question detail route by questionId, with the same nickName and fromInteract
        // extras as the answer helpers.
        ARouter.getInstance().build("/bbs/questiondetailact").withInt("questionId", questionId).withString("nickName", nickName).withBoolean("fromInteract", fromInteract).navigation();
    }
}
