/*
 * Shows a pull-to-refresh list of group homework entries for one group and subject, loaded through
 * a GroupSubjectListNPresenter that calls back into this activity through the GroupHomeworkView
 * methods. onCreate builds the views first and then the presenter, whose setup issues the first
 * refresh; results land in both the adapter and the sticky header decoration. The shared isLoading
 * flag is raised when a refresh or next page is requested and cleared by the success and
 * hide-refresh callbacks, so scrolling requests no new page while it is set. Tapping an entry
 * opens either its result or its exercise, and that row's status is fetched again when the screen
 * restarts.
 */
package com.zenvetia.message.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityGroupHomeworkBinding;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.zenvetia.message.ui.groupHomework.StickyHeaderHomeworkDecoration;
import com.zenvetia.message.widget.PostListFooterView;

import app.net.callback.JSONObjectCallback;

import app.exercise2.GroupHomeworkView;

import http.Http;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;

import router.AppRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/message/SubjectListActivity")
public class SubjectListActivity extends BaseActivity implements
		GroupHomeworkView, View.OnClickListener, ZenvetiaNoNetworkLayout.OnRefreshListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * View binding for the layout; its recyclerView, noNetworkLayout and nodataLayout are switched
	 * between by the refresh and error callbacks.
	 */
	private ActivityGroupHomeworkBinding binding;

	/**
	 * Set first by the generated injector from the groupId extra, then overwritten by parseIntent
	 * from the group_id extra or its literal default.
	 */
	@Autowired
	public int groupId;

	/**
	 * Filled the same way as groupId, from subjectId and then subject_id.
	 */
	@Autowired
	public int subjectId;
	/**
	 * Action bar title; parseIntent sets it to null when subject_name is absent.
	 */
	@Autowired
	public String subjectName;

	private StickyHeaderHomeworkDecoration headerDecoration;

	/**
	 * True while a refresh or page request is pending; the scroll listener checks it before asking
	 * for another page.
	 */
	private boolean isLoading;
	private PostListFooterView footerView;
	private ImageView backButton;
	private TextView titleView;
	private GroupSubjectListNPresenter presenter;
	private GroupSubjectListAdapter adapter;
	/**
	 * Last entry tapped and its adapter position, saved by onHomeworkClick so onRestart can update
	 * that row's status.
	 */
	private GroupHomeworkNewEntity currentEntity;
	private int position;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// When PatchProxy reports the call as supported, a patch has handled it and the body is
		// skipped; each method here opens with the same check.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36631, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// The layout is inflated and set before super.onCreate, and customActionBar is read later
		// in initActionBar.
		binding = ActivityGroupHomeworkBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		super.onCreate(savedInstanceState);
		// parseIntent runs before initActionBar so the title uses subjectName, and
		// initRecyclerView before initPresenter because presenter setup starts the first refresh,
		// whose results need the adapter and header decoration.
		parseIntent();
		initActionBar();
		initRecyclerView();
		initPresenter();
	}

	private void refreshList() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36634, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Resets the screen for a fresh first page: error view hidden, list cleared, footer
		// hidden, and isLoading raised so scrolling requests nothing until a callback clears it.
		binding.noNetworkLayout.setVisibility(View.GONE);
		binding.recyclerView.setVisibility(View.VISIBLE);
		adapter.clear();
		isLoading = true;
		footerView.setVisibility(View.GONE);
		this.presenter.refresh(groupId, subjectId, UserPrefs.getUserId(this));
	}

	@Override
	public void showNoNetwork() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36641, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		// runOnUiThread keeps the visibility change on the main thread whichever thread calls
		// this.
		runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36655, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				binding.recyclerView.setVisibility(View.GONE);
				binding.noNetworkLayout.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onHomeworkClick(GroupHomeworkNewEntity entity, int position) {
		if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 36642, new Class[]{GroupHomeworkNewEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (entity == null) {
			return;
		}
		currentEntity = entity;
		this.position = position;
		// Missing fields default to 0 for status and -1 for ids, so an entry without a recordId
		// never opens the result page.
		int completeStatus = entity.getCompleteStatus() == null ? 0 : entity.getCompleteStatus();
		int recordId = entity.getRecordId() == null ? -1 : entity.getRecordId();
		int roundId = entity.getRoundId() == null ? -1 : entity.getRoundId();
		// A non-numeric paper code makes Integer.parseInt throw NumberFormatException.
		int paperCode = entity.getPaperCode() == null ? -1 : Integer.parseInt(entity.getPaperCode());

		// Example: status 2 with recordId 15 opens the result screen; status 2 with no recordId
		// (-1), or any other status, opens the exercise with the raw paper code string.
		if (completeStatus == 2 && recordId > 0) {
			AppRouter.openGroupHomeworkResult(paperCode, roundId, groupId, recordId);
		} else {
			AppRouter.openGroupExerciseHomework(this, roundId, entity.getPaperCode(),
					entity.getPaperName(), groupId, true, false, 0);
		}
	}


	public void parseIntent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36636, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Intent intent = getIntent();
		if (intent != null) {
			// Reads snake_case keys and replaces what the injector set; an absent integer extra
			// yields the literal default rather than the injected value.
			groupId = intent.getIntExtra("group_id", 7793);
			subjectId = intent.getIntExtra("subject_id", 7793);
			subjectName = intent.getStringExtra("subject_name");
		}
	}


	public void initActionBar() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36635, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		backButton = customActionBar.findViewById(IdRes2.actionbarButtonBack);
		titleView = customActionBar.findViewById(IdRes2.actionbarTitle);
		// Falls back to a fixed title when subjectName is null or empty.
		titleView.setText(TextUtils.isEmpty(subjectName) ? "群辅导" : subjectName);
		titleView.setVisibility(View.VISIBLE);
		backButton.setImageResource(DrawableRes2.back_black);
		backButton.setOnClickListener(this);
	}

	public void initRecyclerView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36632, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The footer is added to the adapter once here and only toggled visible later for loading
		// or end-of-list states.
		footerView = new PostListFooterView(this);
		footerView.setBackgroundColor(ColorUtils.getColor(this, ColorRes2.color_value_f6f6f6));
		adapter = new GroupSubjectListAdapter(this);
		adapter.addFooter(footerView);
		// The layout manager and sticky header decoration are attached only when the refreshable
		// view is a RecyclerView; the decoration starts with an empty list and receives entries in
		// onRefreshSuccess.
		if (binding.recyclerView.getRefreshableView() instanceof RecyclerView) {
			binding.recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
			// Text size 12dp and header height 22dp are converted to pixels for the current
			// density.
			binding.recyclerView.getRefreshableView().addItemDecoration(headerDecoration = new StickyHeaderHomeworkDecoration(this, new ArrayList<>())
					.setHeaderBgColor(ContextCompat.getColor(this, ColorRes2.color_value_f2f2f2))
					.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_999999))
					.setTextSize((int) DensityUtils.dp2px(this, 12.0f))
					.setHeaderHeight((int) DensityUtils.dp2px(this, 22.0f)));
		}
		binding.recyclerView.setAdapter(adapter);
	}


	public void initPresenter() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36633, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		presenter = new GroupSubjectListNPresenter(this);
		// Pull-down clears and reloads the list and logs the gesture; pull-up does nothing, and
		// paging comes from the scroll listener below.
		binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 36650, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
					return;
				}
				refreshList();
				UserActionLogger.logAction(SubjectListActivity.this, "dropdown", "grouppaperpage");
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

			}
		});
		binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			/**
			 * 滚动的时候回调该方法
			 */
			@Override
			public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
				if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 36651, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				RecyclerView recyclerView = view.getRefreshableView();
				if (recyclerView == null) {
					return;
				}
				RecyclerView.Adapter adapter = recyclerView.getAdapter();
				if (!(adapter instanceof GroupSubjectListAdapter)) {
					return;
				}
				GroupSubjectListAdapter groupSubjectListAdapter = (GroupSubjectListAdapter) adapter;
				// A page is requested only when no load is pending and the list holds more rows
				// than its headers and footers.
				if (!isLoading && totalItemCount > groupSubjectListAdapter.getHeaderCount() + groupSubjectListAdapter.getFooterCount()) {
					// load the next page once fewer than 15 items remain below the visible ones
					int surplusCount = totalItemCount - firstVisibleItem - visibleItemCount;
					// Example: 40 items, first visible 20, 8 visible leaves 12 below; 12 is under
					// 15, so loadMore runs and isLoading blocks repeats until a callback clears
					// it.
					if (surplusCount < 15) {
						isLoading = true;
						presenter.loadMore(groupId, subjectId, UserPrefs.getUserId(SubjectListActivity.this));
						UserActionLogger.logAction(SubjectListActivity.this, "upglide", "grouppaperpage");
					}
				}
			}
		});
		binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onRefresh() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36652, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				refreshList();
			}
		});
		// The anonymous listener is set first, then this activity is set on the same layout;
		// onRefresh below also calls refreshList, after a finishing check.
		binding.noNetworkLayout.setOnRefreshListener(this);
		// First page request; unlike refreshList it does not set isLoading.
		this.presenter.refresh(groupId, subjectId, UserPrefs.getUserId(this));
	}

	@Override
	public void hideRefreshLayout() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36643, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// isLoading is cleared before the finishing check, so the flag resets even while the
		// activity is closing.
		isLoading = false;
		if (isFinishing() || isDestroyed()) {
			return;
		}
		runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36656, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				binding.recyclerView.onRefreshComplete();
			}
		});
	}

	@Override
	public void showNoMoreData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36645, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		// Updates the footer on the calling thread, unlike showNoData and showNoNetwork, which
		// post through runOnUiThread.
		footerView.setVisibility(View.VISIBLE);
		footerView.setText("暂无更多群作业");
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36647, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the action bar back button closes the screen; other clicks are ignored.
		if (v == backButton) {
			finish();
		}
	}

	@Override
	public void onRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36648, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		refreshList();
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36637, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onRestart();
		// Asks the server for the completion status of the last tapped entry; currentEntity is
		// never cleared, so every later restart repeats the query.
		if (currentEntity != null) {
			Http.newJsonBuilder().url(NetEnv.getTikuPageUrl() + "/common/getExerciseCompleteStatus")
					.addIntParam("studentId", UserPrefs.getUserId(this))
					.addStringParam("paperCode", currentEntity.getPaperCode())
					.addIntParam("roundId", currentEntity.getRoundId() != null ? currentEntity.getRoundId() : 0)
					.addIntParam("teachUnitId", -1)
					.addStringParam("exerciseType", "GROUP_EXERCISE")
					.tag(null)
					.build()
					.execute(new JSONObjectCallback() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onResponse(JSONObject result, int code) {
							if (PatchProxy.proxy(new Object[]{result, new Integer(code)}, this, changeQuickRedirect, false, 36653, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
								return;
							}
							// optInt yields 0 for a missing key; recordId is read only for status
							// 2, so for example status 1 updates the row at position with recordId
							// -1.
							int completeStatus = result.optInt("completeStatus");
							int recordId = completeStatus == 2 ? result.optInt("recordId") : -1;
							adapter.updateItemStatus(position, completeStatus, recordId);
						}
					});
		}
	}

	@Override
	public void showFooterLoading() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36646, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}

		footerView.setVisibility(View.VISIBLE);
		footerView.showLoading();
	}

	@Override
	public void onLoadMoreSuccess(List<GroupHomeworkNewEntity> entityList) {
		if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 36639, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		// A null page hides the whole list and shows the no-data view, even when earlier pages are
		// displayed.
		if (entityList == null) {
			showNoData();
			return;
		}
		new StringBuilder().append("add more").append(entityList.size());
		isLoading = false;
		// addEntities appends to the current rows, while onRefreshSuccess replaces them through
		// setEntities.
		adapter.addEntities(entityList);
	}

	@Override
	public void showNoData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36640, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36654, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				binding.recyclerView.setVisibility(View.GONE);
				binding.nodataLayout.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onRefreshSuccess(List<GroupHomeworkNewEntity> entityList) {
		if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 36638, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isFinishing() || isDestroyed()) {
			return;
		}
		if (entityList == null) {
			showNoData();
			return;
		}
		isLoading = false;
		// The decoration gets the same list as the adapter so sticky headers line up with the
		// rows; an empty non-null list is passed through rather than treated as no data.
		headerDecoration.setEntities(entityList);
		adapter.setEntities(entityList);
	}
}
