/*
 * Keeps the list of image emojis in memory, backed by a JSON file cache and refreshed from the
 * server. getEmojis first fills the static list from the file cache. If the list is still empty it
 * fetches from the network and returns null for that call; if the stored updateTime is more than a
 * week old it starts a refresh but still returns the cached list. A response with at least one
 * entry replaces the list and the timestamp and rewrites the file as an object holding "imgs" and
 * "updateTime".
 */
package chatimage;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.JavaBeanCallback;
import http.Http;

public class EmojiCache {

    private static List<ImageEmojiEntity> cachedEmojis;
    private static long updateTime;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static void loadFromCache(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 37185, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The file cache is keyed by the request URL, the same key fetchEmojis writes under.
        JSONObject cacheData = JsonFileCache.readCache(context, ApiUrls.EMOJI_IMAGE_LIST_URL);
        if (cacheData != null) {
            try {
                cachedEmojis = JsonUtils.fromJsonList(cacheData.getJSONArray("imgs").toString(), new TypeToken<List<ImageEmojiEntity>>() {
                });
                updateTime = cacheData.getLong("updateTime");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<ImageEmojiEntity> getEmojis(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 37184, new Class[]{Context.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (CollectionUtil.isEmptyCollection(cachedEmojis)) {
            loadFromCache(context);
        }
        // The fetch is asynchronous, so this call returns null and a later call receives the list.
        if (CollectionUtil.isEmptyCollection(cachedEmojis)) {
            fetchEmojis(context);
            return null;
        }
        // 缓存超过 7 天则重新拉取
        if (Math.abs(System.currentTimeMillis() - updateTime) > 604800000L) {
            fetchEmojis(context);
        }
        return cachedEmojis;
    }

    private static void fetchEmojis(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 37183, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.EMOJI_IMAGE_LIST_URL).context(context).build().execute(new JavaBeanCallback<List<ImageEmojiEntity>>() {
            @Override
            public void onResponse(List<ImageEmojiEntity> response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37186, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty response is ignored, leaving the old list, timestamp and file in
                // place.
                if (!CollectionUtil.isEmptyCollection(response)) {
                    EmojiCache.cachedEmojis = response;
                    EmojiCache.updateTime = System.currentTimeMillis();
                    JsonObject obj = new JsonObject();
                    obj.add("imgs", new JsonParser().parse(JsonUtils.toJsonString(response)));
                    obj.addProperty("updateTime", Long.valueOf(EmojiCache.updateTime));
                    try {
                        String key = ApiUrls.EMOJI_IMAGE_LIST_URL;
                        // Any old entry is deleted before the new one is written under the same
                        // key.
                        if (JsonFileCache.hasCache(key)) {
                            JsonFileCache.deleteCache(key);
                        }
                        JsonFileCache.writeCacheDefault(context, key, new JSONObject(obj.toString()));
                    } catch (JSONException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
