/*
 * Shows the coin currency instructions layout and sets the action bar title from the
 * zenvetia_currency_instructions string; it has no other state.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.base.BaseActivity;

public class ZenvetiaCurrencyInstructionsActivity extends BaseActivity{

    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6177, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is set before super.onCreate. initTitle runs last and looks up the title view
        // inside customActionBar, a field inherited from BaseActivity.
        setContentView(R.layout.activity_zenvetia_currency_instructions);
        super.onCreate(savedInstanceState);
        initTitle();
    }

    private void initTitle(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6178, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        titleView = (TextView)customActionBar.findViewById(R.ViewIds.actionbarTitle);
        titleView.setText(getString(R.string.zenvetia_currency_instructions));
    }
}
