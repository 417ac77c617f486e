/*
 * Shows a paged, pull-to-refresh list of people loaded through LorvedorPresenter, plus an end-side
 * drawer whose option grid narrows the query. onCreate builds the views, the presenter and the
 * list adapter, then requests the first page; the presenter's results come back through
 * showOption, showSchoolmates and showLoadFailed. The paging fields, areaId, optionId and
 * isRefreshing are shared by the pull handlers, the filter buttons and showSchoolmates, which
 * reads isRefreshing to decide whether a result replaces or extends the list. A drawer selection
 * is kept only if the confirm button set filterApplied before the drawer closed. Every method
 * first runs PatchProxy.proxy and returns early when it reports isSupported.
 */
package com.zenvetia.message.ui.lorvedor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.databinding.ActivityLorvedorBinding;
import com.zenvetia.message.entity.LorvedorEntity;
import com.zenvetia.message.entity.LorvedorOptionEntity;
import com.zenvetia.message.entity.LorvedorScreenEntity;

import java.util.ArrayList;
import java.util.List;

import lorvedor.LorvedorAdapter;
import lorvedor.LorvedorPresenter;
import lorvedor.LorvedorView;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;
import router.Router;

/**
 * Acts both as the presenter's view and as the listener that the option grid's cells call on a
 * tap.
 */
@Deprecated
@Route(path = "/message/LorvedorActivity")
public class LorvedorActivity extends BaseActivity implements LorvedorView, LorvedorScreenAdapter.OnOptionSelectedListener {
    /**
     * Checked by PatchProxy.proxy at the start of each method; each inner class declares its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LorvedorPresenter<LorvedorView> presenter;
    private ActivityLorvedorBinding binding;
    private LorvedorAdapter listAdapter;
    private LorvedorScreenAdapter screenAdapter;
    /**
     * 记录是否是上拉、下拉刷新，用来标识请求后的结果是否需要把原来的数据清除
     */
    private boolean isRefreshing;
    /**
     * 1-based page number sent with each request: reset to 1 by pull-down and by confirm, and
     * advanced before a load-more request.
     */
    private int pageNum = 1;
    /**
     * Fixed page size of 20, passed with every schoolmate request.
     */
    private int pageSize = 20;
    /**
     * Page count from the last showSchoolmates call. While it is still 0, pull-up always ends in
     * the no-more toast, because pageNum 1 is not below 0.
     */
    private int totalPages = 0;
    /**
     * Area filter sent with every request. It starts at "0", and confirm turns the text 全部 into
     * "0".
     */
    private String areaId = "0";
    /**
     * Option filter sent with requests. It holds the options text of the tapped grid cell, or "0"
     * after a reset or when that text is 全部.
     */
    private String optionId = "0";
    /**
     * Kept in step by the drawer toggle. The header icon opens the drawer only while this is
     * false.
     */
    boolean isDrawerOpened;
    /**
     * Set by the confirm button just before it closes the drawer, so that onDrawerClosed keeps the
     * selection; that same callback then clears it.
     */
    private boolean filterApplied = false;

    /**
     * Hides the learn text and the learn grid once at startup; nothing in this class makes them
     * visible again.
     */
    private void hideEmptyViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.learnText.setVisibility(View.GONE);
        this.binding.learnGridView.setVisibility(View.GONE);
    }

    /**
     * Swaps the list for the empty layout: true shows only emptyLayout, and false shows only the
     * list.
     */
    public void showEmptyState(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37131, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (z) {
            this.binding.lorvedorListView.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.lorvedorListView.setVisibility(View.VISIBLE);
        this.binding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Wires pull-to-refresh, item taps and the two drawer buttons. The handlers read presenter and
     * listAdapter, which init creates.
     */
    private void setupListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.lorvedorListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 37142, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pull-down restarts at page 1 with isRefreshing set, so that showSchoolmates
                // replaces the rows instead of appending to them.
                LorvedorActivity.this.pageNum = 1;
                LorvedorActivity.this.isRefreshing = true;
                LorvedorActivity.this.presenter.loadSchoolmates(LorvedorActivity.this.areaId, LorvedorActivity.this.optionId, LorvedorActivity.this.pageNum, LorvedorActivity.this.pageSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 37143, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Load-more appends. With totalPages 3 and pageNum 1, this asks for page 2; at
                // pageNum 3 it shows the toast instead and ends the pull animation itself, because
                // no request is made.
                LorvedorActivity.this.isRefreshing = false;
                if (LorvedorActivity.this.pageNum < LorvedorActivity.this.totalPages) {
                    LorvedorActivity.this.presenter.loadSchoolmates(LorvedorActivity.this.areaId, LorvedorActivity.this.optionId, ++LorvedorActivity.this.pageNum, LorvedorActivity.this.pageSize);
                    return;
                }
                ToastUtils2.showShortToast(LorvedorActivity.this, "没有更多了");
                if (LorvedorActivity.this.binding.lorvedorListView.isRefreshing()) {
                    LorvedorActivity.this.binding.lorvedorListView.onRefreshComplete();
                }
            }
        });
        this.binding.lorvedorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(i), new Long(j)}, this, changeQuickRedirect, false, 37144, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Opens the tapped entry's profile, then logs one click event for each recognised
                // label. An entry with no labels logs the event with None.
                LorvedorActivity.this.openUserProfile(LorvedorActivity.this.listAdapter.getItem(i).getUserId());
                List<String> labelList = LorvedorActivity.this.listAdapter.getItem(i).getLabelList();
                if (CollectionUtils2.isEmptyCollection(labelList)) {
                    UserActionLogger.logActionInternal(LorvedorActivity.this, "Classmate_list_click", "Classmate", "None");
                    return;
                }
                // Labels other than the three cases are skipped, and an entry with several known
                // labels logs several events.
                for (String label : labelList) {
                    switch (label) {
                        case "同城":
                            UserActionLogger.logActionInternal(LorvedorActivity.this, "Classmate_list_click", "Classmate", "Local");
                            break;
                        case "学霸":
                            UserActionLogger.logActionInternal(LorvedorActivity.this, "Classmate_list_click", "Classmate", "Study\u00a0time");
                            break;
                        case "热心":
                            UserActionLogger.logActionInternal(LorvedorActivity.this, "Classmate_list_click", "Classmate", "Enthusiast");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Both buttons go to onFilterButtonClick, which tells them apart by view id.
        this.binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37145, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LorvedorActivity.this.onFilterButtonClick(view);
            }
        });
        this.binding.ensureButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37146, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LorvedorActivity.this.onFilterButtonClick(view);
            }
        });
    }

    /**
     * Wraps each string in a LorvedorScreenEntity and flags only index i as selected; for example,
     * [A, B, C] with i 0 gives true, false, false. A null or empty list gives a new empty list,
     * and an i outside the range leaves every entry unselected.
     */
    private List<LorvedorScreenEntity> buildScreenEntities(List<String> list, int i) {
        List<LorvedorScreenEntity> arrayList;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Integer(i)}, this, changeQuickRedirect, false, 37133, new Class[]{List.class, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (CollectionUtils2.isEmptyCollection(list)) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = new ArrayList<>();
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 == i) {
                    arrayList.add(new LorvedorScreenEntity(true, list.get(i2)));
                } else {
                    arrayList.add(new LorvedorScreenEntity(false, list.get(i2)));
                }
            }
        }
        return arrayList;
    }

    /**
     * Sets the title and a filter icon in the custom action bar, then attaches a drawer toggle.
     * The toggle tracks isDrawerOpened and decides, on each close, whether to keep the filter.
     */
    private void setupActionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) this.customActionBar.findViewById(IdRes2.actionbarTitle)).setText("同学");
        ImageView imageView = (ImageView) this.customActionBar.findViewById(IdRes2.headerRightImage);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(DrawableRes2.ic_lorvedor_selection);
        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37139, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs and opens the drawer only when it is not already open; a tap while it is
                // open does nothing.
                if (!LorvedorActivity.this.isDrawerOpened) {
                    UserActionLogger.logAction(LorvedorActivity.this, "Classmate_filter", "Classmate");
                    // Gravity.END
                    LorvedorActivity.this.binding.drawerLayout.openDrawer(8388613);
                }
            }
        });
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.binding.drawerLayout, StringRes2.lorvedor_drawer_open, StringRes2.lorvedor_drawer_close) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDrawerClosed(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37141, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDrawerClosed(view);
                LorvedorActivity.this.isDrawerOpened = false;
                // A close not caused by the confirm button, such as cancel or a swipe, rolls the
                // selection and optionId back to the first option. The flag is cleared afterwards
                // so that the next close is judged afresh.
                if (!LorvedorActivity.this.filterApplied) {
                    LorvedorActivity.this.resetFilter();
                }
                LorvedorActivity.this.filterApplied = false;
            }

            @Override
            public void onDrawerOpened(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37140, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDrawerOpened(view);
                LorvedorActivity.this.isDrawerOpened = true;
            }
        };
        this.binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toggle in line with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }

    /**
     * Marks only position i as selected in the shared entity list, then redraws the grid. A null
     * or empty list returns at once; otherwise i must be a valid index, because list.get(i) is
     * read before the loop.
     */
    private void selectOption(LorvedorScreenAdapter lorvedorScreenAdapter, int i, List<LorvedorScreenEntity> list) {
        if (PatchProxy.proxy(new Object[]{lorvedorScreenAdapter, new Integer(i), list}, this, changeQuickRedirect, false, 37138, new Class[]{LorvedorScreenAdapter.class, Integer.TYPE, List.class}, Void.TYPE).isSupported || CollectionUtils2.isEmptyCollection(list)) {
            return;
        }
        StringBuilder sb = new StringBuilder("cur pos: ");
        sb.append(i);
        sb.append(" cur options: ");
        sb.append(list.get(i).getOptions());
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (i2 == i) {
                list.get(i2).setSeleceted(true);
            } else {
                list.get(i2).setSeleceted(false);
            }
        }
        lorvedorScreenAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until showOption has created screenAdapter. Otherwise it selects the first
     * cell, sets optionId back to "0" and clears filterApplied, leaving areaId as it is.
     */
    private void resetFilter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37134, new Class[0], Void.TYPE).isSupported || this.screenAdapter == null) {
            return;
        }
        selectOption(this.screenAdapter, 0, this.screenAdapter.getScreenEntities());
        this.optionId = "0";
        this.filterApplied = false;
    }

    /**
     * Creates and attaches the presenter, binds the list adapter and shows loading. It then asks
     * for the drawer options and for page 1, with isRefreshing set so that the first result
     * replaces the empty list.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.presenter = new LorvedorPresenter<>(this);
        this.presenter.attachView(this);
        this.listAdapter = new LorvedorAdapter(this);
        this.binding.lorvedorListView.setAdapter(this.listAdapter);
        showLoading();
        this.presenter.loadLorvedorOption();
        this.isRefreshing = true;
        this.presenter.loadSchoolmates(this.areaId, this.optionId, this.pageNum, this.pageSize);
    }

    /**
     * Called by the grid's view holder on a tap. Only PROVINCE is handled: the highlight moves to
     * position i and that cell's options text is stored in optionId. Nothing is requested until
     * the confirm button is pressed.
     */
    @Override
    public void onOptionSelected(LorvedorScreenAdapter.FilterType filterType, int i) {
        if (PatchProxy.proxy(new Object[]{filterType, new Integer(i)}, this, changeQuickRedirect, false, 37137, new Class[]{LorvedorScreenAdapter.FilterType.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (filterType) {
            case PROVINCE:
                List<LorvedorScreenEntity> screenEntities = this.screenAdapter.getScreenEntities();
                selectOption(this.screenAdapter, i, screenEntities);
                this.optionId = screenEntities.get(i).getOptions();
                return;
            default:
                return;
        }
    }

    /**
     * Builds the grid adapter from the area list, with the first entry selected and this activity
     * as its listener. A null entity is ignored, and until a non-null one arrives, screenAdapter
     * stays null and resetFilter does nothing.
     */
    @Override
    public void showOption(LorvedorOptionEntity lorvedorOptionEntity) {
        if (PatchProxy.proxy(new Object[]{lorvedorOptionEntity}, this, changeQuickRedirect, false, 37132, new Class[]{LorvedorOptionEntity.class}, Void.TYPE).isSupported || lorvedorOptionEntity == null) {
            return;
        }
        this.screenAdapter = new LorvedorScreenAdapter(this, LorvedorScreenAdapter.FilterType.PROVINCE, buildScreenEntities(lorvedorOptionEntity.getAreaList(), 0), this);
        this.binding.locationGridView.setAdapter(this.screenAdapter);
    }


    /**
     * Ends the loading indicator and any pull animation before showing the toast, leaving the
     * current rows in place.
     */
    @Override
    public void showLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        if (this.binding.lorvedorListView.isRefreshing()) {
            this.binding.lorvedorListView.onRefreshComplete();
        }
        ToastUtils2.showShortToast(this, getString(StringRes2.network_unavailable));
    }

    /**
     * Confirm sets filterApplied before closeDrawers so that the close callback keeps the
     * selection. It then restarts paging at page 1 with totalPages 0, maps the text 全部 in either
     * filter to "0", and requests a fresh first page. Cancel only closes the drawer, after which
     * onDrawerClosed resets the selection.
     */
    void onFilterButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37129, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view.getId() == IdRes2.ensure_btn) {
            this.filterApplied = true;
            this.binding.drawerLayout.closeDrawers();
            this.pageNum = 1;
            this.totalPages = 0;
            this.areaId = TextUtils.equals(this.areaId, "全部") ? "0" : this.areaId;
            this.optionId = TextUtils.equals(this.optionId, "全部") ? "0" : this.optionId;
            showLoading();
            this.isRefreshing = true;
            this.presenter.loadSchoolmates(this.areaId, this.optionId, this.pageNum, this.pageSize);
        } else if (view.getId() == IdRes2.cancel_btn) {
            this.binding.drawerLayout.closeDrawers();
        }
    }

    /**
     * Navigates to the user route with otherUserId only for a positive id; an id of 0 or below is
     * ignored.
     */
    public void openUserProfile(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 37130, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (i > 0) {
            Router.getInstance().build("/bbs/user").withInt("otherUserId", i).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 37123, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated first because each setup step below reads its views. init
        // creates presenter and listAdapter, which the listeners set up afterwards rely on.
        this.binding = ActivityLorvedorBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        super.onCreate(bundle);
        setupActionBar();
        init();
        setupListeners();
        hideEmptyViews();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with the attachView call in init.
        this.presenter.detachView();
        super.onDestroy();
    }

    /**
     * Handles one page result, where i is the total page count. Loading and the pull animation are
     * ended first, then totalPages is stored. An empty list on a refresh clears the adapter and
     * shows the empty layout; an empty list on load-more only shows a toast and keeps the rows.
     * Otherwise the list is shown, and the rows replace the adapter's data on a refresh or are
     * appended on load-more.
     */
    @Override
    public void showSchoolmates(List<LorvedorEntity> list, int i) {
        if (PatchProxy.proxy(new Object[]{list, new Integer(i)}, this, changeQuickRedirect, false, 37135, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        if (this.binding.lorvedorListView.isRefreshing()) {
            this.binding.lorvedorListView.onRefreshComplete();
        }
        this.totalPages = i;
        if (CollectionUtils2.isEmptyCollection(list)) {
            if (this.isRefreshing) {
                this.listAdapter.clearEntities();
                showEmptyState(true);
                return;
            }
            ToastUtils2.showShortToast(this, "没有数据了！");
            return;
        }
        showEmptyState(false);
        if (this.isRefreshing) {
            this.listAdapter.setEntities(list);
        } else {
            this.listAdapter.addEntities(list);
        }
    }
}
