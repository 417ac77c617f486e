/*
 * ButterKnife binding that fills the activity's three view fields from a root view by id and
 * clears them again on unbind. Each lookup fails if its id is missing or names a view of another
 * type, and unbind may run only once.
 */
package com.zenvetia.bbs.rob;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.ViewIds;

public class HomeRobSofaActivity_ViewBinding implements Unbinder {
  private HomeRobSofaActivity target;

  @UiThread
  public HomeRobSofaActivity_ViewBinding(HomeRobSofaActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error thrown when the lookup fails.
    target.fragmentHomepageListView = Utils.findRequiredViewAsType(source, ViewIds.fragment_rob_sofa_list_view, "field 'fragmentHomepageListView'", PullToRefreshListView.class);
    target.activityRobSofaNullData = Utils.findRequiredViewAsType(source, ViewIds.activity_rob_sofa_null_data, "field 'activityRobSofaNullData'", ImageView.class);
    target.activityRoboSofaNum = Utils.findRequiredViewAsType(source, ViewIds.activity_robo_sofa_num, "field 'activityRoboSofaNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRobSofaActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomepageListView = null;
    target.activityRobSofaNullData = null;
    target.activityRoboSofaNum = null;
  }
}
