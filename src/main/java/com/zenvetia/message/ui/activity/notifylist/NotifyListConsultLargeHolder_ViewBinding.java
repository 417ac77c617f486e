/*
 * Extends the small consult holder binding with the date and time TextViews of the large layout.
 * The constructor runs the parent's lookups first, so the large layout must also contain every id
 * the small holder needs. Unbind clears its own two fields before calling super.unbind, which
 * clears the rest.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class NotifyListConsultLargeHolder_ViewBinding extends NotifyListConsultSamllHolder_ViewBinding {
  private NotifyListConsultLargeHolder target;

  @UiThread
  public NotifyListConsultLargeHolder_ViewBinding(NotifyListConsultLargeHolder target, View source) {
    super(target, source);

    this.target = target;

    target.notifyItemDate = Utils.findRequiredViewAsType(source, ResourceIds.notify_item_date, "field 'notifyItemDate'", TextView.class);
    target.notifyItemTime = Utils.findRequiredViewAsType(source, ResourceIds.notify_item_time, "field 'notifyItemTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyListConsultLargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyItemDate = null;
    target.notifyItemTime = null;

    super.unbind();
  }
}
