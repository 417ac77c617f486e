/*
 * Hosts the list of downloads in progress. It inflates the layout, creates a
 * VideoDownloadingPresenter, registers an observer on the shared ObservableState instance,
 * connects the select-all and delete buttons to the presenter and starts VideoDownloadService. The
 * observer copies the state's tag and timestamp into downloadPath and totalSize, and updateList
 * later gives both values to the adapter together with the entity list. The presenter calls back
 * into setAdapter, updateList and the button-text methods; these post their view changes through
 * activity.runOnUiThread and do nothing when no activity is attached. onDestroy unregisters the
 * presenter, stops its refresh timer and removes the observer.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.state.ObservableState;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadingListView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class VideoDownloadingFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View rootView;
    private TextView returnText;
    private DownloadingListView listView;
    private String downloadPath;
    private RelativeLayout bottomLayout;
    private Button selectAllButton;
    private Button deleteButton;
    /**
     * Stored through setCount and passed to updateDeleteButton when the select-all button switches
     * to its cancel text.
     */
    private int count;
    /**
     * Holds the timestamp of the most recent ObservableState notification; it stays 0 until the
     * first notification.
     */
    private long totalSize;
    private VideoDownloadingPresenter presenter;
    private ObservableState downloadManager;
    /**
     * Set by either onAttach overload; getContext returns it, so it is null before the fragment is
     * attached.
     */
    private Activity activity;
    private boolean loaded = false;
    /**
     * A single final instance, so the observer registered in onCreateView is the same object that
     * onDestroy removes.
     */
    private final DownloadingObserver downloadingObserver = new DownloadingObserver();

    public class DownloadingObserver implements Observer {
        public static ChangeQuickRedirect changeQuickRedirect;
        DownloadingObserver(){}
        @Override
        public void update(Observable observable, Object data) {
            if(PatchProxy.proxy(new Object[]{observable, data}, this, changeQuickRedirect, false, 24686, new Class[]{Observable.class, Object.class}, Void.TYPE).isSupported) {
            } else {
                ObservableState entity = (ObservableState) observable;
                downloadPath = entity.getTag();
                totalSize = entity.getTimestamp();
            }
        }
    }

    @Override
    public Context getContext(){
        return activity;
    }

    /**
     * Returns null until the first observer notification has supplied a path.
     */
    public String getDownloadPath() {
        if(downloadPath == null){
            return null;
        }
        return downloadPath;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTotalSize(){
        return totalSize;
    }

    /**
     * 初始化view
     */
    public void initViews(LayoutInflater inflater) {
        // Inflates the layout without a parent and finds the list and the buttons; it must run
        // before bindListeners, which sets listeners on those buttons.
        if(PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24663, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
        } else {
            rootView = inflater.inflate(LayoutIds.activity_video_downloading, null);
            returnText = rootView.findViewById(ViewIds.activity_download_return_text);
            listView = rootView.findViewById(ViewIds.activity_downloading_listview);
            bottomLayout = rootView.findViewById(ViewIds.activity_downloading_rl_bottom);
            selectAllButton = rootView.findViewById(ViewIds.activity_downloading_btn_selectall);
            deleteButton = rootView.findViewById(ViewIds.activity_downloading_btn_delete);
        }
    }

    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 24659, new Class[]{Context.class}, Void.TYPE).isSupported) {
        } else {
            super.onAttach(context);
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult =null;
        // The order matters: views first, then the presenter built around this fragment, then the
        // observer registration, and finally bindListeners, which needs both the presenter and the
        // buttons.
        if((proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24661, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)).isSupported) {
            return (View) proxyResult.result;
        } else {
            initViews(inflater);
            presenter = new VideoDownloadingPresenter(this);
            downloadManager = ObservableState.getInstance();
            downloadManager.addObserver(downloadingObserver);
            bindListeners();
            return rootView;
        }
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24662, new Class[0], Void.TYPE).isSupported) {
        } else {
            // The presenter is the click listener for both buttons, so button handling happens
            // outside this fragment.
            selectAllButton.setOnClickListener(presenter);
            deleteButton.setOnClickListener(presenter);
            // The download service is started each time the views are bound.
            startDownloadService();
        }
    }

    /**
     *开启下载服务
     */
    private void startDownloadService(){
        // Without an attached activity the service is not started.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24666, new Class[0], Void.TYPE).isSupported) {
        } else if(activity == null){
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, VideoDownloadService.class);
            activity.startService(intent);
        }
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24667, new Class[0], Void.TYPE).isSupported) {
        } else {
            super.onDestroy();
            // The presenter is unregistered and its timer stopped, and the observer is removed so
            // the shared state no longer holds a reference to this fragment.
            if (presenter != null) {
                presenter.unregister();
                presenter.stopRefreshTimer();
            }
            if (downloadManager != null) {
                downloadManager.deleteObserver(downloadingObserver);
            }
        }
    }

    /**
     * 更新list
     * @param adapter 对应Adapter
     * @param list 需要更新的列表
     */
    public void updateList(final VideoDownloadingAdapter adapter, final List<VodDownLoadMyEntity> list) {
        // The update is dropped if the list view, list, adapter or activity is missing.
        if(PatchProxy.proxy(new Object[]{adapter, list}, this, changeQuickRedirect, false, 24664, new Class[]{VideoDownloadingAdapter.class, List.class}, Void.TYPE).isSupported) {
        } else if(listView == null || list == null || adapter == null || activity == null){
        } else {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24677, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // downloadPath and totalSize are read when the Runnable runs, so they carry
                    // the latest observer values at that moment, not the values present when
                    // updateList was called.
                    adapter.setData(list, downloadPath, totalSize);
                }
            });
        }
    }

    /**
     * 在UI线程设置适配器
     */
    public void setAdapter(final VideoDownloadingAdapter adapter){
        // The adapter is attached on the UI thread and only after the list view has been inflated.
        if(PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24665, new Class[]{VideoDownloadingAdapter.class}, Void.TYPE).isSupported) {
        } else if(listView == null || activity == null){
        } else {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24678, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    listView.setAdapter(adapter);
                }
            });
        }
    }

    /**
     * set block view
     * @param blockView block view
     */
    public void setBlockView(View blockView){
        // A null view, or a list view that has not been inflated yet, leaves the list unchanged.
        if(PatchProxy.proxy(new Object[]{blockView}, this, changeQuickRedirect, false, 24675, new Class[]{View.class}, Void.TYPE).isSupported) {
        } else if(blockView == null || listView == null){
        } else {
            listView.setBlockTouchEventView(blockView);
        }
    }

    /**
     * 更新删除按钮
     * @param selectedCount 选择的文件个数
     */
    public void updateDeleteButton(final int selectedCount){
        // Negative counts are ignored. Only a count of 0 changes the text, resetting it to 删除;
        // setSelectAllDefault passes 0 this way.
        if(PatchProxy.proxy(new Object[]{selectedCount}, this, changeQuickRedirect, false, 24671, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
        } else if(selectedCount < 0){
        } else if(activity == null){
        } else {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24682, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if(selectedCount == 0){
                        deleteButton.setText("删除");
                    }
                }
            });
        }
    }

    /**
     * set scrolling status
     * @param scrolling scrolling
     */
    public void setListScrolling(boolean scrolling){
        if(PatchProxy.proxy(new Object[]{new Byte(scrolling ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24674, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
        } else if(listView == null){
        } else {
            // Forwards the scrolling state to the custom list view once it exists.
            listView.setScrolling(scrolling);
        }
    }

    /**
     * set select cancel
     */
    public void setSelectAllCancel(){
        // Changes the select-all text to 取消全选 and then calls updateDeleteButton with the count
        // stored through setCount, which posts one more Runnable.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24673, new Class[0], Void.TYPE).isSupported) {
        } else if(activity == null){
        } else {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24684, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    selectAllButton.setText("取消全选");
                    updateDeleteButton(count);
                }
            });
        }
    }

    /**
     * set select all default
     */
    public void setSelectAllDefault(){
        // Restores the select-all text to 全选 and resets the delete button by passing a count of 0.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24672, new Class[0], Void.TYPE).isSupported) {
        } else if(activity == null){
        } else {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24683, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    selectAllButton.setText("全选");
                    updateDeleteButton(0);
                }
            });
        }
    }

    /**
     * Both onAttach overloads store the activity, so whichever one the framework calls sets the
     * field.
     */
    @Override
    public void onAttach(Activity activity) {
        if(PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24660, new Class[]{Activity.class}, Void.TYPE).isSupported) {
        } else {
            super.onAttach(activity);
            this.activity = activity;
        }
    }
}
