/*
 * Fetches per-entry unread notification counts from the server, caches them in the greenDAO
 * NotifyEntity table and publishes their sum through the UnReadMessageCountService that ARouter
 * resolves. On success the response replaces matching rows and the sum of the returned entries is
 * pushed. On failure the sum is rebuilt from every row already in the table, so the badge falls
 * back to the last cached numbers. Both paths reset the shared counts field before summing and
 * push 0 when there are no entries.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.NotifyEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.router.messageservice.UnReadMessageCountService;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class NotifyCountsUtil {
    private static DaoSession daoSession;
    /**
     * Shared by both callbacks. It is reset at the start of each one so a sum never carries over
     * from an earlier response.
     */
    private static int counts = 0;
    public static void requestNotifyCounts(final Context context){
        // Does nothing with a null context. The request carries the user id, IM id and app
        // version, and its result arrives in one of the two callbacks below.
        if (context != null)
            UserParamsBuilder.buildUserParams(NetConstant.NET_REQUEST_NOTIFY_UNREAD_COUNT,
                    AccountUtils.getUserId(context), AccountUtils.getUserIMId(context), Utils.getAppVersionName())
                    .build().execute(new JSONArrayCallback() {
                @Override
                public void onResponse(JSONArray response, int id) {
                    counts = 0;
                    Log.d("yang-notify", "requestNotifyCounts： " + response.toString());
                    Gson gson = new Gson();
                    // Gson maps the JSON array to NotifyEntity objects; an empty array gives an
                    // empty list, which takes the zero branch.
                    List<NotifyEntity> mUnreadNoticeList = gson.fromJson(response.toString() , new TypeToken<List<NotifyEntity>>(){}.getType());
                    daoSession = DaoUtil.getDaoSession(context);

                    if (!CollectionUtil.isEmpty(mUnreadNoticeList)) {
                        // Writes the whole list in one transaction, replacing rows with the same
                        // key; rows absent from this response stay in the table.
                        daoSession.getNotifyEntityDao().insertOrReplaceInTx(mUnreadNoticeList);
                        for (NotifyEntity entity : mUnreadNoticeList) {
                            // Example: entries with counts 2, 0 and 5 push 7.
                            counts = counts + entity.getNotifyCount();
                        }
                        updateNotifyUnreadCount(context, counts);
                    } else {
                        updateNotifyUnreadCount(context, 0);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    counts = 0;
                    Log.d("yang-notify", "请求通知入口未读通知接口失败,");
                    daoSession = DaoUtil.getDaoSession(context);
                    // Reads every cached row, including rows written by earlier successful
                    // responses.
                    List<NotifyEntity> mUnreadNoticeListFromDB = daoSession.getNotifyEntityDao().queryBuilder().list();
                    if (!CollectionUtil.isEmpty(mUnreadNoticeListFromDB)){
                        for (NotifyEntity entity : mUnreadNoticeListFromDB){
                            counts = counts + entity.getNotifyCount();
                        }
                        updateNotifyUnreadCount(context, counts);
                    }else {
                        updateNotifyUnreadCount(context, 0);
                    }
                }
            });
    }

    public static void updateNotifyUnreadCount(Context context, int Notifycounts) {
        // ARouter resolves the service by its interface on each call, and the count is forwarded
        // unchanged, 0 included.
        ARouter.getInstance().navigation(UnReadMessageCountService.class).onUnReadNotifyCountChanged(Notifycounts);
        Log.d("yang-newInterface", "updateNotifyUnreadCount: " + Notifycounts);
    }
}
