/*
 * Shows a paged list of subjects in a pull-to-refresh recycler view, with an activities header
 * above the list and a footer below it. The lifecycle callbacks build the adapter and the inner
 * ViewModel. The ViewModel requests pages of 10 from the subject list endpoint and passes each
 * result to the adapter and the footer. Pull-to-refresh, the no-network view and
 * UnreadCountManager all lead to refresh(), which reloads the header and restarts the list at page
 * 1. Scrolling near the end and each onResume request the next page, and one listener collects the
 * header and list errors.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.databinding.FragmentHomebbsSelectnessBinding;
import com.zenvetia.bbs.entity.BBSSubjectEntity;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.UnreadCountManager;

public class HomeBBSSelectnessFragment extends Fragment implements UnreadCountManager.Refreshable {
    /**
     * Every method here first calls PatchProxy with its own numeric id, and returns without
     * running its body when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private FragmentHomebbsSelectnessBinding binding;
    private HomeBBSWonderFulActivitiesLayout activityHeader;
    private HomeBBSSubjectAdapter adapter;
    private PostListFooterView footerView;
    private ViewModel viewModel;
    /**
     * Set by onErrorListner when the activities header (type 1) or the subject list (type 3)
     * reports an error. Only the no-network view's refresh listener clears them, so a
     * pull-to-refresh leaves them set.
     */
    private boolean activityErrorStatus = false;
    private boolean subjectErrorStatus = false;
    //标记是否已从网络获取到数据
    private boolean hasDataFromNet;


    public interface OnErrorListener {
        /**
         * @param type 错误类型  1-活动专区  3-热门专题
         */
        void onError(int type);
    }

    /**
     * Takes no action until both error flags are set. After that, every further error of either
     * type repeats the reaction, because nothing here clears the flags on success.
     */
    private final OnErrorListener onErrorListner = new OnErrorListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(int type) {
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 9807, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (type == 1) {
                activityErrorStatus = true;
            } else if (type == 3) {
                subjectErrorStatus = true;
            }
            // Example: the header fails, so activityErrorStatus becomes true. Later the list
            // fails, so subjectErrorStatus becomes true. If no page has ever arrived, the
            // binding's network flag is set to false; if a page has arrived, only a toast is shown
            // and the list stays as it is.
            if (activityErrorStatus && subjectErrorStatus) {
                if (!hasDataFromNet) {
                    viewModel.isHasNetwork.set(false);
                } else {
                    ToastUtils2.showShortToastById(context, StringRes2.no_network_when_refresh);
                }
            }
        }
    };


    @Override
    public void onAttach(@NonNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9793, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Stored for onCreateView and onViewCreated, which run after attach and use it to build
        // the view model, header, footer and adapter.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9796, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = FragmentHomebbsSelectnessBinding.inflate(inflater, container, false);
        // The view model exists only from this point on. This is why lazyLoad checks it for null.
        viewModel = new ViewModel(context);
        binding.setVmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Registers this fragment so that UnreadCountManager can call refresh() while the fragment
        // is resumed.
        UnreadCountManager.getInstance().setRefreshListener(this);
        // Each resume asks for the next page. Example: page 1 of 3 is loaded, so a resume fetches
        // page 2. Once pageIndex reaches pageCount, the guard in getSubjectList makes this call do
        // nothing.
        lazyLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 9797, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The header must exist before registerListener, because addNoNetWorkListener attaches the
        // error listener to it.
        activityHeader = new HomeBBSWonderFulActivitiesLayout(context);
        footerView = new PostListFooterView(context);
        adapter = new HomeBBSSubjectAdapter(context);
        // The header and footer are handed to the adapter, which keeps them in addition to the
        // subject rows counted by _getItemCount.
        adapter.addHeader(activityHeader);
        adapter.addFooter(footerView);
        binding.recyclerView.setAdapter(adapter);
        registerListener();
    }

    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reloads the header's own content alongside the subject list. The list itself restarts at
        // page 1 through the view model.
        if (activityHeader != null) {
            activityHeader.refresh();
        }
        viewModel.refresh();
        //设置网络状态恢复
        viewModel.isHasNetwork.set(true);
    }

    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (viewModel != null) {
            viewModel.getSubjectList();
        }
    }

    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addRefreshListener();
        addPreLoadListener();
        addNoNetWorkListener();
    }

    private void addNoNetWorkListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Routes header failures into the shared listener as type 1. List failures arrive as type
        // 3 from the ViewModel's onError.
        activityHeader.setOnErrorListner(onErrorListner);
        binding.viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9806, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Clears both flags so that the next pair of failures can trigger the no-network
                // or toast reaction again.
                activityErrorStatus = subjectErrorStatus = false;
                viewModel.isHasNetwork.set(true);
                refresh();
            }
        });
    }

    private void addPreLoadListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView p, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pastVisibleItems) {
                if (PatchProxy.proxy(new Object[]{p, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(pastVisibleItems)}, this, changeQuickRedirect, false, 9804, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RecyclerView recyclerView = p.getRefreshableView();
                if (recyclerView == null) {
                    return;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof HomeBBSSubjectAdapter)) {
                    return;
                }
                HomeBBSSubjectAdapter topicAdapter = (HomeBBSSubjectAdapter) adapter;
                // Loads only when no request is running and the list holds at least one row
                // besides the header and footer rows.
                if (!viewModel.isLoading && totalItemCount > topicAdapter.getHeaderCount() + topicAdapter.getFooterCount()) {
                    // Fetches when fewer than 5 rows remain below the visible ones. Example: 25
                    // rows, first visible 18, 3 visible gives 25 - 18 - 3 = 4, so the next page is
                    // requested.
                    if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                        viewModel.getSubjectList();
                    }
                }
            }
        });
    }

    private void addRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9801, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 9805, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                refresh();
            }
        });
    }


    private void removeRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Detaches the pull listener, so a pull made while it is detached does not call refresh().
        // onAfter puts it back through addRefreshListener after the delay.
        binding.recyclerView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<RecyclerView>) null);
    }

    /**
     * Holds the paging state for the subject list and the isHasNetwork flag bound into the layout.
     * It reaches the fragment's binding, adapter and footer directly, so it is only used while the
     * fragment's view exists.
     */
    public class ViewModel {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ObservableBoolean isHasNetwork = new ObservableBoolean(true);
        private final Context context;

        public ViewModel(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * pageIndex is the number of the last page loaded, with 0 meaning none. pageCount is the
         * server's page total. Starting at 0 and 1 lets the first call fetch page 1.
         */
        private int pageIndex = 0;
        private int pageCount = 1;
        /**
         * isLoading is true from onBefore until onAfter. refreshPending records a refresh
         * requested during that window, so it can be replayed once the request ends.
         */
        private boolean isLoading = false;
        private boolean refreshPending = false;

        private void getSubjectList() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9808, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Stops when every page is loaded. Example: pageIndex 3 and pageCount 3 means no
            // further request is made.
            if (pageIndex >= pageCount) {
                return;
            }
            // Prevents overlapping requests from scrolling, resuming or retrying. A refresh made
            // in this state is carried by refreshPending instead.
            if (isLoading) {
                return;
            }
            // Requests page pageIndex + 1 with 10 items per page. The user id and device info are
            // taken from the application context.
            Http.newJsonBuilder()
                    .url(NetEnv.getSocialUrl() + BbsApiUrls.SUBJECT_LIST)
                    .putParam("pageSize", 10)
                    .putParam("pageNo", pageIndex + 1)
                    .setUserId(context)
                    .addDeviceInfo(context)
                    .build()
                    .execute(new JSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onBefore(Request request, int id) {
                            if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 9810, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onBefore(request, id);
                            isLoading = true;
                            // Only a first-page load shows the refreshing indicator, and it is set
                            // without calling the pull listener, so refresh() is not triggered
                            // again.
                            if (pageIndex == 0) {
                                binding.recyclerView.setStateWithoutCallListner(PullToRefreshBase.State.REFRESHING, true);
                            }
                        }

                        @Override
                        public void onAfter(int id) {
                            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 9813, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onAfter(id);
                            isLoading = false;
                            // Replays a refresh that arrived while this request was running.
                            // Because isLoading is already false, the replay leaves refreshPending
                            // false and fetches page 1.
                            if (refreshPending) {
                                refreshPending = false;
                                ViewModel.this.refresh();
                            }
                            removeRefreshListener();
                            // After 500 ms the refreshing indicator is cleared, and only then is
                            // the pull listener attached again.
                            binding.recyclerView.postDelayed(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9815, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    binding.recyclerView.onRefreshComplete();
                                    addRefreshListener();
                                }
                            }, 500);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9812, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onError(call, e, id);
                            // Lets a tap on the footer retry the page that failed. pageIndex did
                            // not advance, so the retry asks for the same page number.
                            footerView.setClick(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9814, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    getSubjectList();
                                }
                            });
                            // Reports the list failure as type 3, which counts toward the combined
                            // error reaction.
                            onErrorListner.onError(3);
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9811, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            isHasNetwork.set(true);
                            if (response == null) {
                                return;
                            }
                            // If the response has no pageIndex, it advances by one. If it has no
                            // pageCount, optInt gives 0, so the list is treated as finished.
                            // Example: pageIndex 2 and pageCount 5 keeps the footer loading;
                            // pageIndex 5 and pageCount 5 shows the end text.
                            pageIndex = response.optInt("pageIndex", pageIndex + 1);
                            pageCount = response.optInt("pageCount");
                            if (pageIndex >= pageCount) {
                                footerView.setEnd("专题已展示完，去别处看看吧");
                            } else {
                                footerView.setLoading();
                            }
                            JSONArray array = response.optJSONArray("resultList");
                            // A non-empty first page replaces the whole list. Every later page, or
                            // a first page that is missing or empty, goes to addNextPage, which
                            // ignores an empty or null list.
                            if (pageIndex == 1 && array != null && array.length() > 0) {
                                adapter.refresh(BBSSubjectEntity.parseJsonArray(array));
                            } else {
                                adapter.addNextPage(BBSSubjectEntity.parseJsonArray(array));
                            }
                            // Set on any non-null response, even one with no items. The error
                            // listener then shows a toast instead of the no-network state.
                            hasDataFromNet = true;
                        }
                    });
        }

        /**
         * Resets to the state before any load so the next request fetches page 1. If a request is
         * already running, the reset and fetch are repeated once it ends.
         */
        private void refresh() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9809, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Resetting to 0 and 1 makes the next getSubjectList pass its page guard and request
            // page 1.
            pageIndex = 0;
            pageCount = 1;
            refreshPending = isLoading;
            getSubjectList();
        }
    }
}
