/*
 * Renders a schedule list of lessons and mock exams in a RecyclerView, and sends taps on each row
 * to a live or replay player, a preview page, homework, the teacher's page or an exam screen.
 * setEntities stores the list, getItemViewType turns each entry's type string into a view type,
 * and onCreateViewHolder picks either LessonVH or MockVH from that value. Each holder's bindData
 * fills its views from the entry and keeps the entry, as a CourseEntity for lessons or as the raw
 * entry for mocks, for its click handlers to read later. Every method first offers its arguments
 * to PatchProxy through changeQuickRedirect and returns the proxied result when isSupported is
 * true, skipping its own body.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MemoryCache;
import app.course.CourseEntryDispatcher;
import app.course2.LiveProvider;
import app.quiz.CourseDialogs;
import app.quiz.QuestionCache;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;
import app.router.WebActivityBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.MockExamNavigator;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ScheduleListItemCourseBinding;
import com.zenvetia.course.databinding.ScheduleListItemMockBinding;
import com.zenvetia.course.entity.NewScheduleListEntity;
import courseware.CoursewareDialog;

import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import slog.SlogParams;
import slog.SlogReporter;

import com.alibaba.android.arouter.launcher.ARouter;
import router.AppRouter;

/**
 * @Description <pre> 日程主界面 RecyclerView Adapter </pre>
 */
public class ScheduleMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Shared by every PatchProxy.proxy call in the adapter's own methods and in appendQuery; the
   * nested holders declare their own field of the same name.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Fixed at construction and used everywhere as the Context for resources, toasts, logging,
   * dialogs and runOnUiThread, and also for NewScheduleActivity-only calls such as getDateFormat
   * and reportPosition.
   */
  private final NewScheduleActivity activity;
  /**
   * getItemViewType returns the int value of the first character of an entry's type string, and
   * onCreateViewHolder builds a lesson row when that value is 108 or 110.
   */
  private final int courseViewType = 108;
  private final int courseViewTypeAlt = 110;
  /**
   * onCreateViewHolder builds a mock row for every view type other than the two lesson values, so
   * this value reaches MockVH through that else branch.
   */
  private final int mockViewType = 109;
  /**
   * Null until setEntities runs. getItemCount reports 0 while it is null, so onBindViewHolder is
   * never asked to read from a null list.
   */
  private List<NewScheduleListEntity.DataEntity> entities;
  /**
   * newSource and oldSource are compared with an entry's paperIdSource by the four openMock
   * methods: "new" opens a native exam screen and "old" opens the web page with token=exam
   * appended.
   */
  private final String newSource = "new";
  private final String oldSource = "old";

  /**
   * The Context is cast to NewScheduleActivity, so any other Context throws ClassCastException
   * here, at construction and not at first use.
   */
  ScheduleMainListAdapter(Context activity) {
    this.activity = (NewScheduleActivity) activity;
  }

  /**
   * Row holder for a lesson. bindData turns the entry into courseEntity and sets status text and
   * buttons, and onClick and onItemClick then read courseEntity to choose among preview, download,
   * homework, teacher page, live entry or replay.
   */
  public class LessonVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final ScheduleListItemCourseBinding binding;
    /**
     * Rebuilt from the entry on every bind, so after recycling it always describes the row now
     * shown. It stays null until the first bind, and onItemClick returns early in that case.
     */
    private CourseEntity courseEntity;

    /**
     * The row listener is attached once, when the holder is created; it survives rebinding because
     * it reads courseEntity only at click time.
     */
    LessonVH(ScheduleListItemCourseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(createClickListener());
    }

    /**
     * Converts the entry first, then fills name, package, date and time, teacher, homework button
     * and the status label. The expired check comes after the status switch so that its text
     * overrides the status text, and the divider is set last because it depends on the final
     * visibility of every button.
     */
    private void bindData(NewScheduleListEntity.DataEntity entity) {
      if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24849, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported) {
        return;
      }
      if (entity == null) {
        return;
      }
      // Handlers such as openPreview and enterLesson use the converted entity, not the raw entry,
      // so it must be set before any button can be tapped.
      courseEntity = toCourseEntity(entity);
      if (courseEntity == null) {
        return;
      }
      binding.scheduleListItemCourseName.setText(entity.getTeachUnitName() == null ? "" : entity.getTeachUnitName());
      binding.scheduleListItemCoursePackagename.setText(entity.getPackageName() != null ? entity.getPackageName() : "");

      // attendClassDate is parsed with the activity's date format and shown as month and day
      // followed by attendClassTime; for 3 March and "09:00-11:00" the text is "03月03日
      // 09:00-11:00". If parsing fails, the stack trace is printed and the time view keeps
      // whatever text it had.
      String attendClassDate = entity.getAttendClassDate();
      if (!TextUtils.isEmpty(attendClassDate)) {
        try {
          Date parse = activity.getDateFormat().parse(attendClassDate);
          String dateStr = new SimpleDateFormat("MM月dd日 ").format(parse);
          binding.scheduleListItemCourseTime.setText(String.format("%s%s", dateStr, entity.getAttendClassTime()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      binding.scheduleListItemCoursePortrait.setImageURI(entity.getTeacherAvatar());
      binding.scheduleListItemCourseTeacherName.setText(entity.getAttendClassTeacher());
      binding.scheduleListItemCourseBtnPre.setOnClickListener(this);
      // The homework button is shown only when a homework id exists, and its icon is the done
      // image when isWorkFinished is 1 and the pending image otherwise.
      if (TextUtils.isEmpty(entity.getHomeworkId())) {
        binding.scheduleListItemCourseBtn2.setVisibility(View.GONE);
      } else {
        binding.scheduleListItemCourseBtn2.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        if (1 == entity.getIsWorkFinished()) {
          drawable = activity.getResources().getDrawable(DrawableRes2.item_new_course_homework_done);
        } else {
          drawable = activity.getResources().getDrawable(DrawableRes2.item_new_course_homework_image);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.scheduleListItemCourseBtn2.setCompoundDrawables(drawable, null, null, null);
      }
      new StringBuilder().append("bindData: ").append(entity.getHasAttachment()).append("  ").append(entity.getAttendClassTime());
      // The row itself keeps its own listener from the constructor; these button listeners route
      // to onClick below and are re-set on every bind.
      binding.scheduleListItemCourseBtn1.setOnClickListener(this);
      binding.scheduleListItemCourseBtn3.setOnClickListener(this);
      binding.scheduleListItemCourseBtn2.setOnClickListener(this);
      binding.scheduleListItemCoursePortrait.setOnClickListener(this);
      binding.scheduleListItemCourseTeacherName.setOnClickListener(this);
      binding.scheduleListItemCourseBtn3.setOnClickListener(this);

      int status = entity.getCourseLiveStatus();


      // Btn3 is hidden before the switch, and no case makes it visible again; for status 4,
      // enterLesson is still reached through onItemClick.
      binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);

      // Status 0 shows the "starting soon" text, 1 "live", 2 and 3 "recording", and 4 the
      // attendance result. Any other value leaves the status text and colour as the recycled view
      // last had them.
      switch (status) {

        case 0:
          binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_f5a623));
          binding.scheduleListItemCourseStatus.setText("即将开始");
          if (courseEntity == null) {
            return;
          }
          // The preview button is shown only for status 0 with a non-empty preview URL; every
          // other case hides it.
          if (TextUtils.isEmpty(courseEntity.getPreparePostUrl())) {
            binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
            break;
          }
          binding.scheduleListItemCourseBtnPre.setVisibility(View.VISIBLE);
          binding.scheduleListItemCourseBtnPre.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
          binding.scheduleListItemCourseBtnPre.setBackgroundResource(DrawableRes2.common_btn_radius_red_stroke_bg);
          Drawable drawable = activity.getResources().getDrawable(DrawableRes2.item_new_course_to_preview_image);
          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
          binding.scheduleListItemCourseBtnPre.setCompoundDrawables(drawable, null, null, null);
          break;
        case 1:
          binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_ce0000));
          binding.scheduleListItemCourseStatus.setText("直播中");
          binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
          break;
        case 2:
        case 3:
          binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_cccccc));
          binding.scheduleListItemCourseStatus.setText("录制中");
          binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
          break;
        case 4:
          binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);
          binding.scheduleListItemCourseStatus.setText("重播");
          binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);

          // For replays, the text "重播" set just above is replaced straight away by attended or not
          // attended, depending on isAttend being 1.
          if (entity.getIsAttend() == 1) {
            binding.scheduleListItemCourseStatus.setText("已出勤");
            binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_666666));
          } else {
            binding.scheduleListItemCourseStatus.setText("未出勤");
            binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_db3434));
          }
          break;
      }
      // Expiry outranks live status: whatever the switch wrote, an expired lesson shows the
      // expired text in grey.
      if (courseEntity.getIsExpired()==1) {
        binding.scheduleListItemCourseStatus.setText("已过服务期");
        binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes2.color_value_666666));
        binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);
      }


      // The divider is hidden only when all four action buttons are GONE. Btn1 is never changed in
      // bindData, so its visibility comes from the layout.
      if (binding.scheduleListItemCourseBtn1.getVisibility() == View.GONE && binding.scheduleListItemCourseBtnPre.getVisibility() == View.GONE && binding.scheduleListItemCourseBtn3.getVisibility() == View.GONE && binding.scheduleListItemCourseBtn2.getVisibility() == View.GONE) {
        binding.scheduleListItemCourseBtndivide.setVisibility(View.GONE);

      } else {
        binding.scheduleListItemCourseBtndivide.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Sends each button to its handler by view id; the teacher name and the portrait both open the
     * teacher's page. A click on an id not listed here does nothing.
     */
    @Override
    public void onClick(View v) {
      if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24843, new Class[]{View.class}, Void.TYPE).isSupported){
        return;
      }
      int id = v.getId();
      if (id == ViewIds.schedule_list_item_course_btn1) {
        openDownload();
      } else if (id == ViewIds.schedule_list_item_course_btn2) {
        // Homework opens only while the button has text; the button itself is shown only when the
        // entry has a homework id.
        if (binding.scheduleListItemCourseBtn2.getText() != null) {
          openAssignment();
        }
      } else if (id == ViewIds.schedule_list_item_course_btn_pre) {
        openPreview();

      } else if (id == ViewIds.schedule_list_item_course_btn3) {
        enterLesson();

      } else if (id == ViewIds.schedule_list_item_course_teacherName) {
        openTeacherHome();

      } else if (id == ViewIds.schedule_list_item_course_portrait) {
        openTeacherHome();

      }
    }

    /**
     * Takes the part before the first '-': "09:00-11:00" gives "09:00". A string with no '-' comes
     * back whole, and null gives "".
     */
    private String getStartTimePart(String time) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 24841, new Class[]{String.class}, String.class);
      if(proxyResult.isSupported){
        return (String) proxyResult.result;
      }
      if (time == null) {
        return "";
      }
      String[] timePart = time.split("-");
      if (timePart == null || timePart.length == 0) {
        return "";
      } else {
        return timePart[0];
      }
    }

    /**
     * Takes the part after the first '-': "09:00-11:00" gives "11:00". With no '-' there is a
     * single part, so the result is "", and null also gives "".
     */
    private String getEndTimePart(String time) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 24842, new Class[]{String.class}, String.class);
      if(proxyResult.isSupported){
        return (String) proxyResult.result;
      }
      if (time == null) {
        return "";
      }
      String[] timePart = time.split("-");
      if (timePart == null || timePart.length < 2) {
        return "";
      } else {
        return timePart[1];
      }
    }

    private View.OnClickListener createClickListener() {
      return v -> onItemClick(v);
    }


    /**
     * Handles a tap on the whole lesson row. It logs the tap, shows the expired dialog for expired
     * lessons, shows a toast when no live provider is set, and otherwise branches on the live
     * status to enter live, check timing against the schedule, or open the replay.
     */
    private void onItemClick(View view) {
      if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24858, new Class[]{View.class}, Void.TYPE).isSupported){
        return;
      }
      if (courseEntity == null) {
        return;
      }
      // Logged before the expiry check, so taps on expired lessons are counted too.
      UserActionLogger.logActionWithCode(activity, "sc_class", "schedulepage", courseEntity.getCourseId());

      if (courseEntity.getIsExpired()==1) {
        // "课程" is used as the lesson name in the dialog when the entity has no expired-lesson
        // name.
        String expiredLessonName = TextUtils.isEmpty(courseEntity.getExpiredLessonName()) ? "课程" : courseEntity.getExpiredLessonName();
        CourseDialogs.showExpiredDialog(activity, expiredLessonName, String.valueOf(courseEntity.getCourseId()));
        return;
      }
      if (courseEntity == null || TextUtils.isEmpty(courseEntity.getLiveProvider())) {
        if (activity == null) {
          return;
        }
        // A lesson with no live provider cannot be entered at all; the toast is posted with
        // runOnUiThread.
        activity.runOnUiThread(() -> showLessonUnavailable());
        return;
      }
      UserActionLogger.logActionInternal(activity, "choose_goclass", "subjectpage", courseEntity.getCourseId() + "");

      int status = courseEntity.getCourseLiveStatus();
      String liveProvider = courseEntity.getLiveProvider();
      // The begin and end strings join the date, a space and one half of attendClassTime: for
      // "09:00-11:00" they are the date plus " 09:00" and the date plus " 11:00". A missing date
      // or time becomes "", so the strings never contain "null".
      String attendClassDate = courseEntity.getAttendClassDate() == null ? "" : courseEntity.getAttendClassDate();
      String attendClassTime = courseEntity.getAttendClassTime() == null ? "" : courseEntity.getAttendClassTime();
      String realStartTime = getStartTimePart(attendClassTime);
      String realEndTime = getEndTimePart(attendClassTime);
      String courseBeginTimeStr = attendClassDate + " " + realStartTime;
      String courseEndTimeStr = attendClassDate + " " + realEndTime;
      // Status 2, and any value outside 0, 1, 3, 4 and 5, matches no case, so a tap on such a row
      // only writes the two log entries above.
      switch (status) {

        case 0:
          // Entry is allowed only when getMinutesFromNow for the start time returns 30 or less;
          // any larger value shows the "not started yet" toast.
          long beginMinutesFromNow = DateTimeUtils.getMinutesFromNow(courseBeginTimeStr);
          if (beginMinutesFromNow > 30) {
            ToastUtils2.showShortToast(activity, "直播尚未开始");
          } else {
            CourseEntryDispatcher dispatcher = CourseEntryDispatcher.INSTANCE;
            // The dispatcher handles only the "melsanor" provider, and only in mode B. Every other
            // provider, and "melsanor" outside mode B, goes through enterOnlineLive.
            if (dispatcher.isModeB() && "melsanor".equals(liveProvider)) {
              dispatcher.perform(activity, courseEntity);
            } else {
              enterOnlineLive(liveProvider, courseEntity, "ONLIVE");
            }
          }
          break;
        // A live lesson is entered with no time check, through the same
        // dispatcher-or-enterOnlineLive choice as status 0.
        case 1:
          CourseEntryDispatcher dispatcher = CourseEntryDispatcher.INSTANCE;
          if (dispatcher.isModeB() && "melsanor".equals(liveProvider)) {
            dispatcher.perform(activity, courseEntity);
          } else {
            enterOnlineLive(liveProvider, courseEntity, "ONLIVE");
          }
          break;
        case 3:
          // Uses the end time instead of the start time: while getMinutesFromNow for the end
          // returns more than 30, a "video is being recorded" toast is shown in place of entry.
          long finishedMinutesFromNow = DateTimeUtils.getMinutesFromNow(courseEndTimeStr);
          if (finishedMinutesFromNow > 30) {
            ToastUtils2.showShortToast(activity, "视频正在录制中");
          } else {
            CourseEntryDispatcher dispatcher1 = CourseEntryDispatcher.INSTANCE;
            if (dispatcher1.isModeB() && "melsanor".equals(liveProvider)) {
              dispatcher1.perform(activity, courseEntity);
            } else {
              enterOnlineLive(liveProvider, courseEntity, "ONLIVE");
            }
          }
          break;
        case 4:
          // Only the TALK_FUN and RYE_TEACH providers report the webcast id to the activity. A
          // non-numeric id makes parseInt throw, and control then continues to enterLesson below.
          if (LiveProvider.TALK_FUN.getType().equals(liveProvider) || LiveProvider.RYE_TEACH.getType().equals(liveProvider)) {
            try {
              activity.reportPosition(Integer.parseInt(courseEntity.getPlayWebcastId()));
              return;
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          // Falls back to the regular lesson entry when the position can't be reported
          enterLesson();
          break;
        case 5:
          // Status 5 only shows a "not yet open" toast, using the item view's context instead of
          // the activity.
          ToastUtils2.showShortToast(itemView.getContext(), "课程未开课请稍后观看");
          break;
      }
    }

    private void showLessonUnavailable() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24859, new Class[0], Void.TYPE).isSupported){
        return;
      }
      ToastUtils2.showShortToast(activity, "课程暂时无法观看");
    }

    /**
     * Opens the preview URL in the web activity with an empty title, then logs the tap. It relies
     * on courseEntity from bindData, whose button shows only when this URL is non-empty.
     */
    private void openPreview() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24845, new Class[0], Void.TYPE).isSupported){
        return;
      }
      new WebActivityBuilder()
        .setUrl(courseEntity.getPreparePostUrl())
        .setTitle("")
        .navigate();
      UserActionLogger.logActionWithCode(activity, "sc_preview", "schedulepage", courseEntity.getCourseId());

    }

    private void showTeacherNoHomepage() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24857, new Class[0], Void.TYPE).isSupported){
        return;
      }
      ToastUtils2.showShortToast(activity, "该老师还没有个人主页");
    }

    /**
     * For an expired lesson, shows the same expired dialog as onItemClick; otherwise opens the
     * courseware dialog themed with shareDialogTheme. Any exception from either dialog is printed
     * and swallowed, and the tap is logged after the try block, so it is logged even when the
     * dialog fails.
     */
    private void openDownload() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24847, new Class[0], Void.TYPE).isSupported){
        return;
      }
      try {
        if (courseEntity.getIsExpired()==1) {
          String expiredLessonName = TextUtils.isEmpty(courseEntity.getExpiredLessonName()) ? "课程" : courseEntity.getExpiredLessonName();
          CourseDialogs.showExpiredDialog(activity, expiredLessonName, String.valueOf(courseEntity.getCourseId()));
        } else {
          new CoursewareDialog(activity, StyleRes2.shareDialogTheme, courseEntity, courseEntity.getProductionName()).show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      UserActionLogger.logActionWithCode(activity, "sc_download", "schedulepage", courseEntity.getCourseId());
    }

    /**
     * A teacher id of 0 takes the "no personal homepage" toast path; any other id opens that
     * user's page through AppRouter.
     */
    private void openTeacherHome() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24844, new Class[0], Void.TYPE).isSupported){
        return;
      }
      if (courseEntity.getTeacherId() == 0) {
        activity.runOnUiThread(this::showTeacherNoHomepage);
      } else {
        AppRouter.openOtherUserBbs(courseEntity.getTeacherId());
      }
    }

    /**
     * Logs the tap, then opens homework with the lesson's homework id and course id through
     * ZenvetiaRouter.
     */
    void openAssignment() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24854, new Class[0], Void.TYPE).isSupported){
        return;
      }
      UserActionLogger.logActionWithCode(activity, "sc_assignment", "schedulepage", courseEntity.getCourseId());
      ZenvetiaRouter.openHomework(activity, courseEntity.getHomeWorkId(), courseEntity.getCourseId(), 0, true, false);
    }

    /**
     * showCourseUnavailableNow and showCourseUnavailable show the same string resource; the first
     * serves enterPlaybackLive and the second enterOnlineLive.
     */
    private void showCourseUnavailableNow() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24855, new Class[0], Void.TYPE).isSupported){
        return;
      }
      ToastUtils2.showShortToast(activity, activity.getString(StringRes2.core_temporarily_unavailable_for_viewing_course));
    }

    private void showCourseUnavailable() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24856, new Class[0], Void.TYPE).isSupported){
        return;
      }
      ToastUtils2.showShortToast(activity, activity.getString(StringRes2.core_temporarily_unavailable_for_viewing_course));
    }

    /**
     * Logs the tap twice, once through UserActionLogger and once through SlogReporter with the
     * lesson id and page key. It then shows a study-choice dialog when the lesson has a make-up
     * webcast or fragments, and otherwise starts replay.
     */
    private void enterLesson() {
      if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24846, new Class[0], Void.TYPE).isSupported){
        return;
      }
      UserActionLogger.logActionWithCode(activity, "sc_bukebotton", "schedulepage", courseEntity.getCourseId());
      SlogParams slogParams = new SlogParams()
        .putParam("lesson_id", courseEntity.getCourseId())
        .putParam("pagekey", "schedulepage");
      SlogReporter.reportWithParams(activity, "click_go_lesson", slogParams);
      String liveProvider = courseEntity.getLiveProvider();
      // A lesson counts as a make-up lecture when it has a non-empty make-up webcast id, and as
      // fragmented when hasFragment is anything but 0; either one is enough to show the dialog.
      boolean isMakeupLecture = !TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp());
      boolean hasFragment = courseEntity.getHasFragment() != 0;
      if (isMakeupLecture || hasFragment) {
        if (activity == null) {
          return;
        }

        ChooseStudyDialog dialog = new ChooseStudyDialog();
        Bundle bundle = new Bundle();
        // The whole entity goes into MemoryCache under this key, while the bundle carries only the
        // package name and the two flags.
        MemoryCache.getDefault().put("ChooseStudyDialog_cache_key", courseEntity);
        bundle.putString("packageName", courseEntity.getProductionName());
        bundle.putBoolean("hasMakeUp", isMakeupLecture);
        bundle.putInt("hasFragment", courseEntity.getHasFragment());
        dialog.setArguments(bundle);
        try {
          // Any exception from showing the dialog is swallowed, so in that case the tap has no
          // visible effect beyond logging.
          dialog.show(activity.getSupportFragmentManager(), "");
        } catch (Exception e) {
        }
      } else {
        // Here "melsanor" always goes to the dispatcher, without the mode B check used in
        // onItemClick.
        if ("melsanor".equals(liveProvider)) {
          CourseEntryDispatcher.INSTANCE.perform(activity, courseEntity);
        } else {
          enterPlaybackLive(liveProvider, courseEntity, "POINT");

        }
      }
    }

    /**
     * Starts a replay. A missing activity, provider or lesson returns silently; GENSEE shows the
     * unavailable toast; SUNLND_LIVE_PRO goes to launchLivePro with the given type; every other
     * provider opens the shared video screen.
     */
    public void enterPlaybackLive(String liveProvider, CourseEntity lesson, String type) {
      if (PatchProxy.proxy(new Object[]{liveProvider,lesson,type}, this, changeQuickRedirect, false, 24852, new Class[]{String.class,CourseEntity.class,String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (activity == null || TextUtils.isEmpty(liveProvider) || lesson == null) {
        return;
      }
      if (!TextUtils.isEmpty(liveProvider) && !LiveProvider.GENSEE.getType().equals(liveProvider)) {
        if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
          launchLivePro(lesson, type);
        } else {
          // This route always passes "POINT"; the type argument is used only on the launchLivePro
          // branch.
          AppRouter.openNewVideoOnliveSimple(lesson, lesson.getCourseLiveStatus(), lesson.getProductionName(), "POINT", false, liveProvider);
        }
      } else {
        activity.runOnUiThread(this::showCourseUnavailableNow);
      }
    }

    /**
     * Starts a live lesson like enterPlaybackLive, with two differences: GENSEE gets no special
     * case and goes to the shared video screen, and that screen is opened with "ONLIVE".
     */
    public void enterOnlineLive(String liveProvider, CourseEntity lesson, String type) {
      if(PatchProxy.proxy(new Object[]{liveProvider,lesson,type}, this, changeQuickRedirect, false, 24848, new Class[]{String.class,CourseEntity.class,String.class}, Void.TYPE).isSupported){
        return;
      }
      if (activity == null || TextUtils.isEmpty(liveProvider) || lesson == null) {
        return;
      }
      // The guard above has already returned on an empty provider, so execution always continues
      // in the else branch.
      if (TextUtils.isEmpty(liveProvider)) {
        activity.runOnUiThread(this::showCourseUnavailable);
      } else {
        if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
          launchLivePro(lesson, type);
        } else {
          AppRouter.openNewVideoOnliveSimple(lesson, lesson.getCourseLiveStatus(), lesson.getProductionName(), "ONLIVE", false, liveProvider);
        }
      }
    }

  }

  /**
   * Copies the schedule entry into a CourseEntity, the type that the player, dialogs and routers
   * take. It returns null only for a null entry, and otherwise always returns a new object.
   */
  private CourseEntity toCourseEntity(NewScheduleListEntity.DataEntity entity) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24839, new Class[]{NewScheduleListEntity.DataEntity.class}, CourseEntity.class);
    if(proxyResult.isSupported){
      return (CourseEntity) proxyResult.result;
    }
    if (entity == null) {
      return null;
    }
    CourseEntity courseEntity = new CourseEntity();

    courseEntity.setAttendClassTime(entity.getAttendClassTime());
    courseEntity.setAudioURL(entity.getAudioURL());
    courseEntity.setTeacherAvatar(entity.getTeacherAvatar());
    // Integer flags from the entry are turned into booleans by comparing with 1 here and for
    // isWorkFinished below; isQuizzesFinished is compared with 0 instead.
    courseEntity.setIsAttend(entity.getIsAttend() == 1);
    courseEntity.setCourseTeacherName(entity.getAttendClassTeacher());
    courseEntity.setQuizzesFinished(entity.getIsQuizzesFinished() == 0);
    courseEntity.setProductionName(entity.getPackageName());
    courseEntity.setCourseLiveStatus(entity.getCourseLiveStatus());
    courseEntity.setHomeWorkId(entity.getHomeworkId());
    courseEntity.setIsTraining(entity.getIsTraining());
    courseEntity.setIsExpired(entity.getIsExpired());
    courseEntity.setAttendClassDate(entity.getAttendClassDate());
    courseEntity.setLiveProvider(entity.getLiveProvider());
    // The entry's teach-unit id and name become the course id and course name that the click
    // handlers log and route with.
    courseEntity.setCourseId(entity.getTeachUnitId());
    courseEntity.setCourseName(entity.getTeachUnitName());

    courseEntity.setTeacherId(entity.getTeacherId());
    courseEntity.setPlayWebcastIdForMakeUp(entity.getPlayWebCastIdForMakeUp());
    courseEntity.setType(entity.getType());
    courseEntity.setQuizzesGroupId(entity.getQuizzesGroupId());
    courseEntity.setReplayState(entity.getReplayState());
    courseEntity.setLiveProviderMakeUp(entity.getLiveProviderMakeUp());
    courseEntity.setCourseOnShowId(entity.getCourseOnShowId());
    courseEntity.setHasFragment(entity.getHasFragment());
    courseEntity.setVideoTimeForReplay(entity.getVideoTimeForReplay());
    courseEntity.setVideoTimeForMakeup(entity.getVideoTimeForMakeup());
    courseEntity.setIsFakeLive(entity.getType());

    // A make-up PDF attachment is copied only when the entry has one; its id is turned into a
    // string by concatenating it with "".
    NewScheduleListEntity.DataEntity.AttachmentForMakeUpEntity pdfUrlForMakeup = entity.getAttachmentForMakeUp();
    if(pdfUrlForMakeup != null) {
        CoursewareMakeUpEntity attachmentForMakeUp = new CoursewareMakeUpEntity(pdfUrlForMakeup.getPdfNameForMakeUp(),
            pdfUrlForMakeup.getPdfReadTimeForMakeUp(), pdfUrlForMakeup.getPdfIdForMakeUp() + "", pdfUrlForMakeup.getPdfUrlForMakeUp(), pdfUrlForMakeup.getPdfSizeForMakeUp(), pdfUrlForMakeup.getTeachUnitId(), pdfUrlForMakeup.getPdfUrlForMakeUpPrefix());
        courseEntity.setPdfUrlForMakeUp(attachmentForMakeUp);
    }
    courseEntity.setIsWorkFinished(entity.getIsWorkFinished() == 1);
    courseEntity.setPreparePostUrl(entity.getPreparePostUrl());
    courseEntity.setStartTime(entity.getBeginTime());
    courseEntity.setPlayWebcastId(entity.getPlayWebcastId());
    courseEntity.setOrdDetailId(entity.getOrdDetailId());
    courseEntity.setSubjectId(entity.getSubjectId());
    // roundBeginTime and roundEndTime are public fields, so they are assigned directly and not
    // through setters.
    courseEntity.roundBeginTime = entity.roundBeginTime;
    courseEntity.roundEndTime = entity.roundEndTime;

    return courseEntity;
  }

  /**
   * Row holder for a mock exam. bindData keeps the raw entry and draws the time and status, and
   * both the row tap and the button tap map the entry's statusCode to one of the adapter's
   * openMock methods or to a toast.
   */
  public class MockVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final ScheduleListItemMockBinding binding;
    /**
     * Assigned on each non-null bind and read by both click paths; a null bind leaves the previous
     * entry in place.
     */
    private NewScheduleListEntity.DataEntity entity;

    MockVH(ScheduleListItemMockBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(createClickListener());
    }


    private View.OnClickListener createClickListener() {
      return v -> onItemClick(v);
    }

    /**
     * Row-tap mapping by statusCode. COMPLETE opens the report here, while a tap on the button in
     * onClick opens the review. Unknown codes match no case and do nothing, and a null code
     * returns after logging.
     */
    private void onItemClick(View view) {
      if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24863, new Class[]{View.class}, Void.TYPE).isSupported){
        return;
      }
      if (entity == null) {
        return;
      }
      // Logged with the mock exam id before the status check, so taps on rows with no status are
      // logged too.
      UserActionLogger.logActionWithCode(activity, "sc_back", "schedulepage", entity.getMockExamId());
      if (entity.getStatusCode() == null) {
        return;
      }

      switch (entity.getStatusCode()) {
        case "NOT_ATTEND":
          openMockResult(entity);
          break;
        case "COMPLETE":
          openMockReport(entity);
          break;
        case "MARKING":
          openMockReview(entity);
          break;
        case "MARK_FAILED":
          openMockReview(entity);
          break;
        case "NOT_START":
          showToastOnUi("模考暂未开始");
          break;
        case "NOT_SUBMIT":
          openMockAnswer(entity);
          break;
        case "NOT_ATTEND_EXAM_END":
          openMockReview(entity);
          break;

      }

    }

    /**
     * Stores the entry and fills name and package. Time, status and divider are refreshed only
     * when both start and end times are present; otherwise the recycled row keeps its earlier
     * status, button and time text.
     */
    public void bindData(NewScheduleListEntity.DataEntity data) {
      if(PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24861, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
        return;
      }
      if (data == null) {
        return;
      }
      entity = data;
      binding.scheduleListItemMockName.setText(data.getMockExamName() == null ? "" : data.getMockExamName());
      binding.scheduleListItemMockPackagename.setText(data.getPackageName() != null ? data.getPackageName() : "");

      // Name and package get this holder as their listener, and onClick acts only on the button
      // id. Taps on those two views therefore open nothing, and because they now handle the click
      // it does not reach the row listener.
      binding.scheduleListItemMockBtn.setOnClickListener(this);
      binding.scheduleListItemMockPackagename.setOnClickListener(this);
      binding.scheduleListItemMockName.setOnClickListener(this);

      String startTimeStr = data.getStartTime();
      String endTimeStr = data.getEndTime();
      if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
        try {
          // Both times are parsed with one pattern and shown as "MM.dd HH:mm - MM.dd HH:mm". A
          // ParseException is printed and leaves the time text unchanged, and the status is still
          // bound after it.
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS", Locale.CHINA);
          Date startDate = dateFormat.parse(startTimeStr);
          Date endDate = dateFormat.parse(endTimeStr);
          SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
          String startDateStr = dateFormat2.format(startDate);
          String endDateStr = dateFormat2.format(endDate);
          binding.scheduleListItemMockTime.setText(String.format("%s - %s", startDateStr, endDateStr));
        } catch (ParseException e) {
          e.printStackTrace();
        }
        bindStatus(data);
        binding.scheduleListItemMockBtn.setOnClickListener(this);
        // The divider follows the button's visibility, which bindStatus has just set, so this
        // check must come after bindStatus.
        if (binding.scheduleListItemMockBtn.getVisibility() == View.GONE) {
          binding.scheduleListItemMockBtndivide.setVisibility(View.GONE);
        } else {
          binding.scheduleListItemMockBtndivide.setVisibility(View.VISIBLE);
        }
      }
    }

    /**
     * Draws the button, status label and time description for each statusCode. A null entry or
     * status code changes nothing, so the view keeps its previous look.
     */
    public void bindStatus(NewScheduleListEntity.DataEntity entity) {
      if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24862, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
        return;
      }
      if (entity == null || entity.getStatusCode() == null) {

      } else {
        Drawable drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_parse);
        // The button is made visible before the switch, and only NOT_START hides it again; an
        // unknown code leaves the button visible with its old text.
        binding.scheduleListItemMockBtn.setVisibility(View.VISIBLE);

        switch (entity.getStatusCode()) {
          case "MARKING":
            binding.scheduleListItemMockBtn.setText("解析");
            binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_grey_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_parse);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);
            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockStatus.setText("阅卷中");
            binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockTimedesp.setText(entity.getWaitDays() + "天后可查看成绩");

            break;
          case "COMPLETE":
            binding.scheduleListItemMockBtn.setText("解析");
            binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_grey_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_parse);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);
            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            // The score is shown in red and the "分" unit in grey using HTML font tags; the
            // setTextColor call afterwards does not replace these inline colours.
            binding.scheduleListItemMockStatus.setText(Html.fromHtml("<font color='#CE0000'>" + entity.getScore() + "</font><font color='#4A4A4A'>分</font>"));
            binding.scheduleListItemMockStatus.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
            binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
            break;
          case "NOT_ATTEND":
            binding.scheduleListItemMockStatus.setText("未参考");
            binding.scheduleListItemMockBtn.setText("考试");
            binding.scheduleListItemMockBtn.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_red_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_to_test);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);

            binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);

            // The countdown text is built from leftTime and rendered as HTML. This case and
            // NOT_SUBMIT pass true as the second argument, and NOT_START passes false.
            binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
            break;

          case "NOT_START":
            binding.scheduleListItemMockStatus.setText("未开考");
            binding.scheduleListItemMockStatus.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_f5a623));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_grey_stroke_bg);
            binding.scheduleListItemMockBtn.setVisibility(View.GONE);

            // A countdown is shown only when leftTime is at most 24*60*60 = 86400: 90000 hides the
            // description, while 3600 shows it.
            if (entity.getLeftTime() > 24 * 60 * 60) {
              binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
              break;
            }
            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), false)));

            break;

          case "NOT_ATTEND_EXAM_END":
            binding.scheduleListItemMockBtn.setText("解析");
            binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_grey_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_parse);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);
            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockStatus.setText("未参考");
            binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
            break;

          case "NOT_SUBMIT":
            binding.scheduleListItemMockBtn.setText("考试");
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_red_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_to_test);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);

            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockStatus.setText("未交卷");
            binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#CE0000"));

            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
            break;

          // MARK_FAILED looks like MARKING, with the same "marking" label and a review button, but
          // shows a fixed waiting message in place of the days-left text.
          case "MARK_FAILED":
            binding.scheduleListItemMockBtn.setText("解析");
            binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes2.common_btn_radius_grey_stroke_bg);
            drawable = activity.getResources().getDrawable(DrawableRes2.item_course_pacakge_exam_parse);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.scheduleListItemMockBtn.setCompoundDrawables(drawable, null, null, null);
            binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockStatus.setText("阅卷中");
            binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
            binding.scheduleListItemMockTimedesp.setText("阅卷加急处理中，请您耐心等待");

            break;
        }
      }
    }


    /**
     * Button-tap mapping by statusCode. It needs a stored entry with a non-empty status, and acts
     * only when the tapped view is the mock button.
     */
    @Override
    public void onClick(View v) {
      if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24860, new Class[]{View.class}, Void.TYPE).isSupported){
        return;
      }
      if (entity != null && !TextUtils.isEmpty(entity.getStatusCode())) {
        if (v.getId() == ViewIds.schedule_list_item_mock_btn) {
          switch (entity.getStatusCode()) {
            case "NOT_ATTEND":
              openMockResult(entity);
              break;
            case "COMPLETE":
              openMockReview(entity);
              break;
            case "MARKING":
              openMockReview(entity);
              break;
            case "MARK_FAILED":
              openMockReview(entity);
              break;
            case "NOT_START":
              showToastOnUi("模考暂未开始");
              break;
            case "NOT_SUBMIT":
              openMockAnswer(entity);
              break;
            case "NOT_ATTEND_EXAM_END":
              openMockReview(entity);
              break;
          }
        }
      }
    }
  }

  /**
   * Opens the answering screen. An empty paperIdSource shows a "failed to load" toast; "new" opens
   * exam mode with the exam and paper ids; "old" opens the exam URL in the web activity; any other
   * source does nothing.
   */
  private void openMockAnswer(NewScheduleListEntity.DataEntity entity) {
    if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24830, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
      return;
    }
    if (entity == null) {
      return;
    }
    if (TextUtils.isEmpty(entity.getPaperIdSource())) {
      ToastUtils2.showShortToast(activity, "请求模考信息失败");
      return;
    }
    if (newSource.equals(entity.getPaperIdSource())) {
      AppRouter.openExamMode(entity.getMockExamName() == null ? "" : entity.getMockExamName(),
        entity.getExerciseExamId(), entity.getExercisePaperId(), 0);
    } else if (oldSource.equals(entity.getPaperIdSource())) {
      String appendExamUrl = appendQuery(entity.getExamUrl(), "token=exam");

      // Pages for old-source exams go through the web activity route with tokenType EXAM, together
      // with the token=exam query added by appendQuery.
      ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", appendExamUrl)
        .withString("tokenType", "EXAM")
        .navigation();
    }

  }

  /**
   * Same source checks as openMockAnswer. The "new" path opens the result screen with the exam id
   * and order-detail id, and the "old" path opens the exam URL.
   */
  private void openMockResult(NewScheduleListEntity.DataEntity entity) {
    if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24829, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
      return;
    }
    if (entity == null) {
      return;
    }
    if (TextUtils.isEmpty(entity.getPaperIdSource())) {
      ToastUtils2.showShortToast(activity, "请求模考信息失败");
      return;
    }
    if (newSource.equals(entity.getPaperIdSource())) {
      AppRouter.openRalsaRia(entity.getExerciseExamId(), entity.getOrdDetailId());
    } else if (oldSource.equals(entity.getPaperIdSource())) {
      String appendExamUrl = appendQuery(entity.getExamUrl(), "token=exam");
      ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", appendExamUrl)
        .withString("tokenType", "EXAM")
        .navigation();
    }
  }

  /**
   * Same source checks, but the "new" path opens exam review without answering mode and the "old"
   * path opens the detail URL instead of the exam URL.
   */
  private void openMockReview(NewScheduleListEntity.DataEntity entity) {
    if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24831, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
      return;
    }
    if (entity == null) {
      return;
    }
    if (TextUtils.isEmpty(entity.getPaperIdSource())) {
      ToastUtils2.showShortToast(activity, "请求模考信息失败");
      return;
    }
    if (!TextUtils.isEmpty(entity.getPaperIdSource()) && newSource.equals(entity.getPaperIdSource())) {
      AppRouter.openExamNoMode(entity.getMockExamName() == null ? "" : entity.getMockExamName(),
        entity.getExerciseExamId(), entity.getExercisePaperId(), 0);
    } else if (!TextUtils.isEmpty(entity.getPaperIdSource()) && oldSource.equals(entity.getPaperIdSource())) {
      String appendExamUrl = appendQuery(entity.getShowDetailUrl(), "token=exam");
      ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", appendExamUrl)
        .withString("tokenType", "EXAM")
        .navigation();
    }

  }

  /**
   * Same source checks. The "new" path opens the exam result activity, and the "old" path opens
   * the detail URL, as openMockReview does.
   */
  private void openMockReport(NewScheduleListEntity.DataEntity entity) {
    if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24832, new Class[]{NewScheduleListEntity.DataEntity.class}, Void.TYPE).isSupported){
      return;
    }
    if (entity == null) {
      return;
    }
    if (TextUtils.isEmpty(entity.getPaperIdSource())) {
      ToastUtils2.showShortToast(activity, "请求模考信息失败");
      return;
    }
    if (!TextUtils.isEmpty(entity.getPaperIdSource()) && newSource.equals(entity.getPaperIdSource())) {
      ZenvetiaRouter.openExamResultActivity(entity.getMockExamName() == null ? "" : entity.getMockExamName(),
        entity.getExerciseExamId(), entity.getExercisePaperId(), 0);
    } else if (!TextUtils.isEmpty(entity.getPaperIdSource()) && oldSource.equals(entity.getPaperIdSource())) {
      String appendExamUrl = appendQuery(entity.getShowDetailUrl(), "token=exam");
      ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", appendExamUrl)
        .withString("tokenType", "EXAM")
        .navigation();
    }

  }

  /**
   * Adds a query parameter to a URL, keeping any existing query and fragment: "/exam/p?a=1#f" with
   * "token=exam" becomes "/exam/p?a=1&token=exam#f", and "/exam/p" becomes "/exam/p?token=exam".
   */
  private static String appendQuery(String url, String query) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url,query}, null, changeQuickRedirect, true, 24833, new Class[]{String.class,String.class}, String.class);
    if(proxyResult.isSupported){
      return (String) proxyResult.result;
    }
    // A null URL or query gives "", so the web page then opens with an empty URL.
    if (url == null || query == null) {
      return "";
    }
    try {
      URI oldURI = new URI(url);
      // Raw components are read so that percent-escapes in the existing query stay as they are and
      // are not decoded and re-joined.
      String queryString = oldURI.getRawQuery();
      if (queryString != null) {
        queryString += "&" + query;
      } else {
        queryString = query;
      }
      // The raw components are reused as they are, so escaped characters in the input stay escaped.
      StringBuilder newURI = new StringBuilder();
      if (oldURI.getScheme() != null) {
        newURI.append(oldURI.getScheme()).append(':');
      }
      if (oldURI.getRawAuthority() != null) {
        newURI.append("//").append(oldURI.getRawAuthority());
      }
      if (oldURI.getRawPath() != null) {
        newURI.append(oldURI.getRawPath());
      }
      // '?' is always written, because queryString holds at least the new query by this point.
      newURI.append('?').append(queryString);
      if (oldURI.getRawFragment() != null) {
        newURI.append('#').append(oldURI.getRawFragment());
      }
      return newURI.toString();
    } catch (Exception e) {
      // A string that java.net.URI cannot parse is returned unchanged, without the added query.
      e.printStackTrace();
      return url;
    }
  }

  @Override
  public int getItemCount() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24834, new Class[0], Integer.TYPE);
    if(proxyResult.isSupported){
      return (Integer) proxyResult.result;
    }
    return entities != null ? entities.size() : 0;
  }

  /**
   * Returns the first character of the entry's type string as an int; a type beginning with 'm'
   * gives 109, which onCreateViewHolder treats as a mock row.
   */
  @Override
  public int getItemViewType(int position) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 24835, new Class[]{Integer.TYPE}, Integer.TYPE);
    if(proxyResult.isSupported){
      return (Integer) proxyResult.result;
    }
    if (entities != null && entities.size() > position) {
      String type = entities.get(position).getType();
      new StringBuilder("getItemViewType: ").append(type.charAt(0)).append(" ").append(position);
      return type.charAt(0);
    }
    // A position past the end of the list falls back to the base RecyclerView value, which
    // onCreateViewHolder also maps to a mock row.
    return super.getItemViewType(position);
  }

  private void showToast(String msg) {
    if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24840, new Class[]{String.class}, Void.TYPE).isSupported){
      return;
    }
    ToastUtils2.showShortToast(activity, msg);
  }

  /**
   * Posts the toast with runOnUiThread, so it can be called from any thread.
   */
  public void showToastOnUi(String msg) {
    if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24838, new Class[]{String.class}, Void.TYPE).isSupported){
      return;
    }
    activity.runOnUiThread(() -> showToast(msg));
  }

  /**
   * Sends the entry at this position to whichever holder type was created for it; getItemCount
   * ensures the list is non-null whenever this runs.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 24828, new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE}, Void.TYPE).isSupported){
      return;
    }
    NewScheduleListEntity.DataEntity entity = entities.get(position);
    if (holder instanceof LessonVH) {
      ((LessonVH) holder).bindData(entity);
    } else if (holder instanceof MockVH) {
      ((MockVH) holder).bindData(entity);
    }
  }

  /**
   * View types 108 and 110 inflate the lesson layout, and every other value, including the base
   * fallback, inflates the mock layout.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 24827, new Class[]{ViewGroup.class,Integer.TYPE}, RecyclerView.ViewHolder.class);
    if(proxyResult.isSupported){
      return (RecyclerView.ViewHolder) proxyResult.result;
    }
    if (viewType == courseViewType
            || viewType == courseViewTypeAlt) {
      ScheduleListItemCourseBinding binding = ScheduleListItemCourseBinding.inflate(LayoutInflater.from(activity), parent, false);
      return new LessonVH(binding);
    } else {
      ScheduleListItemMockBinding binding = ScheduleListItemMockBinding.inflate(LayoutInflater.from(activity), parent, false);
      return new MockVH(binding);
    }
  }

  /**
   * Keeps the caller's list reference and redraws every row. Later changes the caller makes to the
   * same list show up only on the next notify.
   */
  public void setEntities(List<NewScheduleListEntity.DataEntity> entities) {
    if(PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24836, new Class[]{List.class}, Void.TYPE).isSupported){
      return;
    }
    this.entities = entities;
    notifyDataSetChanged();
  }

  /**
   * Builds the player request from the lesson plus the current user's id and name, read from
   * UserPrefs, with the replay or live type and the expiry flag. It then opens the player through
   * MockExamNavigator.
   */
  private void launchLivePro(CourseEntity lesson, String type) {
    if(PatchProxy.proxy(new Object[]{lesson,type}, this, changeQuickRedirect, false, 24837, new Class[]{CourseEntity.class,String.class}, Void.TYPE).isSupported){
      return;
    }
    ZenvetiaLiveProDto liveProDto =
            new ZenvetiaLiveProDto(
                    lesson.getCourseOnShowId(),
                    lesson.getCourseId() + "",
                    lesson.getCourseName(),
                    lesson.getCourseTeacherName(),
                    lesson.getTeacherAvatar(),
                    lesson.getAttendClassDate(), UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()),
                    UserPrefs.getUserName(AppInfo.getInstance().getApplication()),
                    false,
                    null, lesson.getPlayWebcastId(), type, null, null, -1, true, lesson.getIsExpired() == 1);
    MockExamNavigator.INSTANCE.openLivePlay(liveProDto);
  }
}
