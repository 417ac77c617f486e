/*
 * Pages hot activities into HotEventListActivity from the social host's hot-activity list
 * endpoint. The pull listener resets paging and calls loadHotEvents, and the scroll listener calls
 * it when the last rows come into view. pageNo, loading, hasMore and generation are shared by both
 * listeners and by the request callbacks. Each request captures the current generation, so an
 * answer that belongs to a request made before a later pull is dropped.
 */
package hotevent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.event.HotEventListActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.HotEventEntity;
import com.zenvetia.core.net.HttpUrls;

import org.json.JSONArray;

import app.net.callback.JSONArrayCallback;
import http.Http;
import okhttp3.Call;

/**
 * Loads the hot activities page by page for HotEventListActivity: a pull starts again from the
 * first page, scrolling near the end asks for the next one; an empty page ends the list.
 */
public class HotEventPresenter {
    private static final int PAGE_SIZE = 10;

    private final HotEventListActivity activity;
    private int pageNo;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Raised on each pull. A callback compares it with the value it captured and ignores itself if
     * a pull came after its request was sent.
     */
    private int generation;

    public final PullToRefreshBase.OnRefreshListener<RecyclerView> refreshListener = refreshView -> {
        generation++;
        pageNo = 0;
        hasMore = true;
        // loading is cleared so that an older request still in flight cannot block the new
        // first-page request. That older answer is then dropped by the generation check.
        loading = false;
        loadHotEvents();
    };

    public final PostRecyclerView.OnScrollListener scrollListener = (view, firstVisibleItem, visibleItemCount, totalItemCount, height) -> {
        // Loads once the last visible row reaches the second-to-last item. For example, with 20
        // items, first row 12 and 7 rows visible, 12 + 7 = 19 >= 19, so the next page is
        // requested.
        if (!loading && hasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
            loadHotEvents();
        }
    };

    public HotEventPresenter(HotEventListActivity activity) {
        this.activity = activity;
    }

    public void loadHotEvents() {
        if (loading) return;
        loading = true;
        // The page is written to pageNo only on a non-empty answer, so after a failed request the
        // next call asks for the same page again.
        final int page = pageNo + 1;
        final int gen = generation;
        if (page > 1) activity.showFooterLoading();
        Http.newJsonBuilder()
                .url(HttpUrls.getSocialUrl() + BbsApiUrls.HOT_ACTIVITY_LIST)
                .putInt("pageNo", page)
                .putInt("pageSize", PAGE_SIZE)
                .addCommonParams(activity)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (gen != generation) return;
                        loading = false;
                        activity.hideRefreshLayout();
                        activity.hideFooter();
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (gen != generation) return;
                        loading = false;
                        activity.hideRefreshLayout();
                        activity.hideFooter();
                        // Clearing here rather than on the pull keeps the old list on screen until
                        // page one arrives. An empty page one still empties the list.
                        if (page == 1) activity.clearEvents();
                        if (response == null || response.length() == 0) {
                            hasMore = false;
                            return;
                        }
                        pageNo = page;
                        // A short page (fewer than 10 rows) ends paging. A full page of 10 allows
                        // one more request, and that request may come back empty.
                        hasMore = response.length() >= PAGE_SIZE;
                        // The bare array is wrapped as an object under the key resultList so Gson
                        // can read it into a HotEventEntity.
                        String json = "{\"resultList\":" + response + "}";
                        activity.appendEvents(new Gson().fromJson(json, HotEventEntity.class));
                    }
                });
    }
}
