/*
 * Drives playback of a recorded Gensee lesson for GenseeMakeMissedLessonActivity and reports
 * player state back to it. initComp builds login parameters and asks VodSite for a VOD object;
 * onVodObject then calls initPlayer, which creates one VODPlayer playing either a local path set
 * through setLoacalPath or the returned VOD id. Player callbacks keep isPlaying, maxTime and
 * endPosition current and push duration and position to the activity, and onInit resumes from a
 * saved position through a one-second Timer. updateEndPosition persists endPosition under
 * courseId, and release stops the timer and player and blocks later player creation.
 */
package com.zenvetia.course.ui.video;

import android.content.DialogInterface;
import android.content.res.Resources;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.gensee.common.PlayerEnv;
import com.gensee.common.ServiceType;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.IGSDocView;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import app.callback.Callbacks;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance serves one activity and holds at most one VODPlayer, since initPlayer builds one
 * only while the field is null, and one pending Timer, since startVanishTimer cancels the previous
 * one.
 */
public class GenseeMakeMissedLessonPresenter implements VodSite.OnVodListener, GSOLPlayer.OnOLPlayListener, Callbacks, OnDocViewEventListener {


	private VodSite vodSite;
	private String vodId;
	private GenseeMakeMissedLessonActivity act;
	private VODPlayer player;
	private String courseId;
	private String loacalPath;
	/**
	 * Latest position reported by onPosition; updateEndPosition saves nothing while it is still 0.
	 */
	public int endPosition = 0;
	public boolean onliveStutas = true;
	private VideoPlayDataEntityDaoUtil util;
	private boolean isPlaying = false;
	/**
	 * True until initComp or initPlayer runs; onDismiss and onCancel use it to tell whether
	 * playback has been set up yet.
	 */
	private boolean isOpenPlay = true;
	private VodDownloadEntityDaoUtil vodDownloadEntityDaoUtil;
	private VodDownLoadMyEntity loadMyEntity;
	private long watchTime = -1;
	/**
	 * Saved progress for courseId, loaded in initPlayer; onInit resumes from its position when
	 * that is above 0.
	 */
	private VideoPlayDataEntity playDataEntity;
	/**
	 * Duration passed to onInit; onPosition treats any position at or past it as the end.
	 */
	private int maxTime;
	private int currTime;
	Timer timer;

	public GenseeMakeMissedLessonPresenter(GenseeMakeMissedLessonActivity act) {
		this.act=act;
		// VodSite.init runs once per presenter and its result callback is empty, so its outcome is
		// not checked here.
		util=new VideoPlayDataEntityDaoUtil(act);
		vodDownloadEntityDaoUtil=new VodDownloadEntityDaoUtil(act);
		VodSite.init(act, new OnTaskRet() {

			@Override
			public void onTaskRet(boolean success, int id, String desc) {

			}
		});
	}

	public boolean isPlaying(){
		return isPlaying;
	}

	public int getWholeDuration(){
		return maxTime;
	}

	public int getCurrentPosition(){
		return currTime;
	}

	public long getWatchTime(){
		return watchTime;
	}

	/**
	 * Starts a streamed lesson: it sets courseId, marks isOpenPlay false, and begins the
	 * asynchronous lookup whose answer arrives in onVodObject or onVodErr.
	 */
	public void initComp(String vodNumber, int isTraining) {
		this.courseId = vodNumber;
		isOpenPlay=false;
		Log.d("jinlong","courseId   : "+vodNumber);
		Resources resources = act.getResources();
		InitParam initParam = new InitParam();
		// Offsets the account id by 1000000000, so user 42 joins as 1000000042; the chat presenter
		// subtracts the same offset from sender ids.
		initParam.setUserId(1000000000+ AccountUtils.getIntUserId(act));
		initParam.setDomain(resources.getString(R.string.gensee_point_video_domain));//直播域
		initParam.setJoinPwd(resources.getString(R.string.gensee_point_video_joinpwd));
		initParam.setLoginAccount(resources.getString(R.string.gensee_point_video_account));
		initParam.setLoginPwd(resources.getString(R.string.gensee_point_video_loginpwd));
		// Ids longer than 8 characters go in as a live id, others as a number: "123456789" uses
		// setLiveId, "12345678" uses setNumber.
		if (vodNumber.length() > 8) {
			initParam.setLiveId(vodNumber);
		} else {
			initParam.setNumber(vodNumber);
		}
		initParam.setNickName(AccountUtils.getNickName(act));                        //参会者昵称
		// An isTraining of 1 selects the training service; any other value selects ST_CASTLINE.
		if (isTraining == 1) {
			initParam.setServiceType(ServiceType.TRAINING);
		} else {
			initParam.setServiceType(ServiceType.ST_CASTLINE);
		}

		vodSite = new VodSite(act);
		vodSite.setVodListener(this);
		vodSite.getVodObject(initParam);
	}

	public boolean getloadLobrarry(){
		return PlayerEnv.loadLibrary();
	}

	/**
	 * Call before initPlayer runs: a non-null loacalPath makes initPlayer play the local file
	 * instead of the VOD id, and courseId keys the saved progress and download records.
	 */
	public void setLoacalPath(String courseId,String loacalPath){
		this.courseId=courseId;
		this.loacalPath=loacalPath;
	}
	/**
	 * Pauses the player if present and clears isPlaying at once through onPlayStop, without
	 * waiting for a player callback.
	 */
	public void pauseVideo() {
		Log.e("jinlong","pauseVideo");
		if (player != null) {
			player.pause();
		}

		onPlayStop();

	}

	/**
	 * Resumes the player if present and sets isPlaying at once through onPlayResume.
	 */
	public void startVideo() {
		Log.e("jinlong","startVideo");
		if (player != null) {
			player.resume();
		}
		onPlayResume();
	}


	public void seekTo(int sub) {
		if (player != null) {
			player.seekTo(sub);
		}
	}

	/**
	 * Clearing onliveStutas stops a later onVodObject from creating a player. This happens even
	 * when no player exists yet.
	 */
	public void release() {
		onliveStutas = false;
		if (timer != null) {
			timer.cancel();
		}
		// The player is paused first only when playing, then stopped and released; the field stays
		// non-null, so a later initPlayer call builds no new player.
		if (player != null) {
			if (isPlaying()) {
				player.pause();
			}
			player.stop();
			player.release();
		}
	}

	public void speedPlay(PlaySpeed playSpeed) {
		if (player != null) {
			player.setSpeed(playSpeed, null);
		}
	}


	/**
	 * Writes one progress record for courseId from endPosition and the activity's lesson details,
	 * and writes nothing while courseId is null or endPosition is 0. endPosition fills both play
	 * position and play total time, maxTime fills total time, and the current clock fills watch
	 * time.
	 */
	public void updateEndPosition() {
		if (courseId != null&&endPosition>0) {
			VideoPlayDataEntity entity=new VideoPlayDataEntity();
			entity.setCourseId(courseId);
			entity.setPlayPosition(endPosition);
			entity.setPlayTotalTime(endPosition);
			entity.setCourseName(act.getCourseTitle());
			entity.setSubjectsName(act.getSubjectName());
			entity.setTotalTime(maxTime);
			entity.setWatchTime(System.currentTimeMillis());
			entity.setQuizzesGroupId("");
			entity.setTeacherUnitId(act.getTeachUnitId()+"");
			entity.setIsTraining(act.getIsTraining()+"");
			entity.setLiveProvider("gensee");
			entity.setIsMakeUp(true);
			entity.setCraetTime(act.getCourseTime());
			entity.setCourseTime(act.getCourseTime());
			entity.setTeacherName(act.getTeacherName());
			entity.setPdfUrl(act.getPdfUrl());
			util.addEntity(entity);

		}
	}


	@Override
	public void onChatHistory(String peer, List<ChatMsg> list, int id, boolean b) {

	}

	@Override
	public void onQaHistory(String peer, List<QAMsg> list, int id, boolean b) {

	}

	/**
	 * Each listed code sends a feedback report naming the failure and shows a toast; several share
	 * a generic toast and also log the detail. Unlisted codes only reach the final log line.
	 */
	@Override
	public void onVodErr(int err) {
		switch (err) {
			case -201:
				commonToast("程序错误");
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"没有调用 getVodObject");
				Log.e("duoduo","没有调用 getVodObject");
				break;
			case -106:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"服务不正确");
				commonToast("程序错误");
				Log.e("duoduo","服务不正确");
				break;
			case -105:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"该视频已过期");
				commonToast("该视频已过期");
				break;
			case -104:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"当前网络不可用");
				commonToast("当前网络不可用，请检查您的网络设置");
				break;
			case -103:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"站点不可用");
				commonToast("程序错误");
				Log.e("duoduo","站点不可用");
				break;
			case -102:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"当前网络不稳定");
				commonToast("当前网络不稳定，请退出后尝试重新进入");
				break;
			case -101:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"服务请求超时");
				commonToast("服务请求超时，请退出后尝试重新进入");
				break;
			case -100:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"domain不正确");
				commonToast("程序错误");
				Log.e("duoduo","domain不正确");
				break;
			case 14:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"进入直播间失败");
				commonToast("进入直播间失败，请退出后尝试重新进入");
				break;
			case 15:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"该点播不存在");
				commonToast("该点播不存在");
				break;
			case 16:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"点播密码错误");
				commonToast("程序错误");
				Log.e("duoduo","点播密码错误");
				break;
			case 18:
				updateVideoOpenFeedBack(act.getTeachUnitId(),act.getCourseTitle(),"该视频不支持移动设备播放");
				commonToast("该视频不支持移动设备播放");
				break;
			default:
				break;
		}
		Log.e("jinlong", "错误: " + err);
	}


	/**
	 * Answer to getVodObject. The id is stored before initPlayer reads it, and no player is made
	 * once release has cleared onliveStutas.
	 */
	@Override
	public void onVodObject(String id) {
		Log.d("jinlong","vodId  : "+id);
		vodSite.getVodDetail(id);
		vodId = id;
		if(onliveStutas){
			initPlayer();
		}
	}

	/**
	 * Reloads saved progress on every call but builds and starts a player only when none exists,
	 * so repeated calls do not restart playback.
	 */
	public void initPlayer(){
		isOpenPlay=false;
		playDataEntity=util.getEntity(courseId);
		if (player == null) {
			player = new VODPlayer();
			player.setGSVideoView(act.getVideoView());
			player.setGSDocViewGx(act.getDocView());
			// A local path set by setLoacalPath takes priority over the VOD id.
			if(loacalPath!=null){
				player.play(loacalPath, GenseeMakeMissedLessonPresenter.this, "", false);
			}else{
				player.play(vodId, GenseeMakeMissedLessonPresenter.this, "", false);
			}
		}
	}


	@Override
	public void onVodDetail(VodObject vodObject) {
	}

	/**
	 * Detaching the video view leaves playback running; setDisplay reattaches the activity's view.
	 */
	public void setUnDisplay() {
		if (player != null) {
			player.setGSVideoView(null);
		}
	}

	public void setDisplay() {
		if (player != null) {
			player.setGSVideoView(act.getVideoView());
		}
	}

	/**
	 * Posts the toast to the UI thread, so it can be called from player and site callbacks on
	 * other threads.
	 */
	private void commonToast(final String content) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * 上传失败日志
	 * @param courseName
	 * @param error
	 */
	public void updateVideoOpenFeedBack(int teacherUnitId,String courseName, String error){
		ProblemFeedbackUtils.sendProblemFeedback(act, AccountUtils.getIntUserId(act), 3,teacherUnitId, "Android展示互动点播", error, courseName, "", 1);
	}

	/**
	 * Runs once the player is ready: time becomes maxTime, and the activity shows the duration at
	 * position 0 with the pause icon and hides loading.
	 */
	@Override
	public void onInit(int status, boolean isPointVod, int time,List<DocInfo> list) {
		isPlaying = true;
		currTime=0;
		maxTime=time;
		act.onPlaybackStarted();
		act.onDocReady();
		act.setPlayDuration(time);
		act.updateFloatPosition(time, 0);
		act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
		act.setImmediatelyLayoutVisible(1);
		act.hideLoading();

		// Records the duration on this course's download entry, if one exists.
		loadMyEntity = vodDownloadEntityDaoUtil.getEntity(courseId);
		if (act.isMainVideoActive()) {
			act.setSubVideoVisible(true);
		}
		if (loadMyEntity != null) {
			loadMyEntity.setTotalTime(time);
			vodDownloadEntityDaoUtil.addEntity(loadMyEntity);
		}
		act.showCloseTeacherButton();
		// With saved progress above 0, playback is paused at once and startVanishTimer resumes it
		// at the saved position one second later.
		if(playDataEntity!=null) {
			if (playDataEntity.getPlayPosition() > 0){
				if(player!=null){
					player.pause();
				}
				onPlayStop();
				startVanishTimer();
			}
		}
	}

	/**
	 * Cancels any pending timer first so only one resume is scheduled; the task runs on the
	 * Timer's own thread after 1000 ms, and exceptions are printed rather than thrown.
	 */
	public void startVanishTimer(){
		try{
			if (timer!=null) {
				timer.cancel();
				timer.purge();
			}
			timer=new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					seekToLastTime();
				}
			},1000);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Runs on the Timer thread and relies on player and playDataEntity being set, as they are when
	 * onInit schedules it. It resumes the player directly, so isPlaying follows the player's own
	 * callbacks, and passes the saved position to act.seekTo; only the toast is posted to the UI
	 * thread.
	 */
	public void seekToLastTime(){
		player.resume();
		act.seekTo(playDataEntity.getPlayPosition());
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(act,"继续播放",Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onPlayStop() {
		isPlaying = false;
	}

	@Override
	public void onPlayPause() {
		isPlaying = false;
	}

	@Override
	public void onPlayResume() {
		isPlaying = true;
	}

	/**
	 * Stores every position in endPosition first, so reaching the end saves that final position.
	 * At or past maxTime it rewinds the player to 0 and pauses, and the activity shows 0; with
	 * maxTime 5000, position 5000 resets to 0, while position 1200 is shown as 1200 of 5000.
	 */
	@Override
	public void onPosition(int position) {
		endPosition=position;
		Log.d("jinlong","position : "+position);
		if(position>=maxTime){
			player.seekTo(0);
			player.pause();
			act.updateFloatPosition(maxTime, 0);
			act.seekTo(0);
		}else{
			act.updateFloatPosition(maxTime, position);
			act.seekTo(position);
		}
	}

	@Override
	public void onVideoSize(int width, int height, int rotateDegree) {

	}

	@Override
	public void onPageSize(int docId, int pageW, int pageH) {

	}

	@Override
	public void onSeek(int anyPosition) {
		act.updateFloatPosition(maxTime, anyPosition);
		act.seekTo(anyPosition);
	}

	@Override
	public void onAudioLevel(int level) {

	}

	/**
	 * Toggles the caching indicator on the UI thread: shown when caching begins, hidden when it
	 * ends.
	 */
	@Override
	public void onCaching(final boolean isBegin) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("jinlong","onCaching");
				if (isBegin) {
					act.setCachingLoadingVisible(true);
				}else{
					act.setCachingLoadingVisible(false);
				}
			}
		});

	}

	@Override
	public void onVideoStart() {
		isPlaying = true;
	}

	@Override
	public void onChat(List<ChatMsg> list) {

	}

	@Override
	public void onDocInfo(List<DocInfo> list) {

	}

	@Override
	public void onChatCensor(String s, String s1) {

	}


	/**
	 * Codes 1 to 5 each show their own failure toast; other codes are ignored.
	 */
	@Override
	public void onError(int errCode) {
		switch (errCode) {
			case 1:
				commonToast("播放失败");
				break;
			case 2:
				commonToast("暂停失败");
				break;
			case 3:
				commonToast("恢复失败");
				break;
			case 4:
				commonToast("停止失败");
				break;
			case 5:
				commonToast("进度变化失败");
				break;
			default:
				break;
		}
	}

	/**
	 * Before playback is set up (isOpenPlay true) the positive button calls act.initDocView and
	 * the negative button only finishes the activity. Afterwards playback is paused first, the
	 * positive button resumes it, and the negative button releases the player before finishing.
	 */
	@Override
	public void onDismiss() {
		if (isOpenPlay) {
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(act);
					builder.setTitle("温馨提示");
					builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
					builder.setPositiveButton("任性开启", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							act.initDocView();
						}
					});
					builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							act.finish();
						}
					});
					builder.setCancelable(true);
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		} else {
			pauseVideo();
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(act);
					builder.setTitle("温馨提示");
					builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
					builder.setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startVideo();
						}
					});
					builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							release();
							act.finish();
						}
					});
					builder.setCancelable(true);
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		}
	}

	public int getEndPosition() {
		return endPosition;
	}

	/**
	 * Acts only before playback is set up, calling act.initDocView as that dialog's positive
	 * button would.
	 */
	@Override
	public void onCancel() {
		if (isOpenPlay) {
			act.initDocView();
		}
	}

	@Override
	public void onRetry() {

	}

	@Override
	public boolean onDoubleClicked(IGSDocView docView) {
		return false;
	}

	@Override
	public boolean onSingleClicked(IGSDocView docView) {
		return false;
	}

	@Override
	public boolean onEndHDirection(IGSDocView docView, int x, int y) {
		return false;
	}

}
