/*
 * Registers every route of the "course" group into a map the caller supplies, mapping each path
 * key to a RouteMeta that names the target class, its route kind, a lowercase path, the group and
 * any typed parameters. The router hands in its shared table and later resolves navigation by
 * looking up these keys, so the method's only effect is a series of puts into that map. Most
 * entries are ACTIVITY routes; four are PROVIDER routes, which the library resolves to service
 * objects instead of launching them. Every entry passes priority -1 and an extra value of
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamResultActivity;
import com.zenvetia.course.exam.ExamTestActivity;
import com.zenvetia.course.exam.guide.RalsaRiaActivity;
import com.zenvetia.course.home.ExamProcessActivity;
import com.zenvetia.course.manager.CourseModuleManager;
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity;
import com.zenvetia.course.newExamlibrary.examQuizzes.HidenTitleNewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewExamResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeworkRankListActivity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterNewActivity;
import com.zenvetia.course.newquestionlibrary.chapter.GuessExamActivity;
import com.zenvetia.course.newquestionlibrary.chapter.VipExamActivity;
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorActivity;
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.questionbank.ExamWorkActivity;
import com.zenvetia.course.questionbank.ExamWorkResultActivity;
import com.zenvetia.course.questionbank.groupguide.GroupWorkGuideActivity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.serviceimpl.CoursePushServiceImpl;
import com.zenvetia.course.serviceimpl.ExamPushServiceImpl;
import com.zenvetia.course.telnolix.TelnoLixActivity;
import com.zenvetia.course.telnolix.TelnoLixResultActivity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.RecentWatchActivity;
import com.zenvetia.course.ui.calendar.NewScheduleActivity;
import com.zenvetia.course.ui.free.HomeFreeCourseActivity;
import com.zenvetia.course.ui.free.learn.PrideTroVideoActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesShareActivity;
import com.zenvetia.course.ui.studyReport.NewStudyReportActivity;
import com.zenvetia.course.ui.studyReport.ReportDetailActivity;
import com.zenvetia.course.ui.studyReport.StudyReportActivity;
import com.zenvetia.course.ui.studyReport.StudyReportQuickPracticeActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.transcript.TranscriptShareActivity;
import com.zenvetia.course.ui.video.GoToVideoActivity;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.ImportantRecordsActivity;
import com.zenvetia.course.ui.video.fragvideo.gift.TestGiftActivity;
import com.zenvetia.course.ui.video.fragvideo.sell.FreeCourseVideoActivity;
import com.zenvetia.course.ui.video.fragvideo.sell.FreePublicVideoActivity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.video.newVideo.ZenvetiaLiveProPlayActivity;
import com.zenvetia.course.ui.vip.CourseQuestionsActivity;
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity;
import com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's IRouteGroup so the router can fill its table for this whole group in
 * one call; the class holds no state of its own.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  /**
   * Each call builds fresh RouteMeta objects and, for entries with parameters, new anonymous
   * HashMap subclasses; calling it twice on the same map just overwrites each key, since Map.put
   * replaces the value of an existing key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is what a caller must pass to navigate, and keys are compared with String
    // equality, so "/course/ChapterActivity" works while the lowercase path stored inside the meta
    // is not itself registered as a key.
    atlas.put("/course/ChapterActivity", RouteMeta.build(RouteType.ACTIVITY, ChapterActivity.class, "/course/chapteractivity", "course", null, -1, -2147483648));
    atlas.put("/course/ChapterNewActivity", RouteMeta.build(RouteType.ACTIVITY, ChapterNewActivity.class, "/course/chapternewactivity", "course", null, -1, -2147483648));
    atlas.put("/course/CourseDownloadingActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDownloadingActivity.class, "/course/coursedownloadingactivity", "course", null, -1, -2147483648));
    // PROVIDER route: on lookup the library supplies an instance of CourseModuleManager instead of
    // starting it as a screen; CoursePushServiceImpl, ExamPushServiceImpl and DownloadService
    // below are registered the same way.
    atlas.put("/course/CourseModuleManager", RouteMeta.build(RouteType.PROVIDER, CourseModuleManager.class, "/course/coursemodulemanager", "course", null, -1, -2147483648));
    atlas.put("/course/CoursePushServiceImpl", RouteMeta.build(RouteType.PROVIDER, CoursePushServiceImpl.class, "/course/coursepushserviceimpl", "course", null, -1, -2147483648));
    atlas.put("/course/ExamPlanActivity", RouteMeta.build(RouteType.ACTIVITY, ExamPlanActivity.class, "/course/examplanactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamProcessActivity", RouteMeta.build(RouteType.ACTIVITY, ExamProcessActivity.class, "/course/examprocessactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamPushServiceImpl", RouteMeta.build(RouteType.PROVIDER, ExamPushServiceImpl.class, "/course/exampushserviceimpl", "course", null, -1, -2147483648));
    atlas.put("/course/ExamWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ExamWorkActivity.class, "/course/examworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamWorkResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExamWorkResultActivity.class, "/course/examworkresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExtraWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ExtraWorkActivity.class, "/course/extraworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FragmentVideoLandActivity", RouteMeta.build(RouteType.ACTIVITY, FragmentVideoLandActivity.class, "/course/fragmentvideolandactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreeCourseVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreeCourseVideoActivity.class, "/course/freecoursevideoactivity", "course", null, -1, -2147483648));
    // The key names PrideTroVideoActivity but the stored path is a different string, so code that
    // reads the meta's path after lookup sees "/course/freelearnvideoactivity" rather than the
    // key.
    atlas.put("/course/PrideTroVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PrideTroVideoActivity.class, "/course/freelearnvideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreePublicVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreePublicVideoActivity.class, "/course/freepublicvideoactivity", "course", null, -1, -2147483648));
    // Key and path are identical and all lowercase here; a caller spelling it
    // "/course/GoToVideoActivity" would find no entry.
    atlas.put("/course/gotovideoactivity", RouteMeta.build(RouteType.ACTIVITY, GoToVideoActivity.class, "/course/gotovideoactivity", "course", null, -1, -2147483648));
    // Declares six injectable parameters as library type codes; in ARouter's TypeKind order 3 is
    // int, 8 is String and 0 is boolean, so flag, teachUnitId, groupId and roundId are ints,
    // paperCode a String and fromGroup a boolean. The double-brace form is an anonymous HashMap
    // subclass whose initializer block runs the puts.
    atlas.put("/course/GroupWorkGuideActivity", RouteMeta.build(RouteType.ACTIVITY, GroupWorkGuideActivity.class, "/course/groupworkguideactivity", "course", new HashMap<String, Integer>() {{put("flag", 3); put("teachUnitId", 3); put("paperCode", 8); put("groupId", 3); put("fromGroup", 0); put("roundId", 3); }}, -1, -2147483648));
    atlas.put("/course/GuessExamActivity", RouteMeta.build(RouteType.ACTIVITY, GuessExamActivity.class, "/course/guessexamactivity", "course", null, -1, -2147483648));
    // Although the class name ends in Dialog it is registered as ACTIVITY, so the router starts it
    // like any other screen; NewVideoQuizzesDialog below is handled the same way.
    atlas.put("/course/HidenTitleNewVideoQuizzesDialog", RouteMeta.build(RouteType.ACTIVITY, HidenTitleNewVideoQuizzesDialog.class, "/course/hidentitlenewvideoquizzesdialog", "course", null, -1, -2147483648));
    atlas.put("/course/homefreecourseactivity", RouteMeta.build(RouteType.ACTIVITY, HomeFreeCourseActivity.class, "/course/homefreecourseactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ImportantRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, ImportantRecordsActivity.class, "/course/importantrecordsactivity", "course", null, -1, -2147483648));
    atlas.put("/course/LecturesListActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesListActivity.class, "/course/lectureslistactivity", "course", null, -1, -2147483648));
    // Only courseId is declared for injection, with code 3 (int in TypeKind order); other extras
    // passed to this screen get no type entry from this table.
    atlas.put("/course/LecturesShareActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesShareActivity.class, "/course/lecturesshareactivity", "course", new HashMap<String, Integer>() {{put("courseId", 3); }}, -1, -2147483648));
    atlas.put("/course/mydownloadactivity", RouteMeta.build(RouteType.ACTIVITY, MyDownloadActivity.class, "/course/mydownloadactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewExamResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewExamResultActivity.class, "/course/newexamresultactivity", "course", null, -1, -2147483648));
    // The key spells "HomeWork" with a capital W, while the class and the NewHomeworkActivity key
    // use "Homework"; callers must use each key exactly as written.
    atlas.put("/course/NewHomeWorkRankListActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkRankListActivity.class, "/course/newhomeworkranklistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeWorkResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeWorkResultActivity.class, "/course/newhomeworkresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkActivity.class, "/course/newhomeworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeworkLandDialogActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkLandDialogActivity.class, "/course/newhomeworklanddialogactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewQuestionBankHomepageActivity", RouteMeta.build(RouteType.ACTIVITY, NewQuestionBankHomepageActivity.class, "/course/newquestionbankhomepageactivity", "course", null, -1, -2147483648));
    atlas.put("/course/newscheduleactivity", RouteMeta.build(RouteType.ACTIVITY, NewScheduleActivity.class, "/course/newscheduleactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewStudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, NewStudyReportActivity.class, "/course/newstudyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewVideoOnliveActivity", RouteMeta.build(RouteType.ACTIVITY, NewVideoOnliveActivity.class, "/course/newvideoonliveactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewVideoQuizzesDialog", RouteMeta.build(RouteType.ACTIVITY, NewVideoQuizzesDialog.class, "/course/newvideoquizzesdialog", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionCollectorActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionCollectorActivity.class, "/course/questioncollectoractivity", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionCollectorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionCollectorDetailActivity.class, "/course/questioncollectordetailactivity", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionPushResultActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionPushResultActivity.class, "/course/questionpushresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/recentwatchactivity", RouteMeta.build(RouteType.ACTIVITY, RecentWatchActivity.class, "/course/recentwatchactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/course/reportdetailactivity", "course", null, -1, -2147483648));
    // As with PrideTroVideoActivity, the stored path is not derived from the key: lookup uses
    // "/course/TelnoLixActivity" while the meta reports another path. TelnoLixResultActivity on
    // the next line follows the same pattern.
    atlas.put("/course/TelnoLixActivity", RouteMeta.build(RouteType.ACTIVITY, TelnoLixActivity.class, "/course/studypunchactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TelnoLixResultActivity", RouteMeta.build(RouteType.ACTIVITY, TelnoLixResultActivity.class, "/course/studypunchresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportActivity.class, "/course/studyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportQuickPracticeActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportQuickPracticeActivity.class, "/course/studyreportquickpracticeactivity", "course", null, -1, -2147483648));
    // Another entry whose stored path is not the lowercase form of its key; only the key itself
    // can be used for lookup through this table.
    atlas.put("/course/ZenvetiaLiveProPlayActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaLiveProPlayActivity.class, "/course/sunlandliveproplayactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TestGiftActivity", RouteMeta.build(RouteType.ACTIVITY, TestGiftActivity.class, "/course/testgiftactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TranscriptActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptActivity.class, "/course/transcriptactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TranscriptShareActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptShareActivity.class, "/course/transcriptshareactivity", "course", null, -1, -2147483648));
    atlas.put("/course/VipExamActivity", RouteMeta.build(RouteType.ACTIVITY, VipExamActivity.class, "/course/vipexamactivity", "course", null, -1, -2147483648));
    // Key and path both say courselistactivity although the class is NewCourseListActivity, so a
    // lookup built from the class name would miss this entry.
    atlas.put("/course/courselistactivity", RouteMeta.build(RouteType.ACTIVITY, NewCourseListActivity.class, "/course/courselistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/coursequestionsactivity", RouteMeta.build(RouteType.ACTIVITY, CourseQuestionsActivity.class, "/course/coursequestionsactivity", "course", null, -1, -2147483648));
    // DownloadService is registered under an all-lowercase key, unlike the other three providers,
    // whose keys keep the class's capitalisation.
    atlas.put("/course/downloadservice", RouteMeta.build(RouteType.PROVIDER, DownloadService.class, "/course/downloadservice", "course", null, -1, -2147483648));
    // The short key "/course/exam" maps to ExamActivity and is separate from "/course/examtest"
    // and "/course/examresultactivity", since map keys must match in full, not by prefix.
    atlas.put("/course/exam", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/course/exam", "course", null, -1, -2147483648));
    atlas.put("/course/ralsaria", RouteMeta.build(RouteType.ACTIVITY, RalsaRiaActivity.class, "/course/ralsaria", "course", null, -1, -2147483648));
    atlas.put("/course/examresultactivity", RouteMeta.build(RouteType.ACTIVITY, ExamResultActivity.class, "/course/examresultactivity", "course", null, -1, -2147483648));
    // Last put of the group; a new route needs another put here with a key starting "/course/" and
    // group "course", and reusing an existing key would quietly replace that earlier entry.
    atlas.put("/course/examtest", RouteMeta.build(RouteType.ACTIVITY, ExamTestActivity.class, "/course/examtest", "course", null, -1, -2147483648));
  }
}
