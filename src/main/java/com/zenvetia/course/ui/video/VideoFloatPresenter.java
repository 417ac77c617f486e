/*
 * Translates user actions from the floating video layer, received through
 * VideoFloatFragment.VideoFloatListener, into calls on a VideoFloatController, which does the
 * actual playback and display work. Besides forwarding calls, it keeps screenMode, the orientation
 * it last forced. fullScreen and shrinkScreen lock landscape or portrait and record which one, and
 * onOrientationChanged hands orientation back to the sensor once the device is turned into that
 * same position. Each method other than the constructor and isPlaying first offers the call to the
 * Robust PatchProxy and returns early when a patch handles it.
 */
package com.zenvetia.course.ui.video;

import android.content.pm.ActivityInfo;
import android.util.Log;

import app.resources.DrawableRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 视频修饰层Presenter
 */
public class VideoFloatPresenter implements VideoFloatFragment.VideoFloatListener {

    /**
     * Robust hot-patch hook that the methods below check first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 直播修饰浮层控制
     */
    private VideoFloatController controller;

    /**
     * 当前屏幕方向标志
     */
    private int screenMode = 1;

    /**
     * 竖屏标志
     */
    private final int portraitOrientation = 1;

    /**
     * 横屏，home键在左侧
     */
    private final int landscapeLeftOrientation = 2;

    /**
     * 竖直反转
     */
    private final int reversePortraitOrientation = 3;

    /**
     * 横屏，home键在右侧
     */
    private final int landscapeRightOrientation = 4;

    /**
     * 未知
     */
    private final int unknownOrientation = 5;

    /**
     * A caller must set this to true for onOrientationChanged to act; while it is false, sensor
     * readings are ignored and a forced orientation stays locked.
     */
    public boolean orientationEnabled = false;

    /**
     * 是否锁定暂停播放
     */
    private boolean playToggleLocked = false;

    /**
     * 构造
     * @param controller
     */
    public VideoFloatPresenter(VideoFloatController controller) {
        // Every callback uses the controller without a null check, so it must be non-null.
        this.controller = controller;
    }

    /**
     * 重置屏幕方向：跟随传感器
     */
    private void resetScreenMode(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25956, new Class[0], void.class).isSupported) {
            return;
        }
        // 0 matches none of the orientation constants 1 to 5, so after this reset
        // onOrientationChanged does nothing until fullScreen or shrinkScreen records a forced mode
        // again.
        this.screenMode = 0;
        controller.setScreenMode(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void showDanmaku() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25963, new Class[0], void.class).isSupported) {
            return;
        }
        // Handled entirely by the controller's onBackPressed; the presenter keeps no danmaku
        // state.
        controller.onBackPressed();
    }

    @Override
    public void hideDanmaku() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25962, new Class[0], void.class).isSupported) {
            return;
        }
        // Likewise handled entirely by the controller's onForwardPressed.
        controller.onForwardPressed();
    }

    @Override
    public void onScreenTapped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25966, new Class[0], void.class).isSupported) {
            return;
        }
        // In full screen a tap toggles the orientation; otherwise it only shows the controls.
        if(controller.isFullScreen()){
            controller.toggleOrientation();
        }else {
            controller.showControls();
        }
    }

    @Override
    public void switchVideoAndPpt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25970, new Class[0], void.class).isSupported) {
            return;
        }
        // Handled by starting playback on the controller.
        controller.startPlayback();
    }

    @Override
    public void enterSmallScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25964, new Class[0], void.class).isSupported) {
            return;
        }
        // 全屏时，直接暂停视频
        if (controller.isFullScreen()) {
            controller.pauseVideo();
        }
    }


    @Override
    public void exitSmallScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25965, new Class[0], void.class).isSupported) {
            return;
        }
        // 当前非全屏显示-恢复播放
        if( !controller.isFullScreen()) {
            // Uses resumePlayback, while togglePlay resumes through resumeVideo.
            controller.resumePlayback();
        }
    }

    @Override
    public void showLineList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25969, new Class[0], void.class).isSupported) {
            return;
        }
        // 隐藏视频信息
        controller.hideControls();
    }

    /**
     * 监听方向改变
     * @param orientation
     */
    public void onOrientationChanged(int orientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 25955, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Sectors in degrees: above 0 and below 45, and 315 to 360, are portrait; 45 to 135 is
        // landscape left; 135 to 225 is reverse portrait; 225 to 315 is landscape right. The
        // sensor is restored only when a reading falls in the sector of the mode last forced:
        // after fullScreen stores 4, a reading of 270 resets it, while 90 keeps landscape locked.
        // A reading of exactly 0 or below 0 matches no branch.
        if(orientationEnabled){
            // Monitors the changes in the direction of the Screen Mode.
            if (orientation > 0 && orientation < 45) {
                if (screenMode == portraitOrientation){
                    resetScreenMode();
                }
            } else if (orientation >= 45 && orientation < 135) {
                if (screenMode == landscapeLeftOrientation){
                    resetScreenMode();
                }
            } else if (orientation >= 135 && orientation < 225) {
                if (screenMode == reversePortraitOrientation){
                    resetScreenMode();
                }
            } else if (orientation >= 225 && orientation < 315) {
                if (screenMode == landscapeRightOrientation){
                    resetScreenMode();
                }
            } else if (orientation >= 315 && orientation <= 360) {
                if (screenMode == portraitOrientation){
                    resetScreenMode();
                }
            }
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25957, new Class[0], void.class).isSupported) {
            return;
        }
        controller.finishVideo();
    }

    @Override
    public void fullScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25959, new Class[0], void.class).isSupported) {
            return;
        }
        // 全屏模式变更
        controller.setScreenMode(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Records 4, the landscapeRightOrientation value, so a later reading from 225 to 315
        // degrees unlocks the sensor.
        this.screenMode = 4;
    }

    @Override
    public void seekTo(int seekTo) {
        if (PatchProxy.proxy(new Object[]{new Integer(seekTo)}, this, changeQuickRedirect, false, 25967, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // 执行跳转
        controller.seekTo(seekTo);
    }

    @Override
    public void shrinkScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25960, new Class[0], void.class).isSupported) {
            return;
        }
        // 竖屏模式变更
        controller.setScreenMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Records portraitOrientation, so a later reading just above 0 or from 315 to 360 degrees
        // unlocks the sensor.
        screenMode = 1;
    }

    @Override
    public void seekToTime(int progress) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 25961, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Logs every seek at error level under a fixed tag before delegating; seekTo does the same
        // without logging.
        Log.e("tomvale", "seekVideo:" + progress);
        controller.seekTo(progress);
    }

    @Override
    public void togglePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25958, new Class[0], void.class).isSupported) {
            return;
        }
        // 播放暂停切换
        if (playToggleLocked) {
            // 锁定
            return;
        }
        // The icon shows the action the next tap will take: pausing sets the play icon and
        // resuming sets the pause icon.
        if (controller.isPlaying()) {
            // 暂停
            controller.pausePlayback();
            controller.setPlayIcon(DrawableRes2.fragment_video_float_drawable_play);
        } else {
            controller.resumeVideo();
            controller.setPlayIcon(DrawableRes2.fragment_video_float_drawable_pause);
        }
    }

    @Override
    public void setSpeed(int volume) {
        if (PatchProxy.proxy(new Object[]{new Integer(volume)}, this, changeQuickRedirect, false, 25971, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The value is passed to setVolume unchanged; no conversion or range check is done here.
        controller.setVolume(volume);
    }

    @Override
    public boolean isPlaying() {
        // Always returns false, without asking the controller or the patch proxy.
        return false;
    }
}
