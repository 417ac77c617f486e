/*
 * Shows a full-width dialog at the bottom of the window with two option rows and a cancel row.
 * onCreate sets the layout and window placement, then looks up the three views and registers this
 * dialog as their click listener. onClick maps the tapped view id to one of the two callbacks on
 * the listener given to the constructor.
 */
package com.zenvetia.bbs.homecommunity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public class HeaderviewHomepageFocusCloseDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    /**
     * May be null; onClick checks it before each call, and with no listener the taps are simply
     * ignored.
     */
    private OnCloseDialogItemClickListener onCloseDialogItemClickListener;
    private TextView tvCloseContentBad;
    private TextView tvCloseNoInteresting;
    private LinearLayout llCloseCancel;

    public interface OnCloseDialogItemClickListener{
        void onBadContentOrNoInterestClick();
        void onCancelClick();
    }

    public HeaderviewHomepageFocusCloseDialog(Context context, int themeResId,OnCloseDialogItemClickListener onCloseDialogItemClickListener) {
        super(context, themeResId);
        mContext=context;
        this.onCloseDialogItemClickListener=onCloseDialogItemClickListener;
    }

    /**
     * Must run after setContentView, since findViewById searches the dialog's content view.
     */
    private void initView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9677, new Class[0], void.class).isSupported) {
            return;
        }
        tvCloseContentBad=(TextView)findViewById(ViewIds.view_close_content_bad);
        tvCloseNoInteresting=(TextView)findViewById(ViewIds.view_close_no_interesting);
        llCloseCancel=(LinearLayout)findViewById(ViewIds.ll_close_canel);

    }

    /**
     * Depends on initView having filled the three fields first; running it earlier would call
     * setOnClickListener on null views.
     */
    private void registerListener(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9676, new Class[0], void.class).isSupported) {
            return;
        }
        tvCloseContentBad.setOnClickListener(this);
        tvCloseNoInteresting.setOnClickListener(this);
        llCloseCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9678, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        int id=v.getId();
        // Both option rows map to the same callback, so the listener cannot tell which one was
        // tapped. No branch dismisses the dialog; onClick only forwards the tap.
        if (id==ViewIds.view_close_content_bad||id==ViewIds.view_close_no_interesting){
            if (onCloseDialogItemClickListener!=null)
                onCloseDialogItemClickListener.onBadContentOrNoInterestClick();
        }else if(id==ViewIds.ll_close_canel){
            if (onCloseDialogItemClickListener!=null)
                onCloseDialogItemClickListener.onCancelClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9675, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView( LayoutIds.headerview_homepage_focus_close_dialog);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Bottom gravity and the MATCH_PARENT width are applied to the window after
        // setContentView, so the dialog spans the full width at the bottom.
        win.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        initView();
        registerListener();
    }
}
