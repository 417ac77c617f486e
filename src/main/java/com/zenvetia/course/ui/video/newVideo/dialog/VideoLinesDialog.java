/*
 * A bottom or side panel for choosing one of three playback lines. onCreate inflates the layout,
 * binds views, sizes the window from orientation, gathers the three check images and labels into
 * parallel arrays, attaches click handlers and highlights initialLine. Tapping a row highlights
 * it, records a statistics event tagged by page type with the 1-based line number, tells the
 * listener the 0-based index, closes the dialog and calls back into the host activity, which must
 * therefore be NewVideoOnliveActivity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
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
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.customView.BaseDialog2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

public class VideoLinesDialog extends BaseDialog2 implements View.OnClickListener {
    ImageView ivLine01;
    ImageView ivLine02;

    RelativeLayout llLine01;
    RelativeLayout llLine02;

    TextView tvLine01;
    TextView tvLine02;
    ImageView ivBack;//返回
    ImageView ivMoreOperation;
    ImageView ivLine03;
    RelativeLayout llLine03;
    TextView tvLine03;
    private int orientation;
    private Context context;

    /**
     * Index i in both arrays is row i, so selectLine can highlight by position; both stay null
     * until initLineViews runs.
     */
    private ImageView[] lineImages;
    private TextView[] lineTexts;
    /**
     * Expected to be 0, 1 or 2; any other value leaves every row unhighlighted because selectLine
     * matches no index.
     */
    private int initialLine;
    private LineSelectListener listener;
    /**
     * These flags choose the statistics tag; isFreeClass is checked first, so it wins when both
     * are true.
     */
    private boolean isFreeClass;
    private boolean isLivePage;

    public VideoLinesDialog(@NonNull Context context, @StyleRes int themeResId, int orientation, int initalLine,boolean isFreeClass,boolean isLivePage) {
        super(context, themeResId);
        this.orientation = orientation;
        this.context = context;
        this.initialLine = initalLine;
        this.isFreeClass = isFreeClass;
        this.isLivePage = isLivePage;
    }

    /**
     * Must run after ButterKnife.bind fills the view fields and before any selectLine call, which
     * reads these arrays.
     */
    private void initLineViews() {
        lineImages = new ImageView[3];
        lineImages[0] = ivLine01;
        lineImages[1] = ivLine02;
        lineImages[2] = ivLine03;

        lineTexts = new TextView[3];
        lineTexts[0] = tvLine01;
        lineTexts[1] = tvLine02;
        lineTexts[2] = tvLine03;
    }

    private void bindClickListeners() {
        llLine01.setOnClickListener(this);
        llLine02.setOnClickListener(this);
        llLine03.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMoreOperation.setOnClickListener(this);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void adjustWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // 0 gives a full-width sheet 400 dp tall at the bottom; other values give a 237 dp
            // wide, full-height panel on the right.
            if (orientation == 0) {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DensityUtils.dpToPx(context, 400.0F);
                window.setAttributes(lp);
                ivMoreOperation.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                lp.width = (int) DensityUtils.dpToPx(context, 237.0F);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                ivMoreOperation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // For example, tapping the second row on a live page that is not a free class records
        // value 2 under livepage, passes 1 to the listener, then closes.
        int i = view.getId();
        if (i == R.id.ll_line_01) {
            selectLine(0);
            if (isFreeClass) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","freeclass",1);
            } else if (isLivePage) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","livepage",1);
            } else {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","replaypage",1);
            }
            // Without a listener the row is still highlighted and the dialog still closes, but the
            // choice is not reported.
            if (listener != null) {
                listener.onLineSelected(0);
            }
            // The listener hears the choice before cancel and before the host activity updates its
            // line layout and collapses its panels.
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();//更新线路布局
            ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
            ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单

        } else if (i == R.id.ll_line_02) {
            selectLine(1);
            if (isFreeClass) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","freeclass",2);
            } else if (isLivePage) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","livepage",2);
            } else {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","replaypage",2);
            }
            if (listener != null) {
                listener.onLineSelected(1);
            }
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();//更新线路布局
            ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
            ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单

        } else if (i == R.id.ll_line_03) {
            selectLine(2);
            if (isFreeClass) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","freeclass",3);
            } else if (isLivePage) {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","livepage",3);
            } else {
                StatisticsUtils.recordEventWithValue(context,"click_line_choose","replaypage",3);
            }
            if (listener != null) {
                listener.onLineSelected(2);
            }
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();//更新线路布局
            ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
            ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单

        } else if (i == R.id.dialog_back) {
            // The back button only cancels; the host's line-layout callback is not made.
            cancel();
        } else if (i == R.id.iv_more_operation_changeline) {
            cancel();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
            ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_lines);
        ButterKnife.bind(this);
        adjustWindow();
        initLineViews();
        bindClickListeners();
        // Runs after initLineViews so the arrays exist, and shows the line that was active when
        // the dialog opened.
        selectLine(initialLine);
    }

    /**
     * Can be set before or after show; it is read only at click time.
     */
    public void setListener(LineSelectListener listener){
        this.listener = listener;
    }

    @Override
    protected void onDialogCanceled() {
        ((NewVideoOnliveActivity) context).restoreMoreOperation();//收聊天窗口
        ((NewVideoOnliveActivity) context).resetOrientationLayout();//收底部菜单
    }

    private void selectLine(int pos) {
        // Walks all three rows: the matching one shows its check image and the highlight text
        // color, every other row hides its image and gets the plain color.
        for (int i = 0; i < 3; i++) {
            if (pos == i) {
                lineImages[i].setVisibility(View.VISIBLE);
                lineTexts[i].setTextColor(Color.parseColor("#CE0000"));
            } else {
                lineImages[i].setVisibility(View.GONE);
                lineTexts[i].setTextColor(Color.parseColor("#323232"));
            }
        }
    }
}
