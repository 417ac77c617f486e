/*
 * Shows the VIP course screen from activity_my_vip_course under a custom action bar whose back
 * button closes the activity; each method except getActionbarLayoutId first offers its call to the
 * Robust PatchProxy and skips its own body when a patch reports the call as handled.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * @Description 我开通的VIP课程activity
 */
public class MyVipCourseActivity extends BaseActivity {
    /**
     * Robust patch redirect read by the PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6058, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(R.layout.activity_my_vip_course);
        super.onCreate(savedInstanceState);
        // The title is set only after super.onCreate, because initTitle reads customActionBar from
        // the base class.
        initTitle();
    }

    @Override
    public int getActionbarLayoutId() {
        // Returned as the action bar layout; initTitle and bindBackButton look up tv_title and
        // actionbarButtonBack in customActionBar, so this layout must contain both ids.
        return R.layout.custom_action_bar_sign_in_reset_pwd;
    }

    private void initTitle() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleView = (TextView) customActionBar.findViewById(R.ViewIds.tv_title);
        titleView.setText(getString(R.string.my_vip_course_text));
    }

    @Override
    public void bindBackButton() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6060, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        customActionBar.findViewById(R.ViewIds.actionbarButtonBack).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
            	if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6061, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            		return;
            	}
                finish();//关闭页面
            }
        });
    }
}
