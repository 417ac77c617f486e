/*
 * Shows the downloading-list screen: it inflates the layout, creates a DownloadingPresenter and
 * sets that presenter as the click listener of the select-all and delete buttons. The presenter
 * drives the screen through the public methods here, which post their view changes with
 * activity.runOnUiThread, so the presenter may call them from other threads. The host activity
 * comes from onAttach and the views from onCreateView. Each posting method returns at once while
 * activity is null, and the methods that touch the list also return while listView is null. On
 * destroy, the presenter is unregistered and stopped and edit mode is left.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadingFragment extends Fragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    private View rootView;
    private DownloadingListView listView;
    private Button selectAllButton;
    private Button deleteButton;
    private RelativeLayout bottomLayout;
    /**
     * Set by either onAttach overload and used to post every view update to the UI thread.
     */
    private Activity activity;
    private DownloadingPresenter presenter;
    //是否在编辑模式
    private boolean editMode = false;
    //已选中下载课件数量
    private int selectedCount;

    /**
     * Inflates without a parent and keeps the root for onCreateView to return; the four views
     * found here are used by all later methods.
     */
    private void initViews(LayoutInflater inflater) {
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24412, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
            return;
        }
        rootView = inflater.inflate(LayoutIds.activity_downloading, null);
        listView = (DownloadingListView) rootView.findViewById(ViewIds.activity_downloading_listview);
        bottomLayout = (RelativeLayout) rootView.findViewById(ViewIds.activity_downloading_rl_bottom);
        selectAllButton = (Button) rootView.findViewById(ViewIds.activity_downloading_btn_selectall);
        deleteButton = (Button) rootView.findViewById(ViewIds.activity_downloading_btn_delete);
    }

    /**
     * Must run after the presenter is created, since both buttons receive it as their
     * OnClickListener.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    /**
     * Only stores the count; it appears on screen later, when setCancelAllText posts its update.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    //切换编辑模式
    public void onSelectAllClicked(View view) {
        // Flips editMode and asks the presenter to show or hide edit mode. The view argument is
        // never read, which is why onDestroy can pass null; nothing happens while presenter is
        // null.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24415, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter == null) {
            return;
        }
        editMode = !editMode;
        if (editMode) {
            presenter.showEditMode();
        } else {
            presenter.hideEditMode();
        }
    }

    /**
     * Gives the adapter the new list on the UI thread, passing the list through unchanged.
     */
    public void refreshList(final DownloadingAdapter downloadingAdapter, final List<DownloadIndexEntity> list) {
        if (PatchProxy.proxy(new Object[]{downloadingAdapter, list}, this, changeQuickRedirect, false, 24413, new Class[]{DownloadingAdapter.class, List.class}, Void.TYPE).isSupported || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24425, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                downloadingAdapter.setEntities(list);
            }
        });
    }

    /**
     * Sets the adapter on the list view from the UI thread, so the presenter can call this from
     * its worker thread.
     */
    public void setAdapter(final DownloadingAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24414, new Class[]{DownloadingAdapter.class}, Void.TYPE).isSupported || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24428, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                listView.setAdapter(adapter);
            }
        });
    }

    /**
     * A null view is dropped. Otherwise the list view sends the following touch events straight to
     * that view until an up or cancel event arrives.
     */
    public void setBlockTouchView(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24423, new Class[]{View.class}, Void.TYPE).isSupported || view == null || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24426, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                listView.setBlockTouchEventView(view);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 24407, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 24410, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        initViews(layoutInflater);
        presenter = new DownloadingPresenter(this);
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Removing the receiver and stopping the polling are left to the presenter.
        if (presenter != null) {
            presenter.unregister();
            presenter.stopPolling();
        }
        // A true editMode is toggled back to false, which calls presenter.hideEditMode() and hides
        // the bottom bar.
        if (editMode) {
            onSelectAllClicked(null);
        }
    }

    public void updateDeleteButtonText(final int count) {
        // Negative counts are dropped. 0 sets the plain text; a positive count shows the number
        // of selected items.
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 24419, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || count < 0) {
            return;
        }
        // The text is set in a posted runnable, so the call may come from a worker thread.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24432, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (count == 0) {
                    deleteButton.setText("删除");
                } else {
                    deleteButton.setText("删除(" + count + ")");
                }
            }
        });
    }

    /**
     * While scrolling is true, DownloadingListView ignores requestLayout calls.
     */
    public void setListScrolling(final boolean scrolling) {
        if (PatchProxy.proxy(new Object[]{new Byte(scrolling ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24422, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || listView == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24435, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                listView.setScrolling(scrolling);
            }
        });
    }

    /**
     * Makes the bottom bar with the select-all and delete buttons visible; hideBottomBar sets it
     * back to GONE.
     */
    public void showBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24416, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24429, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs on the UI thread and then posts one more runnable through updateDeleteButtonText, so
     * the delete label changes on a later pass using the last stored selectedCount. For example,
     * after setSelectedCount(4) the label reads 删除(4).
     */
    public void setCancelAllText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24421, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24434, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                selectAllButton.setText("取消全选");
                updateDeleteButtonText(selectedCount);
            }
        });
    }

    /**
     * Pairs with setCancelAllText, but resets the delete label to the plain text by passing 0
     * rather than the stored count.
     */
    public void setSelectAllText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24420, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24433, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                selectAllButton.setText("全选");
                updateDeleteButtonText(0);
            }
        });
    }

    /**
     * GONE, rather than INVISIBLE, so the bar takes no space while edit mode is off.
     */
    public void hideBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24417, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24430, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                bottomLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onAttach(Activity attachedActivity) {
        if (PatchProxy.proxy(new Object[]{attachedActivity}, this, changeQuickRedirect, false, 24408, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(attachedActivity);
        activity = attachedActivity;
    }
}
