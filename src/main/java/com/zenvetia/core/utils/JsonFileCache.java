/*
 * Stores JSON objects as files under the cache folder's json_cache directory, one file per key,
 * named by the key's MD5 hex digest. writeCache wraps the data with an expiry time and readCache
 * unwraps it, deleting any entry whose time has passed. The user variants append the user id to
 * the key before doing either. The synchronized methods share the class lock, and async reads run
 * on one background thread and post their result to the main thread.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口数据的本地文件缓存：按键（多为接口地址，可加用户id）存一个 JSON 对象，可带有效期。
 *
 * <p>Each entry is one file in the app's cache folder, {"expireAt": millis or 0, "data": {...}}.
 * An expired or unreadable entry reads as null. Async reads run off the main thread and answer on
 * it.
 */
public class JsonFileCache {

    public interface CacheReadCallback {
        /** The cached object, or null when there is none. */
        void onCacheLoaded(JSONObject jsonObject);
    }

    /**
     * A single worker thread, so async reads run one at a time in the order they were asked for.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * With no context, as in hasCache and deleteCache, this falls back to the application held by
     * AppInfo; the folder is created on first use.
     */
    private static File dir(Context context) {
        Context c = context != null ? context.getApplicationContext() : null;
        if (c == null) {
            c = AppInfo.getInstance().getApplication();
        }
        File dir = new File(c.getCacheDir(), "json_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File file(Context context, String key) {
        try {
            // String.valueOf turns a null key into "null", so a null key still maps to one fixed
            // file. Each of the 16 digest bytes becomes two hex digits, giving a 32-character file
            // name.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir(context), name + ".json");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: key "api/x" with user 42 becomes "api/x#user=42"; the read, write and delete paths
     * must all build it this same way to reach the same file.
     */
    private static String userKey(String key, Object userId) {
        return userId == null ? key : key + "#user=" + userId;
    }

    public static synchronized void writeCache(Context context, String key, Object userId, long maxAgeMillis, JSONObject data) {
        if (data == null) {
            return;
        }
        String k = userId == null ? key : userKey(key, userId);
        JSONObject entry = new JSONObject();
        try {
            // Example: a maxAge of 60000 written at time T stores T+60000; zero or a negative
            // maxAge stores 0, which readCache treats as never expiring.
            entry.put("expireAt", maxAgeMillis > 0 ? System.currentTimeMillis() + maxAgeMillis : 0L);
            entry.put("data", data);
        } catch (JSONException e) {
            return;
        }
        // Replaces the whole file. An I/O failure is only printed, and it can leave a partial
        // file, which later reads as no cache.
        try (FileOutputStream out = new FileOutputStream(file(context, k))) {
            out.write(entry.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Kept until replaced or deleted. */
    public static void writeCacheDefault(Context context, String key, JSONObject data) {
        writeCache(context, key, null, 0L, data);
    }

    public static void writeUserCache(Context context, String key, Object userId, JSONObject data) {
        writeCache(context, key, userId, 0L, data);
    }

    public static synchronized JSONObject readCache(Context context, String key) {
        File f = file(context, key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The file is assumed small enough for its length to fit an int; the loop keeps
            // reading until the buffer is full or the stream ends.
            byte[] bytes = new byte[(int) f.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            JSONObject entry = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            long expireAt = entry.optLong("expireAt", 0L);
            // An expired entry is removed when it is read, so later reads stop at the exists
            // check.
            if (expireAt > 0 && expireAt < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            // Gives null when "data" is missing or is not an object.
            return entry.optJSONObject("data");
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static JSONObject readUserCache(Context context, String key, Object userId) {
        return readCache(context, userKey(key, userId));
    }

    public static void readCacheAsync(Context context, String key, CacheReadCallback callback) {
        // The application context is taken before the hop, so the background task does not hold
        // the caller's context.
        final Context app = context != null ? context.getApplicationContext() : null;
        IO.execute(() -> {
            final JSONObject data = readCache(app, key);
            if (callback != null) {
                // Without a callback the read still runs, which can delete an expired file.
                MAIN.post(() -> callback.onCacheLoaded(data));
            }
        });
    }

    public static void readUserCacheAsync(Context context, String key, Object userId, CacheReadCallback callback) {
        readCacheAsync(context, userKey(key, userId), callback);
    }

    /**
     * Goes through the full read, so an expired entry is deleted and reported as absent.
     */
    public static boolean hasCache(String key) {
        return readCache(null, key) != null;
    }

    public static synchronized void deleteCache(String key) {
        // The result of the delete is ignored; a key with no file has no effect.
        file(null, key).delete();
    }

    public static void deleteUserCache(String key, Object userId) {
        deleteCache(userKey(key, userId));
    }
}
