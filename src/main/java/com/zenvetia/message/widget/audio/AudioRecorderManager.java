/*
 * Records microphone audio into AMR-NB files with random UUID names under one directory, through a
 * single shared instance created on the first getInstance call. startRecording builds a fresh file
 * path and MediaRecorder each time, then reports success or failure through the one registered
 * RecordingCallback. stopRecording releases the recorder, and cancelRecording stops it and then
 * deletes the file. getVolumeLevel maps the recorder's peak amplitude onto a caller-chosen scale
 * while recording is active. fileName, filePath and recorder are shared state that each start
 * overwrites.
 */
package com.zenvetia.message.widget.audio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 音频录制管理器(录音输出采用 AMR 格式)
 */
public class AudioRecorderManager
{
	private String saveDir; // 录音保存目录
	private String fileName; // 录音文件名
	private String filePath; // 录音文件全路径
	private boolean recording; // 正在录音中
	private MediaRecorder recorder; // 音频录制器
	
	public static interface RecordingCallback
	{
		void onRecordFailed();
		void onRecordStarted();
	}

	private RecordingCallback callback;

	
	private AudioRecorderManager(String saveDir)
	{
		this.saveDir = saveDir;
	}

	private static AudioRecorderManager instance;

	
	private String generateFileName()
	{
		return UUID.randomUUID().toString() + ".amr";
	}
	
	/**
	 * 获取音频录制器实例(单例模式)
	 * @param saveDir 录音保存目录
	 * @return AudioRecorderManager
	 */
	public static AudioRecorderManager getInstance(String saveDir)
	{
		// Only the saveDir of the call that creates the instance is kept; later calls return the
		// same object whatever directory they pass.
		if(instance == null)
		{
			synchronized(AudioRecorderManager.class)
			{
				if(instance == null)
				{
					instance = new AudioRecorderManager(saveDir);
				}
			}
		}
		return instance;
	}
	
	/**
	 * 取消录音
	 */
	public void cancelRecording()
	{
		stopRecording();
		// 删除录音文件
		if(filePath != null)
		{
			File file = new File(filePath);
			if (file.delete())
			{
				// filePath is cleared only after a successful delete, so getFilePath then returns
				// null; if deletion fails the stale path stays readable.
				filePath = null;
			} else {
				Log.e("AudioRecorderManager", "delete audio file failure");
			}
		}
	}
	
	/**
	 * 获取录音文件名
	 */
	public String getFileName()
	{
		return fileName;
	}
	
	/**
	 * 获取录音文件路径
	 */
	public String getFilePath()
	{
		return filePath;
	}
	
	/**
	 * 获取当前音量级别
	 * @param maxLevel 最大级别(最小级别为1)
	 * @return 音量级别
	 */
	public int getVolumeLevel(int maxLevel)
	{
		if(recording && recorder != null)
		{
			int maxAmp = recorder.getMaxAmplitude();
			// Scales the 0 to 32767 peak amplitude and offsets by one so silence gives 1; e.g.
			// maxLevel 8 and amplitude 16383 give 8*16383/32767 = 3, plus 1 = 4.
			return maxLevel * maxAmp / 32767 + 1;
		}
		return 1;
	}
	
	/**
	 * 开始录音
	 */
	public void startRecording()
	{
		// Cleared first so a failed prepare or start leaves it false, and the cancelRecording in
		// the catch blocks then releases the recorder without calling stop.
		recording = false;
		File file = new File(saveDir);
		if(!file.exists())
		{
			file.mkdirs(); // 录音目录不存在则创建目录
		}
		
		fileName = generateFileName();
		file = new File(file, fileName);
		filePath = file.getAbsolutePath(); // 录音文件全路径
		
		recorder = new MediaRecorder();
		recorder.setOutputFile(filePath); // 设置输出文件
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置音频源
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB); // 设置输出格式
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT); // 设置音频编码格式
		// 8000 Hz mono at 12200 bps matches the narrowband AMR format selected above.
		recorder.setAudioSamplingRate(8000); // 设置音频采样率：8000Hz
		recorder.setAudioChannels(1); // 设置音频通道数：单通道
		recorder.setAudioEncodingBitRate(12200); // 设置音频编码比特率：12200bps
		try
		{
			recorder.prepare(); // 准备录音
			recorder.start(); // 开始录音
			recording = true;
			if(callback != null)
			{
				callback.onRecordStarted();
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
			cancelRecording(); // 中止录音
			if(callback != null)
			{
				callback.onRecordFailed();
			}
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
			cancelRecording(); // 中止录音
			// An IOException or RuntimeException notifies onRecordFailed. Other failures clean up
			// without a callback.
			if(callback != null)
			{
				callback.onRecordFailed();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			cancelRecording(); // 中止录音
		}
	}
	
	/**
	 * 停止录音
	 */
	public void stopRecording()
	{
		if(recorder == null)
		{
			return;
		}
		try
		{
			// Listeners and preview are detached before stopping so no callbacks reach this object
			// once it is being torn down.
			recorder.setOnErrorListener(null);
			recorder.setOnInfoListener(null);
			recorder.setPreviewDisplay(null);
			if(recording)
			{
				recorder.stop();
			}
		}
		catch(IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Release runs even when stop throws, and nulling the field turns later stopRecording
		// calls into no-ops; filePath survives, so a cancel after a stop still deletes the file.
		recorder.release();
		recorder = null;
	}

	public void setCallback(RecordingCallback callback) {
		this.callback = callback;
	}
}
