/*
 * Shows the list of finished video downloads, with select-all and delete buttons and an
 * empty-state layout. onCreateView inflates the views, then creates a presenter that is given this
 * fragment, and then registers that presenter as the click handler for both buttons. Its public
 * show and update methods change the views through the attached MyDownloadActivity on its UI
 * thread, and they also change that activity's title and right-hand text. Data is loaded again on
 * every resume, and becoming visible resets the presenter and the activity's right-hand text.
 * Every method except getContext first asks the PatchProxy hook and skips its own body when a
 * patch handles the call.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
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
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * 下载完成视频，资料列表 Fragment
 */
public class VideoDownloadDoneResourceFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onAttach; almost every UI update below depends on it and does nothing while it is
     * null.
     */
    private MyDownloadActivity activity;
    private SwipeListViewByDown listView;
    private RelativeLayout emptyLayout;  //空页面
    private View rootView;
    private VideoDownloadDoneResourcePresenter presenter;

    //底部
    private android.widget.Button selectAllButton;//全选
    private Button deleteButton; //删除

    public void onAttach(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24607, new Class[]{Activity.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast fails with ClassCastException if the fragment is attached to any other activity
        // type.
        this.activity = (MyDownloadActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24608, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The order matters here: initViews creates the buttons, and the presenter must exist
        // before bindListeners registers it on them.
        initViews(inflater);
        presenter = new VideoDownloadDoneResourcePresenter(this);
        bindListeners();
        return rootView;
    }

    public void loadData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24623, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Before onCreateView the presenter is null, so calls made that early do nothing.
        if (presenter != null) {
            presenter.loadData();
        }
    }

    private void bindListeners() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24611, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The presenter handles both buttons, so it is the one that tells their clicks apart.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    public void initViews(LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24610, new Class[]{LayoutInflater.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Inflated with no parent; the fragment framework attaches the returned rootView.
        rootView = inflater.inflate(LayoutIds.fragment_video_download_done, null);
        listView = rootView.findViewById(ViewIds.fragment_video_download_done_listview);
        selectAllButton = rootView.findViewById(ViewIds.fragment_video_download_done_btn_select_all);
        deleteButton = rootView.findViewById(ViewIds.fragment_video_download_done_btn_delete);
        emptyLayout = rootView.findViewById(ViewIds.fragment_video_download_done_rl_empty);
        // The empty-state layout starts hidden and is only shown through showEmpty.
        emptyLayout.setVisibility(View.GONE);

    }

    //如果不为空，并且adapter不为空，就设置适配器
    public void showAdapter(final VideoDownloadDoneAdapter adapter) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24612, new Class[]{VideoDownloadDoneAdapter.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // A null adapter, or a call made before the views exist, leaves the list untouched.
        if (listView != null && adapter != null) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24624, new Class[0], Void.TYPE);
                    if (proxy.isSupported) {
                        return;
                    }
                    // Shows the list in place of the empty-state layout, then sets the activity's
                    // right-hand text back to "编辑" (edit) in black.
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
    }


    public void showEntities(final VideoDownloadDoneAdapter adapter, final List<VodDownLoadMyEntity> entities) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{adapter, entities}, this, changeQuickRedirect, false, 24613, new Class[]{VideoDownloadDoneAdapter.class, List.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24625, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                // The list is handed to the adapter on the UI thread, after the calling thread has
                // returned.
                adapter.setEntities(entities);
            }
        });
    }

    /**
     * Returns the attached activity, so the result is null before onAttach.
     */
    public Context getContext() {
        return activity;
    }

    public void showEmpty() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24619, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (listView == null) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24627, new Class[0], Void.TYPE);
                    if (proxy.isSupported) {
                        return;
                    }
                    // Besides swapping the list for the empty-state layout, this also asks the
                    // activity to load its data.
                    emptyLayout.setVisibility(View.VISIBLE);
                    activity.loadData();
                    listView.setVisibility(View.GONE);
                }
            });
        }
    }

    public void updateSelectedCount(final int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 24617, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Negative counts are ignored.
        if (count < 0 || activity == null) {
            return;
        }
        // The title is set directly on the calling thread; only the delete button changes are
        // posted to the UI thread.
        activity.setTitleText("选中" + count + "项");
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24626, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }

                // A count of 0 shows the plain "删除" (delete) label in one color; for example, a
                // count of 3 shows "删除(3)" in the other color.
                if (count == 0) {
                    deleteButton.setText("删除");
                    deleteButton.setTextColor(Color.parseColor("#62615f"));
                } else {
                    deleteButton.setTextColor(Color.parseColor("#af221a"));
                    deleteButton.setText("删除" + "(" + count + ")");
                }
            }
        });
    }

    public void deleteSelected() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24614, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Does nothing until onCreateView has created the presenter.
        if (presenter == null) {
            return;
        }
        presenter.pause();
        // Editing: the presenter locks the list for selection, the right text shows 删除.
        activity.setRightText("删除");
    }

    public void showSelectAllText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24620, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24628, new Class[0], Void.TYPE);
                    if (proxy.isSupported) {
                        return;
                    }
                    selectAllButton.setText("全选");
                }
            });
        }
    }


    public void showDeselectAllText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24621, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24629, new Class[0], Void.TYPE);
                    if (proxy.isSupported) {
                        return;
                    }
                    selectAllButton.setText("取消全选");
                }
            });
        }
    }

    public void onResume() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24609, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        super.onResume();
        if (presenter != null) {
            presenter.loadData();
        }
    }

    /**
     * Runs each time the fragment becomes visible, so any selection state in the presenter is
     * reset whenever the user returns to this page.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24615, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //可见时
            enterEditMode();
        }
    }

    public void enterEditMode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24616, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Does nothing while the presenter or the activity is missing, which includes calls made
        // before the view is created.
        if (presenter != null && activity != null) {
            presenter.reset();
            activity.setRightText("编辑");
        }
    }

    public void onDestroy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24618, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        super.onDestroy();
    }
}
