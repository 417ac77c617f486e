/*
 * Turns a course package's lessons into per-lesson lists of downloadable rows, then starts
 * downloads for the rows the user has checked. fetchAllAttachments requests the lesson
 * attachments, and its callback passes the parsed list to loadAttachments. That method builds each
 * lesson's rows through buildCoursewareList and the build helpers, then hands the keyed map to the
 * activity; building also writes download records for courseware, non-baijia audio and make-up
 * PDFs that have none yet. downloadSelected later walks that map, sending video rows to
 * downloadVideo and the VOD record store, and other rows to downloadEntity, which creates, starts
 * or only inspects a courseware download record. The shared flags inQueue and alreadyDownloaded
 * are cleared when downloadSelected starts, set by the status handlers, and read once its loop
 * ends to pick the toasts; loadAttachments must have filled attachments before a make-up video row
 * is downloaded.
 */
package playback;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.BaiJiaAudioDetailsEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.CourseAllAttachmentEntityUtil;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.video.CoursewareDownloadListener;
import com.zenvetia.course.ui.vip.courseDownload.CoursePackageBatchDownloadActivity;

import http.Http;

import app.net.callback.RawJSONObjectCallback;
import app.net.callback.JSONObjectCallback;

import vod.VodDownloadDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the CoursewareDownloadListener of each CoursewareDownloader made in downloadVideo. The
 * activity, user id and both record stores are fixed when the object is built, so one instance
 * serves one batch screen.
 */
public class CoursePackageDownloader implements CoursewareDownloadListener {
    /**
     * Most methods here begin with the same guard: when this field is set and PatchProxy.isSupport
     * reports support for the call, the arguments go to accessDispatch or accessDispatchVoid and
     * the local body is skipped. Non-void methods return the dispatched value cast to their own
     * type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Host screen: it supplies the context for both stores, shows loading, empty and no-data
     * states and toasts, and starts the download services.
     */
    private CoursePackageBatchDownloadActivity activity;
    /**
     * Read once from UserPrefs in the constructor and sent as the userId parameter of the
     * attachments request.
     */
    private int userId;
    /**
     * Courseware and audio download records: courseware and make-up PDF records are looked up by
     * file path, audio records by bundle id, which is the lesson's course id.
     */
    private DownloadCoursewareDaoUtil downloadDao;
    /**
     * Video download records, looked up by the row's play webcast id in downloadVideo.
     */
    public VodDownloadDao vodDownloadDao;

    /**
     * Holds only the most recent non-wifi dialog; each video row that reaches the dialog replaces
     * it.
     */
    private AlertDialog dialog;
    /**
     * Grows by the row count of every lesson in each loadAttachments call and is never reset here,
     * so a second load adds to the first total.
     */
    public int coursewareCount = 0;
    /**
     * Copied into every video and make-up video row, and from there into the VOD record's package
     * name.
     */
    private String packageName;
    /**
     * Set when a selected item's record already has a queued status (1 or 3); downloadSelected
     * reads it after its loop to toast a queued notice.
     */
    public boolean inQueue = false;
    /**
     * Set when a selected item's record has status 4; downloadSelected reads it after its loop to
     * toast an already-downloaded notice.
     */
    public boolean alreadyDownloaded = false;
    /**
     * The last list given to loadAttachments; position i matches key i of the row map, which is
     * how downloadVideo finds a make-up video's lesson.
     */
    public List<CourseAllAttachmentsEntity> attachments;

    /**
     * Both stores are built from the activity context here, so the activity must be non-null at
     * construction even though later methods check it for null.
     */
    public CoursePackageDownloader(CoursePackageBatchDownloadActivity activity, String packageName) {
        this.activity = activity;
        userId = UserPrefs.getUserId(activity);
        this.packageName = packageName;
        downloadDao = new DownloadCoursewareDaoUtil(activity);
        vodDownloadDao = new VodDownloadDao(activity);
    }

    /**
     * Called by CoursewareDownloader when a make-up PDF queued in downloadVideo finishes; nothing
     * is done with the result here.
     */
    @Override
    public void onDownloaded(DownloadCoursewareEntity entity) {

    }

    /**
     * Posts the toast through runOnUiThread so it can be called from network callbacks as well as
     * from the UI thread; without an activity it does nothing.
     */
    public void showToast(final String msg) {

        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 28993, new Class[]{String.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{msg}, this, changeQuickRedirect, false, 28993,
                    new Class[]{String.class}, Void.TYPE);
            return;

        }
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (changeQuickRedirect != null
                        && PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 29007, new Class[]{}, Void.TYPE)) {

                    PatchProxy.accessDispatchVoid(new Object[]{}, this, changeQuickRedirect, false, 29007,
                            new Class[]{}, Void.TYPE);
                    return;

                }
                ToastUtils2.showShortToast(activity, msg);

            }
        });
    }

    /**
     * Walks the row map built by loadAttachments and starts a download for each checked row. Both
     * flags are cleared first, so the toasts at the end reflect only this call. Flags that a
     * non-wifi dialog sets later, after the user taps its positive button, come too late to change
     * the toasts chosen here.
     */
    public void downloadSelected(HashMap<Integer, List<CoursewareEntity>> map) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{map}, this, changeQuickRedirect, false, 28991, new Class[]{HashMap.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{map}, this, changeQuickRedirect, false, 28991,
                    new Class[]{HashMap.class}, Void.TYPE);
            return;

        }
        inQueue = false;
        alreadyDownloaded = false;
        activity.showLoading();
        if (map == null) {
            return;
        }
        List<CoursewareEntity> subList;
        CoursewareEntity entity;
        // Keys are read as 0 up to size-1, the same keys loadAttachments assigns, so a lesson's
        // row list is found by its position in attachments.
        for (int i = 0; i < map.size(); i++) {
            subList = map.get(i);
            if (subList == null) {

                // A missing key ends the whole call at once; no later lesson is visited and
                // neither toast is shown.
                return;
            }
            for (int j = 0; j < subList.size(); j++) {
                entity = subList.get(j);
                // Rows are built with the checked flag already on, so only rows the user unticked
                // on the screen are skipped.
                if (entity.isCheckout()) {
                    // Video and make-up video rows both have type "video" and also pass the lesson
                    // index, which downloadVideo needs to find the make-up PDF; audio and
                    // courseware rows go to downloadEntity.
                    if (entity.getType().equals("video")) {
                        downloadVideo(entity, i);
                    } else {
                        downloadEntity(entity);
                    }
                }
            }

        }
        // Both flags can be set in one batch, for example when one row is queued and another is
        // finished, and then both toasts are shown in turn.
        activity.hideLoading();
        if (inQueue) {
            activity.showToast("已在下载队列中...");
        }
        if (alreadyDownloaded) {
            activity.showToast("所选项已经下载了");
        }


    }

    /**
     * Requests every attachment for the product and order, then fills the screen through
     * loadAttachments. Empty or null dates are sent as empty strings, so the parameters are always
     * present. The loading indicator stays on until one of the callbacks hides it.
     */
    public void fetchAllAttachments(int courseProductId, String beginDate, String endDate, final int orderId) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{courseProductId, beginDate, endDate, orderId}, this, changeQuickRedirect, false, 28984,
                new Class[]{int.class, String.class, String.class, int.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{courseProductId, beginDate, endDate, orderId}, this, changeQuickRedirect, false, 28984,
                    new Class[]{int.class, String.class, String.class, int.class}, Void.TYPE);
            return;

        }
        activity.showLoading();
        String url = HttpUrls.getCourseUrl() + "/lessonUpgrade/getAllAttachments";
        Http
                .newJsonBuilder()
                .url(url)
                .putIntParam("userId", userId)
                .putIntParam("subjectId", courseProductId)
                .putParam("beginDate", TextUtils.isEmpty(beginDate) ? "" : beginDate)
                .putParam("endDate", TextUtils.isEmpty(endDate) ? "" : endDate)
                .putIntParam("orderDetailId", orderId)
                .build()
                .execute(new JSONObjectCallback() {
                    // A failed request shows the no-data state rather than the empty-content state
                    // used for an empty or unreadable reply.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (changeQuickRedirect != null
                                && PatchProxy.isSupport(new Object[]{call, e, id}, this, changeQuickRedirect,
                                false, 29006, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {

                            PatchProxy.accessDispatchVoid(new Object[]{call, e, id}, this, changeQuickRedirect, false, 29006,
                                    new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                            return;

                        }
                        super.onError(call, e, id);
                        activity.hideLoading();
                        activity.showNoData(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {

                        if (changeQuickRedirect != null
                                && PatchProxy.isSupport(new Object[]{response, id}, this, changeQuickRedirect, false,
                                29005, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)) {

                            PatchProxy.accessDispatchVoid(new Object[]{response, id}, this, changeQuickRedirect, false, 29005,
                                    new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE);
                            return;

                        }
                        // A null reply, a missing or empty "data" array and a parse error all lead
                        // to the same empty-content state.
                        if (response == null) {
                            activity.hideLoading();
                            activity.showEmptyContent(true);
                            return;
                        }
                        try {
                            List<CourseAllAttachmentsEntity> list = CourseAllAttachmentEntityUtil.parseFromJsonArray(response.optJSONArray("data"));
                            if (list == null || list.size() == 0) {
                                activity.hideLoading();
                                activity.showEmptyContent(true);
                                return;
                            }
                            // Rows are built and handed to the activity before both placeholder
                            // states are cleared, so the list is in place when they hide.
                            loadAttachments(list);
                            activity.hideLoading();
                            activity.showNoData(false);
                            activity.showEmptyContent(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.hideLoading();
                            activity.showEmptyContent(true);
                        }

                    }


                });
    }

    /**
     * Stores the list for later use by downloadVideo, builds each lesson's rows, and passes the
     * map with the raw list to the activity. Key i is the lesson's position in the list. For
     * example, two lessons with three rows and two rows give the keys 0 and 1 and add 5 to
     * coursewareCount.
     */
    public void loadAttachments(List<CourseAllAttachmentsEntity> list) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 28985,
                new Class[]{List.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{list}, this, changeQuickRedirect, false, 28985,
                    new Class[]{List.class}, Void.TYPE);
            return;

        }

        if (list == null) {
            return;
        }
        attachments = list;
        HashMap<Integer, List<CoursewareEntity>> allCoursewareList = new HashMap<>();
        List<CoursewareEntity> courseList;
        for (int i = 0; i < list.size(); i++) {
            courseList = buildCoursewareList(list.get(i));
            coursewareCount += courseList.size();
            allCoursewareList.put(i, courseList);

        }
        activity.showCoursewareList(allCoursewareList, list);

    }

    /**
     * Builds one lesson's rows in a fixed order. When the lesson has a play webcast id and its
     * live status is 4, the rows are the video, then the make-up video if the make-up teach unit
     * id is non-zero, then the audio, then the make-up PDF under the same condition. Each
     * attachment then adds one courseware row. For example, such a lesson with a make-up part and
     * two PDFs yields six rows; a lesson failing the status test yields only its attachment rows.
     */
    public List<CoursewareEntity> buildCoursewareList(CourseAllAttachmentsEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28986,
                new Class[]{CourseAllAttachmentsEntity.class}, List.class)) {

            return (List<CoursewareEntity>) PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 28986,
                    new Class[]{CourseAllAttachmentsEntity.class}, List.class);

        }
        if (entity == null) {
            return null;
        }
        List<AttachmentEntity> attachmentList = entity.getAttachmentList();
        List<CoursewareEntity> list = new ArrayList<>();
        // Both make-up checks read getAttachmentForMakeUp, so each lesson that passes this test
        // must carry a make-up object, even one with a zero teach unit id.
        if (!TextUtils.isEmpty(entity.getPlayWebcastId()) && entity.getCourseLiveStatus() == 4) {
            list.add(buildVideoEntity(entity));
            if (entity.getAttachmentForMakeUp().getTeachUnitId() != 0) {
                list.add(buildMakeUpVideoEntity(entity));
            }
            list.add(buildAudioEntity(entity));
            if (entity.getAttachmentForMakeUp().getTeachUnitId() != 0) {
                list.add(buildMakeUpPdfEntityWithDownload(entity));
            }
        }
        if (attachmentList != null && attachmentList.size() > 0) {
            for (int i = 0; i < attachmentList.size(); i++) {
                AttachmentEntity attachment = attachmentList.get(i);
                CoursewareEntity coursewareEntity = new CoursewareEntity();
                coursewareEntity.setFileName(attachment.coursePdfName);
                // The path is prefix plus URL, with a null URL counting as empty; a null prefix
                // makes the whole path empty. For example, prefix "a/" and URL "b.pdf" give
                // "a/b.pdf".
                coursewareEntity.setFilePath(attachment.coursePdfUrlPrefix == null ? "" : attachment.coursePdfUrlPrefix + (attachment.coursePdfUrL == null ? "" : attachment.coursePdfUrL));
                // A null PDF id becomes bundle id 0.
                coursewareEntity.setBundleId(attachment.coursePdfId == null ? 0 : attachment.coursePdfId.intValue());
                // The bundle name is the file name up to its first dot; for example,
                // "notes.v2.pdf" becomes "notes", and a name with no dot is kept whole.
                coursewareEntity.setBundleName(attachment.coursePdfName.indexOf(".") < 0 ? attachment.coursePdfName : attachment.coursePdfName.substring(0, attachment.coursePdfName.indexOf(".")));
                coursewareEntity.setType("courseware");
                coursewareEntity.setCheckout(true);
                coursewareEntity.setFileSize(attachment.fileSize);
                list.add(coursewareEntity);
                // Building a row also inserts a download record when none exists for its URL. This
                // is why downloadEntity later finds a record with a null status and starts the
                // service directly. The key is the row's path, the same path the record stores.
                if (downloadDao.getEntity(coursewareEntity.getFilePath()) == null) {
                    // The stored record copies the row's name, path, bundle id, bundle name and
                    // size and is typed courseware; no status is set on it here.
                    DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
                    downloadCoursewareEntity.setFileName(attachment.coursePdfName == null ? "" : attachment.coursePdfName);
                    String filePath = "";
                    if (attachment.coursePdfUrlPrefix != null) {
                        filePath = attachment.coursePdfUrlPrefix + (attachment.coursePdfUrL != null ? attachment.coursePdfUrL : "");
                    }
                    downloadCoursewareEntity.setFilePath(filePath);
                    downloadCoursewareEntity.setBundleId(attachment.coursePdfId == null ? 0 : attachment.coursePdfId.intValue());
                    downloadCoursewareEntity.setBundleName(attachment.coursePdfName.indexOf(".") < 0 ? attachment.coursePdfName : attachment.coursePdfName.substring(0, attachment.coursePdfName.indexOf(".")));
                    downloadCoursewareEntity.setCourseType("courseware");
                    downloadCoursewareEntity.setFileSize(attachment.fileSize);
                    downloadDao.addEntity(downloadCoursewareEntity);
                }
            }
        }
        return list;
    }

    /**
     * Builds the audio row from the lesson's teach unit name and raw audio URL, with the course id
     * as bundle id. The row's path has no host prefix; downloadCourseware adds one for non-baijia
     * audio when it makes a new record. The row also carries the live provider, replay state and
     * course-on-show id that downloadEntity and downloadCourseware read later.
     */
    public CoursewareEntity buildAudioEntity(CourseAllAttachmentsEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28987,
                new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class)) {

            return (CoursewareEntity) PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 28987,
                    new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class);

        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        coursewareEntity.setFileName(entity.getTeachUnitName());
        coursewareEntity.setFilePath(entity.getAudioURL());
        coursewareEntity.setBundleName(entity.getTeachUnitName());
        coursewareEntity.setBundleId(entity.getCourseId());
        coursewareEntity.setType("audio");
        coursewareEntity.setCheckout(true);
        coursewareEntity.setLiveProvider(entity.getLiveProvider());
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        // Audio records are keyed by course id, which is what downloadEntity passes for audio
        // rows. Baijia lessons get no record here, so downloadEntity finds none and goes through
        // downloadCourseware, which fetches the real audio URL first.
        if (downloadDao.getDownloadEntity(entity.getCourseId()) == null && !entity.getLiveProvider().equals("baijia")) {
            DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
            downloadCoursewareEntity.setBundleName(entity.getTeachUnitName());
            downloadCoursewareEntity.setFilePath(entity.getAudioURL());
            downloadCoursewareEntity.setFileName(entity.getTeachUnitName());
            downloadCoursewareEntity.setBundleId(entity.getCourseId());
            downloadCoursewareEntity.setCourseType("audio");
            downloadDao.addEntity(downloadCoursewareEntity);
        }
        return coursewareEntity;
    }

    /**
     * Builds the make-up PDF that downloadVideo hands to CoursewareDownloader. It returns null
     * when the make-up teach unit id is 0, and unlike the WithDownload variant it writes no
     * record, sets no file size and leaves the make-up flag unset.
     */
    public CoursewareEntity buildMakeUpPdfEntity(CourseAllAttachmentsEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28992,
                new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class)) {

            return (CoursewareEntity) PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 28992,
                    new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class);

        }
        if (entity.getAttachmentForMakeUp().getTeachUnitId() == 0) {
            return null;
        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        int index;
        String makeupPdfName = "";
        if (!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfNameForMakeUp())) {
            index = entity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".");
            // The dot must sit past index 1 for the name to be cut there before the bracketed
            // suffix is added. For example, "ab.pdf" (dot at 2) becomes "ab" plus the suffix,
            // while "a.pdf" (dot at 1) keeps its full name before the suffix.
            makeupPdfName = index > 1 ? entity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0, index) + "【精华版】" : entity.getAttachmentForMakeUp().getPdfNameForMakeUp() + "【精华版】";
        }
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setFileName(entity.getAttachmentForMakeUp().getPdfNameForMakeUp());
        // Prefix and URL each count as empty when empty or null, so a missing prefix still leaves
        // the URL on its own.
        coursewareEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) + (!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? entity.getAttachmentForMakeUp().getPdfUrlForMakeUp() : ""));
        // The make-up PDF id arrives as a string; a non-empty value must parse as an int or
        // parseInt throws, and an empty one gives 0.
        coursewareEntity.setBundleId(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
        coursewareEntity.setBundleName(makeupPdfName);
        coursewareEntity.setType("courseware");
        coursewareEntity.setCheckout(true);

        return coursewareEntity;
    }

    /**
     * Builds the make-up PDF row shown in the list, using the same name, path and id rules as
     * buildMakeUpPdfEntity, and adds the file size and the make-up flag. The flag makes
     * downloadEntity skip the replay-state check, so this row can still be downloaded when the
     * lesson's replay state is 1.
     */
    public CoursewareEntity buildMakeUpPdfEntityWithDownload(CourseAllAttachmentsEntity courseAllAttachmentsEntity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{courseAllAttachmentsEntity}, this, changeQuickRedirect, false, 28988,
                new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class)) {

            return (CoursewareEntity) PatchProxy.accessDispatch(new Object[]{courseAllAttachmentsEntity}, this, changeQuickRedirect, false, 28988,
                    new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class);

        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        String makeupPdfName = "";
        if (!TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp())) {
            int index = courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().indexOf(".");
            if (index > 1) {
                makeupPdfName = courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp().substring(0, index) + "【精华版】";
            } else
                makeupPdfName = courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp() + "【精华版】";

        }
        coursewareEntity.setFileName(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp());
        coursewareEntity.setFilePath((TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) + (TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));

        coursewareEntity.setBundleId(TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? 0 : Integer.parseInt(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()));
        coursewareEntity.setBundleName(makeupPdfName);
        coursewareEntity.setType("courseware");
        coursewareEntity.setMakeUp(true);
        coursewareEntity.setFileSize(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
        coursewareEntity.setCheckout(true);
        // This lookup uses the row's path, which is the filePath stored below.
        if (downloadDao.getEntity(coursewareEntity.getFilePath()) == null) {
            // The new record mirrors the row and is also marked as make-up, so the record store
            // can tell it apart from ordinary courseware with a similar name.
            DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
            downloadCoursewareEntity.setFileName(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfNameForMakeUp());
            downloadCoursewareEntity.setFilePath((TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) + (!TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfUrlForMakeUp() : ""));
            downloadCoursewareEntity.setBundleId(!TextUtils.isEmpty(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
            downloadCoursewareEntity.setBundleName(makeupPdfName);
            downloadCoursewareEntity.setCourseType("courseware");
            downloadCoursewareEntity.setFileSize(courseAllAttachmentsEntity.getAttachmentForMakeUp().getPdfSizeForMakeUp());
            downloadCoursewareEntity.setIsMakeUp(true);
            downloadDao.addEntity(downloadCoursewareEntity);
        }

        return coursewareEntity;
    }

    /**
     * Builds the make-up video row that downloadVideo turns into a VOD record. Several fields
     * carry values for that record rather than their names' plain meaning: the file path is the
     * make-up PDF URL and becomes the download URL, the file name is the teacher name, and the
     * bundle name is the make-up read time as a string. When the lesson has no make-up provider,
     * the main live provider is used.
     */
    public CoursewareEntity buildMakeUpVideoEntity(CourseAllAttachmentsEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28990,
                new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class)) {

            return (CoursewareEntity) PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 28990,
                    new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class);

        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        if (TextUtils.isEmpty(entity.getLiveProviderMakeUp())) {
            coursewareEntity.setLiveProvider(entity.getLiveProvider());
        } else {
            coursewareEntity.setLiveProvider(entity.getLiveProviderMakeUp());
        }
        coursewareEntity.setPlayWebcastId(entity.getPlayWebCastIdForMakeUp());
        coursewareEntity.setCourseId("" + entity.getCourseId());
        coursewareEntity.setCourseName(entity.getTeachUnitName() + "【精华版】");
        coursewareEntity.setPackageName(packageName);
        coursewareEntity.setTeacherUnitId(entity.getCourseOnShowId());
        coursewareEntity.setType("video");
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setTraining(entity.getIsTraining());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        coursewareEntity.setFilePath((TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUpPrefix()) + (TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()) ? "" : entity.getAttachmentForMakeUp().getPdfUrlForMakeUp()));
        coursewareEntity.setFileName(entity.getCourseTeacherName());
        coursewareEntity.setBundleName(entity.getAttachmentForMakeUp().getPdfReadTimeForMakeUp() + "");
        coursewareEntity.setBundleId(!TextUtils.isEmpty(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) ? Integer.parseInt(entity.getAttachmentForMakeUp().getPdfIdForMakeUp()) : 0);
        coursewareEntity.setMakeUp(true);
        coursewareEntity.setCheckout(true);
        coursewareEntity.setCourseTime(entity.getAttendClassDate());

        return coursewareEntity;
    }

    /**
     * Builds the main video row. Its empty path, make-up flag of false and lack of teacher name,
     * read time and course time mean a new VOD record from this row gets an empty download URL and
     * leaves those fields unset.
     */
    public CoursewareEntity buildVideoEntity(CourseAllAttachmentsEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28989,
                new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class)) {

            return (CoursewareEntity) PatchProxy.accessDispatch(new Object[]{entity}, this, changeQuickRedirect, false, 28989,
                    new Class[]{CourseAllAttachmentsEntity.class}, CoursewareEntity.class);

        }
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        coursewareEntity.setLiveProvider(entity.getLiveProvider());
        coursewareEntity.setPlayWebcastId(entity.getPlayWebcastId());
        coursewareEntity.setCourseId("" + entity.getCourseId());
        coursewareEntity.setCourseName(entity.getTeachUnitName());
        coursewareEntity.setPackageName(packageName);
        coursewareEntity.setTeacherUnitId(entity.getCourseOnShowId());
        coursewareEntity.setType("video");
        coursewareEntity.setTraining(entity.getIsTraining());
        coursewareEntity.setCourseOnShowId(entity.getCourseOnShowId());
        coursewareEntity.setFilePath("");
        coursewareEntity.setCheckout(true);
        coursewareEntity.setReplayState(entity.getReplayState());
        coursewareEntity.setMakeUp(false);
        return coursewareEntity;
    }

    /**
     * Finds the row's record by the same key its builder used (bundle id for audio, file path
     * otherwise) and logs the matching user action. A missing record is created through
     * downloadCourseware. An existing record is passed to startDownload, which starts the service
     * for a null status or hands off to handleDownloadStatus. The row's nstatus is set to 1, or to
     * 2 when the record's status is 3, so the screen can reflect it.
     */
    public void downloadEntity(CoursewareEntity coursewareEntity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28996,
                new Class[]{CoursewareEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28996,
                    new Class[]{CoursewareEntity.class}, Void.TYPE);
            return;
        }
        if (activity == null) {
            return;
        }
        if (coursewareEntity == null) {
            return;
        }
        // Replay state 1 blocks non-make-up rows with a toast; make-up rows skip this check.
        if (!coursewareEntity.isMakeUp() && coursewareEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任。");
            return;
        }
        DownloadCoursewareEntity downloadEntity;
        if (coursewareEntity.getType().equals("audio")) {
            UserActionLogger.logActionWithCode(activity, "download_audio", "vipclassdetailpage", -1);
            downloadEntity = downloadDao.getDownloadEntity(coursewareEntity.getBundleId());
        } else {
            UserActionLogger.logActionWithCode(activity, "download_coursefile", "vipclassdetailpage", -1);
            downloadEntity = downloadDao.getEntity(coursewareEntity.getFilePath());
        }

        if (downloadEntity != null) {
            // The row's live provider is copied onto the record before the record is handed to the
            // service.
            downloadEntity.setLiveProvider(coursewareEntity.getLiveProvider());
        }
        if (downloadEntity == null) {
            downloadCourseware(coursewareEntity);
        } else {
            if (downloadEntity.getStatus() == null) {
                coursewareEntity.setNstatus(1);
                startDownload(downloadEntity);
                return;
            } else {
                if (downloadEntity.getStatus() == 3) {
                    coursewareEntity.setNstatus(2);
                } else {
                    coursewareEntity.setNstatus(1);
                }

            }
            if (downloadEntity.getStatus() == 4) {
                // Status 4 also sets this flag in handleDownloadStatus, which startDownload
                // reaches below, so the assignment here repeats that outcome.
                alreadyDownloaded = true;

            }
            startDownload(downloadEntity);
        }
    }


    /**
     * Prepares and starts one video download. For a make-up row, it first queues the make-up PDF
     * through a new CoursewareDownloader, using the lesson at index pos of attachments. It then
     * fills a new VOD record from the row when none exists for the webcast id. Finally it checks
     * the network: type 0 toasts and stops, type 2 asks first, and any other type starts at once.
     */
    public void downloadVideo(CoursewareEntity coursewareEntity, int pos) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{coursewareEntity, pos}, this, changeQuickRedirect, false, 28994, new Class[]{CoursewareEntity.class, int.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{coursewareEntity, pos}, this, changeQuickRedirect, false, 28994, new Class[]{CoursewareEntity.class, int.class}, Void.TYPE);
            return;

        }
        if (coursewareEntity == null) {
            return;
        }
        if (!coursewareEntity.isMakeUp() && coursewareEntity.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任。");
            return;
        }

        VodDownLoadMyEntity vodEntity = vodDownloadDao.findByDownloadId(coursewareEntity.getPlayWebcastId());
        UserActionLogger.logActionWithCode(activity, "download_video", "vipclassdetailpage", -1);

        CoursewareDownloader downloader = new CoursewareDownloader(activity, this);
        if (coursewareEntity.isMakeUp()) {
            // pos comes from downloadSelected's map key, and make-up video rows exist only for
            // lessons with a non-zero make-up teach unit id, so buildMakeUpPdfEntity gets a lesson
            // that makes it return a row.
            if (attachments.get(pos) == null) {
                return;
            }
            downloader.downloadCourseware(buildMakeUpPdfEntity(attachments.get(pos)));
        }
        if (vodEntity == null) {
            // The new record is only filled here; whether it is saved is left to the service. Its
            // teacher name and read time come from the file name and bundle name fields that
            // buildMakeUpVideoEntity loads.
            vodEntity = new VodDownLoadMyEntity();
            vodEntity.setLiveProvider(coursewareEntity.getLiveProvider());
            vodEntity.setDownLoadId(coursewareEntity.getPlayWebcastId());
            vodEntity.setCourseId(coursewareEntity.getCourseId());
            vodEntity.setVodSubject(coursewareEntity.getCourseName());
            vodEntity.setCoursePackageName(coursewareEntity.getPackageName());
            vodEntity.setIsTraining(coursewareEntity.isTraining() + "");
            vodEntity.setIsMakeUp(coursewareEntity.isMakeUp());
            vodEntity.setDownLoadUrl(coursewareEntity.getFilePath());
            vodEntity.setTeacherName(coursewareEntity.getFileName());
            vodEntity.setCourseTime(coursewareEntity.getCourseTime());
            vodEntity.setReadTime(coursewareEntity.getBundleName());

            // A baijia row with no existing record stops here with nothing queued; a baijia row
            // with an existing record goes on, but startVideoService still starts no service for
            // it.
            if (coursewareEntity.getLiveProvider().equals("baijia")) {

                return;
            }
        }
        int netWorkType = NetworkUtils.getNetworkType(activity);
        if (netWorkType == 0) {
            showToast("请检查网络连接");
            return;
        }
        if (netWorkType == 2) {

            showNonWifiDialog(coursewareEntity, vodEntity);
        } else {
            startVideoDownload(coursewareEntity, vodEntity);
        }
    }

    /**
     * Asks before downloading over a type 2 network. Only the positive button continues, by
     * calling startVideoDownload once the user taps it; cancelling or tapping the negative button
     * leaves the download unstarted. Any exception from show is caught and dropped, so the call
     * never fails here.
     */
    private void showNonWifiDialog(final CoursewareEntity coursewareEntity, final VodDownLoadMyEntity vodEntity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{coursewareEntity, vodEntity}, this, changeQuickRedirect, false, 28995,
                new Class[]{CoursewareEntity.class, VodDownLoadMyEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{coursewareEntity, vodEntity}, this, changeQuickRedirect, false, 28995,
                    new Class[]{CoursewareEntity.class, VodDownLoadMyEntity.class}, Void.TYPE);
            return;

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("网络提示");
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (changeQuickRedirect != null
                        && PatchProxy.isSupport(new Object[]{dialog, which}, this, changeQuickRedirect, false, 29008,
                        new Class[]{DialogInterface.class, int.class}, Void.TYPE)) {

                    PatchProxy.accessDispatchVoid(new Object[]{dialog, which}, this, changeQuickRedirect, false, 29008,
                            new Class[]{DialogInterface.class, int.class}, Void.TYPE);
                    return;

                }
                // A row without a type is not downloaded even when the user confirms.
                if (coursewareEntity == null || TextUtils.isEmpty(coursewareEntity.getType())) {
                    return;
                }


                startVideoDownload(coursewareEntity, vodEntity);

            }

        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setCancelable(true);
        dialog = builder.create();
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Acts on the VOD record's status: 0, 2 and 5 mark the row with nstatus 1 and start the video
     * service, 1 and 3 set inQueue, and 4 sets alreadyDownloaded. Any other value does nothing.
     */
    public void startVideoDownload(CoursewareEntity coursewareEntity, VodDownLoadMyEntity vodEntity) {

        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{coursewareEntity, vodEntity}, this, changeQuickRedirect, false, 29003,
                new Class[]{CoursewareEntity.class, VodDownLoadMyEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{coursewareEntity, vodEntity}, this, changeQuickRedirect, false, 29003,
                    new Class[]{CoursewareEntity.class, VodDownLoadMyEntity.class}, Void.TYPE);
            return;

        }
        switch (vodEntity.getNStatus()) {
            case 0:
                coursewareEntity.setNstatus(1);
                startVideoService(vodEntity);
                break;
            case 1:
                inQueue = true;
                break;
            case 2:
                coursewareEntity.setNstatus(1);
                startVideoService(vodEntity);
                break;
            case 3:
                inQueue = true;
                break;
            case 4:
                alreadyDownloaded = true;
                break;
            case 5:
                coursewareEntity.setNstatus(1);
                startVideoService(vodEntity);
                break;

        }


    }

    /**
     * Starts VideoDownloadService with the record as an intent extra, so VodDownLoadMyEntity must
     * be Parcelable or Serializable for this putExtra call to compile. Baijia records return
     * before the intent is used, so no service starts for them.
     */
    private void startVideoService(VodDownLoadMyEntity vodEntity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{vodEntity}, this, changeQuickRedirect, false, 29004,
                new Class[]{VodDownLoadMyEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{vodEntity}, this, changeQuickRedirect, false, 29004,
                    new Class[]{VodDownLoadMyEntity.class}, Void.TYPE);
            return;

        }
        Intent intent = new Intent();
        if (vodEntity.getLiveProvider().equals("baijia")) {
            return;
        } else {
            intent.setClass(activity, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity",
                    vodEntity);
            activity.startService(intent);
        }

    }



    /**
     * Shared entry point for courseware and audio records, called from downloadEntity,
     * downloadCourseware and the baijia audio callback. A null status starts
     * DownloadCoursewareService at once; any other status goes to handleDownloadStatus.
     */
    public void startDownload(DownloadCoursewareEntity downloadEntity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{downloadEntity}, this, changeQuickRedirect, false, 28998,
                new Class[]{DownloadCoursewareEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{downloadEntity}, this, changeQuickRedirect, false, 28998,
                    new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
            return;
        }
        if (downloadEntity.getStatus() == null) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity",
                    downloadEntity);
            activity.startService(intent);
        } else {
            handleDownloadStatus(downloadEntity);
        }


    }

    /**
     * Sends the record to DownloadCoursewareService the same way as startDownload's null-status
     * branch, and does nothing for a null record.
     */
    private void startCoursewareService(DownloadCoursewareEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 29000,
                new Class[]{DownloadCoursewareEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{entity}, this, changeQuickRedirect, false, 29000,
                    new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
            return;

        }
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity",
                entity);
        activity.startService(intent);
    }

    /**
     * Only reached from startDownload with a non-null status, which matters because switching on a
     * null Integer would throw. The status 3 set after a restart changes only this object and is
     * not written back through downloadDao here.
     */
    private void handleDownloadStatus(DownloadCoursewareEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28999,
                new Class[]{DownloadCoursewareEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{entity}, this, changeQuickRedirect, false, 28999,
                    new Class[]{DownloadCoursewareEntity.class}, Void.TYPE);
            return;

        }
        if (entity == null) {
            return;
        }
        // Status 1 and 3 count as queued and 4 as already downloaded. Status 2 and 5 restart the
        // service and then set the status to 3. Other values are ignored.
        switch (entity.getStatus()) {
            case 1:
                inQueue = true;
                break;
            case 2:
                startCoursewareService(entity);
                entity.setStatus(3);
                break;
            case 3:
                inQueue = true;
                break;
            case 4:
                alreadyDownloaded = true;

                break;
            case 5:
                startCoursewareService(entity);
                entity.setStatus(3);
                break;

        }


    }

    /**
     * Makes a new record for a row that had none, then saves it and passes it to startDownload.
     * Courseware records reuse the row's path as it stands, while non-baijia audio gets a fixed
     * host prefix put before the row's raw audio path. Baijia audio is neither saved nor started
     * here: its URL is unknown until fetchBaijiaAudioUrl answers, and that callback saves and
     * starts it.
     */
    public void downloadCourseware(CoursewareEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{entity}, this, changeQuickRedirect, false, 28997, new Class[]{CoursewareEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{entity}, this, changeQuickRedirect, false, 28997, new Class[]{CoursewareEntity.class}, Void.TYPE);
            return;

        }
        DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
        if (entity.getType().equals("courseware")) {
            downloadCoursewareEntity.setFileName(entity.getFileName());
            // Row paths built from attachments already start with their host prefix.
            downloadCoursewareEntity.setFilePath(entity.getFilePath());
            downloadCoursewareEntity.setBundleId(entity.getBundleId());
            downloadCoursewareEntity.setBundleName(entity.getBundleName());
            downloadCoursewareEntity.setCourseType("courseware");
        } else if (entity.getType().equals("audio")) {
            if (entity.getLiveProvider().equals("baijia")) {
                downloadCoursewareEntity.setFileName(entity.getFileName());
                downloadCoursewareEntity.setBundleId(entity.getBundleId());
                downloadCoursewareEntity.setBundleName(entity.getBundleName());
                downloadCoursewareEntity.setCourseType("audio");
                // The row is marked as started before the URL request returns; if the request
                // fails or reports code 1, nstatus stays 1 with no download begun.
                entity.setNstatus(1);
                fetchBaijiaAudioUrl(entity.getCourseOnShowId(), downloadCoursewareEntity);
                return;
            }
            downloadCoursewareEntity.setFileName(entity.getFileName());
            downloadCoursewareEntity.setFilePath("http://static.files.example" + entity.getFilePath());
            downloadCoursewareEntity.setBundleId(entity.getBundleId());
            downloadCoursewareEntity.setBundleName(entity.getBundleName());
            downloadCoursewareEntity.setCourseType("audio");
            downloadCoursewareEntity.setLiveProvider(entity.getLiveProvider());
        }

        downloadDao.addEntity(downloadCoursewareEntity);
        entity.setNstatus(1);
        startDownload(downloadCoursewareEntity);
    }

    /**
     * Asks for a baijia room's audio URL using the row's course-on-show id as the room id, then
     * completes the record that downloadCourseware began. The relative URL is passed to Http as it
     * stands. On success the size and URL are filled in, the record is saved, and it goes to
     * startDownload.
     */
    public void fetchBaijiaAudioUrl(String onlineCourseId, final DownloadCoursewareEntity entity) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{onlineCourseId, entity}, this, changeQuickRedirect, false, 29002,
                new Class[]{String.class, DownloadCoursewareEntity.class}, Void.TYPE)) {

            PatchProxy.accessDispatchVoid(new Object[]{onlineCourseId, entity}, this, changeQuickRedirect, false, 29002,
                    new Class[]{String.class, DownloadCoursewareEntity.class}, Void.TYPE);
            return;

        }
        String url = "mobile_uc/live/getBaijiaAudioUrlBatch.action";
        Http
                .newJsonBuilder()
                .url(url)
                .putParam("roomIds", onlineCourseId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (changeQuickRedirect != null
                                && PatchProxy.isSupport(new Object[]{call, e, id}, this, changeQuickRedirect,
                                false, 29009, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {

                            PatchProxy.accessDispatchVoid(new Object[]{call, e, id}, this, changeQuickRedirect, false, 29009,
                                    new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                            return;

                        }
                        // The failure text is built but not shown or logged, so a failed request
                        // ends silently.
                        String message = "getBaiJiaAudioLink :" + e.toString();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (changeQuickRedirect != null
                                && PatchProxy.isSupport(new Object[]{response, id}, this, changeQuickRedirect, false,
                                29010, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)) {

                            PatchProxy.accessDispatchVoid(new Object[]{response, id}, this, changeQuickRedirect, false, 29010,
                                    new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE);
                            return;

                        }
                        if (response == null) {
                            return;
                        }

                        try {
                            // getJSONObject throws when "resultMessage" is missing or is not an
                            // object, so that case ends in the catch below with nothing saved.
                            BaiJiaAudioDetailsEntity audioDetails = BaiJiaAudioDetailsEntity.parseFromJsonObject(response.getJSONObject("resultMessage"), onlineCourseId);
                            if (audioDetails == null) {
                                return;
                            }
                            // Code 1 stops without saving or starting, so the record
                            // downloadCourseware built is dropped.
                            if (audioDetails.getCode() == 1) {
                                return;
                            }
                            entity.setSize(audioDetails.getSize());
                            entity.setFilePath(audioDetails.getAudioUrl());
                            // The record is saved only after its URL and size are known, so a
                            // later downloadEntity call finds it by course id with a usable path.
                            downloadDao.addEntity(entity);

                            startDownload(entity);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                });
    }


}
