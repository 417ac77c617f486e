/*
 * Runs the overlay of player controls that sits over a course video: a top bar with back and
 * title, a bottom bar with play, a seek bar and screen buttons, a left volume bar, a speed or line
 * picker, and a swipe gesture that seeks. User actions go to a VideoFloatListener, and the player
 * pushes its state back through setCurrentTime, updateProgress, setTotalTime, setTitle and
 * setPlayIcon. The option setters and the fragment arguments fill fields that bindViews and
 * restoreState read once in onViewCreated, so most of them count only when set before the view is
 * created. A java.util.Timer hides the bars three seconds after they are shown, and most view
 * updates are posted through runOnUiThread so they can also be called from the timer's thread.
 */
package com.zenvetia.course.ui.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ui.customView.VerticalSeekBar;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click, seek bar, key and touch listener, so onClick and the other callbacks tell
 * the sources apart by view id rather than by separate listener objects.
 */
public class VideoFloatFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,View.OnKeyListener,View.OnTouchListener {
	private TextView titleView;
	private RelativeLayout topLayout;
	private ImageView backButton;
	private ImageView playButton;
	private ImageView fullscreenButton;
	private ImageView smallScreenButton;
	private ImageView switchButton;
	private ImageView changeButton;
	private ImageView danmakuButton;
	private RelativeLayout bottomLayout;
	private SeekBar progressBar;
	/**
	 * True while the top, bottom and left bars are on screen; scheduleHide does nothing and
	 * cancelHide only acts while it is false, and onClick and onKey read it to choose between
	 * showing and hiding.
	 */
	private boolean controlsVisible = true;
	private TextView curTimeView;
	private RelativeLayout mainLayout;
	private RelativeLayout leftLayout;
	/**
	 * Read from the ivPlay argument; restoreState posts the pause icon when it is true and the
	 * play icon otherwise, after the icon it took from the player.
	 */
	private boolean autoPlay = false;
	/**
	 * Copied into playable at the end of restoreState; playable gates the fullscreen button, the
	 * seek bar release and both swipe directions.
	 */
	private boolean successOpened = false;
	private boolean started = false;
	/**
	 * Stays -1 only when there are no arguments; getInt yields 0 when the key is missing. onStart
	 * passes it to setTotalTime only when positive, and restoreState uses it with endPosition to
	 * place the seek bar.
	 */
	private int duration = -1;
	private int totalDuration;
	private RelativeLayout lineLayout;
	private TextView modeText;
	private boolean smallScreenLocked = false;
	private TextView fullTimeView;
	private boolean playable = false;
	private ViewStub viewStub;
	private AudioManager audioManager;
	private RelativeLayout speedLayout;
	private TextView speed0View;
	private TextView speed125View;
	private TextView speed15View;
	private TextView speed2View;
	/**
	 * Chooses what the line button does: true asks the listener for the line list, false opens the
	 * speed picker; setSpeedIndex clears it.
	 */
	private boolean isLine = true;
	private boolean smallScreenNotShow = false;
	private WindowManager wm;
	private RelativeLayout slidingLayout;
	private ImageView slidingImage;
	private ProgressBar slidingProgress;
	private TextView seekTimeView;
	private TextView totalTimeView;
	private int endPosition = 0;
	/**
	 * Last time given to setCurrentTime, in the unit the swipe math uses (ms); both swipe
	 * directions measure their target from it.
	 */
	private long currentPosition;
	/**
	 * Target time worked out while a horizontal swipe is in progress and sent to seekTo when the
	 * finger lifts.
	 */
	private int seekTarget;
	public GestureDetector gestureDetector;
	private long lastTouchTime = 0;
	/**
	 * Speed id 1 to 4 as applySpeed reads it, 1 being the first entry of the picker.
	 */
	private int currentSpeed=1;
	private boolean danmakuControl=true;
	/**
	 * Direction of the next toggleScreenSize: true calls enterSmallScreen, false exitSmallScreen;
	 * it flips after each call, and setFullScreen can preset it.
	 */
	private boolean bigScreen=false;
	private boolean danmakuOn=false;
	private boolean speedlayoutshow=true;
	private boolean videoWindow = true;
	
	int seekProgress;
	private String courseName;
	/**
	 * Stays null unless ScreenFloatControl.takes accepts the activity, which is why every action
	 * that uses it checks it first.
	 */
	private VideoFloatListener playerControl;
	private String videoId;
	private String titleText;
	private VerticalSeekBar soundBar;
	private int soundLevel;
	private int soundMax;
	private Activity activity;
	/**
	 * The pending auto-hide. A cancelled Timer cannot schedule again, so each restart builds a new
	 * one; onDestroyView, onStartTrackingTouch and cancelHide cancel and drop it.
	 */
	Timer hideTimer;
	
	/**
	 * Calls into the player. seekToTime comes from releasing the seek bar and seekTo from the
	 * swipe gesture, both in the unit of totalDuration; setSpeed takes the ids 1 to 4.
	 */
	public interface VideoFloatListener{
		void switchVideoAndPpt();
		void fullScreen();
		void finish();
		boolean isPlaying();
		void seekToTime(int time);
		void setSpeed(int speedid);
		void togglePlay();
		void onScreenTapped();
		void shrinkScreen();
		void showLineList();
		void showDanmaku();
		void hideDanmaku();
		void enterSmallScreen();
		void exitSmallScreen();
		void seekTo(int time);
	}
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		this.activity = activity;			//attacth 到activity的时候，动态获取Activuty对象
		// The listener is created only when ScreenFloatControl.takes accepts the activity;
		// otherwise the controls still show but forward nothing.
		if(ScreenFloatControl.takes(activity)){
			playerControl = new ScreenFloatControl(activity);
		}
		
		// Keys that are missing fall back to the defaults given here, except duration and
		// endPosition, which become 0.
		if(getArguments() != null){
			courseName = getArguments().getString("courseName");
			autoPlay = getArguments().getBoolean("ivPlay", false);
			duration = getArguments().getInt("duration");
			endPosition = getArguments().getInt("endPosition");
			successOpened = getArguments().getBoolean("successOpen", false);
			videoWindow = getArguments().getBoolean("videoWindow", true);
		}
	}
	
	@Override
	public void onAttach(Context context){
		super.onAttach(context);
		// Keeps activity set when the platform attaches through this overload; the listener and
		// the arguments are read only in the Activity overload.
		if(context instanceof Activity){
			this.activity = (Activity) context;
		}
	}

	/**
	 * Only onScroll acts. Every callback returns false, so the detector does not report events as
	 * consumed and onTouch passes the touch on to the main layout, which keeps its click.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
		// Both thresholds are 0, so any horizontal displacement from the press point with a
		// non-zero step counts as a swipe.
		int minDistance = 0;
		int minVelocity = 0;
		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			//判断相对于按压点来说二次移动的距离
			if ((e1.getX() - e2.getX()) > minDistance
					&& Math.abs(distanceX) > minVelocity ) {
					// 向左划
				    horizontalSeeking=true;
					// e1 is the press event, so this is the distance from where the finger went
					// down, not since the last move: pressed at x=900 and now at x=360 gives 540,
					// and each move passes the whole distance so far.
					int temp =(int) (e1.getX() - e2.getX());
					seekBackward(temp);
			} else if ((e2.getX() - e1.getX()) > minDistance	&& Math.abs(distanceX) > minVelocity ) {
					// 向右滑
				float temp = e2.getX() - e1.getX();
				horizontalSeeking=true;
					seekForward(temp);
			}
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {

		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
			return false;
		}

	};
	float touchDownX = 0;
	float touchDownY = 0;
	private boolean horizontalSeeking = false;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragment_video_float, null);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops a pending hide once the views are released; its task would otherwise still run
		// hideControls on them.
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer.purge();
			hideTimer = null;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {					//view生成好的时候 ，对控件赋值
		super.onViewCreated(view, savedInstanceState);									//赋值view
		// View,得控件实例	
		bindViews(view);
		// initManagers must run before restoreState, which reads soundMax and soundLevel, and
		// before bindListeners puts the touch listener on mainLayout, since onTouch calls
		// gestureDetector. restoreState runs before bindListeners, so the volume bar is filled
		// while volumeChangeListener is not yet attached and the system volume is left as it is.
		initManagers();
		restoreState();
		bindListeners();
	}
	@SuppressWarnings("deprecation")
	private void initManagers() {
		gestureDetector = new GestureDetector(activity,gestureListener);   //手势监听器
		// The current and maximum music volume are read once here; restoreState sizes and fills
		// the volume bar from them.
		audioManager=(AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		soundLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);   //获取当前音量
		soundMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  //获取音量的最大值					
		wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);  //获取window服务
	}
	
	/**
	 * Looks up the views, then applies the option fields set before creation: the danmaku icon,
	 * whether the seek bar stub is inflated, the line or speed label, and which screen buttons
	 * show. Ends by starting the auto-hide countdown.
	 */
	private void bindViews(View view) {
		//赋值布局参数
		backButton=(ImageView) view.findViewById(ViewIds.fragment_video_float_iv_back);
		modeText=(TextView) view.findViewById(ViewIds.fragment_video_float_rl_context);
		speedLayout=(RelativeLayout) view.findViewById(ViewIds.choose_speed_play_layout);
		speed0View=(TextView) view.findViewById(ViewIds.choose_speed_play_0);
		speed125View=(TextView) view.findViewById(ViewIds.choose_speed_play_1_25);
		speed15View=(TextView) view.findViewById(ViewIds.choose_speed_play_1_5);
		speed2View=(TextView) view.findViewById(ViewIds.choose_speed_play_2);
		titleView=(TextView)view.findViewById(ViewIds.fragment_video_float_tv_name);
		topLayout=(RelativeLayout)view.findViewById(ViewIds.fragment_onlive_float_rl_top);
		playButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_play);
		fullscreenButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_fullscreen);
		switchButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_switch);
		changeButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_change);
		danmakuButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_danmuku);
		bottomLayout=(RelativeLayout)view.findViewById(ViewIds.fragment_onlive_float_rl_bottom);
		soundBar=(VerticalSeekBar)view.findViewById(ViewIds.fragment_video_float_seekbar_sound);
		mainLayout=(RelativeLayout)view.findViewById(ViewIds.fragment_video_float_rl_main);
		smallScreenButton=(ImageView)view.findViewById(ViewIds.fragment_video_float_iv_smallscreen);
		leftLayout=(RelativeLayout)view.findViewById(ViewIds.fragment_video_float_rl_left);
		viewStub=(ViewStub) view.findViewById(ViewIds.fragment_video_float_viewstub);
		slidingLayout=(RelativeLayout) view.findViewById(ViewIds.activity_gensee_sliding_layout);
		slidingImage=(ImageView) view.findViewById(ViewIds.activity_sliding_image);
		seekTimeView=(TextView) view.findViewById(ViewIds.activity_see_duration);
		lineLayout=(RelativeLayout) view.findViewById(ViewIds.fragment_video_float_rl_xianlu);
		totalTimeView=(TextView) view.findViewById(ViewIds.activity_total_duration);
		slidingProgress=(ProgressBar) view.findViewById(ViewIds.activity_sliding_progressbar);
		if(danmakuOn){
			danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_on);
		}else{
			danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_off);
		}
		// The seek bar and the two time labels exist only after the stub is inflated, so with
		// progress controls off progressBar, curTimeView and fullTimeView stay null, and
		// updateProgress, setCurrentTime and setTotalTime check for that.
		if(progressControlsEnabled){
			//如果要stub的layout是inflat的展开在ViewStub的下面；inflate一次，将ViewStub变为了资源layout，二次查找需要使用资源layout对象
			viewStub.inflate();
			progressBar=(SeekBar)view.findViewById(ViewIds.fragment_video_float_seekbar);
			curTimeView=(TextView)view.findViewById(ViewIds.fragment_video_float_tv_curtime);
			fullTimeView=(TextView)view.findViewById(ViewIds.fragment_video_float_tv_fulltime);
			// Shows totalDuration as it stands at creation; the duration argument reaches it only
			// in onStart, which then updates fullTimeView but not totalTimeView.
			fullTimeView.setText("/"+DensityUtils.formatTime(totalDuration));
			totalTimeView.setText("/"+DensityUtils.formatTime(totalDuration));
			playButton.setVisibility(View.VISIBLE);
		}else{
			playButton.setVisibility(View.GONE);
		}
		if(isLine){
			modeText.setText("线路");
		}else{
			modeText.setText("倍速");
		}
		if(speedlayoutshow){
			lineLayout.setVisibility(View.VISIBLE);
		}else{
			lineLayout.setVisibility(View.GONE);
		}
		if(smallScreenNotShow&&smallScreenButton!=null){
			smallScreenButton.setVisibility(View.INVISIBLE);
		}else if(smallScreenButton!=null){
			smallScreenButton.setVisibility(View.VISIBLE);
		}
		
		// Zero width and height instead of a visibility change, so the visibility set above, or
		// later by setVideoWindowOpen, does not bring these buttons back into view.
		if(smallScreenLocked){
			if(smallScreenButton!=null){
				RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) smallScreenButton.getLayoutParams();
				params.height=0;
				params.width=0;
				smallScreenButton.setLayoutParams(params);
			}
			if(changeButton!=null){
				RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)changeButton.getLayoutParams();
				params.height=0;
				params.width=0;
				changeButton.setLayoutParams(params);
			}
		}
		// Applies the videoWindow argument at creation; setVideoWindowOpen does the same at run
		// time.
		if(!videoWindow){
			danmakuButton.setVisibility(View.GONE);
			changeButton.setVisibility(View.GONE);
			switchButton.setVisibility(View.GONE);
		}
		speed0View.setOnClickListener(this);
		speed125View.setOnClickListener(this);
		speed15View.setOnClickListener(this);
		speed2View.setOnClickListener(this);
		// controlsVisible starts true, so this starts the three-second countdown for the first
		// hide.
		scheduleHide();
	}

	//为控件添加事件监听器
	private void bindListeners() {
		// Only the progress, volume, full-screen and small-screen views are null-checked before a
		// listener is set.
		topLayout.setOnClickListener(this);
		mainLayout.setOnClickListener(this);
		mainLayout.setOnTouchListener(this);
		backButton.setOnClickListener(this);
		titleView.setOnClickListener(this);
		playButton.setOnClickListener(this);
		danmakuButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);
		changeButton.setOnClickListener(this);
		lineLayout.setOnClickListener(this);
		if(progressBar!=null){
			progressBar.setOnSeekBarChangeListener(this);   //监听器
		}
		if(soundBar!=null){
			soundBar.setOnSeekBarChangeListener(volumeChangeListener );
		}
		if(fullscreenButton!=null){
			fullscreenButton.setOnClickListener(this);
		}
		if(smallScreenButton!=null){
			smallScreenButton.setOnClickListener(this);
		}
		setupHook();
		// Posted after restoreState's title update, so the course name from the arguments is the
		// title that stays and it also replaces titleText.
		setTitle(courseName);				//设置标题
	}
	
	/**
	 * Empty hook, run by bindListeners after the listeners are set and before the title; a
	 * subclass can override it.
	 */
	public void setupHook(){
	}
	
	/**
	 * Applies stored state to the new views: title, play icon, volume bar, starting seek position,
	 * the chosen speed in speed mode, and playable.
	 */
	private void restoreState() {
		if(titleText!=null&&titleText.length()>0){
			setTitle(titleText);
		}
		if(playerControl!=null){
			if(playerControl.isPlaying()){
				setPlayIcon(DrawableRes2.fragment_video_float_drawable_pause);
			}else{
				setPlayIcon(DrawableRes2.fragment_video_float_drawable_play);
			}
		}else{
			setPlayIcon(DrawableRes2.fragment_video_float_drawable_play);
		}
		Log.e("duoduo", "soundMax:"+soundMax+";soundLevel:"+soundLevel);
		if(soundMax>0&&soundBar!=null){															//获取最大音量和当前音量
			soundBar.setMax(soundMax);
			soundBar.setProgress(soundLevel);
		}
				
		updateVolume(soundLevel,soundMax);
		
		 // Posted after the icon taken from isPlaying, so the autoPlay argument decides the icon
		 // that remains.
		 if(autoPlay){
			setPlayIcon(DrawableRes2.fragment_video_float_drawable_pause);
		  }else{
			setPlayIcon(DrawableRes2.fragment_video_float_drawable_play);
		 }
		
		/**
		 * 初始化进度条的进度
		 */
		if(endPosition>0&&duration>0){
			 // Example: endPosition 30000 with duration 120000 and a bar of max 100 shows 25 on
			 // the bar.
			 setCurrentTime(endPosition);
			 updateProgress(duration,endPosition); 
		  }
		if(!isLine){
			// In speed mode the stored speed is reapplied, which also logs the speed action and
			// hides the speed picker.
			applySpeed(currentSpeed);
		}
		playable=successOpened;
	}
	
	//更新音量
	private void updateVolume(final int volume,final int volMax){
		// Only moves the bar; once volumeChangeListener is attached, the bar's change callback is
		// what sets the system volume.
		if(soundBar!=null){
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					soundBar.setProgress(volume);
				}
			});
		}
	}
	
 	/**
 	 * Does nothing without a listener; otherwise tells the player to hide or show comments
 	 * according to the current flag, posts the matching icon, then flips danmakuOn.
 	 */
 	private void toggleDanmaku(){																		//弹幕的开关
		if(danmakuButton!=null){
			if(playerControl!=null){
				if(danmakuOn){
					playerControl.hideDanmaku();
					activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_off);
						}
					});
					
				}else{
					playerControl.showDanmaku();
					activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_on);
						}
					});
				}
				danmakuOn=!danmakuOn;
			}
		}
	}
	/**
	 * Maps ids 1 to 4 to the four picker entries in order: the chosen entry's text gets
	 * color_value_ce0000 and the others color_value_t0_ffffff, and with a listener the speed is
	 * passed on and the mode label trades its text for the matching speed image. Any other id
	 * changes no view. The speed picker is hidden afterwards.
	 */
	private void applySpeed(final int speedid){
		if(activity==null){
			return;
		}
		UserActionLogger.logActionWithCode(activity, "click_beisu", "replayspage", -1);
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				switch(speedid){
					case 1:
						speed0View.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
						speed125View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed15View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed2View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						if(playerControl!=null){
							playerControl.setSpeed(1);
							modeText.setText("");
							modeText.setBackgroundResource(DrawableRes2.video_point_speed_1);
						}
						break;
					case 2:
						speed0View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed125View.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
						speed15View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed2View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						if(playerControl!=null){
							playerControl.setSpeed(2);
							modeText.setText("");
							modeText.setBackgroundResource(DrawableRes2.video_point_speed_1_25);
						}
						break;
					case 3:
						speed0View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed125View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed15View.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
						speed2View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						if(playerControl!=null){
							playerControl.setSpeed(3);
							modeText.setText("");
							modeText.setBackgroundResource(DrawableRes2.video_point_speed_1_5);
						}
						break;
					case 4:
						speed0View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed125View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed15View.setTextColor(getResources().getColor(ColorRes2.color_value_t0_ffffff));
						speed2View.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
						if(playerControl!=null){
							playerControl.setSpeed(4);
							modeText.setText("");
							modeText.setBackgroundResource(DrawableRes2.video_point_speed_2);
						}
						break;
				}
			}
			
		});
		hideSpeedLayout();
	  }
	/**
	 * 切换画中画
	 */
	private void switchVideoAndPpt(){
		if(playerControl!=null){
			playerControl.switchVideoAndPpt();
		}
	}
	/**
	 * 进入全屏和小屏
	 */

	private void toggleScreenSize(){

		if(playerControl==null){
			return;
		}

		// Calls the listener first, then posts the icon and the danmaku state. Entering the small
		// screen passes true to setDanmakuEnabled, which shows the off icon and disables the
		// button; exiting passes false, which enables it.
		if(bigScreen){
			playerControl.enterSmallScreen();
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					changeButton.setImageResource(DrawableRes2.fragment_video_float_drawable_change_small);
					setDanmakuEnabled(true);
				}
			});
		}else{
			playerControl.exitSmallScreen();
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					changeButton.setImageResource(DrawableRes2.fragment_video_float_drawable_change_big);
					setDanmakuEnabled(false);
				}
			});
		}
		bigScreen = !bigScreen;
	}

	/**
	 * 隐藏主界面按钮
	 */
	private void hideControls(){
		// Slides the top bar up by its height, the bottom bar down by its height and the left bar
		// left by its width, over 300 ms. It runs on the timer's thread, so the start is posted to
		// the UI thread; controlsVisible is already false by then, so cancelHide inside the post
		// drops the timer.
		if(activity==null)return;
		controlsVisible=false;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(
                topLayout, "translationY", 0, -topLayout.getHeight()).setDuration(300);
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomLayout,
                "translationY", 0, bottomLayout.getHeight()).setDuration(300);
		AnimatorSet set = new AnimatorSet();
		if(leftLayout!=null){
			ObjectAnimator animator3 = ObjectAnimator.ofFloat(leftLayout,
                "translationX", 0, -leftLayout.getWidth()).setDuration(300);
			set.play(animator1).with(animator2).with(animator3);
		}else{
			set.play(animator1).with(animator2);
		}
			try{
		        activity.runOnUiThread(new Runnable(){
		            @Override
		            public void run() {
		                set.start();
		                cancelHide();
		            }
		        });
			}catch (Exception e){}
	}
    /**
     * 显示主界面
     */
	private void showControls() {
		// Runs hideControls' slides from the same offsets back to 0. The animation starts on the
		// calling thread, so callers are expected on the UI thread, as onClick and onKey are; the
		// hide countdown then starts again.
		controlsVisible=true;
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(topLayout, "translationY",
                -topLayout.getHeight(), 0).setDuration(300);
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomLayout,
                "translationY", bottomLayout.getHeight(), 0).setDuration(300);
		AnimatorSet set = new AnimatorSet();
		if(leftLayout!=null){
			ObjectAnimator animator3 = ObjectAnimator.ofFloat(leftLayout,
					"translationX", -leftLayout.getWidth() ,0).setDuration(300);
			set.play(animator1).with(animator2).with(animator3);
		}else{
			set.play(animator1).with(animator2);
		}
        set.start();
        scheduleHide();
	}
	
	/**
	 * 隐藏倍速按钮
	 */
	public void hideSpeedLayout(){
		if(activity==null)return;
		     activity.runOnUiThread(new Runnable(){
         @Override
         public void run() {
        	 speedLayout.setVisibility(View.GONE);
         }
})	;
}
	
	public void showSpeedLayout(){       /// 显示倍速按钮
		if(activity==null)return;
	     activity.runOnUiThread(new Runnable(){
		    @Override
		    public void run() {
		      speedLayout.setVisibility(View.VISIBLE);
		   }
		});
  }	
	/**
	 * 自动隐藏任务调度器
	 */
	public void scheduleHide(){//显示自动隐藏排程
		// Only while the bars show. An earlier timer is cancelled and replaced, so repeated calls
		// push the hide to three seconds after the latest call; the task runs on the Timer's own
		// thread.
		if(!controlsVisible) {
			return;
		}
		try{
			if (hideTimer != null) {
				hideTimer.cancel();
				hideTimer.purge();
				hideTimer = null;
			}
			hideTimer = new Timer();
			hideTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					onHideTimer();
				}
			}, 3000);
		}catch(Exception e){
		}
	}

	/**
	 * 取消自动隐藏任务调度器
	 */
	public void cancelHide(){
		// Acts only once controlsVisible is false, so while the bars show a call leaves the
		// running countdown in place.
		if(!controlsVisible) {
			if (hideTimer != null) {
				hideTimer.cancel();
				hideTimer.purge();
				hideTimer = null;
			}
		}
	}

	/**
	 * 调用隐藏主按钮
	 */
	public void onHideTimer(){
		hideControls();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			// getArguments returns null when no arguments were set, and the caught exception
			// leaves videoId as it was.
			videoId=getArguments().getString("video_id");
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 控制音量动态变化的组件缓冲区
	 */
	private SeekBar.OnSeekBarChangeListener volumeChangeListener=new SeekBar.OnSeekBarChangeListener(){

		// The fromUser flag is not checked, so a change reported after setProgress in updateVolume
		// sets the music volume just as a drag does; FLAG_SHOW_UI also brings up the system volume
		// panel.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			Log.e("duoduo", "progress:"+progress);
			if(audioManager==null){
				return;
			}
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,AudioManager.FLAG_SHOW_UI);  // 设置媒体音量
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {}
	}	;	
	/**
	 * 监听音量键
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Without a volume bar no key is handled. Otherwise each key event first shows the bars or
		// restarts their countdown. Volume keys are consumed and move the bar one step from the
		// stream's current volume, clamped to 0..soundMax: at 5 of 15, down gives 4 and up 6, and
		// at 15 up stays 15. Mute sets the bar to 0. Other keys return false.
		if(soundBar==null){
			return false;
		}
		if(!controlsVisible){
			showControls();
		}else{
			scheduleHide();
		}
		int volume;
		switch(keyCode){
			case KeyEvent.KEYCODE_VOLUME_MUTE:
				volume=0;
				updateVolume(volume,soundMax);
				Log.e("duoduo", "KEYCODE_VOLUME_MUTE:"+volume);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN: 		//降低音量
				volume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)-1;
				if(volume<0)volume=0;
				Log.e("duoduo", "pDown:"+volume);
				updateVolume(volume,soundMax);
				return true;
			case KeyEvent.KEYCODE_VOLUME_UP:				//提高音量
				volume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)+1;
				if(volume>soundMax)volume=soundMax;
				Log.e("duoduo", "pUp:"+volume);
				updateVolume(volume,soundMax);
				return true;
			default:
				return false;
		}
	}
	
	// 触屏定位

	@Override
	public boolean onTouch(View v, MotionEvent event) {	
		// A new press clears the swipe flag, so a plain tap does not seek on lift.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
		/**
		 * 获得手指按压位置
		 */
			touchDownX = event.getX();
			horizontalSeeking=false;
		}	
		// Every lift hides the sliding overlay that the swipe methods showed.
		if(event.getAction()==MotionEvent.ACTION_UP){
			long currentTime=System.currentTimeMillis();
			if(activity!=null){
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						slidingLayout.setVisibility(View.GONE);
					}
				});
			}
			// A lift is acted on only if more than 2000 ms passed since the last accepted lift,
			// and lastTouchTime moves only then, taps included. Example: accepted at 10000, a lift
			// at 11500 is skipped even after a swipe, and one at 12100 is accepted.
			if(currentTime-lastTouchTime>2000){
				lastTouchTime=currentTime;
				if(playerControl!=null){
					if(horizontalSeeking){
						/**
						 * 滑动结束后跳转到目标位置
						 */
						if(playable&&progressControlsEnabled){
							playerControl.seekTo(seekTarget); 
						}
					}
				}
			}
		}
		// Every event goes through the detector, which drives onScroll and with it the swipe seek.
		return gestureDetector.onTouchEvent(event);
	}
	/**
	 * 选中时seekbar改变的进度
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}
	
	/***
	 * 点住进度条有暂停自动隐藏的作用
	 */
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Holding the seek bar drops the auto-hide; onStopTrackingTouch schedules it again.
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer.purge();
			hideTimer = null;
		}
	}
	/**
	 * 选中进度条且松开时
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if(playerControl!=null&&progressControlsEnabled&&playable){
			// The integer division runs first, giving a whole-number time per bar step:
			// totalDuration 3600000 and max 100 give 36000 per step, so progress 50 seeks to
			// 1800000. The result is then clamped to 0..totalDuration.
			seekProgress=seekBar.getProgress()*(totalDuration/seekBar.getMax());
			if(seekProgress>totalDuration){
				seekProgress=totalDuration;
			}else if(seekProgress<0){
				seekProgress=0;
			}
			playerControl.seekToTime(seekProgress);
		}	
		scheduleHide();
	}
    /**
     * 控件点击
     */
	@Override
	public void onClick(View v) {
		// The tap notifies the player and toggles the bars only when a listener exists; the speed
		// picker is hidden on any tap here.
		if(v.getId()==ViewIds.fragment_video_float_rl_main){  // 点击主界面
			if(playerControl!=null){
				playerControl.onScreenTapped(); // 点击主屏幕按钮
				if(controlsVisible){
					onHideTimer();    // 隐藏主界面
				}else{
					showControls();   // 显示主界面
				}
			}
			if(speedLayout.getVisibility()==View.VISIBLE){
				hideSpeedLayout();
			}
		}else if(v.getId()==ViewIds.fragment_video_float_iv_back){ // 点击返回按键
			if(playerControl!=null){
				// Without a volume bar, or when locked to landscape, back closes the player;
				// otherwise it only shrinks the screen. The title and the top bar below act the
				// same way.
				if(soundBar==null||smallScreenLocked){
					playerControl.finish();
				}else{
					playerControl.shrinkScreen();
				}
			}
			cancelHide();
		}else if(v.getId()==ViewIds.fragment_video_float_tv_name){  // 点击标题
			if(playerControl!=null){
				if(soundBar==null||smallScreenLocked){
					playerControl.finish();
				}else{
					playerControl.shrinkScreen();
				}
			}
			cancelHide();
		}else if(v.getId()==ViewIds.fragment_onlive_float_rl_top){
			if(playerControl!=null){
				if(soundBar==null||smallScreenLocked){
					playerControl.finish();
				}else{
					playerControl.shrinkScreen();
				}
			}
			cancelHide();
		}else if(v.getId()==ViewIds.fragment_video_float_iv_play){
			if(playerControl!=null){
				playerControl.togglePlay();
			}
			onPlayClicked();
		}else if(v.getId()==ViewIds.fragment_video_float_iv_fullscreen){
			// The orientation override is marked even when the player is not playable and
			// fullScreen is not called.
			if(orientationController!=null){
				orientationController.orientationOverridden=true;
			}
			if(playerControl!=null&&playable){
				playerControl.fullScreen();	
			}
		}else if(v.getId()==ViewIds.fragment_video_float_iv_smallscreen){
			if(playerControl!=null){
				playerControl.shrinkScreen();
			}
			}
		else if(v.getId()==ViewIds.fragment_video_float_iv_danmuku){
			toggleDanmaku();
		}else if(v.getId()==ViewIds.fragment_video_float_iv_change){
			toggleScreenSize();
		}else if(v.getId()==ViewIds.fragment_video_float_iv_switch){
			switchVideoAndPpt();
		}else if(v.getId()==ViewIds.fragment_video_float_rl_xianlu){
			// The same button opens the line list in line mode and the speed picker in speed mode.
			if(isLine){
				if(playerControl!=null){
					playerControl.showLineList();
				}
			}else{
				showSpeedLayout();
			}
	    }else if(v.getId()==ViewIds.choose_speed_play_0){
			currentSpeed=1;
			applySpeed(currentSpeed);
		}else if(v.getId()==ViewIds.choose_speed_play_1_25){
			currentSpeed=2;
			applySpeed(currentSpeed);
		}else if(v.getId()==ViewIds.choose_speed_play_1_5){
			currentSpeed=3;
			applySpeed(currentSpeed);
		}else if(v.getId()==ViewIds.choose_speed_play_2){
			currentSpeed=4;
			applySpeed(currentSpeed);
		}
 }

	/**
	 * While the bars show, cancelHide does nothing and scheduleHide restarts the three-second
	 * countdown; while they are hidden, cancelHide drops the timer and scheduleHide returns
	 * without scheduling.
	 */
	public void onPlayClicked() {
		cancelHide();
		scheduleHide();
	}
	/**
	 * 设置弹幕按钮是否可用
	 * @param enable
	 */
	public void setDanmakuEnabled(boolean enable){
		// true shows the off icon and disables the button; false shows the on icon and enables it.
		// danmakuOn is left unchanged.
		if(enable){
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_off);
					danmakuButton.setEnabled(false);
				}
			});

		}else{
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					danmakuButton.setImageResource(DrawableRes2.fragment_video_float_drawable_danmaku_on);
					danmakuButton.setEnabled(true);
				}
			});
		}
	}
	
	/**
	 * The position is stored before the activity check, so the swipe seek measures from the latest
	 * value even when the label cannot be updated.
	 */
	public void setCurrentTime(final long time) {
		currentPosition=time;
		if(activity==null){
			return;
		}
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(curTimeView!=null){
					curTimeView.setText(DensityUtils.formatTime(time));
				}
			}
		});
	}
	
	public void setPlayIcon(final int drawable){
		if(playButton!=null){
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					playButton.setImageResource(drawable);
				}
			});
		}
	}
	/***
	 * 更新进度条滚动位置
	 * 
	 * @param duration 全程所占的时间
	 */
	public void updateProgress(final int duration, final int curPosition){
		if(activity==null||progressBar==null){
			return;
		}
		if(duration==0){
			return;
		}
		// Maps the position onto the bar's range: max 100, curPosition 30000 and duration 120000
		// give 25. The zero check above keeps this from dividing by zero.
		final long progress=progressBar.getMax()*curPosition/duration;
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				progressBar.setProgress((int)(progress));
			}
		});
	}
	public void setTotalTime(final int time){
		// totalDuration is set even for 0 and drives the seek bar release and the swipe clamps,
		// but the label changes only for a positive time.
		totalDuration=time;
		if(activity!=null){
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					if(fullTimeView!=null&&time>0){
						fullTimeView.setText("/"+DensityUtils.formatTime(time));
					}
				}
			});
		}
	}
	
	public void setTitle(final String title){
		// Stored so that restoreState can reapply the title when the view is created again.
		titleText=title;
		if(activity!=null){
			activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
						if(titleView!=null){
							titleView.setText(title);
						}
				}
			});
		}
	}
	/**
	 * Optional; only the fullscreen button uses it, by setting orientationOverridden.
	 */
	private OrientationController orientationController;

	/** The screen's rotation helper: a tap on the fullscreen button is the user's own choice of orientation. */
	public void setOrientationController(OrientationController controller){
		orientationController=controller;
	}

	public void setFullScreen(boolean fullScreen){
		// true makes the next change-button tap call enterSmallScreen.
		bigScreen=fullScreen;
	}

	/** Speed ids 1..4 as applySpeed takes them; the line button then picks the speed. */
	public void setSpeedIndex(int speedid){
		currentSpeed=speedid;
		// Takes effect when the view is created, where restoreState calls applySpeed with this id.
		isLine=false;
	}

	/** Offers the line/speed button. */
	public void showAdaptiveQuality(){
		speedlayoutshow=true;
	}

	/** Shows the play icon (paused) until the player reports it plays. */
	public void showPausePreview(){
		autoPlay=false;
	}

	public void setSuccessOpen(boolean opened){
		// Also sets playable directly, so it takes effect after the view exists; before that,
		// restoreState copies successOpened into playable.
		successOpened=opened;
		playable=opened;
	}

	/** A live class has no seek bar; a replay gets the seek bar and the play button. */
	public void setLive(boolean live){
		// bindViews reads this once to inflate the seek bar; changing it later affects the swipe
		// and the seek bar release but does not add or remove the bar.
		progressControlsEnabled=!live;
	}

	/** A screen held in landscape: back and the title close it instead of shrinking, and the small-screen button takes no room. */
	public void setOnlyLandscape(boolean locked){
		smallScreenLocked=locked;
	}

	/** The danmaku button shows comments on or off, as the screen has them. */
	public void setCommentsEnabled(boolean enabled){
		// bindViews reads it once for the icon, and toggleDanmaku reads it to choose between show
		// and hide.
		danmakuOn=enabled;
	}

	/** While the video sits in the sub view the small-screen button is not offered. */
	public void setVideoSwapped(boolean swapped){
		smallScreenNotShow=swapped;
	}

	/** Without the small video window the danmaku, change and switch buttons are gone. */
	public void setVideoWindowOpen(boolean open){
		videoWindow=open;
		// A non-null switchButton means bindViews has run, so the change is applied at once;
		// otherwise bindViews applies videoWindow.
		if(switchButton!=null){
			int visibility=open?View.VISIBLE:View.GONE;
			danmakuButton.setVisibility(visibility);
			changeButton.setVisibility(visibility);
			switchButton.setVisibility(visibility);
		}
	}

	/**
	 * 向左滑的距离超过设定值才执行该动作，手势
	 */
	private boolean progressControlsEnabled=false;
	/**
	 * Logs a backward action on every call, then, for a playable replay, shows the sliding overlay
	 * and works out the target with one screen width equal to six minutes. On a 1080 px screen a
	 * 540 px swipe is 180000 ms; from currentPosition 600000 the target is 420000, clamped at 0.
	 * With totalDuration 1200000 the small bar shows 35.
	 */
	public void seekBackward(float temp){
		UserActionLogger.logActionWithCode(activity, "click _backward", "replayspage", -1);               //点击——快退
        if(progressControlsEnabled){
	        if(playable){
			     slidingImage.setBackground(ResourcesCompat.getDrawable(getResources(),DrawableRes2.video_retreat_quickly,null));
			     slidingLayout.setVisibility(View.VISIBLE);
			     final float tem=temp/wm.getDefaultDisplay().getWidth()*(6*60*1000);                             // 获得拖动的时间
			     seekTarget= (int) (currentPosition-tem);
			     if(seekTarget<0){
				   seekTarget=0;
			     }
			     activity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
					    slidingProgress.setProgress((int)(((currentPosition-tem)/totalDuration*100)));  // 设置进度条
				         seekTimeView.setText(DensityUtils.formatTime(seekTarget));
				         totalTimeView.setText("/"+DensityUtils.formatTime(totalDuration));
					}
				});
		     }
        }
	}
	
	/**
	 * 向右滑动快进
	 */
	public void seekForward(float temp){
		// Same as seekBackward but forward, with five minutes per screen width: 540 px on a 1080
		// px screen is 150000 ms, so from 600000 the target is 750000, capped at totalDuration.
		UserActionLogger.logActionWithCode(activity, "click_forward", "replayspage", -1); // 统计日志：点击——快进
		if(progressControlsEnabled){
			if(playable){
				slidingImage.setBackground(ResourcesCompat.getDrawable(getResources(),DrawableRes2.video_fast_forward,null));
				slidingLayout.setVisibility(View.VISIBLE);                       // 显示滑动快进
				final float te= temp/wm.getDefaultDisplay().getWidth()*(5*60*1000);    // 获得拖动的时间
				seekTarget= (int) (currentPosition+te);
				if(seekTarget>totalDuration){
					seekTarget=totalDuration;
				}
				activity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						slidingProgress.setProgress((int)(((currentPosition+te)/totalDuration*100)));//设置进度条
						seekTimeView.setText(DensityUtils.formatTime(seekTarget));
						totalTimeView.setText("/"+DensityUtils.formatTime(totalDuration));
					}
				});
			}
		}
	}
	
	/**
	 * 清空子 FragmentManager 的引用
	 */
	@Override
	public void onDetach() {
		// After detaching, clears the platform Fragment's private mChildFragmentManager field by
		// reflection; if the field is missing or cannot be set, the exception is ignored and
		// nothing changes.
		super.onDetach();
		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException | IllegalAccessException e) {
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Drops the timer only if the bars are already hidden, as cancelHide allows; a countdown
		// started while they show keeps running.
		cancelHide();
	}

	@Override
	public void onStart() {
		super.onStart();
		started = true;
		if(duration>0){
			// onStart comes after onViewCreated, so the duration argument becomes totalDuration
			// only here and fills the full time label once the views exist.
			setTotalTime(duration);
		}
	}
}
