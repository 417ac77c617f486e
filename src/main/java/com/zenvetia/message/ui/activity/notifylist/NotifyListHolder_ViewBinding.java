/*
 * Binds a NotifyListHolder's time, title, image, content and detail-container views from a row
 * view by id and clears them on unbind. The row layout must hold every id with a compatible type,
 * or the constructor throws IllegalStateException naming the field. Unbind may run only once.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class NotifyListHolder_ViewBinding implements Unbinder {
  private NotifyListHolder target;

  @UiThread
  public NotifyListHolder_ViewBinding(NotifyListHolder target, View source) {
    this.target = target;

    target.notifyTime = Utils.findRequiredViewAsType(source, ResourceIds.notify_time, "field 'notifyTime'", TextView.class);
    target.notifyTitle = Utils.findRequiredViewAsType(source, ResourceIds.notify_title, "field 'notifyTitle'", TextView.class);
    target.notifyImage = Utils.findRequiredViewAsType(source, ResourceIds.notify_image, "field 'notifyImage'", SimpleDraweeView.class);
    target.notifyContent = Utils.findRequiredViewAsType(source, ResourceIds.notify_content, "field 'notifyContent'", TextView.class);
    // The detail container comes from the notify_goto_detail id, so the field name and the id
    // differ; renaming either one must keep this pairing.
    target.linearLayout = Utils.findRequiredViewAsType(source, ResourceIds.notify_goto_detail, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyTime = null;
    target.notifyTitle = null;
    target.notifyImage = null;
    target.notifyContent = null;
    target.linearLayout = null;
  }
}
