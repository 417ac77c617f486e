/*
 * Prefetches ad images in the background. When the service handles an intent, it requests ad info
 * for the current user, stores the raw JSON array of results in preferences under adPicEntityList,
 * then parses it into AdPicEntity items. Each item whose start and end times enclose the current
 * time has its image fetched and decoded through Fresco, so a later display can find it in the
 * image pipeline's caches. Every method first defers to a Robust patch if one is installed.
 */
package com.zenvetia.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.net.NetConstants;
import com.zenvetia.core.net.http.HttpClient;
import app.net.callback.RawJSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AdpicGetService extends IntentService {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Android creates the service through this no-argument constructor; the name passed to
     * IntentService labels its worker thread.
     */
    public AdpicGetService() {
        this("AdpicGetService");
    }

    public AdpicGetService(String name) {
        super(name);
    }

    /**
     * IntentService calls this on its worker thread, one intent at a time; every intent triggers
     * the same request, and the intent's contents are ignored.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 13653, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        requestAdPics();
    }

    public void requestAdPics() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request sends the user id and infoType 2; results come back only through the
        // callback below.
        HttpClient.newBuilder()
                .url(NetConstants.AD_INFO_URL)
                .withContext(this)
                .addParam("userId", AccountUtils.getUserId(this))
                .addIntParam("infoType", 2)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 13658, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A missing body or a missing resultMessage array leaves the stored list unchanged
                // and skips parsing.
                if (response == null || response.optJSONArray("resultMessage") == null) {
                    return;
                }
                // The array is saved before parsing, so the stored copy is written even when
                // parsing later finds nothing to load.
                String adPicStr = response.optJSONArray("resultMessage").toString();
                PreferenceUtils.getInstance(AdpicGetService.this)
                        .putString("adPicEntityList", adPicStr);
                parseAndShowAds(adPicStr);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 13657, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    private void parseAndShowAds(String adPicStr) {
        if (PatchProxy.proxy(new Object[]{adPicStr}, this, changeQuickRedirect, false, 13655, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input returns early; otherwise Gson maps the JSON array onto a list of
        // AdPicEntity, and an empty list ends the method.
        if (adPicStr == null || adPicStr.equals("")) return;
        List<AdPicEntity> adPicEntityList = new Gson().fromJson(adPicStr, new TypeToken<List<AdPicEntity>>() {
        }.getType());
        if (adPicEntityList.size() == 0) return;
        for (AdPicEntity adPicEntities : adPicEntityList) {
            // Times are read in the device's default time zone, with a 24-hour clock and second
            // precision.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startData;
            Date endData;
            try {
                startData = sdf.parse(adPicEntities.getStartTime());
                endData = sdf.parse(adPicEntities.getEndTime());
                long startTime = startData.getTime();
                long endTime = endData.getTime();
                //在广告时间内则预加载图片
                long currentTimeStamp = new Timestamp(System.currentTimeMillis()).getTime();
                // Both bounds are inclusive: with start at 1000 ms and end at 2000 ms, a current
                // time of 2000 still loads the image, while 2001 does not.
                if (currentTimeStamp < startTime || currentTimeStamp > endTime) {
                    //当前时间不在广告时间内
                } else {
                    loadAdImage(adPicEntities.getInfoImage(), this);
                }
            } catch (ParseException e) {
                // A start or end string that doesn't match the pattern skips only that entry; the
                // loop goes on with the next one.
                e.printStackTrace();
            }
        }
    }

    private void loadAdImage(String url, Context context) {
        if (PatchProxy.proxy(new Object[]{url, context}, this, changeQuickRedirect, false, 13656, new Class[]{String.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty URLs are ignored; progressive rendering lets the pipeline decode a
        // progressive image in passes as its bytes arrive.
        if (url == null || url.equals("")) return;
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        requestBuilder.setProgressiveRenderingEnabled(true);
        ImageRequest imageRequest = requestBuilder.build();

        // Both subscriber callbacks are empty, so the fetch only fills Fresco's caches;
        // CallerThreadExecutor runs them on whichever thread delivers the result.
        Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context).subscribe(new BaseBitmapDataSubscriber() {
                         public static ChangeQuickRedirect changeQuickRedirect;

                         @Override
                         public void onFailureImpl(DataSource dataSource) {
                         }

                         @Override
                         public void onNewResultImpl(Bitmap bitmap) {
                         }
                     }, CallerThreadExecutor.getInstance()
        );
    }
}
