package com.zenvetia.message.ui.chat.teacher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

/**
 * Binds the consult list of ConsultMajorActivity and routes its item clicks to the activity;
 * unbind() reverses both.
 */
public class ConsultMajorActivity_ViewBinding implements Unbinder {
  private ConsultMajorActivity target;

  private View listView;

  @UiThread
  public ConsultMajorActivity_ViewBinding(ConsultMajorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ResourceIds.m_consult_list, "field 'mConsultListView' and method 'onItemClicked'");
    target.mConsultListView = Utils.a(view, ResourceIds.m_consult_list, "field 'mConsultListView'", ListView.class);
    // Kept so unbind() can still detach the click listener after the target's field has been
    // cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ConsultMajorItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultMajorActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsultListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
