/*
 * Shows one finished video download as a row and keeps its opened flag and selection state in step
 * with the database and a listener. The constructor builds the views, but the row is only filled
 * in once setEntity is called: that loads the matching play record and runs updateView. A tap on
 * the main area opens the video, a long press reports a delete, and the checkbox reports check
 * changes. showCheckBox, hideCheckBox, setChecked and setInitialChecked post their view changes to
 * the activity's UI thread, so callers may use them from any thread. Every method first asks the
 * PatchProxy hook, and when it reports isSupported the method returns at once without running its
 * own body.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import router.AppRouter;

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

/**
 * 已完成
 */

public class VideoDownloadDoneItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Patch hook passed to each PatchProxy.proxy call; while it holds no patch, the methods run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Inflated row layout that the constructor adds as this view's only child.
     */
    public View itemView;
    private Activity activity;
    private VideoDownloadDoneAdapter.DoneCheckStateListener checkStateListener;
    private VideoDownloadDoneAdapter.DoneDeleteFileListener deleteFileListener;
    private VodDownloadEntityDaoUtil downloadManager;
    private VideoPlayDataEntityDaoUtil playDataDao;
    private VodDownLoadMyEntity downloadEntity;
    /**
     * Watch progress for the current entity, looked up by its download id in setEntity; it may be
     * null, and updateView then shows the no-time text.
     */
    private VideoPlayDataEntity playData;
    private LayoutInflater layoutInflater;

    private RelativeLayout mainLayout;
    private RelativeLayout checkBoxLayout;
    public ImageView noticeImage;
    public ImageView picImage;
    public TextView titleText;
    public TextView introText;
    public TextView timeText;
    public TextView sizeText;  //视频大小
    public CheckBoxInListView checkBox;
    private MyHorizontalScrollView scrollView;
    private TextView totalTimeText;

    /**
     * Kept apart from the checkbox's visibility so that updateView, run again by setEntity, shows
     * or hides the checkbox to match the current mode.
     */
    private boolean checkBoxVisible = false;

    public VideoDownloadDoneItemView(Activity activity) {
        this(activity, null);
    }

    public VideoDownloadDoneItemView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public VideoDownloadDoneItemView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        this.activity = activity;
        // Both DAO helpers and the inflater must exist before initViews and updateView run below.
        downloadManager = new VodDownloadEntityDaoUtil(activity);
        playDataDao = new VideoPlayDataEntityDaoUtil(activity);
        layoutInflater = LayoutInflater.from(activity);
        initViews();
        // No entity is set yet at this point, so this call returns at its null check; the row is
        // only filled in by setEntity.
        updateView();
        this.addView(itemView);
    }

    private void updateView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24592, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Guard for the call made from the constructor, before any entity has been set.
        if (downloadEntity == null) {
            return;
        }
        if (checkBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The notice image is shown unless the entity is marked as opened; playEntity sets that
        // mark. A null flag is stored as false in the database, so the next check finds a value.
        noticeImage.setVisibility(View.VISIBLE);
        if (downloadEntity.getIsOpen() == null) {
            downloadEntity.setIsOpen(false);
            downloadManager.updateEntity(downloadEntity);
        } else if (downloadEntity.getIsOpen()) {
            noticeImage.setVisibility(View.GONE);
        }

        //课程名称
        if (downloadEntity.getVodSubject() != null && downloadEntity.getVodSubject().length() > 0) {
            titleText.setText(downloadEntity.getVodSubject());
        }
        //大纲名称
        if (downloadEntity.getCoursePackageName() != null) {
            timeText.setText(downloadEntity.getCoursePackageName());
        } else {
            timeText.setText("");
        }
        // Needs both a stored total time on the entity and a play record; the two halves read from
        // the play record, for example "已观看1分5秒/共62分5秒".
        if (downloadEntity.getTotalTime() != null && playData != null) {
            totalTimeText.setText(formatPlayTime("1", playData.getPlayPosition().intValue()) + "/" + formatPlayTime("2", playData.getTotalTime().intValue()));
        } else {
            totalTimeText.setText("暂无时间");
        }

        // A length of zero leaves the size text as it was.
        if (downloadEntity.getNLength() != 0) {
            //总长度
            sizeText.setText(DensityUtils.formatSize(downloadEntity.getNLength()));
        }
        // Gives the horizontal scroller the full screen width and a fixed height of 96dp.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenSize(activity)[0], (int) DensityUtils.dpToPx(activity, 96)));
    }

    private void initViews() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24591, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Inflated with no parent, so the layout params set here come from this code rather than
        // from a parent.
        itemView = layoutInflater.inflate(LayoutIds.item_download_done_video, null);
        scrollView = itemView.findViewById(ViewIds.item_download_done_resource_scrollview);
        checkBox = itemView.findViewById(ViewIds.item_download_done_resource_checkbox);
        checkBox.setChecked(false);
        noticeImage = itemView.findViewById(ViewIds.item_download_done_resource_iv_notice);
        picImage = itemView.findViewById(ViewIds.item_download_done_resource_iv_pic);
        titleText = itemView.findViewById(ViewIds.item_download_done_resource_tv_title);
        introText = itemView.findViewById(ViewIds.item_download_done_resource_tv_introduction);
        timeText = itemView.findViewById(ViewIds.item_download_done_resource_tv_time);
        sizeText = itemView.findViewById(ViewIds.item_download_done_resource_tv_size);
        totalTimeText = itemView.findViewById(ViewIds.item_download_done_resource_total_time);

        checkBoxLayout = itemView.findViewById(ViewIds.item_download_done_resource_rl_checkbox);
        mainLayout = itemView.findViewById(ViewIds.item_download_done_resource_rl_main);
        // Makes the main area exactly one screen wide, the same width updateView gives the
        // scroller.
        ViewGroup.LayoutParams p = mainLayout.getLayoutParams();
        p.width = DensityUtils.getScreenSize(activity)[0];
        mainLayout.setLayoutParams(p);


        checkBoxLayout.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        mainLayout.setOnLongClickListener(this);
        checkBox.setOnCheckedChangeListener(this);

        // The introduction text is never shown here; INVISIBLE still keeps its space in the
        // layout.
        introText.setVisibility(View.INVISIBLE);
    }

    /**
     * Type "1" gives the "已观看" (watched) prefix and any other type gives "共" (total). Hours are
     * turned back into minutes, so minutes can go past 59. For example, 3,725,000 ms is 3725 s: 1
     * hour becomes 60 minutes, plus 125 / 60 = 2 gives 62, and 125 % 60 = 5, so the result is
     * "已观看62分5秒". A null type throws at type.equals.
     */
    public String formatPlayTime(String type, int millis) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, new Integer(millis)}, this, changeQuickRedirect, false, 24593, new Class[]{String.class, Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        int seconds = millis / 1000;
        if (type.equals("1")) {
            return "已观看" + ((seconds / 3600) * 60 + ((seconds % 3600) / 60)) + "分" + ((seconds % 3600) % 60) + "秒";
        } else {
            return "共" + ((seconds / 3600) * 60 + ((seconds % 3600) / 60)) + "分" + ((seconds % 3600) % 60) + "秒";
        }
    }

    public void showCheckBox() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24594, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The flag is set before the activity check, so updateView still shows the checkbox even
        // when no UI update can be posted.
        checkBoxVisible = true;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24603, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                // Scrolls back to the start so that the checkbox is in view when it appears.
                resetScroll();
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideCheckBox() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24595, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        checkBoxVisible = false;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24604, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                checkBox.setVisibility(View.GONE);
            }
        });
    }

    public void resetScroll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24596, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        scrollView.scrollTo(0, 0);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24602, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // With no listener registered, check changes reach no one.
        if (checkStateListener == null) {
            return;
        }
        if (isChecked) {
            checkStateListener.onItemUnchecked(downloadEntity);
        } else {
            checkStateListener.onItemChecked(downloadEntity);
        }
    }

    public void onClick(View v) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24597, new Class[]{View.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (v.getId() == ViewIds.item_download_done_resource_rl_main) { //打开视频
            playEntity(downloadEntity);
        } else if (v.getId() == ViewIds.item_download_done_resource_rl_checkbox) { //改变checkbox状态
            // performClick toggles the checkbox, and the toggle then reaches onCheckedChanged just
            // as a direct tap on the checkbox would.
            checkBox.performClick();
        }
    }

    private void playEntity(VodDownLoadMyEntity vodDownLoadMyEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vodDownLoadMyEntity}, this, changeQuickRedirect, false, 24598, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The opened mark is stored before the provider check, so an entity with no provider is
        // still marked as opened even though nothing opens.
        noticeImage.setVisibility(View.GONE);
        vodDownLoadMyEntity.setIsOpen(true);
        downloadManager.updateEntity(vodDownLoadMyEntity);

        if (vodDownLoadMyEntity.getLiveProvider() == null) {
            return;
        }
        if ("baijia".equals(vodDownLoadMyEntity.getLiveProvider())) {
            String classId = vodDownLoadMyEntity.getDownLoadId();
            String dataMenuName = vodDownLoadMyEntity.getVodSubject();
            // A null course id becomes 0; a non-numeric one makes Long.parseLong throw
            // NumberFormatException.
            long courseId = vodDownLoadMyEntity.getCourseId() != null ? Long.parseLong(vodDownLoadMyEntity.getCourseId()) : 0;
            // A null or non-numeric training value makes Integer.parseInt throw
            // NumberFormatException before the course page opens.
            int isTraining = Integer.parseInt(vodDownLoadMyEntity.getIsTraining());
            AppRouter.openLiveCourseDetail(classId, dataMenuName, courseId, "", false, isTraining, 4, -1, vodDownLoadMyEntity.getVodSubject(), "", "POINT", vodDownLoadMyEntity.getIsMakeUp(), vodDownLoadMyEntity.getLiveProvider(), true);
        } else {
            String classId = vodDownLoadMyEntity.getDownLoadId();
            String dataMenuName = vodDownLoadMyEntity.getVodSubject();
            // Same call as the baijia branch.
            long courseId = vodDownLoadMyEntity.getCourseId() != null ? Long.parseLong(vodDownLoadMyEntity.getCourseId()) : 0;
            int isTraining = Integer.parseInt(vodDownLoadMyEntity.getIsTraining());
            AppRouter.openLiveCourseDetail(classId, dataMenuName, courseId, "", false, isTraining, 4, -1, vodDownLoadMyEntity.getVodSubject(), "", "POINT", vodDownLoadMyEntity.getIsMakeUp(), vodDownLoadMyEntity.getLiveProvider(), true);
        }
    }

    public boolean onLongClick(View v) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24601, new Class[]{View.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        checkStateListener.onItemDeleted(downloadEntity);
        // Returning true consumes the long press, so no click on the main area follows it.
        return true;
    }

    public void setInitialChecked(final boolean checked) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24600, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24606, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                checkBox.setInitialChecked(checked);
            }
        });
    }

    /**
     * Unlike setInitialChecked, this goes through CompoundButton.setChecked, which calls
     * onCheckedChanged and so the listener whenever the state really changes.
     */
    public void setChecked(final boolean checked) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24599, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24605, new Class[0], Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                checkBox.setChecked(checked);
            }
        });
    }

    public void setOnCheckStateChangeListner(VideoDownloadDoneAdapter.DoneCheckStateListener checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    public void setOnDeleteFileListner(VideoDownloadDoneAdapter.DoneDeleteFileListener deleteFileListener) {
        this.deleteFileListener = deleteFileListener;
    }

    /**
     * The entity must not be null, because its download id is read at once to find the play
     * record.
     */
    public void setEntity(VodDownLoadMyEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24590, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.downloadEntity = entity;
        playData = playDataDao.getEntity(downloadEntity.getDownLoadId());
        updateView();
    }

}
