/*
 * Binds the time, title, name and phone TextViews and the detail LinearLayout of a
 * NotifyListConsultSamllHolder from a row view, and nulls them on unbind. It is also the parent of
 * the large consult binding, which calls this constructor first and this unbind last.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class NotifyListConsultSamllHolder_ViewBinding implements Unbinder {
  private NotifyListConsultSamllHolder target;

  @UiThread
  public NotifyListConsultSamllHolder_ViewBinding(NotifyListConsultSamllHolder target,
      View source) {
    this.target = target;

    target.notifyTime = Utils.findRequiredViewAsType(source, ResourceIds.notify_time, "field 'notifyTime'", TextView.class);
    target.notifyTitle = Utils.findRequiredViewAsType(source, ResourceIds.notify_title, "field 'notifyTitle'", TextView.class);
    target.notifyItemName = Utils.findRequiredViewAsType(source, ResourceIds.notify_item_name, "field 'notifyItemName'", TextView.class);
    target.notifyItemPhone = Utils.findRequiredViewAsType(source, ResourceIds.notify_item_phone, "field 'notifyItemPhone'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, ResourceIds.notify_goto_detail, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * CallSuper obliges an overriding unbind to call this one, so these five fields are also cleared
   * for subclasses; this class's own target check still throws on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotifyListConsultSamllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyTime = null;
    target.notifyTitle = null;
    target.notifyItemName = null;
    target.notifyItemPhone = null;
    target.linearLayout = null;
  }
}
