/*
 * Shows one kind of service notification, picked by messageType, as a paged RecyclerView list fed
 * by a ServiceNotifyPresenter that calls back through the NotifyListView methods. messageType is
 * read from the arguments when the view is created, then passed to the adapter and to every
 * presenter request. A first load, via onRangeRemoved(messageType), starts once the fragment is
 * both resumed and visible in its pager, and scrolling near the end calls
 * onRangeInserted(messageType). The isLoadingMore flag, shared by the scroll listener and the
 * footer callbacks, keeps a second page request from going out while one is pending. Each method
 * first lets PatchProxy run an installed replacement and returns early when one is supported.
 */
package com.zenvetia.message.ui.fragment.messagenotify;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.databinding.FragmentMessageNotifyBinding;
import com.zenvetia.message.ui.activity.MessageNotifyHomeActivity;
import com.zenvetia.message.ui.adapter.MessageNotifyListAdapter;
import com.zenvetia.message.utils.RecycleViewLineDivider;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.List;

import app.notify.RangeChangeListener;
import app.notify.NotifyListView;

import app.res2.ColorRes2;
import notify.list.ServiceNotifyPresenter;
import app.dialog.AnimatedLoadingDialog;

/**
 * ARouter route path through which this fragment is created.
 */
@Route(path = "/message/MessageNotifyFragment")
public class MessageNotifyFragment extends BaseFragment implements NotifyListView{

    /**
     * Hook for every PatchProxy.proxy call in this class; each anonymous listener below carries
     * its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FragmentMessageNotifyBinding binding;
    private MessageNotifyListAdapter adapter;
    private PostListFooterView footerView;
    /**
     * The presenter, seen only as a RangeChangeListener: onRangeRemoved serves first loads and
     * retries, onRangeInserted serves scroll-triggered pages, both with messageType.
     */
    private RangeChangeListener rangeListener;
    private AnimatedLoadingDialog loadingDialog;
    /**
     * Filled by the generated injector and also read directly in onCreateView, so the view works
     * even if injection has not run.
     */
    @Autowired
    int messageType;
    /**
     * Written by setUserVisibleHint and checked with resumed in lazyLoad.
     */
    private boolean userVisible;//标志位（viewpager是否可见）
    /**
     * Becomes true on the first resume and is never reset here, so later loads depend on
     * visibility alone.
     */
    private boolean resumed;//标志位（fragment的resume状态）
    /**
     * Blocks further scroll-triggered requests from the moment one is sent until showFooterEnd,
     * showFooterLoading or a disabling setLoadMoreEnabled resets it.
     */
    private boolean isLoadingMore = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a patch supports this method, PatchProxy has already run it and the original body
        // is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36763, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 36764, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getContext() is overridden below to return the host activity, so inflation uses it; the
        // fragment manager attaches the root, hence false.
        binding = FragmentMessageNotifyBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Read before initView builds the adapter with it, so the adapter and every request see
        // the same type; a missing key gives 0.
        messageType = getArguments().getInt("messageType");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 36765, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Created before initView so the retry and scroll listeners set up there always find a
        // presenter.
        rangeListener = new ServiceNotifyPresenter(this);
        initView();
    }
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Until this runs, loadingDialog is null and lazyLoad sends no request, which covers
        // visibility changes that arrive before the view exists.
        loadingDialog = new AnimatedLoadingDialog(getHostActivity());

        // Retrying from the no-network page brings the list back and resends the first-load
        // request for messageType with the dialog showing.
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36781, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showContent();
                if (loadingDialog != null) {
                    loadingDialog.show();
                    rangeListener.onRangeRemoved(messageType);
                }
            }
        });
        // The adapter gets the same messageType the requests use.
        adapter = new MessageNotifyListAdapter(getHostActivity(), messageType);
        footerView = new PostListFooterView(getHostActivity());
        // The footer is attached to the adapter, then made INVISIBLE so it keeps its row's space
        // until a footer callback shows it.
        adapter.addFooter(footerView);
        hideFooter();
        binding.recyclerView.getRefreshableView().setAdapter(adapter);
        // Divider of 10 dp turned into pixels for the current screen, e.g. 10 dp at density 2.0
        // gives 20 px.
        binding.recyclerView.getRefreshableView().addItemDecoration(
                new RecycleViewLineDivider(getHostActivity(),
                        LinearLayoutManager.VERTICAL,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()),
                        getResources().getColor(ColorRes2.color_value_t100_000000)));
        addPreLoadListener();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        resumed = true;
        // Each resume while visible triggers a fresh request, since lazyLoad tracks no earlier
        // load.
        lazyLoad();
    }

    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requires both the pager's visibility and a completed resume; a page made visible before
        // resuming, or resumed while off-screen, loads nothing until the other flag turns true.
        if (userVisible && resumed) {
            if (loadingDialog != null) {
                loadingDialog.show();
                rangeListener.onRangeRemoved(messageType);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36778, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36774, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // When disabled, or with no host attached, only the pending flag is cleared; when enabled
        // with a host, the dialog is dismissed and the no-network page replaces the list.
        if (!enable || getHostActivity() == null) {
            isLoadingMore = false;
        } else {

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            binding.noDataPage.getRoot().setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void addPreLoadListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each scroll updates the host's notice dot, then may ask the presenter for the next page
        // of messageType.
        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int vTop) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(vTop)}, this, changeQuickRedirect, false, 36782, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Returns early when there is no inner RecyclerView or its adapter is not a
                // BaseRecyclerAdapter.
                RecyclerView listView = view.getRefreshableView();
                if (listView == null) {
                    return;
                }
                RecyclerView.Adapter adapter = listView.getAdapter();
                if (!(adapter instanceof BaseRecyclerAdapter)) {
                    return;
                }

                BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;

                // A vTop of 0 or less hides the notice dot and a positive one shows it; this runs
                // even while a page is loading, and the host must be a MessageNotifyHomeActivity
                // for the cast to work.
                if (vTop <= 0) {
                    ((MessageNotifyHomeActivity) getHostActivity()).setNoticeDotVisible(false);
                } else {
                    ((MessageNotifyHomeActivity) getHostActivity()).setNoticeDotVisible(true);
                }
                if (isLoadingMore) {
                    return;
                }

                // Sends nothing while only header and footer rows exist, such as before the first
                // page has arrived.
                if (totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
                    return;
                }

                // Loads once fewer than 5 rows lie below the visible ones: 30 rows, first visible
                // 22, 4 visible gives 30 - 22 - 4 = 4, so it requests; with the first visible at
                // 10, 16 remain and it returns.
                if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
                    return;
                }

                // Raised before the call so scrolls that arrive before the presenter answers
                // return early.
                isLoadingMore = true;
                rangeListener.onRangeInserted(messageType);
            }
        });
    }


    @Override
    public void showNotifyList(List<NotifyListItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36768, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the list to addItems and redraws every row, with no host check and no dialog
        // handling.
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36775, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // Gives the host activity in place of the fragment's own context; onCreateView inflates
        // with it.
        return getHostActivity();
    }

    @Override
    public void appendNotifyList(List<NotifyListItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 36769, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drops a callback that arrives once the fragment has lost its host activity.
        if (getHostActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The dialog is closed first, then updateList receives the list and all rows are redrawn.
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getHostActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Leaves only the empty page visible; showContent and an enabling setLoadMoreEnabled
        // switch to the other two views.
        binding.noDataPage.getRoot().setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public void hideFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from initView after the footer is added, so it is hidden until a footer callback
        // shows it.
        footerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showEnd();
        // Resetting the flag allows the next scroll near the end to request again.
        isLoadingMore = false;
    }

    @Override
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        // The footer shows loading while the flag is reset, so a further scroll near the end can
        // send another request.
        isLoadingMore = false;
    }

    public void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called by the retry listener before it resends the first-load request, so the list is
        // visible while it loads.
        binding.noDataPage.getRoot().setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

}
