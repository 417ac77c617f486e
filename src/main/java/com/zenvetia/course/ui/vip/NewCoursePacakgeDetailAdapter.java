/*
 * Shows a course package as a RecyclerView list in which each row is either a lesson (type
 * "lesson") or a mock exam (type "mock"), both built from one row layout. The adapter keeps the
 * entity list and an expiry flag, and hands both to the view holder together with the Activity on
 * every bind. The holder stores them in fields that its click handler reads later, so a row must
 * be bound before it can react to taps. Lesson rows fill in the teacher, a live-status badge and
 * the preview, homework and materials buttons. Exam rows hide the lesson widgets and show a status
 * label, a countdown and exam action buttons. Taps lead to provider-specific video activities,
 * dialogs, web pages opened through ARouter, and analytics events.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.dao.CourseEntity;
import courseware.CoursewareDialog;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.ui.video.BaiJiaMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.BaiJiaOnliveVideoActivity;
import com.zenvetia.course.ui.video.BaiJiaPointVideoActivity;
import com.zenvetia.course.ui.video.GenseeMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.GenseeOnliveVideoActivity;
import com.zenvetia.course.ui.video.GenseePointVideoActivity;
import com.zenvetia.course.ui.video.ZalreRexOnliveVideoActivity;
import com.zenvetia.course.ui.video.ZalreRexPointVideoActivity;
import com.zenvetia.course.ui.video.ZalrerexMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.VideoMakeMissdLessonLintener;
import com.zenvetia.course.ui.video.VideoMakeMissdlessonDialog;
import app.quiz.QuestionCache;

import java.net.URI;
import java.util.List;

/**
 * Implements the underscore-prefixed hooks of BaseRecyclerAdapter; every row it creates uses the
 * same holder type, whatever viewType is passed in.
 */
public class NewCoursePacakgeDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Activity used to inflate rows and passed to each holder, which needs it for resources,
     * toasts, dialogs and starting activities.
     */
    private Activity context;
    private LayoutInflater inflater;
    /**
     * Backing rows in display order; the adapter reads this list and never changes it.
     */
    private List<CourseEntity> entities;
    //是否已经过期
    private int isExpired;

    /**
     * isExpired is a flag that the holder compares with 1; when it equals 1, tapping a lesson row
     * or its materials button opens an out-of-date dialog instead of the video or the courseware.
     */
    public NewCoursePacakgeDetailAdapter(Activity context, List<CourseEntity> list,int isExpired) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = list;
        this.isExpired = isExpired;
    }

    @Override
    public int _getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return entities == null ? 0 : entities.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // Lessons and mock exams share one layout; each bind switches widgets on or off, which is
        // why both view paths explicitly hide the other kind's widgets.
        return new NewCoursePacakgeDetailViewHolder(inflater.inflate(R.layout.item_new_course_pacakge_detail_adapter, parent, false));
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        // Only holders of this class are bound; any other holder passed in is left as it is. The
        // same Activity and expiry flag go to every row.
        if(holder instanceof NewCoursePacakgeDetailViewHolder)
            ((NewCoursePacakgeDetailViewHolder) holder).bindData(context,entities.get(realPosition),isExpired);

    }


    /**
     * Besides handling taps, the holder acts as the callback for VideoMakeMissdlessonDialog, which
     * calls it back with the playback mode the user picks for a replay.
     */
    public static class NewCoursePacakgeDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,VideoMakeMissdLessonLintener{
        private Activity context;
        private RelativeLayout rlMianLayout;
        private TextView courseName, tvCourseTime;
        private ImageView imCourseTime;
        private TextView tvAttendance;
        private TextView tvUnattendance;
        private TextView tvTeachName;
        private TextView tvHomework;
        private SimpleDraweeView draweeView;

        private RelativeLayout rlExamToTest;
        private RelativeLayout rlExamFractions;
        private RelativeLayout rlExamParse;
        private RelativeLayout courseType;
        private RelativeLayout rlCourseData;
        private RelativeLayout rlCourseHomework;
        private RelativeLayout rlCoursePreview;
        private TextView tvCourseLiveStatus;

        private TextView tvStatus;
        private TextView tvTimer;

        /**
         * Entity and expiry flag from the most recent bindData call; onClick and the dialog
         * callbacks read these, so they always refer to the row's current item.
         */
        private CourseEntity entity;
        private int isExpired;

        /**
         * Looks up all child views once per holder; later binds only change their content and
         * visibility.
         */
        public NewCoursePacakgeDetailViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Each lookup casts to the widget class the layout must declare under that id; a mismatch
         * would throw ClassCastException here.
         */
        private void initView(View itemView) {
            courseName = (TextView) itemView.findViewById(R.id.item_new_course_name_text);
            imCourseTime = (ImageView) itemView.findViewById(R.id.item_new_course_time_image);
            tvCourseTime = (TextView) itemView.findViewById(R.id.item_new_course_time_content);
            tvTeachName = (TextView) itemView.findViewById(R.id.item_new_course_teacher_name_content);
            tvUnattendance = (TextView) itemView.findViewById(R.id.item_new_course_unattendance_view);
            tvAttendance = (TextView) itemView.findViewById(R.id.item_new_course_attendance_view);

            tvStatus = (TextView) itemView.findViewById(R.id.item_new_course_exam_status);
            tvTimer = (TextView) itemView.findViewById(R.id.item_new_course_exam_lefttime_content);
            draweeView = (SimpleDraweeView) itemView.findViewById(R.id.item_new_course_teacher_head_image);

            rlExamToTest = (RelativeLayout ) itemView.findViewById(R.id.item_coure_package_exam_tv_do_exam_to_test_layout);
            rlExamFractions = (RelativeLayout ) itemView.findViewById(R.id.item_coure_package_exam_tv_do_exam_fractions_layout);
            rlExamParse = (RelativeLayout) itemView.findViewById(R.id.item_coure_package_exam_tv_do_exam_parse_layout);

            rlCourseData = (RelativeLayout) itemView.findViewById(R.id.item_coure_package_exam_tv_do_course_data_layout);
            rlCourseHomework = (RelativeLayout ) itemView.findViewById(R.id.item_coure_package_exam_tv_do_course_homework_layout);
            rlCoursePreview = (RelativeLayout) itemView.findViewById(R.id.item_coure_package_exam_tv_do_course_to_preview_layout);

            courseType = (RelativeLayout) itemView.findViewById(R.id.item_view_courseware_type_layout);
            rlMianLayout = (RelativeLayout) itemView.findViewById(R.id.item_new_course_package_detail_layout);
            tvCourseLiveStatus = (TextView) itemView.findViewById(R.id.item_view_courseware_type_text);
            tvHomework = (TextView) itemView.findViewById(R.id.item_new_course_exam_tv_course_homework);
        }

        /**
         * Stores the arguments first so that the view setters and later clicks use this row's
         * data. A null entity changes no views. An entity whose type is neither "lesson" nor
         * "mock" changes no views but still gets the preview listener.
         */
        public void bindData(Activity context,CourseEntity entity,int isExpired) {
            this.context = context;
            this.entity = entity;
            this.isExpired = isExpired;
            if (entity != null) {
                if (entity.getType().equals("lesson")) {

                    setCousreView(entity);
                } else if (entity.getType().equals("mock")) {
                    setExamView(entity);
                }
                // The preview listener is attached for both kinds of row; exam rows still cannot
                // show it, because setCourseStatus() hides the preview layout.
                rlCoursePreview.setOnClickListener(this);
            }
        }


        /**
         * Builds a lesson row. setExamStatus() runs first to hide the exam buttons, status and
         * countdown a recycled exam row may have left visible; the teacher widgets and the live
         * badge are then shown again, because setCourseStatus() hides them for exam rows.
         */
        public void setCousreView(CourseEntity entity) {
            courseName.setText(entity.getCourseName());
            // Date and time are joined with a single space, for example "2024-05-01" and
            // "19:00-21:00" give "2024-05-01 19:00-21:00".
            tvCourseTime.setText(entity.getAttendClassDate()+" "+ entity.getAttendClassTime());
            draweeView.setVisibility(View.VISIBLE);
            tvTeachName.setVisibility(View.VISIBLE);
            setExamStatus();
            courseType.setVisibility(View.VISIBLE);
            //老师头像
            draweeView.setImageURI(entity.getTeacherAvatar());
            tvTeachName.setText(entity.getCourseTeacherName());
            if(entity.getIsWorkFinished()){
                // setCompoundDrawables draws a drawable at its current bounds, so the bounds are
                // set to its minimum size first; otherwise the icon would not appear at a usable
                // size.
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.item_new_course_homework_done);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvHomework.setCompoundDrawables(drawable1, null, null, null);
            }else{
                // Clearing the icon matters because rows are recycled: without this, a
                // finished-homework mark would carry over to a lesson whose homework is not done.
                tvHomework.setCompoundDrawables(null, null, null, null);
            }
            // Sets the badge colour and text, the attendance labels, and the preview and materials
            // buttons from the live status code.
            setCourseStatus(entity.getCourseLiveStatus(),entity);
            //如果没有课后作业则不显示
            if(TextUtils.isEmpty(entity.getHomeWorkId())){
                rlCourseHomework.setVisibility(View.GONE);
            }else{
                rlCourseHomework.setVisibility(View.VISIBLE);
            }
            // Listeners are attached on every bind; because a lesson row can be a recycled exam
            // row, each lesson target is registered again here.
            rlCourseHomework.setOnClickListener(this);
            rlCourseData.setOnClickListener(this);
            draweeView.setOnClickListener(this);
            rlMianLayout.setOnClickListener(this);

        }

        /**
         * Builds an exam row: sets the name and time range, applies the status-code styling, makes
         * the status label visible and then hides every lesson-only widget through
         * setCourseStatus().
         */
        public void setExamView(CourseEntity entity) {
            courseName.setText(entity.getMockExamName());
            tvCourseTime.setText(context.getString(R.string.expListView_child_time,
                    entity.getAttendClassDate(),
                    entity.getAttendClassTime()));
            // The time label ends up as start and end time joined by a tilde, for example "09:00"
            // and "11:00" give "09:00~11:00".
            tvCourseTime.setText(entity.getStartTime() + "~" + entity.getEndTime());
            setExamStatus(entity);
            // Forced visible after styling because the NOT_START branch never sets the label's
            // visibility itself, and a recycled lesson row may have hidden it.
            tvStatus.setVisibility(View.VISIBLE);
            setCourseStatus();
            rlExamFractions.setOnClickListener(this);
            rlExamParse.setOnClickListener(this);
            rlExamToTest.setOnClickListener(this);
            rlMianLayout.setOnClickListener(this);

        }

        /**
         * Maps the mock exam status code to a label text, text colour, leading icon and countdown,
         * then calls setExamStatus(int) to pick the action buttons. A code not listed here leaves
         * the label, timer and buttons as they were.
         */
        public void setExamStatus(CourseEntity entity) {

            switch (entity.getStatusCode()) {
                case "NOT_START":
                    tvStatus.setText("未开始");
                    tvStatus.setTextColor(Color.parseColor("#888888"));
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_0);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawable1, null, null, null);

                    // The limit 86400 is one day counted in seconds. A leftTime of 90000 keeps the
                    // plain not-started label and hides the timer. A leftTime of 3600 clears the
                    // label text and shows the countdown instead.
                    if(entity.getLeftTime() > 86400){
                        tvTimer.setVisibility(View.GONE);
                    }else{ //剩余时间不超过1天   就显示倒计时
                        tvStatus.setText("");
                        tvTimer.setVisibility(View.VISIBLE);
                        // leftTime is narrowed to int before being formatted; buildCountdownText
                        // returns HTML markup, which Html.fromHtml turns into styled text. This
                        // branch passes false as the second argument, while the in-progress states
                        // pass true.
                        tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText((int)entity.getLeftTime(),false)));
                    }

                    // A not-started exam offers no action button, so all three are hidden.
                    setExamStatus(4);
                    break;
                case "NOT_ATTEND":
                    tvStatus.setText("未参考");
                    tvStatus.setTextColor(Color.parseColor("#CE0000"));
                    tvStatus.setVisibility(View.VISIBLE);
                    Drawable drawableattent = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_1);
                    drawableattent.setBounds(0, 0, drawableattent.getMinimumWidth(), drawableattent.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableattent, null, null, null);
                    tvTimer.setVisibility(View.VISIBLE);
                    tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText((int)entity.getLeftTime(),true)));
                    // Not attended and not submitted both show only the take-exam button, together
                    // with a countdown built with the true flag.
                    setExamStatus(1);
                    break;
                case "NOT_SUBMIT":
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("未交卷");
                    tvStatus.setTextColor(Color.parseColor("#CE0000"));
                    Drawable drawableSubmit = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_4);
                    drawableSubmit.setBounds(0, 0, drawableSubmit.getMinimumWidth(), drawableSubmit.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableSubmit, null, null, null);
                    tvTimer.setVisibility(View.VISIBLE);
                    tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText((int)entity.getLeftTime(),true)));
                    setExamStatus(1);
                    break;
                case "MARKING":
                    tvStatus.setVisibility(View.VISIBLE);
                    // The number of waiting days is placed inside the marking label, for example 3
                    // gives "阅卷中（3天后可查看）".
                    tvStatus.setText("阅卷中（"+entity.getWaitDays()+"天后可查看）");
                    tvStatus.setTextColor(Color.parseColor("#888888"));
                    Drawable drawableMarking = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_2);
                    drawableMarking.setBounds(0, 0, drawableMarking.getMinimumWidth(), drawableMarking.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableMarking, null, null, null);
                    tvTimer.setVisibility(View.GONE);
                    setExamStatus(2);
                    break;
                case "COMPLETE":
                    tvStatus.setVisibility(View.VISIBLE);
                    // The score string is parsed as a double and formatted by Utils.getExamScore
                    // before the unit suffix is added; a null or non-numeric score makes
                    // parseDouble throw.
                    tvStatus.setText(Utils.getExamScore(Double.parseDouble(entity.getScore())) + "分");
                    tvStatus.setTextColor(Color.parseColor("#323232"));
                    Drawable drawableComplete = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_3);
                    drawableComplete.setBounds(0, 0, drawableComplete.getMinimumWidth(), drawableComplete.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableComplete, null, null, null);
                    tvTimer.setVisibility(View.GONE);
                    // Marking, complete, ended without attending and mark-failed all use button
                    // set 2, which shows only the analysis button.
                    setExamStatus(2);
                    break;
                case "NOT_ATTEND_EXAM_END":
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("未参考，无成绩");
                    tvStatus.setTextColor(Color.parseColor("#888888"));
                    Drawable drawableExamEnd = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_0);
                    drawableExamEnd.setBounds(0, 0, drawableExamEnd.getMinimumWidth(), drawableExamEnd.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableExamEnd, null, null, null);
                    tvTimer.setVisibility(View.GONE);
                    setExamStatus(2);
                    break;
                case "MARK_FAILED":
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("阅卷加急处理中，请您耐心等待");
                    tvStatus.setTextColor(Color.parseColor("#CE0000"));
                    Drawable drawableFailed = context.getResources().getDrawable(R.drawable.item_coure_package_exam_iv_4);
                    drawableFailed.setBounds(0, 0, drawableFailed.getMinimumWidth(), drawableFailed.getMinimumHeight());
                    tvStatus.setCompoundDrawables(drawableFailed, null, null, null);
                    tvTimer.setVisibility(View.GONE);
                    setExamStatus(2);
                    break;

            }


        }

        /**
         * Picks the exam action buttons from a small code: 1 shows take-exam only, 2 shows
         * analysis only, 3 shows analysis and score, and 4 hides all three. Any other number
         * leaves the buttons unchanged.
         */
        public void setExamStatus(int num) {
            switch (num) {
                case 1:// 开始考试
                    rlExamToTest.setVisibility(View.VISIBLE);
                    rlExamParse.setVisibility(View.GONE);
                    rlExamFractions.setVisibility(View.GONE);

                    break;
                case 2:// 阅卷中//查看成绩//查看解析
                    rlExamToTest.setVisibility(View.GONE);
                    rlExamParse.setVisibility(View.VISIBLE);
                    rlExamFractions.setVisibility(View.GONE);
                    break;
                case 3:
                    rlExamToTest.setVisibility(View.GONE);
                    rlExamParse.setVisibility(View.VISIBLE);
                    rlExamFractions.setVisibility(View.VISIBLE);
                    break;
                case 4://未开始
                    rlExamToTest.setVisibility(View.GONE);
                    rlExamParse.setVisibility(View.GONE);
                    rlExamFractions.setVisibility(View.GONE);

                    break;
            }
        }

        /**
         * Hides every exam-only widget, including the status label and timer; lesson rows call
         * this so that a recycled exam row shows none of them.
         */
        public void setExamStatus() {
            rlExamToTest.setVisibility(View.GONE);
            rlExamParse.setVisibility(View.GONE);
            rlExamFractions.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            tvTimer.setVisibility(View.GONE);
        }

        /**
         * Hides every lesson-only widget, including the badge, teacher avatar and name, attendance
         * labels and lesson buttons; exam rows call this so that a recycled lesson row shows none
         * of them.
         */
        public void setCourseStatus() {
            rlCourseData.setVisibility(View.GONE);
            rlCourseHomework.setVisibility(View.GONE);
            rlCoursePreview.setVisibility(View.GONE);
            courseType.setVisibility(View.GONE);
            draweeView.setVisibility(View.GONE);
            tvTeachName.setVisibility(View.GONE);
            tvUnattendance.setVisibility(View.GONE);
            tvAttendance.setVisibility(View.GONE);
        }

        /**
         * 课程显示状态
         *
         * @param status
         */
        public void setCourseStatus(int status, CourseEntity entity) {

            // Status 0 is upcoming, 1 is live, 2 and 3 are recording, and 4 is replay, as the case
            // comments say. Any other value leaves the badge and labels as they were.
            switch (status) {

                case 0:// 即将开始
                    String attendClassDate = entity.getAttendClassDate();
                    String attendClassTime = entity.getAttendClassTime();
                    // Only the part before the first "-" is kept, for example "19:00-21:00" gives
                    // "19:00"; the combined date-time built from it is not used again in this
                    // branch.
                    String classStartTime = getClassStartTime(attendClassTime);
                    String s = attendClassDate + " " + classStartTime;
                    //课程状态
                    courseType.setBackgroundResource(R.drawable.course_detail_explistview_childitem_rightnow);
                    tvCourseLiveStatus.setTextColor(context.getResources().getColor(R.color.course_detail_explistview_childitem_rightnow));
                    tvCourseLiveStatus.setText("即将开始");
                    tvUnattendance.setVisibility(View.GONE);
                    tvAttendance.setVisibility(View.VISIBLE);
                    // Before class, the preview button appears only when a preview URL exists;
                    // every other status hides it.
                    if(!TextUtils.isEmpty(entity.getPreparePostUrl())){
                        rlCoursePreview.setVisibility(View.VISIBLE);
                    }else{
                        rlCoursePreview.setVisibility(View.GONE);
                    }
                    tvAttendance.setText("待上课");
                    rlCourseData.setVisibility(View.GONE);
                    break;
                case 1:// 直播中
                    courseType.setBackgroundResource(R.drawable.schedule_view_course_type_red);
                    tvCourseLiveStatus.setTextColor(context.getResources().getColor(R.color.white));
                    tvCourseLiveStatus.setText("直播中");
                    // While live, the attended text is set but that label is hidden, and the
                    // unattended label is shown instead.
                    tvAttendance.setText("已出勤");
                    rlCoursePreview.setVisibility(View.GONE);
                    tvUnattendance.setVisibility(View.VISIBLE);
                    tvAttendance.setVisibility(View.GONE);
                    rlCourseData.setVisibility(View.GONE);
                    break;
                case 3://录制中
                case 2:
                    courseType.setBackgroundResource(R.drawable.course_detail_explistview_childitem_recording);
                    tvCourseLiveStatus.setTextColor(context.getResources().getColor(R.color.course_detail_explistview_childitem_recording));
                    tvCourseLiveStatus.setText("录制中");
                    tvAttendance.setText("已出勤");
                    // For recording and replay, getIsAttend picks which of the two attendance
                    // labels is visible; exactly one of them is shown.
                    tvAttendance.setVisibility(entity.getIsAttend() ? View.VISIBLE : View.GONE);
                    tvUnattendance.setVisibility(entity.getIsAttend() ? View.GONE : View.VISIBLE);
                    rlCoursePreview.setVisibility(View.GONE);
                    rlCourseData.setVisibility(View.GONE);
                    break;
                case 4://重播
                    courseType.setBackgroundResource(R.drawable.view_courseware_type_yellow);
                    tvCourseLiveStatus.setTextColor(context.getResources().getColor(R.color.course_recommendlist_item_yellow));
                    tvCourseLiveStatus.setText("重播");
                    tvAttendance.setText("已出勤");
                    tvAttendance.setVisibility(entity.getIsAttend() ? View.VISIBLE : View.GONE);
                    tvUnattendance.setVisibility(entity.getIsAttend() ? View.GONE : View.VISIBLE);
                    // Only replay rows show the after-class materials button.
                    rlCourseData.setVisibility(View.VISIBLE);
                    rlCoursePreview.setVisibility(View.GONE);
                    break;
            }
        }


        @Override
        public void onClick(View v) {
            // Dispatches on the id of the tapped view. Each branch reads the entity and expiry
            // flag stored by the last bindData, so the result always matches what the row
            // currently shows.
            int id = v.getId();
            if (id == R.id.item_new_course_package_detail_layout) {//主布局
                if(entity.getType().equals("lesson")){
                    // With an expired service period, a lesson tap opens CourseOutOfDateDialog
                    // (last argument false) with the course id as a string, instead of any video.
                    if(isExpired == 1){ //服务期已过
                        String content = "";
                        // A missing expired-lesson name falls back to the generic word "课程" in the
                        // dialog message.
                        if(TextUtils.isEmpty(entity.getExpiredLessonName())){
                            content = "课程";
                        }else{
                            content = entity.getExpiredLessonName();
                        }
                        CourseOutOfDateDialog dateDialog = new CourseOutOfDateDialog(
                                context,
                                R.style.shareDialogTheme,
                                "您购买的"+content+"已过服务期，课程已移至【精品课】平台，点击前往观看",
                                entity.getCourseId()+"",
                                false
                        );
                        dateDialog.show();
                    }else {
                        gotoVideo(entity);
                    }
                }else if(entity.getType().equals("mock")){
                    // A mock exam tap goes through gotoMock, which picks the target from the
                    // status code.
                    gotoMock(entity);
                }
            } else if (id == R.id.item_coure_package_exam_tv_do_course_to_preview_layout) {//课前预习
                // Opens the preview page URL in the web module; the analytics event is then
                // recorded with the course id.
                ModuleIntent.intentWeb(entity.getPreparePostUrl(), true, "");
                AnalyticsSender.recordAction(context,"choose_preview","subjectpage",entity.getCourseId());
            } else if (id == R.id.item_coure_package_exam_tv_do_course_data_layout) {//课后资料
                AnalyticsSender.recordAction(context,"click_classfile","subjectpage",entity.getCourseId());
                // The materials tap is logged before the expiry check, so it is counted even when
                // the expired dialog is shown instead; that dialog passes true as its last
                // argument.
                if(isExpired == 1){ //服务期已过
                    String content = "";
                    if(TextUtils.isEmpty(entity.getExpiredLessonName())){
                        content = "课程";
                    }else{
                        content = entity.getExpiredLessonName();
                    }
                    CourseOutOfDateDialog dateDialog = new CourseOutOfDateDialog(
                            context,
                            R.style.shareDialogTheme,
                            "您购买的"+content+"已过服务期，课程资料已不能下载，如有问题请联系值班老师",
                            entity.getCourseId()+"",
                            true
                    );
                    dateDialog.show();
                }else{
                    // The courseware dialog receives the whole entity plus the production name.
                    CoursewareDialog coursewareDialog = new CoursewareDialog(context, R.style.shareDialogTheme, entity, entity.getProductionName());
                    coursewareDialog.show();
                }
            } else if (id == R.id.item_coure_package_exam_tv_do_course_homework_layout) {//课后作业
                AnalyticsSender.recordAction(context,"click_doclasstest","subjectpage",entity.getCourseId());
                HomeworkDialog homeworkDialog = new HomeworkDialog(context,R.style.shareDialogTheme,entity);
                homeworkDialog.show();
            } else if (id == R.id.item_coure_package_exam_tv_do_exam_to_test_layout) {//去考试
                // The analytics event name separates a first attempt (status NOT_ATTEND) from any
                // other status, which this button only reaches for NOT_SUBMIT.
                if(entity.getStatusCode().equals("NOT_ATTEND")){
                    AnalyticsSender.recordAction(context,"choose_gotest","subjectpage",entity.getCourseId());
                }else{
                    AnalyticsSender.recordAction(context,"choose_goontest","subjectpage",entity.getCourseId());
                }
                // Checked here as well as inside intoRalsaRia; both show the same toast when the
                // paper source is empty.
                if(TextUtils.isEmpty(entity.getPaperIdSource())){
                    commToast("请求模考信息失败");
                }else {
                    intoRalsaRia(entity);
                }
            } else if (id == R.id.item_coure_package_exam_tv_do_exam_fractions_layout) {//查看分数
                // The score and analysis buttons lead to the same intoExamAnalysis call and differ
                // only in the analytics event they record.
                AnalyticsSender.recordAction(context,"choose_scorepost","subjectpage",entity.getCourseId());
                if(TextUtils.isEmpty(entity.getPaperIdSource())){
                    commToast("请求模考信息失败");
                }else {
                    intoExamAnalysis(entity);
                }
            } else if (id == R.id.item_coure_package_exam_tv_do_exam_parse_layout) {//查看解析
                AnalyticsSender.recordAction(context,"choose_viewtest","subjectpage",entity.getCourseId());
                if(TextUtils.isEmpty(entity.getPaperIdSource())){
                    commToast("请求模考信息失败");
                }else {
                    intoExamAnalysis(entity);
                }
            } else if (id == R.id.item_new_course_teacher_head_image) {//点击老师头像跳转个人主页
                // A teacher id of 0 means there is no personal page, so a toast is shown instead
                // of navigating.
                if(entity.getTeacherId()==0){
                    // runOnUiThread runs the toast immediately when called on the UI thread, which
                    // is where click callbacks arrive.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "该老师还没有个人主页", Toast.LENGTH_SHORT).show();
                        }
                    });

                }else{
                    ModuleIntent.intentUser(entity.getTeacherId());
                }
            }
        }

        /**
         * 点击item，进入模拟考试
         */
        public void gotoMock(CourseEntity courseEntity) {
            // Not started shows a toast. Not attended and not submitted open the exam guide.
            // Marking, complete, ended without attending and mark-failed open the analysis. Any
            // other code does nothing.
            switch (courseEntity.getStatusCode()) {
                case "NOT_START"://"未开始"
                    commToast("模考暂未开始");
                    break;
                case "NOT_ATTEND"://"未参考"
                    intoRalsaRia(courseEntity);
                    break;
                case "NOT_SUBMIT"://"未交卷"
                    intoRalsaRia(courseEntity);
                    break;
                case "MARKING"://"阅卷中"
                    intoExamAnalysis(courseEntity);
                    break;
                case "COMPLETE"://"完成"
                    intoExamAnalysis(courseEntity);
                    break;
                case "NOT_ATTEND_EXAM_END"://"未参考，无成绩"
                    intoExamAnalysis(courseEntity);
                    break;
                case "MARK_FAILED"://"阅卷失败"
                    intoExamAnalysis(courseEntity);
                    break;
            }
        }
        /**
         * 进入考试分析详情
         */
        public void intoExamAnalysis(CourseEntity entity) {
            // An empty paper source shows a toast. "new" opens the native analysis screen with the
            // exam and paper ids and 0 as the last argument. "old" opens the detail URL in the
            // app's web activity with token=exam added to its query and tokenType EXAM. Any other
            // value does nothing.
            if(TextUtils.isEmpty(entity.getPaperIdSource())){
                commToast("请求模考信息失败");
                return;
            }
            if(entity.getPaperIdSource().equals("new")){
                ModuleIntent.intentExamAnalysis(entity.getMockExamName(),entity.getExerciseExamId(),entity.getExercisePaperId(),0);
            }else if(entity.getPaperIdSource().equals("old")){
                String aimUrl = appendUri(entity.getShowDetailUrl(),"token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", aimUrl)
                        .withString("tokenType", "EXAM")
                        .navigation();
            }
        }
        //跳入考试指南
        public void intoRalsaRia(CourseEntity entity){
            // Follows the same paper-source rules as intoExamAnalysis. "new" opens the native exam
            // guide with the exam id and order detail id, and "old" loads the exam URL with
            // token=exam appended in the app's web activity.
            if(TextUtils.isEmpty(entity.getPaperIdSource())){
                commToast("请求模考信息失败");
                return;
            }
            if(entity.getPaperIdSource().equals("new")){
                ModuleIntent.intentRalsaRia(entity.getExerciseExamId(),entity.getOrdDetailId());
            }else if(entity.getPaperIdSource().equals("old")){
                String resultUrl = appendUri(entity.getExamUrl(),"token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", resultUrl)
                        .withString("tokenType", "EXAM")
                        .navigation();
            }
        }
        /**
         * 给URL添加参数
         *
         * @param uri
         * @return
         */
        private static String appendUri(String uri, String appendQuery) {
            try {
                URI oldUri = new URI(uri);

                String newQuery = oldUri.getQuery();
                if (newQuery == null) {
                    newQuery = appendQuery;
                } else {
                    newQuery += "&" + appendQuery;
                }

                URI newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(),
                        oldUri.getPath(), newQuery, oldUri.getFragment());

                uri = newUri.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return uri;
        }

        /**
         * Splits on "-" and returns the first piece, so a time without a dash is returned whole.
         */
        private String getClassStartTime(String attendClassTime) {
            String[] times = attendClassTime.split("-");
            return times[0];
        }

        /**
         * 点击课程item
         * @param courseEntity
         */
        public void gotoVideo(CourseEntity courseEntity) {
            // A missing entity or an empty live provider means no player can be chosen, so only a
            // toast is shown and nothing is recorded.
            if (courseEntity == null || TextUtils.isEmpty(courseEntity.getLiveProvider()))
            {
                if (context != null) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "课程暂时无法观看", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return;
            }

            // The course id is turned into a string by concatenation before it is sent as the
            // analytics value.
            AnalyticsSender.recordAction(context, "choose_goclass", "subjectpage", courseEntity.getCourseId()+"");

            String liveProvider = courseEntity.getLiveProvider();
            String attendClassDate = courseEntity.getAttendClassDate();
            String attendClassTime = courseEntity.getAttendClassTime();
            String classStartTime = getClassStartTime(attendClassTime);
            String startDateTime = attendClassDate + " " + classStartTime;
            switch (courseEntity.getCourseLiveStatus()) {
                case 0:// 即将开始
                    // The class start (date plus the part before "-") goes to
                    // TimeUtil.minutesSinceNow. A result above 30 shows a not-started-yet toast;
                    // 30 or less, including negative values, opens the live room.
                    long timeSinceNow = TimeUtil.minutesSinceNow(startDateTime);
                    if (timeSinceNow > 30) {
                        Toast.makeText(context, "直播尚未开始，请稍候", Toast.LENGTH_SHORT).show();
                    } else {
                        intoOnliveVideo(liveProvider, courseEntity);
                    }
                    break;
                case 1:// 直播中
                    intoOnliveVideo(liveProvider, courseEntity);
                    break;
                // Statuses 2 and 3 are still recording, so there is nothing to play yet.
                case 2:
                case 3:
                    if (context != null) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "课程正在录制中，请稍后在看", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    break;
                case 4:// 重播
                    // A replay with a make-up webcast id opens a dialog where the user picks a
                    // mode; the dialog reports the choice back through the two listener methods
                    // below. Without that id, normal playback opens directly.
                    if(!TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())){
                        VideoMakeMissdlessonDialog dialog = new VideoMakeMissdlessonDialog(context, R.style.shareDialogTheme, courseEntity, courseEntity.getProductionName());
                        dialog.setVIdeoMakeMissedLessonLintener(this);
                        dialog.show();
                        if(context != null){

                        }
                    }else{
                        intoPointVideo(liveProvider, courseEntity);
                    }
                    break;
            }

        }

        /**
         * 进入直播
         * @param liveProvider
         * @param courseEntity
         */
        public void intoOnliveVideo(String liveProvider, CourseEntity courseEntity) {
            // Maps the provider string to its live activity: "gensee", "talk-fun" and "baijia"
            // each have one, and any other provider starts nothing. The live status code is passed
            // along with the entity.
            if (context != null) {
                switch (liveProvider) {
                    case "gensee":
                        context.startActivity(
                                GenseeOnliveVideoActivity.newIntent(context, courseEntity, courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "talk-fun":
                        context.startActivity(
                                ZalreRexOnliveVideoActivity.newIntent(context, courseEntity, courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "baijia":
                        context.startActivity(
                                BaiJiaOnliveVideoActivity.newIntent(context, courseEntity, courseEntity.getCourseLiveStatus())
                        );
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * 进入回放
         * @param liveProvider
         * @param courseEntity
         */
        public void intoPointVideo(String liveProvider, CourseEntity courseEntity) {
            // Playback screens use the same provider mapping as the live screens but also receive
            // the production name.
            if (context != null) {
                switch (liveProvider) {
                    case "gensee":
                        context.startActivity(
                                GenseePointVideoActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "talk-fun":
                        context.startActivity(
                                ZalreRexPointVideoActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "baijia":
                        context.startActivity(
                                BaiJiaPointVideoActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Opens the make-up lesson screen for the provider, using the same mapping and arguments
         * as intoPointVideo; an unknown provider starts nothing.
         */
        public void intoMakeUpPointVideo(String liveProvider, CourseEntity courseEntity) {
            if (context != null) {
                switch (liveProvider) {
                    case "gensee":
                        context.startActivity(
                                GenseeMakeMissedLessonActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "talk-fun":
                        context.startActivity(
                                ZalrerexMakeMissedLessonActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    case "baijia":
                        context.startActivity(
                                BaiJiaMakeMissedLessonActivity.newIntent(context,
                                        courseEntity,
                                        courseEntity.getProductionName(),
                                        courseEntity.getCourseLiveStatus())
                        );
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Posts a short toast through the Activity; context is set only by bindData, so this must
         * run after the row has been bound.
         */
        public void commToast(final String content) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void hightMarksModeOnClick(String liveProvider, CourseEntity course, String moduleName) {
            // Dialog callback for the regular-playback choice; the provider and course come from
            // the dialog, not from the holder's fields.
            intoPointVideo(liveProvider,course);
        }

        @Override
        public void MakeMissedModeOnclick(String liveProvider, CourseEntity course, String moduleName) {
            // Dialog callback for the make-up choice, which opens the provider's make-up activity.
            intoMakeUpPointVideo(liveProvider,course);
        }

        @Override
        public void hightMarksModeOnClickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName) {

        }

        @Override
        public void MakeMissedModeOnclickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName) {

        }
    }


}
