/*
 * Looks up the section list, the back-to-top button and the outer layout in SectionInfoActivity's
 * view and stores them in its fields; unbind nulls them. A missing id or wrong type throws during
 * construction, and a second unbind throws IllegalStateException because target is already null.
 */
package com.zenvetia.bbs.section;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public class SectionInfoActivity_ViewBinding implements Unbinder {
    private SectionInfoActivity target;

    @UiThread
    public SectionInfoActivity_ViewBinding(SectionInfoActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_listview, "field 'listView'", PostRecyclerView.class);
        target.btn2Top = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_btn_backToTop, "field 'btn2Top'", Button.class);
        target.layoutOutter = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_layout_outter, "field 'layoutOutter'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer references the activity once unbound.
        this.target = null;

        target.listView = null;
        target.btn2Top = null;
        target.layoutOutter = null;
    }
}
