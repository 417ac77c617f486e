/*
 * Drives the overlay drawn over a video player: top and bottom control bars, replay seek bars,
 * chat and comment toggles, a horizontal-swipe seek preview, vertical-swipe volume, a delayed
 * screen-record tip and a repeating watermark. onCreateView reads the arguments, finds the views,
 * binds this class as click, touch and seek listener, and replays cached values; the host then
 * pushes state in through setters such as setController, setSuccessOpen, setCurrentPosition and
 * setSeekBarsMax. User actions go to the PlayerControls controller, or to the host when it is
 * NewVideoOnliveActivity or FragmentVideoLandActivity. The autoHideControls flag and a Timer tie
 * hideControls, showControls and a 5 s auto-hide together, and view updates are posted through
 * runOnUiThread so that Timer threads can reach the views. Timers and Handler callbacks are
 * stopped in onDestroyView.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.RandomUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WatermarkHelper;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import course.video.ActivityVideoControl;
import course.video.VideoGestureListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as its own click, seek-bar and touch listener, so every bound view routes through onClick,
 * onStopTrackingTouch and onTouch, which dispatch by view id or motion action.
 */
public class NewVideoFloatFragment extends Fragment implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {


    /**
     * Time of the last ACTION_UP that passed the 2 s gate in onTouch; it is updated even when that
     * gesture sends no seek.
     */
    private long lastSlideTime = 0;//上一次滑动的时间
    /**
     * Start and latest points of the current gesture. downXSlide stays at the ACTION_DOWN
     * position, while adjustVolumeBySlide moves downYSlide forward each time it applies a volume
     * step.
     */
    private float downXSlide, downYSlide, moveY, moveX;
    private boolean isVerticalSlide = false;
    private Handler handler = new Handler();
    private GestureDetector gestureDetector;
    private boolean ivPlay = false;
    private String courseName;
    private WindowManager windowManager;
    /**
     * Taken from the "duration" argument and handed to setTotalDuration in initView; getInt
     * returns 0 for a missing key, so -1 only survives when there are no arguments at all.
     */
    private int duration = -1;
    private int endPosition = 0;
    /**
     * Gate for the replay seek, speed, switch, danmu and point actions: while false those views
     * stay hidden and their clicks return early.
     */
    private boolean successOpen = false;
    private TextView fullTimeText;
    private boolean isPointVideo = false;
    private boolean isMissedPoint = false;
    private boolean isSplitFragment = false;
    private PlayerControls controller;
    /**
     * True while the bars are shown and the 5 s auto-hide applies; handleTopAreaClick clears it
     * when the bars are hidden and showControls sets it again. A click on the main layout chooses
     * between hiding and showing by this flag.
     */
    private boolean autoHideControls = true;
    private boolean isPlaying = true;

    /**
     * Cached so restoreState can reapply it once the views exist.
     */
    private int bufferPercent = 0;

    /**
     * Set by a horizontal move of more than 50 px; on ACTION_UP it decides whether seekPosition is
     * sent.
     */
    private boolean isSlidingGesture = false;
    /**
     * Seek target computed by onSlideLeft or onSlideRight, clamped to 0..totalDuration.
     */
    private int seekPosition = 0;
    /**
     * Last value from setCurrentPosition; the base that swipe seeks are measured from.
     */
    private long currentPosition;

    private boolean isLandscape;
    /**
     * Divisor for the swipe preview and for onStopTrackingTouch; stays 0 until setTotalDuration
     * gets a nonzero value.
     */
    private int totalDuration;
    float downX = 0.0f;

    /**
     * Index shown by setSpeedText.
     */
    private int speedNumber = -1;
    private boolean isGensee;
    private boolean noFreeCourse;
    private boolean closeChatView;
    private ArrayList<GenseeChatEntity> chatEntities;
    private String chatText;
    private String courseNameCache;
    private Activity activity;
    private View rootView;
    private ImageView backImage;
    private RelativeLayout moreLayout;
    private TextView nameText;
    private TextView switchText;
    //倍速播放
    private TextView speedText;
    private ImageView smallWindowImage;
    // 滑动快进页面展示
    private ImageView slidingImage;
    private TextView seeDurationText;
    private TextView totalDurationText;
    private RelativeLayout topLayout;

    private ImageView playImage, danmuImage, showRightImage, changeImage;

    //底部控制布局  左右滑动相关
    private RelativeLayout slidingLayout, bottomLayout;
    //底部点播相关
    private TextView pointText;
    private LinearLayout bottomPointLayout;
    //进度条及相关控件
    private TextView curTimeText;
    private SeekBar seekBar, totalSeekBar;
    //底部直播相关
    private RelativeLayout showLayout;
    private LandVideoChatLayout chatLayout;
    private RelativeLayout mainLayout;
    private ViewStub viewStub;

    private ProgressBar slidingProgressBar;
    /**
     * Set by onChatClosed and cleared by onChatOpened; while set, showBottomControls keeps
     * bottomLayout gone.
     */
    private final AtomicBoolean chatHidden = new AtomicBoolean(false);
    /**
     * Toggled by the show-layout click; picks the icon and which controller call runs.
     */
    private boolean chatVisible;
    private View replayLayout;
    private View replayBackView, replayButton;
    private View spaceView;
    private View pictureInPictureView;

    private MarqueeView noScreenRecordView;

    private AudioManager audioManager;
    /**
     * maxVolume and the starting curVolume are read for STREAM_MUSIC in onCreateView; after that
     * curVolume is only tracked here, through adjustVolumeBySlide and setVolume.
     */
    private int maxVolume, curVolume;
    /**
     * Repeats the watermark; created in initView and cancelled in onDestroyView.
     */
    private Timer chatTimer;
    /**
     * Timer and pending task for the 5 s auto-hide; a new task replaces the previous one on each
     * schedule.
     */
    private Timer hideTimer;
    private TimerTask hideTask;

    /**
     * Posted from initView after 30, 60 or 90 s picked at random; skips a missing or destroyed
     * activity and shows the tip on the UI thread.
     */
    private void showNoRecordTipDelayed() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> showNoRecordTip());
        }
    }

    private void showNoRecordTip() {
        noScreenRecordView.setVisibility(View.VISIBLE);
        noScreenRecordView.setContent(getString(StringRes2.core_no_screen_record_tip));
    }

    private void hideNoRecordTip() {
        noScreenRecordView.setVisibility(View.GONE);
    }

    /**
     * Must run before initView, which branches on isPointVideo and successOpen. Missing boolean
     * keys fall back to false and missing int keys to 0, so speedNumber shows "1.0X" when the key
     * is absent.
     */
    private void readArguments() {
        if (getArguments() != null) {
            courseName = getArguments().getString("courseName");
            ivPlay = getArguments().getBoolean("ivPlay", false);
            duration = getArguments().getInt("duration");
            endPosition = getArguments().getInt("endPosition");
            speedNumber = getArguments().getInt("speedNumber");
            isGensee = getArguments().getBoolean("isGensee");
            noFreeCourse = getArguments().getBoolean("isNoFreeCourse");
            closeChatView = getArguments().getBoolean("iscloseChatView");
            // Only read while still false, so a true value already set through setSuccessOpen
            // survives a later view recreation.
            if (!successOpen) {
                successOpen = getArguments().getBoolean("successOpen", false);
            }
            isLandscape = getArguments().getBoolean("setLandOrPort", false);
            isPointVideo = getArguments().getBoolean("isPointVideo", false);
            isMissedPoint = getArguments().getBoolean("isMissedPoint", false);
            isSplitFragment = getArguments().getBoolean("isSplitFragment", false);
        }
    }


    /**
     * The body of hideControls: logs the tap with a code chosen by course type (non-free, replay,
     * live) and value 1, then posts showControlsUi, which hides the bars.
     */
    private void handleTopAreaClick() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (noFreeCourse) {
            //非免费课
            UserActionLogger.logActionWithCode(activity, "click_toparea", "freeclass", 1);
        } else if (isPointVideo) {
            UserActionLogger.logActionWithCode(activity, "click_toparea", "replaypage", 1);
        } else {
            UserActionLogger.logActionWithCode(activity, "click_toparea", "livepage", 1);
        }
        // Clearing the flag first makes the cancelHideControls at the end of showControlsUi stop
        // the timer, and makes the next main-layout click call showControls.
        autoHideControls = false;
        // Any exception from posting to the UI thread is swallowed.
        try {
            activity.runOnUiThread(this::showControlsUi);
        } catch (Exception e) {
        }
    }

    /**
     * Despite its name, hides the top and bottom bars; INVISIBLE keeps their layout space. For an
     * opened replay the thin totalSeekBar appears instead, and for live video the controller gets
     * setPlaying(false).
     */
    private void showControlsUi() {
        if (activity instanceof NewVideoOnliveActivity) {
            ((NewVideoOnliveActivity) activity).hideFloatControl();
        }
        topLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        if (isPointVideo && successOpen) {
            totalSeekBar.setVisibility(View.VISIBLE);
        }
        if (controller != null && !isPointVideo) {
            controller.setPlaying(false);
        }
        cancelHideControls();
    }

    private void hideReplayLayout() {
        replayLayout.setVisibility(View.GONE);
    }


    private void refreshViewVisibility() {
        // Replay mode: while the point is missed the danmu and point buttons are hidden, otherwise
        // they follow successOpen; the portrait-only branches leave landscape views as they are.
        if (isPointVideo) {
            if (isMissedPoint) {
                if (!isLandscape) {
                    danmuImage.setVisibility(View.GONE);
                    pointText.setVisibility(View.GONE);
                }
            } else {
                if (!isLandscape) {
                    danmuImage.setVisibility(successOpen ? View.VISIBLE : View.GONE);
                    pointText.setVisibility(successOpen ? View.VISIBLE : View.GONE);
                }
            }
            if (!isLandscape) {
                speedText.setVisibility(successOpen ? View.VISIBLE : View.GONE);
            }
            changeImage.setVisibility(successOpen ? View.VISIBLE : View.GONE);
        } else {
            if (!isLandscape && successOpen) {
                chatLayout.setVisibility(View.VISIBLE);
                chatLayout.getListView().setVisibility(View.VISIBLE);
                chatLayout.getSendButton().setVisibility(View.VISIBLE);
                danmuImage.setVisibility(successOpen ? View.VISIBLE : View.GONE);
                pointText.setVisibility(View.GONE);
            }
            speedText.setVisibility(View.GONE);
            playImage.setVisibility(View.GONE);
            if (isLandscape) {
                spaceView.setVisibility(View.VISIBLE);
            }
            changeImage.setVisibility(successOpen ? View.VISIBLE : View.GONE);
        }
        switchText.setVisibility(successOpen ? View.VISIBLE : View.GONE);
        // The danmu icon mirrors the shared flag, which onClick flips for NewVideoOnliveActivity.
        if (VideoScreenDialog.lineChangeEnabled) {
            danmuImage.setImageResource(DrawableRes2.icon_open_danmu);
        } else {
            danmuImage.setImageResource(DrawableRes2.icon_close_danmu);
        }
    }


    private void hideSlidingLayout() {
        slidingLayout.setVisibility(View.GONE);
    }

    private void stopChatLoading() {
        chatLayout.refreshAdapter();
    }

    /**
     * curTimeText is null unless the replay ViewStub was inflated.
     */
    private void setCurTimeText(long position) {
        if (curTimeText != null) {
            curTimeText.setText(DateTimeUtils.formatMillisAsClock(position));
        }
    }

    /**
     * The int is used directly as the image resource id for playImage.
     */
    private void setPlayImageResource(int bufferPercent) {
        playImage.setImageResource(bufferPercent);
    }

    private void switchSpeedOrPoint() {
        if (controller != null) {
            controller.onHide();
        }
    }

    /**
     * Both values come from setSeekBarsMax, already scaled to each bar's max.
     */
    private void setSeekProgress(long position, long jumpPosition) {
        seekBar.setProgress((int) position);
        totalSeekBar.setProgress((int) jumpPosition);
    }

    /**
     * Only reached for replay video, after setSeekAndControlVisibility has null-checked these
     * views.
     */
    private void setSeekVisibility(boolean isVisible) {
        seekBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        curTimeText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        fullTimeText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        playImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setChatVisibility(boolean isChatVisible) {
        chatLayout.setVisibility(isChatVisible ? View.VISIBLE : View.GONE);

    }

    private void setSendButtonVisibility(boolean isSendBtnVisible) {
        if (isSendBtnVisible) {
            chatLayout.getSendButton().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getSendButton().setVisibility(View.GONE);
        }
    }

    private void setNameText(String text) {
        if (nameText != null) {
            nameText.setText(text);
        }
    }

    /**
     * Hides the bars first through hideControls, which posts another UI task, then shows the
     * replay layout.
     */
    private void showReplayLayout() {
        hideControls();
        replayLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the bars and restarts the 5 s timer. While chatHidden is set, bottomLayout stays gone
     * and the seek-bar swap and setPlaying(true) are skipped.
     */
    private void showBottomControls() {
        if (activity instanceof NewVideoOnliveActivity) {
            ((NewVideoOnliveActivity) activity).restoreMoreOperation();
        }

        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(chatHidden.get() ? View.GONE : View.VISIBLE);
        if (!chatHidden.get()) {
            if (isPointVideo && successOpen) {
                totalSeekBar.setVisibility(View.GONE);
            }
            if (controller != null && !isPointVideo) {
                controller.setPlaying(true);
            }
        }
        // Schedules only because showControls set autoHideControls to true before posting here.
        scheduleHideControls();
    }

    /**
     * Progress is the percent of totalDuration at currentPosition - temp, without clamping, while
     * the label shows the clamped seekPosition. Example: currentPosition 60000, temp 30000,
     * totalDuration 120000 gives 25.
     */
    private void updateRewindProgress(float temp) {
        slidingProgressBar.setProgress((int) ((currentPosition - temp) / totalDuration * 100));
        seeDurationText.setText(DateTimeUtils.formatDuration(seekPosition));
        totalDurationText.setText(DateTimeUtils.formatDuration(totalDuration));
    }

    /**
     * Same as the rewind preview but adds temp: currentPosition 60000, temp 30000, totalDuration
     * 120000 gives 75.
     */
    private void updateForwardProgress(float temp) {
        slidingProgressBar.setProgress((int) ((currentPosition + temp) / totalDuration * 100));
        seeDurationText.setText(DateTimeUtils.formatDuration(seekPosition));
        totalDurationText.setText(DateTimeUtils.formatDuration(totalDuration));
    }

    /**
     * Needs initView first. seekBar and changeImage are null-checked because seekBar exists only
     * after the replay stub is inflated. The closing setCourseName also fills courseNameCache.
     */
    private void bindListeners() {
        topLayout.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        mainLayout.setOnTouchListener(this);
        backImage.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        chatLayout.getSendButton().setOnClickListener(this);
        speedText.setOnClickListener(this);
        smallWindowImage.setOnClickListener(this);
        playImage.setOnClickListener(this);
        switchText.setOnClickListener(this);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }
        if (changeImage != null) {
            changeImage.setOnClickListener(this);
        }
        replayButton.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        replayBackView.setOnClickListener(this);
        showLayout.setOnClickListener(this);
        danmuImage.setOnClickListener(this);
        pointText.setOnClickListener(this);
        pictureInPictureView.setOnClickListener(this);
        setCourseName(courseName);
    }

    /**
     * Replays cached values into freshly created views, so setters called before onCreateView
     * still reach the screen.
     */
    private void restoreState() {
        if (courseNameCache != null && courseNameCache.length() > 0) {
            setCourseName(courseNameCache);
        }
        if (bufferPercent != 0) {
            setBufferPercent(bufferPercent);
        }

        // Both must be positive; otherwise the restored position and bars would mean nothing and
        // setSeekBarsMax would return on a zero total.
        if (endPosition > 0 && duration > 0) {
            setCurrentPosition(endPosition);
            setSeekBarsMax(duration, endPosition);
        }

        setSpeedText(speedNumber);

        // Chat list and announcement text come from NewVideoOnliveActivity only; other hosts keep
        // the current fields.
        if (activity instanceof NewVideoOnliveActivity) {
            chatEntities = ((NewVideoOnliveActivity) activity).getChatEntityList();
            chatText = ((NewVideoOnliveActivity) activity).getAnnouncementNotify();
        }
        chatLayout.bindChatList(chatEntities, true);
        // The announcement shows only while comments are enabled through the shared flag.
        if (!TextUtils.isEmpty(chatText) && VideoScreenDialog.lineChangeEnabled) {
            chatLayout.showAnnouncement(chatText, false);
        }
    }


    /**
     * 设置当前进度并刷新时间显示
     *
     * @param position
     */
    public void setCurrentPosition(final long position) {
        // Stored before the activity check, so swipe seeks use the newest position even before
        // attach.
        currentPosition = position;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> setCurTimeText(position));
    }

    /**
     * Unlike cancelHideControls, this ignores autoHideControls and clears both timer and task;
     * onDestroyView relies on that.
     */
    public void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }

        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
    }


    /**
     * playImage is null before initView; in that case only the cached value remains and
     * restoreState applies it when nonzero.
     */
    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
        if (playImage != null) {
            playImage.post(() -> setPlayImageResource(bufferPercent));
        }
    }

    /**
     * @param totalProgress 全部progress
     * @param progress      当前的progress
     */
    public void setSeekBarsMax(int totalProgress, final int progress) {
        if (activity != null && seekBar != null) {
            // Returning on a zero total avoids dividing by zero below.
            if (totalProgress == 0) {
                return;
            }
            // Scales progress into each bar's range in long arithmetic. Example: seekBar max 100,
            // totalSeekBar max 1000, totalProgress 200, progress 50 gives 25 and 250.
            final long mainProgress = (long) seekBar.getMax() * progress / totalProgress;
            final long jumpProgress = (long) totalSeekBar.getMax() * progress / totalProgress;
            activity.runOnUiThread(() -> setSeekProgress(mainProgress, jumpProgress));
        }
    }


    /**
     * 刷新控件可见性，回放时按参数显示进度控件
     *
     * @param landscape 是否显示进度控件
     */
    public void setSeekAndControlVisibility(boolean landscape) {
        // refreshViewVisibility runs on the caller's thread, while the replay seek part is posted
        // to the UI thread.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        refreshViewVisibility();

        if (isPointVideo && seekBar != null && curTimeText != null && fullTimeText != null && playImage != null) {
            activity.runOnUiThread(() -> setSeekVisibility(landscape));
        }
    }

    /**
     * Stores the index even while speedText is null, so restoreState can apply it later. Indexes 0
     * to 3 map to 1.0X through 2.0X; any other value, such as -1, shows the fallback label.
     */
    public void setSpeedText(int speedNumber) {
        this.speedNumber = speedNumber;
        if (speedText == null) {
            return;
        }
        switch (speedNumber) {
            case 0:
                speedText.setText("1.0X");
                break;
            case 1:
                speedText.setText("1.25X");
                break;
            case 2:
                speedText.setText("1.5X");
                break;
            case 3:
                speedText.setText("2.0X");
                break;
            default:
                speedText.setText("倍速");
                break;
        }
    }

    /**
     * 隐藏重播界面
     */
    public void hideReplayViewIfActive() {
        // replayLayout is null before initView, so early calls do nothing.
        if (activity != null && replayLayout != null) {
            activity.runOnUiThread(() -> hideReplayLayout());
        }
    }

    public void setChatViewVisible(boolean isChatVisibleVisible) {
        if (activity != null) {
            activity.runOnUiThread(() -> setChatVisibility(isChatVisibleVisible));
        }
    }

    public void setSendEnabled(boolean isSendVisible) {
        if (activity != null) {
            activity.runOnUiThread(() -> setSendButtonVisibility(isSendVisible));
        }
    }

    public void initWindowManager() {
        // Needs the activity stored by onAttach; onSlideLeft and onSlideRight read the screen
        // width from this manager.
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 关闭聊天室
     */
    public void onChatClosed() {
        // hideControls posts the hide; chatHidden only affects later showBottomControls calls.
        hideControls();
        chatHidden.set(true);
    }


    /**
     * 设置总时长，并更新UI
     *
     * @param totalDuration
     */
    public void setTotalDuration(int totalDuration) {
        // Zero is ignored so it cannot replace a known duration; a negative value is stored but
        // the label is left unchanged.
        if (totalDuration == 0) {
            return;
        }
        this.totalDuration = totalDuration;
        if (fullTimeText != null && totalDuration > 0) {
            fullTimeText.setText(DateTimeUtils.formatDuration(totalDuration));
        }
    }

    public void setCourseName(final String courseName) {
        // Cached for restoreState even when the activity is not yet attached.
        this.courseNameCache = courseName;
        if (activity != null) {
            activity.runOnUiThread(() -> setNameText(courseName));
        }
    }

    /**
     * 显示重播界面
     */
    public void showReplayLayoutIfActive() {
        if (activity != null && replayLayout != null) {
            activity.runOnUiThread(() -> showReplayLayout());
        }
    }

    /**
     * 显示CONTROL
     */
    public void showControls() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }


        // Logged with value 0 here and 1 in handleTopAreaClick, which tells showing and hiding
        // apart under the same action code.
        if (isPointVideo) {
            //回放页右上角导航显示埋点
            UserActionLogger.logActionWithCode(activity, "click_toparea", "replaypage", 0);

        } else {
            //直播页右上角导航显示埋点
            UserActionLogger.logActionWithCode(activity, "click_toparea", "livepage", 0);
        }

        // Set before posting so showBottomControls will schedule the auto-hide.
        autoHideControls = true;
        activity.runOnUiThread(this::showBottomControls);
    }

    /**
     * Called from onTouch when the finger moves left. It logs on every move event; for an opened
     * replay it shows the rewind preview. A drag across the full width rewinds by 360000: width
     * 1000 and distance 250 give temp 90000, so currentPosition 60000 gives seekPosition 0 after
     * clamping.
     */
    public void onSlideRight(float distanceX) {
        UserActionLogger.logActionWithCode(activity, "slide_video_right", "replaypage", -1);
        if (isPointVideo && successOpen) {
            slidingImage.setBackgroundResource(DrawableRes2.video_retreat_quickly);
            slidingLayout.setVisibility(View.VISIBLE);
            float temp = (distanceX / windowManager.getDefaultDisplay().getWidth()) * 360000;
            seekPosition = (int) (currentPosition - temp);
            if (seekPosition < 0) {
                seekPosition = 0;
            }
            activity.runOnUiThread(() -> updateRewindProgress(temp));
        }
    }

    /**
     * Called from onTouch when the finger moves right, with a full-width drag worth 300000.
     * Example: width 1000 and distance 500 give temp 150000; currentPosition 100000 and
     * totalDuration 200000 give 250000, clamped to 200000. The seek itself is only sent on
     * ACTION_UP.
     */
    public void onSlideLeft(float distanceX) {
        UserActionLogger.logActionWithCode(activity, "slide_video_left", "replaypage", -1);
        if (isPointVideo && successOpen) {
            slidingImage.setBackgroundResource(DrawableRes2.video_fast_forward);
            slidingLayout.setVisibility(View.VISIBLE);
            float temp = (distanceX / windowManager.getDefaultDisplay().getWidth()) * 300000;
            seekPosition = (int) (currentPosition + temp);
            if (seekPosition > totalDuration) {
                seekPosition = totalDuration;
            }

            activity.runOnUiThread(() -> updateForwardProgress(temp));
        }
    }

    public void scheduleHideControls() {

        // Returns at once while the bars are hidden, so a hidden state is never re-hidden.
        if (!autoHideControls) {
            return;
        }

        try {
            // Reused across calls and rebuilt after cancelHideControls or cancelHideTimer has
            // nulled it.
            if (hideTimer == null) {
                hideTimer = new Timer();
            }

            if (hideTask != null) {
                hideTask.cancel();
            }
            // The task runs on the Timer's background thread. hideControls switches to the UI
            // thread through runOnUiThread inside handleTopAreaClick. Every call replaces the
            // pending task, so the controls hide 5 s after the latest call.
            hideTask = new TimerTask() {
                @Override
                public void run() {
                    hideControls();
                }
            };

            hideTimer.schedule(hideTask, 5 * 1000);

        } catch (Throwable throwable) {

        }
    }

    /**
     * This only acts when autoHideControls is false. While it is true, resetHideTimer's new
     * schedule replaces the pending 5 s task.
     */
    public void cancelHideControls() {
        if (!autoHideControls) {
            if (hideTimer != null) {
                hideTimer.cancel();
                // purge removes the cancelled task from the queue; nulling the timer makes the
                // next schedule build a new one, and the stale hideTask is cancelled there.
                hideTimer.purge();
                hideTimer = null;
            }
        }
    }


    /**
     * Volume值设置
     */
    public void setVolume(int volume) {
        curVolume = volume;
        // FLAG_SHOW_UI shows the system volume panel. audioManager is assigned in onCreateView, so
        // this needs the view to exist.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Only logs and posts to the UI thread, which lets the auto-hide TimerTask call it from its
     * background thread.
     */
    public void hideControls() {
        handleTopAreaClick();
    }


    public void initView(View view) {
        spaceView = view.findViewById(ViewIds.space_view);
        backImage = (ImageView) view.findViewById(ViewIds.new_fragment_to_back_imageview);
        moreLayout = (RelativeLayout) view.findViewById(ViewIds.new_fragment_more_normal);
        playImage = (ImageView) view.findViewById(ViewIds.new_fragment_video_float_play);
        switchText = (TextView) view.findViewById(ViewIds.new_fragment_video_float_iv_switch);
        speedText = (TextView) view.findViewById(ViewIds.new_fragment_video_float_speed_change);
        danmuImage = (ImageView) view.findViewById(ViewIds.iv_danmu);
        pointText = (TextView) view.findViewById(ViewIds.tv_zhishidian);
        showRightImage = (ImageView) view.findViewById(ViewIds.new_fragment_video_float_show_right_iv);
        changeImage = (ImageView) view.findViewById(ViewIds.new_fragment_video_float_iv_change);
        //小窗按钮
        smallWindowImage = (ImageView) view.findViewById(ViewIds.new_fragment_video_float_iv_small_window_im);
        //左右滑动UI
        slidingImage = (ImageView) view.findViewById(ViewIds.activity_sliding_image);
        nameText = (TextView) view.findViewById(ViewIds.fragment_video_float_tv_name);

        seeDurationText = (TextView) view.findViewById(ViewIds.activity_see_duration);
        totalDurationText = (TextView) view.findViewById(ViewIds.activity_total_duration);

        topLayout = (RelativeLayout) view.findViewById(ViewIds.new_fragment_video_float_top_layout);
        bottomPointLayout = (LinearLayout) view.findViewById(ViewIds.new_fragment_video_float_bottom_point_layout);
        bottomLayout = (RelativeLayout) view.findViewById(ViewIds.new_fragment_video_float_bottom_layout);
        showLayout = (RelativeLayout) view.findViewById(ViewIds.new_framgment_video_float_show_layout);
        slidingLayout = (RelativeLayout) view.findViewById(ViewIds.activity_gensee_sliding_layout);
        mainLayout = (RelativeLayout) view.findViewById(ViewIds.fragment_video_float_rl_main);
        viewStub = (ViewStub) view.findViewById(ViewIds.new_fragment_video_float_viewstub);

        slidingProgressBar = (ProgressBar) view.findViewById(ViewIds.activity_sliding_progressbar);
        chatLayout = (LandVideoChatLayout) view.findViewById(ViewIds.activity_on_video_chat_layout);
        totalSeekBar = (SeekBar) view.findViewById(ViewIds.fragment_video_float_seekbar_at_all);
        replayLayout = view.findViewById(ViewIds.replay_layout);
        replayBackView = view.findViewById(ViewIds.replay_view_back_iv);
        replayButton = view.findViewById(ViewIds.replay_btn);
        pictureInPictureView = view.findViewById(ViewIds.video_picture_in_picture);
        noScreenRecordView = (MarqueeView) view.findViewById(ViewIds.no_screen_record_mv);
        noScreenRecordView.setOnFinishListener(this::hideNoRecordTip);
        // The delay is picked at random from 30, 60 and 90 s; onDestroyView removes the callback.
        handler.postDelayed(this::showNoRecordTipDelayed, RandomUtils.randomElement(new int[]{30 * 1000, 60 * 1000, 90 * 1000}));
        // The replay seek bar and time labels come from the ViewStub. For live video they stay
        // null, which is why later code null-checks seekBar, curTimeText and fullTimeText.
        if (isPointVideo) {
            viewStub.inflate();
            seekBar = (SeekBar) view.findViewById(ViewIds.fragment_video_float_seekbar);
            curTimeText = (TextView) view.findViewById(ViewIds.fragment_video_float_tv_curtime);
            fullTimeText = (TextView) view.findViewById(ViewIds.fragment_video_float_tv_fulltime);
            playImage.setVisibility(View.VISIBLE);
            bottomPointLayout.setVisibility(View.VISIBLE);
            chatLayout.getSendButton().setVisibility(View.GONE);
            seekBar.setVisibility(successOpen ? View.VISIBLE : View.GONE);
            curTimeText.setVisibility(successOpen ? View.VISIBLE : View.GONE);
            fullTimeText.setVisibility(successOpen ? View.VISIBLE : View.GONE);
            playImage.setVisibility(successOpen ? View.VISIBLE : View.GONE);
            // totalDuration is still 0 on a first creation, so this returns early and the
            // setTotalDuration(duration) call below applies the argument.
            setTotalDuration(totalDuration);
        }
        refreshViewVisibility();
        // The "iscloseChatView" argument is passed straight through as the visibility: true shows
        // the chat layout.
        setChatViewVisible(closeChatView);
        setTotalDuration(duration);
        // Starts the first 5 s auto-hide with autoHideControls at its initial true.
        scheduleHideControls();
        // First watermark after 60 s, then every 60 or 120 s, picked once here; the task runs on
        // the Timer thread and is cancelled in onDestroyView.
        chatTimer = new Timer();
        chatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                new WatermarkHelper().attachWatermark(requireActivity(), mainLayout);
            }
        }, 60 * 1000, RandomUtils.randomElement(new int[]{60 * 1000, 120 * 1000}));
    }


    public void onChatOpened() {
        // Cleared before showControls so showBottomControls makes bottomLayout visible again.
        chatHidden.set(false);
        showControls();
    }


    public void hideChatLoading() {
        // Unlike the other posting methods, this has no null check on activity.
        activity.runOnUiThread(() -> stopChatLoading());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only Activity contexts are kept; initWindowManager, onCreateView and every runOnUiThread
        // call depend on this field.
        if (context instanceof Activity) {
            activity = (Activity)context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Deprecated overload that stores the same host, so the field is set whichever overload
        // the framework calls.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // A main-layout click toggles the bars by autoHideControls after calling
        // controller.onAttach; without a controller nothing happens.
        if (i == ViewIds.fragment_video_float_rl_main) {
            if (controller != null) {
                controller.onAttach();
                if (autoHideControls) {
                    hideControls();
                } else {
                    showControls();
                }
            }
        } else if (i == ViewIds.new_fragment_to_back_imageview ||
                i == ViewIds.replay_view_back_iv) {
            if (controller != null) {
                // Landscape calls finish and portrait calls onQuality; cancelHideControls
                // afterwards only acts while the bars are hidden.
                if (isLandscape) {
                    controller.finish();
                } else {
                    controller.onQuality();
                }
            }
            cancelHideControls();

        } else if (i == ViewIds.new_fragment_video_float_play) {
            if (controller != null) {
                controller.onUpdate();
            }
            // Restarts the 5 s countdown while the bars are visible.
            resetHideTimer();

        } else if (i == ViewIds.new_fragment_video_float_iv_change) {
            if (controller != null) {
                controller.fullScreen();
            }

        } else if (i == ViewIds.new_fragment_video_float_iv_switch) {
            if (!successOpen) {
                return;
            }
            switchSpeedOrPoint();

        } else if (i == ViewIds.new_framgment_video_float_show_layout) {
            // Flips the local flag, swaps the icon, then calls showLoading or onWindowChanged on
            // the controller.
            chatVisible = !chatVisible;
            showRightImage.setImageResource(chatVisible ? DrawableRes2.new_video_float_chat_layout_icon_hide :
                    DrawableRes2.new_video_float_chat_layout_icon_show);
            if (controller != null) {
                if (chatVisible) {
                    controller.showLoading();
                } else {
                    controller.onWindowChanged();
                }
            }

        } else if (i == ViewIds.new_fragment_more_normal) {
            if (controller != null) {
                controller.onLiveEnded();
            }

        } else if (i == ViewIds.new_fragment_video_float_iv_small_window_im) {
            if (controller != null) {
                controller.onResumeControls();
            }

        } else if (i == ViewIds.new_fragment_video_float_speed_change) {
            if (!successOpen) {
                return;
            }
            //点播倍速
            if (controller != null) {
                controller.hideControls();
            }

        } else if (i == ViewIds.activity_on_video_chat_send_btn) {
            if (controller != null) {
                controller.onStatusChanged();
            }
            // Hides the send button after sending; setSendEnabled(true) from the host shows it
            // again.
            setSendEnabled(false);

        } else if (i == ViewIds.replay_btn) {
            if (controller != null) {
                controller.showControls();
                // The replay layout is only hidden when a controller exists.
                replayLayout.setVisibility(View.GONE);
            }

        } else if (i == ViewIds.iv_danmu) {
            if (!successOpen) {
                return;
            }
            // For NewVideoOnliveActivity this flips the shared VideoScreenDialog.lineChangeEnabled flag
            // and persists the opposite value under "closeChat". FragmentVideoLandActivity only
            // shows or hides its chat layout and leaves the flag as it is.
            if (VideoScreenDialog.lineChangeEnabled) {
                if (activity instanceof NewVideoOnliveActivity) {
                    VideoScreenDialog.lineChangeEnabled = false;
                    SharedPrefsHelper.getInstance(activity).put("closeChat", true);

                    ((NewVideoOnliveActivity) activity).disableComments();
                    danmuImage.setImageResource(DrawableRes2.icon_close_danmu);
                    ToastUtils2.showShortToast(activity, "已关闭");
                    chatLayout.hideAnnouncement();
                } else if (activity instanceof FragmentVideoLandActivity) {
                    ((FragmentVideoLandActivity) activity).hideChatLayout();
                }
            } else {
                if (activity instanceof NewVideoOnliveActivity) {
                    VideoScreenDialog.lineChangeEnabled = true;
                    SharedPrefsHelper.getInstance(activity).put("closeChat", false);

                    ((NewVideoOnliveActivity) activity).enableComments();
                    danmuImage.setImageResource(DrawableRes2.icon_open_danmu);
                    ToastUtils2.showShortToast(activity, "已打开");
                    if (!TextUtils.isEmpty(chatText)) {
                        chatLayout.showAnnouncement(chatText, false);

                    }
                } else if (activity instanceof FragmentVideoLandActivity) {
                    ((FragmentVideoLandActivity) activity).showChatLayout();

                }


            }
        } else if (i == ViewIds.tv_zhishidian) {
            if (!successOpen) {
                return;
            }
            // Only NewVideoOnliveActivity handles the point button; other hosts ignore it.
            if (activity instanceof NewVideoOnliveActivity) {
                ((NewVideoOnliveActivity) activity).onRoomEnter();
            }

        } else if (i == ViewIds.video_picture_in_picture) {
            if (activity instanceof NewVideoOnliveActivity) {
                ((NewVideoOnliveActivity) activity).enterPipMode();
            } else if (activity instanceof FragmentVideoLandActivity) {
                ((FragmentVideoLandActivity) activity).enterPipMode();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Order matters: arguments before initView, the window manager before any swipe, initView
        // before bindListeners and restoreState, which use the views.
        rootView = inflater.inflate(LayoutIds.new_fragment_video_float, container, false);
        readArguments();
        initWindowManager();
        initView(rootView);
        bindListeners();
        restoreState();
        // Volume limits are read here, after initView, so the swipe handlers start from the
        // current system level.
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // NewVideoOnliveActivity gets a VideoGestureListener over ActivityVideoControl;
        // FragmentVideoLandActivity gets a double tap that makes the same controller.onUpdate call
        // as the play button. Other hosts leave gestureDetector null, and onTouch uses it only
        // under the same type checks.
        if (getActivity() instanceof NewVideoOnliveActivity) {
            gestureDetector = new GestureDetector(getActivity(), new VideoGestureListener(new ActivityVideoControl((NewVideoOnliveActivity) getActivity())));
        } else if (getActivity() instanceof FragmentVideoLandActivity) {
            gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (controller != null) {
                        controller.onUpdate();
                    }
                    return true;
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the watermark timer, the auto-hide timer and the pending tip callback, so none of
        // them touch views after teardown.
        super.onDestroyView();
        if (chatTimer != null) {
            chatTimer.cancel();
            chatTimer = null;
        }
        cancelHideTimer();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (controller != null && isPointVideo && successOpen) {
            // Multiplied in long before dividing, so nothing is truncated away. Example:
            // totalDuration 150 and max 100, progress 50 seeks to 75.
            int topTime = (int) ((long) seekBar.getProgress() * totalDuration / seekBar.getMax());
            // Clamps to 0..totalDuration before sending.
            int location = topTime > totalDuration ? totalDuration : (topTime < 0 ? 0 : topTime);
            controller.setProgress(location);
            // Restarts the auto-hide after a seek.
            scheduleHideControls();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh, so a previous swipe's flags cannot trigger a seek or
                // a log on this one.
                isSlidingGesture = false;
                isVerticalSlide = false;
                downX = event.getX();
                downXSlide = event.getX();
                downYSlide = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();

                // Horizontal movement is checked first with a 50 px threshold, so a diagonal drag
                // counts as a seek. downXSlide is never moved, so each move event recomputes
                // seekPosition from the total drag since ACTION_DOWN.
                if (moveX - downXSlide > 0 && Math.abs(moveX - downXSlide) > 50) {
                    Log.e("sliding", "左");
                    float temp = moveX - downXSlide;
                    isSlidingGesture = true;
                    onSlideLeft(temp);
                } else if (moveX - downXSlide < 0 && Math.abs(moveX - downXSlide) > 50) {
                    Log.e("sliding", "右");
                    isSlidingGesture = true;
                    onSlideRight(downXSlide - moveX);
                } else if (moveY - downYSlide > 0 && Math.abs(moveY - downYSlide) > 50) {
                    Log.e("sliding", "下");
                    adjustVolumeBySlide(downYSlide, moveY);
                    isVerticalSlide = true;
                } else if (moveY - downYSlide < 0 && Math.abs(moveY - downYSlide) > 50) {
                    Log.e("sliding", "上");
                    adjustVolumeBySlide(downYSlide, moveY);
                    isVerticalSlide = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                long currentTime = System.currentTimeMillis();
                if (activity != null) {
                    activity.runOnUiThread(this::hideSlidingLayout);
                }

                if (isVerticalSlide) {
                    if (isPointVideo) {
                        UserActionLogger.logAction(activity, "slide_hold_updown", "replaypage");
                    } else {
                        UserActionLogger.logAction(activity, "slide_hold_updown", "livepage");
                    }
                }


                //每次seek时间相隔2s
                if (currentTime - lastSlideTime > 2000) {
                    lastSlideTime = currentTime;
                    if (controller!= null && isSlidingGesture && successOpen && isPointVideo) {
                        // seekPosition is handed to controller.setVolume, and only for horizontal
                        // gestures on an opened replay.
                        controller.setVolume(seekPosition);
                    }
                }
                break;
        }

        // A true result stops the view's own touch handling, including the click listener bound in
        // bindListeners.
        if (((getActivity() instanceof NewVideoOnliveActivity) || (getActivity() instanceof FragmentVideoLandActivity)) && successOpen && isPointVideo) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }


    public void resetHideTimer() {
        // While the bars are visible the cancel does nothing and the schedule replaces the pending
        // task; while hidden the cancel stops the timer and the schedule returns early.
        cancelHideControls();
        scheduleHideControls();
    }


    public void sendChatText(String sender, boolean limitHttpContent) {
        // Shown through the chat layout's announcement, the same path restoreState uses.
        chatLayout.showAnnouncement(sender, limitHttpContent);
    }

    /**
     * 根据触摸滑动的事件大小和方向来调节音量
     *
     * @param oldY 触摸下滑产生的老Y轴坐标
     * @param newY 触摸下滑产生的新Y轴坐标
     */
    public void adjustVolumeBySlide(float oldY, float newY) {
        // Positive when the finger moves up. Example: smaller side 1080 gives maxStep 270; with
        // maxVolume 15, a 54 px upward move gives floor(54/270*15) = +3. floor rounds any downward
        // move to at least -1.
        float sumY = oldY - newY;
        Display display = activity.getWindowManager().getDefaultDisplay();//获取设备尺寸
        int mostElement = Math.min(display.getWidth(), display.getHeight());// 获取高或宽最小的值
        int maxStep = mostElement / 4;//将滑动区域分为maxStep份
        int voiceStepItem = (int) Math.floor(sumY / maxStep * maxVolume);//总音量除以滑动的最小区域，乘以滑的距离
        if (voiceStepItem != 0) {
            //调节音量
            downYSlide = newY;
            // The result is clamped to 0..maxVolume before it reaches AudioManager.
            int currentVolume = Math.max(0, curVolume + voiceStepItem); //最小系统设置音量 0
            currentVolume = Math.min(maxVolume, currentVolume); //最大音量
            curVolume = currentVolume;
            setVolume(currentVolume);
        }
    }

    public void setController(PlayerControls controller) {
        // Most click actions and the swipe seek do nothing until a controller is set.
        this.controller = controller;
    }

    public void setSuccessOpen(boolean successOpen) {
        // Only stores the flag; the views change the next time setSeekAndControlVisibility or
        // initView runs.
        this.successOpen = successOpen;
    }
}
