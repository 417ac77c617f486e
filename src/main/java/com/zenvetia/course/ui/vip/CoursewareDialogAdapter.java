/*
 * Backs a list of one course's courseware, audio and video rows, each showing a coloured type
 * badge, a name and a download button whose state comes from two local download stores. getView
 * reuses row views through ViewHolder, and bindItem resets the button and then picks a bind method
 * by the row's type string. A row click goes to startVodDownload for video and to
 * handleDownloadClick for everything else. Both check expiry and network type, may ask for
 * mobile-data consent, and then create or look up a download record and start, pause or open it
 * through DownloadCoursewareService, VideoDownloadService or CourseRouter. Button states set on
 * click are replaced on the next rebind, because each bind re-reads the stores.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import router.CourseRouter;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.video.VideoDownloadLinstener;
import com.zenvetia.course.ui.video.VideoDownloadCourseware;
import com.tencent.stat.StatService;

import java.util.List;

/**
 * 课程列表界面课件列表适配器
 */
public class CoursewareDialogAdapter extends BaseAdapter implements VideoDownloadLinstener
{
    /**
     * Rows are the courseware, audio and video items of one course. Video downloads are looked up
     * in VodDownloadEntityDaoUtil by play webcast id, and the other types in DownloadCoursewareDaoUtil.
     * Both stores use the same status codes, as toButtonState reads them: 1 wait, 2 stop, 3 start,
     * 4 done, 5 error; null or any other value shows as INITIAL.
     */
    private List<CoursewareEntity> coursewareList;
    private LayoutInflater inflater;
    private long downloadId = 0;
    private String downloadKey;
    /**
     * showToast and handleDownloadClick return early when this is null; every other path uses it
     * directly for inflating, dialogs, resources and starting services.
     */
    Activity activity;
    /**
     * Holds courseware and audio download records. The bind and click methods use the field
     * directly, while pauseDownload goes through getDownloadDao, which recreates it if it is null.
     */
    private DownloadCoursewareDaoUtil downloadDaoUtil;
    /**
     * Holds video download records keyed by the row's play webcast id.
     */
    private VodDownloadEntityDaoUtil vodDownloadManager;
    /**
     * Supplies the course id for the statistics events in the click paths, and the makeup PDF URL
     * used in startVodDownload.
     */
    private CourseEntity course;

    /**
     * The caller's list is kept by reference, so later changes to it show after
     * notifyDataSetChanged. Both store helpers are built here, before any row is bound.
     */
    public CoursewareDialogAdapter(Activity activity, List<CoursewareEntity> coursewaresList, CourseEntity course)
    {
        super();
        this.activity = activity;
        this.coursewareList = coursewaresList;
        this.course = course;
        inflater = LayoutInflater.from(activity);
        vodDownloadManager = new VodDownloadEntityDaoUtil(activity);
        downloadDaoUtil = new DownloadCoursewareDaoUtil(activity);
    }

    /**
     * Asks for consent before a video download over mobile data. Confirming hands the same entity
     * and button to handleVodClick. Cancelling does nothing, so the row keeps its current state.
     */
    private void showMobileDataDialogForVod(final CoursewareEntity coursewaresEntity, final VodDownLoadMyEntity vodEntity, final DownloadStateButton btn) {
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setNegativeText("取消");
        builder.setPositiveText("继续");
        builder.setClickListener(new BaseDialog.IOnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                handleVodClick(coursewaresEntity,vodEntity,btn);

            }
        });
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Per-row view cache, stored as the row view's tag. ButterKnife.bind fills its fields through
     * CoursewareDialogAdapter$ViewHolder_ViewBinding, which needs every listed id to exist in
     * item_view_courseware_dialog.
     */
    static class ViewHolder
    {
        RelativeLayout coursewareType;
        TextView txTypeName;
        DownloadStateButton coursewareBtn;
        TextView coursewareNames;
        RelativeLayout coursewareLayout;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows, so getView is never asked to read it.
        return coursewareList == null ? 0 : coursewareList.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public Object getItem(int position)
    {
        return coursewareList == null ? null : coursewareList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;

        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout params without attaching
            // it, which the ListView needs to add the row itself.
            convertView = inflater.inflate(R.layout.item_view_courseware_dialog, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its ViewHolder as its tag, so the views are not
            // looked up again.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindItem(viewHolder, coursewareList.get(position));

        return convertView;
    }

    /**
     * The two values are only stored. notifyDataSetChanged makes every visible row run bindItem
     * again, which re-reads both download stores.
     */
    public void setDownloadTarget(long downloadId, String key)
    {
        this.downloadKey = key;
        this.downloadId = downloadId;
        notifyDataSetChanged();
    }

    private void bindItem(final ViewHolder holder, final CoursewareEntity coursewaresEntity)
    {
        // A recycled row keeps the previous item's button state, and the bind methods only change
        // the state when a record exists. For example, a row reused from a finished video whose
        // new item has no record shows INITIAL here instead of DONE.
        holder.coursewareBtn.setStatus(DownloadStateButton.Status.INITIAL);
        // equals is called on the row's type, so a null type throws here. A type other than the
        // three leaves the badge and name text as the reused view had them.
        if (coursewaresEntity.getType().equals("video")) {

            bindVodItem(holder, coursewaresEntity);
        } else if (coursewaresEntity.getType().equals("courseware")) {

            bindCoursewareItem(holder, coursewaresEntity);
        } else if (coursewaresEntity.getType().equals("audio")) {
            bindAudioItem(holder, coursewaresEntity);
        }
        // A new listener is attached on every bind, so it captures this row's entity and button.
        // The click uses the null-safe comparison, so courseware, audio and any unknown type all
        // go to handleDownloadClick.
        holder.coursewareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("video".equals(coursewaresEntity.getType())) {
                    startVodDownload(coursewaresEntity, holder.coursewareBtn);
                } else {
                    handleDownloadClick(coursewaresEntity, holder.coursewareBtn);
                }
            }
        });


    }

    private void openFile(DownloadCoursewareEntity downloadCoursewareEntity)
    {
        // The event is tracked even when the method then returns without opening anything.
        StatService.trackCustomEvent(activity, "downloadpage-openfile");
        if (null == downloadCoursewareEntity || null == downloadCoursewareEntity.getDir() || downloadCoursewareEntity.getDir().length() < 1) {
            return;
        }
        // The first open is stored in the record: hasOpen is set to true and saved, and later
        // opens skip the write.
        if (null == downloadCoursewareEntity.getHasOpen() || !downloadCoursewareEntity.getHasOpen())
        {
            downloadCoursewareEntity.setHasOpen(true);
            downloadDaoUtil.updateEntity(downloadCoursewareEntity);

        }
        Intent intent = DensityUtils.getOpenFileIntent(activity, downloadCoursewareEntity.getDir());
        if (null != intent) {
            // startActivity fails when no installed app can handle the file. The exception is
            // caught, and a toast tells the user that no suitable app is available.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("无对应可用应用");
            }
        }

    }

    /**
     * 显示网络提示弹窗
     */
    private void showMobileDataDialog(final DownloadCoursewareEntity downloadCoursewareEntity)
    {
        // Reached through confirmDownload for a record that already exists. Confirming calls
        // startDownload, which starts a fresh download when the status is null and otherwise
        // toggles by status.
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setNegativeText("取消");
        builder.setPositiveText("继续");
        builder.setClickListener(new BaseDialog.IOnClickListener()
        {
            @Override
            public void onCancel()
            {

            }

            @Override
            public void onConfirm()
            {
                startDownload(downloadCoursewareEntity);
            }
        });
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 课件下载服务
     */
    private void startDownloadService(DownloadCoursewareEntity downloadCoursewareEntity)
    {
        // Only sends the start request and writes nothing to the store. toggleDownload then sets
        // status 3 on its in-memory copy.
        if (null == downloadCoursewareEntity)
        {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", downloadCoursewareEntity);
        activity.startService(intent);
    }

    /**
     * 开始课件下载
     */
    public void startDownload(DownloadCoursewareEntity downloadCoursewareEntity)
    {
        // A null status means the record was never started, so it goes to the service as a new
        // download, and a failure to start the service is swallowed. Any other status, and a null
        // entity, goes to toggleDownload, which returns at once on null.
        if (downloadCoursewareEntity != null && downloadCoursewareEntity.getStatus() == null)
        {
            StatService.trackCustomEvent(activity, "downloadpage-download");
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", downloadCoursewareEntity);
            try
            {
                activity.startService(intent);
            } catch (Exception e)
            {
            }
        } else
        {
            toggleDownload(downloadCoursewareEntity);
        }
    }

    /**
     * 暂停下载课件
     */
    private void pauseDownload(DownloadCoursewareEntity downloadCoursewareEntity)
    {
        if (null == downloadCoursewareEntity)
        {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", downloadCoursewareEntity);
        // The stop flag separates this request from the start requests, which send the same entity
        // extra without it.
        intent.putExtra("stop", true);
        activity.startService(intent);
        // Status 2 is saved through getDownloadDao, so the next bind shows STOP even before the
        // service reacts.
        downloadCoursewareEntity.setStatus(2);
        getDownloadDao().updateEntity(downloadCoursewareEntity);
    }

    private DownloadCoursewareDaoUtil getDownloadDao()
    {
        // Recreates the store helper on demand.
        if (null == downloadDaoUtil)
        {
            downloadDaoUtil = new DownloadCoursewareDaoUtil(activity);
        }

        return downloadDaoUtil;
    }

    public void bindAudioItem(final ViewHolder holder, CoursewareEntity coursewaresEntity)
    {
        // Audio rows show the file name plus a fixed suffix and the blue badge.
        holder.coursewareNames.setText(coursewaresEntity.getFileName() + "_录音");
        holder.coursewareType.setBackgroundResource(R.drawable.view_courseware_type_blue);
        holder.txTypeName.setText("音频");
        holder.txTypeName.setTextColor(activity.getResources().getColor(R.color.color_value_6bbfff));

        // Audio records are keyed by bundle id, as in handleDownloadClick and addDownload.
        // Courseware records are keyed by file path.
        DownloadCoursewareEntity downloadCoursewareEntity = downloadDaoUtil.getDownloadEntity(coursewaresEntity.getBundleId());
        if (downloadCoursewareEntity != null)
        {
            // The percent is endPos * 100 / size, and the zero-size guard avoids division by zero.
            // For example, endPos 512 with size 2048 gives 25.0.
            if (downloadCoursewareEntity.getSize() != 0)
                holder.coursewareBtn.setProgressRate(downloadCoursewareEntity.getEndPos() * 100.0f / downloadCoursewareEntity.getSize());
            if (downloadCoursewareEntity.getStatus() != null)
            {
                holder.coursewareBtn.setStatus(toButtonState(downloadCoursewareEntity.getStatus()));
            } else
            {
                // A record that was added but has no status yet passes 0, which maps to INITIAL;
                // the switch in toButtonState cannot take a null.
                holder.coursewareBtn.setStatus(toButtonState(0));
            }
        }
    }

    public void bindCoursewareItem(final ViewHolder holder, final CoursewareEntity coursewaresEntity)
    {
        // Courseware records are looked up by the row's file path.
        DownloadCoursewareEntity downloadCoursewareEntity = downloadDaoUtil.getEntity(coursewaresEntity.getFilePath());
        // makeUp rows are labelled as notes and show the bundle name. Other rows are labelled as
        // courseware and show the file name.
        if (coursewaresEntity.isMakeUp()) {
            holder.txTypeName.setText("笔记");
            holder.coursewareNames.setText(coursewaresEntity.getBundleName());
        } else {
            holder.txTypeName.setText("课件");
            holder.coursewareNames.setText(coursewaresEntity.getFileName());
        }

        holder.coursewareType.setBackgroundResource(R.drawable.view_courseware_type_yellow);
        holder.txTypeName.setTextColor(activity.getResources().getColor(R.color.color_value_ffa748));

        if (downloadCoursewareEntity != null)
        {
            if (downloadCoursewareEntity.getSize() != 0)
                holder.coursewareBtn.setProgressRate(downloadCoursewareEntity.getEndPos() * 100.0f / downloadCoursewareEntity.getSize());
            if (downloadCoursewareEntity.getStatus() != null)
            {
                holder.coursewareBtn.setStatus(toButtonState(downloadCoursewareEntity.getStatus()));
            } else
            {
                holder.coursewareBtn.setStatus(toButtonState(0));
            }
        }
    }

    private void toggleDownload(DownloadCoursewareEntity downloadCoursewareEntity)
    {
        if (downloadCoursewareEntity == null)
            return;
        // Switching on the Integer unboxes it, so a null status would throw here. startDownload
        // only forwards records whose status is non-null.
        switch (downloadCoursewareEntity.getStatus())
        {
            // Statuses 1 and 3 pause the download (to status 2), and statuses 2 and 5 restart it
            // (to status 3). Status 4 and any other code match no case, so nothing happens.
            case 1:    //等待
                StatService.trackCustomEvent(activity, "downloadpage-pausedownload");
                pauseDownload(downloadCoursewareEntity);
                downloadCoursewareEntity.setStatus(2);
                break;
            case 2://停止
                StatService.trackCustomEvent(activity, "downloadpage-download");
                startDownloadService(downloadCoursewareEntity);
                downloadCoursewareEntity.setStatus(3);
                break;
            case 3://开始
                StatService.trackCustomEvent(activity, "downloadpage-pausedownload");
                pauseDownload(downloadCoursewareEntity);
                downloadCoursewareEntity.setStatus(2);
                break;
            case 5://错误，重新下载
                StatService.trackCustomEvent(activity, "downloadpage-download");
                startDownloadService(downloadCoursewareEntity);
                downloadCoursewareEntity.setStatus(3);
                break;
        }
    }

    private DownloadStateButton.Status toButtonState(Integer status)
    {
        // Callers substitute 0 for a null status because this switch unboxes; 0 falls to the
        // default INITIAL.
        switch (status) {
            case 1:
                return DownloadStateButton.Status.WAIT;
            case 2:
                return DownloadStateButton.Status.STOP;
            case 3:
                return DownloadStateButton.Status.START;
            case 4:
                return DownloadStateButton.Status.DONE;
            case 5:
                return DownloadStateButton.Status.ERROR;
            default:
                return DownloadStateButton.Status.INITIAL;
        }
    }

    public void handleDownloadClick(CoursewareEntity coursewaresEntity, DownloadStateButton downloadBtn) {
        if (activity == null || coursewaresEntity == null) {
            return;
        }
        // A replay state of 1 blocks every download action with the expiry toast.
        if (coursewaresEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        DownloadCoursewareEntity downloadEntity;
        if (coursewaresEntity.getType().equals("audio")) {
            // Both branches read course.getCourseId(), so these clicks need the adapter's course
            // to be non-null.
            StatisticsUtils.recordEvent(activity, "sc_dlvoice", "schedulepage", course.getCourseId());
            downloadEntity = downloadDaoUtil.getDownloadEntity(coursewaresEntity.getBundleId());   //录音use 关联id ,课件use filepah
        } else {
            StatisticsUtils.recordEvent(activity, "sc_dlkejian", "schedulepage", course.getCourseId());
            downloadEntity = downloadDaoUtil.getEntity(coursewaresEntity.getFilePath());
        }
        if (downloadEntity != null) {
            // The row's current provider is copied onto the record in memory only, not saved. It
            // still travels with the entity that is put into the service intent.
            downloadEntity.setLiveProvider(coursewaresEntity.getLiveProvider());
        }
        // A finished record opens its file instead of downloading again.
        if (downloadEntity != null && downloadEntity.getStatus() != null && downloadEntity.getStatus() == 4) {

            openFile(downloadEntity);
            return;
        }
        // With no record, network type 0 only shows the check-connection toast, and type 2 asks
        // for consent before addDownload runs. Any other type adds the download at once.
        if (downloadEntity == null) {
            int networkType = NetworkUtils.getNetworkType(activity);
            if (networkType == 0) {
                showToast("请检查网络连接");
                return;
            } else if (networkType == 2) {
                showMobileDataDialogForAdd(coursewaresEntity, downloadBtn);
                return;
            }
            addDownload(coursewaresEntity, downloadBtn);
            return;
        }
        // The record exists but was never started. On network type 0 or 2 the choice goes through
        // confirmDownload, otherwise the button shows WAIT and the download starts.
        if (downloadEntity.getStatus() == null) {
            if (needsNetworkConfirm()) {
                confirmDownload(downloadEntity);
                return;
            }
            downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
            startDownload(downloadEntity);
            return;
        }
        // A waiting or running record is about to be paused, so the button shows STOP at once and
        // no network check is needed. startDownload then reaches toggleDownload, which pauses it.
        if (downloadEntity.getStatus() == 3 || downloadEntity.getStatus() == 1) {

            downloadBtn.setStatus(DownloadStateButton.Status.STOP);
        } else {
            // Statuses 2 and 5 are restarted by toggleDownload after the network check. For
            // example, status 2 on mobile data shows the dialog, and confirming leads to the
            // case-2 restart.
            if (needsNetworkConfirm()) {
                confirmDownload(downloadEntity);
                return;
            }

            downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
        }
        startDownload(downloadEntity);
    }

    /**
     * Network type 0 is handled as no connection, because confirmDownload shows the
     * check-connection toast for it. Type 2 is handled as mobile data, because it shows the
     * consent dialog.
     */
    private boolean needsNetworkConfirm() {
        int networkType = NetworkUtils.getNetworkType(activity);
        return networkType == 0 || networkType == 2;
    }

    /**
     * Used when no record exists yet. Confirming creates the record through addDownload.
     */
    private void showMobileDataDialogForAdd(final CoursewareEntity coursewaresEntity, final DownloadStateButton downloadBtn) {
        BaseDialog.Builder builder = new BaseDialog.Builder(activity);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setNegativeText("取消");
        builder.setPositiveText("继续");
        builder.setClickListener(new BaseDialog.IOnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                addDownload(coursewaresEntity, downloadBtn);
            }
        });
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    public void showToast(final String msg)
    {
        if (activity == null)
        {
            return;
        }
        // Posting to the UI thread lets this be called from any thread.
        activity.runOnUiThread(new Runnable()
        {

            @Override
            public void run()
            {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The action depends on the button's current state, not on the stored video status. INITIAL,
     * STOP and ERROR set WAIT and start the service. START and WAIT set STOP and pause. DONE opens
     * the course detail.
     */
    public void handleVodClick(CoursewareEntity coursewaresEntity, VodDownLoadMyEntity vodEntity, DownloadStateButton downloadBtn) {
        if (coursewaresEntity == null) {
            return;
        }
        if (coursewaresEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        switch (downloadBtn.getStatus()) {
            case INITIAL:
                StatService.trackCustomEvent(activity, "downloadpage-download");
                downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodService(vodEntity);
                break;
            case START:
                StatService.trackCustomEvent(activity, "downloadpage-pausedownload");
                downloadBtn.setStatus(DownloadStateButton.Status.STOP);
                pauseVodDownload(vodEntity);
                break;
            case STOP:
                StatService.trackCustomEvent(activity, "downloadpage-download");
                downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodService(vodEntity);
                break;
            case DONE:
                StatService.trackCustomEvent(activity, "downloadpage-openfile");
                // DONE rows from this provider open nothing.
                if ("baijia".equals(coursewaresEntity.getLiveProvider())) {
                    break;
                }
                // Integer.parseInt throws NumberFormatException when the course id is not a plain
                // integer. The remaining literal arguments are passed as they stand.
                CourseRouter.openLiveCourseDetail(coursewaresEntity.getPlayWebcastId(), coursewaresEntity.getCourseName(), Integer.parseInt(coursewaresEntity.getCourseId()), coursewaresEntity.getQuizzesGroupId(),
                        false, 0, 4, -1, coursewaresEntity.getPackageName(), "", "POINT",
                        coursewaresEntity.isMakeUp(), coursewaresEntity.getLiveProvider(), true
                );
                break;
            case WAIT:
                StatService.trackCustomEvent(activity, "downloadpage-pausedownload");
                downloadBtn.setStatus(DownloadStateButton.Status.STOP);
                pauseVodDownload(vodEntity);
                break;
            case ERROR:
                StatService.trackCustomEvent(activity, "downloadpage-download");
                downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodService(vodEntity);
                break;
        }
    }

    public void bindVodItem(final ViewHolder holder, final CoursewareEntity coursewaresEntity) {
        // The video record is looked up by play webcast id, the same key that startVodDownload
        // gives a new record through setDownLoadId.
        VodDownLoadMyEntity vodEntity = vodDownloadManager.getEntity(coursewaresEntity.getPlayWebcastId());
        if (coursewaresEntity.isMakeUp()) {
            holder.coursewareNames.setText(coursewaresEntity.getCourseName());
            holder.coursewareType.setBackgroundResource(R.drawable.view_courseware_purple);
            holder.txTypeName.setText("精华");
            holder.txTypeName.setTextColor(activity.getResources().getColor(R.color.color_value_8b8cf6));
        } else {
            holder.coursewareNames.setText(coursewaresEntity.getCourseName());
            holder.coursewareType.setBackgroundResource(R.drawable.view_course_type_red);
            holder.txTypeName.setText("视频");
            holder.txTypeName.setTextColor(activity.getResources().getColor(R.color.color_value_f98d8d));
        }

        DownloadStateButton downloadBtn = holder.coursewareBtn;

        // Only a record with a non-null status changes the button. Otherwise it keeps the INITIAL
        // state set by bindItem, and any unlisted code also leaves INITIAL.
        if (vodEntity !=null && vodEntity.getNStatus() != null) {

            int state = vodEntity.getNStatus();


            switch (state) {
                case 1:
                    downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
                    Log.i("Detaill", "WAIT \u2026\u2026\u2026\u2026\u2026  \u2026\u2026\u2026\u2026\u2026");
                    break;
                case 4:
                    downloadBtn.setStatus(DownloadStateButton.Status.DONE);
                    break;
                case 5:
                    downloadBtn.setStatus(DownloadStateButton.Status.ERROR);
                    break;
                case 2:
                    downloadBtn.setStatus(DownloadStateButton.Status.STOP);
                    Log.i("Detaill", "STOP \u2026\u2026\u2026\u2026\u2026  \u2026\u2026\u2026\u2026\u2026");
                    break;
                case 3:
                    downloadBtn.setStatus(DownloadStateButton.Status.START);
                    // For this provider the row shows START without progress. The return only ends
                    // bindVodItem, so bindItem still attaches the click listener.
                    if (vodEntity.getLiveProvider() != null && vodEntity.getLiveProvider().endsWith("baijia")) {
                        return;
                    }
                    downloadBtn.setStatus(DownloadStateButton.Status.START);
                    downloadBtn.setProgressRate(vodEntity.getNPercent());
                    Log.i("Detaill", "START \u2026\u2026\u2026\u2026\u2026  \u2026\u2026\u2026\u2026\u2026");
                    Log.i("Detaill", "entity.getNPercent() : " + vodEntity.getNPercent());
                    break;
            }

        }
    }

    private void pauseVodDownload(VodDownLoadMyEntity vodEntity) {
        Intent intent = new Intent();
        // equals is called on the provider, so a null provider throws here. For the matched
        // provider no stop request is sent.
        if (vodEntity.getLiveProvider().equals("baijia")) {
            return;
        }
        intent.setClass(activity, VideoDownloadService.class);
        intent.putExtra("VodDownLoadMyEntity", vodEntity);
        intent.putExtra("downStatus", "stop");
        activity.startService(intent);
        // The entity is saved as it arrived. This method changes no status field, while the button
        // already shows STOP.
        vodDownloadManager.updateEntity(vodEntity);
    }

    public void startVodDownload(final CoursewareEntity coursewaresEntity, DownloadStateButton downloadBtn) {
        if (coursewaresEntity == null) {
            showToast("此课程暂无法下载");
            return;
        }
        // Only rows that are not makeUp are stopped here. An expired makeUp row still triggers the
        // PDF download below and is then stopped with the expiry toast in handleVodClick.
        if (!coursewaresEntity.isMakeUp() && coursewaresEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        VodDownLoadMyEntity vodEntity = vodDownloadManager.getEntity(coursewaresEntity.getPlayWebcastId());
        StatisticsUtils.recordEvent(activity, "sc_vedio", "schedulepage", course.getCourseId());
        // The dialog receives this adapter as its VideoDownloadLinstener. For makeUp rows it
        // downloads the course's makeup PDF whatever the video's state.
        VideoDownloadCourseware videoDownloadDialog = new VideoDownloadCourseware(activity, this);
        if (coursewaresEntity.isMakeUp()) {
            videoDownloadDialog.downloadFile(course.getPdfUrlForMakeUp());
        }
        // A new record is filled from the row's fields but not saved here. startVodService passes
        // it to the service in the intent, and rows of the matched provider stop before any
        // network check.
        if(vodEntity == null) {
            vodEntity = new VodDownLoadMyEntity();
            vodEntity.setLiveProvider(coursewaresEntity.getLiveProvider());
            vodEntity.setDownLoadId(coursewaresEntity.getPlayWebcastId());
            vodEntity.setCourseId(coursewaresEntity.getCourseId());
            vodEntity.setVodSubject(coursewaresEntity.getCourseName());
            vodEntity.setCoursePackageName(coursewaresEntity.getPackageName());
            vodEntity.setIsTraining("" + coursewaresEntity.isTraining());
            vodEntity.setIsMakeUp(coursewaresEntity.isMakeUp());
            vodEntity.setDownLoadUrl(coursewaresEntity.getFilePath());
            vodEntity.setTeacherName(coursewaresEntity.getFileName());
            vodEntity.setCourseTime(coursewaresEntity.getCourseTime());
            vodEntity.setReadTime(coursewaresEntity.getBundleName());
            if (coursewaresEntity.getLiveProvider().equals("baijia")) {
                return;
            }
        }
        // A row already marked DONE skips the network check, because opening it downloads nothing.
        if (downloadBtn.getStatus() != DownloadStateButton.Status.DONE) {
            if (NetworkUtils.getNetworkType(activity) == 0) {
                showToast("请检查网络连接");
                return;
            } else if (NetworkUtils.getNetworkType(activity) == 2) {
                showMobileDataDialogForVod(coursewaresEntity, vodEntity, downloadBtn);
                return;
            }
        }
        handleVodClick(coursewaresEntity, vodEntity, downloadBtn);
    }

    /*表示为课件录音*/
    public void addDownload(CoursewareEntity coursewaresEntity, DownloadStateButton downloadBtn) {

        // courseware and audio rows fill the record the same way except for the course type. A row
        // of any other type saves a record with no fields set.
        DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
        if (coursewaresEntity.getType().equals("courseware")) {
            downloadCoursewareEntity.setFileName(coursewaresEntity.getFileName());
            // The stored path is the row's path with a fixed host prefix, while bindCoursewareItem
            // looks records up by the raw path.
            downloadCoursewareEntity.setFilePath("http://static.example" + coursewaresEntity.getFilePath());
            downloadCoursewareEntity.setBundleId(coursewaresEntity.getBundleId());
            downloadCoursewareEntity.setBundleName(coursewaresEntity.getBundleName());
            downloadCoursewareEntity.setCourseType("courseware");
            downloadCoursewareEntity.setLiveProvider(coursewaresEntity.getLiveProvider());

        }else if(coursewaresEntity.getType().equals("audio"))
        {
            // Audio rows of this provider return before anything is saved, so the button does not
            // change.
            if (coursewaresEntity.getLiveProvider().equals("baijia")) {
                return;
            }
            downloadCoursewareEntity.setFileName(coursewaresEntity.getFileName());
            downloadCoursewareEntity.setFilePath("http://static.example" + coursewaresEntity.getFilePath());
            downloadCoursewareEntity.setBundleId(coursewaresEntity.getBundleId());
            downloadCoursewareEntity.setBundleName(coursewaresEntity.getBundleName());
            downloadCoursewareEntity.setCourseType("audio");
            downloadCoursewareEntity.setLiveProvider(coursewaresEntity.getLiveProvider());
        }
        // The new record has a null status, so startDownload treats it as fresh and sends it to
        // DownloadCoursewareService.
        downloadDaoUtil.addEntity(downloadCoursewareEntity);
        downloadBtn.setStatus(DownloadStateButton.Status.WAIT);
        startDownload(downloadCoursewareEntity);
    }

    /**
     * VideoDownloadLinstener requires this method, and this adapter is the listener for the
     * VideoDownloadCourseware created in startVodDownload. The body is empty, so the list does not
     * refresh here.
     */
    @Override
    public void downloadFinish(DownloadCoursewareEntity entity) {

    }

    private void startVodService(VodDownLoadMyEntity vodEntity) {
        // Any exception, including one from a null provider, is printed and swallowed, so only the
        // button shows WAIT.
        try {
            Intent intent = new Intent();
            if (vodEntity.getLiveProvider().equals("baijia")) {
                return;
            }
            intent.setClass(activity, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", vodEntity);
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers reach this only after needsNetworkConfirm returned true, and the type is read again.
     * Type 0 shows the toast, type 2 shows the consent dialog, and any other type returns without
     * starting anything.
     */
    public void confirmDownload(final DownloadCoursewareEntity downloadCoursewareEntity) {
        if (NetworkUtils.getNetworkType(activity) == 0) {
            showToast("请检查网络连接");
            return;
        } else if (NetworkUtils.getNetworkType(activity) == 2) {
            showMobileDataDialog(downloadCoursewareEntity);
            return;
        }
    }

}
