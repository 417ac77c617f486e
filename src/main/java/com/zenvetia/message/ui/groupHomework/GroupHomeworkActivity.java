/*
 * Shows a group's homework papers in a pull-to-refresh list with sticky section headers, and acts
 * as the view that a presenter fills with pages of papers. onCreate sets up the action bar, the
 * list and the listeners, and its last step asks the presenter for the first page. Results come
 * back through showHomeworkList, appendHomeworkList, showNoMoreData and the other view callbacks,
 * which fill the adapter and the footer. The loading flag is shared between the scroll listener
 * and these callbacks, so scrolling does not ask for another page while a request is pending.
 * Tapping a paper opens its result screen or its exercise screen and remembers that paper, so
 * onRestart can ask the server for its new completion status and update that row.
 */
package com.zenvetia.message.ui.groupHomework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityGroupHomeworkBinding;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.widget.PostListFooterView;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;

import homework.view.GroupHomeworkView;

import org.json.JSONObject;

import app.router.ZenvetiaRouter;

@Route(path = "/message/GroupHomeworkActivity")
public class GroupHomeworkActivity extends BaseActivity implements GroupHomeworkView, View.OnClickListener,
        ZenvetiaNoNetworkLayout.OnRefreshListener {
    private GroupHomeworkAdapter adapter;
    private PostListFooterView footerView;
    /**
     * True while a refresh or next-page request is pending; it is set before each request and
     * cleared by showHomeworkList, appendHomeworkList and hideRefreshLayout, and it stops the
     * scroll listener from asking for more pages.
     */
    private boolean loading;
    private GroupHomeworkNPresenter presenter;
    private ActivityGroupHomeworkBinding binding;
    private TextView titleView;
    private ImageView backButton;

    /**
     * Marked for router injection, but readIntentExtras then sets it from the group_id extra
     * whenever an intent is present, so that value is the one used for every request.
     */
    @Autowired
    public int groupId;

    /**
     * Row index and entity of the paper last tapped in updateHomework; onRestart uses them to
     * refresh just that row after returning from the paper screen.
     */
    private int position;
    private GroupHomeworkNewEntity currentEntity;

    /**
     * Kept as a field so appendHomeworkList can give the decoration the same list the adapter
     * shows.
     */
    private StickyHeaderHomeworkDecoration decoration;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The binding is inflated and set as the content view before super.onCreate runs, and
        // initActionBar afterwards reads the inherited customActionBar.
        binding = ActivityGroupHomeworkBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(bundle);
        readIntentExtras();
        initActionBar();
        initRecyclerView();
        // initListeners runs last because it creates the presenter and sends the first refresh,
        // and that request's callbacks use the adapter, footer and decoration built just before.
        initListeners();
        GroupChatActivityrv.saveWarnRecord(this,groupId, 64);
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            // When the intent lacks group_id, the fixed fallback value is used; with no intent at
            // all, groupId keeps whatever was injected.
            groupId = intent.getIntExtra("group_id",7793);
        }
    }

    public void initActionBar() {
        backButton = customActionBar.findViewById(IdRes2.actionbarButtonBack);
        titleView = customActionBar.findViewById(IdRes2.actionbarTitle);
        titleView.setText("群作业");
        titleView.setVisibility(View.VISIBLE);
        backButton.setImageResource(DrawableRes2.back_black);
        backButton.setOnClickListener(this);
    }

    public void initRecyclerView() {
        footerView = new PostListFooterView(this);
        footerView.setBackgroundColor(ColorUtils.getColor(this, ColorRes2.color_value_f6f6f6));
        adapter = new GroupHomeworkAdapter(GroupHomeworkActivity.this);
        // The footer is added once here; showFooterLoading and showNoMoreData later only change
        // its visibility and content.
        adapter.addFooter(footerView);
        // The layout manager and the sticky header decoration are attached only when the inner
        // view of the pull-to-refresh wrapper is a RecyclerView. The decoration starts with an
        // empty list and gets real entries in appendHomeworkList.
        if (null != binding.recyclerView.getRefreshableView() && binding.recyclerView.getRefreshableView()
                instanceof RecyclerView) {
            binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
            // Text size and header height are given in dp (12 and 22) and converted to pixels for
            // the current screen density.
            binding.recyclerView.getRefreshableView().addItemDecoration(decoration =
                    new StickyHeaderHomeworkDecoration(this, new ArrayList<GroupHomeworkNewEntity>())
                    .setHeaderBgColor(ContextCompat.getColor(GroupHomeworkActivity.this, ColorRes2.color_value_f2f2f2))
                            .setTextColor(ContextCompat.getColor(GroupHomeworkActivity.this,ColorRes2.color_value_999999))
                            .setTextSize((int) DensityUtils.dipToPx(this, 12.0F))
                            .setHeaderHeight((int) DensityUtils.dipToPx(this, 22.0F)));

        }
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {

        presenter = new GroupHomeworkNPresenter(this);

        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshData();
                UserActionLogger.logAction(GroupHomeworkActivity.this, "dropdown", "grouppaperpage");
            }

            // Pull-up does nothing; paging is driven by the scroll listener below.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // 不需要
            }
        });

        // 加载更多
        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                RecyclerView recyclerView = listView.getRefreshableView();
                if (null == recyclerView) {
                    return;
                }


                Object adapter = recyclerView.getAdapter();
                if (!(adapter instanceof GroupHomeworkAdapter)) {
                    return;
                }
                GroupHomeworkAdapter postListAdapter = (GroupHomeworkAdapter)adapter;
                // Skips while a request is pending, and also when the list holds only header and
                // footer views. For example, with no headers and one footer, a totalItemCount of 1
                // means there are no papers, so an empty list never pages.
                if (loading || (totalItemCount <= postListAdapter.getHeaderCount() + postListAdapter.getFooterCount())) {
                    return;
                }

                // 剩余条目少于15条时加载下一页
                if ((totalItemCount - firstVisibleItem - visibleItemCount) < 15) {
                    // loading is set before the request so further scroll events are ignored until
                    // a result callback clears it.
                    loading = true;
                    presenter.loadNextPage(groupId, UserPrefs.getUserId(GroupHomeworkActivity.this));
                    UserActionLogger.logAction(GroupHomeworkActivity.this, "upglide", "grouppaperpage");
                }
            }
        });

        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });


        // Registers the activity itself, whose onRefresh checks that the activity is still alive
        // before reloading.
        binding.noNetworkLayout.setOnRefreshListener(this);

        presenter.refresh(groupId, UserPrefs.getUserId(this));
    }

    /**
     * Resets the screen for a fresh first page: it shows the list again in place of the no-network
     * view, empties the adapter, hides the footer and marks a request as pending before asking the
     * presenter.
     */
    private void refreshData() {
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.clearPapers();
        loading = true;
        footerView.setVisibility(View.GONE);
        presenter.refresh(groupId, UserPrefs.getUserId(this));
    }

    @Override
    public void showNoNetwork() {
        // Returns once the activity is finishing or destroyed, so a late presenter result does not
        // touch its views. The view changes are posted with runOnUiThread, so this may be called
        // from a background callback.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noNetworkLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showHomeworkList(List<GroupHomeworkNewEntity> homeworkNewEntities) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (null == homeworkNewEntities) {
            showError();
            return;
        }
        new StringBuilder().append("add more").append(homeworkNewEntities.size());
        loading = false;
        adapter.addPapers(homeworkNewEntities);
    }

    @Override
    public void appendHomeworkList(List<GroupHomeworkNewEntity> homeworkNewEntities) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (null == homeworkNewEntities) {
            showError();
            return;
        }
        loading = false;
        decoration.setEntities(homeworkNewEntities);
        adapter.setPapers(homeworkNewEntities);
    }

    @Override
    public void updateHomework(GroupHomeworkNewEntity entity, int position) {
            UserActionLogger.logAction(this, "clickpaper", "grouppaperpage");
            if (entity == null) {
                return;
            }
            currentEntity = entity;
            this.position = position;
            // Null fields fall back to 0 for the status and -1 for the ids, so a paper with no
            // record never satisfies recordId > 0.
            int completeStatus = entity.getCompleteStatus() == null ? 0 : entity.getCompleteStatus();
            int recordId = entity.getRecordId() == null ? -1 : entity.getRecordId();
            int roundId = entity.getRoundId() == null ? -1 : entity.getRoundId();
            int paperCode = entity.getPaperCode() == null ? -1 : Integer.parseInt(entity.getPaperCode());
            // Only a completed paper (status 2) with a positive record id opens the result screen.
            // For example, status 2 with a null record id becomes -1 and still opens the exercise
            // screen.
            if (completeStatus == 2 && recordId > 0) {
                ZenvetiaRouter.openGroupHomeworkResult(paperCode, roundId, groupId, recordId);
            } else {
                // The exercise screen receives the paper code as the original string, while the
                // result screen gets it parsed to an int.
                ZenvetiaRouter.openGroupExerciseHomework(this, roundId, entity.getPaperCode(), entity.getPaperName(), groupId, true, false, 0);
            }

    }

    @Override
    public void showError() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the list is hidden and the no-data layout is shown in its place.
                binding.recyclerView.setVisibility(View.GONE);
                binding.nodataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideRefreshLayout() {
        // loading is cleared before the lifecycle check, so the flag is reset even when the
        // activity is finishing.
        loading = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void showFooterLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }

    @Override
    public void showNoMoreData() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // Shows the end-of-list message in the footer in place of the loading indicator.
        footerView.setText("暂无更多群作业");
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener.
        if (v == backButton) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Retry from the no-network layout reloads only while the activity is alive.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refreshData();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (currentEntity == null){
            return;
        }
        //判断完成状态 回去刷新列表
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/common/getExerciseCompleteStatus")
                .putInt("studentId", UserPrefs.getUserId(this))
                .putString("paperCode", currentEntity.getPaperCode())
                .putInt("roundId", currentEntity.getRoundId()==null?0:currentEntity.getRoundId())
                .putInt("teachUnitId", -1)
                .putString("exerciseType","GROUP_EXERCISE")
                .tag(null)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        int status = jsonObject.optInt("completeStatus");
                        // recordId is read only for status 2; otherwise -1 is stored, so only a
                        // completed paper with a positive record opens the result screen on the
                        // next tap.
                        int recordId = status == 2 ? jsonObject.optInt("recordId"):-1;
                        // position is the row index saved in updateHomework; updateStatus ignores
                        // it if the list has since become shorter.
                        adapter.updateStatus(position, status, recordId);
                    }
                });
    }
}
