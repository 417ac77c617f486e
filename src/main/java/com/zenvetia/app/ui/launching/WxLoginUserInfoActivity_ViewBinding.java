/*
 * Links each view field of WxLoginUserInfoActivity to its view in the layout, and sets those
 * fields back to null on unbind. The constructor resolves five views by id and type. unbind clears
 * them and can run only once.
 */
package com.zenvetia.app.ui.launching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class WxLoginUserInfoActivity_ViewBinding implements Unbinder {
  private WxLoginUserInfoActivity target;

  @UiThread
  public WxLoginUserInfoActivity_ViewBinding(WxLoginUserInfoActivity target) {
    // With no source view given, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginUserInfoActivity_ViewBinding(WxLoginUserInfoActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when a required view is missing or
    // has the wrong type.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlAreaSelect = Utils.findRequiredViewAsType(source, R.id.rl_area_select, "field 'rlAreaSelect'", RelativeLayout.class);
    target.mRecyclerViewSingle = Utils.findRequiredViewAsType(source, R.id.recyclerview_single_select, "field 'mRecyclerViewSingle'", RecyclerView.class);
    target.mRecyclerViewMulti = Utils.findRequiredViewAsType(source, R.id.recyclerview_multiple_select, "field 'mRecyclerViewMulti'", RecyclerView.class);
    target.btnBeginStudy = Utils.findRequiredViewAsType(source, R.id.btn_begin_study, "field 'btnBeginStudy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginUserInfoActivity target = this.target;
    // A second call to unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rlAreaSelect = null;
    target.mRecyclerViewSingle = null;
    target.mRecyclerViewMulti = null;
    target.btnBeginStudy = null;
  }
}
