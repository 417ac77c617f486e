/*
 * One row of the finished-downloads list: it shows a downloaded courseware file's name, size, type
 * icon and a not-yet-opened marker, opens the file on tap, and reports check-box and long-press
 * events to the adapter's listeners. The constructor inflates the row layout, routes clicks, long
 * clicks and check changes to this view, and adds the inflated root as its child; setEntity then
 * stores the record and refreshView fills the widgets from it. The hasOpen flag is saved through
 * DownloadCoursewareDaoUtil: false when a row without a value is first shown, and true once the
 * file is opened. Check-box changes are posted through runOnUiThread, so the context must be an
 * Activity.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadDoneCoursewareItemView extends LinearLayout implements View.OnClickListener,
        View.OnLongClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyHorizontalScrollView scrollView;
    public CheckBoxInListView checkBox;
    public ImageView noticeIcon, picIcon;
    public TextView titleView, introView, sizeView;
    private LinearLayout mainLayout;
    public View rootView;
    private LayoutInflater inflater;
    private DownloadCoursewareEntity entity;
    private DownloadCoursewareDaoUtil daoUtil;
    private DownloadDoneCoursewareAdapter.OnCheckStateChangeListener checkStateListener;
    private RelativeLayout checkBoxLayout, contentLayout;
    /**
     * Remembered so that refreshView restores the check box's visibility when the row is bound to
     * another entity.
     */
    private boolean checkBoxVisible = false;
    private Context context;
    private ImageView introImage;

    public DownloadDoneCoursewareItemView(Context context) {
        this(context, null);
    }

    public DownloadDoneCoursewareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadDoneCoursewareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        daoUtil = new DownloadCoursewareDaoUtil(context);
        inflater = LayoutInflater.from(context);
        initViews();
        // At this point entity is still null, so refreshView returns at once; the widgets are only
        // filled once setEntity is called.
        refreshView();
        addView(rootView);
    }

    /**
     * 内容相关
     */
    private void refreshView() {
        // Also returns when no entity is bound yet, as in the constructor.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24087, new Class[0], Void.TYPE).isSupported
                || entity == null) {
            return;
        }
        if (checkBoxVisible) {
            checkBox.setVisibility(VISIBLE);
        } else {
            checkBox.setVisibility(GONE);
        }

        // 初次显示需提示
        if (entity.getHasOpen() == null) {
            entity.setHasOpen(false);
            daoUtil.addEntity(entity);
        }
        noticeIcon.setVisibility(entity.getHasOpen() ? GONE : VISIBLE);

        // The title shows the bundle name, but only when a non-empty file name exists; otherwise
        // the title view keeps whatever text it already had.
        if (entity.getFileName() != null && entity.getFileName().length() > 0) {
            titleView.setText(entity.getBundleName());
        }
        introView.setVisibility(View.GONE);
        introImage.setVisibility(View.VISIBLE);
        introImage.setImageDrawable(context.getResources().getDrawable(DrawableRes2.courseware_batch_download_done));
        // entity.getSize() is turned into readable text by DensityUtils.formatFileSize.
        sizeView.setText(DensityUtils.formatFileSize(entity.getSize()));
        if (entity.getFileName() != null) {
            picIcon.setBackgroundResource(getFileIconRes(entity.getFileName()));
        }

        // The scroll view gets the full screen width and a height of 96dp converted to pixels;
        // initViews also gives the content layout the screen width.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenSize(context)[0],
                (int) DensityUtils.dipToPx(context, 96)));
    }

    /**
     * Chooses the type icon by a case-sensitive suffix match on the file name; null and unknown
     * suffixes fall back to the PDF icon.
     */
    private int getFileIconRes(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 24096, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (fileName == null) {
            return DrawableRes2.new_course_data_image_pdf;
        }
        // The suffix is matched without its dot: "notes.pptx" gets the PPT icon, "a.docx" the Word
        // icon, and "SLIDES.PPTX" falls through to the PDF icon.
        if (fileName.endsWith("pdf")) {
            return DrawableRes2.new_course_data_image_pdf;
        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            return DrawableRes2.new_course_data_image_ppt;
        } else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            return DrawableRes2.new_course_data_image_word;
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            return DrawableRes2.new_course_data_image_excel;
        } else if (fileName.endsWith("zip")) {
            return DrawableRes2.new_course_data_image_zip;
        } else if (fileName.endsWith("rar")) {
            return DrawableRes2.new_course_data_image_rar;
        } else {
            return DrawableRes2.new_course_data_image_pdf;
        }
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24086, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Inflated with no parent; the constructor adds it to this LinearLayout afterwards.
        rootView = inflater.inflate(LayoutIds.item_download_done_resource, null);
        scrollView = rootView.findViewById(ViewIds.item_download_done_resource_scrollview);
        checkBox = rootView.findViewById(ViewIds.item_download_done_resource_checkbox);
        // Rows start unchecked; the adapter sets the real state through setChecked or
        // setInitialChecked.
        checkBox.setChecked(false);
        noticeIcon = rootView.findViewById(ViewIds.item_download_done_resource_iv_notice);
        picIcon = rootView.findViewById(ViewIds.item_download_done_resource_iv_pic);
        titleView = rootView.findViewById(ViewIds.item_download_done_resource_tv_title);
        introView = rootView.findViewById(ViewIds.item_download_done_resource_tv_introduction);
        sizeView = rootView.findViewById(ViewIds.item_download_done_resource_tv_size);
        mainLayout = rootView.findViewById(ViewIds.item_download_done_resource_ll_main);
        checkBoxLayout = rootView.findViewById(ViewIds.item_download_done_resource_rl_checkbox);
        contentLayout = rootView.findViewById(ViewIds.item_download_done_resource_rl_main);
        introImage = rootView.findViewById(ViewIds.item_download_done_resource_tv_introduction_image);
        // The content area is widened to the screen width in pixels.
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.width = DensityUtils.getScreenSize(context)[0];
        contentLayout.setLayoutParams(params);

        // A tap anywhere in the check-box column comes to onClick, which forwards it to the check
        // box itself.
        checkBoxLayout.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * 打开下载好的文件
     */
    private void openFile(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24095, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without a non-empty directory path there is nothing to open and the hasOpen flag stays
        // as it is.
        if (entity == null || entity.getDir() == null || entity.getDir().length() < 1) {
            return;
        }
        // 第一次打开之后不再提示
        if (!entity.getHasOpen()) {
            // Saved before launching, so the record counts as opened even if no app can handle the
            // file; the notice icon only hides on the next refreshView.
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }

        if (context == null) {
            return;
        }

        Intent intent = DensityUtils.getOpenFileIntent(context, entity.getDir());
        // A null intent from DensityUtils.getOpenFileIntent ends the method quietly.
        if (intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showShortToast(context, "无对应可用应用");
        }
    }

    public void showCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24088, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The flag changes right away, so a refreshView that runs before the posted task already
        // uses the new state.
        checkBoxVisible = true;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24098, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // Scrolls the row back to its start before showing the check box.
                DownloadDoneCoursewareItemView.this.resetScroll();
                DownloadDoneCoursewareItemView.this.checkBox.setVisibility(VISIBLE);
            }
        });
    }

    public void hideCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24089, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // As in showCheckBox, the flag changes before the posted UI update.
        checkBoxVisible = false;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24099, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                DownloadDoneCoursewareItemView.this.checkBox.setVisibility(GONE);
            }
        });
    }

    public void resetScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24090, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Scrolls the horizontal scroll view back to its left edge.
        scrollView.scrollTo(0, 0);
    }

    /**********************************************事件直接处理的接口***************************************************/

    public void setOnCheckStateChangeListner(DownloadDoneCoursewareAdapter.OnCheckStateChangeListener
                                                     listener) {
        this.checkStateListener = listener;
    }

    private DownloadDoneCoursewareAdapter.OnDeleteFileListener deleteFileListener;

    public void setOnDeleteFileListner(DownloadDoneCoursewareAdapter.OnDeleteFileListener listener) {
        this.deleteFileListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24091, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Also keeps an entity-less row from reporting null before any listener is attached.
        if (checkStateListener == null) {
            return;
        }
        // Checking reports onCheckChanged and unchecking reports onCheckCancelled. With no listener,
        // the change stays local to the checkbox.
        if (isChecked) {
            checkStateListener.onCheckChanged(entity);
        } else {
            checkStateListener.onCheckCancelled(entity);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24092, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The two click targets are told apart by view id; any other view is ignored.
        if (v.getId() == ViewIds.item_download_done_resource_rl_main) {
            openFile(entity);
        } else if (v.getId() == ViewIds.item_download_done_resource_rl_checkbox) {
            // performClick toggles the check box, which in turn fires onCheckedChanged and reaches
            // the listener.
            checkBox.performClick();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24097, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A long press on the content area reports onItemDelete for this row's entity; returning
        // true consumes the press so no normal click follows.
        checkStateListener.onItemDelete(entity);
        return true;
    }

    public void setChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24093, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24100, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // Goes through the check box's ordinary setChecked, unlike setInitialChecked
                // below, which calls CheckBoxInListView's own setInitialChecked.
                DownloadDoneCoursewareItemView.this.checkBox.setChecked(checked);
            }
        });
    }

    public void setInitialChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24094, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24101, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                DownloadDoneCoursewareItemView.this.checkBox.setInitialChecked(checked);
            }
        });
    }

    public void setEntity(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24085, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Binding a new entity refreshes the row at once, which also restores the stored check-box
        // visibility.
        this.entity = entity;
        refreshView();
    }
}
