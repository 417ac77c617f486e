/*
 * Shows the recording overlay as a Dialog and switches its panels between a voice-level meter and
 * a cancel or warning message. show builds a new Dialog from the layout and binds the view fields,
 * so it must run first. Every other method does nothing unless that dialog exists and is showing.
 * dismiss drops the dialog, after which updates are ignored until show is called again.
 */
package com.zenvetia.message.widget.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.message.DrawableIds;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.MessageStrings;
import com.zenvetia.message.StyleRes2;

public class AudioDialog {

    /**
     * These view fields stay null until show binds them to the inflated layout.
     */
    TextView mVoiceLevelTv;
    TextView mLeftTimeTv;
    RelativeLayout mVoiceLevelRl;
    TextView mCancelTv;
    RelativeLayout mCancelRl;
    ImageView mVoiceIv;
    ImageView mCancelIv;
    private Context context;
    private Dialog dialog;
    private LayoutInflater inflater;

    public AudioDialog(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void showLeftTime(String seconds) {
        if (dialog != null && dialog.isShowing()) {
            mLeftTimeTv.setVisibility(View.VISIBLE);
            mLeftTimeTv.setText(seconds);
        }
    }

    /**
     * Resets the overlay to recording mode: the meter is shown at level 1 and the cancel panel and
     * remaining-time text are hidden.
     */
    public void showVoiceLevel() {
        if (dialog != null && dialog.isShowing()) {
            mVoiceLevelRl.setVisibility(View.VISIBLE);
            mVoiceLevelTv.setVisibility(View.VISIBLE);
            mLeftTimeTv.setVisibility(View.INVISIBLE);
            mCancelRl.setVisibility(View.GONE);
            mCancelTv.setVisibility(View.GONE);
            mVoiceIv.setBackgroundResource(DrawableIds.ic_voice_level1);
            mVoiceLevelTv.setText(MessageStrings.up_for_cancel);
        }
    }

    public void show() {
        this.dialog = new Dialog(context, StyleRes2.AudioDialogTheme);
        View view = inflater.inflate(LayoutIds.dialog_audio_layout, null);
        dialog.setContentView(view);
        // Binding happens after the layout is inflated and before the next line, which would fail
        // on a null mLeftTimeTv.
        ButterKnife.bind(this, view);
        mLeftTimeTv.setVisibility(View.INVISIBLE);
        dialog.show();

    }

    /**
     * Switches to the cancel prompt, the reverse of showVoiceLevel: the meter is hidden and the
     * cancel panel is shown.
     */
    public void showCancel() {
        if (dialog != null && dialog.isShowing()) {
            mVoiceLevelRl.setVisibility(View.GONE);
            mVoiceLevelTv.setVisibility(View.GONE);
            mCancelRl.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.VISIBLE);
            mCancelIv.setBackgroundResource(DrawableIds.ic_cancel_recording);
            mCancelTv.setText(MessageStrings.want_to_cancle);
        }
    }

    /**
     * 录音时间过长
     */
    public void showTimeTooLong() {
        if (dialog != null && dialog.isShowing()) {
            mVoiceLevelRl.setVisibility(View.GONE);
            mVoiceLevelTv.setVisibility(View.GONE);
            mCancelRl.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.VISIBLE);
            mCancelIv.setBackgroundResource(DrawableIds.ic_recording_too_short);
            mCancelTv.setText(MessageStrings.time_too_long);
        }
    }

    /**
     * 录音时间过短
     */
    public void showTimeTooShort() {
        if (dialog != null && dialog.isShowing()) {
            mVoiceLevelRl.setVisibility(View.GONE);
            mVoiceLevelTv.setVisibility(View.GONE);
            mCancelRl.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.VISIBLE);
            mCancelIv.setBackgroundResource(DrawableIds.ic_recording_too_short);
            mCancelTv.setText(MessageStrings.time_too_short);
        }
    }

    public void setVoiceLevel(int level) {
        // Only levels 1 to 8 take effect; 0, negative values or 9 leave the current icon in place.
        if ((level > 0) && (level <= 8) && (dialog != null) && dialog.isShowing()) {
            // The drawable is resolved by name at runtime, so level 3 looks up ic_voice_level3 in
            // the app's own package.
            int resId = context.getResources().getIdentifier("ic_voice_level" + level, "drawable", context.getPackageName());
            mVoiceIv.setBackgroundResource(resId);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference makes every update method a no-op until show creates a new
            // dialog.
            dialog = null;
        }
    }
}
