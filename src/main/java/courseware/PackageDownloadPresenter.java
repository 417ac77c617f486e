/*
 * Fetches a package's downloadable resources and stores each one in the local download index. It
 * then gives the activity two lists in the same order: the stored entities and display copies that
 * are all marked as checked. checkDownloadQueue walks both lists by index. For each checked item
 * it starts the download service when the item is new or has status 2 or 5, and flags items with
 * status 1 or 3 so that a queue toast is shown. The caller starts and stops a timer that asks the
 * activity to refresh its adapter every second.
 */
package courseware;

import android.content.Intent;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.daoutils.DownloadIndexEntityUtil;
import com.zenvetia.core.greendao.entity.DownloadIndexEntity2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.vip.CoursePackageDetailResourceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

import app.net.callback.JSONArrayCallback;
import http.Http;

public class PackageDownloadPresenter {
    private CoursePackageDetailResourceActivity activity;
    private DownloadIndexDaoUtil daoUtil;
    /**
     * Holds only the most recently started timer, and is null after stopTimer.
     */
    Timer timer;
    /**
     * Set to true by handleEntity and never cleared in this class. Once it is set, every later
     * checkDownloadQueue call shows the queue toast.
     */
    public boolean downloadQueued = false;
    /**
     * Read once in the constructor and sent as a decimal string with the package request.
     */
    private int userId;


    public PackageDownloadPresenter(CoursePackageDetailResourceActivity activity) {
        this.activity = activity;
        userId = UserPrefs.getUserId(activity);
        daoUtil = new DownloadIndexDaoUtil(activity);
    }


    private void handleEntity(DownloadIndexEntity entity) {
        if (entity == null) {
            return;
        }
        // A null status means the item has never been started, so the download begins immediately.
        if (entity.getStatus() == null) {
            startDownloadService(entity);
        } else {
            int status = entity.getStatus();
            // Statuses 1 and 3 count as already queued. Statuses 2 and 5 start the service again,
            // then change to 3 on this object only, because nothing is saved here. For example,
            // status 2 starts the service and becomes 3, so a second pass over the same object
            // only sets the queued flag. Any other value, such as 4, is ignored.
            switch (status) {
                case 1:
                    downloadQueued = true;
                    break;
                case 2:
                    startDownloadService(entity);
                    entity.setStatus(3);
                    break;
                case 3:
                    downloadQueued = true;
                    break;
                case 5:
                    startDownloadService(entity);
                    entity.setStatus(3);
                    break;
            }
        }
    }


    /**
     * entityList2 is read at the same index as entityList, so it must be at least as long. A null
     * entityList returns before any item is handled or any toast is shown.
     */
    public void checkDownloadQueue(final List<DownloadIndexEntity> entityList, List<DownloadIndexEntity2> entityList2) {
        if (entityList == null) {
            return;
        }
        for (int i = 0; i < entityList.size(); i++) {
            if (entityList2.get(i).isCheckout()) {
                handleEntity(entityList.get(i));
            }
        }
        // The toast appears once per call, however many items were found queued.
        if (downloadQueued) {
            activity.showToast("已在下载队列中...");
        }
    }

    public void loadPackageDatum(int from_packageId, int from_isOld) {
        // showLoading runs before the request, and hideLoading runs when it ends on every path.
        activity.showLoading();
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/getPackageDatum.action")
                .addParam("packageId", from_packageId + "")
                .addParam("userId", userId + "")
                .addParam("isOld", "0")
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the content area is still made visible and loading
                        // is hidden.
                        activity.setContentVisibility(true);
                        activity.hideLoading();
                    }


                    @Override
                    public void onResponse(JSONArray response, int id) {
                        try {
                            List<DownloadIndexEntity> entityList = DownloadIndexEntityUtil.parseJsonArray(response);
                            // A null or empty parse result shows the content area directly and
                            // skips saving.
                            if (entityList == null || entityList.size() == 0)//没有下载资源
                            {
                                activity.setContentVisibility(true);
                                activity.hideLoading();
                                return;
                            }
                            // On success the lists go to the activity through saveDownloadIndexes
                            // before loading is hidden.
                            saveDownloadIndexes(entityList);
                            activity.hideLoading();
                        } catch (JSONException e1) {
                            // A parse failure is handled like a network failure: the content is
                            // shown and loading is hidden.
                            e1.printStackTrace();
                            activity.setContentVisibility(true);
                            activity.hideLoading();
                        }
                    }
                });

    }

    private void startDownloadService(DownloadIndexEntity entity) {
        // The service is started only when both the entity and the activity are present.
        if (entity == null || activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadService.class);
        // The whole entity is passed to the service as an extra under the key
        // "DownloadIndexEntity".
        intent.putExtra("DownloadIndexEntity", entity);
        activity.startService(intent);
    }


    /**
     * 启动计时器
     */
    public void startTimer() {
        // Each call creates a new Timer. The field then refers only to that timer, so stopTimer
        // cancels just the latest one.
        timer = new Timer();
        // The first refresh runs after 1000 ms and then repeats every 1000 ms on the Timer's
        // background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.notifyAdapterChanged();
            }
        }, 1000, 1000);
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        if (timer != null) {
            // Cancelling stops future runs. Clearing the field makes a second stopTimer call do
            // nothing.
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 保存下载
     */
    public void saveDownloadIndexes(List<DownloadIndexEntity> entityList) {
        List<DownloadIndexEntity2> downloadIndexEntities = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            // Each entity is added to the database before its display copy is made.
            daoUtil.addEntity(entityList.get(i));

            DownloadIndexEntity entity_dbdownload = entityList.get(i);
            DownloadIndexEntity2 entity_downloadIndex = new DownloadIndexEntity2();
            entity_downloadIndex.setSize(entity_dbdownload.getSize());
            entity_downloadIndex.setAddTime(entity_dbdownload.getAddTime());
            entity_downloadIndex.setBundleId(entity_dbdownload.getBundleId());
            entity_downloadIndex.setBundleName(entity_dbdownload.getBundleName());
            entity_downloadIndex.setCreateTime(entity_dbdownload.getCreateTime());
            entity_downloadIndex.setDir(entity_dbdownload.getDir());
            entity_downloadIndex.setDsc(entity_dbdownload.getDsc());
            entity_downloadIndex.setEndPos(entity_dbdownload.getEndPos());
            entity_downloadIndex.setFileName(entity_dbdownload.getFileName());
            entity_downloadIndex.setFilePath(entity_dbdownload.getFilePath());
            // Display copies start unopened and checked. A checkDownloadQueue call on these lists
            // therefore handles every item.
            entity_downloadIndex.setHasOpen(false);
            entity_downloadIndex.setId(entity_dbdownload.getId());
            entity_downloadIndex.setStatus(entity_dbdownload.getStatus());
            entity_downloadIndex.setCheckout(true);
            downloadIndexEntities.add(entity_downloadIndex);

        }
        // Both lists are passed in the same order, which keeps the index pairing that
        // checkDownloadQueue relies on.
        activity.showDetailList(downloadIndexEntities, entityList);
    }
}
