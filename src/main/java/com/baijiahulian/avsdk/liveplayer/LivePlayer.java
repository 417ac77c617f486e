/*
 * Wraps a native real-time player behind one Java object that plays remote streams, publishes a
 * local stream, and captures microphone and camera input for it. Native events arrive as numeric
 * messages in the handler set up by the constructor and are passed on to a single
 * LivePlayerListener. Camera frames flow from VideoCapturerAndroid through the two frame callbacks
 * into the native player, while audio capture runs inside the native player itself. Capture and
 * publish state are tracked in boolean flags that release, onPause, onResume and the attach/detach
 * methods read and reset. Once release has run, the native player reference is null and nearly
 * every public method turns into a no-op.
 */
package com.baijiahulian.avsdk.liveplayer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.baijiahulian.avsdk.avcodec.AVCodec;
import com.baijiahulian.common.permission.AppPermissions;

import java.nio.ByteBuffer;

import rx.functions.Action1;

public class LivePlayer {

    private static final String TAG = LivePlayer.class.getSimpleName();

    /**
     * Definition codes accepted by setCaptureVideoDefinition; min and max bound the range it
     * checks, and attachVideoInternal maps each code to a capture size, frame rate and bitrate.
     */
    public static final int kCaptureVideoDefinition_240p = 1;
    public static final int kCaptureVideoDefinition_480p = 2;
    public static final int kCaptureVideoDefinition_min = kCaptureVideoDefinition_240p;
    public static final int kCaptureVideoDefinition_max = kCaptureVideoDefinition_480p;

    /**
     * Link type codes; nothing else in this class reads them, and setUpstreamSupportUdp takes a
     * boolean instead.
     */
    public static final int kLinkTypeTCP = 0;
    public static final int kLinkTypeUDP = 1;

    private Context context = null;
    private RTCPlayer rtcPlayer = null;

    private View videoView = null;

    private int captureVideoDefinition = kCaptureVideoDefinition_240p; //视频采集分辨率 240p
    private int captureVideoWidth = 320;    //视频采集宽度
    private int captureVideoHeight = 240;   //视频采集高度
    private int captureVideoMaxFps = 15;    //视频采集帧率
    private int captureVideoKbps = 200;      //视频采集码率
    private int caputreVideoKeyFrameInterval = 4; //视频关键帧间隔

    /**
     * 视频采集管理和渲染
     */
    private VideoCapturerAndroid videoCapturer;
    private View localPreview = null;
    private int retryCameraCount = 0;
    private boolean pauseOnCapturing = false;

    /**
     * Stream id of the playing stream that owns the video view; 0 means none, and it is set only
     * for streams started with video.
     */
    private int mainStreamId = 0;
    /**
     * Id returned by pushMediaStart; only values above 0 are stopped by publishAVClose.
     */
    private int publishStreamId = 0;
    private String publishUrl;

    private String streamHasVideo = ""; //含视频的播放流地址

    private boolean playing = false;
    private boolean publishing = false;
    private boolean isAudioCapturing = false;
    private boolean isVideoCapturing = false;

    /**
     * Set once in the static initializer, so they are fixed for the life of the process.
     */
    public static final boolean sSupportHardwareCodec;
    public static final boolean sSupportHardwareFilter;

    private int lastSpeechLevel = 0;

    private int beautyLevel = 0;

    private boolean isFlashLightOpen = false;

    private static final int REQUEST_RECORD_AUDIO = 0;
    private static final int REQUEST_CAMERA = 1;

    static {
        // Native libraries are loaded before any RTCPlayer is built, since the constructor calls
        // into them. Hardware codec support needs API 18 (JELLY_BEAN_MR2) and a positive H.264
        // hardware check; hardware filtering needs only the API level.
        AVCodec.LoadLibrary();
        System.loadLibrary("rtmpclient");
        System.loadLibrary("rtcplayer");
        sSupportHardwareCodec = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && MediaCodecVideoEncoder.isH264HwSupported();
        sSupportHardwareFilter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    private LivePlayerListener livePlayerListener;

    /**
     * 音视频操作状态回调接口
     */
    public interface LivePlayerListener {
        void onOpenCameraFailed(boolean isPermissionMissing); //打开摄像头失败

        void onOpenCameraSuccess(); //打开摄像头成功

        void onOpenAudioRecordFailed(boolean isPermissionMissing); //打开录音器失败

        void onOpenAudioRecordSuccess(); //打开录音器成功

        void onAVConnectFailed(int errcode); //音视频连接失败

        void onAVConnectSuccess(int streamid); //音视频连接成功

        void onAVPlayFailed(int streamid); //播放失败

        void onAVPlaySuccess(int streamid); //播放成功

        void onAVPlayLag(int streamid, int lagReason); //播放卡顿

        void onAVPlaySwitch(int streamid); //播放时切换

        void onAVSpeechLevelReport(int speechLevel); //发音强度报告
    }

    /**
     * Creates and initialises the native player, then maps its numeric messages to listener calls.
     * Codes not handled by the switch are only logged. Every listener call checks for null, so
     * messages that arrive before setLivePlayerListener are dropped.
     */
    public LivePlayer(Context context) {
        this.context = context;

        this.rtcPlayer = new RTCPlayer(context);
        this.rtcPlayer.create(context);

        this.rtcPlayer.setOnMessageHandler(new RTCPlayer.OnMessageHandler(){
            @Override
            public void onMessage(int what, int arg1, int arg2) {
                AVLogger.d(TAG,"OnMessageHandler, what=" + what + ",arg1=" + arg1 + ",arg2=" + arg2);
                switch (what) {
                    case 100: // 连接成功
                        AVLogger.d(TAG,"kRTCMsgAVConnectSuccess");
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVConnectSuccess(arg1);
                        }
                        break;
                    case 101: // 连接失败
                        AVLogger.d(TAG,"kRTCMsgAVConnectFail");
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVConnectFailed(arg1);
                        }
                        break;
                    case 200: // 播放成功
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVPlaySuccess(arg1);
                        }
                        break;
                    case 201: // 播放失败
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVPlayFailed(arg1);
                        }
                        break;
                    case 202: // 播放卡顿
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVPlayLag(arg1, arg2);
                        }
                        break;
                    case 203: // 播放切换
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onAVPlaySwitch(arg1);
                        }
                        break;
                    case 301: // 打开录音器失败
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onOpenAudioRecordFailed(false);
                        }
                        break;
                    case 302: // 打开摄像头失败
                        if (LivePlayer.this.livePlayerListener != null) {
                            LivePlayer.this.livePlayerListener.onOpenCameraFailed(false);
                        }
                        break;

                    // Speech level is reported only when it changes, to cut repeated callbacks.
                    // lastSpeechLevel is updated only inside the listener check, so with no
                    // listener the stored level stays put and the next change is still delivered
                    // once a listener is set.
                    case 20: // 发音强度
                        if (lastSpeechLevel != arg1) {
                            if (LivePlayer.this.livePlayerListener != null) {
                                AVLogger.d(TAG,"OnMessageHandler, kRTCMsgAVSpeechLevel lastSpeechLevel="+lastSpeechLevel+",currentSpeechLevel="+arg1);
                                LivePlayer.this.livePlayerListener.onAVSpeechLevelReport(arg1);
                                lastSpeechLevel = arg1;
                            }
                        }
                        break;
                }
            }
        });
        // Sends microphone open results to audioDataLisenter, which turns them into the listener's
        // audio-record success or failure callbacks.
        WebRtcAudioRecord.setAudioDataLisenter(audioDataLisenter);
    }

    public void setLivePlayerListener(LivePlayerListener livePlayerListener) {
        this.livePlayerListener = livePlayerListener;
    }

    /**
     * Static, so it forwards to RTCPlayer as a process-wide setting rather than to this instance's
     * player.
     */
    public static void setUpstreamSupportUdp(boolean udp) {
        RTCPlayer.setUpstreamSupportUdp(udp);
    }

    /**
     * 释放播放器，停止采集和推流
     */
    public void release() {
        // Capture is stopped before the publish stream is closed, and both happen before the
        // native player is destroyed, because each of those calls needs rtcPlayer to still be
        // non-null. Nulling rtcPlayer afterwards makes a second release, and most later calls, do
        // nothing.
        if (this.rtcPlayer != null) {
            if (this.isAudioCapturing)
            {
                this.detachAudio();
                this.isAudioCapturing = false;
            }
            if (this.isVideoCapturing)
            {
                this.detachVideo();
                this.isVideoCapturing = false;
            }
            if (this.publishing)
            {
                this.publishAVClose();
                this.publishing  = false;
            }

            this.rtcPlayer.destroy();
            this.rtcPlayer = null;
        }
    }

    /**
     * Stops only video capture; audio capture and playback keep running. pauseOnCapturing records
     * that video was live, so onResume restarts it only in that case and repeated onPause calls do
     * not stack.
     */
    public void onPause() {
        if (this.isVideoCapturing && !this.pauseOnCapturing) {
            detachVideo();
            this.pauseOnCapturing = true;
        }
    }

    /**
     * Goes through attachVideo, so the camera permission is checked again when capture restarts.
     */
    public void onResume() {
        if (this.pauseOnCapturing) {
            attachVideo();
            this.pauseOnCapturing = false;
        }
    }

    /**
     * View type 0 marks a SurfaceView for the native renderer. A resize listener is installed only
     * on ViEAndroidSurfaceView. It reads mainStreamId at the time of each resize, so a stream
     * started later by playAV also gets the new size.
     */
    public void setVideoView(SurfaceView videoView) {
        AVLogger.d("devuser", "setVideoView surfaceview");
        this.videoView = videoView;
        if (this.videoView instanceof ViEAndroidSurfaceView) {
            if (this.rtcPlayer!=null)
                this.rtcPlayer.setViewType(0);
            ((ViEAndroidSurfaceView)this.videoView).setVideoViewRenderListener(new LivePlayerVideoView.VideoViewRenderListener() {
                @Override
                public void onViewSizeChanged(int width, int height) {
                    if (LivePlayer.this.rtcPlayer!=null)
                        LivePlayer.this.rtcPlayer.playSetVideoDisplayWindow(LivePlayer.this.mainStreamId, LivePlayer.this.videoView, 0, 0, width, height);
                }
            });
        }
    }

    /**
     * Same as the SurfaceView overload, but with view type 1 for a TextureView.
     */
    public void setVideoView(TextureView videoView) {
        this.videoView = videoView;
        if (this.videoView instanceof ViEAndroidTextureView) {
            if (this.rtcPlayer!=null)
                this.rtcPlayer.setViewType(1);
            ((ViEAndroidTextureView)this.videoView).setVideoViewRenderListener(new LivePlayerVideoView.VideoViewRenderListener() {
                @Override
                public void onViewSizeChanged(int width, int height) {
                    if (LivePlayer.this.rtcPlayer!=null)
                        LivePlayer.this.rtcPlayer.playSetVideoDisplayWindow(LivePlayer.this.mainStreamId, LivePlayer.this.videoView, 0, 0, width, height);
                }
            });
        }
    }

    /**
     * A null preview is ignored and the previous one is kept. The preview is handed to the
     * capturer only on the next attachVideoInternal, so changing it during capture has no effect
     * until video is reattached.
     */
    public void setLocalPreview(CameraGLSurfaceView localPreview) {
        AVLogger.d(TAG, "setLocalPreview");
        if (localPreview != null) {
            AVLogger.d("devuser", "setLocalPreview");
            this.localPreview = localPreview;
        }
    }

    /**
     * Storing only CameraGLSurfaceView or CameraGLTextureView here lets setBeautyLevel and
     * attachVideoInternal treat any non-surface preview as a texture preview.
     */
    public void setLocalPreview(CameraGLTextureView localPreview) {
        AVLogger.d(TAG, "setLocalPreview");
        if (localPreview != null) {
            AVLogger.d("devuser", "setLocalPreview");
            this.localPreview = localPreview;
        }
    }

    /**
     * 设置本地用户id
     */
    public void setLocalUserId(int userId) {
        AVLogger.d(TAG,"setLocalUserId, userId=" + userId);
        if (this.rtcPlayer!=null) {
            this.rtcPlayer.setLocalUserId(userId);
        }
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void playSetBufferingTime(long bufferingTimeMs) {
        if (this.rtcPlayer!=null)
            this.rtcPlayer.playSetBufferingTime(bufferingTimeMs);
    }

    public void playSetStreamBufferTime(long bufferingTimeMs, int streamid) {
        if (this.rtcPlayer!=null)
            this.rtcPlayer.playSetStreamBufferTime(bufferingTimeMs, streamid);
    }

    public void playSetSwitchParams(int firstSwitchLimit, int firstSwitchOffset, int playSwitchLimit, int playSwitchOffset) {
        if (this.rtcPlayer!=null)
            this.rtcPlayer.playSetSwitchParams(firstSwitchLimit, firstSwitchOffset, playSwitchLimit, playSwitchOffset);
    }

    /**
     * Maps true to display mode 1 and false to mode 0, and applies it to the main stream only.
     */
    public void playDisplayFullRect(boolean mode) {
        if (this.rtcPlayer!=null) {
            int playMode = mode == true?1:0;
            this.rtcPlayer.playSetVideoDisplayMode(this.mainStreamId, playMode);
        }
    }

    /**
     * Starts a remote stream and returns its native id; the result is 0 if the player has been
     * released, and any value of 0 or below leaves the main stream and view untouched.
     */
    public int playAV(String playUrl,
                      boolean audioOnly,
                      int remoteUserId,
                      String keepaliveServerIP,
                      int keepaliveServerPort) {

        AVLogger.d(TAG,"playAV, playUrl=" + playUrl
                + " audioOnly="+audioOnly
                + " remoteUserId=" + remoteUserId
                + " publishIp="+keepaliveServerIP
                + " publishPort=" + keepaliveServerPort);

        AVLogger.d("devuser","playAV, playUrl=" + playUrl
                + " audioOnly="+audioOnly
                + " remoteUserId=" + remoteUserId
                + " publishIp="+keepaliveServerIP
                + " publishPort=" + keepaliveServerPort);

        int streamid = 0;
        if (this.rtcPlayer!=null) {
            // Media flags combine as a bitmask: audio only gives 1, audio plus video gives 1 | 2 =
            // 3.
            int media = 1; // 音频
            if (!audioOnly) {
                media |= 2; // 视频
                this.streamHasVideo = playUrl;
            }
            streamid = this.rtcPlayer.playMediaStart(playUrl, media, remoteUserId, keepaliveServerIP, keepaliveServerPort);

            AVLogger.d(TAG, "playAV, streamId = " + streamid);
            // Only a started stream with video becomes the main stream and is bound to the whole
            // current view size. Its display mode is then reset to 0, so each new video stream
            // starts with mode 0 even if playDisplayFullRect(true) was called earlier.
            if (streamid > 0) {
                if ((media & 2) != 0) {
                    this.mainStreamId = streamid;
                    this.rtcPlayer.playSetVideoDisplayWindow(streamid, this.videoView, 0, 0, this.videoView.getWidth(), this.videoView.getHeight());
                    this.playDisplayFullRect(false);
                }
            }
        }
        return streamid;
    }

    /**
     * Ids of 0 or below are not sent to the native stop. Closing the main stream clears
     * mainStreamId, so later view resizes are no longer sent to it.
     */
    public void playAVClose(int streamId) {
        AVLogger.d(TAG, "playAVClose, streamId = " + streamId);
        AVLogger.d("devuser", "playAVClose, streamId = " + streamId);
        if (this.rtcPlayer!=null) {
            if (streamId > 0) {
                this.rtcPlayer.playMediaStop(streamId);
            }
            if (streamId == this.mainStreamId) {
                this.mainStreamId = 0;
            }
        }
    }

    /**
     * A null or empty URL is ignored. publishing becomes true whatever id pushMediaStart returns,
     * so isPublishing reports the request, not its outcome.
     */
    public void publishAV(String publishUrl, int localuserid, String localusername) {
        AVLogger.d(TAG, "publishAV, publishUrl = " + publishUrl);
        AVLogger.d("devuser", "publishAV, publishUrl = " + publishUrl);
        if (this.rtcPlayer!=null) {
            if (publishUrl != null && !publishUrl.isEmpty()) {
                this.publishStreamId = this.rtcPlayer.pushMediaStart(publishUrl, localuserid, localusername);
                this.publishUrl = publishUrl;
                this.publishing = true;
            }
        }
    }

    /**
     * Clears the URL and the publishing flag even when no positive stream id was recorded.
     */
    public void publishAVClose() {
        AVLogger.d(TAG, "publishAVClose");
        AVLogger.d("devuser", "publishAVClose streamid="+this.publishStreamId);
        if (this.rtcPlayer!=null) {
            this.publishUrl = null;
            if (this.publishStreamId > 0) {
                this.rtcPlayer.pushMediaStop(this.publishStreamId);
                this.publishStreamId = 0;
            }
            this.publishing = false;
        }
    }

    /**
     * 录音器打开结果回调
     */
    private WebRtcAudioRecord.AudioDataLisenter audioDataLisenter = new WebRtcAudioRecord.AudioDataLisenter() {
        @Override
        public void onAudioDataError(boolean result) {
            if (LivePlayer.this.livePlayerListener != null) {
                if (result == true) {
                    LivePlayer.this.livePlayerListener.onOpenAudioRecordFailed(false);
                } else {
                    LivePlayer.this.livePlayerListener.onOpenAudioRecordSuccess();
                }
            }
        }
    };

    public boolean isAudioAttached() {
        return isAudioCapturing;
    }

    /**
     * 开启音频采集
     */
    public void attachAudio() {

        AVLogger.d(TAG,"attachAudio");
        AVLogger.d("devuser", "attachAudio");
        if (this.rtcPlayer!=null) {
            if (!WebRtcAudioUtils.hasPermission(this.context, Manifest.permission.RECORD_AUDIO)) {
                AVLogger.e(TAG, "RECORD_AUDIO permission is missing, try to request");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    requestRecordAudioPermission();
                } else {
                    if (this.livePlayerListener != null) {
                        this.livePlayerListener.onOpenAudioRecordFailed(true); //当前系统版本在6.0以下，并且没有RECORD_AUDIO权限
                    }
                }
            } else {
                AVLogger.v(TAG, "RECORD_AUDIO permission already granted");
                attachAudioInternal();
            }
        }
    }

    /**
     * Repeated calls while capturing return early, so the native capture is started only once.
     * Resetting lastSpeechLevel to 0 means the first non-zero level after the start is always
     * reported.
     */
    private void attachAudioInternal() {
        if (isAudioCapturing) {
            AVLogger.d(TAG, "audio is already capturing");
            AVLogger.d("devuser", "audio is already capturing");
            return;
        }

        AVLogger.d("devuser","attachAudioInternal");

        if (this.rtcPlayer == null) {
            return;
        }
        this.rtcPlayer.captureAudioStart();
        isAudioCapturing = true;

        this.lastSpeechLevel = 0;
    }

    /**
     * 停止音频采集
     */
    public void detachAudio() {
        AVLogger.d(TAG,"detachAudio");
        AVLogger.d("devuser", "detachAudio isAudioCapturing="+isAudioCapturing);
        if (this.rtcPlayer!=null && isAudioCapturing) {
            this.rtcPlayer.captureAudioStop();
            AVLogger.d("devuser", "captureAudioStop");

            isAudioCapturing = false;
            this.lastSpeechLevel = 0;
        }
    }

    public boolean isVideoAttached() {
        return isVideoCapturing;
    }

    /**
     * Values outside min to max fall back to 240p; for example 3 becomes 1. The setting is read
     * only when attachVideoInternal next starts capture.
     */
    public void setCaptureVideoDefinition(int captureVideoDefinition) {
        this.captureVideoDefinition = captureVideoDefinition;
        if (this.captureVideoDefinition < kCaptureVideoDefinition_min
                || this.captureVideoDefinition > kCaptureVideoDefinition_max) {
            this.captureVideoDefinition = kCaptureVideoDefinition_240p;
        }
    }

    /**
     * Follows the same permission flow as attachAudio, but for CAMERA, and ends in
     * attachVideoInternal.
     */
    public void attachVideo() {

        AVLogger.d(TAG, "attachVideo");
        AVLogger.d("devuser", "attachVideo");

        if (!WebRtcAudioUtils.hasPermission(this.context, Manifest.permission.CAMERA)) {
            AVLogger.e(TAG, "CAMERA permission is missing, try to request");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestCameraPermission();
            } else {
                if (this.livePlayerListener != null) {
                    this.livePlayerListener.onOpenCameraFailed(true); //当前系统版本在6.0以下，并且没有CAMERA权限
                }
            }
        } else {
            AVLogger.v(TAG, "CAMERA permission already granted");
            attachVideoInternal();
        }
    }

    /**
     * Does nothing if video capture is already running or the player has been released.
     */
    private void attachVideoInternal() {

        if (isVideoCapturing) {
            AVLogger.d(TAG, "video is already capturing");
            AVLogger.d("devuser", "video is already capturing");
            return;
        }

        AVLogger.d("devuser","attachVideoInternal isVideoCapturing="+isVideoCapturing);

        if (this.rtcPlayer!=null && !isVideoCapturing) {
            // The capturer is made once and reused across detach and attach, with its frame
            // callbacks wired to forward frames into the native player.
            if (this.videoCapturer==null) {
                this.videoCapturer = new VideoCapturerAndroid(cameraEventsHandler);
                this.videoCapturer.setOnFrameEncodeCompleteCallback(onFrameEncodeCompleteCallback);
                this.videoCapturer.setOnFrameCapturedCallback(onFrameCapturedCallback);
            }

            if (localPreview != null) {
                this.videoCapturer.setLocalPreview(localPreview);
            }

             // Definition 1 gives 320x240 at 15 fps and 200 kbps; definition 2 gives 640x480 at 15
             // fps and 500 kbps. Kbps is multiplied by 1000 below, so 500 is passed as 500000 bits
             // per second.
             if (this.captureVideoDefinition == kCaptureVideoDefinition_240p) {
                this.captureVideoWidth = 320;
                this.captureVideoHeight = 240;
                this.captureVideoMaxFps = 15;
                this.captureVideoKbps = 200;
            } else if (this.captureVideoDefinition == kCaptureVideoDefinition_480p) {
                 this.captureVideoWidth = 640;
                 this.captureVideoHeight = 480;
                 this.captureVideoMaxFps = 15;
                 this.captureVideoKbps = 500;
             }
            // The native side is told the capture format before the camera starts, so it already
            // has matching parameters when the first frames arrive through the callbacks.
            this.rtcPlayer.setVideoCaptureCapability(this.captureVideoWidth,
                    this.captureVideoHeight, this.captureVideoMaxFps,
                    this.captureVideoKbps*1000, this.caputreVideoKeyFrameInterval);

            this.videoCapturer.startCapture(this.captureVideoWidth,
                    this.captureVideoHeight, this.captureVideoMaxFps,
                    this.captureVideoKbps*1000, this.beautyLevel,this.context);

            this.rtcPlayer.captureVideoStart();

            this.isVideoCapturing = true;
            // The beauty level is passed to startCapture and also pushed to the preview view once
            // capture has started; a level of 0 leaves the preview unchanged.
            if(beautyLevel > 0 && localPreview != null) {
                if(localPreview instanceof CameraGLSurfaceView) {
                    ((CameraGLSurfaceView) localPreview).setBeautyLevel(beautyLevel);
                } else {
                    ((CameraGLTextureView) localPreview).setBeautyLevel(beautyLevel);

                }

            }
        }
    }

    /**
     * Does nothing unless capture was started. An interrupted stopCapture is logged, and the
     * native capture is still stopped. retryCameraCount is reset so the next capture session gets
     * a fresh set of camera restarts.
     */
    public void detachVideo() {
        AVLogger.d(TAG,"detachVideo");
        AVLogger.d("devuser", "detachVideo isVideoCapturing="+isVideoCapturing);

        if (this.rtcPlayer!=null && this.videoCapturer!=null && isVideoCapturing) {
            try {
                this.videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                AVLogger.e(TAG, e);
            }
            this.rtcPlayer.captureVideoStop();
            AVLogger.d("devuser", "captureVideoStop");
            isVideoCapturing = false;
            retryCameraCount = 0;
        }
    }

    /**
     * Works only while capturing; the capturer is passed a null argument.
     */
    public void switchCamera() {
        AVLogger.d(TAG,"switchCamera");
        if (this.rtcPlayer!=null && this.videoCapturer!=null && isVideoCapturing) {
            this.videoCapturer.switchCamera(null);
        }
    }

    /**
     * Returns null when the player is released or the id is 0 or below; otherwise the native
     * result is cast to LivePlayerInfo.
     */
    public LivePlayerInfo getStreamInfo(int streamid) {
        AVLogger.d(TAG, "getStreamInfo streamId=" + streamid);
        LivePlayerInfo info = null;
        if (this.rtcPlayer!=null && streamid > 0) {
            info = (LivePlayerInfo) this.rtcPlayer.getLivePlayInfo(streamid);
        }
        return info;
    }

    /**
     * Encoded frames go to the native player as packets; data.limit() is used as the packet
     * length.
     */
    private VideoCapturerAndroid.OnFrameEncodeCompleteCallback onFrameEncodeCompleteCallback =
            new VideoCapturerAndroid.OnFrameEncodeCompleteCallback(){

                @Override
                public void onFrameEncodeComplete(ByteBuffer data, long capture_time, int frameType, int rotation) {
                    if (LivePlayer.this.rtcPlayer!=null) {
                        LivePlayer.this.rtcPlayer.onRecvVideoCapturedPacket(data, data.limit(), capture_time, frameType, rotation);
                    }
                }
            };

    /**
     * Raw frames are passed on with their timestamp and rotation; colorFormat is not forwarded.
     */
    private VideoCapturerAndroid.OnFrameCapturedCallback onFrameCapturedCallback =
            new VideoCapturerAndroid.OnFrameCapturedCallback(){

                @Override
                public void onFrameCaptured(byte[] data, long capture_time, int colorFormat, int rotation) {

                    if (LivePlayer.this.rtcPlayer!=null) {
                        LivePlayer.this.rtcPlayer.onRecvVideoCapturedFrame(data, data.length, capture_time, rotation);
                    }
                }
            };

    /**
     * Maps camera open results to the listener and restarts the camera when its service dies
     * during capture.
     */
    private VideoCapturerAndroid.CameraEventsHandler cameraEventsHandler = new VideoCapturerAndroid.CameraEventsHandler() {

        @Override
        public void onCameraOpening(int i) {

        }

        @Override
        public void onFirstFrameAvailable() {

        }

        @Override
        public void onCameraOpenSuccess() {
            if (LivePlayer.this.livePlayerListener!=null) {
                LivePlayer.this.livePlayerListener.onOpenCameraSuccess();
            }
        }

        @Override
        public void onCameraOpenFailed() {
            AVLogger.e(TAG, "onCameraOpenFailed");
            if (LivePlayer.this.livePlayerListener != null) {
                LivePlayer.this.livePlayerListener.onOpenCameraFailed(false);
            }
        }

        @Override
        public void onCameraClosed() {
            // do nothing
        }

        @Override
        public void onCameraError(int what, String description) {
            AVLogger.e(TAG, "onCameraError : " + description);

            // The post-increment runs only after the first two checks pass, so it counts real
            // restarts. Counts 0 through 9 pass, which allows 10 restarts per capture session;
            // after that the error is only logged until detachVideo resets the count.
            if (what == android.hardware.Camera.CAMERA_ERROR_SERVER_DIED
                    && isVideoCapturing
                    && retryCameraCount++ < 10) {
                AVLogger.d(TAG, "Camera serve died, try to restart camera service");
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    AVLogger.e(TAG, e);
                }
                // The camera is restarted with the capture settings last used by
                // attachVideoInternal. The native capability is not set again because those
                // settings have not changed.
                videoCapturer.startCapture(LivePlayer.this.captureVideoWidth,
                                           LivePlayer.this.captureVideoHeight,
                                           LivePlayer.this.captureVideoMaxFps,
                                           LivePlayer.this.captureVideoKbps*1000,
                                           LivePlayer.this.beautyLevel,LivePlayer.this.context);
            }
        }
    };

    /**
     * The context is cast to Activity, so on API 23 and above a missing permission needs the
     * player to have been built with an Activity. The subscription reports a denial with
     * isPermissionMissing true and starts capture on a grant.
     */
    private void requestRecordAudioPermission() {
        AppPermissions.newPermissions((Activity) context).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Action1<Boolean>() {
                    @Override public void call(Boolean granted) {
                        if (!granted)
                        {
                            AVLogger.e(TAG, "RECORD_AUDIO permission not granted");

                            if (LivePlayer.this.livePlayerListener != null) {
                                LivePlayer.this.livePlayerListener.onOpenAudioRecordFailed(true);
                            }
                        } else {
                            AVLogger.d(TAG, "requestRecordAudioPermission permission granted");
                            attachAudioInternal();
                        }
                    }
                });
    }

    /**
     * Same flow as requestRecordAudioPermission, but for CAMERA, and ends in attachVideoInternal.
     */
    private void requestCameraPermission() {
        AppPermissions.newPermissions((Activity) context).request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override public void call(Boolean granted) {
                        if (!granted)
                        {
                            AVLogger.e(TAG, "CAMERA permission not granted");

                            if (LivePlayer.this.livePlayerListener != null) {
                                LivePlayer.this.livePlayerListener.onOpenCameraFailed(true);
                            }
                        } else {
                            AVLogger.d(TAG, "requestCameraPermission permission granted");
                            attachVideoInternal();
                        }
                    }
                });
    }


    /**
     * The level is stored for the next capture start and applied at once to any preview. Any
     * preview that is not a CameraGLSurfaceView is cast to CameraGLTextureView, which holds
     * because setLocalPreview accepts only those two types.
     */
    public void setBeautyLevel(int i) {
        AVLogger.i(TAG, "setBeautyLevel:"+i);
        this.beautyLevel = i;
        if(localPreview != null) {
            AVLogger.i("devuser", "setBeautyLevel:"+i);
            if(localPreview instanceof CameraGLSurfaceView) {
                ((CameraGLSurfaceView) localPreview).setBeautyLevel(beautyLevel);
            } else {
                ((CameraGLTextureView) localPreview).setBeautyLevel(beautyLevel);

            }
        }
    }

    /**
     * Forwards the four audio effect flags to WebRtcAudioUtils, not to this instance's native
     * player.
     */
    public void setAudioEffects(boolean nsmac, boolean agc, boolean aec, boolean ns) {
        WebRtcAudioUtils.setEffects(nsmac, agc, aec, ns);
    }

    /**
     * Does nothing when the state is unchanged. The capturer is created early if needed, so the
     * flash setting is stored even before capture starts.
     */
    public void setFlashLightStatus(boolean flashLightOpen) {
        if (isFlashLightOpen != flashLightOpen) {
            isFlashLightOpen = flashLightOpen;
            if (videoCapturer == null) {
                videoCapturer = new VideoCapturerAndroid(cameraEventsHandler);
                videoCapturer.setOnFrameEncodeCompleteCallback(onFrameEncodeCompleteCallback);
                videoCapturer.setOnFrameCapturedCallback(onFrameCapturedCallback);
            }
            videoCapturer.setFlashLight(isFlashLightOpen);
            // 正在采集时重启采集以应用闪光灯设置
            if (videoCapturer.getFlashMode() != null && isVideoAttached()) {
                detachVideo();
                attachVideo();
            }

        }
    }
}
