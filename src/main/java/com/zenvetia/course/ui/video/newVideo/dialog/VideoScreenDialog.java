/*
 * Panel on the video screen that lets the user hide the teacher video, swap which feed fills the
 * main screen, and open the line picker. onCreate inflates the binding, sizes the window by
 * displayMode, paints the labels from static state, then wires clicks. The static flags
 * teacherVideoOpen, mainScreenCourseware and roadIndex outlive each dialog instance, so a new
 * dialog opens showing the last choices. Every click that closes the panel, apart from the back
 * view, also calls into the host NewVideoOnliveActivity to restore its more-operation controls and
 * orientation layout.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.DialogVideoScreenBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.StyleRes2;

import app.dialog.OutsideTouchDialog;

/**
 * 视频课程和课件课程画面切换
 */
public class VideoScreenDialog extends OutsideTouchDialog implements View.OnClickListener {
    private DialogVideoScreenBinding binding;
    /**
     * 0 selects the full-width bottom layout with a working close-teacher toggle; any other value
     * selects the narrow right-side layout where that toggle does nothing.
     */
    private int displayMode;
    /**
     * Shared across instances; set false when the user closes the teacher video, and picks the
     * icon refreshViews shows.
     */
    public static boolean teacherVideoOpen = true;
    public static boolean lineChangeEnabled = true;
    /**
     * Every callback casts this to NewVideoOnliveActivity, so the dialog must be built with that
     * activity as its context.
     */
    private Context context;
    private boolean live, replay, freeClass;
    /**
     * True when the courseware fills the main screen; flipped by each screen-mode click and read
     * by refreshViews for the label text.
     */
    public static boolean mainScreenCourseware = true;
    private int roadCount;
    /**
     * Zero-based line index shown one-based; this class only reads it.
     */
    public static int roadIndex;

    public VideoScreenDialog(@NonNull Context context, int res, int mode, int roadCount,
                             boolean isLive, boolean replay, boolean isFreeClass) {

        super(context, res);
        this.context = context;
        this.displayMode = mode;
        this.roadCount = roadCount;
        this.live = isLive;
        this.replay = replay;
        this.freeClass = isFreeClass;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before applyWindowLayout, refreshViews and bindClickListeners,
        // since all three touch its views.
        binding = DialogVideoScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Besides sizing the window, this installs or clears the close-teacher icon handler, which
        // bindClickListeners does not touch.
        applyWindowLayout();
        refreshViews();
        bindClickListeners();
        initData();
    }

    private void initData() {
    }

    private void refreshViews() {
        if (teacherVideoOpen) {
            binding.ivCloseTeacherVideo.setImageResource(DrawableRes2.iv_close_teacher_video1);
        } else {
            binding.ivCloseTeacherVideo.setImageResource(DrawableRes2.iv_close_teacher_video);
        }
        if (mainScreenCourseware) {
            binding.tvMainVideo.setText("主屏显示课件");
        } else {
            binding.tvMainVideo.setText("主屏显示老师");
        }
        binding.tvChangeRoadMoreOperation.setText("当前线路" + (roadIndex + 1));

    }

    /**
     * The close-teacher icon is left out here because its handler depends on displayMode and is
     * set in applyWindowLayout.
     */
    private void bindClickListeners() {
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationChangeline.setOnClickListener(this);
        binding.tvChangeTeacherVideo.setOnClickListener(this);
        binding.ivChangeTeacherVideo.setOnClickListener(this);
        binding.rlChangeLine.setOnClickListener(this);
    }

    /**
     * Tells the host activity to restore its more-operation controls and orientation layout when a
     * touch lands outside the panel.
     */
    @Override
    public void onOutsideTouch() {
        ((NewVideoOnliveActivity)context).restoreMoreOperation();
        ((NewVideoOnliveActivity)context).resetOrientationLayout();
    }

    /**
     * The parameter shadows the static roadIndex, so only the label changes and the stored index
     * stays as it was; a later dialog's refreshViews still reads the static value.
     */
    public void updateRoadText(int roadIndex) {
        binding.tvChangeRoadMoreOperation.setText("当前线路" + (roadIndex + 1));
    }

    public void applyWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        if (attr != null) {
            // Mode 0: bottom-anchored, full width, 400dp high, with a dark label and a working
            // close-teacher toggle.
            if (displayMode == 0) {
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = (int) DensityUtils.dpToPx(context, 400f);
                window.setAttributes(attr);
                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
                binding.itvCloseTeacherVideo.setTextColor(Color.parseColor("#323232"));
                binding.ivCloseTeacherVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the shared flag, has the activity close or resume the teacher
                        // video, swaps the icon and shows a toast; both branches then cancel and
                        // restore the activity layout.
                        if (teacherVideoOpen) {
                            teacherVideoOpen = false;
                            ((NewVideoOnliveActivity)context).closeTeacherVideo();
                            binding.ivCloseTeacherVideo.setImageResource(DrawableRes2.iv_close_teacher_video);
                            ToastUtils2.showShort(context, "已关闭");
                            cancel();
                            ((NewVideoOnliveActivity)context).restoreMoreOperation();
                            ((NewVideoOnliveActivity)context).resetOrientationLayout();
                        } else {
                            teacherVideoOpen = true;
                            ((NewVideoOnliveActivity)context).resume();
                            binding.ivCloseTeacherVideo.setImageResource(DrawableRes2.iv_close_teacher_video1);
                            ToastUtils2.showShort(context, "已打开");
                            cancel();
                            ((NewVideoOnliveActivity)context).restoreMoreOperation();
                            ((NewVideoOnliveActivity)context).resetOrientationLayout();
                        }
                    }
                });
            } else {
                // Any other mode: right-anchored, 237dp wide, full height, with a grey label and
                // the close-teacher handler removed.
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                attr.width = (int) DensityUtils.dpToPx(context, 237f);
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attr);
                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
                binding.itvCloseTeacherVideo.setTextColor(Color.parseColor("#CCCCCC"));
                binding.ivCloseTeacherVideo.setOnClickListener(null);
            }
        }
    }

    /**
     * Only stores the mode; the window changes when applyWindowLayout runs again, which onCreate
     * does on first show.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The back view only cancels, without the activity restore calls the other closing actions
        // make.
        if (viewId == ViewIds.dialog_back) {
            cancel();
        } else if (viewId == ViewIds.iv_more_operation_changeline) {
            cancel();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
        } else if(viewId == ViewIds.rl_change_line){
            ((NewVideoOnliveActivity)context).showVideoLinesDialog();
            // The line picker opens while this panel stays up; the tag check tests freeClass
            // first, so a free class logs freeclass even when live.
            if(freeClass){
                UserActionLogger.logEvent(context, "click_line", "freeclass");
            }else if(!live){
                UserActionLogger.logEvent(context, "click_line", "replaypage");
            }else{
                UserActionLogger.logEvent(context, "click_line", "livepage");
            }
        } else if ((viewId == ViewIds.iv_change_teacher_video) || (viewId == ViewIds.tv_change_teacher_video)) {
            // Same tag order as the line click: freeclass first, then live, otherwise replay.
            if(freeClass){
                UserActionLogger.logEvent(context, "click_screen_mode", "freeclass");
            }else if(live){
                UserActionLogger.logEvent(context, "click_screen_mode", "livepage");
            }else{
                UserActionLogger.logEvent(context, "click_screen_mode", "replaypage");
            }

            // Flips the shared main-screen flag, so the next dialog's refreshViews shows the other
            // label.
            if (mainScreenCourseware) {
                mainScreenCourseware = false;
            } else {
                mainScreenCourseware = true;
            }
            ((NewVideoOnliveActivity)context).pause();
            ToastUtils2.showShort(context, "切换成功");
            cancel();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
        }
    }

}
