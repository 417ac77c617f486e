/*
 * Shows the study groups for one subject in a pull-to-refresh list with paging, and lets the user
 * join a group or open its details. onCreate builds a SubjectGroupPresenter, lets it read the
 * launch Intent, sets up the views and then asks for the first page. The presenter reports back
 * through the SubjectGroupView callbacks, which fill the adapter and toggle the empty layout.
 * Adapter taps return through OnItemActionListener: a join tap logs an analytics event and asks
 * the presenter to join, while a successful join or a row tap opens GroupDetailActivity for a
 * result. Scrolling near the end requests the next page, and a pull requests a reload.
 */
package com.zenvetia.message.ui.learngroup.join;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.PullRecyclerView;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.message.group.GroupInfo;
import app.message.group.SubjectGroupPresenter;
import app.message.group.SubjectGroupView;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import router.Router;

/**
 * Registers the activity with ARouter under this path, so other screens open it by path string
 * rather than by class.
 */
@Route(path = "/message/LearnGroupJoinListActivity")
public class LearnGroupJoinListActivity extends BaseActivity implements SubjectGroupView, LearnGroupJoinAdapter.OnItemActionListener {

    /**
     * Read by every PatchProxy.proxy guard in this class to decide whether a call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handles loading and joining. It is created in onCreate before initViews, which reads the
     * subject name from it.
     */
    private SubjectGroupPresenter presenter;
    private PullRecyclerView recyclerView;
    /**
     * Made visible by showEmpty and hidden by showListContent. The list's own visibility is never
     * changed here.
     */
    private LinearLayout emptyLayout;
    private LearnGroupJoinAdapter adapter;
    /**
     * Request code shared by both GroupDetailActivity launches.
     */
    private static final int JOIN_REQUEST_CODE = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37095, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_learn_group_join_list);
        presenter = new SubjectGroupPresenter(this);
        // The Intent must be parsed before initViews, because initViews sets the subject title
        // from the presenter.
        presenter.parseIntent(getIntent());
        initViews();
        // The first page is requested only after the adapter exists, since the presenter's
        // callbacks write into it.
        presenter.refreshList();
    }

    /**
     * 初始化控件视图
     */
    private void initViews(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        emptyLayout = findViewById(IdRes2.ll_empty);
        findViewById(IdRes2.back).setOnClickListener(this::onBackClick);
        // A static method reference, because choosing another class needs no activity state.
        findViewById(IdRes2.btn_rechoose).setOnClickListener(LearnGroupJoinListActivity::onChooseClick);
        ((TextView)findViewById(IdRes2.tv_subject_name)).setText(presenter.getSubjectName());
        recyclerView = findViewById(IdRes2.prv);
        //设置列表布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //列表适配器
        adapter = new LearnGroupJoinAdapter();
        adapter.setOnItemActionListener(this);
        recyclerView.setAdapter(adapter);
        // Scroll events drive paging through onListScrolled.
        recyclerView.setScrollListener(this::onListScrolled);
        // A pull gesture drives a full reload through onRefresh.
        recyclerView.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37109, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();
    }

    private static void onChooseClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 37108, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the class choose screen by route path. This activity is not finished, so it stays
        // beneath that screen.
        Router.getInstance().build("/message/LearnGroupClassChooseGoJoinActivity").navigation();
    }

    /**
     * 列表滚动
     */
    private void onListScrolled(PullRecyclerView view, int first, int last, int visible, int total, int scrollY){
        if (PatchProxy.proxy(new Object[]{view, new Integer(first), new Integer(last), new Integer(visible), new Integer(total), new Integer(scrollY)}, this, changeQuickRedirect, false, 37107, new Class[]{PullRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Prefetches when the last visible position is within three rows of the end; with 20 rows,
        // positions 17 to 19 trigger it. This can fire on every scroll event in that range, so
        // loadNextPage may be called repeatedly.
        if (last >= adapter.getItemCount() - 3){
            presenter.loadNextPage();
        }
    }

    /**
     * 列表刷新操作
     */
    private void onRefresh (RefreshLayout layout){
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 37106, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // A pull goes to reloadList, while the initial load in onCreate uses refreshList.
        presenter.reloadList();
    }

    @Override
    public void onSubjectMissing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no subject there is nothing to list, so the screen closes.
        finish();
    }

    @Override
    public void showGroupList(List<GroupInfo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 37098, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.setData(groups);
        // Ends the pull indicator only after the new rows are set.
        recyclerView.finishRefresh();
    }

    @Override
    public void appendGroups(List<GroupInfo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 37099, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appending does not call finishRefresh; only showGroupList ends the pull indicator.
        adapter.addData(groups);
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showListContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onJoinSuccess(GroupInfo detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 37103, new Class[]{GroupInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // After a join, opens the group's detail through the my-group entry point, whereas a row
        // tap uses startForResult.
        GroupDetailActivity.startForResultFromMyGroup(this, detail.getGroupId(), JOIN_REQUEST_CODE, null, Boolean.FALSE);
    }

    @Override
    public void onJoinFailed(GroupInfo detail, String message) {
        if (PatchProxy.proxy(new Object[]{detail, message}, this, changeQuickRedirect, false, 37102, new Class[]{GroupInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the presenter's failure text unchanged as a short toast.
        ToastUtils2.showShortToast(this, message);
    }

    @Override
    public Context getContext() {
        // Supplies the activity itself as the view's Context.
        return this;
    }

    @Override
    public void onJoinClick(GroupInfo detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 37105, new Class[]{GroupInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null detail is ignored, so neither the analytics event nor the join request is sent.
        if (detail != null){
            //加入按钮点击
            AnalyticsSender.logActionWithCode(this, "join_studygroup", "studygroup_list", detail.getGroupId());
            // The join tap is logged before the request, so it is recorded whatever the join's
            // outcome.
            presenter.joinGroup(detail);
        }
    }

    @Override
    public void onItemClick(GroupInfo detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 37104, new Class[]{GroupInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        //条目点击
        GroupDetailActivity.startForResult(this, detail.getGroupId(), JOIN_REQUEST_CODE, null, Boolean.FALSE);
    }
}
