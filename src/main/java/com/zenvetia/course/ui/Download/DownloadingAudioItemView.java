/*
 * Renders one row of an audio download list and turns taps and horizontal drags on it into
 * download control, deletion and multi-select events. setEntity stores a DownloadCoursewareEntity,
 * and refreshView copies its title, size, status and icon into the inflated row. Tapping the main
 * area calls toggleDownload, which uses the entity's status to send either a start intent or a
 * stop intent to DownloadCoursewareService. A left drag slides a HorizontalScrollView to uncover a
 * delete button, animated by a Scroller that computeScroll advances. The intercept and touch
 * callbacks share downX, lastX, touchBlocked and swipeActive, and they tell the owning fragment
 * when a swipe starts and ends.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Implements the click and checked-change listener interfaces itself, so setListeners can register
 * this object on the main area, the delete button, the checkbox area and the checkbox.
 */
public class DownloadingAudioItemView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Most methods first pass their arguments to PatchProxy together with this field and a fixed
     * integer. When the returned result reports isSupported, the method returns that result and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from the entity in refreshView; the progress text in updateStatusText reads the
     * entity directly rather than this copy.
     */
    private long endPos = 0;
    /**
     * Selection-mode flag set by showCheckbox and hideCheckbox, so that refreshView shows or hides
     * the checkbox to match whenever a new entity is bound.
     */
    private boolean checkboxVisible = false;
    /*包含该View的Fragment*/
    private DownloadingAudioFragment fragment;
    /*屏蔽触摸事件标记，用于十字交叉滑动是屏蔽*/
    private boolean touchBlocked = false;
    /**
     * True from a DOWN that this row intercepts until the matching UP or CANCEL; while it is true,
     * requestLayout drops layout requests.
     */
    private boolean swipeActive = false;

    /*上下文*/
    private Context context;
    /*原始entity*/
    private DownloadCoursewareEntity entity;
    /*滑动显示删除的scrollView,和滑动的父view，用于处理滑动的布局*/
    private HorizontalScrollView scrollView;
    /**
     * Content area that initViews widens to the screen width, so the delete button lies past its
     * right edge until the scroll view scrolls by the button's width.
     */
    private RelativeLayout mainLayout;
    /*删除按钮*/
    private Button deleteButton;
    /*多选*/
    private CheckBoxInListView checkBox;
    /**
     * Receives onChecked or onUnchecked with the bound entity when the checkbox changes; while
     * null, changes are not reported.
     */
    private DownloadingAudioAdapter.AudioCheckStateListener stateListener;
    /*多选区域*/
    private RelativeLayout checkboxLayout;
    private LayoutInflater inflater;
    /**
     * Inflated without a parent in initViews and added to this view by the constructor after the
     * listeners are attached.
     */
    private View itemLayout;
//    UI
    /*图片*/
    private ImageView picView;
    /*标题*/
    private TextView titleView;
    /*下载信息*/
    private TextView introView;
    /*下载信息图标*/
    private ImageView introImage;
    /*文件大小*/
    private TextView sizeView;
    /*DAO*/
    private DownloadCoursewareDaoUtil daoUtil;
    /*滑动动画*/
    private Scroller scroller;
    /*滑动坐标等数据*/
    private float downX;
    /**
     * X of the previous MOVE, used to scroll by the per-event delta; downX and downY hold the DOWN
     * position, which decides swipe direction and the show-or-hide choice on release.
     */
    private float lastX;
    private float downY;

    /**
     * Replaces any earlier listener; passing null stops check reports.
     */
    public void setOnCheckStateChangeListner(DownloadingAudioAdapter.AudioCheckStateListener listener) {
        stateListener = listener;
    }

    public DownloadingAudioItemView(Context context) {
        this(context, null);
    }

    public DownloadingAudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initViews must look up the child views before setListeners registers on them,
     * and the inflated row is added last. The stored context is later used for DAO creation,
     * service intents and the Activity casts.
     */
    public DownloadingAudioItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
        setListeners();
        this.addView(itemLayout);
    }

    /**
     * Copies the bound entity into the row; does nothing until setEntity supplies a non-null
     * entity.
     */
    private void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // A null or empty bundle name leaves whatever title the view already showed.
        if (entity.getBundleName() != null && entity.getBundleName().length() > 0) {
            titleView.setText(entity.getBundleName());
        }

        // A non-zero byte count is formatted by DensityUtils; with zero, the entity's preformatted
        // fileSize string is shown, or an empty string when that is null or empty.
        if (entity.getSize() != 0) {
            sizeView.setVisibility(VISIBLE);
            sizeView.setText(DensityUtils.formatFileSize(entity.getSize()));
        } else {
            sizeView.setVisibility(VISIBLE);
            sizeView.setText(TextUtils.isEmpty(entity.getFileSize()) ? "" : entity.getFileSize());
        }

        endPos = entity.getEndPos();
        // A null status skips updateStatusText and leaves the previous status text in place.
        if (entity.getStatus() != null) {
            updateStatusText(entity.getStatus());
        }

        if (entity.getFileName() != null) {
            picView.setBackgroundResource(getIconResource(entity.getFileName()));
        }

        if (checkboxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }


        // Each bind fixes the scroll view to the screen width and 96 dp high, converted to pixels.
        scrollView.setLayoutParams(new LayoutParams(DensityUtils.getScreenSize(context)[0], (int) DensityUtils.dpToPx(context, 96)));
    }

    /**
     * Removes the entity's record through the lazily created DAO helper.
     */
    private void deleteRecord() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        getDaoUtil().deleteEntity(entity);
    }

    /**
     * The download is stopped first so the service is told before the file and record disappear,
     * then the file at the entity's dir is deleted, then the record. pauseDownload also saves
     * status 2 just before deleteRecord removes the record.
     */
    private void removeTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        pauseDownload();
        deleteLocalFile();
        deleteRecord();
    }

    /**
     * entity.getDir() is used as a file path; a missing file is skipped, and the boolean returned
     * by delete is not checked.
     */
    private void deleteLocalFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null || entity.getDir() == null) {
            return;
        }
        File file = new File(entity.getDir());
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * Returns the mp3 drawable for any file name, including null.
     */
    private int getIconResource(String fileName) {
        if (fileName == null) {
            return DrawableRes2.new_course_data_image_mp3;
        }
        return DrawableRes2.new_course_data_image_mp3;
    }

    private void toggleDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getStatus() == null) {
            return;
        }
        int status = entity.getStatus();
        // 1: waiting, 2: paused, 3: downloading, 5: failed
        switch (status) {
            case 1:
            case 3:
                pauseDownload();
                break;
            case 2:
            case 5:
                startDownload();
                break;
            // Other values, such as 4, which updateStatusText handles by hiding the status text,
            // make taps on the main area do nothing.
            default:
                break;
        }
    }

    /**
     * The casts rely on the layout's ids pointing to those widget types; a mismatch throws
     * ClassCastException during construction.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        itemLayout = inflater.inflate(LayoutIds.view_downloading_courseware, null);
        scrollView = (HorizontalScrollView) itemLayout.findViewById(ViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) itemLayout.findViewById(ViewIds.view_downloading_resource_checkbox);
        picView = (ImageView) itemLayout.findViewById(ViewIds.view_downloading_resource_iv_pic);
        titleView = (TextView) itemLayout.findViewById(ViewIds.view_downloading_resource_tv_title);
        introView = (TextView) itemLayout.findViewById(ViewIds.view_downloading_resource_tv_introduction);
        sizeView = (TextView) itemLayout.findViewById(ViewIds.view_downloading_resource_tv_size);
        deleteButton = (Button) itemLayout.findViewById(ViewIds.view_downloading_resource_btn_delete1);
        mainLayout = (RelativeLayout) itemLayout.findViewById(ViewIds.view_downloading_resource_rl_main);
        checkboxLayout = (RelativeLayout) itemLayout.findViewById(ViewIds.view_downloading_resource_rl_checkbox);
        introImage = (ImageView) itemLayout.findViewById(ViewIds.view_downloading_resource_tv_introduction_image);
        // Widens the content area to the full screen width so it fills the scroll view and pushes
        // the delete button beyond the visible edge.
        ViewGroup.LayoutParams params=mainLayout.getLayoutParams();
        params.width= DensityUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    /**
     * Builds the DAO helper on first use and caches it; returns null while context is null.
     */
    private DownloadCoursewareDaoUtil getDaoUtil() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24266, new Class[0], DownloadCoursewareDaoUtil.class);
        if (proxy.isSupported) {
            return (DownloadCoursewareDaoUtil) proxy.result;
        }
        if (daoUtil == null) {
            if (context != null) {
                daoUtil = new DownloadCoursewareDaoUtil(context);
            }
        }
        return daoUtil;
    }

    /**
     * Hit-tests raw screen coordinates against the view's on-screen rectangle, edges included; a
     * null argument or a view that is not VISIBLE never matches. Example: a view at (800, 300)
     * sized 200 by 96 accepts rawX 800 to 1000 and rawY 300 to 396.
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 24273, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (view == null || event == null) {
            return false;
        } else {
            if (view.getVisibility() != VISIBLE) {
                return false;
            }
            float x = event.getRawX();
            float y = event.getRawY();
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            int viewX = loc[0];
            int viewY = loc[1];
            int width = view.getWidth();
            int height = view.getHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("event:[").append(x).append(",").append(y).append("]");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("viewX:[").append(viewX).append(",").append(width + viewX).append("]");
            StringBuilder sb3 = new StringBuilder();
            sb3.append("viewY:[").append(viewY).append(",").append(viewY + height).append("]");
            if (x < ((float) viewX) || x > ((float) (width + viewX)) || y < ((float) viewY) || y > ((float) (height + viewY))) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the status line's text and color for codes 1 to 5; any other code leaves the line
     * unchanged.
     */
    private void updateStatusText(Integer status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 24260, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (status.intValue()) {
            case 1:
                introView.setVisibility(VISIBLE);
                introView.setText("待下载");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                break;
            case 3:
                introView.setVisibility(VISIBLE);
                // Progress is endPos as a truncated percentage of size. For example, endPos
                // 3,000,000 of size 8,000,000 gives 37.5, shown as 37%. A zero size shows 0%
                // instead of dividing by zero.
                int progress = 0;
                if (entity.getSize() != 0) {
                    progress = (int) (entity.getEndPos() * 100f / entity.getSize());
                }
                introView.setText(progress + "%");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
                break;
            case 2:
                introView.setVisibility(VISIBLE);
                introView.setText("已暂停，点击继续下载");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
                break;
            case 5:
                introView.setVisibility(VISIBLE);
                introView.setText("下载失败请重试");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                break;
            case 4:
                introView.setVisibility(GONE);
                break;
        }
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mainLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        checkboxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Compares the distance moved from the DOWN point on each axis, and a tie counts as vertical.
     * Example: a move of 30 px in x and 10 px in y is horizontal.
     */
    private boolean isHorizontalSwipe(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24279, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean isHorizontal = Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY);
        return isHorizontal;
    }

    /**
     * Sends the entity to DownloadCoursewareService without the stop extra; the entity's status
     * and the row text are not changed here.
     */
    private void startDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(entity==null && context!=null){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        context.startService(intent);
    }

    /**
     * Sends the same intent with stop set to true, then marks the entity paused (2) and saves it,
     * without waiting for the service.
     */
    private void pauseDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        context.startService(intent);
        entity.setStatus(2);
        getDaoUtil().updateEntity(entity);
    }

    /**
     * Advances the Scroller started by showDeleteButton or hideDeleteButton and applies only its x
     * offset to the scroll view. postInvalidateOnAnimation runs on every call, so another frame,
     * and with it this method, is always scheduled.
     */
    @Override
    public void computeScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.computeScroll();
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollView.scrollTo(scroller.getCurrX(), 0);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Events whose raw position falls inside the visible delete button go straight to it and
     * bypass this row's interception, so the button can be pressed while the row is swiped open.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24278, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (isTouchInView(deleteButton, event)) {
            return this.deleteButton.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The flag is set even without a context, so a later refreshView still shows the checkbox. The
     * visibility change is posted through runOnUiThread, which requires the context to be an
     * Activity.
     */
    public void showCheckbox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkboxVisible = true;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24285, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Animates over 500 ms from the current offset to the delete button's width, which fully
     * reveals the button; no animation starts if the offset is already there. Example: at 40 px
     * with a 180 px button, it scrolls by 140.
     */
    public void showDeleteButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (scrollView != null && scrollView.getScrollX() != deleteButton.getWidth()) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
        }
    }

    /**
     * Forwards the new state together with the bound entity, which may be null if setEntity has
     * not been called.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24282, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (stateListener == null) {
            return;
        }
        if (isChecked) {
            stateListener.onChecked(entity);
        } else {
            stateListener.onUnchecked(entity);
        }
    }

    /**
     * Delete first slides the row closed, then stops and removes the task.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24265, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = v.getId();
        if (viewId == ViewIds.view_downloading_resource_rl_main) {
            toggleDownload();
        } else if (viewId == ViewIds.view_downloading_resource_btn_delete1) {
            hideDeleteButton();
            removeTask();
        } else if (viewId == ViewIds.view_downloading_resource_rl_checkbox) {
            // A tap on the area around the checkbox toggles the checkbox, which then reaches
            // onCheckedChanged.
            checkBox.performClick();
        }
    }

    /**
     * Action codes are handled as numbers: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24276, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (MotionEventCompat.getActionMasked(event)) {
            case 0:
                touchBlocked = false;
                // A DOWN on the checkbox area, main area or delete button is left to that child,
                // and the gesture is marked blocked so that MOVE events are not taken either. A
                // DOWN anywhere else is taken by this row, which records the start point and tells
                // the fragment that the list is scrolling.
                if (isTouchInView(checkboxLayout, event)||isTouchInView(mainLayout, event)||isTouchInView(deleteButton,event)) {
                    touchBlocked = true;
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                fragment.setListScrolling(true);
                swipeActive = true;
                return true;
            case 1:
            case 3:
                return false;
            case 2:
                if (touchBlocked) {
                    return false;
                }
                return true;
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    /**
     * Returns true for DOWN and for handled events so the rest of the gesture keeps arriving here;
     * a blocked gesture returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24277, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (MotionEventCompat.getActionMasked(event)) {
            case 0:
                break;
            case 1:
                if (touchBlocked) {
                    touchBlocked = false;
                    return false;
                }
                // On release, direction and distance from downX pick the final state. A drag
                // longer than half the button width opens the row when moving left and closes it
                // when moving right; a shorter drag snaps back the other way. With a 180 px
                // button, a 100 px left drag opens the row and a 60 px left drag closes it. Equal
                // x leaves the offset where the drag put it.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > ((double) deleteButton.getWidth()) * 0.5d) {
                        hideDeleteButton();
                    } else {
                        showDeleteButton();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > ((double) deleteButton.getWidth()) * 0.5d) {
                        showDeleteButton();
                    } else {
                        hideDeleteButton();
                    }
                }
                // Resets the drag state and tells the fragment scrolling has ended; clearing
                // swipeActive lets requestLayout work again.
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                swipeActive = false;
                break;
            case 2:
                if (touchBlocked) {
                    touchBlocked = true;
                    return false;
                }
                // A mostly horizontal move registers this row with the fragment through
                // setBlockTouchView.
                if (isHorizontalSwipe(event)) {
                    fragment.setBlockTouchView(this);
                }
                // Scrolls by the change since the last event, so a 12 px finger move to the left
                // scrolls 12 px to the right and uncovers more of the button.
                float tempX = event.getX();
                scrollView.scrollBy((int) (lastX - tempX), 0);
                lastX = event.getX();
                break;
            // CANCEL settles the row exactly as UP does.
            case 3:
                if (touchBlocked) {
                    touchBlocked = false;
                    return false;
                }
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > ((double) deleteButton.getWidth()) * 0.5d) {
                        hideDeleteButton();
                    } else {
                        showDeleteButton();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > ((double) deleteButton.getWidth()) * 0.5d) {
                        showDeleteButton();
                    } else {
                        hideDeleteButton();
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                swipeActive = false;
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Clears the flag even without a context so the next refreshView hides the checkbox; the
     * visibility change itself runs on the UI thread and requires an Activity context.
     */
    public void hideCheckbox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkboxVisible = false;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24286, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setVisibility(GONE);
            }
        });
    }

    /**
     * Animates back to offset 0 over 500 ms. Returns true only when an animation was started, and
     * false when the row is already closed or there is no scroll view.
     */
    public boolean hideDeleteButton() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24263, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (scrollView != null && scrollView.getScrollX() != 0) {
            if (scroller == null) {
                scroller = new Scroller(context);
            }
            scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
            return true;
        }
        return false;
    }

    /**
     * Layout requests that arrive while swipeActive is true are dropped, not deferred.
     */
    @Override
    public void requestLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!swipeActive) {
            super.requestLayout();
        }
    }

    /**
     * Posted to the UI thread and skipped without a context; it calls the checkbox's setChecked,
     * unlike setInitialChecked, which calls the checkbox's own setInitialChecked.
     */
    public void setChecked(boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24283, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24287, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setChecked(isChecked);
            }
        });
    }

    /**
     * Binding an entity immediately redraws the row from it.
     */
    public void setEntity(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24258, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entity = entity;
        refreshView();
    }

    /**
     * Must be called before the first touch that this row intercepts, because the touch handlers
     * call the fragment directly.
     */
    public void setFragment(DownloadingAudioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posted to the UI thread and skipped without a context; it delegates to the checkbox's
     * setInitialChecked instead of its setChecked.
     */
    public void setInitialChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24284, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24288, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setInitialChecked(checked);
            }
        });
    }
}
