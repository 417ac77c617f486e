/*
 * Shows a paged list of notifications for one message type. That type picks the action-bar title
 * and is passed to the adapter and the presenter. onCreate binds views, builds the adapter with a
 * footer, then creates the presenter and asks it for the first page when a network is present. The
 * presenter answers through the NotifyListView callbacks, which switch between content, empty and
 * no-network states and set the footer. loadingMore is cleared when a load-more ends in error or
 * at the last page.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.ColorRes;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.ui.adapter.MessageNotifyListAdapter;
import com.zenvetia.message.utils.RecycleViewLineDivider;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.List;

@Route(path = "/message/NotifyListActivity")
@Deprecated
public class NotifyListActivity extends BaseActivity implements NotifyListView {
    @Autowired
    int messageType;
    NotifyListPresenter presenter;
    RelativeLayout notifyNoDate;
    Toolbar toolbar;
    PostRecyclerView notifyRecycleview;
    ZenvetiaNoNetworkLayout notifyNoNetwork;
    private MessageNotifyListAdapter adapter;
    private PostListFooterView footerView;
    /**
     * Cleared by showLoadMoreError and showLoadMoreEnd; no method shown here sets it to true.
     */
    boolean loadingMore = false;
    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.custom_actionbar_notify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and bound before super.onCreate, so the view fields are already
        // filled when the base class's onCreate runs.
        setContentView(LayoutIds.activity_notify_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The title and the adapter both read messageType; if nothing filled it before this point
        // it stays 0, which gives the activity title.
        setTitleByType();
        initViews();
        presenter = new NotifyListPresenterImpl(this);
        // a network type of 0 means there is no connection
        if (NetworkUtils.getNetworkType(this) != 0) {
            presenter.requestNotifyList(messageType);
        } else {
            showNoNetwork(true);
            ToastUtils.showToast(this, "网络已断开，请检查网络链接是否正常");
        }
    }

    private void addScrollListener() {
        notifyRecycleview.addScrollListener(new NotifyListScrollListener(this));
    }

    private void setTitleByType() {
        // 1 gives the learning title, 3 the system title, and any other value, such as 0 or 2, the
        // activity title.
        if (messageType == 1) {
            setActionBarTitle(getString(MessageStrings.notify_title_learn));
        } else if (messageType == 3) {
            setActionBarTitle(getString(MessageStrings.notify_title_system));
        } else {
            setActionBarTitle(getString(MessageStrings.notify_title_activity));
        }
    }

    private void initViews() {
        notifyNoNetwork.setOnRefreshListener(new NotifyListRefreshListener(this));
        adapter = new MessageNotifyListAdapter(this, messageType);
        footerView = new PostListFooterView(this);
        // The footer is added once and hidden at once; only the load-more error and end callbacks
        // make it visible.
        adapter.addFooter(footerView);
        hideFooter();
        notifyRecycleview.getRefreshableView().setAdapter(adapter);
        // The divider is 0.5dp turned into pixels for this screen, then truncated by the int cast:
        // at density 3 that is 1.5, giving 1 pixel, and at density 1 it is 0.5, giving 0.
        notifyRecycleview.getRefreshableView().addItemDecoration(new RecycleViewLineDivider(this, LinearLayoutManager.VERTICAL,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()),
            getResources().getColor(ColorRes.color_value_efeff4)));
        addScrollListener();
    }

    @Override
    public void showNotifyList(List<NotifyListItemEntity> list) {
        // updateList replaces the rows while addItems appends a page. Both then redraw the whole
        // adapter.
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendNotifyList(List<NotifyListItemEntity> list) {
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        notifyNoDate.setVisibility(View.VISIBLE);
        notifyNoNetwork.setVisibility(View.GONE);
        notifyRecycleview.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        notifyNoDate.setVisibility(View.GONE);
        notifyNoNetwork.setVisibility(View.GONE);
        notifyRecycleview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork(boolean isFristLoad) {
        notifyNoDate.setVisibility(View.GONE);
        notifyNoNetwork.setVisibility(View.VISIBLE);
        notifyRecycleview.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMoreError() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showError();
        loadingMore = false;
    }

    @Override
    public void showLoadMoreEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showEnd();
        loadingMore = false;
    }

    @Override
    public void hideFooter() {
        // INVISIBLE rather than GONE keeps the footer's space in the list while it is hidden.
        footerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
