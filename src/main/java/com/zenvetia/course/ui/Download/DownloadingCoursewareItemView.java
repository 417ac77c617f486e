/*
 * A swipeable list row for one courseware download. It shows the entity's title, size, status text
 * and file-type icon, and a tap on the row starts or pauses the download through
 * DownloadCoursewareService. A horizontal drag reveals a delete button that stops the download,
 * removes the local file and deletes the database row. Touches enter through dispatchTouchEvent
 * and then onInterceptTouchEvent, which hands each gesture either to a child or to this row's
 * onTouchEvent; a Scroller driven from computeScroll snaps the scroll view open or shut.
 * setFragment must be called before any touch arrives, because the touch handlers call the
 * fragment directly. Most methods first call PatchProxy.proxy and, when it reports isSupported,
 * return its result instead of running their own body.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.ui.customView.CheckBoxInListView;

import java.io.File;

public class DownloadingCoursewareItemView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView titleView,introView,sizeView;
    public ImageView picView;
    /**
     * Selection box for batch actions. Its visibility follows checkBoxVisible, and its state
     * changes reach checkStateListener through onCheckedChanged.
     */
    public CheckBoxInListView checkBox;

    private Context context;
    private LayoutInflater inflater;
    private DownloadCoursewareDaoUtil daoUtil;
    private Button deleteButton;
    private RelativeLayout checkBoxLayout;
    private RelativeLayout mainLayout;
    private HorizontalScrollView scrollView;
    /**
     * Bound download record, null until setEntity is called; the download, delete and display
     * methods return early while it is null.
     */
    private DownloadCoursewareEntity entity;
    private long endPos = 0;
    /**
     * Kept so that showEntityInfo, which runs on every setEntity, reapplies the visibility last
     * chosen by showCheckBox or hideCheckBox.
     */
    private boolean checkBoxVisible = false;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent when the touch lands on the checkbox area, the
     * main layout or the delete button. While it is true, onTouchEvent returns false for that
     * gesture, and it is cleared on up or cancel.
     */
    private boolean childHandledTouch = false;
    private ImageView introImage;

    // swipe variables
    private float downX = 0;
    /**
     * Down position of a row-owned swipe, in this view's coordinates. isHorizontalMove measures
     * later moves from it, and the up handler compares the final x with downX.
     */
    private float downY = 0;
    /**
     * X of the previous move event, so each ACTION_MOVE scrolls only by the distance since the
     * last one; it is reset to 0 after up or cancel.
     */
    private float lastX = 0;
    /**
     * True from an intercepted ACTION_DOWN until up or cancel; requestLayout is ignored while it
     * is set.
     */
    private boolean swiping = false;
    /**
     * Created lazily by openDeleteMenu or closeDeleteMenu; computeScroll copies its current x into
     * scrollView.
     */
    private Scroller scroller;

    /**
     * Owning list fragment, told when a swipe starts and ends and which row should block touch; it
     * must be set before touch events arrive.
     */
    private DownloadingCoursewareFragment fragment;
    private DownloadingCoursewareAdapter.CoursewareCheckStateListener checkStateListener;

    public View rootView;

    public DownloadingCoursewareItemView(Context context) {
        this(context, null);
    }

    public DownloadingCoursewareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadingCoursewareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        // Views are looked up before listeners are attached to them, and the inflated root is
        // added only after both steps.
        initViews();
        initListeners();
        addView(rootView);
    }

    /**
     * 获取控件
     */
    private void initViews() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with a null parent, so the XML root's layout params are not applied; the
        // constructor then adds the root with this LinearLayout's default params.
        rootView = inflater.inflate(LayoutIds.view_downloading_courseware,null);
        scrollView = (HorizontalScrollView) rootView.findViewById(ViewIds.view_downloading_resource_scrollview);
        checkBox = (CheckBoxInListView) rootView.findViewById(ViewIds.view_downloading_resource_checkbox);
        picView = (ImageView) rootView.findViewById(ViewIds.view_downloading_resource_iv_pic);
        titleView = (TextView) rootView.findViewById(ViewIds.view_downloading_resource_tv_title);
        introView = (TextView) rootView.findViewById(ViewIds.view_downloading_resource_tv_introduction);
        sizeView = (TextView) rootView.findViewById(ViewIds.view_downloading_resource_tv_size);
        deleteButton = (Button) rootView.findViewById(ViewIds.view_downloading_resource_btn_delete1);
        mainLayout = (RelativeLayout)rootView.findViewById(ViewIds.view_downloading_resource_rl_main);
        checkBoxLayout = (RelativeLayout)rootView.findViewById(ViewIds.view_downloading_resource_rl_checkbox);
        introImage = (ImageView) rootView.findViewById(ViewIds.view_downloading_resource_tv_introduction_image);

        //设置第二层布局宽度为手机屏幕宽度
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        // Making the main layout as wide as the screen makes the scroll view's content wider than
        // the screen, which gives openDeleteMenu's scroll by the delete button's width room to
        // move.
        params.width = DensityUtils.getScreenSize(context)[0];
        mainLayout.setLayoutParams(params);
    }

    /**
     * 控件的监听事件
     */
    private void initListeners() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All three click targets share onClick, which tells them apart by view id; the checkbox's
        // own state changes go to onCheckedChanged instead.
        mainLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this); // 设置按钮监听
        checkBoxLayout.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * Called from onCheckedChanged with the bound entity; while no listener is set, check changes
     * are not reported.
     */
    public void setOnCheckStateChangeListner(DownloadingCoursewareAdapter.CoursewareCheckStateListener listner) {
        this.checkStateListener = listner;
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24361, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 按钮监听事件
        int id = v.getId();
        // A tap on the row body starts or pauses the download depending on the entity's status, as
        // mapped in onMainClick.
        if (id == ViewIds.view_downloading_resource_rl_main) {
            onMainClick();
        } else if (id == ViewIds.view_downloading_resource_btn_delete1) {// 点击删除按钮后
            Log.e("duoduo","onEmojiClick view_downloading_resource_btn_delete1");
            // The row is scrolled shut before its record is removed, so it does not stay open
            // after the delete.
            closeDeleteMenu();
            deleteCourseware();
        } else if (id == ViewIds.view_downloading_resource_rl_checkbox) {
            Log.e("duoduo","onEmojiClick view_downloading_resource_rl_checkbox");
            // performClick toggles the box as a direct tap would, which fires onCheckedChanged and
            // so the listener.
            checkBox.performClick();
        }
    }

    /**
     * 设置课件信息
     */
    public void setEntity(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24353, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before showEntityInfo runs, because showEntityInfo and showStatus read the field
        // rather than take a parameter.
        this.entity = entity;
        showEntityInfo();
    }

    /**
     * 显示课件信息
     */
    private void showEntityInfo() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }

        // 设置课程名称
        if(entity.getBundleName() != null && entity.getBundleName().length() > 0) {
            // A null or empty bundle name leaves the title text as it already was.
            titleView.setText(entity.getBundleName());
        }

        // 设置课件大小
        if (entity.getSize().longValue() != 0) {
            // A nonzero byte count is formatted by DensityUtils.formatFileSize. With 0, the
            // entity's fileSize string is shown as it is, or empty text when that string is null
            // or empty; the view is made visible in both cases.
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(DensityUtils.formatFileSize(entity.getSize()));
        } else {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(TextUtils.isEmpty(entity.getFileSize()) ? "" : entity.getFileSize());
        }

        endPos = entity.getEndPos();


        // 设置课程状态、百分比
        if(entity.getStatus() != null) {
            // With a null status, the status line keeps its previous text and visibility.
            showStatus(entity.getStatus());
        }

        // 设置图片
        if(entity.getFileName() != null) {
            picView.setBackgroundResource(getFileIconRes(entity.getFileName()));
        }

        // 显示checkbox
        if(checkBoxVisible) {
            // Reapplying the stored flag on every bind keeps a row that receives new data in the
            // current selection mode.
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // On each bind, the scroll view is fixed to screen width by 96 dp converted to pixels, so
        // the visible part of the row is one screen wide.
        scrollView.setLayoutParams(new LayoutParams(DensityUtils.getScreenSize(context)[0], (int) DensityUtils.dpToPx(context, 96f)));
    }

    /**
     * Picks an icon by a case-sensitive suffix test on the whole name, not a parsed extension.
     * "notes.docx" ends with "docx" and gets the word icon, while "SLIDES.PPT", a null name or a
     * name with no listed suffix falls back to the pdf icon.
     */
    private int getFileIconRes(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 24355, new Class[]{String.class}, Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        if(fileName == null) {
            return DrawableRes2.new_course_data_image_pdf;
        }
        if(fileName.endsWith("pdf")) {
            return DrawableRes2.new_course_data_image_pdf;
        } else if(fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            return DrawableRes2.new_course_data_image_ppt;
        } else if(fileName.endsWith("doc") || fileName.endsWith("docx")) {
            return DrawableRes2.new_course_data_image_word;
        } else if(fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            return DrawableRes2.new_course_data_image_excel;
        } else if(fileName.endsWith("zip")) {
            return DrawableRes2.new_course_data_image_zip;
        } else if (fileName.endsWith("rar")) {
            return DrawableRes2.new_course_data_image_rar;
        }
        return DrawableRes2.new_course_data_image_pdf;
    }

    /**
     * 显示课件状态
     */
    private void showStatus(Integer status) {
        if(PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 24356, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only codes 1 to 5 change the view; any other value leaves the previous text and
        // visibility as they were.
        switch (status) {
            case 1: // 待下载
                introView.setVisibility(View.VISIBLE);
                introView.setText("待下载");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                break;

            case 2: // 已暂停
                introView.setVisibility(View.VISIBLE);
                introView.setText("已暂停，点击继续下载");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
                break;

            case 5: // 失败、重新下载
                introView.setVisibility(View.VISIBLE);
                introView.setText("下载失败请重试");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_999999));
                break;

            case 3: // 下载中
                introView.setVisibility(View.VISIBLE);
                int percent;
                // Percent is downloaded bytes over total size, truncated. endPos 512 of size 2048
                // gives 25.0, shown as "25%"; 1023 of 2048 gives 49.95, shown as "49%". A size of
                // 0 shows 0% rather than dividing by zero.
                if(entity.getSize() != 0)
                    percent = (int)(entity.getEndPos() * 100.0f / entity.getSize());
                else
                    percent =  0;
                introView.setText(percent + "%");
                introView.setTextColor(context.getResources().getColor(ColorRes2.color_value_dc4c4c));
                break;

            case 4: // 下载完成
                // The completed state hides the status line instead of showing any text.
                introView.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Posts the change onto the UI thread, so it can be called from any thread. The context must
     * be an Activity, or the cast throws ClassCastException. Unlike setInitialChecked, it calls
     * the box's setChecked.
     */
    public void setChecked(final boolean checked) {
        if(PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24379, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24383, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setChecked(checked);
            }
        });
    }

    /**
     * Has the same threading and Activity requirement as setChecked, but goes through
     * CheckBoxInListView.setInitialChecked.
     */
    public void setInitialChecked(final boolean checked) {
        if(PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24380, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if(context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24384, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setInitialChecked(checked);
            }
        });
    }

    /**
     * Tapping the row toggles the download. Waiting (1) and downloading (3) go to stopDownload;
     * paused (2) and failed (5) go to startDownload; completed (4) and unknown codes do nothing.
     */
    private void onMainClick() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null status is caught here, before the unboxing on the next line would throw
        // NullPointerException.
        if(this.entity == null || this.entity.getStatus() == null) {
            return;
        }

        int status = this.entity.getStatus();
        switch (status) {
            case 1:// 待下载
                stopDownload();
                break;

            case 2:// 已暂停
                startDownload();
                break;

            case 3:// 下载中
                stopDownload();
                break;

            case 5:// 下载失败
                startDownload();
                break;

            default:
                break;
        }
    }

    public void showCheckBox() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before the context check and before the posted update, so even when the
        // view is not updated now, the next showEntityInfo shows the box.
        checkBoxVisible = true;
        if(context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24381, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideCheckBox() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared first for the same reason as in showCheckBox, so the next bind keeps
        // the box hidden.
        checkBoxVisible = false;
        if(context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24382, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Hands the whole entity to DownloadCoursewareService as an intent extra; whether the service
     * is already running or not, it gets the entity in a new start command. This view updates its
     * status text only through setEntity.
     */
    private void startDownload() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(this.entity == null || context == null) {
            return;
        }

        //开启后台下载service
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        context.startService(intent);
    }

    /**
     * Sends the service a start command that carries the entity plus stop=true, then marks the
     * entity paused (2) and saves it. The entity held by this row is changed in place, so the next
     * tap reads status 2 and calls startDownload.
     */
    private void stopDownload() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(this.entity == null) {
            return;
        }

        // 后台service暂停下载
        Intent intent = new Intent();
        intent.setClass(context, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        context.startService(intent);

        // 数据库当中更改状态信息为已暂停
        entity.setStatus(2);
        getDaoUtil().updateEntity(entity);
    }

    /**
     * 删除
     */
    private void deleteCourseware() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(this.entity == null) {
            return;
        }
        // The download is stopped first, so the service is told to stop before the file is
        // removed. The database row goes last, after stopDownload has written its paused status.
        stopDownload();//暂停下载
        deleteLocalFile();//删除文件
        deleteFromDatabase();//删除数据库记录
    }

    private void deleteFromDatabase() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(this.entity == null) {
            return;
        }
        // Deletes the same entity object that stopDownload just updated, using the shared helper
        // from getDaoUtil.
        getDaoUtil().deleteEntity(this.entity);
    }

    /**
     * 删除本地文件
     */
    private void deleteLocalFile() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24365, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(this.entity != null) {
            if(this.entity.getDir() != null) {
                // getDir is used as the path of the file itself. The file is deleted only if it
                // exists, and File.delete's boolean result is ignored, so a failed delete still
                // lets deleteCourseware go on to remove the database row.
                File file = new File(this.entity.getDir());
                if(file.exists()) {
                    file.delete();
                }
            }
        }
    }

    private DownloadCoursewareDaoUtil getDaoUtil() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24362, new Class[0], DownloadCoursewareDaoUtil.class);
        if(result.isSupported) {
            return (DownloadCoursewareDaoUtil) result.result;
        }
        // Created on first use with the view's context, then reused by stopDownload and
        // deleteFromDatabase.
        if (daoUtil == null)
            daoUtil = new DownloadCoursewareDaoUtil(context);
        return daoUtil;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24374, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // An event whose raw position falls on a visible delete button goes straight to the
        // button, skipping this row's intercept and swipe handling. Each event is tested on its
        // own, so move events of a drag that starts elsewhere and crosses the button are sent to
        // the button.
        if (isTouchInView(deleteButton, ev)) {
            return deleteButton.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断 touch 是否有效 即 触摸事件是否在控件上
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 24369, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // Compares the event's screen coordinates (getRawX and getRawY) with the view's on-screen
        // rectangle, edges included. A view at (900, 300) sized 180 by 96 matches raw x from 900
        // to 1080 and y from 300 to 396. A null view or event, or a view that is not VISIBLE,
        // gives false.
        if (view != null && event != null) {
            if (view.getVisibility() != View.VISIBLE) {
                return false;
            }
            float eventX = event.getRawX();
            float eventY = event.getRawY();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int viewX0 = location[0];
            int viewY0 = location[1];
            int viewX1 = viewX0 + view.getWidth();
            int viewY1 = viewY0 + view.getHeight();
            Log.e("duoduo","event:"+"["+eventX+","+eventY +"]");
            Log.e("duoduo","viewX:"+"["+viewX0+","+viewX1 +"]");
            Log.e("duoduo","viewY:"+"["+viewY0+","+viewY1 +"]");

            if (eventX >= viewX0 && eventX <= viewX1 && eventY >= viewY0 && eventY <= viewY1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24373, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // Reached only for gestures this row intercepted. Returning true for ACTION_DOWN keeps the
        // later events of the gesture coming here.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo","onTouchEvent ACTION_DOWN");
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo","onTouchEvent ACTION_MOVE");
                // A gesture that began on a child stays with the child; returning false leaves the
                // move unconsumed.
                if (childHandledTouch) {
                    childHandledTouch = true;
                    return false;
                }
                // Once the drag is more horizontal than vertical, the fragment is told that this
                // row should block touch. Each move scrolls by the change since lastX: a finger
                // moving from x 400 to 380 scrolls 20 px further toward the delete button.
                if (isHorizontalMove(event)) {
                    fragment.setBlockTouchEventView(this);
                }
                scrollView.scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                Log.e("duoduo","onTouchEvent ACTION_UP");
                if (childHandledTouch) {
                    childHandledTouch = false;
                    return false;
                }
                // On release, the row snaps by direction and by distance against half the delete
                // button's width. With a 200 px button and downX 500, lifting at 350 (150 left,
                // more than 100) opens the menu, and lifting at 420 (80 left) closes it. Moving
                // right by more than 100 closes it, and by less reopens it. Lifting exactly at
                // downX starts no snap.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > (deleteButton.getWidth() * 0.5)) {
                        closeDeleteMenu();
                    } else {
                        openDeleteMenu();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > (deleteButton.getWidth() * 0.5)) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                }
                // Clears the gesture state and tells the fragment the swipe has ended. Clearing
                // swiping also lets requestLayout calls through again.
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                swiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo","onTouchEvent ACTION_CANCEL");
                if (childHandledTouch) {
                    childHandledTouch = false;
                    return false;
                }
                // A cancelled gesture snaps by the same rules as a release, so the row is not left
                // between open and closed.
                if (event.getX() > downX) {
                    if (Math.abs(event.getX() - downX) > (deleteButton.getWidth() * 0.5)) {
                        closeDeleteMenu();
                    } else {
                        openDeleteMenu();
                    }
                } else if (event.getX() < downX) {
                    if (Math.abs(event.getX() - downX) > (deleteButton.getWidth() * 0.5)) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                }
                downX = 0;
                lastX = 0;
                fragment.setListScrolling(false);
                swiping = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24372, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // The choice is made per gesture at ACTION_DOWN. A down on the checkbox area, the main
        // layout or the delete button is left to that child and marks childHandledTouch. Any other
        // down is taken by this row, which records positions, sets swiping and tells the fragment
        // the list is scrolling.
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo","onInterceptTouchEvent ACTION_DOWN message_bg_red");
                childHandledTouch = false;
                if (isTouchInView(checkBoxLayout, ev)
                        || isTouchInView(mainLayout,ev)
                        || isTouchInView(deleteButton, ev)) {
                    childHandledTouch = true;
                    return false;
                }
                Log.e("duoduo","onInterceptTouchEvent ACTION_DOWN 222");
                lastX = ev.getX();
                downX = ev.getX();
                downY = ev.getY();
                fragment.setListScrolling(true);
                swiping = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo","onInterceptTouchEvent ACTION_MOVE message_bg_red");
                // For a row-owned gesture the down was already intercepted, so returning true here
                // only confirms it; child-owned gestures are left alone.
                if (childHandledTouch) {
                    return false;
                }
                Log.e("duoduo","onInterceptTouchEvent ACTION_MOVE 222");
                return true;
            // Up and cancel are not intercepted here; a row-owned swipe is finished in
            // onTouchEvent.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo","onInterceptTouchEvent ACTION_UP message_bg_red");
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Animates the scroll view from its current offset to exactly the delete button's width over
     * 500 ms. At scrollX 60 with a 200 px button, the scroller runs from 60 by +140. Nothing
     * starts if the row is already at that offset, and the Scroller only computes positions, which
     * computeScroll applies.
     */
    public void openDeleteMenu() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if ((scrollView != null) && (scrollView.getScrollX() != deleteButton.getWidth())) {
            if (scroller == null)
                scroller = new Scroller(context);
            scroller.startScroll(scrollView.getScrollX(), 0, deleteButton.getWidth() - scrollView.getScrollX(), 0, 500);
        }
    }

    /**
     * Animates the offset back to 0 over 500 ms. It returns true only when the row was not already
     * closed, which tells the caller whether there was anything to close.
     */
    public boolean closeDeleteMenu() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24359, new Class[0], Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = false;
        if ((scrollView != null) && (scrollView.getScrollX() != 0)) {
            if (scroller == null)
                scroller = new Scroller(context);
            scroller.startScroll(scrollView.getScrollX(), 0, -scrollView.getScrollX(), 0, 500);
            result = true;
        }
        return result;
    }

    /**
     * Counts as horizontal when the x distance from the down point exceeds the y distance. From
     * (500, 300) to (440, 320) gives 60 > 20, so true; a tie counts as vertical.
     */
    private boolean isHorizontalMove(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24375, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        return Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
    }

    /**
     * Called during drawing; while the scroller is still animating, it moves scrollView to the
     * scroller's current x. An invalidation is posted for the next animation frame on every call,
     * which brings computeScroll back for the next step.
     */
    @Override
    public void computeScroll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.computeScroll();
        if (scroller != null && scroller.computeScrollOffset()) {
            this.scrollView.scrollTo(scroller.getCurrX(), 0);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Layout requests from this row or its children are dropped while a swipe is in progress, so
     * scroll changes during the drag trigger no layout pass. Requests made during that time are
     * not repeated later.
     */
    @Override
    public void requestLayout() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!swiping) {
            super.requestLayout();
        }
    }

    /**
     * Must be called before touch handling runs, since onTouchEvent and onInterceptTouchEvent call
     * the fragment directly.
     */
    public void setFragment(DownloadingCoursewareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if(PatchProxy.proxy(new Object[]{compoundButton, new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24378, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (checkStateListener == null) {
            return;
        }
        // Reports the bound entity, which is null before setEntity, as checked or unchecked. No
        // selection state is kept here, so the listener owns the selection.
        if (checked) {
            checkStateListener.onChecked(this.entity);
        } else {
            checkStateListener.onUnchecked(this.entity);
        }
    }
}
