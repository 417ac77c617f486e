/*
 * Connects the pull-to-refresh post list and recycler views to layout attributes: adapters,
 * refresh completion, a load-more footer, near-end preloading and refresh listeners. Each adapter
 * setter only notifies when the same adapter instance is bound again; otherwise it installs the
 * click handler before attaching the adapter. The preload adapters register scroll listeners that
 * count the items left below the visible window and call OnPreLoad once that count drops under the
 * threshold. Footers are attached to the inner ListView but remembered in a tag on the outer
 * PostListView.
 */
package com.zenvetia.bbs.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.OnPreLoad;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.section.SectionInfoPostAdapter;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

public class PostlistBindAdapter {

    @BindingAdapter(requireAll = false, value = {"adapter", "handleClick"})
    public static void setAdapter(PostListView listView,
                                  SectionInfoPostAdapter adapter, HandleClick handleClick) {
        if (adapter != null) {
            SectionInfoPostAdapter oldAdapter;

            // Same-instance check against the inner view's adapter; a match only notifies and
            // returns, so handleClick is applied only when a new adapter arrives.
            oldAdapter = (SectionInfoPostAdapter) listView
                    .getRefreshableView().getAdapter();
            if (oldAdapter != null && oldAdapter == adapter) {
                adapter.notifyDataSetChanged();
                return;
            }

            if (handleClick != null) {
                adapter.setHandleClick(handleClick);
            }
            listView.setAdapter(adapter);
        }
    }

    @BindingAdapter(requireAll = false, value = {"recyclerAdapter", "handleClick"})
    public static void setAdapter(PostRecyclerView recyclerView, PostAdapter adapter, HandleClick handleClick) {
        if (adapter != null) {
            // Both the comparison and the final setAdapter use the inner RecyclerView from
            // getRefreshableView.
            RecyclerView.Adapter oldAdapter = recyclerView.getRefreshableView().getAdapter();
            if (oldAdapter != null && oldAdapter == adapter) {
                adapter.notifyDataSetChanged();
                return;
            }
            if (adapter instanceof PostAdapter) {
                if (handleClick != null) {
                    adapter.setHandleClick(handleClick);
                }
            }

            recyclerView.getRefreshableView().setAdapter(adapter);

        }
    }

    @BindingAdapter(requireAll = false, value = {"rAdapter", "handleClick"})
    public static void setAdapter(RecyclerView recyclerView, PostAdapter adapter, HandleClick handleClick) {

        // A new LinearLayoutManager is installed on every binding, before the null check, so even
        // a null or unchanged adapter resets the layout manager to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        if (adapter != null) {
            RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
            if (oldAdapter != null && oldAdapter == adapter) {
                adapter.notifyDataSetChanged();
                return;
            }
            if (adapter instanceof PostAdapter) {
                if (handleClick != null) {
                    adapter.setHandleClick(handleClick);
                }
            }

            recyclerView.setAdapter(adapter);

        }
    }

    @BindingAdapter("refreshComplete")
    public static void refreshComplete(PostListView listView,
                                       boolean refreshComplete) {
        // Only true calls onRefreshComplete; binding false leaves the view alone.
        if (refreshComplete) {
            listView.onRefreshComplete();
        }
    }

    @BindingAdapter("refreshComplete")
    public static void refreshComplete(PostRecyclerView recyclerView,
                                       boolean refreshComplete) {
        if (refreshComplete) {
            recyclerView.onRefreshComplete();
        }
    }

    @BindingAdapter(requireAll = false, value = {"addFooter", "footerStatus", "footerListner"})
    public static void addFooter(PostListView listView, boolean addFooter, String footerStatus, View.OnClickListener listner) {
        // The footer is remembered in a tag on the outer view but attached to the inner ListView
        // returned by getRefreshableView.
        PostListFooterView listFooterView = (PostListFooterView) listView.getTag(R.id.tag_postlist_footer);
        if (!addFooter) {
            if (listFooterView != null) {
                listView.getRefreshableView().removeFooterView(listFooterView);
            }
        } else {
            if (listFooterView == null) {
                listFooterView = new PostListFooterView(listView.getContext());
                listView.getRefreshableView().addFooterView(listFooterView);
                listView.setTag(R.id.tag_postlist_footer, listFooterView);
            }
            // "end" and "click" select those states; null or any other text shows loading.
            if (footerStatus != null && footerStatus.equals("end")) {
                listFooterView.setEnd();
            } else if (footerStatus != null && footerStatus.equals("click")) {
                listFooterView.setClick(listner);
            } else {
                listFooterView.setLoading();
            }
        }
    }

    /**
     * preload, preloading and onPreload are captured as final values when the listener is created,
     * so the listener tests the preloading flag as it was at this binding.
     */
    @BindingAdapter({"preload", "preloading", "onPreload"})
    public static void preload(final PostListView listView,
                               final int preload, final boolean preloading, final OnPreLoad onPreLoad) {
        listView.addScrollListener(new PostListView.PostScrollListener() {
            @Override
            public void onScrolled(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount, int scrollHeight) {
                ListView realListView = listView.getRefreshableView();
                // Skip while a load is running, and when the list holds nothing beyond its header
                // and footer views, for example 3 items with 1 header and 2 footers.
                if (realListView != null && !preloading && totalItemCount > (realListView.getHeaderViewsCount() + realListView.getFooterViewsCount())) {
                    // last counts the items below the visible window: with 50 items, first visible
                    // 40 and 8 visible, last is 2, and a preload of 5 triggers onLoad.
                    int last = totalItemCount - firstVisibleItem
                            - visibleItemCount;
                    if (last < preload && onPreLoad != null) {
                        onPreLoad.onLoad();
                    }
                }
            }
        });
    }

    @BindingAdapter({"preload", "preloading", "onPreload"})
    public static void preload(final PostRecyclerView listView,
                               final int preload, final boolean preloading, final OnPreLoad onPreLoad) {
        listView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView refreshView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollHeight) {
                RecyclerView realRecyclerView = listView.getRefreshableView();
                final RecyclerView.Adapter adapter = realRecyclerView.getAdapter();
                // With no adapter there are no item counts to judge, so scroll events are ignored.
                if (adapter == null) {
                    return;
                }
                // With a BaseRecyclerAdapter, its own header and footer counts set the minimum
                // size; any other adapter only needs at least one item.
                if (adapter instanceof BaseRecyclerAdapter) {
                    final BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
                    if (!preloading && totalItemCount > baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
                        int last = totalItemCount - firstVisibleItem
                                - visibleItemCount;
                        if (last < preload && onPreLoad != null) {
                            onPreLoad.onLoad();
                        }
                    }
                } else {
                    if (!preloading && totalItemCount > 0) {
                        int last = totalItemCount - firstVisibleItem
                                - visibleItemCount;
                        if (last < preload && onPreLoad != null) {
                            onPreLoad.onLoad();
                        }
                    }
                }

            }
        });
    }

    @BindingAdapter("onRefresh")
    public static void onRefresh(PostListView listView,
                                 PullToRefreshBase.OnRefreshListener onRefreshListener) {
        // A null listener keeps whatever listener the view already has.
        if (onRefreshListener != null) {
            listView.setOnRefreshListener(onRefreshListener);
        }
    }

    @BindingAdapter("onRefresh")
    public static void onRefresh(PostRecyclerView listView,
                                 PullToRefreshBase.OnRefreshListener onRefreshListener) {
        // As above, null leaves the existing listener in place.
        if (onRefreshListener != null) {
            listView.setOnRefreshListener(onRefreshListener);
        }
    }
}
