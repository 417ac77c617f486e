/*
 * Runs a keyword search for SearchResultActivity and turns the JSON reply into result groups for
 * it to show. search() shows the loading state, then posts the keyword, user id and device fields
 * through Http's JsonBuilder. The callback builds up to three SearchResultWrapper groups from the
 * reply's "user", "post" and "lesson" objects. Both callbacks read the activity field, so
 * release() must be called when the screen goes away. After that, a late reply or error returns
 * without touching the UI.
 */
package app.search;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.search.SearchResultActivity;
import com.zenvetia.core.greendao.entity.SearchResultChildCourseEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildPostEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildUserEntity;
import com.zenvetia.core.greendao.entity.SearchResultWrapper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class SearchPresenter {
    /**
     * PatchProxy reads this static hook at the top of each method. When the proxy result reports
     * isSupported, the method returns at once and its body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private SearchResultActivity activity;

    /**
     * The context passed in must be a SearchResultActivity, or the cast throws ClassCastException.
     * The application context is kept separately for prefs, device info and toasts.
     */
    public SearchPresenter(Context context) {
        this.context = context.getApplicationContext();
        this.activity = (SearchResultActivity) context;
    }

    /**
     * Clears both references. Any callback still in flight then sees a null activity and returns
     * before touching the UI.
     */
    public void release() {
        this.context = null;
        this.activity = null;
    }

    public void search(String searchKey) {
        if (PatchProxy.proxy(new Object[]{searchKey}, this, changeQuickRedirect, false, 11241, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is shown before the request. Both callbacks end with hideLoading once they get
        // past their null check.
        this.activity.showLoading();
        // putInt stores userId as a string, e.g. 42 becomes "42". The keyword, OS version, app
        // version and channel join it in the same JSON "data" field. execute() runs the request
        // asynchronously, so search() returns before either callback runs.
        Http.newJsonBuilder().url(BbsApiUrls.SEARCH).putInt("userId", UserPrefs.getUserId(this.context)).putJson("keyword", searchKey).addDeviceInfo(this.context).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns with no UI work if a patch handles the call or release() has already
                // cleared activity.
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11243, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported || SearchPresenter.this.activity == null) {
                    return;
                }
                super.onError(call, e, id);
                // Shows a short toast saying the connection seems lost.
                ToastUtils2.showShortToast(SearchPresenter.this.context, "似乎已断开与互联网的连接");
                SearchPresenter.this.activity.hideLoading();
                // A failed request ends in the same empty state as a reply with no usable groups.
                SearchPresenter.this.activity.showEmptyState();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11242, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || SearchPresenter.this.activity == null) {
                    return;
                }
                Gson gson = new Gson();
                // At most three groups are added, one per section; 2 is only the initial capacity.
                List<SearchResultWrapper> results = new ArrayList<>(2);
                // A section is read only when it is a JSON object holding a searchResultList
                // array. resultCount and relevancyScore fall back to 0 and 0.0 when missing.
                if (response.has("user") && response.optJSONObject("user") != null && response.optJSONObject("user").optJSONArray("searchResultList") != null) {
                    JSONObject userResult = response.optJSONObject("user");
                    int resultCount = userResult.optInt("resultCount", 0);
                    double relevancyScore = userResult.optDouble("relevancyScore", 0.0d);
                    String searchResultList = userResult.optJSONArray("searchResultList").toString();
                    Type listType = new TypeToken<List<SearchResultChildUserEntity>>() {}.getType();
                    // Gson maps the array text to typed entities. An empty array gives an empty
                    // list, so no group is added for that section.
                    List<SearchResultChildUserEntity> list = (List) gson.fromJson(searchResultList, listType);
                    if (list != null && list.size() != 0) {
                        // The third constructor argument tags the group: 1 for users here, 4 for
                        // posts and 2 for lessons below.
                        SearchResultWrapper sw = new SearchResultWrapper(resultCount, relevancyScore, 1);
                        sw.setElementData(list);
                        results.add(sw);
                    }
                }
                if (response.has("post") && response.optJSONObject("post") != null && response.optJSONObject("post").optJSONArray("searchResultList") != null) {
                    JSONObject postResult = response.optJSONObject("post");
                    int resultCount2 = postResult.optInt("resultCount", 0);
                    double relevancyScore2 = postResult.optDouble("relevancyScore", 0.0d);
                    String searchResultList2 = postResult.optJSONArray("searchResultList").toString();
                    Type listType2 = new TypeToken<List<SearchResultChildPostEntity>>() {}.getType();
                    List<SearchResultChildPostEntity> list2 = (List) gson.fromJson(searchResultList2, listType2);
                    if (list2 != null && list2.size() != 0) {
                        SearchResultWrapper sw2 = new SearchResultWrapper(resultCount2, relevancyScore2, 4);
                        sw2.setElementData(list2);
                        results.add(sw2);
                    }
                }
                if (response.has("lesson") && response.optJSONObject("lesson") != null && response.optJSONObject("lesson").optJSONArray("searchResultList") != null) {
                    JSONObject lessonResult = response.optJSONObject("lesson");
                    int resultCount3 = lessonResult.optInt("resultCount", 0);
                    double relevancyScore3 = lessonResult.optDouble("relevancyScore", 0.0d);
                    String searchResultList3 = lessonResult.optJSONArray("searchResultList").toString();
                    Type listType3 = new TypeToken<List<SearchResultChildCourseEntity>>() {}.getType();
                    List<SearchResultChildCourseEntity> list3 = (List) gson.fromJson(searchResultList3, listType3);
                    if (list3 != null && list3.size() != 0) {
                        SearchResultWrapper sw3 = new SearchResultWrapper(resultCount3, relevancyScore3, 2);
                        sw3.setElementData(list3);
                        results.add(sw3);
                    }
                }
                // Reached with an empty list when, for example, the user, post and lesson lists
                // all come back as [].
                if (results.size() == 0) {
                    SearchPresenter.this.activity.showEmptyState();
                } else {
                    // Groups are ordered by SearchResultWrapper's own compareTo, not by the user,
                    // post, lesson order in which they were added.
                    Collections.sort(results);
                    SearchPresenter.this.activity.showResults(results);
                }
                SearchPresenter.this.activity.hideLoading();
            }
        });
    }
}
