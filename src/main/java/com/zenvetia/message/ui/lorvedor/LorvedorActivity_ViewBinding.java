/*
 * Wires a LorvedorActivity to its layout: nine views are looked up and stored in the activity's
 * fields, and the cancel and ensure buttons are stored and also get click listeners. The
 * constructor keeps the two clickable views in private fields because unbind must remove their
 * listeners as well as null every activity field. Construction must happen on the UI thread with
 * all eleven ids present and of the stated types. unbind may be called once.
 */
package com.zenvetia.message.ui.lorvedor;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.message.ResourceIds;

public class LorvedorActivity_ViewBinding implements Unbinder {
  private LorvedorActivity target;

  /**
   * Holds the cancel button view so unbind can detach its listener after the activity's field is
   * cleared.
   */
  private View cancelView;

  private View ensureView;

  @UiThread
  public LorvedorActivity_ViewBinding(LorvedorActivity target, View source) {
    this.target = target;

    target.mLorvedorListView = Utils.findRequiredViewAsType(source, ResourceIds.lorvedor_list_view, "field 'mLorvedorListView'", PullToRefreshListView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, ResourceIds.content_ll, "field 'contentLl'", LinearLayout.class);
    target.mLearnTv = Utils.findRequiredViewAsType(source, ResourceIds.m_learn_tv, "field 'mLearnTv'", TextView.class);
    target.mLearnGv = Utils.findRequiredViewAsType(source, ResourceIds.m_learn_gv, "field 'mLearnGv'", NonScrollableGridView.class);
    target.mLocTv = Utils.findRequiredViewAsType(source, ResourceIds.m_loc_tv, "field 'mLocTv'", TextView.class);
    target.mLocGv = Utils.findRequiredViewAsType(source, ResourceIds.m_loc_gv, "field 'mLocGv'", NonScrollableGridView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, ResourceIds.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, ResourceIds.m_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The untyped findRequiredView is used here because the same view is needed both for the
    // Button cast and for attaching the listener. Its description string also names onViewClick,
    // so a failure message mentions the click handler too.
    View view = Utils.findRequiredView(source, ResourceIds.cancel_btn, "field 'cancelBtn' and method 'onViewClick'");
    target.cancelBtn = Utils.castView(view, ResourceIds.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.ensure_btn, "field 'ensureBtn' and method 'onViewClick'");
    target.ensureBtn = Utils.castView(view, ResourceIds.ensure_btn, "field 'ensureBtn'", Button.class);
    ensureView = view;
    view.setOnClickListener(new EnsureClickListener(this, target));
    target.emptyRl = Utils.findRequiredViewAsType(source, ResourceIds.empty_rl, "field 'emptyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LorvedorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLorvedorListView = null;
    target.contentLl = null;
    target.mLearnTv = null;
    target.mLearnGv = null;
    target.mLocTv = null;
    target.mLocGv = null;
    target.rightLayout = null;
    target.mDrawerLayout = null;
    target.cancelBtn = null;
    target.ensureBtn = null;
    target.emptyRl = null;

    // Removing the listeners lets the button views drop the listener objects, which were built
    // with this binding and the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
