/*
 * A hold-to-talk button: pressing starts the shared AudioRecorderManager, dragging outside the
 * padded bounds switches to a cancel state, and releasing either hands the duration, file name and
 * path to a RecordingFinishListener or discards the file. Once the recorder reports that it
 * started, a background thread advances elapsedSeconds every 100 ms and sends messages to a
 * Handler. That Handler refreshes the VoiceRecordDialog volume bar, shows a countdown and vibrates
 * near the limit, and ends the recording once maxRecordSeconds is exceeded. resetState, posted to
 * the view's queue, clears the per-press flags, and finishCallbackSent keeps the listener to at
 * most one call per press.
 */
package com.zenvetia.message.widget.audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.CacheDirUtils;

import app.res2.DrawableRes2;
import app.res2.StringRes2;
import ui.voice.VoiceRecordDialog;

/**
 * 按住录音按钮
 * 1. 通过 setHasRecordPermissions 设置是否已有录音权限
 * 2. 按下时通过 ClickThrottle 过滤重复点击
 */
public class RecordingButton extends AppCompatButton implements AudioRecorderManager.RecordingCallback
{
	/**
	 * Static, so it is shared by every button; the timer thread compares elapsedSeconds against it
	 * before each 100 ms tick.
	 */
	public static float maxRecordSeconds = 60.0f; // 最大录音时长
	
    private static final int STATE_INITIAL = 1; // 初始状态
    private static final int STATE_RECORDING = 2; // 录音状态
    private static final int STATE_CANCEL = 3; // 取消录音状态
    
    private static final int MSG_START_RECORDING = 0x110; // 开始录制
	private static final int MSG_PLAY_AMPLITUDE = 0x111; // 播放音量条
	/**
	 * Every what code goes through the same Handler switch, so this value must stay distinct from
	 * the other message codes.
	 */
	private static final int MSG_RECORDING_OVER_TIME = 4; // 录音超时
	private static final int MSG_RECORDING_RESET_STATE = 0x112; // 关闭指示器
	
	private int state = STATE_INITIAL; // 当前按钮状态
	/**
	 * The countdown tip and vibration start once the whole seconds left drop below this value.
	 */
	private int countdownThreshold = 5; // 录音倒计时阈值
	
	private Vibrator vibrator; 
	private boolean hasRecordPermissions = false; // 默认无录音权限
	
	private Context context;
	private ClickThrottle clickGuard;
	private VoiceRecordDialog indicator;
	private AudioRecorderManager audioRecorder;
	
	/**
	 * Volatile because the timer thread reads it while the main thread sets and clears it.
	 */
	private volatile boolean isRecording; // 录音中
	/**
	 * Set only on an accepted ACTION_DOWN; ACTION_UP and ACTION_CANCEL use it to tell whether a
	 * recording was attempted at all.
	 */
	private boolean ready; // 已开始准备录音
	private boolean warned; // 警告(震动一次)
	private boolean overTime; // 录音超时
	private volatile float elapsedSeconds; // 录音时长(单位：秒)
	
	/**
	 * Runs on its own thread per recording; the increment happens inside the same lock that
	 * resetState takes, and isRecording is rechecked there, so a reset that lands during the sleep
	 * is never followed by a stray 0.1 added to the zeroed time.
	 */
	private Runnable recordingTimer = new Runnable()
	{
		@Override
		public void run()
		{
			while(isRecording)
			{
				// Checked before each sleep, so the timeout is sent after just over
				// maxRecordSeconds of 0.1 s ticks, and the thread then exits.
				if(elapsedSeconds > maxRecordSeconds)
				{
					// 录音超时
					handler.sendEmptyMessage(MSG_RECORDING_OVER_TIME);
					return;
				}
				try
				{
					Thread.sleep(100);
					synchronized(RecordingButton.this)
					{
						if(!isRecording)
						{
							return;
						}
						elapsedSeconds += 0.1f;
					}
					handler.sendEmptyMessage(MSG_PLAY_AMPLITUDE);
				}
				catch(InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
	};
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				// isRecording must be set before the thread starts, or its loop exits at once;
				// setState comes after so that the cancel hint, which needs isRecording, is shown.
				case MSG_START_RECORDING:
					indicator.show(); // 呼出指示器
					isRecording = true;
					new Thread(recordingTimer).start(); // 启动计时线程
					setState(STATE_RECORDING); // 更新为录音状态
					break;
				case MSG_PLAY_AMPLITUDE:
					showCountdownTip();
					indicator.setVolumeLevel(audioRecorder.getVolumeLevel(8)); // 更新音量条
					break;
				// resetState clears ready, so the ACTION_UP that follows takes the early !ready
				// branch and cannot report or delete this file again; the too-long notice stays on
				// screen for 1000 ms.
				case MSG_RECORDING_OVER_TIME:
					// 达到录音上限, 提示弹框一秒 再取消弹框
					if(recordingFinishListener != null && !finishCallbackSent)
					{
						finishCallbackSent = true;
						recordingFinishListener.onRecordingFinished(elapsedSeconds, audioRecorder.getFileName(), audioRecorder.getFilePath());
					}
					overTime = true;
					audioRecorder.stopRecording();
					resetState();
					indicator.showTimeTooLong();
					handler.sendEmptyMessageDelayed(MSG_RECORDING_RESET_STATE, 1000);
					break;
				case MSG_RECORDING_RESET_STATE:
					indicator.dismiss(); // 取消指示器
					break;
				default:
					break;
			}
		}
	};
    
	/**
	 * seconds is elapsedSeconds, counted in 0.1 s ticks rather than measured from the file.
	 */
	public static interface RecordingFinishListener
	{
		void onRecordingFinished(float seconds, String fileName, String pathName);
	}
	
	private RecordingFinishListener recordingFinishListener;
	/**
	 * Reset on each accepted ACTION_DOWN and checked by both the timeout path and the release
	 * path.
	 */
	private boolean finishCallbackSent;
	
	public void setHasRecordPermissions(boolean hasRecordPermissions)
	{
		this.hasRecordPermissions = hasRecordPermissions;
	}
	
	public void setRecordingFinishListener(RecordingFinishListener listener)
	{
		this.recordingFinishListener = listener;
	}
	
	public boolean hasRecordPermissions()
	{
		return hasRecordPermissions;
	}
	
	public RecordingButton(Context context)
	{
		this(context, null);
	}
	
	public RecordingButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		indicator = new VoiceRecordDialog(context);
        String dirFile = CacheDirUtils.getCacheDir(context).toString();
        // The recorder is a singleton, and setCallback replaces its one callback, so the most
        // recently constructed button receives the start and failure events.
        audioRecorder = AudioRecorderManager.getInstance(dirFile);
        audioRecorder.setCallback(this);
        clickGuard = new ClickThrottle(1000);
	}
	
	/**
	 * Allows 50 px of slack above and below but none sideways; with height 100, y = -40 is inside
	 * while y = 151 or x = -1 is outside.
	 */
	private boolean isOutOfBounds(int x, int y)
	{
		return x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50;
	}
	
	/**
	 * 更新状态
	 * @param state
	 * STATE_INITIAL=1 初始默认状态
	 * STATE_RECORDING=2 录音状态
	 * STATE_CANCEL=3 取消录音状态
	 */
    private void setState(int state)
    {
        // Does nothing when the state is unchanged, so each ACTION_MOVE does not reset the
        // background, text and indicator again.
        if(this.state != state)
        {
            this.state = state;
            switch (state)
            {
	            case STATE_INITIAL:
	            	setBackgroundResource(DrawableRes2.selector_record_normal);
	                setText(context.getString(StringRes2.long_click_record));
	                break;
                case STATE_RECORDING:
                    setBackgroundResource(DrawableRes2.selector_record_pressed);
                    setText(StringRes2.hang_up_finsh);
                    if(isRecording)
                    {
                    	indicator.showCancelHint();
                    }
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(DrawableRes2.selector_record_pressed);
                    setText(StringRes2.release_cancel);
                    indicator.showCancelState(); // 显示取消音量条
                    break;
            }
        }
    }
    
    /**
     * 震动手机
     */
    private void vibrate()
    {
    	vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    	// In the platform Vibrator API the array alternates wait and vibrate durations in ms, and
    	// -1 plays it once without repeating.
    	long[] pattern = { 100, 400,  100, 400 }; 
    	if(vibrator != null)
    		vibrator.vibrate(pattern, -1);
    }
    
    /**
     * 重置状态
     */
    private void resetState()
    {
        // Posted so that it runs on the UI thread after the current event, under the same lock
        // that the timer thread uses.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                synchronized(RecordingButton.this)
                {
                    isRecording = false;
                    setState(STATE_INITIAL);
                    ready = false;
                    elapsedSeconds = 0;
                    overTime = false;
                    warned = false;
                }
            }
        });
    }
    
	private void showCountdownTip()
    {
		// e.g. elapsedSeconds 55.3 gives (int)4.7 = 4, which is below 5, so the tip shows 5
		// seconds left; at 54.9 the value is 5 and no tip appears.
		int leftTime = (int) (maxRecordSeconds - elapsedSeconds);
		if(leftTime < countdownThreshold)
		{
			if(!warned)
			{
				warned = true;
				vibrate();
			}
			indicator.showMessage("还可以说" + (leftTime + 1) + "秒");
		}
    }
    
    @Override
    public void onRecordFailed()
    {
        // Raised when startRecording hits an IOException or a RuntimeException.
        showPermissionDialog();
    }

    @Override
    public void onRecordStarted()
    {
        // Called synchronously from startRecording inside ACTION_DOWN; the message defers showing
        // the indicator and starting the timer to the Handler.
        handler.sendEmptyMessage(MSG_START_RECORDING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
	            if(hasRecordPermissions())
	            {
					// The throttle was built with 1000 ms in the constructor; a throttled press
					// leaves ready false, so its release only resets state.
					if(clickGuard.isRepeatedClick())
					{
						break;
					}
					ready = true;
					finishCallbackSent = false;
					audioRecorder.startRecording();
	            }
	            else
                {
                    showPermissionDialog();
                }
                break;
            // overTime keeps a drag back inside the bounds from restoring the recording state
            // after the time limit was hit.
            case MotionEvent.ACTION_MOVE:
                if(isRecording)
                {
                    if(isOutOfBounds(x, y))
                    {
                        setState(STATE_CANCEL);
                    }else
                    {
                    	if(!overTime)
                    	{
                    		setState(STATE_RECORDING);
                    	}
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // ready is false when the press was throttled, had no permission, or was already
                // reset by the timeout.
                if(!ready)
                {
                    resetState();
                    return super.onTouchEvent(event);
                }
                // Too short means the recorder never started or less than 1 s has elapsed; the
                // file is deleted and the indicator closes after 800 ms.
                if(!isRecording || elapsedSeconds < 1f)
                {
                	indicator.showTimeTooShort();
                	audioRecorder.cancelRecording();
                	handler.sendEmptyMessageDelayed(MSG_RECORDING_RESET_STATE, 800);
                }
                else if(state == STATE_RECORDING)
                {
					// Returns before resetState, leaving the reset to the timeout path that set
					// overTime.
					if(overTime)
					{
						Log.e("alex-record1", "ACTION_UP isOverTime: " + overTime);
						return super.onTouchEvent(event);
					}
					indicator.dismiss();
					audioRecorder.stopRecording(); // stop recording

					if(recordingFinishListener != null)
					{
						if(!finishCallbackSent)
						{
							finishCallbackSent = true;
							recordingFinishListener.onRecordingFinished(elapsedSeconds, audioRecorder.getFileName(), audioRecorder.getFilePath());
						}
					}
				}
                else if(state == STATE_CANCEL)
                {
                    audioRecorder.cancelRecording(); // cancel recording
                    indicator.dismiss();
                }
                resetState();
                break;
            // The gesture was taken away, so any started recording is discarded as if cancelled.
            case MotionEvent.ACTION_CANCEL:
                if(ready)
                {
                    audioRecorder.cancelRecording();
                    indicator.dismiss();
                }
                resetState();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
    
    /**
     * The casts in the settings handler need the view's context to be an Activity; any exception
     * there is only printed, and on success the host activity is finished.
     */
    public void showPermissionDialog()
    {
        CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
        builder.setTitle("权限申请")
                .setMessage("在设置-应用-示例学堂-权限中开启麦克风权限，以正常使用语言功能")
                .setNegativeText("去设置")
                .setNegativeListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							Intent intent = new Intent();
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setAction(Settings.ACTION_SETTINGS);
							
							try
							{
								((Activity)getContext()).startActivity(intent);
								
								((Activity)getContext()).finish();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
					})
                .setPositiveText("取消")
                .create()
                .show();
    }
    
    @Override
    public boolean isInEditMode()
    {
        return true;
    }
    @Override
    public boolean onPreDraw()
    {
        return false;
    }
}
