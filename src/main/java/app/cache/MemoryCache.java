package app.cache;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * store objects with max size limited in ram which is an alternative for disk cache.
 * <p>
 * Usage:
 * MemoryCache cache = MemoryCache.getDefault();
 * // put String "hello" into cache
 * cache.put("hello","world");
 * // put String "hello" into cache which will be expired after 60 seconds
 * cache.putWithExpiry("hello","world",60);
 */
public final class MemoryCache {

    private static final Map<String, MemoryCache> cacheInstances = new HashMap<>();
    /**
     * Static, so tags are shared by every cache instance, while clearTag removes keys only from
     * the instance it is called on.
     */
    private static final Map<String, HashSet<String>> tagKeys = new HashMap<>();
    private final String name;
    private final LruCache<String, CacheEntry> store;

    private MemoryCache(String name, LruCache<String, CacheEntry> store) {
        this.name = name;
        this.store = store;
    }

    public static MemoryCache getDefault() {
        return getBySize(768);
    }

    /**
     * The size doubles as the instance name, so getBySize(768) returns the same cache as
     * getDefault.
     */
    public static MemoryCache getBySize(int maxSize) {
        return getByName(String.valueOf(maxSize), maxSize);
    }

    /**
     * @param name    不同name区分不同的cache实例
     * @param maxSize 最大缓存条目数
     */
    public static synchronized MemoryCache getByName(String name, int maxSize) {
        MemoryCache newMemoryCache = cacheInstances.get(name);
        if (newMemoryCache == null) {
            synchronized (MemoryCache.class) {
                newMemoryCache = cacheInstances.get(name);
                if (newMemoryCache == null) {
                    newMemoryCache = new MemoryCache(name, new LruCache<String, CacheEntry>(maxSize));
                    cacheInstances.put(name, newMemoryCache);
                }
            }
        }
        return newMemoryCache;
    }

    public <T> T get(@NonNull String key) {
        return getOrDefault(key, null);
    }

    /**
     * if key not exists or has expired, using the default value
     */
    public <T> T getOrDefault(@NonNull String key, T defaultValue) {
        // Expired entries are removed lazily here on read, not by a timer.
        CacheEntry cacheEntry = store.get(key);
        if (cacheEntry == null) {
            return defaultValue;
        }
        // An expiresAt of -1 marks an entry that never expires; the strict < keeps an entry
        // readable up to its exact expiry millisecond.
        if (cacheEntry.expiresAt != -1 && cacheEntry.expiresAt < System.currentTimeMillis()) {
            store.remove(key);
            return defaultValue;
        }
        // Unchecked cast: asking for the wrong T surfaces as a ClassCastException at the caller.
        return (T) cacheEntry.value;
    }

    /**
     * put object into memory cache
     *
     * @param key   key
     * @param value value
     */
    public void put(@NonNull String key, Object value) {
        putWithExpiry(key, value, -1);
    }

    /**
     * put object into memory cache
     *
     * @param key             key
     * @param value           value
     * @param expirationTimes number of seconds before it is removed from cache
     */
    public void putWithExpiry(@NonNull String key, Object value, int expirationTimes) {
        // A null value is ignored, and any existing entry for the key is left in place.
        if (value == null) {
            return;
        }
        // Negative seconds mean no expiry; 60 gives now + 60000 ms, and 0 makes the entry stale
        // once the clock moves on.
        long expiryTime = (expirationTimes < 0) ? -1 : System.currentTimeMillis() + expirationTimes * 1000L;
        store.put(key, new CacheEntry(expiryTime, value));
    }

    public Object remove(@NonNull String key) {
        // Returns the stored value even if it has already expired.
        CacheEntry value = store.remove(key);
        if (value == null) {
            return null;
        }
        return value.value;
    }

    public static final class CacheEntry {
        long expiresAt;
        Object value;

        CacheEntry(long expiresAt, Object value) {
            this.expiresAt = expiresAt;
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return name + "@" + Integer.toHexString(hashCode());
    }

    /**
     * 作用: 用于存入MemoryCache前标记TAG, 清除缓存时直接根据TAG删除
     * 用法: 在put时, 调用addTagKey(TAG,key1), 多次调用可关联tag与key的多对多关系
     */
    public void addTagKey(String tag, String key) {
        HashSet<String> keys = tagKeys.get(tag);
        if (keys == null) {
            keys = new HashSet<>();
            tagKeys.put(tag, keys);
        }
        // A key may belong to several tags, and a tag to several keys.
        keys.add(key);
    }

    /**
     * 作用: 用于清除有相同tag的缓存对象
     * 用法: TAG标识不同类型缓存, 比如无法在获取商品解释的缓存时, 可调用clearTag("直播间商品解释")
     */
    public void clearTag(String tag) {
        HashSet<String> keys = tagKeys.get(tag);
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                remove(key);
            }
            // The tag is emptied but its set stays in the map, ready for reuse.
            keys.clear();
        }
    }

}
