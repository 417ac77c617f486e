/*
 * Caches JSON responses as encrypted files in a zenvetia_cache directory under the path from
 * Utils.getSDPath, one file per request key. Each file stores the user id next to the response, so
 * getCache returns data only if it was written for the current user. File names come from
 * Utils.stringMD5 of the URL path, so URLs that differ only in their query share a file unless an
 * appendKey sets them apart. Read errors are swallowed, and the callback then gets an empty
 * JSONObject.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.security.AESEncryption;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存接口返回的数据util
 */

public class ZenvetiaDataCacheUtil {
    private static String TAG = ZenvetiaDataCacheUtil.class.getSimpleName();

    private static final String KEY_USERID = "userId";
    private static final String KEY_RESPONSE = "response";
    /**
     * Appended to Utils.getSDPath(); the slashes at both ends let a file name be concatenated
     * directly.
     */
    private static final String FILE_PATH = "/zenvetia_cache/";

    /**
     * Receives the cached response. getCache calls it synchronously on the caller's thread.
     */
    public interface OnCacheReturn{
        void onCache(JSONObject response);
    }

    /**
     * 保存接口返回的数据到缓存
     * @param cxt
     * @param url 接口地址 为请求的唯一标示
     * @param response 返回的json数据
     */
    public static void saveCache(Context cxt, String url, JSONObject response) {
        // Wraps the response as userId plus response. A JSONException only prints, and the file is
        // still written with whichever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_USERID, AccountUtils.getUserId(cxt));
            jsonObject.put(KEY_RESPONSE, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        File file = new File(Utils.getSDPath() + FILE_PATH);
        if (!file.exists()) {
            // mkdir creates only the last level, so the parent path must already exist. If the
            // directory is still missing, createNewFile throws and the save returns.
            file.mkdir();
        }
        File cacheFile = new File(Utils.getSDPath() + FILE_PATH + getFileName(url));
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                return;
            }
        }
        BufferedSink bufferedSink = null;
        try {
            // Okio.sink overwrites the file, so each save replaces the previous entry for that
            // key. The sink is closed again in finally to cover failures partway through, and all
            // IOExceptions are dropped.
            bufferedSink = Okio.buffer(Okio.sink(cacheFile));
            bufferedSink.write(encryptData(jsonObject.toString()).getBytes());
            bufferedSink.flush();
            bufferedSink.close();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 保存接口返回的数据到缓存
     * @param url 接口地址 为请求的唯一标示
     * @param response 返回的json数据
     * @param appendKey 追加字段
     */
    public static void saveCache(Context context, String url, String appendKey,JSONObject response){
        // getFileName hashes only the parsed path, so the appended key gives a separate file only
        // when url has no query or fragment. Example: "api/list" plus "2" gives the path
        // "api/list2".
        saveCache(context, url + appendKey, response);
    }

    /**
     * 获取请求缓存的数据
     * @param url
     * @param onCacheReturn
     */
    public static void getCache(Context cxt, String url, OnCacheReturn onCacheReturn) {
        // Runs synchronously on the calling thread, including the file read and the decryption.
        File file = new File(Utils.getSDPath() + FILE_PATH + getFileName(url));
        JSONObject response = new JSONObject();
        BufferedSource bufferedSource = null;
        try {
            bufferedSource = Okio.buffer(Okio.source(file));
            String decryptData = decryptData(new String(bufferedSource.readByteArray()));
            JSONObject temp = new JSONObject(decryptData);
            if (temp != null) {
                // A file saved for another user id is ignored, leaving the empty default.
                if (temp.getString(KEY_USERID).equals(AccountUtils.getUserId(cxt))) {
                    response = temp.getJSONObject(KEY_RESPONSE);
                }
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        } finally {
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (IOException e) {
                }
            }
        }
        // The callback still runs after any failure and receives an empty object, not null.
        if (onCacheReturn != null) {
            onCacheReturn.onCache(response);
        }
    }

    /**
     * 获取请求结果的缓存
     * @param url
     * @param appendKey 追加字段
     * @param onCacheReturn
     */
    public static void getCache(Context context, String url, String appendKey,OnCacheReturn onCacheReturn){
        getCache(context, url + appendKey, onCacheReturn);
    }

    /**
     * Hashes only the path, so "api/list?page=1" and "api/list?page=2" map to the same name. A
     * null or empty url, or an empty hash, falls back to hashing the whole url, and ".txt" is
     * always appended.
     */
    private static String getFileName(String url) {
        String filename = "";
        if (url != null && url.isEmpty() == false) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                filename = Utils.stringMD5(uri.getPath());
            }
        }
        if (TextUtils.isEmpty(filename)) {
            filename = Utils.stringMD5(url);
        }
        filename+= ".txt";
        return filename;
    }

    //AES加密函数
    private static String encryptData(String beforeEncrypt) {
        String result = "";
        try {
            // Uses the portal key from AESEncryption. A failure is logged and yields an empty
            // string.
            result = AESEncryption.encrypt(beforeEncrypt, AESEncryption.PORTAL_RAW_KEY);
        } catch (Exception e) {
            Log.d(TAG, "AES encryption exception: " + e.toString());
        }
        return result;
    }

    //AES解密函数
    private static String decryptData(String afterEncrypt) {
        String result = "";
        try {
            // Uses the same key as encryptData. A failure is swallowed without logging and yields
            // an empty string.
            result = AESEncryption.decrypt(afterEncrypt, AESEncryption.PORTAL_RAW_KEY);
        } catch (Exception e) {
        }
        return result;
    }
}
