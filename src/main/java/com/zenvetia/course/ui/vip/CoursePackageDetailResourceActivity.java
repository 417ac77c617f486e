/*
 * Lists a course package's downloadable resources with checkable rows and a download button whose
 * label shows a selection count. newIntent packs packageId and isOld as extras, and onCreate
 * inflates the binding. initHeader reads those extras back, builds a PackageDownloadPresenter and
 * asks it to load the package data; bindClickListeners then wires the header text and both bottom
 * buttons. showDetailList stores the two entity lists and attaches the adapter; after that,
 * selectAll, item taps and the PlaybackCallback methods change the checked flags and the shared
 * selectedCount, and view updates go through runOnUiThread. The presenter's timer is started in
 * onResume and stopped in onDestroy.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.entity.DownloadIndexEntity2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.ActivityCoursePcakgeDetailResourceBinding;

import java.util.List;

import courseware.CourseResourceAdapter;
import courseware.PackageDownloadPresenter;

import playback.PlaybackCallback;

import app.resources.StringRes2;
import app.resources.ViewIds;

import router.Router;

/**
 * Serves as the click listener for the header and bottom buttons and as the list's item listener.
 * It also implements PlaybackCallback, whose onFinish, onPause2 and onReset here adjust the
 * selection count.
 */
public class CoursePackageDetailResourceActivity extends BaseActivity implements PlaybackCallback, View
        .OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Robust patch hook: when a patch handles a method, PatchProxy.proxy reports it as supported
     * and the method returns at once, skipping its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PackageDownloadPresenter presenter;
    private int packageId;
    private int isOld;
    /**
     * The number shown in the download button label. It is set from the list size, recounted from
     * scratch, reset to 0, or moved by one on item taps.
     */
    private int selectedCount;
    /**
     * Builds an explicit intent for this activity. The "packageId" and "isOld" keys must match the
     * getIntExtra calls in initHeader, which fall back to 0 when an extra is absent.
     */
    public static Intent newIntent(Context context, int packageId, int isOld){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, new Integer(packageId), new Integer(isOld)}, null, changeQuickRedirect
                , true, 28766, new Class[]{Context.class, int.class, int.class}, Intent.class);
        if (patchProxyResult.isSupported) {
            return (Intent) patchProxyResult.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, CoursePackageDetailResourceActivity.class);
        Bundle b = new Bundle();
        b.putInt("packageId", packageId);
        b.putInt("isOld", isOld);
        intent.putExtras(b);
        return intent;
    }
    private ActivityCoursePcakgeDetailResourceBinding binding;
    /**
     * initHeader must run before bindClickListeners because it assigns headerRightText.
     * bindClickListeners registers a listener on that view, so reversing the two calls would throw
     * a NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28767, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityCoursePcakgeDetailResourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initHeader();
        bindClickListeners();
    }

    public void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // customActionBar is an inherited field. headerRightText is kept because onClick later
        // reads its text to choose between selecting and deselecting everything.
        TextView titleText = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        titleText.setText("资料");
        headerRightText = (TextView) customActionBar.findViewById(ViewIds.headerRightText);
        headerRightText.setText(getString(StringRes2.recent_watch_select_all_cancel));
        headerRightText.setVisibility(View.VISIBLE);
        // With no intent, packageId and isOld stay 0 and the presenter is asked to load package 0.
        Intent intent = getIntent();
        if(intent != null) {
            packageId = intent.getIntExtra("packageId", 0);
            isOld = intent.getIntExtra("isOld", 0);
        }
        // The presenter only exists after this line, so onResume, which starts its timer, relies
        // on onCreate having run initHeader first.
        presenter = new PackageDownloadPresenter(this);
        presenter.loadPackageDatum(packageId , isOld);
    }

    public void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        headerRightText.setOnClickListener(this);
    }

    private TextView headerRightText;
    private CourseResourceAdapter adapter;

    /**
     * Stores both lists for the click and selection handlers and gives them to a new adapter. The
     * item listener is attached only here, so onItemClick cannot run before downloadIndexEntities2
     * is set. The count starts at the full size of list2, not at the number of checked entries:
     * with 5 entries the button shows 5 until a recount.
     */
    public void showDetailList(List<DownloadIndexEntity2> list2, List<DownloadIndexEntity> list) {
        if (PatchProxy.proxy(new Object[]{list2, list}, this, changeQuickRedirect, false, 28770, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        downloadIndexEntities = list;
        downloadIndexEntities2 = list2;
        adapter = new CourseResourceAdapter(this, list, list2, this);
        binding.coursePackageNewDetailResourceListview.setAdapter(adapter);
        binding.coursePackageNewDetailResourceListview.setOnItemClickListener(this);
        this.selectedCount = list2.size();
        updateDownloadButton();
    }

    /**
     * With visible true, the image and content views are shown and the list, bottom bar and header
     * text are hidden; false gives the reverse. Exactly one of the two groups is showing at a
     * time.
     */
    public void setContentVisibility(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28771, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Posted through runOnUiThread so the presenter may call this from any thread; on the UI
        // thread the body runs at once.
        runOnUiThread(new Runnable(){
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28785, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.courseDetailResourceImage.setVisibility(visible?View.VISIBLE:View.GONE);
                binding.courseDetailResourceContent.setVisibility(visible?View.VISIBLE:View.GONE);
                binding.coursePackageNewDetailResourceListview.setVisibility(visible?View.GONE:View.VISIBLE);
                binding.llBottomDelete.setVisibility(visible?View.GONE:View.VISIBLE);
                headerRightText.setVisibility(visible?View.GONE:View.VISIBLE);
            }
        });
    }

    /**
     * Recounts the checked entries from scratch and unchecks any checked entry whose status is 4,
     * 1 or 3, so those never count. Example: checked entries with statuses null, 4 and 2, plus an
     * unchecked one with status 1, give a count of 2, and the status-4 entry ends unchecked. The
     * adapter is not notified here.
     */
    public void refreshSelectedCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable(){
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28787, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Before any list has arrived, the count is left as it is.
                if (downloadIndexEntities2 == null){
                    return;
                }

                selectedCount = 0;

                for (int i = 0; i < downloadIndexEntities2.size(); i++) {
                    if (downloadIndexEntities2.get(i).isCheckout()) {
                        // getStatus is boxed, so null is tested first; comparing null with 4 would
                        // unbox it and throw. A null status counts like any other status outside
                        // 1, 3 and 4.
                        if (downloadIndexEntities2.get(i).getStatus() == null) {
                            selectedCount++;
                        } else if (downloadIndexEntities2.get(i).getStatus() == 4
                                || downloadIndexEntities2.get(i).getStatus() == 1
                                || downloadIndexEntities2.get(i).getStatus() == 3) {
                            downloadIndexEntities2.get(i).setCheckout(false);
                        } else {
                            selectedCount++;
                        }
                    }
                }
                updateDownloadButton();
            }
        });
    }

    /**
     * Only rewrites the label from selectedCount. Callers change the count first and then call
     * this.
     */
    public void updateDownloadButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable(){
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28788, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.tvSelect.setText("下载(" + selectedCount + ")");
            }
        });
    }

    /**
     * Does nothing before showDetailList has created the adapter.
     */
    public void notifyAdapterChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28782, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable(){
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28789, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (adapter == null)
                    return;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Not read by the selection logic; it is only handed back to the presenter when the download
     * button is pressed.
     */
    private List<DownloadIndexEntity> downloadIndexEntities;

    public void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28783, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28790, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(CoursePackageDetailResourceActivity.this, message);
            }
        });
    }

    /**
     * Holds the entries whose checked flags drive the selection. It stays null until
     * showDetailList runs, and each runnable that reads it checks for null first.
     */
    private List<DownloadIndexEntity2> downloadIndexEntities2;

    /**
     * Starts the presenter's timer on every resume, using the presenter built in initHeader.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        this.presenter.startTimer();
    }

    /**
     * The timer started in onResume is stopped here, after super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        this.presenter.stopTimer();
    }

    /**
     * Sets each entry's checked flag to selectAll, except entries with status 4, 1 or 3, which are
     * unchecked whichever way this is called. It only changes flags and redraws the list; callers
     * update the count themselves.
     */
    public void selectAll(boolean selectAll) {
        if (PatchProxy.proxy(new Object[]{new Byte(selectAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28776, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28786, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (downloadIndexEntities2 == null){
                    return;
                }
                for (int i = 0; i < downloadIndexEntities2.size(); i++) {
                    if (downloadIndexEntities2.get(i).getStatus() == null) {
                        downloadIndexEntities2.get(i).setCheckout(selectAll);
                    } else if (downloadIndexEntities2.get(i).getStatus() == 4) {
                        downloadIndexEntities2.get(i).setCheckout(false);
                    } else if (downloadIndexEntities2.get(i).getStatus() == 1) {
                        downloadIndexEntities2.get(i).setCheckout(false);
                    } else if (downloadIndexEntities2.get(i).getStatus()  == 3) {
                        downloadIndexEntities2.get(i).setCheckout(false);
                    } else {
                        downloadIndexEntities2.get(i).setCheckout(selectAll);
                    }
                }
                if (adapter == null)
                    return;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The one-step decrement used when a checked row is tapped; onItemClick calls it before
     * flipping the flag.
     */
    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        --selectedCount;
        updateDownloadButton();
    }

    /**
     * The one-step increment used when an unchecked row is tapped.
     */
    @Override
    public void onPause2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ++selectedCount;
        updateDownloadButton();
    }

    /**
     * Falls back to a full recount, which also clears the checked flag on status 4, 1 and 3
     * entries.
     */
    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshSelectedCount();
    }

    /**
     * Required by PlaybackCallback; this screen does nothing on seek.
     */
    @Override
    public void onSeek(int seekTime) {
    }

    /**
     * Required by PlaybackCallback; row selection is handled in onItemClick instead.
     */
    @Override
    public void onSelect(int position) {
    }

    /**
     * The header text doubles as the toggle state. If it reads 全选, everything is selected and the
     * label becomes 取消全选; otherwise everything is deselected and the label returns to 全选. The
     * download button passes both lists to checkDownloadQueue, and the delete button opens the
     * /course/mydownloadactivity route.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28775, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.headerRightText) {
            if ("全选".equals(headerRightText.getText().toString())) {
                // onClick runs on the UI thread, so runOnUiThread executes selectAll's body
                // immediately. The flags are therefore already set when the recount below reads
                // them.
                selectAll(true);
                headerRightText.setText("取消全选");
                // Before the list is loaded, this stops with the label already flipped and the
                // count unchanged.
                if (downloadIndexEntities2  == null){
                    return;
                }
                // Counts only the entries that selectAll left checked.
                refreshSelectedCount();
            } else {
                selectAll(false);
                headerRightText.setText("全选");
                AnalyticsSender.logAction(this, "paper_cancelall", "paperpage");
                // No recount is needed here: every entry was just unchecked, so the count is set
                // straight to 0.
                setSelectedCount(0);
            }
        } else if (id == ViewIds.tv_select) {
            AnalyticsSender.logAction(this, "paper_download", "paperpage");
            presenter.checkDownloadQueue(downloadIndexEntities, downloadIndexEntities2);
        } else if (id == ViewIds.tv_delete) {
            AnalyticsSender.logAction(this, "paper_viewd", "paperpage");
            Router.getInstance().build("/course/mydownloadactivity").navigation();
        }
    }

    /**
     * Replaces the count and refreshes the label in one step.
     */
    public void setSelectedCount(int selectedCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedCount)}, this, changeQuickRedirect, false, 28780, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selectedCount = selectedCount;
        updateDownloadButton();
    }

    /**
     * Entries with status 4 ignore taps. Otherwise the count moves by one based on the state
     * before the flip: tapping a checked row while the count is 3 calls onFinish, the label shows
     * 2, and the entry becomes unchecked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 28784, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DownloadIndexEntity2 entity2 = downloadIndexEntities2.get(position);

        if (entity2.getStatus() != null && entity2.getStatus() == 4) {
            return;
        }

        if (entity2.isCheckout()) {
            onFinish();
        } else {
            onPause2();
        }
        entity2.setCheckout(!entity2.isCheckout());
        notifyAdapterChanged();
    }

}
