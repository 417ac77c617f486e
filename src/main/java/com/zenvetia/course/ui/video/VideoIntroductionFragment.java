/*
 * Shows a course's introduction page inside a fragment and handles signing up for that course.
 * onAttach keeps the host activity and reads courseId and the two video flags from the arguments;
 * onCreateView inflates the layout and initView binds the views, wires the recommended list and
 * asks VideoIntroductionPresenter to load the introduction and lecture history. The public methods
 * bindIntroduction, setRecommendedCourses, setNoNetworkVisible, setNoDataVisible and
 * updateSignStatus take loaded data or results into the views. The bound introductionEntity is
 * shared state: its applyStatus decides the sign button's look and the request a click sends, and
 * it is updated locally after each change, with a SignUpStatusEvent posted on EventBus.
 */
package com.zenvetia.course.ui.video;

import com.zenvetia.core.ui.customView.ExpandableTextView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.IntroductionEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.ScreenUtils3;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.ui.free.lectures.LecturesAddCalendarDialog;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListAdapter;
import app.quiz.CalendarHelper;
import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoIntroductionFragment extends Fragment implements View.OnClickListener, LecturesListAdapter.ActionListener {

    /**
     * Static patch hook checked at the top of every method, including those of the anonymous
     * listeners and runnables below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host activity set by either onAttach overload; every path that needs a Context or finishes
     * the screen checks it for null first and then does nothing.
     */
    private Activity activity;
    private TextView lessonHarvestContent; //你能学到的内容
    private ExpandableTextView courseIntroduceContent; //课程简介
    private TextView teacherName; //教授老师姓名
    private TextView courseSystemTitleContent; //课程所属课程体系标题
    private TextView courseFromTitleContent; //课程主要来源标题
    private TextView harvestTitle, teacherIntroduceTitle, courseSystemTitle, courseFromTitle; //各个小标题
    private TextView harvestLine, courseSystemLine, courseFromLine, recommendedLine; //各个正文分割线
    private TextView teacherIntroduce; //教授老师简介
    private SimpleDraweeView teacherHeadView; //教授老师头像
    private RecyclerView recommendedList; //推荐课程列表
    private LecturesListAdapter lecturesAdapter;
    private TextView shareButton; //分享按钮
    private SimpleDraweeView layoutImage; //介绍图
    private LinearLayout unImageLayout; //无介绍图时的整体布局（用于控制显示隐藏）
    private RelativeLayout noDataLayout, teacherHeadViewLayout; //暂无数据页面、教授老师头像和教授老师全部布局（用于控制显示隐藏）
    private TextView signButton; //报名按钮
    private ZenvetiaNoNetworkLayout noNetworkLayout; //无网络布局
    /**
     * Created in initView with this fragment, so it exists only once the view has been built.
     */
    private VideoIntroductionPresenter signUpPresenter;
    /**
     * Last entity passed to bindIntroduction; null until then, which makes sign clicks and
     * updateSignStatus no-ops. Its applyStatus is changed here after sign-up or cancel so the next
     * click sends the opposite request.
     */
    private IntroductionEntity introductionEntity;
    /**
     * Built lazily on the first showShareDialog call and reused afterwards.
     */
    private LecturesAddCalendarDialog shareDialog;
    /**
     * Reminder content from the latest showShareDialog call, read by the reused dialog's confirm
     * listener.
     */
    private String shareDialogReminderUrl;
    /**
     * Read from the "courseId" argument in onAttach; it stays 0 when there are no arguments.
     */
    private int courseId;
    private boolean isFreeVideo, isPointVideo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a patch is installed on changeQuickRedirect and supports this method, the call is
        // forwarded to it with the same arguments and the body below is skipped; the same guard
        // opens every method in this class.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26065, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26065, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.fragment_introduction_layout, container,
                false);
        initView(view);
        return view;
    }

    /**
     * Binds every view field and then starts loading, so all field views are non-null before any
     * presenter request is sent from here.
     */
    private void initView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 26066, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 26066, new Class[]{View.class}, Void.TYPE);
            return;
        }
        lessonHarvestContent = view.findViewById(ViewIds.introduction_you_can_git_it_content);
        harvestTitle = view.findViewById(ViewIds.introduction_you_can_git_it);
        harvestLine = view.findViewById(ViewIds.introduction_you_can_git_it_line);
        courseIntroduceContent = view.findViewById(ViewIds.introduction_course_introduce_title_content);
        teacherName = view.findViewById(ViewIds.introduction_teacher_name);
        teacherIntroduceTitle = view.findViewById(ViewIds.introduction_teacher_introduce_title);
        courseSystemLine = view.findViewById(ViewIds.introduction_course_system_line);
        teacherIntroduce = view.findViewById(ViewIds.introduction_teacher_introduce);
        courseSystemTitleContent = view.findViewById(ViewIds.introduction_course_system_title_content);
        courseSystemTitle = view.findViewById(ViewIds.introduction_course_system_title);
        courseFromLine = view.findViewById(ViewIds.introduction_course_from_line);
        courseFromTitleContent = view.findViewById(ViewIds.introduction_course_from_title_content);
        courseFromTitle = view.findViewById(ViewIds.introduction_course_from_title);
        recommendedLine = view.findViewById(ViewIds.introduction_course_recommended_line);
        teacherHeadView = view.findViewById(ViewIds.introduction_teacher_head_view);
        recommendedList = view.findViewById(ViewIds.introduction_course_recommended_list);
        shareButton = view.findViewById(ViewIds.introduction_course_share_btn);

        // Uses the activity stored in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        recommendedList.setLayoutManager(new LinearLayoutManager(activity));
        // Converts 20 dp to pixels for the gap between recommended items; on a screen with density
        // 3.0 that is 60 px.
        recommendedList.addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics())));
        lecturesAdapter = new LecturesListAdapter(activity);
        lecturesAdapter.setActionListener(this);
        recommendedList.setAdapter(lecturesAdapter);
        shareButton.setOnClickListener(this);
        layoutImage = view.findViewById(ViewIds.introduction_layout_image);
        unImageLayout = view.findViewById(ViewIds.introduction_layout_unimage_layout);
        noDataLayout = view.findViewById(ViewIds.introduction_no_data_layout);
        signButton = view.findViewById(ViewIds.introduction_sign_btn);
        noNetworkLayout = view.findViewById(ViewIds.introduction_no_network_layout);
        teacherHeadViewLayout = view.findViewById(ViewIds.introduction_teacher_head_view_layout);

        // Only when both flags are true is the sign button removed and the share button given the
        // full width with white text on the red background.
        if (isFreeVideo && isPointVideo) {
            signButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shareButton.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            shareButton.setTextColor(Color.WHITE);
            shareButton.setBackgroundResource(ColorRes2.color_value_ce0000);
        }
        // Created after all views are bound; loadIntroduction uses the courseId read in onAttach.
        signUpPresenter = new VideoIntroductionPresenter(activity, this);
        signUpPresenter.loadIntroduction(courseId);
        signUpPresenter.loadLectureHistory();
        signButton.setOnClickListener(this);
    }

    /**
     * Fills the page from the entity. Detail type 1 shows the text layout with harvest, remark and
     * teacher; any other type shows the scaled introduction image instead. Sections whose text is
     * empty are hidden, and nothing in this class sets them back to visible, so a later bind with
     * filled fields leaves them hidden. A null entity leaves the page and introductionEntity
     * unchanged.
     */
    public void bindIntroduction(final IntroductionEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 26067, new Class[]{IntroductionEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 26067, new Class[]{IntroductionEntity.class}, Void.TYPE);
            return;
        }

        if (null == entity)
            return;

        introductionEntity = entity;

        // Type 1 is the text layout; every other value, 0 included, goes to the image branch.
        if (entity.getLessonDetailType() == 1) {
            if (TextUtils.isEmpty(entity.getLessonHarvest())) {
                harvestLine.setVisibility(View.GONE);
                lessonHarvestContent.setVisibility(View.GONE);
                harvestTitle.setVisibility(View.GONE);
            } else {
                lessonHarvestContent.setText(entity.getLessonHarvest());
            }

            if (TextUtils.isEmpty(entity.getLessonRemark())) {
                // An empty or null remark shows the placeholder text instead of a blank block.
                courseIntroduceContent.setText("暂无简介");
            } else {
                courseIntroduceContent.setText(entity.getLessonRemark());
            }

            // The teacher block depends only on the name; with a name present, the remark and
            // image URL are applied as they are, even if empty.
            if (TextUtils.isEmpty(entity.getTeacherName())) {
                teacherIntroduceTitle.setVisibility(View.GONE);
                courseSystemLine.setVisibility(View.GONE);
                teacherHeadViewLayout.setVisibility(View.GONE);
            } else {
                teacherName.setText(entity.getTeacherName());
                teacherIntroduce.setText(entity.getTeacherRemark());
                teacherHeadView.setImageURI(entity.getTeacherImgUrl());
            }

        } else {
            // The image branch hides the text layout and teacher block here, and showUnImageLayout
            // below applies the same choice again on the UI thread.
            unImageLayout.setVisibility(View.GONE);
            teacherHeadViewLayout.setVisibility(View.GONE);

            // 按屏幕宽度等比缩放介绍图
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (PatchProxy.isSupport(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 26081, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 26081, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE);
                        return;
                    }
                    // Runs once the final image has loaded; without image info there are no
                    // dimensions to scale by.
                    if (null == imageInfo) {
                        return;
                    }
                    // The fragment may have been detached by the time the image arrives, so no
                    // screen width can be read.
                    if (null == getContext()) return;
                    int screenWidth = ScreenUtils3.getScreenWidth(getActivity());
                    int imageRealHeight = imageInfo.getHeight();
                    int imageRealWidth = imageInfo.getWidth();
                    // Keeps the aspect ratio at full screen width: a 750 x 1500 image on a 1080 px
                    // wide screen gives 1500 * 1080 / 750 = 2160 px of height.
                    int imageEndHeight = (int) ((float) (imageRealHeight * screenWidth) / imageRealWidth);
                    LinearLayout.LayoutParams params = new
                            LinearLayout.LayoutParams(screenWidth, imageEndHeight);
                    layoutImage.setLayoutParams(params);
                }
            };
            // The listener is set on the controller so the size is fixed only after the real image
            // size is known.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(entity.getLessonDetailUrl())
                    .build();
            layoutImage.setVisibility(View.VISIBLE);
            layoutImage.setController(draweeController);
        }

        // An empty series hides its title, text and the divider above the source section.
        if (TextUtils.isEmpty(entity.getLessonSeries())) {
            courseSystemTitle.setVisibility(View.GONE);
            courseFromLine.setVisibility(View.GONE);
            courseSystemTitleContent.setVisibility(View.GONE);
        } else {
            courseSystemTitleContent.setText(entity.getLessonSeries());
        }

        // An empty source hides its title, text and the divider above the recommended list.
        if (TextUtils.isEmpty(entity.getLessonSource())) {
            courseFromTitle.setVisibility(View.GONE);
            courseFromTitleContent.setVisibility(View.GONE);
            recommendedLine.setVisibility(View.GONE);
        } else {
            courseFromTitleContent.setText(entity.getLessonSource());
        }

        // Uses the same type-1 test as above, so the text layout and the image are never both
        // visible.
        showUnImageLayout(entity.getLessonDetailType() == 1);
        // Status 0 means not signed up and shows a red sign button; any other value shows the grey
        // signed-up state.
        signButton.setBackgroundColor(Color.parseColor(entity.getApplyStatus() == 0 ? "#CE0000" : "#D9D9D9"));
        signButton.setText(entity.getApplyStatus() == 0 ? "报名" : "已报名");
    }

    /**
     * 显示无图布局并隐藏介绍图，或者反过来
     *
     * @param show 是否显示无图布局
     */
    private void showUnImageLayout(final boolean show) {
        // The boolean is passed to the patch as a Byte of 1 or 0.
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26071, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26071, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // Without an activity there is no UI thread handle, so the call is dropped.
        if (null == activity)
            return;

        // Posted with runOnUiThread, so the method can be called from any thread; on the UI thread
        // it runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26085, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26085, new Class[0], Void.TYPE);
                } else {
                    unImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                    layoutImage.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * A null or empty list leaves the adapter showing whatever it held before.
     */
    public void setRecommendedCourses(List<LecturesCourseEntity> entities) {
        if (PatchProxy.isSupport(new Object[]{entities}, this, changeQuickRedirect, false, 26073, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entities}, this, changeQuickRedirect, false, 26073, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (null != entities && entities.size() > 0) {
            // The courses go in as the second argument, with a new empty list as the first.
            lecturesAdapter.replaceData(new ArrayList<>(), entities);
            lecturesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like showUnImageLayout, it is dropped when there is no activity and otherwise switched on
     * the UI thread.
     */
    public void setNoNetworkVisible(final boolean show) {
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26069, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26069, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (null == activity)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26083, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26083, new Class[0], Void.TYPE);
                } else {
                    noNetworkLayout.setVisibility(show ? View.VISIBLE : View.GONE);

                }
            }
        });
    }

    /**
     * Same pattern as setNoNetworkVisible, for the no-data layout.
     */
    public void setNoDataVisible(final boolean show) {
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26070, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26070, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (null == activity)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 26084, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 26084, new Class[0], Void.TYPE);
                } else {
                    noDataLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 26072, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 26072, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Only the sign and share buttons register this listener in initView.
        int id = v.getId();
        if (id == ViewIds.introduction_sign_btn) {
            // The sign button does nothing until an introduction has been bound.
            if (null == introductionEntity || null == activity)
                return;
            // Sends the opposite of the current state: status 0 requests sign-up (1), any other
            // status requests cancel (0). The request uses the entity's course id, while the log
            // uses the argument courseId.
            if (introductionEntity.getApplyStatus() == 0) {
                UserActionLogger.logActionWithCode(activity, "click_signup", "freeclass ", courseId);
                signUpPresenter.applySignUp(introductionEntity.getCourseId(), 1);
            } else {
                UserActionLogger.logActionWithCode(activity, "click_cancel_signup", "freeclass ", courseId);
                signUpPresenter.applySignUp(introductionEntity.getCourseId(), 0);
            }

        } else if (id == ViewIds.introduction_course_share_btn) {
            if (null == activity)
                return;
            UserActionLogger.logActionWithCode(activity, "click_bottom_share", "freeclass ", courseId);
            // Share opens a separate screen through the router with the argument courseId.
            ZenvetiaRouter.openLecturesShare(courseId);
        }
    }

    /**
     * 根据报名结果更新日历提醒和报名按钮
     *
     * @param applyStatus 1 为报名，其他为取消报名
     * @param reminderUrl 日历提醒的内容
     */
    public void updateSignStatus(final int applyStatus, final String reminderUrl) {
        // Unlike bindIntroduction, this touches views directly without runOnUiThread.
        if (PatchProxy.isSupport(new Object[]{applyStatus, reminderUrl}, this, changeQuickRedirect, false, 26078, new Class[]{int.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{applyStatus, reminderUrl}, this, changeQuickRedirect, false, 26078, new Class[]{int.class, String.class}, Void.TYPE);
            return;
        }
        // A null reminderUrl drops the result in both branches, so neither the button nor the
        // calendar changes.
        if (null == introductionEntity || null == reminderUrl)
            return;

        // Status 1 takes the sign-up path in addToCalendar; any other value is treated as a
        // cancel.
        if (1 == applyStatus) {
            addToCalendar(reminderUrl);
        } else {
            if (null == activity)
                return;
            // The calendar event is deleted only when the sync preference is 1, matching the case
            // in which addToCalendar creates one.
            if (UserPrefs.getSignUpSyncCalendar(activity) == 1) {
                CalendarHelper.deleteCourseEvent(activity.getContentResolver(), introductionEntity.getLessonName(), reminderUrl);
            }
            introductionEntity.setApplyStatus(0);
            signButton.setBackgroundColor(Color.parseColor("#CE0000"));
            signButton.setText("报名");
            // Subscribers on the default EventBus get the argument courseId with status 0.
            EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(courseId, 0));
        }
    }


    /**
     * Records a sign-up. With the sync preference at 0 it only shows the calendar dialog and
     * returns, leaving the button and status unchanged until the dialog confirms and calls back
     * here. With 1 it tries to add a calendar event first. With any other value it skips the
     * calendar and just marks the course signed up.
     */
    private void addToCalendar(final String reminderUrl) {
        if (PatchProxy.isSupport(new Object[]{reminderUrl}, this, changeQuickRedirect, false, 26079, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{reminderUrl}, this, changeQuickRedirect, false, 26079, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (null == activity || null == introductionEntity || null == reminderUrl)
            return;

        if (UserPrefs.getSignUpSyncCalendar(activity) == 0) {
            showShareDialog(reminderUrl);
            return;
        }

        if (UserPrefs.getSignUpSyncCalendar(activity) == 1) {
            // Begin and end times are parsed from the entity's strings for the event range.
            long startTime = DateFormatter.parseDateTime(introductionEntity.getBeginTime());
            long endTime = DateFormatter.parseDateTime(introductionEntity.getEndTime());
            long reminderEventId = CalendarHelper.addCourseEvent(activity.getContentResolver(), startTime, endTime, introductionEntity.getLessonName(), reminderUrl);
            // An id above 0 counts as a created event and is logged as success, and the reminder
            // is reported with the course id as a string; otherwise the failure is logged, but the
            // sign-up state below is still set.
            if (reminderEventId > 0) {
                UserActionLogger.logAction(activity, "System_authorize_success", "Authorize_Calendar_system");
                CalendarHelper.reportCourseReminder(activity.getApplicationContext(), String.valueOf(introductionEntity.getCourseId()));
            } else {
                UserActionLogger.logAction(activity, "Authorize_Calendar_system", "System_authorize_fail");
            }
        }
        // Mirrors the cancel branch in updateSignStatus: status 1, grey button, signed-up text,
        // and an event with status 1.
        introductionEntity.setApplyStatus(1);
        signButton.setBackgroundColor(Color.parseColor("#D9D9D9"));
        signButton.setText("已报名");
        EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(courseId, 1));
    }

    private void showShareDialog(final String reminderUrl) {
        if (PatchProxy.isSupport(new Object[]{reminderUrl}, this, changeQuickRedirect, false, 26080, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{reminderUrl}, this, changeQuickRedirect, false, 26080, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A finishing or destroyed activity cannot show a dialog, so the call is dropped.
        if (null == activity || activity.isFinishing() || activity.isDestroyed() || null == reminderUrl)
            return;


        // The dialog is built once and reused. Its confirm listener uses the reminderUrl from the
        // latest call.
        shareDialogReminderUrl = reminderUrl;
        if (null == shareDialog) {
            // The confirm listener ignores the entity it receives and re-enters addToCalendar with
            // the stored URL.
            shareDialog = new LecturesAddCalendarDialog(activity, StyleRes2.shareDialogTheme, null, new LecturesAddCalendarDialog.AddCalendarListener() {
                @Override
                public void onConfirm(LecturesCourseLiveEntity entity) {
                    if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 26086, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 26086, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE);
                    } else {
                        addToCalendar(shareDialogReminderUrl);
                    }
                }
            });
        }

        // Checked again after the dialog is built; isShowing prevents a second show when this is
        // called while the dialog is already open.
        if (activity.isFinishing() || activity.isDestroyed() || shareDialog.isShowing())
            return;
        shareDialog.show();
    }


    @Override
    public void onLiveClick(LecturesCourseLiveEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 26075, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 26075, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE);
            return;
        }
        if (null == entity)
            return;

        openLiveRoom(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(), true, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
    }

    @Override
    public void onHistoryClick(LecturesCourseHistoryEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 26074, new Class[]{LecturesCourseHistoryEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 26074, new Class[]{LecturesCourseHistoryEntity.class}, Void.TYPE);
            return;
        }
        if (null == entity)
            return;

        openLiveRoom(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getPlayWebcastid(), false, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
    }

    @Override
    public void onMyClick(LecturesMyEntity entity) {
        if (PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 26076, new Class[]{LecturesMyEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 26076, new Class[]{LecturesMyEntity.class}, Void.TYPE);
            return;
        }
        if (null == entity)
            return;

        // Items from the user's own list always pass apply status 1, whatever the entity holds.
        openLiveRoom(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(), true, entity.getLessonStatus(), 1, entity.getLiveId(), entity.getBeginTime());
    }

    /**
     * Routes to the live course detail screen, sending "ONLIVE" when isLive is true and "POINT"
     * otherwise, then finishes the host activity so this page is not left behind. liveId and
     * beginTime are accepted but not passed to the router.
     */
    private void openLiveRoom(String liveProvider, int courseId, String courseName, String webcastId, boolean isLive, int lessonStatus, int applyStatus, int liveId, String beginTime) {
        if (PatchProxy.isSupport(new Object[]{liveProvider, new Integer(courseId), courseName, webcastId, new Byte(isLive ? (byte) 1 : (byte) 0), new Integer(lessonStatus), new Integer(applyStatus), new Integer(liveId), beginTime}, this, changeQuickRedirect, false, 26077, new Class[]{String.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{liveProvider, new Integer(courseId), courseName, webcastId, new Byte(isLive ? (byte) 1 : (byte) 0), new Integer(lessonStatus), new Integer(applyStatus), new Integer(liveId), beginTime}, this, changeQuickRedirect, false, 26077, new Class[]{String.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        ZenvetiaRouter.openLiveCourseDetail(
                webcastId,
                courseName,
                courseId,
                "",
                true,
                0,
                lessonStatus,
                applyStatus,
                "",
                "",
                isLive ? "ONLIVE" : "POINT",
                false,
                liveProvider,
                true
        );
        if (null != activity)
            activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 26063, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 26063, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        // The activity field is set only when the context is an Activity.
        if (context instanceof Activity)
            activity = (Activity) context;
        if (null != getArguments()) {
            courseId = getArguments().getInt("courseId");
            isFreeVideo = getArguments().getBoolean("isFreeVideo");
            isPointVideo = getArguments().getBoolean("isPointVideo");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 26064, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 26064, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        super.onAttach(activity);
        this.activity = activity;
    }
}
