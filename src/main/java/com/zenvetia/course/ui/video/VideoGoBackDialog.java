/*
 * Dialog telling the user how many minutes remain before the lesson's attendance mark, and that
 * rating earns 25 study coins, with both values shown in red. The minutes are formatted once in
 * the constructor. onCreate inflates the view binding, fills in the text and wires the three
 * buttons. Any button closes the dialog, and only the confirm button then calls the listener.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.ItemVideoGoBackBinding;

import app.resources.ViewIds;

public class VideoGoBackDialog extends Dialog implements View.OnClickListener{
    /**
     * When changeQuickRedirect is set and PatchProxy reports a call as supported, each guarded
     * method returns right after its proxy check without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoGoBackListener listener;

    private String timeText = "";

    private Context context;

    /**
     * Null until onCreate inflates it; showTimeTip and bindClickListeners dereference it, so they
     * must not run before onCreate.
     */
    private ItemVideoGoBackBinding binding;

    public VideoGoBackDialog(@NonNull Context context, int themeResId, long playTime) {
        super(context, themeResId);

        this.context = context;

        // Computed once from playTime; later playback does not change the text shown.
        timeText = DensityUtils.formatMinutes(playTime);
    }

    public void showTimeTip(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.itemVideoGoBackContent.setText(Html.fromHtml("还有<font color='#CE0000'>" + timeText + "</font>分钟您就可以获得此节课的出勤标记，评价后还能获得<font color='#CE0000'>25学习币</font>喔！"));
    }

    public void dismissDialog(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancel notifies any OnCancelListener before dismissing, which dismiss alone would not
        // do.
        cancel();
    }

    public void bindClickListeners(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.itemVideoGoBackCanle.setOnClickListener(this);
        binding.itemVideoGoBackContinueTo.setOnClickListener(this);
        binding.itemVideoGoBackFirmly.setOnClickListener(this);
    }

    public void setListener(VideoGoBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26102, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();

        // Every click closes the dialog first; only the firmly button then calls onConfirm, so the
        // other two buttons just close it.
        dismissDialog();

        if(id == ViewIds.item_video_go_back_firmly){
            if(listener!=null) listener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26099, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = ItemVideoGoBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both calls need binding, so they must follow the inflate and setContentView above.
        showTimeTip();
        bindClickListeners();
    }
}
