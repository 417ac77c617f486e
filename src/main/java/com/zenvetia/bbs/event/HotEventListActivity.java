/*
 * Screen that shows a paged list of hot events in a refreshable RecyclerView, with loading handed
 * to a HotEventPresenter built with this activity. onCreate sets the binding, creates the
 * presenter, then builds the adapter and footer, attaches the presenter's refresh and scroll
 * listeners and starts the first load. The activity's events list is the same instance the adapter
 * shows: appendEvents adds to it and clearEvents empties it. Public methods switch the footer and
 * the refresh indicator on and off.
 */
package com.zenvetia.bbs.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityHotEventListBinding;
import com.zenvetia.core.greendao.entity.HotEventEntity;
import com.zenvetia.core.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import hotevent.HotEventPresenter;

public class HotEventListActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityHotEventListBinding binding;
    private HotEventListAdapter adapter;
    private PostListFooterView footerView;
    private HotEventPresenter presenter;
    /**
     * This same list instance is handed to the adapter in initAdapter, so changes here are what
     * the adapter shows once it is notified.
     */
    private List<HotEventEntity.EventDeatilEntity> events = new ArrayList();

    /**
     * Builds an explicit intent that targets this activity and carries no extras.
     */
    public static Intent createIntent(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 9137, new Class[]{Context.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        } else {
            Intent intent = new Intent();
            intent.setClass(context,HotEventListActivity.class);
            return intent;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9138, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        } else {
            // The binding is set first because initAdapter and initListeners both read
            // binding.rvActivityHotEventList.
            this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_hot_event_list);
            super.onCreate(savedInstanceState);
            // The presenter must exist before initListeners, which reads its refreshListener and
            // scrollListener fields; calling initListeners earlier would dereference a null
            // presenter.
            this.presenter = new HotEventPresenter(this);
            this.initAdapter();
            this.initListeners();
            this.loadData();
        }
    }

    /**
     * <p>Description: 初始化adapter和footerview </p>
     */
    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9139, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // The footer is added to the adapter before the adapter is set on the list, so the
            // first layout already includes it.
            this.footerView = new PostListFooterView(this);
            this.adapter = new HotEventListAdapter(this, this.events);
            this.adapter.addFooter(this.footerView);
            this.binding.rvActivityHotEventList.setAdapter(this.adapter);
        }
    }

    /**
     * Description: 添加监听事件
     */
    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9141, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            binding.rvActivityHotEventList.setOnRefreshListener(this.presenter.refreshListener);
            binding.rvActivityHotEventList.addScrollListener(this.presenter.scrollListener);
        }
    }

    /**
     * <p>Description: 加载热点活动 </p>
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9140, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.presenter.loadHotEvents();
        }
    }

    public void appendEvents(HotEventEntity hotEventEntity) {
        if (PatchProxy.proxy(new Object[]{hotEventEntity}, this, changeQuickRedirect, false, 9147, new Class[]{HotEventEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // A null or empty result leaves both the list and the adapter untouched. Otherwise new
            // items are appended after the existing ones; for example, 10 shown plus 10 received
            // gives 20. The adapter is then handed the same list and refreshed.
            ArrayList<HotEventEntity.EventDeatilEntity> eventDeatils = hotEventEntity.getResultList();
            if (eventDeatils != null && eventDeatils.size() != 0) {
                this.events.addAll(eventDeatils);
                this.adapter.setEvents(this.events);
            }
        }
    }

    public void clearEvents() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9142, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Both the clear and the notify are posted to the UI thread, so the list and the
            // adapter change together on that thread.
            this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9148, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (HotEventListActivity.this.events != null) {
                        HotEventListActivity.this.events.clear();
                    }
                    HotEventListActivity.this.adapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void hideFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9145, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // GONE, not INVISIBLE, so the footer stops taking up space at the end of the list.
            this.footerView.setVisibility(View.GONE);
        }
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9143, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Posts the completion only when the list view is present.
            if (binding.rvActivityHotEventList != null) {
                this.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9149, new Class[0], Void.TYPE).isSupported) {
                            return;
                        } else {
                            // onRefreshComplete ends the pull-to-refresh indicator started by the
                            // refresh listener.
                            HotEventListActivity.this.binding.rvActivityHotEventList.onRefreshComplete();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initActionbarView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9144, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // The actionbar view must contain the actionbarTitle id; otherwise actionbarTitle is
            // null and setText throws.
            TextView actionbarTitle = (TextView) view.findViewById(ViewIds.actionbarTitle);
            actionbarTitle.setText("热门活动");
        }
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9146, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Made visible before setLoading, so the loading state shows again after an earlier
            // hideFooter.
            this.footerView.setVisibility(View.VISIBLE);
            this.footerView.setLoading();
        }
    }
}
