/*
 * Wires a medal-sharing screen to its layout. The constructor looks up the picture view and five
 * tappable views in the given root, stores the picture on the activity and routes every tap to the
 * activity's single onClick handler, which receives the tapped view to tell them apart. The
 * tappable views are kept in fields so unbind can detach their listeners later. The constructor
 * runs on the UI thread once the layout exists, and unbind may be called only once after it.
 */
package com.zenvetia.bbs.user.medal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class MedalShareActivity_ViewBinding implements Unbinder {
    private MedalShareActivity target;
    private View shutView;
    private View groupShareView;
    private View bbsShareView;
    private View wechatShareView;
    private View timelineShareView;

    @UiThread
    public MedalShareActivity_ViewBinding(final MedalShareActivity target, View source) {
        this.target = target;

        View view;
        target.pic = Utils.findRequiredViewAsType(source, ViewIds.medal_share_pic, "field 'pic'", SimpleDraweeView.class);
        // findRequiredView throws IllegalStateException quoting "method 'onClick'" if the id is
        // absent, so a layout missing any of these views fails at construction, not at tap time.
        view = Utils.findRequiredView(source, ViewIds.medal_share_shut, "method 'onClick'");
        shutView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.medal_dialog_share_ll_group, "method 'onClick'");
        groupShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.medal_dialog_share_ll_bbs, "method 'onClick'");
        bbsShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.medal_dialog_share_ll_wechat, "method 'onClick'");
        wechatShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.medal_dialog_share_ll_wxtimeline, "method 'onClick'");
        timelineShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MedalShareActivity target = this.target;
        // Because target is cleared right after this check, a second unbind call throws here
        // instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pic = null;

        // Removing each listener drops the anonymous class's reference to the activity, so these
        // views no longer keep it reachable.
        shutView.setOnClickListener(null);
        shutView = null;
        groupShareView.setOnClickListener(null);
        groupShareView = null;
        bbsShareView.setOnClickListener(null);
        bbsShareView = null;
        wechatShareView.setOnClickListener(null);
        wechatShareView = null;
        timelineShareView.setOnClickListener(null);
        timelineShareView = null;
    }
}
