/*
 * Shows one finished audio download as a list row and reports taps, checkbox changes and long
 * presses to the adapter's listener interfaces. The constructor inflates and wires the row, but
 * nothing is drawn until setEntity supplies an entity, because updateView returns early while
 * downloadEntity is null. Checkbox visibility is kept in checkBoxVisible so that later redraws
 * honour it, while show, hide and check changes are posted to the UI thread through the Activity
 * context. Tapping the content opens the file with an external app, tapping the checkbox area
 * toggles the checkbox, and a long press asks the listener to delete the entry.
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

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ui.customView.CheckBoxInListView;
import com.zenvetia.course.ui.customView.MyHorizontalScrollView;

/**
 * Expects an Activity as its Context, since several methods cast context to Activity to reach
 * runOnUiThread.
 */
public class DownloadDoneAudioItemView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View itemView;
    private LayoutInflater inflater;
    public ImageView picImage, noticeIcon;
    public TextView titleText, introText, sizeText;
    public CheckBoxInListView checkBox;
    private LinearLayout mainLayout;
    private RelativeLayout checkboxLayout, contentLayout;
    private ImageView introImage;
    private MyHorizontalScrollView scrollView;
    private Context context;
    /**
     * Remembered selection-mode flag, read by updateView so a row rebound to a new entity keeps
     * the current checkbox visibility.
     */
    private boolean checkBoxVisible;
    /**
     * Receives check, uncheck and long-press events; in this package DownloadDoneAudioPresenter
     * implements this interface.
     */
    private DownloadDoneAudioAdapter.OnCheckStateChangeListener checkStateListener;
    private DownloadDoneAudioAdapter.OnDeleteFileListener deleteFileListener;

    private DownloadCoursewareEntity downloadEntity;

    private DownloadCoursewareDaoUtil daoUtil;


    public DownloadDoneAudioItemView(Context context) {
        this(context, null);
    }

    public DownloadDoneAudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before updateView and addView because both use the views it looks up;
     * updateView does nothing here since no entity is set yet.
     */
    public DownloadDoneAudioItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        checkBoxVisible = false;
        this.context = context;
        daoUtil = new DownloadCoursewareDaoUtil(context);
        inflater = LayoutInflater.from(context);
        initViews();
        updateView();
        this.addView(itemView);
    }

    private void updateView() {
        // When PatchProxy reports that a patch handles this call, the method returns without
        // running the body below; every method guarded this way follows the same rule.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (downloadEntity == null) {
            return;
        }
        if (checkBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        noticeIcon.setVisibility(View.VISIBLE);
        // A null "opened" flag is stored as false through the DAO, so openFile can later unbox it;
        // only an entity already marked as opened hides the new-item notice icon.
        if (downloadEntity.getHasOpen() == null) {
            downloadEntity.setHasOpen(false);
            daoUtil.addEntity(downloadEntity);
        } else {
            if (downloadEntity.getHasOpen()) {
                noticeIcon.setVisibility(View.GONE);
            }
        }

        if (downloadEntity.getFileName() != null && downloadEntity.getFileName()
                .length() > 0) {
            titleText.setText(downloadEntity.getFileName());

        }

        introText.setVisibility(View.GONE);
        introImage.setVisibility(View.VISIBLE);
        introImage.setImageDrawable(context.getResources().getDrawable(DrawableRes2.courseware_batch_download_done));
        // The size field is passed through DensityUtils.formatFileSize for a readable size string.
        sizeText.setText(DensityUtils.formatFileSize(downloadEntity.getSize()));
        // The icon is left unchanged when the entity has no file name.
        if (downloadEntity.getFileName() != null)
            picImage.setBackgroundResource(getIconResource(downloadEntity.getFileName()));

        // The scroll view is sized to the full screen width and 96 dp of height converted to
        // pixels for the current density.
        scrollView.setLayoutParams(new LayoutParams(
                DensityUtils.getScreenSize(context)[0], (int) DensityUtils.dp2px(context, 96)));
    }

    /**
     * Every file name, null included, maps to the same audio icon resource.
     */
    private int getIconResource(String fileName) {
        if (fileName == null) return DrawableRes2.new_course_data_image_mp3;
        return DrawableRes2.new_course_data_image_mp3;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24019, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        itemView = inflater.inflate(LayoutIds.item_download_done_resource, null);
        scrollView = (MyHorizontalScrollView) itemView.findViewById(ViewIds.item_download_done_resource_scrollview);
        checkBox = (CheckBoxInListView) itemView.findViewById(ViewIds.item_download_done_resource_checkbox);
        checkBox.setChecked(false);

        noticeIcon = (ImageView) itemView.findViewById(ViewIds.item_download_done_resource_iv_notice);
        picImage = (ImageView) itemView.findViewById(ViewIds.item_download_done_resource_iv_pic);
        titleText = (TextView) itemView.findViewById(ViewIds.item_download_done_resource_tv_title);
        introText = (TextView) itemView.findViewById(ViewIds.item_download_done_resource_tv_introduction);
        sizeText = (TextView) itemView.findViewById(ViewIds.item_download_done_resource_tv_size);
        mainLayout = (LinearLayout) itemView.findViewById(ViewIds.item_download_done_resource_ll_main);
        checkboxLayout = (RelativeLayout) itemView.findViewById(ViewIds.item_download_done_resource_rl_checkbox);
        contentLayout = (RelativeLayout) itemView.findViewById(ViewIds.item_download_done_resource_rl_main);
        introImage = (ImageView) itemView.findViewById(ViewIds.item_download_done_resource_tv_introduction_image);

        // The content area is widened to the screen width so it fills the visible row inside the
        // horizontal scroll view.
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenSize(context)[0];
        contentLayout.setLayoutParams(layoutParams);


        // The two click targets are told apart by view id in onClick; the checkbox itself reports
        // through onCheckedChanged.
        checkboxLayout.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    private void openFile(DownloadCoursewareEntity entity) {
        // Entities with no stored path are ignored, since there is nothing to open.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24028, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported || entity == null || entity.getDir() == null || entity.getDir().length() < 1) {
            return;
        }
        // getHasOpen is unboxed here; updateView has already replaced a null flag with false for
        // the entity this row shows. Marking it opened before launching means the notice icon
        // stays hidden after the next redraw even if the launch fails.
        if (!entity.getHasOpen()) {
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }
        if (context == null)
            return;
        Intent intent = DensityUtils.getOpenFileIntent(context, entity.getDir());
        // A failed launch, for example when no installed app handles the file type, is caught and
        // reported with a short toast instead of crashing.
        if (intent != null)
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("cuowu :").append(e.toString());
                ToastUtils2.showShortToast(context, "无对应可用应用");
            }
    }

    public void showCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is set at once, before the posted Runnable runs, so any redraw in between
        // already treats the row as being in selection mode.
        checkBoxVisible = true;
        if (context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24030, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The row is scrolled back to its start before the checkbox appears, so a row left
                // scrolled sideways lines up with the others.
                resetScroll();
                checkBox.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideCheckBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag first keeps later updateView calls from showing the checkbox again.
        checkBoxVisible = false;
        if (context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24031, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setVisibility(View.GONE);
            }
        });
    }

    public void resetScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24023, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        scrollView.scrollTo(0, 0);
    }

    /**
     * Checking reports the entity through onCheckChanged, which adds it to the selection, and
     * unchecking reports it through onItemClick2, which removes it. A null listener drops the
     * event.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24024, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (checkStateListener == null)
            return;
        if (isChecked)
            checkStateListener.onCheckChanged(downloadEntity);
        else
            checkStateListener.onItemClick2(downloadEntity);
    }

    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24025, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A content tap opens the file, and a tap on the checkbox area goes through performClick
        // so the same onCheckedChanged path runs as for a direct tap on the box.
        if (v.getId() == ViewIds.item_download_done_resource_rl_main)
            openFile(downloadEntity);
        else if (v.getId() == ViewIds.item_download_done_resource_rl_checkbox)
            checkBox.performClick();
    }

    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24029, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        checkStateListener.onItemDelete(downloadEntity);
        return true;
    }

    /**
     * The change is posted to the UI thread, and the resulting onCheckedChanged callback updates
     * the listener's selection.
     */
    public void setChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24026, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24032, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setChecked(checked);
            }
        });
    }

    /**
     * Posted to the UI thread like setChecked, but it calls the checkbox's own setInitialChecked.
     */
    public void setInitialChecked(final boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24027, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null)
            return;
        ((Activity) context).runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24033, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                checkBox.setInitialChecked(checked);
            }
        });
    }

    /**
     * Main binding entry: stores the entity and redraws the row from it.
     */
    public void setEntity(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24018, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        downloadEntity = entity;
        updateView();
    }

    public void setOnCheckStateChangeListner(DownloadDoneAudioAdapter.OnCheckStateChangeListener listner) {
        this.checkStateListener = listner;
    }

    public void setOnDeleteFileListner(DownloadDoneAudioAdapter.OnDeleteFileListener listner) {
        this.deleteFileListener = listner;
    }
}
