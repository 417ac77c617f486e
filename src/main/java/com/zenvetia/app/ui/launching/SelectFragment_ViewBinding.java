package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;

/**
 * ButterKnife binding that copies the button, pager and indicator from the inflated layout into
 * SelectFragment's fields. unbind clears those fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
public class SelectFragment_ViewBinding implements Unbinder {
    private SelectFragment target;

    @UiThread
    public SelectFragment_ViewBinding(SelectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has a
        // different type; the quoted field name is used in that error.
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btn'", Button.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_area, "field 'viewPager'", WrapContentViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.viewPager = null;
        target.indicator = null;
    }
}
