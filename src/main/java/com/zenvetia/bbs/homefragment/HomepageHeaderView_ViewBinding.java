/*
 * Wires the fields of a HomepageHeaderView to the child views of a layout, looking each one up by
 * resource id, and clears those fields again on unbind. The constructor fills every field at once,
 * so the header layout must already be inflated and must contain all of these ids when it runs.
 * unbind is the matching teardown and may be called only once for each binding object; the target
 * reference it keeps is the state shared by the two steps.
 */
package com.zenvetia.bbs.homefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.customView.ViewPagerIndicator.CirclePageIndicator;

public class HomepageHeaderView_ViewBinding implements Unbinder {
    private HomepageHeaderView target;

    @UiThread
    public HomepageHeaderView_ViewBinding(HomepageHeaderView target) {
        // With a single argument the target view is also the root that is searched, so its own
        // layout must hold all the ids below.
        this(target, target);
    }

    @UiThread
    public HomepageHeaderView_ViewBinding(HomepageHeaderView target, View source) {
        // The target is kept only so that unbind can reach the same object later.
        this.target = target;

        // A required lookup fails with an exception, not a null field, when the id is missing from
        // source or the view has another type; the quoted text names the field in that exception's
        // message. The AsType lookups cast the view to the given class, while the plain
        // findRequiredView lines further down keep it as a generic View.
        target.defaultActivityImage = Utils.findRequiredViewAsType(source, R.id.activity_image_view_default, "field 'defaultActivityImage'", ImageView.class);
        target.activitiesViewPager = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_viewpager, "field 'activitiesViewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_indicator, "field 'indicator'", CirclePageIndicator.class);
        target.shortcutVIP = Utils.findRequiredView(source, R.id.view_homepage_header_tv_shortcut_vip, "field 'shortcutVIP'");
        target.shortcutSchool = Utils.findRequiredView(source, R.id.view_homepage_header_tv_shortcut_freecourse, "field 'shortcutSchool'");
        target.shortcutQuizz = Utils.findRequiredView(source, R.id.view_homepage_header_rl_quizz_enter, "field 'shortcutQuizz'");
        target.shortcutAsk = Utils.findRequiredView(source, R.id.ll_ask, "field 'shortcutAsk'");
        target.shortcutLorvedor = Utils.findRequiredView(source, R.id.ll_school_mate, "field 'shortcutLorvedor'");
        target.shortcutOutlook = Utils.findRequiredView(source, R.id.ll_out_look, "field 'shortcutOutlook'");
        target.layoutTopic = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_layout_topic, "field 'layoutTopic'", HomePageTopicsLayout.class);
        target.ivFreeCourse = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_shortcut_freecourse, "field 'ivFreeCourse'", SimpleDraweeView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_shortcut_vip, "field 'ivVip'", SimpleDraweeView.class);
        target.ivQuizzCenter = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_quizz_enter, "field 'ivQuizzCenter'", SimpleDraweeView.class);
        target.ivLorveDor = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_school_mate, "field 'ivLorveDor'", SimpleDraweeView.class);
        target.ivOutLook = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_out_look, "field 'ivOutLook'", SimpleDraweeView.class);
        target.ivAsk = Utils.findRequiredViewAsType(source, R.id.view_homepage_header_iv_ask, "field 'ivAsk'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageHeaderView target = this.target;
        // A null target means unbind already ran, so calling it a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so after this point the
        // binding no longer holds the header view.
        this.target = null;

        // Every field set in the constructor is nulled here, so none of them keeps a reference to
        // the old views after teardown.
        target.defaultActivityImage = null;
        target.activitiesViewPager = null;
        target.indicator = null;
        target.shortcutVIP = null;
        target.shortcutSchool = null;
        target.shortcutQuizz = null;
        target.shortcutAsk = null;
        target.shortcutLorvedor = null;
        target.shortcutOutlook = null;
        target.layoutTopic = null;
        target.ivFreeCourse = null;
        target.ivVip = null;
        target.ivQuizzCenter = null;
        target.ivLorveDor = null;
        target.ivOutLook = null;
        target.ivAsk = null;
    }
}
