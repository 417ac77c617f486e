/*
 * Fills a NotifyHolder's image, text and divider fields from a row view by id, and clears them
 * again on unbind. All six lookups happen in the constructor, so the row layout must contain each
 * id with a compatible type. Unbind may be called only once, since a second call finds the stored
 * holder already cleared and throws.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class NotifyHolder_ViewBinding implements Unbinder {
  private NotifyHolder target;

  @UiThread
  public NotifyHolder_ViewBinding(NotifyHolder target, View source) {
    this.target = target;

    target.notifyImage = Utils.findRequiredViewAsType(source, ResourceIds.notify_image, "field 'notifyImage'", SimpleDraweeView.class);
    target.notifyName = Utils.findRequiredViewAsType(source, ResourceIds.notify_name, "field 'notifyName'", TextView.class);
    target.notifyContent = Utils.findRequiredViewAsType(source, ResourceIds.notify_content, "field 'notifyContent'", TextView.class);
    target.notifyCount = Utils.findRequiredViewAsType(source, ResourceIds.notify_count, "field 'notifyCount'", TextView.class);
    // The two divider lines are bound as plain Views with no type check, so any view type works
    // for them.
    target.divisionShort = Utils.findRequiredView(source, ResourceIds.division_short, "field 'divisionShort'");
    target.divisionLong = Utils.findRequiredView(source, ResourceIds.division_long, "field 'divisionLong'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyImage = null;
    target.notifyName = null;
    target.notifyContent = null;
    target.notifyCount = null;
    target.divisionShort = null;
    target.divisionLong = null;
  }
}
