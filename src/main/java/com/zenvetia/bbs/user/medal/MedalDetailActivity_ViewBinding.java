/*
 * Binds MedalDetailActivity's text, pager, pointer and button fields and attaches click listeners
 * to three views, then undoes all of it in unbind. The views that get listeners are kept in this
 * binding's own fields, so unbind can detach the listeners even after the target's fields are
 * cleared.
 */
package com.zenvetia.bbs.user.medal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.MedalPointerView;

public class MedalDetailActivity_ViewBinding implements Unbinder {
    private MedalDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View btnClickView;

    private View finishClickView;

    private View headerRightClickView;

    @UiThread
    public MedalDetailActivity_ViewBinding(MedalDetailActivity target, View source) {
        this.target = target;

        target.descText = Utils.findRequiredViewAsType(source, ViewIds.medal_detail_text_mid, "field 'descText'", TextView.class);
        target.tipText = Utils.findRequiredViewAsType(source, ViewIds.medal_detail_tip, "field 'tipText'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.medal_detail_pager, "field 'viewPager'", ViewPager.class);
        target.pointer = Utils.findRequiredViewAsType(source, ViewIds.medal_detail_pointer, "field 'pointer'", MedalPointerView.class);
        View view;
        // Found untyped first because the same view both fills the btn field and gets a click
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, ViewIds.medal_btn_show, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, ViewIds.medal_btn_show, "field 'btn'", Button.class);
        btnClickView = view;
        view.setOnClickListener(new MedalBtnClickListener(this, target));
        target.btn_ = Utils.findRequiredViewAsType(source, ViewIds.medal_btn_show_, "field 'btn_'", Button.class);
        // This view and the header image have no field in the target; only a listener is attached.
        view = Utils.findRequiredView(source, ViewIds.medal_detail_finish, "method 'onClick'");
        finishClickView = view;
        view.setOnClickListener(new MedalFinishClickListener(this, target));
        view = Utils.findRequiredView(source, ViewIds.headerRightImage, "method 'onClick'");
        headerRightClickView = view;
        view.setOnClickListener(new MedalHeaderClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.descText = null;
        target.tipText = null;
        target.viewPager = null;
        target.pointer = null;
        target.btn = null;
        target.btn_ = null;

        // Each listener was built with this binding and the target; setting it to null detaches it
        // from the view before the view reference is dropped.
        btnClickView.setOnClickListener(null);
        btnClickView = null;

        finishClickView.setOnClickListener(null);
        finishClickView = null;

        headerRightClickView.setOnClickListener(null);
        headerRightClickView = null;
    }
}
