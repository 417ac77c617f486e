/*
 * Shows a full-width dialog at the bottom of the screen that lists a course's materials and lets
 * the user like or dislike each one. onCreate inflates the view binding and calls loadAttachments,
 * which fetches the attachment list if the course has none. It then calls showList, which builds
 * CoursewareEntity rows from the course, records rows not yet stored in the local download table,
 * and binds them to CoursewareDownloadAdapter. While the dialog is started, a Timer redraws the
 * adapter every two seconds until onStop. A like or dislike from the adapter arrives in
 * onCoursewareChecked, goes to the server as a signed form request, and on success updates the
 * row, saves it to the download table and posts a LikeChangedEvent.
 */
package courseware;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.MarketPraiseManager;
import com.zenvetia.core.utils.MarketPraiseUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ViewCoursewareDialogBinding;
import com.zenvetia.course.ui.vip.newcoursedownload.CoursewareCheckedListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.http.BodyRequest;
import app.http.RequestBuilderFactory;
import app.net.callback.JSONObjectCallback;
import app.quiz.AttachmentParser;
import app.quiz.SignedParamsBuilder;
import app.resources.ViewIds;

import http.Http;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import tracking.LikeChangedEvent;

import io.reactivex.disposables.Disposable;

/**
 * 课件资料
 */
public class CoursewareDialog extends Dialog implements View.OnClickListener,
        CoursewareCheckedListener {
    /**
     * Source of every row; loadAttachments may replace its attachment list, and later dialogs
     * given the same object then reuse it.
     */
    private CourseEntity course;
    private Activity activity;
    private CoursewareDownloadAdapter adapter;
    private ViewCoursewareDialogBinding binding;
    /**
     * Rebuilt by each showList call; sendCoursewareOp reads it by adapter position, so the adapter
     * and this list must hold the same entries in the same order.
     */
    private List<CoursewareEntity> coursewareList;
    /**
     * Created again on each onStart, because a cancelled Timer cannot schedule new tasks;
     * cancelled in onStop.
     */
    private Timer refreshTimer;
    /**
     * Holds only the most recent 3-second praise delay; a later like replaces it, so
     * onDetachedFromWindow disposes just that one.
     */
    private Disposable disposable;
    private String packageName;
    /**
     * Local table of download records; list building adds rows to it and like results write
     * through it.
     */
    private DownloadCoursewareDaoUtil downloadDao;
    private String subjectName;
    private int subjectId;

    /**
     * Only handed on to the adapter.
     */
    private String extraInfo;

    /**
     * With this constructor subjectId stays 0 and subjectName and extraInfo stay null, and these
     * values are copied into every row and download record.
     */
    public CoursewareDialog(Activity activity, int theme, CourseEntity course, String packageName){
        super(activity,theme);
        this.activity = activity;
        this.course = course;
        this.packageName = packageName;
        downloadDao = new DownloadCoursewareDaoUtil(activity);
    }

    /**
     * Same as the short constructor, but it also sets the subject fields and extraInfo that rows
     * and the adapter receive.
     */
    public CoursewareDialog(Activity activity, int theme, CourseEntity course, String packageName, int subjectId,String subjectName, String extraInfo){
        super(activity,theme);
        this.activity = activity;
        this.course = course;
        this.packageName = packageName;
        downloadDao = new DownloadCoursewareDaoUtil(activity);
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.extraInfo = extraInfo;

    }


    /**
     * Runs on the Timer thread, so it posts the redraw to the UI thread, where adapter changes
     * must happen. Before the first showList, adapter is null and each tick does nothing.
     */
    public class RefreshTimerTask extends TimerTask {

        /**
         * Private, so startRefreshTimer is the only place that creates it.
         */
        private RefreshTimerTask() {}

        @Override
        public void run() {
            if (activity == null){
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter == null){
                        return;
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Sends the like or dislike for one row. Only onResponse is handled here, so the row, the
     * database and the event change only after a response arrives.
     */
    @SuppressLint("CheckResult")
    private void sendCoursewareOp(final CoursewareEntity entity, final String opType, final String message, final int position) {
        // The form body comes from buildSignedParams, which puts the opType and the row's bundle
        // id and type into a signed bizContent field.
        String url = NetEnv.getApiUrl() + "/academic/evaluate/attachmentOpDot";
        RequestBuilderFactory.formBuilder()
                .setUrl(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .putParams(buildSignedParams(opType, entity))
                .setBodyType(BodyRequest.BodyType.CommonType)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int code) {
                        try {
                            // The toast appears before the list lookup, so it still shows if a
                            // later step throws and is caught below.
                            ToastUtils.showShort(message);
                            // position was captured when the user chose; if showList has rebuilt
                            // the list since then, this index may point at a different row or be
                            // out of range, and the catch absorbs an IndexOutOfBoundsException.
                            CoursewareEntity coursewareEntity = coursewareList.get(position);
                            coursewareEntity.setLikeType(opType);
                            // 更新数据库
                            DownloadCoursewareEntity downloadCoursewareEntity = coursewareEntity.convertDownloadCoursewareEntity();
                            downloadDao.addEntity(downloadCoursewareEntity);

                            // Lets other screens that show like state refresh; the local adapter
                            // is redrawn right after.
                            EventBus.getDefault().post(new LikeChangedEvent());
                            adapter.notifyDataSetChanged();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Starts from the shared base parameters and adds signType, version and the JSON bizContent.
     * The signature is computed over the map with the cipher key and added last, so any parameter
     * put in after this point would not be covered by it.
     */
    private HashMap<String, String> buildSignedParams(String opType, CoursewareEntity entity) {
        HashMap<String, String> params = SignedParamsBuilder.buildBaseParams();
        params.put("signType", "MD5");
        params.put("version", AppUtils.getAppVersionName());
        params.put("bizContent", buildBizContent(getContext(), entity,opType));
        String sign = SignedParamsBuilder.signParams(params, NetEnv.getCipherKey());
        params.put("sign", sign);
        return params;
    }

    /**
     * 获取资料列表
     */
    private void loadAttachments(final CourseEntity course){
        // A null or empty attachment list triggers a fetch. A course whose server list is truly
        // empty is therefore fetched again every time the dialog is created.
        if (course.getAttachments() == null || course.getAttachments().size() <= 0) {
            //加载课件资料
            Http.newJsonBuilder()
                    .url("mobile_uc/my_lesson/getAttachmentList")
                    .putParam("teachUnitId",course.getCourseId())
                    .build()
                    .execute(new JSONObjectCallback() {
                        // Errors still call showList, so the audio and video rows appear even
                        // without attachments.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showList();
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            // A null response or a missing array still builds the list, without
                            // attachments.
                            if(response == null) {
                                showList();
                                return;
                            }
                            try {
                                JSONArray attachmentList = response.getJSONArray("attachmentList");
                                // The parsed list is stored on the course, so a later dialog for
                                // the same CourseEntity skips this request. On a JSONException the
                                // old attachments stay and showList still runs.
                                course.setAttachments(AttachmentParser.parseAttachments(attachmentList));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            showList();
                        }
                    });
        }else{
            showList();
        }
    }

    /**
     * Each start replaces the timer, so stop and start cycles never leave two timers redrawing.
     */
    @Override public void onStart() {
        super.onStart();
        startRefreshTimer();
    }

    @Override public void onStop() {
        super.onStop();
        if(refreshTimer != null){
            refreshTimer.cancel();
        }
    }

    /**
     * 构建音频数据
     */
    private CoursewareEntity buildAudioCourseware() {
        CoursewareEntity entity = new CoursewareEntity();
        entity.setFileName(course.getCourseName());//文件名称
        entity.setFilePath(course.getAudioURL());//文件地址
        entity.setBundleName(course.getCourseName());
        entity.setBundleId(course.getCourseId());
        entity.setReplayState(course.getReplayState());
        entity.setType(CoursewareTypeEnum.AUDIO.getType());
        entity.setLiveProvider(course.getLiveProvider());
        entity.setCourseOnShowId(course.getCourseOnShowId());
        entity.setSubjectName(this.subjectName);
        entity.setSubjectId(this.subjectId);
        entity.setPlayWebcastId(course.getPlayWebcastId());
        entity.setTeacherUnitId("" + course.getCourseId());

        // 本地库中没有音频记录时写入（百家直播除外）

        if (downloadDao.getDownloadEntity(course.getCourseId())==null && course.getLiveProvider()!=null){
            if (!course.getLiveProvider().equals("baijia")){
                DownloadCoursewareEntity entity1 = new DownloadCoursewareEntity();
                entity1.setBundleName(course.getCourseName());  //bundle名字
                entity1.setFilePath(course.getAudioURL());  //filePath地址
                entity1.setFileName(course.getCourseName());  //文件名称
                entity1.setBundleId(course.getCourseId());     //bundle的id
                entity1.setCourseType(CoursewareTypeEnum.AUDIO.getType());
                entity1.setSubjectId(subjectId);
                entity1.setSubjectName(subjectName);
                entity1.setType(CoursewareTypeEnum.AUDIO.getType());  //附件还是 回放的类型
                entity1.setCourseOnShowId(course.getCourseOnShowId());
                entity1.setTeachUnitId(course.getCourseId());

                downloadDao.addEntity(entity1);
            }

        }
        return entity;
    }

    /**
     * 构建发送请求中业务参数
     */
    private String buildBizContent(Context context, CoursewareEntity entity, String opType){
        JSONObject object = new JSONObject();
        try {
            object.put("userId", UserPrefs.getCurrentUserId(context));
            object.put("attachmentId", entity.getBundleId());
            object.put("attachmentType", entity.getType());
            object.put("opType", opType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 构建列表数据
     * 列表顺序: 附件资料、（补录PDF、音频、视频直播、补录视频）
     */
    private List<CoursewareEntity> buildCoursewareList() {
        if(course == null) return null;

        List<AttachmentEntity> attachmentEntityList = course.getAttachments();
        List<CoursewareEntity> coursewareEntityList = new ArrayList<>();

        if (attachmentEntityList != null && attachmentEntityList.size() > 0) {
            for (int i = 0; i < attachmentEntityList.size(); i++) {

                CoursewareEntity coursewareEntity = new CoursewareEntity();
                AttachmentEntity attachmentEntity = attachmentEntityList.get(i);

                coursewareEntity.setFileName(attachmentEntity.coursePdfName);//文件名称
                // The prefix gates the whole path. With a null prefix the path is "" even if the
                // URL is set. Prefix "p/" with URL "f.pdf" gives "p/f.pdf", and "p/" with a null
                // URL gives "p/".
                coursewareEntity.setFilePath(attachmentEntity.coursePdfUrlPrefix == null ? "" : attachmentEntity.coursePdfUrlPrefix + (attachmentEntity.coursePdfUrL == null ? "" : attachmentEntity.coursePdfUrL));//文件地址
                // A missing id becomes 0, so every such attachment shares bundle id 0.
                coursewareEntity.setBundleId(attachmentEntity.coursePdfId == null ? 0 : attachmentEntity.coursePdfId.intValue());
                // Cuts the name at the first dot: "Unit1.v2.pdf" gives "Unit1". A name without a
                // dot, or null, is used as it is.
                if (attachmentEntity.coursePdfName != null && attachmentEntity.coursePdfName.contains(".")){
                    coursewareEntity.setBundleName(attachmentEntity.coursePdfName.substring(0, attachmentEntity.coursePdfName.indexOf(".")));//附件包裹名称
                }else{
                    coursewareEntity.setBundleName(attachmentEntity.coursePdfName);
                }

                // A null type falls back to ATTACHMENT; the download record below uses the same
                // fallback for both courseType and type.
                coursewareEntity.setType(attachmentEntity.type == null ? CoursewareTypeEnum.ATTACHMENT.getType() :attachmentEntity.type);  //附件
                coursewareEntity.setLikeType(attachmentEntity.likeType);
                coursewareEntity.setSubjectId(subjectId);
                coursewareEntity.setSubjectName(subjectName);

                coursewareEntity.setFileSize(attachmentEntity.fileSize);

                coursewareEntityList.add(coursewareEntity);

                // 记录下载数据 粒度为单个文件
                DownloadCoursewareEntity entity = downloadDao.getEntity(coursewareEntity.getFilePath());
                if (entity == null){
                    DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
                    downloadCoursewareEntity.setFileName(attachmentEntity.coursePdfName == null ? "" : attachmentEntity.coursePdfName);  //文件名称
                    downloadCoursewareEntity.setFilePath(attachmentEntity.coursePdfUrlPrefix == null ? "" : attachmentEntity.coursePdfUrlPrefix + (attachmentEntity.coursePdfUrL == null ? "" : attachmentEntity.coursePdfUrL));  //filePath地址
                    downloadCoursewareEntity.setBundleId(attachmentEntity.coursePdfId == null ? 0 : attachmentEntity.coursePdfId.intValue());     //bundle的id
                    if (attachmentEntity.coursePdfName != null && attachmentEntity.coursePdfName.contains(".")){
                        downloadCoursewareEntity.setBundleName(attachmentEntity.coursePdfName.substring(0, attachmentEntity.coursePdfName.indexOf(".")));  //bundle名字
                    }else{
                        downloadCoursewareEntity.setBundleName(attachmentEntity.coursePdfName);
                    }
                    downloadCoursewareEntity.setCourseType(attachmentEntity.type == null ? CoursewareTypeEnum.ATTACHMENT.getType() : attachmentEntity.type);
                    downloadCoursewareEntity.setSubjectId(subjectId);
                    downloadCoursewareEntity.setSubjectName(subjectName);

                    downloadCoursewareEntity.setType(attachmentEntity.type == null ? CoursewareTypeEnum.ATTACHMENT.getType() : attachmentEntity.type);  //附件还是 回放的类型
                    downloadCoursewareEntity.setLikeType(attachmentEntity.likeType);

                    downloadCoursewareEntity.setFileSize(attachmentEntity.fileSize);
                    // courseOnShowId is stored on the download record but not on the attachment
                    // row itself.
                    downloadCoursewareEntity.setCourseOnShowId(course.getCourseOnShowId());
                    downloadDao.addEntity(downloadCoursewareEntity);
                }

            }
        }

        // Without a play webcast id, only attachment rows are shown.
        if (TextUtils.isEmpty(course.getPlayWebcastId())) return coursewareEntityList;

        Integer courseLiveStatus = course.getCourseLiveStatus();
        // Only live statuses 3 and 4 add the media rows; other statuses return the attachments
        // alone.
        if (courseLiveStatus == 3 || courseLiveStatus == 4) {

            // The make-up PDF row also needs a make-up PDF entity on the course;
            // buildPdfMakeUpEntity returns null without one, and the row is skipped.
            if (!TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp())) {
                //补录PDF
                CoursewareEntity pdfMakeUpEntity = buildPdfMakeUpEntity();
                if (pdfMakeUpEntity != null) {
                    coursewareEntityList.add(pdfMakeUpEntity);
                }
            }

            // 添加音频
            CoursewareEntity coursewareEntity = buildAudioCourseware();
            coursewareEntityList.add(coursewareEntity);

            //添加视频直播
            CoursewareEntity coursewareEntityVideo = buildLiveEntity();
            coursewareEntityList.add(coursewareEntityVideo);

            // The make-up video row depends only on the make-up webcast id, not on the PDF entity,
            // so it can appear without the make-up PDF row.
            if (!TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp())) {
                //补录视频
                CoursewareEntity liveMakeUpCoursewareEntity = buildLiveMakeUpEntity();
                coursewareEntityList.add(liveMakeUpCoursewareEntity);
            }


        }
        return coursewareEntityList;
    }

    /**
     * 显示列表资料
     */
    private void showList() {
        this.coursewareList = buildCoursewareList();
        binding.viewCoursewareCanel.setOnClickListener(this);
        if (coursewareList == null) return;
        adapter = new CoursewareDownloadAdapter(activity, coursewareList, course, subjectId, subjectName, extraInfo);
        adapter.setListener(this);//设置选中状态被选中的回调监听
        binding.viewCoursewareListview.setAdapter(adapter);
        adjustListHeight();
    }

    /**
     * 构建补录视频数据
     */
    private CoursewareEntity buildLiveMakeUpEntity() {
        CoursewareEntity entity = new CoursewareEntity();

        if (TextUtils.isEmpty(course.getLiveProviderMakeUp())) {
            entity.setLiveProvider(course.getLiveProvider());
        } else {
            entity.setLiveProvider(course.getLiveProviderMakeUp());
        }
        entity.setPlayWebcastId(course.getPlayWebcastIdForMakeUp());
        entity.setCourseId("" + course.getCourseId());
        entity.setCourseName(course.getCourseName() + "【精华版】");
        entity.setPackageName(packageName);
        entity.setTeacherUnitId(course.getCourseOnShowId());
        entity.setType(CoursewareTypeEnum.VIDEO.getType());
        entity.setTraining(course.getIsTraining());
        entity.setCourseOnShowId(course.getCourseOnShowId());

        entity.setReplayState(course.getReplayState());
        // Concatenates the make-up PDF prefix and URL, each blank or missing part becoming "", so
        // a missing PDF entity gives "".
        entity.setFilePath((course.getPdfUrlForMakeUp() == null || TextUtils.isEmpty(course.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix())?"":course.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix()) + (course.getPdfUrlForMakeUp() == null||TextUtils.isEmpty(course.getPdfUrlForMakeUp().getPdfUrlForMakeUp())?"":course.getPdfUrlForMakeUp().getPdfUrlForMakeUp()));
        entity.setFileName(course.getCourseTeacherName());

        // The course-level read time wins. Without it, the PDF entity's value is used; if that
        // value is null, string concatenation yields "null", and with no PDF entity the result is
        // "".
        if (course.getPdfReadTimeForMakeUp()==null){
            String readTime = (course.getPdfUrlForMakeUp() == null ? "" : course.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() + "");
            entity.setBundleName(readTime);
        }else{
            entity.setBundleName(course.getPdfReadTimeForMakeUp() + "");
        }

        entity.setMakeUp(true);
        entity.setCourseTime(course.getAttendClassDate());
        entity.setSubjectName(subjectName);
        entity.setSubjectId(subjectId);
        return entity;
    }

    /**
     * 构建视频直播数据
     */
    private CoursewareEntity buildLiveEntity() {
        CoursewareEntity entity = new CoursewareEntity();
        entity.setLiveProvider(course.getLiveProvider());
        entity.setPlayWebcastId(course.getPlayWebcastId());
        entity.setCourseId("" + course.getCourseId());
        entity.setCourseName(course.getCourseName());
        entity.setPackageName(packageName);
        entity.setTeacherUnitId(course.getCourseId()+"");
        entity.setType(CoursewareTypeEnum.VIDEO.getType());
        entity.setTraining(course.getIsTraining());
        entity.setCourseOnShowId(course.getCourseOnShowId());

        entity.setReplayState(course.getReplayState());
        entity.setFilePath("");
        entity.setMakeUp(false);
        entity.setSubjectId(subjectId);
        entity.setSubjectName(subjectName);
        entity.setAttendClassDate(course.getAttendClassDate());
        entity.setAttendClassTime(course.getAttendClassTime());
        entity.setAttendClassTeacher(course.getCourseTeacherName());
        return entity;
    }
    /**
     * 构建补录PDF
     */
    private CoursewareEntity buildPdfMakeUpEntity() {
        CoursewareEntity entity = new CoursewareEntity();
        //补录
        CoursewareMakeUpEntity pdfEntity = course.getPdfUrlForMakeUp();
        if (pdfEntity == null) return null;

        String bundleName="";
        if(!TextUtils.isEmpty(pdfEntity.getPdfNameForMakeUp())){
            int index = pdfEntity.getPdfNameForMakeUp().indexOf(".");
            // Cuts at a dot only when it sits past position 1: "notes.pdf" gives "notes" plus the
            // fixed suffix, while "a.pdf" keeps "a.pdf" plus the suffix. A blank name leaves
            // bundleName "".
            if (index > 1) {
                bundleName = pdfEntity.getPdfNameForMakeUp().substring(0, index) + "【精华版】";
            } else {
                bundleName = pdfEntity.getPdfNameForMakeUp() + "【精华版】";
            }
        }

        entity.setFileName(pdfEntity.getPdfNameForMakeUp());//文件名称
        entity.setFilePath((TextUtils.isEmpty(pdfEntity.getPdfUrlForMakeUpPrefix())?"": pdfEntity.getPdfUrlForMakeUpPrefix()) + (TextUtils.isEmpty(pdfEntity.getPdfUrlForMakeUp())?"":pdfEntity.getPdfUrlForMakeUp()));//文件地址
        entity.setFileSize(pdfEntity.getPdfSizeForMakeUp());

        // A non-blank id must be numeric text for Integer.parseInt; a blank id gives 0.
        entity.setBundleId(TextUtils.isEmpty(pdfEntity.getPdfIdForMakeUp()) ? 0 : Integer.parseInt(pdfEntity.getPdfIdForMakeUp()));
        entity.setBundleName(bundleName);

        if(pdfEntity.getType() == null){
            entity.setType(CoursewareTypeEnum.MAKEUP.getType());
        }else{
            entity.setType(pdfEntity.getType());
        }

        entity.setLikeType(pdfEntity.getLikeType());
        entity.setSubjectName(subjectName);
        entity.setSubjectId(subjectId);
        entity.setMakeUp(true);

        // 记录下载数据
        DownloadCoursewareEntity downloadCoursewareEntity = downloadDao.getEntity(entity.getFilePath());
        if (downloadCoursewareEntity == null){
            downloadCoursewareEntity = new DownloadCoursewareEntity();
            downloadCoursewareEntity.setFileName(pdfEntity.getPdfNameForMakeUp());
            downloadCoursewareEntity.setFilePath((TextUtils.isEmpty(pdfEntity.getPdfUrlForMakeUpPrefix())?"": pdfEntity.getPdfUrlForMakeUpPrefix()) + (TextUtils.isEmpty(pdfEntity.getPdfUrlForMakeUp())?"":pdfEntity.getPdfUrlForMakeUp()));
            downloadCoursewareEntity.setBundleId(TextUtils.isEmpty(pdfEntity.getPdfIdForMakeUp()) ? 0 : Integer.parseInt(pdfEntity.getPdfIdForMakeUp()));

            downloadCoursewareEntity.setBundleName(bundleName);
            // courseType falls back to ATTACHMENT, while the row's type above falls back to
            // MAKEUP, and the record's own type is stored as is, possibly null.
            downloadCoursewareEntity.setCourseType(pdfEntity.getType() == null ? CoursewareTypeEnum.ATTACHMENT.getType() : pdfEntity.getType());
            downloadCoursewareEntity.setType(pdfEntity.getType());
            downloadCoursewareEntity.setLikeType(pdfEntity.getLikeType());
            downloadCoursewareEntity.setIsMakeUp(true);
            downloadCoursewareEntity.setSubjectName(subjectName);
            downloadCoursewareEntity.setSubjectId(subjectId);
            downloadCoursewareEntity.setFileSize(pdfEntity.getPdfSizeForMakeUp());

            downloadDao.addEntity(downloadCoursewareEntity);
        }

        return entity;
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        cancel();
    }

    /**
     * 调整高度
     */
    private void adjustListHeight() {
        if (coursewareList == null) {
            return;
        }
        //大于7项时固定列表高度
        if (coursewareList.size() > 7) {
            ViewGroup.LayoutParams layoutParams = binding.viewCoursewareListview.getLayoutParams();
            layoutParams.height = (int) DensityUtils.dpToPx(activity, 511);
            binding.viewCoursewareListview.setLayoutParams(layoutParams);
        }
    }

    /**
     * Anchors the window to the bottom at full width. loadAttachments runs last because showList,
     * which it always reaches, uses binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ViewCoursewareDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);


        loadAttachments(course);
    }

    /**
     * 启动计时器
     */
    private void startRefreshTimer(){
        if(refreshTimer != null){
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        RefreshTimerTask task = new RefreshTimerTask();
        refreshTimer.schedule(task, 1000L, 2 * 1000L);
    }

    /**
     * Called by the adapter when a row's radio choice changes. The like button id sends LIKE and
     * any other checked id sends DISS, each with the row and its position for updating on
     * response.
     */
    @Override
    public void onCoursewareChecked(RadioGroup group, int checkedId, CoursewareEntity entity, int position) {
        if (checkedId == ViewIds.rb_course_status_like) {
            sendCoursewareOp(entity,CoursewareOptionTypeEnum.LIKE.getType(), "已点赞",position);

            // 点赞后延迟3秒弹评价
            MarketPraiseManager.INSTANCE.submitPraise(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (activity!=null){
                        Single.timer(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Long>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onSuccess(@NonNull Long aLong) {
                                        MarketPraiseUtils.Companion.showMarketPraiseDialog(activity);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }
                                });
                    }

                    // Returning null satisfies Function0<Unit>; the value is not used here.
                    return null;
                }
            });

        } else {
            sendCoursewareOp(entity,CoursewareOptionTypeEnum.DISS.getType(), "已点踩",position);
        }
    }

    /**
     * Only the cancel view has this dialog as its listener, and it closes the dialog through
     * cancel().
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.view_courseware_canel) {
            dismissDialog();
        }
    }

    /**
     * Disposing the pending delay keeps the praise dialog from opening after this dialog has left
     * the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
