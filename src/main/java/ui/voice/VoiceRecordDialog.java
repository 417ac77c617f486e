/*
 * Drives the dialog shown while voice is recorded. show() builds a fresh Dialog and view binding
 * and must run first. The update methods switch between a volume view and a cancel or warning view
 * by toggling visibility and swapping icon and text. Each does nothing unless the dialog exists
 * and is showing, so calls after dismiss() are ignored until show() runs again.
 */
package ui.voice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvetia.message.databinding.DialogAudioLayoutBinding;

import app.res2.DrawableRes2;
import app.res2.StringRes2;
import app.res2.StyleRes2;

/**
 * 录音对话框
 */
public class VoiceRecordDialog {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null before show() and after dismiss(); every update method checks it before touching
     * binding.
     */
    private Dialog dialog;



    private DialogAudioLayoutBinding binding;

    public VoiceRecordDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * 关闭录音对话框
     */
    public void dismiss() {
        if (dialog != null  && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference turns later update calls into no-ops instead of acting on a
            // closed dialog.
            dialog = null;

        }
    }
    /**
     * 显示录音中界面：手指上滑，取消发送
     */
    public void showCancelHint() {
        if (dialog != null && dialog.isShowing()) {
            //显示音量，隐藏倒计时
            binding.mVoiceLevelRl.setVisibility(View.VISIBLE);
            binding.mVoiceLevelTv.setVisibility(View.VISIBLE);
            binding.mLeftTimeTv.setVisibility(View.INVISIBLE);

            // Hides the cancel group that showCancelState and the time warnings leave visible.
            binding.mCancelRl.setVisibility(View.GONE);
            binding.mCancelTv.setVisibility(View.GONE);

            //设置音量图标和提示文字
            binding.mVoiceIv.setBackgroundResource(DrawableRes2.ic_voice_level1);
            binding.mVoiceLevelTv.setText(StringRes2.up_for_cancel);
        }
    }
    /**
     * 显示普通录音界面
     */
    public void show() {
        // Each call creates a new Dialog and binding and replaces both references; an earlier
        // dialog still on screen is not dismissed here.
        dialog = new Dialog(context, StyleRes2.AudioDialogTheme);
        binding = DialogAudioLayoutBinding.inflate(LayoutInflater.from(context));
        //设置dialog布局
        dialog.setContentView(binding.getRoot());
        //隐藏倒计时
        binding.mLeftTimeTv.setVisibility(View.INVISIBLE);
        dialog.show();
    }
    /**
     * 显示倒计时
     */
    public void showMessage(String str) {
        // Only shows and sets the countdown text; the volume and cancel groups keep their current
        // visibility.
        if (dialog != null && dialog.isShowing()) {
            //显示倒计时
            binding.mLeftTimeTv.setVisibility(View.VISIBLE);
            //设置倒计时文字
            binding.mLeftTimeTv.setText(str);
        }
    }

    /**
     * 显示取消发送界面
     */
    public void showCancelState() {
        if (dialog != null && dialog.isShowing()) {
            // The cancel state and both time warnings share this layout, hiding the volume group
            // and showing the cancel group; they differ only in icon and text.
            binding.mVoiceLevelRl.setVisibility(View.GONE);
            binding.mVoiceLevelTv.setVisibility(View.GONE);
            binding.mCancelRl.setVisibility(View.VISIBLE);
            binding.mCancelTv.setVisibility(View.VISIBLE);
            binding.mCancelIv.setBackgroundResource(DrawableRes2.ic_cancel_recording);
            binding.mCancelTv.setText(StringRes2.want_to_cancle);
        }
    }

    /**
     * 显示音频时间过长
     */
    public void showTimeTooLong() {
        if (dialog != null && dialog.isShowing()) {
            binding.mVoiceLevelRl.setVisibility(View.GONE);
            binding.mVoiceLevelTv.setVisibility(View.GONE);
            binding.mCancelRl.setVisibility(View.VISIBLE);
            binding.mCancelTv.setVisibility(View.VISIBLE);
            binding.mCancelIv.setBackgroundResource(DrawableRes2.ic_recording_too_short);
            binding.mCancelTv.setText(StringRes2.time_too_long);
        }
    }

    /**
     * 显示音频时间过短
     */
    public void showTimeTooShort() {
        if (dialog != null && dialog.isShowing()) {
            binding.mVoiceLevelRl.setVisibility(View.GONE);
            binding.mVoiceLevelTv.setVisibility(View.GONE);
            binding.mCancelRl.setVisibility(View.VISIBLE);
            binding.mCancelTv.setVisibility(View.VISIBLE);
            binding.mCancelIv.setBackgroundResource(DrawableRes2.ic_recording_too_short);
            binding.mCancelTv.setText(StringRes2.time_too_short);
        }
    }
    /**
     * 更新音量图标
     * 音量 从1到8
     */

    @SuppressLint("DiscouragedApi")
    public void setVolumeLevel(int level) {
        // Values outside 1 to 8 return before any lookup, so e.g. 0 or 9 leave the icon unchanged.
        if (level <= 0 ||level> 8) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            // Builds the drawable name from the level, e.g. 3 gives ic_voice_level3, and resolves
            // it by name at runtime; getIdentifier returns 0 when no such drawable exists, and
            // setBackgroundResource(0) clears the background.
            int resId = context.getResources().getIdentifier("ic_voice_level" + level, "drawable", context.getPackageName());
            //根据音量大小设置图标
            binding.mVoiceIv.setBackgroundResource(resId);
        }
    }

}
