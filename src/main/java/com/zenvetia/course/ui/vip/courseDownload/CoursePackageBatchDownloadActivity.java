/*
 * Runs a screen that lists a course package's attachments grouped by key and lets the user check
 * items and send them to CoursePackageDownloader, showing the checked total on the download
 * button. onCreate inflates the binding, registers an observer on the shared ObservableState, sets
 * up the action bar, reads the Intent extras, starts the attachment fetch and then wires the
 * listeners. The adapter is built over the same map and list this activity keeps, and the
 * PlaybackCallback methods adjust selectedCount before repainting the label. While the screen is
 * resumed, a one-second Timer pushes the latest task id and name from the observer into the
 * adapter through a single-thread executor and a post to the list view. initActionBar6 has to run
 * before readIntentAndLoad and initListeners, because both set a listener on selectAllText.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.ActivityCoursePackageBatchDownloadBinding;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.resources.StringRes2;
import app.resources.ViewIds;
import app.state.ObservableState;
import playback.CoursePackageDownloader;
import playback.PlaybackCallback;
import router.Router;

public class CoursePackageBatchDownloadActivity extends BaseActivity implements View.OnClickListener, PlaybackCallback, ZenvetiaNoNetworkLayout.OnRefreshListener {
    /**
     * Static hook read by every PatchProxy.proxy check in this class; when a check reports
     * isSupported, the rest of that method's body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Holds presenter.coursewareCount as read in showCoursewareList and seeds selectedCount there.
     */
    private int initialCount = 0;
    private CoursePackageBatchDownloadAdapter adapter;
    //通过观察者获取当前任务的名称和id
    private ObservableState downloadManager;
    //Intent传过来的所需参数保存
    private int subjectId;
    private String packageName;
    private String beginDate;
    private String endDate;
    private int orderDetailId;
    //刷新Adapter
    private Timer refreshTimer;
    private ExecutorService executor;
    /**
     * Kept so that onDestroy removes the same observer instance from the shared ObservableState.
     */
    private DownloadStateObserver stateObserver;


    //当前选中章节总数
    private int selectedCount;
    private TextView selectAllText;
    /**
     * Index i in this list pairs with key i in coursewareMap, because selectAll walks both with
     * the same index.
     */
    private List<CourseAllAttachmentsEntity> attachmentList;
    //分层Map
    private HashMap<Integer, List<CoursewareEntity>> coursewareMap;

    /**
     * Written in DownloadStateObserver.update and read when refreshAdapter or selectAll passes it
     * to the adapter.
     */
    private String taskName;

    private long taskId;
    //Presenter
    private CoursePackageDownloader presenter;

    private ActivityCoursePackageBatchDownloadBinding binding;
    /**
     * Cancels any earlier timer before creating a new one, so repeated resumes leave one timer
     * running. The task first fires after 1000 ms and then every 1000 ms on the Timer's own
     * thread, since a cancelled Timer cannot be scheduled again.
     */
    private void startRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer.purge();
            this.refreshTimer = null;
        }
        this.refreshTimer = new Timer();
        this.refreshTimer.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28966, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Runs on the Timer thread; refreshAdapter hands the work on, so no view is
                // touched here.
                CoursePackageBatchDownloadActivity.this.refreshAdapter();
            }
        }, 1000, 1000);
    }

    @Override
    public void onPause2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds one to the checked total, so a count of 3 becomes 4 before the label is repainted.
        selectedCount++;
        updateSelectCount();
    }

    @Override
    public void onSeek(int dur) {
        if (PatchProxy.proxy(new Object[]{new Integer(dur)}, this, changeQuickRedirect, false, 28959, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Subtracts the given amount with no lower bound, so onSeek(2) with a count of 5 shows
        // 下载(3).
        selectedCount -= dur;
        updateSelectCount();
    }

    @Override
    public void onSelect(int num) {
        if (PatchProxy.proxy(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 28960, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Adds num, so a count of 3 becomes 5 after onSelect(2).
        selectedCount+=num;
        updateSelectCount();
    }

    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Recomputes the total from the check flags in coursewareMap instead of applying a delta.
        recountSelected();
    }

    public void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28962, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts to the UI thread so that callers on worker threads can show a toast.
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28972, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(CoursePackageBatchDownloadActivity.this, message);
            }
        });
    }

    /**
     * Repaints the button label. The Runnable reads selectedCount when it runs, so several quick
     * changes show only the latest value.
     */
    public void updateSelectCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28971, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.tvSelect.setText("下载("+selectedCount+")");
            }
        });
    }

    /**
     * Stores the map and list, builds the adapter over them, and seeds the label from
     * presenter.coursewareCount. It sets the RecyclerView's adapter directly instead of going
     * through runOnUiThread, so callers need to be on the UI thread.
     */
    public void showCoursewareList(HashMap<Integer, List<CoursewareEntity>> hashMap, List<CourseAllAttachmentsEntity> list) {
        // A null map or list leaves the earlier data and adapter as they were.
        if (PatchProxy.proxy(new Object[]{hashMap, list}, this, changeQuickRedirect, false, 28946, new Class[]{HashMap.class, List.class}, Void.TYPE).isSupported || hashMap == null || list == null) {
            return;
        }
        this.attachmentList = list;
        this.coursewareMap = hashMap;
        // Needs presenter, which readIntentAndLoad creates before it starts the fetch.
        initialCount = presenter.coursewareCount;
        //适配器
        adapter = new CoursePackageBatchDownloadAdapter(this, hashMap, list, packageName, this);
        binding.activityCoursePackageBatchList.setLayoutManager(new LinearLayoutManager(this));
        binding.activityCoursePackageBatchList.setAdapter(adapter);
        // Replaces the total outright, so a coursewareCount of 7 shows 下载(7).
        setSelectedCount(initialCount);
    }

    //读取Intent参数并加载数据
    public void readIntentAndLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses selectAllText, which initActionBar6 sets; initListeners sets this same listener
        // again later.
        selectAllText.setOnClickListener(this);
        Intent intent = getIntent();
        // Without an Intent, the ids stay 0 and the strings stay null, and they go to the fetch as
        // they are.
        if (intent != null) {
            subjectId = intent.getIntExtra("subjectId", 0);
            packageName = intent.getStringExtra("packageName");
            beginDate = intent.getStringExtra("beginDate");
            endDate = intent.getStringExtra("endDate");
            orderDetailId = intent.getIntExtra("orderDetailId", 0);
        }
        // onRefresh reuses this presenter with the same saved arguments.
        presenter = new CoursePackageDownloader(this, packageName);
        presenter.fetchAllAttachments(subjectId, beginDate, endDate, orderDetailId);
    }

    public void setSelectedCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 28954, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The field is assigned before the post, so the posted Runnable shows the new value.
        selectedCount = count;
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28970, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.tvSelect.setText("下载("+selectedCount+")");
            }
        });
    }

    /**
     * Sets the title and shows the right-hand header text, which serves as the select-all toggle;
     * customActionBar is inherited.
     */
    public void initActionBar6() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle)).setText(getString(StringRes2.download));
        selectAllText = (TextView) customActionBar.findViewById(ViewIds.headerRightText);
        // onClick compares this label with 全选 to decide which way to toggle, so the label text
        // itself holds the toggle's state.
        selectAllText.setText(getString(StringRes2.recent_watch_select_all_cancel));
        selectAllText.setVisibility(View.VISIBLE);

    }


    public void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        selectAllText.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        // A single worker thread, so refreshAdapter submissions run one at a time in order;
        // onDestroy shuts it down.
        executor = Executors.newFixedThreadPool(1);
        customActionBar.setFocusable(true);
        customActionBar.setFocusableInTouchMode(true);
        // A refresh on the no-data layout calls onRefresh, which repeats the fetch.
        binding.activityCoursePackageBatchNoData.setOnRefreshListener(this);
    }

    /**
     * Shows the empty views and hides the list, the bottom bar and select-all text, or the
     * reverse, so only one of the two groups is visible.
     */
    public void showEmptyContent(final boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28964, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28974, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.fragmentVideoDownloadDoneListviewEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.fragmentVideoDownloadDoneListviewEmptyContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.llBottomDelete.setVisibility(isShow ? View.GONE : View.VISIBLE);
                selectAllText.setVisibility(isShow ? View.GONE : View.VISIBLE);
                binding.activityCoursePackageBatchList.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Subtracts one from the total and repaints the label.
        selectedCount--;
        updateSelectCount();
    }

    /**
     * Works like showEmptyContent but switches the no-data layout and leaves the empty-content
     * views alone.
     */
    public void showNoData(final boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28963, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28973, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.activityCoursePackageBatchNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.llBottomDelete.setVisibility(isShow? View.GONE : View.VISIBLE);
                selectAllText.setVisibility(isShow?View.GONE:View.VISIBLE);
                binding.activityCoursePackageBatchList.setVisibility(isShow?View.GONE:View.VISIBLE);
            }
        });
    }

    /**
     * Counts items that are checked and whose status is not 1, 3 or 4, the same statuses that
     * selectAll keeps unchecked. For example, checked items with statuses 0, 2 and 4 count as 2.
     */
    public void recountSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        selectedCount = 0;
        if (coursewareMap == null) {
            return;
        }
        // Keys are looked up as 0 to size-1, so the map needs consecutive integer keys starting at
        // 0.
        for (int i = 0; i < coursewareMap.size(); i++) {
            List<CoursewareEntity> list = coursewareMap.get(i);
            // A null list ends the count early, and the label is then not repainted.
            if (list == null) {
                return;
            }
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).isCheckout() && list.get(j).getNstatus() != 4 && list.get(j).getNstatus() != 1 && list.get(j).getNstatus() != 3) {
                    selectedCount ++;
                }
            }
        }
        updateSelectCount();
    }

    /**
     * cancel stops future runs and purge drops the cancelled tasks. Clearing the field lets
     * startRefreshTimer build a fresh Timer.
     */
    public void stopRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer.purge();
            this.refreshTimer = null;
        }
    }


    /**
     * On the UI thread, sets each entry's flag to status and each item's flag to status, except
     * items with status 1, 3 or 4, which are set to unchecked. It then pushes the task info to the
     * adapter.
     */
    public void selectAll(final boolean status) {
        if (PatchProxy.proxy(new Object[]{new Byte(status ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28952, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28969, new Class[0], Void.TYPE).isSupported || coursewareMap == null) {
                    return;
                }
                for (int i = 0; i < coursewareMap.size(); i++) {
                    List<CoursewareEntity> list = coursewareMap.get(i);
                    // Indexed with the map key, so attachmentList must have at least as many
                    // entries as the map.
                    attachmentList.get(i).setCheckout(status);
                    if (list == null) {
                        // A null list stops the whole loop, leaving later keys and the adapter
                        // untouched.
                        return;
                    }
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getNstatus() != 4 && list.get(j).getNstatus() != 1 && list.get(j).getNstatus() != 3 ) {
                            list.get(j).setCheckout(status);
                        } else {
                            list.get(j).setCheckout(false);
                        }
                    }
                    // Puts the same list back under the same key.
                    coursewareMap.put(i, list);
                }
                if (adapter == null) {
                    return;
                }
                adapter.setPackageInfo(taskId, taskName);
            }
        });
    }

    /**
     * Does nothing until initListeners has created the executor and showCoursewareList has created
     * the adapter. The worker thread only posts to the list view, so setPackageInfo runs on the UI
     * thread with the latest taskId and taskName.
     */
    public void refreshAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.executor != null && this.adapter != null) {
            this.executor.submit(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28967, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    binding.activityCoursePackageBatchList.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28968, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            adapter.setPackageInfo(taskId, taskName);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28953, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.headerRightText) {
            // The label text decides the direction: 全选 checks all and switches the label to 取消全选,
            // and any other text unchecks all and logs cancel_all.
            if ("全选".equals(selectAllText.getText().toString())) {
                selectAll(true);
                selectAllText.setText("取消全选");
            } else {
                selectAll(false);
                selectAllText.setText("全选");
                AnalyticsSender.logAction(this, "cancel_all", "alldownloadpage");
            }
            // onClick already runs on the UI thread, where runOnUiThread runs its action at once,
            // so selectAll's changes are in place before this recount.
            recountSelected();
        } else if (id == ViewIds.tv_select) {
            AnalyticsSender.logActionWithCode(this, "choose_download", "alldownloadpage", subjectId);
            // Passes the whole map with its check flags rather than a filtered list.
            presenter.downloadSelected(coursewareMap);
        } else if (id == ViewIds.tv_delete) {
            AnalyticsSender.logActionWithCode(this, "view_download", "alldownloadpage", subjectId);
            // Opens the downloads screen by its router path.
            Router.getInstance().build("/course/mydownloadactivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28942, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityCoursePackageBatchDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Gets the shared ObservableState instance that DownloadStateObserver reads task info
        // from.
        downloadManager = ObservableState.getInstance();
        stateObserver = new DownloadStateObserver();
        // Registered before the fetch starts and removed again in onDestroy.
        downloadManager.addObserver(stateObserver);
        // Must come before readIntentAndLoad and initListeners, which both use selectAllText.
        initActionBar6();
        readIntentAndLoad();
        initListeners();
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the timer, shuts down the executor and unregisters the observer. Being an inner
        // class, the observer holds this activity, so leaving it registered would keep the
        // activity reachable from the shared ObservableState.
        super.onDestroy();
        stopRefreshTimer();
        if (executor != null) {
            executor.shutdown();
        }
        if (downloadManager != null && stateObserver != null) {
            downloadManager.deleteObserver(stateObserver);
        }
    }


    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repeats the first fetch with the arguments saved from the Intent.
        presenter.fetchAllAttachments(subjectId, beginDate, endDate, orderDetailId);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28947, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Starts the timer on each resume; startRefreshTimer replaces any earlier one.
        startRefreshTimer();
    }

    /**
     * On each notification, copies the shared state's tag and timestamp into taskName and taskId.
     * The adapter receives them on the next timer tick or on selectAll.
     */
    public class DownloadStateObserver implements Observer {
        public static ChangeQuickRedirect changeQuickRedirect;

        DownloadStateObserver() {
        }

        @Override
        public void update(Observable o, Object arg) {
            if (PatchProxy.proxy(new Object[]{o, arg}, this, changeQuickRedirect, false, 28975, new Class[]{Observable.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The cast assumes that only ObservableState instances notify this observer.
            ObservableState downloadManager = (ObservableState) o;
            taskName = downloadManager.getTag();
            taskId = downloadManager.getTimestamp();
        }
    }
}
