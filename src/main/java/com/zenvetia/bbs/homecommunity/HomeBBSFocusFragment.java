/*
 * Shows a paged list of post JSON objects in a pull-to-refresh list with a recommendation header
 * and a loading/end footer. Each request sends the last cursor (lastFeedId) and each response
 * appends one page. The inner ViewModel owns the cursor and the collected items. It shares the
 * fragment's isLoading and isEnd flags with the scroll preload listener, so only one request runs
 * at a time. onResume triggers the first load only when nothing is loaded yet, while
 * pull-to-refresh, the no-network retry view and UnreadCountManager restart from the first page.
 * Row callbacks send praise toggles and open a share dialog whose choices are counted on the
 * server.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import app.router.UnreadCountManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.HandleClick.DefaultHandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.FragmentHomebbsFocusBinding;
import com.zenvetia.bbs.feed.EmptyAdapter;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Refreshable so UnreadCountManager can call refresh() once onResume has registered
 * this fragment as its listener.
 */
public class HomeBBSFocusFragment extends Fragment implements UnreadCountManager.Refreshable {

    private static final String TAG = HomeBBSFocusFragment.class.getSimpleName();

    /**
     * Captured in onAttach and used for every request, adapter and dialog built here.
     */
    private Context context;
    private FragmentHomebbsFocusBinding binding;
    private ViewModel viewModel;
    private PostAdapter adapter;
    private PostListFooterView footerView;

    private EmptyAdapter emptyAdapter;
    /**
     * isLoading is set in onBefore and cleared in onAfter. isEnd is set when an empty page follows
     * loaded items and is cleared only by refresh().
     */
    private boolean isLoading = false, isEnd = false;
    private HomeCommunityFocusHeaderview headerView;//列表头部的推荐栏

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new ViewModel starts with an empty jsonList, so the next onResume loads the first page
        // for a recreated view.
        viewModel = new ViewModel();
        binding = FragmentHomebbsFocusBinding.inflate(inflater);
        binding.setVmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, so refresh() calls from the manager reach this instance
        // while it is the most recently resumed one.
        UnreadCountManager.getInstance().setRefreshListener(this);
        // getFirst skips the request when items are already held, so returning to the screen keeps
        // the current list and cursor.
        lazyLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerView = new HomeCommunityFocusHeaderview(view.getContext());
        footerView = new PostListFooterView(context);
        adapter = new PostAdapter(context, "");
        adapter.setFromHomepage(true);
        // The same header view instance is later added to the empty adapter, so the
        // recommendations stay visible when the feed is empty.
        adapter.addHeader(headerView);
        adapter.addFooter(footerView);
        adapter.setHandleClick(new DefaultHandleClick(context) {
            //此回调中执行点赞/取消点赞
            @Override
            public void onShareClick(PostDetailEntity entity) {
                // Praise toggles need a user id, so logged-out users get the login dialog and
                // nothing is sent.
                if (!UserPrefs.isLoggedIn(HomeBBSFocusFragment.this.getContext())) {
                    LoginPromptHelper.showLoginDialog(HomeBBSFocusFragment.this.getContext());
                    return;
                }
                // The stored flag picks the opposite action: 1 sends -1 and 0 sends 1. Any other
                // value sends nothing.
                if (entity.getIsPraise() == 1) {
                    masterThumbUpFunction(entity.getPostMasterId(), -1, UserPrefs.getUserId(HomeBBSFocusFragment.this.getContext()));
                } else if (entity.getIsPraise() == 0) {
                    masterThumbUpFunction(entity.getPostMasterId(), 1, UserPrefs.getUserId(HomeBBSFocusFragment.this.getContext()));
                }
            }

            //此回调中弹出分享框
            @Override
            public void praisePost(PostDetailEntity entity) {
                showShareDialog(entity);
            }
        });
        binding.listView.setAdapter(adapter);
        // Listeners are registered after the adapter is set; the preload check only acts while a
        // PostAdapter is attached.
        registerListener();
    }

    //注册一些监听器
    private void registerListener() {
        addRefreshListener();
        addPreLoadListner();
        addErrorListener();
    }

    //懒加载
    private void lazyLoad() {
        if (viewModel != null) {
            viewModel.getFirst();
        }
    }

    private void addErrorListener() {
        // Retrying from the no-network view restarts from the first page through refresh().
        binding.viewNoNetwork.setOnRefreshListener(() -> {
            if (viewModel != null) {
                viewModel.refresh();
            }
        });
    }

    //列表滚动到接近底部时加载更多
    private void addPreLoadListner() {
        binding.listView.addScrollListener((view, firstVisibleItem, visibleItemCount,
                                            totalItemCount, state) -> {
            // Preloading stops when the empty adapter is attached, while a request is running, or
            // when only header and footer rows exist.
            RecyclerView absListView = view.getRefreshableView();
            if (absListView == null)
                return;
            RecyclerView.Adapter adapterListView = absListView.getAdapter();
            if (!(adapterListView instanceof PostAdapter)) {
                return;
            }
            BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapterListView;
            if (isLoading) {
                return;
            }
            if (totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
                return;
            }
            // Loads when fewer than 5 rows lie below the visible window, e.g. total 30, first
            // visible 20, visible 8 gives 30-20-8=2, so the next page is requested. retrieveFeed
            // still refuses once isEnd is set.
            boolean shouldLoad = (totalItemCount - firstVisibleItem - visibleItemCount) < 5;
            if (shouldLoad) {
                viewModel.retrieveFeed();
            }
        });
    }

    //列表刷新
    private void addRefreshListener() {
        binding.listView.setOnRefreshListener(refreshView -> {
            viewModel.refresh();
            // The network flag is reset right away; onError sets it back to false if the reload
            // fails while the list is still empty.
            viewModel.isHasNetwork.set(true);
        });
    }

    /**
     * Built once and reused, so the header is added to it only a single time.
     */
    private EmptyAdapter getEmptyAdapter() {
        if (emptyAdapter != null) {
            return emptyAdapter;
        }
        emptyAdapter = new EmptyAdapter(context, DrawableRes2.zenvetia_empty_pic, "空页面");
        emptyAdapter.addHeader(headerView);
        return emptyAdapter;
    }

    private void removeRefreshListener() {
        // The cast selects the listener overload for null. onAfter detaches the listener here and
        // reattaches it 500 ms later, together with onRefreshComplete, so no pull can start a
        // refresh during that delay.
        binding.listView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
    }

    public class ViewModel {

        /**
         * 0 marks a first-page request. onBefore shows the refreshing state and onResponse clears
         * old items only in that case.
         */
        private long lastFeedId = 0;
        /**
         * Records that refresh() was called mid-request; onAfter replays it once, however many
         * calls arrived.
         */
        private boolean pendingRefresh = false;
        /**
         * Taken from attentFlag in each response; showEmpty uses it to choose the empty-state
         * note.
         */
        private boolean hasFocus = true;
        /**
         * Holds every loaded page in order. It is cleared only when a first-page response arrives,
         * so old rows stay visible while a refresh is in flight.
         */
        private final List<JSONObject> jsonList = new ArrayList<>();
        public final ObservableBoolean isHasNetwork = new ObservableBoolean(true);

        private void getFirst() {
            if (!CollectionUtils2.isEmptyCollection(jsonList)) {
                return;
            }
            retrieveFeed();
        }

        //刷新首页
        public void refresh() {
            Log.e(TAG, "refresh: ");
            if (isLoading) {
                pendingRefresh = true;
                return;
            }
            lastFeedId = 0;
            // isEnd must be cleared before retrieveFeed, which would otherwise return at once
            // after the list had reached its end.
            isEnd = false;
            binding.listView.getRefreshableView().scrollToPosition(0);
            // Reloads the header recommendations alongside the first feed page.
            headerView.getRecommendList();
            retrieveFeed();
        }

        private void retrieveFeed() {
            // isLoading spans onBefore to onAfter, so scroll preloads and footer retries that
            // arrive mid-request send nothing, and refreshes wait until onAfter; isEnd stops paging
            // once a page comes back empty.
            if (isLoading || isEnd) {
                return;
            }
            // feedId carries the cursor: 0 for the first page, otherwise the lastFeedId value from
            // the previous response.
            Http.newJsonBuilder()
                    .url(BbsApiUrls.HOME_FOCUS_FEED)
                    .addLongParam("feedId", lastFeedId)
                    .addIntParam("userId", UserPrefs.getUserId(context))
                    .withContext(context)
                    .build()
                    .execute(new JSONObjectCallback() {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            isLoading = true;
                            if (lastFeedId == 0) {
                                binding.listView.setStateWithoutCallListner(PullToRefreshBase.State.REFRESHING, true);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            // With items already shown, a failure keeps them, shows a toast and
                            // makes a footer click retry the same page. Only an empty list
                            // switches isHasNetwork to false.
                            if (!CollectionUtils2.isEmptyCollection(jsonList)) {
                                ToastUtils2.showShortToastById(context, StringRes2.no_network_when_refresh);
                                footerView.setClick(footerErrorListener);
                            } else {
                                isHasNetwork.set(false);
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (response == null) {
                                // A null body goes through the same error handling, with no call
                                // or exception.
                                onError(null, null, 0);
                                return;
                            }
                            // Stops before touching views or data when the fragment is no longer
                            // attached.
                            if (!isAdded()) {
                                return;
                            }
                            isHasNetwork.set(true);
                            //显示未读条数
                            showUnreadCount(response.optInt("unreadCount"));
                            hasFocus = response.optInt("attentFlag", 0) == 1;
                            // The old items are dropped only now, when fresh first-page data has
                            // arrived.
                            if (lastFeedId == 0) {//刷新,要清除缓存
                                UnreadCountManager.getInstance().clearUnread();
                                jsonList.clear();
                                adapter.notifyDataSetChanged();
                                footerView.setEnd();
                            }
                            // Keeps the current cursor when the response has no lastFeedId.
                            lastFeedId = response.optLong("lastFeedId", lastFeedId);
                            // Set before handleList, which may switch the footer to its end state
                            // when the page is empty.
                            footerView.setLoading();
                            handleList(response.optJSONArray("resultList"));
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            // isLoading is cleared before the pending refresh is replayed;
                            // otherwise refresh() would only defer itself again.
                            isLoading = false;
                            removeRefreshListener();
                            binding.listView.postDelayed(() -> {
                                binding.listView.onRefreshComplete();
                                addRefreshListener();
                            }, 500);
                            if (pendingRefresh) {
                                pendingRefresh = false;
                                ViewModel.this.refresh();
                            }
                        }
                    });
        }

        /**
         * lastFeedId doesn't change on error, so this retry asks for the same page that failed.
         */
        private final View.OnClickListener footerErrorListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    viewModel.retrieveFeed();
                }
            }
        };

        private void handleList(JSONArray dataList) {
            // An empty first page shows the empty state. An empty later page marks the end, which
            // stops further paging until refresh().
            if (dataList == null || dataList.length() < 1) {
                if (CollectionUtils2.isEmptyCollection(jsonList)) {
                    showEmpty();
                } else {
                    footerView.setEnd();
                    isEnd = true;
                }
                return;
            }
            int length = dataList.length();
            List<JSONObject> temResultList = new ArrayList<>();
            // contentType 为 5 或 6 的条目不展示
            for (int i = 0; i < length; i++) {
                // Missing contentType counts as 1. For a page of 10 with two type-5 rows, 8 are
                // appended, yet the cursor has already moved past all 10.
                int contentType = dataList.optJSONObject(i).optInt("contentType", 1);
                if (contentType != 5 && contentType != 6) {
                    temResultList.add(dataList.optJSONObject(i));
                }
            }
            jsonList.addAll(temResultList);
            // The adapter gets the whole accumulated list, not just the new page.
            adapter.setItems(jsonList);
            boolean hasAdapter = binding.listView.getRefreshableView().getAdapter() instanceof PostAdapter;
            // Puts the PostAdapter back when the empty adapter was showing, which also resumes
            // scroll preloading.
            if (!hasAdapter) {
                binding.listView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }

        private void showEmpty() {
            // Once the empty adapter is attached, the preload listener returns early until
            // handleList attaches the PostAdapter again.
            binding.listView.setAdapter(getEmptyAdapter());
            if (hasFocus) {
                emptyAdapter.setEmptyNote("您还没有发过帖子哦~\n快去社区中发帖和同学们交流沟通吧~");
            } else {
                emptyAdapter.setEmptyNote("还没有关注任何人哟，快去社区里加关注吧~\n不再错过小伙伴们的精彩动态");
                // One-shot listener: the first follow click in the header changes the note and
                // then removes itself.
                headerView.setOnFocusClickListener(() -> {
                    emptyAdapter.setEmptyNote("下拉刷新就可以看到关注人的精彩动态啦");
                    headerView.setOnFocusClickListener(null);
                });
            }
        }

        private void showUnreadCount(int unreadCount) {
            // Zero or negative counts show nothing. When the banner is already visible, only its
            // text changes and the 3-second hide timer is not restarted.
            if (unreadCount > 0) {
                binding.tvUnreadToast.setText(getString(StringRes2.home_bbsfocus_unread_toast, unreadCount));
                boolean isViewGone = binding.tvUnreadToast.getVisibility() != View.VISIBLE;
                if (isViewGone) {
                    binding.tvUnreadToast.setVisibility(View.VISIBLE);
                    binding.tvUnreadToast.postDelayed(() -> {
                        binding.tvUnreadToast.setVisibility(View.GONE);
                    }, 3000);
                }
            }
        }

    }

    /////////////以下是分享相关的内容///////////
    //master帖子行点赞功能
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        // Sent with no callback, so the result is not observed and this method leaves the entity's
        // praise flag as it is.
        Http.newJsonBuilder()
                .url(ApiUrls.POST_MASTER_PRAISE)
                .addIntParam("postMasterId", postMasterId)
                .addIntParam("userId", userId)
                .addIntParam("isPraise", isPraise)
                .withContext(context)
                .build()
                .execute(null);
    }

    private void showShareDialog(PostDetailEntity entity) {
        if (entity == null) {
            return;
        }
        AnalyticsSender.logActionWithCode(context, "Share", "homepage",
                entity.getPostMasterId());
        ZenvetiaShareDialog dialog = new ZenvetiaShareDialog.Builder(context)
                .fromPost(entity, i -> {
                    int postMasterId = entity.getPostMasterId();
                    RelationDataLoader.fetchRelationData(context, postMasterId);
                    switch (i) {
                        case 1:
                            AnalyticsSender.logActionWithCode(context, "Share group",
                                    "homepage", postMasterId);
                            countShareNum(postMasterId, 1, "Share_group");
                            break;
                        case 2:
                            AnalyticsSender.logActionWithCode(context, "Share weixin",
                                    "homepage", postMasterId);
                            countShareNum(postMasterId, 1, "Share_weixin");
                            break;
                        case 4:
                            AnalyticsSender.logActionWithCode(context, "Share friends",
                                    "homepage", postMasterId);
                            countShareNum(postMasterId, 1, "Share_friends");
                            break;
                    }
                })
                .build();
        dialog.show();
    }

    //点赞分享到某个平台后调用接口
    public void countShareNum(int serviceId, int serviceType, String shareSource) {
        // Callers here always pass serviceType 1, and operateType is fixed at 1. Both callbacks
        // are empty, so a failed count is dropped without notice.
        Http.newJsonBuilder()
                .url(ApiUrls.COUNT_SHARE_NUM)
                .addIntParam("userId", UserPrefs.getUserId(context))
                .withContext(context)
                .addIntParam("serviceId", serviceId)
                .addIntParam("serviceType", serviceType)
                .addIntParam("operateType", 1)
                .addStringParam("shareSource", shareSource)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                });
    }

    @Override
    public void refresh() {
        // Called by UnreadCountManager. The analytics event is logged on every call, including
        // calls that refresh() defers because a request is running.
        if (viewModel != null) {
            viewModel.refresh();
            AnalyticsSender.logActionWithCode(context, "bbspage1", "bbspage",
                    UserPrefs.getUserId(context));
        }
    }

}
