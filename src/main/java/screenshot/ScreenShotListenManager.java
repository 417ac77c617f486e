/*
 * Detects screenshots by observing the internal and external image tables of the media store and,
 * on each change, reading the newest row's path and time added. That row goes to the listener only
 * if it was added within ten seconds of now, its path differs from the last one reported and the
 * lower-cased path contains a keyword. startListen registers both observers on the main looper;
 * stopListen unregisters them.
 */
package screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new images and reports the ones that are screenshots (a path or
 * name with a screenshot word, taken in the last few seconds) to its listener.
 */
public class ScreenShotListenManager {

    /**
     * Matched against the lower-cased path, so entries must stay lower case; a path matching
     * several keywords is still reported once.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};
    /**
     * Ten seconds in milliseconds; DATE_ADDED is scaled from seconds before it is compared with
     * this.
     */
    private static final long MAX_AGE_MS = 10_000;

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * Path of the last reported image, so a repeated change notice for the same newest row is not
     * reported again.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String path);
    }

    private ScreenShotListenManager(Context context) {
        // Keeps the application context when there is one, so the manager does not hold an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // The main-looper handler makes onChange, and so the query and the listener call, run on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        // notifyForDescendants is true, so changes to single rows under each table also arrive.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private void handleChange(Uri contentUri) {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(contentUri, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            // A null cursor or an empty result means there is no image to check.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000;
            // Math.abs also drops times more than ten seconds ahead of the clock; for example a
            // row added 3 s ago passes, one added 12 s ago returns here.
            if (path == null || path.equals(lastPath) || Math.abs(System.currentTimeMillis() - added) > MAX_AGE_MS) {
                return;
            }
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // Recorded before the listener runs, so a notice that arrives while it runs
                    // finds this path already reported.
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (RuntimeException e) {
            // no read permission for the media store: nothing to report
        }
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer passes its own table's uri, so the newest row is read from the table
            // that changed.
            handleChange(contentUri);
        }
    }
}
