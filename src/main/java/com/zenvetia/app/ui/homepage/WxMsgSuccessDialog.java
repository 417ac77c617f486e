/*
 * Shows a centred dialog that offers to open WeChat. A tap on the close icon cancels the dialog. A
 * tap on the WeChat area first records a statistics action. It then opens the WeChat app if it is
 * installed, or shows a toast if it is not, and cancels the dialog in both cases. Click wiring
 * comes from ButterKnife.bind in onCreate, which routes both views to onClick.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.zenvetia.app.R;
import app.router.WxConfig;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxMsgSuccessDialog extends Dialog {

    private Context context;

    public WxMsgSuccessDialog(@NonNull Context context) {
        // Without an explicit theme, commonDialogTheme is used.
        this(context, R.style.commonDialogTheme);
    }

    public WxMsgSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Centres the window at content size. Outside touches do not close the dialog, so only the
     * close icon or the WeChat action dismisses it. A missing window skips all of this.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.ll_wx:
                StatisticsUtils.recordAction(context, "click_receiveinwechat", "getmessagepage", UserUtils.getUserId(context));
                // A fresh API object is created on each tap, with the app id from WxConfig.
                IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);
                if (api.isWXAppInstalled()) {
                    api.openWXApp();
                } else {
                    ToastUtils.showToast(context, "请下载安装微信，即可领取专属学生证哦");
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wx_msg_success);
        // setContentView must run first, because bind looks up ll_wx and iv_close in the content
        // set here.
        ButterKnife.bind(this);
        setupWindow();
    }
}
