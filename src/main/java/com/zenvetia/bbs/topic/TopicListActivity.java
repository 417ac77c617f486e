/*
 * Shows a paged list of topics with a status footer, and switches to empty or no-network panels
 * when there is nothing to list. A presenter built with this activity is asked for the next page
 * in onCreate, on the refresh button, on a footer retry click and when scrolling nears the end.
 * The public show methods append rows, pick a panel or set the footer mode. Tapping a topic row
 * routes to the topic detail screen by title and logs an analytics event.
 */
package com.zenvetia.bbs.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.StringRes;
import com.zenvetia.core.greendao.entity.TopicListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;

import java.util.ArrayList;
import java.util.List;

import com.zenvetia.bbs.databinding.ActivityTopicListBinding;
import router.Router;

@Route(path = "/bbs/topiclist")
public class TopicListActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private ActivityTopicListBinding binding;
    private TopicListPresenter presenter;
    private TopicListAdapter adapter;

    /**
     * The adapter is built on this same list instance, so new pages are appended here in place and
     * only a notifyDataSetChanged is needed to show them.
     */
    private List<TopicListEntity> topicList = new ArrayList<>();

    private TopicListFooterView footerView;
    private View.OnClickListener footerClickListener;
    /**
     * Blocks scroll-triggered loads. It is set when onScroll requests a page and cleared by
     * showFooterLoading or showFooterEnd.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate. initTitle runs only afterwards because it
        // reads customActionBar, which is inherited from the base class.
        binding = ActivityTopicListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initTitle();

        presenter = new TopicListPresenter(this);

        footerView = new TopicListFooterView(this);
        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to appear.
        binding.lvTopic.addFooterView(footerView);

        bindListeners();
        initAdapter();

        presenter.loadNextPage();
    }

    private void initAdapter() {
        adapter = new TopicListAdapter(this, topicList);
        binding.lvTopic.setAdapter(adapter);
    }

    private void bindListeners() {
        binding.btnTopicListRefresh.setOnClickListener(this);
        binding.lvTopic.setOnItemClickListener(this);
        binding.lvTopic.setOnScrollListener(this);
    }

    private void initTitle() {
        TextView tvTitle = customActionBar.findViewById(ViewIds.actionbarTitle);
        tvTitle.setText(getString(StringRes.topic_list_title));
    }

    private void retryLoad(View view) {
        presenter.loadNextPage();
    }

    public void showEmpty() {
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.lvTopic.setVisibility(View.GONE);
        binding.llNoNetwork.setVisibility(View.GONE);
    }

    public void showNoNetwork() {
        binding.llNoNetwork.setVisibility(View.VISIBLE);
        binding.lvTopic.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
    }

    public void showTopics(List<TopicListEntity> topics) {
        topicList.addAll(topics);
        // The empty check uses the whole accumulated list. An empty later page keeps the rows
        // already shown, and only an empty first page switches to the empty panel.
        if (0 == topicList.size()) {
            showEmpty();
        } else {
            binding.lvTopic.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btn_topic_list_refresh) {
            binding.llNoNetwork.setVisibility(View.GONE);
            presenter.loadNextPage();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing to open for the footer row, which has no topic behind it.
        if (position >= topicList.size()) {
            return;
        }
        TopicListEntity topic = topicList.get(position);
        String topicTitle = topic.getTopicTitle();
        Router.getInstance().build("/bbs/topicdetail")
                .withString("topicTitle", topicTitle)
                .withString("fromTopic", "")
                .navigation();
        AnalyticsSender.logActionWithCode(this,
                "selectedtopic", "topiclistpage", topic.getTopicId());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Returns while a load is pending, or while every row (footer included) fits on screen.
        // This stops a short, unscrollable list from requesting pages on every scroll callback.
        if (isLoading || totalItemCount == visibleItemCount) {
            return;
        }
        // Loads when fewer than five rows remain below the visible ones. With 20 rows, first 12
        // and 5 visible, 20 - 12 - 5 = 3, so the next page is requested.
        if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
            presenter.loadNextPage();
            isLoading = true;
        }
    }

    public void showFooterClick() {
        // The retry listener is created once and reused. A footer click calls retryLoad, which
        // requests the next page.
        if (null == footerClickListener) {
            footerClickListener = v -> retryLoad(v);
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    public void showFooterEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showEnd();
        isLoading = false;
    }

    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        isLoading = false;
    }
}
