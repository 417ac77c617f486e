/*
 * Plays one audio URL at a time through a single shared MediaPlayer, taking audio focus first and
 * reporting progress to one listener. Callers configure the singleton with setContext, setUrl and
 * setListener, then call play. play resets the player, requests focus, sets the data source and
 * prepares asynchronously; onPrepared then starts playback and calls onStart. Completion, errors
 * and stop calls reach the same listener, and focus changes lower the volume, pause playback or
 * release the player. The player, URL, prepared flag and listener are shared by every caller, so a
 * new play replaces whatever was playing.
 */
package chatimage;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private String url;
    private MediaPlayer player;
    private PlayerListener listener;
    private final String tag = "AudioHelper";
    /**
     * While true, play and setListener do nothing.
     */
    private boolean destroyed;
    /**
     * Set in onPrepared and cleared in release; pause and stop act on the player only once it is
     * true.
     */
    private boolean prepared;
    /**
     * Obtained in play and kept so that release can give up the focus that play requested.
     */
    private AudioManager audioManager;

    /**
     * The instance is created the first time getInstance reads it, and class initialisation
     * guarantees that creation happens once.
     */
    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final static AudioPlayer instance = new AudioPlayer();
    }

    public static final AudioPlayer getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37168, new Class[0], AudioPlayer.class);
        if (result.isSupported) {
            return (AudioPlayer) result.result;
        } else {
            return SingletonHolder.instance;
        }
    }

    private void initPlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.player = new MediaPlayer();
        // Stream type 3 is AudioManager.STREAM_MUSIC; the three listeners route prepare, error and
        // completion events back into this object.
        this.player.setAudioStreamType(3);
        this.player.setOnPreparedListener(this);
        this.player.setOnErrorListener(this);
        this.player.setOnCompletionListener(this);
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a player, release does nothing; afterwards the next play builds a fresh player
        // through initPlayer.
        if (this.player != null) {
            if (this.audioManager != null) {
                this.audioManager.abandonAudioFocus(this);
            }
            this.player.release();
            this.player = null;
            this.prepared = false;
            this.url = null;
        }
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37177, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this.player != null) {
            return this.player.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.player != null && this.prepared && this.player.isPlaying()) {
            this.player.pause();
        }
    }

    public void play() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!this.destroyed) {
            if (this.player == null) {
                initPlayer();
            }
            if (this.player.isPlaying()) {
                this.player.stop();
            }
            // reset returns the player to the idle state, the only state in which setDataSource is
            // accepted, so it is needed even when nothing was playing.
            this.player.reset();
            try {
                // With no context set, play does nothing: no focus request, no playback and no
                // listener call.
                if (this.context != null) {
                    this.audioManager = (AudioManager) this.context.getSystemService("audio");
                    // The request uses stream 3 with hint 3 (transient gain that allows others to
                    // duck), and 1 means the request was granted; a refused request leaves play
                    // silent with no listener call.
                    if (this.audioManager.requestAudioFocus(this, 3, 3) == 1) {
                        // A null or empty URL reports onError instead of preparing.
                        if (!TextUtils.isEmpty(this.url)) {
                            this.player.setDataSource(this.url);
                            // prepareAsync returns at once; playback begins later in onPrepared.
                            this.player.prepareAsync();
                        } else if (this.listener != null) {
                            this.listener.onError();
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException from setDataSource is logged and reported to the listener.
                e.printStackTrace();
                if (this.listener != null) {
                    this.listener.onError();
                }
            }
        }
    }

    public AudioPlayer setListener(PlayerListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 37171, new Class[]{PlayerListener.class}, AudioPlayer.class);
        if (result.isSupported) {
            return (AudioPlayer) result.result;
        }
        if (!this.destroyed) {
            this.listener = listener;
        }
        return this;
    }

    public AudioPlayer setContext(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37169, new Class[]{Context.class}, AudioPlayer.class);
        if (result.isSupported) {
            return (AudioPlayer) result.result;
        }
        this.context = context;
        return this;
    }

    public AudioPlayer setUrl(@NonNull String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 37170, new Class[]{String.class}, AudioPlayer.class);
        if (result.isSupported) {
            return (AudioPlayer) result.result;
        }
        this.url = url;
        return this;
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.player != null) {
            // Before preparation completes, stop returns without notifying the listener; when
            // there is no player at all, the listener still receives onStop.
            if (!this.prepared) {
                return;
            }
            if (this.player.isPlaying()) {
                this.player.stop();
            }
        }
        if (this.listener != null) {
            this.listener.onStop();
        }
    }

    /**
     * Tells the listener playback stopped without touching the player.
     */
    public void notifyStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37178, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.listener != null) {
            this.listener.onStop();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (PatchProxy.proxy(new Object[]{new Integer(focusChange)}, this, changeQuickRedirect, false, 37175, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Focus codes: -3 is a transient loss where ducking is allowed, -2 a transient loss, -1 a
        // permanent loss, 1 focus regained.
        switch (focusChange) {
            case -3:
                if (this.player.isPlaying()) {
                    // Ducks to 10% volume instead of pausing.
                    this.player.setVolume(0.1f, 0.1f);
                    return;
                }
                return;
            case -2:
                if (this.player.isPlaying()) {
                    this.player.pause();
                    return;
                }
                return;
            case -1:
                if (this.player.isPlaying()) {
                    this.player.stop();
                }
                // On permanent loss the player is released and dropped; the next play or focus
                // gain builds a new one.
                this.player.release();
                this.player = null;
                return;
            case 1:
                // A player rebuilt here is not started; a surviving player that is not playing
                // resumes, and the volume is set back to full to undo any duck.
                if (this.player == null) {
                    initPlayer();
                } else if (!this.player.isPlaying()) {
                    this.player.start();
                }
                this.player.setVolume(1.0f, 1.0f);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 37173, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 37174, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // reset returns the failed player to idle; returning false also makes MediaPlayer call
        // onCompletion, so the listener hears onError and then onComplete.
        mp.reset();
        if (this.listener != null) {
            this.listener.onError();
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (PatchProxy.proxy(new Object[]{mp}, this, changeQuickRedirect, false, 37172, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Marks the player ready so pause and stop will act on it.
        this.prepared = true;
        this.player.start();
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    public interface PlayerListener {
        void onComplete();

        void onError();

        void onStart();

        void onStop();
    }

    private AudioPlayer() {
        initPlayer();
    }
}
