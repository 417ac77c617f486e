/*
 * A fragment that lists downloaded audio courseware with select-all and delete buttons and leaves
 * the work to a DownloadDoneAudioPresenter, which it builds in onCreateView and registers as the
 * click listener for both buttons. onAttach runs first and stores the host MyDownloadActivity,
 * while the presenter exists only after onCreateView, which is why many public methods return
 * early while either is null. onResume and reloadData ask the presenter to load data. showList,
 * showEmptyState, updateAdapterData and the label methods push view changes through
 * activity.runOnUiThread, so they can be called from any thread. Each method opens with a Robust
 * PatchProxy guard.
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

public class DownloadDoneAudioFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;
    private SwipeListViewByDown listView;
    private Button selectAllButton;
    private Button deleteButton;
    private DownloadDoneAudioPresenter presenter;
    private  RelativeLayout emptyLayout;

    /**
     * Set in onAttach, which runs before onCreateView; the cast there requires the host to be a
     * MyDownloadActivity.
     */
    private MyDownloadActivity activity;

    private void initViews(LayoutInflater inflater) {
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 23999, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent, so the root's own layout_ attributes are not turned into
        // layout params here.
        rootView = inflater.inflate(LayoutIds.fragment_download_done, null);
        listView = (SwipeListViewByDown) rootView.findViewById(ViewIds.fragment_download_done_listview);
        selectAllButton = (Button) rootView.findViewById(ViewIds.fragment_download_done_btn_select_all);
        deleteButton = (Button) rootView.findViewById(ViewIds.fragment_download_done_btn_delete);
        emptyLayout=(RelativeLayout)rootView.findViewById(ViewIds.fragment_download_done_rl_empty);
        // Hidden until showEmptyState reveals it; showList hides it again.
        emptyLayout.setVisibility(View.GONE);
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One presenter listens to both buttons, so it must exist before this runs, which
        // onCreateView ensures by building it first.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    public void reloadData() {
        // Does nothing before onCreateView has built the presenter.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24011, new Class[0], Void.TYPE).isSupported || presenter == null) {
            return;
        }
        presenter.loadData();
    }

    public void updateAdapterData(final DownloadDoneAudioAdapter adapter, final List<DownloadCoursewareEntity> entities) {
        if (PatchProxy.proxy(new Object[]{adapter, entities}, this, changeQuickRedirect, false, 24001, new Class[]{DownloadDoneAudioAdapter.class, List.class}, Void.TYPE).isSupported || adapter == null || entities == null || activity == null) {
            return;
        }
        // Posting through runOnUiThread lets a caller on any thread hand over data; the adapter
        // receives this same list reference on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Runnable's body has its own patch guard, so a patch can replace it apart
                // from the enclosing method.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24013, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                adapter.setEntities(entities);
            }
        });
    }

    public void showEmptyState() {
        // Only listView is checked, because initViews sets emptyLayout in the same pass.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24007, new Class[0], Void.TYPE).isSupported || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24015, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                emptyLayout.setVisibility(View.VISIBLE);
                // Besides swapping the visible view, this asks the host activity to reload its own
                // data.
                activity.loadData();
                listView.setVisibility(View.GONE);
            }
        });
    }

    public void showList(final DownloadDoneAudioAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24000, new Class[]{DownloadDoneAudioAdapter.class}, Void.TYPE).isSupported || listView == null || adapter == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24012, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // rightText may be absent, so it is shown only when set; the label is then reset
                // to 编辑 in #000000.
                if(activity.rightText != null){
                    activity.rightText.setVisibility(View.VISIBLE);
                }
                // A new adapter is attached on every call and replaces whatever the list showed
                // before.
                listView.setAdapter(adapter);
                activity.setRightTextWithColor("编辑", "#000000");
            }
        });
    }

    public void updateSelectedCount(final int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 24005, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || count < 0 || activity == null) {
            return;
        }
        // For count 3 the title reads 选中3项 and the button reads 删除(3) in #af221a; for 0 the button
        // goes back to plain 删除 in #62615f. Negative counts are ignored by the guard above.
        activity.setTitleText("选中" + count + "项");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24014, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (count == 0) {
                    deleteButton.setText("删除");
                    deleteButton.setTextColor(Color.parseColor("#62615f"));
                } else {
                    deleteButton.setTextColor(Color.parseColor("#af221a"));
                    deleteButton.setText("删除(" + count + ")");
                }
            }
        });
    }


    public void showCancelSelectAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24009, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24017, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This and showSelectAll only relabel the select-all button; neither changes any
                // selection here.
                selectAllButton.setText("取消全选");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 23995, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.activity = (MyDownloadActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23996, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Views come first, then the presenter built around this fragment, then the listeners that
        // need both.
        initViews(inflater);
        presenter = new DownloadDoneAudioPresenter(this);
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Each return to the foreground reloads the list through the presenter.
        if (presenter != null) {
            presenter.loadData();
        }
    }

    public void deleteSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24002, new Class[0], Void.TYPE).isSupported || presenter == null) {
            return;
        }
        // Locks the presenter's selection and sets the activity's right-hand text to 删除; no
        // entities are removed in this method.
        presenter.lockSelection();
        activity.setRightText("删除");
    }

    public void showSelectAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24008, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24016, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                selectAllButton.setText("全选");
            }
        });
    }


    public void enterEditMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24004, new Class[0], Void.TYPE).isSupported || presenter == null || activity == null) {
            return;
        }
        // Unlocks the presenter's selection and restores the right-hand text to 编辑, the reverse of
        // deleteSelected.
        presenter.unlockSelection();
        activity.setRightText("编辑");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean reaches the patch proxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24003, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onAttach or onCreateView; enterEditMode then returns early,
        // because presenter or activity is still null.
        if (isVisibleToUser) {
            enterEditMode();
        }
    }
}
