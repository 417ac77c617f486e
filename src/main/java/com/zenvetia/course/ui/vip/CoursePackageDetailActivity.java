/*
 * Shows one course package passed in through Intent extras: a header with the package name,
 * student and teacher progress percentages, attendance counts and an overlay for expired packages,
 * plus a ViewPager of three fragments (course, exam, exercise) switched by tab buttons. onCreate
 * reads the extras first, because initViews, initFragments and initPackageUI all read the fields
 * that initIntent fills. Pull-to-refresh reloads data only on page 0, through the course
 * fragment's requestServerModules; on other pages it just stops the spinner after 200 ms. The
 * public onModulesRefreshFinished stops the spinner if it is still running. Tab highlighting and
 * analytics events are driven from onPageSelected rather than from the button clicks, and touches
 * outside a focused EditText hide the soft keyboard.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.ui.calendar.NewScheduleActivity;
import com.zenvetia.course.ui.vip.homework.CoursePackageDetailExamFragment;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程包详情
 */

public class CoursePackageDetailActivity extends BaseActivity
{
    /**
     * Log tag, used by the calendar button's click handler.
     */
    private static final String TAG = CoursePackageDetailActivity.class.getSimpleName();
    /**
     * Created only in initFragments and only when a package entity arrived, so it stays null
     * otherwise.
     */
    private CoursePackageDetailAdapter mPagerAdapter;
    private RelativeLayout courseLayout;
    /**
     * Overlay drawn over the header; initPackageUI sets its height to the header's measured height
     * and shows it only for expired packages.
     */
    private RelativeLayout isExpriedLayout;
    private View background;
    /**
     * Drawable resource id from the "RESID" extra; -1 is the sentinel for keeping the layout's own
     * background.
     */
    private int mBackgroundId;
    /**
     * Read from the "packageDetail" parcelable extra and may be null if it is missing, in which
     * case no fragments are built and the header text is left unset.
     */
    private CoursePackageEntity mPackageEntity;
    /**
     * The list order fixes page indices: 0 is the course fragment, 1 the exam fragment, 2 the
     * exercise fragment; onRefresh casts index 0 to the course fragment type.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * Assigned by ButterKnife.bind in onCreate through the generated binding class; every other
     * view here is looked up by hand in initViews.
     */
    @BindView(R.id.m_swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    //UI
    private TextView tv_package_tv_title;
    private TextView tv_package_tv_studentProgress;
    private TextView tv_package_tv_teacherProgress;
    private ProgressBar pb_student;
    private ProgressBar pb_teacher;
    private TextView tv_present;
    /**
     * Guide overlay shown on first visits; a tap hides it and records that it was seen.
     */
    private RelativeLayout quideFigureLayout;
    private Button btn_course;
    private Button btn_resource;
    private Button btn_exam;
    private Button btn_exercise;
    private ViewPager viewPager;
    private View view_course_redline;
    private View view_resource_redline;
    private View view_exam_redline;
    private View view_exercise;

    private ImageView iv_isExpried;

    /**
     * From the "isCoursePackageUpdated" extra (default false) and passed only to the course
     * fragment.
     */
    private boolean isCoursePackageUpdated;

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            // Only page 0 has data to reload, so the spinner is left running until that reload
            // finishes and the refresh hook stops it.
            if(viewPager.getCurrentItem()==0)
            {
                CoursePackageDetailCourseFragment fragment = (CoursePackageDetailCourseFragment) mFragmentList.get(0);
                fragment.requestServerModules();
            } else{
                // Other pages have nothing to reload, so the spinner is cleared after a 200 ms
                // delay on a Handler created on the UI thread.
                if (mSwipeLayout.isRefreshing())
                {
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mSwipeLayout.setRefreshing(false);
                        }
                    }, 200);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        setContentView(com.zenvetia.course.R.layout.course_package_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews and initPackageUI, since fragment creation and header filling
        // read mPackageEntity, mBackgroundId and isCoursePackageUpdated.
        initIntent();
        setActionBar();
        initViews();

        // The spinner starts on. In this class only onModulesRefreshFinished, the 200 ms timer in
        // onRefresh and the buttons that switch to pages 1 and 2 turn it off.
        mSwipeLayout.setRefreshing(true);
        mSwipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_red_light), getResources().getColor(android.R.color.holo_green_light), getResources().getColor(android.R.color.holo_blue_bright));
        // The value is in pixels, so the physical pull distance changes with screen density.
        mSwipeLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeLayout.setOnRefreshListener(mOnRefreshListener);

        initPackageUI(mPackageEntity);
        registerListener();
    }

    /**
     * Stops the pull-to-refresh spinner only if it is showing; it is public so it can be called
     * from outside this activity.
     */
    public void onModulesRefreshFinished()
    {
        if(mSwipeLayout.isRefreshing())
        {
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * A missing "RESID" extra gives -1 and a missing "isCoursePackageUpdated" gives false.
     */
    private void initIntent()
    {
        final Intent intent = getIntent();
        mPackageEntity = intent.getParcelableExtra("packageDetail");
        mBackgroundId = intent.getIntExtra("RESID",-1);
        isCoursePackageUpdated = intent.getBooleanExtra("isCoursePackageUpdated",false);
    }

    /**
     * Dereferences the support action bar and its custom view without checks, so both must exist
     * and the custom view must contain actionbarTitle and headerRightImage.
     */
    private void setActionBar() {
        // 设置标题栏
        final View actionBarView = getSupportActionBar().getCustomView();
        //显示标题栏中间的标题
        TextView mTitle = (TextView) actionBarView.findViewById(com.zenvetia.course.R.id.actionbarTitle);
        mTitle.setText(getString(com.zenvetia.course.R.string.homepage_vip_courses));

        // Schedule button
        final ImageView scheduleImage = (ImageView) actionBarView.findViewById(com.zenvetia.course.R.id.headerRightImage);
        scheduleImage.setImageResource(com.zenvetia.course.R.drawable.schedule_calendar);
        actionBarView.findViewById(com.zenvetia.course.R.id.headerRightImage).setVisibility(View.VISIBLE);

        // event
        setupActionBarListener(actionBarView);
    }

    /**
     * 初始化UI
     */
    private void initViews()
    {
        // Header container whose background initPackageUI replaces when a "RESID" extra was given.
        background = findViewById(com.zenvetia.course.R.id.course_detail_ll_package);

        tv_package_tv_title = (TextView)findViewById(com.zenvetia.course.R.id.course_packagelist_item_tv_title);
        tv_package_tv_studentProgress = (TextView)findViewById(com.zenvetia.course.R.id.course_packagelist_item_tv_studentProgress);
        tv_package_tv_teacherProgress = (TextView)findViewById(com.zenvetia.course.R.id.course_packagelist_item_tv_teacherProgress);
        pb_student = (ProgressBar)findViewById(com.zenvetia.course.R.id.course_packagelist_item_pb_studentProgress);
        pb_teacher = (ProgressBar)findViewById(com.zenvetia.course.R.id.course_packagelist_item_pb_teacherProgress);
        tv_present = (TextView)findViewById(com.zenvetia.course.R.id.course_packagelist_item_tv_present);
        quideFigureLayout = (RelativeLayout)findViewById(com.zenvetia.course.R.id.course_detail_guide_the_figure);
        // The header reuses the package-list item's view ids, so that layout's forward arrow is
        // hidden here, where it has nowhere to lead.
        findViewById(com.zenvetia.course.R.id.course_packagelist_item_iv_next).setVisibility(View.INVISIBLE);

        btn_course = (Button)findViewById(com.zenvetia.course.R.id.course_detail_btn_course);
        btn_resource = (Button)findViewById(com.zenvetia.course.R.id.course_detail_btn_resource);
        btn_exam=(Button)findViewById(com.zenvetia.course.R.id.course_detail_btn_exam);
        btn_exercise = (Button)findViewById(com.zenvetia.course.R.id.course_detail_btn_exercise);
        view_course_redline = findViewById(com.zenvetia.course.R.id.course_detail_redline_course);
        view_resource_redline = findViewById(com.zenvetia.course.R.id.course_detail_redline_resouce);
        view_exam_redline=findViewById(com.zenvetia.course.R.id.course_detail_redline_exam);
        view_exercise=findViewById(com.zenvetia.course.R.id.course_detail_redline_exercise);

        //过期layout
        isExpriedLayout = (RelativeLayout)findViewById(com.zenvetia.course.R.id.course_packagelist_item_is_expired_layout);
        iv_isExpried = (ImageView)findViewById(com.zenvetia.course.R.id.course_packagelist_item_is_expired_image);
        //ViewPager
        courseLayout = (RelativeLayout)findViewById(com.zenvetia.course.R.id.course_packagelist_item_layout);
        viewPager=(ViewPager)findViewById(com.zenvetia.course.R.id.course_detail_viewPager);
        // Called after viewPager is assigned, because initFragments sets the adapter on it.
        initFragments();

        // 已看过引导图则隐藏，否则显示
        if(AccountUtils.getGuideFigure(this))
        {
            quideFigureLayout.setVisibility(View.GONE);
        }else{
            quideFigureLayout.setVisibility(View.VISIBLE);
         }
    }

    /**
     * 初始化Fragments
     */
    private void initFragments(){
        // With a null entity the list stays empty and the pager gets no adapter.
        if(mPackageEntity!=null){
            mFragmentList.add(CoursePackageDetailCourseFragment.newInstance(mPackageEntity,isCoursePackageUpdated));
            mFragmentList.add(CoursePackageDetailExamFragment.newInstance(mPackageEntity.getOrderDetailId()));
            mFragmentList.add(CoursePackageDetailExerciseFragment.newInstance());
            mPagerAdapter=new CoursePackageDetailAdapter(getSupportFragmentManager(),
                mFragmentList);
            viewPager.setAdapter(mPagerAdapter);
            // A limit of 4 is more than the three pages need, so every fragment stays alive and
            // switching tabs does not recreate any of them.
            viewPager.setOffscreenPageLimit(4);
        }
    }

    /**
     * 监听事件 跳转日历
     * @param customActionBar
     */
    protected void setupActionBarListener(View customActionBar) {
        // schedule calendar button
        View headerScheduleButton = customActionBar.findViewById(
              com.zenvetia.course.R.id.headerRightImage);
        // Each tap sends a StatService event and an AnalyticsSender action, then opens
        // NewScheduleActivity using the application context.
        headerScheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.trackCustomEvent(getApplicationContext(), "VIP-calendar");
                AnalyticsSender.recordAction(getApplicationContext(), "click_schedule",
                            "vipclassdetailpage", -1);
                Log.d(TAG, "schedule calendar button clicked.");
                // go to schedule calendar page
                Intent intent = new Intent(getApplicationContext(),
                            NewScheduleActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initPackageUI(CoursePackageEntity entity)
    {
        // -1 is the "no extra" default from initIntent, so the layout's background is kept.
        if(mBackgroundId!=-1) {
            background.setBackgroundResource(mBackgroundId);
        }
        if(entity != null) {
            tv_package_tv_title.setText(entity.getPackageName());

            int studentProgress=0;
            int teacherProgress=0;

            // A total of 0 leaves both percentages at 0 and avoids dividing by zero. Integer
            // division truncates: 7 finished of 12 gives 700 / 12 = 58.
            if(entity.getTotalCount()!=0)
            {
                 studentProgress=entity.getStuFinishedCount() * 100 / entity.getTotalCount();
                 teacherProgress=entity.getTeafinishedCount() * 100 / entity.getTotalCount();
            }
            tv_package_tv_studentProgress.setText(getString(com.zenvetia.course.R.string.student_progress,studentProgress));
            tv_package_tv_teacherProgress.setText(getString(com.zenvetia.course.R.string.teacher_progress,teacherProgress));
            pb_student.setProgress(studentProgress);
            pb_teacher.setProgress(teacherProgress);

            // Shows the raw attended and total class counts rather than the percentage.
            tv_present.setText("出勤情况：已出勤" + entity.getStuFinishedCount() + "节课/共" + entity.getTotalCount() + "节课");

            //配置过期UI
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            courseLayout.measure(w, h);
            int height=0;
            if(courseLayout!=null)
            {
                height = courseLayout.getMeasuredHeight();
            }
            Log.e("devlog","height :"+height);
            // Writes straight into the existing layout params. That works here because the first
            // layout pass has not run yet, so the new height is used when it does.
            isExpriedLayout.getLayoutParams().height = height;

            // Only the value 1 counts as expired. The teacher bar and its text are forced to 100
            // whatever the real count, while the student text keeps its computed value and only
            // its bar is recolored.
            if(entity.getIsExpired()==1)
            {
                isExpriedLayout.setVisibility(View.VISIBLE);
                iv_isExpried.setVisibility(View.VISIBLE);
                //设置变色
                tv_package_tv_teacherProgress.setText(getString(com.zenvetia.course.R.string.teacher_progress,100));
                pb_teacher.setProgress(100);
                pb_student.setProgressDrawable(getResources().getDrawable(com.zenvetia.course.R.drawable.course_packagelist_item_progressbar_expried));
                pb_teacher.setProgressDrawable(getResources().getDrawable(com.zenvetia.course.R.drawable.course_packagelist_item_progressbar_expried));
            }
        }
    }

    /**
     * Each tab button changes the page only when another page is showing. Highlighting is left to
     * onPageSelected, which fires on every page change, including swipes.
     */
    private void registerListener()
    {
        //点击课程
        btn_course.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
               if(viewPager.getCurrentItem()!=0)
               {
                   viewPager.setCurrentItem(0);
                   if(mSwipeLayout.isRefreshing())
                   {
                       mSwipeLayout.setRefreshing(true);
                   }
               }
            }
        });

        btn_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 1 has no pull-to-refresh reload, so a running spinner is stopped when
                // switching to it.
                if(viewPager.getCurrentItem()!=1){
                    viewPager.setCurrentItem(1);
                    if(mSwipeLayout.isRefreshing())
                    {
                        mSwipeLayout.setRefreshing(false);
                    }
                }
            }
        });

        btn_resource.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(viewPager.getCurrentItem()!=2)
                {
                    viewPager.setCurrentItem(2);
                    if(mSwipeLayout.isRefreshing())
                    {
                        mSwipeLayout.setRefreshing(false);
                    }
                }
            }
        });

        btn_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewPager.getCurrentItem()!=2){
                    viewPager.setCurrentItem(2);
                    if(mSwipeLayout.isRefreshing())
                    {
                        mSwipeLayout.setRefreshing(false);
                    }
                }
            }
        });

        //引导图点击时隐藏
        quideFigureLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Saves the seen flag before hiding the overlay, so initViews keeps it hidden on
                // later visits.
                AccountUtils.saveGuideFigure(CoursePackageDetailActivity.this);
                quideFigureLayout.setVisibility(View.GONE);
            }
        });
        //ViewPager滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Each handled case sends a StatService event and an AnalyticsSender action,
                // colors the selected tab course_red and shows its underline, then resets the
                // other three tabs to course_detail_title and hides their underlines.
                switch (position)
                {
                    // Page 0 is the course fragment.
                    case 0 :
                        StatService.trackCustomEvent(CoursePackageDetailActivity.this, "VIP-lessonTAB");
                        AnalyticsSender.recordAction(CoursePackageDetailActivity.this, "selected_classtab",
                            "vipclassdetailpage", -1);
                        //课程按钮变红，下划线变红
                        btn_course.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_red));
                        view_course_redline.setVisibility(View.VISIBLE);
                        //资料按钮变黑，下划线消失
                        btn_resource.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_resource_redline.setVisibility(View.INVISIBLE);

                        btn_exam.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exam_redline.setVisibility(View.INVISIBLE);

                        btn_exercise.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exercise.setVisibility(View.INVISIBLE);
                        break;

                    // Page 1 is the exam fragment, so the exam button is highlighted, although the
                    // events sent are the same as case 3's.
                    case 1 :
                        StatService.trackCustomEvent(CoursePackageDetailActivity.this, "VIP-documentTAB");
                        AnalyticsSender.recordAction(CoursePackageDetailActivity.this, "selected_datatab",
                            "vipclassdetailpage", -1);
                        btn_course.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_course_redline.setVisibility(View.INVISIBLE);

                        btn_exam.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_red));
                        view_exam_redline.setVisibility(View.VISIBLE);

                        btn_resource.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_resource_redline.setVisibility(View.INVISIBLE);

                        btn_exercise.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exercise.setVisibility(View.INVISIBLE);
                        break;

                    case 3 :
                        StatService.trackCustomEvent(CoursePackageDetailActivity.this, "VIP-documentTAB");
                        AnalyticsSender.recordAction(CoursePackageDetailActivity.this, "selected_datatab",
                            "vipclassdetailpage", -1);
                        //资料按钮变红，下划线变红
                        btn_resource.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_red));
                        view_resource_redline.setVisibility(View.VISIBLE);

                        //课程按钮变黑，下划线消失
                        btn_course.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_course_redline.setVisibility(View.INVISIBLE);

                        btn_exam.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exam_redline.setVisibility(View.INVISIBLE);

                        btn_exercise.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exercise.setVisibility(View.INVISIBLE);
                        break;
                    // Page 2 is the exercise fragment, so the exercise button and its underline
                    // are highlighted.
                    case 2 :
                        StatService.trackCustomEvent(CoursePackageDetailActivity.this, "VIP-tikuTAB");
                        AnalyticsSender.recordAction(CoursePackageDetailActivity.this, "selected_tikutab",
                            "vipclassdetailpage", -1);
                        btn_exercise.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_red));
                        view_exercise.setVisibility(View.VISIBLE);

                        btn_course.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_course_redline.setVisibility(View.INVISIBLE);

                        btn_resource.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_resource_redline.setVisibility(View.INVISIBLE);

                        btn_exam.setTextColor(ContextCompat.getColor(CoursePackageDetailActivity.this,com.zenvetia.course.R.color.course_detail_title));
                        view_exam_redline.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }
    /**
     * When an EditText outside android.webkit has focus and a move or lift happens outside its
     * bounds, the keyboard is hidden. The event is always passed on to super, so normal touch
     * handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        View v = getCurrentFocus();
        if (v != null
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && (v instanceof EditText)
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the view's parent coordinates: rawX + left -
            // screenX. For example, left 20, screen x 120 and a tap at rawX 100 give 0, which is
            // below left 20, so the tap counts as outside.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                hideKeyboard(this);// 隐藏键盘
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * Static so any activity can use it. It takes the window token from the decor view, so it
     * closes the keyboard for whichever field in that window opened it; a null activity, window or
     * decor view does nothing.
     */
    public static void hideKeyboard(Activity act) {
        if (act != null && act.getWindow() != null
                && act.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(act.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }
}
