/*
 * Binding for ZenvetiaNoNetworkLayout: the constructor assigns the root container, picture, tips
 * text and refresh button from the given view through butterknife.a.c_2.b by id and expected
 * class. unbind nulls the four fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.zenvetia.core.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenvetia.core.ResourceIds;

public class ZenvetiaNoNetworkLayout_ViewBinding implements Unbinder {

    private ZenvetiaNoNetworkLayout target;

    @UiThread
    public ZenvetiaNoNetworkLayout_ViewBinding(ZenvetiaNoNetworkLayout target, View view) {
        this.target = target;

        target.rootView = butterknife.a.c_2
                .b(view, ResourceIds.root_view, "field 'rootView'", LinearLayout.class);
        target.ivPicture = butterknife.a.c_2
                .b(view, ResourceIds.iv_no_network_picture, "field 'ivPicture'", ImageView.class);
        target.tvTips = butterknife.a.c_2
                .b(view, ResourceIds.tv_no_network_tips, "field 'tvTips'", TextView.class);
        target.btnRefresh = butterknife.a.c_2
                .b(view, ResourceIds.btn_no_network_refresh, "field 'btnRefresh'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZenvetiaNoNetworkLayout target = this.target;
        // Clearing the target before the fields makes this the only call that can succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.ivPicture = null;
        target.tvTips = null;
        target.btnRefresh = null;
    }
}
