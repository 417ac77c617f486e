/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the course part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class CourseApi {
    private CourseApi() {}

    static void register() {
        seeds();
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/course/ui/video/fragvideo/sell/FreeVideoViewModel.kt:163
        Seeds.seed("LiveSupport/app/api/coupon/draw", "code:200", """
                [{"activityDesc":"简介1","activityId":101,"activityName":"名称1","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":101,"categoryFirstIds":"101","categorySecondIds":"101","couponType":"示例1","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":101,"itemNo":"101","useTogether":"示例1","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":101,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":101,"isJoined":false,"liveId":101,"openId":"101","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":101},{"activityDesc":"简介2","activityId":102,"activityName":"名称2","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":102,"categoryFirstIds":"102","categorySecondIds":"102","couponType":"示例2","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":102,"itemNo":"102","useTogether":"示例2","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":102,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":102,"isJoined":false,"liveId":102,"openId":"102","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":102},{"activityDesc":"简介3","activityId":103,"activityName":"名称3","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":103,"categoryFirstIds":"103","categorySecondIds":"103","couponType":"示例3","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":103,"itemNo":"103","useTogether":"示例3","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":103,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":103,"isJoined":false,"liveId":103,"openId":"103","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":103}]""");
        // com/zenvetia/course/ui/video/fragvideo/sell/FreeVideoViewModel.kt:196
        Seeds.seed("LiveSupport/app/api/coupon/list", "code:200", """
                [{"activityDesc":"简介1","activityId":101,"activityName":"名称1","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":101,"categoryFirstIds":"101","categorySecondIds":"101","couponType":"示例1","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":101,"itemNo":"101","useTogether":"示例1","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":101,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":101,"isJoined":false,"liveId":101,"openId":"101","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":101},{"activityDesc":"简介2","activityId":102,"activityName":"名称2","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":102,"categoryFirstIds":"102","categorySecondIds":"102","couponType":"示例2","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":102,"itemNo":"102","useTogether":"示例2","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":102,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":102,"isJoined":false,"liveId":102,"openId":"102","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":102},{"activityDesc":"简介3","activityId":103,"activityName":"名称3","activityStatus":1,"activityType":1,"amount":1,"baseActivityDetail":{"activityId":103,"categoryFirstIds":"103","categorySecondIds":"103","couponType":"示例3","couponValue":1.0,"createTime":"2026-12-14 10:00:00","id":103,"itemNo":"103","useTogether":"示例3","validEndTime":"2026-12-14 10:00:00","validStartTime":"2026-12-14 10:00:00"},"classId":103,"couponNumber":"3","createTime":"2026-12-14 10:00:00","endTime":"2026-12-14 10:00:00","id":103,"isJoined":false,"liveId":103,"openId":"103","remainAmount":1,"startTime":"2026-12-14 10:00:00","userId":103}]""");
        // com/zenvetia/course/ui/video/newVideo/LiveSupportApi.kt:20
        Seeds.seed("LiveSupport/app/api/productDeposit/detail", "code:200", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/LiveSupportApi.kt:28
        Seeds.seed("LiveSupport/app/api/productItem/createDeposit", "code:200", """
                {"orderNumber":"3","h5CreateOrderUrl":"","mobile":"13800000001"}""");
        // com/zenvetia/course/ui/video/newVideo/LiveSupportApi.kt:24
        Seeds.seed("LiveSupport/app/api/productItem/createOrder", "code:200", """
                {}""");
        // com/zenvetia/course/ui/video/fragvideo/sell/FreeVideoViewModel.kt:122
        Seeds.seed("LiveSupport/app/api/productItem/detail", "code:200", """
                {}""");
        // com/zenvetia/course/ui/video/fragvideo/sell/FreeVideoViewModel.kt:234
        Seeds.seed("LiveSupport/app/api/productItem/list", "code:200", """
                [{"id":101,"liveId":101,"classId":101,"itemNo":"101","itemName":"名称1","price":99.0,"minPrice":99.0,"linePrice":99.0,"deposit":1.0,"pcPicUrl":"","mobilePicUrl":"","orderId":101,"orderNumber":"3","orderStatus":"示例1","saleType":1,"quota":1},{"id":102,"liveId":102,"classId":102,"itemNo":"102","itemName":"名称2","price":99.0,"minPrice":99.0,"linePrice":99.0,"deposit":1.0,"pcPicUrl":"","mobilePicUrl":"","orderId":102,"orderNumber":"3","orderStatus":"示例2","saleType":1,"quota":1},{"id":103,"liveId":103,"classId":103,"itemNo":"103","itemName":"名称3","price":99.0,"minPrice":99.0,"linePrice":99.0,"deposit":1.0,"pcPicUrl":"","mobilePicUrl":"","orderId":103,"orderNumber":"3","orderStatus":"示例3","saleType":1,"quota":1}]""");
        // com/zenvetia/course/ui/video/newVideo/LiveSupportApi.kt:32
        Seeds.seed("LiveSupport/app/api/productOrder/detail", "code:200", """
                {"depositNo":"101","url":"","mobile":"13800000001"}""");
        // com/zenvetia/course/newquestionlibrary/extra/ExtraWorkListViewModel.java:63
        Seeds.seed("afterClassExercise/getAfterClassExerciseList", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/newquestionlibrary/extra/ExtraSubjectListVModel.java:55
        Seeds.seed("afterClassExercise/getAllTermSubject", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/newquestionlibrary/extra/ExtraWorkViewModel.java:69
        Seeds.seed("afterClassExercise/getCurrentTermSubject", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:329
        Seeds.seed("app/getKnowledgeNodeLiveInfoList", "rs", """
                [{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","startTime":1.0,"ppt":"示例1"},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","startTime":1.0,"ppt":"示例2"},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","startTime":1.0,"ppt":"示例3"}]""");
        // com/zenvetia/course/ui/video/fragvideo/FragmentVideoViewModel.kt:252
        Seeds.seed("app/getLiveChapterInfoList", "rs", """
                {"chapters":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false}]}""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:197
        Seeds.seed("app/getVideoChapterInfoList", "rs", """
                {"chapters":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"isSelected":false}]}""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:85
        Seeds.seed("bit16/thor/sunland/app/freeGetTalkFunToken", "rs", """
                {"accessToken":"示例1"}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:189
        Seeds.seed("chapterExerciseDeluxe/getChapterExerciseResult", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:418
        Seeds.seed("chapterExerciseV3/getNextExerciseNode", "rs", """
                {"lastExerciseNodeId":101,"lastExerciseNodeName":"名称1","hasFinish":1,"nextKnowledgeNodeId":101,"firstKnowledgeNodeId":101}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:276
        Seeds.seed("chapterExerciseV3/getSubjectFirstLevelNodes", "rs", """
                {"total":3,"firstLevelNodeList":[]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:338
        Seeds.seed("chapterExerciseV3/getSubjectLastLevelNodes", "rs", """
                {"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}""");
        // com/zenvetia/course/exam/ExamAnalysisViewModel.java:273
        Seeds.seed("common/evaluateAnalysis", "rs", """
                {"type":1}""");
        // com/zenvetia/course/questionbank/rank/ExamRankModel.kt:51
        Seeds.seed("common/getExamExerciseRankingList", "rs", """
                {}""");
        // com/zenvetia/course/questionbank/groupguide/GuideViewModel.kt:29
        Seeds.seed("common/getExerciseGuide", "rs", """
                {"paperName":"名称1","totalQuestionCount":"3","paperScore":1.0,"avgScore":1.0,"hasDoneUserCount":"3"}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterPresenter.java:72
        Seeds.seed("common/queryStuSubjectExerciseInfo", "rs", """
                {"termList":[]}""");
        // com/zenvetia/course/ui/free/HomeFreeCardFragment.java:342
        Seeds.seed("course/freeClassApply", "rs", """
                {}""");
        // com/zenvetia/course/ui/free/lectures/LecturesShareActivity.java:58
        Seeds.seed("course/freeLectureShareInfo", "rs", """
                {"shareUrl":"","codeJumpType":1,"codeUrl":""}""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:48
        Seeds.seed("course/getBrandVipModuleByCourseId", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:78
        Seeds.seed("course/getCoursePackageByCourseId", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/free/MostPopularCourseFragment.java:147
        Seeds.seed("course/getHotFreeClass", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/VideoIntroductionPresenter.java:156
        Seeds.seed("course/lectureHistory", "rs", """
                [{"playWebcastid":"101","broadcastCount":3},{"playWebcastid":"102","broadcastCount":3},{"playWebcastid":"103","broadcastCount":3}]""");
        // com/zenvetia/course/ui/video/VideoIntroductionPresenter.java:63
        Seeds.seed("course/lectureIntroduction", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/VideoIntroductionPresenter.java:199
        Seeds.seed("course/lectureSignUp", "rs", """
                {}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:99
        Seeds.seed("course/optInfoUrl", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:127
        Seeds.seed("course/roomToken", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/homepage/NewQuestionBankHomepageActivity.kt:437
        Seeds.seed("course/studyTabV2/getOrderExpire", "rs", """
                {"expireFlag":1,"canAddWechatPackage":1,"miniSelfExamSwitch":1}""");
        // com/zenvetia/course/ui/free/HomeFreeCardFragment.java:520
        Seeds.seed("course/todayCurrentFreeClass", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/free/HomeFreeCourseActivity.java:136
        Seeds.seed("course/todayFreeCoursesUrl", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/free/HomeFreeCardWelfareCourseFragment.java:69
        Seeds.seed("course/welfareCourseUrl", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/newcoursedownload/mydownloading/MyDownloadingActivity.kt:342
        Seeds.seed("documentPrint/submitPrintDocument", "flag", """
                {"printDocumentIds":"101"}""");
        // com/zenvetia/course/ui/transcript/vmodel/AdmissionTicketAddViewModel.java:768
        Seeds.seed("exam/app/getTicketInfo", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/record/RecordListLoader.java:64
        Seeds.seed("exerciseRecord/queryStuPaperRecordBySubject", "rs", """
                {"total":3,"pageSize":1,"pageNo":1,"recordList":[]}""");
        // com/zenvetia/course/ui/video/VideoChatRoomFragment.java:586
        Seeds.seed("group/checkInGroup", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/VideoChatRoomFragment.java:256
        Seeds.seed("group/joinGroup", "rs", """
                {"bundleData":false,"bundleDataExt":1}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:134
        Seeds.seed("groupExercise/queryGroupExerciseResult", "rs", """
                {}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:63
        Seeds.seed("homework/queryHomeworkResult", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoMoreVM.kt:81
        Seeds.seed("homework/queryQuizPaperList", "rs", """
                {"quizPapers":[{"paperId":"101","paperName":"名称1","quizzesPaperStatusCode":"101","recordId":"101"},{"paperId":"102","paperName":"名称2","quizzesPaperStatusCode":"102","recordId":"102"},{"paperId":"103","paperName":"名称3","quizzesPaperStatusCode":"103","recordId":"103"}]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:37
        Seeds.seed("homework/queryQuizResult", "rs", """
                {}""");
        // com/zenvetia/course/newExamlibrary/questionResult/RankListLoader.java:32
        Seeds.seed("homework/queryRankingList", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/transcript/vmodel/AdmissionTicketAddViewModel.java:607
        Seeds.seed("info/app/delTicket", "rs", """
                {}""");
        // com/zenvetia/course/ui/transcript/vmodel/AdmissionTicketAddViewModel.java:669
        Seeds.seed("info/app/ticketCheckSave", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/homepage/AIPracticeResultActivity.java:215
        Seeds.seed("intelligentExercise/getIntelligentExerciseResult", "rs", """
                {"answerTime":1797206400000,"continuousLearningDays":1,"level":"3","levelUpPrompt":"3","scoreRate":"3","studentAnswerInfo":[{"correct":1,"questionId":101,"sequence":1},{"correct":1,"questionId":102,"sequence":1},{"correct":1,"questionId":103,"sequence":1}],"winOverPercent":"3","correct":1,"questionId":101,"sequence":1}""");
        // com/zenvetia/course/ui/video/VideoPortraitChatFragment.java:532
        Seeds.seed("joint/app/api/gift/whiteList", "rs", """
                {"bundleDataExt":1}""");
        // com/zenvetia/course/ui/video/fragvideo/sell/ActionInfoViewModel.kt:112
        Seeds.seed("joint/app/student/action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/ZalrerexOnliveSdkPresenter.java:138
        Seeds.seed("lesson/getJoinRoomToken", "rs", """
                {"token":"示例1","events":[],"args":{}}""");
        // com/zenvetia/course/ui/calendar/SchedulePresenter.java:120
        Seeds.seed("lessonUpgrade/getLessonAndMockListByDate", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/calendar/SchedulePresenter.java:53
        Seeds.seed("lessonUpgrade/getTeachUnitCalendar", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/newcoursedownload/CourseDownloadLoader.kt:67
        Seeds.seed("lessonUpgrade/queryPackageDatum", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:108
        Seeds.seed("message/getVIPConsultor", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/ExamPlanActivity.java:155
        Seeds.seed("mobile_uc/exam/getExamPlanChangeList", "rs", """
                {"examPlanList":{"canChange":1,"canceledList":[{"period":"示例1","examTime":"2026-12-14 10:00:00","subjectName":"名称1"},{"period":"示例2","examTime":"2026-12-14 10:00:00","subjectName":"名称2"},{"period":"示例3","examTime":"2026-12-14 10:00:00","subjectName":"名称3"}],"canChangeListSize":1,"currentTermCode":"101","changeCount":3,"canceledListSize":1,"currentTerm":1,"canChangeList":[{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3"}],"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1"},"canChange":1,"canceledList":[{"period":"示例1","examTime":"2026-12-14 10:00:00","subjectName":"名称1"},{"period":"示例2","examTime":"2026-12-14 10:00:00","subjectName":"名称2"},{"period":"示例3","examTime":"2026-12-14 10:00:00","subjectName":"名称3"}],"canChangeListSize":1,"currentTermCode":"101","changeCount":3,"canceledListSize":1,"currentTerm":1,"canChangeList":[{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"名称2","stuArrangeId":102,"period":"示例2"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"名称3","stuArrangeId":103,"period":"示例3"}],"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"名称1","stuArrangeId":101,"period":"示例1"}""");
        // com/zenvetia/course/ui/vip/ExamPlanActivity.java:198
        Seeds.seed("mobile_uc/exam/getSubjectChangeList", "rs", """
                {"changeResult":{"message":"示例1","flag":1,"data":[{"duration":1,"productId":101,"subjectName":"名称1"},{"duration":1,"productId":102,"subjectName":"名称2"},{"duration":1,"productId":103,"subjectName":"名称3"}],"arrangeBaseInfoId":101,"subjectId":101,"subjectName":"名称1","subjectStart":"示例1","subjectEnd":"示例1","classStatus":1},"dataSize":1,"flag":1,"message":"示例1","data":[{"arrangeBaseInfoId":101,"classStatus":1,"stuArrangeId":101,"subjectEnd":"示例1","subjectStart":"示例1","subjectName":"名称1","subjectId":101},{"arrangeBaseInfoId":102,"classStatus":1,"stuArrangeId":102,"subjectEnd":"示例2","subjectStart":"示例2","subjectName":"名称2","subjectId":102},{"arrangeBaseInfoId":103,"classStatus":1,"stuArrangeId":103,"subjectEnd":"示例3","subjectStart":"示例3","subjectName":"名称3","subjectId":103}],"arrangeBaseInfoId":101,"classStatus":1,"stuArrangeId":101,"subjectEnd":"示例1","subjectStart":"示例1","subjectName":"名称1","subjectId":101}""");
        // com/zenvetia/course/ui/vip/ExamPlanChangeDialog.java:140
        Seeds.seed("mobile_uc/exam/subjectChange", "flag", """
                {"stuArrangeId":101}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:228
        Seeds.seed("mobile_uc/live/addScoreRecord.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/courseDownload/CoursePackageBatchDownloadPresenter.java:684
        Seeds.seed("mobile_uc/live/getBaijiaPlaybackUrlBatch.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaTokenRequest.java:84
        Seeds.seed("mobile_uc/live/getBaijiaRepalyToken.action", "rs", """
                {"token":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaTokenRequest.java:39
        Seeds.seed("mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action", "rs", """
                {"token":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaSignRequest.java:32
        Seeds.seed("mobile_uc/live/getBaijiaSign.action", "rs", """
                {"sign":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:153
        Seeds.seed("mobile_uc/live/getScoreLabelList.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:167
        Seeds.seed("mobile_uc/live/getScoreRecord.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/GenseePointVideoSdkPresenter.java:174
        Seeds.seed("mobile_uc/live/joinRecord.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/AnswerSheetDialog.java:232
        Seeds.seed("mobile_uc/live_room/addQuestionAnswer", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/CoursePackageDetailCoursePresenter.java:43
        Seeds.seed("mobile_uc/my_lesson/getModuleList.action", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/CoursePackageDetailCoursePresenter.java:93
        Seeds.seed("mobile_uc/my_lesson/getModuleTeachUnits.action", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/CourseSubjectPresenter.java:215
        Seeds.seed("mobile_uc/my_lesson/getUserPackages.action", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/schedule/ScheduleActivity.java:59
        Seeds.seed("mobile_uc/my_lesson/queryAttendClassDates.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/schedule/ScheduleActivity.java:166
        Seeds.seed("mobile_uc/my_lesson/queryLessonListByDate.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/HomeVipPresenter.java:73
        Seeds.seed("mobile_uc/my_lesson/taskReminding.action", "rs", """
                {"sysTime":1797206400000,"slogan":"示例1","taskList":[]}""");
        // com/zenvetia/course/ui/vip/HomeVipPresenter.java:105
        Seeds.seed("mobile_uc/my_lesson/updateTask.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/courseDownload/CoursePackageBatchDownloadPresenter.java:103
        Seeds.seed("mobile_uc/my_lesson_upgrade/getAllAttachments", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/NewCoursePackageDetailPresenter.java:49
        Seeds.seed("mobile_uc/my_lesson_upgrade/getLessonAndMockListBySubjectId.action", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/CourseSubjectPresenter.java:100
        Seeds.seed("mobile_uc/my_lesson_upgrade/getSubjectList.action", "rs", """
                {"subjectList":[]}""");
        // com/zenvetia/course/ui/vip/CourseSubjectPresenter.java:169
        Seeds.seed("mobile_uc/my_lesson_upgrade/getTermList", "rs", """
                {"termList":[{"termCode":"101","termStart":"示例1","termEnd":"示例1","termNum":3,"currentTerm":1},{"termCode":"102","termStart":"示例2","termEnd":"示例2","termNum":3,"currentTerm":1},{"termCode":"103","termStart":"示例3","termEnd":"示例3","termNum":3,"currentTerm":1}]}""");
        // com/zenvetia/course/ui/vip/exercise/ExerciseRequests.java:53
        Seeds.seed("mobile_uc/my_tiku/addToFavoriteQuestion", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/exercise/ExerciseRequests.java:131
        Seeds.seed("mobile_uc/my_tiku/confirmMyAnswer", "rs", """
                {"stateCode":"101"}""");
        // com/zenvetia/course/ui/vip/exercise/QuestionCorrectMistakDialog.java:248
        Seeds.seed("mobile_uc/my_tiku/confirmWrongQuestionInfo.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/exercise/ExerciseRequests.java:104
        Seeds.seed("mobile_uc/my_tiku/deleteQuestionsFromIncorrect", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoMoreVM.kt:114
        Seeds.seed("mobile_uc/my_tiku/getQuizzesPaperList", "rs", """
                {"quizzesPaperList":[{"paperId":"101","paperName":"名称1","quizzesPaperStatusCode":"101","recordId":"101"},{"paperId":"102","paperName":"名称2","quizzesPaperStatusCode":"102","recordId":"102"},{"paperId":"103","paperName":"名称3","quizzesPaperStatusCode":"103","recordId":"103"}]}""");
        // com/zenvetia/course/ui/vip/homework/HomeworkResultPresenter.java:143
        Seeds.seed("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action", "rs", """
                {"questionCorrect":1,"questionTotal":3,"shortAnswerNum":3,"correctLevel":"3","totalTime":1797206400000,"rankList":[{"rank":1,"userName":"学员1","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":1},{"rank":1,"userName":"学员2","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":1},{"rank":1,"userName":"学员3","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":1}],"rank":1,"userName":"学员1","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":1}""");
        // com/zenvetia/course/ui/vip/CourseQuestionsActivity.java:153
        Seeds.seed("mobile_uc/my_tiku/retrieveQuestionLibraryProgres.action", "rs", """
                {"finishedNum":3,"totalNum":3}""");
        // com/zenvetia/course/ui/vip/homework/HomeworkDetailActivity.java:581
        Seeds.seed("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", "rs", """
                {"pageSize":1,"totalPage":3,"totalNum":3,"pageNum":3,"questionCards":[{"userQuestionId":101,"questionId":101,"isAnswered":1,"favoriteId":101,"questionType":"示例1","userPaperId":101,"isDisable":1,"fillinBlankSize":1,"questionResult":"示例1","title":"标题1","hasVideo":1,"hasVoice":1,"hasMaterial":1,"isFavorite":1,"scoringRulesId":101,"material":"示例1","expertContent":"内容1","resultContent":"内容1","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例1","isChecked":false,"id":101,"optioncolContent":"内容1"},{"userQuestionId":102,"questionId":102,"isAnswered":1,"favoriteId":102,"questionType":"示例2","userPaperId":102,"isDisable":1,"fillinBlankSize":1,"questionResult":"示例2","title":"标题2","hasVideo":1,"hasVoice":1,"hasMaterial":1,"isFavorite":1,"scoringRulesId":102,"material":"示例2","expertContent":"内容2","resultContent":"内容2","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例2","isChecked":false,"id":102,"optioncolContent":"内容2"},{"userQuestionId":103,"questionId":103,"isAnswered":1,"favoriteId":103,"questionType":"示例3","userPaperId":103,"isDisable":1,"fillinBlankSize":1,"questionResult":"示例3","title":"标题3","hasVideo":1,"hasVoice":1,"hasMaterial":1,"isFavorite":1,"scoringRulesId":103,"material":"示例3","expertContent":"内容3","resultContent":"内容3","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例3","isChecked":false,"id":103,"optioncolContent":"内容3"}],"questionList":[{"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","answerTime":1797206400000,"correct":1,"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1,"questionScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":1,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"avgAnswerTime":1797206400000,"subQuestion":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","showAnswerAnimation":false,"viceNodeName2":"示例1","questionSource":"示例1","questionScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例1","realCorrect":1,"parentQuestionTitle":"标题1","totalTime":1797206400000,"mainNodeId":"101","mainNodeFrequency":"示例1","mainNodeFragment":{"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","showAnswerAnimation":false,"viceNodeName2":"示例2","questionSource":"示例2","questionScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例2","realCorrect":1,"parentQuestionTitle":"标题2","totalTime":1797206400000,"mainNodeId":"102","mainNodeFrequency":"示例2","mainNodeFragment":{"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","showAnswerAnimation":false,"viceNodeName2":"示例3","questionSource":"示例3","questionScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例3","realCorrect":1,"parentQuestionTitle":"标题3","totalTime":1797206400000,"mainNodeId":"103","mainNodeFrequency":"示例3","mainNodeFragment":{"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1},"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"analysisType":1},{"questionId":102,"questionType":"示例2","questionContent":"内容2","score":1.0,"answer":"答案2","answerTime":1797206400000,"correct":1,"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1,"questionScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":1,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"avgAnswerTime":1797206400000,"subQuestion":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","showAnswerAnimation":false,"viceNodeName2":"示例1","questionSource":"示例1","questionScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例1","realCorrect":1,"parentQuestionTitle":"标题1","totalTime":1797206400000,"mainNodeId":"101","mainNodeFrequency":"示例1","mainNodeFragment":{"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","showAnswerAnimation":false,"viceNodeName2":"示例2","questionSource":"示例2","questionScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例2","realCorrect":1,"parentQuestionTitle":"标题2","totalTime":1797206400000,"mainNodeId":"102","mainNodeFrequency":"示例2","mainNodeFragment":{"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","showAnswerAnimation":false,"viceNodeName2":"示例3","questionSource":"示例3","questionScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例3","realCorrect":1,"parentQuestionTitle":"标题3","totalTime":1797206400000,"mainNodeId":"103","mainNodeFrequency":"示例3","mainNodeFragment":{"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1},"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"analysisType":1},{"questionId":103,"questionType":"示例3","questionContent":"内容3","score":1.0,"answer":"答案3","answerTime":1797206400000,"correct":1,"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1,"questionScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":1,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"avgAnswerTime":1797206400000,"subQuestion":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","showAnswerAnimation":false,"viceNodeName2":"示例1","questionSource":"示例1","questionScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例1","realCorrect":1,"parentQuestionTitle":"标题1","totalTime":1797206400000,"mainNodeId":"101","mainNodeFrequency":"示例1","mainNodeFragment":{"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},"teachUnitId":101,"liveId":101,"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","showAnswerAnimation":false,"viceNodeName2":"示例2","questionSource":"示例2","questionScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例2","realCorrect":1,"parentQuestionTitle":"标题2","totalTime":1797206400000,"mainNodeId":"102","mainNodeFrequency":"示例2","mainNodeFragment":{"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},"teachUnitId":102,"liveId":102,"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"subQuestion":[{},{},{}],"scorePointList":[{"gotScore":1.0,"pointContent":"内容1","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容2","pointScore":1.0},{"gotScore":1.0,"pointContent":"内容3","pointScore":1.0}],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","showAnswerAnimation":false,"viceNodeName2":"示例3","questionSource":"示例3","questionScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1797206400000,"wrongQuestionFlag":1,"favorQuestionFlag":1,"realQuestionFlag":1,"updateTime":1797206400000,"answerTimes":1797206400000,"analysisType":1,"judgeScore":1.0,"judge":"示例3","realCorrect":1,"parentQuestionTitle":"标题3","totalTime":1797206400000,"mainNodeId":"103","mainNodeFrequency":"示例3","mainNodeFragment":{"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1},"teachUnitId":103,"liveId":103,"videoId":103,"startSequence":1,"endSequence":1}],"optionList":[{"sequence":1,"optionTitle":"标题1","optionContent":"内容1","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题2","optionContent":"内容2","correct":1,"optionChecked":false,"optionEnable":false},{"sequence":1,"optionTitle":"标题3","optionContent":"内容3","correct":1,"optionChecked":false,"optionEnable":false}],"blankList":[{"blankId":101,"answer":"答案1","correct":false,"score":1.0,"studentAnswer":"答案1"},{"blankId":102,"answer":"答案2","correct":false,"score":1.0,"studentAnswer":"答案2"},{"blankId":103,"answer":"答案3","correct":false,"score":1.0,"studentAnswer":"答案3"}],"analysisType":1}],"userQuestionId":101,"questionId":101,"isAnswered":1,"favoriteId":101,"questionType":"示例1","userPaperId":101,"isDisable":1,"fillinBlankSize":1,"questionResult":"示例1","title":"标题1","hasVideo":1,"hasVoice":1,"hasMaterial":1,"isFavorite":1,"scoringRulesId":101,"material":"示例1","expertContent":"内容1","resultContent":"内容1","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例1","isChecked":false,"id":101,"optioncolContent":"内容1"}""");
        // com/zenvetia/course/ui/vip/exercise/QuestionCorrectMistakDialog.java:86
        Seeds.seed("mobile_uc/my_tiku/retrieveWrongTypeList.action", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/VideoOnliveFeedBackPresenter.java:25
        Seeds.seed("mobile_uc/problem_back/addFeedBack", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:240
        Seeds.seed("mobile_um/gift_system/getIsGiftFunction", "rs", """
                {"isGiftFunction":1}""");
        // com/zenvetia/course/ui/video/VideoQuizzFragment.java:189
        Seeds.seed("mobile_um/score_system/getUserHadCourseReward", "rs", """
                {"hadCourseReward":1}""");
        // com/zenvetia/course/ui/video/ZalrerexOnliveSdkPresenter.java:906
        Seeds.seed("mobile_um/score_system/haveSnatchedRedEnvelope", "rs", """
                {"state":1}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:127
        Seeds.seed("mockExamination/queryMockExamination", "rs", """
                {"total":3,"pageSize":1,"pageNo":1,"paperList":[]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:198
        Seeds.seed("mockExamination/queryMockExaminationResult", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/VideoFeedbackPresenter.java:50
        Seeds.seed("player-war/comment/app/getOptionList", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/VideoFeedbackPresenter.java:92
        Seeds.seed("player-war/comment/app/submitOption", "rs", """
                {}""");
        // com/zenvetia/course/service/DownloadCoursewareService.java:149
        Seeds.seed("player-war/player/mbToken", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:163
        Seeds.seed("player-war/pt_uc/newLive/getJoinRoomToken.action", "rs", """
                {"access_token":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:43
        Seeds.seed("player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action", "rs", """
                {"access_token":"示例1","accessToken":"示例1"}""");
        // com/zenvetia/course/newquestionlibrary/mistakencollection/MistakeCollectionPresenterImpl.kt:72
        Seeds.seed("questionCollection/getQuestionCollectionAllTermSubject", "rs", """
                {"currentTerm":1,"termList":[{"term":"示例1","subjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}]},{"term":"示例2","subjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}]},{"term":"示例3","subjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}]}]}""");
        // com/zenvetia/course/newquestionlibrary/mistakencollection/MistakeCollectionPresenterImpl.kt:45
        Seeds.seed("questionCollection/getQuestionCollectionCurrentTermSubject", "rs", """
                [{"projectSecondName":"名称1","currentSubjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":101,"packageId":101,"packageName":"名称1","provinceId":101,"stuPackageStatus":"示例1"},{"projectSecondName":"名称2","currentSubjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":102,"packageId":102,"packageName":"名称2","provinceId":102,"stuPackageStatus":"示例2"},{"projectSecondName":"名称3","currentSubjectList":[{"subjectName":"名称1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"名称3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":3,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":103,"packageId":103,"packageName":"名称3","provinceId":103,"stuPackageStatus":"示例3"}]""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:124
        Seeds.seed("questionCollection/getQuestionCollectionExerciseResult", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:65
        Seeds.seed("questionCollection/lexueCloud/queryQuestionCollectionNodesNew", "rs", """
                {"firstLevelNodeList":[]}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:58
        Seeds.seed("questionCollection/queryQuestionCollectionNodesNew", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/collector/QuestionCollectorActivity.java:263
        Seeds.seed("questionCollection/queryStuQuestionCollectionInfo", "rs", """
                {}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:260
        Seeds.seed("realExamExercise/queryRealExamExerciseResult", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:205
        Seeds.seed("realExamExercise/queryRealExamPapersBySubjectId", "rs", """
                {"total":3,"pageSize":1,"pageNo":1,"paperList":[]}""");
        // com/zenvetia/mall/home/HomeExamProcessViewModel.kt:120
        Seeds.seed("stApi/sartreApp/homePage/myExamine", "code:20000", """
                {}""");
        // com/zenvetia/mall/home/HomeExamProcessViewModel.kt:181
        Seeds.seed("stApi/sartreApp/homePage/remindRecordNew", "code:20000", """
                {"admissionTicket":{"selectedByDefault":1,"status":1,"begin":1,"time":"2026-12-14 10:00:00","open":[{"name":"名称1","targetUrl":"","actionKey":"示例1"},{"name":"名称2","targetUrl":"","actionKey":"示例2"},{"name":"名称3","targetUrl":"","actionKey":"示例3"}]},"scoreChecking":{"status":1,"selectedByDefault":1,"begin":1,"time":"2026-12-14 10:00:00","open":[{"name":"名称1","targetUrl":"","actionKey":"示例1"},{"name":"名称2","targetUrl":"","actionKey":"示例2"},{"name":"名称3","targetUrl":"","actionKey":"示例3"}]},"registerExamination":{"selectedByDefault":1,"newbornStatus":1,"begin":1,"newbornTime":"2026-12-14 10:00:00","oldBegin":1,"oldStudentTime":"2026-12-14 10:00:00","open":[{"name":"名称1","targetUrl":"","actionKey":"示例1"},{"name":"名称2","targetUrl":"","actionKey":"示例2"},{"name":"名称3","targetUrl":"","actionKey":"示例3"}]},"majorSelection":{"status":1,"selectedByDefault":1,"time":"2026-12-14 10:00:00","begin":1},"examination":{"begin":1},"proxyResult":{}}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:144
        Seeds.seed("studyPlan/getStudyPlan", "rs", """
                {"completeStatus":1,"targetTime":1797206400000,"currentStudyTime":1797206400000,"continueDays":1,"totalDays":3,"beyondPercent":1,"patchVirtualResult":{}}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:162
        Seeds.seed("studyPlan/getStudyPlanCalendar", "rs", """
                {}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:144
        Seeds.seed("studyPlan/getStudyPlanResult", "rs", """
                {"completeStatus":1,"targetTime":1797206400000,"currentStudyTime":1797206400000,"continueDays":1,"totalDays":3,"beyondPercent":1,"patchVirtualResult":{}}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:75
        Seeds.seed("studyPlan/saveStudyPlan", "rs", """
                {}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:185
        Seeds.seed("studyPlan/updateIfShowStudyResult", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/ZenvetiaLiveProPlayActivity.kt:790
        Seeds.seed("studyRecord/getStudyRecordByUnitId", "rs", """
                {"studyProgress":1.0}""");
        // com/zenvetia/course/ui/studyReport/StudyReportApi.java:111
        Seeds.seed("studyReport/knowledgeNodeMasteryList", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/studyReport/StudyReportApi.java:61
        Seeds.seed("studyReport/lastNodeQuestionsRate", "rs", """
                {"lastNodeId":101,"lastNodeName":"名称1","doneQuestionNum":3,"totalQuestionNum":3}""");
        // com/zenvetia/course/ui/studyReport/StudyReportApi.java:187
        Seeds.seed("studyReport/quickIncreaseScore", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/exam/ExamRankPresenter.java:46
        Seeds.seed("tExam/queryExamRank", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/exam/ExamAnswerUploader.java:187
        Seeds.seed("tExam/submitAnswer", "rs", """
                {}""");
        // com/zenvetia/course/exam/ExamPaperPresenter.java:276
        Seeds.seed("tExam/submitPaper", "rs", """
                {}""");
        // com/zenvetia/course/exam/ExamPaperPresenter.java:213
        Seeds.seed("tQuestion/queryQuestionAnalyze", "rs", """
                {}""");
        // com/zenvetia/course/exam/ExamPaperPresenter.java:107
        Seeds.seed("tQuestion/queryQuestionContent", "rs", """
                {"recordId":101,"leftTime":1797206400000}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:252
        Seeds.seed("tiku/chapterExerciseV3/getNextExerciseNode", "rs", """
                {"lastExerciseNodeId":101,"lastExerciseNodeName":"名称1","hasFinish":1,"nextKnowledgeNodeId":101,"firstKnowledgeNodeId":101}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:276
        Seeds.seed("tiku/chapterExerciseV3/getSubjectFirstLevelNodes", "rs", """
                {"total":3,"firstLevelNodeList":[]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNodeLoader.kt:22
        Seeds.seed("tiku/chapterExerciseV3/getSubjectLastLevelNodes", "rs", """
                {"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessExamViewModel.kt:76
        Seeds.seed("tiku/exercise/getPaperListEncrypt", "rs", """
                {"paperList":[{"accountKey":"3","accountName":"3","examination":"示例1"},{"accountKey":"3","accountName":"3","examination":"示例2"},{"accountKey":"3","accountName":"3","examination":"示例3"}]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:177
        Seeds.seed("tiku/studyReport/aiPredictScore", "rs", """
                {"predictScore":1.0,"correctRate":1.0,"beyondRate":1.0,"totalSubmit":3,"todaySubmit":1,"isComplete":false}""");
        // com/zenvetia/course/ui/free/FreeCourseShareDialog.java:130
        Seeds.seed("user/communityShare", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/GoToFreeVideoManager.java:50
        Seeds.seed("user/getFreeClassByLessonId", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessExamViewModel.kt:170
        Seeds.seed("user/svip/checkTikuVip", "flag", """
                {"isVip":false}""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessContactTeacherDialog.kt:67
        Seeds.seed("user/vip/receiveCoupon", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessExamViewModel.kt:123
        Seeds.seed("user/vip/userCoupon", "flag", """
                [{"couponNo":"101","couponStatus":"示例1","validEnd":"示例1","itemNo":"101","typeCode":"101","couponValue":1.0},{"couponNo":"102","couponStatus":"示例2","validEnd":"示例2","itemNo":"102","typeCode":"102","couponValue":1.0},{"couponNo":"103","couponStatus":"示例3","validEnd":"示例3","itemNo":"103","typeCode":"103","couponValue":1.0}]""");
    }
}
