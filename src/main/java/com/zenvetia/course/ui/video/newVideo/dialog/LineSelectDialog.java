/*
 * Lets the user pick one of three playback lines in a dialog docked to the bottom (display mode 0)
 * or to the right edge (any other mode). onCreate sizes the window, gathers each row's icon and
 * label into parallel arrays, wires clicks and highlights the preset line. Tapping a row
 * highlights it, logs the choice tagged by page type, passes the zero-based index to the listener,
 * cancels, and then calls back into the hosting activity. The back view only cancels. The
 * ivMoreOperationChangeline icon and outside touches also restore the activity's more-operation
 * state and orientation layout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.DialogVideoLinesBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import app.dialog.OutsideTouchDialog;
import app.resources.StyleRes2;
import app.resources.ViewIds;

public class LineSelectDialog extends OutsideTouchDialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional; when it is null, the onLineSelected call is simply skipped.
     */
    private LineSelectListener lineListener;
    /**
     * Parallel arrays indexed 0–2 by line: index i holds row i's check icon and label. They are
     * filled by bindLineViews in onCreate, so updateLineSelection must not run before that.
     */
    private ImageView[] lineImages;
    private TextView[] lineTexts;
    private DialogVideoLinesBinding binding;
    private Context context;
    /**
     * Zero-based index highlighted when the dialog is created; a value outside 0–2 highlights no
     * row.
     */
    private int selectedLine;
    /**
     * 0 docks the dialog to the bottom; any other value docks it to the right.
     */
    private int displayMode;
    /**
     * isFreeClass takes precedence over isLivePage when the logged page tag is chosen; if both are
     * false, the tag is replaypage.
     */
    private boolean isFreeClass;
    private boolean isLivePage;

    /**
     * context must be a NewVideoOnliveActivity; onOutsideTouch and onClick cast it without
     * checking.
     */
    public LineSelectDialog(@NonNull Context context, @StyleRes int themedStyleRes, int displayMode, int selectedLine, boolean isFreeClass, boolean isLivePage) {
        super(context, themedStyleRes);
        this.displayMode = displayMode;
        this.context = context;
        this.selectedLine = selectedLine;
        this.isFreeClass = isFreeClass;
        this.isLivePage = isLivePage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28485, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = DialogVideoLinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adjustWindowLayout();
        bindLineViews();
        bindClickListeners();
        // Runs last because it needs the arrays from bindLineViews.
        updateLineSelection(selectedLine);
    }

    private void bindLineViews() {
        lineImages = new ImageView[] {binding.ivLine01, binding.ivLine02, binding.ivLine03};
        lineTexts = new TextView[] {binding.tvLine01, binding.tvLine02, binding.tvLine03};
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llLine01.setOnClickListener(this);
        binding.llLine02.setOnClickListener(this);
        binding.llLine03.setOnClickListener(this);
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationChangeline.setOnClickListener(this);
    }

    /**
     * Walks all three rows: the chosen one shows its icon and takes the highlight colour, and the
     * rest hide their icon (GONE) and take the normal colour. Example: index 1 shows only the
     * second icon, while index 5 matches no row, so all three icons are hidden.
     */
    private void updateLineSelection(int selectedIndex) {
        if (PatchProxy.proxy(new Object[]{selectedIndex}, this, changeQuickRedirect, false, 28489, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            if (selectedIndex == i) {
                lineImages[i].setVisibility(View.VISIBLE);
                lineTexts[i].setTextColor(Color.parseColor("#CE0000"));
            } else {
                lineImages[i].setVisibility(View.GONE);
                lineTexts[i].setTextColor(Color.parseColor("#323232"));
            }
        }
    }

    @Override
    public void onOutsideTouch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((NewVideoOnliveActivity) context).restoreMoreOperation();
        ((NewVideoOnliveActivity) context).resetOrientationLayout();
    }

    /**
     * Mode 0 gives a full-width window 400 dp tall at the bottom. Any other mode gives a window
     * 237 dp wide and full height on the right. Both modes use the same animation and hide the
     * change-line icon. The method is public, so it can run again after setDisplayMode.
     */
    public void adjustWindowLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            if (displayMode == 0) {
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) DensityUtils.dipToPx(context, 400.0f);
                window.setAttributes(params);
                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
            } else {
                window.setWindowAnimations(StyleRes2.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                params.width = (int) DensityUtils.dipToPx(context, 237.0f);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the mode; the window changes when adjustWindowLayout next runs.
     */
    public void setDisplayMode(int newMode) {
        this.displayMode = newMode;
    }

    public void setLineListener(LineSelectListener listener) {
        this.lineListener = listener;
    }

    @Override
    public void onClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 28488, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int viewId = clickedView.getId();
        // The logged code is one-based (1–3), while the highlight and listener index are
        // zero-based (0–2).
        if (viewId == ViewIds.ll_line_01) {
            updateLineSelection(0);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 1);
            } else if (isLivePage) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 1);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 1);
            }
            if (lineListener != null) {
                lineListener.onLineSelected(0);
            }
            // The dialog is cancelled first. Then the activity is called in this order:
            // onLineDialogDismissed, restoreMoreOperation, resetOrientationLayout.
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();
            ((NewVideoOnliveActivity) context).resetOrientationLayout();
        } else if (viewId == ViewIds.ll_line_02) {
            updateLineSelection(1);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 2);
            } else if (isLivePage) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 2);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 2);
            }
            if (lineListener != null) {
                lineListener.onLineSelected(1);
            }
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();
            ((NewVideoOnliveActivity) context).resetOrientationLayout();
        } else if (viewId == ViewIds.ll_line_03) {
            updateLineSelection(2);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 3);
            } else if (isLivePage) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 3);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 3);
            }
            if (lineListener != null) {
                lineListener.onLineSelected(2);
            }
            cancel();
            ((NewVideoOnliveActivity) context).onLineDialogDismissed();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();
            ((NewVideoOnliveActivity) context).resetOrientationLayout();
        } else if (viewId == ViewIds.dialog_back) {
            // Back only closes the dialog; it calls no activity methods.
            cancel();
        } else if (viewId == ViewIds.iv_more_operation_changeline) {
            // Closes and restores the activity state as an outside touch does, without notifying
            // the listener.
            cancel();
            ((NewVideoOnliveActivity) context).restoreMoreOperation();
            ((NewVideoOnliveActivity) context).resetOrientationLayout();
        }
    }
}
