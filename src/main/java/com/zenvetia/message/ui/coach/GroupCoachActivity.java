/*
 * Shows a group's coaching subjects in a pull-to-refresh RecyclerView and acts as the view for
 * GroupSubjectPresenter. onCreate resolves groupId from the intent, sets up the action bar, builds
 * the list with a footer, then creates the presenter and starts the first reload. Pull-down and
 * the no-network retry both go through refreshData, which resets the screen and reloads with the
 * same groupId and the current user id. The presenter reports back through the GroupCoachView
 * callbacks. Most of them return early once the activity is finishing or destroyed, and several
 * post their view changes with runOnUiThread.
 */
package com.zenvetia.message.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityGroupHomeworkBinding;
import com.zenvetia.message.entity.GroupCoachEntity;
import com.zenvetia.message.widget.PostListFooterView;

import app.exercise2.GroupCoachView;
import app.exercise2.GroupSubjectPresenter;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.router.ZenvetiaRouter;

import java.util.List;

/**
 * Serves as GroupCoachView for its presenter, as the click listener for the action-bar back
 * button, and as the retry listener of the no-network layout.
 */
@Route(path = "/message/GroupCoachActivity")
public class GroupCoachActivity extends BaseActivity implements GroupCoachView, View.OnClickListener, ZenvetiaNoNetworkLayout.OnRefreshListener{
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The generated injector writes this from the "groupId" extra. readGroupIdFromIntent then
     * reads "group_id", falling back to "groupId" and then to a fixed default when both are absent.
     */
    @Autowired
    public int groupId;

    private ActivityGroupHomeworkBinding binding;
    private ImageView backButton;
    private TextView titleView;
    private GroupCoachAdapter adapter;

    private GroupSubjectPresenter presenter;
    private PostListFooterView footerView;
    /**
     * Set to true by refreshData, and reset to false when showCoaches receives a non-null list or
     * when hideRefreshLayout runs.
     */
    private boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36570, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityGroupHomeworkBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // super.onCreate runs before the action bar is set up, because initActionBar reads
        // customActionBar from BaseActivity.
        super.onCreate(savedInstanceState);

        // groupId must be resolved before initListeners, whose first reload sends it.
        // initRecyclerView also comes first, because presenter callbacks write into adapter and
        // footerView.
        readGroupIdFromIntent();
        initActionBar();
        initRecyclerView();
        initListeners();
    }

    public void readGroupIdFromIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // "group_id" wins when present; otherwise the "groupId" extra is kept.
            groupId = intent.getIntExtra("group_id", intent.getIntExtra("groupId", 7793));
        }
    }

    public void initActionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both views are looked up inside the inherited custom action bar, not in this activity's
        // binding.
        backButton = (ImageView) customActionBar.findViewById(IdRes2.actionbarButtonBack);
        titleView = (TextView) customActionBar.findViewById(IdRes2.actionbarTitle);
        titleView.setText("群辅导");
        titleView.setVisibility(View.VISIBLE);
        backButton.setImageResource(DrawableRes2.back_black);
        // Taps are handled in onClick, which finishes the activity.
        backButton.setOnClickListener(this);
    }

    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The footer sits after the rows. It is hidden on refresh and on error, and
        // showFooterLoading shows it in its loading state.
        footerView = new PostListFooterView(this);
        footerView.setBackgroundColor(ColorUtils.getColor(this, ColorRes2.color_value_f6f6f6));
        adapter = new GroupCoachAdapter(this);
        adapter.addFooter(footerView);
        // The layout manager goes on the inner RecyclerView returned by getRefreshableView, while
        // the adapter is set through the pull-to-refresh wrapper.
        binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    public void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter = new GroupSubjectPresenter(this);
        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 36589, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                refreshData();
                // The drop-down gesture is logged after the reload has been started.
                UserActionLogger.logAction(GroupCoachActivity.this, "dropdown", "grouppaperpage");
            }

            // Pull-up does nothing, so no further pages are requested from this screen.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36590, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                refreshData();
            }
        });
        binding.noNetworkLayout.setOnRefreshListener(this);
        // The first load calls the presenter directly, without the adapter clearing and layout
        // switching that refreshData performs.
        presenter.reload(groupId, UserPrefs.getUserId(this));
    }

    private void refreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets the screen before reloading: the list is shown and emptied, loading is marked,
        // and the footer is hidden, so rows from the previous load cannot linger.
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.clear();
        loading = true;
        footerView.setVisibility(View.GONE);
        presenter.reload(groupId, UserPrefs.getUserId(this));
    }


    @Override
    public void showNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Results that arrive after the activity is finishing or destroyed are dropped and never
        // touch its views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Posting through runOnUiThread lets the presenter call this from any thread. On the UI
        // thread, Android runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36592, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding.noNetworkLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36591, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Hides the list and shows the no-data layout; the no-network layout is left as it
                // is.
                binding.recyclerView.setVisibility(View.GONE);
                binding.nodataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showCoaches(List<GroupCoachEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 36577, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only a null list counts as empty. An empty list is handed to the adapter unchanged.
        if (entities == null) {
            showEmpty();
        } else {
            loading = false;
            adapter.setEntities(entities);
        }
    }

    @Override
    public void updateCoach(GroupCoachEntity entity, int position) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 36581, new Class[]{GroupCoachEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click is logged before the null check, so it is recorded even when no entity is
        // given.
        UserActionLogger.logAction(this, "clickpaper", "grouppaperpage");
        if (entity == null) {
            return;
        }
        // A null subject id is sent as 0, and the name is passed through unchanged.
        ZenvetiaRouter.openSubjectList(groupId, entity.getSubjectId() == null ? 0 : entity.getSubjectId(), entity.getSubjectName());
    }

    @Override
    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // loading is cleared before the finishing check, so it resets even when the view work is
        // skipped.
        loading = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36593, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.recyclerView.onRefreshComplete();
            }
        });

    }

    @Override
    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The footer is changed directly, without runOnUiThread, so callers must already be on the
        // UI thread.
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36585, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Also called directly, so it shares the UI-thread requirement of showError.
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36586, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the action-bar back button is handled; clicks on other views do nothing.
        if (v == backButton) {
            finish();
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRestart();
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36587, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Retry taps from the no-network layout arrive here and reload only while the activity is
        // still alive.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refreshData();
    }
}
