/*
 * Shows one course subject's detail screen: three progress gauges, a scrollable list of course
 * sessions, a report entry and a batch-download button. onCreate inflates the layout and binds
 * views, then reads the launching intent into fields, configures the action bar and hands the ids
 * to NewCoursePackageDetailPresenter to fetch the sessions. The presenter is created with this
 * activity; showCourseList, setNoNetworkVisible and setNoDataVisible are public entry points for
 * showing results, and the last two post to the UI thread so they may be called from any thread. A
 * first-visit guide overlay is shown once, tracked in shared preferences.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.GuideDialog;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.TermListEntity;

import java.util.List;

/**
 * 课程班详情页
 */
@Deprecated
public class NewCoursePackageDetailActivity extends BaseActivity implements View
        .OnClickListener, ZenvetiaNoNetworkLayout.OnRefreshListener {
    /**
     * These views are null until ButterKnife.bind runs in onCreate, so no method below may run
     * before that.
     */
    @BindView(R.id.home_common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.zenvetia_no_net_layout)
    ZenvetiaNoNetworkLayout noNetworkLayout;
    /**
     * Toggled by setNoDataVisible; it is a single ImageView, not a container layout.
     */
    @BindView(R.id.activity_course_packagelist_iv_nodata)
    ImageView nodataLayout;
    @BindView(R.id.activity_new_course_report)
    View reportEnter;
    @BindView(R.id.activity_new_course_pacakge_exam_done_layout)
    RelativeLayout activityNewCoursePackageExamDoneLayout;
    @BindView(R.id.activity_new_course_pacakge_course_attendance_layout)
    RelativeLayout activityNewCoursePackageCourseAttendanceLayout;
    @BindView(R.id.activity_new_course_pacakge_homework_done_layout)
    RelativeLayout activityNewCoursePackageHomeworkDoneLayout;
    @BindView(R.id.activity_new_course_pacakge_homework_image)
    ImageView activityNewCoursePackageHomeworkImage;
    @BindView(R.id.acvtity_new_course_pacakge_exam_image)
    ImageView activtyNewCoursePacakgeExamImage;
    @BindView(R.id.acvtity_new_course_pacakge_attendance_image)
    ImageView activtyNewCoursePacakgeAttendanceImage;
    @BindView(R.id.activity_new_course_pacakge_homework_progress)
    TextView activityNewCoursePackageHomeworkProgress;
    @BindView(R.id.activity_new_course_pacakge_exam_progress)
    TextView activityNewCoursePackageExamProgress;
    @BindView(R.id.activity_new_course_pacakge_attendance_progress)
    TextView activityNewCoursePackageAttendanceProgress;
    @BindView(R.id.activity_new_course_pacakge_list)
    RecyclerView activityNewCoursePackageList;

    /**
     * Lives in the action bar rather than the bound layout, so onClick identifies it by reference
     * instead of by id.
     */
    private ImageView downloadButton;
    /**
     * Starts as an empty string but is replaced by the intent extra, which is null when that extra
     * is missing.
     */
    private String packageName = "";
    private NewCoursePacakgeDetailAdapter adapter;
    /**
     * Percentages from the intent, expected in 0..100; setProgressView maps each to a gauge image
     * and label.
     */
    private int courseAttendance, homeworkCompletion, examCompletion;
    private String courseName;
    /**
     * orderDetailId and subjectId are sent to the presenter on create and on refresh; the report
     * link takes its order id from subjectEntity instead.
     */
    private int orderDetailId;
    private int subjectId;
    /**
     * A value of 1 hides the download button; the value is also handed to the list adapter.
     */
    private int courseExpired;

    /**
     * Both arrive as Serializable extras and may be null; a null subjectEntity makes the report
     * tap do nothing beyond analytics, and termListEntity goes to the presenter as is.
     */
    private CourseSubjectEntity subjectEntity;
    private TermListEntity termListEntity;

    private NewCoursePackageDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView precedes ButterKnife.bind because the bound ids are looked up in the
        // inflated content; readIntentData then relies on those bound views and on the inherited
        // customActionBar.
        setContentView(R.layout.activity_new_course_pacakge_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        readIntentData();
        // initData must follow readIntentData since it uses the extras read there for the gauges
        // and the fetch.
        initData();
        showReportEnterGuide();
    }

    // 引导页只显示一次: GuideDialog.show 记下本页的 key
    private boolean shouldShowGuide() {
        // A missing preference reads as false, so the guide shows on the first visit.
        return !getSharedPreferences(GuideDialog.PREFS, MODE_PRIVATE).getBoolean("NewCoursePackageDetailActivity", false);
    }

    // 成长报告入口引导页
    private void showReportEnterGuide() {
        if (!shouldShowGuide()) return;
        // The page key passed here must equal the one shouldShowGuide reads, or the guide would
        // keep reappearing.
        GuideDialog dialog = new GuideDialog(this, "NewCoursePackageDetailActivity");
        dialog.setGuideImage(R.drawable.report_enter_guide);
        dialog.show();
    }

    private void readIntentData() {
        // Without an intent every numeric field stays 0 and both entities stay null; the listeners
        // and action bar below are set up either way.
        Intent intent = getIntent();
        if (intent != null) {
            // Keys must match what the launching code writes, exactly as written here; a missing
            // int extra yields 0.
            courseAttendance = intent.getIntExtra("courseAttendance", 0);
            homeworkCompletion = intent.getIntExtra("homeworkCompletion", 0);
            examCompletion = intent.getIntExtra("examCompletion", 0);
            subjectId = intent.getIntExtra("coursesubjectId", 0);
            orderDetailId = intent.getIntExtra("cocurseorderDetailId", 0);
            courseExpired = intent.getIntExtra("CourseisExpired", 0);
            packageName = intent.getStringExtra("packageName");
            courseName = intent.getStringExtra("courseName");
            subjectEntity = (CourseSubjectEntity) intent.getSerializableExtra("CourseSubjectEntity");
            termListEntity = (TermListEntity) intent.getSerializableExtra("TermListEntity");
        }
        // The report entry and the download button both route to onClick; the title below comes
        // from courseName and is null when that extra is missing.
        reportEnter.setOnClickListener(this);
        ((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText(courseName);
        downloadButton = (ImageView) customActionBar.findViewById(R.id.headerRightImage);
        downloadButton.setImageDrawable(getResources().getDrawable(R.drawable.new_course_batch_download_bg));
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setOnClickListener(this);
        // The button is first made visible and then hidden only for courseExpired == 1, so any
        // other value, including a missing extra, keeps it shown.
        if (courseExpired == 1) {
            downloadButton.setVisibility(View.GONE);
        }
        // A refresh from the no-network layout reaches onRefresh, which repeats the fetch.
        noNetworkLayout.setOnRefreshListener(this);
    }


    private void initData() {
        // The presenter is built first so it exists when getTeachUnitsForService runs; the gauges
        // come from intent values, with type 1 attendance, 2 homework and 3 exam.
        presenter = new NewCoursePackageDetailPresenter(this);
        setProgressView(1, courseAttendance);
        setProgressView(2, homeworkCompletion);
        setProgressView(3, examCompletion);
        presenter.getTeachUnitsForService(subjectId, orderDetailId, termListEntity);
    }

    /**
     * Each call builds a new adapter and layout manager, replacing any earlier list, then scrolls
     * to the first session not yet past according to nowDate.
     */
    public void showCourseList(List<CourseEntity> list, String nowDate) {
        adapter = new NewCoursePacakgeDetailAdapter(this, list, courseExpired);
        activityNewCoursePackageList.setLayoutManager(new LinearLayoutManager(this));
        activityNewCoursePackageList.setAdapter(adapter);
        activityNewCoursePackageList.scrollToPosition(findCurrentCoursePosition(list, nowDate));
    }

    /**
     * Returns the index of the first session whose parsed date is at or after nowDate; mock
     * sessions use their start time, others their class date, and null entries are skipped. If
     * every session lies before now, or the list is empty, the result is 0 and the list stays at
     * the top. Example: now 100 and dates 40, 90, 100, 130 give differences 60, 10, 0, so the loop
     * stops at index 2.
     */
    public int findCurrentCoursePosition(List<CourseEntity> list, String nowDate) {
        long nowTime = DensityUtils.parseTimeMillis(nowDate);
        long timeDiff;
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            CourseEntity entity = list.get(i);
            if (entity != null) {
                long courseDate;
                if ("mock".equals(entity.getType())) {
                    courseDate = DensityUtils.parseTimeMillis(entity.getStartTime());
                } else {
                    courseDate = DensityUtils.parseTimeMillis(entity.getAttendClassDate());
                }
                // A difference of zero or less means the session is at or after now; the break
                // keeps the earliest such index and ignores later matches.
                timeDiff = nowTime - courseDate;
                if (timeDiff <= 0) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Picks a gauge image by rounding progress down to a multiple of ten and writes progress with
     * a percent sign into the matching label; a type other than 1, 2 or 3 changes nothing.
     * Example: type 2 with 47 selects the homework 40 image and shows 47%.
     */
    public void setProgressView(int type, int progress) {
        // 0 keeps the 0 image, but 1 through 9 use the 10 image, so any nonzero progress shows at
        // least the first step.
        if (progress >= 0 && progress < 10) {
            if (progress == 0) {
                if (type == 1) {
                    activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                            .new_course_detail_course_attendance_0_bg);
                    activityNewCoursePackageAttendanceProgress.setText(progress + "%");
                } else if (type == 2) {
                    activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                            .new_course_detail_courseware_attendance_0_bg);
                    activityNewCoursePackageHomeworkProgress.setText(progress + "%");
                } else if (type == 3) {
                    activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                            .new_course_detail_exam_attendance_0_bg);
                    activityNewCoursePackageExamProgress.setText(progress + "%");
                }
            } else {
                if (type == 1) {
                    activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                            .new_course_detail_course_attendance_10_bg);
                    activityNewCoursePackageAttendanceProgress.setText(progress + "%");
                } else if (type == 2) {
                    activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                            .new_course_detail_courseware_attendance_10_bg);
                    activityNewCoursePackageHomeworkProgress.setText(progress + "%");
                } else if (type == 3) {
                    activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                            .new_course_detail_exam_attendance_10_bg);
                    activityNewCoursePackageExamProgress.setText(progress + "%");
                }
            }
        } else if (progress >= 10 && progress < 20) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_10_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_10_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_10_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 20 && progress < 30) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_20_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_20_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_20_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 30 && progress < 40) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_30_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_30_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_30_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 40 && progress < 50) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_40_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_40_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_40_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 50 && progress < 60) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_50_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_50_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_50_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 60 && progress < 70) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_60_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_60_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_60_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 70 && progress < 80) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_70_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_70_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_70_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 80 && progress < 90) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_80_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_80_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_80_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress >= 90 && progress < 100) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_90_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_90_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_90_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        } else if (progress == 100) {
            if (type == 1) {
                activtyNewCoursePacakgeAttendanceImage.setBackgroundResource(R.drawable
                        .new_course_detail_course_attendance_100_bg);
                activityNewCoursePackageAttendanceProgress.setText(progress + "%");
            } else if (type == 2) {
                activityNewCoursePackageHomeworkImage.setBackgroundResource(R.drawable
                        .new_course_detail_courseware_attendance_100_bg);
                activityNewCoursePackageHomeworkProgress.setText(progress + "%");
            } else if (type == 3) {
                activtyNewCoursePacakgeExamImage.setBackgroundResource(R.drawable
                        .new_course_detail_exam_attendance_100_bg);
                activityNewCoursePackageExamProgress.setText(progress + "%");
            }
        }
    }


    /**
     * runOnUiThread runs the change at once when already on the UI thread and otherwise posts it,
     * so worker threads can call this.
     */
    public void setNoNetworkVisible(final boolean visible) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noNetworkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Same threading rule as setNoNetworkVisible; GONE removes the image from layout rather than
     * only hiding it.
     */
    public void setNoDataVisible(final boolean visible) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nodataLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The download button is checked first and by identity because it belongs to the action
        // bar; here it only records an analytics event.
        if (view == downloadButton) {
            AnalyticsSender.recordAction(this, "click_download", "subjectpage");
        } else if (view.getId() == R.id.activity_new_course_report) {
            AnalyticsSender.recordAction(this, "click_reportButton", "subjectpage");

            // The analytics event is recorded even when the tap goes no further because
            // subjectEntity is missing.
            if (subjectEntity == null) return;
            // The route takes its order id from subjectEntity rather than the orderDetailId extra,
            // the subject id from the intent and the subject name from the entity.
            int ordDetailId = subjectEntity.getOrderDetailId().intValue();

            // ARouter looks up the activity registered for this path and starts it with these
            // extras.
            ARouter.getInstance().build("/course/ReportDetailActivity")
                    .withInt("ordDetailId", ordDetailId)
                    .withInt("subjectId", subjectId)
                    .withString("subjectName", subjectEntity.getSubjectName())
                    .navigation();
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the initial fetch with the same ids; the gauges are not redrawn, since their
        // values come only from the intent.
        presenter.getTeachUnitsForService(subjectId, orderDetailId, termListEntity);
    }
}
