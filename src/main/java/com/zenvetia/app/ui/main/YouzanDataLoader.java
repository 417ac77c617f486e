/*
 * Loads one YouZanEntity for the current user with a POST request and hands it to a
 * YouzanDataCallback. The activity is kept for the user id lookup and the error toast; each call
 * to loadYouZanEntity starts its own request.
 */
package com.zenvetia.app.ui.main;

import com.zenvetia.app.R;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 有赞数据加载类
 */
public class YouzanDataLoader
{
    private YouzanBrowserActivity activity;
    /**
     * May be null, in which case a loaded entity is dropped.
     */
    private YouzanDataCallback callback;

    public YouzanDataLoader(YouzanBrowserActivity activity, YouzanDataCallback callback)
    {
        this.activity = activity;
        this.callback = callback;
    }

    public void loadYouZanEntity()
    {
        Http.newPostBuilder()
                .url(ApiUrls.YOUZAN_URL)
                .putParam("userId", UserPrefs.getCurrentUserId(activity))
                .build()
                .execute(new JSONObjectCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                super.onError(call, e, id);
                // Failure shows a connection-error toast and the callback is not called.
                ToastUtils2.showShortToast(activity, activity.getString(R.string.usercenter_network_conn_error));
            }

            @Override
            public void onResponse(JSONObject response, int id)
            {
                if (response == null)
                {
                    return;
                }
                // The whole response object is mapped onto YouZanEntity, and the result is passed
                // to the callback as is.
                YouZanEntity entity = JsonUtils.jsonObjectToBean(response, YouZanEntity.class);
                if (callback != null)
                {
                    callback.onYouZanEntityLoaded(entity);
                }
            }
        });
    }

    public interface YouzanDataCallback
    {
        void onYouZanEntityLoaded(YouZanEntity entity);
    }
}
