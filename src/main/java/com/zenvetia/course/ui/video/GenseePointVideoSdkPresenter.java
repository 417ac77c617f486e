/*
 * Plays a Gensee on-demand recording for GenseePointVideoActivity and passes the SDK's callbacks
 * back to that screen. The constructor initialises VodSite. initComp builds the join parameters
 * and requests a VodObject. When onVodObject delivers the id, initPlayer creates the single
 * VODPlayer, which plays either that id or a local file set through setLoacalPath. onInit sizes
 * the progress UI from the duration and, if a saved position exists, pauses and then resumes there
 * one second later. onPosition records progress in endPosition, which updateEndPosition stores so
 * that a later initPlayer can find it.
 */
package com.zenvetia.course.ui.video;

import android.content.DialogInterface;
import android.content.res.Resources;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.gensee.common.PlayerEnv;
import com.gensee.common.ServiceType;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.IGSDocView;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import app.callback.Callbacks;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Acts as the listener for the site, the player and the document view, and for the screen's
 * network prompt callbacks, so the SDK event handlers and the UI actions share the fields below.
 */
public class GenseePointVideoSdkPresenter implements VodSite.OnVodListener,
        VODPlayer.OnVodPlayListener, Callbacks,OnDocViewEventListener {

    /**
     * Stays null until initPlayer runs, so every public control method checks it before calling
     * into the player.
     */
    private VODPlayer player;
    private VodSite vodSite;
    private GenseePointVideoActivity act;


    /**
     * Set once onInit has run; nothing in this class reads it.
     */
    private boolean isVideoOpen = false;
    /**
     * Cleared by release, so that an onVodObject arriving after teardown does not start a player.
     */
    public boolean onliveStutas = true;
    /**
     * Wall-clock milliseconds at which playback became ready in onInit; -1 means it has not been
     * ready yet.
     */
    private long watchTime = -1;
    private boolean isPlaying = false;

    /**
     * The id delivered by onVodObject; initPlayer plays it only when no local path was set.
     */
    private String vodId;
    private int currTime;
    /**
     * Duration reported by onInit, in the same unit as onPosition, which compares positions
     * against it.
     */
    private int maxTime;
    /**
     * Starts true and is cleared by initComp and initPlayer, so onDismiss and onCancel can tell
     * whether playback has been started.
     */
    private boolean isOpenPlay = true;
    private boolean islivePlayOrPuase = true;
    /**
     * The last position reported by onPosition; updateEndPosition saves it only when it is greater
     * than zero.
     */
    public int endPosition = 0;
    private VideoPlayDataEntityDaoUtil util;
    /**
     * The saved play record for courseId, loaded in initPlayer; onInit and seekToLastTime use it
     * to resume.
     */
    private VideoPlayDataEntity playDataEntity;
    private VodDownloadEntityDaoUtil vodDownloadEntityDaoUtil;
    private VodDownLoadMyEntity loadMyEntity;
    private String courseId;
    private String loacalPath;
    /**
     * The delayed resume started by startVanishTimer; release cancels it.
     */
    Timer timer;

    /**
     * The listener passed to VodSite.init ignores its result, so a failed init shows up only
     * through later onVodErr calls.
     */
    public GenseePointVideoSdkPresenter(GenseePointVideoActivity act) {
        this.act = act;
        util = new VideoPlayDataEntityDaoUtil(act);
        vodDownloadEntityDaoUtil = new VodDownloadEntityDaoUtil(act);
        OnTaskRet ret = new OnTaskRet() {
            @Override
            public void onTaskRet(boolean isSuccess, int req, String errInfo) {
            }
        };
        //初始化参数（context, 初始化消息返回）
        VodSite.init(act, ret);
    }

    /**
     * initParam.setUserId below offsets the account id by the same constant that onChat subtracts
     * from a sender id to recover the plain user id.
     */
    public void initComp(String data, int isTraining) {
        this.courseId = data;
        this.isOpenPlay = false;
        Log.d("jinlong", "courseId   : " + data);
        Resources res = act.getResources();
        InitParam initParam = new InitParam();
        //userId = 1000000000 + 用户ID
        initParam.setUserId(1000000000 + AccountUtils.getIntUserId(act));
        //设置域名
        initParam.setDomain(res.getString(R.string.gensee_point_video_domain));
        //设置加入口令
        initParam.setJoinPwd(res.getString(R.string.gensee_point_video_joinpwd));
        //登录帐号
        initParam.setLoginAccount(res.getString(R.string.gensee_point_video_account));
        //登录密码
        initParam.setLoginPwd(res.getString(R.string.gensee_point_video_loginpwd));
        //编号长于8位时设置liveId，否则设置number
        if (data.length() > 8) {
            initParam.setLiveId(data);
        } else {
            initParam.setNumber(data);
        }

        //设置昵称
        initParam.setNickName(AccountUtils.getNickName(act));
        // Any value other than 1 selects ST_CASTLINE.
        if (isTraining == 1) {
            //设置服务类型
            initParam.setServiceType(ServiceType.TRAINING);
        } else {
            initParam.setServiceType(ServiceType.ST_CASTLINE);
        }

        //获取VodSite,并设置监听器
        vodSite = new VodSite(act);
        vodSite.setVodListener(this);

        //获取VodObject对象
        vodSite.getVodObject(initParam);
    }


    /**
     * Sets the local file and course before initPlayer, which then plays the file instead of a
     * fetched vod id.
     */
    public void setLoacalPath(String courseId, String loacalPath) {
        this.courseId = courseId;
        this.loacalPath = loacalPath;
    }

    /**
     * Reports whether the Gensee native libraries loaded, as PlayerEnv returns it.
     */
    public boolean getloadLobrarry() {
        return PlayerEnv.loadLibrary();

    }

    /**
     * Loads the saved record before creating the player, so onInit can decide whether to resume. A
     * second call keeps the existing player and only reloads that record.
     */
    public void initPlayer() {
        isOpenPlay = false;
        playDataEntity = util.getEntity(courseId);
        if (player == null) {
            player = new VODPlayer();
            player.setGSVideoView(act.getVideoView());
            player.setGSDocViewGx(act.getDocView());
            // A local path wins over vodId, so the same presenter can play downloads offline.
            if (loacalPath != null) {
                player.play(loacalPath, this, "", false);
            } else {
                player.play(vodId, this, "", false);
            }
        }
    }

    public void getJoinRecoud(int courseId, int courseType) {
        // The join record is posted only for a free-talk course. Both the result and any error
        // are ignored.
        if (act.isFreeTalkCourse()) {
            ZenvetiaOkHttp.post()
                    .url("mobile_uc/live/joinRecord.action")
                    .putParams("userId", AccountUtils.getUserId(act))
                    .putParams("teachUnitId", courseId)
                    .putParams("statisticsType", courseType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                        }
                    });
        }
    }

    /**
     * Attaches the name of a Gensee log file, picked from the collected log files, to a feedback
     * report for this courseware.
     */
    public void updateFeedBack(int coursewareId, String coursewareName, String title) {
        File[] files = Utils.getGenseeLog();
        String fileNameForGensee = Utils.getFileNameForGensee(files);
        ProblemFeedbackUtils.sendProblemFeedback(act, AccountUtils.getIntUserId(act), 2, coursewareId, title, coursewareName, fileNameForGensee, "", 1);
    }

    /**
     * Only logs each history message; nothing is shown on screen.
     */
    @Override
    public void onChatHistory(String vodNumber, List<ChatMsg> chatMsgs, int total, boolean status) {
        if (chatMsgs != null) {
            int count = chatMsgs.size();
            if (count == 0)
                return;
            for (int i = 0; i < count; i++) {
                ChatMsg msg = chatMsgs.get(i);
                Log.e("duoduo",msg.getTimeStamp()+" ------- "+msg.getContent());
            }
        }
    }

    @Override
    public void onQaHistory(String vodNumber, List<QAMsg> qaMsgs, int total, boolean status) {

    }

    /**
     * Each listed code sends a feedback report named after the failure. The configuration codes
     * show a generic "程序错误" toast, and the network and timeout codes also show the warning view.
     * Any unlisted code is only logged.
     */
    @Override
    public void onVodErr(int which) {
        switch (which) {
            case -100:
                //domain不正确
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "domain不正确");
                commonToast("程序错误");
                Log.e("duoduo", "domain不正确");
                break;

            case -103:
                //站点不可用
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "站点不可用");
                commonToast("程序错误");
                Log.e("duoduo", "站点不可用");
                break;

            case 16:
                //点播密码错误
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "点播密码错误");
                commonToast("程序错误");
                Log.e("duoduo", "点播密码错误");
                break;

            case -106:
                //服务不正确
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "服务不正确");
                commonToast("程序错误");
                Log.e("duoduo", "服务不正确");
                break;

            case -201:
                //未调用getVodObject方法
                commonToast("程序错误");
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "没有调用 getVodObject");
                Log.e("duoduo", "没有调用 getVodObject");
                break;

            case -104:
                //网络不可用
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "当前网络不可用");
                commonToast("当前网络不可用，请检查您的网络设置");
                act.setWarningVisible(View.VISIBLE);
                break;

            case -101:
                //服务请求超时
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "服务请求超时");
                commonToast("服务请求超时，请退出后尝试重新进入");
                act.setWarningVisible(View.VISIBLE);
                break;

            case -105:
                //该点播已过期
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "该视频已过期");

                commonToast("该视频已过期");
                break;

            case 18:
                //该点播不支持移动设备播放
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "该视频不支持移动设备播放");

                commonToast("该视频不支持移动设备播放");
                break;

            case -102:
                //网络不稳定
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "当前网络不稳定");
                commonToast("当前网络不稳定，请退出后尝试重新进入");
                break;

            case 15:
                //点播不存在
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "该点播不存在");
                commonToast("请求课程失败");
                break;
            case 14:
                //进入直播间失败
                updateVideoOpenFeedBack(act.getTeachUnitId(), act.getCourseName(), "进入直播间失败");
                commonToast("进入直播间失败，请退出后尝试重新进入");
                break;
        }
        Log.e("jinlong", "错误: " + which);
    }

    /**
     * Detaches the video surface without stopping playback; setDisplay reattaches the activity's
     * view.
     */
    public void setUnDisplay() {
        if (player != null) {
            player.setGSVideoView(null);
        }
    }

    public void setDisplay() {
        if (player != null)
            player.setGSVideoView(act.getVideoView());
    }

    /**
     * The detail request and the player start run one after the other. initPlayer is skipped once
     * release has cleared onliveStutas.
     */
    @Override
    public void onVodObject(String vodNumber) {
        Log.d("jinlong", "vodId  : " + vodNumber);
        vodSite.getVodDetail(vodNumber);
        this.vodId = vodNumber;
        if (onliveStutas) {
            initPlayer();
        }
    }

    @Override
    public void onVodDetail(VodObject vodObject) {

    }

    public int getWholeDuration() {
        return maxTime;
    }

    public int getCurrentPosition() {
        return currTime;
    }

    public long getWatchTime() {
        return watchTime;
    }


    /**
     * Resets the progress UI to 0 of duration. Example: duration 60000 gives setTimeMax(60000) and
     * updateProgress(60000, 0).
     */
    @Override
    public void onInit(int which, boolean openAudio, int duration, List<DocInfo> arg3) {
        isPlaying = true;
        currTime = 0;
        maxTime = duration;
        act.onPlayerReady();
        // 隐藏网络提示框
        act.setWarningVisible(View.GONE);
        act.showFloatEnd();
        act.setTimeMax(maxTime);
        act.updateProgress(maxTime, 0);
        act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
        act.setImmediateLayoutVisible(1);
        act.hideLoadingProgress();
        if (act.isMainVideoPlaying()) {
            act.setSubVideoVisible(true);
        }
        watchTime = System.currentTimeMillis();
        act.resetAutoPlay();

        // Copies the real duration into the download record for this course, if one exists.
        loadMyEntity = vodDownloadEntityDaoUtil.getEntity(courseId);
        if (loadMyEntity != null) {
            loadMyEntity.setTotalTime(maxTime);
            vodDownloadEntityDaoUtil.addEntity(loadMyEntity);
        }

        act.onVideoEvent();

        /**
         * 处理随堂测试
         */
        act.onRoomEnter();

        /**
         * 处理举手
         */
        act.showTeacherCloseButton();

        /**
         * 如果播放过,则从上次观看的位置继续播放
         */
        if (playDataEntity != null) {
            if (playDataEntity.getPlayPosition() > 0) {
                if (player != null) {
                    player.pause();
                }
                onPlayStop();
                startVanishTimer();
            }
        }
        isVideoOpen = true;
        getJoinRecoud(act.getTeachUnitId(), 2);
        Log.d("jinlong", "onInit");
    }

    /**
     * Cancels any pending timer first, so repeated calls leave only one scheduled resume. The task
     * runs on the Timer's own thread after 1000 ms.
     */
    public void startVanishTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    seekToLastTime();
                }
            }, 1 * 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Runs on the Timer thread, so only the toast is posted to the UI thread. It needs player and
     * playDataEntity to be set, as they are on the path from onInit.
     */
    public void seekToLastTime() {
        player.resume();
        act.seekTo(playDataEntity.getPlayPosition());
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, "继续播放", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void onPlayStop() {

        isPlaying = false;
        Log.e("duoduo", "课程结束");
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
     * Example: with maxTime 60000, position 60000 rewinds the player to 0, pauses it and shows 0
     * progress. Position 30000 only moves the progress bar and the activity's seek position.
     */
    @Override
    public void onPosition(int position) {
        endPosition = position;
        Log.d("jinlong", "position : " + position);
        if (position >= maxTime) {
            player.seekTo(0);
            player.pause();
            act.updateProgress(maxTime, 0);
            act.seekTo(0);
            islivePlayOrPuase = false;
        } else {
            act.updateProgress(maxTime, position);
            act.seekTo(position);
        }
    }

    public int getEndPosition() {
        return endPosition;
    }


    /**
     * Writes nothing when courseId is null or no position above zero has been reported, so an
     * unplayed video leaves any earlier record untouched. The stored record is what initPlayer
     * reads back through util.getEntity(courseId).
     */
    public void updateEndPosition() {
        if (courseId != null) {
            if (endPosition > 0) {
                VideoPlayDataEntity bean = new VideoPlayDataEntity();
                bean.setCourseId(courseId);
                // The same position is stored both as the resume point and as the played time.
                bean.setPlayPosition(endPosition);
                bean.setPlayTotalTime(endPosition);
                bean.setCourseName(act.getCourseName());
                bean.setSubjectsName(act.getCourseSubjectsName());
                bean.setTotalTime(maxTime);
                bean.setWatchTime(System.currentTimeMillis());
                bean.setQuizzesGroupId(act.getQuizzesGroupId());
                bean.setTeacherUnitId("" + act.getTeachUnitId());
                bean.setIsTraining("" + act.getCourseStatusValue());
                bean.setLiveProvider("gensee");
                bean.setIsMakeUp(false);
                util.addEntity(bean);
            }
        }
    }

    @Override
    public void onVideoSize(int i, int i1, int i2) {

    }

    /**
     * 播放进度跳转
     *
     * @param anyPosition
     */
    @Override
    public void onSeek(int anyPosition) {
        Log.e("duoduo", "onSeek:" + anyPosition);
        act.updateProgress(maxTime, (anyPosition));
        act.seekTo(anyPosition);
    }


    @Override
    public void onPageSize(int i, int i1, int i2) {

    }

    @Override
    public void onAudioLevel(int i) {

    }

    /**
     * 缓冲状态改变
     *
     * @param status
     */
    @Override
    public void onCaching(final boolean status) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("jinlong", "onCaching");
                if (status) {
                    act.setCachingLoading(true);
                } else {
                    act.setCachingLoading(false);
                }
            }
        });

    }

    @Override
    public void onVideoStart() {
        isPlaying = true;
    }

    /**
     * Builds one GenseeChatEntity per message and hands the whole batch to the activity at the
     * end. Each message is also shown as danmaku as it is processed.
     */
    @Override
    public void onChat(List<ChatMsg> list) {
        List<GenseeChatEntity> genseeChatEntities = new ArrayList<>();
        if (list != null) {
            int count = list.size();
            if (count == 0)
                return;
            for (int i = 0; i < count; i++) {
                ChatMsg msg = list.get(i);
                if (msg == null || msg.getContent() == null) {
                    return;
                }
                // Reverses the offset added in initComp. Example: sender id 1000012345 becomes uid
                // "12345".
                String uid = "" + (msg.getSenderId() - 1000000000L);
                GenseeChatEntity chatEntity = new GenseeChatEntity();
                String content = msg.getContent();
                chatEntity.setmSendName(msg.getSender());
                chatEntity.setTime(msg.getTimeStamp());
                chatEntity.setUid(uid);
                chatEntity.setmUserHeadPortrait(Utils.getHeadPortrait(uid));
                // Messages carrying the gift marker are rewritten into a gift notice for both the
                // chat list and the danmaku. Other messages keep their content, and their danmaku
                // shows the tag-stripped text.
                if (content.contains("_gift_")) {

                    String msgContent = isGiftChatMsg(msg.getSender(), content);
                    chatEntity.setMsg(SpannableStringBuilder.valueOf(msgContent));
                    chatEntity.setRich(msgContent);
                    act.showDanmaku(msgContent);
                } else {
                    chatEntity.setMsg(SpannableStringBuilder.valueOf(msg.getContent()));
                    chatEntity.setRich(msg.getRichText());
                    act.showDanmaku(initDataText(msg.getContent()));
                }
                genseeChatEntities.add(chatEntity);

            }
            act.addChatEntities(genseeChatEntities);
        }
    }

    /**
     * Reads slash-separated fields after the marker: it skips the marker plus one character, drops
     * the first field, then takes a count and a gift name. Example: "x_gift_/a/3/rose/" from
     * sender Tom gives "Tom学员送给老师rose礼物*3". Text with fewer than three '/' after that point makes
     * substring throw StringIndexOutOfBoundsException.
     */
    public String isGiftChatMsg(String studendName, String chatMsg) {
        String text = initDataText(chatMsg);
        int index = text.indexOf("_gift_");
        String resultMsg = text.substring(index + 7);
        int i = resultMsg.indexOf("/");
        String text1 = resultMsg.substring(0, i);
        resultMsg = resultMsg.substring(text1.length() + 1);
        String substring = resultMsg.substring(0, resultMsg.indexOf("/"));
        resultMsg = resultMsg.substring(substring.length() + 1);
        String substring1 = resultMsg.substring(0, resultMsg.indexOf("/"));

        String contentMse = studendName + "学员送给老师" + substring1 + "礼物*" + substring;

        Log.e("jinlong", "contentMse : " + contentMse);
        return contentMse;
    }

    /**
     * Keeps only the text between the first '>' and the next '<', then turns "&nbsp;" into spaces.
     * Example: "<p>hi&nbsp;there</p>" gives "hi there". Text without '>' is returned unchanged. A
     * '>' with no later '<' keeps the rest of the text after it.
     */
    public String initDataText(String content) {
        String s = "";
        if (content.indexOf(">") != -1) {
            int i = content.indexOf(">");
            int i1 = content.indexOf("<", i);
            if (i1 == -1) {
                i1 = content.length();
            }
            String substring = content.substring(i + 1, i1);
            s = replaceData(substring);
        } else {
            s = content;
        }
        return s;
    }

    public String replaceData(String content) {
        StringBuffer str = new StringBuffer(content);
        // Each pass replaces one "&nbsp;" with a single space, so the loop ends once no occurrence
        // is left.
        while (str.indexOf("&nbsp;") != -1) {
            int index = str.indexOf("&nbsp;");
            str = str.replace(index, index + "&nbsp;".length(), " ");
        }
        return str.toString();
    }

    /**
     * 文档信息
     *
     * @param list
     */
    @Override
    public void onDocInfo(List<DocInfo> list) {

    }

    @Override
    public void onChatCensor(String student, String content) {

    }

    /**
     * Codes 1 to 5 map to failures of play, pause, resume, stop and seek; any other code is
     * ignored.
     */
    @Override
    public void onError(int which) {
        switch (which) {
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
        }
    }


    /**
     * Posts to the UI thread, so it can be called from SDK callback threads.
     */
    private void commonToast(final String string) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The playing flag is cleared directly as well as through any player callback, so isPlaying is
     * false even when no player exists yet.
     */
    public void pauseVideo() {
        Log.e("jinlong", "pauseVideo");
        if (player != null) {
            player.pause();
        }
        onPlayStop();
    }


    /**
     * Sets the playing flag directly after the resume call, for the same reason as pauseVideo.
     */
    public void startVideo() {
        Log.e("jinlong", "startVideo");
        if (player != null) {
            player.resume();
        }
        onPlayResume();
    }

    public void seekTo(int time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    /**
     * Cancelling the timer first stops a pending seekToLastTime from running against a released
     * player. Clearing onliveStutas keeps onVodObject from starting playback again.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (player != null) {
            if (isPlaying()) {
                player.pause();
            }
            onliveStutas = false;
            player.stop();
            player.release();
        }
    }

    //监听网络
    @Override
    public void onDismiss() {
        // Before playback has started, choosing to continue loads the document and declining
        // closes the screen. During playback the video is paused first; continuing resumes it, and
        // declining releases the player before finishing.
        if (isOpenPlay) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle("温馨提示");
                    builder.setMessage(
                            "您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("任性开启",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    act.loadDocument();
                                }
                            });
                    builder.setNegativeButton("省点流量吧",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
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
                    builder.setMessage(
                            "您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("继续观看",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    startVideo();
                                }
                            });
                    builder.setNegativeButton("省点流量吧",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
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

    /**
     * A cancelled prompt counts as consent only before playback has started; during playback the
     * video stays paused.
     */
    @Override
    public void onCancel() {
        if (isOpenPlay) {
            act.loadDocument();
        }
    }

    @Override
    public void onRetry() {
        commToast(act.getResources().getString(R.string.network_unavailable));
    }

    /**
     * Unlike commonToast, this checks act for null before posting to the UI thread.
     */
    public void commToast(final String content) {
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * No completion listener is passed, so the result of the speed change is not reported back.
     */
    public void speedPlay(PlaySpeed speed) {
        if (player != null) {
            player.setSpeed(speed, null);
        }
    }

    /**
     * Sends a fixed label and the error title in the places where updateFeedBack passes the title
     * and course name, and sends no log file name.
     */
    public void updateVideoOpenFeedBack(int coursewareId, String coursewareName, String title) {
        ProblemFeedbackUtils.sendProblemFeedback(act, AccountUtils.getIntUserId(act), 3, coursewareId, "Android展示互动点播", title, coursewareName, "", 1);
    }

    /**
     * Returning false for the document view's click and scroll events leaves them to the default
     * handling.
     */
    @Override
    public boolean onDoubleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public boolean onSingleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public boolean onEndHDirection(IGSDocView igsDocView, int i, int i1) {
        return false;
    }
}
