/*
 * Connects SchoolMapActivity's six view fields to views in the given root by id: the map, the
 * school list, the sliding panel, the bottom bar, the toggle view and a header text. Each lookup
 * is required, so a missing view throws, and typed lookups also throw on the wrong class. unbind
 * nulls those fields and drops the target, and a second unbind throws instead of clearing twice.
 */
package com.zenvetia.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenvetia.app.R;

public class SchoolMapActivity_ViewBinding<T extends SchoolMapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.schoolMap, "field 'mapView'", MapView.class);
    target.schoolListView = Utils.findRequiredViewAsType(source, R.id.schoolMapList, "field 'schoolListView'", ListView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollLayout.class);
    // These two views are looked up without a type check and stored as plain View.
    target.schoolBottomBar = Utils.findRequiredView(source, R.id.schoolBottomBar, "field 'schoolBottomBar'");
    target.toggleView = Utils.findRequiredView(source, R.id.schoolToggleView, "field 'toggleView'");
    target.headerText2 = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.schoolListView = null;
    target.scrollLayout = null;
    target.schoolBottomBar = null;
    target.toggleView = null;
    target.headerText2 = null;

    this.target = null;
  }
}
