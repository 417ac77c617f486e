/*
 * Shows a four-page pager of finished downloads (video, audio, courseware, resource fragments)
 * under a header that shows either active downloads or storage use. onCreate sets things up in a
 * fixed order: DAO helpers and views, then fragments, then the pager adapter, then the listeners
 * and tab arrays. Each onResume runs loadData, which counts unfinished rows across three DAOs. A
 * positive count shows the in-progress bar and starts a one-second timer that re-reads video rows
 * to estimate speed; zero shows storage text instead, and onPause cancels the timer. The
 * right-hand action text flips one shared isEditing flag and forwards to the current page's
 * fragment.
 */
package com.zenvetia.course.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ui.Download.DownloadDoneAudioFragment;
import com.zenvetia.course.ui.Download.DownloadDoneCoursewareFragment;
import com.zenvetia.course.ui.Download.DownloadDoneResourceFragment;
import com.zenvetia.course.ui.VideoDown.DownMangmentActivity;
import com.zenvetia.course.ui.VideoDown.VideoDownloadDoneResourceFragment;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.resources.LayoutIds;
import resources.StringIds;
import app.resources.ViewIds;

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

/**
 * Registered under this ARouter path, so other modules can open it through the router by path
 * instead of by class.
 */
@Deprecated
@Route(path = "/course/mydownloadactivity")
public class MyDownloadActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    private TextView returnText;
    private ImageView returnImage;
    private RelativeLayout nowLayout;
    private TextView nowText;
    private TextView spaceText;
    private TextView streamText;

    private RelativeLayout courseButton;
    private RelativeLayout audioButton;
    private RelativeLayout coursewareButton;
    private RelativeLayout resourceButton;
    private TextView courseText;
    private TextView resourceText;
    private TextView audioText;

    private TextView coursewareText;
    private View courseView;
    private View resourceView;
    private View audioView;
    private View coursewareView;

    private CustomViewPager viewPager;

    private DownloadDoneResourceFragment resourceFragment;
    private DownloadDoneAudioFragment audioFragment;
    private DownloadDoneCoursewareFragment coursewareFragment;
    private VideoDownloadDoneResourceFragment videoResourceFragment;

    /**
     * Latest snapshot of every video download row, replaced by findDownloadingEntity on each timer
     * tick, which runs on the timer's own thread.
     */
    private List<VodDownLoadMyEntity> vodList;
    private List<DownloadIndexEntity> unDoneIndexList;//暂停或正在下载的课程
    private List<VodDownLoadMyEntity> unDoneVodList;//暂停或正在下载的视频
    private List<DownloadCoursewareEntity> unDoneCoursewareList;//暂停或正在下载的课件列表
    private List<DownloadIndexEntity> doneIndexList;//下载完成课程
    private List<VodDownLoadMyEntity> doneVodList;//下载完成的视频

    /**
     * Sum of unfinished course, video and courseware rows as computed in loadData; zero hides the
     * in-progress bar and shows storage text instead.
     */
    private int taskCount = 0;

    private DownloadIndexDaoUtil indexDaoUtil;
    private VodDownloadEntityDaoUtil vodDownloadUtil;
    private DownloadCoursewareDaoUtil coursewareDaoUtil;

    /**
     * Built anew by each startProgressTimer call and cancelled in stopProgressTimer; only the most
     * recently created timer is held here.
     */
    private Timer progressTimer;
    /**
     * State for getSpeedText: lastPercent keeps the previous tick's percent so each tick measures
     * only the change, and downloadedBytes holds the last estimate shown.
     */
    private float downloadingPercent = 0;
    private float lastPercent = 0;
    private long downloadingLength;
    private long downloadedBytes = 0;

    public TextView rightText;
    /**
     * Indexed 0 to 3 in the same order as the pager pages and tab buttons; filled in
     * bindListeners, before the page listener that calls selectTab is added.
     */
    private TextView[] tabTexts = new TextView[4];
    private View[] tabViews = new View[4];

    /**
     * 当前是编辑还是正常查看状态
     */
    private boolean isEditing = false;

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.custom_action_bar_sign_in_reset_pwd;
    }

    @Override
    public void bindBackButton() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_download_done);
        super.onCreate(savedInstanceState);
        // Order matters: initViews must run before initViewPager and bindListeners, which use the
        // views it finds, and initFragments must run before initViewPager because the adapter
        // hands out those fragment instances.
        initPlaybackDownloader();
        initViews();
        initFragments();
        initViewPager();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps counts and storage text current, for example after
        // coming back from the download manager screen.
        loadData();
    }

    public void loadData() {
        // Posted to the UI thread, so the DAO queries also run on the main thread. Any exception,
        // such as a null list reaching size(), is printed and the rest of this refresh is skipped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    unDoneIndexList = indexDaoUtil.getUnDoneList();
                    unDoneVodList = vodDownloadUtil.getUnDoneList();
                    unDoneCoursewareList = coursewareDaoUtil.getUnDoneList();
                    //taskCount赋值
                    taskCount = unDoneIndexList.size() + unDoneVodList.size() + unDoneCoursewareList.size();
                    // Example: 1 unfinished course, 2 videos and 0 courseware give 3, which shows
                    // the bar with a task count of 3.
                    updateTaskCount(taskCount);

                    doneIndexList = indexDaoUtil.getDoneList();
                    doneVodList = vodDownloadUtil.getDoneList();
                    updateSpaceText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initFragments() {
        resourceFragment = new DownloadDoneResourceFragment();
        audioFragment = new DownloadDoneAudioFragment();
        coursewareFragment = new DownloadDoneCoursewareFragment();
        videoResourceFragment = new VideoDownloadDoneResourceFragment();
    }

    private void initViewPager() {
        // The adapter returns the fragment instances created in initFragments, so they must
        // already exist.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The back image's clicks go to onClick, which finishes the activity.
        returnImage.setOnClickListener(this);
    }

    private void initViews() {
        // The DAO helpers are created here because loadData, reached from onResume after onCreate,
        // depends on them.
        indexDaoUtil = new DownloadIndexDaoUtil(this);
        vodDownloadUtil = new VodDownloadEntityDaoUtil(this);
        coursewareDaoUtil = new DownloadCoursewareDaoUtil(this);
        returnText = (TextView) findViewById(ViewIds.activity_download_return_text);
        returnImage = (ImageView) findViewById(ViewIds.activity_download_return_image);
        nowLayout = (RelativeLayout) findViewById(ViewIds.fragment_download_done_rl_now);
        nowText = (TextView) findViewById(ViewIds.fragment_download_done_tv_now_text);
        rightText = (TextView) findViewById(ViewIds.activity_download_right_text);
        viewPager = (CustomViewPager) findViewById(ViewIds.activity_download_done_viewpager);
        streamText = (TextView) findViewById(ViewIds.fragment_download_done_tv_now_stream);
        spaceText = (TextView) findViewById(ViewIds.fragment_download_done_tv_space);

        courseButton = (RelativeLayout) findViewById(ViewIds.course_history_btn_course);
        audioButton = (RelativeLayout) findViewById(ViewIds.course_history_btn_audio);
        coursewareButton = (RelativeLayout) findViewById(ViewIds.course_history_btn_courseware);
        resourceButton = (RelativeLayout) findViewById(ViewIds.course_history_btn_resource);
        courseText = (TextView) findViewById(ViewIds.course_history_btn_course_text);
        audioText = (TextView) findViewById(ViewIds.course_history_btn_audio_text);
        coursewareText = (TextView) findViewById(ViewIds.course_history_btn_courseware_text);
        resourceText = (TextView) findViewById(ViewIds.course_history_btn_resource_text);
        courseView = findViewById(ViewIds.course_history_btn_course_view);
        audioView = findViewById(ViewIds.course_history_btn_audio_view);
        coursewareView = findViewById(ViewIds.course_history_btn_courseware_view);
        resourceView = findViewById(ViewIds.course_history_btn_resource_view);

        returnText.setText(getString(StringIds.my_download_text));
        // setRightText posts through runOnUiThread, so the label is applied on the UI thread.
        setRightText("编辑");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleRightClickListner(view);
            }
        });
    }

    private void bindListeners() {
        // Tapping the in-progress bar opens the download manager screen through onClick.
        nowLayout.setOnClickListener(this);
        tabTexts[0] = courseText;
        tabTexts[1] = audioText;
        tabTexts[2] = coursewareText;
        tabTexts[3] = resourceText;
        tabViews[0] = courseView;
        tabViews[1] = audioView;
        tabViews[2] = coursewareView;
        tabViews[3] = resourceView;
        courseButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);
        coursewareButton.setOnClickListener(this);
        resourceButton.setOnClickListener(this);
        // Only onPageSelected acts, keeping tab styling in step both when swiping and when a tab
        // button moves the pager.
        viewPager.addOnPageChangeListener(this);
    }

    //======================================================
    //具体的实现方法在下面
    //======================================================

    /**
     * 重置资料页的编辑状态
     */
    private void resetResourceEditing() {
        // Each reset method clears the single isEditing flag shared by all four pages, then calls
        // into that page's fragment.
        isEditing = false;
        resourceFragment.showEditMode();
    }

    /**
     * 重置视频页的编辑状态
     */
    private void resetVideoEditing() {
        isEditing = false;
        videoResourceFragment.enterEditMode();
    }

    /**
     * 重置音频页的编辑状态
     */
    private void resetAudioEditing() {
        isEditing = false;
        audioFragment.enterEditMode();
    }

    /**
     * 重置课件页的编辑状态
     */
    private void resetCoursewareEditing() {
        isEditing = false;
        coursewareFragment.enterEditMode();
    }

    private String getSpeedText() {
        // Stays null until a timer tick has found an entity; findDownloadingEntity leaves it
        // unchanged when the list query returns null.
        if (vodDownLoadMyEntity == null) {
            return null;
        }
        //通过百分比和总长度估算出上次以来下载的字节数
        downloadingPercent = vodDownLoadMyEntity.getNPercent();
        downloadingLength = vodDownLoadMyEntity.getNLength();
        // Example: previous 40.0 and current 42.5 percent of a 200,000,000-byte file give 2.5 /
        // 100 * 200,000,000 = 5,000,000 bytes for the one-second tick. If the tracked row changes
        // to one with a lower percent, the difference and the estimate are negative.
        float intervalPercent = downloadingPercent - lastPercent;
        float thisBytes = (intervalPercent / 100) * downloadingLength;
        lastPercent = downloadingPercent;

        if (thisBytes != downloadedBytes) {
            // The float estimate is truncated toward zero when stored as a long.
            downloadedBytes = (long) thisBytes;
        }
        return DensityUtils.formatFileSize(downloadedBytes);
    }

    /**
     * 获取已下载完成视频的总大小
     */
    private long getVodTotalLength() {
        // Adds up getNLength over completed video rows; a null or empty list gives 0.
        List<VodDownLoadMyEntity> vodDownLoadMyEntities = vodDownloadUtil.getDoneList();
        if (vodDownLoadMyEntities != null && vodDownLoadMyEntities.size() > 0) {
            long length = 0;
            for (int i = 0; i < vodDownLoadMyEntities.size(); i++) {
                length += vodDownLoadMyEntities.get(i).getNLength();
            }
            return length;
        }
        return 0;
    }

    private void startProgressTimer() {
        progressTimer = new Timer();
        // The task runs on the Timer's background thread, first after one second and then every
        // second; UI changes go through updateSpeedText's runOnUiThread.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                findDownloadingEntity();
                updateSpeedText(getSpeedText());
            }
        }, 1000, 1000);
    }

    VodDownLoadMyEntity vodDownLoadMyEntity;

    private void findDownloadingEntity() {
        // Runs on the timer thread each tick, re-querying every video row.
        vodList = vodDownloadUtil.getAllList();
        if (vodList == null) {
            return;
        }
        // A fresh empty entity is kept when no row matches, so getSpeedText receives a non-null
        // entity holding that class's default values.
        vodDownLoadMyEntity = new VodDownLoadMyEntity();
        if (vodList != null && vodList.size() > 0) {
            for (int i = 0; i < vodList.size(); i++) {
                // 状态 3 的条目作为当前下载项
                if (vodList.get(i).getNStatus() == 3) {
                    vodDownLoadMyEntity = vodList.get(i);
                    break;
                }
            }
        }
    }

    /**
     * 更新Tab状态
     *
     * @param seletedIndex 被选择的索引
     */
    private void selectTab(int seletedIndex) {
        //将所有的Tab状态重置
        for (int i = 0; i < tabTexts.length; i++) {
            // Every tab is reset first so that exactly one stays highlighted; seletedIndex outside
            // 0..3 throws ArrayIndexOutOfBoundsException.
            tabTexts[i].setTextColor(Color.parseColor("#848484"));
            tabViews[i].setVisibility(View.GONE);
        }
        tabTexts[seletedIndex].setTextColor(Color.parseColor("#ce0000"));
        tabViews[seletedIndex].setVisibility(View.VISIBLE);
    }

    //======================================================
    //OnClickListener监听点击事件
    //======================================================
    @Override
    public void onClick(View view) {
        // The intent is used only by the in-progress bar branch.
        Intent intent = new Intent();
        int id = view.getId();
        if (id == ViewIds.activity_download_return_image) {
            finish();
        } else if (id == ViewIds.fragment_download_done_rl_now) {
            intent.setClass(this, DownMangmentActivity.class);
            startIntent(intent);
        } else if (id == ViewIds.course_history_btn_course) {
            // Page indices follow PagerAdapter.getItem: 0 video, 1 audio, 2 courseware, 3
            // resource.
            viewPager.setCurrentItem(0);
        } else if (id == ViewIds.course_history_btn_audio) {
            viewPager.setCurrentItem(1);
        } else if (id == ViewIds.course_history_btn_courseware) {
            viewPager.setCurrentItem(2);
        } else if (id == ViewIds.course_history_btn_resource) {
            viewPager.setCurrentItem(3);
        }
    }

    //======================================================
    //UI方法接口定义在此
    //======================================================
    public void updateTaskCount(final int count) {
        // Does nothing until initViews has found nowText.
        if (nowText != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (count > 0) {
                        // showProgress starts the speed timer, so every call here with a positive
                        // count schedules one.
                        showProgress();
                        nowText.setText("正在下载：" + count + "个任务");
                    } else {
                        hideProgress();
                    }
                }
            });
        }
    }

    public void setRightText(final String text) {
        runOnUiThread(new Runnable() {
            public void run() {
                rightText.setText(text);
            }
        });
    }

    public void setRightTextWithColor(final String text, final String color) {
        runOnUiThread(new Runnable() {
            public void run() {
                rightText.setText(text);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                rightText.setTextColor(Color.parseColor(color));
            }
        });
    }

    public void updateSpaceText() {
        runOnUiThread(new Runnable() {
            public void run() {
                // getSpaceInfo walks the download folder's size on the UI thread.
                spaceText.setText(getSpaceInfo());
            }
        });
    }

    public void updateSpeedText(final String speed) {
        runOnUiThread(new Runnable() {
            public void run() {
                // A null speed, returned when no entity has been found yet, is concatenated as the
                // text null.
                streamText.setText(speed + "/s");
            }
        });
    }

    public void setTitleText(final String title) {
        runOnUiThread(new Runnable() {
            public void run() {
                returnText.setText(title);
            }
        });
    }

    public void showProgress() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (spaceText != null) {
                    spaceText.setVisibility(View.GONE);
                }
                if (nowLayout != null) {
                    nowLayout.setVisibility(View.VISIBLE);
                    // The timer starts only when the bar layout exists.
                    startProgressTimer();
                }
            }
        });
    }

    public void hideProgress() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (nowLayout != null) {
                    nowLayout.setVisibility(View.GONE);
                }
                if (spaceText != null) {
                    // The storage text is recomputed each time the bar is hidden, since downloads
                    // may have finished.
                    spaceText.setText(getSpaceInfo());
                    spaceText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void stopProgressTimer() {
        if (progressTimer != null) {
            // Timer.cancel discards pending tasks, and a cancelled Timer cannot be rescheduled,
            // which is why startProgressTimer always builds a new one.
            progressTimer.cancel();
        }
    }

    /**
     * 空间占用文本显示
     */
    public String getSpaceInfo() {
        StringBuilder builder = new StringBuilder("已下载");
        String mPath = DensityUtils.getStoragePath();
        if (mPath != null) {
            // The used size is this folder plus the completed video lengths; the path is joined
            // without a separator, so the folder is found only if the storage path ends with one.
            File file = new File(mPath + "zenvetia/");
            if (!file.exists()) {
                // getVodTotalLength queries the DAO on each call, so this branch runs the query
                // twice.
                if (getVodTotalLength() > 0) {
                    builder.append(DensityUtils.formatFileSize(Long.valueOf(getVodTotalLength())));
                } else {
                    builder.append("0M");
                }
            } else {
                builder.append(DensityUtils.formatFileSize(Long.valueOf(DensityUtils.getFolderSize(file) + getVodTotalLength())));
            }
            File baseFile = new File(mPath);
            // File.getFreeSpace returns 0 when the path does not name a partition.
            long totalFreeSpace = baseFile.getFreeSpace();
            builder.append("，剩余").append(DensityUtils.formatFileSize(Long.valueOf(totalFreeSpace))).append("可用");
        } else {
            // Without a storage path, both figures are reported as zero.
            builder.append("0M").append(",").append("剩余0M").append("可用");
        }
        return builder.toString();
    }

    /**
     * 点击右侧按钮处理逻辑：非编辑状态下进入编辑，编辑状态下删除选中项并退出编辑
     */
    public void handleRightClickListner(View view) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Each branch keys on the page index and the single shared isEditing flag, so
                // switching pages while editing carries the flag over to the new page.
                int currentIndex = viewPager.getCurrentItem();
                switch (currentIndex) {
                    // On pages 0 and 1, both branches call deleteSelected; only the editing branch
                    // then resets the fragment.
                    case 0:
                        if (isEditing) {
                            videoResourceFragment.deleteSelected();
                            resetVideoEditing();
                        } else {
                            videoResourceFragment.deleteSelected();
                            isEditing = true;
                        }
                        break;
                    case 1:
                        if (isEditing) {
                            audioFragment.deleteSelected();
                            resetAudioEditing();
                        } else {
                            audioFragment.deleteSelected();
                            isEditing = true;
                        }
                        break;
                    // Page 2 differs: leaving edit mode calls cancelSelection instead of
                    // deleteSelected.
                    case 2:
                        if (isEditing) {
                            coursewareFragment.cancelSelection();
                            resetCoursewareEditing();
                        } else {
                            coursewareFragment.deleteSelected();
                            isEditing = true;
                        }
                        break;
                    // Page 3 enters edit mode through showDeleteMode and leaves it by deleting the
                    // selection and calling showEditMode.
                    case 3:
                        if (isEditing) {
                            resourceFragment.deleteSelected();
                            resetResourceEditing();
                        } else {
                            resourceFragment.showDeleteMode();
                            isEditing = true;
                        }
                        break;
                }
            }
        });
    }

    /**
     * page 改变时更新Tab状态
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps tab text color and underline in step with the visible page.
        selectTab(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticks while the screen is not visible; the next onResume reaches loadData,
        // which starts a new timer if tasks remain.
        stopProgressTimer();
    }

    /**
     * 各下载页面的 Fragment 适配器
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances held by the activity, not new ones; any unexpected index falls
            // back to the video fragment.
            switch (i) {
                case 0:
                    return videoResourceFragment;
                case 1:
                    return audioFragment;
                case 2:
                    return coursewareFragment;
                case 3:
                    return resourceFragment;
                default:
                    break;
            }
            return videoResourceFragment;
        }

        @Override
        public int getCount() {
            // Four pages, matching the length of the tab arrays used by selectTab.
            return 4;
        }
    }

    public void initPlaybackDownloader() {
        // The singleton is set up once per process; later calls skip it, keeping the download
        // thread size of 1 set here.
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
        }
    }

    public void startIntent(final Intent intent) {
        // Posts the launch to the UI thread, so it can be called from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                startActivity(intent);
            }
        });
    }
}
