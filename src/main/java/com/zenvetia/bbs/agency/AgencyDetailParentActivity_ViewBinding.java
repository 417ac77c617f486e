/*
 * Fills seven view fields of the parent agency detail activity from a source view and sets them
 * back to null in unbind. The toolbar, title, back button and background use the same ids as the
 * child activity's binding. The content text uses agency_detail_college, and there are two extra
 * fields, a LinearLayout and a MultipleTextViewGroup.
 */
package com.zenvetia.bbs.agency;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

public class AgencyDetailParentActivity_ViewBinding implements Unbinder {
  private AgencyDetailParentActivity target;

  @UiThread
  public AgencyDetailParentActivity_ViewBinding(AgencyDetailParentActivity target, View source) {
    this.target = target;

    // tvContent is bound to agency_detail_college here, while the child binding uses
    // agency_detail_major for the same field name.
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.agency_detail_college, "field 'tvContent'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, ViewIds.m_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds.m_toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivAgencyBackground = Utils.findRequiredViewAsType(source, ViewIds.iv_agency_background, "field 'ivAgencyBackground'", SimpleDraweeView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, ViewIds.m_back_btn, "field 'mBackBtn'", ImageView.class);
    // The major container and its multi-text group are required, so this layout must contain both
    // ids or binding throws.
    target.llMajor = Utils.findRequiredViewAsType(source, ViewIds.ll_major, "field 'llMajor'", LinearLayout.class);
    target.majorMultipleTv = Utils.findRequiredViewAsType(source, ViewIds.major_multiple_tv, "field 'majorMultipleTv'", MultipleTextViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyDetailParentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.ivAgencyBackground = null;
    target.mBackBtn = null;
    target.llMajor = null;
    target.majorMultipleTv = null;
  }
}
