/*
 * Shows a bottom-anchored dialog that lists a course's study materials: its attachment PDFs and,
 * when the course has a webcast id and a live status of 3 or 4, a condensed-version PDF, an audio
 * entry, the main video and a condensed-version video. onCreate sizes the window, registers an
 * observer on the DownloadProgress singleton, binds views, and then either requests the attachment
 * list over HTTP through AttachmentCallback or builds the list at once. Building the list also
 * stores a DownloadCoursewareEntity in the download DAO for each downloadable item it does not yet
 * hold. While the dialog is started, a timer posts a UiRefreshRunnable to the UI thread every two
 * seconds, and onStop cancels the timer and removes the observer.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.service.DownloadProgress;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 课程资料列表对话框
 */
public class CoursewareDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared download-progress singleton, fetched in onCreate; it is observed while the dialog is
     * started.
     */
    private DownloadProgress service;
    CoursewareDialogAdapter adapter;
    /**
     * Stays null until refreshList runs, and stays null if the course entity is null.
     */
    private List<CoursewareEntity> coursewareList;
    ListView nsList;
    ImageView txCanel;
    /**
     * Written by ServiceObserver each time DownloadProgress notifies, together with statusText.
     */
    long totalSize;
    String statusText;
    private String packageName;
    private CourseEntity courseEntity;
    private DownloadCoursewareDaoUtil downloadDao;
    /**
     * A new Timer is created on every onStart, because a Timer cannot schedule more tasks once it
     * has been cancelled.
     */
    private Timer refreshTimer;
    private RefreshTask refreshTask;
    private Activity activity;
    private ServiceObserver observer;

    /**
     * The DAO is created from the activity here, so the download records are ready before onCreate
     * builds the list.
     */
    public CoursewareDialog(Activity activity, int themeResId, CourseEntity courseEntity, String packageName){
        super(activity, themeResId);
        this.activity = activity;
        this.courseEntity = courseEntity;
        this.packageName = packageName;
        this.downloadDao = new DownloadCoursewareDaoUtil(this.activity);
    }

    /**
     * 消失dialog
     */
    private void dismissDialog(){
        this.cancel();
    }

    /**
     * 加载资料完毕后, 列表高度自适应
     */
    private void adjustListHeight(){
        // With no list loaded yet, the layout height is left as it is.
        if (coursewareList == null){
            return;
        }
        // Only lists with more than 7 items get a fixed height; shorter lists keep the height from
        // the layout. For example, 8 items set the height to 511dp, converted to pixels for the
        // device's density.
        if (coursewareList.size() > 7){
            ViewGroup.LayoutParams params1 = nsList.getLayoutParams();
            params1.height = (int) DensityUtils.dipToPx(activity, 511.0F);
            nsList.setLayoutParams(params1);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is handled; it is wired to this listener in refreshList.
        if (v.getId() == CourseResourceIds.view_courseware_canel) {
            dismissDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(CourseLayoutIds.view_courseware_dialog);
        Window dialogWindow = CoursewareDialog.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the dialog to the bottom of the screen and stretches it across the full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT); // 宽度
        dialogWindow.setAttributes(lp);
        service = DownloadProgress.getInstance();
        observer = new ServiceObserver();
        // Registers once here; onStart registers again after each onStop has removed the observer.
        service.addObserver(observer);
        // Views must be bound before loadAttachments, because refreshList uses txCanel and nsList.
        bindViews();
        loadAttachments(courseEntity);
    }

    /**
     * 绑定view
     * */
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 载入资料文件列表
     */
    private void loadAttachments(CourseEntity courseEntity){
        // With no cached attachments, the list is fetched using the course id as teachUnitId, and
        // the result goes to AttachmentCallback; otherwise the list is built straight away.
        if (courseEntity.getAttachments() == null || courseEntity.getAttachments().size() <= 0) {
            HttpRequestBuilder httpRequestBuilder = HttpRequestFactory.newBuilder();
            httpRequestBuilder.url("mobile_uc/my_lesson/getAttachmentList");
            httpRequestBuilder.putParam("teachUnitId", courseEntity.getCourseId());
            httpRequestBuilder.build().execute(new AttachmentCallback(this, courseEntity));
        } else{
            refreshList();
        }
    }

    /**
     * 刷新列表{@link #coursewareList 载入数据之后调用本方法刷新listview}
     */
    final void refreshList(){
        coursewareList = buildCoursewareList();
        // The cancel listener is set before the null check, so the dialog can be closed even when
        // no list could be built.
        txCanel.setOnClickListener(this);

        if (coursewareList == null)
            return;
        // A new adapter is built on every refresh rather than updating the old one.
        adapter = new CoursewareDialogAdapter(activity, coursewareList, courseEntity);
        nsList.setAdapter(adapter);
        adjustListHeight();
    }

    private List<CoursewareEntity> buildCoursewareList(){
        // A null course gives a null list, which refreshList treats as nothing to show.
        if (courseEntity == null){
            return null;
        }
        List<AttachmentEntity> courseAttachmentList = courseEntity.getAttachments();
        List<CoursewareEntity> list = new ArrayList<>();

        if (courseAttachmentList != null && courseAttachmentList.size() > 0) {
            for (int i = 0; i < courseAttachmentList.size(); i++) {
                CoursewareEntity courseware = new CoursewareEntity();
                courseware.setFileName(courseAttachmentList.get(i).getCoursePdfName());
                // The path is prefix plus URL; a null prefix gives an empty path, and a null URL
                // adds nothing.
                courseware.setFilePath(courseAttachmentList.get(i).getCoursePdfUrlPrefix() == null ? "" : courseAttachmentList.get(i).getCoursePdfUrlPrefix() + (courseAttachmentList.get(i).getCoursePdfUrL() == null ? "" : courseAttachmentList.get(i).getCoursePdfUrL()));
                // A missing PDF id becomes bundle id 0.
                courseware.setBundleId(courseAttachmentList.get(i).getCoursePdfId() == null ? 0 : courseAttachmentList.get(i).getCoursePdfId());
                courseware.setBundleName(bundleNameOf(courseAttachmentList.get(i).getCoursePdfName()));
                courseware.setType("courseware");
                list.add(courseware);

                // The download record is looked up by the raw prefix-plus-URL string, and a record
                // is created only when none is found, so reopening the dialog adds no duplicates.
                DownloadCoursewareEntity downloadCoursewareEntity = downloadDao.getEntity(courseAttachmentList.get(i).getCoursePdfUrlPrefix() + courseAttachmentList.get(i).getCoursePdfUrL());
                if (downloadCoursewareEntity == null) {
                    downloadCoursewareEntity = new DownloadCoursewareEntity();
                    downloadCoursewareEntity.setFileName(courseAttachmentList.get(i).getCoursePdfName() == null ? "" : courseAttachmentList.get(i).getCoursePdfName());
                    downloadCoursewareEntity.setFilePath(courseAttachmentList.get(i).getCoursePdfUrlPrefix() == null ? "" : (courseAttachmentList.get(i).getCoursePdfUrlPrefix() + (courseAttachmentList.get(i).getCoursePdfUrL() == null ? "" : courseAttachmentList.get(i).getCoursePdfUrL())));
                    downloadCoursewareEntity.setBundleId(courseAttachmentList.get(i).getCoursePdfId() == null ? 0 : courseAttachmentList.get(i).getCoursePdfId());
                    downloadCoursewareEntity.setBundleName(bundleNameOf(courseAttachmentList.get(i).getCoursePdfName()));
                    downloadCoursewareEntity.setCourseType("courseware");
                    downloadDao.addEntity(downloadCoursewareEntity);
                }
            }
        }

        // Without a webcast id, the dialog shows only the attachments.
        if (TextUtils.isEmpty(courseEntity.getPlayWebcastId())) {
            return list;
        }

        // For status 3 or 4, items are added in a fixed order: condensed PDF (only if there is a
        // condensed webcast id), audio, main video, then condensed video (same condition).
        if (courseEntity.getCourseLiveStatus() == 3 || courseEntity.getCourseLiveStatus() == 4) {
            if (!TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())) {
                CoursewareEntity pdfForMakeUp = buildMakeUpPdfEntity();
                list.add(pdfForMakeUp);
            }
            CoursewareEntity fileCourseware = buildAudioEntity();
            list.add(fileCourseware);
            CoursewareEntity course = buildVideoEntity();
            list.add(course);
            if (!TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())) {
                CoursewareEntity makeUpCourse = buildMakeUpEntity();
                list.add(makeUpCourse);
            }
        }
        return list;
    }

    /**
     * Returns the text before the first dot, for example "Lesson1.pdf" gives "Lesson1" and
     * "a.b.pdf" gives "a"; a name without a dot is returned whole, and null gives "".
     */
    private static String bundleNameOf(String name) {
        if (name == null)
            return "";
        int dot = name.indexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * Builds the condensed-version video item; if no separate condensed provider is set, it uses
     * the course's main live provider.
     */
    private CoursewareEntity buildMakeUpEntity() {
        CoursewareEntity course = new CoursewareEntity();
        if (TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp()))
            course.setLiveProvider(courseEntity.getLiveProvider());
        else
            course.setLiveProvider(courseEntity.getLiveProviderMakeUp());
        course.setPlayWebcastId(courseEntity.getPlayWebcastIdForMakeUp());
        course.setCourseId("" + courseEntity.getCourseId());
        course.setCourseName(courseEntity.getCourseName() + "【精华版】");
        course.setPackageName(packageName);
        course.setTeacherUnitId(courseEntity.getCourseOnShowId());
        course.setType("video");
        course.setIsTraining(courseEntity.getIsTraining());
        course.setCourseOnShowId(courseEntity.getCourseOnShowId());
        course.setReplayState(courseEntity.getReplayState());
        // Each part of the condensed PDF path becomes empty when the PDF entity is null or that
        // part is blank.
        course.setFilePath((courseEntity.getPdfUrlForMakeUp() != null && !TextUtils.isEmpty(courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix())
                ? courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix() : "")
                + (courseEntity.getPdfUrlForMakeUp() != null && !TextUtils.isEmpty(courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp()) ? courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp() : ""));
        // For this video item, the file name holds the teacher's name.
        course.setFileName(courseEntity.getCourseTeacherName());
        // The bundle name holds a read time: the course-level value when it is present, otherwise
        // the PDF entity's value turned into a string.
        if (courseEntity.getPdfReadTimeForMakeUp() == null)
            course.setBundleName(courseEntity.getPdfUrlForMakeUp() != null ? "" + courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() : "");
        else
            course.setBundleName(courseEntity.getPdfReadTimeForMakeUp());
        course.setMakeUp(true);
        course.setCourseTime(courseEntity.getAttendClassDate());
        return course;
    }

    private CoursewareEntity buildMakeUpPdfEntity() {
        CoursewareEntity pdfForMakeUp = new CoursewareEntity();
        CoursewareMakeUpEntity coursePdf = courseEntity.getPdfUrlForMakeUp();
        String bundleName = "";
        if (coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfNameForMakeUp())) {
            int index = coursePdf.getPdfNameForMakeUp().indexOf(".");

            // The name is cut at the dot only when the dot sits at index 2 or later. "ab.pdf"
            // gives "ab【精华版】", but "a.pdf" (dot at index 1) keeps the whole name as "a.pdf【精华版】".
            if (index > 1)
                bundleName = coursePdf.getPdfNameForMakeUp().substring(0, index) + "【精华版】";
            else
                bundleName = coursePdf.getPdfNameForMakeUp() + "【精华版】";
        }
        pdfForMakeUp.setFileName(coursePdf == null ? "" : coursePdf.getPdfNameForMakeUp());
        pdfForMakeUp.setFilePath((coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfUrlForMakeUpPrefix()) ? coursePdf.getPdfUrlForMakeUpPrefix() : "")
                + (coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfUrlForMakeUp()) ? coursePdf.getPdfUrlForMakeUp() : ""));
        // Integer.parseInt throws NumberFormatException if the condensed PDF id is not numeric; a
        // blank id gives 0.
        pdfForMakeUp.setBundleId(coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfIdForMakeUp()) ? Integer.parseInt(coursePdf.getPdfIdForMakeUp()) : 0);
        pdfForMakeUp.setBundleName(bundleName);
        pdfForMakeUp.setType("courseware");
        pdfForMakeUp.setMakeUp(true);
        // The lookup key uses the raw prefix and URL with no blank check, unlike the stored file
        // path just below it.
        DownloadCoursewareEntity downloadCoursewareEntity = downloadDao.getEntity((coursePdf == null ? "" : coursePdf.getPdfUrlForMakeUpPrefix()) + (coursePdf == null ? "" : coursePdf.getPdfUrlForMakeUp()));
        if (downloadCoursewareEntity == null) {
            downloadCoursewareEntity = new DownloadCoursewareEntity();
            downloadCoursewareEntity.setFileName(coursePdf == null ? "" : coursePdf.getPdfNameForMakeUp());
            downloadCoursewareEntity.setFilePath((coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfUrlForMakeUpPrefix()) ? coursePdf.getPdfUrlForMakeUpPrefix() : "")
                    + (coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfUrlForMakeUp()) ? coursePdf.getPdfUrlForMakeUp() : ""));
            downloadCoursewareEntity.setBundleId(coursePdf != null && !TextUtils.isEmpty(coursePdf.getPdfIdForMakeUp()) ? Integer.parseInt(coursePdf.getPdfIdForMakeUp()) : 0);
            downloadCoursewareEntity.setBundleName(bundleName);
            downloadCoursewareEntity.setCourseType("courseware");
            // Marks the stored record as condensed material, so it can be told apart from the
            // plain attachments.
            downloadCoursewareEntity.setIsMakeUp(true);
            downloadDao.addEntity(downloadCoursewareEntity);
        }
        return pdfForMakeUp;
    }

    /**
     * The main video gets an empty file path and no download record, so it is never stored in the
     * download DAO.
     */
    private CoursewareEntity buildVideoEntity() {
        CoursewareEntity course = new CoursewareEntity();
        course.setLiveProvider(courseEntity.getLiveProvider());
        course.setPlayWebcastId(courseEntity.getPlayWebcastId());
        course.setCourseId("" + courseEntity.getCourseId());
        course.setCourseName(courseEntity.getCourseName());
        course.setPackageName(packageName);
        course.setTeacherUnitId(courseEntity.getCourseOnShowId());
        course.setType("video");
        course.setIsTraining(courseEntity.getIsTraining());
        course.setCourseOnShowId(courseEntity.getCourseOnShowId());
        course.setReplayState(courseEntity.getReplayState());
        course.setFilePath("");
        course.setMakeUp(false);
        return course;
    }

    private CoursewareEntity buildAudioEntity() {
        CoursewareEntity fileCourseware = new CoursewareEntity();
        fileCourseware.setFileName(courseEntity.getCourseName());
        fileCourseware.setFilePath(courseEntity.getAudioURL());
        fileCourseware.setBundleName(courseEntity.getCourseName());
        fileCourseware.setBundleId(courseEntity.getCourseId());
        fileCourseware.setReplayState(courseEntity.getReplayState());
        fileCourseware.setType("audio");
        fileCourseware.setLiveProvider(courseEntity.getLiveProvider());
        fileCourseware.setCourseOnShowId(courseEntity.getCourseOnShowId());
        // Audio records are keyed by course id, not by URL.
        DownloadCoursewareEntity downloadCoursewareEntity = downloadDao.getDownloadEntity(courseEntity.getCourseId());
        if (downloadCoursewareEntity == null) {
            // When no record exists and the provider is null or "baijia", nothing is stored, but
            // the audio item is still returned for display.
            if (courseEntity.getLiveProvider() == null)
                return fileCourseware;
            if (courseEntity.getLiveProvider().equals("baijia"))
                return fileCourseware;
            downloadCoursewareEntity = new DownloadCoursewareEntity();
            downloadCoursewareEntity.setBundleName(courseEntity.getCourseName());
            downloadCoursewareEntity.setFilePath(courseEntity.getAudioURL());
            downloadCoursewareEntity.setFileName(courseEntity.getCourseName());
            downloadCoursewareEntity.setBundleId(courseEntity.getCourseId());
            downloadCoursewareEntity.setCourseType("audio");
            downloadDao.addEntity(downloadCoursewareEntity);
        }
        return fileCourseware;
    }

    private void startRefreshTimer(){
        refreshTimer = new Timer();
        refreshTask = new RefreshTask();
        // The first run comes after 1 second, then one every 2 seconds until stopRefreshTimer
        // cancels the timer.
        refreshTimer.schedule(refreshTask, 1000, 2000);
    }

    private void stopRefreshTimer(){
        // Guards against onStop being called when no timer was ever started.
        if (refreshTimer == null)
            return;
        refreshTimer.cancel();
    }

    /**
     * Runs on the Timer's background thread, so it only posts UI work to the activity's UI thread.
     */
    class RefreshTask extends TimerTask {
        private RefreshTask() {}

        @Override
        public void run() {
            // Skips the tick when there is no activity to post to.
            if (activity == null)
                return;
            activity.runOnUiThread(new UiRefreshRunnable(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The timer starts on every onStart and is cancelled on every onStop, so refreshes run
        // only while the dialog is started.
        startRefreshTimer();
        if (service != null && observer != null)
            service.addObserver(observer);
        Log.d("jinlong", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopRefreshTimer();
        if (service != null)
            service.deleteObserver(observer);
        // Records a close event for analytics on every stop.
        StatService.trackCustomEvent(activity, "downloadpage-close");
        Log.d("jinlong", "onStop");
    }

    class ServiceObserver implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // The cast assumes only DownloadProgress notifies this observer; the fields keep just
            // the latest status text and total size.
            DownloadProgress progress = (DownloadProgress) observable;
            statusText = progress.getStatusText();
            totalSize = progress.getTotalSize();
        }

    }
}
