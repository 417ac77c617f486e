/*
 * Shows a feedback dialog for a video page where the user ticks feedback labels, may type a detail
 * note, and submits both through VideoFeedbackPresenter. onCreate inflates the binding, wires
 * clicks, builds the list, sizes the window by layoutType, creates the presenter and asks it to
 * load options. setFeedbackLabels fills the parallel detail and id arrays, and onSelectionsChanged
 * keeps the chosen flags and turns the submit button on or off. On submit, the flags are matched
 * by index against the arrays to build the label text and id list. Every method first calls
 * PatchProxy.proxy and, when the result reports isSupported, returns its result instead of running
 * the body.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.greendao.entity.FeedbacEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.DialogVideoFeedbackBinding;
import com.zenvetia.course.ui.video.VideoFeedbackPresenter;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.StringRes2;
import app.resources.StyleRes2;

import app.dialog.OutsideTouchDialog;

/**
 * The host context must be a NewVideoOnliveActivity, because several paths cast it to call
 * restoreMoreOperation and resetOrientationLayout; any other context fails with a
 * ClassCastException there.
 */
@Deprecated
public class VideoFeedbackDialog extends OutsideTouchDialog implements View.OnClickListener, FeedbackLabelListener {
    /**
     * Static hook passed to every PatchProxy.proxy call in the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private DialogVideoFeedbackBinding binding;
    private VideoFeedbackAdapter adapter;
    /**
     * Label ids, index-aligned with feedbackDetails; both stay null until setFeedbackLabels runs.
     */
    private int[] feedbackIds;
    private Context context;
    private boolean isLivePage;
    private String videoId;
    private long liveId;
    private VideoFeedbackPresenter presenter;
    private boolean isFreeClass;
    /**
     * Label texts given to the adapter; index i here pairs with feedbackIds[i] and
     * checkedStates[i].
     */
    private String[] feedbackDetails;
    /**
     * Last flag array received from the adapter through onSelectionsChanged; null until the first
     * selection event.
     */
    private boolean[] checkedStates;
    /**
     * 0 gives a bottom sheet, any other value gives a right-side panel (see applyWindowStyle).
     */
    private int layoutType;

    /**
     * Filled only by collectSelectedDetails, which adds to it and never clears it.
     */
    List<Integer> selectedIds = new ArrayList<>();

    public VideoFeedbackDialog(@NonNull Context context, @StyleRes int themeResId, @NonNull String videoId, long liveId, int layoutType, boolean isLivePage, boolean isFreeClass) {
        super(context, themeResId);
        this.layoutType = layoutType;
        this.context = context;
        this.videoId = videoId;
        this.liveId = liveId;
        this.isLivePage = isLivePage;
        this.isFreeClass = isFreeClass;
    }

    /**
     * Falls back to DensityUtils and truncates to int, e.g. 15 dp at density 2.75 gives 41.25 and
     * returns 41 px.
     */
    private int dpToPx(int dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 28406, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return (int) DensityUtils.dpToPx(context, (float) dp);
        }
    }

    /**
     * Walks checkedStates and, for each true index, appends that label text plus a comma and adds
     * its id to selectedIds. With details {"A","B","C"} and flags {true,false,true}, it returns
     * "A,C," and adds ids 0 and 2 of feedbackIds. A null or empty flag array returns "" and adds
     * nothing, which later makes onClick reject the submit.
     */
    private String collectSelectedDetails() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28411, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (checkedStates == null || checkedStates.length == 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < checkedStates.length; i++) {
                if (checkedStates[i]) {
                    builder.append(feedbackDetails[i]).append(",");
                    selectedIds.add(feedbackIds[i]);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Only asks the presenter to load options, so presenter must already exist; onCreate creates
     * it just before this call.
     */
    private void loadLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28403, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            presenter.loadFeedbackOptions();
        }
    }

    /**
     * Returns true as soon as any flag is set; otherwise true only when the trimmed detail text is
     * non-empty, so "  " with no flags gives false. Text alone can enable the button, but onClick
     * still requires at least one chosen label.
     */
    private boolean hasFeedbackInput(boolean[] checkedStates) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{checkedStates}, this, changeQuickRedirect, false, 28413, new Class[]{boolean[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            if (checkedStates != null) {
                for (int i = 0; i < checkedStates.length; i++) {
                    if (checkedStates[i]) {
                        return true;
                    }
                }
            }
            String detail = binding.etDetail.getText().toString().trim();

            return !TextUtils.isEmpty(detail);
        }
    }

    /**
     * Both layoutType branches use a one-column grid. The adapter is built with feedbackDetails,
     * which is still null during onCreate until setFeedbackLabels supplies options through
     * adapter.updateOptions.
     */
    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28408, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (layoutType == 0){
                binding.rvFeedback.setLayoutManager(new GridLayoutManager(context, 1));
            }else {
                binding.rvFeedback.setLayoutManager(new GridLayoutManager(context, 1));
            }
            binding.rvFeedback.addItemDecoration(new FeedbackItemDecoration());
            adapter = new VideoFeedbackAdapter(context, feedbackDetails, VideoFeedbackDialog.this);
            binding.rvFeedback.setAdapter(adapter);
        }
    }

    /**
     * Pairs the enabled state with a matching background so the button's look follows whether it
     * can be clicked.
     */
    private void updateSubmitButton(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28414, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (enabled) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackgroundResource(DrawableRes2.video_feedback_btn_enable);
        } else {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackgroundResource(DrawableRes2.video_feedback_btn_unenable);
        }
    }

    /**
     * The dialog itself handles all four clicks; onClick tells them apart by view id.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28407, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            binding.btnSubmit.setOnClickListener(this);
            binding.dialogCancel.setOnClickListener(this);
            binding.dialogBack.setOnClickListener(this);
            binding.ivMoreOperationFeed.setOnClickListener(this);
        }
    }

    /**
     * Called by the adapter and by the text watcher; it stores the flags so a later submit reads
     * the latest state, then recomputes the button state from flags plus text.
     */
    @Override
    public void onSelectionsChanged(boolean[] checkedStates) {
        if (PatchProxy.proxy(new Object[]{checkedStates}, this, changeQuickRedirect, false, 28412, new Class[]{boolean[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.checkedStates = checkedStates;
        if (hasFeedbackInput(checkedStates)) {
            updateSubmitButton(true);
        } else {
            updateSubmitButton(false);
        }
    }

    /**
     * Tapping outside tells the host activity to restore its more-operation control and reset its
     * orientation layout.
     */
    @Override
    public void onOutsideTouch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28415, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            ((NewVideoOnliveActivity) context).restoreMoreOperation();
            ((NewVideoOnliveActivity) context).resetOrientationLayout();
        }
    }

    /**
     * Does nothing until setupRecyclerView has created the adapter. Both branches reset a
     * one-column grid, refresh the list and give the submit button full width, 40 dp height and 15
     * dp side and bottom margins. The top margin is 55 dp when enabled is true, used by the bottom
     * layout, and 15 dp otherwise.
     */
    public void updateLayoutParams(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28405, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            if (enabled) {
                if (adapter != null) {
                    binding.rvFeedback.setLayoutManager(new GridLayoutManager(context, 1));
                    adapter.notifyDataSetChanged();

                    ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            dpToPx(40)
                    );
                    params2.setMargins(dpToPx(15), dpToPx(55), dpToPx(15), dpToPx(15));
                    binding.btnSubmit.setLayoutParams(params2);

                }
            } else {
                if (adapter != null) {
                    binding.rvFeedback.setLayoutManager(new GridLayoutManager(context, 1));
                    adapter.notifyDataSetChanged();

                    ViewGroup.MarginLayoutParams params3 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            dpToPx(40)
                    );
                    params3.setMargins(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15));
                    binding.btnSubmit.setLayoutParams(params3);
                }
            }
        }
    }

    /**
     * layoutType 0 docks the window at the bottom, full width and 400 dp tall, with the larger
     * submit-button top margin. Any other value docks it right, 237 dp wide and full height.
     * Public, so calling it after setLayoutType applies a new type to an open dialog.
     */
    public void applyWindowStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28404, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                if (layoutType == 0){
                    window.setWindowAnimations(StyleRes2.rightInRightOut);
                    window.setGravity(Gravity.BOTTOM);
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = (int) DensityUtils.dpToPx(context, 400);
                    window.setAttributes(params);
                    updateLayoutParams(true);
                    binding.ivMoreOperationFeed.setVisibility(View.GONE);
                }else{
                    window.setWindowAnimations(StyleRes2.rightInRightOut);
                    window.setGravity(Gravity.RIGHT);
                    params.width = (int) DensityUtils.dpToPx(context, 237);
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(params);
                    updateLayoutParams(false);
                    binding.ivMoreOperationFeed.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Submit logs a click tagged "freeclass", "livepage" or "replaypage", with the free-class flag
     * checked first. Cancel and back only close the dialog, while submit and the more-operation
     * icon also notify the host activity.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28410, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (v.getId() == ViewIds.btn_submit) {
                if (isFreeClass) {
                    UserActionLogger.logAction(context, "click_feedback_sumbit", "freeclass");
                } else {
                    if (isLivePage) {
                         UserActionLogger.logAction(context, "click_feedback_sumbit", "livepage");
                    } else {
                        UserActionLogger.logAction(context, "click_feedback_sumbit", "replaypage");
                    }
                }
                // A note containing emoji stops the submit with a toast before any labels are
                // collected, so selectedIds stays untouched.
                String detail = binding.etDetail.getText().toString().trim();
                if (!TextUtils.isEmpty(detail) && DensityUtils.containsEmoji(detail)){
                    ToastUtils2.showShortToast(context, context.getString(StringRes2.no_support_emoji));
                    return;
                }
                // Collects the label text and ids, then copies selectedIds into an int array
                // because submitFeedback takes int[].
                String detailArray = collectSelectedDetails();
                int size1 = selectedIds.size();
                int[] idArray = new int[size1];
                for (int i = 0; i < selectedIds.size(); i++) {
                    idArray[i] = selectedIds.get(i);
                }
                // At least one label id is required; a typed note with no label is refused here.
                if (idArray.length < 1) {
                    ToastUtils2.showShortToast(context, "请选择要提交的反馈信息");
                    return;
                }
                // The last argument is 1 on the live page and 0 otherwise; the dialog closes only
                // after the request is handed to the presenter.
                presenter.submitFeedback(videoId, liveId, detailArray, detail, idArray, isLivePage ? 1 : 0);
                cancel();
                ((NewVideoOnliveActivity) context).restoreMoreOperation();
                ((NewVideoOnliveActivity) context).resetOrientationLayout();
            } else if (v.getId() == ViewIds.dialog_cancel || v.getId() == ViewIds.dialog_back) {
                cancel();
            } else {
                if (v.getId() == ViewIds.iv_more_operation_feed){
                    cancel();
                    ((NewVideoOnliveActivity) context).restoreMoreOperation();
                    ((NewVideoOnliveActivity) context).resetOrientationLayout();
                }
            }
        }
    }

    /**
     * Order matters: binding must exist before listeners and the list are set up. The adapter must
     * exist before applyWindowStyle so updateLayoutParams can act, and the presenter must exist
     * before loadLabels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28402, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);

            binding = DialogVideoFeedbackBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            bindClickListeners();
            setupRecyclerView();
            applyWindowStyle();
            presenter = new VideoFeedbackPresenter((Activity) context, this);
            loadLabels();

            j_addTextWatcher();
        }
    }

    /**
     * Re-runs onSelectionsChanged after each edit so the submit button reacts to typing as well as
     * to label taps; checkedStates may still be null here, which hasFeedbackInput accepts.
     */
    private void j_addTextWatcher() {
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 28417, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    onSelectionsChanged(checkedStates);
                }
            }
        });
    }

    /**
     * 600 ms after the dialog starts, the host activity is asked to restore its more-operation
     * control and reset its orientation layout; the no-argument Handler posts to the looper of the
     * thread running onStart.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28409, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onStart();
            new Handler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28418, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        ((NewVideoOnliveActivity) context).restoreMoreOperation();
                        ((NewVideoOnliveActivity) context).resetOrientationLayout();
                    }
                }
            }, 600);
        }
    }
    /**
     * Only stores the value; window size and gravity change when applyWindowStyle runs again.
     */
    public void setLayoutType(int layoutType){
        this.layoutType = layoutType;
    }

    /**
     * Does nothing; this dialog reacts to label choices only through onSelectionsChanged.
     */
    @Override
    public void onFeedbackLabelChosen(FeedBackLabelsEntity label) {
    }

    /**
     * Inner, not static, class so it can read the dialog's context for dp conversion.
     */
    public class FeedbackItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        FeedbackItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 28419, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            } else {
                // Each item gets 11 dp below and 7.5 dp on each side.
                outRect.bottom = (int) DensityUtils.dpToPx(context, 11);
                outRect.left = (int) DensityUtils.dpToPx(context, 7.5f);
                outRect.right = (int) DensityUtils.dpToPx(context, 7.5f);
            }
        }
    }

//将标签加载到弹窗中
    public void setFeedbackLabels(List<FeedbacEntity> list) {
        // Needs setupRecyclerView to have run, since it calls the adapter directly. It rebuilds
        // both arrays from the list in the same order, keeping the index pairing that
        // collectSelectedDetails relies on; an empty list gives empty arrays.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 28416, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else {
            feedbackDetails = new String[list.size()];
            feedbackIds = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                feedbackDetails[i] = list.get(i).getDetail();
                feedbackIds[i] = list.get(i).getId();
            }
            adapter.updateOptions(feedbackDetails);
        }
    }
}
