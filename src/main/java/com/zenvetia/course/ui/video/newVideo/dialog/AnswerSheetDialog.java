/*
 * Shows a timed answer sheet at the bottom of the screen for one question and posts the learner's
 * answer to the live-room endpoint. onCreate builds the view, sizes the window, wires the four
 * options and the close views, and sets a 31-second countdown that onStart then starts. Tapping an
 * option submits its letter, or Y/N for a yes/no question, and closes the dialog 500 ms later. The
 * close views, an outside touch and the timer running out each submit a null answer instead. Every
 * path that ends answering shows the same toast and calls the activity's clearFloatFlag.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.customView.CountDownProgress;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.DialogVideoAnswerSheetBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import app.dialog.OutsideTouchDialog;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import http.Http;

public class AnswerSheetDialog extends OutsideTouchDialog implements View.OnClickListener {
    /**
     * Hot-patch hook read by PatchProxy: when a loaded patch supports a method, PatchProxy.proxy
     * runs the patch, and isSupported makes the original body return at once. Each anonymous class
     * below carries its own hook of the same kind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Sent unchanged with every submission, together with questionId.
     */
    private long teachUnitId;
    /**
     * True shows four lettered options A–D. False relabels the first two options, hides the other
     * two, and makes the first two submit Y and N.
     */
    private boolean isChoiceQuestion;
    private DialogVideoAnswerSheetBinding binding;
    /**
     * The constructing context cast to the activity; used to call clearFloatFlag once answering
     * ends.
     */
    private NewVideoOnliveActivity activity;
    private String questionId;
    /**
     * Shared by all four option buttons so they act as a single-choice group. Only a button
     * becoming checked does anything: it unchecks the other three, whose callbacks then arrive
     * with isChecked false and match no branch, so each tap submits exactly one answer.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 28294, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            int id = buttonView.getId();
            if (id == ViewIds.rb_0 && isChecked) {
                binding.rb1.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(false);
                // Submits immediately, before the delay, so the answer is already sent while the
                // checked option stays visible for the next 500 ms.
                submitAnswer(isChoiceQuestion ? "A" : "Y");
                // Posting on the button runs the closing steps on the main thread after 500 ms:
                // the toast, stopping the timer, clearing the float flag and cancel.
                binding.rb0.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28295, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.show(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.clearFloatFlag();
                        cancel();
                    }
                }, 500);
            } else if (id == ViewIds.rb_1 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb3.setChecked(false);
                // For a yes/no question the second option sends N; the A–D lettering applies only
                // to choice questions.
                submitAnswer(isChoiceQuestion ? "B" : "N");
                binding.rb1.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28296, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.show(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.clearFloatFlag();
                        cancel();
                    }
                }, 500);
            } else if (id == ViewIds.rb_2 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb1.setChecked(false);
                binding.rb3.setChecked(false);
                // rb2 and rb3 are visible only for choice questions, so they send fixed letters
                // without checking isChoiceQuestion.
                submitAnswer("C");
                binding.rb2.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28297, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.show(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.clearFloatFlag();
                        cancel();
                    }
                }, 500);
            } else if (id == ViewIds.rb_3 && isChecked) {
                binding.rb0.setChecked(false);
                binding.rb2.setChecked(false);
                binding.rb1.setChecked(false);
                submitAnswer("D");
                binding.rb3.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28298, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.show(context, "答题结束，请听老师讲解");
                        binding.cdpTimer.stopCountDown();
                        activity.clearFloatFlag();
                        cancel();
                    }
                }, 500);
            }
        }
    };

    /**
     * context must be a NewVideoOnliveActivity; any other context makes the cast below throw
     * ClassCastException during construction.
     */
    public AnswerSheetDialog(@NonNull Context context, int themedStyleRes, boolean isChoiceQuestion, long teachUnitId, String questionId) {
        super(context, themedStyleRes);
        this.context = context;
        this.isChoiceQuestion = isChoiceQuestion;
        this.teachUnitId = teachUnitId;
        this.questionId = questionId;
        activity = (NewVideoOnliveActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28285, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // binding is created only here, so every method that touches it relies on onCreate having
        // run first. A shown Dialog runs onCreate before onStart.
        binding = DialogVideoAnswerSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWindowAndOptions();
        bindListeners();
        // setupWindowAndOptions needs the binding to relabel the options. setupTimer only sets the
        // duration; the count starts in onStart.
        setupTimer();
    }

    private void setupTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 31000 ms gives a 31-second countdown.
        binding.cdpTimer.setCountdownTime( 31000L);
    }

    private void setupWindowAndOptions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window sizing is skipped when there are no attributes, but the option relabelling below
        // still runs.
        if (params != null) {
            window.setWindowAnimations(StyleRes2.AnimBottom);
            window.setGravity(Gravity.BOTTOM);
            // The height is 456 dp, which is 912 px
            // at density 2.0.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) DensityUtils.dipToPx(context, 456.0f);
            window.setAttributes(params);
        }
        // Yes/no question: the first two buttons get fixed labels, and the last two become
        // INVISIBLE rather than GONE, so they keep their space in the layout.
        if (!isChoiceQuestion) {
            binding.rb0.setText("是");
            binding.rb1.setText("否");
            binding.rb2.setVisibility(View.INVISIBLE);
            binding.rb3.setVisibility(View.INVISIBLE);
        }
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The background view and the close icon both go through onClick, which treats them alike.
        binding.vvBacDialogAnswer.setOnClickListener(this);
        binding.rb0.setOnCheckedChangeListener(checkedListener);
        binding.rb1.setOnCheckedChangeListener(checkedListener);
        binding.rb2.setOnCheckedChangeListener(checkedListener);
        binding.rb3.setOnCheckedChangeListener(checkedListener);
        binding.ivCloseAnswer.setOnClickListener(this);
    }

    @Override
    public void onOutsideTouch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28291, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        submitAnswer(null);
        binding.cdpTimer.stopCountDown();
        ToastUtils2.show(context, "答题结束，请听老师讲解");
        activity.clearFloatFlag();
    }

    /**
     * Builds one JSON request to mobile_uc/live_room/addQuestionAnswer with the user id from
     * UserPrefs, teachUnitId, questionId and the answer; null stands for no option chosen. execute
     * gets no callback here, so this class never looks at the response.
     */
    private void submitAnswer(String answer) {
        if (PatchProxy.proxy(new Object[]{answer}, this, changeQuickRedirect, false, 28289, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/live_room/addQuestionAnswer")
                .putInt("userId", UserPrefs.getUserId(context))
                .putLong("teachUnitId", teachUnitId)
                .putString("questionId", questionId)
                .putString("questionAnswers", answer)
                .build()
                .execute( null);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28292, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Both close views submit a null answer, stop the timer, toast, clear the flag and cancel,
        // in that order.
        if (id == ViewIds.vv_bac_dialog_answer) {
            submitAnswer(null);
            binding.cdpTimer.stopCountDown();
            ToastUtils2.show(context, "答题结束，请听老师讲解");
            activity.clearFloatFlag();
            cancel();
        } else if (id == ViewIds.iv_close_answer) {
            submitAnswer(null);
            binding.cdpTimer.stopCountDown();
            ToastUtils2.show(context, "答题结束，请听老师讲解");
            activity.clearFloatFlag();
            cancel();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        binding.cdpTimer.startCountDown(new CountDownProgress.OnCountdownFinishListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28293, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.show(context, "答题结束，请听老师讲解");
                submitAnswer(null);
                activity.clearFloatFlag();
                cancel();
            }
        });
    }
}
