/*
 * Loads the first page of up to four topics for the current user, keeps the ones that have a title
 * in an observable list, and drives an observable flag that shows or hides the topic block. The
 * constructor starts the request at once. onResponse passes the resultList array to handleList,
 * while an empty result or a failed request goes to hideTopic, which hides the block only when no
 * topics from an earlier load remain. intentTopic and intentTopicList open topic screens and log a
 * click event. A listener set through setOnErrorListner receives code 2 when the request fails.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.router.BbsNavigator;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBBSTopicViewModel {
    /**
     * Every PatchProxy.proxy guard in this class reads this field; when a guard reports
     * isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true, so the block is shown before any response arrives.
     */
    public final ObservableBoolean topicLayoutVisible = new ObservableBoolean(true);
    public final ObservableArrayList<TopicEntity> topicList = new ObservableArrayList<>();
    private Context context;
    private HomeBBSRecommendFragment.OnErrorListener onErrorListner;

    public HomeBBSTopicViewModel(Context context) {
        // The application context is kept because the network callbacks and click handlers use it
        // long after construction.
        this.context = context.getApplicationContext();
        // The request starts here, before setOnErrorListner can be called, so a failure of this
        // first request may reach only hideTopic.
        getTopicList();
    }

    /**
     * Replaces the list with every parsed topic that is non-null and has a non-empty title. A null, empty or
     * unparsable array goes to hideTopic instead.
     */
    private void handleList(JSONArray array) {

        if (PatchProxy.proxy(new Object[]{array}, this, changeQuickRedirect, false, 9829, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }

        if (array == null || array.length() < 1) {
            hideTopic();
            return;
        }
        List<TopicEntity> list = TopicEntity.parseJsonArray(array);

        if (list == null) {
            hideTopic();
            return;
        }
        int size = list.size();
        if (size < 1) {
            hideTopic();
            return;
        }
        // The flag is set and the list cleared only when parsing gave at least one entity. The
        // filter below can still leave the list empty: four entities that all have empty titles
        // give an empty list while topicLayoutVisible stays true.
        topicLayoutVisible.set(true);
        topicList.clear();
        for (int i = 0; i < size; i++) {
            TopicEntity topicEntity = list.get(i);
            if (topicEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(topicEntity.getTopicTitle())) {
                continue;
            }

            topicList.add(topicEntity);
        }
    }

    private void hideTopic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9830, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Keeps topics from an earlier successful load on screen. For example, with 4 topics
        // shown, a later failed request leaves the block visible.
        if (topicList != null && topicList.size() > 0) {
            return;
        }

        topicLayoutVisible.set(false);
    }

    public void getTopicList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Always asks for page 1 with pageSize 4, which matches the four click codes in
        // intentTopic.
        Http.newJsonBuilder()
                .url(ApiUrls.TOPIC_LIST)
                .putParam("pageNo", 1)
                .putParam("pageSize", 4)
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9834, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        hideTopic();
                        if (onErrorListner != null) {
                            // Reports code 2 to the listener. Nothing is reported when no listener
                            // has been set.
                            onErrorListner.onError(2);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9833, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            hideTopic();
                            return;
                        }
                        try {
                            // getJSONArray throws when resultList is missing or is not an array.
                            // That case is only printed, so the list and the visibility flag keep
                            // their previous state.
                            JSONArray array = response.getJSONArray("resultList");
                            handleList(array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void intentTopic(TopicEntity topicEntity, int index) {
        if (PatchProxy.proxy(new Object[]{topicEntity, new Integer(index)}, this, changeQuickRedirect, false, 9831, new Class[]{TopicEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (topicEntity == null) {
            return;
        }
        BbsNavigator.openTopicDetailByTitle(topicEntity.getTopicTitle(), "");
        String code = "";
        // index is 1-based: values 1 to 4 map to "click topic1" to "click topic4". Any other value
        // leaves code empty, and the event is still logged with it.
        switch (index) {
            case 1:
                code = "click topic1";
                break;
            case 2:
                code = "click topic2";
                break;
            case 3:
                code = "click topic3";
                break;
            case 4:
                code = "click topic4";
                break;
        }
        AnalyticsSender.logActionWithCode(context, code, "chosenpage", UserPrefs.getUserId(context));
    }

    public void intentTopicList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(context, "click topic more", "chosenpage", UserPrefs.getUserId(context));
        BbsNavigator.openNiceTopicList();
    }

    public void setOnErrorListner(HomeBBSRecommendFragment.OnErrorListener onErrorListner) {
        this.onErrorListner = onErrorListner;
    }
}
