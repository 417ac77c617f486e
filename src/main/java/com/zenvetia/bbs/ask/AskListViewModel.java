/*
 * Drives a paged list of questions for the bound view. getQuestionList posts a JSON request for
 * the next page, onResponse stores the page index and page count the server returns, and
 * handleList appends each result object to jsonList while notifying the PostAdapter it creates on
 * first use. A non-empty first page is also written to a file cache keyed by the question list
 * URL, and getDatafromDisk reads that cache back into the same list. Pull-to-refresh and
 * refreshQuestionList reset paging to the start before requesting again. Observable fields carry
 * loading, refresh, footer, network and finish state, and adapter clicks route to other screens.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskListViewModel implements IViewModel, HandleClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ObservableField<PostAdapter> adapter = new ObservableField<>();
    public final ObservableInt footerState = new ObservableInt();
    public final ObservableBoolean refreshing = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isHasNetwork = new ObservableBoolean(true);
    private String reqTime = "";
    private int pageSize = 10;
    /**
     * pageNo holds the last page index the server reported, 0 before any; getQuestionList only
     * requests while pageNo is below pageCount, so the start values 0 and 1 allow exactly the
     * first request.
     */
    private int pageNo = 0;
    private int pageCount = 1;
    private Context cxt;
    /**
     * Backing list handed to the adapter; pages are appended in order, and it is cleared only when
     * a non-empty first page arrives.
     */
    private List<JSONObject> jsonList = new ArrayList<>();
    public PullToRefreshBase.OnRefreshListener<RecyclerView> refreshListener2 = new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            // Returns at once when PatchProxy.proxy reports the call as supported, skipping the
            // body; the other methods here open the same way with their own index.
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 7273, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Going back to 0 of 1 reopens the guard in getQuestionList, so page 1 is fetched even
            // after the last page had been reached.
            pageNo = 0;
            pageCount = 1;
            getQuestionList();
        }
    };
    public final ObservableBoolean finish = new ObservableBoolean(false);

    public AskListViewModel(Context cxt) {
        this.cxt = cxt;
        // Starts in the refreshing state so the view shows its indicator before the first request
        // has even begun.
        refreshing.set(true);
    }

    /**
     * Appends every object of the array to jsonList and notifies one insertion per item, creating
     * the adapter lazily and giving it jsonList and this object as its click handler.
     */
    private void handleList(JSONArray jsonArray) {
        if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 7259, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        PostAdapter postAdapter = adapter.get();
        if (postAdapter == null) {
            postAdapter = new PostAdapter(cxt, "QuestionLIST");
            postAdapter.setItems(jsonList);
            postAdapter.setHandleClick(this);
            adapter.set(postAdapter);
        }
        // Example: with 10 items listed and an array of 3, positions 10, 11 and 12 are notified;
        // an element that is not an object is skipped with its stack trace printed.
        for (int i = 0, n = jsonArray.length(); i < n; i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonList.add(jsonObject);
                postAdapter.notifyItemInserted(jsonList.size() - 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void saveData2Disk(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 7258, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same URL key that getDatafromDisk reads, so the cache holds the whole response
        // of the latest non-empty first page.
        JsonFileCache.writeCacheDefault(cxt, ApiUrls.QUESTION_LIST_URL, jsonObject);
    }

    void getDatafromDisk() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The read is asynchronous, so cached items are appended whenever it finishes, possibly
        // alongside items from a network response.
        JsonFileCache.readCacheAsync(cxt, ApiUrls.QUESTION_LIST_URL, new JsonFileCache.CacheReadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCacheLoaded(JSONObject jsonObject) {
                if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 7272, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty cache leaves the list untouched; a cache without resultList is ignored
                // after printing the exception.
                if (jsonObject == null) {
                    return;
                }
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("resultList");
                    handleList(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getQuestionList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops once the last page is loaded; this also ends the chained requests made from
        // onResponse.
        if (pageNo >= pageCount) {
            return;
        }

        Http.newJsonBuilder()
                .url(ApiUrls.QUESTION_LIST_URL)
                .putJson("userId", UserPrefs.getCurrentUserId(cxt))
                .putJson("reqTime", TextUtils.isEmpty(reqTime) ?
                        System.currentTimeMillis() : reqTime)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", pageNo + 1)
                .addDeviceInfo(cxt)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 7270, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                        isLoading.set(false);
                        refreshing.set(false);
                        // Example: after page 1 of 4 the footer becomes 1; after page 4 of 4 it
                        // becomes 2, as no further request will be made.
                        if (pageNo >= pageCount) {
                            footerState.set(2);
                        } else {
                            footerState.set(1);
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 7269, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        isLoading.set(true);
                        refreshing.set(true);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 7271, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // A failure with nothing yet listed on the first load marks the whole
                        // screen as without network; otherwise the list stays and only a toast
                        // appears.
                        if (pageNo == 0 && (jsonList == null || jsonList.size() < 1)) {
                            isHasNetwork.set(false);
                        } else {
                            ToastUtils2.showShortToast(cxt, cxt.getString(StringRes2.network_unavailable));
                        }
                        footerState.set(3);
                    }


                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 7268, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any response clears the no-network state, even a null one that is then
                        // ignored.
                        isHasNetwork.set(true);
                        if (response == null) {
                            return;
                        }
                        try {
                            pageNo = response.getInt("pageIndex");
                        } catch (JSONException e) {
                            // Without pageIndex the next page is assumed, so the counter still
                            // moves forward.
                            pageNo++;
                        }
                        try {
                            // A missing pageCount keeps the previous total.
                            pageCount = response.getInt("pageCount");
                        } catch (JSONException e) {
                        }
                        try {
                            JSONArray jsonArray = response.getJSONArray("resultList");
                            // Only a non-empty first page replaces the old items; an empty first
                            // page leaves the earlier list in place and appends nothing.
                            if (pageNo == 1 && jsonArray != null && jsonArray.length() > 0) {
                                saveData2Disk(response);
                                jsonList.clear();
                                if (adapter.get() != null) {
                                    adapter.get().notifyDataSetChanged();
                                }
                            }
                            handleList(jsonArray);
                        } catch (JSONException e) {
                        }

                        // Load the next page while fewer than five items are listed
                        if (jsonList != null && jsonList.size() < 5
                                && pageNo < pageCount) {
                            // Example: page 1 brings 3 items and pageCount is 3, so page 2 is
                            // requested at once; this repeats until 5 items are listed or the last
                            // page is reached.
                            getQuestionList();
                        }
                    }
                });
    }

    public void goBack(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7267, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Raising finish lets the bound view close the screen.
        finish.set(true);
    }

    public void refreshQuestionList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same reset as the pull-to-refresh listener, for callers outside the pull gesture.
        pageNo = 0;
        pageCount = 1;
        getQuestionList();
    }

    public void toSendAsk(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7266, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        BbsNavigator.openSendAsk();
        // Records the tap together with the list name used for the adapter.
        UserActionLogger.logAction(cxt, "quiz", "QuestionLIST");
    }

    @Override
    public void toPostDetail(int postId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postId)}, this, changeQuickRedirect, false, 7260, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BbsNavigator.openPostDetail(postId);
    }

    @Override
    public void toCardDetail(int classId, int cardId) {
        if (PatchProxy.proxy(new Object[]{new Integer(classId), new Integer(cardId)}, this, changeQuickRedirect, false, 7264, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first argument is a fixed 3, and cardId is passed before classId.
        ZenvetiaRouter.openCardDetail(3, cardId, classId);
    }

    @Override
    public void toSection(int classId, int classType) {
        if (PatchProxy.proxy(new Object[]{new Integer(classId), new Integer(classType)}, this, changeQuickRedirect, false, 7262, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BbsNavigator.openSection(classId, classType);
    }

    @Override
    public void toUser(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 7261, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.openOtherUserBbs(userId);
    }

    @Override
    public void onPostDelete(PostDetailEntity entity) {
        //not used here
    }

    @Override
    public void onAlbumClick(AlbumTag tag) {
        //not used here
    }

    @Override
    public void onShareClick(PostDetailEntity entity) {
        //not used here
    }

    @Override
    public void toWebView(String url, String title) {
        if (PatchProxy.proxy(new Object[]{url, title}, this, changeQuickRedirect, false, 7263, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The URL goes through DensityUtils.formatUrl with the context before the page opens.
        ZenvetiaRouter.openWebPageTitled(DensityUtils.formatUrl(cxt, url), title);
    }

    @Override
    public void praisePost(PostDetailEntity entity) {
        //not used here
    }

    @Override
    public void onUpClick(int position) {
        //not used here
    }
}
