/*
 * Shows one downloaded file as a list row and forwards the user's taps to the listeners the
 * adapter sets. Construction inflates and wires the row's views, and each `setEntity` call then
 * fills them from a `DownloadIndexEntity`. The `editMode` flag decides whether the selection
 * checkbox shows, and the main-thread helpers change it on the hosting Activity. Checking or
 * unchecking the box reports the entity to the check-state listener. A tap on the content opens
 * the file and marks it read in the database, and a long press asks the listener to start
 * deletion.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DownloadDoneResourceItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, View.OnLongClickListener {

    public View itemView;

    public CheckBoxInListView checkBox;

    public ImageView noticeIcon;

    public ImageView picImage;

    public TextView titleText;

    public TextView introductionText;

    public TextView sizeText;

    private ImageView introductionImage;

    private LayoutInflater inflater;

    /**
     * The row's current record; it stays null until `setEntity`, so binding does nothing before
     * then.
     */
    private DownloadIndexEntity entity;

    /**
     * Read by `bindEntity`, so a row rebound while in edit mode keeps its checkbox visible.
     */
    private boolean editMode = false;

    private DownloadIndexDaoUtil daoUtil;

    private LinearLayout mainLayout;

    private RelativeLayout checkboxLayout;

    private RelativeLayout contentLayout;

    private DownloadDoneResourceAdapter.OnCheckStateChangeListener checkStateListener;

    private DownloadDoneResourceAdapter.OnDeleteFileListener deleteFileListener;

    private Context context;

    private MyHorizontalScrollView scrollView;

    public DownloadDoneResourceItemView(Context context) {
        this(context, null);
    }

    public DownloadDoneResourceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * At this point `entity` is still null, so the `bindEntity` call returns at once; the views
     * are only inflated, wired and attached here.
     */
    public DownloadDoneResourceItemView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        daoUtil = new DownloadIndexDaoUtil(context);
        inflater = LayoutInflater.from(context);
        initViews();
        bindEntity();
        addView(itemView);
    }

    /**
     * entity中信息设置到页面元素上
     */
    private void bindEntity () {
        if (entity == null)
            return;
        if (editMode == true) {
            checkBox.setVisibility(VISIBLE);
        } else {
            checkBox.setVisibility(GONE);
        }

        noticeIcon.setVisibility(View.VISIBLE);
        // A record with no opened flag gets false and is written through `addEntity`, so later
        // binds find a value; the notice icon stays visible for it.
        if(entity.getHasOpen()==null)
        {
            entity.setHasOpen(false);
            daoUtil.addEntity(entity);
        }
        else if(entity.getHasOpen())
        {
            noticeIcon.setVisibility(View.GONE);
        }

        // A null or empty bundle name leaves the title text as it already was.
        if (entity.getBundleName() != null && entity.getBundleName().length() > 0)
            titleText.setText(entity.getBundleName());

        introductionText.setVisibility(GONE);
        introductionImage.setVisibility(VISIBLE);
        introductionImage.setImageDrawable(context.getResources().getDrawable(DrawableRes2.courseware_batch_download_done));

        sizeText.setText(DensityUtils.formatFileSize(entity.getSize()));

        if (entity.getFileName() != null) {
            picImage.setBackgroundResource(getFileIconRes(entity.getFileName()));
        }

        // The scroll view is sized to the full screen width and a fixed 96 dp height on every
        // bind.
        scrollView.setLayoutParams(new LayoutParams(DensityUtils.getScreenSize(context)[0],
                (int)DensityUtils.dipToPx(context, 96)));
    }

    /**
     * Picks a type icon by checking the name's end in order, case-sensitively: "notes.docx" ends
     * with "docx" and gets the Word icon. Null names, upper-case endings such as "PDF" and unknown
     * types all get the PDF icon.
     */
    private int getFileIconRes(String fileName) {
        if (fileName == null) {
            return DrawableRes2.new_course_data_image_pdf;
        }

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

    /**
     *  初始化页面元素
     */
    private void initViews() {
        // Inflating with a null parent means the layout's root layout params are not applied; the
        // constructor then adds the view with `addView`.
        itemView = inflater.inflate(LayoutIds.item_download_done_resource,
                null);

        scrollView = (MyHorizontalScrollView)itemView.findViewById(ViewIds.item_download_done_resource_scrollview);

        checkBox = (CheckBoxInListView)itemView
                .findViewById(ViewIds.item_download_done_resource_checkbox);
        checkBox.setChecked(false);

        noticeIcon = (ImageView)itemView.findViewById(ViewIds.item_download_done_resource_iv_notice);
        picImage = (ImageView)itemView.findViewById(ViewIds.item_download_done_resource_iv_pic);
        titleText = (TextView)itemView.findViewById(ViewIds.item_download_done_resource_tv_title);
        introductionText = (TextView)itemView
                .findViewById(ViewIds.item_download_done_resource_tv_introduction);
        sizeText = (TextView)itemView.findViewById(ViewIds.item_download_done_resource_tv_size);
        mainLayout = (LinearLayout)itemView
                .findViewById(ViewIds.item_download_done_resource_ll_main);

        checkboxLayout = (RelativeLayout)itemView.findViewById(ViewIds.item_download_done_resource_rl_checkbox);
        contentLayout = (RelativeLayout)itemView.findViewById(ViewIds.item_download_done_resource_rl_main);

        introductionImage = (ImageView)itemView.findViewById(ViewIds.item_download_done_resource_tv_introduction_image);

        // Widening the content area to the screen width makes it fill the visible part of the
        // horizontal scroll view; `resetScroll` returns to offset 0 so it lines up again.
        android.view.ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        lp.width = DensityUtils.getScreenSize(context)[0];
        contentLayout.setLayoutParams(lp);

        // The checkbox column and the content area share `onClick`, which tells them apart by view
        // id.
        checkboxLayout.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);

        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * 显示checkbox，进入编辑模式
     */
    public void showCheckBox() {
        // The flag is set before the context check, so a later `bindEntity` still honours edit
        // mode when the UI update is skipped.
        editMode = true;
        if(context==null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                resetScroll();
                checkBox.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 隐藏checkbox，退出编辑模式
     */
    public void hideCheckBox() {
        editMode = false;

        if(context==null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                checkBox.setVisibility(View.GONE);
            }
        });

    }

    public void resetScroll() {
        scrollView.scrollTo(0,0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkStateListener == null)
            return;
        if (isChecked) {

            checkStateListener.onCheckChanged(entity);
        } else {
            checkStateListener.onItemClick4(entity);
        }

    }

    /**
     * 查看文件操作
     */
    private void openFile(final DownloadIndexEntity entity) {
        if (context == null)
            return;

        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (entity == null || entity.getDir() == null
                        || entity.getDir().length() < 1)
                    return;

                // The entity is marked opened and saved before the launch, so it stays marked even
                // if no app can open the file.
                if (!entity.getHasOpen()) {
                    entity.setHasOpen(true);
                    daoUtil.updateEntity(entity);
                }
                Intent intent = DensityUtils.getOpenFileIntent(context,
                        entity.getDir());
                if (intent != null) {
                    // Any exception from starting the viewer shows a short toast instead of
                    // crashing.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        ToastUtils2.showShortToast(context, "无对应可用应用");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.item_download_done_resource_rl_main) {
            openFile(entity);
        } else if (v.getId() == ViewIds.item_download_done_resource_rl_checkbox) {
            // `performClick` toggles the checkbox, so a tap anywhere in the checkbox column
            // reports through `onCheckedChanged`.
            checkBox.performClick();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        checkStateListener.onItemDelete(entity);
        // Returning true consumes the long press, so the content area's tap handler does not also
        // open the file.
        return true;
    }

    /**
     * 设置checkbox选中
     */
    public void setChecked(final boolean isChecked) {
        if (context == null)
            return;

        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                checkBox.setChecked(isChecked);
            }
        });

    }

    public void setInitialChecked(final boolean isChecked) {
        if (context == null)
            return;

        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                checkBox.setInitialChecked(isChecked);
            }
        });
    }
    /**
     * Meant for reuse: each call rebinds every field from the new record.
     */
    public void setEntity (DownloadIndexEntity entity) {
        this.entity = entity;
        bindEntity();
    }



    public void setOnCheckStateChangeListner (DownloadDoneResourceAdapter.OnCheckStateChangeListener checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    public void setOnDeleteFileListner (DownloadDoneResourceAdapter.OnDeleteFileListener deleteFileListner) {
        this.deleteFileListener = deleteFileListner;
    }

}
