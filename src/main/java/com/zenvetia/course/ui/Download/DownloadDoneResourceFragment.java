/*
 * Shows the downloaded-resources tab: it inflates a list, an empty view and select-all and delete
 * buttons, and passes clicks to a DownloadDoneResourcePresenter. The presenter calls back into the
 * show and update methods to switch between list and empty view, swap adapter data, set the
 * selected count and relabel the buttons. Most of these post their view work with runOnUiThread,
 * so they can be called from any thread, and they do nothing when no host activity is attached.
 * onAttach captures the host, onCreateView builds the views and then the presenter, and onResume
 * reloads the list each time. Every method starts with a PatchProxy check that can return early.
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
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.customView.SwipeListViewByDown;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 已经下载的资源
 */
public class DownloadDoneResourceFragment extends Fragment {
    /**
     * Static redirect slot passed to this class's PatchProxy checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in onCreateView, so it is null before the view exists, and several methods check for
     * that.
     */
    private DownloadDoneResourcePresenter presenter;
    private View rootView;
    /**
     * 编辑主界面
     */
    private MyDownloadActivity activity;
    /**
     * 全选
     */
    private Button selectAllButton;
    /**
     * 删除
     */
    private Button deleteButton;
    /**
     * Hidden at inflation, shown only by showEmptyView and hidden again by showList.
     */
    private RelativeLayout emptyView;
    /**
     * 列表view
     */
    private SwipeListViewByDown listView;

    /**
     * 初始化视图控件
     */
    private void initViews(LayoutInflater inflater){
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24134, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported){
            return;
        }
        rootView = inflater.inflate(LayoutIds.fragment_download_done,null);
        listView = (SwipeListViewByDown) rootView.findViewById(ViewIds.fragment_download_done_listview);
        selectAllButton = (Button) rootView.findViewById(ViewIds.fragment_download_done_btn_select_all);
        deleteButton = (Button) rootView.findViewById(ViewIds.fragment_download_done_btn_delete);
        emptyView = (RelativeLayout) rootView.findViewById(ViewIds.fragment_download_done_rl_empty);
        // The empty view starts hidden until the presenter reports that there is no data.
        emptyView.setVisibility(View.GONE);
    }

    private void bindListeners(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24133, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Needs presenter to be set first, which is why onCreateView creates the presenter before
        // calling this.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    /**
     * 删除
     */
    public void deleteSelected(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24146, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // The presenter is null until onCreateView has run, and the call is skipped then.
        if(presenter != null){
            presenter.deleteSelected();
        }
    }

    public void updateListData(final DownloadDoneResourceAdapter adapter,final List<DownloadIndexEntity> entities){
        if (PatchProxy.proxy(new Object[]{adapter, entities}, this, changeQuickRedirect, false, 24136, new Class[]{DownloadDoneResourceAdapter.class, List.class}, Void.TYPE).isSupported){
            return;
        }
        if(adapter == null || entities == null)  return;
        if(activity == null) return;
        // The adapter is updated on the UI thread, because the presenter may call this from
        // elsewhere.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24148, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                adapter.setEntities(entities);
            }
        });
    }

    /***
     * 无数据时显示空布局
     */
    public void showEmptyView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24142, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Nothing happens unless the views are inflated and an activity is attached.
        if(listView != null){
            if(activity != null){
                activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run(){
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24150, new Class[0], Void.TYPE).isSupported){
                        return;
                    }
                    // Shows the empty view, calls the host's loadData, then hides the list.
                    emptyView.setVisibility(View.VISIBLE);
                    activity.loadData();
                    listView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * 显示Listview(有数据时)
     * @param adapter
     */
    public void showList(final DownloadDoneResourceAdapter adapter){
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24135, new Class[]{DownloadDoneResourceAdapter.class}, Void.TYPE).isSupported){
            return;
        }
        if(listView == null || adapter == null) return;
        if(activity == null) return;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24147, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // The host's right-hand text may be absent, so it is only made visible when
                // present, before the label is set to 编辑 in black.
                if(activity.rightText != null){
                    activity.rightText.setVisibility(View.VISIBLE);
                }
                listView.setAdapter(adapter);
                activity.setRightTextWithColor("编辑","#000000");
            }
        });

    }

    /**
     * 更新选中的数量
     * @param count
     */
    public void updateSelectedCount(final int count){
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 24140, new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // Negative counts are ignored; zero is a valid count.
        if(count < 0) return;
        if(activity != null){
            // The title is set on the calling thread, while the delete button changes are posted
            // to the UI thread below.
            activity.setTitleText("选中"+count+"项");
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24149, new Class[0], Void.TYPE).isSupported){
                        return;
                    }
                    // Zero shows the plain 删除 label in grey; a count such as 3 shows 删除(3) in red.
                    if(count == 0){
                        deleteButton.setText("删除");
                        deleteButton.setTextColor(Color.parseColor("#62615f"));
                    }else {
                        deleteButton.setTextColor(Color.parseColor("#af221a"));
                        deleteButton.setText("删除("+count+")");
                    }
                }
            });
        }
    }

    /**
     * 取消全选
     */
    public void showCancelSelectAll(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24144, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if(activity == null) return;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24152, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                // Shown after a select-all, so the next click clears the selection.
                selectAllButton.setText("取消全选");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24130, new Class[]{Activity.class}, Void.TYPE).isSupported){
            return;
        }
        super.onAttach(activity);
        // The cast fails with ClassCastException if the host is not a MyDownloadActivity.
        this.activity = (MyDownloadActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This check returns a View, so a supported result replaces the whole inflation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, 24131, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class);
        if (result.isSupported){
            return (View) result.result;
        }
        // The order matters: views first, then the presenter that takes this fragment, then
        // listeners that need the presenter.
        initViews(inflater);
        presenter = new DownloadDoneResourcePresenter(this);
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24141, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24132, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onResume();
        // The finished list is reread on every resume, not only the first time.
        if (presenter != null){
            presenter.loadDoneList();
        }
    }

    /**
     * 显示删除模式
     */
    public void showDeleteMode(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24137, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if (presenter == null){
            return;
        }
        // Selection is turned off through the presenter, and the host's right-hand text changes to
        // 删除.
        presenter.disableSelection();
        activity.setRightText("删除");
    }

    /**
     * 全选
     */
    public void showSelectAll(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24143, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if(activity == null) return;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24151, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                // Resets the button to its select-all label when not everything is selected.
                selectAllButton.setText("全选");
            }
        });
    }

    /**
     * 退出编辑状态，显示“编辑”
     */
    public void showEditMode(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24139, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if (presenter == null || activity == null){
            return;
        }
        // Turns selection back on through the presenter and restores the 编辑 label on the host.
        presenter.enableSelection();
        activity.setRightText("编辑");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean argument is boxed as a Byte of 1 or 0 for the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24138, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported){
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible the right-hand label returns to 编辑; becoming
        // hidden changes nothing.
        if(isVisibleToUser){
            showEditMode();
        }
    }

}
