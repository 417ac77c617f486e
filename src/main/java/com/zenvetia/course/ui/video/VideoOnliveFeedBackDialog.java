/*
 * Collects a problem report for one lesson. onCreate routes the four problem rows and the send
 * button to onClick, and a tap on a row flips its checkbox, so the whole row is the touch target.
 * A text watcher caps the description and keeps the counter current. On send, the ticked labels
 * and the trimmed description go with the lesson id and name to a new presenter, and the dialog
 * closes.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvetia.course.databinding.ItemVideoOnliveFeedbackDialogBinding;

/**
 * "Problem feedback" dialog of the live and replay screens: the user ticks what went wrong
 * (stutter, no sound, slides late, crash) and may describe it; send posts it for the lesson
 * through VideoOnliveFeedBackPresenter.
 */
public class VideoOnliveFeedBackDialog extends Dialog implements View.OnClickListener {

    /**
     * Limit of the description, used both to cut the text and in the counter.
     */
    private static final int MAX_DETAIL = 200;

    private final Activity activity;
    private final long teachUnitId;
    private final String teachUnitName;
    private ItemVideoOnliveFeedbackDialogBinding binding;

    public VideoOnliveFeedBackDialog(Activity activity, int themeResId, long teachUnitId, String teachUnitName) {
        super(activity, themeResId);
        this.activity = activity;
        this.teachUnitId = teachUnitId;
        this.teachUnitName = teachUnitName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemVideoOnliveFeedbackDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.itemVideoFeedbackVideoCardLayout.setOnClickListener(this);
        binding.itemVideoFeedbackNoSoundLayout.setOnClickListener(this);
        binding.itemVideoFeedbackPptDelayLayout.setOnClickListener(this);
        binding.itemVideoFeedbackCrashLayout.setOnClickListener(this);
        binding.itemVideoFeedbackSendBtn.setOnClickListener(this);
        // The counter starts at 0/200 because the watcher only runs once the text changes.
        binding.viewFeedBackEdittextNum.setText("0/" + MAX_DETAIL);
        binding.itemVideoFeedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged edits the same Editable, so the watcher runs
                // again. That nested pass sees exactly 200 characters and deletes nothing. Pasting
                // text that reaches 230 characters keeps the first 200 and shows 200/200.
                if (s.length() > MAX_DETAIL) {
                    s.delete(MAX_DETAIL, s.length());
                }
                binding.viewFeedBackEdittextNum.setText(s.length() + "/" + MAX_DETAIL);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by identity against the binding's views; a click from any other view
        // does nothing.
        if (v == binding.itemVideoFeedbackVideoCardLayout) {
            toggle(binding.itemVideoFeedbackVieoCardBtn);
        } else if (v == binding.itemVideoFeedbackNoSoundLayout) {
            toggle(binding.itemVideoFeedbackNoSoundBtn);
        } else if (v == binding.itemVideoFeedbackPptDelayLayout) {
            toggle(binding.itemVideoFeedbackPptDelayBtn);
        } else if (v == binding.itemVideoFeedbackCrashLayout) {
            toggle(binding.itemVideoFeedbackCrashBtn);
        } else if (v == binding.itemVideoFeedbackSendBtn) {
            send();
        }
    }

    private void toggle(CheckBox box) {
        box.setChecked(!box.isChecked());
    }

    /** The ticked problems, by their labels, joined with commas. */
    String checkedProblems() {
        // Labels come in the row order below, not the order they were ticked in. Ticking only the
        // no-sound and crash rows gives those two labels with one comma between them, and nothing
        // ticked gives an empty string.
        StringBuilder problems = new StringBuilder();
        append(problems, binding.itemVideoFeedbackVieoCardBtn, binding.itemVideoFeedbackVieoCardText);
        append(problems, binding.itemVideoFeedbackNoSoundBtn, binding.itemVideoFeedbackNoSound);
        append(problems, binding.itemVideoFeedbackPptDelayBtn, binding.itemVideoFeedbackPptDelay);
        append(problems, binding.itemVideoFeedbackCrashBtn, binding.itemVideoFeedbackCrash);
        return problems.toString();
    }

    private void append(StringBuilder problems, CheckBox box, TextView label) {
        if (!box.isChecked()) {
            return;
        }
        if (problems.length() > 0) {
            problems.append(',');
        }
        // The label text shown on screen is what gets sent, not a code.
        problems.append(label.getText());
    }

    private void send() {
        String problems = checkedProblems();
        String detail = binding.itemVideoFeedbackEditText.getText().toString().trim();
        // Sending needs at least one ticked row or a description that is not blank;
        // whitespace-only text counts as empty after trim. Otherwise a toast asks the user to pick
        // or describe a problem and the dialog stays open.
        if (TextUtils.isEmpty(problems) && TextUtils.isEmpty(detail)) {
            Toast.makeText(activity, "请选择或描述遇到的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes as soon as the request is handed over, without waiting for its result.
        new VideoOnliveFeedBackPresenter(activity).setFeedBackForNet(teachUnitName, teachUnitId, problems, detail);
        dismiss();
    }
}
