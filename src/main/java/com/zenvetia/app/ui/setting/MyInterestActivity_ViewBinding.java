/*
 * Binds the two grid views of MyInterestActivity by id and clears them again on unbind. Each
 * lookup throws, naming the field, if the view is missing or of another type.
 */
package com.zenvetia.app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class MyInterestActivity_ViewBinding implements Unbinder {
  private MyInterestActivity target;

  @UiThread
  public MyInterestActivity_ViewBinding(MyInterestActivity target) {
    // With no source view given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInterestActivity_ViewBinding(MyInterestActivity target, View source) {
    this.target = target;

    target.myChannelsGridView = Utils.findRequiredViewAsType(source, R.id.channels_mine_grid_view, "field 'myChannelsGridView'", GridView.class);
    target.recommendedChannelsGridView = Utils.findRequiredViewAsType(source, R.id.channels_recommended_grid_view, "field 'recommendedChannelsGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterestActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myChannelsGridView = null;
    target.recommendedChannelsGridView = null;
  }
}
