/*
 * Shows the finished courseware downloads inside MyDownloadActivity and mirrors the list's
 * selection state in that activity's title bar. onAttach keeps the host activity. onCreateView
 * inflates the layout, creates a DownloadDoneCoursewarePresenter bound to this fragment and makes
 * it the click listener of the select-all and delete buttons, and onResume asks it to reload the
 * list. The presenter then calls back into onDataLoaded, showList, showEmpty, the select-all label
 * methods and updateSelectedCount, which apply their view changes through activity.runOnUiThread.
 * Every method first offers the call to the Robust PatchProxy and returns early when a patch
 * handles it.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadDoneCoursewareFragment extends Fragment {
	/**
	 * Robust patch hook consulted by PatchProxy.proxy at the top of every method in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set by the cast in onAttach and null before that, which is why the presenter callbacks below
	 * check it before touching the activity.
	 */
	private MyDownloadActivity activity;
	private SwipeListViewByDown listView;
	private Button selectAllButton, deleteButton;
	private RelativeLayout emptyLayout;
	private View rootView;

	private DownloadDoneCoursewarePresenter presenter;

	private void createViews(LayoutInflater inflater) {
		if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24066, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
			return;
		}

		// Inflated with no parent; onCreateView returns this root and the fragment manager
		// attaches it.
		rootView = inflater.inflate(LayoutIds.fragment_download_done, null);
		listView = rootView.findViewById(ViewIds.fragment_download_done_listview);
		selectAllButton = rootView.findViewById(ViewIds.fragment_download_done_btn_select_all);
		deleteButton = rootView.findViewById(ViewIds.fragment_download_done_btn_delete);
		emptyLayout = rootView.findViewById(ViewIds.fragment_download_done_rl_empty);
		// The empty-state layout starts hidden; only showEmpty makes it visible again.
		emptyLayout.setVisibility(View.GONE);
	}

	private void bindListeners() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24065, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Needs presenter to be non-null, so it has to run after the presenter is created; with a
		// null presenter the buttons would get no listener.
		selectAllButton.setOnClickListener(presenter);
		deleteButton.setOnClickListener(presenter);
	}

	@Override
	public void onAttach(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24062, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}

		super.onAttach(activity);
		// The cast throws ClassCastException if this fragment is attached to any other activity
		// type.
		this.activity = (MyDownloadActivity) activity;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24063, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}

		// The order matters: views first, then the presenter that drives them, then the listeners
		// that need the presenter.
		createViews(inflater);
		presenter = new DownloadDoneCoursewarePresenter(this);
		bindListeners();
		return rootView;
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24064, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		// presenter is null until onCreateView has run, so the reload is skipped in that case;
		// otherwise the list is reloaded each time the fragment resumes.
		if (presenter != null) {
			presenter.loadCoursewareList();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24070, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setUserVisibleHint(isVisibleToUser);

		// Each time the page becomes visible, enterEditMode runs, which tells the presenter to
		// exitEditMode and sets the right text back to "编辑".
		if (isVisibleToUser) {
			enterEditMode();
		}
	}

	public void onDataLoaded(DownloadDoneCoursewareAdapter adapter, List<DownloadCoursewareEntity> entities) {
		if (PatchProxy.proxy(new Object[]{adapter, entities}, this, changeQuickRedirect, false, 24068, new Class[]{DownloadDoneCoursewareAdapter.class, List.class}, Void.TYPE).isSupported) {
			return;
		}

		// If any of the three is missing the loaded data is dropped without error.
		if (adapter != null && entities != null && activity != null) {
			activity.runOnUiThread(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24080, new Class[0], Void.TYPE).isSupported) {
						return;
					}

					adapter.setEntities(entities);
				}
			});
		}
	}

	public void showList(final DownloadDoneCoursewareAdapter adapter) {
		if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24067, new Class[]{DownloadDoneCoursewareAdapter.class}, Void.TYPE).isSupported) {
			return;
		}

		if (listView == null || adapter == null || activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24079, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// Switches to the list state: list shown, empty layout hidden, right text visible
				// and labelled "编辑" in black.
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				if (activity.rightText != null) {
					activity.rightText.setVisibility(View.VISIBLE);
				}
				listView.setAdapter(adapter);
				activity.setRightTextWithColor("编辑", "#000000");
			}
		});
	}

	public void showEmpty() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24074, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (listView == null || activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24082, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// Besides showing the empty layout, it asks the activity to loadData again.
				emptyLayout.setVisibility(View.VISIBLE);
				activity.loadData();
				listView.setVisibility(View.GONE);
			}
		});
	}

	public void deleteSelected() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24069, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Puts the presenter into edit mode and relabels the activity's right text "删除"; it does
		// nothing before attach or view creation.
		if (presenter != null && activity != null) {
			presenter.enterEditMode();
			activity.setRightText("删除");
		}
	}

	public void cancelSelection() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24078, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (presenter != null) {
			presenter.deleteSelected();
		}
	}

	public void showSelectAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24075, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24083, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// Sets only the button label; the selection itself is tracked by the presenter.
				selectAllButton.setText("全选");
			}
		});
	}

	public void showCancelSelectAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24076, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24084, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				selectAllButton.setText("取消全选");
			}
		});
	}

	public void updateSelectedCount(final int c) {
		// Negative counts are ignored.
		if (PatchProxy.proxy(new Object[]{new Integer(c)}, this, changeQuickRedirect, false, 24072, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
				|| c < 0) {
			return;
		}

		if (activity == null) {
			return;
		}

		// The title is set directly on the calling thread, while the delete button update below is
		// posted to the UI thread.
		activity.setTitleText("选中" + c + "项");

		activity.runOnUiThread(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24081, new Class[0], Void.TYPE).isSupported) {
					return;
				}

				// With c = 0 the button reads "删除" in grey #62615f; with c = 3 it reads "删除(3)" in
				// red #af221a.
				if (c == 0) {
					deleteButton.setText("删除");
					deleteButton.setTextColor(Color.parseColor("#62615f"));
				} else {
					deleteButton.setTextColor(Color.parseColor("#af221a"));
					deleteButton.setText("删除(" + c + ")");
				}
			}
		});
	}

	public void enterEditMode() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24071, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (presenter != null && activity != null) {
			// Tells the presenter to exitEditMode and resets the right text to "编辑";
			// setUserVisibleHint relies on this to reset the page.
			presenter.exitEditMode();
			activity.setRightText("编辑");
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24073, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.onDestroy();
	}
}
