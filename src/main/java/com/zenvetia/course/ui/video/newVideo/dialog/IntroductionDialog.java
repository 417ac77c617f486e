/*
 * Shows a course introduction in a dialog over a live-video activity, with a list of recommended
 * lectures below it. onCreate sets the layout, binds the views, wires the list adapter and click
 * handlers, and asks a VideoIntroductionPresenter, which is given this dialog, to load the
 * introduction and lecture history; it then sizes the window from an orientation flag. The public
 * setters write into the bound views: setIntroduction fills either text sections or a single
 * image, showCourseList fills the list, and two setters toggle the no-data and no-network layouts
 * on the UI thread. Sign-up results pass through onApplyResult and addToCalendar, which update the
 * stored introduction's apply status and post a SignUpStatusEvent on the default EventBus. List
 * taps open the live course page through the router and may finish the host activity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ScreenUtils3;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListAdapter;
import com.zenvetia.course.ui.free.lectures.LecturesAddCalendarDialog;
import com.zenvetia.core.ui.customView.ExpandableTextView;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.video.VideoIntroductionPresenter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;
import app.resources.StyleRes2;
import app.resources.LayoutIds;

import app.router.ZenvetiaRouter;

import app.quiz.CalendarHelper;

import org.greenrobot.eventbus.EventBus;

import app.dialog.OutsideTouchDialog;

/**
 * 课程简介界面
 */
public class IntroductionDialog extends OutsideTouchDialog implements LecturesListAdapter.ActionListener, View.OnClickListener {

    /**
     * Every method below first passes its arguments to PatchProxy.proxy with this field. When the
     * result reports isSupported, the method returns at once, so none of its body runs, including
     * its null checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoIntroductionPresenter videoPresenter;
    private LecturesListAdapter lecturesAdapter;
    /**
     * The host activity. It supplies resources, the UI thread, the content resolver and logging.
     * onOutsideTouch and the change-line click cast it to NewVideoOnliveActivity.
     */
    private Activity activity;
    private int lectureId;///直播v4公开课id
    private TextView shareButton;
    private TextView harvestContent;
    private TextView courseSystemContent;
    private TextView courseFromContent;
    private ExpandableTextView courseIntroContent;
    private RecyclerView recommendedList;
    private ImageView backButton;
    private ImageView moreChangeLineButton;
    private LinearLayout unImageLayout;
    private RelativeLayout noDataLayout;
    private SimpleDraweeView introImageView;
    private TextView teacherName;
    private TextView teacherIntro;
    private SimpleDraweeView teacherHeadView;
    /**
     * Built on the first call to showShareDialog and then reused. Its confirm callback therefore
     * keeps the link captured when it was built.
     */
    private LecturesAddCalendarDialog shareDialog;
    /**
     * Null until setIntroduction gets a non-null value. While it is null, addToCalendar and
     * onApplyResult return without doing anything.
     */
    private IntroductionEntity introductionEntity;
    private TextView harvestLine;
    private TextView harvestTitle;
    private TextView teacherIntroTitle;
    private TextView teacherLine;
    private TextView courseFromLine;
    private TextView courseSystemTitle;
    private TextView courseFromTitle;
    private TextView recommendedLine;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    private RelativeLayout teacherHeadLayout;
    /**1：横屏 0：竖屏**/
    private int orientation;

    /**
     * Only stores the arguments. Views are bound and the window is sized later, in onCreate, so
     * the setters below would find null views if called before the dialog is created.
     */
    public IntroductionDialog(@NonNull Activity context, int themeId, int orientation, int lectureId) {
        super(context, themeId);
        this.activity = context;
        this.orientation = orientation;
        this.lectureId = lectureId;
    }

    /**
     * Binds views from the layout set in onCreate, so it must run after setContentView. Some field
     * names do not match their ids; for example, teacherLine is bound to the course-system line
     * id.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        harvestContent = (TextView) findViewById(ViewIds.introduction_you_can_git_it_content);
        harvestTitle = (TextView) findViewById(ViewIds.introduction_you_can_git_it);
        harvestLine = (TextView) findViewById(ViewIds.introduction_you_can_git_it_line);
        courseIntroContent = (ExpandableTextView) findViewById(ViewIds.introduction_course_introduce_title_content);
        teacherName = (TextView) findViewById(ViewIds.introduction_teacher_name);
        teacherIntroTitle = (TextView) findViewById(ViewIds.introduction_teacher_introduce_title);
        teacherLine = (TextView) findViewById(ViewIds.introduction_course_system_line);
        teacherIntro = (TextView) findViewById(ViewIds.introduction_teacher_introduce);
        courseSystemContent = (TextView) findViewById(ViewIds.introduction_course_system_title_content);
        courseSystemTitle = (TextView) findViewById(ViewIds.introduction_course_system_title);
        courseFromLine = (TextView) findViewById(ViewIds.introduction_course_from_line);
        courseFromContent = (TextView) findViewById(ViewIds.introduction_course_from_title_content);
        courseFromTitle = (TextView) findViewById(ViewIds.introduction_course_from_title);
        recommendedLine = (TextView) findViewById(ViewIds.introduction_course_recommended_line);
        teacherHeadView = (SimpleDraweeView) findViewById(ViewIds.introduction_teacher_head_view);
        recommendedList = (RecyclerView) findViewById(ViewIds.introduction_course_recommended_list);
        moreChangeLineButton = (ImageView) findViewById(ViewIds.iv_more_operation_changeline);
        backButton = findViewById(ViewIds.dialog_back);
        shareButton = (TextView) findViewById(ViewIds.introduction_course_share_btn);
        // Share and back go to onClick. The change-line button gets its listener separately, in
        // initMoreButton.
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        recommendedList.setLayoutManager(new LinearLayoutManager(activity));
        // Converts 20 dp to pixels for the gap between list items. On a screen with density 3.0
        // that gives 60 px, truncated to int.
        int decorationDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        recommendedList.addItemDecoration(new LecturesSpacingDecoration(decorationDp));
        // The adapter reports live, history and my-course taps back to this dialog through its
        // ActionListener callbacks.
        lecturesAdapter = new LecturesListAdapter(activity);
        lecturesAdapter.setActionListener(this);
        recommendedList.setAdapter(lecturesAdapter);

        introImageView = findViewById(ViewIds.introduction_layout_image);
        unImageLayout = findViewById(ViewIds.introduction_layout_unimage_layout);
        noDataLayout = findViewById(ViewIds.introduction_no_data_layout);
        noNetworkLayout = findViewById(ViewIds.introduction_no_network_layout);
        teacherHeadLayout = (RelativeLayout) findViewById(ViewIds.introduction_teacher_head_view_layout);

        // The presenter receives this dialog, and loading starts only after every view and the
        // adapter exist, because the public setters write into them.
        videoPresenter = new VideoIntroductionPresenter(activity, this);
        videoPresenter.loadIntroduction(lectureId);
        videoPresenter.loadLectureHistory();
    }

    /**
     * Needs initViews to have run first, because moreChangeLineButton is bound there.
     */
    private void initMoreButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moreChangeLineButton.setOnClickListener(this);
    }

    /**
     * 简介中是否显示图片
     * @param show
     */
    private void showIntroImage(final boolean show) {
        // Also returns when no activity is held, since the visibility change is posted through it.
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28469, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || activity == null) {
            return;
        }

        // Posted through the activity's UI thread, so this method can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28483, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The two views are exclusive. When show is true, unImageLayout becomes visible
                // and introImageView is hidden; when false, the reverse.
                unImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                introImageView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 显示分享出dialog
     */
    private void showShareDialog(final String link) {
        // Returns for a null link or for a finishing or destroyed activity, because a dialog
        // cannot be attached to a window that is going away.
        if (PatchProxy.proxy(new Object[]{link}, this, changeQuickRedirect, false, 28478, new Class[]{String.class}, Void.TYPE).isSupported || activity == null || activity.isFinishing() || activity.isDestroyed() || link == null) {
            return;
        }
        // Created once. Later calls reuse the same dialog and its listener, whatever link they
        // pass.
        if (shareDialog == null) {
            shareDialog = new LecturesAddCalendarDialog(activity, StyleRes2.shareDialogTheme, null, new LecturesAddCalendarDialog.AddCalendarListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onConfirm(LecturesCourseLiveEntity lecturesCourseLiveEntity) {
                    if (PatchProxy.proxy(new Object[]{lecturesCourseLiveEntity}, this, changeQuickRedirect, false, 28484, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Confirming routes back into addToCalendar with the link captured when the
                    // dialog was first built.
                    addToCalendar(link);
                }
            });
        }
        // Checks the activity again and skips the call when the dialog is already showing, so
        // repeated calls do not stack it.
        if (!activity.isFinishing() && !activity.isDestroyed() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * 加入日历
     */
    private void addToCalendar(String link) {
        // Needs the stored introduction for times, lesson name and status, and needs a link to
        // attach to the event.
        if (PatchProxy.proxy(new Object[]{link}, this, changeQuickRedirect, false, 28477, new Class[]{String.class}, Void.TYPE).isSupported || activity == null || introductionEntity == null || link == null) {
            return;
        }

        //通过本地日历
        if (UserPrefs.getCalendarMode(activity) == 0) {
            // The calendar mode stored in UserPrefs chooses the path. Mode 0 opens the dialog and
            // returns before the apply status changes. Mode 1 writes an event to the system
            // calendar. Any other value skips the calendar but still marks the sign-up below.
            showShareDialog(link);
            return;
        } else if (UserPrefs.getCalendarMode(activity) == 1) {
            //通过系统日历
            long beginTime = DateTimeUtils.parseDateTime(introductionEntity.getBeginTime());
            // Begin and end times are parsed from the introduction's strings. The event is titled
            // with the lesson name and carries the link.
            long endTime = DateTimeUtils.parseDateTime(introductionEntity.getEndTime());
            long eventId = CalendarHelper.addCourseEvent(activity.getContentResolver(), beginTime, endTime, introductionEntity.getLessonName(), link);
            // A positive returned event id counts as success. Only then is the reminder reported,
            // keyed by the course id as a string.
            if (eventId > 0) {
                UserActionLogger.recordAction(activity, "System_authorize_success", "Authorize_Calendar_system");
                CalendarHelper.reportCourseReminder(activity.getApplicationContext(), String.valueOf(introductionEntity.getCourseId()));
            } else {
                UserActionLogger.recordAction(activity, "Authorize_Calendar_system", "System_authorize_fail");
            }
        }

        // Reached in mode 1 whatever the insert returned, and in any mode other than 0 or 1. The
        // event posted next carries this dialog's lectureId.
        introductionEntity.setApplyStatus(1);//设置报名成功状态
        //发送报名成功的消息，刷新报名状态
        EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(lectureId, 1));
    }

    /**
     * 跳转到直播
     * @param lessonName
     * @param webcastId
     */
    private void jumpToLive(String liveProvider, int courseLivePlanId, String lessonName, String webcastId, boolean isLive, int lessonStatus, int applyStatus, int classId, String beginTime) {
        if (PatchProxy.proxy(new Object[]{liveProvider, new Integer(courseLivePlanId), lessonName, webcastId, new Byte(isLive ? (byte) 1 : (byte) 0), new Integer(lessonStatus), new Integer(applyStatus), new Integer(classId), beginTime}, this, changeQuickRedirect, false, 28471, new Class[]{String.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the live course page, passing "ONLIVE" for live lessons and "POINT" otherwise. The
        // remaining router arguments are fixed values.
        ZenvetiaRouter.openLiveCourseDetail(webcastId, lessonName, courseLivePlanId,"", true, 0, lessonStatus, applyStatus,
                                        "", "", isLive ? "ONLIVE" : "POINT", false, liveProvider, true);

        // Only when the host is a NewVideoOnliveActivity: it first releases control and then the
        // activity finishes.
        if (activity != null && activity instanceof NewVideoOnliveActivity) {
            ((NewVideoOnliveActivity) activity).releaseControl();
            activity.finish();
        }
    }

    @Override
    public void onLiveClick(LecturesCourseLiveEntity liveEntity) {
        // A live item opens as live, using its live webcast id. A null item is ignored. The click
        // is logged against this dialog's lectureId, not the tapped item's id.
        if (PatchProxy.proxy(new Object[]{liveEntity}, this, changeQuickRedirect, false, 28473, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported || liveEntity == null) {
            return;
        }
        UserActionLogger.recordActionWithId(activity, "click_recommend", "freeclass", lectureId);
        jumpToLive(liveEntity.getLiveProvider(), liveEntity.getId(), liveEntity.getLessonName(), liveEntity.getLiveWebcastid(), true, liveEntity.getLessonStatus(), liveEntity.getApplyStatus(), liveEntity.getLiveId(), liveEntity.getBeginTime());
    }

    @Override
    public void onHistoryClick(LecturesCourseHistoryEntity historyEntity) {
        // A history item opens as not live, using its playback webcast id. The click is logged the
        // same way as for live items.
        if (PatchProxy.proxy(new Object[]{historyEntity}, this, changeQuickRedirect, false, 28472, new Class[]{LecturesCourseHistoryEntity.class}, Void.TYPE).isSupported || historyEntity == null) {
            return;
        }
        UserActionLogger.recordActionWithId(activity, "click_recommend", "freeclass", lectureId);
        jumpToLive(historyEntity.getLiveProvider(), historyEntity.getId(), historyEntity.getLessonName(), historyEntity.getPlayWebcastid(), false,  historyEntity.getLessonStatus(), historyEntity.getApplyStatus(), historyEntity.getLiveId(), historyEntity.getBeginTime());
    }

    @Override
    public void onOutsideTouch() {
        // Touching outside asks the host to restore its more-operation state and reset its
        // orientation layout. The change-line click makes the same two calls.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //触摸其他区域
        ((NewVideoOnliveActivity) activity).restoreMoreOperation();
        ((NewVideoOnliveActivity) activity).resetOrientationLayout();
    }

    /**
     * 显示直播推荐列表
     * @param recommendedList
     */
    public void showCourseList(List<LecturesCourseEntity> recommendedList) {
        // A null or empty list returns early and leaves whatever the adapter already shows.
        if (PatchProxy.proxy(new Object[]{recommendedList}, this, changeQuickRedirect, false, 28475, new Class[]{List.class}, Void.TYPE).isSupported || recommendedList == null || recommendedList.size() <= 0) {
            return;
        }
        // The my-lectures part is replaced with an empty list, so only the given courses are
        // shown.
        lecturesAdapter.replaceData(new ArrayList<LecturesMyEntity>(), recommendedList);
        lecturesAdapter.notifyDataSetChanged();
    }

    public void onApplyResult(int code, String link) {
        // Nothing happens without a stored introduction and a link. Code 1 means the sign-up
        // succeeded and goes through addToCalendar; any other code undoes it.
        if (PatchProxy.proxy(new Object[]{new Integer(code), link}, this, changeQuickRedirect, false, 28476, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || introductionEntity == null || link == null) {
            return;
        }
        if (1 == code) {
            addToCalendar(link);
        } else {
            if (activity == null)
                return;
            //删除日历中的数据
            //通过系统日历
            if (UserPrefs.getCalendarMode(activity) == 1) {
                CalendarHelper.deleteCourseEvent(activity.getContentResolver(), introductionEntity.getLessonName(), link);
            }
            // The status reset and the event below happen in every calendar mode.
            introductionEntity.setApplyStatus(0);//设置报名失败状态
            //发送报名状态变化的消息，刷新报名状态
            EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(lectureId, 0));
        }
    }

    public void setIntroduction(IntroductionEntity introduction) {
        // Keeps the introduction for later sign-up handling. getLessonDetailType then chooses one
        // of two layouts: 1 gives the text sections, and any other value gives a single detail
        // image.
        if (PatchProxy.proxy(new Object[]{introduction}, this, changeQuickRedirect, false, 28466, new Class[]{IntroductionEntity.class}, Void.TYPE).isSupported || introduction == null) {
            return;
        }
        introductionEntity = introduction;

        if (introduction.getLessonDetailType() == 1) {
            // An empty harvest hides its title, separator line and content together.
            if (TextUtils.isEmpty(introduction.getLessonHarvest())) {
                harvestLine.setVisibility(View.GONE);
                harvestContent.setVisibility(View.GONE);
                harvestTitle.setVisibility(View.GONE);
            } else {
                harvestContent.setText(introduction.getLessonHarvest());
            }

            // An empty remark shows the fixed placeholder text instead of hiding the section.
            if (TextUtils.isEmpty(introduction.getLessonRemark())) {
                courseIntroContent.setText("暂无简介");
            } else {
                courseIntroContent.setText(introduction.getLessonRemark());
            }

            // Without a teacher name, the title, line and head layout are hidden, and the remark
            // and head image are never set.
            if (TextUtils.isEmpty(introduction.getTeacherName())) {
                teacherIntroTitle.setVisibility(View.GONE);
                teacherLine.setVisibility(View.GONE);
                teacherHeadLayout.setVisibility(View.GONE);
            } else {
                teacherName.setText(introduction.getTeacherName());
                teacherIntro.setText(introduction.getTeacherRemark());
                teacherHeadView.setImageURI(introduction.getTeacherImgUrl());
            }
        } else {
            // Image layout: the text placeholder and the teacher block are hidden, and Fresco
            // loads the image from the detail URL.
            unImageLayout.setVisibility(View.GONE);
            teacherHeadLayout.setVisibility(View.GONE);

            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable animatable) {
                            if (PatchProxy.proxy(new Object[]{s, imageInfo, animatable}, this, changeQuickRedirect, false, 28480, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (imageInfo != null && activity != null) {

                                // Scales the image to the full screen width and keeps its aspect
                                // ratio. A 600×400 image on a 1080 px wide screen gets a height of
                                // 400×1080/600 = 720 px. The product is computed in int before the
                                // float division.
                                int screenWidth = ScreenUtils3.getScreenWidth(activity);
                                int imageHeight = imageInfo.getHeight();
                                int imageWidth = imageInfo.getWidth();
                                int height = (int) ((float) (imageHeight * screenWidth) / imageWidth);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        screenWidth,
                                        height);

                                introImageView.setLayoutParams(params);
                            }
                        }
                    })
                    .setUri(introduction.getLessonDetailUrl())
                    .build();
            introImageView.setVisibility(View.VISIBLE);
            introImageView.setController(draweeController);
        }

        // Each optional section hides its title, content and one separator when empty. The series
        // check hides courseFromLine, and the source check hides recommendedLine.
        if (TextUtils.isEmpty(introduction.getLessonSeries())) {
            courseSystemTitle.setVisibility(View.GONE);
            courseFromLine.setVisibility(View.GONE);
            courseSystemContent.setVisibility(View.GONE);
        } else {
            courseSystemContent.setText(introduction.getLessonSeries());
        }
        if (TextUtils.isEmpty(introduction.getLessonSource())) {
            courseFromTitle.setVisibility(View.GONE);
            courseFromContent.setVisibility(View.GONE);
            recommendedLine.setVisibility(View.GONE);
        } else {
            courseFromContent.setText(introduction.getLessonSource());
        }
        // Runs last and settles which of unImageLayout and introImageView is visible. This is
        // posted to the UI thread, so it lands after the direct changes above.
        showIntroImage(introduction.getLessonDetailType() == 1);
    }

    @Override
    public void onMyClick(LecturesMyEntity myEntity) {
        if (PatchProxy.proxy(new Object[]{myEntity}, this, changeQuickRedirect, false, 28474, new Class[]{LecturesMyEntity.class}, Void.TYPE).isSupported || myEntity == null) {
            return;
        }
        // A my-course item opens as live, with apply status fixed to 1. Unlike the other two list
        // callbacks, it logs no click.
        jumpToLive(myEntity.getLiveProvider(), myEntity.getId(), myEntity.getLessonName(), myEntity.getLiveWebcastid(), true, myEntity.getLessonStatus(),  1, myEntity.getLiveId(), myEntity.getBeginTime());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28479, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatches on the view id. Only the three views registered in initViews and
        // initMoreButton reach here.
        int id = v.getId();
        if (id == ViewIds.introduction_course_share_btn) {
            if (activity == null)
                return;
            UserActionLogger.recordActionWithId(activity, "click_introduction_share", "freeclass", lectureId);

            // Logs the click, then opens the share page for this dialog's lectureId through the
            // router. It returns early when no activity is held.
            ZenvetiaRouter.openLecturesShare(lectureId);
        } else if (id == ViewIds.dialog_back) {
            this.cancel();
        } else if (id == ViewIds.iv_more_operation_changeline) {
            // Closes the dialog first, then restores the host the same way onOutsideTouch does.
            this.cancel();
            ((NewVideoOnliveActivity) activity).restoreMoreOperation();
            ((NewVideoOnliveActivity) activity).resetOrientationLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28462, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_introduction_layout);

        // The order matters. The layout must be set before initViews binds views. initViews must
        // run before initMoreButton and adjustWindow, because both use moreChangeLineButton.
        initViews();

        initMoreButton();

        adjustWindow();
    }

    /**
     * 是否显示无数据页面
     * @param visible
     */
    public void setNoDataVisible(final boolean visible) {
        // Posted to the UI thread, so it can be called from any thread. It returns when no
        // activity is held.
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28468, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported  || activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28482, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                noDataLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setNoNetworkVisible(final boolean visible) {
        // Same pattern as setNoDataVisible, applied to the no-network layout.
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28467, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported  || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28481, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                noNetworkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 对窗体进行横竖屏适配适配
     */
    public void adjustWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Orientation 0 docks a full-width panel, 400 dp high, to the bottom. Any other value
        // docks a full-height panel, 377 dp wide, to the right. Both use the same animation and
        // hide the change-line button.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            // 竖屏
            if (orientation == 0) {
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) DensityUtils.dpToPx(activity, 400f);
                window.setAttributes(params);
                moreChangeLineButton.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int)DensityUtils.dpToPx(activity, 377f);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                moreChangeLineButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 适配横竖屏方向
     *   @param orientation 1:横屏 0:竖屏
     */
    public void setOrientation(int orientation) {
        // Only stores the value. The window changes on the next call to adjustWindow.
        this.orientation = orientation;
    }
}
