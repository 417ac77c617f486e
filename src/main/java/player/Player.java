/*
 * Contract for a media player, returned by PlayerFactory. Callers choose a data source through one
 * of several URL, descriptor, asset or DRM setters, and drive playback with prepare, start, pause,
 * stop, reset, suspend and release. Volume, mute, speed, looping, track and offset setters tune
 * playback. Events come back through separate listener setters, one per event kind, or through a
 * report callback. Query methods return the video size, positions, durations, track and program
 * info, and statistics.
 */
package player;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.thumbplayer.tcmedia.api.TPCaptureCallBack;
import com.tencent.thumbplayer.tcmedia.api.TPCaptureParams;
import com.tencent.thumbplayer.tcmedia.api.TPCommonEnum;
import com.tencent.thumbplayer.tcmedia.api.TPOptionalParam;
import com.tencent.thumbplayer.tcmedia.api.TPProgramInfo;
import com.tencent.thumbplayer.tcmedia.api.TPTrackInfo;
import com.tencent.thumbplayer.tcmedia.api.composition.ITPMediaAsset;
import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import hh.ReportCallback;

public interface Player {
    void setInfoListener(InfoListener listener);
    void setSurface(Surface surface);
    void setDisplay(SurfaceHolder holder);
    void setAudioFrameListener(AudioFrameListener listener);
    /**
     * An AssetFileDescriptor overload follows further down, and both overloads declare
     * IOException.
     */
    void setDataSourceFd(ParcelFileDescriptor pfd) throws IOException;
    void setUrl(String url);
    void setDrmInfoListener(DrmInfoListener listener);
    /**
     * Like setUrl, but also passes request headers, and unlike setUrl it declares IOException.
     */
    void setUrlWithHeaders(String url, Map<String, String> headers) throws IOException;
    int getVideoWidth();
    int getVideoHeight();
    TPProgramInfo[] getProgramInfo();
    /**
     * Returns an array of buffered positions, while getBufferedPosition returns a single long.
     */
    long[] getBufferedPositions();
    String getPropertyString(int id);
    TPDynamicStatisticParams getDynamicStatistics(boolean reset);
    /**
     * prepare and start are the only lifecycle calls declared to throw IOException; pause, stop,
     * reset, release and suspend declare none.
     */
    void prepare() throws IOException;
    void start() throws IOException;
    void pause();
    void stop();
    void reset();
    void release();
    void suspend();
    /**
     * DRM variant that takes headers, a DRM type string and a license URL, and declares no checked
     * exception.
     */
    void setDataSourceWithDrm(String url, Map<String, String> headers, String drmType, String licenseUrl);
    void setVolume(float volume);
    void setMute(boolean mute);
    void setLooping(boolean looping); // 设置是否循环

    void setOptionalParam(TPOptionalParam param);
    void setSpeed(float speed);
    void setLoopSegment( boolean enabled, long startMs, long endMs ); // 设置AB点循环区间
    void selectTrack(int srcTrackIndex);
    /**
     * These three setters share a long millisecond offset; the int is a track type here and in
     * setTrackDelay, but an audio frame count in setPlayOffset.
     */
    void setStartPosition(int trackType, long offsetMs);
    void setPlayOffset(int audioFrames, long offsetMs);
    void setTrackDelay(int trackType, long offsetMs);

    /**
     * The seek target is an int in milliseconds, while getCurrentPosition and getDuration return
     * long, so at most Integer.MAX_VALUE ms, about 24.8 days, can be requested.
     */
    void seekTo(int msec, @TPCommonEnum.TPSeekMode int mode);
    long getCurrentPosition();
    long getDuration();
    long getTrackDuration(int srcTrackIndex);


    TPTrackInfo[] getTrackInfo();
    long getBufferedPosition();
    /**
     * Combines a URL, headers, a backup URL string and a list of optional parameters in a single
     * call.
     */
    void setDataSourceWithOptions(String url, Map<String, String> header, String backup, List<TPOptionalParam> options);
    void setDataSourceFd(AssetFileDescriptor afd) throws IOException;
    void setMediaAsset(ITPMediaAsset mediaAsset);
    void setSdpListener(RemoteSdpListener listener);
    void setVideoFrameListener(VideoFrameListener videoFrameListener);

    /**
     * The three switch methods share a TPSwitchDefMode mode and a long offset, and differ in what
     * names the new source: a URL with headers, a definition name, or a media asset.
     */
    void setDataSourceForSwitch(String url, Map<String, String> header, @TPCommonEnum.TPSwitchDefMode int switchDefMode, long offset);
    void setDefinitionSwitch(String definitionName, @TPCommonEnum.TPSwitchDefMode int switchDefMode, long offset);
    void switchMediaAsset(ITPMediaAsset mediaAsset, @TPCommonEnum.TPSwitchDefMode int switchDefMode, long offset);

    /**
     * VideoProcessor and PostProcessListener both take a TPPostProcessFrameBuffer and return one,
     * so the returned frame can differ from the input.
     */
    void setVideoProcessor(VideoProcessor processor);

    void setPostProcessListener(PostProcessListener listener);

    void setSubtitleDataListener(SubtitleDataListener listener);
    void setPrepareListener(PrepareListener listener);
    void setPreparedListener(PreparedListener listener);
    void setCompletionListener(CompletionListener listener);
    void setProgressListener(ProgressListener listener);
    void setErrorListener(ErrorListener listener);
    void setReportCallback(ReportCallback reportCallback);
    void setPlayerDetailListener(PlayerDetailListener listener);
    TPGeneralPlayFlowParams getPlayFlowParams();
    /**
     * The capture result arrives through the callback, not a return value.
     */
    void captureImage(TPCaptureParams params, TPCaptureCallBack callBack);
    void setSubtitleFrameListener(SubtitleFrameListener listener);
}
