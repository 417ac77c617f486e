/*
 * Backs a RecyclerView list of one group's coursewares (video, audio or document items) on a
 * batch-download screen, where the user ticks items to queue and opens items whose download has
 * finished. onCreateViewHolder builds a CourseDataViewHolder for each row. bindData picks
 * bindVideo, bindAudio or bindCourseware by the item's type string. Each of those looks up the
 * stored download record, copies its status into the item's Nstatus and styles the row through
 * updateStatus or updateVodStatus. The row's click handler reads that Nstatus to choose between
 * opening the item and toggling it, then writes the list back into the caller's map under this
 * adapter's group key.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ui.video.CoursewareDownloadListener;

import java.util.HashMap;
import java.util.List;

import playback.PlaybackCallback;

import app.resources.ColorRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import router.CourseRouter;

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

public class CourseBatchDownloadCoursewareAdapter extends RecyclerView.Adapter implements CoursewareDownloadListener {
    /**
     * Looked up by playWebcastId for video rows; downloadDaoUtil below is looked up by bundleId
     * for audio and document rows. Both are built in the constructor from the activity.
     */
    public VodDownloadEntityDaoUtil vodDownloadUtil;
    /**
     * PatchProxy hook: when a patch is installed here and PatchProxy.proxy reports isSupported,
     * each guarded method returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Byte count for the current course's video, fixed at construction. updateVodStatus adds it to
     * the video size for "baijia" records whose course id equals courseId.
     */
    private long downloadedBytes = 0;
    private LayoutInflater inflater;
    private List<CoursewareEntity> coursewares;
    /**
     * The caller's map instance, held by reference. After each toggle the click handler puts
     * coursewares back under groupKey, so the checked flags for this group are reachable through
     * the map.
     */
    private HashMap<Integer, List<CoursewareEntity>> coursewareMap;
    public DownloadCoursewareDaoUtil downloadDaoUtil;
    private int groupKey;
    /**
     * Compared with a VOD record's course id to decide whether downloadedBytes applies to that
     * record.
     */
    private String courseId;
    private Activity activity;
    private PlaybackCallback listener;

    /**
     * Empty: a completion callback changes no row here, so rows only show new state when they are
     * bound again.
     */
    @Override
    public void onDownloaded(DownloadCoursewareEntity downloadCoursewareEntity) {

    }


    /**
     * The list and map are stored as references, not copied. Toggling a row therefore flips
     * isCheckout on the caller's own CoursewareEntity objects. The context must be an Activity,
     * because the holders use it for runOnUiThread and startActivity.
     */
    public CourseBatchDownloadCoursewareAdapter(Activity context,
                                                List<CoursewareEntity> coursewares,
                                                PlaybackCallback listener, int groupKey, HashMap<Integer, List<CoursewareEntity>> map, long downloadedBytes, String courseId) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.coursewares = coursewares;
        this.coursewareMap = map;
        this.listener = listener;
        this.groupKey = groupKey;
        this.courseId = courseId;
        this.downloadedBytes = downloadedBytes;
        vodDownloadUtil = new VodDownloadEntityDaoUtil(activity);
        downloadDaoUtil = new DownloadCoursewareDaoUtil(activity);

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28923, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        return coursewares != null ? coursewares.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28925, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Bounds check for a list that has shrunk: with 3 items left, a bind at position 3 returns
        // without touching the row.
        if (coursewares == null || coursewares.size() <= position) {
            return;
        }

        // Only CourseDataViewHolder rows are bound. onCreateViewHolder creates that type unless a
        // patch returns something else.
        if (holder instanceof CourseDataViewHolder) {
            ((CourseDataViewHolder) holder).bindData(coursewares, position, activity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28924, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every viewType gets the same layout. The holder receives this adapter so it can reach
        // the DAO helpers, the map, groupKey, courseId and downloadedBytes.
        return new CourseDataViewHolder(inflater.inflate(LayoutIds.activity_course_data_adapter, parent, false), activity, this, listener);
    }

    /**
     * Reads the adapter's fields directly. activity is assigned only in bindData, so showToast and
     * openDownloadedFile do nothing before the first bind.
     */
    public static class CourseDataViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView titleView;
        private TextView sizeView;
        private TextView statusView;
        private CheckBox checkBox;
        private ImageView statusImage;
        private LinearLayout downloadLayout;
        /**
         * The constructor context, used for logging and colour lookups; activity below serves
         * UI-thread posting and starting other screens.
         */
        private Context context;
        private CourseBatchDownloadCoursewareAdapter adapter;
        private Activity activity;
        private PlaybackCallback listener;


        public CourseDataViewHolder(View itemView, Context context,
                                    CourseBatchDownloadCoursewareAdapter adapter, PlaybackCallback listener) {
            super(itemView);
            initViews(itemView);
            this.context = context;
            this.adapter = adapter;
            this.listener = listener;
        }

        /**
         * If the type string is not one of the three handled, no bind method runs. The title, size
         * and status views then keep whatever the recycled row showed last.
         */
        private void bindData(final List<CoursewareEntity> coursewares, final int position, Activity activity) {
            if (PatchProxy.proxy(new Object[]{coursewares, new Integer(position), activity}, this, changeQuickRedirect, false, 28927, new Class[]{List.class, Integer.TYPE, Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            final CoursewareEntity coursewareEntity = coursewares.get(position);
            if (coursewareEntity == null)
                return;
            this.activity = activity;
            if (coursewareEntity.getType().equals("video")) {
                bindVideo(coursewareEntity);

            } else if (coursewareEntity.getType().equals("audio")) {
                bindAudio(coursewareEntity);
            } else if (coursewareEntity.getType().equals("courseware")) {
                bindCourseware(coursewareEntity);
            }
            // The checked state lives on the entity, not the view, so it survives recycling and is
            // restored on every bind.
            checkBox.setChecked(coursewareEntity.isCheckout());

            // onReset is sent on every bind, not only after a click.
            if (listener != null) {
                listener.onReset();
            }

            // The listener captures the list and the position from bind time, which is why the
            // click re-checks the bounds before using them.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28937, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (coursewares == null || coursewares.size() <= position || coursewares.get(position) == null) {
                        return;
                    }
                    // For a non-makeup item with replayState 1, the message is shown and the click
                    // still goes on to logging and the status checks below.
                    if (!coursewares.get(position).isMakeUp() && coursewares.get(position).getReplayState() == 1) {
                        showToast("课程已过期，如有问题请联系班主任。");
                    }
                    // Any type other than video or audio, including an unknown one, logs the third
                    // event name.
                    if (coursewares.get(position).getType().equals("video")) {
                        UserActionLogger.logActionInternal(context, "choose_video", "alldownloadpage", coursewares.get(position).getCourseId());
                    } else if (coursewares.get(position).getType().equals("audio")) {
                        UserActionLogger.logActionInternal(context, "choose_vioce", "alldownloadpage", coursewares.get(position).getCourseId());
                    } else {
                        UserActionLogger.logActionInternal(context, "choose_kejian", "alldownloadpage", coursewares.get(position).getCourseId());
                    }

                    // pending (1) and downloading (3) items can't be toggled; finished (4) ones are opened
                    if (coursewares.size() > position && coursewares.get(position).getNstatus() != 1 && coursewares.get(position).getNstatus() != 3) {
                        // Nstatus was copied from the stored record by the bind methods, so this
                        // branch reflects the database state as of the last bind.
                        if (coursewares.get(position).getNstatus() == 4) {
                            openCourseware(coursewares.get(position));
                        } else {
                            // Reached for status 0, 2, 5 and any other code except 1, 3 and 4.
                            // Toggling to checked sends onPause2; unchecking sends onFinish.
                            coursewares.get(position).setCheckout(!coursewares.get(position).isCheckout());
                            if (listener != null) {
                                if (coursewares.get(position).isCheckout()) {
                                    listener.onPause2();
                                } else {
                                    listener.onFinish();
                                }
                            }
                            checkBox.setChecked(coursewares.get(position).isCheckout());
                            // Putting the same list back under groupKey keeps the map entry
                            // present even if the caller had removed it.
                            adapter.coursewareMap.put(adapter.groupKey, coursewares);
                        }
                    }
                }
            });
        }

        private void initViews(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28926, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Called from the constructor before context, adapter and listener are assigned, so it
            // must only look up views.
            checkBox = (CheckBox) view.findViewById(ViewIds.activity_course_package_data_download_checkbox);
            titleView = (TextView) view.findViewById(ViewIds.activity_course_package_index_name);
            statusView = (TextView) view.findViewById(ViewIds.activity_course_package_index_status);
            sizeView = (TextView) view.findViewById(ViewIds.activity_course_package_index_volume);
            statusImage = (ImageView) view.findViewById(ViewIds.activity_course_package_index_status_image);
            downloadLayout = (LinearLayout) view.findViewById(ViewIds.activity_course_package_data_download_layout);
        }


        /**
         * Videos open the live-course detail screen through the router. Every other type opens the
         * stored file found by bundleId, and nothing happens if no record exists.
         */
        private void openCourseware(CoursewareEntity coursewareEntity) {
            if (PatchProxy.proxy(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28929, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (coursewareEntity == null || TextUtils.isEmpty(coursewareEntity.getType()))
                return;
            if ("video".equals(coursewareEntity.getType())) {
                playWebcast(coursewareEntity);
            } else {
                DownloadCoursewareEntity downloadCoursewareEntity = adapter.downloadDaoUtil.getDownloadEntity(coursewareEntity.getBundleId());
                openDownloadedFile(downloadCoursewareEntity);
            }
        }

        private void openDownloadedFile(final DownloadCoursewareEntity downloadEntity) {
            if (PatchProxy.proxy(new Object[]{downloadEntity}, this, changeQuickRedirect, false, 28931, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (activity == null)
                return;
            if (downloadEntity == null)
                return;
            // runOnUiThread runs the block at once when already on the UI thread, and otherwise
            // posts it there.
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28939, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // A null or empty path leaves nothing to open.
                    if (downloadEntity == null || downloadEntity.getDir() == null || downloadEntity.getDir().length() < 1) {
                        return;
                    }
                    Intent intent = DensityUtils.getOpenFileIntent(activity, downloadEntity.getDir());
                    // A null intent from getOpenFileIntent is skipped with no message to the user.
                    if (intent != null) {
                        try {
                            // startActivity throws when no installed app handles the intent. The
                            // catch turns that into a toast instead of a crash.
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            new StringBuilder().append("cuowu :").append(e.toString());
                            showToast("无对应可用应用");
                        }
                    }
                }
            });
        }

        private void playWebcast(CoursewareEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 28930, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Without a live provider the router is not called.
            if (entity.getLiveProvider() == null) return;

            // The string course id is parsed as an int and widened to long, and a null id becomes
            // 0. A non-numeric id throws NumberFormatException here.
            CourseRouter.openLiveCourseDetail(
                    entity.getPlayWebcastId(), entity.getCourseName(), entity.getCourseId() == null ? 0L : Integer.parseInt(entity.getCourseId()),
                    entity.getQuizzesGroupId(),
                    false, entity.isTraining(), 4, -1, entity.getPackageName(), "", "POINT", entity.isMakeUp(),
                    entity.getLiveProvider(),
                    true);

        }

        // status: 0 none, 1 pending, 2 paused, 3 downloading, 4 finished, 5 failed
        private void updateStatus(Integer status, DownloadCoursewareEntity entity) {
            if (PatchProxy.proxy(new Object[]{status, entity}, this, changeQuickRedirect, false, 28935, new Class[]{Integer.class, DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null status or record hides only the text. The checkbox and the image keep their
            // previous visibility.
            if (status == null || entity == null) {
                statusView.setVisibility(View.GONE);
                return;
            }
            switch (status) {
                case 0:
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the checkbox's space in the layout, so the
                    // row does not shift while the item cannot be toggled.
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setText("待下载");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    break;
                case 2:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("已暂停");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    break;
                case 3:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    // The float division keeps fractions until the cast truncates them. For
                    // example, endPos 2,500,000 of size 10,000,000 gives 25.0, shown as 25%.
                    int baifendian = (int) (entity.getEndPos() * 100f / entity.getSize());
                    statusView.setText(String.valueOf(baifendian) + "%");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_db3434));
                    break;
                case 4:
                    statusView.setVisibility(View.GONE);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusImage.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("下载失败请重试");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    break;
                // An unknown code leaves every view as it was.
                default:
                    break;
            }
        }

        public void showToast(final String message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28928, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Before the first bind activity is null and the message is dropped.
            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28938, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ToastUtils2.showShortToast(activity, message);
                }
            });
        }

        public void bindAudio(CoursewareEntity coursewareEntity) {
            if (PatchProxy.proxy(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28934, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // The title is the bundle name plus a fixed suffix. The size text comes only from the
            // record and is blank when the size is 0.
            DownloadCoursewareEntity downloadCoursewareEntity = adapter.downloadDaoUtil.getDownloadEntity(coursewareEntity.getBundleId());
            titleView.setText(coursewareEntity.getBundleName() + "_录音");
            if (downloadCoursewareEntity != null) {
                sizeView.setText(downloadCoursewareEntity.getSize() == 0 ? "" : DensityUtils.formatFileSize(downloadCoursewareEntity.getSize()));
                updateStatus(downloadCoursewareEntity.getStatus(), downloadCoursewareEntity);
                // A null record status becomes 0, which the click handler treats as toggleable.
                coursewareEntity.setNstatus(downloadCoursewareEntity.getStatus() != null ? downloadCoursewareEntity.getStatus() : 0);
            } else {
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }

        public void bindCourseware(CoursewareEntity coursewareEntity) {
            if (PatchProxy.proxy(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28936, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            DownloadCoursewareEntity downloadCoursewareEntity = adapter.downloadDaoUtil.getDownloadEntity(coursewareEntity.getBundleId());
            titleView.setText(coursewareEntity.getFileName());
            //文件大小
            sizeView.setText(TextUtils.isEmpty(coursewareEntity.getFileSize()) ? "" : coursewareEntity.getFileSize());
            if (downloadCoursewareEntity != null) {
                // The size text is set up to three times and the last one wins. First comes the
                // entity's fileSize string, then the record's fileSize string (blank when empty,
                // even if the entity had one), then the record's byte size, formatted, when it is
                // nonzero.
                sizeView.setText(!TextUtils.isEmpty(downloadCoursewareEntity.getFileSize()) ?
                        downloadCoursewareEntity.getFileSize() : "");

                updateStatus(downloadCoursewareEntity.getStatus(), downloadCoursewareEntity);
                coursewareEntity.setNstatus(downloadCoursewareEntity.getStatus() != null ? downloadCoursewareEntity.getStatus() : 0);
                if (downloadCoursewareEntity.getSize() != 0) {
                    sizeView.setText(DensityUtils.formatFileSize(downloadCoursewareEntity.getSize()));
                }
            } else {
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }

        /**
         * Same visibility rules as updateStatus, but for VOD records: status arrives as a plain
         * int, and progress comes from other fields.
         */
        public void updateVodStatus(int status, VodDownLoadMyEntity downLoadMyEntity) {
            if (PatchProxy.proxy(new Object[]{new Integer(status), downLoadMyEntity}, this, changeQuickRedirect, false, 28933, new Class[]{Integer.TYPE, VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (status) {
                case 0:
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("待下载");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    statusImage.setVisibility(View.GONE);
                    break;
                case 2:
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    statusView.setText("已暂停");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    break;
                case 3:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    // Only "baijia" records derive the percent from byte counts; other providers
                    // show their stored percentage as it is.
                    if (downLoadMyEntity.getLiveProvider().equals("baijia")) {
                        if (adapter.courseId != null && adapter.courseId.equals(downLoadMyEntity.getCourseId())
                                && downLoadMyEntity.getNLength() != 0) {
                            // Multiplying by 100 before dividing keeps precision. For example,
                            // downloadedBytes 30,000,000 plus videoSizes 20,000,000 over NLength
                            // 200,000,000 gives 25. When the video part is not yet downloaded,
                            // downloadedBytes alone is used.
                            int percent = (int) (downLoadMyEntity.getWhetherVideoDownload() ?
                                    ((adapter.downloadedBytes + downLoadMyEntity.getVideoSizes()) * 100 / downLoadMyEntity.getNLength()) :
                                    (adapter.downloadedBytes * 100 / downLoadMyEntity.getNLength()));
                            statusView.setText(String.valueOf(percent) + "%");
                        } else {
                            // "baijia" rows for another course have no byte count here, and rows
                            // with no stored length have no total, so they show 0%.
                            statusView.setText("0%");
                        }
                    } else {
                        statusView.setText(downLoadMyEntity.getNPercent() + "%");
                    }
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_db3434));
                    break;
                case 4:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    statusView.setText("下载失败请重试");
                    statusView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                    break;
                default:
                    break;
            }
        }


        /**
         * The record is looked up by playWebcastId, and makeup items get a different title suffix.
         * If the record's NStatus is null, the entity's Nstatus and the row styling stay as they
         * were.
         */
        public void bindVideo(CoursewareEntity coursewareEntity) {
            if (PatchProxy.proxy(new Object[]{coursewareEntity}, this, changeQuickRedirect, false, 28932, new Class[]{CoursewareEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            VodDownLoadMyEntity downLoadMyEntity = adapter.vodDownloadUtil.getEntity
                    (coursewareEntity.getPlayWebcastId());
            if (coursewareEntity.isMakeUp()) {
                titleView.setText(coursewareEntity.getCourseName() + "_精华");
            } else {
                titleView.setText(coursewareEntity.getCourseName() + "_视频");
            }

            if (downLoadMyEntity != null) {
                // A length of 0 leaves the size text untouched.
                if (downLoadMyEntity.getNLength() != 0) {
                    sizeView.setText(DensityUtils.formatFileSize(downLoadMyEntity.getNLength()));
                }
                if (downLoadMyEntity.getNStatus() != null) {
                    coursewareEntity.setNstatus(downLoadMyEntity.getNStatus());
                    updateVodStatus(downLoadMyEntity.getNStatus(), downLoadMyEntity);
                }
            } else {
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }

    }
}
