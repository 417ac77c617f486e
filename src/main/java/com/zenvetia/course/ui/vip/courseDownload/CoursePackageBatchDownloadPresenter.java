/*
 * Loads a subject's lesson attachments from the server and turns each lesson into a list of
 * downloadable items: replay video, make-up video, audio, make-up handout and PDF courseware. The
 * activity receives these as a map from lesson index to item list. When the user confirms,
 * downloadData walks that map. Video items go through onClickVideo and all other items through
 * onClickAudio. Each of these checks the saved download records and then either starts a download
 * service or only sets the isNoDownload or doneDownload flag, which become toasts. "baijia" videos
 * and new "baijia" audio need an extra request for their real links first.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.BaiJiaAudioDetailsEntity;
import com.zenvetia.core.greendao.entity.BaiJiaVideoDetailsEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.net.NetUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.entity.CourseAllAttachmentEntityUtil;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.service.DownloadBaiJiaVideoService;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.video.VideoDownloadCourseware;
import com.zenvetia.course.ui.video.VideoDownloadLinstener;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VideoDownloadLinstener so that onClickVideo can pass this presenter to
 * VideoDownloadCourseware when it downloads make-up handouts.
 */
public class CoursePackageBatchDownloadPresenter implements VideoDownloadLinstener {

    /**
     * Status codes compared against DownloadCoursewareEntity status in handleControl and against
     * VodDownLoadMyEntity nStatus in downloadController. WAIT is also written to an item's nstatus
     * when a download is queued.
     */
    private static final int INITIAL = 0;
    private static final int WAIT = 1;
    private static final int STOP = 2;
    private static final int START = 3;
    private static final int DONE = 4;
    private static final int ERROR = 5;

    /**
     * Holds audio and courseware download records. Courseware records are looked up by full file
     * path and audio records by bundle id, which is the lesson's course id.
     */
    private DownloadCoursewareDaoUtil indexEntityUtil;
    /**
     * Holds video download records, looked up by the item's playWebcastId in onClickVideo.
     */
    public VodDownloadEntityDaoUtil vodEntityUtil;

    private CoursePackageBatchDownloadActivity act;
    private String packageName;
    private int userId;
    private AlertDialog dialog;
    /**
     * Running total of items. The field starts at zero, and each getCoursewareEntityList call adds
     * its lessons' item counts to it.
     */
    public int entityListSize = 0;
    /**
     * Lessons from the latest response, in the same order as the map keys. onClickVideo reads a
     * lesson from this list using the map key it is given.
     */
    public List<CourseAllAttachmentsEntity> list;
    /**
     * Both flags are cleared at the start of downloadData and set during the pass when a chosen
     * item is already queued, already running or already finished. After the pass, downloadData
     * reads them to pick its toasts.
     */
    public boolean isNoDownload = false;
    public boolean doneDownload = false;

    /**
     * The user id is read from the account once here. Every attachment request sends it.
     */
    public CoursePackageBatchDownloadPresenter(CoursePackageBatchDownloadActivity act, String packageName){
        this.act = act;
        userId = AccountUtils.getIntUserId(act);
        this.packageName = packageName;
        indexEntityUtil = new DownloadCoursewareDaoUtil(act);
        vodEntityUtil = new VodDownloadEntityDaoUtil(act);
    }

    /**
     * 根据id，科目与时间获取所有的附件信息，再对文件分类
     * @param subjectId
     * @param subject
     * @param orderDetailId
     */
    public void getAllAttachmentForNet(int subjectId, CourseSubjectEntity subject, int orderDetailId) {
        // Loading is shown here, and each branch of both callbacks below hides it again.
        act.showLoading();
        // Sends the user, the subject id, the subject's begin and end dates and the order detail
        // id. The response's "data" array holds one element per lesson.
        ZenvetiaOkHttp
                .post()
                .url("mobile_uc/my_lesson_upgrade/getAllAttachments")
                .putParams("userId", userId)
                .putParams("subjectId", subjectId)
                .putParams("beginDate", subject.getBeginDate())
                .putParams("endDate", subject.getEndDate())
                .putParams("orderDetailId", orderDetailId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response shows the empty-content state, the same state as an
                        // empty or unparsable list.
                        if (response == null) {
                            act.hideLoading();
                            act.showEmptyContent(true);
                        } else {
                            try {
                                List<CourseAllAttachmentsEntity> data = CourseAllAttachmentEntityUtil.parseFromJsonArray(response.optJSONArray("data"));
                                if (data != null && data.size() != 0) {
                                    // The items are built and handed to the activity before
                                    // loading is hidden. Both the no-data state and the empty
                                    // state are then cleared, so an earlier failure view does not
                                    // stay on screen.
                                    getCoursewareEntityList(data);
                                    act.hideLoading();
                                    act.showNoData(false);
                                    act.showEmptyContent(false);
                                } else {
                                    act.hideLoading();
                                    act.showEmptyContent(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                act.hideLoading();
                                act.showEmptyContent(true);
                            }
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        act.hideLoading();
                        act.showNoData(true);
                    }
                });
    }

    /**
     * 将文件内容进行分类，并统计所有的资料个数
     * @param attachmentsEntities
     */
    public void getCoursewareEntityList(List<CourseAllAttachmentsEntity> attachmentsEntities){

        // A null list is ignored, and the activity is not updated.
        if(attachmentsEntities!=null){

            list = attachmentsEntities;
            //统计所有的资料数
            HashMap<Integer,List<CoursewareEntity>> map = new HashMap<>();
            for(int i = 0;i<attachmentsEntities.size();i++){
                // As a side effect, building the items records any audio or courseware the
                // download store does not already hold.
                List<CoursewareEntity>  attachmentsEntitieList = getCoursewareList(attachmentsEntities.get(i));
                entityListSize = entityListSize + attachmentsEntitieList.size();
                map.put(i,attachmentsEntitieList);
            }
            act.showCoursewareList(map, attachmentsEntities);
        }
    }

    /**
     * Builds one lesson's items in a fixed order: video, make-up video, audio, make-up handout,
     * then one item per PDF. The media items appear only for finished live replays, and the two
     * make-up items appear only when the lesson has a make-up module. A null lesson yields null
     * instead of a list.
     */
    public List<CoursewareEntity> getCoursewareList(CourseAllAttachmentsEntity courseAllAttachmentsEntity){
        List<CoursewareEntity> coursewareEntityList;
        if (courseAllAttachmentsEntity == null) {
            coursewareEntityList = null;
        } else {
            List<AttachmentEntity> attachmentList = courseAllAttachmentsEntity.getAttachmentList();
            coursewareEntityList = new ArrayList<>();
            //有回放id且课程的状态为4直播回放的时候才添加视频下载项
            if (!TextUtils.isEmpty(courseAllAttachmentsEntity.getPlayWebcastId()) && courseAllAttachmentsEntity.getCourseLiveStatus() == 4) {
                CoursewareEntity videoEntity = getVideoEntity(courseAllAttachmentsEntity);
                coursewareEntityList.add(videoEntity);
                //补讲课程，如果有补讲的视频，添加一个补讲的视频的按钮
                if(courseAllAttachmentsEntity.getAttachmentForMakeUp().getTeachUnitId()!=0){
                    CoursewareEntity makeUpVideoEntity = getMakeUpVideoEntity(courseAllAttachmentsEntity);
                    coursewareEntityList.add(makeUpVideoEntity);
                }
                final CoursewareEntity audioEntity = getAudioEntity(courseAllAttachmentsEntity);
                coursewareEntityList.add(audioEntity);
                //如果有补讲模块，添加补讲的讲义
                if(courseAllAttachmentsEntity.getAttachmentForMakeUp().getTeachUnitId()!=0){
                    CoursewareEntity makeUpCoursewareEntity = getMakeUpAttachment(courseAllAttachmentsEntity);
                    coursewareEntityList.add(makeUpCoursewareEntity);
                }
            }

            // 如果有课件则添加课件下载项
            if (attachmentList != null && attachmentList.size() > 0) {
                for (int i = 0; i < attachmentList.size(); i++) {
                    CoursewareEntity pdfEntity = new CoursewareEntity();
                    pdfEntity.setFileName(attachmentList.get(i).getCoursePdfName());
                    pdfEntity.setFilePath("http://static.courses.example" + (attachmentList.get(i).getCoursePdfUrL() == null ? "" : attachmentList.get(i).getCoursePdfUrL()));
                    pdfEntity.setBundleId(attachmentList.get(i).getCoursePdfId() == null ? 0 : attachmentList.get(i).getCoursePdfId().intValue());
                    // The bundle name is the PDF name up to its first dot, so "Unit3.pdf" gives
                    // "Unit3". A name without a dot is used whole, and a null name gives "".
                    String pdfName = attachmentList.get(i).getCoursePdfName();
                    String bundleName = pdfName == null ? "" : (pdfName.indexOf(".") < 0 ? pdfName : pdfName.substring(0, pdfName.indexOf(".")));
                    pdfEntity.setBundleName(bundleName);
                    pdfEntity.setType("courseware");
                    // Every item starts selected. downloadData acts only on items whose checkout
                    // flag is true.
                    pdfEntity.setCheckout(true);
                    pdfEntity.setFileSize(attachmentList.get(i).getFileSize());
                    coursewareEntityList.add(pdfEntity);
                    // A record is written only when no record exists under the same full path, so
                    // loading the list again adds no duplicates. The path is built exactly as the
                    // item's filePath, which onClickAudio later uses as its lookup key.
                    if(indexEntityUtil.getEntity("http://static.courses.example" + (attachmentList.get(i).getCoursePdfUrL()==null?"":attachmentList.get(i).getCoursePdfUrL()))==null){
                        DownloadCoursewareEntity entity01 = new DownloadCoursewareEntity();
                        // The stored record uses "" for a null PDF name, while the item above
                        // keeps the null.
                        entity01.setFileName(attachmentList.get(i).getCoursePdfName()==null?"":attachmentList.get(i).getCoursePdfName());
                        entity01.setFilePath("http://static.courses.example" + (attachmentList.get(i).getCoursePdfUrL()==null?"":attachmentList.get(i).getCoursePdfUrL()));
                        entity01.setBundleId(attachmentList.get(i).getCoursePdfId()==null?0:attachmentList.get(i).getCoursePdfId().intValue());
                        entity01.setBundleName(bundleName);
                        entity01.setCourseType("courseware");
                        entity01.setFileSize(attachmentList.get(i).getFileSize());
                        indexEntityUtil.addEntity(entity01);
                    }
                }
            }
        }
        return  coursewareEntityList;
    }


    /**
     * 获取讲义（音频）的信息
     */
    public CoursewareEntity getAudioEntity(CourseAllAttachmentsEntity courseAllAttachmentsEntity){
        // Builds the selected audio item. Its bundle id is the course id, which onClickAudio uses
        // to find the audio record. Its file path is the audio URL exactly as the server gave it.
        final CoursewareEntity audioEntity = new CoursewareEntity();
        audioEntity.setFileName(courseAllAttachmentsEntity.getTeachUnitName());
        audioEntity.setFilePath(courseAllAttachmentsEntity.getAudioURL());
        audioEntity.setBundleName(courseAllAttachmentsEntity.getTeachUnitName());
        audioEntity.setBundleId(courseAllAttachmentsEntity.getCourseId());
        audioEntity.setType("audio");
        audioEntity.setCheckout(true);
        audioEntity.setLiveProvider(courseAllAttachmentsEntity.getLiveProvider());
        audioEntity.setCourseOnShowId(courseAllAttachmentsEntity.getCourseOnShowId());
        // getLiveProvider() is dereferenced here, so lessons reaching this line need a non-null
        // provider. For "baijia" lessons no record is written here; getBaiJiaAudioLink writes one
        // only after it has fetched the real audio link.
        if (indexEntityUtil.getDownloadEntity(courseAllAttachmentsEntity.getCourseId()) == null && !courseAllAttachmentsEntity.getLiveProvider().equals("baijia")) {
            DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
            entity.setBundleName(courseAllAttachmentsEntity.getTeachUnitName());
            entity.setFilePath(courseAllAttachmentsEntity.getAudioURL());
            entity.setFileName(courseAllAttachmentsEntity.getTeachUnitName());
            entity.setBundleId(courseAllAttachmentsEntity.getCourseId());
            entity.setCourseType("audio");
            indexEntityUtil.addEntity(entity);
        }
        return audioEntity;
    }

    /**
     * 补充课程模块的讲义信息
     */
    public CoursewareEntity getMakeUpAttachment(CourseAllAttachmentsEntity courseAllAttachmentsEntity){
        // Builds the selected make-up handout item and, if no record exists under its full path,
        // stores a make-up courseware record. The bundle name is the PDF name up to its first dot
        // followed by the marker; for example, "Review.pdf" gives "Review【精华版】". An empty name
        // gives an empty bundle name.
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        String pdfReadTimeString = "";
        //标明此课件是精华内容
        if (!TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp())) {
            pdfReadTimeString = courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0, courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".")) + "【精华版】";
        }
        coursewareEntity.setFileName(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp());
        coursewareEntity.setFilePath("http://static.courses.example" + (TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
        // The make-up PDF id arrives as a string and is parsed to an int; an empty id gives 0.
        coursewareEntity.setBundleId(TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()));
        coursewareEntity.setBundleName(pdfReadTimeString);
        coursewareEntity.setType("courseware");
        coursewareEntity.setMakeUp(true);
        coursewareEntity.setFileSize(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
        coursewareEntity.setCheckout(true);
        if(indexEntityUtil.getEntity(coursewareEntity.getFilePath())==null){
            DownloadCoursewareEntity entity01 = new DownloadCoursewareEntity();
            entity01.setFileName(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp());
            entity01.setFilePath("http://static.courses.example" + (TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp())?"":courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
            entity01.setBundleId(!TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
            entity01.setBundleName(pdfReadTimeString);
            entity01.setCourseType("courseware");
            entity01.setFileSize(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
            // Marks the stored record as make-up, matching the item's make-up flag above.
            entity01.setIsMakeUp(true);
            indexEntityUtil.addEntity(entity01);
        }
        return coursewareEntity;
    }


    /**
     * 获取视频下载的数据
     */
    public CoursewareEntity getVideoEntity(CourseAllAttachmentsEntity courseAllAttachmentsEntity){
        // Builds the selected replay video item. onClickVideo finds the video record by
        // playWebcastId. The "baijia" branch sends courseOnShowId as the room id, and the same
        // value is stored as teacherUnitId. The empty file path becomes the download URL of any
        // new record.
        CoursewareEntity videoEntity = new CoursewareEntity();
        videoEntity.setLiveProvider(courseAllAttachmentsEntity.getLiveProvider());
        videoEntity.setPlayWebcastId(courseAllAttachmentsEntity.getPlayWebcastId());
        videoEntity.setCourseId(courseAllAttachmentsEntity.getCourseId() + "");
        videoEntity.setCourseName(courseAllAttachmentsEntity.getTeachUnitName());
        videoEntity.setPackageName(packageName);
        videoEntity.setTeacherUnitId(courseAllAttachmentsEntity.getCourseOnShowId());
        videoEntity.setType("video");
        videoEntity.setTraining(courseAllAttachmentsEntity.getIsTraining());
        videoEntity.setCourseOnShowId(courseAllAttachmentsEntity.getCourseOnShowId());
        videoEntity.setFilePath("");
        videoEntity.setCheckout(true);
        videoEntity.setMakeUp(false);
        return videoEntity;
    }

    /**
     * 获取补讲视频的数据
     */
    public CoursewareEntity getMakeUpVideoEntity(CourseAllAttachmentsEntity courseAllAttachmentsEntity){
        // Builds the make-up video item. It uses the make-up replay id as playWebcastId, so its
        // record lookup and its "baijia" room id differ from those of the main video. Several
        // fields are reused: filePath holds the make-up handout URL, fileName the teacher name and
        // bundleName the make-up read time. onClickVideo copies these into the record's download
        // URL, teacher name and read time.
        CoursewareEntity videoEntity = new CoursewareEntity();
        videoEntity.setLiveProvider(courseAllAttachmentsEntity.getLiveProvider());
        videoEntity.setPlayWebcastId(courseAllAttachmentsEntity.getPlayWebCastIdForMakeUp());
        videoEntity.setCourseId(courseAllAttachmentsEntity.getCourseId() + "");
        videoEntity.setCourseName(courseAllAttachmentsEntity.getTeachUnitName()+"【精华版】");
        videoEntity.setPackageName(packageName);
        videoEntity.setTeacherUnitId(courseAllAttachmentsEntity.getCourseOnShowId());
        videoEntity.setType("video");
        videoEntity.setTraining(courseAllAttachmentsEntity.getIsTraining());
        videoEntity.setCourseOnShowId(courseAllAttachmentsEntity.getCourseOnShowId());
        videoEntity.setFilePath("http://static.courses.example" + (TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
        videoEntity.setFileName(courseAllAttachmentsEntity.getCourseTeacherName());
        videoEntity.setBundleName(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfReadTimeForMakeUp()+"");
        // The same empty-to-zero parse as for the make-up handout id.
        videoEntity.setBundleId(TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()));
        videoEntity.setMakeUp(true);
        videoEntity.setCheckout(true);
        videoEntity.setCourseTime(courseAllAttachmentsEntity.getAttendClassDate());
        return videoEntity;
    }

    /**
     * [批量下载系列方法]
     */
    public void downloadData(HashMap<Integer,List<CoursewareEntity>> map){
        // The flags are cleared so that the toasts reflect only this pass.
        isNoDownload = false;
        doneDownload = false;
        act.showLoading();
        if(map!=null){
            // Walks the keys in order 0, 1, 2 and so on, relying on the numbering from
            // getCoursewareEntityList. For each key, the lesson index is passed on to
            // onClickVideo.
            for(int i  = 0;i<map.size();i++){
                List<CoursewareEntity> entityList = map.get(i);
                if(entityList == null){
                    return;
                }
                for(int j = 0;j<entityList.size();j++){
                    CoursewareEntity entity = entityList.get(j);
                    boolean checkout = entity.isCheckout();
                    if(checkout){
                        // "video" items go to onClickVideo. Every other type, audio or courseware,
                        // goes to onClickAudio.
                        if(entity.getType().equals("video")){
                            //视频下载
                            onClickVideo(entity,i);
                        }else{
                            //讲义下载
                            onClickAudio(entity);
                        }
                    }
                }
            }
            // The flags are read right after the synchronous pass. Flags set later by network
            // callbacks, such as the "baijia" link requests, are not reported by these toasts.
            // Both toasts can appear in one pass.
            act.hideLoading();
            if(isNoDownload){
                act.showToast("已在下载队列中...");
            }
            if(doneDownload){
                act.showToast("所选项已经下载了");
            }
        }
    }

    /**
     * 获取补讲课程模块的讲义资料
     * @param coursewareEntity
     * @return
     */
    public CoursewareEntity getIsMakeCourseware(CourseAllAttachmentsEntity coursewareEntity){
        // Builds a plain copy of the make-up handout item, with the same path, id and bundle name
        // rules as getMakeUpAttachment. It omits the file size and the make-up flag and writes no
        // record. It returns null when the lesson has no make-up module.
        if(coursewareEntity.getAttachmentForMakeUp().getTeachUnitId()==0) {
            return null;
        }else {
            CoursewareEntity coursewareEntity01 = new CoursewareEntity();
            String pdfReadTimeString = "";
            //标明此课件是精华内容
            if (!TextUtils.isEmpty(coursewareEntity.getAttachmentForMakeUp().getPdfNameForMakeUp())) {
                pdfReadTimeString = coursewareEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0, coursewareEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".")) + "【精华版】";
            }
            coursewareEntity01.setFileName(coursewareEntity.getAttachmentForMakeUp().getPdfNameForMakeUp());
            coursewareEntity01.setFilePath("http://static.courses.example" + (TextUtils.isEmpty(coursewareEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : coursewareEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
            coursewareEntity01.setBundleId(TextUtils.isEmpty(coursewareEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(coursewareEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()));
            coursewareEntity01.setBundleName(pdfReadTimeString);
            coursewareEntity01.setType("courseware");
            coursewareEntity01.setCheckout(true);
            return coursewareEntity01;
        }
    }

    /**
     * 视频下载
     */
    public void onClickVideo(CoursewareEntity coursewareEntity, int position) {
        // An existing video record is looked up by the item's playWebcastId. For a make-up video
        // this is the make-up replay id.
        VodDownLoadMyEntity vodDownLoadMyEntity = vodEntityUtil.getEntity(coursewareEntity.getPlayWebcastId());
        AnalyticsSender.recordAction(act, "download_video", "vipclassdetailpage", -1);
        VideoDownloadCourseware videoDownloadCourseware = new VideoDownloadCourseware(act,this);
        //如果当前的这个视频是补讲的
        if(coursewareEntity.isMakeUp()){
            //查找到相应的课程
            if(list.get(position)==null){
                return;
            }
            CoursewareEntity isMakeCourseware = getIsMakeCourseware(list.get(position));
            //补讲课程模块的讲义
            videoDownloadCourseware.downloadFileForBatch(isMakeCourseware);
        }

        // With no record yet, a new one is filled from the item. Existing records keep their
        // stored fields and status.
        if (vodDownLoadMyEntity == null) {
            vodDownLoadMyEntity = new VodDownLoadMyEntity();
            vodDownLoadMyEntity.setLiveProvider(coursewareEntity.getLiveProvider());
            vodDownLoadMyEntity.setDownLoadId(coursewareEntity.getPlayWebcastId());
            vodDownLoadMyEntity.setCourseId(coursewareEntity.getCourseId());
            vodDownLoadMyEntity.setVodSubject(coursewareEntity.getCourseName());
            vodDownLoadMyEntity.setCoursePackageName(coursewareEntity.getPackageName());
            vodDownLoadMyEntity.setIsTraining(coursewareEntity.isTraining() + "");
            vodDownLoadMyEntity.setIsMakeUp(coursewareEntity.isMakeUp());
            vodDownLoadMyEntity.setDownLoadUrl(coursewareEntity.getFilePath());
            vodDownLoadMyEntity.setTeacherName(coursewareEntity.getFileName());
            vodDownLoadMyEntity.setCourseTime(coursewareEntity.getCourseTime());
            vodDownLoadMyEntity.setReadTime(coursewareEntity.getBundleName());

            // New "baijia" records wait for the playback link request, and its callback calls
            // downloadController. That path returns here, so the network-state check below is
            // skipped for it. Existing "baijia" records do go through the check.
            if (coursewareEntity.getLiveProvider().equals("baijia")) { //检查是否是百家直播
                //补充课程视频
                if(coursewareEntity.isMakeUp()){
                    getBaiJiaVideoLinkForMakeUp(coursewareEntity, vodDownLoadMyEntity);
                }else {
                    getBaiJiaVideoLink(coursewareEntity, vodDownLoadMyEntity);
                }
                return;
            }
        }
        //网络状态的判断
        if (NetUtil.getNetworkState(act) == 0) {
            Toast.makeText(act, "请检查网络连接", Toast.LENGTH_SHORT).show();
        } else if (NetUtil.getNetworkState(act) == 2) {
            showSimpleDialog(coursewareEntity, vodDownLoadMyEntity);
        } else {
            downloadController(coursewareEntity, vodDownLoadMyEntity);
        }
    }
    /**
     * Builds and shows a cancelable confirmation dialog and keeps it in the dialog field. Only the
     * positive button acts: it runs downloadController when the item is non-null and has a type.
     * The negative button does nothing.
     */
    private void showSimpleDialog(
            final CoursewareEntity coursewareEntity,
            final VodDownLoadMyEntity vodDownLoadMyEntity
    ) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(act);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (coursewareEntity != null && !TextUtils.isEmpty(coursewareEntity.getType())) {
                    downloadController(coursewareEntity, vodDownLoadMyEntity);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 点击讲义：
     * 根据类型（音频/课件）查找下载记录，
     * 如果此项还未下载，那先直接下载：service服务
     */
    public void onClickAudio(final CoursewareEntity coursewareEntity) {
        // With no activity there is nothing to track against or start a service from, so the item
        // is skipped.
        if(act==null){
            return;
        }
        DownloadCoursewareEntity entity = null;
        // Audio records are found by bundle id and all other types by file path. These match the
        // keys used when getAudioEntity and getCoursewareList wrote the records.
        if(coursewareEntity.getType().equals("audio")){
            AnalyticsSender.recordAction(act, "download_audio", "vipclassdetailpage", -1);
            entity = indexEntityUtil.getDownloadEntity(coursewareEntity.getBundleId());
        }else{
            AnalyticsSender.recordAction(act, "download_coursefile", "vipclassdetailpage", -1);
            entity = indexEntityUtil.getEntity(coursewareEntity.getFilePath());
        }

        // With no record, one is created and started according to the item's type.
        if (entity == null) {
            getDownloadCoursewareEntitiy(coursewareEntity);
        } else {
            // A null status means the record was never handed to the service. The item is marked
            // 1, and startService launches the download.
            if (entity.getStatus() == null) {
                coursewareEntity.setNstatus(1);
                startService(entity);
            } else {

                // A running record marks the item 2, and any other status marks it 1. A finished
                // record also sets doneDownload here before handleControl sees it.
                if (entity.getStatus() == START) {
                    coursewareEntity.setNstatus(2);
                } else {
                    coursewareEntity.setNstatus(1);
                }
                if (entity.getStatus() == DONE) {
                    doneDownload = true;
                }
                startService(entity);
            }
        }
    }
    /**
     * 根据条目的类型（课件/音频）实例化相应的下载数据实体
     */
    public void getDownloadCoursewareEntitiy(CoursewareEntity coursewareEntity) {
        // Creates and starts a record from an item. Courseware keeps the item's already-prefixed
        // path. Non-"baijia" audio gets the static host prefixed to its path. "baijia" audio has
        // no path yet, so the record is added and started only after getBaiJiaAudioLink succeeds.
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        if (coursewareEntity.getType().equals("courseware")) {
            entity.setFileName(coursewareEntity.getFileName());
            entity.setFilePath(coursewareEntity.getFilePath());
            entity.setBundleId(coursewareEntity.getBundleId());
            entity.setBundleName(coursewareEntity.getBundleName());
            entity.setCourseType("courseware");
        } else if (coursewareEntity.getType().equals("audio")){
            if (coursewareEntity.getLiveProvider().equals("baijia")) { //检查是否是百家直播
                entity.setFileName(coursewareEntity.getFileName());
                entity.setBundleId(coursewareEntity.getBundleId());
                entity.setBundleName(coursewareEntity.getBundleName());
                entity.setCourseType("audio");
                // The item is marked WAIT before the asynchronous link request, so it shows as
                // queued even while the link is still being fetched.
                coursewareEntity.setNstatus(WAIT);
                //百家音频业务
                getBaiJiaAudioLink(coursewareEntity.getCourseOnShowId(), entity);
                return;
            }
            entity.setFileName(coursewareEntity.getFileName());
            entity.setFilePath("http://static.courses.example" + coursewareEntity.getFilePath());
            entity.setBundleId(coursewareEntity.getBundleId());
            entity.setBundleName(coursewareEntity.getBundleName());
            entity.setCourseType("audio");
        }
        // The record is stored before it is started, so a later onClickAudio can find it and avoid
        // creating it twice.
        indexEntityUtil.addEntity(entity);
        coursewareEntity.setNstatus(WAIT);
        startService(entity);
    }

    /**
     * 启动Service，控制下载
     */
    public void startService(DownloadCoursewareEntity entity) {
        // A null status means the record has not yet been handed over. The service is started with
        // the record as the "DownloadCoursewareEntity" extra, and the start is counted. A record
        // with any status goes to handleControl instead.
        if (entity.getStatus() == null) {
            StatService.trackCustomEvent(act, "downloadpage-download");
            Intent intent = new Intent();
            intent.setClass(act, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", entity);
            act.startService(intent);
        } else {
            handleControl(entity);
        }
    }

    /**
     * WAIT and START mark the item as already queued. STOP and ERROR relaunch the service. DONE
     * marks it as finished. STOP and ERROR set the status to 3 on this object.
     */
    private void handleControl(DownloadCoursewareEntity entity) {
        // getStatus() is unboxed for the switch. startService sends only non-null statuses here.
        if (entity != null) {
            switch (entity.getStatus()) {
                case WAIT:// 已在下载队列中
                    isNoDownload = true;
                    break;
                //暂停的任务重新下载
                case STOP:
                    //统计下载活跃用户
                    StatService.trackCustomEvent(act, "downloadpage-download");
                    startIndexDownload(entity);
                    entity.setStatus(3);
                    break;
                case START:
                    isNoDownload = true;
                    break;
                case DONE:
                    doneDownload = true;
                    break;
                case ERROR:
                    StatService.trackCustomEvent(act, "downloadpage-download");
                    startIndexDownload(entity);
                    entity.setStatus(3);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Launches the same courseware service and extra as startService's first branch, but without
     * the stat event. handleControl counts that event itself.
     */
    private void startIndexDownload(DownloadCoursewareEntity entity) {
        if (entity != null) {
            Intent intent = new Intent();
            intent.setClass(act, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", entity);
            act.startService(intent);
        }
    }

    /**
     * 获取数据库访问
     */
    private DownloadCoursewareDaoUtil getDaoUtil() {
        if (indexEntityUtil == null) {
            indexEntityUtil = new DownloadCoursewareDaoUtil(act);
        }
        return indexEntityUtil;
    }

    /**
     * 根据roomId获取百家音频下载地址
     * 1：组装url地址
     * 2：post请求访问数据，回调
     * 3：解析json，获取音频下载地址
     * 4：重新装配audioEntity
     * 5: 启动下载服务（在3中实现）
     */
    public void getBaiJiaAudioLink(final String roomId, final DownloadCoursewareEntity entity) {
        // Sends the room id as "roomIds" and parses the "resultMessage" object. A result with any
        // code other than 1 gets the returned size and audio URL, is added to the store and is
        // started. On code 1, a network error or a JSONException, nothing is stored or started;
        // errors are only logged, and the item stays at the WAIT it was given earlier.
        ZenvetiaOkHttp
                .post()
                .url("mobile_uc/live/getBaijiaAudioUrlBatch.action")
                .putParams("roomIds", roomId)
                .build()
                .execute(
                        new JSONObjectCallback2() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("shengong","getBaiJiaAudioLink :" + e.toString());
                            }

                            @Override
                            public void onResponse(JSONObject response, int id) {
                                if (response != null) {
                                    try {
                                        BaiJiaAudioDetailsEntity baiJiaAudioDetailsEntity =
                                                BaiJiaAudioDetailsEntity.parseFromJsonObject(response.getJSONObject("resultMessage"), roomId);
                                        if (baiJiaAudioDetailsEntity != null && baiJiaAudioDetailsEntity.getCode() != 1) {
                                            entity.setSize(baiJiaAudioDetailsEntity.getSize());
                                            entity.setFilePath(baiJiaAudioDetailsEntity.getAudioUrl());
                                            indexEntityUtil.addEntity(entity);
                                            //启动下载
                                            startService(entity);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * 从百家服务器获取回放url
     * 1：组装url地址
     * 2：post请求访问数据，回调
     * 3：解析json，获取视频下载地址
     * 4：重新装配vodDownLoadMyEntity
     * 5: 启动下载服务
     */
    public void getBaiJiaVideoLink(final CoursewareEntity coursewareEntity, final VodDownLoadMyEntity vodDownLoadMyEntity) {
        // Uses courseOnShowId as the room id and later stores it as the record's course id. On
        // success, the record is reset to status 0 (INITIAL), so downloadController takes its
        // start branch. Code 1, errors and parse failures leave nothing started.
        ZenvetiaOkHttp
                .post()
                .url("mobile_uc/live/getBaijiaPlaybackUrlBatch.action")
                .putParams("roomIds", coursewareEntity.getCourseOnShowId())
                .build()
                .execute(
                        new JSONObjectCallback2() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("shengong","getBaiJiaVideoLink :" + e.toString());
                            }

                            @Override
                            public void onResponse(JSONObject response, int id) {
                                if (response != null) {
                                    try {
                                        BaiJiaVideoDetailsEntity baiJiaVideoDetailsEntity =
                                                BaiJiaVideoDetailsEntity.parseFromJsonObject(response.getJSONObject("resultMessage"), coursewareEntity.getCourseOnShowId());
                                        if (baiJiaVideoDetailsEntity != null && baiJiaVideoDetailsEntity.getCode() != 1) {
                                            // The total length is the video size plus the signal
                                            // size. For example, "1000" and "200" give 1200. Only
                                            // the video size is kept separately in videoSizes.
                                            vodDownLoadMyEntity.setNLength(Long.parseLong(baiJiaVideoDetailsEntity.getVideoSize()) + Long.parseLong(baiJiaVideoDetailsEntity.getSignalSize()));
                                            // 下载的地址
                                            vodDownLoadMyEntity.setVideoLDownloadLink(baiJiaVideoDetailsEntity.getVideoLink());
                                            vodDownLoadMyEntity.setSignalDownloadlink(baiJiaVideoDetailsEntity.getSignalLink());
                                            vodDownLoadMyEntity.setCourseId(coursewareEntity.getCourseOnShowId());
                                            vodDownLoadMyEntity.setVideoSizes(Long.parseLong(baiJiaVideoDetailsEntity.getVideoSize()));
                                            vodDownLoadMyEntity.setNStatus(0);
                                            vodDownLoadMyEntity.setWhetherVideoDownload(false);
                                            vodDownLoadMyEntity.setCoursePackageName(coursewareEntity.getPackageName());

                                            vodDownLoadMyEntity.setDownLoadUrl(coursewareEntity.getFilePath());
                                            vodDownLoadMyEntity.setTeacherName(coursewareEntity.getFileName());
                                            vodDownLoadMyEntity.setCourseTime(coursewareEntity.getCourseTime());
                                            vodDownLoadMyEntity.setReadTime(coursewareEntity.getBundleName());
                                            downloadController(coursewareEntity, vodDownLoadMyEntity);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * 从百家服务器获取补讲视频的回放url
     * 1：组装url地址
     * 2：post请求访问数据，回调
     * 3：解析json，获取视频下载地址
     * 4：重新装配vodDownLoadMyEntity
     * 5: 启动下载服务
     */
    public void getBaiJiaVideoLinkForMakeUp(final CoursewareEntity coursewareEntity, final VodDownLoadMyEntity vodDownLoadMyEntity) {
        // The make-up variant sends the make-up replay id as the room id. Unlike
        // getBaiJiaVideoLink, it sets the make-up flag here and leaves teacher name, course time
        // and read time as onClickVideo filled them. It also resets the record to status 0 so that
        // downloadController starts it.
        ZenvetiaOkHttp
                .post()
                .url("mobile_uc/live/getBaijiaPlaybackUrlBatch.action")
                .putParams("roomIds", coursewareEntity.getPlayWebcastId())
                .build()
                .execute(
                        new JSONObjectCallback2() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("shengong","getBaiJiaVideoLink :" + e.toString());
                            }

                            @Override
                            public void onResponse(JSONObject response, int id) {
                                if (response != null) {
                                    try {
                                        BaiJiaVideoDetailsEntity baiJiaVideoDetailsEntity =
                                                BaiJiaVideoDetailsEntity.parseFromJsonObject(response.getJSONObject("resultMessage"), coursewareEntity.getPlayWebcastId());
                                        if (baiJiaVideoDetailsEntity != null && baiJiaVideoDetailsEntity.getCode() != 1) {
                                            // The total length is again the video size plus the
                                            // signal size, both parsed from the response strings.
                                            vodDownLoadMyEntity.setNLength(Long.parseLong(baiJiaVideoDetailsEntity.getVideoSize()) + Long.parseLong(baiJiaVideoDetailsEntity.getSignalSize()));
                                            // 下载的地址
                                            vodDownLoadMyEntity.setVideoLDownloadLink(baiJiaVideoDetailsEntity.getVideoLink());
                                            vodDownLoadMyEntity.setSignalDownloadlink(baiJiaVideoDetailsEntity.getSignalLink());
                                            vodDownLoadMyEntity.setCourseId(coursewareEntity.getCourseOnShowId());
                                            vodDownLoadMyEntity.setVideoSizes(Long.parseLong(baiJiaVideoDetailsEntity.getVideoSize()));
                                            vodDownLoadMyEntity.setNStatus(0);
                                            vodDownLoadMyEntity.setWhetherVideoDownload(false);
                                            vodDownLoadMyEntity.setIsMakeUp(coursewareEntity.isMakeUp());
                                            vodDownLoadMyEntity.setCoursePackageName(coursewareEntity.getPackageName());

                                            vodDownLoadMyEntity.setDownLoadUrl(coursewareEntity.getFilePath());

                                            downloadController(coursewareEntity, vodDownLoadMyEntity);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * 控制视频等待或是下载
     *
     * @param coursewareEntity
     * @param vodDownLoadMyEntity
     */
    public void downloadController(CoursewareEntity coursewareEntity, VodDownLoadMyEntity vodDownLoadMyEntity) {
        // Chooses an action from the record's nStatus. INITIAL, STOP and ERROR count a start, mark
        // the item WAIT and launch the video service. WAIT and START only set isNoDownload, and
        // DONE only sets doneDownload. Any other value does nothing.
        switch (vodDownLoadMyEntity.getNStatus()) {
            case INITIAL://未下载
                //统计下载活跃用户
                StatService.trackCustomEvent(act, "downloadpage-download");
                coursewareEntity.setNstatus(WAIT);// 等待状态
                startVideoDownload(vodDownLoadMyEntity);
                break;
            case WAIT://已在下载队列中
                isNoDownload = true;
                break;
            case STOP://暂停状态
                //统计下载活跃用户
                StatService.trackCustomEvent(act, "downloadpage-download");
                coursewareEntity.setNstatus(WAIT);// 等待状态
                startVideoDownload(vodDownLoadMyEntity);
                break;
            case START://开始状态
                isNoDownload=true;
                break;
            case DONE://下载完成
                doneDownload=true;
                break;
            case ERROR://下载失败
                //统计下载活跃用户
                StatService.trackCustomEvent(act, "downloadpage-download");
                coursewareEntity.setNstatus(WAIT);
                startVideoDownload(vodDownLoadMyEntity);
                break;
            default:
                break;
        }
    }
    /**
     * 启动Service，控制下载
     */
    private void startVideoDownload(VodDownLoadMyEntity entity) {
        // "baijia" records go to DownloadBaiJiaVideoService and all others to
        // VideoDownloadService. Each gets the record as the "VodDownLoadMyEntity" extra.
        Intent intent = new Intent();
        if (entity.getLiveProvider().equals("baijia")) {
            intent.setClass(act, DownloadBaiJiaVideoService.class);
        } else {
            intent.setClass(act, VideoDownloadService.class);
        }
        intent.putExtra("VodDownLoadMyEntity", entity);
        act.startService(intent);
    }

    /**
     * Callback from VideoDownloadLinstener. It is left empty, so a finished handout download
     * changes nothing in this presenter.
     */
    @Override
    public void downloadFinish(DownloadCoursewareEntity entity) {

    }
}
