package app.router;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays the short sounds of the home tabs (an asset such as "touch.mp3"); a new sound stops the
 * one still playing. A missing or unreadable asset plays nothing.
 */
public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    private MediaPlayer player;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    /** loops: how many times the sound repeats after the first play (0: once, -1: until stopped) */
    public void play(Context context, String assetName, int loops) {
        if (context == null || assetName == null) return;
        stop();
        MediaPlayer mp = null;
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            mp = new MediaPlayer();
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setLooping(loops < 0);
            final int[] left = {loops};
            mp.setOnCompletionListener(m -> {
                if (left[0]-- > 0) {
                    m.seekTo(0);
                    m.start();
                } else {
                    m.release();
                }
            });
            mp.prepare();
            mp.start();
            player = mp;
        } catch (Exception e) {
            if (mp != null) mp.release();
            player = null;
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
