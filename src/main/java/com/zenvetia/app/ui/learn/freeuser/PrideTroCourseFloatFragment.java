/*
 * Draws the overlay controls for a course video player and passes user actions to a
 * PlayerController that the host supplies through setController. The host pushes playback state in
 * through the public update methods. A horizontal drag on the main layout previews a seek target
 * and sends it on release. A vertical drag changes the music stream volume, and the seek bar seeks
 * when tracking stops. Controls hide themselves 5 seconds after being shown, using a shared Timer,
 * and a second Timer attaches a watermark at intervals; because timer tasks run on the Timer's own
 * thread, view changes are posted through runOnUiThread. Many features stay off until successOpen
 * is true, whether it comes from the arguments or from the host.
 */
package com.zenvetia.app.ui.learn.freeuser;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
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

import com.zenvetia.app.R;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.RandomUtils;
import com.zenvetia.core.utils.WatermarkHelper;

import course.video.VideoControl;
import course.video.VideoGestureListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance handles clicks, seek-bar tracking and raw touches on mainLayout, so onClick and
 * onTouch tell their sources apart by view id and event action.
 */
public class PrideTroCourseFloatFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    private Handler handler = new Handler();
    private Activity activity;
    private View rootView;
    private Timer shareTimer;
    /**
     * Stays -1 when there are no arguments. initView passes it to setDuration, where any non-zero
     * value, even a negative one, replaces fullDuration. restoreState uses it only when it is
     * positive.
     */
    private int courseDuration = -1;
    private String courseName;
    private String title;
    private boolean isLandscape;
    private int endPosition = 0;
    /**
     * Controls whether the seek bar, time labels, switch buttons, drag seeking and the gesture
     * detector are shown or active.
     */
    private boolean successOpen = false;
    private PlayerController controller;
    private ImageView backButton;
    private ImageView playButton;
    private TextView switchView;
    private ImageView changeButton;
    private ImageView slidingImage;
    private TextView titleView;
    private TextView seeDurationView;
    private TextView totalDurationView;
    private TextView curTimeView;
    private TextView fullTimeView;
    private RelativeLayout topLayout;
    private LinearLayout bottomPointLayout;
    private RelativeLayout bottomLayout;
    private SeekBar seekBarAll;
    private SeekBar seekBar;
    private RelativeLayout mainLayout;
    /**
     * Set true by showControls and false by hideControlsAsync. startHideTimer does nothing while
     * it is false, and cancelHideTimer acts only while it is false.
     */
    private boolean controlsVisible = true;
    /**
     * setPlayState stores the icon here so that restoreState can apply it again to a newly created
     * view.
     */
    private int playIconRes = 0; // 0 = unknown
    private RelativeLayout slidingLayout;
    private ViewStub stubView;
    private ProgressBar slidingProgress;
    /** 是否快进 */
    private boolean isSeeking = false;
    /**
     * Target time computed by seekForward or seekBackward during a drag; ACTION_UP sends it to the
     * controller.
     */
    private int seekTime;

    float down = 0;

    /**
     * Last position passed to updateCurrentTime, formatted as milliseconds. It is the starting
     * point for the drag-seek preview.
     */
    private long currentTime;
    /**
     * Total length last passed to setDuration. It scales seek-bar progress back to a time and
     * limits forward drag seeks.
     */
    private int fullDuration;
    /**
     * Read by showControlsUi: while it is true, the bottom bar stays gone when the controls
     * reappear.
     */
    private final AtomicBoolean playing = new AtomicBoolean(false);
    private WindowManager windowManager;
    /**
     * Set on ACTION_DOWN and moved forward by adjustVolume after each volume step, so volume
     * changes are measured from the last step.
     */
    private float downY;
    private float downX;
    private float touchX;
    private float touchY;
    private int currentVolume;
    private AudioManager audioManager;
    private int maxVolume;
    /**
     * Time of the last accepted ACTION_UP, used to ignore releases that come within 2 seconds of
     * it.
     */
    private long lastTapTime = 0;
    private GestureDetector gestureDetector;
    private boolean verticalSwiping = false;
    private View spaceView;
    private View replayLayout;
    private View replayBackView;
    private View replayButton;
    private Timer hideTimer;
    private TimerTask hideTask;

    /**
     * Runs first in onCreateView, so these values are in place before initView sets the starting
     * visibility. successOpen is read only while it is still false, so a true value set earlier
     * through setSuccessOpen is kept. A missing int key reads as 0, which setDuration ignores.
     */
    private void readArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            courseName = bundle.getString("courseName");
            courseDuration = bundle.getInt("duration");
            endPosition = bundle.getInt("endPosition");
            if (!successOpen) {
                successOpen = bundle.getBoolean("successOpen", false);
            }
            isLandscape = bundle.getBoolean("setLandOrPort", false);
        }
    }

    /**
     * Decides the back button's action (finish or exitFullScreen) and the change button's action
     * (fullScreen or exitFullScreen).
     */
    public void setLandscape(Boolean landscape) {
        isLandscape = landscape;
    }

    /**
     * Must run after initView, because every view used here has to be bound. mainLayout gets both
     * a click and a touch listener. When onTouch returns true, Android skips the view's own click
     * handling, so a tap reaches onClick only while onTouch returns false.
     */
    private void registerListener() {
        mainLayout.setOnClickListener(this);
        mainLayout.setOnTouchListener(this);
        topLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        switchView.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        replayBackView.setOnClickListener(this);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }
        if (changeButton != null) {
            changeButton.setOnClickListener(this);
        }
        setCourseName(courseName);
    }

    public void setController(PlayerController controllerca) {
        controller = controllerca;
    }

    public void setSuccessOpen(boolean open) {
        successOpen = open;
    }

    /**
     * The time is stored before the null check, so drag seeks use the newest position even while
     * the fragment is detached. Only the label update is posted to the UI thread.
     */
    public void updateCurrentTime(long time) {
        currentTime = time;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (curTimeView != null) {
                curTimeView.setText(DateTimeUtils.formatMillisAsClock(time));
            }
        });
    }

    /**
     * Stores the icon before posting, so the value is kept even when the button is not bound yet.
     */
    public void setPlayState(int resId) {
        playIconRes = resId;
        if (playButton != null) {
            playButton.post(() -> playButton.setImageResource(resId));
        }
    }

    /**
     * Maps the position onto each bar's own max. The maths is done in long so that, for example,
     * max 1000 times position 3,000,000 does not overflow an int; with duration 3,600,000 the
     * progress is 833. A zero duration returns early so there is no division by zero.
     */
    public void updateProgress(int duration, int position) {
        if (activity == null || seekBar == null) {
            return;
        }
        if (duration == 0) {
            return;
        }
        long pos = (long) seekBar.getMax() * position / duration;
        long total = (long) seekBarAll.getMax() * position / duration;
        activity.runOnUiThread(() -> {
            seekBar.setProgress((int) pos);
            seekBarAll.setProgress((int) total);
        });
    }

    /**
     * Does nothing while the host is finishing or destroyed, or before initView has bound these
     * views.
     */
    public void showSeekControls(final boolean show) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (seekBar == null || curTimeView == null || fullTimeView == null || playButton == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            updateSwitchVisibility();
            seekBar.setVisibility(show ? VISIBLE : GONE);
            curTimeView.setVisibility(show ? VISIBLE : GONE);
            fullTimeView.setVisibility(show ? VISIBLE : GONE);
            playButton.setVisibility(show ? VISIBLE : GONE);
        });
    }

    /**
     * A zero duration is ignored so that a missing value cannot wipe out a known one. A negative
     * value is stored but not displayed.
     */
    public void setDuration(int duration) {
        if (duration == 0) {
            return;
        }
        fullDuration = duration;
        if (fullTimeView != null && duration > 0) {
            fullTimeView.setText(DateTimeUtils.formatSecondsAsClock(duration));
        }
    }

    /**
     * The name is stored in title so that restoreState can show it again on a recreated view.
     */
    public void setCourseName(String name) {
        title = name;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (titleView != null) {
                titleView.setText(name);
            }
        });
    }

    /**
     * Binds views and sets their starting state. The stub is inflated before the seek bar and time
     * labels are looked up, so views that come from the stub's layout are found.
     */
    public void initView(View rootView) {
        spaceView = rootView.findViewById(R.id.space_view);
        backButton = rootView.findViewById(R.id.new_fragment_to_back_imageview);
        playButton = rootView.findViewById(R.id.new_fragment_video_float_play);
        switchView = rootView.findViewById(R.id.new_fragment_video_float_iv_switch);
        changeButton = rootView.findViewById(R.id.new_fragment_video_float_iv_change);
        slidingImage = rootView.findViewById(R.id.activity_sliding_image);
        titleView = rootView.findViewById(R.id.fragment_video_float_tv_name);
        seeDurationView = rootView.findViewById(R.id.activity_see_duration);
        totalDurationView = rootView.findViewById(R.id.activity_total_duration);
        topLayout = rootView.findViewById(R.id.new_fragment_video_float_top_layout);
        bottomPointLayout = rootView.findViewById(R.id.new_fragment_video_float_bottom_point_layout);
        bottomLayout = rootView.findViewById(R.id.new_fragment_video_float_bottom_layout);
        slidingLayout = rootView.findViewById(R.id.activity_gensee_sliding_layout);
        mainLayout = rootView.findViewById(R.id.fragment_video_float_rl_main);
        stubView = rootView.findViewById(R.id.new_fragment_video_float_viewstub);
        slidingProgress = rootView.findViewById(R.id.activity_sliding_progressbar);
        seekBarAll = rootView.findViewById(R.id.fragment_video_float_seekbar_at_all);
        replayLayout = rootView.findViewById(R.id.replay_layout);
        replayBackView = rootView.findViewById(R.id.replay_view_back_iv);
        replayButton = rootView.findViewById(R.id.replay_btn);
        stubView.inflate();
        seekBar = rootView.findViewById(R.id.fragment_video_float_seekbar);
        curTimeView = rootView.findViewById(R.id.fragment_video_float_tv_curtime);
        fullTimeView = rootView.findViewById(R.id.fragment_video_float_tv_fulltime);
        playButton.setVisibility(View.VISIBLE);
        bottomPointLayout.setVisibility(View.VISIBLE);
        // The seek controls start hidden unless the course opened successfully; this overrides the
        // plain VISIBLE set just above for the play button.
        seekBar.setVisibility(successOpen ? VISIBLE : GONE);
        curTimeView.setVisibility(successOpen ? VISIBLE : GONE);
        fullTimeView.setVisibility(successOpen ? VISIBLE : GONE);
        playButton.setVisibility(successOpen ? VISIBLE : GONE);
        // setDuration is called twice: the argument value from courseDuration runs last, so it
        // wins when it is non-zero.
        setDuration(fullDuration);
        updateSwitchVisibility();
        setDuration(courseDuration);
        // controlsVisible starts true, so this starts the first 5-second countdown to hide the
        // controls.
        startHideTimer();
        shareTimer = new Timer();
        // The first watermark comes after 60 seconds. After that it repeats at one period, picked
        // once when this is scheduled, of either 60 or 120 seconds.
        shareTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                new WatermarkHelper().attachWatermark(requireActivity(), mainLayout);
            }
        }, 60 * 1000, RandomUtils.randomElement(new int[] { 60000, 120000 }));
    }

    /**
     * Hides the controls, then shows the replay overlay on the UI thread.
     */
    public void showReplayLayout() {
        if (activity == null || replayLayout == null) {
            return;
        }
        activity.runOnUiThread(() -> showReplay());
    }

    private void showReplay() {
        hideControls();
        replayLayout.setVisibility(VISIBLE);
    }

    /**
     * The flag is set before posting, so a tap that comes before the post runs already sees the
     * controls as visible.
     */
    public void showControls() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        controlsVisible = true;
        activity.runOnUiThread(() -> {
            showControlsUi();
        });
    }

    /**
     * The bottom bar shows only while playing is false. The thin seekBarAll, which shows while the
     * controls are hidden, is taken away here. The hide countdown then starts again.
     */
    private void showControlsUi() {
        topLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(playing.get() ? GONE : VISIBLE);
        if (!playing.get() && successOpen) {
            seekBarAll.setVisibility(GONE);
        }
        startHideTimer();
    }

    /**
     * / 回退
     *
     * @param x_change
     */
    public void seekBackward(float x_change) {
        if (!successOpen) {
            return;
        }
        slidingImage.setBackgroundResource(R.drawable.video_retreat_quickly);
        slidingLayout.setVisibility(VISIBLE);
        // The drag's share of the screen width is scaled by 360000. For example, a 540 px drag on
        // a 1080 px screen gives 180000; from currentTime 200000 the target is 20000. A target
        // below zero is raised to 0.
        float temp = x_change / windowManager.getDefaultDisplay().getWidth() * 360000;
        seekTime = (int) (currentTime - temp);
        if (seekTime < 0) {
            seekTime = 0;
        }
        activity.runOnUiThread(() -> {
            // The percentage is computed from the target before it is limited, using float
            // division because temp is a float.
            slidingProgress.setProgress((int) ((currentTime - temp) / fullDuration * 100));
            seeDurationView.setText(DateTimeUtils.formatSecondsAsClock(seekTime));
            totalDurationView.setText(DateTimeUtils.formatSecondsAsClock(fullDuration));
        });
    }

    /**
     * / 快进
     *
     * @param x_change
     */
    public void seekForward(float x_change) {
        if (!successOpen) {
            return;
        }
        slidingImage.setBackgroundResource(R.drawable.video_fast_forward);
        slidingLayout.setVisibility(VISIBLE);
        // The forward scale is 300000 per screen width. A 270 px drag on 1080 px gives 75000, so
        // from 100000 the target is 175000, lowered to fullDuration if it goes past it.
        float temp = x_change / windowManager.getDefaultDisplay().getWidth() * 300000;
        seekTime = (int) (currentTime + temp);
        if (seekTime > fullDuration) {
            seekTime = fullDuration;
        }
        activity.runOnUiThread(() -> {
            slidingProgress.setProgress((int) ((currentTime + temp) / fullDuration * 100));
            seeDurationView.setText(DateTimeUtils.formatSecondsAsClock(seekTime));
            totalDurationView.setText(DateTimeUtils.formatSecondsAsClock(fullDuration));
        });
    }

    /**
     * Stores the host so that the update methods can post to its UI thread. It stays null when the
     * context is not an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Tapping the main layout toggles the controls, but only once a controller is set. The play
     * button also restarts the hide countdown, and the back buttons call cancelHideTimer, which
     * acts only if the controls are already hidden.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_video_float_rl_main:
                if (controller == null) {
                    break;
                }
                if (controlsVisible) {
                    hideControls();
                } else {
                    showControls();
                }
                break;
            case R.id.new_fragment_to_back_imageview:
            case R.id.replay_view_back_iv:
                if (controller != null) {
                    if (isLandscape) {
                        controller.finish();
                    } else {
                        controller.exitFullScreen();
                    }
                }
                cancelHideTimer();
                break;
            case R.id.new_fragment_video_float_play:
                if (controller != null) {
                    controller.togglePlay();
                }
                refreshControlTimers();
                break;
            case R.id.new_fragment_video_float_iv_change:
                if (controller != null) {
                    if (isLandscape) {
                        controller.fullScreen();
                    } else {
                        controller.exitFullScreen();
                    }
                }
                break;
            case R.id.new_fragment_video_float_iv_switch:
                // The switch button does nothing until the course has opened successfully.
                if (!successOpen) {
                    return;
                }
                onSwitchClicked();
                break;
            case R.id.replay_btn:
                if (controller != null) {
                    controller.replay();
                    // The overlay is hidden only when a controller is there to replay.
                    replayLayout.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新控制面板计时器 {@link #refreshControlTimers()}
     */
    public void refreshControlTimers() {
        cancelHideTimer();
        startHideTimer();
    }

    /**
     * 调节音量 {@link #adjustVolume(float, float)}
     *
     * @param downX
     * @param moveX
     */
    public void adjustVolume(float downX, float moveX) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 音量根据屏幕高宽最窄的屏幕的高度的 1/4 来设置最大值
        int maxVol = (int) Math.floor((downX - moveX) / (Math.min(display.getWidth(), display.getHeight()) / 4) * maxVolume);

        // Only a non-zero step moves the reference point and changes the volume, which is kept
        // between 0 and maxVolume.
        if (maxVol != 0) {
            downY = moveX;
            currentVolume = Math.min(maxVolume, Math.max(0, currentVolume + maxVol));
            setVolume(currentVolume);
        }
    }

    /**
     * Implemented by the host. seekTo2 is used when the seek bar is released, and seekOnGesture
     * when a drag is released.
     */
    public interface PlayerController {
        void seekTo2(int seekTime);

        void togglePlay();

        void fullScreen();

        void exitFullScreen();

        void switchVideo();

        void finish();

        void replay();

        void seekOnGesture(int seekTime);
    }

    /**
     * Cancels both timers so their tasks stop touching views that have been released. Setting them
     * to null lets a new view create fresh timers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shareTimer != null) {
            shareTimer.cancel();
            shareTimer = null;
        }
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBark) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBark, int progress, boolean fromUser) {
    }

    /**
     * Turns the bar's progress back into a time. For example, progress 250 of max 1000 with
     * fullDuration 3600 gives 900, which is then kept between 0 and fullDuration. Does nothing
     * until a controller is set and the course has opened.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBark) {
        if (controller == null || !successOpen) {
            return;
        }
        int seekTime = (int) ((long) seekBark.getProgress() * fullDuration / seekBark.getMax());
        if (seekTime > fullDuration) {
            seekTime = fullDuration;
        } else if (seekTime < 0) {
            seekTime = 0;
        }
        controller.seekTo2(seekTime);
        startHideTimer();
    }

    /**
     * Horizontal movement over 50 px takes priority over vertical movement. downX is never reset
     * during a drag, while adjustVolume moves downY forward after each volume step.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down = event.getX();
                downX = event.getX();
                downY = event.getY();
                // Cleared on each new touch so that a plain tap never sends an old seek target.
                isSeeking = false;
                verticalSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                if (touchX - downX > 0 && Math.abs(touchX - downX) > 50) {
                    Log.e("freePlayer", "左");
                    float change = touchX - downX;
                    isSeeking = true;
                    seekForward(change);

                } else if (touchX - downX < 0 && Math.abs(touchX - downX) > 50) {
                    Log.e("freePlayer", "右");
                    isSeeking = true;
                    seekBackward(downX - touchX);

                } else if (touchY - downY > 0 && Math.abs(touchY - downY) > 50) {
                    Log.e("freePlayer", "下");
                    adjustVolume(downY, touchY);
                    verticalSwiping = true;
                } else if (touchY - downY < 0 && Math.abs(touchY - downY) > 50) {
                    Log.e("freePlayer", "上");
                    adjustVolume(downY, touchY);
                    verticalSwiping = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                long tapTime = System.currentTimeMillis();
                if (activity != null) {
                    // The seek preview is always hidden on release, even when the seek itself is
                    // not sent.
                    activity.runOnUiThread(() -> hideSlidingLayout());
                }
                // 为避免 ACTION_UP 多次进入, 需判断时间间隔, 不同进入时间间隔应大于 2 秒
                if (tapTime - lastTapTime > 2000) {
                    // The time is recorded even when no seek is sent, so a drag released within 2
                    // seconds of any accepted release is dropped.
                    lastTapTime = tapTime;
                    if (controller != null && isSeeking && successOpen) {
                        controller.seekOnGesture(seekTime);
                    }
                }
                break;
            default:
                break;
        }
        // gestureDetector is created only when the host is PrideTroCourseActivity, so this check
        // must stay in step with onCreateView. Otherwise the event is left unconsumed.
        if (getActivity() instanceof PrideTroCourseActivity && successOpen) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    private void hideSlidingLayout() {
        slidingLayout.setVisibility(GONE);
    }

    /**
     * Does nothing while the controls are hidden. The Timer is reused and any earlier task is
     * cancelled, so only the newest 5-second countdown runs hideControls, on the Timer's thread.
     * Timer.schedule throws IllegalStateException on a cancelled timer, and such errors are caught
     * here.
     */
    public void startHideTimer() {
        if (!controlsVisible) {
            return;
        }
        try {
            if (hideTimer == null) {
                hideTimer = new Timer();
            }
            if (hideTask != null) {
                hideTask.cancel();
            }
            hideTask = new TimerTask() {
                @Override
                public void run() {
                    hideControls();
                }
            };
            hideTimer.schedule(hideTask, 5000);
        } catch (Throwable ignored) {
            // Ignore hide scheduling failures.
        }
    }

    /**
     * Acts only once the controls are hidden: it drops the whole Timer so that the next
     * startHideTimer call builds a new one.
     */
    public void cancelHideTimer() {
        if (!controlsVisible) {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
                hideTimer = null;
            }
        }
    }

    /**
     * FLAG_SHOW_UI shows the system volume panel. audioManager is set in onCreateView, so this
     * must not be called before that.
     */
    public void setVolume(int positons) {
        currentVolume = positons;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, positons, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Connects the host activity to VideoControl for the VideoGestureListener. The field is
     * already of the activity's type, so each instanceof check works only as a null check.
     */
    public class ActivityCallback implements VideoControl {

        private PrideTroCourseActivity activity;

        public ActivityCallback(PrideTroCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void play() {
            if (activity instanceof PrideTroCourseActivity)
                activity.play();
        }

        /**
         * 暂停
         */
        @Override
        public void pause() {
            if (activity instanceof PrideTroCourseActivity)
                activity.pause();
        }

        /**
         * 判断是否正在播放
         *
         * @return
         */
        @Override
        public boolean isPlaying() {
            if (activity != null) {
                if (activity.isPlaying()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 设置播放状态
         *
         * @param isPlaying
         */
        @Override
        public void setPlaying(boolean isPlaying) {
            // Tells the host about a play-state change that the gesture listener reports.
            if (activity instanceof PrideTroCourseActivity)
                activity.onPlayStateChanged(isPlaying);
        }
    }

    /**
     * 初始化 WindowManager
     */
    public void initWindowManager() {
        // Must run before any drag seek, because seekForward and seekBackward read the screen
        // width from this manager.
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_free_learn_course_float, container, false);
        readArguments();
        initWindowManager();
        initView(rootView);
        registerListener();
        restoreState();
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (getActivity() instanceof PrideTroCourseActivity) {
            gestureDetector = new GestureDetector(getActivity(), new VideoGestureListener(new ActivityCallback((PrideTroCourseActivity) getActivity())));
        }
        return rootView;
    }

    /**
     * Applies again the name, play icon and position stored before this view existed. The position
     * is restored only when both endPosition and courseDuration are positive.
     */
    private void restoreState() {
        if (title != null && title.length() > 0) {
            setCourseName(title);
        }
        if (playIconRes != 0) {
            setPlayState(playIconRes);
        }
        if (endPosition > 0 && courseDuration > 0) {
            updateCurrentTime(endPosition);
            updateProgress(courseDuration, endPosition);
        }
    }

    /**
     * Called from the hide timer's thread as well as the UI thread, so all view work is posted.
     */
    public void hideControls() {
        hideControlsAsync();
    }

    private void hideControlsAsync() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The flag is cleared before posting, so startHideTimer and cancelHideTimer already see
        // the hidden state.
        controlsVisible = false;
        try {
            activity.runOnUiThread(() -> applyHideControls());
        } catch (Exception ignored) {
            // Ignore UI hide failure.
        }
    }

    private void onSwitchClicked() {
        if (controller != null) {
            controller.switchVideo();
        }
    }

    /**
     * INVISIBLE keeps the bars' layout space. When the course is open, the thin overall bar is
     * shown in their place. controlsVisible is already false here, so cancelHideTimer drops the
     * Timer.
     */
    private void applyHideControls() {
        topLayout.setVisibility(INVISIBLE);
        bottomLayout.setVisibility(INVISIBLE);
        if (successOpen) {
            seekBarAll.setVisibility(VISIBLE);
        }
        cancelHideTimer();
    }

    /**
     * Does nothing before the views are bound or while detached; otherwise it hides the replay
     * overlay on the UI thread.
     */
    public void hideReplay() {
        if (activity == null || replayLayout == null) {
            return;
        }
        activity.runOnUiThread(() -> hideReplayView());
    }

    private void hideReplayView() {
        replayLayout.setVisibility(GONE);
    }

    /**
     * Both switch buttons follow successOpen. There is no null check here, so this may only run
     * after initView.
     */
    private void updateSwitchVisibility() {
        changeButton.setVisibility(successOpen ? VISIBLE : GONE);
        switchView.setVisibility(successOpen ? VISIBLE : GONE);
    }
}
