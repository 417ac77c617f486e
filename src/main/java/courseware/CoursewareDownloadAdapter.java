/*
 * Backs a list of coursewares where each row shows a type label and a download button, and taps
 * start, pause or open downloads. getView reuses row views through ViewHolder tags, and bindItem
 * resets each row before a type-specific binder restores state from local download records. Video
 * rows use VodDownloadDao records and VideoDownloadService, while document and audio rows use
 * DownloadCoursewareDaoUtil records and DownloadCoursewareService. A row tap passes through
 * CoursewareClickListener and ClickCallback to onVideoClick or onCoursewareClick, which check the
 * network type and may ask for confirmation on mobile data before starting.
 */
package courseware;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioGroup;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.MockExamNavigator;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ItemViewCoursewareDialogBinding;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.video.CoursewareDownloadListener;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.vip.newcoursedownload.CoursewareCheckedListener;
import com.blankj.utilcode.util.ToastUtils;

import app.course2.LiveProvider;
import app.resources.R;
import router.CourseRouter;

import java.io.File;
import java.util.List;
import java.util.Objects;

import vod.VodDownloadDao;

public class CoursewareDownloadAdapter extends BaseAdapter implements CoursewareDownloadListener {
    /**
     * Package-visible so CoursewareClickListener can pass it to the storage permission helper; it
     * is also used for services, dialogs, strings and toasts.
     */
    Activity activity;
    /**
     * Kept by reference, not copied; a null list is reported as zero rows by getCount.
     */
    private List<CoursewareEntity> coursewares;
    private LayoutInflater inflater;
    /**
     * Store for document and audio download records, looked up by file path or by bundle id;
     * getDownloadDao recreates it if it is null.
     */
    private DownloadCoursewareDaoUtil downloadDao;
    /**
     * Store for video download records, looked up by play webcast id and marked stopped by
     * stopVodDownload.
     */
    private VodDownloadDao vodDownloadManager;
    /**
     * Supplies the course id sent with each analytics event and the handout URL requested for
     * makeup videos, so it must be non-null before any row is tapped.
     */
    private CourseEntity course;
    /**
     * Subject id and name are copied onto every new download record, video or otherwise.
     */
    private int subjectId;
    private String subjectName;
    private String extra;
    private CoursewareCheckedListener listener;

    CoursewareDownloadAdapter(Activity activity, List<CoursewareEntity> coursewares, CourseEntity course, int subjectId, String subjectName, String extra) {
        this.activity = activity;
        this.coursewares = coursewares;
        this.course = course;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.extra = extra;
        inflater = LayoutInflater.from(activity);
        vodDownloadManager = new VodDownloadDao(activity);
        downloadDao  = new DownloadCoursewareDaoUtil(activity);
    }

    @Override
    public int getCount() {

        return coursewares != null ? coursewares.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns null rather than throwing; an out-of-range position still
        // throws from the list itself.
        return coursewares == null ? null : coursewares.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates its binding and stores the holder as the view tag; a recycled row
        // reads the holder back, so the tag must always be a ViewHolder.
        if (convertView == null) {
            ItemViewCoursewareDialogBinding binding = ItemViewCoursewareDialogBinding.inflate(activity.getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly, so this needs a non-null list and a position within it.
        bindItem(holder, coursewares.get(position), position);
        return convertView;
    }

    /**
     * Holds the row binding so recycled rows skip view lookups; the click classes reach the row's
     * download button through it.
     */
    public static class ViewHolder {
        ItemViewCoursewareDialogBinding binding;

        ViewHolder(ItemViewCoursewareDialogBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * A recycled row keeps the previous row's button state, so the button is reset to INITIAL and
     * shown and the like group hidden before a type binder applies the stored state. bindLikeState
     * may then swap the button for the like group. Any type other than video, audio and the three
     * document types falls back to the attachment label and colours.
     */
    private void bindItem(ViewHolder holder, CoursewareEntity courseware, int position) {
        holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.INITIAL);
        holder.binding.itemViewCoursewareDownloadbtn.setVisibility(View.VISIBLE);
        holder.binding.rgCourseLikeDiss.setVisibility(View.GONE);
        if (Objects.equals(courseware.getType(), CoursewareTypeEnum.VIDEO.getType())) {
            bindVideo(holder, courseware);
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.AUDIO.getType())) {
            bindAudio(holder, courseware);
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.ATTACHMENT.getType())) {
            //课件
            bindDocument(holder, courseware, "课件", R.drawable.view_courseware_type_red, R.color.color_value_ff7150);
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.NOTES.getType())) {
            //笔记
            bindDocument(holder, courseware, "笔记", R.drawable.view_courseware_type_green, R.color.color_value_50daa4);
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.OTHER.getType())) {
            //其他
            bindDocument(holder, courseware, "其他", R.drawable.view_courseware_type_other_blue, R.color.color_value_598dfc);
        } else {
            //课件为默认
            bindDocument(holder, courseware, "课件", R.drawable.view_courseware_type_red, R.color.color_value_ff7150);
        }
        bindLikeState(holder, courseware);
        // Both listeners are replaced on each bind so they capture this row's courseware, holder
        // and position rather than those of the row the view last showed.
        holder.binding.itemViewCoursewareLayout.setOnClickListener(new CoursewareClickListener(this, courseware, holder));
        //喜欢和不喜欢的按钮点击事件
        holder.binding.rgCourseLikeDiss.setOnCheckedChangeListener((group, visibility) -> onLikeChanged(courseware, position, group, visibility));
    }

    /**
     * Moves a video row's button through its states and starts or stops VideoDownloadService work
     * to match. INITIAL, STOP and ERROR go to WAIT and start; WAIT and START go to STOP and stop;
     * DONE plays the downloaded video by provider. The button's own state decides the step, so it
     * must already reflect the stored record, as bindVideo arranges. A replay state of 1 shows the
     * expiry toast and changes nothing.
     */
    private void handleButtonClick(CoursewareEntity courseware, VodDownLoadMyEntity like, DownloadStateButton downloadbtn) {
        if(courseware==null){
            return;
        }
        if(courseware.getReplayState()==1){
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        switch (downloadbtn.getStatus()) {
            case INITIAL:
                downloadbtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodDownload(like);
                break;
            case WAIT:
                downloadbtn.setStatus(DownloadStateButton.Status.STOP);
                stopVodDownload(like);
                break;
            case START:
                downloadbtn.setStatus(DownloadStateButton.Status.STOP);
                stopVodDownload(like);
                break;
            case STOP:
                downloadbtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodDownload(like);
                break;
            // A finished video branches on provider: two providers get a not-supported toast,
            // BAI_JIA does nothing, a non-empty provider other than GENSEE opens playback, and an
            // empty or GENSEE provider gets the unavailable-for-viewing toast.
            case DONE:
                //已下载完成
                if (LiveProvider.TALK_FUN.getType().equals(courseware.getLiveProvider()) || LiveProvider.RYE_TEACH.getType().equals(courseware.getLiveProvider())) {
                    ToastUtils.showShort("本地视频暂时不支持播放");
                } else if (LiveProvider.BAI_JIA.getType().equals(courseware.getLiveProvider())) {
                    //百家云不做处理
                } else if (!TextUtils.isEmpty(courseware.getLiveProvider()) && !LiveProvider.GENSEE.getType().equals(courseware.getLiveProvider())) {
                    if (LiveProvider.SUNLND_LIVE_PRO.getType().equals(courseware.getLiveProvider())) {
                        // The SUNLND_LIVE_PRO provider plays through MockExamNavigator with a DTO
                        // built from the record's local path and class details plus the current
                        // user's id and name.
                        ZenvetiaLiveProDto dto = new ZenvetiaLiveProDto(like.getCourseOnShowId(), like.getTeacherUnitId(),
                                courseware.getCourseName(), like.getAttendClassTeacher(), courseware.getTeacherAvatar(),
                                like.getAttendClassDate(), UserPrefs.getCurrentUserId(activity),
                                UserPrefs.getUserName(AppContextHolder.getInstance().getApplication()), true, like.getLocalPath(),
                                courseware.getPlayWebcastId(), "POINT",null,null,-1,true,false);
                        MockExamNavigator.INSTANCE.openLivePlay(dto);
                    } else {
                        // Other providers go through CourseRouter, which needs getCourseId to
                        // parse as an int or Integer.parseInt throws NumberFormatException.
                        CourseRouter.openLiveCourseDetail(courseware.getPlayWebcastId(), courseware.getCourseName(), Integer.parseInt(courseware.getCourseId()),
                                courseware.getQuizzesGroupId(), false, 0, 4, -1, courseware.getPackageName(), "", "POINT", courseware.isMakeUp(), courseware.getLiveProvider(), true);
                    }
                } else {
                    ToastUtils2.showShortToast(activity, activity.getString(R.string.core_temporarily_unavailable_for_viewing_course));
                }
                break;
            case ERROR:
                downloadbtn.setStatus(DownloadStateButton.Status.WAIT);
                startVodDownload(like);
                break;
        }
    }

    /**
     * Forwards the radio group change with the row's courseware and position; the int passed on is
     * the id RadioGroup reports as checked.
     */
    private void onLikeChanged(CoursewareEntity entity, int position, RadioGroup group, int visibility) {
        listener.onCoursewareChecked(group, visibility, entity, position);
    }

    /**
     * Maps a stored record status to a button state. Codes 1 to 5 map as commented, and 0 or any
     * other code gives INITIAL. Unboxing a null Integer in the switch would throw, so callers pass
     * 0 for a null status.
     */
    private DownloadStateButton.Status toButtonState(Integer status) {
        switch (status) {
            case 1:
                //等待下载
                return DownloadStateButton.Status.WAIT;
            case 2:
                //暂停下载
                return DownloadStateButton.Status.STOP;
            case 3:
                //下载中
                return DownloadStateButton.Status.START;
            case 4:
                //下载完成
                return DownloadStateButton.Status.DONE;
            case 5:
                //下载出错
                return DownloadStateButton.Status.ERROR;
            default:
                return DownloadStateButton.Status.INITIAL;
        }
    }

    /**
     * Labels the row as audio with the file name plus a suffix, then restores progress and state
     * from the record found by bundle id. Progress is endPos * 100 / size, so 250 of 1000 gives
     * 25.0. A size of 0 leaves progress unset, and a missing record keeps the INITIAL state set by
     * bindItem.
     */
    private void bindAudio(ViewHolder holder, CoursewareEntity courseware) {
        holder.binding.itemViewCoursewareName.setText(courseware.getFileName() + "_录音");
        holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(R.drawable.view_courseware_type_audio_purple);
        holder.binding.itemViewCoursewareTypeText.setText("音频");
        holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(R.color.color_value_988de6));

        DownloadCoursewareEntity entity = downloadDao.getDownloadEntity(courseware.getBundleId());
        if (entity != null) {
            if (entity.getSize() != 0)
                holder.binding.itemViewCoursewareDownloadbtn.setProgressRate(((float) entity.getEndPos() * 100) / (float) entity.getSize());
            if (entity.getStatus() != null) {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(entity.getStatus()));
            } else {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(0));
            }
        }
    }

    /**
     * A makeup courseware gets a fixed label, green colours and the bundle name. Otherwise it gets
     * the caller's label, background and colour with the file name, or the course name when the
     * file name is null. Progress and state then come from the record keyed by file path and are
     * computed as in bindAudio.
     */
    private void bindDocument(ViewHolder holder, CoursewareEntity courseware, final String type, int background, int textColor) {
        DownloadCoursewareEntity entity = downloadDao.getEntity(courseware.getFilePath());
        //设置文件名称等信息
        if (courseware.isMakeUp()) {
            holder.binding.itemViewCoursewareTypeText.setText("精华");
            holder.binding.itemViewCoursewareName.setText(courseware.getBundleName());
            holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(R.drawable.view_courseware_type_green);
            holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(R.color.color_value_50daa4));
        } else {
            holder.binding.itemViewCoursewareTypeText.setText(type);
            holder.binding.itemViewCoursewareName.setText(courseware.getFileName() == null ? courseware.getCourseName() : courseware.getFileName());
            holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(background);
            holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(textColor));
        }
        if (entity != null) {
            if (entity.getSize() != 0)
                holder.binding.itemViewCoursewareDownloadbtn.setProgressRate(((float) entity.getEndPos() * 100) / (float) entity.getSize());
            if (entity.getStatus() != null) {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(entity.getStatus()));
            } else {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(0));
            }
        }
    }

    /**
     * Labels the row as video, with purple styling for makeup and yellow otherwise, then sets the
     * button from the video record keyed by play webcast id. Only codes 1 to 5 change the button;
     * a missing record, a null status or any other code keeps INITIAL from bindItem.
     */
    private void bindVideo(ViewHolder holder, CoursewareEntity courseware) {
        VodDownLoadMyEntity entity = vodDownloadManager.findByDownloadId(courseware.getPlayWebcastId());
        if (courseware.isMakeUp()) {
            holder.binding.itemViewCoursewareName.setText(courseware.getCourseName());
            holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(R.drawable.view_courseware_purple);
            holder.binding.itemViewCoursewareTypeText.setText("精华");
            holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(R.color.color_value_8b8cf6));
        } else {
            holder.binding.itemViewCoursewareName.setText(courseware.getCourseName());
            holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(R.drawable.view_courseware_type_yellow);
            holder.binding.itemViewCoursewareTypeText.setText("视频");
            holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(R.color.color_value_f5a623));
        }
        DownloadStateButton btn = holder.binding.itemViewCoursewareDownloadbtn;
        if (entity != null && entity.getNStatus() != null) {
            switch (entity.getNStatus()) {
                case 1:
                    btn.setStatus(DownloadStateButton.Status.WAIT);
                    break;
                case 2:
                    btn.setStatus(DownloadStateButton.Status.STOP);
                    break;
                case 3:
                    btn.setStatus(DownloadStateButton.Status.START);
                    // For a provider ending in baijia the row shows START with no progress value,
                    // and the method ends here.
                    if (entity.getLiveProvider() != null && entity.getLiveProvider().endsWith("baijia")) {
                        return;
                    }
                    btn.setStatus(DownloadStateButton.Status.START);
                    btn.setProgressRate(entity.getNPercent());
                    break;
                case 4:
                    btn.setStatus(DownloadStateButton.Status.DONE);
                    break;
                case 5:
                    btn.setStatus(DownloadStateButton.Status.ERROR);
                    break;
            }
        }
    }

    /**
     * For document-like types whose record has status 4 (finished), hides the download button and
     * shows the like/dislike group, marking the choice from the courseware's like type. With no
     * like type, or an unknown one, both options show unselected. Audio and video are not in the
     * type list, so they always keep the button visible as bindItem left it.
     */
    private void bindLikeState(ViewHolder holder, CoursewareEntity courseware) {
        if (courseware != null && courseware.getType() != null && (courseware.getType().equals(CoursewareTypeEnum.ATTACHMENT.getType())
                || courseware.getType().equals(CoursewareTypeEnum.BUNDLE.getType())
                || courseware.getType().equals(CoursewareTypeEnum.MAKEUP.getType())
                || courseware.getType().equals(CoursewareTypeEnum.TEMPLATE.getType())
                || courseware.getType().equals(CoursewareTypeEnum.NOTES.getType())
                || courseware.getType().equals(CoursewareTypeEnum.OTHER.getType()))) {
            DownloadCoursewareEntity entity = downloadDao.getEntity(courseware.getFilePath());
            if (entity != null && entity.getStatus() != null && entity.getStatus() == 4) {
                //显示
                holder.binding.itemViewCoursewareDownloadbtn.setVisibility(View.GONE);
                holder.binding.rgCourseLikeDiss.setVisibility(View.VISIBLE);
                String likeType = courseware.getLikeType();
                if (likeType != null && likeType.equals(CoursewareOptionTypeEnum.LIKE.getType())) {
                    holder.binding.rbCourseStatusLike.setBackgroundResource(R.drawable.status_download_select_like);
                    holder.binding.rbCourseStatusUnlike.setBackgroundResource(R.drawable.status_download_unselect_unlike);
                } else if (likeType != null && likeType.equals(CoursewareOptionTypeEnum.DISS.getType())) {
                    holder.binding.rbCourseStatusUnlike.setBackgroundResource(R.drawable.status_download_select_unlike);
                    holder.binding.rbCourseStatusLike.setBackgroundResource(R.drawable.status_download_unselect_like);
                } else {
                    holder.binding.rbCourseStatusLike.setBackgroundResource(R.drawable.status_download_unselect_like);
                    holder.binding.rbCourseStatusUnlike.setBackgroundResource(R.drawable.status_download_unselect_unlike);
                }
            }
        }
    }

    /**
     * Handles a tap on an audio or document row. After the null and expiry checks it logs an event
     * and loads the record, by bundle id for audio and by file path otherwise. It then opens a
     * finished file, creates and starts a new record, or passes an existing one to startDownload.
     */
    final void onCoursewareClick(CoursewareEntity courseware, ViewHolder holder) {
        if (activity == null || courseware == null) {
            return;
        }
        if(courseware.getReplayState()==1){
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        DownloadCoursewareEntity entity;
        if (Objects.equals(courseware.getType(), CoursewareTypeEnum.AUDIO.getType())) {
            AnalyticsSender.logActionWithCode(activity, "sc_dlvoice", "schedulepage", course.getCourseId());
            entity = downloadDao.getDownloadEntity(courseware.getBundleId());
        } else {
            AnalyticsSender.logActionWithCode(activity, "sc_dlkejian", "schedulepage", course.getCourseId());
            entity = downloadDao.getEntity(courseware.getFilePath());
            // Fills gaps in an existing document record: a missing file size is copied from the
            // courseware. If the course type is missing it is set to the attachment type; only
            // when the course type is present is a missing type set instead.
            if (entity != null) {
                if (entity.getFileSize() == null) {
                    entity.setFileSize(courseware.getFileSize());
                }
                if (entity.getCourseType() == null) {
                    entity.setCourseType(CoursewareTypeEnum.ATTACHMENT.getType());
                } else if (entity.getType() == null) {
                    entity.setType(CoursewareTypeEnum.ATTACHMENT.getType());
                }
            }
        }
        //先设置LiveProvider
        if (entity != null) {
            // So the record handed to the service or the file opener carries the courseware's
            // current provider.
            entity.setLiveProvider(courseware.getLiveProvider());
        }
        if (entity != null && entity.getStatus() != null && entity.getStatus() == 4) {
            openDownloadedFile(entity);
        } else {
            // A null status means the record exists but was never started. It shows WAIT, and
            // startDownload then reaches download, which starts the service for a null status.
            if (entity == null) {
                addDownload(courseware, holder.binding.itemViewCoursewareDownloadbtn);
            } else if (entity.getStatus() == null) {
                startDownload(entity);
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.WAIT);
            } else {
                // The button is set before startDownload toggles the stored state. Waiting (1) or
                // downloading (3) shows STOP; any other state shows WAIT.
                if (entity.getStatus() == 1 || entity.getStatus() == 3) {
                    holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.STOP);
                } else {
                    holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.WAIT);
                }
                startDownload(entity);
            }
        }
    }

    /**
     * Handles a tap on a video row. Makeup videos skip the expiry check. It finds or builds a
     * VodDownLoadMyEntity and checks the network before handleButtonClick acts on the button
     * state. A finished download skips the network check so it can play without a connection.
     */
    final void onVideoClick(CoursewareEntity courseware, DownloadStateButton downloadbtn) {
        if(courseware ==null){
            showToast("此课程暂无法下载");
           return;
        }
        if (!courseware.isMakeUp() && courseware.getReplayState()==1){
            showToast("课程已过期，如有问题请联系班主任");
           return;
        }
        // May be null; a new record is then built in memory below and passed to the services, and
        // it is not stored here.
        VodDownLoadMyEntity like = vodDownloadManager.findByDownloadId(courseware.getPlayWebcastId());
        //点击事件
        AnalyticsSender.logActionWithCode(activity, "sc_vedio", "schedulepage", course.getCourseId());
        CoursewareDownloader downloader = new CoursewareDownloader(activity, this);
        //精华视频单独下载献课讲义
        if (courseware.isMakeUp()) {
            // Runs on every tap of a makeup video, before any state or network check.
            downloader.downloadMakeUp(course.getPdfUrlForMakeUp());
        }
        if (like == null) {
            like = new VodDownLoadMyEntity();
            like.setLiveProvider(courseware.getLiveProvider());
            like.setDownLoadId(courseware.getPlayWebcastId());
            like.setCourseId(courseware.getCourseId());
            like.setVodSubject(courseware.getCourseName());
            like.setCoursePackageName(courseware.getPackageName());
            like.setIsTraining("" + courseware.isTraining());
            like.setIsMakeUp(courseware.isMakeUp());
            like.setDownLoadUrl(courseware.getFilePath());
            like.setTeacherName(courseware.getFileName());
            like.setCourseTime(courseware.getCourseTime());
            like.setReadTime(courseware.getBundleName());
            like.setSubjectId(subjectId);
            like.setSubjectName(subjectName);

            like.setAttendClassDate(courseware.getAttendClassDate());
            like.setAttendClassTime(courseware.getAttendClassTime());
            like.setTeacherUnitId(courseware.getTeacherUnitId());
            like.setCourseOnShowId(courseware.getCourseOnShowId());
            // Path is the external files dir, a fixed folder, the teacher unit id and the course
            // name; for example, unit 12 and course Math give <dir>/melsanor_live/12/Math.
            like.setLocalPath(activity.getExternalFilesDir(null) + "/melsanor_live/" + courseware.getTeacherUnitId() + File.separator + courseware.getCourseName());
            if (TextUtils.isEmpty(courseware.getAttendClassTeacher())) {
                like.setAttendClassTeacher("讲师待定");
            } else {
                like.setAttendClassTeacher(courseware.getAttendClassTeacher());
            }
            // A BAI_JIA provider with no stored record stops here, so a first tap on such a video
            // does nothing further.
            if(Objects.equals(courseware.getLiveProvider(),LiveProvider.BAI_JIA.getType())){
                return;
            }
        }
        if (downloadbtn.getStatus() != DownloadStateButton.Status.DONE) {
            //网络类型 0：无网络，2：移动网络
            if (NetworkUtils.getNetworkType(activity) == 0) {
                showToast("请检查网络连接");
                return;
            }
            if (NetworkUtils.getNetworkType(activity) == 2) {
                // Only START counts as running here. WAIT, STOP and any other state go to the
                // confirmation dialog, whose continue button calls handleButtonClick.
                if(downloadbtn.getStatus()!=null&&downloadbtn.getStatus().equals(DownloadStateButton.Status.START)){
                    downloadbtn.setStatus(DownloadStateButton.Status.STOP);
                    stopVodDownload(like);
                }else {
                    showWifiWarningForVod(courseware, like, downloadbtn);
                }
                return;
            }
        }
        handleButtonClick(courseware, like, downloadbtn);
    }

    /**
     * Opens the finished file at the record's dir using an intent from DensityUtils; a null or
     * empty dir does nothing. The hasOpen flag is set and saved only when it is not already true.
     */
    private void openDownloadedFile(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getDir() == null || entity.getDir().length() < 1) {
            return;
        }
        if (entity.getHasOpen() == null || !entity.getHasOpen()) {
            entity.setHasOpen(true);
            downloadDao.updateEntity(entity);
        }
        Intent intent = DensityUtils.getFileOpenIntent(activity, entity.getDir());
        if (intent != null) {
            try {
                // If no app can handle the intent, the exception is caught and a toast is shown
                // instead of crashing.
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("无对应可用应用");
            }
        }

    }

    /**
     * Recreates the store if it is null; only pauseCoursewareDownload calls this, while the other
     * methods read downloadDao directly.
     */
    private DownloadCoursewareDaoUtil getDownloadDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadCoursewareDaoUtil(activity);
        }
        return downloadDao;
    }

    /**
     * Builds a record from the courseware for document-like types or audio, saves it, sets the
     * button to WAIT and hands the record to startDownload. An audio courseware whose provider is
     * "baijia" returns before anything is saved or shown.
     */
    private void addDownload(CoursewareEntity courseware, DownloadStateButton downloadbtn) {
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        if (Objects.equals(courseware.getType(), CoursewareTypeEnum.ATTACHMENT.getType()) || Objects.equals(courseware.getType(), CoursewareTypeEnum.BUNDLE.getType()) || Objects.equals(courseware.getType(), CoursewareTypeEnum.MAKEUP.getType())
                || Objects.equals(courseware.getType(), CoursewareTypeEnum.NOTES.getType()) || Objects.equals(courseware.getType(), CoursewareTypeEnum.OTHER.getType())) {
            entity.setFileName(courseware.getFileName());
            entity.setFilePath(courseware.getFilePath());
            entity.setBundleId(courseware.getBundleId());
            entity.setBundleName(courseware.getBundleName());
            entity.setCourseType(courseware.getType());
            entity.setLiveProvider(courseware.getLiveProvider());
            entity.setSubjectName(subjectName);
            entity.setSubjectId(subjectId);
            entity.setFileSize(courseware.getFileSize());
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.AUDIO.getType())) {
            if(Objects.equals(courseware.getLiveProvider(),"baijia")){
                return;
            }
            entity.setFileName(courseware.getFileName());
            entity.setFilePath(courseware.getFilePath());
            entity.setBundleId(courseware.getBundleId());
            entity.setBundleName(courseware.getBundleName());
            entity.setCourseType("audio");
            entity.setLiveProvider(courseware.getLiveProvider());
            entity.setSubjectName(subjectName);
            entity.setSubjectId(subjectId);
            entity.setCourseOnShowId(courseware.getCourseOnShowId());
        }
        // The saved record has a null status, so download starts the service for it instead of
        // toggling it.
        downloadDao.addEntity(entity);
        downloadbtn.setStatus(DownloadStateButton.Status.WAIT);
        startDownload(entity);
    }

    /**
     * Picks the action by network type. With none, it only shows a toast. On mobile data (2), a
     * downloading (3) audio or video record is paused; other audio or video records, and large or
     * unparsed sizes, get the warning dialog. Any other network type downloads at once.
     */
    private void startDownload(DownloadCoursewareEntity entity) {
        //网络类型 0：无网络，2：移动网络
        if (NetworkUtils.getNetworkType(activity) == 0) {
            showToast("请检查网络连接");
        } else if (NetworkUtils.getNetworkType(activity) == 2) {
            if (Objects.equals(entity.getCourseType(), CoursewareTypeEnum.AUDIO.getType()) || Objects.equals(entity.getCourseType(), CoursewareTypeEnum.VIDEO.getType())) {
                if (entity.getStatus() != null && entity.getStatus() == 3) {
                    pauseCoursewareDownload(entity);
                    entity.setStatus(2);//暂停下载
                } else {
                    showWifiWarningForDownload(entity);
                }
                return;
            }
            String size = entity.getFileSize();
            if (size != null) {
                // The size is read as megabytes before the "M". For example, "12.5M" gives 12.5,
                // which is over 10, so the user is asked; "3M" downloads at once. A size that does
                // not parse, such as "800K", is caught and the user is asked. A null size starts
                // nothing.
                String[] split = size.split("M");
                try {
                    double parseDouble = Double.parseDouble(split[0]);
                    if (parseDouble > 10) {
                        if (entity.getStatus() != null && entity.getStatus() == 3) {
                            pauseCoursewareDownload(entity);
                            entity.setStatus(2);//暂停下载
                        } else {
                            showWifiWarningForDownload(entity);
                        }
                    } else {
                        download(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showWifiWarningForDownload(entity);
                }
            }
        } else {
            download(entity);
        }
    }

    /**
     * A record with a status is toggled by dispatchDownloadStatus. A record with no status is sent
     * to DownloadCoursewareService under the DownloadCoursewareEntity extra. A failure to start
     * the service is ignored with no toast. The continue button of the download dialog also lands
     * here.
     */
    public void download(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getStatus() != null) {
            dispatchDownloadStatus(entity);
        } else if (entity.getStatus() == null) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", entity);
            try {
                activity.startService(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Toggles a started record. Waiting (1) or downloading (3) pauses it and sets 2; paused (2) or
     * failed (5) restarts the service and sets 3. Finished (4) and other codes do nothing. It is
     * reached from download only with a non-null status, which the switch needs to unbox.
     */
    private void dispatchDownloadStatus(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        Integer status = entity.getStatus();
        switch (status) {
            case 1:
            case 3:
                //暂停
                pauseCoursewareDownload(entity);
                entity.setStatus(2);//暂停下载
                break;
            case 2:
                //开始
                startCoursewareService(entity);
                // Status 3 is set only on the in-memory record; unlike the pause path, this path
                // does not call updateEntity.
                entity.setStatus(3);
                break;
            case 5:
                //开始
                startCoursewareService(entity);
                entity.setStatus(3);
                break;
        }
    }

    /**
     * Listener callback from the CoursewareDownloader created in onVideoClick; its body is empty,
     * so a finished download changes nothing in the list.
     */
    @Override
    public void onDownloaded(DownloadCoursewareEntity entity) {

    }

    /**
     * Sends the record to DownloadCoursewareService with stop=true, then marks it paused (2) and
     * saves it, so the stored status is 2 whether or not the service has acted yet.
     */
    private void pauseCoursewareDownload(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        activity.startService(intent);
        entity.setStatus(2);//暂停下载
        getDownloadDao().updateEntity(entity);
    }

    /**
     * Same intent as download's start path but without the stop extra, so the service gets a start
     * request for the record.
     */
    private void startCoursewareService(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        activity.startService(intent);
    }

    /**
     * Sends the record to VideoDownloadService under the VodDownLoadMyEntity extra. A "baijia"
     * provider returns early, and any exception, including one from a null record, is logged and
     * ignored.
     */
    private void startVodDownload(VodDownLoadMyEntity vodDownLoadMyEntity) {
        try {
            Intent intent = new Intent();
            if (Objects.equals(vodDownLoadMyEntity.getLiveProvider(), "baijia")) {
                //百家云的点播不在此处下载
                return;
            } else {
                intent.setClass(activity, VideoDownloadService.class);
                intent.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity);
                activity.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a stop request with downStatus=stop, then marks the record stopped in
     * vodDownloadManager. Unlike startVodDownload, nothing here is caught, so a null record
     * throws.
     */
    private void stopVodDownload(VodDownLoadMyEntity vodDownLoadMyEntity) {
        Intent intent = new Intent();
        if (Objects.equals(vodDownLoadMyEntity.getLiveProvider(), "baijia")) {
            //百家云的点播不在此处下载
            return;
        }else{
            intent.setClass(activity, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity);
            intent.putExtra("downStatus", "stop");
            activity.startService(intent);
            vodDownloadManager.markStopped(vodDownLoadMyEntity);
        }

    }

    /**
     * Posts to the UI thread so callers on any thread can show the message; a null activity drops
     * it.
     */
    public void showToast(final String message) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShortToast(activity, message);
            }
        });
    }

    /**
     * The positive text cancels and the negative text continues, so the negative listener carries
     * the continue action. It replays handleButtonClick with the same record and button, and
     * cancel has no listener here.
     */
    private void showWifiWarningForVod(final CoursewareEntity courseware, final VodDownLoadMyEntity like, DownloadStateButton downloadbtn) {
        new CommonDialog.Builder(activity)
                .setTitle("网络提示")
                .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
                .setPositiveText("取消").setNegativeText("继续")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (courseware != null && !TextUtils.isEmpty(courseware.getType())) {
                            handleButtonClick(courseware, like, downloadbtn);
                        }
                    }
                }).create().show();
    }

    /**
     * Continue calls download, which starts or toggles the record based on its status at the
     * moment of the tap.
     */
    private void showWifiWarningForDownload(final DownloadCoursewareEntity entity) {
        new CommonDialog.Builder(activity)
                .setTitle("网络提示")
                .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
                .setPositiveText("取消").setNegativeText("继续")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        download(entity);
                    }
                }).create().show();
    }

    /**
     * Must be set before any like/dislike change, since onLikeChanged calls the listener without a
     * null check.
     */
    public void setListener(CoursewareCheckedListener listener) {
        this.listener = listener;
    }

}
