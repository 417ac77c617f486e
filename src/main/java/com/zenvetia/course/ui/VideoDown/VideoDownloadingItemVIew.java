/*
 * Renders one row of the video downloads list and turns taps and swipes on it into download
 * commands. Callers hand it a download entity through bindEntity or setEntity; refreshView then
 * derives the percentage and speed and updates the texts, the progress button and checkbox
 * visibility. Taps on the state button start or pause the task and the delete button removes it,
 * in each case by sending the entity to VideoDownloadService. A horizontal drag scrolls the inner
 * HorizontalScrollView to reveal the delete button, and on release a Scroller animates it fully
 * open or closed, driven frame by frame from computeScroll. setFragment must be called before
 * touches arrive, and the context must be an Activity for the checkbox methods.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

import course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

/**
 * Row view that also listens to its own buttons and checkbox; the inflated layout is added as its
 * only child in the constructor.
 */
public class VideoDownloadingItemVIew extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View itemView;
    public ImageView coverView;
    public TextView titleView;
    public TextView introView;
    public TextView timeView;
    public TextView sizeView;
    public DownloadStateButton stateButton;
    public CheckBoxInListView checkBox;
    /**
     * Bytes downloaded so far, as given to bindEntity; setEntity keeps the previous value.
     */
    private long progress;
    /**
     * Completed byte count from the previous refresh, used to show the difference as a speed.
     */
    private long lastBytes = 0;
    private TextView speedView;
    private VodDownLoadMyEntity entity;
    private HorizontalScrollView scrollView;
    private Scroller scroller;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Remembered so that every refresh, for example after the row is rebound to another entity,
     * re-applies the checkbox visibility set by showCheckBox or hideCheckBox.
     */
    private boolean checkBoxVisible = false;
    /**
     * Finger x and y at the start of a drag, and x at the last move, all in this view's
     * coordinates.
     */
    private float downX, downY, lastX;
    private Button deleteButton;
    private RelativeLayout contentLayout;
    private RelativeLayout checkBoxLayout;
    /**
     * Shared by all instances; each method passes it to PatchProxy, and when the result reports
     * isSupported the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on first use by getDaoUtil and kept for later calls.
     */
    private VodDownloadEntityDaoUtil daoUtil;
    private VideoDownloadingAdapter.DownloadingCheckStateListener stateListener;

    /** 滑动过程中为true, 此时不请求重新布局 */
    private boolean layoutBlocked = false;
    /** 按下位置在子控件上时为true, 触摸交由子控件处理 */
    private boolean intercepted = false;
    /**
     * Told when a drag starts and ends and which row is being swiped; touches dereference it
     * without a null check, so it must be set first.
     */
    private VideoDownloadingFragment fragment;


    public VideoDownloadingItemVIew(Context context) {
        this(context, null);
    }

    public VideoDownloadingItemVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here; views are looked up and listeners bound before
     * the inflated layout is attached to this view.
     */
    public VideoDownloadingItemVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        this.context = context;
        initViews();
        bindListeners();
        this.addView(itemView);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent, so the layout's root params are not applied until the
        // constructor adds it with addView.
        itemView = inflater.inflate(R.layout.view_downloading_resource, null);
        scrollView = (HorizontalScrollView) itemView.findViewById(R.id.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) itemView.findViewById(R.id.view_downloading_resource_checkbox);
        coverView = (ImageView) itemView.findViewById(R.id.view_downloading_resource_iv_pic);
        titleView = (TextView) itemView.findViewById(R.id.view_downloading_resource_tv_title);
        introView = (TextView) itemView.findViewById(R.id.view_downloading_resource_tv_introduction);
        timeView = (TextView) itemView.findViewById(R.id.view_downloading_resource_tv_time);
        sizeView = (TextView) itemView.findViewById(R.id.view_downloading_resource_tv_size);
        stateButton = (DownloadStateButton) itemView.findViewById(R.id.view_downloading_resource_btn_down);
        deleteButton = (Button) itemView.findViewById(R.id.view_downloading_resource_btn_delete1);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.view_downloading_resource_rl_main);
        checkBoxLayout = (RelativeLayout) itemView.findViewById(R.id.view_downloading_resource_rl_checkbox);
        speedView = (TextView) itemView.findViewById(R.id.tv_download_speed);
        // The content part is set to the full screen width, so the delete button next to it stays
        // out of view until the scroll view is scrolled by the button's width, as openDeleteButton
        // does.
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenSize(context)[0];

        contentLayout.setLayoutParams(layoutParams);

    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This view handles every click itself and tells the sources apart by id in onClick; the
        // checkbox's state changes go to onCheckedChanged.
        stateButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkBoxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * 设置下载实体及已下载大小
     */
    public void bindEntity(VodDownLoadMyEntity data, long progress) {
        if (PatchProxy.proxy(new Object[]{data, new Long(progress)}, this, changeQuickRedirect, false, 24690, new Class[]{VodDownLoadMyEntity.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sets both fields before refreshing so the percentage is computed from the new progress.
        this.entity = data;
        this.progress = progress;
        refreshView();
    }

    /**
     * 设置下载实体
     */
    public void setEntity(VodDownLoadMyEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24689, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only swaps the entity; the percentage and speed use whatever progress was stored last.
        this.entity = data;
        refreshView();
    }

    private void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24691, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // With no entity bound the row keeps whatever it last showed.
        if (entity == null)
            return;

        // For baijia entities the percentage is recomputed here from bytes; a zero total length
        // skips this to avoid dividing by zero and keeps the stored percentage. When the video
        // part is already counted, its size is added: progress 30, video size 20, length 200 gives
        // (50 * 100) / 200 = 25.
        if ("baijia".equals(entity.getLiveProvider()) && entity.getNLength() != 0L) {
            if (entity.getWhetherVideoDownload()) {
                int nPercent = (int) ((progress + entity.getVideoSizes()) * 100 / entity.getNLength());
                entity.setNPercent(nPercent);
            } else {
                int nPercent = (int) (progress * 100 / entity.getNLength());
                entity.setNPercent(nPercent);
            }

        }

        if (entity.getVodSubject() != null && entity.getVodSubject().length() > 0) {
            titleView.setText(entity.getVodSubject());
        }

        if (entity.getCoursePackageName() != null && entity.getCoursePackageName().length() > 0) {
            introView.setText(entity.getCoursePackageName());
        } else {
            introView.setText("暂无");
        }
        // Appends the suffix to the stored time text; a missing or empty value shows the
        // placeholder instead.
        if (entity.getSAddTime() != null && entity.getSAddTime().length() > 0) {
            timeView.setText(entity.getSAddTime() + "发布");
        } else {
            timeView.setText("暂无");
        }

        // Only 0 to 100 is shown; any other stored value blanks the size text and leaves the
        // button's progress as it was.
        if (entity.getNPercent() >= 0 && entity.getNPercent() <= 100) {
            sizeView.setText(entity.getNPercent() + "%");
            stateButton.setProgressRate(entity.getNPercent());
        } else {
            sizeView.setText("");
        }
        // Speed is the growth in completed bytes since the previous refresh, derived from the
        // percentage: length 1000 at 25 percent gives 250, and if lastBytes was 100 the text shows
        // 150 formatted. A drop, such as after rebinding to another entity, is shown as 0 instead
        // of a negative value.
        long speed_file_size = 0;
        if (entity.getNLength() != 0L) {
            long complete_length = (entity.getNLength() * entity.getNPercent()) / 100;
            speed_file_size = complete_length;
            speedView.setText(DensityUtils.formatFileSize((complete_length - lastBytes >= 0) ? (complete_length - lastBytes) : 0) + "/S");
        } else {
            speedView.setText("0k/s");
        }
        // Reset to 0 when the length is unknown, so the next known length counts from zero.
        lastBytes = speed_file_size;

        // A null status leaves the button in its previous state.
        if (entity.getNStatus() != null) {
            stateButton.setStatus(toDownloadState(entity.getNStatus()));
        }
        if (checkBoxVisible) {
            checkBox.setVisibility(VISIBLE);
        } else {
            checkBox.setVisibility(GONE);
        }

        // New layout params on each refresh pin the scroll view to screen width by 96 dp.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenSize(context)[0], (int) DensityUtils.dpToPx(context, 96)));

    }

    /**
     * 与下载状态的映射
     */
    private DownloadStateButton.Status toDownloadState(Integer state) {
        // Maps stored status codes to button states: 1 WAIT, 2 STOP, 3 START, 4 DONE, 5 ERROR; any
        // other code also shows WAIT.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24694, new Class[]{Integer.class}, DownloadStateButton.Status.class);
        if (result.isSupported) {
            return (DownloadStateButton.Status) result.result;
        }
        switch (state) {
            case 1:
                return DownloadStateButton.Status.WAIT;
            case 3:
                return DownloadStateButton.Status.START;
            case 2:
                return DownloadStateButton.Status.STOP;
            case 4:
                return DownloadStateButton.Status.DONE;
            case 5:
                return DownloadStateButton.Status.ERROR;
            default:
                return DownloadStateButton.Status.WAIT;
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24704, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The delete button closes the swipe before deleting; a tap on the area around the
        // checkbox is forwarded as a click on the checkbox itself, so that area toggles it too.
        int id = view.getId();
        if (id == R.id.view_downloading_resource_btn_down) {
            onDownloadClick();
        } else if (id == R.id.view_downloading_resource_btn_delete1) {
            Log.e("duoduo", "onEmojiClick view_downloading_resource_btn_delete1");
            closeDeleteButton();
            deleteEntity();
        } else if (id == R.id.view_downloading_resource_rl_checkbox) {
            Log.e("duoduo", "onEmojiClick view_downloading_resource_rl_checkbox");
            checkBox.performClick();
        }
    }

    /**
     * Returns null when there is no context and no util was created earlier.
     */
    private VodDownloadEntityDaoUtil getDaoUtil() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24702, new Class[0], VodDownloadEntityDaoUtil.class);
        if (result.isSupported) {
            return (VodDownloadEntityDaoUtil) result.result;
        }
        if (daoUtil == null && context != null) {
            daoUtil = new VodDownloadEntityDaoUtil(context);
        }
        return daoUtil;
    }

    /**
     * 删除下载任务
     */
    private void deleteEntity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Guard only; the work is in deleteDownload.
        if (entity == null) {
            return;
        }
        deleteDownload();
    }

    /**
     * 下载状态按钮点击时
     */
    private void onDownloadClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Status 1 (waiting) and 3 (running) pause, 2 (stopped) and 5 (error) start again, 4
        // (done) does nothing, and any other code is ignored.
        if (this.entity.getNStatus() == null) {
            return;
        }
        int status = this.entity.getNStatus();
        switch (status) {
            case 1:
                pauseDownload();
                break;
            case 2:
                startDownload();
                break;
            case 3:
                pauseDownload();
                break;
            case 4:
                break;
            case 5:
                LogUtils2.logDebug("mmp", "error");
                startDownload();
                break;
        }

    }

    /**
     * 下载视频
     */
    private void startDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24701, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtils2.logDebug("mmp", "startcon");
        // A network type of 0 is treated as no connection: the user gets a toast and nothing is
        // sent.
        int connected = NetworkUtils.getNetworkType(context);
        if (connected == 0) {
            ToastUtils2.showShortToast(context, "请检查网络连接");
            return;
        }

        if (entity == null || context == null)
            return;
        // For providers other than baijia, the whole entity travels in the intent to
        // VideoDownloadService; this intent carries no downStatus extra, unlike pause and delete.
        Intent startIntent = new Intent();
        if (entity.getLiveProvider().equals("baijia")) {

        } else {
            startIntent.setClass(context, VideoDownloadService.class);
            startIntent.putExtra("VodDownLoadMyEntity", entity);
            context.startService(startIntent);

        }
    }

    /***
     * 暂停下载
     */
    private void pauseDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null || context == null)
            return;
        Intent startIntent = new Intent();
        if (entity.getLiveProvider().equals("baijia")) {

        } else {

            // Asks the service to stop this entity's download via the "stop" downStatus extra.
            startIntent.setClass(context, VideoDownloadService.class);
            startIntent.putExtra("VodDownLoadMyEntity", entity);
            startIntent.putExtra("downStatus", "stop");
            context.startService(startIntent);
            // Status 2 is stored and saved right away, so the next refresh shows STOP and the next
            // tap on the button starts the download again.
            entity.setNStatus(2);
            getDaoUtil().updateEntity(entity);
        }

    }

    /**
     * Receives the entity whenever the checkbox is checked or unchecked; with none set, checkbox
     * changes are ignored.
     */
    public void setOnCheckStateChangeListner(VideoDownloadingAdapter.DownloadingCheckStateListener changeListener) {
        stateListener = changeListener;
    }

    public void setFragment(VideoDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sets the flag before posting, so refreshView agrees with the posted change; the context is
     * cast to Activity to reach runOnUiThread.
     */
    public void showCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24692, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            checkBoxVisible = true;
            if (context == null) {
                return;
            }

            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24716, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Runs on the UI thread, so callers may invoke showCheckBox from other
                    // threads.
                    checkBox.setVisibility(VISIBLE);
                }

            });
        }
    }


    public void hideCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24693, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Cleared before posting, for the same reason as in showCheckBox.
            checkBoxVisible = false;
            if (context == null) {
                return;
            }
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24717, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    checkBox.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Posts the call to CheckBoxInListView.setInitialChecked on the UI thread; unlike setChecked
     * it does not go through the plain checkbox setter.
     */
    public void setInitialChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24715, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (context == null) {
            return;
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24719, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    checkBox.setInitialChecked(checked);
                }
            });
        }
    }

    /**
     * Posts a normal setChecked on the UI thread, which fires onCheckedChanged and so reaches the
     * listener.
     */
    public void setChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24714, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (context == null) {
            return;
        } else {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24718, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    checkBox.setChecked(checked);
                }
            });
        }
    }

    /**
     * 删除视频
     */
    private void deleteDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For providers other than baijia, the service is sent the entity with the "delete"
        // downStatus extra.
        if (entity == null || context == null)
            return;
        Intent startIntent = new Intent();
        if (entity.getLiveProvider().equals("baijia")) {

        } else {
            startIntent.setClass(context, VideoDownloadService.class);
            startIntent.putExtra("VodDownLoadMyEntity", entity);
            startIntent.putExtra("downStatus", "delete");
            context.startService(startIntent);
            // gensee entities also have their local file removed directly from a fixed directory
            // joined with the entity's local path, if that file exists.
            if ("gensee".equals(entity.getLiveProvider())) {
                File videoFile = new File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.getLocalPath());
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            }

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24713, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reports this row's entity, not the button, so the listener can track checked items.
        if (stateListener == null) {
            return;
        }
        if (isChecked) {
            stateListener.onItemChecked(entity);
        } else {
            stateListener.onItemUnchecked(entity);
        }
    }

    private boolean isTouchInView(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 24695, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A null or hidden view never counts as touched, so a hidden checkbox area does not block
        // swipes.
        if (view == null || event == null)
            return false;

        if (view.getVisibility() != View.VISIBLE)
            return false;

        boolean flag = false;
        // Compares raw screen coordinates with the view's position on screen, so views nested at
        // any depth can be tested; edges count as inside. A view at (100, 300) sized 80 by 40
        // contains a touch at (150, 320).
        float touchX = event.getRawX();
        float touchY = event.getRawY();
        int[] l = new int[2];
        view.getLocationOnScreen(l);

        int x = l[0];
        int y = l[1];
        int w = view.getWidth();
        int h = view.getHeight();

        Log.e("duoduo", "event:[" + (touchX) + "," + (touchY) + "]");
        Log.e("duoduo", "viewX:[" + (x) + "," + (x + w) + "]");
        Log.e("duoduo", "viewY:[" + (y) + "," + (y + h) + "]");
        if ((touchX >= x && touchX <= (x + w)) && (touchY >= y && touchY <= (y + h))) {
            flag = true;
        }
        return flag;
    }

    /**
     * 触摸落在删除按钮上时直接分发给删除按钮
     *
     * @param ev The motion event being dispatched down the hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch inside the delete button bypasses this view's intercept and swipe handling and
        // goes straight to the button, so it stays clickable while partly revealed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24709, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (isTouchInView(deleteButton, ev)) {
            return deleteButton.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否拦截此次touch事件
     * <p>
     * true 拦截   false 不拦截
     *
     * @param ev The motion event being dispatched down the hierarchy.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24707, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Decides who owns a gesture on its DOWN: a press on the checkbox area, the state button
        // or the delete button is left to that child, and intercepted is set to true to note it.
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo", "onInterceptTouchEvent ACTION_DOWN message_bg_red");
                if (isTouchInView(checkBoxLayout, ev) || isTouchInView(stateButton, ev) || isTouchInView(deleteButton, ev)) {
                    intercepted = true;
                    return false;
                } else {
                    Log.e("duoduo", "onInterceptTouchEvent ACTION_DOWN 222");
                    intercepted = false;
                    // Any other press starts a swipe: positions are recorded, the fragment is told
                    // the list is scrolling, and relayouts are held back until the finger lifts.
                    downX = ev.getX();
                    lastX = downX;
                    downY = ev.getY();
                    fragment.setListScrolling(true);
                    layoutBlocked = true;
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo", "onInterceptTouchEvent ACTION_MOVE message_bg_red");
                // Moves are intercepted unless the gesture began on one of those children.
                if (intercepted) {
                    return false;
                } else {
                    Log.e("duoduo", "onInterceptTouchEvent ACTION_MOVE 222");
                    return true;
                }
            case MotionEvent.ACTION_UP:
            // Never intercepts the end of a gesture, so a child that owns it still gets its UP or
            // CANCEL.
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo", "onInterceptTouchEvent ACTION_UP message_bg_red");
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * 处理左右滑动, 用于显示或隐藏删除按钮
     *
     * @param ev The motion event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24708, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int action = MotionEventCompat.getActionMasked(ev);


        switch (action) {
            // Returning true on DOWN keeps the rest of the gesture coming to this view.
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo", "onTouchEvent ACTION_DOWN");
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo", "onTouchEvent ACTION_MOVE");
                // Ignores moves for gestures that belong to a child.
                if (intercepted) {
                    return false;
                }
                // The fragment is only told about this row once the total displacement since DOWN
                // is more horizontal than vertical.
                if (isHorizontalSwipe(ev)) {
                    fragment.setBlockView(this);
                }
                // Scrolls by the change since the last move: a finger moving left by 30 px gives
                // dx 30, which scrolls the content left and reveals more of the delete button.
                int dx = (int) (lastX - ev.getX());
                lastX = ev.getX();
                scrollView.scrollBy(dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
                Log.e("duoduo", "onTouchEvent ACTION_UP");
                // Ends a child-owned gesture and clears the flag for the next one.
                if (intercepted) {
                    intercepted = false;
                    return false;
                }

                // Snaps on release by comparing the drag with half the delete button's width. With
                // a 200 px button, dragging left 120 px opens it and left 60 px closes it;
                // dragging right 120 px closes it and right 60 px opens it. Release at exactly the
                // down position starts no animation.
                if (ev.getX() > downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        closeDeleteButton();
                    } else {
                        openDeleteButton();
                    }
                } else if (ev.getX() < downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        openDeleteButton();
                    } else {
                        closeDeleteButton();
                    }
                }
                // Clears the drag and lets the list and layout behave normally again; both UP and
                // CANCEL end this way.
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                layoutBlocked = false;
                return true;
            // Same handling as UP, so a gesture taken away by a parent still snaps open or closed.
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo", "onTouchEvent ACTION_CANCEL");
                if (intercepted) {
                    intercepted = false;
                    return false;
                }
                if (ev.getX() > downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        closeDeleteButton();
                    } else {
                        openDeleteButton();
                    }
                } else if (ev.getX() < downX) {
                    if (Math.abs(ev.getX() - downX) > deleteButton.getWidth() * 0.5) {
                        openDeleteButton();
                    } else {
                        closeDeleteButton();
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                layoutBlocked = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Uses the whole displacement since DOWN, not the last step.
     */
    private boolean isHorizontalSwipe(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24710, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY);
    }

    /**
     * Starts a 500 ms animation back to scroll position 0; returns true only when the row was not
     * already closed, in which case nothing moves.
     */
    public boolean closeDeleteButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24696, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        boolean ret = false;
        if (scrollView != null && scrollView.getScrollX() != 0) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            // The Scroller only computes positions; computeScroll applies them to the scroll view
            // on each frame.
            scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
            ret = true;
        }
        return ret;
    }

    /**
     * Animates over 500 ms to a scroll of exactly the delete button's width, from wherever the
     * drag left it; it does nothing if already there.
     */
    public void openDeleteButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (scrollView != null && scrollView.getScrollX() != deleteButton.getWidth()) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
        }
    }

    @Override
    public void computeScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24711, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Applies the Scroller's current x while an animation is running, then requests another
        // animation frame each time it runs so that the next step is applied.
        super.computeScroll();
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollView.scrollTo(scroller.getCurrX(), 0);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void requestLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24712, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // While a swipe is under way, layout requests from this row and its children are dropped
        // instead of passed up; they resume after the finger lifts.
        if (!layoutBlocked) {
            super.requestLayout();
        }
    }
}
