/*
 * Shows a ranking of group members for one rank type, lets the viewer open a member's profile or
 * toggle a like, and logs each such action. Launch data is packed by createIntent and read back by
 * loadIntentExtras. onCreate then builds a GroupRankPresenter and the list, and requests the first
 * page. The presenter calls back through the RankView methods to fill or extend the adapter, fill
 * the header with the viewer's own rank, toggle the footer, or show the empty state. The loading
 * flag is shared between the scroll listener and those callbacks so that only one page request is
 * in flight at a time.
 */
package com.zenvetia.message.ui.grouprank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.message.databinding.ActivityGroupRankBinding;
import com.zenvetia.message.entity.GroupDataEntity;
import com.zenvetia.message.entity.GroupRankEntity;
import com.zenvetia.message.entity.GroupRankRequestEntity;

import java.util.ArrayList;
import java.util.List;

import app.res2.DrawableRes2;
import app.res2.StringRes2;

import app.router.ZenvetiaRouter;

import group.rank.GroupRankPresenter;
import group.rank.RankItemCallback;
import group.rank.RankPresenterContract;
import group.rank.RankType;
import group.rank.RankView;

public class GroupRankActivity extends BaseActivity implements RankView, RankItemCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityGroupRankBinding binding;
    private RankPresenterContract presenter;

    private RankType rankType;
    private int groupId;
    /**
     * Stays at -1 when the launching intent has no "number" extra, and is copied into every
     * request entity.
     */
    private int rankCount = 0;
    private String queryTime = null;
    private String title = null;
    private int classId = 0;

    private GroupRankAdapter adapter;
    private GroupRankHeaderView headerView;
    private GroupRankFooterView footerView;
    private List<GroupRankEntity> entityList = new ArrayList<>();

    /**
     * The viewer's own order, set by showMyRank; onPraiseClick subtracts one from it to get a list
     * index.
     */
    private int rankPosition;

    private LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener before it requests more rows, and cleared by showFooter and
     * showEmpty, which end a load.
     */
    private boolean loading = false;

    /**
     * Chosen once in onCreate and reused by every load-more request, so later pages match the
     * first page's size.
     */
    private int pageSize = 0;

    private int groupType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When PatchProxy reports the call as handled through changeQuickRedirect, the method
        // returns at once without running its own body; the same guard opens the other methods in
        // this file.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36962, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityGroupRankBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // Must run before the presenter is built, because rankType is passed to its constructor
        // and is later read by setupRecycler and the scroll listener.
        loadIntentExtras();
        presenter = new GroupRankPresenter(this, rankType);
        presenter.initTitle(title);
        setupRecycler();

        // The same five fields are copied into a fresh entity for each load-more request in the
        // scroll listener.
        GroupDataEntity entity = new GroupDataEntity();
        entity.setQueryTime(queryTime);
        entity.setClassId(classId);
        entity.setRankCount(rankCount);
        entity.setTitle(title);
        entity.setType(rankType.getValue());
        // With no query time, which is also the case when the extra was absent because it defaults
        // to "", one page of 100 is requested with false; otherwise pages of 20 are requested with
        // true.
        if (TextUtils.isEmpty(queryTime)) {
            pageSize = 100;
            presenter.loadRank(entity, groupId, 100, false);
        } else {
            pageSize = 20;
            presenter.loadRank(entity, groupId, 20, true);
        }
    }

    private void loadIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // A missing or null "rankType" extra falls back to LIVENESS, so rankType is never null
        // after this line.
        rankType = intent.getSerializableExtra("rankType") == null ? RankType.LIVENESS : (RankType) intent.getSerializableExtra("rankType");
        groupId = intent.getIntExtra("groupId", 0);
        rankCount = intent.getIntExtra("number", -1);
        // Absent is stored as "" rather than null; onCreate's isEmpty check treats both the same.
        queryTime = intent.getStringExtra("queryTime") == null ? "" : intent.getStringExtra("queryTime");
        title = intent.getStringExtra("title");
        classId = intent.getIntExtra("classId", 0);
        groupType = intent.getIntExtra("groupType", intent.getIntExtra("groupType", 0));
    }

    /**
     * The extra keys written here must match the ones loadIntentExtras reads, or the activity
     * silently falls back to defaults.
     */
    public static Intent createIntent(Context context, GroupRankRequestEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 36961, new Class[]{Context.class, GroupRankRequestEntity.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, GroupRankActivity.class);
        intent.putExtra("rankType", entity.getRankType());
        intent.putExtra("groupId", entity.getGroupId());
        intent.putExtra("number", entity.getNumber());
        intent.putExtra("queryTime", entity.getQueryTime());
        intent.putExtra("title", entity.getTitle());
        intent.putExtra("classId", entity.getClassId());
        intent.putExtra("groupType", entity.getGroupType());
        return intent;
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is hidden and the no-network layout is reused as the empty state, with its
        // retry button hidden and a no-data tip.
        binding.rankList.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        binding.noNetworkLayout.setButtonVisible(false);
        binding.noNetworkLayout.setNoNetworkTips(getString(StringRes2.group_rank_no_data_tips));
        // Clears the guard so that the scroll listener can request again.
        loading = false;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.showLoading();
    }

    @Override
    public void setFooterRes(int footerRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(footerRes)}, this, changeQuickRedirect, false, 36970, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The string is resolved even when there is no footer yet; footerView exists only after
        // setupRecycler has run.
        String string = getString(footerRes);
        if (footerView != null) {
            footerView.setFooterView(string);
        }
    }

    public void setupRecycler() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        layoutManager = new LinearLayoutManager(this);
        binding.rankList.setLayoutManager(layoutManager);
        // The adapter starts out writing into entityList, but setRankList later hands it a
        // different list.
        adapter = new GroupRankAdapter(this, entityList);
        adapter.setRankListener(this, rankType);
        headerView = new GroupRankHeaderView(this);
        footerView = new GroupRankFooterView(this);
        // The header carries the viewer's own rank (see showMyRank) and the footer carries the tip
        // text toggled by showFooter.
        adapter.addHeader(headerView);
        adapter.addFooter(footerView);
        binding.rankList.setAdapter(adapter);
        binding.rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 36977, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);

                // Skips scroll events while a page request is pending, so fast scrolling cannot
                // send duplicate requests.
                if (loading) return;

                int pastVisibleItems = layoutManager.findLastVisibleItemPosition();
                // Triggers within five positions of the end. For example, with 25 items counted by
                // the layout manager, any last-visible position of 20 or more qualifies.
                if (pastVisibleItems >= layoutManager.getItemCount() - 5) {
                    // Only downward scrolls load more, so scrolling back up near the end sends no
                    // request.
                    if (dy > 0) {
                        GroupDataEntity entity = new GroupDataEntity();
                        entity.setQueryTime(queryTime);
                        entity.setClassId(classId);
                        entity.setRankCount(rankCount);
                        entity.setTitle(title);
                        entity.setType(rankType.getValue());
                        // Set before the call so that a callback arriving synchronously from the
                        // presenter can still clear it.
                        loading = true;
                        presenter.loadMoreRank(entity, groupId, pageSize, true);
                    }
                }
            }
        });
    }

    @Override
    public void setRankList(List<GroupRankEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 36972, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the adapter's list reference rather than copying the items into entityList.
        adapter.setData(items);
    }

    @Override
    public void onPraiseClick(GroupRankEntity entity, boolean isItem) {
        if (PatchProxy.proxy(new Object[]{entity, new Byte(isItem ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36976, new Class[]{GroupRankEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int isPraise = entity.getIsPraise();
        int userId = entity.getUserId();
        // A member not yet liked (0) is sent +1, and any other value is sent -1, so the request
        // reverses the current state.
        if (isPraise == 0) {
            presenter.givePraise(userId, 1);
        } else {
            presenter.givePraise(userId, -1);
        }

        if (isItem) {
            // The item branch changes the list entry at the viewer's own order minus one; for
            // example, myOrder 3 changes index 2.
            adapter.togglePraise(rankPosition - 1);
        } else {
            headerView.refreshPraise(userId);
        }
        // Each rank type logs under its own page code; rank types other than these three log
        // nothing.
        if (rankType == RankType.LIVENESS) {
            StatisticsUtils.logActionWithCode(this, "click_like", "groupchatdetailpage", AccountUtils.getUserId(this));
        } else if (rankType == RankType.AMOUNT) {
            StatisticsUtils.logActionWithCode(this, "click_like", "incomerankingpage", AccountUtils.getUserId(this));
        } else if (rankType == RankType.ATTEND) {
            StatisticsUtils.logActionWithCode(this, "click_like", "attendrankingpage", AccountUtils.getUserId(this));
        }

    }

    @Override
    public int getUserId() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36965, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Reads the stored user id, which is the same source the adapter uses for currentUserId.
        return UserPrefs.getUserId(this);
    }

    @Override
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 36968, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        setActionBarTitle(title);
    }

    @Override
    public void showFooter(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36971, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter calls this at the end of a load, so it also releases the scroll guard.
        loading = false;
        footerView.setFooterViewIsDisplay(visible);
    }

    @Override
    public void onUserClick(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 36975, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Navigation happens before logging, and it happens for every rank type, including those
        // that log nothing.
        ZenvetiaRouter.openOtherUserBbs(userId);
        if (rankType == RankType.LIVENESS) {
            StatisticsUtils.logActionWithCode(this, "view_member", "groupchatdetailpage", AccountUtils.getUserId(this));
        } else if (rankType == RankType.AMOUNT) {
            StatisticsUtils.logActionWithCode(this, "view_member", "incomerankingpage", AccountUtils.getUserId(this));
        } else if (rankType == RankType.ATTEND) {
            StatisticsUtils.logActionWithCode(this, "view_member", "attendrankingpage", AccountUtils.getUserId(this));
        }

    }

    @Override
    public void appendRankList(List<GroupRankEntity> rankers) {
        if (PatchProxy.proxy(new Object[]{rankers}, this, changeQuickRedirect, false, 36973, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter appends to whichever list it currently holds and ignores empty or null
        // input.
        adapter.appendData(rankers);
    }

    @Override
    public void showMyRank(String rankValue, String keySuffix,
                           int myOrder, GroupRankEntity myRankEntity) {
        if (PatchProxy.proxy(new Object[]{rankValue, keySuffix, new Integer(myOrder), myRankEntity}, this, changeQuickRedirect, false, 36969, new Class[]{String.class, String.class, Integer.TYPE, GroupRankEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored even when there is no header yet, because onPraiseClick relies on it.
        rankPosition = myOrder;
        if (headerView != null) {
            // The activity registers itself so that taps in the header reach onUserClick and
            // onPraiseClick.
            headerView.setOnRankClickListener(this);
            headerView.bindData(rankValue, keySuffix, myOrder, myRankEntity, rankType, groupType);
        }
    }

    @Override
    public Context getContext() {
        // Lets the presenter reach a Context through the view interface.
        return this;
    }
}
