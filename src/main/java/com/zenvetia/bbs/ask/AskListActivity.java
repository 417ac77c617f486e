/*
 * Screen routed at /bbs/asklist that lists questions from an AskListViewModel in a pull-to-refresh
 * recycler view. onCreate builds the binding and view model, wires the listeners, shows cached
 * data from disk and then requests the first page. The view model drives the UI only through
 * observable fields: a new adapter gets the footer and is attached, footerState picks the footer
 * mode, the end of refreshing stops the pull indicator, and finish closes the activity. More pages
 * are requested by scrolling near the end and by the footer click. The no-network layout instead
 * refreshes the whole list.
 */
package com.zenvetia.bbs.ask;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.AskListBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;

@Route(path = "/bbs/asklist")
public class AskListActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private AskListViewModel viewModel;
    private AskListBinding binding;

    private PostListFooterView footerView;
    private View.OnClickListener footerClickListener;

    private void initScrollLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scroll callback that pages in more questions. It only acts when the inner recycler view
        // holds a PostAdapter.
        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 7255, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // If the wrapper has no inner RecyclerView, nothing loads.
                RecyclerView recyclerView2 = recyclerView.getRefreshableView();
                if (recyclerView2 == null) {
                    return;
                }
                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                if (adapter instanceof PostAdapter) {
                    PostAdapter adapter2 = (PostAdapter) adapter;
                    // load the next page when fewer than 5 items remain below the visible ones
                    if (AskListActivity.this.viewModel.isLoading.get() || totalItemCount <= adapter2.getHeaderCount() + adapter2.getFooterCount() || totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
                        return;
                    }
                    AskListActivity.this.viewModel.getQuestionList();
                }
            }
        });
    }

    private void initBinding() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The content view and view model must exist before bindListeners, which reads both
        // fields.
        this.binding = (AskListBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_asklist);
        this.viewModel = new AskListViewModel(this);
        this.binding.setVmodel(this.viewModel);
        this.footerView = new PostListFooterView(this);
        // One footer view is created here and reused for every adapter the view model supplies.
        this.binding.recyclerView.getRefreshableView().setLayoutManager(new PostLayoutManager(this));
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh uses a listener owned by the view model, while the no-network layout
        // retries through refreshQuestionList.
        this.binding.recyclerView.setOnRefreshListener(this.viewModel.refreshListener2);
        initScrollLoad();
        this.binding.viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7249, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                AskListActivity.this.viewModel.refreshQuestionList();
            }
        });

        this.viewModel.adapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7250, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Fires each time the view model publishes an adapter. The footer is added before
                // the adapter is attached to the recycler view.
                AskListActivity.this.viewModel.adapter.get().addFooter(AskListActivity.this.footerView);
                AskListActivity.this.binding.recyclerView.getRefreshableView().setAdapter(AskListActivity.this.viewModel.adapter.get());
            }
        });

        this.viewModel.footerState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7251, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Footer modes: 1 is loading, 2 is end of list and 3 is tap to load more. Any
                // other value leaves the footer as it is.
                switch (AskListActivity.this.viewModel.footerState.get()) {
                    case 1:
                        AskListActivity.this.showFooterLoading();
                        return;
                    case 2:
                        AskListActivity.this.showFooterEnd();
                        return;
                    case 3:
                        AskListActivity.this.showFooterClick();
                        return;
                    default:
                }
            }
        });
        this.viewModel.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7252, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the end of a refresh matters here. Setting refreshing to true does nothing,
                // so onCreate can mark it without touching the view.
                if (!AskListActivity.this.viewModel.refreshing.get()) {
                    AskListActivity.this.binding.recyclerView.onRefreshComplete();
                }
            }
        });

        this.viewModel.finish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7253, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a true value closes the screen.
                if (AskListActivity.this.viewModel.finish.get()) {
                    AskListActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7242, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // initBinding runs before super.onCreate, and the listeners are bound before any loading,
        // so the first adapter and footer state changes are observed.
        initBinding();
        super.onCreate(savedInstanceState);
        bindListeners();
        this.viewModel.getDatafromDisk();
        // Cached data is shown first, then refreshing is set and the first network page is
        // requested.
        this.viewModel.refreshing.set(true);
        this.viewModel.getQuestionList();
    }

    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The click listener is built once and kept, so repeated click states reuse it. Each click
        // requests another page.
        if (this.footerClickListener == null) {
            this.footerClickListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7254, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AskListActivity.this.viewModel.getQuestionList();
                }
            };
        }
        // Each footer mode makes the footer visible before setting its content.
        this.footerView.setVisibility(View.VISIBLE);
        this.footerView.setClick(this.footerClickListener);
    }

    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.VISIBLE);
        // End mode shows a fixed message and sets no click listener here.
        this.footerView.setEnd("已展示完，去别处看看吧");
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.VISIBLE);
        this.footerView.setLoading();
    }
}
