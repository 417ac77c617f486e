/*
 * Shows the courseware PDF and course details for a missed class, downloading the PDF first when
 * no usable local copy exists. onAttach stores the host context and activity. onCreateView then
 * inflates the binding and runs initData followed by showInfo, both of which write to that
 * binding. initData picks a data source and resolves the PDF URL. It then either renders a
 * finished download or starts a CoursewareDownloader, whose onDownloaded callback leads back into
 * loadPdf. A tap on the feedback layout goes to the AnswerCallback set through setListener.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.cache.MemoryCache;
import app.resources.ViewIds;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.NewVideoPointMakeMissedLayoutBinding;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.video.CoursewareDownloadListener;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

import java.io.File;

public class NewVideoMissedFragment extends Fragment implements CoursewareDownloadListener, View.OnClickListener {
    private VideoPlayDataEntityDaoUtil playDataDao;
    private VodDownloadEntityDaoUtil vodDao;
    private DownloadCoursewareDaoUtil downloadDao;
    private CoursewareDownloader pdfDownloader;
    private String pdfUrl;
    private DownloadCoursewareEntity downloadEntity;
    private String localPath;
    private String courseDate;
    private String readTime;
    private String teacherName;
    private VideoPlayDataEntity playDataEntity;
    private Context context;
    private Activity activity;
    private String teacherAvatar = "";
    private CourseEntity courseEntity;
    private String classNumber;
    private NewVideoPointMakeMissedLayoutBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;
    private AnswerCallback listener;


    @Override
    public void onDownloaded(DownloadCoursewareEntity downloadCoursewareEntity) {
        if (PatchProxy.proxy(new Object[]{downloadCoursewareEntity}, this, changeQuickRedirect, false, 27727, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        loadPdf(downloadCoursewareEntity);
    }

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The course entity comes from an in-memory cache under a fixed key and may be null. The
        // classNumber argument is required, because getArguments() is dereferenced without a
        // check.
        courseEntity = (CourseEntity) MemoryCache.getDefault().get("NewVideoOnliveActivitycourseEntity");
        classNumber = getArguments().getString("classNumber");
        downloadDao = new DownloadCoursewareDaoUtil(context);
        vodDao = new VodDownloadEntityDaoUtil(context);
        playDataDao = new VideoPlayDataEntityDaoUtil(context);
        playDataEntity = playDataDao.getEntity(classNumber);
        VodDownLoadMyEntity entity = vodDao.getEntity(classNumber);
        // Sources are tried in a fixed order: the local video download record, then the cached
        // course entity, then the saved play-data record. The first non-null one supplies teacher,
        // date, reading time and PDF URL. Only the course-entity branch sets teacherAvatar, so the
        // other sources leave it empty.
        if (entity != null) {
            localPath = entity.getLocalPath();
            pdfUrl = entity.getDownLoadUrl();
            teacherName = entity.getTeacherName();
            readTime = entity.getReadTime();
            courseDate = entity.getCourseTime();
        } else if (courseEntity != null) {
            if (courseEntity.getPdfUrlForMakeUp() != null) {
                // The make-up PDF URL is prefix plus path, e.g. prefix "p/" and path "a.pdf" give
                // "p/a.pdf". The read-time value is turned into text.
                pdfUrl = courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix() + courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp();
                readTime = courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() + "";
            }
            teacherName = courseEntity.getCourseTeacherName();
            courseDate = courseEntity.getAttendClassDate();
            teacherAvatar = courseEntity.getTeacherAvatar();
        } else if (playDataEntity != null) {
            teacherName = playDataEntity.getTeacherName();
            courseDate = playDataEntity.getCraetTime();
            readTime = playDataEntity.getCourseTime();
            pdfUrl = playDataEntity.getPdfUrl();
        } else {
            pdfUrl = "";
            return;
        }
        binding.activityZalrerexVideoReadBookImage.setImageURI(teacherAvatar);
        // The download record is keyed by the resolved URL. A missing record and one with an empty
        // dir both mean there is no finished file. In either case a downloader is created, and a
        // make-up download starts only when the cached course entity carries make-up PDF info.
        // These early returns also skip registering the click listener.
        downloadEntity = downloadDao.getEntity(pdfUrl);
        if (downloadEntity == null) {
            pdfDownloader = new CoursewareDownloader((Activity) context, this);
            if (courseEntity == null) {
                return;
            }
            if (courseEntity.getPdfUrlForMakeUp() == null) {
                return;
            }
            pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
        } else if (TextUtils.isEmpty(downloadEntity.getDir())) {
            pdfDownloader = new CoursewareDownloader((Activity) context, this);
            if (courseEntity == null) {
                return;
            }
            if (courseEntity.getPdfUrlForMakeUp() == null) {
                return;
            }
            pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
        } else {
            loadPdf(downloadEntity);
        }
        binding.activityZalrerexVideoCourseFeedBackLayout.setOnClickListener(this);
    }

    public void showInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityZalrerexVideoTeacherName.setText(teacherName);
        // The reading time is wrapped in a fixed prompt, e.g. readTime "15" shows 推荐阅读15分钟
        // (recommended reading, 15 minutes).
        binding.activityZalrerexVideoRecommendedReadTime.setText("推荐阅读" + readTime + "分钟");
        binding.activityZalrerexVideoRecommendedCourseTime.setText(courseDate);
    }

    /**
     * Renders a downloaded PDF into the binding's PDF view, fitting pages to width and adding a
     * draggable scroll handle.
     */
    public void loadPdf(DownloadCoursewareEntity downloadCoursewareEntity) {
        if (PatchProxy.proxy(new Object[]{downloadCoursewareEntity}, this, changeQuickRedirect, false, 27725, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rendering is skipped when the record has no dir, the fragment is not added, or the host
        // activity is missing, finishing or destroyed. This guard keeps a late onDownloaded call
        // from touching views or calling requireContext() on a screen that is gone.
        if (downloadCoursewareEntity != null && !TextUtils.isEmpty(downloadCoursewareEntity.getDir()) && isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The progress indicator is hidden before the file check, so a missing file leaves
            // neither spinner nor PDF.
            binding.activityZalrerexVideoMakeMissedPro.setVisibility(View.GONE);
            // The path is the download directory string plus the record's file name, concatenated
            // without adding a separator.
            File file = new File(DensityUtils.getDownloadDir() + downloadCoursewareEntity.getFileName());
            if (!file.exists()) {
                return;
            }
            binding.activityZalrerexVideoMakeMissedWebview.fromFile(file).scrollHandle(new DefaultScrollHandle(requireContext()))
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .load();
        }
    }

    public void setListener(AnswerCallback l) {
        this.listener = l;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27721, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // initData and loadPdf both use these references. activity stays null when the host
        // context is not an Activity, and then loadPdf renders nothing.
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27728, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = v.getId();
        // Only the feedback layout is handled, and the tap does nothing unless a listener was set
        // through setListener.
        if (viewId == ViewIds.activity_zalrerex_video_course_feed_back_layout) {
            if (listener != null) {
                listener.onAnswerFinished();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult on = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27722, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (on.isSupported) {
            return (View) on.result;
        }
        binding = NewVideoPointMakeMissedLayoutBinding.inflate(getLayoutInflater());
        initData();
        showInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }
}
