/*
 * Shows a dialog centred and sized to its content that tells the user an account was found, and
 * ties every way of closing it to finishing the host activity. onCreate inflates the layout and
 * sizes the window, then binds the views, and only after binding attaches listeners, because the
 * listeners need the bound close and confirm views. Both buttons call cancel(), which goes through
 * the same OnCancelListener as the back key. So whichever way the dialog closes, onCancel finishes
 * the activity behind it.
 */
package com.zenvetia.app.ui.launching.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;

/**
 * <p> 找回账号成功</p>
 */

public class FindAccountSuccessDialog extends Dialog implements DialogInterface.OnCancelListener,
        View.OnClickListener {
    /**
     * Context given at construction; onCancel casts it to Activity, so the dialog must be created
     * with an Activity.
     */
    private Context hostActivity;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    public FindAccountSuccessDialog(@NonNull Context context) {
        this(context, R.style.commonDialogTheme);
    }


    public FindAccountSuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        hostActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_account_success);
        setupWindow();

        // Binding must follow setContentView, because the binder looks up iv_close and btn_confirm
        // in the dialog's content and throws if they are not there yet.
        ButterKnife.bind(this);
        bindListeners();
    }


    private void bindListeners() {
        setOnCancelListener(this);
        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }


    private void setupWindow() {
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        // Outside taps are ignored, so the dialog closes only through the two buttons or the back
        // key, and each of these ends in onCancel.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.btn_confirm:
                cancel();
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ((Activity) hostActivity).finish();
    }
}
