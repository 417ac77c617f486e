/*
 * Shows the list of in-progress audio downloads, with a bottom bar that holds select-all and
 * delete buttons, and hands the work to a DownloadingAudioPresenter. onCreateView inflates the
 * layout, builds the presenter with this fragment, and then registers the presenter as the click
 * listener of both buttons. The presenter then calls back into the public methods to bind the
 * adapter, show items, update labels and show or hide the bar. These callbacks post their view
 * changes through the attached Activity's runOnUiThread and return early while no Activity is
 * stored. onDestroy releases the presenter's receiver, refresh timer and executor.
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
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadingAudioFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by either onAttach overload and used as the target of runOnUiThread. Every UI callback
     * below checks it for null first.
     */
    private Activity activity;
    private View contentView;
    private DownloadingListView listView;
    private RelativeLayout bottomLayout;
    private Button selectAllButton;
    private Button deleteButton;
    private DownloadingAudioPresenter presenter;
    /**
     * Toggled only by onSelectAllClick. True means the presenter was last asked to pause
     * downloads.
     */
    private boolean allSelected=false;
    /**
     * Stored without touching the UI. showCancelSelectAll reads it when its posted action runs, so
     * it shows the latest value set before that moment.
     */
    private int selectedCount;

    private void initViews(LayoutInflater inflater)
    {
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 24232, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a null root, the layout parameters declared on the inflated top view are not
        // applied; onCreateView returns this view for the fragment to attach.
        contentView= inflater.inflate(LayoutIds.activity_downloading,null);
        listView=(DownloadingListView)contentView.findViewById(ViewIds.activity_downloading_listview);
        bottomLayout=(RelativeLayout)contentView.findViewById(ViewIds.activity_downloading_rl_bottom);
        selectAllButton=(Button)contentView.findViewById(ViewIds.activity_downloading_btn_selectall);
        deleteButton=(Button)contentView.findViewById(ViewIds.activity_downloading_btn_delete);

    }

    private void setListeners()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must run after the presenter is created, because the presenter itself is the click
        // listener for both buttons; running it earlier would register null.
        selectAllButton.setOnClickListener(presenter);
        deleteButton.setOnClickListener(presenter);
    }

    public void setSelectedCount(int count)
    {
        this.selectedCount=count;
    }

    /**
     * Flips allSelected, then asks the presenter to pause downloads when the flag becomes true and
     * to resume them when it becomes false. The view argument is never read, which lets onDestroy
     * pass null. Nothing happens before onCreateView has created the presenter.
     */
    public void onSelectAllClick(View view)
    {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24235, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if(presenter==null)
            return;
        allSelected=!allSelected;
        if(allSelected)
        {
            presenter.pauseDownloads();
        }
        else
            presenter.resumeDownloads();
    }

    public void showDownloadList(final DownloadingAudioAdapter adapter, final List<DownloadCoursewareEntity> entities)
    {
        if (PatchProxy.proxy(new Object[]{adapter, entities}, this, changeQuickRedirect, false, 24233, new Class[]{DownloadingAudioAdapter.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if(listView==null||activity==null)
            return;
        // The adapter's items are replaced inside a posted action, so the list change happens on
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24245, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                adapter.setItems(entities);
            }
        });

    }

    public void bindAdapter(final DownloadingAudioAdapter adapter)
    {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 24234, new Class[]{DownloadingAudioAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if(listView==null|| activity==null)
            return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24248, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                listView.setAdapter(adapter);
            }
        });
    }

    public void setBlockTouchView(final View view)
    {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24243, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view is ignored, just like a missing list or activity.
        if(view==null||listView==null|| activity==null)
            return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24246, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                listView.setBlockTouchEventView(view);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 24227, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Stored as an Activity so the UI callbacks can post through runOnUiThread.
        this.activity=(Activity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24230, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Views are inflated before the presenter is built and the listeners are set, because
        // setListeners reads the buttons and passes them the presenter.
        initViews(inflater);
        presenter=new DownloadingAudioPresenter(this);
        setListeners();
        return contentView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24231, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Presenter cleanup is skipped if onCreateView never ran.
        if(presenter!=null)
        {
            presenter.unregisterReceiver();
            presenter.stopRefreshTimer();
            presenter.shutdownExecutor();
        }
        // If select-all left downloads paused, toggling once more sets allSelected back to false
        // and asks the presenter to resume them. This happens after the presenter's receiver,
        // timer and executor have already been shut down.
        if(allSelected)
            onSelectAllClick(null);


    }

    public void updateDeleteText(final int count)
    {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 24239, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative counts are ignored. Inside the posted action a count of 0 shows the plain
        // label, and a positive count is shown after it.
        if(count<0)
            return;
        if(activity==null)
            return;
        // showSelectAll and showCancelSelectAll also call this from inside their own posted
        // actions. In that case the label change is posted a second time rather than applied at
        // once.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24252, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if(count==0)
                    deleteButton.setText("删除");
                else
                    deleteButton.setText("删除(" + count + ")");
            }
        });
    }

    public void setListScrolling(final boolean scrolling)
    {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (scrolling ? 1 : 0))}, this, changeQuickRedirect, false, 24242, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(listView==null|| activity==null)
            return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24255, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                listView.setScrolling(scrolling);
            }
        });
    }

    public void showBottomBar()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(activity==null)
            return;
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24249, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // VISIBLE here and GONE in hideBottomBar are the only places this class writes the
                // bar's visibility; GONE also gives up the space the bar took.
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Changes the select-all button's label to the cancel text and refreshes the delete label with
     * the count stored by setSelectedCount, so a count of 3 shows "删除(3)".
     */
    public void showCancelSelectAll()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(activity==null)
            return;
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24254, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                selectAllButton.setText("取消全选");
                updateDeleteText(selectedCount);
            }
        });

    }

    /**
     * Counterpart of showCancelSelectAll: restores the select-all label and resets the delete
     * label to the plain text by passing 0.
     */
    public void showSelectAll()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(activity==null)
            return;
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24253, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                selectAllButton.setText("全选");
                updateDeleteText(0);
            }
        });

    }

    public void hideBottomBar()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(activity==null)
            return;
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24250, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                bottomLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Overload of onAttach(Context) that takes an Activity directly. Both overloads store the same
     * field, so it is set whichever one the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24228, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity=activity;
    }
}
