/*
 * Fills five view fields of the child agency detail activity from a source view, using ids from
 * ViewIds, and sets them back to null in unbind. No listeners are attached, so the binding keeps
 * only the target reference, which unbind checks so that a second call fails.
 */
package com.zenvetia.bbs.agency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class AgencyDetailChildActivity_ViewBinding implements Unbinder {
  private AgencyDetailChildActivity target;

  @UiThread
  public AgencyDetailChildActivity_ViewBinding(AgencyDetailChildActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // without one of these views fails at bind time rather than on first use.
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.agency_detail_major, "field 'tvContent'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, ViewIds.m_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds.m_toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivAgencyBackground = Utils.findRequiredViewAsType(source, ViewIds.iv_agency_background, "field 'ivAgencyBackground'", SimpleDraweeView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, ViewIds.m_back_btn, "field 'mBackBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyDetailChildActivity target = this.target;
    // The local copy keeps the activity reachable for the field clearing after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.ivAgencyBackground = null;
    target.mBackBtn = null;
  }
}
