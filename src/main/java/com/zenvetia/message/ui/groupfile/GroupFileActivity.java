/*
 * Shows a group's shared files as a paged list with pull-to-refresh and load-more. onCreate reads
 * the group id, creates the presenter and the list, then requests the first page. The presenter
 * reports back through the GroupFileView callbacks, which append rows, toggle the footer, switch
 * between the empty layout and the list, and clear the loading flag. That flag guards the
 * scroll-driven page request, so scrolling cannot start a second load while one is in flight. The
 * messages list is the single accumulated store, and it is handed to the adapter again after each
 * change.
 */
package com.zenvetia.message.ui.groupfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.GroupFileEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.message.databinding.ActivityGroupFileBinding;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.ArrayList;
import java.util.List;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

import groupfile.GroupFilePresenter;
import groupfile.GroupFileView;
import groupfile.PageController;

public class GroupFileActivity extends BaseActivity implements GroupFileView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityGroupFileBinding binding;
    private long groupId;
    /**
     * Set before every loadPage call and cleared by appendMessages, hideLoading and
     * hideRefreshLayout. It is volatile so that a clear made on another thread is seen by the
     * scroll listener.
     */
    private volatile boolean loading;
    /**
     * Accumulates every page received; refreshData empties it in place rather than replacing it.
     */
    private List<GroupFileEntity.MessageListBean> messages = new ArrayList<>();
    private GroupFileAdapter adapter;
    private PostListFooterView footerView;
    /**
     * Held through the PageController interface; refreshData also uses it to reset the paging
     * state.
     */
    private PageController presenter;

    /**
     * The "groupId" extra key must match the one in readGroupIdFromIntent, which falls back to 0
     * when the extra is absent.
     */
    public static Intent getStartIntent(Context context, long groupId){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Long(groupId)}, null, changeQuickRedirect, true, 36869, new Class[]{Context.class, Long.TYPE}, Intent.class);
        if(result.isSupported){
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, GroupFileActivity.class);
        intent.putExtra("groupId", groupId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36870, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        binding = DataBindingUtil.setContentView(this, LayoutRes2.activity_group_file);
        super.onCreate(savedInstanceState);
        // The order of these calls matters: groupId must be read before initRecyclerView, because
        // the adapter is constructed with it, and the presenter must exist before loadMessages.
        readGroupIdFromIntent();
        presenter = new GroupFilePresenter(this);
        initRecyclerView();
        bindListeners();
        loadMessages();
        GroupChatActivityrv.saveWarnRecord(this,groupId,4);
    }

    private void loadMessages(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36871, new Class[0], Void.TYPE).isSupported){
            return;
        }
        loading = true;
        presenter.loadPage(groupId);
    }

    private void bindListeners(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36872, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Only pull-down is handled and pull-up does nothing; further pages come from the scroll
        // listener below.
        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if(PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 36886, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported){
                    return;
                }
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });

        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView refreshView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pastVisiblesItems) {
                if(PatchProxy.proxy(new Object[]{refreshView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(pastVisiblesItems)}, this, changeQuickRedirect, false, 36887, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
                    return;
                }
                RecyclerView recyclerView = refreshView.getRefreshableView();
                if (recyclerView == null) return;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof GroupFileAdapter)) return;
                GroupFileAdapter groupFileAdapter = (GroupFileAdapter) adapter;
                // A request already in flight blocks another one.
                if (loading) return;
                // When there are no data rows, only header and footer rows are counted, so an
                // empty list never triggers load-more.
                if (totalItemCount <= groupFileAdapter.getHeaderCount() + groupFileAdapter.getFooterCount())
                    return;

                // Loads the next page once fewer than 5 items remain below the visible window.
                // With a total of 30, first 20 and visible 8, the gap is 2, which triggers a load;
                // with first 10 the gap is 12, which does not.
                if ( (totalItemCount - firstVisibleItem  - visibleItemCount) < 5) {
                    //滚动到最底部了
                    loading = true;
                    presenter.loadPage(groupId);
                }

            }
        });

        // The no-network layout's retry also restarts from the first page.
        binding.refreshLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36888, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                refreshData();
            }
        });
    }

    private void refreshData(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36873, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Clears the shared list and pushes it to the adapter so old rows disappear before the
        // first page arrives. It then zeroes the presenter's paging cursor (last message id,
        // finished flag and last page size) so that loadPage fetches from the start.
        messages.clear();
        adapter.setMessages(messages);
        presenter.setLastMessageId(0);
        presenter.setFinished(false);
        presenter.setLastPageSize(0);
        loading = true;
        // The footer stays hidden until the presenter reports loading or no more data.
        footerView.setVisibility(View.GONE);
        presenter.loadPage(groupId);
    }

    private void initRecyclerView(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36874, new Class[0], Void.TYPE).isSupported){
            return;
        }
        footerView = new PostListFooterView(this);
        adapter = new GroupFileAdapter(this, groupId);
        // The footer is added once here and reused for both the loading state and the no-more-data
        // state.
        adapter.addFooter(footerView);
        binding.recyclerView.setAdapter(adapter);

    }

    private void readGroupIdFromIntent(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36875, new Class[0], Void.TYPE).isSupported){
            return;
        }
        groupId = getIntent().getLongExtra("groupId",0);
    }

    @Override
    public void initActionbarView(View customView) {
        if(PatchProxy.proxy(new Object[]{customView}, this, changeQuickRedirect, false, 36876, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        TextView actionbarTitle = customView.findViewById(IdRes2.actionbarTitle);
        actionbarTitle.setText("群文件");
    }

    @Override
    public void hideRefreshLayout() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36877, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // The flag is cleared at once on the calling thread, while the pull-to-refresh indicator
        // is finished on the UI thread through runOnUiThread.
        loading = false;
        if(binding.recyclerView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36889, new Class[0], Void.TYPE).isSupported){
                        return;
                    }
                    binding.recyclerView.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36878, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Ends a load and hides the footer without touching the list rows.
        loading = false;
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoMoreData() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36879, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Shares the same footer view with showFooterLoading; whichever call runs last sets its
        // text.
        footerView.setVisibility(View.VISIBLE);
        footerView.setText("暂无更多群文件");
    }

    @Override
    public void showFooterLoading() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36880, new Class[0], Void.TYPE).isSupported){
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }

    @Override
    public void appendMessages(List<GroupFileEntity.MessageListBean> newData) {
        if(PatchProxy.proxy(new Object[]{newData}, this, changeQuickRedirect, false, 36881, new Class[]{List.class}, Void.TYPE).isSupported){
            return;
        }
        // Clearing the flag here lets the scroll listener request the next page; new rows are
        // appended after the existing ones.
        loading = false;
        messages.addAll(newData);
        adapter.setMessages(messages);
    }

    @Override
    public void showEmptyView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36882, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Hides the list entirely. showContent hides the empty layout and restores the list's
        // visibility.
        binding.nullGroupLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36883, new Class[0], Void.TYPE).isSupported){
            return;
        }

        // Reverses showEmptyView, so the list comes back only after data is reported.
        binding.nullGroupLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoadError() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36884, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Shows the no-network layout, whose retry calls refreshData.
        binding.refreshLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideFooterLoading() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36885, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Hides the same no-network layout that showLoadError shows, not the list footer.
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
