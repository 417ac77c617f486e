/*
 * Shows the topics of one classification in a pull-to-refresh RecyclerView and pages in more as
 * the user nears the end. start packs the id and name into an Intent; onCreate binds the layout,
 * lets Router inject those extras, builds a ClassifyTopicListViewModel for the id, then wires
 * observers. A newly published adapter gets the shared footer and is attached to the list, the end
 * of loading closes the refresh indicator, and footerState switches the footer between loading,
 * end and retry. Pull-down and the retry footer call refresh, while scrolling near the end calls
 * getTopics.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.ActivityClassifyTopiclistBinding;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import router.Router;

/**
 * Registered under /bbs/classifyTopicList, so it can be opened by that path as well as through
 * start.
 */
@Route(path = "/bbs/classifyTopicList")
public class ClassifyTopicListActivity extends BaseActivity {
    /**
     * When set, PatchProxy may report a method as supported, and each guarded method then returns
     * without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void start(Context context, int classifyId, String classifyName) {
        if (!PatchProxy.proxy(new Object[]{context, new Integer(classifyId), classifyName}, null, changeQuickRedirect, true, 11765, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Intent intent = new Intent();
            intent.setClass(context, ClassifyTopicListActivity.class);
            intent.putExtra("classifyId", classifyId);
            intent.putExtra("classifyName", classifyName);
            context.startActivity(intent);
        }
    }

    @Autowired
    int classifyId = 0;
    /**
     * Starts empty but becomes null if the Intent has no classifyName, which the TextUtils.isEmpty
     * check in initData tolerates.
     */
    @Autowired
    String classifyName = "";

    private ActivityClassifyTopiclistBinding binding;
    /**
     * One footer view is reused for every adapter the view model publishes.
     */
    private PostListFooterView footerView;
    private ClassifyTopicListViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11766, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            binding = DataBindingUtil.setContentView(this, LayoutIds.activity_classify_topiclist);
            super.onCreate(savedInstanceState);
            // initData must run first: it creates viewModel, which observeViewModel dereferences
            // at once.
            initData();
            observeViewModel();
        }
    }

    private void initData() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11767, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Runs before classifyId and classifyName are read below, so the values it writes into
        // them are the ones used.
        Router.getInstance().inject(this);

        footerView = new PostListFooterView(this);
        // Example: start(context, 12, name) leads to a view model built for 12; without the extra
        // it is built for 0.
        viewModel = new ClassifyTopicListViewModel(this, classifyId);
        // A null or empty name leaves the action bar title unchanged.
        if (!TextUtils.isEmpty(classifyName)) {
            setActionBarTitle(classifyName);
        }

    }

    private void observeViewModel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewModel.adapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Changes that leave the adapter null are ignored; a non-null adapter gets the
                // footer appended before it is attached, so the footer is already part of it when
                // the list first binds.
                if (!PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 11770, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported && ClassifyTopicListActivity.this.viewModel.adapter.get() != null) {
                    ClassifyTopicListActivity.this.viewModel.adapter.get().addFooter(footerView);
                    binding.listView.getRefreshableView().setAdapter(ClassifyTopicListActivity.this.viewModel.adapter.get());
                }
            }
        });

        viewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Reacts only when loading ends, closing the pull-to-refresh indicator; a change
                // to true does nothing here.
                if (!PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 11771, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported && !ClassifyTopicListActivity.this.viewModel.isLoading.get()) {
                    binding.listView.onRefreshComplete();
                }
            }
        });

        viewModel.footerState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (!PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 11772, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // State 1 shows the loading footer, 2 the end-of-list message, 3 a tappable
                    // footer; any other value leaves the footer unchanged.
                    int state = ClassifyTopicListActivity.this.viewModel.footerState.get();
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                return;
                            }
                            footerView.setClick(new View.OnClickListener() {

                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View view) {
                                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11773, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        // Tapping the footer in state 3 calls the same refresh as
                                        // a pull-down.
                                        ClassifyTopicListActivity.this.viewModel.refresh();
                                    }
                                }
                            });
                            return;
                        }
                        footerView.setEnd("话题已展示完，去别处看看吧");
                        return;
                    }
                    footerView.setLoading();
                }
            }
        });

        binding.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                if (!PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 11774, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    ClassifyTopicListActivity.this.viewModel.refresh();
                }
            }
        });

        // Loads the next page when fewer than 5 items remain below the visible ones
        binding.listView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView postRecyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                if (PatchProxy.proxy(new Object[]{postRecyclerView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 11775, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Scroll events are ignored if there is no inner RecyclerView or its adapter is
                // not a BaseRecyclerAdapter, since header and footer counts are needed.
                RecyclerView refreshableView = postRecyclerView.getRefreshableView();
                if (refreshableView != null) {
                    RecyclerView.Adapter adapter = refreshableView.getAdapter();
                    if (adapter instanceof BaseRecyclerAdapter) {
                        BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) adapter;
                        // Requires no load in progress, more items than headers plus footers so
                        // real rows exist, and under 5 rows past the visible ones. Example: 30
                        // items, first visible 20 and 6 visible leaves 4, so a page is requested;
                        // 2 items with one header and one footer request nothing.
                        if (!ClassifyTopicListActivity.this.viewModel.isLoading.get() && totalItemCount > baseRecyclerAdapter.getHeaderCount() + baseRecyclerAdapter.getFooterCount() && totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                            ClassifyTopicListActivity.this.viewModel.getTopics();
                        }
                    }
                }
            }
        });
    }
}
