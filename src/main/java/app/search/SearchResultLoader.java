/*
 * Pages through server search results for one keyword and one search type, and feeds each page to
 * the hosting SearchResultChildActivity. The scroll listener watches the list and calls
 * loadNextPage as the end comes near. loadNextPage asks for the next page number, and the response
 * callback stores the server's pageIndex and pageCount, which decide whether later calls send a
 * request. The loading flag is set before each request and cleared in either callback; the
 * listener ignores scrolls while a request is pending. Results are parsed with Gson into the
 * entity list that matches searchType and appended through the activity.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.search.SearchResultChildActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.SearchResultChildCourseEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildPostEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildQaEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildUserEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultLoader {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True from the moment a request is sent until onError or onResponse runs. Only the scroll
     * listener reads it.
     */
    private boolean loading;
    /**
     * Last page number reported by the server. It starts at 0, so the first request asks for page
     * 1.
     */
    private int pageIndex = 0;
    /**
     * Total page count reported by the server. A value of 0 means no count is known yet, and
     * loadNextPage does not stop on it.
     */
    private int pageCount = 0;
    private final int pageSize = 10;
    private int searchType;
    private String keyword;
    private Context context;
    private SearchResultChildActivity activity;

    public SearchResultLoader(Context context, int searchType, String keyword){
        this.context = context;
        // The context must be a SearchResultChildActivity, or this cast throws ClassCastException.
        // Results and footer state are all sent to this activity.
        activity = (SearchResultChildActivity) context;
        this.searchType = searchType;
        this.keyword = keyword;
    }


    /**
     * @see PostRecyclerView.OnScrollListener
     */
    public PostRecyclerView.OnScrollListener scrollListener = new PostRecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int firstCompletelyVisibleItem) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem),
                            new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(firstCompletelyVisibleItem)}, this, changeQuickRedirect, false, 11217,
                    new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Works on the inner RecyclerView that PostRecyclerView wraps. It bails out if there
            // is none, or if its adapter is not a BaseRecyclerAdapter, because header and footer
            // counts are needed below.
            RecyclerView innerRecyclerView = recyclerView.getRefreshableView();
            if (innerRecyclerView == null) {
                return;
            }
            RecyclerView.Adapter adapter = innerRecyclerView.getAdapter();
            if (!(adapter instanceof BaseRecyclerAdapter)) {
                return;
            }
            BaseRecyclerAdapter recyclerViewAdapter = (BaseRecyclerAdapter) adapter;
            if (loading) {
                return;
            }
            // When the only rows are the header and footer, no results are on screen yet, so
            // scrolling does not trigger a page load.
            if (totalItemCount <= recyclerViewAdapter.getHeaderCount() + recyclerViewAdapter.getFooterCount()) {
                return;
            }
            // Prefetches once fewer than five rows lie below the visible window. With 30 rows,
            // first visible 20 and 6 visible, 30 - 20 - 6 = 4, so the next page loads.
            if ((totalItemCount - firstVisibleItem - visibleItemCount) < 5) {
                loadNextPage();
            }
        }
    };

    public void loadNextPage(){
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11216,new Class[]
                {},Void.TYPE).isSupported){
            return;
        }
        // Returns once the last known page has arrived, for example pageIndex 3 with pageCount 3.
        // While pageCount is 0, this check never stops the request.
        if (pageIndex>=pageCount&&pageCount!=0){
            return;
        }
        // Set before sending, so the scroll listener ignores further scrolls until a callback
        // clears it.
        loading = true;
        Http.newJsonBuilder()
                .url(BbsApiUrls.SEARCH_RESULT)
                .putParam("userId", UserPrefs.getUserId(context))
                .addParam("keyword",keyword)
                .putParam("searchType",searchType)
                .putParam("pageNo",pageIndex+1)
                .putParam("pageSize",pageSize)
                .addCommonParams(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call,e,new Integer(id)},this,changeQuickRedirect,false,11219,new Class[]
                                {Call.class, Exception.class, int.class},Void.TYPE).isSupported){
                            return;
                        }
                        // Cleared before the finishing check, so a later scroll can try again even
                        // when this result is dropped.
                        loading = false;
                        if (activity==null||activity.isFinishing()){
                            return;
                        }
                        ToastUtils2.showToast(activity,"网络异常");
                        activity.showNoMore();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response,new Integer(id)},this,changeQuickRedirect,false,11218,new Class[]
                                {JSONObject.class, int.class},Void.TYPE).isSupported){
                            return;
                        }
                        loading = false;
                        // A finishing or absent activity gets no UI updates. The loading flag has
                        // already been cleared above.
                        if (activity==null||activity.isFinishing()){
                            return;
                        }
                        if (response==null){
                            return;
                        }
                        // optInt yields 0 when a field is absent. Both the footer choice below and
                        // the next loadNextPage call read these two values.
                        pageIndex = response.optInt("pageIndex");
                        pageCount = response.optInt("pageCount");

                        // The footer shows loading while pages remain, for example page 2 of 5. It
                        // shows the no-more state at page 5 of 5.
                        if (pageIndex<pageCount){
                            activity.showFooterLoading();
                        } else {
                            activity.showNoMore();
                        }

                        Gson gson = new Gson();
                        JSONArray resultArray = response.optJSONArray("resultList");
                        // A missing resultList becomes an empty JSON array, so Gson returns an
                        // empty list rather than null.
                        String resultJson = resultArray == null ? "[]" : resultArray.toString();

                        // Only types 1 to 4 are mapped. Any other searchType appends nothing, but
                        // the header count is still updated.
                        switch (searchType){
                            case 1: //搜索用户
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds entities of the right class.
                                Type userType = new TypeToken<List<SearchResultChildUserEntity>>(){}.getType();
                                List<SearchResultChildUserEntity> userList = gson.fromJson(resultJson,userType);
                                activity.appendTeachers(userList);
                                break;
                            case 2: //搜索课程
                                Type courseType = new TypeToken<List<SearchResultChildCourseEntity>>(){}.getType();
                                List<SearchResultChildCourseEntity> courseList = gson.fromJson(resultJson,courseType);
                                activity.appendCourses(courseList);
                                break;
                            case 3: //搜索问题
                                Type qaType = new TypeToken<List<SearchResultChildQaEntity>>(){}.getType();
                                List<SearchResultChildQaEntity> qaList = gson.fromJson(resultJson,qaType);
                                activity.appendQuestions(qaList);
                                break;
                            case 4: //搜索帖子
                                Type postType = new TypeToken<List<SearchResultChildPostEntity>>(){}.getType();
                                List<SearchResultChildPostEntity> postList = gson.fromJson(resultJson,postType);
                                activity.appendPosts(postList);
                                break;
                        }
                        // Runs after the append for every response that gets this far. It passes
                        // totalCount, or 0 if that field is absent.
                        activity.updateHeader(response.optInt("totalCount"));
                    }
                });
    }

}
