/*
 * Shows a four-row playback speed picker beside or below the video, highlights the current row and
 * reports the chosen row to a listener. onCreate binds the views, sizes the window, gathers the
 * row icons and labels into two index-aligned arrays and highlights initialIndex. A row click
 * records a statistics event, highlights that row, shows a toast, passes the row index to
 * speedListener, cancels the dialog, and asks the host NewVideoOnliveActivity to reset its
 * orientation layout and restore its more-operation control. The context is cast to
 * NewVideoOnliveActivity without a check on those paths and on dismissal, so any other host makes
 * them throw ClassCastException.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.customView.BaseDialog2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

public class VideoSpeedPlayDialog extends BaseDialog2 implements View.OnClickListener {
    /**
     * Optional; when it is null, a row click still highlights, toasts and closes, and only the
     * notification is skipped.
     */
    private LineSelectListener speedListener;

    RelativeLayout llLine01;
    ImageView ivLine01;
    TextView tvLine01;
    RelativeLayout llLine02;
    ImageView ivLine02;
    TextView tvLine02;
    RelativeLayout llLine03;
    ImageView ivLine03;
    TextView tvLine03;
    RelativeLayout llLine04;
    ImageView ivLine04;
    TextView tvLine04;
    ImageView ivMoreOperation;
    ImageView ivBack;
    private Context context;

    /**
     * Index i of both arrays is row i. initLineArrays fills them after binding, and
     * updateSpeedSelection reads them and expects exactly four entries.
     */
    private TextView[] tvLines;
    private ImageView[] ivLines;

    private boolean isFreeClass;
    /**
     * initialIndex only picks the row highlighted in onCreate; speedIndex only decides window
     * placement in adjustWindowSize, where it is compared with SCREEN_ORIENTATION_LANDSCAPE.
     */
    private int initialIndex;
    private int speedIndex;

    public VideoSpeedPlayDialog(@NonNull Context context, int themeResId,int speedIndex, int initialIndex, boolean isFreeClass) {
        super(context, themeResId);
        this.context = context;
        this.speedIndex = speedIndex;
        this.initialIndex = initialIndex;
        this.isFreeClass = isFreeClass;
    }

    /**
     * Must run after ButterKnife.bind because it copies the bound fields; run earlier, the arrays
     * would hold nulls and updateSpeedSelection would throw.
     */
    private void initLineArrays() {
        ivLines = new ImageView[4];
        ivLines[0] = ivLine01;
        ivLines[1] = ivLine02;
        ivLines[2] = ivLine03;
        ivLines[3] = ivLine04;

        tvLines = new TextView[4];
        tvLines[0] = tvLine01;
        tvLines[1] = tvLine02;
        tvLines[2] = tvLine03;
        tvLines[3] = tvLine04;
    }

    private void initClickListeners() {
        llLine01.setOnClickListener(this);
        llLine02.setOnClickListener(this);
        llLine03.setOnClickListener(this);
        llLine04.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMoreOperation.setOnClickListener(this);
    }

    /**
     * Takes effect only on the next adjustWindowSize call, which onCreate makes once.
     */
    public void setSpeedIndex(int speedIndex) {
        this.speedIndex = speedIndex;
    }

    /**
     * 根据屏幕方向来调整对话框的大小和位置
     */
    public void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            //横屏
            if (speedIndex == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) DensityUtils.dp2px(context, 400f);
                window.setAttributes(params);
                ivMoreOperation.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int) DensityUtils.dp2px(context, 237f);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                ivMoreOperation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows 0 to 3 map to normal, 1.25x, 1.5x and 2x, matching their toasts. Each row branch runs
     * the same steps, in slightly different order, before cancel, and the statistics label is
     * freeclass or replaypage depending on isFreeClass.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_line_01) {
            updateSpeedSelection(0);
            if (isFreeClass) {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","freeclass");
            } else {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","replaypage");
            }
            ToastUtils.showToast(context, "正常速度播放");
            // The listener receives the row index, not a speed value; for example, the 1.5x row
            // sends 2.
            if ((speedListener != null)) speedListener.onLineChanged(0);
            cancel();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
        } else if (id == R.id.ll_line_02) {

            if (isFreeClass) {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","freeclass");
            } else {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","replaypage");
            }
            updateSpeedSelection(1);
            ToastUtils.showToast(context, "1.25倍速度播放");

            if ((speedListener != null)) speedListener.onLineChanged(1);
            cancel();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
        } else if (id == R.id.ll_line_03) {

            if (isFreeClass) {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","freeclass");
            } else {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","replaypage");
            }
            ToastUtils.showToast(context, "1.5倍速度播放");
            updateSpeedSelection(2);
            if ((speedListener != null)) speedListener.onLineChanged(2);
            cancel();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
        } else if (id == R.id.ll_line_04) {

            if (isFreeClass) {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","freeclass");
            } else {
                StatisticsUtils.recordEvent(context,"click_videospeed_choose","replaypage");
            }
            ToastUtils.showToast(context, "2倍速度播放");
            updateSpeedSelection(3);
            if ((speedListener != null)) speedListener.onLineChanged(3);
            cancel();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
        } else if (id == R.id.dialog_back) {
            // Back only cancels; unlike the row and more-operation branches, it makes no direct
            // call to the host activity.
            cancel();
        } else if (id == R.id.iv_more_operation_speed) {
            cancel();
            ((NewVideoOnliveActivity)context).resetOrientationLayout();
            ((NewVideoOnliveActivity)context).restoreMoreOperation();
        }
    }

    /**
     * Order matters: bind must precede adjustWindowSize, which hides ivMoreOperation, and
     * initLineArrays must precede updateSpeedSelection, which reads the arrays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_speed_play);

        ButterKnife.bind(this);

        adjustWindowSize();

        initLineArrays();

        initClickListeners();

        //选中当前速度
        updateSpeedSelection(initialIndex);
    }

    public void setSpeedListener(LineSelectListener speedListener) {
        this.speedListener = speedListener;
    }

    /**
     * Makes the same host calls as a row click, with the same unchecked cast.
     */
    @Override
    protected void onDialogDismissed() {
        ((NewVideoOnliveActivity)context).resetOrientationLayout();
        ((NewVideoOnliveActivity)context).restoreMoreOperation();
    }

    /**
     * 更新选择的状态
     */
    private void updateSpeedSelection(int index) {
        // Exactly one row is marked, with its icon visible and red text, while the others are
        // hidden and grey; an index outside 0 to 3 leaves every row unmarked. For example, index 2
        // marks the 1.5x row and greys rows 0, 1 and 3.
        for (int i = 0; i < 4; i++) {
            if (index == i) {
                ivLines[i].setVisibility(View.VISIBLE);
                tvLines[i].setTextColor(Color.parseColor("#CE0000"));
            } else {
                ivLines[i].setVisibility(View.GONE);
                tvLines[i].setTextColor(Color.parseColor("#323232"));
            }
        }
    }
}
